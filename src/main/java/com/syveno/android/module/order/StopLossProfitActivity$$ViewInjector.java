/*
 * Binds the stop-loss/take-profit screen's views to the activity's fields and routes their clicks
 * back to it. inject looks up each id on the source with findRequiredView, casts the view to the
 * field's widget type and stores it on the target. The button and the four plus/minus image views
 * each get a listener that passes the clicked view to target.order, which tells them apart by id.
 * reset clears only the eight field references, so it belongs after inject and leaves the
 * listeners in place.
 */
package com.syveno.android.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class StopLossProfitActivity$$ViewInjector {
    /**
     * Each lookup carries a description naming the field or method the view serves;
     * findRequiredView throws rather than returning null when an id is missing from the layout.
     */
    public static void inject(ButterKnife.Finder finder, final StopLossProfitActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_symbol_name, "field 'mSymbolName'");
        target.mSymbolName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_symbol_id, "field 'mSymbolId'");
        target.mSymbolId = (TextView) view;
        // btn_auto is both stored in a field and given a click listener, so its description names
        // both.
        view = finder.findRequiredView(source, R.id.btn_auto, "field 'mAutoStopLossProfit' and method 'order'");
        target.mAutoStopLossProfit = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.order(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_stop_num, "field 'mStopNumber'");
        target.mStopNumber = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_profit_num, "field 'mProfitNumber'");
        target.mProfitNumber = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_stop_range, "field 'mStopRange'");
        target.mStopRange = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_profit_range, "field 'mProfitRange'");
        target.mProfitRange = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_remind, "field 'mRemind'");
        target.mRemind = (TextView) view;
        // The minus and plus image views are not kept in fields; they are looked up only to attach
        // listeners that share the order handler with btn_auto.
        view = finder.findRequiredView(source, R.id.iv_stop_minus, "method 'order'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.order(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_stop_plus, "method 'order'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.order(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_profit_minus, "method 'order'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.order(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_profit_plus, "method 'order'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.order(p0);
                    }
                });
    }

    /**
     * The click listeners set in inject stay on the views and still reference the target through
     * their captured variable.
     */
    public static void reset(StopLossProfitActivity target) {
        target.mSymbolName = null;
        target.mSymbolId = null;
        target.mAutoStopLossProfit = null;
        target.mStopNumber = null;
        target.mProfitNumber = null;
        target.mStopRange = null;
        target.mProfitRange = null;
        target.mRemind = null;
    }
}
