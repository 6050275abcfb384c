/*
 * Lazily creates one shared manager holding a single-thread executor, so tasks given to it run one
 * at a time in submission order.
 */
package com.syveno.android.core.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 请求处理，利用线程池，保证同一时刻处理一个请求
 */

public class RequstExcecutorManager {

    @NonNull
    ExecutorService singleThreadExecutor;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    @Nullable private static volatile RequstExcecutorManager instance = null;

    /**
     * 私有构造函数，不允许去实例化。
     */
    private RequstExcecutorManager(){
        singleThreadExecutor = Executors.newSingleThreadExecutor();
    }


    /**
     * 获得实例。
     */
    @Nullable
    public static RequstExcecutorManager getInstance() {
        if (instance == null) {
            synchronized (RequstExcecutorManager.class) {
                if (instance == null) {
                    instance = new RequstExcecutorManager();
                }
            }
        }
        return instance;
    }

}
