/*
 * Binds a list of order records to RecyclerView rows, each inflated from one layout and held in an
 * OrderListItemView. Each bind looks up the order's symbol by symbol id in itemSymbols and fills
 * the row only when the symbol is found. The source label also needs symbolIdToMarketId and a
 * shared market-name table. Small helper methods each set one part of the row from the order or
 * symbol, while volume, price and id are formatted inline. Tapping a row opens that order's detail
 * screen through IXLinkUtils.
 */
package com.syveno.android.module.position.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IxHqUtils;
import com.zhy.autolayout.utils.AutoUtils;

import ix.IxItemOrder;
import ix.IxItemOrder.item_order;
import ix.IxItemSymbol;
import ix.IxItemSymbol.item_symbol;

import java.util.HashMap;
import java.util.List;

public class OrderListAdpter extends RecyclerView.Adapter {
    /**
     * Orders in display order, indexed by adapter position; the constructor keeps the caller's
     * list reference rather than a copy.
     */
    private List<IxItemOrder.item_order> mDatas;
    /**
     * Symbol records keyed by symbol id; a row whose order's symbol id has no entry here is not
     * filled.
     */
    private HashMap<Long, IxItemSymbol.item_symbol> itemSymbols;
    private LayoutInflater mInflater;
    /**
     * Maps symbol id to market id, used only to build the "name:market" source label.
     */
    private HashMap<Long, Integer> symbolIdToMarketId;
    private Activity mContext;


    /**
     * The raw List is stored as-is, so the caller must notify this adapter after changing it.
     */
    public OrderListAdpter(Activity context, List datas, HashMap<Long, IxItemSymbol.item_symbol> itemSymbols,HashMap<Long, Integer> symbolIdToMarketId) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.itemSymbols = itemSymbols;
        this.symbolIdToMarketId = symbolIdToMarketId;
        mDatas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        View v = mInflater.inflate(R.layout.ix_order_item_two, parent, false);
        return new OrderListItemView(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The order is final so the click listener below can capture it.
        final item_order itemOrder = mDatas.get(position);
        long symbolid = itemOrder.getSymbolid();
        item_symbol itemSymbol = itemSymbols.get(symbolid);
        // When the symbol is unknown, nothing is bound, so a recycled holder keeps the content it
        // was last given.
        if (itemSymbol !=null){
            OrderListItemView orderListItemView = (OrderListItemView) holder;
            dealUIMagin(position, orderListItemView);
            initSource(itemSymbol, orderListItemView);
            itemLanguageGuoJiHua(itemSymbol, orderListItemView);
            initDirection(orderListItemView, itemOrder);
            // Volume shown is requested volume times contract size, with 0 decimals; for example 2
            // × 100 gives "200".
            String volumeStr = IXNumberUtils.ixKeepPrecision((itemOrder.getRequestVolume() * itemSymbol.getContractSize()), 0);
            orderListItemView.buyOrSaleNumber.setText(volumeStr);
            initOrderType(orderListItemView, itemOrder);
            initLabel(itemOrder, orderListItemView);
            double requestPrice = itemOrder.getRequestPrice();
            // The price uses the symbol's own digits, so each instrument shows its usual
            // precision.
            String requestPriceStr = IXNumberUtils.ixKeepPrecision(requestPrice, itemSymbol.getDigits());
            orderListItemView.buyOrSalePrice.setText(requestPriceStr);
            long id = itemOrder.getId();
            orderListItemView.orderSerialNumber.setText(id + "");
            // Binding sets a new listener each time, replacing the one from the holder's previous
            // position.
            orderListItemView.orderItemRootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long orderId = itemOrder.getId();
                    IXLinkUtils.linkToOrderDetailActivity(mContext, orderId);

                }
            });
        }

    }

    /**
     * Builds "name:market" by chaining symbol id to market id to market name; any exception falls
     * back to the bare name.
     */
    private void initSource(@NonNull item_symbol itemSymbol, @NonNull OrderListItemView orderListItemView) {
        long symbolid = itemSymbol.getId();
        String name = itemSymbol.getName();
        try {
            // If the id is missing, get returns null and unboxing to int throws
            // NullPointerException, which the catch turns into the name-only label.
            int marketId = symbolIdToMarketId.get(symbolid);
            String marketName = Constant.marketMarketName.get(marketId);
            orderListItemView.orderId.setText(name + ":" + marketName);
        } catch (Exception e) {
            IXLog.d(e.getMessage() + "");
            orderListItemView.orderId.setText(name);
        }

    }

    /**
     * Both labels always show their fixed text; only the background changes, with
     * profit_loss_background when the price is above 0 and stop_profit_background otherwise.
     */
    private void initLabel(@NonNull item_order itemOrder, @NonNull OrderListItemView orderListItemView) {
        //        处理止损标志
        double stopLoss = itemOrder.getStopLoss();
        if (stopLoss > 0) {
            orderListItemView.orderStopLoss.setText(mContext.getResources().getText(R.string.stop_loss).toString());
            orderListItemView.orderStopLoss.setBackgroundResource(R.drawable.profit_loss_background);
        } else {
            orderListItemView.orderStopLoss.setText(mContext.getResources().getText(R.string.stop_loss).toString());
            orderListItemView.orderStopLoss.setBackgroundResource(R.drawable.stop_profit_background);
        }

//        处理止赢标志
        double takeProfit = itemOrder.getTakeProfit();
        if (takeProfit > 0) {
            orderListItemView.orderStopProfit.setText(mContext.getResources().getText(R.string.stop_profit).toString());
            orderListItemView.orderStopProfit.setBackgroundResource(R.drawable.profit_loss_background);
        } else {
            orderListItemView.orderStopProfit.setText(mContext.getResources().getText(R.string.stop_profit).toString());
            orderListItemView.orderStopProfit.setBackgroundResource(R.drawable.stop_profit_background);

        }


    }

    /**
     * The header is shown only above the first row; it is set to GONE explicitly because holders
     * are recycled between positions.
     */
    private void dealUIMagin(int position, @NonNull OrderListItemView orderListItemView) {
        if (position == 0) {
            orderListItemView.headerView.setVisibility(View.VISIBLE);
        } else {
            orderListItemView.headerView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the numeric order type to a label; a type with no case here (7, or any other value)
     * leaves orderLimit's text unchanged.
     */
    private void initOrderType(@NonNull OrderListItemView orderListItemView, @NonNull item_order itemOrder) {
        int type = itemOrder.getType();
        switch (type) {
            case 1:
                orderListItemView.orderLimit.setText(mContext.getResources().getText(R.string.open_value).toString());
                break;
            case 2:
                orderListItemView.orderLimit.setText(mContext.getResources().getText(R.string.limit_value).toString());
                break;
            case 3:
                orderListItemView.orderLimit.setText(mContext.getResources().getText(R.string.stop_value).toString());
                break;
            case 4:
                orderListItemView.orderLimit.setText(mContext.getResources().getText(R.string.close_value).toString());
                break;
            case 5:
                orderListItemView.orderLimit.setText(mContext.getResources().getText(R.string.stop_loss_value).toString());
                break;
            case 6:
                orderListItemView.orderLimit.setText(mContext.getResources().getText(R.string.take_profit_value).toString());
                break;
            case 8:
                orderListItemView.orderLimit.setText(mContext.getResources().getText(R.string.close_one_account_value).toString());
                break;

        }
    }

    /**
     * Direction 2 shows the sell badge in red; every other value shows the buy badge in green.
     */
    private void initDirection(@NonNull OrderListItemView orderListItemView, @NonNull item_order itemOrder) {
        if (itemOrder.getDirection() == 2) {
            orderListItemView.orderBuyOrSale.setText(mContext.getResources().getText(R.string.direction_sell_short).toString());
            // mutate() gives this view its own drawable state, so recolouring does not spread to
            // other views sharing the same background; the cast needs the background to be a
            // GradientDrawable.
            GradientDrawable myGrad1 = (GradientDrawable) orderListItemView.orderBuyOrSale.getBackground().mutate();
            myGrad1.setColor(Constant.red);
        } else {
            orderListItemView.orderBuyOrSale.setText(mContext.getResources().getText(R.string.direction_buy_short).toString());
            GradientDrawable myGrad1 = (GradientDrawable) orderListItemView.orderBuyOrSale.getBackground().mutate();
            myGrad1.setColor(Constant.green);
        }
    }


    /**
     * Shows the name returned by IxHqUtils.queryLanguage for the symbol's name, not the raw name.
     */
    private void itemLanguageGuoJiHua(@Nullable item_symbol itemSymbol, @NonNull OrderListItemView viewholder) {
        if (itemSymbol != null) {
            String name = itemSymbol.getName();
            String value = IxHqUtils.getInstance().queryLanguage(name);
              viewholder.orderName.setText(value);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds direct references to one row's views so binding skips repeated lookups.
     */
    private class OrderListItemView extends RecyclerView.ViewHolder {
        private   TextView orderName;
        private   TextView orderId;
        private   TextView orderStopLoss;
        private   TextView orderStopProfit;
        private   TextView orderBuyOrSale;
        private   TextView buyOrSaleNumber;
        private   TextView buyOrSalePrice;
        private   TextView orderLimit;
        private   TextView orderSerialNumber;
        private   LinearLayout orderItemRootview;
        View headerView;

        public OrderListItemView(@NonNull View convertView) {
            super(convertView);
            // AutoUtils.autoSize is applied to the inflated row before its child views are looked
            // up.
            AutoUtils.autoSize(convertView);
            this.orderName = (TextView) convertView.findViewById(R.id.symbol);
            this.orderId = (TextView) convertView.findViewById(R.id.order_id_tv);
            this.orderStopLoss = (TextView) convertView.findViewById(R.id.order_stop_loss_tv);
            this.orderStopProfit = (TextView) convertView.findViewById(R.id.order_stop_profit_tv);
            this.orderBuyOrSale = (TextView) convertView.findViewById(R.id.order_buy_sale_tv);
            this.buyOrSaleNumber = (TextView) convertView.findViewById(R.id.order_buy_sale_number_tv);
            this.buyOrSalePrice = (TextView) convertView.findViewById(R.id.price_buy_sale_tv);
            this.orderLimit = (TextView) convertView.findViewById(R.id.order_limit_tv);
            this.orderSerialNumber = (TextView) convertView.findViewById(R.id.order_number);
            this.headerView = convertView.findViewById(R.id.header_view);
            this.orderItemRootview = (LinearLayout) convertView.findViewById(R.id.order_item_rootview);
        }
    }


}
