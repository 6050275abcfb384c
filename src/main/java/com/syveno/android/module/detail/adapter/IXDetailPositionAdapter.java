/*
 * Shows the open positions of one symbol in a list and reports their totals. update runs
 * matchSymbolPosition on a serial background executor, which filters the account's positions to
 * this symbol and attaches a formatted profit or "--". It then posts the result to the handler,
 * which replaces the shown list, works out the total size, average open price and summed profit,
 * redraws the rows and hands the three strings to the callback. getView draws one row per
 * Position, and its detail icon opens the position detail screen using the position's index in the
 * full list.
 */
package com.syveno.android.module.detail.adapter;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.IXTakeProfit;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXRunnable;
import com.syveno.android.core.utils.executor.IXSerialExecutor;

import ix.IxItemPosition;
import ix.IxItemSymbol;

import java.util.ArrayList;

public class IXDetailPositionAdapter extends BaseAdapter {


    public static final int POSITION_SIZE_CHANGED = 1;
    public static final int POSITION_PRICE_CHANGED = 2;

    private Activity mContext;
    private long mSymbolId;
    @NonNull
    private ArrayList<Position> mShowPositions = new ArrayList<>();
    private PositionRefreshOkCallback mCallback;
    /**
     * update only schedules work while scrolling is false and freshing is true; update itself
     * clears freshing, so later calls do nothing until a caller sets it true again.
     */
    public boolean scrolling = false;
    public boolean freshing = true;
    @NonNull
    private Handler mHandler = new Handler();
    @NonNull
    private IXSerialExecutor mSerialExecutor = IXSerialExecutor.newInstance();
    /**
     * Decimal places used for open prices, the average price and money formatting.
     */
    private int mDigits;

    @Nullable
    private IxItemSymbol.item_symbol ixItemSymbol;
    @Nullable
    private IXDBSymbolMgr ixdbSymbolMgr;

    public interface PositionRefreshOkCallback {
        void refreshOK(String positionAll, String averagePrice, String profitLoss);
    }

    /**
     * The symbol record is read once here; if the query returns null, row sizes stay unset and
     * totals use a contract size of 1. The final update call fills the list on first use, since
     * freshing starts true.
     */
    public IXDetailPositionAdapter(Activity context, long symbolId, int digits, PositionRefreshOkCallback callback) {
        mContext = context;
        mSymbolId = symbolId;
        mCallback = callback;
        ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());

        ixItemSymbol = ixdbSymbolMgr.querySymbolById(mSymbolId);

        mDigits = digits;

        update();
    }

    @Override
    public int getCount() {
        return mShowPositions.size();
    }

    @Override
    public Object getItem(int i) {
        return mShowPositions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Nullable
    @Override
    public View getView(int i, @Nullable View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ix_detail_price_item,
                    viewGroup, false);
            holder.tvBuySale = (TextView) convertView.findViewById(R.id.buy_sale_tv);
            holder.tvNumb = (TextView) convertView.findViewById(R.id.buy_sale_number_tv);
            holder.tvOpenPrice = (TextView) convertView.findViewById(R.id.price_tv1);
            holder.tvProfitLoss = (TextView) convertView.findViewById(R.id.price_tv2);
            holder.ivDetail = (ImageView) convertView.findViewById(R.id.detail_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Position position = mShowPositions.get(i);
        // Direction 1 is shown as buy with the green background; every other value is shown as
        // sell with red.
        if (position.getItem_position().getDirection() == 1) {
            holder.tvBuySale.setText(mContext.getString(R.string.direction_buy_short));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.tvBuySale.setBackground(mContext.getDrawable(Constant.text_green_bg));
            } else {
                holder.tvBuySale.setBackgroundResource(Constant.text_green_bg);
            }
        } else {
            holder.tvBuySale.setText(mContext.getString(R.string.direction_sell_short));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.tvBuySale.setBackground(mContext.getDrawable(Constant.text_red_bg));
            } else {
                holder.tvBuySale.setBackgroundResource(Constant.text_red_bg);
            }
        }

        if (ixItemSymbol != null) {
            // Displayed size is lots times contract size with no decimals, for example 0.5 lots of
            // a 100 contract gives "50".
            String volumStr = IXNumberUtils.ixKeepPrecision(position.getItem_position().getVolume() * ixItemSymbol.getContractSize(), 0);
            holder.tvNumb.setText(volumStr);
        }

        holder.tvOpenPrice.setText(IXNumberUtils.ixKeepPrecision(position.getItem_position().getOpenPrice(), mDigits));

        // Only numeric profit text sets the colour: above zero uses Constant.red, while zero or
        // below uses Constant.green. "--" leaves the colour as it was.
        if (StringUtils.isNumeric(position.getProfitsLoss())) {
            Double proLos = Double.valueOf(position.getProfitsLoss());
            if (proLos > 0) {
                holder.tvProfitLoss.setTextColor(Constant.red);
            } else {
                holder.tvProfitLoss.setTextColor(Constant.green);
            }
        }
        final String profitsLoss = position.getProfitsLoss();
        String profitsLossCurrency = IXNumberUtils.formateCurrency(profitsLoss);
        holder.tvProfitLoss.setText(profitsLossCurrency);

        // The listener captures this row's Position; getIndex is its place in the account's full
        // position list, not its place in this adapter.
        holder.ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IXLinkUtils.linkToPositionDetailActivity(mContext, position.getItem_position(), position.getIndex());
            }
        });
        return convertView;
    }

    /**
     * Sums raw lot volumes through IXNumberUtils.add; the contract size is applied only by update.
     */
    private double calculatePosition() {
        double summation = 0;
        for (Position item : mShowPositions) {
            summation = IXNumberUtils.add(summation, item.getItem_position().getVolume());
        }
        return summation;
    }

    /**
     * Volume-weighted average open price: volumes 2 and 1 at prices 10 and 13 give (20 + 13) / 3 =
     * 11.
     */
    private double calculateAverage() {
        double total = 0;
        double temp;
        for (Position position : mShowPositions) {
            temp = position.getItem_position().getVolume() * position.getItem_position().getOpenPrice();
            total += temp;
        }
        // An empty list or zero total volume returns 0 instead of dividing by zero; mDigits is
        // passed to div as the scale.
        return calculatePosition() != 0 ? IXNumberUtils.div(total, calculatePosition(), mDigits) : 0;
    }

    /**
     * Adds only numeric profit strings, so "--" entries are skipped. With no numeric entries the
     * total is 0 before formatting.
     */
    private String calculateProfitLoss() {
        double totalProfitLoss = 0;
        for (Position position : mShowPositions) {
            if (StringUtils.isNumeric(position.getProfitsLoss())) {
                Double proLos = Double.valueOf(position.getProfitsLoss());
                totalProfitLoss += proLos;
            }
        }

        String strTotalProfitLoss = IXNumberUtils.ixKeepPrecisionMoney(totalProfitLoss, mDigits);
        return strTotalProfitLoss;
    }

    public synchronized void update() {
        if (!scrolling && freshing) {
            freshing = false;
            mSerialExecutor.execute(new IXRunnable("SymbolDetailPositionOnExecutor") {
                @Override
                public void run() {
                    // Runs on the executor thread and builds a new list, so mShowPositions is not
                    // touched off the handler thread.
                    final ArrayList<Position> symbolPostions = matchSymbolPosition();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The list is replaced and the totals are computed in the same posted
                            // task, so the rows and the callback's totals come from the same data.
                            mShowPositions.clear();
                            mShowPositions.addAll(symbolPostions);
                            double contractSize = ixItemSymbol != null ? ixItemSymbol.getContractSize() : 1;
                            // Total size is summed lots times contract size with no decimals: 0.5
                            // + 1.5 lots at contract size 100 gives "200".
                            String positionAll = IXNumberUtils.ixKeepPrecision(calculatePosition() * contractSize, 0);
                            String averagePrice = IXNumberUtils.ixKeepPrecision(calculateAverage(), mDigits);
                            String profitLoss = calculateProfitLoss();
                            notifyDataSetChanged();
                            // The callback is called with no null check, so the constructor's
                            // callback must be non-null.
                            mCallback.refreshOK(positionAll, averagePrice, profitLoss);
                        }
                    });
                }
            });
        }
    }

    /**
     * Filters the current account's positions by symbol id, keeping them in their original order.
     */
    @NonNull
    public ArrayList<Position> matchSymbolPosition() {
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        ArrayList<Position> list = new ArrayList<>();
        ArrayList<IxItemPosition.item_position> allList = IXPositionManager.getInstance().getUPositionList(accountId);
        int length = allList.size();
        for (int i = 0; i < length; i++) {
            IxItemPosition.item_position itemPosition = allList.get(i);
            if (itemPosition.getSymbolid() == mSymbolId) {
                Position position = new Position();
                position.setItem_position(itemPosition);
                // Keeps i, the index in the full position list, because getGains and the detail
                // link both look positions up by that index.
                position.setIndex(i);
                IXTakeProfit takeProfit = IXPositionManager.getInstance().getGains(i, accountId);
                if (takeProfit != null) {
                    double aDoublePrice = takeProfit.takeProfit;
                    position.setProfitsLoss(String.valueOf(IXNumberUtils.ixKeepPrecisionMoney(aDoublePrice, mDigits)));
                } else {
                    // "--" marks a position with no profit data; it is not numeric, so the colour
                    // and total logic skip it.
                    position.setProfitsLoss("--");
                }
                list.add(position);
            }
        }
        return list;
    }

    /**
     * Returns true only when both lists are non-null, non-empty and the same size, and every pair
     * at the same index has equal profit text. Null or empty lists return false, even when both
     * are empty.
     */
    public boolean comparePositions(@Nullable ArrayList<Position> position1, @Nullable ArrayList<Position> position2) {
        boolean result = false;
        if (position1 != null && position2 != null) {
            if (position1.size() > 0 && position2.size() > 0) {
                if (position1.size() == position2.size()) {

                    int length = position1.size();
                    for (int i = 0; i < length; i++) {
                        if (!position1.get(i).getProfitsLoss().equals(position2.get(i).getProfitsLoss())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return result;
    }

    /**
     * Pairs a raw position with its formatted profit text and its index in the account's full
     * position list.
     */
    private class Position {
        IxItemPosition.item_position item_position;
        private String profitsLoss;

        private int index;

        public IxItemPosition.item_position getItem_position() {
            return item_position;
        }

        public void setItem_position(IxItemPosition.item_position item_position) {
            this.item_position = item_position;
        }

        public String getProfitsLoss() {
            return profitsLoss;
        }

        public void setProfitsLoss(String profitsLoss) {
            this.profitsLoss = profitsLoss;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * Caches row views in the convertView tag so recycled rows skip findViewById.
     */
    class ViewHolder {

        TextView tvBuySale;
        TextView tvNumb;
        TextView tvOpenPrice;
        TextView tvProfitLoss;
        ImageView ivDetail;
    }
}
