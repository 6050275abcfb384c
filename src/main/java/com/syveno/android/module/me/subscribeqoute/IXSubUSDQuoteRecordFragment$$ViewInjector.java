/*
 * Binds IXSubUSDQuoteRecordFragment's list, empty panel and message text from a layout source.
 * inject fetches each id as a required view, with the quoted string naming the field in the error
 * raised if it is missing, and casts it to the field's type; reset returns all three fields to
 * null.
 */
package com.syveno.android.module.me.subscribeqoute;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;

public class IXSubUSDQuoteRecordFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, IXSubUSDQuoteRecordFragment target, Object source) {
        View view = finder.findRequiredView(source, R.id.usd_record_lv, "field 'mUSDRecordListView'");
        target.mUSDRecordListView = ((PullToRefreshListView) view);
        view = finder.findRequiredView(source, R.id.search_nothing_ll, "field 'mUSDRecordNoneLl'");
        target.mUSDRecordNoneLl = ((LinearLayout) view);
        view = finder.findRequiredView(source, R.id.search_tv, "field 'mUSDRecordTv'");
        target.mUSDRecordTv = ((TextView) view);
    }

    public static void reset(IXSubUSDQuoteRecordFragment target) {
        target.mUSDRecordListView = null;
        target.mUSDRecordNoneLl = null;
        target.mUSDRecordTv = null;
    }
}
