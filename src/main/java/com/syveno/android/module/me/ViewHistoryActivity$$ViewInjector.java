/*
 * Binds the ListView field of ViewHistoryActivity by id in inject and clears it again in reset.
 */
package com.syveno.android.module.me;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class ViewHistoryActivity$$ViewInjector {

    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final ButterKnife.Finder finder, final ViewHistoryActivity target, Object source) {
        View view;
        // A missing view id fails here, with this label naming the field.
        view = finder.findRequiredView(source, R.id.lv_view_history, "field 'mlist'");
        target.mlist = (ListView) view;

    }

    public static void reset(ViewHistoryActivity target) {
        target.mlist = null;
    }
}
