/*
 * Fills one two-sided depth row per quote level. The left side shows the item's sell price and
 * sell volume, the right side its buy price and buy volume, and both are numbered from 1. The
 * colors of the two gradient backdrops depend on a color preference read once in the constructor,
 * and the way label backgrounds are set depends on the platform version. Unlike the single-sided
 * adapters, refresh here only replaces the list, so the caller has to call notifyDataSetChanged
 * for the rows to redraw.
 */
package com.syveno.android.module.order.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemSymbol;

import java.util.ArrayList;

public class AskAndBidAdapter extends BaseAdapter {
    @NonNull
    ArrayList<IXTagQuoteTradeItem> askandBid = new ArrayList<>();
    private final Context mContext;
    private final IxItemSymbol.item_symbol mSymbol;
    /**
     * Read once from preferences, so a later change does not reach an adapter that already exists.
     * Status 0 selects one color pairing and any other value swaps it.
     */
    private final int mColorStatus;

    public AskAndBidAdapter(Context context, IxItemSymbol.item_symbol item_symbol) {
        this.mContext = context;
        this.mSymbol = item_symbol;
        this.mColorStatus = SharedPreferencesUtils.getInstance().getColorStatus();
    }

    @Override
    public int getCount() {
        return askandBid == null ? 0 : askandBid.size();
    }

    @Override
    public Object getItem(int i) {
        return askandBid.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Copies the items into the adapter's own list and leaves it unchanged on null; it neither
     * redraws nor is synchronized.
     */
    public void refresh(@Nullable ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems) {
        if (ixTagQuoteTradeItems != null) {
            askandBid.clear();
            askandBid.addAll(ixTagQuoteTradeItems);
        }
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View view, ViewGroup viewGroup) {
        IXTagQuoteTradeItem mQuoteTradeItem = askandBid.get(position);
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // The holder caches all eight views so a recycled row skips findViewById.
            view = LayoutInflater.from(mContext).inflate(R.layout.ix_detail_price_ask_bid, viewGroup, false);
            holder.positionTv1 = (TextView) view.findViewById(R.id.position_tv1);
            holder.volumnTv1 = (TextView) view.findViewById(R.id.volumn_tv1);
            holder.priceTv1 = (TextView) view.findViewById(R.id.price_tv1);
            holder.positionTv2 = (TextView) view.findViewById(R.id.position_tv2);
            holder.volumnTv2 = (TextView) view.findViewById(R.id.volumn_tv2);
            holder.priceTv2 = (TextView) view.findViewById(R.id.price_tv2);
            holder.redGradientRl = (RelativeLayout) view.findViewById(R.id.red_gradient_rl);
            holder.greenGradientRl = (RelativeLayout) view.findViewById(R.id.green_gradient_rl);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.positionTv1.setText(String.valueOf(position + 1));
        holder.positionTv2.setText(String.valueOf(position + 1));
        // Context.getDrawable(int) exists only from API 21, so older devices set the same label
        // backgrounds through setBackgroundResource; the gradient code is identical in both
        // branches.
        if (Build.VERSION.SDK_INT >= 21) {
            // Status 0 gives the red-side layout cFCF1F2 and the green-side layout cE6F7F0. Any
            // other status swaps the two colors and keeps the same trailing arguments, 5 and 3,
            // for each side.
            if (mColorStatus == 0) {
                holder.redGradientRl.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(mContext.getResources().getColor(R.color.cFCF1F2), 16, 5));
                holder.greenGradientRl.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(mContext.getResources().getColor(R.color.cE6F7F0), 16, 3));
            } else {
                holder.redGradientRl.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(mContext.getResources().getColor(R.color.cE6F7F0), 16, 5));
                holder.greenGradientRl.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(mContext.getResources().getColor(R.color.cFCF1F2), 16, 3));
            }
            holder.positionTv1.setBackground(mContext.getDrawable(Constant.text_red_bg));
            holder.positionTv2.setBackground(mContext.getDrawable(Constant.text_green_bg));
        } else {
            if (mColorStatus == 0) {
                holder.redGradientRl.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(mContext.getResources().getColor(R.color.cFCF1F2), 16, 5));
                holder.greenGradientRl.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(mContext.getResources().getColor(R.color.cE6F7F0), 16, 3));
            } else {
                holder.redGradientRl.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(mContext.getResources().getColor(R.color.cE6F7F0), 16, 5));
                holder.greenGradientRl.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(mContext.getResources().getColor(R.color.cFCF1F2), 16, 3));
            }
            holder.positionTv1.setBackgroundResource(Constant.text_red_bg);
            holder.positionTv2.setBackgroundResource(Constant.text_green_bg);
        }
        int digits = mSymbol.getDigits();
        // Each price is first passed through formatNumberByDigit and then rendered to text by
        // ixKeepPrecision, both with the symbol's digit count.
        double sellPrice = IXNumberUtils.formatNumberByDigit(mQuoteTradeItem.getSellPrc(), digits);
        double buyPrice = IXNumberUtils.formatNumberByDigit(mQuoteTradeItem.getBuyPrc(), digits);
        String formatPrice1 = IXNumberUtils.ixKeepPrecision(sellPrice, digits);
        String formatPrice2 = IXNumberUtils.ixKeepPrecision(buyPrice, digits);
        // The volumn text views receive the prices and the price views below receive the volumes;
        // the left side is colored Constant.red and the right side Constant.green.
        holder.volumnTv1.setText(formatPrice1);
        holder.volumnTv1.setTextColor(Constant.red);
        holder.volumnTv2.setText(formatPrice2);
        holder.volumnTv2.setTextColor(Constant.green);
        // Volumes are rendered by formatNumberToKMG, with the sell volume on the left and the buy
        // volume on the right.
        holder.priceTv1.setText(IXNumberUtils.formatNumberToKMG(mQuoteTradeItem.getSellVol()));
        holder.priceTv2.setText(IXNumberUtils.formatNumberToKMG(mQuoteTradeItem.getBuyVol()));
        return view;
    }

    /**
     * Holds the views for both sides of a row so getView can reuse a recycled row without lookups.
     */
    class ViewHolder {
        TextView positionTv1;
        TextView volumnTv1;
        TextView priceTv1;

        TextView positionTv2;
        TextView volumnTv2;
        TextView priceTv2;
        RelativeLayout redGradientRl;
        RelativeLayout greenGradientRl;
    }
}
