/*
 * Decides whether a symbol may trade now by combining the holiday record and the schedule record
 * that IXMarginUtil looks up. It also finds the schedule delay in minutes from a symbol or,
 * failing that, its category. Both isTradable overloads apply the same rule and differ only in
 * whether the symbol is passed as an id or as an object.
 */
package com.syveno.android.core.api.util;

import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IxHqUtils;

import ix.IxItemHoliday;
import ix.IxItemSchedule;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;

public class IXScheduleUtil {

    /**
     * 根据品种获取是否在时间安排的合理范围
     * @return true 在时间安排的合理范围内
     */
    public static boolean isTradable(long symbolId, long cataId, long scheduleCataId) {

        // The initial true is always overwritten. Trading is allowed only when a schedule record
        // exists with getNonTradable() equal to 0, and there is either no holiday record or one
        // whose tradable flag is set.
        boolean enable = true;
        IxItemHoliday.item_holiday holiday = IXMarginUtil.isHoliday(cataId);
        IxItemSchedule.item_schedule schedule = IXMarginUtil.isSchedule(symbolId, scheduleCataId);

        IXLog.d("isEnableTrade holiday=" + holiday);
        IXLog.d("isEnableTrade schedule=" + schedule);

        // A holiday marked non-tradable wins over any schedule, and a missing schedule blocks
        // trading in every branch, even on a tradable holiday.
        if (holiday != null){
            if (holiday.getTradable()){
                if(schedule != null){
                    if(schedule.getNonTradable() == 0){
                        enable = true;
                    }else{
                        enable = false;
                    }
                }else{
                    enable = false;
                }
            }else{
                enable = false;
            }
        }else{
            if(schedule != null){

                if(schedule.getNonTradable() == 0){
                    enable = true;
                }else{
                    enable = false;
                }
            }else{
                enable = false;
            }
        }

        return enable;
    }
    /**
     * 根据品种对象获取是否在时间安排的合理范围
     * @return true 在时间安排的合理范围内
     */
    public static boolean isTradable(long cataid, long scheduleCataid, IxItemSymbol.item_symbol item_symbol) {

        boolean enable = true;
        // Same decision table as the id-based overload. item_symbol must be non-null because its
        // id is logged right after the lookups.
        IxItemHoliday.item_holiday holiday = IXMarginUtil.isHoliday(cataid, item_symbol);
        IxItemSchedule.item_schedule schedule = IXMarginUtil.isSchedule(scheduleCataid, item_symbol);

        IXLog.d("ffgg isEnableTrade " + item_symbol.getId() + "holiday=" + holiday);
        IXLog.d("ffgg isEnableTrade " + item_symbol.getId() + " schedule=" + schedule);

        if (holiday != null){
            if (holiday.getTradable()){
                if(schedule != null){
                    if(schedule.getNonTradable() == 0){
                        enable = true;
                    }else{
                        enable = false;
                    }
                }else{
                    enable = false;
                }
            }else{
                enable = false;
            }
        }else{
            if(schedule != null){

                if(schedule.getNonTradable() == 0){
                    enable = true;
                }else{
                    enable = false;
                }
            }else{
                enable = false;
            }
        }

        return enable;
    }

    /**
     * 获取schedule延时值，品种未设置时取品种类别的设置
     */
    public static int getScheduleDelayMinutes(long id) {
        // Stays 0 if the symbol id is unknown or if neither the symbol nor its category has a
        // positive delay.
        int scheduleDelayMinutes = 0;
        IxItemSymbol.item_symbol temSymbol = IxHqUtils.getInstance().querySymbolId(id);
        // A positive value on the symbol wins. Zero or less falls back to the symbol's category,
        // so symbol 0 with category 15 gives 15.
        if (null != temSymbol && temSymbol.getScheduleDelayMinutes() > 0) {
            scheduleDelayMinutes = temSymbol.getScheduleDelayMinutes();
            IXLog.d("deelay" + id + " Schedule延时 scheduleDelayMinutes=" + scheduleDelayMinutes);
        } else if (null != temSymbol) {
            long cataid = temSymbol.getSymbolCataid();
            IxItemSymbolCata.item_symbol_cata item_symbol_cata = IxHqUtils.getInstance().querySymbolCataById(cataid);
            if (null != item_symbol_cata && item_symbol_cata.getScheduleDelayMinutes() > 0) {
                scheduleDelayMinutes = item_symbol_cata.getScheduleDelayMinutes();
                IXLog.d("deelay" + id + " Schedule延时 scheduleDelayMinutes=" + scheduleDelayMinutes);
            } else {
                IXLog.d("deelay" + id + " Schedule还没有设置延时");
            }
        }
        return scheduleDelayMinutes;
    }
}
