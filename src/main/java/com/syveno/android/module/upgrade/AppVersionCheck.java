/*
 * Holds state for checking the app's version: two name constants read from the app_name string
 * when the class loads, static flags for whether a check is running and whether a newer version
 * exists, a status that starts as FORCEUP_UPGRADE, and one lazily created shared instance.
 */
package com.syveno.android.module.upgrade;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;

public class AppVersionCheck {
    public final static int VERSION_UPDATE = 0;
    /**
     * Evaluated at class load, so the IXApplication instance must already exist when this class is
     * first touched.
     */
    public final static String INSTALL_NAME = IXApplication.getIntance().getString(R.string.app_name);
    public final static String APK_NAME = IXApplication.getIntance().getString(R.string.app_name);
    private static Activity mOwnerAct;
    private static boolean isCheckingAppVersionNow = false;//是否正在检测app最新版本
    private static boolean hasNewVersion = false;//应用版本是否有更新
    public boolean isUpdate;
    @NonNull
    public static VERSION_CHECK_STATUS versionCheckStatus = VERSION_CHECK_STATUS.FORCEUP_UPGRADE;

    @Nullable
    private static AppVersionCheck appVersionCheck = null;//应用版本升级检测

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    @Nullable
    public static AppVersionCheck getAppVersionCheck() {
        if (AppVersionCheck.appVersionCheck == null) {
            AppVersionCheck.appVersionCheck = new AppVersionCheck();
        }
        return AppVersionCheck.appVersionCheck;
    }

    public enum VERSION_CHECK_STATUS {
        FORCEUP_UPGRADE, NORMAL_UPGRADE, NO_VERSION_UPGRADE;
    }

    private boolean isUserCheckAppVersion = false;
    @NonNull
    private String responseResult = "";

}
