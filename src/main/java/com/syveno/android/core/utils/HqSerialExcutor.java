/*
 * Runs submitted tasks one at a time, in submission order, on a shared static thread pool. execute
 * wraps each task and queues it in the instance's deque; when a wrapper finishes or throws, it
 * calls scheduleNext, which hands the next queued wrapper to the pool. mActive holds the wrapper
 * currently handed over, and null there means the lane is idle and must be restarted by execute.
 * Both methods lock the instance, so each instance is its own serial lane; the shared getInstance
 * lane and any newInstance lanes run alongside each other on the same pool.
 */
package com.syveno.android.core.utils;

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
 * 串行线程池：任务按提交顺序逐个执行，前一个任务结束后才调度下一个
 */
public class HqSerialExcutor {

    private static final int KEEP_ALIVE = 1;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    @NonNull
    private static HqSerialExcutor instance;

    @NonNull
    private ArrayDeque<Runnable> mArrayDeque;

    private Runnable mActive;

    /**
     * Holds at most 128 waiting tasks; ThreadPoolExecutor only adds threads beyond the core size
     * once this queue is full, and rejects tasks when both the queue and the maximum thread count
     * are used up.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingDeque<>(128);

    /**
     * 线程工厂
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {

        // One counter for the whole pool, so threads are named "Beck thread #1", "#2" and so on in
        // creation order.
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        @NonNull
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "Beck thread #" + mCount.getAndIncrement());
        }
    };

    /**
     * 线程池
     */
    private static final ThreadPoolExecutor THREAD_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);

    static {
        instance = new HqSerialExcutor();
    }

    private HqSerialExcutor() {
        mArrayDeque = new ArrayDeque<>(128);
    }

    public synchronized void execute(@NonNull final Runnable r) {

        mArrayDeque.offer(new Runnable() {

            @Override
            public void run() {
                try {
                    long time = System.currentTimeMillis();
                    IXLog.d("yyy-串行任务－－－－－－－－－－－－－－－－－－－－－－－－");
                    r.run();
                    time = System.currentTimeMillis() - time;
                    IXLog.d("yyy-串行任务耗时" + time+"---------------------");

                } finally {
                    // In finally so that a task that throws still passes control to the next one;
                    // otherwise every later task in this lane would wait forever.
                    scheduleNext();
                }
            }
        });

        // The chain is started only when idle; while a wrapper is active, its finally block picks
        // up this newly queued one.
        if (mActive == null) {
            scheduleNext();
        }
    }


    @NonNull
    public static HqSerialExcutor getInstance() {
        return instance;
    }

    @NonNull
    public static HqSerialExcutor newInstance() {
        return new HqSerialExcutor();
    }

    private synchronized void scheduleNext() {
        // Assigns the polled wrapper to mActive; when the deque is empty this sets mActive back to
        // null, marking the lane idle for the next execute call.
        if ((mActive = mArrayDeque.poll()) != null) {
            THREAD_EXECUTOR.execute(mActive);
        }
    }
}
