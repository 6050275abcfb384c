/*
 * Binds IXMyOrderActivity's order list and empty-state layout to their view ids and routes taps on
 * the back row to onBack. reset clears the two field references.
 */
package com.syveno.android.module.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXMyOrderActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXMyOrderActivity target, Object source) {
        View view;
        // findRequiredView fails with an exception if the layout has no view with this id, so the
        // layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.lv_order_list, "field 'mOrderRecycleList'");
        target.mOrderRecycleList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.order_nothing, "field 'mOrderNothing'");
        target.mOrderNothing = (LinearLayout) view;
        // The target is captured by the listener, so each tap calls onBack on the activity that
        // was injected.
        view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onBack'");
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onBack();
            }
        });
    }

    /**
     * Only the two fields are cleared; the click listener set in inject stays on its view.
     */
    public static void reset(IXMyOrderActivity target) {
        target.mOrderRecycleList = null;
        target.mOrderNothing = null;
    }
}
