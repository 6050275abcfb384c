/*
 * Runs submitted tasks one at a time in submission order on a background pool and logs how long
 * each took. execute queues a wrapper in mArrayDeque and hands one to the pool only when none is
 * active. Each wrapper calls scheduleNext when it ends, so only one task of an instance is in the
 * pool at a time. Each instance owns its own queue and ThreadPoolExecutor.
 */
package com.syveno.android.core.utils.executor;

import android.support.annotation.NonNull;

import com.syveno.android.core.common.IXLog;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: 线程分发器
 */
public class IXExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Sizes follow the core count: 4 cores give 5 core and 9 maximum threads, and threads above
     * the core size end after one idle second.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE = 1;

    @NonNull
    private ArrayDeque<Runnable> mArrayDeque = new ArrayDeque<>();
    private Runnable mActive;
    private final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingDeque<>(128);
    private final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @NonNull
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "Pool thread #" + mCount.getAndIncrement());
        }
    };
    private final ThreadPoolExecutor THREAD_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS,
            sPoolWorkQueue, sThreadFactory);

    private IXExecutor() {
    }

    public synchronized void execute(@NonNull final IXRunnable r) {
        mArrayDeque.offer(new Runnable() {
            public void run() {
                try {
                    long time = System.currentTimeMillis();
                    r.run();
                    time = System.currentTimeMillis() - time;
                    // The log prefix shows the elapsed bucket: 650 ms is past 500 but not 1000, so
                    // it logs as up500, and anything up to 100 ms logs as upup.
                    if (time > 1000) {
                        IXLog.d("up1000[" + r.getName() + "] = 串行任务耗时time = " + time);
                    } else if (time > 500) {
                        IXLog.d("up500[" + r.getName() + "] = 串行任务耗时time = " + time);
                    } else if (time > 100) {
                        IXLog.d("up100[" + r.getName() + "] = 串行任务耗时time = " + time);
                    } else {
                        IXLog.d("upup[" + r.getName() + "] = 串行任务耗时time = " + time);
                    }
                } finally {
                    // Runs even if the task throws, so the next queued task still starts;
                    // otherwise mActive would stay set and later tasks would never run.
                    scheduleNext();
                }
            }
        });
        if (mActive == null) {
            scheduleNext();
        }
    }


    @NonNull
    public static IXExecutor newInstance() {
        return new IXExecutor();
    }

    private synchronized void scheduleNext() {
        // Polling an empty deque sets mActive to null, which lets the next execute call start the
        // chain again.
        if ((mActive = mArrayDeque.poll()) != null) {
            THREAD_EXECUTOR.execute(mActive);
        }
    }
}
