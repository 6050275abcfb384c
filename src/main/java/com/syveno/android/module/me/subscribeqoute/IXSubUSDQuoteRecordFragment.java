/*
 * The USD counterpart of the HK record fragment, with its own layout and list id but the same
 * empty-panel ids; its fields come from its ViewInjector. After the base class setup, initData
 * always hides the pull-to-refresh list and shows the empty panel with the no-subscription-record
 * text, so it never lists records.
 */
package com.syveno.android.module.me.subscribeqoute;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseFragment;

public class IXSubUSDQuoteRecordFragment extends IXBaseFragment {
    @NonNull
    @InjectView(R.id.usd_record_lv)
    PullToRefreshListView mUSDRecordListView;
    @NonNull
    @InjectView(R.id.search_nothing_ll)
    LinearLayout mUSDRecordNoneLl;
    @NonNull
    @InjectView(R.id.search_tv)
    TextView mUSDRecordTv;

    @Override
    public int getResourceID() {
        return R.layout.ix_usd_record_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        mUSDRecordListView.setVisibility(View.GONE);
        mUSDRecordNoneLl.setVisibility(View.VISIBLE);
        mUSDRecordTv.setText(R.string.no_sub_record);
    }
}
