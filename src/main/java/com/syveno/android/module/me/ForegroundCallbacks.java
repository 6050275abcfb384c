/*
 * Derives the app's foreground state from activity resume and pause callbacks. Each pause
 * schedules a check CHECK_DELAY ms later, and a resume before then cancels it. This is how a
 * switch between activities avoids reporting background. All callbacks and the delayed check run
 * on the main thread, so the two flags are read and written from one thread.
 */
package com.syveno.android.module.me;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 前后台切换监听：有界面恢复时为前台；最后一个界面暂停后 CHECK_DELAY 毫秒内没有界面恢复，则为后台。
 * 界面之间跳转时的暂停/恢复不算切换。
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public static final long CHECK_DELAY = 500;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallbacks instance;

    private boolean foreground = false;
    /**
     * Starting with foreground false and paused true makes the first resume after init report
     * foreground.
     */
    private boolean paused = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so adding a listener while others are being notified does not break the loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Runnable check;

    /**
     * 在 Application.onCreate 中调用一次
     */
    public static ForegroundCallbacks init(Application application) {
        // Each call makes and registers a new instance; get returns null until init has run.
        instance = new ForegroundCallbacks();
        application.registerActivityLifecycleCallbacks(instance);
        return instance;
    }

    public static ForegroundCallbacks get() {
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        // Example: activity A pauses and activity B resumes 100 ms later, so A's pending check is
        // removed before it runs and no background change is reported.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // Listeners hear foreground only on the first resume after background, not on every
        // resume.
        if (wasBackground) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // The new check is kept in check so the next resume or pause can remove this exact
        // Runnable.
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                // A resume since the pause clears paused, and an earlier background report clears
                // foreground, so listeners are told at most once per trip to background.
                if (foreground && paused) {
                    foreground = false;
                    for (Listener listener : listeners) {
                        listener.onBecameBackground();
                    }
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
