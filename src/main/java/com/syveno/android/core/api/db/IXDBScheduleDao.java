/*
 * Declares saving item_schedule records singly or as a list, the maximum UUID, and a list lookup
 * taking a symbolId and a scheduleCataId.
 */
package com.syveno.android.core.api.db;

import ix.IxItemSchedule;

import java.util.List;

/**
 * 功能：Schedule 的数据库接口，由 IXDBScheduleMgr 实现
 */
public interface IXDBScheduleDao {

    boolean saveSchedule(IxItemSchedule.item_schedule schedule);

    boolean saveSchedule(List<IxItemSchedule.item_schedule> list);

    long queryScheduleUUIDMax();

    List<IxItemSchedule.item_schedule> queryScheduleByScheduleCataId(long symbolId, long scheduleCataId);
}
