/*
 * Runs a heartbeat loop, meant to be the Runnable of its own thread, that every 30 seconds sends a
 * quote heartbeat through the IXTCPHQRequest singleton and checks the reply. Each heartbeat is
 * command 4096 with a protobuf body holding the current time in seconds. A 4096 reply with a
 * nonzero error code broadcasts a reconnecting action, calls reconnect on the singleton and sets
 * the cancel flag, which ends the loop; setCancel lets another thread end it the same way.
 */
package com.syveno.android.core.net.ixtcp;

import android.content.Intent;

import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.callback.IXInnerTCPCallBack;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;

import ix.IxProtoQuote;

import java.util.Observable;

import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IoSession;

/**
 * 行情心跳的线程
 */
public class IXHQHeartTask implements Runnable {

    /**
     * 此线程是否取消的标识
     */
    public volatile boolean isCance = false;

    /**
     * 获取此线程的取消标识
     */
    public boolean isCancel() {
        return isCance;
    }

    /**
     * 设置线程的取消标识
     */
    public void setCancel(boolean isCance) {
        this.isCance = isCance;
    }

    /**
     * 长连接的session
     */
    private final IoSession mIosession;

    /**
     * mIoConnector对象
     */
    private final IoConnector mIoConnector;

    /**
     * 心跳时间为30秒
     */
    private static final int HEART_BEAT_TIME = 1000 * 30;

    /**
     * 心跳线程的构造方法
     */
    public IXHQHeartTask(IoSession iosession, IoConnector ioConnector) {
        mIosession = iosession;
        mIoConnector = ioConnector;
    }

    @Override
    public void run() {
        // The flag is read only here, so a cancel set during the sleep still lets one more
        // heartbeat go out before the loop ends.
        while (!isCance) {
            IXLog.d("IXTCPHQRequest－－正在心跳");
            try {
                Thread.sleep(HEART_BEAT_TIME);
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop goes on and sends its heartbeat at once.
                e.printStackTrace();
            }
            /**
             * 构造心跳的RequestParam
             */
            IXInnerRequestParam requestParam = new IXInnerRequestParam();
            requestParam.setCmd(String.valueOf(4096));
            // Milliseconds to whole seconds, e.g. 12,345,678 ms becomes 12,345.
            int time = (int) (System.currentTimeMillis() / 1000);
            IxProtoQuote.proto_quote_hb.Builder heartBeat = IxProtoQuote.proto_quote_hb.newBuilder();
            heartBeat.setTime(time);
            requestParam.setBody(heartBeat.build().toByteArray());
            IXTCPHQRequest.getInstance().syncRequest(requestParam, new IXInnerTCPCallBack() {
                @Override
                public void update(Observable observable, Object data) {
                    if (data instanceof IXInnerResponseParam) {
                        IXInnerResponseParam responseParam = (IXInnerResponseParam) data;
                        IXLog.d("IXTCPHQRequest--" + responseParam.getCmd());
                        /**
                         * 重连
                         */
                        if (responseParam.getCmd().equals(String.valueOf(4096)) && responseParam.getErrorCode()!=0) {
                            IXLog.d("IXTCPHQRequest 要重连了");
                            Intent intent = new Intent();
                            intent.setAction("com.syveno.android.reconnecting");
                            IXApplication.getIntance().sendBroadcast(intent);
                            IXTCPHQRequest.getInstance().reconnect();
                            isCance = true;
                        } else {
                            IXLog.d("IXTCPHQRequest session"+mIosession.toString());
                            IXLog.d("IXTCPHQRequest 心跳正常");
                        }
                    }
                }
            });
        }
    }

}
