/*
 * Checks IXOrderUtil's pip step, the price bounds for limit and stop orders, and the fields its
 * pending-order builders put on a proto_order_add.Builder. All checks use the one EURUSD symbol
 * built here. Each expected bound is the price 1.1 moved by StopLevel or MaxStopLevel steps of
 * 0.0001.
 */
package com.syveno.android.core.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxProtoOrder;

import static org.junit.Assert.assertEquals;

/** The price ranges and order builders the order screens check and send with. */
@RunWith(RobolectricTestRunner.class)
public class IXOrderUtilTest {

    /** 5 digits, 10 points a pip: one step is 0.0001; StopLevel 20 steps, MaxStopLevel 500. */
    private final IxItemSymbol.item_symbol eurusd = IxItemSymbol.item_symbol.newBuilder().setId(10001).setName("EURUSD")
            .setDigits(5).setPipsRatio(10).setStopLevel(20).setMaxstopLevel(500).build();

    @Test
    public void stepIsOnePipOrZeroWithoutSymbol() {
        // 10⁻⁵ for 5 digits, times 10 points a pip, gives 0.0001.
        assertEquals(0.0001, IXOrderUtil.getStep(eurusd), 1e-12);
        assertEquals(0, IXOrderUtil.getStep(null), 0);
    }

    @Test
    public void limitRangeLiesBelowForBuyAndAboveForSell() {
        // With first argument 1 the bounds are 1.1 − 20 × 0.0001 = 1.098 and 1.1 − 500 × 0.0001 =
        // 1.05; last argument 1 gives the upper bound, 2 the lower.
        assertEquals(1.09800, IXOrderUtil.calculateLimitOrderRang(1, eurusd, 1.1, 1), 1e-9);
        // With first argument 2 the bounds are 1.1 + 500 × 0.0001 = 1.15 and 1.1 + 20 × 0.0001 =
        // 1.102.
        assertEquals(1.15000, IXOrderUtil.calculateLimitOrderRang(2, eurusd, 1.1, 1), 1e-9);
        assertEquals(1.05000, IXOrderUtil.calculateLimitOrderRang(1, eurusd, 1.1, 2), 1e-9);
        assertEquals(1.10200, IXOrderUtil.calculateLimitOrderRang(2, eurusd, 1.1, 2), 1e-9);
    }

    @Test
    public void stopRangeLiesAboveForBuyAndBelowForSell() {
        // The mirror of the limit case: first argument 1 now gives 1.102 to 1.15 above the price,
        // and 2 gives 1.05 to 1.098 below it.
        assertEquals(1.15000, IXOrderUtil.calculateStopOrderRang(1, eurusd, 1.1, 1), 1e-9);
        assertEquals(1.09800, IXOrderUtil.calculateStopOrderRang(2, eurusd, 1.1, 1), 1e-9);
        assertEquals(1.10200, IXOrderUtil.calculateStopOrderRang(1, eurusd, 1.1, 2), 1e-9);
        assertEquals(1.05000, IXOrderUtil.calculateStopOrderRang(2, eurusd, 1.1, 2), 1e-9);
    }

    @Test
    public void pendingOrdersCarryTypeExpiryDirectionAndOnlySetStops() {
        IxProtoOrder.proto_order_add.Builder limit = IxProtoOrder.proto_order_add.newBuilder();
        // The volume 1000 is the sixth argument here but the fifth in setStopOrderItem, where the
        // expiry string comes sixth.
        IXOrderUtil.setLimitOrderItem(limit, eurusd, 0, 1.09, "1", 1000, 0, 1.2);
        IxItemOrder.item_order l = limit.getOrder();
        assertEquals(2, l.getType());
        assertEquals(2, l.getDirection());
        assertEquals(IxItemOrder.item_order.eexpire.EXPIRE_WEEKLY, l.getExpireType());
        // A zero stop loss stays 0 while the take profit is set.
        assertEquals(0, l.getStopLoss(), 0);
        assertEquals(1.2, l.getTakeProfit(), 0);

        IxProtoOrder.proto_order_add.Builder stop = IxProtoOrder.proto_order_add.newBuilder();
        IXOrderUtil.setStopOrderItem(stop, eurusd, 1, 1.11, 2000, "2", 1.05, 0);
        IxItemOrder.item_order s = stop.getOrder();
        assertEquals(3, s.getType());
        assertEquals(1, s.getDirection());
        // Expiry string "2" gives a daily expiry, where "1" gave weekly.
        assertEquals(IxItemOrder.item_order.eexpire.EXPIRE_DAILY, s.getExpireType());
        assertEquals(1.11, s.getRequestPrice(), 0);
        assertEquals(1.11, s.getRefPrice(), 0);
        assertEquals(2000, s.getRequestVolume(), 0);
        assertEquals(1.05, s.getStopLoss(), 0);
    }
}
