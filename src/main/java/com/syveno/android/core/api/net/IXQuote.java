/*
 * Turns lists of IXStkID values, or a caller-built body, into market-data requests on the
 * IXTCPHQRequest singleton. Each request carries a fixed command number and an anonymous
 * IXInnerTCPCallBack. That callback ignores replies whose command does not match, wraps the
 * payload in an IXResponseParam and passes it to the caller's IXTCPCallBack. Subscribe, detail and
 * previous-close requests send quote records back. The unsubscribe calls report success with a
 * null object. Separate cancel methods clear pending callbacks on the quote singleton and on the
 * trade singleton.
 */
package com.syveno.android.core.api.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteKdataRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXInnerTCPCallBack;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.common.mac.IXTcpPackageUtil;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.net.ixtcp.IXTCPHQRequest;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;

import java.util.ArrayList;
import java.util.Observable;

/**
 * Every method is static and synchronized on IXQuote.class, so two threads cannot build and hand
 * off requests here at the same time.
 */
public class IXQuote {

    public static void loginToHQServer(@Nullable final IXTCPCallBack ixtcpCallBack) {

    }


    //获取昨日收盘价
    public synchronized static int getSymbolZuoShouPrice(@Nullable final ArrayList<IXStkID> ixStkIDParam, @NonNull final IXTCPCallBack ixtcpCallBack) {
        // A null or empty list sends nothing and returns 0. Otherwise the return value is whatever
        // IXTCPHQRequest.request returns.
        if (ixStkIDParam == null || ixStkIDParam.size() == 0) {
            return 0;
        }
        // A shallow clone, so later changes the caller makes to its own list do not alter the list
        // stored on the request. The IXStkID elements themselves are still shared.
        ArrayList<IXStkID> ixStkIDs = (ArrayList) ixStkIDParam.clone();
        IXLog.printLog(" ffppsub yyy订阅 qzj获取昨日收盘价  ", ixStkIDs);
        // The IDs are serialized into the request body, and the same cloned list is also attached
        // through setSubScribStks.
        byte[] subcribeBytes = IXSymbolUtil.stkIDToBytes(ixStkIDs);
        //正常订阅
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        innerRequestParam.setCmd(String.valueOf(4104));
        innerRequestParam.setBody(subcribeBytes);
        innerRequestParam.setSubScribStks(ixStkIDs);
        IXLog.d("rrr 发送请求 获取昨日收盘价 发送  Cmd=4104");
        // update receives each reply as an IXInnerResponseParam and acts only on command 4104.
        return IXTCPHQRequest.getInstance().request(ixtcpCallBack, innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                IXInnerResponseParam ixInnerResponseParam = (IXInnerResponseParam) arg;
                if (ixInnerResponseParam.getCmd().equals(String.valueOf(4104))) {
                    ArrayList<IXTagLastCloseRsp> ixTagLastCloseRsps = ixInnerResponseParam.getIXTagLastCloseRsps();
                    // A non-empty list goes to onSuccess as a single IXResponseParam holding the
                    // whole list. An empty list goes to onFailure with a null object.
                    // ixtcpCallBack is called without a null check, relying on its @NonNull
                    // contract.
                    if (ixTagLastCloseRsps.size() > 0) {
                        IXLog.d("ttoouu  昨日收盘价回来 size=" + ixTagLastCloseRsps.size());

                        IXResponseParam ixResponseParam = new IXResponseParam();
                        ixResponseParam.setCmd(String.valueOf(4104));
                        ixResponseParam.setObject(ixTagLastCloseRsps);
                        ixtcpCallBack.onSuccess(ixResponseParam);
                    } else {
                        IXResponseParam ixResponseParam = new IXResponseParam();
                        ixResponseParam.setCmd(String.valueOf(4104));
                        ixResponseParam.setObject(null);
                        ixtcpCallBack.onFailure(ixResponseParam);
                    }
                }

            }
        });
    }


    /**
     * The tag only appears in the log line; it does not limit which quote callbacks are cancelled.
     */
    public synchronized static void cancel(String tag) {
        IXLog.d("spreadPointxxx2 " + tag + " 取消行情的所有的回调");
        IXTCPHQRequest.getInstance().cancel();
    }

    /**
     * Clears callbacks on the trade singleton, not the quote one; cancel(String) covers the quote
     * side.
     */
    public synchronized static void cancelTrade() {
        IXTCPTradeRequest.getInstance().cancelCallBack();
    }

    /**
     * 订阅及时刷新或者补订阅
     *
     * @param ixStkIDsNPrice ixStkIDs 这里的数据不能轻易清空或者删除
     */
    public synchronized static void subscribe(String tag, @Nullable final ArrayList<IXStkID> ixStkIDsNPrice, @Nullable final IXTCPCallBack
            ixtcpCallBack) {
        // A null or empty list returns silently, and the callback is never invoked.
        if (ixStkIDsNPrice == null || ixStkIDsNPrice.size() == 0) {
            return;
        }
        IXLog.printLog("vvbb vxc ffppsub " + tag, ixStkIDsNPrice);
        // Unlike getSymbolZuoShouPrice and the unsubscribe methods, the caller's list is not
        // cloned, so the request keeps the caller's own list. That is why the Javadoc warns
        // against clearing or trimming it.
        byte[] subcribeBytes = IXSymbolUtil.stkIDToBytes(ixStkIDsNPrice);
        //正常订阅
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        innerRequestParam.setCmd(String.valueOf(4113));
        innerRequestParam.setBody(subcribeBytes);
        innerRequestParam.setSubScribStks(ixStkIDsNPrice);
        IXLog.d("cad 行情订阅 cmd=4113");
        IXTCPHQRequest.getInstance().request(ixtcpCallBack, innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                IXInnerResponseParam ixInnerResponseParam = (IXInnerResponseParam) arg;
                //行情数据回传
                if (ixInnerResponseParam.getCmd().equals(String.valueOf(4113)) || ixInnerResponseParam.getCmd().equals(String.valueOf(4105))) {
                    ArrayList<IXTagQuoteRsp> ixTagQuoteRsps = ixInnerResponseParam.getObject();
                    // With no caller callback the reply is dropped, including the failure case.
                    if (ixtcpCallBack != null) {
                        if (ixTagQuoteRsps != null && ixTagQuoteRsps.size() != 0) {
                            int length = ixTagQuoteRsps.size();
                            // Spreads 4105 deliveries over roughly 250 ms using integer division.
                            // For example, 4 quotes give 500/2/4 = 62 ms each and 3 give 83 ms,
                            // while more than 250 quotes round down to 0. length is at least 1
                            // here, so the division is defined.
                            int sleepTime = 500/2/length;
                            IXLog.d("ooo ddd行情回来了 hhaha____length=" + length + "sleepTime=" + sleepTime);
                            // Each quote goes to onSuccess in its own IXResponseParam, one call
                            // per element, in list order.
                            for (int i = 0; i < length; i++) {
                                try {
                                    // Only 4105 replies are paced; 4113 replies are delivered back
                                    // to back. The sleep blocks whichever thread runs update for
                                    // the whole loop.
                                    if (ixInnerResponseParam.getCmd().equals(String.valueOf(4105))) {
                                        Thread.sleep(sleepTime);
                                    }
                                    IXResponseParam ixResponseParam = new IXResponseParam();
                                    ixResponseParam.setCmd(String.valueOf(4113));
                                    ixResponseParam.setObject(ixTagQuoteRsps.get(i));
                                    ixtcpCallBack.onSuccess(ixResponseParam);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // A null or empty quote list is reported once as onFailure with a null
                            // object.
                            IXResponseParam ixResponseParam = new IXResponseParam();
                            ixResponseParam.setCmd(String.valueOf(4113));
                            ixResponseParam.setObject(null);
                            ixtcpCallBack.onFailure(ixResponseParam);
                        }
                        IXLog.d("ccc-cmd subscribe params行情准备bnv UI2");
                    }
                }
            }
        });
    }




    public synchronized static void subscribeDetail(@Nullable final ArrayList<IXStkID> ixStkIDs, @Nullable final IXTCPCallBack ixtcpCallBack) {
        // A null or empty list returns without sending anything.
        if (ixStkIDs == null || ixStkIDs.size() == 0) {
            return;
        }
        IXLog.printLog("uopu yyy订阅产品 Detail", ixStkIDs);
        byte[] subcribeBytes = IXSymbolUtil.stkIDToBytes(ixStkIDs);
        //正常订阅
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();

        innerRequestParam.setCmd(String.valueOf(4102));
        innerRequestParam.setBody(subcribeBytes);
        innerRequestParam.setSubScribStks(ixStkIDs);
        IXLog.d("cad 行情订阅 cmd=4102");
        IXTCPHQRequest.getInstance().request(ixtcpCallBack, innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                IXInnerResponseParam ixInnerResponseParam = (IXInnerResponseParam) arg;
                // Accepts both 4102 and 4098 replies and relabels every element as 4102.
                if (ixInnerResponseParam.getCmd().equals(String.valueOf(4102)) || ixInnerResponseParam.getCmd().equals(String.valueOf(4098))) {
                    IXLog.d("ooo ddd行情回来了 hhaha");
                    ArrayList<IXTagQuoteRsp> ixTagQuoteRsps = ixInnerResponseParam.getObject();
                    // A null list counts as zero, so nothing is delivered. Unlike subscribe, no
                    // failure is reported in that case.
                    int length = ixTagQuoteRsps == null ? 0 : ixTagQuoteRsps.size();
                    for (int i = 0; i < length; i++) {
                        IXResponseParam ixResponseParam = new IXResponseParam();
                        ixResponseParam.setCmd(String.valueOf(4102));
                        ixResponseParam.setObject(ixTagQuoteRsps.get(i));
                        // The null check sits inside the loop. Without a callback, every element
                        // is built and then discarded.
                        if (ixtcpCallBack != null) {
                            IXLog.d("ccc-cmd subscribe params行情准备bnv UI3");
                            ixtcpCallBack.onSuccess(ixResponseParam);
                        }
                    }
                    IXLog.d("ccc-cmd subscribe params行情准备bnv UI2");
                }
            }
        });
    }


    /**
     * 特殊取消订阅 只过滤持仓订阅
     */
    public synchronized static void specialUnSubscribeList(@Nullable final ArrayList<IXStkID> ixStkIDParam,
                                                           @Nullable final IXTCPCallBack ixtcpCallBack) {
        // Only null is rejected. An empty list is still sent as a 4114 request whose body comes
        // from stkIDToBytes of zero IDs.
        if (ixStkIDParam == null) {
            return;
        }
        // Cloned so the lists attached below stay fixed even if the caller later edits its own
        // list.
        final ArrayList<IXStkID> ixStkIDs = (ArrayList) ixStkIDParam.clone();
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        innerRequestParam.setCmd(String.valueOf(4114));
        IXLog.printLog("GHJK vxc yyy取消sub 取消列表 排除持仓的订阅 订阅", ixStkIDs);
        IXLog.d("cad 行情列表取消订阅 cmd=4114");
        byte[] bytes = IXSymbolUtil.stkIDToBytes(ixStkIDs);
        // The request differs from unscribe's only by these two attachments: the cloned list set
        // as both the special list and the subscribed list. Both methods send command 4114.
        innerRequestParam.setSpecial(ixStkIDs);
        innerRequestParam.setSubScribStks(ixStkIDs);
        innerRequestParam.setBody(bytes);
        IXTCPHQRequest.getInstance().request(ixtcpCallBack, innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                IXInnerResponseParam ixInnerResponseParam = (IXInnerResponseParam) arg;
                // The reply body is only hex-dumped to the log. The caller receives a 4114
                // response with a null object, so it learns that a reply arrived but gets no data
                // from it.
                if (ixInnerResponseParam.getCmd().equals(String.valueOf(4114))) {
                    IXResponseParam ixResponseParam = new IXResponseParam();
                    ixResponseParam.setCmd(String.valueOf(4114));
                    byte[] body = ixInnerResponseParam.getBody();
                    IXTcpPackageUtil.printHexString("specialUnSubscribeList ", body);
                    ixResponseParam.setObject(null);
                    if (ixtcpCallBack != null) {
                        ixtcpCallBack.onSuccess(ixResponseParam);
                    }
                }
            }
        });
    }

    //取消订阅，不排除持仓
    public synchronized static void unscribe(@Nullable final ArrayList<IXStkID> ixStkIDParam, @Nullable final IXTCPCallBack ixtcpCallBack) {
        // As with specialUnSubscribeList, only null is rejected, and an empty list is still sent.
        if (ixStkIDParam == null) {
            return;
        }
        ArrayList<IXStkID> ixStkIDs = (ArrayList) ixStkIDParam.clone();
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        innerRequestParam.setCmd(String.valueOf(4114));
        IXLog.printLog("GHJK yyy 取消sub 取消订阅不排除持仓 订阅", ixStkIDs);
        IXLog.d("cad 行情列表取消订阅 cmd=4114");
        byte[] bytes = IXSymbolUtil.stkIDToBytes(ixStkIDs);
        // Only the body is set. Neither a special list nor a subscribed-stock list travels with
        // this request.
        innerRequestParam.setBody(bytes);
        IXTCPHQRequest.getInstance().request(ixtcpCallBack, innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                IXInnerResponseParam ixInnerResponseParam = (IXInnerResponseParam) arg;
                if (ixInnerResponseParam.getCmd().equals(String.valueOf(4114))) {
                    IXResponseParam ixResponseParam = new IXResponseParam();
                    ixResponseParam.setCmd(String.valueOf(4114));
                    byte[] body = ixInnerResponseParam.getBody();
                    IXTcpPackageUtil.printHexString("specialUnSubscribeList ", body);
                    ixResponseParam.setObject(null);
                    if (ixtcpCallBack != null) {
                        ixtcpCallBack.onSuccess(ixResponseParam);
                    }
                }
            }
        });
    }


    /**
     * Unlike the other unsubscribe calls, stkIDs is neither checked nor cloned and goes straight
     * to stkIDToBytes.
     */
    public synchronized static void unSubscribeDetail(ArrayList<IXStkID> stkIDs,@Nullable final IXTCPCallBack ixtcpCallBack) {
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        innerRequestParam.setCmd(String.valueOf(4103));
        IXLog.printLog("yyy取消Detail 订阅", stkIDs);
        IXLog.d("cad 行情详情取消订阅 cmd=4103");
        byte[] bytes = IXSymbolUtil.stkIDToBytes(stkIDs);
        innerRequestParam.setBody(bytes);
        IXTCPHQRequest.getInstance().request(ixtcpCallBack, innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                IXInnerResponseParam ixInnerResponseParam = (IXInnerResponseParam) arg;
                // Matches only 4103 and reports success with a null object. The body is logged but
                // not parsed.
                if (ixInnerResponseParam.getCmd().equals(String.valueOf(4103))) {
                    IXResponseParam ixResponseParam = new IXResponseParam();
                    ixResponseParam.setCmd(String.valueOf(4103));
                    byte[] body = ixInnerResponseParam.getBody();
                    IXTcpPackageUtil.printHexString("specialUnSubscribeList ", body);
                    ixResponseParam.setObject(null);
                    if (ixtcpCallBack != null) {
                        ixtcpCallBack.onSuccess(ixResponseParam);
                    }
                }
            }
        });
    }

    /**
     * The caller supplies both the sequence number and an already encoded body, so no IXStkID list
     * is involved.
     */
    public synchronized static void getSymbolKaylineData(long seq, byte[] body, @Nullable final IXTCPCallBack ixtcpCallBack) {
        IXInnerRequestParam innerRequestParam = new IXInnerRequestParam();
        innerRequestParam.setCmd(String.valueOf(4112));
        // This is the only method here that sets a sequence number on its request.
        innerRequestParam.setSeq(seq);
        innerRequestParam.setBody(body);
        IXTCPHQRequest.getInstance().request(ixtcpCallBack, innerRequestParam, new IXInnerTCPCallBack() {
            @Override
            public void update(Observable o, Object arg) {
                IXInnerResponseParam param = (IXInnerResponseParam) arg;
                String cmd = param.getCmd();
                // The reply's IXTagQuoteKdataRsp is forwarded together with the reply header from
                // getIxTcpHQHeader. No other method here passes a header on.
                if (cmd.equals(String.valueOf(4112))) {
                    IXTagQuoteKdataRsp ixTagQuoteKdataRsp = param.getIxTagQuoteKdataRsp();
                    // Without a caller callback the decoded reply is dropped.
                    if (ixtcpCallBack != null) {
                        IXLog.d("detail_track" + "ixtcpCallBack != null 返回给回调者");
                        IXResponseParam ixResponseParam = new IXResponseParam();
                        ixResponseParam.setCmd(String.valueOf(4112));
                        ixResponseParam.setObject(ixTagQuoteKdataRsp);
                        ixResponseParam.setHeader(param.getIxTcpHQHeader());
                        ixtcpCallBack.onSuccess(ixResponseParam);
                    }
                }
            }
        });
    }
}
