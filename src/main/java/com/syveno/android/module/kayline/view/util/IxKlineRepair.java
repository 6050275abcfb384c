/*
 * Applies server K-line repair notices to the local K-line database. Each repair item whose status
 * number is 0 makes the code delete the stored bars for that symbol, period type and start/end
 * time range. List, add and update notices all go through the same deletion on one
 * IXDBSymbolKLineMgr, and the cache check is delegated to that manager. One eagerly built instance
 * holds the manager.
 */
package com.syveno.android.module.kayline.view.util;

import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolKLineMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.IXLog;

import ix.IxItemKlineRepair;

import java.util.List;

/**
 * 描述: K线修复
 */
public class IxKlineRepair {
    public IXDBSymbolKLineMgr ixdbSymbolKLineMgr;
    /**
     * Built when the class initializes, so IXApplication.getIntance() must already return a usable
     * context the first time this class is used.
     */
    public static IxKlineRepair intance = new IxKlineRepair();

    private IxKlineRepair() {
        ixdbSymbolKLineMgr = new IXDBSymbolKLineMgr(IXApplication.getIntance());
    }

    public static IxKlineRepair getIntance() {
        return intance;
    }

    /**
     * k线修复列表
     */
    public void klineRepairList(List<IxItemKlineRepair.item_kline_repair> rsp) {
        // A null or empty list is ignored.
        if (rsp == null || rsp.size() == 0)
            return;
        int size = rsp.size();
        for (int i = 0; i < size; i++) {
            IxItemKlineRepair.item_kline_repair item_kline_repair = rsp.get(i);
            IxItemKlineRepair.item_kline_repair.estatus status = item_kline_repair.getStatus();
            // Only status number 0 triggers a delete; items with any other status are skipped.
            if (status.getNumber() == 0) {
                long symbolid = item_kline_repair.getSymbolid();
                long startTime = item_kline_repair.getStartTime();
                long endTime = item_kline_repair.getEndTime();
                int klineType = item_kline_repair.getType();
                IXLog.d("klineDB symbolid=" + symbolid + " klineType=" + klineType + "  startTime=" + startTime + "  endTime=" + endTime);
                // The arguments go in the order start, end, type, symbol, which differs from the
                // order they were read.
                ixdbSymbolKLineMgr.deleteRecord(startTime, endTime, klineType, symbolid);
            }
        }
    }

    /**
     * k线修复添加
     */
    public void klineRepairAdd(IxItemKlineRepair.item_kline_repair rsp) {
        if (rsp == null)
            return;
        IxItemKlineRepair.item_kline_repair.estatus status = rsp.getStatus();
        // The same status-0 rule as the list handler; a single added item is also handled by
        // deleting its range.
        if (status.getNumber() == 0) {
            long symbolid = rsp.getSymbolid();
            long startTime = rsp.getStartTime();
            long endTime = rsp.getEndTime();
            int klineType = rsp.getType();
            ixdbSymbolKLineMgr.deleteRecord(startTime, endTime, klineType, symbolid);
        }
    }

    /**
     * K线修复更新
     */
    public void klineRepairUpdate(IxItemKlineRepair.item_kline_repair rsp) {
        if (rsp == null)
            return;
        IxItemKlineRepair.item_kline_repair.estatus status = rsp.getStatus();
        // An update is handled exactly like an add: the matching range is deleted from the
        // database.
        if (status.getNumber() == 0) {
            long symbolid = rsp.getSymbolid();
            long startTime = rsp.getStartTime();
            long endTime = rsp.getEndTime();
            int klineType = rsp.getType();
            ixdbSymbolKLineMgr.deleteRecord(startTime, endTime, klineType, symbolid);
        }
    }

    /**
     * 检查缓存的K线
     */
    public void checkKlineCache(long nowTime){
        // The caller's time is passed unchanged; what is checked or removed is decided inside
        // IXDBSymbolKLineMgr.
        ixdbSymbolKLineMgr.checkKlineCache(nowTime);
    }
}
