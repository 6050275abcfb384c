/*
 * Holds each account's open positions, the maps from symbols to list indices, per-position gains
 * and account money totals, and keeps them in step with trade events and price quotes. Position
 * changes come in through addPosition, addPositions, updatePosition and deletePosition. These edit
 * the position lists of both caches, rebuild the index maps (except updatePosition), adjust quote
 * subscriptions and recompute gains. Quotes come in through calculateGains(IXTagQuoteRsp), which
 * looks up the list indices for the quoted symbol and refreshes only those gains and the totals.
 * After each change, refresh broadcasts are sent through IXUtils.notifyUI so that screens can
 * re-read the UI-side getters.
 */
package com.syveno.android.core.manage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.util.IXPositionUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.IXAccountCacheData;
import com.syveno.android.core.bean.tcp.IXMoney;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.IXTakeProfit;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.bean.IXPositionQuoteBean;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.position.adapter.PositionModel;

import ix.IxItemPosition.item_position;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Keeps two per-account caches, one feeding quote-driven gain updates and one read by the UI. A
 * single fair read/write lock guards both. Mutating methods, including quote-driven
 * recalculation, hold the write lock.
 */
public class IXPositionManager {
    /**
     * Read by getUPositionList, getGains, getIxMoney and the index lookups for the UI. When
     * IXPositionUtil.buildPositionIndex returns non-null, buildPositionIndex stores the same
     * IXAccountCacheData object here and in the quote map, so the two entries for that account
     * become one object.
     */
    @NonNull
    private ConcurrentHashMap<Long, IXAccountCacheData> mToUIAccountCache = new ConcurrentHashMap<>();

    /**
     * The quote path reads positions and symbol indices from here, and account totals are always
     * summed from this cache's take-profit map. getQuoteCache hands out this live map.
     */
    @NonNull
    private ConcurrentHashMap<Long, IXAccountCacheData> mToQuoteAccountCache = new ConcurrentHashMap<>();
    /**
     * Fair mode hands the lock out roughly in arrival order, so quote-driven write locks and UI
     * read locks take turns. A thread holding the write lock may also take the read lock, but
     * ReentrantReadWriteLock never upgrades a read lock to a write lock.
     */
    @NonNull
    private ReentrantReadWriteLock mToQuoteLock = new ReentrantReadWriteLock(true);

    /**
     * Private so that LazyHolder's static field is the only instance.
     */
    private IXPositionManager() {
    }

    /**
     * The first call loads LazyHolder, and JVM class initialization builds INSTANCE exactly once
     * even when several threads call at the same time.
     */
    @NonNull
    public static IXPositionManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Compares counts only. For example, 3 positions with 3 take-profit entries gives true, while
     * 3 positions with 2 entries gives false. Both counts come from the quote cache of the given
     * account.
     */
    public boolean isGainsComplete(long accountId) {
        IXLog.d("isGainsComplete = getQPositionList(accountId).size()=" + getQPositionList(accountId).size() + "getTakeProfitHashMap=" + getIxAccountQuoteCache(accountId).getTakeProfitHashMap().size());
        return getQPositionList(accountId).size() == getIxAccountQuoteCache(accountId).getTakeProfitHashMap().size();
    }


    /**
     * The literal 1 equals CaCheType.CACHE_QUOTE, so this checks the quote cache of the account
     * stored in SharedPreferencesUtils, not an account passed in. A symbol counts as held only
     * when its index list exists and is non-empty.
     */
    public boolean isInQuotePosition(long symbolId) {
        mToQuoteLock.readLock().lock();
        try {
            long accountId = SharedPreferencesUtils.getInstance().getAccountId();
            ArrayList<Integer> index = getPositionStkToIndexArr(accountId, symbolId, 1);
            if (index != null && index.size() > 0) {
                return true;
            }
            return false;
        } finally {
            mToQuoteLock.readLock().unlock();
        }
    }

    /**
     * 是否在持仓
     */
    public boolean isInUiPosition(long symbolId) {
        // Same check as isInQuotePosition, but the literal 2 selects the UI cache.
        mToQuoteLock.readLock().lock();
        try {
            long accountId = SharedPreferencesUtils.getInstance().getAccountId();
            ArrayList<Integer> index = getPositionStkToIndexArr(accountId, symbolId, 2);
            if (index != null && index.size() > 0) {
                return true;
            }
            return false;
        } finally {
            mToQuoteLock.readLock().unlock();
        }
    }

    /**
     * Public lookup that always reads the UI cache. It returns null when the symbol has no entry.
     * The list returned is the value stored in the map, not a copy.
     */
    public ArrayList<Integer> getPositionStkToIndexArr(long accountId, long symbolId) {
        mToQuoteLock.readLock().lock();

        try {
            return getPositionStkToIndexArr(accountId, symbolId, 2);
        } finally {
            mToQuoteLock.readLock().unlock();
        }
    }

    /**
     * Selectors for the private lookup below: 1 picks the quote cache and 2 picks the UI cache.
     */
    private class CaCheType {
        final static int CACHE_QUOTE = 1;
        final static int CACHE_UI = 2;
    }

    /**
     * Takes no lock; every caller already holds mToQuoteLock. Index-map keys are "sid:" followed
     * by the symbol id, so symbol 1001 is looked up as "sid:1001". Any cacheType other than 1 or 2
     * falls back to the quote cache, and an unseen account gets an empty cache created along the
     * way.
     */
    private ArrayList<Integer> getPositionStkToIndexArr(long accountId, long symbolId, int cacheType) {
        ArrayList<Integer> posSTKToIndex;

        switch (cacheType) {
            case CaCheType.CACHE_QUOTE:
                IXAccountCacheData isac = getIxAccountQuoteCache(accountId);
                posSTKToIndex = isac.getPositionStkToIndexMap().get("sid:" + symbolId);
                break;
            case CaCheType.CACHE_UI:
                IXAccountCacheData isacUi = getIxAccountUiCache(accountId);
                posSTKToIndex = isacUi.getPositionStkToIndexMap().get("sid:" + symbolId);
                break;
            default:
                IXAccountCacheData isacDef = getIxAccountQuoteCache(accountId);
                posSTKToIndex = isacDef.getPositionStkToIndexMap().get("sid:" + symbolId);
        }
        return posSTKToIndex;
    }

    /**
     * Lock-free form of isInQuotePosition and isInUiPosition, for use inside methods that already
     * hold the write lock. The account is the current one from SharedPreferencesUtils.
     */
    private boolean isInPosition(long symbolId, int cacheType) {
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        ArrayList<Integer> index = getPositionStkToIndexArr(accountId, symbolId, cacheType);
        if (index != null && index.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Called only while the write lock is held. It calls clearIndex on both current objects, then
     * builds a new IXAccountCacheData from the UI cache's position list. That object receives the
     * list and freshly converted PositionModel rows and is stored under accountId in both maps. If
     * IXPositionUtil returns null, the old objects stay in place with their indexes cleared. Every
     * caller follows this with calculateGains(false).
     */
    private void buildPositionIndex(long accountId) {

        IXAccountCacheData ixAccountUiCache = getIxAccountUiCache(accountId);
        IXAccountCacheData ixAccountQuoteCache = getIxAccountQuoteCache(accountId);

        ixAccountUiCache.clearIndex();
        ixAccountQuoteCache.clearIndex();
        IXAccountCacheData ixAccountCacheData = IXPositionUtil.buildPositionIndex(accountId, ixAccountUiCache.getPositionList());
        ArrayList<PositionModel> positionModels = IXPositionUtil.getPositionModel(ixAccountUiCache.getPositionList());

        if (ixAccountCacheData != null) {
            ixAccountCacheData.setToUiPositionCache(positionModels);
            ixAccountCacheData.setPositionList(ixAccountUiCache.getPositionList());

            mToQuoteAccountCache.put(accountId, ixAccountCacheData);
            mToUIAccountCache.put(accountId, ixAccountCacheData);
        }

        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_add_action");
    }

    /**
     * Refreshes symbol conversion data through IXPositionUtil and then recomputes every gain and
     * the totals. Both steps run under the write lock, so no quote update can interleave between
     * them.
     */
    public void refreshSymbolsToSymbols() {
        mToQuoteLock.writeLock().lock();
        try {
            refreshSymbolToSymbols();
            calculateGains(false);
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
        } finally {

            mToQuoteLock.writeLock().unlock();
        }
    }

    /**
     * 清空保证金设置，重新构造索引并重新计算盈亏
     */
    void reloadMarginSet() {
        // Margin sets in IXDataManager are cleared before the index rebuild and the gain pass run.
        // Afterwards the totals are summed again from the quote take-profit map and written to
        // both caches.
        mToQuoteLock.writeLock().lock();
        try {
            IXDataManager.getInstance().mMarginSets.clear();
            long accountId = SharedPreferencesUtils.getInstance().getAccountId();
            buildPositionIndex(accountId);
            calculateGains(false);

            SparseArray<IXTakeProfit> takeProfitHashMap = getIxAccountQuoteCache(accountId).getTakeProfitHashMap();
            IXMoney ixMoney = IXPositionUtil.calculateAccount(takeProfitHashMap);
            getIxAccountQuoteCache(accountId).setIXMoney(ixMoney);
            getIxAccountUiCache(accountId).setIXMoney(ixMoney);
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
        } finally {
            mToQuoteLock.writeLock().unlock();
        }

    }

    /**
     * Unlocked helper; its only caller holds the write lock.
     */
    private void refreshSymbolToSymbols() {
        IXPositionUtil.refreshPositionSymbolToSymbols();
    }

    /**
     * Converts the UI position list into PositionModel rows and sets that same list object on both
     * caches. Index maps and gains are left untouched.
     */
    public void updatePositionModel(long accountId) {
        mToQuoteLock.writeLock().lock();
        try {
            ArrayList<PositionModel> positionModels = IXPositionUtil.getPositionModel(getIxAccountUiCache(accountId).getPositionList());
            getIxAccountQuoteCache(accountId).setToUiPositionCache(positionModels);
            getIxAccountUiCache(accountId).setToUiPositionCache(positionModels);
        } finally {
            mToQuoteLock.writeLock().unlock();
        }

    }

    /**
     * Inserting a new entry while holding only the read lock relies on ConcurrentHashMap's own
     * thread safety. The list is returned without copying here, so reads made after the lock is
     * released act on the cached list.
     */
    public ArrayList<item_position> getQPositionList(long accountId) {

        mToQuoteLock.readLock().lock();
        try {
            if (mToQuoteAccountCache.get(accountId) == null) {
                mToQuoteAccountCache.put(accountId, new IXAccountCacheData());
            }
            return mToQuoteAccountCache.get(accountId).getPositionList();
        } finally {
            mToQuoteLock.readLock().unlock();
        }

    }

    /**
     * UI-cache counterpart of getQPositionList, with the same create-if-absent step.
     */
    public ArrayList<item_position> getUPositionList(long accountId) {

        mToQuoteLock.readLock().lock();
        try {
            if (mToUIAccountCache.get(accountId) == null) {
                mToUIAccountCache.put(accountId, new IXAccountCacheData());
            }
            return mToUIAccountCache.get(accountId).getPositionList();

        } finally {
            mToQuoteLock.readLock().unlock();
        }
    }

    /**
     * Reads the totals written by the most recent gain pass; no lock is taken.
     */
    public IXMoney getIxMoney(long accountId) {
        return getIxAccountUiCache(accountId).getIXMoney();
    }


    /**
     * Per-symbol volume from the quote cache; no lock is taken.
     */
    public LongSparseArray<Integer> getSymbolVolume(long accountId) {
        return getIxAccountQuoteCache(accountId).getSymbolVolume();
    }

    /**
     * Get-or-create with no locking of its own. An unseen account gets an empty IXAccountCacheData
     * inserted first, and no shown code removes map entries, so the result is never null.
     */
    private IXAccountCacheData getIxAccountQuoteCache(long accountId) {
        if (mToQuoteAccountCache.get(accountId) == null) {
            mToQuoteAccountCache.put(accountId, new IXAccountCacheData());
        }
        return mToQuoteAccountCache.get(accountId);
    }

    /**
     * UI-map counterpart of getIxAccountQuoteCache.
     */
    private IXAccountCacheData getIxAccountUiCache(long accountId) {
        if (mToUIAccountCache.get(accountId) == null) {
            mToUIAccountCache.put(accountId, new IXAccountCacheData());
        }
        return mToUIAccountCache.get(accountId);
    }

    /**
     * Returns the live quote map itself. Code that works through it does not go through
     * mToQuoteLock.
     */
    @NonNull
    public ConcurrentHashMap<Long, IXAccountCacheData> getQuoteCache() {
        return mToQuoteAccountCache;
    }

    /**
     * 清除仓位数据
     */
    public void clearPosition(long accountId) {
        // Both clears and both broadcasts run inside lock(), so a reader never sees one cache
        // cleared and the other not. The map entries stay in place; clear() is called on the
        // objects they hold.
        lock();
        try {
            getIxAccountUiCache(accountId).clear();
            getIxAccountQuoteCache(accountId).clear();
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_add_action");
        } finally {
            unlock();
        }


    }

    /**
     * Converts the UI positions through IXPositionUtil.getPositionModel on every call, instead of
     * reading the model list stored by buildPositionIndex or updatePositionModel.
     */
    public ArrayList<PositionModel> getPositionModels(long accountId) {
        mToQuoteLock.readLock().lock();
        try {
            return IXPositionUtil.getPositionModel(getIxAccountUiCache(accountId).getPositionList());
        } finally {
            IXLog.d("ixlock=释放锁");
            mToQuoteLock.readLock().unlock();
        }
    }

    /**
     * 计算所有持仓仓位的盈亏
     */
    private void calculateGains(boolean isQuoteUpdate) {
        // Makes a full pass over the quote position list of the current account from
        // SharedPreferencesUtils, which is not necessarily the account a caller just edited. Each
        // index that checkCalculate accepts gets its gain recomputed and stored under that same
        // index in both take-profit maps. A null result leaves any earlier entry at that index
        // unchanged. The total is then summed from the quote map and set on both caches.
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        ArrayList<item_position> itemPositions = getIxAccountQuoteCache(accountId).getPositionList();
        final int size = itemPositions.size();
        for (int i = 0; i < size; i++) {
            if (IXPositionUtil.checkCalculate(i)) {
                item_position itemPosition = itemPositions.get(i);
                IXTakeProfit ixTakeProfit = IXPositionUtil.calculateGainsAtPositionIndex(itemPosition);
                if (ixTakeProfit != null) {
                    getIxAccountQuoteCache(accountId).getTakeProfitHashMap().put(i, ixTakeProfit);
                    getIxAccountUiCache(accountId).getTakeProfitHashMap().put(i, ixTakeProfit);
                }
            }
        }

        SparseArray<IXTakeProfit> takeProfitHashMap = getIxAccountQuoteCache(accountId).getTakeProfitHashMap();
        IXMoney ixMoney = IXPositionUtil.calculateAccount(takeProfitHashMap);
        getIxAccountQuoteCache(accountId).setIXMoney(ixMoney);
        getIxAccountUiCache(accountId).setIXMoney(ixMoney);
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_add_action");
    }

    /**
     * Entry point for incoming quotes, run under the write lock. Once the symbol is known to be
     * held, the quote is stored in IXDataManager.mRateHashMap under its code id, and only the
     * indices listed for that symbol are recomputed. For example, if "sid:1001" maps to [0, 3],
     * only entries 0 and 3 are replaced in both take-profit maps.
     */
    public void calculateGains(@NonNull IXTagQuoteRsp ixTagQuoteRsp) {
        IXLog.d("ixlock--获mToQuoteLock成功再获mToUiLock" + mToQuoteLock.getReadHoldCount() + mToQuoteLock.getWriteHoldCount());
        mToQuoteLock.writeLock().lock();
        try {
            /**
             * 这里要判断一下是不是有在持仓仓位
             */
            if (!isInPosition(ixTagQuoteRsp.getStk().getnCodeID(), CaCheType.CACHE_QUOTE)) {
                return;
            }
            // This runs only after the held check, so quotes for symbols not held never reach
            // mRateHashMap through this method.
            IXDataManager.getInstance().mRateHashMap.put(ixTagQuoteRsp.getStk().getnCodeID(), ixTagQuoteRsp);
            IXStkID stkID = ixTagQuoteRsp.getStk();

            long accountId = SharedPreferencesUtils.getInstance().getAccountId();

            ArrayList<Integer> indexArr = getPositionStkToIndexArr(accountId, stkID.getnCodeID(), CaCheType.CACHE_QUOTE);
            if (indexArr == null) {
                return;
            }
            final int size = indexArr.size();
            boolean isUpdate = false;
            for (int i = 0; i < size; i++) {
                int index = indexArr.get(i);
                if (IXPositionUtil.checkCalculate(index)) {

                    // 获取仓位信息
                    try {
                        // An index outside the list throws IndexOutOfBoundsException. It is caught
                        // below, so that index is skipped and the rest are still processed.
                        item_position itemPosition = getIxAccountQuoteCache(accountId).getPositionList().get(index);

                        IXPositionQuoteBean ixPositionQuoteBean = IXPositionUtil.calculatePositionBean(itemPosition);

                        IXTakeProfit ixTakeProfit = new IXTakeProfit();
                        ixTakeProfit.symbolId = itemPosition.getSymbolid();
                        // The conversion data and all three quotes come from calculatePositionBean
                        // for this one position, so every gain uses a consistent set of rates.
                        ixTakeProfit.takeProfit = IXPositionUtil.calculatePositionGains(itemPosition,
                                ixPositionQuoteBean.getSymbolToSymbols(),
                                ixPositionQuoteBean.getCurrentTagQuoteRsp(),
                                ixPositionQuoteBean.getToUsdTagQuoteRsp(),
                                ixPositionQuoteBean.getToAccountTagQuoteRsp());
                        ixTakeProfit.price = ixPositionQuoteBean.getPrice();

                        // If at least one index succeeds, the price broadcast and the total
                        // recomputation below run once for the whole quote.
                        isUpdate = true;
                        getIxAccountQuoteCache(accountId).getTakeProfitHashMap().put(index, ixTakeProfit);
                        getIxAccountUiCache(accountId).getTakeProfitHashMap().put(index, ixTakeProfit);


                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }

            // When no index passed checkCalculate or every index failed, nothing is broadcast and
            // the totals keep their old values.
            if (isUpdate) {
                IXUtils.notifyUI(IXApplication.getIntance(), ixTagQuoteRsp, "com.syveno.android.data_symbolprice_action");
                SparseArray<IXTakeProfit> takeProfitHashMap = getIxAccountQuoteCache(accountId).getTakeProfitHashMap();
                IXMoney ixMoney = IXPositionUtil.calculateAccount(takeProfitHashMap);
                getIxAccountQuoteCache(accountId).setIXMoney(ixMoney);
                getIxAccountUiCache(accountId).setIXMoney(ixMoney);
                IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");

            }
        } finally {
            mToQuoteLock.writeLock().unlock();
        }

    }

    /**
     * Takes the write lock first and then the read lock. This order works because the write holder
     * may also read; the reverse order would block forever, since the read lock cannot be
     * upgraded. Every lock() must be paired with unlock() in a finally block.
     */
    private void lock() {
        IXLog.d("ixlock--获mToQuoteLock");
        IXLog.d("ixlock--获mToQuoteLock成功再获mToUiLock" + mToQuoteLock.getReadHoldCount() + mToQuoteLock.getWriteHoldCount());
        mToQuoteLock.writeLock().lock();
        mToQuoteLock.readLock().lock();
        IXLog.d("ixlock--获mToUiLock");
    }

    /**
     * Releases in reverse order of lock(): read first, then write.
     */
    private void unlock() {
        mToQuoteLock.readLock().unlock();
        mToQuoteLock.writeLock().unlock();
    }

    /**
     * 获取index位置的仓位
     *
     * @param index 仓位索引
     */
    public item_position getPositionAtIndex(long accountId, int index) {
        // Indexes the UI list directly, so an index outside it throws IndexOutOfBoundsException,
        // and the lock is still released in the finally block.
        mToQuoteLock.readLock().lock();
        try {
            return getIxAccountUiCache(accountId).getPositionList().get(index);
        } finally {
            mToQuoteLock.readLock().unlock();
        }
    }


    /**
     * A null position is ignored. The account comes from the position itself: the position goes
     * into both lists, the index is rebuilt, and its symbols are subscribed. The gain pass that
     * follows uses the current account from SharedPreferencesUtils.
     */
    public void addPosition(@Nullable final item_position position) {
        if (position != null) {
            lock();
            try {
                long accountId = position.getAccountid();
                ArrayList<item_position> itemPositions = getIxAccountUiCache(accountId).getPositionList();
                IXPositionUtil.addPosition(position, itemPositions);
                ArrayList<item_position> itemQPositions = getIxAccountQuoteCache(accountId).getPositionList();
                IXPositionUtil.addPosition(position, itemQPositions);
                buildPositionIndex(accountId);


                //添加仓位之后的订阅
                ArrayList<IXStkID> positionStkIDs = IXPositionUtil.getPositionStkID(position);
                IXQuote.subscribe("GHJKAddPosition", positionStkIDs, null);

                calculateGains(false);
                IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
            } finally {
                unlock();
            }
        }
    }


    public void addPositions(@Nullable List<item_position> positions) {
        // positionFlag is set to 1 before the null/empty check, so it is set even when the batch
        // is null or empty.
        IXDataManager.getInstance().positionFlag.set(1);
        if (positions != null && positions.size() > 0) {
            lock();
            try {
                /**
                 * 1.清除其它帐户的缓存
                 * 2.构建index.
                 * 3.反订阅其它帐户
                 * 4.订阅当前帐户
                 * 5let 刷新
                 */

                long accountId = positions.get(0).getAccountid();
                // The batch's account is taken from its first element. The positions are merged
                // into both lists, and only the list returned for the quote cache is used later,
                // as the source of stock ids to subscribe.
                IXAccountCacheData ixAccountUiCache = getIxAccountUiCache(accountId);
                IXPositionUtil.addPositions(positions, ixAccountUiCache.getPositionList());

                IXAccountCacheData ixAccountQuoteCache = getIxAccountQuoteCache(accountId);
                ArrayList<item_position> cachePositions = IXPositionUtil.addPositions(positions, ixAccountQuoteCache.getPositionList());


                ArrayList<item_position> needCancelPositions = new ArrayList<>();
                // Every other account's quote position list is emptied, and its positions are
                // collected so their symbols can be unsubscribed. The Long key is unboxed, so the
                // comparison with long accountId is by value.
                for (Long key : mToQuoteAccountCache.keySet()) {
                    IXAccountCacheData ixAccountCacheData = mToQuoteAccountCache.get(key);
                    ArrayList<item_position> itemPositions = ixAccountCacheData.getPositionList();
                    if (key != accountId) {
                        needCancelPositions.addAll(itemPositions);
                        itemPositions.clear();
                    }
                }
                // The rebuild runs after the other accounts are cleared. Those accounts are then
                // unsubscribed before this account's symbols are subscribed and the refresh
                // broadcast goes out.
                buildPositionIndex(accountId);
                IXQuote.unscribe(IXPositionUtil.getPositionStkIDs(needCancelPositions), null);

                ArrayList<IXStkID> nNeedScribeStkIDs = IXPositionUtil.getPositionStkIDs(cachePositions);

                IXQuote.subscribe("GHJK nNeedCancelScribeStkIDs", nNeedScribeStkIDs, null);

                IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.need_refresh_hq_scribe");
                calculateGains(false);
                IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
            } finally {
                unlock();
            }
        }
    }


    public void deletePosition(@NonNull final item_position position) {
        IXLog.d("ixlock删除仓位");
        // Removes the position from both lists and then rebuilds the index. The held check that
        // follows reads the rebuilt UI index for the current account: if another position in the
        // same symbol remains, the stock ids are subscribed again; otherwise they are
        // unsubscribed.
        lock();
        try {
//            1.同步ui仓位
//            2.触发更新
            long accountId = position.getAccountid();
            ArrayList<item_position> uiPositions = getIxAccountUiCache(accountId).getPositionList();
            IXPositionUtil.deletePosition(position, uiPositions);
            ArrayList<item_position> quotePositions = getIxAccountQuoteCache(accountId).getPositionList();
            IXPositionUtil.deletePosition(position, quotePositions);
            buildPositionIndex(accountId);

            if (isInPosition(position.getSymbolid(), CaCheType.CACHE_UI)) {
                ArrayList<IXStkID> positionStkIDs = IXPositionUtil.getPositionStkID(position);
                IXQuote.subscribe("GHJKDeletePosition", positionStkIDs, null);
            } else {
                IXQuote.unscribe(IXPositionUtil.getPositionStkID(position), null);
            }
            calculateGains(false);

            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_add_action");
        } finally {
            unlock();
        }
    }

    @Nullable
    public ArrayList<IXStkID> getPositionStkIDs(long accountId) {
        // getQPositionList takes the read lock again on the same thread, which a reentrant read
        // lock allows. Any exception produces null rather than a partial list.
        mToQuoteLock.readLock().lock();
        try {
            List<item_position> positionList = IXPositionManager.getInstance().getQPositionList(accountId);
            return IXPositionUtil.getPositionStkIDs(positionList);
        } catch (Exception e) {
            return null;
        } finally {
            mToQuoteLock.readLock().unlock();

        }

    }

    public void updatePosition(@NonNull final item_position position) {
        // Replaces the position in both lists and recomputes all gains. The index maps are not
        // rebuilt, so the gain pass reads the indices built earlier.
        lock();
        try {
            long accountId = position.getAccountid();
            ArrayList<item_position> uiPositions = getIxAccountUiCache(accountId).getPositionList();
            IXPositionUtil.updatePosition(position, uiPositions);
            ArrayList<item_position> quotePositions = getIxAccountQuoteCache(accountId).getPositionList();
            IXPositionUtil.updatePosition(position, quotePositions);
            calculateGains(false);
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_position_total_update_action");
        } finally {
            unlock();
        }
    }


    public IXTakeProfit getGains(int position, long accountId) {

        // position is an index into the position list, not a symbol id. SparseArray.get returns
        // null when no gain is stored at that index yet.
        mToQuoteLock.readLock().lock();
        try {
            return getIxAccountUiCache(accountId).getTakeProfitHashMap().get(position);
        } finally {
            mToQuoteLock.readLock().unlock();
        }
    }

    @Nullable
    public IXSymbolToSymbols getPositionIndexToStk(int index) {
        // Keys are "index" followed by the list index, so index 2 is looked up as "index2". The
        // size check treats the keys as running from index0 upward, so index 5 with 5 entries
        // returns null without a lookup.
        mToQuoteLock.readLock().lock();
        try {
            long accountId = SharedPreferencesUtils.getInstance().getAccountId();
            IXAccountCacheData ixAccountCacheData = getIxAccountQuoteCache(accountId);
            if (index >= ixAccountCacheData.getPositionIndexToStkMap().size()) {
                return null;
            }
            IXSymbolToSymbols ixSymbolToSymbols = ixAccountCacheData.getPositionIndexToStkMap().get("index" + index);
            return ixSymbolToSymbols;
        } finally {
            mToQuoteLock.readLock().unlock();
        }
    }


    /**
     * INSTANCE is built when getInstance first touches this class, not when IXPositionManager
     * itself is loaded.
     */
    private static class LazyHolder {
        private static final IXPositionManager INSTANCE = new IXPositionManager();
    }
}
