/*
 * Checks IXPositionUtil.calculateAccount, which sums each position's takeProfit into
 * IXMoney.mTotalGains.
 */
package com.syveno.android.core.api.util;

import android.util.SparseArray;

import com.syveno.android.core.bean.tcp.IXMoney;
import com.syveno.android.core.bean.tcp.IXTakeProfit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The account figures the Position tab and the assets screen show. */
@RunWith(RobolectricTestRunner.class)
public class IXPositionUtilTest {

    @Test
    public void totalGainsSumEachPositionAndSkipMissingOnes() {
        SparseArray<IXTakeProfit> gains = new SparseArray<>();
        gains.put(0, profit(12.5));
        // Null entries are skipped, so the total is 12.5 + -20.25 = -7.75.
        gains.put(1, null);
        gains.put(2, profit(-20.25));
        IXMoney money = IXPositionUtil.calculateAccount(gains);
        assertEquals(-7.75, money.mTotalGains, 1e-9);
        // A null map gives a zero total instead of throwing.
        assertEquals(0, IXPositionUtil.calculateAccount(null).mTotalGains, 0);
    }

    private static IXTakeProfit profit(double value) {
        IXTakeProfit p = new IXTakeProfit();
        p.takeProfit = value;
        return p;
    }
}
