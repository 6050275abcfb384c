/*
 * Runs quote request tasks on one shared fixed pool of three threads; further tasks wait in the
 * pool's queue until a thread frees up.
 */
package com.syveno.android.module.kayline.view.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/***************************************
 * 描述：行情请求线程池
 * *************************************/
public class ThreadPool {

    private static final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
