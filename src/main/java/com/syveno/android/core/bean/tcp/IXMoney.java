/*
 * Running money totals for an account, public so callers add into them directly; all three start
 * at zero.
 */
package com.syveno.android.core.bean.tcp;

import android.support.annotation.NonNull;

public class IXMoney {
    public  double mTotalGains = 0; // 总盈亏
    public  double mTotalMargin = 0; //总保证金
    public  double mSwapAndCommession = 0; // swap 加手续费

    @Override
    @NonNull
    public String toString() {
        return "mTotalGains=" + mTotalGains + "mTotalMargin=" + mTotalMargin + "mSwapAndCommession" + mSwapAndCommession;
    }
}
