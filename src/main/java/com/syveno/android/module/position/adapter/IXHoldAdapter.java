/*
 * Binds open positions (PositionModel) into a RecyclerView and refreshes only visible rows when
 * live prices change. onBindViewHolder fills each row through updateViewHolder, which shows the
 * model's static fields plus, when IXPositionManager holds gains for that row index and the stored
 * account id, the current price and floating profit, otherwise "--". updateSingleRow receives
 * indexes of changed rows and calls notifyItemChanged for those inside the visible range, dropping
 * the batch while isBand marks a bind in progress. Each row takes its model from mDatas but its
 * gains and click target from the manager at the same index, so the two need the same order.
 */
package com.syveno.android.module.position.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.bean.tcp.IXTakeProfit;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemPosition;

import java.util.ArrayList;

public class IXHoldAdapter extends RecyclerView.Adapter<IXHoldAdapter.IXHoldViewHolder> {

    //数据源
    private ArrayList<PositionModel> mDatas;
    private LayoutInflater mLayoutInflater;
    //上下文
    private Activity mContext;
    private OnClickListener onClickListener;
    /**
     * Set to true for the length of onBindViewHolder so that updateSingleRow ignores refresh
     * requests arriving during a bind.
     */
    private boolean isBand = false;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public IXHoldAdapter(Activity context, ArrayList<PositionModel> mDatas) {
        mContext = context;
        // The inflater is created once from the activity and reused for every row.
        mLayoutInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    public interface OnClickListener {
        void onClick();
    }

    @NonNull
    @Override
    public IXHoldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout; viewType is ignored.
        View itemView = mLayoutInflater.inflate(R.layout.ix_hold_item_two, parent, false);
        return new IXHoldViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final IXHoldViewHolder holder, final int position) {

        // Returns early on a null list or an index past the end, leaving the row as it was instead
        // of throwing.
        if (mDatas == null || position >= mDatas.size()) {
            return;
        }
        // isBand is cleared after the try block, which also runs when an IndexOutOfBoundsException
        // was caught inside.
        isBand = true;
        try {
            final PositionModel positionModel = mDatas.get(position);

            updateViewHolder(holder, positionModel, position);
            // The header follows the row index; the else branch hides a header that a recycled
            // holder may still show from position 0.
            if (position == 0){
                holder.headerView.setVisibility(View.VISIBLE);
            } else {
                holder.headerView.setVisibility(View.GONE);
            }
            holder.holdItemRootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到持仓详情页面
                    try {
                        // The detail item comes from IXPositionManager by account id and row index
                        // at tap time, not from positionModel. A NullPointerException on the way
                        // is caught and only printed, so the tap then does nothing.
                        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
                        IxItemPosition.item_position itemPosition = IXPositionManager.getInstance().getPositionAtIndex(accountId, position);
                        //将详情传入持仓详情页面接受处理
                        IXLog.d("detail postion " + itemPosition);
                        IXLinkUtils.linkToPositionDetailActivity(mContext, itemPosition, position);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        isBand = false;
    }

    /**
     * Looks up child views once per holder; RecyclerView reuses holders for other positions, so
     * every field must be rewritten on each bind.
     */
    class IXHoldViewHolder extends RecyclerView.ViewHolder {
        //名字
        TextView symbol;
        //订单号
        TextView orderIdTv;
        //止损
        TextView orderStopLossTv;
        //止盈
        TextView orderStopProfitTv;
        //买卖
        TextView orderBuySaleTv;
        //买卖数目
        TextView orderBuySaleNumberTv;
        //买卖价格
        TextView priceBuySaleTv;
        //限价
        TextView orderLimitTv;
        //浮动盈亏
        TextView realProfitLoss;
        //item
        LinearLayout holdItemRootview;
        View headerView;

        public IXHoldViewHolder(@NonNull View convertView) {
            super(convertView);
            symbol = convertView.findViewById(R.id.symbol);
            orderIdTv = convertView.findViewById(R.id.order_id_tv);
            orderStopLossTv = convertView.findViewById(R.id.order_stop_loss_tv);
            orderStopProfitTv = convertView.findViewById(R.id.order_stop_profit_tv);
            orderBuySaleTv = convertView.findViewById(R.id.order_buy_sale_tv);
            orderBuySaleNumberTv = convertView.findViewById(R.id.order_buy_sale_number_tv);
            priceBuySaleTv = convertView.findViewById(R.id.price_buy_sale_tv);
            orderLimitTv = convertView.findViewById(R.id.order_limit_tv);
            realProfitLoss = convertView.findViewById(R.id.order_number);
            holdItemRootview = convertView.findViewById(R.id.hold_item_rootview);
            headerView = convertView.findViewById(R.id.header_view);
        }
    }


    /**
     * 绑定数据
     *
     * @param holder        viewholder
     * @param positionModel 数据
     * @param position      item 对应的position
     */
    private void updateViewHolder(@NonNull IXHoldViewHolder holder, @NonNull PositionModel positionModel, int position) {

        //商品名称
        holder.symbol.setText(positionModel.name);
        //填充订单Id
        holder.orderIdTv.setText(positionModel.sourceMarket);
        int digits = positionModel.digits;

        //设置止损背景
        if (positionModel.stoplosss > 0) {
            holder.orderStopLossTv.setBackgroundResource(R.drawable.profit_loss_background);
        } else {
            holder.orderStopLossTv.setBackgroundResource(R.drawable.stop_profit_background);
        }
        //设置止盈背景
        if (positionModel.takeProfit > 0) {
            holder.orderStopProfitTv.setBackgroundResource(R.drawable.profit_loss_background);
        } else {
            holder.orderStopProfitTv.setBackgroundResource(R.drawable.stop_profit_background);
        }
        //买卖
        if (positionModel.dirction == 1) {
            // mutate() gives this view its own drawable state, so recolouring one badge does not
            // recolour other views sharing the same background resource. dirction 1 is buy
            // (green); any other value shows sell (red).
            GradientDrawable myGrad1 = (GradientDrawable) holder.orderBuySaleTv.getBackground().mutate();
            myGrad1.setColor(Constant.green);
            holder.orderBuySaleTv.setText(mContext.getText(R.string.direction_buy_short));
        } else {
            GradientDrawable myGrad1 = (GradientDrawable) holder.orderBuySaleTv.getBackground().mutate();
            myGrad1.setColor(Constant.red);
            holder.orderBuySaleTv.setText(mContext.getText(R.string.direction_sell_short));
        }
        //设置买卖数字
        String voluemStr = IXNumberUtils.ixKeepPrecision(positionModel.volume, 0);
        holder.orderBuySaleNumberTv.setText(voluemStr);
        holder.priceBuySaleTv.setText(IXNumberUtils.ixKeepPrecision(positionModel.openPrice, positionModel.digits));


        //设置限价
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        // Gains are looked up by row index and account id; the same call runs again below to read
        // the value after this null check.
        if (IXPositionManager.getInstance().getGains(position, accountId) != null) {
            //持仓价格更新
            IXTakeProfit takeProfit = IXPositionManager.getInstance().getGains(position, accountId);
            IXLog.d("准备更新:" + position + " gain at position" + position + " price is:" + takeProfit.price + " takeprofit:" + takeProfit.takeProfit);
            String takeProfitStr;
            //设置盈亏
            double aDoublePrice = takeProfit.takeProfit;
            String precisionStr = IXNumberUtils.ixKeepPrecisionMoney(aDoublePrice, digits);
            double profit = takeProfit.takeProfit;
            if (profit > 0) {
                holder.realProfitLoss.setTextColor(Constant.red);
                precisionStr = IXNumberUtils.formateCurrency(precisionStr);
                holder.realProfitLoss.setText("+" + precisionStr);
            } else if (profit == 0) {
                holder.realProfitLoss.setTextColor(Constant.default_color);
                precisionStr = IXNumberUtils.formateCurrency(precisionStr);
                holder.realProfitLoss.setText(precisionStr);
            } else {
                holder.realProfitLoss.setTextColor(Constant.green);
                precisionStr = IXNumberUtils.formateCurrency(precisionStr);
                holder.realProfitLoss.setText(precisionStr);
            }

            // price is formatted by QuoteUtil with the position's digits into the limit view.
            double stringValue = takeProfit.price;
            takeProfitStr = QuoteUtil.formatePriceAccordingDigits(stringValue, positionModel.digits);

            holder.orderLimitTv.setText(takeProfitStr);
        } else {
            // With no gains for this row both fields show "--", and the profit text takes the
            // c11B873 colour resource.
            holder.orderLimitTv.setText("--");
            holder.realProfitLoss.setText("--");
            holder.realProfitLoss.setTextColor(mContext.getResources().getColor(R.color.c11B873));
        }
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position, so ids shift when rows are inserted or removed.
        return i;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Synchronized so concurrent callers run one at a time. Off-screen rows are skipped because
     * they are bound fresh when scrolled into view; for example, with rows 3 to 8 visible and
     * changes [1, 4, 9], only row 4 is notified. A null layout manager or an active bind drops the
     * whole batch.
     */
    public synchronized void updateSingleRow(@Nullable LinearLayoutManager listView, @NonNull ArrayList<Integer> arrayList) {
        if (!isBand && listView != null) {
            int start = listView.findFirstVisibleItemPosition();
            int end = listView.findLastVisibleItemPosition();
            for (int i = 0; i < arrayList.size(); i++) {
                IXLog.d("准备更新:" + String.valueOf(arrayList.get(i)));
                if (arrayList.get(i) >= start && arrayList.get(i) <= end) {
                    IXLog.d("准备更新" + i);
                    notifyItemChanged(arrayList.get(i));
                }
            }
        }
    }
}
