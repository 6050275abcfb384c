/*
 * Builds the values from a minimum to a maximum in fixed steps and shows them as a drop-down list
 * under an anchor view. Callers set min, max and step, call computeArray, then call show. show
 * builds a fresh content view on every call and hands the computed list to a StepAdapter.
 */
package com.syveno.android.module.order.view.step;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.syveno.android.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class StepPopupWindow extends PopupWindow {
    private Context context;
    private ListView listView;

    private Double mMin;
    private Double mMax;
    private Double mStepLength;
    private ArrayList<Double> mList;

    public StepPopupWindow(Context context) {
        this.context = context;
    }

    public void setMin(Double min) {
        this.mMin = min;
    }

    public void setMax(Double max) {
        this.mMax = max;
    }

    public void setStep(Double length) {
        this.mStepLength = length;
    }

    /**
     * Min, max and step must all be set first, or unboxing throws. Example: min 1, max 2, step 0.5
     * divides evenly, so times is 2, giving 1.0, 1.5 and 2.0. With step 0.3, times is 3,
     * so i runs 0 to 3 and the last entry, 1.9, stays within max.
     */
    public void computeArray() {
        Double times = 0.0;
        // The plain floating division is used only when the remainder is exactly zero. Otherwise
        // BigDecimal divides the decimal forms of the values and truncates toward zero to a whole
        // count of steps.
        if ((mMax - mMin) % mStepLength == 0) {
            times = (mMax - mMin) / mStepLength;
        } else {
            times = BigDecimal.valueOf(mMax).subtract(BigDecimal.valueOf(mMin))
                    .divide(BigDecimal.valueOf(mStepLength), 0, RoundingMode.DOWN).doubleValue();
        }
        mList = new ArrayList<>();
        // The bound is inclusive, so a count of times steps yields times + 1 entries, the first of
        // which is min itself.
        for (int i = 0; i <= times; i++) {
            mList.add(mMin + mStepLength * i);
        }
    }

    public void show(View achor, int width) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(R.layout.ix_step_window, null);
        listView = (ListView) conentView.findViewById(R.id.list);
        this.setContentView(conentView);
        //调整宽度
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A fully transparent drawable gives the popup a background with no visible colour.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
        StepAdapter stepAdapter = new StepAdapter(context);
        // computeArray must have run before show, because the adapter reads its row count from
        // this list.
        stepAdapter.setData(mList);
        listView.setAdapter(stepAdapter);
        // 显示窗口
        this.showAsDropDown(achor); // 设置弹出窗体显示位置
    }
}
