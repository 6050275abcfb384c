/*
 * Opens the device's general system settings screen from any Context through a static helper that
 * gives its caller no result.
 */
package com.syveno.android.module.me.fingerprintrecognition;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

public class FingerprintUtil {

    private static final String ACTION_SETTING = "android.settings.SETTINGS";

    /**
     * 跳转至系统设置页面
     *
     * @param context
     */
    public static void openFingerPrintSettingPage(@NonNull Context context){
        Intent intent = new Intent(ACTION_SETTING);
        // NEW_TASK lets a non-Activity context, such as an application context, start the settings
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
