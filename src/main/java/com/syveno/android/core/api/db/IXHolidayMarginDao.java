/*
 * Declares saving item_holiday_margin records singly or as a list, finding the record for one
 * holiday id and symbol id pair, and reading the largest stored UUID.
 */
package com.syveno.android.core.api.db;

import ix.IxItemHolidayMargin.item_holiday_margin;

import java.util.List;

/**
 * 功能：HolidayMargin 的数据库接口，由 IXDBHolidayMarginMgr 实现
 */
public interface IXHolidayMarginDao {

    boolean saveHolidayMargin(item_holiday_margin holidayMargin);

    boolean saveHolidayMargin(List<item_holiday_margin> holidayMargins);

    item_holiday_margin queryRecordByHolidayIdAndSymbolId(long holidayId, long symbolId);

    long queryHolidayMarginUUIDMax();
}
