/*
 * Builds and sends quote-data requests for one symbol and routes the results to Android handlers.
 * A shared StockRunnable from getInstance is given a symbol, a request tag and a handler, then
 * run; run() picks a branch by the tag. The line and K-line branches read their time window from
 * StockHelper.mHandler and build a protobuf kdata request. Each request is tagged with a random
 * sequence number kept in a StockHelper static and sent through IXQuote. Successful replies pass
 * the decoded object and the reply's header sequence on to a handler, while failures are only
 * logged.
 */
package com.syveno.android.module.kayline.view.util;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolKLineMgr;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteKdataRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.module.kayline.view.IZoomable;

import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemTick;
import ix.IxProtoQuote;

import java.util.ArrayList;

public class StockRunnable implements Runnable {
    /**
     * Symbol to request. It must be set before run() with tag 0, 1 or 3 and before reqKlineData,
     * because those paths use it without a null check.
     */
    private IxItemSymbol.item_symbol item_symbol;

    /**
     * Selects the branch in run(): 0 minute line, 1 K-line, 2 and 5 plain notifications, 3 one
     * daily bar, 7 direct handler call. Any other value does nothing.
     */
    private int reqtag;
    /**
     * Receives the tag 3 reply and the tag 7 call, and both paths skip it when it is null.
     * StockHelper.mHandler, used by the other branches, is not null-checked.
     */
    private Handler mHandler;

    /**
     * Static, so it is shared by every instance. While it is true, reqKlineData works out the
     * start time itself and sends an end time of 0 instead of using the handler's window.
     */
    public static boolean isFirstReq=true;//是否是第一次加载数据
    public IZoomable.OnSlipGetDataListerer onSlipGetDataListerer;
    public void setItem_symbol(IxItemSymbol.item_symbol item_symbol) {
        this.item_symbol = item_symbol;
    }

    public void setReqtag(int reqtag) {
        this.reqtag = reqtag;
    }
    public int getReqtag() {
        return reqtag;
    }

    public void setmHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public void setOnSlipGetDataListerer(IZoomable.OnSlipGetDataListerer onSlipGetDataListerer) {
        this.onSlipGetDataListerer = onSlipGetDataListerer;
    }
    @Nullable
    private static StockRunnable instance = null;
    @Nullable
    public static synchronized StockRunnable getInstance() {
        if (instance == null) {
            instance = new StockRunnable();
        }
        return instance;
    }
    @Override
    public void run() {
        IXLog.d("123456     linefragment 请求数据 入口...    333  :"+reqtag);
        switch (reqtag){
            case 0: //分时线
                // Posts what 200 to StockHelper.mHandler before the request goes out. The window
                // passed next is read from that same handler's startTime and endTime.
                StockHelper.mHandler.sendEmptyMessage(200);
                IXLog.d("123456     linefragment 请求数据 入口...    444");
                reqLineData(StockHelper.mHandler.startTime,StockHelper.mHandler.endTime,StockHelper.LINE_NUM);
                break;

            case 1: //k线
                StockHelper.mHandler.sendEmptyMessage(200);
                reqKlineData(StockHelper.mHandler.startTime,StockHelper.mHandler.endTime,StockHelper.K_NUM);
                break;

            case 2:
                // Tag 2 only posts what 2 to StockHelper.mHandler and sends no request.
                Message msg = StockHelper.mHandler.obtainMessage();
                msg.what = 2;
                StockHelper.mHandler.sendMessage(msg);
                break;
            case 3: //请求一条日K线
                // Asks for only the latest daily bar: start and end time 0, count 1, ktype 3. Its
                // sequence goes in K_TAG_DAY_SEQ, the same field the daily case of reqKlineData
                // writes.
                int digit = item_symbol.getDigits();
                // Static on IXTagKayLineRsp, so the most recent request's digits are the value
                // every later reader sees.
                IXTagKayLineRsp.digit = digit;
                IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
                IxItemSymbolCata.item_symbol_cata item_symbol_cata1 = ixdbSymbolCataMgr.querySymbolCataById(item_symbol.getSymbolCataid());
                // Falls back to market id 0 when the catalogue has no row for the symbol. The
                // value is converted by marketIdLongToShort before it goes into the request.
                int marketid = 0;
                if (item_symbol_cata1 != null) {
                    marketid = item_symbol_cata1.getMarketid();
                }
                IxProtoQuote.proto_quote_kdata_req.Builder builder = IxProtoQuote.proto_quote_kdata_req.newBuilder();
                IxItemTick.item_stk.Builder stk_info = IxItemTick.item_stk.newBuilder();
                stk_info.setId((int) item_symbol.getId());
                stk_info.setMarketid(IXSymbolUtil.marketIdLongToShort(marketid));

                builder.setStk(stk_info);
                builder.setStartTime(0);
                builder.setEndTime(0);
                // Math.random() is in [0,1), so the product lies in [0,9000) and the int result is
                // 1000 to 9999. For example, 0.5 gives 1000 + 4500 = 5500.
                int seq = (int) (1000 + Math.random() * (9999 - 1000 + 1));
                StockHelper.K_TAG_DAY_SEQ = seq;
                builder.setKtype(3);//3：日K线
                builder.setReqCount(1);
                IXQuote.getSymbolKaylineData(seq, builder.build().toByteArray(), new IXTCPCallBack() {
                    @Override
                    public void onSuccess(@NonNull IXResponseParam param) {
                        // The Message is taken from StockHelper.mHandler's pool but sent through
                        // mHandler. Handler.sendMessage sets the target to the sending handler, so
                        // mHandler is the one that handles it; arg1 carries the reply's header
                        // seq.
                        Message msg = StockHelper.mHandler.obtainMessage();
                        msg.obj = param.getObject();
                        msg.what = 3;
                        msg.arg1 = param.getHeader().getSeq();
                        if (mHandler != null) {//防止报空
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(IXResponseParam param) {

                        IXLog.d("123456   getSymbolKaylineData onFailure: ");
                    }
                });
                break;
            case 5:
                StockHelper.mHandler.sendEmptyMessage(5);
                break;
            case 7:
                // Calls handleMessage directly instead of posting, so it runs synchronously on the
                // thread running run(). The tag travels in arg1, and what stays 0.
                if (mHandler != null) {
                    Message message = Message.obtain();
                    message.arg1 = 7;
                    mHandler.handleMessage(message);
                }
                break;

        }
    }
    /**
     * Sends a minute-line request (ktype 0) for item_symbol over startTime to endTime for num
     * points. On success nothing is queued: dealCalculateLogic on StockHelper.mHandler is called
     * on the callback's thread with the reply's header seq and the decoded IXTagQuoteKdataRsp.
     */
    private void reqLineData(long startTime,long endTime,short num){
        int digit = item_symbol.getDigits();
        IXTagKayLineRsp.digit = digit;
        IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
        IxItemSymbolCata.item_symbol_cata item_symbol_cata1 = ixdbSymbolCataMgr.querySymbolCataById(item_symbol.getSymbolCataid());
        int marketid =0;
        if (item_symbol_cata1!=null) {
            marketid= item_symbol_cata1.getMarketid();
        }
        IXLog.d("123456   stockRunnable reqLineData marketid:"+marketid);
        IxProtoQuote.proto_quote_kdata_req.Builder builder = IxProtoQuote.proto_quote_kdata_req.newBuilder();
        IxItemTick.item_stk.Builder stk_info = IxItemTick.item_stk.newBuilder();
        stk_info.setId((int) item_symbol.getId());
        IXLog.d("123456   stockRunnable reqLineData symbol:"+(int) item_symbol.getId());
        stk_info.setMarketid(IXSymbolUtil.marketIdLongToShort(marketid));
        builder.setStk(stk_info);
        builder.setStartTime(startTime);

        builder.setEndTime(endTime);
        builder.setKtype(0);//0：分时
        builder.setReqCount(num);

        int seq = (int) (1000 + Math.random() * (9999 - 1000 + 1));
        // Holds only the newest line request's sequence, and each call overwrites it.
        StockHelper.TAG_MIN_SEQ = seq;
        IXLog.d("123456   StockRunnable 请求分时线 产生的随机数:" + StockHelper.TAG_MIN_SEQ+"    请求条数:"+num);
        IXQuote.getSymbolKaylineData(seq, builder.build().toByteArray(), new IXTCPCallBack() {
            @Override
            public void onSuccess(@NonNull IXResponseParam param) {
                IXLog.d("123456   分时线 getSymbolLineData onSuccess: ");
                StockHelper.mHandler.dealCalculateLogic(param.getHeader().getSeq(),(IXTagQuoteKdataRsp) param.getObject());
            }

            @Override
            public void onFailure(IXResponseParam param) {
                IXLog.d("123456   分时线 getSymbolLineData onFailure: ");

            }
        });
    }

    /**
     * When StockHandler's K_REQ_OR_LOAD_DB is false, no request is sent and what 1 is posted.
     * Otherwise it builds a request whose period comes from StockHelper.K_TYPE and posts the
     * decoded reply as what 1, with the reply's seq in arg1. The window sent is always taken from
     * StockHelper.mHandler's startTime and endTime.
     */
    public void reqKlineData(long start_seq, long end_seq, short num) {

        if (StockHandler.getInstance().K_REQ_OR_LOAD_DB) {
            int digit = item_symbol.getDigits();
            IXTagKayLineRsp.digit = digit;

            IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
            IxItemSymbolCata.item_symbol_cata item_symbol_cata1 = ixdbSymbolCataMgr.querySymbolCataById(item_symbol.getSymbolCataid());
            int marketid = 0;
            if (item_symbol_cata1 != null) {
                marketid = item_symbol_cata1.getMarketid();
            }

            IxProtoQuote.proto_quote_kdata_req.Builder builder = IxProtoQuote.proto_quote_kdata_req.newBuilder();
            IxItemTick.item_stk.Builder stk_info = IxItemTick.item_stk.newBuilder();
            stk_info.setId((int) item_symbol.getId());
            stk_info.setMarketid(IXSymbolUtil.marketIdLongToShort(marketid));
            builder.setStk(stk_info);
            // Set before the cache lookup below, which looks up K_SYMBOL_ID together with
            // K_CACHE_TYPE.
            StockHelper.K_SYMBOL_ID = (int) item_symbol.getId();
            if (isFirstReq) {
                // 周K、月K从头请求，其余从本地缓存的最大时间开始
                if (StockHelper.K_TYPE==(short)5||StockHelper.K_TYPE==(short)6){
                    StockHelper.mHandler.startTime = 0;
                }else {
                    StockHelper.mHandler.startTime = IXDBSymbolKLineMgr.getIxdbSymbolKLineMgr().querySymbolKlineMaxTime(StockHelper.K_CACHE_TYPE, StockHelper.K_SYMBOL_ID);
                }
                // Moves the start one below the cached maximum, e.g. 5000 becomes 4999. A start of
                // 0 stays 0, so weekly, monthly or uncached requests begin from 0.
                if (StockHelper.mHandler.startTime > 0) {
                    StockHelper.mHandler.startTime--;
                }
                // The start computed here stays in StockHelper.mHandler, where the non-first path
                // below reads it again.
                builder.setStartTime(StockHelper.mHandler.startTime);
                builder.setEndTime(0);
            } else {
                // Later requests send the window the handler currently holds.
                builder.setStartTime(StockHelper.mHandler.startTime);
                builder.setEndTime(StockHelper.mHandler.endTime);
            }
            IXLog.d("123456   reqKlineData startTime："+StockHelper.mHandler.startTime+"  endTime:"+StockHelper.mHandler.endTime +"  K_CACHE_TYPE:"+StockHelper.K_CACHE_TYPE);
            int seq = (int) (1000 + Math.random() * (9999 - 1000 + 1));
            IXLog.d("123456   StockRunnable 请求分时线 产生的随机数:" + seq);
            // Maps the app's period index to the server ktype and saves seq in the matching
            // StockHelper tag: 0→1, 1→4, 2→5, 3→2, 4→3, 7→0. Weekly (5) and monthly (6) are both
            // sent as ktype 3 but keep their own sequence fields.
            switch (StockHelper.K_TYPE) {
                case 0:
                    IXLog.d("123456   case 0 StockRunnable K_TYPE: " + StockHelper.K_TYPE);
                    StockHelper.K_TAG_5MIN_SEQ = seq;
                    builder.setKtype(1);//5分钟
                    builder.setReqCount(num);
                    break;
                case 1:
                    IXLog.d("123456   case 1 StockRunnable K_TYPE: " + StockHelper.K_TYPE);
                    StockHelper.K_TAG_15MIN_SEQ = seq;
                    builder.setKtype(4);//4：15分钟
                    builder.setReqCount(num);
                    break;
                case 2:
                    IXLog.d("123456   case 2 StockRunnable K_TYPE: " + StockHelper.K_TYPE);
                    StockHelper.K_TAG_30MIN_SEQ = seq;
                    builder.setKtype(5);//5：30分钟
                    builder.setReqCount(num);
                    break;
                case 3:
                    IXLog.d("123456   case 3 StockRunnable K_TYPE: " + StockHelper.K_TYPE);
                    StockHelper.K_TAG_HOUR_SEQ = seq;
                    builder.setKtype(2);//2：小时K线
                    builder.setReqCount(num);
                    break;
                case 4:
                    IXLog.d("123456   case 4 StockRunnable K_TYPE: " + StockHelper.K_TYPE);
                    StockHelper.K_TAG_DAY_SEQ = seq;
                    builder.setKtype(3);//3：日K线
                    builder.setReqCount(num);
                    break;
                case 5:
                    IXLog.d("123456   case 5 StockRunnable K_TYPE: " + StockHelper.K_TYPE);
                    StockHelper.K_TAG_WEEK_SEQ = seq;
                    builder.setKtype(3);//3：日K线
                    builder.setReqCount(num);
                    break;
                case 6:
                    IXLog.d("123456   case 6 StockRunnable K_TYPE: " + StockHelper.K_TYPE);
                    StockHelper.K_TAG_MONTH_SEQ = seq;
                    builder.setKtype(3);//3：日K线
                    builder.setReqCount(num);
                    break;
                case 7:
                    IXLog.d("123456   case 7 StockRunnable K_TYPE: " + StockHelper.K_TYPE+" 多少条："+num);
                    StockHelper.K_TAG_MIN_SEQ = seq;
                    builder.setKtype(0);//0：分时
                    builder.setReqCount(num);
                    break;
            }


            IXQuote.getSymbolKaylineData(seq, builder.build().toByteArray(), new IXTCPCallBack() {
                @Override
                public void onSuccess(@NonNull IXResponseParam param) {
                    IXLog.d("123456   getSymbolKaylineData onSuccess: ");
                    Message msg = StockHelper.mHandler.obtainMessage();
                    msg.obj = param.getObject();
                    msg.what = 1;
                    msg.arg1 = param.getHeader().getSeq();
                    // Casts the reply object to IXTagQuoteKdataRsp before the message is sent. The
                    // loop only logs each bar's two time fields.
                    ArrayList<IXTagKayLineRsp> data = ((IXTagQuoteKdataRsp) (msg.obj)).getIxTagKayLineRsp();
                    for (int i = 0; i < data.size(); i++) {
                        IXTagKayLineRsp entity = data.get(i);
                        IXLog.d("123456    "+i+"   onSuccess回调  K线时间: " + entity.getLong1970Time() + "    K线时间: " + entity.getN1970Time());

                    }
                    IXLog.d("123456   StockRunnable 请求K线 setSeq(seq):" + msg.arg1);
                    StockHelper.mHandler.sendMessage(msg);
                }

                @Override
                public void onFailure(IXResponseParam param) {

                    // Only logs, so a failed request sends nothing to StockHelper.mHandler.
                    IXLog.d("123456   getSymbolKaylineData onFailure: ");
                }
            });
        } else {
            // Cache path: the message goes out with obj left null and arg1 at 0, unlike the
            // network reply above.
            Message msg = StockHelper.mHandler.obtainMessage();
            msg.what = 1;
            StockHelper.mHandler.sendMessage(msg);
        }
    }
}
