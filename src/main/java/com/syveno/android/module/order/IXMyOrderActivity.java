/*
 * Shows the current account's orders of type 2 or 3 in a RecyclerView, or an empty-state layout
 * when there are none. initData registers a receiver for three broadcast actions, creates the
 * symbol and symbol-catalog database managers, and then calls refreshData, which needs those
 * managers. refreshData rebuilds mDatas in place and fills two symbol-id maps; the adapter gets
 * the same list and maps, so each later refresh only needs notifyDataSetChanged. onDestroy
 * unregisters the receiver.
 */
package com.syveno.android.module.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXOrderManage;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.position.adapter.OrderListAdpter;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;

import java.util.ArrayList;
import java.util.HashMap;

public class IXMyOrderActivity extends IXBaseActivity {
    @NonNull
    @InjectView(R.id.lv_order_list)
    RecyclerView mOrderRecycleList;
    @NonNull
    @InjectView(R.id.order_nothing)
    LinearLayout mOrderNothing;
    /**
     * Shared with the adapter, so it is cleared and refilled in place and never reassigned.
     */
    @NonNull
    private ArrayList<IxItemOrder.item_order> mDatas = new ArrayList<>();
    private OrderListAdpter mOrderAdapter;
    @Nullable
    private RefreshDataReceiver mRefreshDataReceiver;
    /**
     * Keyed by symbol id; refreshData adds and overwrites entries but never removes them.
     */
    @NonNull
    private HashMap<Long, IxItemSymbol.item_symbol> itemSymbols = new HashMap<>();
    @NonNull
    private HashMap<Long, Integer> symbolIdToMarketId = new HashMap<>();
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr;

    @NonNull
    private IXDBSymbolCataMgr ixdbSymbolCataMgr;

    @Override
    public int getResourceID() {
        return R.layout.ix_my_order_layout;
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mOrderRecycleList.setLayoutManager(linearLayoutManager);
        // The cast relies on the RecyclerView's default item animator; turning off change
        // animations stops rows from cross-fading when notifyDataSetChanged rebinds them.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) mOrderRecycleList.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);

    }

    @Override
    public void initData() {
        // All three actions lead to the same full reload, so the receiver only needs one instance
        // for all of them.
        mRefreshDataReceiver = new RefreshDataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syveno.android.data_order_action");
        intentFilter.addAction("com.syveno.android.data_item_order_update_action");
        intentFilter.addAction("com.syveno.android.switch_account_refresh_ui");
        registerReceiver(mRefreshDataReceiver, intentFilter);

        // Must be created before refreshData below, which queries both managers for every matching
        // order.
        ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());

        refreshData();
    }

    @OnClick(R.id.setting_back_ll)
    public void onBack() {
        onBackPressed();
    }

    /**
     * Reads the stored account id, gets that account's orders from IXOrderManage, keeps types 2
     * and 3, and for each kept order looks up its symbol and then that symbol's catalog to record
     * the market id.
     */
    private void refreshData() {
        long currentAccountId = SharedPreferencesUtils.getInstance().getAccountId();
        IXLog.d("WILLQW loadSymbolToUI");
        ArrayList<IxItemOrder.item_order> datas = IXOrderManage.getInstance().getAccountOrders(currentAccountId);
        mDatas.clear();
        for (int i = 0; i < datas.size(); i++) {
            IxItemOrder.item_order order = datas.get(i);
            int type = order.getType();
            // The order is added before the lookups, so it is listed even when its symbol or
            // catalog is missing; for example, an order whose symbol is found but whose catalog is
            // not gets no entry in either map.
            if (type == 2 || type == 3) {
                mDatas.add(order);
                long symbolid = order.getSymbolid();
                IxItemSymbol.item_symbol symbol = ixdbSymbolMgr.querySymbolById(symbolid);
                // Both maps are filled only after both lookups succeed, so a symbol id is in
                // itemSymbols exactly when it is in symbolIdToMarketId.
                if (symbol == null)
                    continue;
                long cataid = symbol.getSymbolCataid();
                IxItemSymbolCata.item_symbol_cata symbolCata = ixdbSymbolCataMgr.querySymbolCataById(cataid);
                if (symbolCata == null)
                    continue;
                int marketid = symbolCata.getMarketid();
                symbolIdToMarketId.put(symbolid, marketid);
                itemSymbols.put(symbolid, symbol);
            }
        }
        // The first call creates the adapter on the shared list and maps; later calls reuse it,
        // and both branches switch between list and empty view using the adapter's item count.
        if (mOrderAdapter == null) {
            mOrderAdapter = new OrderListAdpter(IXMyOrderActivity.this, mDatas, itemSymbols, symbolIdToMarketId);
            if (mOrderAdapter.getItemCount() == 0) {
                mOrderNothing.setVisibility(View.VISIBLE);
                mOrderRecycleList.setVisibility(View.GONE);
            } else {
                mOrderNothing.setVisibility(View.GONE);
                mOrderRecycleList.setVisibility(View.VISIBLE);
            }
            mOrderRecycleList.setAdapter(mOrderAdapter);
        } else {
            if (mOrderAdapter.getItemCount() == 0) {
                mOrderNothing.setVisibility(View.VISIBLE);
                mOrderRecycleList.setVisibility(View.GONE);
            } else {
                mOrderNothing.setVisibility(View.GONE);
                mOrderRecycleList.setVisibility(View.VISIBLE);
            }
            mOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null make sure the receiver is unregistered at most
        // once.
        if (mRefreshDataReceiver != null) {
            unregisterReceiver(mRefreshDataReceiver);
            mRefreshDataReceiver = null;
        }
    }

    /**
     * Runs on each of the three registered actions and, for any of them, empties the list and
     * reloads it from the order manager.
     */
    public class RefreshDataReceiver extends BroadcastReceiver {
        boolean isDataRefresh;

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            IXLog.d("WILLQW ORDER onReceive action=" + action);
            if ("com.syveno.android.data_order_action".equals(action)) {
                isDataRefresh = true;
                mDatas.clear();
                refreshData();
            }
            if ("com.syveno.android.data_item_order_update_action".equals(action)) {
                isDataRefresh = true;
                mDatas.clear();
                refreshData();
            }
            if ("com.syveno.android.switch_account_refresh_ui".equals(action)) {
                isDataRefresh = true;
                mDatas.clear();
                refreshData();
            }
        }


    }
}
