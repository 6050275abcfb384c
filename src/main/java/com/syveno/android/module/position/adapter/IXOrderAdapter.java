/*
 * Supplies ListView rows for an order list held as a raw List shared with the caller. getCount and
 * getItem read that list directly. getView inflates a row on first use, caches its child views in
 * a ViewHolder stored in the view tag, reuses them for recycled rows, and shows the header strip
 * only on row 0.
 */
package com.syveno.android.module.position.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syveno.android.R;

import java.util.ArrayList;
import java.util.List;

public class IXOrderAdapter extends BaseAdapter {

    private Activity mContext;
    /**
     * The constructor replaces this empty list with the caller's list, so a null argument makes
     * getCount throw a NullPointerException.
     */
    private List mDatas = new ArrayList();
    private ListView mListView;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public IXOrderAdapter(Activity context, List datas) {
        mContext = context;
        mDatas = datas;
    }
    public interface OnClickListener{
        void onClick();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it shifts when items are inserted or removed.
        return i;
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // First use: inflate without attaching (the ListView attaches the row), look up child
        // views once, and keep the holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ix_order_item_two, viewGroup, false);
            holder.orderName = convertView.findViewById(R.id.symbol);
            holder.orderId = convertView.findViewById(R.id.order_id_tv);
            holder.orderStopLoss = convertView.findViewById(R.id.order_stop_loss_tv);
            holder.orderStopProfit = convertView.findViewById(R.id.order_stop_profit_tv);
            holder.orderBuyOrSale = convertView.findViewById(R.id.order_buy_sale_tv);
            holder.buyOrSaleNumber = convertView.findViewById(R.id.order_buy_sale_number_tv);
            holder.buyOrSalePrice = convertView.findViewById(R.id.price_buy_sale_tv);
            holder.orderLimit = convertView.findViewById(R.id.order_limit_tv);
            holder.orderSerialNumber = convertView.findViewById(R.id.order_number);
            holder.headerView = convertView.findViewById(R.id.header_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Because rows are recycled, the else branch is needed to hide a header that a reused view
        // may still show from row 0.
        if (position == 0){
            holder.headerView.setVisibility(View.VISIBLE);
        } else {
            holder.headerView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds one row's child views so recycled rows avoid repeated findViewById calls.
     */
    class ViewHolder {
        //名字
        TextView orderName;
        //订单号
        TextView orderId;
        //止损
        TextView orderStopLoss;
        //止盈
        TextView orderStopProfit;
        //买卖
        TextView orderBuyOrSale;
        //买卖数目
        TextView buyOrSaleNumber;
        //买卖价格
        TextView buyOrSalePrice;
        //限价
        TextView orderLimit;
        //序列号
        TextView orderSerialNumber;
        View headerView;
    }

}
