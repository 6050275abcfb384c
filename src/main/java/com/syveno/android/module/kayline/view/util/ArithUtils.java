/*
 * Static helpers for the K-line indicator math: sums and averages over a trailing window of a
 * float series, a clamp that turns NaN or infinity into 0, and an exponential moving average over
 * the nNow values of K-line responses. Callers pass positions inside the list, because no method
 * checks the upper bound.
 */
package com.syveno.android.module.kayline.view.util;

import android.support.annotation.NonNull;

import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：根据K线的数据，计算均线和绘图的一些回执标准
 */

public class ArithUtils {

    /**
     * 求和：size为0时累加整个序列，否则累加start之前size个（含start）
     */
    public static float SUM(@NonNull List<Float> arg, int start, int size) {
        float sum = 0;
        if (start < 0 || size < 0)
            return sum;
        if (size == 0) {
            for (int i = 0; i < arg.size(); i++) {
                sum += arg.get(i);
            }
        } else {
            // The window ends at start and includes it. For example, start=5 and size=3 sums
            // indices 3, 4 and 5. Near the head it is clamped to 0, so start=1 and size=3 sums
            // only indices 0 and 1.
            int start_pos = start - size + 1;
            if (start_pos < 0) {
                start_pos = 0;
            }
            for (int i = start_pos; i <= start; i++) {
                sum += arg.get(i);
            }
        }
        return sum;
    }

    /**
     * 对给定的参数序列按照指定的N参数进行计算
     *
     * @param arg       数据序列
     * @param start_pos 起始位置
     * @param size      计算周期
     * @return 返回计算结果数据
     */
    public static float MA(@NonNull List<Float> arg, int start_pos, int size) {
        float sum = 0;
        int start = (start_pos - size) + 1;
        if (start < 0)
            start = 0;
        for (int i = start; i <= start_pos; i++) {
            sum += arg.get(i);
        }
        // The divisor is the count actually summed after clamping. For example, start_pos=1 and
        // size=5 gives start=0, so the sum is divided by 2, not 5. With size 0 the loop is empty
        // and the result is 0/0, which is NaN.
        return sum / (start_pos - start + 1);
    }

    public static float isNaN(float f) {
        if (Float.isNaN(f))
            return 0;
        if (Float.isInfinite(f))
            return 0;
        return f;
    }

    @NonNull
    public static List<Float> EMA(@NonNull List<IXTagKayLineRsp> arg, int dayCount) {
        List<Float> emaResult = new ArrayList();
        // The series is seeded with the first item, so arg must not be empty or get(0) throws.
        // Because of this seed the first output equals the first nNow.
        float ema = arg.get(0).getnNow();
        int length = arg.size();

        for (int i = 0; i < length; i++) {
            // The new value gets weight 2/(dayCount+1) and the previous EMA gets the rest. For
            // example, dayCount=12 gives new*2/13 + prev*11/13.
            ema = (arg.get(i).getnNow() * 2 + (dayCount - 1) * ema) / (dayCount + 1);
            emaResult.add(ema);
        }
        return emaResult;
    }

}
