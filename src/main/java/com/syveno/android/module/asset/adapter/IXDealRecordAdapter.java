/*
 * Turns a list of trade report units into ListView rows. Each row shows the trade direction,
 * symbol name, volume, prices, report type, deal id, profit and execution time. refreshList swaps
 * in a new backing list and requests a redraw. getView then inflates one item layout per recycled
 * row, caches its views in a ViewHolder kept as the view tag, and refills every field from the
 * unit at that position. Only position 0 shows the header view.
 */
package com.syveno.android.module.asset.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.bean.IXTradeReportResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXTimeUtil;

import java.util.ArrayList;

public class IXDealRecordAdapter extends BaseAdapter {
    /**
     * Backing rows, starting empty so getCount is 0 until refreshList is first called; refreshList
     * replaces the whole list rather than merging into it.
     */
    private ArrayList<IXTradeReportResp.TradeReportUnit> mDatas = new ArrayList<>();
    private Activity mContext;
    /**
     * Compared with equals against the unit's direction and report type, so matching is exact and
     * case-sensitive.
     */
    private final String SELL = "SELL";
    private final String BUY = "BUY";
    private final String OPEN = "OPEN";
    private final String CLOSE = "CLOSE";

    public IXDealRecordAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    public void refreshList(ArrayList<IXTradeReportResp.TradeReportUnit> mDatas) {
        // Keeps the caller's list reference itself, so later edits the caller makes to that list
        // appear on the next redraw.
        this.mDatas = mDatas;
        notifyDataSetChanged();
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
        // The row position doubles as the id, so ids are not stable across refreshes.
        return i;
    }

    @Nullable
    @Override
    public View getView(final int position, @Nullable View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        final IXTradeReportResp.TradeReportUnit tradeReportUnit = mDatas.get(position);
        // Must be non-null, because equals is called on it when styling the row.
        final String type = tradeReportUnit.getDirection();
        // Views are looked up only when a row is first inflated; recycled rows get their holder
        // back from the tag set below.
        if(convertView==null){
            holder =new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ix_deal_record_buy_item,viewGroup,false);
            holder.dealRecordBuy = (TextView) convertView.findViewById(R.id.deal_record_buy_tv);
            holder.recordBuyNumberTv = (TextView) convertView.findViewById(R.id.record_buy_number_tv);
            holder.stockIdBuy = (TextView) convertView.findViewById(R.id.stockid_buy_record_tv);
            holder.recordNameBuy = (TextView) convertView.findViewById(R.id.record_name_buy_tv);
            holder.executePrice = (TextView) convertView.findViewById(R.id.execute_price_record_tv);
            holder.orderPrice = (TextView) convertView.findViewById(R.id.order_price_tv);
            holder.describe = (TextView) convertView.findViewById(R.id.describe_tv);
            holder.yearTime = (TextView) convertView.findViewById(R.id.record_time_year_tv);
            holder.recordResult = (TextView) convertView.findViewById(R.id.record_result_tv);
            holder.recordCode = (TextView) convertView.findViewById(R.id.record_code_name_tv);
            holder.time = (TextView) convertView.findViewById(R.id.record_time_tv);
            holder.tvResult = (TextView) convertView.findViewById(R.id.tv_result_text);
            holder.headerView =  convertView.findViewById(R.id.header_view);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any direction other than exactly SELL, including BUY, gets the buy background and label.
        holder.dealRecordBuy.setBackgroundResource(type.equals(SELL)?R.drawable.sale_background:R.drawable.buy_background);
        holder.dealRecordBuy.setText(type.equals(SELL)?R.string.direction_sell_short:R.string.direction_buy_short);
        String nameShort = IXDBUtils.getLanguageGuoJiHua(tradeReportUnit.getSymbol());
        holder.recordNameBuy.setText(nameShort);
        // Volume is shown with zero decimal places.
        String execvolume = IXNumberUtils.ixKeepPrecision(tradeReportUnit.getExecvolume(), 0);
        holder.recordBuyNumberTv.setText(execvolume);
        // Both prices go through String.valueOf without precision formatting.
        holder.executePrice.setText(String.valueOf(tradeReportUnit.getExecprice()));
        holder.orderPrice.setText(String.valueOf(tradeReportUnit.getRequestPrice()));
        // Only OPEN and CLOSE produce text; any other report type leaves the description empty.
        holder.describe.setText(getTypeName(tradeReportUnit.getReportType()));
        holder.stockIdBuy.setText(tradeReportUnit.getDealId());
        // The string resource is used as a format pattern and filled with the unit's currency.
        String nameGuoJiHua = mContext.getString(R.string.result);
        holder.tvResult.setText(String.format(nameGuoJiHua, tradeReportUnit.getCurrency()));
        // Profit is rounded to two places first, so the sign check below runs on the rounded value
        // and a profit that rounds to zero gets the neutral colour.
        String value = IXNumberUtils.ixKeepPrecisionMoney(tradeReportUnit.getProfit(), 2);
        // The rounded string must parse as a double, otherwise Double.valueOf throws.
        double valueDouble = Double.valueOf(value);
        String valueText = IXNumberUtils.formateCurrency(value);
        // Default text, which each branch below overwrites; only positive values gain a prefix,
        // e.g. a formatted "12.50" becomes "+12.50".
        holder.recordResult.setText(valueText);
        if (valueDouble > 0) {
            holder.recordResult.setTextColor(Constant.red);
            holder.recordResult.setText("+"+ valueText);
        } else if (valueDouble < 0) {
            holder.recordResult.setTextColor(Constant.green);
            holder.recordResult.setText(valueText);
        } else {
            holder.recordResult.setTextColor(mContext.getResources().getColor(R.color.c99abba));
            holder.recordResult.setText(valueText);
        }
        holder.recordCode.setText(tradeReportUnit.getDealId());
        // Time views are written only when an execution time exists and is after the epoch;
        // otherwise they keep whatever text the recycled row already held.
        if (tradeReportUnit.getExectime()!=null && tradeReportUnit.getExectime().getTime() > 0L) {
            // Milliseconds are divided by 1000 because the formatter takes seconds.
            String date = IXTimeUtil.string2GTM8zone(tradeReportUnit.getExectime().getTime()/1000);
            // The first 10 characters go to the date view and the rest to the time view; a string
            // of 10 characters or fewer sets neither.
            if (date.length() > 10) {
                holder.yearTime.setText(date.substring(0, 10));
                holder.time.setText(date.substring(10));
            }
        }
        // Both branches set visibility explicitly because a recycled view may come from position
        // 0.
        if (position == 0) {
            holder.headerView.setVisibility(View.VISIBLE);
        } else {
            holder.headerView.setVisibility(View.GONE);
        }
        return convertView;
    }

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Holds the row's views so rebinding avoids repeated findViewById calls.
     */
    private class ViewHolder {
        TextView dealRecordBuy;
        TextView recordBuyNumberTv;
        TextView stockIdBuy;
        TextView recordNameBuy;
        TextView executePrice;
        TextView orderPrice;
        TextView describe;
        TextView yearTime;
        TextView recordResult;
        TextView recordCode;
        TextView time;
        TextView tvResult;
        View headerView;
    }

    @NonNull
    private String getTypeName(@NonNull String type) {
        String typeName = "";
        if (type.equals(OPEN)) {
            typeName = mContext.getString(R.string.open_positions);
        } else if (type.equals(CLOSE)) {
            typeName = mContext.getString(R.string.close_value);
        }
        return typeName;
    }
}
