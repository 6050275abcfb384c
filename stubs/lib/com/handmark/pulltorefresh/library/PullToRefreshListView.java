// Stand-in for Android-PullToRefresh's PullToRefreshListView: a ListView inside the pull layout.
// The list's first row is a header holding the pull-down progress bar, so item positions count
// from 1; the last row holds the pull-up one.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private final ListView mListView;
    private final ProgressBar mHeaderProgress;
    private final ProgressBar mFooterProgress;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListView = new ListView(context);
        mHeaderProgress = new ProgressBar(context);
        mFooterProgress = new ProgressBar(context);
        mListView.addHeaderView(wrap(mHeaderProgress), null, false);
        mListView.addFooterView(wrap(mFooterProgress), null, false);
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private FrameLayout wrap(ProgressBar progress) {
        FrameLayout row = new FrameLayout(getContext());
        progress.setVisibility(View.GONE);
        row.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return row;
    }

    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        View first = mListView.getChildAt(0);
        return first == null || mListView.getFirstVisiblePosition() == 0
                && first.getTop() >= mListView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View last = mListView.getChildAt(mListView.getChildCount() - 1);
        return last == null || mListView.getLastVisiblePosition() == mListView.getCount() - 1
                && last.getBottom() <= mListView.getHeight() - mListView.getPaddingBottom();
    }

    @Override
    protected void showRefreshing(boolean atStart, boolean atEnd) {
        mHeaderProgress.setVisibility(atStart ? View.VISIBLE : View.GONE);
        mFooterProgress.setVisibility(atEnd ? View.VISIBLE : View.GONE);
        if (atEnd) {
            mListView.setSelection(mListView.getCount() - 1);
        }
    }
}
