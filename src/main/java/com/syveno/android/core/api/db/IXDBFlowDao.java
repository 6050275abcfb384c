/*
 * Declares saving time, length and direction entries, and an int length query taking start, end
 * and dir.
 */
package com.syveno.android.core.api.db;

/**
 * 功能：Flow 的数据库接口，由 IXDBFlowMgr 实现
 */
public interface IXDBFlowDao {

    boolean saveFlow(long time, int length, int dirction);

    int queryLength(long start, long end, int dir);
}
