/*
 * Feeds a list view with one row per quote level, showing its 1-based position, the item's sell
 * volume and its sell price formatted to the symbol's digit count. Rows are recycled through a
 * ViewHolder kept in each view's tag, and refresh replaces the data and redraws.
 */
package com.syveno.android.module.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;

import ix.IxItemSymbol;

import java.util.ArrayList;

public class BidAdapter extends BaseAdapter {
    @NonNull
    ArrayList<IXTagQuoteTradeItem> bid = new ArrayList<>();
    private final Context mContext;
    private final IxItemSymbol.item_symbol mSymbol;

    public BidAdapter(Context context, IxItemSymbol.item_symbol item_symbol) {
        this.mContext = context;
        this.mSymbol = item_symbol;
    }

    @Override
    public int getCount() {
        return bid == null ? 0 : bid.size();
    }

    @Override
    public Object getItem(int i) {
        return bid.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Copies the items into the adapter's own list. A null argument keeps the old rows yet still
     * calls notifyDataSetChanged, and synchronized serializes refresh calls against each other.
     */
    public synchronized void refresh(@Nullable ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems) {
        if (ixTagQuoteTradeItems != null) {
            bid.clear();
            bid.addAll(ixTagQuoteTradeItems);
        }
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View view, ViewGroup viewGroup) {
        IXTagQuoteTradeItem mQuoteTradeItem = bid.get(position);
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.ix_item_bid, viewGroup, false);
            holder.positionTv = (TextView) view.findViewById(R.id.position_tv);
            holder.volumnTv = (TextView) view.findViewById(R.id.volumn_tv);
            holder.priceTv = (TextView) view.findViewById(R.id.execute_price_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Row numbers start at 1, so position 0 shows "1".
        holder.positionTv.setText(String.valueOf(position + 1));
        holder.volumnTv.setText(String.valueOf(mQuoteTradeItem.getSellVol()));
        // The raw double is turned into its Java string form before IXSymbolUtil.formatePrice
        // applies the symbol's digit count.
        String oldPrice = String.valueOf(mQuoteTradeItem.getSellPrc());
        int digit = mSymbol.getDigits();
        String formatePrice = IXSymbolUtil.formatePrice(oldPrice, digit);
        holder.priceTv.setText(formatePrice);
        return view;
    }

    /**
     * Caches the row's three text views so a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView positionTv;
        TextView volumnTv;
        TextView priceTv;
    }

}
