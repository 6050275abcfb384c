/*
 * Declares saving item_schedule_margin records singly or as a list, the maximum UUID, and one
 * record looked up by both scheduleId and symbolId.
 */
package com.syveno.android.core.api.db;

import ix.IxItemScheduleMargin.item_schedule_margin;

import java.util.List;

/**
 * 功能：ScheduleMargin 的数据库接口，由 IXDBScheduleMarginMgr 实现
 */
public interface IXDBScheduleMarginDao {

    boolean saveScheduleMargin(item_schedule_margin scheduleMargin);

    boolean saveScheduleMargin(List<item_schedule_margin> lists);

    item_schedule_margin queryRecordByScheduleIdAndSymbolId(long scheduleId, long symbolId);

    long queryScheduleMarginUUIDMax();
}
