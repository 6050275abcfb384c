/*
 * Declares void saves of item_kline_repair records singly or as a list, and deletion by a long id;
 * the interface offers no read.
 */
package com.syveno.android.core.api.db;

import ix.IxItemKlineRepair;

import java.util.List;

/**
 * 功能：KlineRepair 的数据库接口，由 IXDBKlineRepairMgr 实现
 */
public interface IXDBKlineRepairDao {

    void saveKlineRepair(List<IxItemKlineRepair.item_kline_repair> klineRepairs);

    void saveKlineRepair(IxItemKlineRepair.item_kline_repair klineRepairs);

    void deleteKlineRepair(long id);
}
