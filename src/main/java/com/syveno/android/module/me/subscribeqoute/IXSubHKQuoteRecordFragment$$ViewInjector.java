/*
 * Binds IXSubHKQuoteRecordFragment's three view fields from a layout source and clears them again.
 * inject looks up each id as a required view and casts it to the field's type; the quoted string
 * names the field in the error raised if the id is absent. reset sets all three fields to null so
 * the fragment holds no views.
 */
package com.syveno.android.module.me.subscribeqoute;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;

public class IXSubHKQuoteRecordFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, IXSubHKQuoteRecordFragment target, Object source) {
        View view = finder.findRequiredView(source, R.id.hk_record_lv, "field 'mHKRecordListView'");
        target.mHKRecordListView = ((PullToRefreshListView) view);
        view = finder.findRequiredView(source, R.id.search_nothing_ll, "field 'mHkRecordNoneLl'");
        target.mHkRecordNoneLl = ((LinearLayout) view);
        view = finder.findRequiredView(source, R.id.search_tv, "field 'mHkRecordTv'");
        target.mHkRecordTv = ((TextView) view);
    }

    public static void reset(IXSubHKQuoteRecordFragment target) {
        target.mHKRecordListView = null;
        target.mHkRecordNoneLl = null;
        target.mHkRecordTv = null;
    }
}
