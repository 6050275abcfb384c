package com.syveno.android.core.net.ixtcp;

import android.support.annotation.Nullable;

import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.common.ResponseLock;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.me.messagecenter.IXMessageNetRequest;
import com.syveno.android.module.me.messagecenter.MessageUnReadModel;

import ix.IxProtoUser;

import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IoSession;

/**
 * 心跳协议
 */
public class IXTradeHeartTask implements Runnable {

    /**
     * The loop tests this before the first sleep, so setRunning(true) must be called before run()
     * starts, or run() returns at once.
     */
    private volatile boolean isRunning = false;
    private static final int HEART_BEAT_TIME = 30000;
    @Nullable
    private IoSession session;
    @Nullable
    private IoConnector connector;
    private MessageUnReadModel messageUnReadModel;

    public IXTradeHeartTask() {
    }

    @Override
    public void run() {

        // Each pass sleeps 30 s first, so the first heartbeat goes out 30 s after start.
        while (isRunning) {

            try {
                // An interrupt is only logged. The loop goes on and only isRunning or an empty
                // token ends it.
                Thread.sleep(HEART_BEAT_TIME);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            /**
             * 每次现读token，为空则视为用户未登录，终止交易心跳
             */
            String toke = SharedPreferencesUtils.getInstance().getUserToken();
            /****
             * token 为空
             */
            if (toke == null || toke.equals("")) {
                // An empty or missing token ends the task: the connection is closed and break
                // leaves the loop at once.
                isRunning = false;
                IXLog.d("IXTCPTradeRequest心跳不行");
                closeTcp();
                isRunning = false;
                break;
            }

            IXLog.d("IXTCPTradeRequest心跳中");
            IXInnerRequestParam param_heart = new IXInnerRequestParam();

            IxProtoUser.proto_user_keepalive.Builder builder = IxProtoUser.proto_user_keepalive.newBuilder();
            builder.setToken(toke);
            // 客户端类型：Android
            builder.setType(3);
            long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
            builder.setAccountid(currentAccountiId);
            IxProtoUser.proto_user_keepalive userKeepalive = builder.build();
            byte[] buf = userKeepalive.toByteArray();
            param_heart.setCmd("130d");
            param_heart.setBody(buf);

            IXLog.d("IXTCPTradeRequest交易－－－发心跳路");

            // 心跳没断开链接则发心跳
            if (session != null && !session.isClosing()) {
                // Every heartbeat uses the same sequence value, 30000.
                param_heart.setSeq(HEART_BEAT_TIME);

                ResponseLock response = IXTCPTradeRequest.getInstance().innerPostTcp(param_heart);

                // No reply message counts as a dead link. The connection is closed, and the loop
                // ends after this pass.
                if (response.getMessage() == null) {
                    IXLog.d("IXTCPTradeRequest交易－－－心跳没有回应");
                    // 客户端主动关闭连接
                    closeTcp();
                    isRunning = false;
                } else {
                    IXLog.d("IXTCPTradeRequest交易－－－心跳回应成功");
                }
            } else {
                // isRunning stays true here. Later passes find session null and come back to this
                // branch until the token is cleared, running is set false, or a new session is
                // set.
                IXLog.d("交易－－－发心跳发不了路");
                // 客户端主动关闭连接
                closeTcp();
            }

            // 心跳线程读取交易未读消息
            readUnReadMsgCount();
        }
    }

    /**
     * Both fields are nulled, so repeated calls do nothing. dispose(true) waits for the connector
     * to finish shutting down.
     */
    private void closeTcp() {
        if (session != null) {
            session.closeNow();
            session = null;
        }
        if (connector != null) {
            connector.dispose(true);
            connector = null;
        }
    }

    /**
     * 交易协议心跳中读取交易未读消息
     */
    private void readUnReadMsgCount() {

        // The result comes back in a callback. The badge is updated only when newRet is OK (any
        // case) and StockMainActivity has an instance.
        IXMessageNetRequest.getInstance().reqUnReadMsgCount(null, new IXHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try{
                    messageUnReadModel = IXJsonUtils.fromJson(data,MessageUnReadModel.class);
                    if (messageUnReadModel!=null&&messageUnReadModel.getResult()!=null&&
                            messageUnReadModel.getResult().getNewRet()!=null&&
                            messageUnReadModel.getResult().getNewRet().equalsIgnoreCase("OK")){

                        String msgCount=messageUnReadModel.getResult().getResult();
                        StockMainActivity stockMainActivity = StockMainActivity.getInstance();
                        if (stockMainActivity!=null){
                            stockMainActivity.updateMsg(msgCount);
                        }
                    }
                }catch (IXJsonErrorException e){
                    IXToastUtils.showShort(e.getErrorCode());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // A failure is ignored. The next pass asks again.
            @Override
            public void onFailure(String error) {

            }
        });
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public void setSession(IoSession session) {
        this.session = session;
    }

    public void setConnector(IoConnector connector) {
        this.connector = connector;
    }


}
