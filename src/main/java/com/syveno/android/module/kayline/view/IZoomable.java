/*
 * Contract for a K-line chart that zooms by changing how many bars it shows and reports slides. It
 * signals loading more history at the left edge, button taps by view index, scroll crosshair
 * entries, and the values to show for the bar under the finger.
 */
package com.syveno.android.module.kayline.view;

import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;

import java.util.List;

/**
 * K线缩放、滑动接口
 */
public interface IZoomable {

    /**
     * 放大：少显示几根K线
     */
    void zoomIn();

    /**
     * 缩小：多显示几根K线
     */
    void zoomOut();

    void setOnSlipGetDataListener(OnSlipGetDataListerer listener);

    void setOnBtnClickListener(OnBtnClickListener listener);

    void setOnScrossListener(OnScrossListener listener);

    void setOnScrossShowInfoListener(OnScrossShowInfoListener listener);

    /**
     * 滑到最左边时加载更多数据
     */
    interface OnSlipGetDataListerer {
        /**
         * The listener receives the bars already held plus a short count.
         */
        void reqData(List<IXTagKayLineRsp> klines, short num);
    }

    interface OnBtnClickListener {
        void onClickBtn(int viewindex);
    }

    interface OnScrossListener {
        void onScross(IXTagKayLineRsp perentity, IXTagKayLineRsp entity, float yclose);

        void afterScross();
    }

    interface OnScrossShowInfoListener {
        void onScrossShow(short point, int digit, String ftime, float preClose, float open, float high,
                          float low, float close, long volume, long amount);

        void onScrossDismiss();
    }
}
