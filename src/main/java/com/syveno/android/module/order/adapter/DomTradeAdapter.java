/*
 * Shows up to five depth-of-market rows in a RecyclerView, each row a price between two
 * percent-bar cells. In "up" mode the rows show buy prices, with buy volume in the right bar and
 * an empty left cell. Any other mode shows sell prices, with sell volume in the left bar and an
 * empty right cell. Each bar's fraction is the row volume divided by the largest buy or sell
 * volume in the whole list. update() swaps in new rows and carries selection flags over by index.
 * Taps go through selection(), which keeps at most one cell selected, then report to the listener;
 * double taps call onDomTrade with the row's rounded price.
 */
package com.syveno.android.module.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.module.order.view.IXDomPercentView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Description: DOM的适配器
 */

public class DomTradeAdapter extends RecyclerView.Adapter<DomTradeAdapter.DeepPriceHolder> {

    /**向上*/
    public static int ADAPTER_TYPE_UP = 0;
    /**向下*/
    public static int ADAPTER_TYPE_DOWN = 1;
    /**左*/
    public static int LOCATION_LEFT = 0;
    /**右*/
    public static int LOCATION_RIGHT = 1;
    public static int NO_SELECTION = -1;
    /**适配器的类型*/
    private int mType = ADAPTER_TYPE_UP;
    private Context mContext;
    /**
     * Decimal digits used both to round the price and to format its text; the rounded double is
     * the price that double taps send to onDomTrade.
     */
    private int mDigit;
    private OnDomItemClickListener listener;
    /**
     * Backing rows; the selection flags live on these items. The list can hold more than five
     * rows, but only the first five are bound.
     */
    ArrayList<IXTagQuoteTradeItem> arrayList = new ArrayList<>();

    private int lastSelection = -1;

    /**
     * Every mode check compares against ADAPTER_TYPE_UP, so any other type value behaves as
     * "down". The listener is called without a null check, so it must be non-null before any tap.
     */
    public DomTradeAdapter(Context mContext, int type, int digit, OnDomItemClickListener listener) {
        this.mContext = mContext;
        mType = type;
        mDigit = digit;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeepPriceHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the inflated view itself.
        DeepPriceHolder holder = new DeepPriceHolder(LayoutInflater.from(mContext).inflate(R.layout.ix_dom_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final DeepPriceHolder holder, final int position) {

        // position is below getItemCount(), which is at most five and never above the list size,
        // so this get stays in range.
        final IXTagQuoteTradeItem tagQuoteTradeItem = arrayList.get(position);
        if (mType == ADAPTER_TYPE_UP) {
            final double price = IXNumberUtils.formatNumberByDigit(tagQuoteTradeItem.getBuyPrc(), mDigit);
            final String formatPrice2 = IXNumberUtils.ixKeepPrecision(price, mDigit);

            holder.tvPrice.setText(formatPrice2);
            // The left cell is drawn empty but keeps its selection highlight. The right bar's
            // fraction is buyVol / max; for example, buyVol 50 against a max of 200 gives 0.25.
            // When the max is 0 the fraction is forced to 0, avoiding 0/0 = NaN.
            holder.ixDpvLeft.setEmpty(0, tagQuoteTradeItem.isLeftUpSelect());
            holder.ixDpvRight.setType(1,
                    (float) (getMaxVolume() == 0 ? 0 : tagQuoteTradeItem.getBuyVol() / getMaxVolume()), tagQuoteTradeItem.getBuyVol(), tagQuoteTradeItem.isRightUpSelect());

            holder.ixDpvLeft.setOnDoubleClickListener(new IXDomPercentView.OnDoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    listener.onDomTrade(price, 2, 2);
                }
            });

            //右边
            holder.ixDpvRight.setOnDoubleClickListener(new IXDomPercentView.OnDoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    // Rows 0 to 3 send trade type 3 and row 4 sends 2. The same split picks the
                    // setOnSelect mode below.
                    if (position < 4) {
                        listener.onDomTrade(price, 1, 3);
                    } else {
                        listener.onDomTrade(price, 1, 2);
                    }
                }
            });


            holder.ixDpvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selection() flips the flag before this check reads it, so the branch sees
                    // the new state. It also calls notifyItemChanged, which rebinds the row.
                    selection(position, LOCATION_LEFT);
                    if (arrayList.get(position).isLeftUpSelect()) {
                        holder.ixDpvLeft.setOnSelect(DomTradeAdapter.LOCATION_LEFT, 2);
                        // In up mode the tapped item is passed to the listener; in down mode null
                        // is passed instead.
                        listener.onSelect(position, arrayList.get(position));
                    } else {
                        holder.ixDpvLeft.cancelSelect(DomTradeAdapter.LOCATION_LEFT);
                        // A position of -1 with a null item tells the listener that nothing is
                        // selected.
                        listener.onSelect(-1, null);
                    }
                }
            });


            holder.ixDpvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selection(position, LOCATION_RIGHT);
                    if (arrayList.get(position).isRightUpSelect()) {
                        // Only a selected right cell in up mode also gets the green selected
                        // background.
                        holder.ixDpvRight.setBackgroundResource(R.drawable.dom_item_green_bg_select);
                        listener.onSelect(position, arrayList.get(position));
                        if (position < 4) {
                            holder.ixDpvRight.setOnSelect(LOCATION_RIGHT, 3);

                        } else {
                            holder.ixDpvRight.setOnSelect(LOCATION_RIGHT, 2);

                        }

                    } else {
                        holder.ixDpvLeft.cancelSelect(DomTradeAdapter.LOCATION_RIGHT);
                        listener.onSelect(-1, null);
                    }
                }
            });


        } else {

            // Down mode reads sell price and sell volume, mirroring the up branch.
            final double price = IXNumberUtils.formatNumberByDigit(tagQuoteTradeItem.getSellPrc(), mDigit);
            final String formatPrice1 = IXNumberUtils.ixKeepPrecision(price, mDigit);
            holder.tvPrice.setText(formatPrice1);
            holder.ixDpvRight.setEmpty(1, tagQuoteTradeItem.isRightDownSelect());
            holder.ixDpvLeft.setType(0,
                    (float) (getMaxVolume() == 0 ? 0 : tagQuoteTradeItem.getSellVol() / getMaxVolume()), tagQuoteTradeItem.getSellVol(), tagQuoteTradeItem.isLeftDownSelect());
            holder.ixDpvLeft.setOnDoubleClickListener(new IXDomPercentView.OnDoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    // This mirrors up mode: here row 0 sends trade type 2 and every lower row
                    // sends 3.
                    if (position > 0) {
                        listener.onDomTrade(price, 2, 3);
                    } else {
                        listener.onDomTrade(price, 2, 2);

                    }
                }
            });

            //右边
            holder.ixDpvRight.setOnDoubleClickListener(new IXDomPercentView.OnDoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    listener.onDomTrade(price, 1, 2);
                }
            });


            holder.ixDpvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selection(position, LOCATION_LEFT);
                    if (arrayList.get(position).isLeftDownSelect()) {
                        // The same row-0 split chooses the highlight mode 2 or 3.
                        if (position == 0) {
                            holder.ixDpvLeft.setOnSelect(LOCATION_LEFT, 2);

                        } else {
                            holder.ixDpvLeft.setOnSelect(LOCATION_LEFT, 3);
                        }
                        listener.onSelect(position, null);
                    } else {
                        holder.ixDpvLeft.cancelSelect(DomTradeAdapter.LOCATION_LEFT);
                        listener.onSelect(-1, null);
                    }
                }
            });


            holder.ixDpvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selection(position, LOCATION_RIGHT);
                    if (arrayList.get(position).isRightDownSelect()) {
                        holder.ixDpvRight.setOnSelect(LOCATION_RIGHT, 2);

                        listener.onSelect(position, null);

                    } else {
                        holder.ixDpvLeft.cancelSelect(DomTradeAdapter.LOCATION_RIGHT);
                        listener.onSelect(-1, null);

                    }
                }
            });

        }
    }

    //刷新dom
    public void update(ArrayList<IXTagQuoteTradeItem> list) {
        // The caller's list is reversed in place, before flags are copied, so flags move by
        // displayed index. For example, if row 0 was selected, the new row 0 (the old last
        // element) inherits that flag.
        if (mType == ADAPTER_TYPE_UP) {
            Collections.reverse(list);
            // If either list is empty, no flags are copied and the new items keep whatever flags
            // they carry.
            if (list.size() > 0 && (arrayList.size() > 0)) {
                // lenth is the smaller size, so only overlapping indices are copied. With 5 old
                // rows and 3 new ones, only indices 0 to 2 inherit flags.
                int lenth;
                if (arrayList.size() < list.size()) {
                    lenth = arrayList.size();
                } else {
                    lenth = list.size();
                }
                for (int i = 0; i < lenth; i++) {
                    list.get(i).setLeftUpSelect(arrayList.get(i).isLeftUpSelect());
                    list.get(i).setRightUpSelect(arrayList.get(i).isRightUpSelect());
                }
            }

        } else {
            if (list.size() > 0 && (arrayList.size() > 0)) {
                int lenth;
                if (arrayList.size() < list.size()) {
                    lenth = arrayList.size();
                } else {
                    lenth = list.size();
                }
                for (int i = 0; i < lenth; i++) {
                    list.get(i).setLeftDownSelect(arrayList.get(i).isLeftDownSelect());
                    list.get(i).setRightDownSelect(arrayList.get(i).isRightDownSelect());
                }
            }
        }

        // The item references are copied in, so the adapter and the caller share the same objects.
        // notifyDataSetChanged then rebinds every visible row.
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Scans every row, including rows beyond the five shown. It starts from 0, so if all volumes
     * are 0 or below the result is 0. It is called up to twice per bind.
     */
    private double getMaxVolume() {
        double maxVolume = 0;
        for (IXTagQuoteTradeItem item : arrayList) {
            if (item.getBuyVol() > maxVolume) {
                maxVolume = item.getBuyVol();
            }
        }
        for (IXTagQuoteTradeItem item : arrayList) {
            if (item.getSellVol() > maxVolume) {
                maxVolume = item.getSellVol();
            }
        }

        return maxVolume;
    }

    @Override
    public int getItemCount() {

        // No more than five rows are displayed, whatever the list size.
        if (arrayList.size() <= 5) {
            return arrayList.size();
        }
        return 5;
    }


    /**
     * Caches the price text and both bar views so that binding does not repeat findViewById.
     */
    class DeepPriceHolder extends RecyclerView.ViewHolder {
        TextView tvPrice;
        IXDomPercentView ixDpvLeft;

        IXDomPercentView ixDpvRight;

        public DeepPriceHolder(@NonNull View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ixDpvLeft = itemView.findViewById(R.id.idpv_left);
            ixDpvRight = itemView.findViewById(R.id.idpv_right);
        }
    }


    /**
     * Resets only the selection flags for the current mode and keeps the data. Only rows whose
     * flags change are notified.
     */
    public void clear() {

        if (mType == ADAPTER_TYPE_UP) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).isLeftUpSelect() || arrayList.get(i).isRightUpSelect()) {
                    arrayList.get(i).setLeftUpSelect(false);
                    arrayList.get(i).setRightUpSelect(false);
                    notifyItemChanged(i);
                }
            }
        } else {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).isLeftDownSelect() || arrayList.get(i).isRightDownSelect()) {
                    arrayList.get(i).setLeftDownSelect(false);
                    arrayList.get(i).setRightDownSelect(false);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Toggles the tapped cell and clears the other cell in the same row and every other row. For
     * example, if row 2's left cell is selected and row 2's right cell is tapped, left becomes
     * false and right becomes true. A position outside the list only clears all rows.
     */
    public void selection(int position, int type) {

        if (mType == ADAPTER_TYPE_UP) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (i == position) {
                    if (type == LOCATION_LEFT) {
                        arrayList.get(i).setLeftUpSelect(!arrayList.get(i).isLeftUpSelect());
                        arrayList.get(i).setRightUpSelect(false);
                    } else {
                        arrayList.get(i).setRightUpSelect(!arrayList.get(i).isRightUpSelect());
                        arrayList.get(i).setLeftUpSelect(false);
                    }
                    notifyItemChanged(i);
                } else {
                    if (arrayList.get(i).isLeftUpSelect() || arrayList.get(i).isRightUpSelect()) {
                        arrayList.get(i).setLeftUpSelect(false);
                        arrayList.get(i).setRightUpSelect(false);
                        notifyItemChanged(i);
                    }

                }
            }
        } else {
            for (int i = 0; i < arrayList.size(); i++) {
                if (i == position) {
                    if (type == LOCATION_LEFT) {
                        arrayList.get(i).setLeftDownSelect(!arrayList.get(i).isLeftDownSelect());
                        arrayList.get(i).setRightDownSelect(false);
                    } else {
                        arrayList.get(i).setRightDownSelect(!arrayList.get(i).isRightDownSelect());
                        arrayList.get(i).setLeftDownSelect(false);
                    }
                    notifyItemChanged(i);
                } else {
                    if (arrayList.get(i).isLeftDownSelect() || arrayList.get(i).isRightDownSelect()) {
                        arrayList.get(i).setLeftDownSelect(false);
                        arrayList.get(i).setRightDownSelect(false);
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Receives selection changes and double-tap trade requests from the rows.
     */
    public interface OnDomItemClickListener {
        void onSelect(int position, IXTagQuoteTradeItem select);

        /**
         * As bound above, the right bar sends socket 1 and the left bar sends 2, and tradeType is
         * either 2 or 3 depending on the row.
         */
        void onDomTrade(double price, int socket, int tradeType);
    }
}
