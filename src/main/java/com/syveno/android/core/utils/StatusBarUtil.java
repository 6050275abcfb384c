/*
 * Sets an activity's status bar to a colour darkened by a black overlay. This works on Lollipop
 * and later; earlier versions are left untouched.
 */
package com.syveno.android.core.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusBarUtil {

    /**
     * @param color 状态栏颜色
     * @param alpha 叠加在颜色上的黑色透明度 0-255，0 为原色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Clearing the translucent flag and setting the bar-background flag are needed for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Each channel is scaled by 1 - alpha/255 and rounded, so alpha 51 gives a factor of
            // 0.8 and red 35 becomes 28.
            float a = 1 - alpha / 255f;
            window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * a + 0.5),
                    (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
        }
    }
}
