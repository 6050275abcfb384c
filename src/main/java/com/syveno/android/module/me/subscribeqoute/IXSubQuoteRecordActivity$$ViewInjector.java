/*
 * Wires IXSubQuoteRecordActivity's eight view fields to a layout source and releases them. Each id
 * is fetched as a required view that fails with the quoted description if it is absent. The back
 * row and both tab rows also get click listeners that forward to the activity's onClick, which
 * tells them apart by view id. reset nulls every field that inject set.
 */
package com.syveno.android.module.me.subscribeqoute;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXSubQuoteRecordActivity$$ViewInjector {
    /**
     * target is final because the anonymous click listeners capture it.
     */
    public static void inject(ButterKnife.Finder finder, final IXSubQuoteRecordActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.deal_back_ll, "field 'mDealBackLl' and method 'onClick'");
        target.mDealBackLl = ((LinearLayout) view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Bound with no listener; only the tab row around this label is clickable.
        target.mHkRecord = ((TextView) finder.findRequiredView(source, R.id.hk_record, "field 'mHkRecord'"));
        // Kept as a plain View, so no cast is needed.
        target.mHkLine = finder.findRequiredView(source, R.id.hk_line, "field 'mHkLine'");
        view = finder.findRequiredView(source, R.id.subed_hk_rl, "field 'mSubedHkRl' and method 'onClick'");
        target.mSubedHkRl = ((RelativeLayout) view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mUsdRecord = ((TextView) finder.findRequiredView(source, R.id.usd_record, "field 'mUsdRecord'"));
        target.mUsdLine = finder.findRequiredView(source, R.id.usd_line, "field 'mUsdLine'");
        view = finder.findRequiredView(source, R.id.subed_usd_rl, "field 'mSubedUsdRl' and method 'onClick'");
        target.mSubedUsdRl = ((RelativeLayout) view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The FrameLayout that the activity adds the tab fragments into.
        target.mContainer = ((FrameLayout) finder.findRequiredView(source, R.id.container, "field 'mContainer'"));
    }

    public static void reset(IXSubQuoteRecordActivity target) {
        target.mDealBackLl = null;
        target.mHkRecord = null;
        target.mHkLine = null;
        target.mSubedHkRl = null;
        target.mUsdRecord = null;
        target.mUsdLine = null;
        target.mSubedUsdRl = null;
        target.mContainer = null;
    }
}
