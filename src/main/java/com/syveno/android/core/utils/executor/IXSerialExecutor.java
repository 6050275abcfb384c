/*
 * Runs each instance's tasks strictly one after another in submission order on a single worker
 * thread and logs each task's duration. As in IXExecutor, execute queues a wrapper and starts it
 * only when nothing is active, and the wrapper schedules the next one when it finishes. The pool,
 * its work queue and its thread factory are static, so the shared getInstance object and every
 * newInstance object feed the same thread. count tallies accepted tasks across all instances.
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
 * Description: 串行处理器
 */

public class IXSerialExecutor {

    private static final int CORE_POOL_SIZE = 1;
    private static final int MAXIMUM_POOL_SIZE = 1;
    private static final int KEEP_ALIVE = 1;

    @NonNull
    private ArrayDeque<Runnable> mArrayDeque = new ArrayDeque<>(128);
    private Runnable mActive;
    /**
     * Shared by every instance. Each instance has at most one task in the pool at a time, so this
     * bound of 128 caps how many instances can wait for the thread together.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingDeque<>(128);
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "Pool thread #" + mCount.getAndIncrement());
        }
    };
    private static final ThreadPoolExecutor THREAD_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS,
            sPoolWorkQueue, sThreadFactory);

    private IXSerialExecutor() {
    }

    /**
     * Incremented under the class lock for every accepted task across all instances, and only ever
     * incremented in this class.
     */
    public static int count = 0;

    public synchronized void execute(@NonNull final IXRunnable r) {
        // ArrayDeque grows as needed, so offer returns true here; 128 is only the initial
        // capacity.
        boolean offer = mArrayDeque.offer(new Runnable() {
            public void run() {
                try {
                    long time = System.currentTimeMillis();
                    r.run();
                    time = System.currentTimeMillis() - time;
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
                    // Runs even when the task throws, so one failure does not stall this
                    // instance's queue.
                    scheduleNext();
                }
            }
        });
        if (offer) {
            synchronized (IXSerialExecutor.class) {
                count++;
            }
        }
        if (mActive == null) {
            scheduleNext();
        }
    }

    @NonNull
    private static IXSerialExecutor instance = new IXSerialExecutor();

    @NonNull
    public static IXSerialExecutor getInstance() {
        return instance;
    }

    @NonNull
    public static IXSerialExecutor newInstance() {
        return new IXSerialExecutor();
    }

    private synchronized void scheduleNext() {
        if ((mActive = mArrayDeque.poll()) != null) {
            THREAD_EXECUTOR.execute(mActive);
        }
    }
}
