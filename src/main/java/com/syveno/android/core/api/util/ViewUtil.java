/*
 * Wraps Android view and keyboard calls so callers need not check the platform level. On API 16
 * and up, the alpha and background setters go through helpers marked for that level; below it, the
 * older calls are used. The keyboard helpers fetch the input method service from an activity and
 * swallow any exception, printing its stack trace only when the log is debuggable.
 */
package com.syveno.android.core.api.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.syveno.android.core.common.IXLog;

public class ViewUtil {
    public static void setImageAlpha(@Nullable ImageView v, int alpha){
        if (v != null) {
            // The API-16-only call sits in a helper marked @TargetApi, so older devices never
            // reach it.
            if (Build.VERSION.SDK_INT >= 16) {
                setImageAlphaJellyBean(v, alpha);
            } else {
                v.setAlpha(alpha);
            }
        }
    }

    @TargetApi(value = 16)
    private static void setImageAlphaJellyBean(@NonNull ImageView v,int alpha){
        v.setImageAlpha(alpha);
    }

    public static void setBackground(@Nullable View v, Drawable d) {
        if (v != null) {
            if (Build.VERSION.SDK_INT >= 16)
                setBackgroundJellyBean(v, d);
            else
                v.setBackgroundDrawable(d);
        }
    }

    @TargetApi(value = 16)
    private static void setBackgroundJellyBean(@NonNull View v, Drawable d) {
        v.setBackground(d);
    }

    public static void postOnAnimation(@NonNull View view, Runnable runnable) {
        // Below Jelly Bean, a 16 ms delay stands in for waiting until the next animation frame.
        if (SDKUtil.hasJellyBean())
            view.postOnAnimation(runnable);
        else
            view.postDelayed(runnable, 16);
    }

    public static boolean isAndroidOverScrollEnabled(@NonNull View view) {
        // Returns true for both OVER_SCROLL_ALWAYS and OVER_SCROLL_IF_CONTENT_SCROLLS.
        return (view.getOverScrollMode() != View.OVER_SCROLL_NEVER);
    }

    public static void hidenInputMethod(@NonNull Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no view has focus, getCurrentFocus returns null, and the catch below absorbs the
            // resulting exception.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getApplicationWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            if (IXLog.isDebuggable())
                e.printStackTrace();
        }
    }
    
    public static void showInputMethod(@NonNull Activity activity) {
        try {
            InputMethodManager imm =  (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state, so calling this while the
            // keyboard is shown hides it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            if (IXLog.isDebuggable())
                e.printStackTrace();
        }
    }
}
