/*
 * Shows the current account's trade history as a list. It reads the deal list, keeps only trade
 * deals whose symbol exists in the local symbol store, turns each one into a HistoryModel with
 * names, prices and times, and binds the result through IXHistoryAdapter. initData registers a
 * broadcast receiver and does a first load. The deal-added and account-switch broadcasts each
 * rebuild the list, and onDestroy unregisters the receiver. mDatas is the single list shared with
 * the adapter, so it is cleared and refilled in place.
 */
package com.syveno.android.module.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDealManage;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.module.position.adapter.HistoryModel;
import com.syveno.android.module.position.adapter.IXHistoryAdapter;

import ix.IxItemDeal;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;

import java.util.ArrayList;
import java.util.List;

public class IXHistoryFragment extends IXIndexBaseFragment {

    @NonNull
    @InjectView(R.id.ix_history_listview)
    ListView mIxHistoryListView;
    @NonNull
    @InjectView(R.id.history_nothing)
    LinearLayout mHistoryNothing;


    @NonNull
    private ArrayList<HistoryModel> mDatas = new ArrayList<>();
    private IXHistoryAdapter mIXHistoryAdapter;
    @Nullable
    private RefreshDataReceiver mRefreshDataReceiver;
    @NonNull
    private IXDBSymbolMgr mIXDBSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
    @NonNull
    private IXDBSymbolCataMgr mIXDBSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());

    /**
     * These are proposal type codes for account operations. The switch in refreshData matches only
     * type 0, so deals of these types never reach the list.
     */
    public final int propasal_type_deposit = 100;
    public final int propasal_type_transferDeposit = 101;
    public final int propasal_type_depositM = 102;
    public final int propasal_type_withdraw = 200;
    public final int propasal_type_tranferwithdraw = 201;
    public final int propasal_type_cancelWithdraw = 299;
    public final int propasal_type_creditAdjust = 300;
    public final int propasal_type_creditAdjustDeposit = 301;
    public final int propasal_type_creditAdjustWithdraw = 302;
    public final int propasal_type_creditAdjustWithdrawCancel = 303;
    public final int propasal_type_creditAdjustFee = 304;
    public final int propasal_type_creditAdjustSysClear = 305;
    public final int propasal_type_creditAdjustTransfer = 306;
    public final int propasal_type_creditAdjustFault = 307;
    public final int propasal_type_creditAdjustOther = 308;
    public final int propasal_type_Fee = 400;
    public final int propasal_type_DepositFee = 401;
    public final int propasal_type_WithDrawFee = 402;
    public final int propasal_type_quote = 501;

    @Override
    public int getResourceID() {
        return R.layout.ix_history_fragment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The receiver is registered on the activity, so onDestroy must unregister it from that
        // same activity.
        mRefreshDataReceiver = new RefreshDataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syveno.android.data_cmd_deal_add_action");
        intentFilter.addAction("com.syveno.android.switch_account_refresh_ui");
        getActivity().registerReceiver(mRefreshDataReceiver, intentFilter);
        refreshData();
    }

    public class RefreshDataReceiver extends BroadcastReceiver {
        boolean isDataRefresh;

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String actionData = intent.getAction();
            // Either action rebuilds the whole list. The null checks stop a broadcast without an
            // action from throwing.
            if (actionData != null && actionData.equals("com.syveno.android.data_cmd_deal_add_action")) {
                isDataRefresh = true;
                //执行历史刷新
                refreshData();
            }
            if (actionData != null && actionData.equals("com.syveno.android.switch_account_refresh_ui")) {
                isDataRefresh = true;
                refreshData();
            }
        }
    }

    /**
     * Each call rebuilds the list from the full deal list rather than appending to it, so repeated
     * broadcasts produce the same rows.
     */
    private synchronized void refreshData() {
        List<IxItemDeal.item_deal> itemDealList = IXDealManage.getInstance().getDealList();

        IXLog.d("tcpserver IXHistoryFragment loadSymbolToUI 过滤入金前 DealList size=" + itemDealList.size());
        // Clearing the list and notifying the adapter before refilling keeps the adapter's row
        // count in step with the shared list while it is empty.
        mDatas.clear();

        if (mIXHistoryAdapter != null){
            mIXHistoryAdapter.notifyDataSetChanged();
        }

        int size = itemDealList.size();
        IxItemDeal.item_deal itemDeal = null;
        int proposalType = 0;
        for (int i = 0; i < size; i++) {
            itemDeal = itemDealList.get(i);
            proposalType = itemDeal.getProposalType();
            // Only proposal type 0, marked as a trade, is shown. Every other type falls through
            // the switch and is dropped.
            switch (proposalType) {
                case 0: // 交易
                    long symbolid = itemDeal.getSymbolid();
                    // A deal whose symbol id is not found in the local symbol database is skipped.
                    IxItemSymbol.item_symbol itemSymbol = mIXDBSymbolMgr.querySymbolById(symbolid);
                    if (itemSymbol != null) {
                        HistoryModel historyModel = encapsulationModel(itemDeal, itemSymbol);
                        if (historyModel != null) {
                            mDatas.add(historyModel);
                        }
                    }
                    break;
            }
        }
        IXLog.d("tcpserver IXHistoryFragment loadSymbolToUI  过滤入金后 DealList size=" + itemDealList.size() + "  mDatas size=" + mDatas.size());
        // The list itself shows the empty-state layout whenever the adapter has no rows.
        mIxHistoryListView.setEmptyView(mHistoryNothing);
        // The adapter is created once, on the first call, with mDatas. Later calls only notify it,
        // because it already holds that list.
        if (mIXHistoryAdapter == null) {
            mIXHistoryAdapter = new IXHistoryAdapter(getActivity(), mDatas);
            mIxHistoryListView.setAdapter(mIXHistoryAdapter);
        } else {
            mIXHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    private HistoryModel encapsulationModel(@NonNull IxItemDeal.item_deal itemDeal, @Nullable IxItemSymbol.item_symbol itemSymbol) {
        HistoryModel historyModel = null;
        if (itemSymbol != null) {
            historyModel = new HistoryModel();
            historyModel.symbolId = itemSymbol.getId();
            historyModel.item_deal = itemDeal;
            long symbolCataid = itemSymbol.getSymbolCataid();
            IxItemSymbolCata.item_symbol_cata item_symbol_cata = mIXDBSymbolCataMgr.querySymbolCataById(symbolCataid);
            if (item_symbol_cata != null) {
                int marketid = item_symbol_cata.getMarketid();
                historyModel.marketId = marketid;
                String marketName = Constant.marketMarketName.get(marketid);
                String name = itemSymbol.getName();
                // The source label is the symbol name and the market name joined by a colon, so a
                // symbol named A in market B gives "A:B".
                historyModel.sourceMarket = name + ":" + marketName;
                int direction = itemDeal.getDirection();
                historyModel.dirction = direction;
                double profit = itemDeal.getProfit();
                historyModel.profit = profit;
                //计算合同数量
                double volumeNumber = itemDeal.getExecVolume() * itemSymbol.getContractSize();
                historyModel.volumeNumber = volumeNumber;
                int reason = itemDeal.getReason();
                historyModel.reason = reason;
                historyModel.digits = itemSymbol.getDigits();
                double srcPrice = itemDeal.getSrcPrice();
                // The src fields supply the open side and the exec fields supply the close side.
                // Both prices are rounded to the symbol's digits by keepPrecision.
                historyModel.openPrice = IXNumberUtils.keepPrecision(srcPrice, itemSymbol.getDigits());
                long srcTime = itemDeal.getSrcTime();
                String openTime = IXTimeUtil.string2GTM8zone(srcTime);
                historyModel.openTime = openTime;

                double execPrice = itemDeal.getExecPrice();
                historyModel.closePrice = IXNumberUtils.keepPrecision(execPrice, itemSymbol.getDigits());
                long excTime = itemDeal.getExecTime();
                String closeTime = IXTimeUtil.string2GTM8zone(excTime);
                historyModel.closeTime = closeTime;
                // historyName holds the name that queryLanguage returns for the raw symbol name,
                // while sourceMarket keeps the raw name.
                String queryLanguage = IxHqUtils.getInstance().queryLanguage(name);
                historyModel.historyName = queryLanguage;
            }

        }
        return historyModel;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onNetSuccess() {

    }

    @Override
    public void onNetFailure() {

    }

    @Override
    public void onNetReconnecting() {

    }

    @Override
    public void onNetConnecting() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver is unregistered only if initData registered it. It is then set to null, so
        // this check fails on any later call.
        if (mRefreshDataReceiver != null) {
            getActivity().unregisterReceiver(mRefreshDataReceiver);
            mRefreshDataReceiver = null;
        }
    }
}
