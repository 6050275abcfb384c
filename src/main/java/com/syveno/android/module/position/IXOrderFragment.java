/*
 * Shows the current account's pending orders in a list, switching to an empty-state view when
 * there are none. initData registers a broadcast receiver for three actions, then loads once. The
 * first load and every matching broadcast go through refreshData. refreshData rebuilds mDatas from
 * the order manager and fills two symbol lookup maps from the local database. The adapter is built
 * from these collections on the first load, and later loads refill them and notify it. onDestroy
 * unregisters the receiver.
 */
package com.syveno.android.module.position;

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

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXOrderManage;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.position.adapter.OrderListAdpter;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 挂单页面
 */
public class IXOrderFragment extends IXIndexBaseFragment {
    @InjectView(R.id.lv_order_list)
    RecyclerView mOrderRecycleList;
    @InjectView(R.id.order_nothing)
    LinearLayout mOrderNothing;

    /**
     * Orders shown in the list; refreshData empties and refills this same list instead of
     * replacing it.
     */
    @NonNull
    private ArrayList<IxItemOrder.item_order> mDatas = new ArrayList<>();
    private OrderListAdpter mOrderAdapter;
    /**
     * Created in initData and set back to null in onDestroy after unregistering, so null here
     * means there is nothing to unregister.
     */
    @Nullable
    private RefreshDataReceiver mRefreshDataReceiver;
    @NonNull
    private IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
    @NonNull
    private IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
    /**
     * Symbol records keyed by symbol id. Entries are only added or overwritten in refreshData, and
     * only for orders whose symbol and category rows were both found.
     */
    @NonNull
    private HashMap<Long, IxItemSymbol.item_symbol> itemSymbols = new HashMap<>();
    /**
     * Market id of each symbol's category, keyed by symbol id like itemSymbols.
     */
    @NonNull
    private HashMap<Long, Integer> symbolIdToMarketId = new HashMap<>();

    @Override
    public int getResourceID() {
        return R.layout.ix_order_fragment;
    }

    @Override
    public void initViews() {
        // Uses a vertical linear layout. The cast below relies on the default item animator being
        // a SimpleItemAnimator, which the support library's DefaultItemAnimator is.
        LinearLayoutManager orderInfoManager = new LinearLayoutManager(getActivity());
        mOrderRecycleList.setLayoutManager(orderInfoManager);
        // 设置局部刷新时RecycleView是否播放动画
        ((SimpleItemAnimator) mOrderRecycleList.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // 注册挂单数据接收广播
        mRefreshDataReceiver = new RefreshDataReceiver();
        // The receiver is registered on the host activity, so onDestroy must unregister it from
        // that same activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syveno.android.data_order_action");
        filter.addAction("com.syveno.android.data_item_order_update_action");
        filter.addAction("com.syveno.android.switch_account_refresh_ui");
        getActivity().registerReceiver(mRefreshDataReceiver, filter);

        refreshData();
    }

    /**
     * Reloads orders for the account id stored in shared preferences. Only orders of type 2 or 3
     * are kept, so orders with types 1, 2 and 3 give a list of two. Each kept order is added
     * before its symbol lookups. An order whose symbol or category is missing from the database is
     * therefore still listed but gets no map entries.
     */
    private void refreshData() {
        // 加载挂单信息
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        // 获取相应账户下的挂单信息
        ArrayList<IxItemOrder.item_order> orderList = IXOrderManage.getInstance().getAccountOrders(accountId);

        IXLog.d("tcpserver  IXOrderFragment DEVTAG loadSymbolToUI" + " accountId=" + accountId + "  orderList size="
            + orderList.size());

        // Emptied before refilling so repeated refreshes never list an order twice.
        mDatas.clear();

        // The joined id string is only built when debug logging is enabled.
        if (IXLog.isDebuggable()) {
            if (orderList != null && orderList.size() > 0) {
                int listSize = orderList.size();
                String orderString = "";
                for (int i = 0; i < listSize; i++) {
                    IxItemOrder.item_order itemOrder = orderList.get(i);
                    long orderID = itemOrder.getId();
                    orderString = orderString + orderID + "   ,";
                }
                IXLog.d(" DEVTAG ORDER loadSymbolToUI" + " accountId=" + accountId + " 订单：" + orderString);
            } else {
                IXLog.d("DEVTAG loadSymbolToUI " +"  accountId=" + accountId + " 订单：暂时没有挂单");
            }
        }

        for (int i = 0; i < orderList.size(); i++) {
            IxItemOrder.item_order mOrder = orderList.get(i);
            int mOrderType = mOrder.getType();
            if (mOrderType == 2 || mOrderType == 3) {
                // 保存pending limit order to list，order list item
                mDatas.add(mOrder);

                // The symbol row gives the category id, and the category row gives the market id.
                long symbolId = mOrder.getSymbolid();
                IxItemSymbol.item_symbol mSymbol = ixdbSymbolMgr.querySymbolById(symbolId);
                if (mSymbol == null) {
                    continue;
                }
                long symbolCataId = mSymbol.getSymbolCataid();
                IxItemSymbolCata.item_symbol_cata mSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(symbolCataId);
                if (mSymbolCata == null) {
                    continue;
                }
                int marketId = mSymbolCata.getMarketid();

                // Keyed by symbol id, so several orders on one symbol share a single entry in each
                // map.
                symbolIdToMarketId.put(symbolId, marketId);

                itemSymbols.put(symbolId, mSymbol);
            }
        }

        // The first load creates and attaches the adapter, and later loads reuse it through
        // notifyDataSetChanged. Both branches show the empty view when the adapter reports zero
        // items and show the list otherwise.
        if (mOrderAdapter == null) {
            mOrderAdapter = new OrderListAdpter(getActivity(), mDatas, itemSymbols, symbolIdToMarketId);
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

    /**
     * Each of the three registered actions triggers the same full reload, and a null action does
     * nothing. A receiver registered this way runs onReceive on the main thread, so refreshData
     * can update views here.
     */
    public class RefreshDataReceiver extends BroadcastReceiver {
        boolean isDataRefresh = false;

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();

            IXLog.d("jiexi tcpserver IXOrderFragment " +"DEVTAG ORDER onReceive action=" + action);

            if (action != null && action.equals("com.syveno.android.data_order_action")) {
                isDataRefresh = true;
                mDatas.clear();
                refreshData();
            }

            if (action != null && action.equals("com.syveno.android.data_item_order_update_action")) {
                isDataRefresh = true;
                mDatas.clear();
                refreshData();
            }

            if (action != null && action.equals("com.syveno.android.switch_account_refresh_ui")) {
                isDataRefresh = true;
                mDatas.clear();
                refreshData();
            }
        }
    }

    /**
     * Clearing the field after unregistering means a second call skips the unregister step. So
     * does a fragment whose initData never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRefreshDataReceiver != null) {
            getActivity().unregisterReceiver(mRefreshDataReceiver);
            mRefreshDataReceiver = null;
        }
    }
}
