/*
 * Reports whether the app's own process is out of the foreground. It scans the processes the
 * ActivityManager lists and picks the one named after the package, and that process's importance
 * alone decides the answer.
 */
package com.syveno.android.core.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.syveno.android.core.application.IXApplication;

import java.util.List;

/**
 * 应用状态工具
 */
public class AppUitl {

    /**
     * 本应用的进程不在前台（没有可见的界面）时为 true
     */
    public static boolean isAppBackground() {
        Context context = IXApplication.getIntance();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // If there is no process list, or no process is named after the package, the app counts as
        // background.
        return true;
    }
}
