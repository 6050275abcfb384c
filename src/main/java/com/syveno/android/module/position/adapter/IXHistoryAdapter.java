/*
 * Binds a list of HistoryModel records into a ListView and opens a deal-history detail screen when
 * a row is tapped. getView inflates a row or reuses a recycled one through the ViewHolder kept in
 * its tag, shows the header strip only on row 0, then passes the model to updateViewHolder.
 * updateViewHolder colours the profit by its sign and, from the record's reason code, chooses
 * between an open-only layout and one that also shows closing price and time. The adapter reads
 * the caller's list directly, so changes to that list appear only after the adapter is notified.
 */
package com.syveno.android.module.position.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXTimeUtil;

import ix.IxItemDeal;

import java.util.ArrayList;

public class IXHistoryAdapter extends BaseAdapter {


    //上下文
    private Activity mContext;
    //数据源
    private ArrayList<HistoryModel> mDatas;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so getCount and getView see its current
     * contents; a null list makes getCount throw a NullPointerException.
     */
    public IXHistoryAdapter(Activity context, ArrayList<HistoryModel> mDatas) {
        mContext = context;
        this.mDatas = mDatas;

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
        // The row id is just the position, so ids change whenever records are inserted or removed
        // ahead of a row.
        return i;
    }

    @Nullable
    @Override
    public View getView(final int position, @Nullable View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // On first use, inflate without attaching (the ListView attaches the row itself), look up
        // each child view once, and store the holder in the tag so recycled rows skip
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ix_history_item_two, viewGroup, false);
            holder.historyStockName = convertView.findViewById(R.id.history_name_tv);
            holder.historyStockId = convertView.findViewById(R.id.history_id_tv);
            holder.historyYingKui = convertView.findViewById(R.id.history_yingkui_tv);
            holder.historyBuyOrsale = convertView.findViewById(R.id.history_buy_sale_tv);
            holder.buyOrSaleNumber = convertView.findViewById(R.id.history_buy_sale_number_tv);
            holder.openPriceHistory = convertView.findViewById(R.id.open_price_history_tv);
            holder.openTimeHistory = convertView.findViewById(R.id.open_time_history_tv);
            holder.closePriceHistory = convertView.findViewById(R.id.close_price_history_tv);
            holder.closeTimeHistory = convertView.findViewById(R.id.close_time_history_tv);
            holder.closePriceTv = convertView.findViewById(R.id.close_tv);
            holder.openTv = convertView.findViewById(R.id.open_tv);
            holder.historyItemRootview = convertView.findViewById(R.id.history_item_two_rootview);
            holder.headerView = convertView.findViewById(R.id.header_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The header depends on the row index, not the data; because rows are recycled, the else
        // branch is needed to hide a header that a reused view may still show from row 0.
        if (position == 0){
            holder.headerView.setVisibility(View.VISIBLE);
        } else {
            holder.headerView.setVisibility(View.GONE);
        }
        final HistoryModel historyModel = mDatas.get(position);
        updateViewHolder(holder, historyModel, position);
        // A new listener is set on every bind, replacing the one from the view's previous
        // position; it reads mDatas again at click time with the captured position, so it opens
        // the item_deal of whatever record sits at that index when tapped.
        holder.historyItemRootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到持仓历史详情
                IxItemDeal.item_deal itemDeal = mDatas.get(position).item_deal;
                IXLinkUtils.linkToDealHistoryDetailActivity(mContext, itemDeal);
            }
        });
        return convertView;
    }

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Caches one row's child views; it is created once per inflated row and kept in the view's
     * tag.
     */
    class ViewHolder {
        //历史名称
        TextView historyStockName;
        //持仓id
        TextView historyStockId;
        //盈亏
        TextView historyYingKui;
        //多空
        TextView historyBuyOrsale;
        //买入数
        TextView buyOrSaleNumber;
        //开仓价
        TextView openPriceHistory;
        TextView openPriceHistoryTv;
        TextView openPriceTv;
        //开仓时间
        TextView openTimeHistory;
        TextView openTimeHistoryTv;
        TextView closePriceHistory;
        TextView closePriceTv;
        TextView closeTimeHistory;
        TextView openTv;
        LinearLayout historyItemRootview;
        View headerView;
    }

    /**
     * 绑定数据
     *
     * @param holder       viewholder
     * @param historyModel 数据
     * @param position     item 对应的position
     */
    private void updateViewHolder(@NonNull ViewHolder holder, @NonNull HistoryModel historyModel, int position) {
        //名称
        holder.historyStockName.setText(historyModel.historyName);
        //id
        holder.historyStockId.setText(historyModel.sourceMarket);
        //盈亏
        double profit = historyModel.profit;
        // Profit is first formatted to the record's digits and then passed through
        // formateCurrency. The sign picks the style: above zero gets red and an added plus sign,
        // exactly zero gets the default colour, below zero gets green; no sign is added in the
        // last two cases.
        String profitStr = IXNumberUtils.ixKeepPrecisionMoney(profit, historyModel.digits);
        String closePriceStr;
        if (profit > 0) {
            holder.historyYingKui.setTextColor(Constant.red);
            profitStr = IXNumberUtils.formateCurrency(profitStr);
            holder.historyYingKui.setText("+" + profitStr);

        } else if (profit == 0) {
            holder.historyYingKui.setTextColor(Constant.default_color);
            profitStr = IXNumberUtils.formateCurrency(profitStr);
            holder.historyYingKui.setText(profitStr);
        } else {
            holder.historyYingKui.setTextColor(Constant.green);
            profitStr = IXNumberUtils.formateCurrency(profitStr);
            holder.historyYingKui.setText(profitStr);
        }
        String volumeNumberStr;
        // Volume is shown with zero decimal places, whatever digits the record uses for prices.
        volumeNumberStr = IXNumberUtils.ixKeepPrecision(historyModel.volumeNumber, 0);
        holder.buyOrSaleNumber.setText(volumeNumberStr);
        int reason = historyModel.reason;
        IXLog.d("updateViewHolder reason= "+reason);
        // Reason codes 1, 2, 3 and 10 take the open-only layout; 4 to 9 take the layout with
        // closing price and time. Any other code leaves the price, time and direction views
        // untouched, so a recycled row keeps the values of the record it showed before.
        switch (reason) {
            case 1:
            case 2:
            case 3:
            case 10:
                holder.openTv.setText(mContext.getResources().getText(R.string.open_price));
                // This branch reads price and time from item_deal (exec price, and exec time
                // converted by string2GTM8zone), not from the model's openPrice and openTime, so
                // item_deal must be non-null for these reason codes.
                double openPrice = historyModel.item_deal.getExecPrice();
                String openPriceStr = IXNumberUtils.ixKeepPrecision(openPrice, historyModel.digits);
                holder.openPriceHistory.setText(openPriceStr);
                String openTimeStr = IXTimeUtil.string2GTM8zone(historyModel.item_deal.getExecTime());
                holder.openTimeHistory.setText(openTimeStr);
                // The close label, price and time are hidden here and explicitly shown again in
                // the 4–9 branch; both steps are needed because a recycled row may last have shown
                // the other kind of record.
                holder.closePriceTv.setVisibility(View.GONE);
                holder.closePriceHistory.setVisibility(View.GONE);
                holder.closeTimeHistory.setVisibility(View.GONE);
                //多空
                if (historyModel.dirction == 2) {
                    holder.historyBuyOrsale.setBackgroundResource(R.drawable.sale_background);
                    GradientDrawable myGrad1 = (GradientDrawable) holder.historyBuyOrsale.getBackground();
                    myGrad1.setColor(Constant.red);
                    holder.historyBuyOrsale.setText(IXApplication.getIntance().getResources().getText(R.string.direction_sell_short));
                } else {
                    holder.historyBuyOrsale.setBackgroundResource(R.drawable.buy_background);
                    GradientDrawable myGrad1 = (GradientDrawable) holder.historyBuyOrsale.getBackground();
                    myGrad1.setColor(Constant.green);
                    holder.historyBuyOrsale.setText(IXApplication.getIntance().getResources().getText(R.string.direction_buy_short));
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                //平仓记录：显示开仓价、开仓时间、平仓价与平仓时间
                holder.openTv.setText(mContext.getResources().getText(R.string.open_price));
                // Closed records use the model's own openPrice, openTime, closePrice and
                // closeTime; both times are shown as stored, without the zone conversion used in
                // the other branch.
                openPriceStr = IXNumberUtils.ixKeepPrecision(historyModel.openPrice, historyModel.digits);
                holder.openPriceHistory.setText(openPriceStr);
                holder.openTimeHistory.setText(historyModel.openTime);
                holder.closePriceTv.setVisibility(View.VISIBLE);
                holder.closePriceHistory.setVisibility(View.VISIBLE);
                holder.closeTimeHistory.setVisibility(View.VISIBLE);
                holder.closePriceTv.setText(mContext.getResources().getText(R.string.close_price));
                // The close price is formatted with the same digits as the open price; for
                // example, digits 5 gives five decimal places for both.
                closePriceStr = IXNumberUtils.ixKeepPrecision(historyModel.closePrice, historyModel.digits);
                holder.closePriceHistory.setText(closePriceStr);
                holder.closeTimeHistory.setText(historyModel.closeTime);
                //多空
                if (historyModel.dirction == 2) {
                    holder.historyBuyOrsale.setBackgroundResource(R.drawable.sale_background);
                    GradientDrawable myGrad1 = (GradientDrawable) holder.historyBuyOrsale.getBackground();
                    myGrad1.setColor(Constant.red);
                    holder.historyBuyOrsale.setText(IXApplication.getIntance().getResources().getText(R.string.direction_sell_short));
                } else {
                    holder.historyBuyOrsale.setBackgroundResource(R.drawable.buy_background);
                    GradientDrawable myGrad1 = (GradientDrawable) holder.historyBuyOrsale.getBackground();
                    myGrad1.setColor(Constant.green);
                    holder.historyBuyOrsale.setText(IXApplication.getIntance().getResources().getText(R.string.direction_buy_short));
                }
                break;
            default:
                break;
        }
    }
}
