/*
 * Sets up process-wide state when the app process starts. It stores the application as a static
 * root context and instance, applies the stored language and rise/fall colour scheme, and
 * initialises the database manager, the trade and quote TCP requests, the data manager, crash
 * reporting, Sugar ORM and skins. It also clears the current user's fingerprint-lock flag when the
 * device cannot use fingerprints. It registers a foreground listener that, while isLoginApp is
 * true, sends the user to the gesture or fingerprint unlock screen and finishes the other tracked
 * activities. onDestroy here is not a framework callback; IXBaseActivity calls it to pause the TCP
 * connection once the app has stayed in the background.
 */
package com.syveno.android.core.application;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.syveno.android.R;
import com.syveno.android.core.api.db.IXDBManager;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXTradeCMD;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.net.ixtcp.IXTCPHQRequest;
import com.syveno.android.core.net.ixtcp.IXTCPManager;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.ForegroundCallbacks;
import com.syveno.android.module.me.fingerprintrecognition.FingerprintCore;
import com.syveno.android.module.me.fingerprintrecognition.IXFingerprintActivity;
import com.syveno.android.module.me.gesturelock.IXGestureCache;
import com.syveno.android.module.me.gesturelock.IXGestureLoginActivity;
import com.orm.SugarContext;
import com.tencent.bugly.crashreport.CrashReport;
import com.evmetra.x2sdk.util.AppActivities;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import skin.support.SkinCompatManager;
import skin.support.app.SkinCardViewInflater;
import skin.support.app.SkinHookAutoLayoutViewInflater;

public class IXApplication extends MultiDexApplication {


    //应用已登录标志位，用于回到前台时决定是否弹出手势/指纹锁
    public static boolean isLoginApp = false;

    /**
     * Assigned in onCreate, so getRootContext returns null if called before this application's
     * onCreate has run.
     */
    private static Context rootContext;

    public static Context getRootContext() {
        return rootContext;
    }

    /**
     * Obtained from IXDBManager with the application context and kept only in this field; nothing
     * in this class reads it again.
     */
    private IXDBManager ixDbManager;

    /**
     * Built in onCreate and used only there for the support and enrolment checks.
     */
    @Nullable
    private FingerprintCore mFingerprintCore;


    /**
     * Returned by getIntance; marked NonNull, but it is null until onCreate assigns it.
     */
    private static @NonNull
    IXApplication intance;


    @Override
    public void onCreate() {
        super.onCreate();
        // These two statics are set first because the language call below is passed getIntance(),
        // and later init code may reach the application through them.
        rootContext = this;
        intance = this;
        IXTradeCMD.IX_PACKAGE = intance.getPackageName();
        IXLog.d("language IXApplication onCreate");
        // Language initialization is done before the other initialization
        IXUtils.initLanguage(getIntance());
        // Runs before any activity exists, so every screen reads the colour fields in Constant
        // after they have been set from preferences.
        initColorStatus();
        
        MultiDex.install(this);
        ixDbManager = IXDBManager.getIxDbManager(getApplicationContext());
        // The measured time covers only the trade request, quote request and data manager set-up,
        // not the crash or ORM set-up after it.
        long start = System.currentTimeMillis();
        IXTCPTradeRequest.getInstance().init(this);
        IXTCPHQRequest.getInstance().init(this);
        IXDataManager.getInstance().install(this);
        long end = System.currentTimeMillis();
        long init_time = (end - start);
        IXLog.d("init_time=" + init_time);

        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Runs crash-report set-up again, this time with a strategy that limits uploads to the
        // main process.
        initBugly();
        SugarContext.init(this);

        //指纹
        mFingerprintCore = new FingerprintCore(this);
        //设备不支持指纹或未录入指纹时，关闭当前用户的指纹锁
        if (mFingerprintCore.isSupport()) {
            // The flag is keyed by the user id converted to a string with "" + getUserId(), the
            // same key the foreground listener reads back.
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                SharedPreferencesUtils.getInstance().setIsOpenFingerprintLock("" + SharedPreferencesUtils.getInstance().getUserId(), false);
            }
        } else {
            SharedPreferencesUtils.getInstance().setIsOpenFingerprintLock("" + SharedPreferencesUtils.getInstance().getUserId(), false);
        }
        // init must come before get(), which returns the instance that init registers.
        ForegroundCallbacks.init(this);
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                // A lock screen already open keeps its count of wrong tries.
                if (AppActivities.getSingleton().currentActivity() instanceof IXGestureLoginActivity) {
                    return;
                }
                IXGestureCache cache = IXGestureCache.get(getApplicationContext());

                SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
                // The pattern bytes and the open flag use the same "GesturePassword" + userId key,
                // so both belong to the current user.
                byte[] pattern = cache.getAsBinary("GesturePassword" + sp.getUserId());
                String key = "GesturePassword" + sp.getUserId();
                boolean isOpenGestureLock = SharedPreferencesUtils.getInstance().getIsOpenGestureLock(key);
                // Gesture takes priority over fingerprint. For example, if the gesture lock is on
                // but no pattern is stored, pattern is null and the fingerprint branch is checked
                // instead.
                if (isOpenGestureLock && isLoginApp && pattern != null) {
                    IXLog.d("oopen IXApplication IXGestureLoginActivity ");
                    Intent it = new Intent(getApplicationContext(), IXGestureLoginActivity.class);
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                    // Finishes the activities recorded in AppActivities so the earlier screens are
                    // not left under the lock screen.
                    AppActivities.finishAllActivities();
                } else if (SharedPreferencesUtils.getInstance().getIsOpenFingerprintLock("" + sp.getUserId()) && isLoginApp) {
                    IXLog.d("oopen IXApplication IXFingerprintActivity ");
                    Intent it_f = new Intent(getApplicationContext(), IXFingerprintActivity.class);
                    it_f.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it_f);
                    AppActivities.finishAllActivities();
                }
            }

            @Override
            public void onBecameBackground() {

            }
        });
        // Skin loading runs last, after the language and colour fields are already in place.
        SkinCompatManager.init(this)
                .addHookInflater(new SkinHookAutoLayoutViewInflater())
                .addInflater(new SkinCardViewInflater())
                .loadSkin();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the stored language after any configuration change, such as a rotation or a
        // system locale switch.
        IXUtils.initLanguage(getIntance());
    }

    /**
     * Picks the quote colours from the stored colour status. With 0, rise uses ce3515b and fall
     * uses c11B873. With 1, every rise/fall pair is swapped, so Constant.red then holds the
     * c11B873 colour. Any other value leaves the Constant fields as they were. The names red and
     * green follow the rise and fall roles, not the hue.
     */
    private void initColorStatus() {
        int colorStatus = SharedPreferencesUtils.getInstance().getColorStatus();
        switch (colorStatus) {
            case 0:
                Constant.K_RISE_COLOR = Constant.red = getResources().getColor(R.color.ce3515b);
                Constant.red_icon = R.mipmap.red_up;
                Constant.K_FALL_COLOR = Constant.green = getResources().getColor(R.color.c11B873);
                Constant.green_icon = R.mipmap.green_down;
                Constant.quote_red_bg = R.drawable.quote_red_gradient;
                Constant.quote_green_bg = R.drawable.quote_green_gradient;
                // The enable and default backgrounds are identical in both cases; only the paired
                // red/green resources change.
                Constant.quote_enable_bg = R.drawable.white;
                Constant.quote_default_bg = R.drawable.quote_default_gradient;
                Constant.quote_style_two_red_bg = R.drawable.cfbf1f2;
                Constant.quote_style_two__green_bg = R.drawable.ce6f7f0;
                Constant.quote_style_two__enable_bg = R.drawable.white;
                Constant.quote_style_two__default_bg = R.drawable.cfafcfe;
                Constant.dom_bg_select_red_res = R.drawable.dom_item_red_bg_select;
                Constant.dom_bg_select_green_res = R.drawable.dom_item_green_bg_select;
                Constant.text_red_bg = R.drawable.ask_bid_red_background;
                Constant.text_green_bg = R.drawable.ask_bid_green_background;
                break;
            case 1:
                Constant.K_RISE_COLOR = Constant.red = getResources().getColor(R.color.c11B873);
                Constant.red_icon = R.mipmap.green_up;
                Constant.K_FALL_COLOR = Constant.green = getResources().getColor(R.color.ce3515b);
                Constant.green_icon = R.mipmap.red_down;
                Constant.quote_red_bg = R.drawable.quote_green_gradient;
                Constant.quote_green_bg = R.drawable.quote_red_gradient;
                Constant.quote_enable_bg = R.drawable.white;
                Constant.quote_default_bg = R.drawable.quote_default_gradient;
                Constant.quote_style_two_red_bg = R.drawable.ce6f7f0;
                Constant.quote_style_two__green_bg = R.drawable.cfbf1f2;
                Constant.quote_style_two__enable_bg = R.drawable.white;
                Constant.quote_style_two__default_bg = R.drawable.cfafcfe;
                Constant.dom_bg_select_red_res = R.drawable.dom_item_green_bg_select;
                Constant.dom_bg_select_green_res = R.drawable.dom_item_red_bg_select;
                Constant.text_red_bg = R.drawable.ask_bid_green_background;
                Constant.text_green_bg = R.drawable.ask_bid_red_background;
                break;
            default:
                break;
        }
    }

    /**
     * Crash reports are uploaded only from the process whose name equals the package name.
     */
    private void initBugly() {
        // 获取当前包名
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // True when the process name cannot be read (null) or matches the package name. For
        // example, a process named "pkg:push" in package "pkg" gets false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim also strips the NUL padding that cmdline ends with, because it removes
                // every leading and trailing character at or below U+0020.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Errors are only printed; control then reaches the final return null.
            throwable.printStackTrace();
        } finally {
            // The finally block closes the reader on both the success and error paths; errors
            // while closing are printed, not thrown.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * The callback does not necessarily trigger on a real device. It is generally used to simulate the environment of an application when it is used for testing applications.
     * When the program environment is terminated, run the callback
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Sugar is shut down only on this callback, which pairs with SugarContext.init in
        // onCreate.
        SugarContext.terminate();
    }

    /**
     * Called from IXBaseActivity when the app has been in the background for three seconds; it
     * pauses the TCP connection rather than stopping it.
     */
    public void onDestroy() {
        IXTCPManager.getInstance().pauseConnection();
    }

    public static @NonNull
    IXApplication getIntance() {
        // Returns the instance set in onCreate, or null if onCreate has not run yet.
        return intance;
    }

}
