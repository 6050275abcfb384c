/*
 * Holds one process-wide cached thread pool behind a lazily built singleton; callers submit work
 * to the public field after getInstance().
 */
package com.syveno.android.core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池，交易数据的处理和下单界面的计算在这里并行执行
 */
public class ExecutorManager {

    public final ExecutorService thread_pool_executor;

    private static ExecutorManager instance = null;

    private ExecutorManager() {
        thread_pool_executor = Executors.newCachedThreadPool();
    }

    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                // The second check, made under the class lock, stops a thread that waited for the
                // lock from building a second pool.
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }
}
