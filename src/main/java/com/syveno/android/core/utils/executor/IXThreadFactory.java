/*
 * Names each new thread IX followed by a running count.
 */
package com.syveno.android.core.utils.executor;

import android.support.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class IXThreadFactory implements ThreadFactory {

    @NonNull
    private AtomicInteger atomicInteger = new AtomicInteger(0);

    @NonNull
    @Override
    public Thread newThread(@NonNull Runnable r) {
        // The counter is raised before naming, so the first thread is IX1 and the third is IX3.
        atomicInteger.incrementAndGet();
        return new Thread(r, "IX" + atomicInteger);
    }
}
