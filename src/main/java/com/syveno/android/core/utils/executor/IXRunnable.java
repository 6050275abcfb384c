/*
 * Base for named tasks: a Runnable with a fixed name and an optional request parameter that can be
 * attached after construction.
 */
package com.syveno.android.core.utils.executor;

import com.syveno.android.core.net.common.param.IXInnerRequestParam;

/**
 * 带名字的任务，名字用于串行队列的耗时日志；请求任务还携带它的请求参数。
 * 子类重写 run()，不重写时什么也不做。
 */
public abstract class IXRunnable implements Runnable {

    private final String name;
    /**
     * Stays null until setIxInnerRequestParam is called; tasks that carry no request leave it
     * unset.
     */
    private IXInnerRequestParam ixInnerRequestParam;

    public IXRunnable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void run() {
    }

    public IXInnerRequestParam getIxInnerRequestParam() {
        return ixInnerRequestParam;
    }

    public void setIxInnerRequestParam(IXInnerRequestParam ixInnerRequestParam) {
        this.ixInnerRequestParam = ixInnerRequestParam;
    }
}
