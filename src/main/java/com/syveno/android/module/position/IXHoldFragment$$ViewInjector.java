/*
 * Binds the hold screen's views into IXHoldFragment. inject looks up each required view by
 * resource ID in source through the Finder and casts it to the field's widget type. reset clears
 * the same nine fields to null. inject must run before the fragment touches any of these fields,
 * and after reset every one of them is null until the next inject.
 */
package com.syveno.android.module.position;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXHoldFragment$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView, with a description naming the target field for
     * its error report. A view whose class differs from the field's fails at the cast with
     * ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.position.IXHoldFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.assure_moneny_tv, "field 'mAssureMonenyTv'");
        target.mAssureMonenyTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.assure_moneny_percrnt_tv, "field 'mAssureMonenyPercrntTv'");
        target.mAssureMonenyPercrntTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.freemoney_number_tv, "field 'mFreeMoneyNumberTv'");
        target.mFreeMoneyNumberTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.freemoney_tv, "field 'mFreeMoneyTv'");
        target.mFreeMoneyTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.timely_profit_loss_tv, "field 'mTimelyProfitLossTv'");
        target.mTimelyProfitLossTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.ix_hold_listview, "field 'mIxHoldListView'");
        target.mIxHoldListView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.timely_profit_loss_number_tv, "field 'mGainstv'");
        target.mGainstv = (TextView) view;
        view = finder.findRequiredView(source, R.id.hold_rate_pb, "field 'holdRatePb'");
        target.holdRatePb = (ProgressBar) view;
        view = finder.findRequiredView(source, R.id.hold_nothing, "field 'mHoldNothing'");
        target.mHoldNothing = (LinearLayout) view;
    }

    /**
     * Nulls exactly the fields inject sets, which drops the fragment's references to the old view
     * tree.
     */
    public static void reset(com.syveno.android.module.position.IXHoldFragment target) {
        target.mAssureMonenyTv = null;
        target.mAssureMonenyPercrntTv = null;
        target.mFreeMoneyNumberTv = null;
        target.mFreeMoneyTv = null;
        target.mTimelyProfitLossTv = null;
        target.mIxHoldListView = null;
        target.mGainstv = null;
        target.holdRatePb = null;
        target.mHoldNothing = null;
    }
}
