/*
 * Copies the four views of the traffic screen into FlowSumActivity's fields and clears them again.
 * inject resolves each id through ButterKnife's Finder, which fails with the quoted field name
 * when a view is missing, and casts it to the field's widget type; reset nulls the same four
 * fields.
 */
package com.syveno.android.module.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class FlowSumActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, FlowSumActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.tv_flow_time, "field 'mFlowTime'");
        target.mFlowTime = (TextView) view;
        View view2 = finder.findRequiredView(source, R.id.tv_flow_res, "field 'mFlowRes'");
        target.mFlowRes = (TextView) view2;
        View view3 = finder.findRequiredView(source, R.id.tv_flow_send, "field 'mFlowSend'");
        target.mFlowSend = (TextView) view3;
        View view4 = finder.findRequiredView(source, R.id.lv_stats_flow, "field 'mFlowList'");
        target.mFlowList = (ListView) view4;
    }

    public static void reset(FlowSumActivity target) {
        target.mFlowTime = null;
        target.mFlowRes = null;
        target.mFlowSend = null;
        target.mFlowList = null;
    }
}
