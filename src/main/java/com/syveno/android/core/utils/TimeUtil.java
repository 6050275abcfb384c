package com.syveno.android.core.utils;

import android.support.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TimeUtil {

    /**
     * 开启一个定时任务
     * @param delay 延时时间
     * @param period 轮寻时间
     * @param times 轮寻次数
     * @param listener 定义操作
     * @return Timer
     */
    @NonNull
    public static Timer startTimerTask(long delay, long period, final int times, @NonNull final ITimerTaskListener listener) {
        // cancel() below stops only this task; the caller must cancel the returned Timer to end
        // its thread.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            // number of runs done so far, kept across periods
            private int count = 0;

            @Override
            public void run() {
                // With times = 3 the listener runs on ticks 1 to 3 and the task cancels itself on
                // tick 4.
                if (count < times) {
                    listener.doInTimeTask();
                    count++;
                } else {
                    cancel();
                }
            }
        };
        timer.schedule(timerTask, delay, period);
        return timer;
    }

    public interface ITimerTaskListener {
        void doInTimeTask();
    }
}
