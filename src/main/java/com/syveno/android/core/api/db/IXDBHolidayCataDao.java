/*
 * Declares storage for item_holiday_cata records. It offers single and batch save, a batch save
 * that also takes an uuidMaxRecord, and batch update. Reads return all records, one record by id,
 * or the maximum UUID, and deletion works by record, by id or in batch.
 */
package com.syveno.android.core.api.db;

import ix.IxItemHolidayCata.item_holiday_cata;

import java.util.List;

/**
 * 功能：HolidayCata 的数据库接口，由 IXDBHolidayCataMgr 实现
 */
public interface IXDBHolidayCataDao {

    boolean saveHolidayCatas(item_holiday_cata holidayCata);

    boolean saveBatchHolidayCatas(List<item_holiday_cata> holidayCataList);

    boolean saveBatchHolidayCatasInfos(List<item_holiday_cata> item_holiday_cataList, item_holiday_cata uuidMaxRecord);

    boolean updateBatchHolidayCatasInfos(List<item_holiday_cata> items);

    List<item_holiday_cata> queryHolidayCatas();

    long queryHolidayCatasUUIDMax();

    item_holiday_cata queryHolidayCataById(long holidayCataId);

    boolean deleteHolidayCata(item_holiday_cata holidayCata);

    boolean deleteHolidayCata(long holidayCataId);

    boolean deleteBatchHolidayCatasInfo(List<item_holiday_cata> items);
}
