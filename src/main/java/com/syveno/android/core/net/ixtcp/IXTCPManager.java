package com.syveno.android.core.net.ixtcp;

import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.ResponseLock;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.utils.executor.IXThreadFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * TCP连接管理器
 */
public class IXTCPManager {

    public static final ConcurrentHashMap<String,ResponseLock> mLockMap = new ConcurrentHashMap<>();
    /**
     * Static, so every caller shares it; it starts at 10000 and makeSequenceNo sets it back to
     * 10000 once it has passed 999999.
     */
    public static AtomicInteger mSequenceNo = new AtomicInteger(10000);

    public static ReentrantLock mQuoteReentLock = new ReentrantLock(true);

    @NonNull
    private static IXTCPManager instance = new IXTCPManager();

    @NonNull
    public static IXTCPManager getInstance() {
        return instance;
    }

    /**
     * Keyed by the integer value of each bean's command, so it holds at most one bean per command.
     */
    public volatile SparseArray<IXInnerCallBackBean> mObservers = new SparseArray<>();

    /**
     * Grows threads on demand; this class uses it only to run deferred removals off the caller's
     * thread.
     */
    public ExecutorService quequeTask = Executors.newCachedThreadPool(new IXThreadFactory());

    /**
     * 生成序列号
     *
     * @return
     */
    public synchronized int makeSequenceNo() {
        // Returns the value after the increment, so from the initial 10000 the first call gives
        // 10001. When the value before the increment exceeds 999999 (e.g. 1000000), the counter is
        // set to 10000 and 10000 is returned. The method is synchronized on the instance, so
        // increment, reset and read act as one step for callers of this method.
        int andAdd = mSequenceNo.getAndAdd(1);
        // 如果序列号超过指定长度则从新计
        if (andAdd > 999999) {
            mSequenceNo.set(10000);
        }

        return mSequenceNo.get();
    }

    /**
     * 注册接口回调
     *
     * @param sequenceNo
     * @param callBackBean
     */
    public void putCallBack(long sequenceNo, IXInnerCallBackBean callBackBean) {
        mQuoteReentLock.lock();
        try {
            // Stored under the bean's command as an integer; a bean already stored for that
            // command is replaced.
            mObservers.put(Integer.valueOf(callBackBean.getCmd()), callBackBean);
        } finally {
            mQuoteReentLock.unlock();
        }
    }


    /**
     * 根据索引值移除指定回调
     *
     * @param position
     */
    public void removeQuoteCallBack(final int position) {
        // position is a SparseArray key, not an index. The bean seen now is captured so that the
        // deferred task removes only that same bean; if putCallBack stores a newer bean under the
        // key before the task runs, the newer one stays.
        final IXInnerCallBackBean target;
        mQuoteReentLock.lock();
        try {
            target = mObservers.get(position);
        } finally {
            mQuoteReentLock.unlock();
        }
        quequeTask.execute(new Runnable() {
            @Override
            public void run() {
                mQuoteReentLock.lock();
                try {
                    if (mObservers.get(position) == target) {
                        mObservers.remove(position);
                    }
                } finally {
                    mQuoteReentLock.unlock();
                }
            }
        });
    }

    /**
     * 移除所有回调
     */
    public void removeQuoteCallBack() {
        mQuoteReentLock.lock();
        try {
            mObservers.clear();
        } finally {
            mQuoteReentLock.unlock();
        }
    }

    /**
     * 调用回调
     *
     * @param param
     */
    public void toDoCallBack(String seqnce, IXInnerResponseParam param) {
        mQuoteReentLock.lock();
        try {
            // The string is parsed as an integer for the lookup, then compared again by equality
            // with the bean's command; a missing bean, observer or command ends the call quietly.
            // The observer runs while the lock is held, so other threads' registrations and
            // removals wait for it. A non-numeric string or an exception from the observer is
            // caught and only printed.
            IXInnerCallBackBean getCallBack = mObservers.get(Integer.valueOf(seqnce));
            if( null == getCallBack || null == getCallBack.getObserver()
                    || null == getCallBack.getCmd() || !getCallBack.getCmd().equals(seqnce))
                return;
            IXLog.d("QuoteCallBack:cmd" + getCallBack.getCmd() + " seq:" + getCallBack.getSequenceNo() + " mObservers.size" + mObservers.size());
            getCallBack.getObserver().update(null, param);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
          mQuoteReentLock.unlock();
        }

    }

    /**
     * Synchronized on the instance, unlike the other lifecycle methods here, so concurrent pause
     * calls run one after another.
     */
    public synchronized void pauseConnection() {
        IXLog.d("pauseConnection");
        IXTCPTradeRequest.getInstance().pauseTcpConnection();
        IXTCPHQRequest.getInstance().pauseTcpConnection();
    }

    public void resumeConnection() {
        IXLog.d("resumeConnection");
        IXTCPTradeRequest.getInstance().resumeTcpConnection();
        IXTCPHQRequest.getInstance().resumeTcpConnection();
    }

    /**
     * True as soon as either connection reports shut down; the quote side is not asked if the
     * trade side already is.
     */
    public boolean isShutDown() {
        return IXTCPTradeRequest.getInstance().isShutDown() ||
                IXTCPHQRequest.getInstance().isShutDown();
    }

    public void start() {
        IXTCPTradeRequest.getInstance().start();
        IXTCPHQRequest.getInstance().start();
    }

    public void resumeConnectionStatus() {
        IXLog.d("resumeConnection");
        IXTCPTradeRequest.getInstance().resumeTcpConnectionStatus();
        IXTCPHQRequest.getInstance().resumeTcpConnectionStatus();
    }

    /**
     * The trade side clears its address before it is destroyed, and the quote side clears its
     * address after.
     */
    public void destroyConnection(){
        IXTCPTradeRequest.getInstance().resetIp();
        IXTCPTradeRequest.getInstance().destroyTcpConnection();
        IXTCPHQRequest.getInstance().destroyConnection();
        IXTCPHQRequest.getInstance().resetIp();
    }

}
