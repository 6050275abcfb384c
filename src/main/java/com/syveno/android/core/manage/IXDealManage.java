/*
 * Holds deal records per account id in a map of lists, merges incoming deals by deal id and keeps
 * each account's list sorted by execution time, newest first. addDeal and addDeals are
 * synchronized on the singleton, and both use queryDeal to find an existing entry. addDeals also
 * empties every other account's list, so only the batch's account keeps data. IXDataManager
 * reaches the map through the package-private getter to clear it.
 */
package com.syveno.android.core.manage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemDeal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IXDealManage {

    private IXDealManage(){

    }

    private static class LazyHolder{
        /**
         * Holder idiom: the instance is created on the first getInstance call, and class
         * initialization makes that creation thread-safe and one-time.
         */
        private final static IXDealManage INSTANCE = new IXDealManage();
    }

    @NonNull
    public static IXDealManage getInstance(){
        return LazyHolder.INSTANCE;
    }

    //<editor-fold defaultstate="collapsed" desc="Member">

    /**
     * key:accountId,保证各accountId下的数据隔离
     */
    private volatile ConcurrentHashMap<Long,ArrayList<IxItemDeal.item_deal>> mDealList = new ConcurrentHashMap<>();

    //</editor-fold>

    //获取账户的成交列表，不存在时创建
    private ArrayList<IxItemDeal.item_deal> getAccountDeals(long accountId){
        // Creates and stores an empty list on first access, so callers get a list to add to
        // instead of null.
        if(mDealList.get(accountId) == null) {
            mDealList.put(accountId, new ArrayList<IxItemDeal.item_deal>());
        }
        return mDealList.get(accountId);
    }


    /**
     * TCP拉取当前用户成交
     */
    public  synchronized void addDeal(@NonNull IxItemDeal.item_deal deal){
        long accountId = deal.getAccountid();

        ArrayList<IxItemDeal.item_deal> accountDeals = getAccountDeals(accountId);

        // A deal whose id matches an existing record replaces it at the same position, and any
        // other deal is appended, so resending a deal does not duplicate it.
        int index = queryDeal(deal);
        if(index == -1) {
            accountDeals.add(deal);
        } else {
            accountDeals.set(index, deal);
        }
        try {
            //根据成交时间降序排序
            if(accountDeals.size() > 0){
                // Sorts in descending order of exec time, so times 100, 300, 200 end as 300, 200,
                // 100. A failure while sorting is printed, and the list stays in merged order.
                Collections.sort(accountDeals, new Comparator<IxItemDeal.item_deal>() {
                    @Override
                    public int compare(@NonNull IxItemDeal.item_deal deal1, @NonNull IxItemDeal.item_deal deal2) {
                        Long execTime1 = deal1.getExecTime();
                        Long execTime2 = deal2.getExecTime();
                        return execTime2.compareTo(execTime1);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    ConcurrentHashMap<Long,ArrayList<IxItemDeal.item_deal>> getMDealList() {
        return mDealList;
    }

    /**
     * TCP拉取当前用户成交<br/>
     */
    public synchronized void addDeals(@Nullable List<IxItemDeal.item_deal> dealListTemp){
        if(dealListTemp == null || dealListTemp.size() == 0){
            return;
        }

        int size = dealListTemp.size();
        // The first deal's account id selects the list the whole batch is added to and the account
        // whose data is kept below.
        long currAccountId = dealListTemp.get(0).getAccountid();
        ArrayList<IxItemDeal.item_deal> accountDeals = getAccountDeals(currAccountId);
        for(int i =0;i< size;i++) {
            IxItemDeal.item_deal deal = dealListTemp.get(i);
            int index = queryDeal(deal);
            if(index == -1) {
                accountDeals.add(deal);
            } else {
                accountDeals.set(index, deal);
            }
        }


        /*清空非该账户的缓存*/
        ConcurrentHashMap<Long, ArrayList<IxItemDeal.item_deal>> mDealList = getMDealList();
        for (Map.Entry<Long,ArrayList<IxItemDeal.item_deal>> entry : mDealList.entrySet()) {
            long key = entry.getKey();
            ArrayList<IxItemDeal.item_deal> others = entry.getValue();
            // Other accounts' lists are emptied but stay in the map.
            if(key != currAccountId){
                others.clear();
            }
        }

        long accountId = dealListTemp.get(0).getAccountid();
        ArrayList<IxItemDeal.item_deal> testDeals = getAccountDeals(accountId);
        IXLog.d("tcpserver addDeals后 Deal数量 size=" + testDeals.size());
        if (dealListTemp.size() > 0) {
            try {
                //根据成交时间降序排序
                Collections.sort(accountDeals, new Comparator<IxItemDeal.item_deal>() {
                    @Override
                    public int compare(@NonNull IxItemDeal.item_deal deal1, @NonNull IxItemDeal.item_deal deal2) {
                        Long execTime1 = deal1.getExecTime();
                        Long execTime2 = deal2.getExecTime();
                        return execTime2.compareTo(execTime1);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    public int queryDeal(@NonNull IxItemDeal.item_deal deal) {

        long accountId = deal.getAccountid();
        long id = deal.getId();

        ArrayList<IxItemDeal.item_deal> accountDeals = getAccountDeals(accountId);
        int index = -1;
        // Scans the deal's own account list by id and returns the index of the first match, or -1
        // if there is none. Calling it creates an empty list for that account if none exists.
        int i = 0; int size = accountDeals.size();
        for (; i < size; i++){
            IxItemDeal.item_deal item = accountDeals.get(i);
            if (id == item.getId()) {
                index = i;
                break;
            }
        }
        return index;

    }

    public List<IxItemDeal.item_deal> getDealList() {
        // Reads the account id currently stored in preferences, so after clearAppCache sets that
        // id to 0, this returns the list for id 0.
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        return getAccountDeals(accountId);
    }

}
