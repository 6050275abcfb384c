/*
 * A ten-second countdown with one-second ticks is shared through one lazily created static
 * instance and reports a timeout to a registered callback. On finish it posts an empty message to
 * its Handler, whose handleMessage calls the callback. If no callback is set when a tick arrives,
 * the shared timer is cancelled and StockHandler.isReqTimeOut is reset to false.
 */
package com.syveno.android.module.kayline.view.util;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.common.IXLog;

/***************************************
 *  描述：K线 倒计时加载器
 *  *************************************/
public class CusCountDownTimer extends CountDownTimer {

    /**
     * While this is null, each tick cancels the shared timer instead of waiting for a timeout.
     */
    private TimeOutCallback timeOutListener;

    @Nullable
    public static CusCountDownTimer mCountDownTimer = null;

    public void setTimeOutListener(TimeOutCallback timeOutListener) {
        this.timeOutListener = timeOutListener;
    }

    /**
     * Synchronized lazy creation: the first call builds a 10,000 ms timer with a 1,000 ms
     * interval, and every later call returns that same object.
     */
    @Nullable
    public static synchronized CusCountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CusCountDownTimer(10 * 1000, 1 * 1000);
            return mCountDownTimer;
        }

        return mCountDownTimer;
    }

    public CusCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long l) {
        IXLog.d("倒计时定时器  onTick:");
        if(timeOutListener==null){
            IXLog.d("倒计时定时器  timeOutListener == null 取消定时，清空超时标志位:");
            mCountDownTimer = getCountDownTimer();
            mCountDownTimer.cancel();
            StockHandler.isReqTimeOut = false;
        }
    }

    @Override
    public void onFinish() {
        // The message goes through the handler, so the callback runs on the handler's looper
        // thread and not inside the timer's own callback.
        handler.sendEmptyMessage(0);
    }

    @NonNull
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (timeOutListener != null) {
                timeOutListener.onTimeOut();
            }
        }
    };

    interface TimeOutCallback {
        void onTimeOut();
    }

}
