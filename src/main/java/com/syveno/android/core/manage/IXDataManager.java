/*
 * Process-wide singleton that holds shared quote-list data, per-symbol margin tiers,
 * symbol-to-symbols mappings and rate quotes. It also coordinates cleanup of the order, deal and
 * position caches owned by IXOrderManage, IXDealManage and IXPositionManager. clearPreviousCache
 * empties the cached lists of every account except the given one, with each kind guarded by its
 * own flag. For positions it also moves quote subscriptions from the dropped positions to the kept
 * account's positions and sends a refresh notification. clearAppCache queues a wipe of the order
 * and deal maps on the serial executor and resets the stored login fields.
 */
package com.syveno.android.core.manage;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.LongSparseArray;

import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.util.IXPositionUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.IXAccountCacheData;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.TitleModel;
import com.syveno.android.core.utils.executor.IXRunnable;
import com.syveno.android.core.utils.executor.IXSerialExecutor;

import ix.IxItemDeal;
import ix.IxItemOrder;
import ix.IxItemPosition;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolMarginSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 适当将对这些共享数据的操作封装到该类，尽量减少锁的范围，从而提高用户操作体验
 */
public class IXDataManager {
    @NonNull
    private static IXDataManager instance = new IXDataManager();
    private Application mContext;

    public List<IxItemSymbolCata.item_symbol_cata> firstLevelSymbolCatas = new ArrayList<>();

    @NonNull
    public volatile List<TitleModel> mDatas = new ArrayList<>();//报价列表数据
    /**
     * clearAppCache queues its clearData work here rather than running it on the calling thread.
     */
    public IXSerialExecutor mSerialExecutor = IXSerialExecutor.newInstance();
    //保证金档位,key为symbol id
    @NonNull
    public volatile ConcurrentHashMap<Long, List<IxItemSymbolMarginSet.item_symbol_margin_set>> mMarginSets = new ConcurrentHashMap<>();
    //报价列表下单所需source_symbol
    @NonNull
    public volatile ConcurrentHashMap<Long, IXSymbolToSymbols> mStkToSymbols = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, IXTagQuoteRsp> mRateHashMap = new ConcurrentHashMap<>();//进出率

    public IXSymbolToSymbols getCacheSymbolToSymbols(long stkId){
        return mStkToSymbols.get(stkId);
    }

    public List<IxItemSymbolMarginSet.item_symbol_margin_set> getCacheMarginSet(long stkId){
        return mMarginSets.get(stkId);
    }

    public LongSparseArray<Integer> getSymbolVolume(long accountId){
       return IXPositionManager.getInstance().getSymbolVolume(accountId);
    }


    @NonNull
    public static IXDataManager getInstance() {
        return instance;
    }

    public void clearData() {
        // Clears whole maps, including every account's entries, unlike clearPreviousCache, which
        // keeps the current account's data.
        IXOrderManage.getInstance().getmOrderList().clear();
        IXDealManage.getInstance().getMDealList().clear();
    }

    public void install(Application context) {
        mContext = context;
    }

    public IXTagQuoteRsp getRateByStkId(long stkID) {
        return mRateHashMap.get(stkID);
    }

    @NonNull
    public AtomicInteger positionFlag = new AtomicInteger(0);
    @NonNull
    public AtomicInteger orderFlag = new AtomicInteger(0);
    @NonNull
    public AtomicInteger dealFlag = new AtomicInteger(0);

    /**
     * Each clear runs only when its flag is still 0, and compareAndSet flips the flag to 1
     * atomically. Of concurrent or repeated calls, only the first runs each clear until other code
     * sets the flag back to 0.
     */
    public void clearPreviousCache(long accountId){
        /*清除所有非该账户的缓存内容*/
        if (positionFlag.compareAndSet(0, 1)) {
            clearPosition(accountId);
        }

        if (orderFlag.compareAndSet(0, 1)) {
            clearOrder(accountId);
        }

        if (dealFlag.compareAndSet(0, 1)) {
            clearDeal(accountId);
        }
    }

    /**
     * Other accounts' lists are emptied in place rather than removed, so their map keys stay. The
     * three clear methods synchronize on this instance, so they cannot run at the same time.
     */
    private synchronized void clearOrder(long currPositionAccountId) {
        ConcurrentHashMap<Long, ArrayList<IxItemOrder.item_order>> mOrderList = IXOrderManage.getInstance().getmOrderList();
        for (Map.Entry<Long, ArrayList<IxItemOrder.item_order>> entry : mOrderList.entrySet()) {
            long key = entry.getKey();
            ArrayList<IxItemOrder.item_order> others = entry.getValue();
            if (key != currPositionAccountId) {
                others.clear();
            }
        }
    }

    private synchronized void clearPosition(long currPositionAccountId) {
        ArrayList<IxItemPosition.item_position> needCancelPositions = new ArrayList<>();
        // The current account's positions are read before the loop so their symbols can be
        // subscribed again after the other accounts' positions are dropped.
        ArrayList<IxItemPosition.item_position> cachePositions = IXPositionManager.getInstance().getQPositionList(currPositionAccountId);
        /*清空非该账户的缓存*/
        ConcurrentHashMap<Long, IXAccountCacheData> mPositionList = IXPositionManager.getInstance().getQuoteCache();
        for (Map.Entry<Long, IXAccountCacheData> entry : mPositionList.entrySet()) {
            long key = entry.getKey();
            ArrayList<IxItemPosition.item_position> others = entry.getValue().getPositionList();
            if (key != currPositionAccountId) {
                // Copied before clearing so their symbol ids can still be unsubscribed below.
                needCancelPositions.addAll(others);
                others.clear();
            }
        }

        // The unsubscribe runs before the subscribe, so a symbol held by both a dropped account
        // and the kept account is requested again last.
        IXQuote.unscribe(IXPositionUtil.getPositionStkIDs(needCancelPositions), null);

        ArrayList<IXStkID> nNeedScribeStkIDs = IXPositionUtil.getPositionStkIDs(cachePositions);

        IXQuote.subscribe("GHJK nNeedCancelScribeStkIDs", nNeedScribeStkIDs, null);

        //关联hq 更新订阅
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.need_refresh_hq_scribe");

        IXPositionManager.getInstance().clearPosition(currPositionAccountId);
    }

    private synchronized void clearDeal(long currAccountId) {
        ConcurrentHashMap<Long, ArrayList<IxItemDeal.item_deal>> mDealList = IXDealManage.getInstance().getMDealList();
        Iterator<Map.Entry<Long, ArrayList<IxItemDeal.item_deal>>> iter = mDealList.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Long, ArrayList<IxItemDeal.item_deal>> entry = iter.next();
            Long key = entry.getKey();
            ArrayList<IxItemDeal.item_deal> others = entry.getValue();
            // The key is a boxed Long, so it is unboxed before being compared with the account id.
            if (key.longValue() != currAccountId) {
                others.clear();
            }
        }
    }

    public void clearAppCache() {
        // clearData runs later on the serial executor, so the preference fields below may be reset
        // before the order and deal maps are empty.
        IXDataManager.getInstance().mSerialExecutor.execute(new IXRunnable("clearAppCache") {
            @Override
            public void run() {
                IXDataManager.getInstance().clearData();
            }
        });

        SharedPreferencesUtils instance1 = SharedPreferencesUtils.getInstance();
        // Resetting the account id to 0 also changes which per-account entries IXBOCacheManager
        // and IXDealManage.getDealList read.
        instance1.setAccountId(0L);
        instance1.setUserId(0L);
        instance1.setUserToken("");
        instance1.setUserName("");
        instance1.setIsChecked(false);
        instance1.setPassword("");
        IXApplication.isLoginApp = false;
    }
}
