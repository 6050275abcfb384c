/*
 * One process-wide instance keeps live activities on a stack with no duplicates and remembers the
 * last resumed one. Removing an activity also clears the current one when it was that activity.
 * finishAllActivities pops every tracked activity and finishes each one that is not already
 * finishing.
 */
package com.evmetra.x2sdk.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 界面栈：每个界面创建时入栈、销毁时出栈，恢复时记为当前界面
 */
public class AppActivities {

    private static final AppActivities singleton = new AppActivities();

    private final Stack<Activity> activities = new Stack<>();
    private Activity currentActivity;

    private AppActivities() {
    }

    public static AppActivities getSingleton() {
        return singleton;
    }

    public synchronized void pushActivity(Activity activity) {
        // contains compares with equals, so pushing the same activity twice keeps a single entry.
        if (!activities.contains(activity)) {
            activities.push(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * @return 最近一次恢复（onResume）且未销毁的界面，没有时为 null
     */
    public Activity currentActivity() {
        return currentActivity;
    }

    /**
     * 结束栈中所有界面
     */
    public static void finishAllActivities() {
        // Locks the singleton, the same monitor the synchronized instance methods use, so pushes
        // and removals wait until the stack is empty.
        synchronized (singleton) {
            while (!singleton.activities.isEmpty()) {
                Activity activity = singleton.activities.pop();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            singleton.currentActivity = null;
        }
    }
}
