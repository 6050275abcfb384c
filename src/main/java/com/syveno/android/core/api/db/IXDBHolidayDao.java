/*
 * Declares storage for item_holiday records. Saves work singly, as a batch, or as a batch with an
 * extra holiday record, alongside single and batch update and batch delete. Reads return all
 * holidays, those of one holidayCataId, one by id, the maximum UUID, or a fuzzy match on a string.
 */
package com.syveno.android.core.api.db;

import ix.IxItemHoliday.item_holiday;

import java.util.List;

/**
 * 功能：Holiday 的数据库接口，由 IXDBHolidayMgr 实现
 */
public interface IXDBHolidayDao {

    boolean saveHoliday(item_holiday holiday);

    boolean saveBatchHoliday(List<item_holiday> holidays);

    boolean saveBatchHolidayInfos(List<item_holiday> holidaysList, item_holiday holiday);

    boolean updateBatchHolidayInfos(List<item_holiday> holidays);

    boolean updateHolidayInfo(item_holiday holidays);

    List<item_holiday> queryAllHolidays();

    List<item_holiday> queryHolidaysByHolidayCataId(long holidayCataId);

    item_holiday queryHolidayById(long holidayId);

    List<item_holiday> fuzzyQueryHolidayAdditon(String str);

    long queryHolidayUUIDMax();

    boolean deleteBatchHolidayInfos(List<item_holiday> holidays);
}
