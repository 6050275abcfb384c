/*
 * Feeds a list view with one row per quote level, each showing its 1-based position, the item's
 * buy volume and its buy price formatted to the symbol's digit count. refresh swaps in new data
 * and redraws. getView recycles rows through a ViewHolder stored in each view's tag.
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

public class AskAdapter extends BaseAdapter {
    @NonNull
    ArrayList<IXTagQuoteTradeItem> ask = new ArrayList<>();
    private final Context mContext;
    private final IxItemSymbol.item_symbol mSymbol;

    public AskAdapter(Context context, IxItemSymbol.item_symbol item_symbol) {
        this.mContext = context;
        this.mSymbol = item_symbol;
    }

    @Override
    public int getCount() {
        return ask == null ? 0 : ask.size();
    }

    @Override
    public Object getItem(int i) {
        return ask.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen. A null argument keeps the old rows but still triggers a redraw, and synchronized
     * serializes refresh calls against each other.
     */
    public synchronized void refresh(@Nullable ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems) {
        if (ixTagQuoteTradeItems != null) {
            ask.clear();
            ask.addAll(ixTagQuoteTradeItems);
        }
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View view, ViewGroup viewGroup) {
        // The item is fetched before the row view is created or reused, so a position beyond the
        // list throws here.
        IXTagQuoteTradeItem mQuoteTradeItem = ask.get(position);
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.ix_item_ask, viewGroup, false);
            holder.positionTv = (TextView) view.findViewById(R.id.position_tv);
            holder.volumnTv = (TextView) view.findViewById(R.id.volumn_tv);
            holder.priceTv = (TextView) view.findViewById(R.id.execute_price_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Row numbers start at 1: position 0 shows "1".
        holder.positionTv.setText(String.valueOf(position + 1));
        holder.volumnTv.setText(String.valueOf(mQuoteTradeItem.getBuyVol()));
        //buyPrc
        String oldPrice = String.valueOf(mQuoteTradeItem.getBuyPrc());
        // The digit count comes from the symbol given at construction, so every row uses the same
        // precision.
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
