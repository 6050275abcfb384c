/*
 * Shows a read-only sheet for one trading symbol, loaded from local databases using the id passed
 * in the launching Intent. The sheet covers contract data, swaps, status, volume and stop limits,
 * margin tiers and weekly trading hours. initViews reads the id and calls showProperty, which
 * overwrites the fixed fields and rebuilds every dynamic row. Because of that,
 * SymbolPropertyReceiver can call showProperty again whenever one of the database-change
 * broadcasts registered in initData arrives. Trading sessions are shifted by the stored timezone
 * offset, split or moved across midnight into TradeTime pieces, then merged per weekday into one
 * row per day. onDestroy unregisters the receiver.
 */
package com.syveno.android.module.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBScheduleMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.util.IXMarginUtil;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemSchedule;
import ix.IxItemSymbol;
import ix.IxItemSymbolMarginSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IXSymbolPropertyActivity extends IXBaseActivity {
    /**
     * Intent extra key for the symbol id; initViews falls back to -1 when it is absent.
     */
    public static final String EXTRA_ITEM_SYMBOL_ID = "item_symbol_id";

    @OnClick(R.id.cancel_btn)
    public void onCancel() {
        onBackPressed();
    }

    /**
     * Applies the exit animation after the default back handling, so onCancel closes the screen
     * with the same transition as the back key.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.window_stay, R.anim.window_out);
    }

    @Override
    public int getResourceID() {
        return R.layout.ix_detail_property;
    }

    private long symbolId;

    @NonNull
    @InjectView(R.id.margin_ll)
    LinearLayout marginLin;

    @Nullable
    @InjectView(R.id.trade_time_title_tv)
    TextView tradeTimeTitleTv;
    @Nullable
    @InjectView(R.id.trade_time_ll)
    LinearLayout tradeTimeLin;

    /**
     * Weekday labels indexed by TradeTime week 0 to 6; reloaded on every showProperty call.
     */
    String[] weekdaysNameStrings;
    /**
     * Sessions parsed from the schedule table after the timezone shift but before any midnight
     * split. The list is cleared at the start of each rebuild, and each entry's id equals its
     * index here.
     */
    @NonNull
    ArrayList<TradeTime> listTradeTime = new ArrayList<>();
    /**
     * Created with the activity, registered in initData, and set to null once unregistered in
     * onDestroy.
     */
    @Nullable
    SymbolPropertyReceiver symbolPropertyReceiver = new SymbolPropertyReceiver();

    @Override
    public void initViews() {
        super.initViews();

        // 接受 选择的 symbolId
        symbolId = getIntent().getLongExtra(EXTRA_ITEM_SYMBOL_ID, -1);
        // Must run after symbolId is set, because showProperty queries the symbol by this id.
        showProperty();
    }

    /**
     * Trade-enable code for a normal-status symbol, mapped to a status string. It keeps its
     * previous value when the symbol is not normal.
     */
    private int enableTrade = 0;

    /**
     * Rebuilds the whole screen from the database. Fixed text fields are overwritten, and the
     * margin and trading-time containers are emptied before being refilled, so repeated calls from
     * the receiver replace rows rather than duplicating them.
     */
    private void showProperty() {
        final IXDBSymbolMgr symbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        // Every field shown below is read from this one symbol row.
        final IxItemSymbol.item_symbol itemSymbol = symbolMgr.querySymbolById(this.symbolId);

        // 0.名称
        TextView productionNameTV = (TextView) findViewById(R.id.production_name_tv);

        productionNameTV.setText(IXDBUtils.getLanguageGuoJiHua(itemSymbol.getName()));

        // 1.合约大小
        TextView contractSizeTV = (TextView) findViewById(R.id.contract_size_tv);
        contractSizeTV.setText(String.valueOf(itemSymbol.getContractSize()));

        // 2.基准货币
        TextView baseCurrencyTV = (TextView) findViewById(R.id.base_currency_tv);
        baseCurrencyTV.setText(String.valueOf(itemSymbol.getBaseCurrency()));

        // 3.盈利货币
        TextView profitCurrencyTV = (TextView) findViewById(R.id.profit_currency_tv);
        profitCurrencyTV.setText(String.valueOf(itemSymbol.getProfitCurrency()));

        // 4.买入利息
        TextView swapPerYearBuyTV = (TextView) findViewById(R.id.swap_per_year_buy_tv);
        // Long and short swaps share one format string resource; each is filled with its own swap
        // value.
        String swapBuy = String.format(getString(R.string.format_swap_per_year), itemSymbol.getLongSwap());
        swapPerYearBuyTV.setText(swapBuy);
        // 5.卖出利息
        TextView swapPerYearSellTV = (TextView) findViewById(R.id.swap_per_year_sell_tv);
        String swapSell = String.format(getString(R.string.format_swap_per_year), itemSymbol.getShortSwap());
        swapPerYearSellTV.setText(swapSell);
        // 6. 到期时间
        TextView expiryTimeTV = (TextView) findViewById(R.id.expiry_time_tv);
        // 结算时间 写死
        expiryTimeTV.setText("06:00");

        // 8.交易状态
        TextView statusTV = (TextView) findViewById(R.id.status_tv);
        // Only a normal-status symbol gets a trading-state label from IXDBUtils.isEnableTrade; any
        // other status shows the delisted string.
        if (itemSymbol.getStatus() == IxItemSymbol.item_symbol.estatus.normal) {
            enableTrade = IXDBUtils.isEnableTrade(itemSymbol);
            statusTV.setText(IXOtherUtils.getSymbolStatusResId(enableTrade));
        } else {
            statusTV.setText(R.string.delist);
        }

        // 9.精度值
        TextView digitTV = (TextView) findViewById(R.id.digit_tv);
        digitTV.setText(String.valueOf(itemSymbol.getDigits()));

        // 10.点差数值
        TextView diancha_tv = (TextView) findViewById(R.id.diancha_number_tv);
        diancha_tv.setText(String.valueOf(itemSymbol.getSpread()));
        // 11.点差余量 Spread Balance
        TextView diancha_balance_tv = (TextView) findViewById(R.id.diancha_balance_tv);
        diancha_balance_tv.setText(String.valueOf(itemSymbol.getSpreadBalance()));

        // 12.交易量
        TextView volumeTV = (TextView) findViewById(R.id.volume_tv);
        // Both volume bounds go through ixKeepPrecision with precision 0 and are joined as
        // "min-max".
        String volume = IXNumberUtils.ixKeepPrecision(itemSymbol.getVolumesMin(), 0) + "-" + IXNumberUtils.ixKeepPrecision(itemSymbol.getVolumesMax(), 0);
        volumeTV.setText(volume);

        // 13.止损位
        TextView stopLevelTV = (TextView) findViewById(R.id.stop_level_tv);
        String stopLevel = String.valueOf(itemSymbol.getStopLevel()) + "-" + String.valueOf(itemSymbol.getMaxstopLevel());
        stopLevelTV.setText(stopLevel);

        // 14.最多持仓
        TextView positionMaxTV = (TextView) findViewById(R.id.position_max_tv);
        positionMaxTV.setText(String.valueOf(itemSymbol.getPositionVolumesMax()));

        // 15.步长
        TextView stepVolumeTV = (TextView) findViewById(R.id.step_volume_tv);
        stepVolumeTV.setText(IXNumberUtils.ixKeepPrecision(itemSymbol.getVolumesStep(), 0));


        // 16.保证金，表示通过品种查找 保证金 阶梯 或者 正常 保证级拆分
        final ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> list =
                IXMarginUtil.calculateSymbolMarginType(itemSymbol);
        // Sorts tiers by ascending left bound so rows read from the lowest range upward; the
        // comparator subtracts the two bounds.
        if (list != null && list.size() > 0) {
            Collections.sort(list, new Comparator<IxItemSymbolMarginSet.item_symbol_margin_set>() {
                @Override
                public int compare(@NonNull IxItemSymbolMarginSet.item_symbol_margin_set t1, @NonNull IxItemSymbolMarginSet.item_symbol_margin_set t2) {
                    return t1.getRangeLeft() - t2.getRangeLeft();
                }
            });
        }

        // Emptied first so that a broadcast-triggered rebuild replaces the earlier rows.
        marginLin.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Only entries with status 0 get a row. The number shown is the position in the
                // sorted list, so a skipped entry leaves a gap in the numbering, e.g. rows 1 and
                // 3.
                if (list.get(i).getStatus() == 0) {
                    View rl = LayoutInflater.from(IXSymbolPropertyActivity.this)
                            .inflate(R.layout.ix_detail_info_margin_item, null);
                    TextView indexTV = (TextView) rl.findViewById(R.id.index_tv);
                    indexTV.setText(String.valueOf(i + 1));

                    TextView intervalTV = (TextView) rl.findViewById(R.id.margin_interval_tv);
                    intervalTV.setText(list.get(i).getRangeLeft() + " - " + list.get(i).getRangeRight());

                    TextView percentTV = (TextView) rl.findViewById(R.id.margin_percent_tv);
                    // The stored percent is divided by 100 before formatting to two decimals, e.g.
                    // a stored 150 becomes 1.5.
                    String percent = IXNumberUtils.ixKeepPrecision(list.get(i).getPercent() / 100., 2);
                    percentTV.setText(percent + "%");

                    marginLin.addView(rl);
                }
            }
        }

        // 20.交易时间
        IXDBScheduleMgr scheduleMgr = new IXDBScheduleMgr(IXApplication.getIntance());
        List<IxItemSchedule.item_schedule> scheduleList = scheduleMgr.queryScheduleByScheduleCataId(itemSymbol.getId(), itemSymbol.getScheduleCataid());
        // Whole-hour offset from preferences. It is added to every session hour below and appended
        // to the title, e.g. an offset of 8 gives "GMT8".
        int timezStr = SharedPreferencesUtils.getInstance().getTimeZone();
        tradeTimeTitleTv.setText(getString(R.string.trade_time) + " (GMT" + timezStr + ")");

        weekdaysNameStrings = getResources().getStringArray(R.array.weekday_name);


        // Both are cleared so a rebuild starts from an empty session list and an empty container.
        listTradeTime.clear();
        tradeTimeLin.removeAllViews();
        // Counts kept sessions only, so each TradeTime id matches its index in listTradeTime, and
        // later in the copied list, even when schedule entries are skipped.
        int index = 0;
        if (scheduleList != null && scheduleList.size() > 0) {
            for (int i = 0; i < scheduleList.size(); i++) {
                IxItemSchedule.item_schedule schedule = scheduleList.get(i);
                IXLog.d("scheduleList StartTime=" + schedule.getStartTime() + "  EndTime=" + schedule.getEndTime());

                // Drops deleted entries and any day value of 7 or more.
                if (schedule.getStatus() != IxItemSchedule.item_schedule.estatus.deleted && schedule.getDayOfWeek() < 7) {// 保留0-6
                    TradeTime abc = new TradeTime();
                    abc.setId(index);
                    abc.setWeek(schedule.getDayOfWeek());
                    // Splits the start by 60 into hour and minute, then adds the offset to the
                    // hour. Java's % keeps the sign, so a negative remainder borrows one hour: -90
                    // gives remainder -30, which yields hour -2 plus the offset and minute 30.
                    int startmin = schedule.getStartTime() % 60;

                    if (startmin < 0) {
                        abc.setStartHour(((schedule.getStartTime() / 60) - 1) + timezStr);
                        abc.setStartMinute(startmin + 60);

                    } else {
                        abc.setStartHour((schedule.getStartTime() / 60) + timezStr);
                        abc.setStartMinute(startmin);
                    }

                    // The end gets the same borrow, e.g. an end of 1200 with offset 8 gives hour
                    // 28, minute 0.
                    int endmin = schedule.getEndTime() % 60;
                    if (endmin < 0) {
                        abc.setEndHour(((schedule.getEndTime() / 60) - 1) + timezStr);
                        abc.setEndMinute(endmin + 60);

                    } else {
                        abc.setEndHour((schedule.getEndTime() / 60) + timezStr);
                        abc.setEndMinute(endmin);
                    }

                    abc.setFormatTime("");
                    listTradeTime.add(abc);
                    index++;
                }
            }
        }

        // Copy of the sessions in the same order. The loop below replaces entries by id or appends
        // new ones as it moves sessions so each fits within one weekday.
        final ArrayList<TradeTime> newListTadeTime = new ArrayList<>();
        newListTadeTime.addAll(listTradeTime);
        for (TradeTime time : listTradeTime) {
            // A session ending before its day's midnight moves whole to the previous weekday by
            // adding 24 hours, e.g. -5:00 to -2:00 becomes 19:00 to 22:00.
            if (time.getEndHour() < 0) {
                TradeTime newTime = new TradeTime();
                newTime.setWeek(cycle(time.getWeek() - 1));
                newTime.setStartHour(time.getStartHour() + 24);
                newTime.setStartMinute(time.getStartMinute());
                newTime.setEndHour(time.getEndHour() + 24);
                newTime.setEndMinute(time.getEndMinute());
                newListTadeTime.set(time.getId(), newTime);
            } else if (time.getStartHour() < 0) {
                TradeTime newTime = new TradeTime();
                newTime.setWeek(cycle(time.getWeek() - 1));
                newTime.setStartHour(time.getStartHour() + 24);
                newTime.setStartMinute(time.getStartMinute());
                newTime.setEndHour(24);
                newTime.setEndMinute(0);
                newListTadeTime.add(newTime);
                time.setStartHour(0);
                time.setStartMinute(0);
                newListTadeTime.set(time.getId(), time);

            } else if (time.getStartHour() >= 24) {
                TradeTime newTime = new TradeTime();
                newTime.setWeek(cycle(time.getWeek() + 1));
                newTime.setStartHour(time.getStartHour() - 24);
                newTime.setStartMinute(time.getStartMinute());
                newTime.setEndHour(time.getEndHour() - 24);
                newTime.setEndMinute(time.getEndMinute());
                newListTadeTime.set(time.getId(), newTime);

            } else if (time.getEndHour() > 24 || (time.getEndHour() == 24 && time.getEndMinute() > 0)) {
                TradeTime newTime = new TradeTime();
                newTime.setWeek(cycle(time.getWeek() + 1));
                newTime.setStartHour(0);
                newTime.setStartMinute(0);
                newTime.setEndHour(time.getEndHour() - 24);
                newTime.setEndMinute(time.getEndMinute());
                newListTadeTime.add(newTime);
                time.setEndHour(24);
                time.setEndMinute(0);
                newListTadeTime.set(time.getId(), time);

            }
        }

        // Text is built only after splitting, so it reflects the final hours of each piece.
        for (TradeTime time : newListTadeTime) {
            time.setFormatTime(formatTime(time.getStartHour(), time.getStartMinute()) + "-" + formatTime(time.getEndHour(), time.getEndMinute()));
        }

        // 将数据保存进去
        final ArrayList<TradeTime> lisTradeDisplay = new ArrayList<>();
        // One slot per weekday 0 to 6. Here startHour holds the start of the piece added last,
        // beginning at 0.
        for (int i = 0; i <= 6; i++) {
            TradeTime tradeTime = new TradeTime();
            tradeTime.setWeek(i);
            tradeTime.setStartHour(0);
            lisTradeDisplay.add(tradeTime);
        }

        for (TradeTime time : newListTadeTime) {
            for (TradeTime timeDisplay : lisTradeDisplay) {
                if (time.getWeek() == timeDisplay.getWeek()) {
                    // A piece that starts earlier than the one added just before it is prepended;
                    // otherwise it is appended. For example, Tuesday 04:00-07:00 followed by
                    // 00:00-02:00 reads "00:00-02:00  04:00-07:00". Only the last added piece is
                    // compared, not the whole day.
                    if (timeDisplay.getStartHour() > time.getStartHour()) {//重新格式化的数据放到头上
                        timeDisplay.insertFormatTime(time.getFormatTime());
                    } else {
                        timeDisplay.addFormatTime(time.getFormatTime());
                    }
                    timeDisplay.setStartHour(time.getStartHour());
                }
            }
        }

        for (TradeTime timeTemp : lisTradeDisplay) {
            if (timeTemp.getWeek() >= 0 && timeTemp.getWeek() <= 6) {
                // Days with no session text get no row; the label comes from the weekday array at
                // the slot's week index.
                if (!TextUtils.isEmpty(timeTemp.getFormatTime())){
                    View rl = LayoutInflater.from(IXSymbolPropertyActivity.this)
                            .inflate(R.layout.ix_detail_info_trade_time_item, null);
                    TextView weekTv = (TextView) rl.findViewById(R.id.week_name_tv);
                    weekTv.setText(weekdaysNameStrings[timeTemp.getWeek()]);

                    TextView trafeTimeTV = (TextView) rl.findViewById(R.id.trade_time_tv);
                    trafeTimeTV.setText(timeTemp.getFormatTime());
                    tradeTimeLin.addView(rl);
                }
            }
        }
    }

    /**
     * Wraps a weekday by a single step: anything above 6 becomes 0 and anything below 0 becomes 6.
     * This covers the plus-or-minus-one shifts applied to days 0 to 6 above.
     */
    private int cycle(int numb) {
        if (numb > 6) {
            numb = 0;
        } else if (numb < 0) {
            numb = 6;
        }

        return numb;
    }

    /**
     * Pads each part to two digits using /10 and %10, e.g. 9 and 5 give "09:05", and 24 and 0 give
     * "24:00".
     */
    private String formatTime(int hour, int minute) {
        StringBuilder builder = new StringBuilder();
        builder.append(hour / 10).append(hour % 10).append(":").append(minute / 10).append(minute % 10);
        return builder.toString();
    }

    /**
     * One session on a weekday in local hours and minutes. id is its index in the parsed list and
     * is used to replace it in the copy. In the per-day display slots, startHour tracks the last
     * merged piece and formatTime collects the text.
     */
    private class TradeTime {
        private int id;
        private int week;
        private int startHour;
        private int endHour;
        private int startMinute;
        private int endMinute;

        private String formatTime = "";

        public TradeTime() {
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public int getEndMinute() {
            return endMinute;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }

        public String getFormatTime() {
            return formatTime;
        }

        public void setFormatTime(String formatTime) {
            this.formatTime = formatTime;
        }

        /**
         * Prepends with a two-space separator; trim removes the separator when the existing text
         * was empty.
         */
        public void insertFormatTime(String formatTime) {
            this.formatTime = (formatTime + "  " + this.formatTime).trim();
        }

        /**
         * Appends the same way; starting from empty text, the result is just the new piece.
         */
        public void addFormatTime(String formatTime) {
            this.formatTime = (this.formatTime + "  " + formatTime).trim();
        }
    }

    //接受各类广播
    private class SymbolPropertyReceiver extends BroadcastReceiver {
        /**
         * Any listed symbol, schedule, holiday or margin write action rebuilds the screen through
         * showProperty, and a null action is ignored. The list matches the actions registered in
         * initData.
         */
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.syveno.android.symbol_update_db_finish") ||
                        action.equals("com.syveno.android.symbol_wtrite_db_finish") ||
                        action.equals("com.syveno.android.schedule_write_add") ||
                        action.equals("com.syveno.android.schedule_write_del") ||
                        action.equals("com.syveno.android.schedule_write_update") ||
                        action.equals("com.syveno.android.schedule_write_list") ||
                        action.equals("com.syveno.android.schedule_cata_write_add") ||
                        action.equals("com.syveno.android.schedule_cata_write_del") ||
                        action.equals("com.syveno.android.schedule_cata_write_update") ||
                        action.equals("com.syveno.android.schedule_cata_write_list") ||
                        action.equals("com.syveno.android.holiday_write_add") ||
                        action.equals("com.syveno.android.holiday_write_del") ||
                        action.equals("com.syveno.android.holiday_write_update") ||
                        action.equals("com.syveno.android.holiday_write_list") ||
                        action.equals("com.syveno.android.holiday_cata_write_add") ||
                        action.equals("com.syveno.android.holiday_cata_write_del") ||
                        action.equals("com.syveno.android.holiday_cata_write_update") ||
                        action.equals("com.syveno.android.holiday_cata_write_list") ||
                        action.equals("com.syveno.android.margin_set_write_add") ||
                        action.equals("com.syveno.android.margin_set_write_del") ||
                        action.equals("com.syveno.android.margin_set_write_update") ||
                        action.equals("com.syveno.android.margin_set_write_list") ||
                        action.equals("com.syveno.android.schedule_margin_write_add") ||
                        action.equals("com.syveno.android.schedule_margin_write_del") ||
                        action.equals("com.syveno.android.schedule_margin_write_update") ||
                        action.equals("com.syveno.android.schedule_margin_write_list")) {

                    showProperty();
                }
            }
        }
    }


    /**
     * Registers the receiver for the same action set that onReceive checks. An action added here
     * without the matching check there would be received and then ignored.
     */
    @Override
    public void initData() {
        super.initData();

        IntentFilter filter = new IntentFilter();

        filter.addAction("com.syveno.android.symbol_update_db_finish");
        filter.addAction("com.syveno.android.symbol_wtrite_db_finish");

        filter.addAction("com.syveno.android.schedule_write_add");
        filter.addAction("com.syveno.android.schedule_write_del");
        filter.addAction("com.syveno.android.schedule_write_update");
        filter.addAction("com.syveno.android.schedule_write_list");

        filter.addAction("com.syveno.android.schedule_cata_write_add");
        filter.addAction("com.syveno.android.schedule_cata_write_del");
        filter.addAction("com.syveno.android.schedule_cata_write_update");
        filter.addAction("com.syveno.android.schedule_cata_write_list");

        filter.addAction("com.syveno.android.holiday_write_add");
        filter.addAction("com.syveno.android.holiday_write_del");
        filter.addAction("com.syveno.android.holiday_write_update");
        filter.addAction("com.syveno.android.holiday_write_list");

        filter.addAction("com.syveno.android.holiday_cata_write_add");
        filter.addAction("com.syveno.android.holiday_cata_write_del");
        filter.addAction("com.syveno.android.holiday_cata_write_update");
        filter.addAction("com.syveno.android.holiday_cata_write_list");

        filter.addAction("com.syveno.android.margin_set_write_add");
        filter.addAction("com.syveno.android.margin_set_write_del");
        filter.addAction("com.syveno.android.margin_set_write_update");
        filter.addAction("com.syveno.android.margin_set_write_list");

        filter.addAction("com.syveno.android.schedule_margin_write_add");
        filter.addAction("com.syveno.android.schedule_margin_write_del");
        filter.addAction("com.syveno.android.schedule_margin_write_update");
        filter.addAction("com.syveno.android.schedule_margin_write_list");

        registerReceiver(symbolPropertyReceiver, filter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make the unregister happen at most once; unregisterReceiver
        // throws for a receiver that is not registered.
        if (symbolPropertyReceiver != null) {
            unregisterReceiver(symbolPropertyReceiver);
            symbolPropertyReceiver = null;
        }
    }

}
