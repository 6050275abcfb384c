/*
 * Orders K-line responses ascending by getLong1970Time. As a raw Comparator it casts both
 * arguments, so any other type throws ClassCastException.
 */
package com.syveno.android.module.kayline.view.util;

import android.support.annotation.NonNull;

import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;

import java.util.Comparator;

/***************************************
 * 描述：排序  数据K线接口的回执数据
 * *************************************/
public class SortComparator implements Comparator {
    @Override
    public int compare(@NonNull Object one, @NonNull Object two) {
        IXTagKayLineRsp rspOne = (IXTagKayLineRsp) one;
        IXTagKayLineRsp rspTwo = (IXTagKayLineRsp) two;
        long timeOne = rspOne.getLong1970Time();
        long timeTwo = rspTwo.getLong1970Time();
        // For example, timeOne=1000 and timeTwo=400 give 600, which sorts one after two. The long
        // difference is then narrowed to int.
        long resTime = timeOne - timeTwo;

        return (int) resTime;
    }
}
