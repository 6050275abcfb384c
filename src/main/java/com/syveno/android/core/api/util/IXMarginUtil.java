/*
 * Works out the margin an account needs for its open positions and answers questions about a
 * symbol's trading schedule, reading all rules from the local database. For each symbol a tiered
 * margin set is chosen in priority order: the holiday active now, then its holiday category, then
 * the weekly schedule entry active now, then its schedule category, and finally the symbol's own
 * margin type. The tiers are applied to a volume and multiplied by a quote price, and the result
 * is passed with exchange rates to IXAccountUtil.converter. calculateMargin runs this per symbol
 * over the current account's positions and sums the results. The schedule helpers match the
 * current time, or a given time, against entries kept as minute ranges per weekday and also feed
 * chart trade-time data to StockHandler.
 */
package com.syveno.android.core.api.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.LongSparseArray;

import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayMarginMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBIXDBScheduleCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBScheduleMarginMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBScheduleMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMarginSetMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.IXPositionBean;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.TimeConvertUtil;
import com.syveno.android.module.kayline.view.util.StockHandler;

import ix.IxItemHoliday;
import ix.IxItemHolidayCata;
import ix.IxItemHolidayMargin;
import ix.IxItemPosition;
import ix.IxItemSchedule;
import ix.IxItemScheduleCata;
import ix.IxItemScheduleMargin;
import ix.IxItemSymbol;
import ix.IxItemSymbolMarginSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so there is no shared state. Each method builds new database manager objects
 * from the application instance, so results always reflect the current table contents and clock.
 */
public class IXMarginUtil {
    /**
     * Returns the first non-empty tier list along the priority chain, or null. Only positive
     * margin type ids are looked up, so 0 and -1 both mean "not set". Example: a holiday is active
     * with margin type 0, and its category has type 3 with rows, so the tiers of type 3 are
     * returned and the schedule rules are never read.
     */
    public static ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> calculateSymbolMarginType(@NonNull IxItemSymbol.item_symbol currentSymbol) {
        // @NonNull is only a lint hint, so a null symbol can still arrive and gets null back.
        if (currentSymbol == null) {
            return null;
        }
        //1、根据日期来获取保证金类型
        IxItemHoliday.item_holiday isHoliday = isHoliday(currentSymbol.getHolidayCataid());
        //判断当前是否时放假日，按照放假日的保证金来，否则按照周的来，周的获取不到的话就按照默认的来
        if (isHoliday != null) {
            long holidayId = isHoliday.getId();
            //优先获取放假日保证金类型
            if (isHoliday.getMarginType() > 0) {
                ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetType = getSymbolMarginSetType(isHoliday.getMarginType());
                if (symbolMarginSetType != null && symbolMarginSetType.size() > 0) {
                    return symbolMarginSetType;
                }
            }
            //其次获取放假日分类的保证金类型
            int holidayCataMarignType = getHolidayCataMarginType((int) currentSymbol.getHolidayCataid());
            if (holidayCataMarignType > 0) {
                ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetType = getSymbolMarginSetType(holidayCataMarignType);
                if (symbolMarginSetType != null && symbolMarginSetType.size() > 0) {
                    return symbolMarginSetType;
                }
            }
        }
        // Reached when no holiday is active, or when an active holiday and its category give no
        // usable tiers. This is the two-long overload, which also requires the schedule category
        // row to exist.
        IxItemSchedule.item_schedule isSchedule = isSchedule(currentSymbol.getId(), currentSymbol.getScheduleCataid());
        if (isSchedule != null) {
            if (isSchedule.getMarginType() > 0) {
                ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetType = getSymbolMarginSetType(isSchedule.getMarginType());
                if (symbolMarginSetType != null && symbolMarginSetType.size() > 0) {
                    return symbolMarginSetType;
                }
            }
            //其次获取周规则分类的保证金类型
            int scheduleCataMarginType = getScheduleCataMarginType(currentSymbol.getScheduleCataid());
            if (scheduleCataMarginType > 0) {
                ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetType = getSymbolMarginSetType(scheduleCataMarginType);
                if (symbolMarginSetType != null && symbolMarginSetType.size() > 0) {
                    return symbolMarginSetType;
                }
            }
        }
        //最后获取品种的保证金类型
        int symbolMarginType = currentSymbol.getMarginType();
        if (symbolMarginType > 0) {
            ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetType = getSymbolMarginSetType(symbolMarginType);
            if (symbolMarginSetType != null && symbolMarginSetType.size() > 0) {
                return symbolMarginSetType;
            }
        }
        return null;
    }

    /**
     * 判断当前是否符合假日规则
     */
    public static IxItemHoliday.item_holiday isHoliday(long fHolidayCataId) {
        IXDBHolidayCataMgr ixdbHolidayCataMgr = new IXDBHolidayCataMgr(IXApplication.getIntance());
        IxItemHolidayCata.item_holiday_cata itemHolidayCata = ixdbHolidayCataMgr.queryHolidayCataById(fHolidayCataId);
        //是否存在假日分类
        boolean isExistHolidayCata = itemHolidayCata == null ? false : true;
        if (!isExistHolidayCata) {
            return null;
        }
        // Holiday bounds are compared directly in the units IXTimeUtil.getTime returns. The other
        // methods multiply that value by 1000 before any date conversion.
        long nowTime = IXTimeUtil.getTime();
        IXDBHolidayMgr ixdbHolidayMgr = new IXDBHolidayMgr(IXApplication.getIntance());
        List<IxItemHoliday.item_holiday> itemHolidays = ixdbHolidayMgr.queryHolidaysByHolidayCataId(fHolidayCataId);
        IXLog.d("isEnableTrade itemsHoliday=" + itemHolidays);
        // When holidays overlap, list order from the query decides which one wins.
        if (itemHolidays != null && itemHolidays.size() > 0) {
            int size = itemHolidays.size();
            for (int i = 0; i < size; i++) {
                IxItemHoliday.item_holiday item_schedule = itemHolidays.get(i);
                if (nowTime >= item_schedule.getFromTime()
                        && nowTime <= item_schedule.getTotime()) {
                    return item_schedule;
                }
            }
        }
        return null;
    }

    /**
     * 判断当前是否符合假日规则
     */
    public static IxItemHoliday.item_holiday isHoliday(long fHolidayCataId, IxItemSymbol.item_symbol currSymbol) {
        long nowTime = IXTimeUtil.getTime();
        IXDBHolidayMgr ixdbHolidayMgr = new IXDBHolidayMgr(IXApplication.getIntance());
        List<IxItemHoliday.item_holiday> itemHolidays = ixdbHolidayMgr.queryHolidaysByHolidayCataId(fHolidayCataId);
        IXLog.d("ffggvvv " + "isEnableTrade" + currSymbol.getId() + " itemsHoliday=" + itemHolidays);
        if (itemHolidays != null && itemHolidays.size() > 0) {
            int size = itemHolidays.size();
            for (int i = 0; i < size; i++) {
                IxItemHoliday.item_holiday item_schedule = itemHolidays.get(i);
                if (nowTime >= item_schedule.getFromTime()
                        && nowTime <= item_schedule.getTotime()) {
                    return item_schedule;
                }
            }
        }
        return null;
    }

    /**
     * \brief 判断当前是否符合规则
     */

    public static IxItemSchedule.item_schedule isSchedule(long fScheduleCataId, IxItemSymbol.item_symbol symbol) {
        IXDBScheduleMgr ixdbScheduleMgr = new IXDBScheduleMgr(IXApplication.getIntance());
        List<IxItemSchedule.item_schedule> itemsSchedule = ixdbScheduleMgr.queryScheduleByScheduleCataId(symbol.getId(), fScheduleCataId);
        //取出当前时间，获取ｕｔｃ 格林威治时间
        long nowTime = 0;
        String gTM0zone = IXTimeUtil.convert2GTM0zone(IXTimeUtil.getTime() * 1000L);
        // The weekday comes from TimeConvertUtil.getWeek on the same instant and must use the same
        // numbering as getDayOfWeek in the entries.
        int weekr = TimeConvertUtil.getWeek(IXTimeUtil.getTime() * 1000L);
        int hour = TimeConvertUtil.getHour(gTM0zone)[0];
        int minute = TimeConvertUtil.getHour(gTM0zone)[1];
        nowTime = hour * 60 + minute;
        IXLog.d("ffgg " + symbol.getId() + "isSchedule=" + IXTimeUtil.getTime());
        if (itemsSchedule == null || itemsSchedule.size() == 0) {
            return null;
        } else {
            // Collects the entry ids for the debug log only. It plays no part in matching.
            String str1 = "";
            int size = itemsSchedule.size();
            for (int i = 0; i < size; i++) {
                IxItemSchedule.item_schedule item_schedule = itemsSchedule.get(i);
                long id = item_schedule.getId();
                str1 = str1 + "" + id + ",";
                if (nowTime >= item_schedule.getStartTime()
                        && nowTime <= item_schedule.getEndTime()
                        && item_schedule.getDayOfWeek() == weekr) {
                    IXLog.d("isEnableTrade itemSchedule " + "000 " + i + "  ==" + item_schedule);
                    return itemsSchedule.get(i);
                }
                // This is an entry for tomorrow that starts before its own midnight. Example: it
                // is 23:30 today (1410), and tomorrow's entry runs from -60 to 300. The shifted
                // value is 1410 - 1440 = -30, which falls inside, so the entry matches.
                if (item_schedule.getDayOfWeek() == weekr + 1) {
                    long shiftedTime = nowTime - 24 * 60;
                    if (shiftedTime >= item_schedule.getStartTime()
                            && shiftedTime <= item_schedule.getEndTime()) {
                        IXLog.d("isEnableTrade itemSchedule " + "111 " + i + "  ==" + item_schedule);
                        return itemsSchedule.get(i);
                    }
                }
                // This is yesterday's entry running past its own midnight. Example: it is 00:30
                // today (30), and yesterday's entry runs from 1380 to 1500. The shifted value is
                // 30 + 1440 = 1470, which falls inside, so it matches.
                if (item_schedule.getDayOfWeek() == weekr - 1) {
                    long shiftedTime = nowTime + 24 * 60;
                    if (shiftedTime >= item_schedule.getStartTime()
                            && shiftedTime <= item_schedule.getEndTime()) {
                        IXLog.d("isEnableTrade itemSchedule " + "222 " + i + "  ==" + item_schedule);
                        return itemsSchedule.get(i);
                    }
                }

            }

            IXLog.d("ffgg " + "isEnableTrade " + symbol.getId() + "str=" + str1);
            return null;
        }
    }

    /**
     * \brief 判断当前是否符合规则
     */

    public static IxItemSchedule.item_schedule isSchedule(long fSymbolId, long fScheduleCataId) {
        IXDBIXDBScheduleCataMgr ixdbIXDBScheduleCataMgr = new IXDBIXDBScheduleCataMgr(IXApplication.getIntance());
        IxItemScheduleCata.item_schedule_cata item_schedule_cata = ixdbIXDBScheduleCataMgr.queryScheduleCataById(fScheduleCataId);
        //是否存在规则分类
        boolean isExistScheduleCata = item_schedule_cata == null ? false : true;
        if (!isExistScheduleCata) {
            return null;
        }

        IXDBScheduleMgr ixdbScheduleMgr = new IXDBScheduleMgr(IXApplication.getIntance());
        List<IxItemSchedule.item_schedule> itemsSchedule = ixdbScheduleMgr.queryScheduleByScheduleCataId(fSymbolId, fScheduleCataId);
        //取出当前时间，获取ｕｔｃ 格林威治时间
        long nowTime;
        // The current instant is multiplied by 1000 before conversion, as in every schedule helper
        // here.
        String gTM0zone = IXTimeUtil.convert2GTM0zone(IXTimeUtil.getTime() * 1000L);
//        时间戳转星期几
        int weekr = TimeConvertUtil.getWeek(IXTimeUtil.getTime() * 1000L);
        int hour = TimeConvertUtil.getHour(gTM0zone)[0];
        int minute = TimeConvertUtil.getHour(gTM0zone)[1];
        nowTime = hour * 60 + minute;
        String str = "";
        if (itemsSchedule == null || itemsSchedule.size() == 0) {
            return null;
        } else {
            int size = itemsSchedule.size();
            for (int i = 0; i < size; i++) {
                IxItemSchedule.item_schedule item_schedule = itemsSchedule.get(i);
                long id = item_schedule.getId();
                str = str + "" + id + ",";
                IXLog.d("isEnableTrade itemSchedule " + i + "  ==" + item_schedule);
                if (nowTime >= item_schedule.getStartTime()
                        && nowTime <= item_schedule.getEndTime()
                        && item_schedule.getDayOfWeek() == weekr) {
                    return itemsSchedule.get(i);
                }
                // Matches tomorrow's entries that start before midnight, by moving now back one
                // day in minutes.
                if (item_schedule.getDayOfWeek() == weekr + 1) {
                    long shiftedTime = nowTime - 24 * 60;
                    if (shiftedTime >= item_schedule.getStartTime()
                            && shiftedTime <= item_schedule.getEndTime()) {
                        return itemsSchedule.get(i);
                    }
                }
                // Matches yesterday's entries that end after midnight, by moving now forward one
                // day in minutes.
                if (item_schedule.getDayOfWeek() == weekr - 1) {
                    long shiftedTime = nowTime + 24 * 60;
                    if (shiftedTime >= item_schedule.getStartTime()
                            && shiftedTime <= item_schedule.getEndTime()) {
                        return itemsSchedule.get(i);
                    }
                }

            }
            IXLog.d("isEnableTrade str=" + str);
            return null;
        }
    }

    /**
     * Works out today's trading minutes for the chart. total is the sum of today's open spans,
     * including spill-over from the neighbouring days' entries. count is the minutes already
     * elapsed inside the spans open now. newList holds only today's entries. All three go to
     * StockHandler.calculateTradeTime. It returns null when the symbol and category have no
     * entries.
     */
    public static ArrayList<StockHandler.TradeTime> getScheduleCount(long fSymbolId, long fScheduleCataId, long time) {
        IXDBScheduleMgr ixdbScheduleMgr = new IXDBScheduleMgr(IXApplication.getIntance());
        List<IxItemSchedule.item_schedule> itemsSchedule = ixdbScheduleMgr.queryScheduleByScheduleCataId(fSymbolId, fScheduleCataId);
        //取出当前时间，获取ｕｔｃ 格林威治时间
        long nowTime;

        int weekr;
        int hour;
        int minute;
        String gTM0zone;
        // A time of 0 means "now". Any other value is scaled by 1000 and used in place of the
        // current time.
        if (time != 0) {
            gTM0zone = IXTimeUtil.convert2GTM0zone(time * 1000L);
            weekr = TimeConvertUtil.getWeek(time * 1000L);

        } else {
            gTM0zone = IXTimeUtil.convert2GTM0zone(IXTimeUtil.getTime() * 1000L);
            weekr = TimeConvertUtil.getWeek(IXTimeUtil.getTime() * 1000L);
        }

        hour = TimeConvertUtil.getHour(gTM0zone)[0];
        minute = TimeConvertUtil.getHour(gTM0zone)[1];
        IXLog.d("123456   day: " + weekr + "   hours:" + hour + "    minutes:" + minute + "    time:" + gTM0zone);
        nowTime = hour * 60 + minute;
        IXLog.d("123456   totalMinutes: " + nowTime);
        int count = 0;
        int total = 0;
        // Only entries whose dayOfWeek equals today's weekday are added. Entries from the
        // neighbouring days add to total but are not passed on.
        ArrayList<IxItemSchedule.item_schedule> newList = new ArrayList<>();
        if (itemsSchedule == null || itemsSchedule.size() == 0) {
            return null;
        } else {
            int size = itemsSchedule.size();
            for (int i = 0; i < size; i++) {
                IxItemSchedule.item_schedule item_schedule = itemsSchedule.get(i);
                int startTime = item_schedule.getStartTime();
                int endTime = item_schedule.getEndTime();
                IXLog.d("123456     " + i + "   startTime: " + startTime + "   endTime:" + endTime + "    Schedule.day" + item_schedule.getDayOfWeek());
                int endMinute2;
                int startTimeMinute2;
                // For a same-day entry, a negative start is counted from 0, and an end past 1440
                // is reduced by 1440 before its length is added to total.
                if (item_schedule.getDayOfWeek() == weekr) {
                    if (endTime > 24 * 60) {
                        endMinute2 = endTime - (24 * 60);
                    } else {
                        endMinute2 = endTime;
                    }
                    if (startTime < 0) {
                        startTimeMinute2 = 0;
                    } else {
                        startTimeMinute2 = startTime;
                    }
                    // count adds the minutes elapsed since start for each same-day entry that has
                    // started and whose end has not yet passed.
                    if (nowTime >= startTime && nowTime <= endTime) {
                        count = (int) (count + (nowTime - startTime));
                    }
                    total = total + (endMinute2 - startTimeMinute2);
                    newList.add(item_schedule);
                }

                // This is tomorrow's entry that starts at or before its midnight, so its part
                // before today's midnight counts toward today. Example: a start of -60 gives 1380
                // to 1440, which adds 60 minutes.
                if (item_schedule.getDayOfWeek() == weekr + 1) {
                    if (startTime <= 0) {
                        startTimeMinute2 = startTime + (24 * 60);
                        endMinute2 = (24 * 60);
                        total = total + (endMinute2 - startTimeMinute2);
                    }
                }

                // This is yesterday's entry that starts at or after its midnight, so it lies
                // wholly in today. Example: 1440 to 1560 becomes 0 to 120, which adds 120 minutes.
                if (item_schedule.getDayOfWeek() == weekr - 1) {
                    if (startTime >= 24 * 60) {
                        startTimeMinute2 = startTime - (24 * 60);
                        total = total + ((endTime - (24 * 60)) - startTimeMinute2);
                    }
                }
            }
        }
        // An example with today's entries 0 to 300 and 360 to 1440 at now = 400: count is 40 and
        // total is 300 + 1080 = 1380.
        ArrayList<StockHandler.TradeTime> tradeTimeArray = StockHandler.getInstance().calculateTradeTime(newList, total, count);
        return tradeTimeArray;
    }

    /**
     * Returns true if any entry for the symbol and category falls on today's weekday, whatever the
     * time of day. It returns false when there are none.
     */
    public static boolean isDataDay(long fSymbolId, long fScheduleCataId) {
        IXDBScheduleMgr ixdbScheduleMgr = new IXDBScheduleMgr(IXApplication.getIntance());
        List<IxItemSchedule.item_schedule> itemsSchedule = ixdbScheduleMgr.queryScheduleByScheduleCataId(fSymbolId, fScheduleCataId);
        //        时间戳转星期几
        int weekr = TimeConvertUtil.getWeek(IXTimeUtil.getTime() * 1000L);
        if (itemsSchedule == null || itemsSchedule.size() == 0) {
            return false;
        } else {
            int size = itemsSchedule.size();
            for (int i = 0; i < size; i++) {
                IxItemSchedule.item_schedule item_schedule = itemsSchedule.get(i);
                if (item_schedule.getDayOfWeek() == weekr) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns -1 when the category row is missing. Callers only act on values above 0.
     */
    private static int getScheduleCataMarginType(long carigonScheduleCataId) {
        IXDBIXDBScheduleCataMgr ixdbixdbScheduleCataMgr = new IXDBIXDBScheduleCataMgr(IXApplication.getIntance());
        IxItemScheduleCata.item_schedule_cata itemScheduleCata = ixdbixdbScheduleCataMgr.queryScheduleCataById(carigonScheduleCataId);
        if (itemScheduleCata == null) {
            return -1;
        } else {
            return itemScheduleCata.getMarginType();
        }
    }

    private static int getItemScheduleMarginType(long carigonScheduleId, long symbolId) {
        IXDBScheduleMarginMgr ixdbScheduleCataMgr = new IXDBScheduleMarginMgr(IXApplication.getIntance());
        IxItemScheduleMargin.item_schedule_margin itemScheduleMargin = ixdbScheduleCataMgr.queryRecordByScheduleIdAndSymbolId(carigonScheduleId, symbolId);
        if (itemScheduleMargin == null) {
            return 0;
        } else {
            return itemScheduleMargin.getMarginType();
        }
    }

    /**
     * Returns 0 when the category row is missing, so the caller's check for a value above 0 skips
     * it.
     */
    private static int getHolidayCataMarginType(int holidayCataId) {
        IXDBHolidayCataMgr ixdbHolidayCataMgr = new IXDBHolidayCataMgr(IXApplication.getIntance());
        IxItemHolidayCata.item_holiday_cata itemHolidayCata = ixdbHolidayCataMgr.queryHolidayCataById(holidayCataId);
        if (itemHolidayCata == null) {
            return 0;
        } else {
            return itemHolidayCata.getMarginType();
        }
    }

    private static int getItemHolidayMarginType(long holidayId, long symbolId) {
        IXDBHolidayMarginMgr holidayMarginMgr = new IXDBHolidayMarginMgr(IXApplication.getIntance());
        IxItemHolidayMargin.item_holiday_margin itemHolidayMargins = holidayMarginMgr.queryRecordByHolidayIdAndSymbolId(holidayId, symbolId);
        if (itemHolidayMargins == null) {
            return -1;
        } else {
            return itemHolidayMargins.getMarginType();
        }
    }

    /**
     * Returns the margin for the given volume and price, before currency conversion. It returns 0
     * when the symbol is not in the database or no tier set applies. The tiers always come from
     * calculateSymbolMarginType, not from the IXDataManager cache that calculateMargin reads.
     */
    public static double getSymbolMargin(long positionSymbolID, double volumn, double buyPrcPosition) {

        IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        IxItemSymbol.item_symbol item_symbol = ixdbSymbolMgr.querySymbolById(positionSymbolID);
        if (item_symbol == null) {
            return 0;
        }
        ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetType = calculateSymbolMarginType(item_symbol);
        double calculateSymbolMargin;
        // Builds the "(left,right)" tier string only in debuggable builds, so release builds skip
        // the loop.
        if (IXLog.isDebuggable()) {
            if (symbolMarginSetType != null && symbolMarginSetType.size() > 0) {
                int size = symbolMarginSetType.size();
                String maignSetStr = "";
                for (int j = 0; j < size; j++) {
                    IxItemSymbolMarginSet.item_symbol_margin_set item_symbol_margin_set = symbolMarginSetType.get(j);
                    int left = item_symbol_margin_set.getRangeLeft();
                    int right = item_symbol_margin_set.getRangeRight();
                    maignSetStr = maignSetStr + "(" + left + "," + right + ")";
                }
                IXLog.d(" kkrtx margin_set   maginset=" + maignSetStr);
            } else {
                IXLog.d(" kkrtx margin_set   maginset为空");
            }
        }

        calculateSymbolMargin = calculateSymbolMargin(volumn, buyPrcPosition, symbolMarginSetType);
        return calculateSymbolMargin;
    }

    /**
     * Passes the unconverted margin and the given rates to IXAccountUtil.converter. The flag
     * passed is 1 when the margin is positive and 0 otherwise, matching the call in
     * calculateMargin.
     */
    public static double calculateMarigin(long positionSymbolID, double volumn, double buyPrcPosition, IXSymbolToSymbols currentSymbolToSymbols, IXTagQuoteRsp currentRate, IXTagQuoteRsp symbol1ToAccountSymbolRate, IXTagQuoteRsp symbol1ToUsdSymbolRate) {
        double calculateSymbolMargin = getSymbolMargin(positionSymbolID, volumn, buyPrcPosition);
        double v = IXAccountUtil.converter(calculateSymbolMargin > 0 ? (short) 1 : (short) 0
                , calculateSymbolMargin, currentSymbolToSymbols, currentRate, symbol1ToAccountSymbolRate, symbol1ToUsdSymbolRate);
        return v;
    }


    /**
     * 计算保证金
     */
    public static Double calculateMargin() {
        long currentAccountId = SharedPreferencesUtils.getInstance().getAccountId();
        if (!IXPositionManager.getInstance().isGainsComplete(currentAccountId)) {
            return Double.valueOf(0);
        }
        IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        List<IxItemPosition.item_position> qpositionList = IXPositionManager.getInstance().getQPositionList(currentAccountId);
        // Both maps are keyed by symbol id. Each bean holds the running total volume of one
        // direction.
        LongSparseArray<IXPositionBean> sellSymbolPosition = new LongSparseArray<IXPositionBean>();
        LongSparseArray<IXPositionBean> buySymbolPosition = new LongSparseArray<IXPositionBean>();
        int size = qpositionList.size();
        for (int i = 0; i < size; i++) {
            IxItemPosition.item_position position = qpositionList.get(i);
            // Fresh beans are made for every position, seeded with the totals so far, and only the
            // bean for the position's direction replaces the map entry. The price is set after the
            // put, but it still reaches the stored bean because the map holds the same object.
            IXPositionBean buyrPositionBean = new IXPositionBean();
            IXPositionBean sellPositionBean = new IXPositionBean();
            if (buySymbolPosition.get(position.getSymbolid()) != null) {
                buyrPositionBean.volumn = buySymbolPosition.get(position.getSymbolid()).getVolumn();
            }
            if (sellSymbolPosition.get(position.getSymbolid()) != null) {
                sellPositionBean.volumn = sellSymbolPosition.get(position.getSymbolid()).getVolumn();
            }
            // direction 1 is a buy position
            if (position.getDirection() == 1) {
                buyrPositionBean.volumn = buyrPositionBean.volumn + position.getVolume();
                buySymbolPosition.put(position.getSymbolid(), buyrPositionBean);
            } else {
                sellPositionBean.volumn = sellPositionBean.volumn + position.getVolume();
                sellSymbolPosition.put(position.getSymbolid(), sellPositionBean);
            }
            sellPositionBean.price = Double.valueOf(0f);
            buyrPositionBean.price = Double.valueOf(0f);
        }
        Double totalDeposit = 0d;
        // Copies symbols that have only sell positions into the buy map, so the loop below, which
        // walks the buy keys, covers every symbol. The copied key then maps to the very same bean
        // object in both maps.
        for (int i = 0; i < sellSymbolPosition.size(); i++) {
            Long key = sellSymbolPosition.keyAt(i);
            if (buySymbolPosition.get(key) == null) {
                buySymbolPosition.put(key, sellSymbolPosition.get(key));

            }

        }
        for (int i = 0; i < buySymbolPosition.size(); i++) {
            long positionSymbolID = buySymbolPosition.keyAt(i);
            IxItemSymbol.item_symbol item_symbol1 = ixdbSymbolMgr.querySymbolById(positionSymbolID);
            if (item_symbol1 == null) {
                continue;
            }
            // Falls back to IXPositionUtil.getSymbolToSymbols when the cache has no entry. Later
            // lines call methods on this object without a null check.
            IXSymbolToSymbols currentSymbolToSymbols = IXDataManager.getInstance().getCacheSymbolToSymbols(positionSymbolID);
            if (currentSymbolToSymbols == null) {
                currentSymbolToSymbols = IXPositionUtil.getSymbolToSymbols(item_symbol1.getId());
            }
            IXTagQuoteRsp currentRate = IXDataManager.getInstance().getRateByStkId((item_symbol1.getId()));
            double sell = 0;
            double buy = 0;
            if (sellSymbolPosition.get(positionSymbolID) != null) {
                sell = sellSymbolPosition.get(positionSymbolID).getVolumn();
            }
            if (buySymbolPosition.get(positionSymbolID) != null) {
                buy = buySymbolPosition.get(positionSymbolID).getVolumn();
            }
            IXLog.d("保证金汇率转换前手数L" + sell + "R" + buy);
            double buyPrcPosition = 0;
            double buyPrc = 0;
            double nPrice = 0;
            // With no quote cached, all three prices stay 0, so the symbol's margin is 0.
            if (currentRate != null) {
                ArrayList<IXTagQuoteTradeItem> tradeItems = currentRate.getIxTagQuoteTradeItems();
                // Uses the first trade item, or a newly built empty item when the quote has none.
                IXTagQuoteTradeItem ixTagQuoteTradeItem = null != tradeItems && tradeItems.size() > 0 ? tradeItems.get(0) : new IXTagQuoteTradeItem();
                // buyPrcPosition holds the quote's sell price and buyPrc holds its buy price. Both
                // are rounded to the position symbol's digit count.
                buyPrcPosition = IXNumberUtils.formatNumberByDigit(ixTagQuoteTradeItem.getSellPrc(), currentSymbolToSymbols.getPositionSymbol().getDigits());
                buyPrc = IXNumberUtils.formatNumberByDigit(ixTagQuoteTradeItem.getBuyPrc(), currentSymbolToSymbols.getPositionSymbol().getDigits());
                nPrice = IXNumberUtils.formatNumberByDigit(currentRate.getnPrice(), currentSymbolToSymbols.getPositionSymbol().getDigits());
            }
            double volumn = 0;
            double buyPrice = 0;
            // exchange 6001 uses the latest price
            if (currentRate != null && currentRate.getStk() != null && currentRate.getStk().getcExchID() == 6001) {
                // The larger side's volume is charged at the latest price, whatever the direction.
                if (sell > buy) {
                    volumn = sell;
                } else {
                    volumn = buy;
                }
                buyPrice = nPrice;
            } else {
                // Margin is charged on the larger side of the two directions, not on the net. When
                // sells outweigh buys, or the symbol has only sells, the sell price is used;
                // otherwise the buy price is used.
                if (sell > buy) {
                    volumn = sell;
                    buyPrice = buyPrcPosition;
                } else {
                    if (sell == buy) {
                        volumn = buy;
                        // Equal volumes with the identical bean in both maps can only come from
                        // the copy above, which means a sell-only symbol, so the sell price is
                        // used. Example: 2 lots sold and none bought give sell = buy = 2 and the
                        // sell price. Genuine equal buy and sell totals are separate beans and use
                        // the buy price.
                        buyPrice = buySymbolPosition.get(positionSymbolID) == sellSymbolPosition.get(positionSymbolID) ? buyPrcPosition : buyPrc;
                    } else {
                        volumn = buy;
                        buyPrice = buyPrc;
                    }

                }
            }

            IXLog.d("保证金汇率转换前手数" + volumn);
            // Uses the cached tier set if there is one. Otherwise it resolves the set through the
            // holiday, schedule and symbol priority chain.
            List<IxItemSymbolMarginSet.item_symbol_margin_set> marginSet = IXDataManager.getInstance().getCacheMarginSet(item_symbol1.getId());
            if (marginSet == null) {
                marginSet = IXMarginUtil.calculateSymbolMarginType(item_symbol1);
            }
            double calculateSymbolMargin = calculateSymbolMargin(
                    volumn, buyPrice, marginSet);
            // These stay null when the symbol has no account-currency or USD conversion symbol.
            IXTagQuoteRsp symbol1ToAccountSymbolRate = null;
            if (currentSymbolToSymbols.getToAcccontSymbol() != null) {
                symbol1ToAccountSymbolRate = IXDataManager.getInstance().getRateByStkId(currentSymbolToSymbols.getToAcccontSymbol().getId());
            }
            IXTagQuoteRsp symbol1ToUsdSymbolRate = null;
            if (currentSymbolToSymbols.getToUsdSymbol() != null) {
                symbol1ToUsdSymbolRate = IXDataManager.getInstance().getRateByStkId(currentSymbolToSymbols.getToUsdSymbol().getId());
            }
            IXLog.d("保证金汇率转换前" + calculateSymbolMargin);
            double v = IXAccountUtil.converter(calculateSymbolMargin > 0 ? (short) 1 : (short) 0
                    , calculateSymbolMargin, currentSymbolToSymbols, currentRate, symbol1ToAccountSymbolRate, symbol1ToUsdSymbolRate);
            IXLog.d("保证金汇率转换后" + v);
            // Each symbol adds its margin after conversion, so the total is a sum of converted
            // values.
            totalDeposit += v;
        }
        return totalDeposit;
    }

    /**
     * 计算保证金
     *
     * @param volumn              当前净持仓手数
     */
    private static double calculateSymbolMargin(double volumn, double buyPrcPosition, @Nullable List<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetType) {
//        1、判断手数当前位置于哪个保证金手数段
        if (symbolMarginSetType == null || symbolMarginSetType.size() == 0) {
            return 0;
        }
        Double totalMargin = 0d;
        double currentVolume = volumn;
        int size = symbolMarginSetType.size();
        for (int i = 0; i < size; i++) {
            IxItemSymbolMarginSet.item_symbol_margin_set item_symbol_margin_set = symbolMarginSetType.get(i);
            int right = item_symbol_margin_set.getRangeRight();
            int left = item_symbol_margin_set.getRangeLeft();
            int interval = right - left;
//            判断是否大于当前的区间,大于就区间累加
            if (currentVolume - interval >= 0) {
                currentVolume = currentVolume - interval;
                double eveMargin = (interval * item_symbol_margin_set.getPercent() * 1d / 10000.0);
                totalMargin = totalMargin + eveMargin;
                //最后剩余的
                if (currentVolume > 0) {
                    if (i == symbolMarginSetType.size() - 1) {
                        totalMargin = totalMargin + (currentVolume * item_symbol_margin_set.getPercent() * 1d / 10000.0);
                    }
                }
            } else {
                totalMargin = totalMargin + (currentVolume * item_symbol_margin_set.getPercent() * 1d / 10000.0);
                break;
            }
        }
        IXLog.d("totalMargin:" + totalMargin + "price:" + buyPrcPosition);
        // The lot-weighted rate times the price gives the margin in the price's currency. A price
        // of 0 gives 0.
        return totalMargin * buyPrcPosition;
    }

    /**
     * Returns the tier rows stored for the margin type as the query gives them, possibly null.
     * Callers treat null and empty the same, as "no set".
     */
    public static ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> getSymbolMarginSetType(int marginTypeId) {
        IXDBSymbolMarginSetMgr ixdbSymbolMarginSetMgr = new IXDBSymbolMarginSetMgr(IXApplication.getIntance());
        ArrayList<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetType = ixdbSymbolMarginSetMgr.querySymbolMarginSetByMarginType(marginTypeId);
        if (symbolMarginSetType == null) {
            symbolMarginSetType =
                    null;
        }
        return symbolMarginSetType;
    }
}
