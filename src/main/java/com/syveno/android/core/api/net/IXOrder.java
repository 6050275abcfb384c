/*
 * Sends order commands over the trade TCP connection and turns the raw replies into typed protobuf
 * results. Each method wraps the caller's encoded body in an IXInnerRequestParam with a command
 * string and submits it through the IXTCPTradeRequest singleton. The observer callback then checks
 * that the reply carries the same command and error code 0 before parsing the body. A parsed
 * message is wrapped with its command in an IXResponseParam and passed to onSuccess. Every other
 * outcome calls onFailure with null, so callers receive no error detail.
 */
package com.syveno.android.core.api.net;

import android.support.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXInnerTCPCallBack;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;

import ix.IxProtoOrder;

import java.util.Observable;

public class IXOrder {

    /**
     * 平止损
     */
    public void stopProfitLoss(byte[] param, @NonNull final IXTCPCallBack ixtcpCallBack) {
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        // Sent as command "1701", the same string addOrder uses, and the reply body is parsed as
        // proto_order_add.
        innerRequestParam.setCmd("1701");
        innerRequestParam.setBody(param);
        // The callback is an Observer whose arg is the reply. Any arg that is not an
        // IXInnerResponseParam is treated as a failure.
        IXTCPTradeRequest.getInstance().synRequest(innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                // Only a matching command with error code 0 and a parsable body reaches
                // onSuccess. Any other reply, including a parse failure, calls onFailure.
                if (arg instanceof IXInnerResponseParam) {
                    IXLog.d("success");
                    IXInnerResponseParam param = (IXInnerResponseParam)arg;
                    String cmd = param.getCmd();
                    byte[] body = param.getBody();
                    // A reply for another command, or one with a non-zero error code, goes to
                    // onFailure without its body being parsed.
                    if (cmd.equals("1701") && param.getErrorCode() == 0) {
                        // Only InvalidProtocolBufferException is caught, so an exception thrown by
                        // onSuccess propagates out of update, unlike in addOrder.
                        try {
                            IxProtoOrder.proto_order_add proto_order_add1 = IxProtoOrder.proto_order_add.parseFrom(body);
                            IXResponseParam ixResponseParam = new IXResponseParam();
                            ixResponseParam.setCmd(cmd);
                            ixResponseParam.setObject(proto_order_add1);
                            // onSuccess runs on whatever thread delivers the observer update,
                            // since nothing is posted to the main thread here.
                            ixtcpCallBack.onSuccess(ixResponseParam);
                        } catch (InvalidProtocolBufferException e) {
                            // The stack trace is printed only in debuggable builds; the caller
                            // sees just onFailure(null).
                            if(IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                            if(ixtcpCallBack != null){
                                ixtcpCallBack.onFailure(null);
                            }
                        }
                    }else {
                        if(ixtcpCallBack != null){
                            ixtcpCallBack.onFailure(null);
                        }
                    }
                } else {
                    IXLog.d("failure");
                    if(ixtcpCallBack != null){
                        ixtcpCallBack.onFailure(null);
                    }
                }
            }
        });
    }

    /**
     * 下单
     */
    public void addOrder(byte[] param, @NonNull final IXTCPCallBack ixtcpCallBack) {
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        innerRequestParam.setCmd("1701");
        innerRequestParam.setBody(param);
        // Same request and reply flow as stopProfitLoss, also on command "1701", with extra debug
        // logging of the command received.
        IXTCPTradeRequest.getInstance().synRequest(innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                if (arg instanceof IXInnerResponseParam) {
                    IXLog.d("success");
                    IXInnerResponseParam param = (IXInnerResponseParam)arg;
                    String cmd = param.getCmd();
                    byte[] body = param.getBody();
                    IXLog.d("success1"+cmd);
                    if (cmd.equals("1701") && param.getErrorCode() == 0) {
                        IXLog.d("success2");
                        try {
                            IxProtoOrder.proto_order_add proto_order_add1 = IxProtoOrder.proto_order_add.parseFrom(body);
                            IXResponseParam ixResponseParam = new IXResponseParam();
                            ixResponseParam.setCmd(cmd);
                            ixResponseParam.setObject(proto_order_add1);
                            ixtcpCallBack.onSuccess(ixResponseParam);
                        } catch (Exception e) {
                            if(IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                            if(ixtcpCallBack != null){
                                ixtcpCallBack.onFailure(null);
                            }
                        }
                    }else {
                        if(ixtcpCallBack != null){
                            ixtcpCallBack.onFailure(null);
                        }
                    }
                } else {
                    IXLog.d("failure");
                    if(ixtcpCallBack != null){
                        ixtcpCallBack.onFailure(null);
                    }
                }
            }
        });
    }

    /**
     * 修改订单
     */
    public void updateOrder(byte[] param, @NonNull final IXTCPCallBack ixtcpCallBack) {
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        // Uses command "1702". The reply must echo it, and its body is parsed as
        // proto_order_update.
        innerRequestParam.setCmd("1702");
        innerRequestParam.setBody(param);
        IXLog.d("tcpserver xxupdateOrder 开始 ");
        IXTCPTradeRequest.getInstance().synRequest(innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                if (arg instanceof IXInnerResponseParam) {
                    IXLog.d("tcpserver xxupdateOrder success");
                    IXInnerResponseParam param = (IXInnerResponseParam)arg;
                    String cmd = param.getCmd();
                    byte[] body = param.getBody();
                    IXLog.d("tcpserver xxupdateOrder success1"+cmd);
                    if (cmd.equals("1702") && param.getErrorCode() == 0) {
                        IXLog.d("tcpserver xxupdateOrder success2");
                        // As in stopProfitLoss, only parse errors are caught here, so a malformed
                        // body leads to onFailure(null).
                        try {
                            IxProtoOrder.proto_order_update proto_order_update1 = IxProtoOrder.proto_order_update.parseFrom(body);
                            IXResponseParam ixResponseParam = new IXResponseParam();
                            ixResponseParam.setCmd(cmd);
                            ixResponseParam.setObject(proto_order_update1);
                            ixtcpCallBack.onSuccess(ixResponseParam);
                        } catch (InvalidProtocolBufferException e) {
                            if(IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                            if(ixtcpCallBack != null){
                                ixtcpCallBack.onFailure(null);
                            }
                        }
                    }else {
                        if(ixtcpCallBack != null){
                            ixtcpCallBack.onFailure(null);
                        }
                    }
                } else {
                    IXLog.d("failure");
                    if(ixtcpCallBack != null){
                        ixtcpCallBack.onFailure(null);
                    }
                }
            }
        });
    }
}
