package com.syveno.android.core.net.ixtcp;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.ixdbimpl.IXDBQuoteDelayMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBTagQuoteRspMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBZuoShouJiaMgr;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteKdataRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.net.common.ResponseLock;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXRunnable;
import com.syveno.android.core.utils.executor.IXSerialExecutor;

import ix.IxItemQuoteDelay;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

public class IXHQDataHandler extends IoHandlerAdapter {
    @NonNull
    private ConcurrentHashMap<Long, Long> map = new ConcurrentHashMap<>();
    /**
     * Runs every calculateGains task queued by the 4098, 4102/4113 and 4105 branches. It is a
     * separate instance from executorService, so gain work is queued apart from parse and callback
     * tasks.
     */
    IXSerialExecutor ixSerialExecutor = IXSerialExecutor.newInstance();
    /**
     * A pool of at most three threads.
     */
    ExecutorService ixExecutor = Executors.newFixedThreadPool(3);
    /**
     * 缓存的 可以判断是否登录用户 是否有付费权限
     */
    @NonNull
    private ConcurrentHashMap<Long, CacheCatePaymentInfo> mPaymentAbleQuote = new ConcurrentHashMap<>();

    /**
     * A window in milliseconds. The 4105 branch compares it against the time since the symbol's
     * last save.
     */
    public static final int perCalculateTime = 5000;
    public static final int perPaymentReadTime = 60000;
    private class CacheCatePaymentInfo {
        long cateId;
        boolean isPayment;
        boolean isSubcribed;
        long readTime;
        public CacheCatePaymentInfo() {
        }
    }
    // 定义执行任务的类
    private final IXSerialExecutor executorService = IXSerialExecutor.newInstance();
    @NonNull
    private final ExecutorService quoteDetailService = Executors.newCachedThreadPool();

    /**
     * Package-private, so instances can only be created from within this package.
     */
    IXHQDataHandler() {
    }

    /**
     * The session lifecycle callbacks only log. No reconnect or cleanup is done here.
     */
    @Override
    public void sessionCreated(@NonNull IoSession session) throws Exception {
        IXLog.d("sessionCreated  " + session.toString());
    }

    @Override
    public void sessionOpened(IoSession ioSession) throws Exception {

    }

    @Override
    public void sessionClosed(@NonNull IoSession session) throws Exception {
        super.sessionClosed(session);
        IXLog.d("IXTCPHQRequest sessionClosed  " + session.toString());
    }

    @Override
    public void sessionIdle(@NonNull IoSession session, IdleStatus status) throws Exception {
        IXLog.d("sessionIdle" + session.toString());
    }

    @Override
    public void exceptionCaught(IoSession session, @NonNull Throwable cause) throws Exception {
        // The exception is only logged. The session is neither closed nor retried by this handler.
        IXLog.d("pos--exceptionCaught here" + cause.getMessage());
    }

    @Override
    public void messageReceived(final IoSession session,final Object message) throws Exception {
        // This assumes the protocol decoder always yields IXInnerResponseParam; any other message
        // type fails the cast.
        final IXInnerResponseParam param = (IXInnerResponseParam)message;
        String cmd = param.getCmd();
        IXLog.d("xq行情收到命令" + cmd);
        // These checks only log. All routing happens in afterReceivedTagQuote.
        if (cmd.equals(String.valueOf(4102))){
            IXLog.d("uopux 解码 详情回调 回来啦");
        }
        if (cmd.equals(String.valueOf(4098))){
            IXLog.d("uopux 解码  详情推送回来啦");
        }
        // This runs on the MINA I/O thread. Most work is handed to executors, but the 4112 K-line
        // parse runs here synchronously.
        afterReceivedTagQuote(param);
    }

    @Override
    public void messageSent(IoSession session, Object message) throws Exception {
        super.messageSent(session, message);
        // Like messageReceived, this assumes the encoder was given an IXInnerRequestParam.
        IXInnerRequestParam param = (IXInnerRequestParam)message;
        IXLog.d("xq行情发送命令" + param.getCmd());
    }


    private boolean isBlocked(long symbolId) {
        CacheCatePaymentInfo cacheInfo = mPaymentAbleQuote.get(symbolId);
        if (cacheInfo!=null) {
            if (cacheInfo.isPayment && cacheInfo.isSubcribed) {
                if ((IXTimeUtil.getTime()-cacheInfo.readTime)<perPaymentReadTime && cacheInfo.isSubcribed) {
                    return true;
                }
            } else {
                return false;
            }
        }

            CacheCatePaymentInfo newCacheInfo = new CacheCatePaymentInfo();
            long cateId = getSymbolCategoryId(symbolId);
            newCacheInfo.cateId = cateId;
            newCacheInfo.isSubcribed = false;
            boolean isPayment = isCategoryPayment(cateId);
            newCacheInfo.isPayment = isPayment;
            if (isPayment) {
                newCacheInfo.isSubcribed = isSubScried(cateId);
            }
            newCacheInfo.readTime = IXTimeUtil.getTime();
            mPaymentAbleQuote.put(symbolId, newCacheInfo);
            return newCacheInfo.isSubcribed;
    }

    private boolean isCategoryPayment(long cid) {
        IXDBSymbolCataMgr ixdbSymbolCataMgr =  new IXDBSymbolCataMgr(IXApplication.getIntance());
        IxItemSymbolCata.item_symbol_cata symbolCata = ixdbSymbolCataMgr.querySymbolCataById(cid);
        return (symbolCata!=null) && symbolCata.getQuoteDelayMinutes()>0;
    }

    private long getSymbolCategoryId(long symbolId) {
        IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        IxItemSymbol.item_symbol symbol = ixdbSymbolMgr.querySymbolById(symbolId);
        return symbol==null?0: symbol.getSymbolCataid();
    }

    private boolean isSubScried(long cateId) {
        IXDBQuoteDelayMgr ixdbQuoteDelayMgr = new IXDBQuoteDelayMgr(IXApplication.getIntance());
        List<IxItemQuoteDelay.item_quote_delay> list = ixdbQuoteDelayMgr.queryQuoteDelayBySymbolCataId(
                SharedPreferencesUtils.getInstance().getUserId(), cateId
        );
        boolean isSubscribed = false;
        if (list == null) {
            isSubscribed = false;
        } else {
            for(int i=0; i<list.size(); i++) {
                IxItemQuoteDelay.item_quote_delay itemQuoteDelay = list.get(i);
                if (itemQuoteDelay.getLimitDate()>IXTimeUtil.getTime()) {
                    isSubscribed = true;
                }
            }
        }
        return isSubscribed;
    }


    /**
     * Dispatches on the response's own code but notifies listeners under a possibly remapped key.
     */
    private void afterReceivedTagQuote(@NonNull final IXInnerResponseParam param) {
        String cmd_temp = param.getCmd();
        // Push codes are reported under the matching request's key. A 4105 message is still
        // handled by case 4105, but its callback uses "4113"; a 4098 message calls back under
        // "4102". Every other code keeps its own key.
        if (param.getCmd().equals(String.valueOf(4105))) {
            cmd_temp = String.valueOf(4113);
        }
        if (param.getCmd().equals(String.valueOf(4098))) {
            cmd_temp = String.valueOf(4102);
        }
        final String cmd = cmd_temp;
        IXLog.d("spreadPointxxx2 cmd="+cmd);
        switch (Integer.valueOf(param.getCmd())) {
            case 4096:
                // For 4096 the key stays "4096". setMessage happens before notify inside the same
                // monitor, so the woken thread sees the response. If no lock is registered, the
                // response is dropped. notify wakes only one waiter.
                ResponseLock lock = IXTCPManager.mLockMap.get(cmd);
                if(lock != null) {
                    synchronized (lock) {
                        lock.setMessage(param);
                        lock.notify();
                    }
                }
                break;
            case 4112:
                // The K-line data is parsed on the receiving thread before queueing, so the queued
                // task only delivers the callback.
                final IXTagQuoteKdataRsp response = IXSymbolUtil.forAnalysisIXTagKayLineRspNew(param);
                param.setIxTagQuoteKdataRsp(response);
                IXLog.d("detail_track start in thread"+param.getCmd());
                executorService.execute(new IXRunnable("CMD_QUOTE_KDATA") {
                    @Override
                    public void run() {
                        //回调
                        try {
                            IXLog.d("detail_track"+param.getCmd());
                            IXTCPManager.getInstance().toDoCallBack(cmd, param);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            IXLog.d("detail_track null");
                        }
                    }
                });
                break;
            case 4098:
                IXLog.d("detail_track_quote_pos--行情回来了-pub");
                // A 4098 push carries a single tick, which is parsed, saved and used for gains
                // before the callback.
                quoteDetailService.execute(new Runnable() {
                    @Override
                    public void run() {
                        final ArrayList<IXTagQuoteRsp> tagQuoteRsps_analy = new ArrayList<IXTagQuoteRsp>();
                        // If an object is already attached, parsing, saving and the gain
                        // calculation are all skipped and only the callback runs. If the parser
                        // returns null, the list stays empty and the callback still fires with it.
                        if (param.getObject()==null) {
                            //只有一条
                            IXTagQuoteRsp tagQuoteRsp = IXSymbolUtil.forAnalysisIXItemTickByPush(param);
                            if (tagQuoteRsp!=null) {
                                tagQuoteRsps_analy.add(tagQuoteRsp);
                            }
                            param.setObject(tagQuoteRsps_analy);
                            int len = tagQuoteRsps_analy.size();
                            for (int i = 0; i < len; i++) {
                                savePrice(tagQuoteRsps_analy.get(i));
                                // The index is copied into a final variable so the anonymous task
                                // can read the item later. The list is not changed after this
                                // point.
                                final int finalI = i;
                                //计算盈亏
                                ixSerialExecutor.execute(new IXRunnable("CMD_QUOTE_PUB_DETAIL") {
                                    @Override
                                    public void run() {
                                        IXLog.d("SDFG ixhqcmd.cmd_quote_pub_detail  pos--开始计算盈亏");
                                        IXPositionManager.getInstance().calculateGains(tagQuoteRsps_analy.get(finalI));
                                    }
                                });
                            }
                        }
                        //回调
                        try {
                            IXLog.d("spreadPointxxx2 回调UI detail_track_quote_pos--行情回来了-update");
                            // The callback may run before the queued gain tasks have finished.
                            IXTCPManager.getInstance().toDoCallBack(cmd, param);
                        } catch (NullPointerException e) {
                            IXLog.d("spreadPointxxx2 回调UI异常 detail_track_quote_pos--行情回来了-update_call back is null");
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 4099:
                IXLog.d("xq hq login");
                // The lock is looked up under the literal key "4099". The handoff is the same as
                // for 4096.
                ResponseLock locks = IXTCPManager.mLockMap.get(String.valueOf(4099));
                if(locks != null) {
                    synchronized (locks) {
                        locks.setMessage(param);
                        locks.notify();
                    }
                }
                break;
            case 4102:
            case 4113://订阅行情
                IXLog.d("spreadPointxxx2 pos--行情回来了");
                quoteDetailService.execute(new IXRunnable("CMD_QUOTE_SUB_BATCH") {
                    @Override
                    public void run() {
                        // Responses built by loadLocalData already carry their list, so cached
                        // quotes skip parsing.
                        if (param.getObject()==null) {
                            //参数param分析行情数据包到IXTagQuoteRsp中, 同时设置到param的Object属性中
                            final ArrayList<IXTagQuoteRsp> tagQuoteRsps_analy = IXSymbolUtil.forAnalysisIXItemTick(param);
                            param.setObject(tagQuoteRsps_analy);
                        }
                        //回调
                        try {
                            IXLog.d("spreadPointxxx2 返回UI");
                            // Listeners get the quotes before they are written to the database.
                            IXTCPManager.getInstance().toDoCallBack(cmd, param);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            IXLog.d("spreadPointxxx2  返回UI异常 ");
                        }

                        // This loop runs for both fresh and cached data. Quotes replayed by
                        // loadLocalData are saved again and their gains recomputed.
                        ArrayList<IXTagQuoteRsp> tagQuoteRspArrayList = param.getObject();
                        int len = tagQuoteRspArrayList.size();
                        for (int i = 0; i < len; i++) {
                            savePrice(tagQuoteRspArrayList.get(i));
                            final int finalI = i;
                            //计算盈亏
                            ixSerialExecutor.execute(new IXRunnable("CMD_QUOTE_SUB_BATCH-算盈亏") {
                                @Override
                                public void run() {
                                    IXLog.d("SDFG ixhqcmd.cmd_quote_sub  pos--开始计算盈亏");
                                    IXPositionManager.getInstance().calculateGains(tagQuoteRspArrayList.get(finalI));
                                }
                            });
                        }
                    }
                });
                break;
            case 4105://推送行情
                IXLog.d("pub--行情回来了");
                executorService.execute(new IXRunnable("CMD_QUOTE_PUB_BATCH") {
                    @Override
                    public void run() {
                        // The parsed items are copied into a new list; the quote objects
                        // themselves are the same.
                        ArrayList<IXTagQuoteRsp> tagQuoteRsps_analy = new ArrayList<IXTagQuoteRsp>();
                        if (param.getObject()==null) {
                            //参数param分析行情数据包到IXTagQuoteRsp中, 同时设置到param的Object属性中
                            ArrayList<IXTagQuoteRsp> tagQuoteRsps = IXSymbolUtil.forAnalysisIXItemTick(param);
                            int len = tagQuoteRsps.size();
                            for (int i = 0; i < len; i++) {
                                IXTagQuoteRsp tagQuoteRsp = tagQuoteRsps.get(i);
                                tagQuoteRsps_analy.add(tagQuoteRsp);
                            }
                            param.setObject(tagQuoteRsps_analy);
                        }
                        //回调
                        try {
                            IXLog.d("trs xq返回UI");
                            IXTCPManager.getInstance().toDoCallBack(cmd, param);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        ArrayList<IXTagQuoteRsp> tagQuoteRspArrayList = param.getObject();
                        int len = tagQuoteRspArrayList.size();
                        for (int i = 0; i < len; i++) {
                            {
                                //计算盈亏
                                long nCode = 0l;
                                try {
                                    // If the item or its stock ID is null, nCode stays 0.
                                    nCode = tagQuoteRspArrayList.get(i).getStk().getnCodeID();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                // 同一品种距上次保存超过 perCalculateTime 才再次保存报价
                                boolean isNeedCalculate = false;
                                // Example for one symbol: at t=1000 there is no entry, so the
                                // quote is saved and 1000 recorded. At t=4000 the gap is 3000,
                                // which is not above 5000, so there is no save. At t=7000 the gap
                                // is 6000, so it saves and records 7000.
                                if (map.get(nCode)!=null) {  //不为空
                                    Long timeGap = System.currentTimeMillis() - map.get(nCode);
                                    IXLog.d("时间超了"+timeGap);
                                    if (timeGap>perCalculateTime) {
                                        IXLog.d("时间过了"+timeGap);
                                        map.put(nCode, System.currentTimeMillis());
                                        isNeedCalculate=true;
                                    } else {
                                    }
                                } else {
                                    isNeedCalculate=true;
                                    map.put(nCode, System.currentTimeMillis());
                                }
                                //正常线程池
                                final int finalI = i;
                                // Gains are queued for every pushed item whatever the throttle
                                // decides. Only saving is throttled.
                                ixSerialExecutor.execute(new IXRunnable("计算盈亏") {
                                    @Override
                                    public void run() {
                                        IXLog.d("SDFG ixhqcmd.cmd_quote_sub  pos--开始计算盈亏");
                                        IXPositionManager.getInstance().calculateGains(tagQuoteRspArrayList.get(finalI));
                                    }
                                });
                               // The flag reflects only the save timestamp check above. It does
                               // not gate the gain task already queued.
                               if (isNeedCalculate) {
                                   IXLog.d("isNeedCalculate"+isNeedCalculate);
                                   savePrice(tagQuoteRspArrayList.get(i));
                               }else{
                                   IXLog.d("isNeedCalculate"+isNeedCalculate);
                               }
                            }
                        }
                    }
                });
                break;
            case 4104://昨收价
                quoteDetailService.execute(new Runnable() {
                    @Override
                    public void run() {
                        // A preset list comes from loadLocalData. It is neither parsed nor saved
                        // again, so the last-close cache is not rewritten with its own data.
                        if (param.getIXTagLastCloseRsps()==null) {
                            IXLog.d("qzj 解析server返回的  昨日收盘价 ");
                            ArrayList<IXTagLastCloseRsp> list = IXSymbolUtil.forAnaylysisIXTagLastCloseRspNew(param);
                            param.setIXTagLastCloseRsps(list);
                            //保存昨收
                            int size = (list==null)?0:list.size();
                            for (int i=0 ; i<size; i++) {
                                final IXTagLastCloseRsp tagLastCloseRsp = list.get(i);
                                saveLastPrice(tagLastCloseRsp);
                            }
                        }
                        //回调
                        try {
                            // The callback fires under "4104", even when the parse produced
                            // nothing.
                            IXTCPManager.getInstance().toDoCallBack(cmd, param);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 保存报价
     * @param ixTagQuoteRsp 实体
     */
    private void savePrice(IXTagQuoteRsp ixTagQuoteRsp){
        // A new database manager is created on each call, and each quote is saved on its own.
        IXDBTagQuoteRspMgr ixdbTagQuoteRspMgr = new IXDBTagQuoteRspMgr(IXApplication.getIntance());
        ixdbTagQuoteRspMgr.saveIXTagQuoteRsps(ixTagQuoteRsp);
    }
    /**
     * 保存昨收价格
     * @param ixTagLastCloseRsp 实体
     */
    private void saveLastPrice(IXTagLastCloseRsp ixTagLastCloseRsp){
        // Like savePrice, this opens a manager per record.
        IXDBZuoShouJiaMgr ixdbZuoShouJiaMgr = new IXDBZuoShouJiaMgr(IXApplication.getIntance());
        ixdbZuoShouJiaMgr.saveZuoShouJia(ixTagLastCloseRsp);
    }


    /**
     * request load local data
     * 从数据库中找到缓存的报价或昨收价, 走和网络收到报价一样的方法 afterReceivedTagQuote
     * @param ixInnerRequestParam request param
     */
    public synchronized void loadLocalData(@Nullable IXInnerRequestParam ixInnerRequestParam) {
        // Synchronized on the handler, so two local loads never interleave. Only 4113, 4102 and
        // 4104 requests are served from the cache; other codes do nothing.
        if (ixInnerRequestParam!=null) {
            IXLog.d("mq--qzj 发送行情cmd" + ixInnerRequestParam.getCmd());
            if (ixInnerRequestParam.getCmd().equals(String.valueOf(4113))
                    || ixInnerRequestParam.getCmd().equals(String.valueOf(4102))) {
                IXLog.d("mq--qzj 读取本地缓存 发送行情cmd" + ixInnerRequestParam.getCmd());
                IXDBTagQuoteRspMgr ixdbTagQuoteRspMgr = new IXDBTagQuoteRspMgr(IXApplication.getIntance());
                ArrayList<IXStkID> stkIDs = ixInnerRequestParam.getSubScribStks();
                // Symbol codes with no cached record are skipped, so the result may be shorter
                // than the request.
                int size = stkIDs == null ? 0 : stkIDs.size();
                ArrayList<IXTagQuoteRsp> list = new ArrayList<IXTagQuoteRsp>();
                for (int i = 0; i < size; i++) {
                    IXStkID ixStkID = stkIDs.get(i);
                    long id = ixStkID.getnCodeID();
                    IXLog.d("pos--找到本地价格" + id);
                    IXTagQuoteRsp ixTagQuoteRsp = ixdbTagQuoteRspMgr.queryIXTagQuoteRsps(id);
                    if (ixTagQuoteRsp != null) {
                        list.add(ixTagQuoteRsp);
                    }
                }
                IXLog.d("mq--qzj 读取本地缓存 发送行情cmd" + ixInnerRequestParam.getCmd()+"  list="+list.size());
                // When nothing is cached, nothing is dispatched and no callback fires.
                if (list.size() > 0) {
                    IXInnerResponseParam ixInnerResponseParam = new IXInnerResponseParam();
                    // The request's code is copied, so the callback key matches the request. For
                    // example, a 4113 request replays through case 4102/4113 and calls back under
                    // "4113".
                    ixInnerResponseParam.setCmd(ixInnerRequestParam.getCmd());
                    ixInnerResponseParam.setObject(list);
                    // This is called on the caller's thread. The listed quotes are already
                    // attached, so the branch skips parsing but still saves and recomputes gains.
                    afterReceivedTagQuote(ixInnerResponseParam);
                }
            } else if (ixInnerRequestParam.getCmd().equals(String.valueOf(4104))) {
                IXLog.d("mq--qzj 读取本地缓存 发送行情cmd" + ixInnerRequestParam.getCmd());
                IXDBZuoShouJiaMgr ixdbZuoShouJiaMgr = new IXDBZuoShouJiaMgr(IXApplication.getIntance());
                ArrayList<IXStkID> stkIDs = ixInnerRequestParam.getSubScribStks();
                int size = stkIDs == null ? 0 : stkIDs.size();
                ArrayList<IXTagLastCloseRsp> cacheList = new ArrayList<IXTagLastCloseRsp>();
                for (int i = 0; i < size; i++) {
                    IXStkID ixStkID = stkIDs.get(i);
                    long id = ixStkID.getnCodeID();
                    IXTagLastCloseRsp ixTagLastCloseRsp = ixdbZuoShouJiaMgr.queryZuoShouJiaBySymbolId(id);
                    if (ixTagLastCloseRsp != null) {
                        cacheList.add(ixTagLastCloseRsp);
                    }
                }
                IXLog.d("mq--qzj 读取本地缓存 发送行情cmd" + ixInnerRequestParam.getCmd()+"  cacheList="+cacheList.size());
                // The cached last-close list is attached up front, so case 4104 only delivers the
                // callback.
                if (cacheList.size() > 0) {
                    IXInnerResponseParam ixInnerResponseParam = new IXInnerResponseParam();
                    ixInnerResponseParam.setCmd(ixInnerRequestParam.getCmd());
                    ixInnerResponseParam.setIXTagLastCloseRsps(cacheList);
                    afterReceivedTagQuote(ixInnerResponseParam);
                }
            }
        }
    }
}
