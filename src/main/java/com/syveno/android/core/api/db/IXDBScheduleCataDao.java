/*
 * Declares storage for item_schedule_cata records with the same shape as IXDBHolidayCataDao and
 * IXDBSymbolCataDao. It offers single and batch save, a batch save with an uuidMaxRecord, and
 * batch update. Reads return all records, one by id, or the maximum UUID, and deletion works by
 * record, by id or in batch.
 */
package com.syveno.android.core.api.db;

import ix.IxItemScheduleCata;

import java.util.List;

/**
 * 功能：ScheduleCata 的数据库接口，由 IXDBIXDBScheduleCataMgr 实现
 */
public interface IXDBScheduleCataDao {

    boolean saveScheduleCatas(IxItemScheduleCata.item_schedule_cata scheduleCataItem);

    boolean saveBatchScheduleCatas(List<IxItemScheduleCata.item_schedule_cata> item_schedule_cataList);

    boolean saveBatchScheduleCatasInfos(List<IxItemScheduleCata.item_schedule_cata> item_schedule_cataList, IxItemScheduleCata.item_schedule_cata uuidMaxRecord);

    boolean updateBatchScheduleCatasInfos(List<IxItemScheduleCata.item_schedule_cata> markets);

    List<IxItemScheduleCata.item_schedule_cata> queryScheduleCatas();

    long queryScheduleCataUUIDMax();

    IxItemScheduleCata.item_schedule_cata queryScheduleCataById(long scheduleCataId);

    boolean deleteScheduleCata(IxItemScheduleCata.item_schedule_cata scheduleCataItem);

    boolean deleteScheduleCata(long scheduleCataId);

    boolean deleteBatchScheduleCatasInfo(List<IxItemScheduleCata.item_schedule_cata> item_schedule_cataList);
}
