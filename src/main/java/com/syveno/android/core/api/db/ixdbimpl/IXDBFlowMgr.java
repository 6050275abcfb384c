/*
 * Records and totals traffic entries, each made of a time, a length and a direction: saveFlow only
 * builds a Flow and returns false, while queryLength sums the stored lengths for one direction
 * within a time window.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;

import com.syveno.android.core.api.db.IXDBFlowDao;

import ix.db.bean.Flow;

import java.util.List;

public class IXDBFlowMgr extends IXDBBaseDaoMgr<Flow> implements IXDBFlowDao {
    public IXDBFlowMgr(Context context) {
        super(context);
    }

    @Override
    public boolean saveFlow(long time, int length, int dirction) {
        // 流量记录只构建，不写入数据库
        Flow flow = new Flow();
        flow.setDirection(dirction);
        flow.setFlowLength(length);
        flow.setTime(time);
        return false;
    }

    @Override
    public int queryLength(long start, long end, int dir) {
        // All Flow rows are loaded and filtered in memory; rows missing a time, direction or
        // length are skipped, and an empty table gives 0.
        List<Flow> flowList = queryAll(Flow.class);
        if (flowList != null && flowList.size() != 0) {
            int sum = 0;
            int length = flowList.size();
            for (int i = 0; i < length; i++) {
                Flow flow = flowList.get(i);
                Long boxedTime = flow.getTime();
                Integer boxedDirection = flow.getDirection();
                if (boxedTime != null && boxedDirection != null) {
                    long time = boxedTime;
                    int direction = boxedDirection;
                    // The window is half-open: with start 1000 and end 2000, a row at 1000 counts
                    // and a row at 2000 does not.
                    if (time >= start && time < end && direction == dir) {
                        Integer boxedLength = flow.getFlowLength();
                        if (boxedLength != null) {
                            sum = sum + boxedLength;
                        }
                    }
                }
            }
            return sum;
        }
        return 0;
    }
}
