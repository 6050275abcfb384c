package com.syveno.android.module.kayline.view.util;

import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.module.kayline.view.bean.BOLL;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The moving average and Bollinger bands the K-line chart draws from its bars.
 */
public class DrawUtilTest {

    /**
     * Closes 10..14 (prices scaled by 2 digits): MA5 = 12; middle band 12, standard deviation
     * sqrt((4+1+0+1+4)/5) = sqrt(2), bands 12 +/- 2*sqrt(2).
     */
    @Test
    public void maAndBollOfFiveBars() {
        IXTagKayLineRsp.digit = 2;
        List<IXTagKayLineRsp> bars = new ArrayList<>();
        for (int close = 1000; close <= 1400; close += 100) {
            IXTagKayLineRsp bar = new IXTagKayLineRsp();
            bar.setnClose(close);
            bars.add(bar);
        }
        assertEquals(12f, DrawUtil.getMA(Arrays.asList(10f, 11f, 12f, 13f, 14f), 5), 1e-5);

        BOLL boll = DrawUtil.getBOLL(bars, 20);
        assertEquals(12f, boll.getBollval(), 1e-4);
        assertEquals(12 + 2 * Math.sqrt(2), boll.getUpper(), 1e-4);
        assertEquals(12 - 2 * Math.sqrt(2), boll.getLower(), 1e-4);
    }
}
