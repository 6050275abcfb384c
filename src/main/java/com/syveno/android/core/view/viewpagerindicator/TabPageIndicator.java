/*
 * A horizontal strip of text tabs, one per adapter page, kept in step with a ViewPager in both
 * directions. setViewPager registers the strip as a page change listener and an adapter observer,
 * then builds the tabs, and any later data change rebuilds them all. A tap reports the old page to
 * the tab listener and then moves the pager. Page selection, from a tap or a swipe, highlights the
 * matching tab and scrolls it to the centre, and page events are passed on to one optional outside
 * listener.
 */
package com.syveno.android.core.view.viewpagerindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的横向标签栏：每页一个标签（标题取 getPageTitle），点击标签切换页面，
 * 选中的标签高亮并滚动到可见处；适配器数据变化时重建标签。
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * 点击标签切换页面前回调，参数为切换前选中的页
     */
    public interface OnTabOldListener {
        void onTabOld(int oldSelected);
    }

    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private OnTabOldListener onTabOldListener;

    /**
     * The observer is kept in a field so the same instance can be unregistered when the pager is
     * replaced.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    private final OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Read before moving the pager so the listener sees the page being left.
            int oldSelected = viewPager.getCurrentItem();
            if (onTabOldListener != null) {
                onTabOldListener.onTabOld(oldSelected);
            }
            // The tag holds the tab's page index, set when the tab was built; the resulting page
            // selection event moves the highlight.
            viewPager.setCurrentItem((Integer) view.getTag());
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager view) {
        // Setting the same pager again returns early, so its listeners are not registered twice.
        if (viewPager == view) {
            return;
        }
        // Detaches from the previous pager and its adapter so they stop driving this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().unregisterDataSetObserver(dataSetObserver);
            }
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // The new pager must already have an adapter here; getAdapter() is dereferenced with no
        // check.
        viewPager.getAdapter().registerDataSetObserver(dataSetObserver);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void setOnTabOldListener(OnTabOldListener listener) {
        onTabOldListener = listener;
    }

    private void notifyDataSetChanged() {
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // The horizontal padding is 12 dp, so at density 3.0 it is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // States are matched in order and the first match wins: selected tabs take the first
        // colour, and the empty set catches all others.
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.rgb(0x23, 0x8B, 0xE5), Color.rgb(0x4C, 0x60, 0x72)});
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTag(i);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(colors);
            tab.setOnClickListener(tabClickListener);
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Reapplies the highlight for the pager's current page, since the rebuilt tabs start
        // unselected.
        setCurrentItem(viewPager.getCurrentItem());
    }

    private void setCurrentItem(int item) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            final View tab = tabLayout.getChildAt(i);
            tab.setSelected(i == item);
            if (i == item) {
                // The scroll is posted so it runs after layout, when the tab's position and width
                // are known.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Centres the tab: a 200 px tab at left 500 in a 400 px strip scrolls to
                        // 500 - 100 = 400, and the scroll view clamps targets outside its range.
                        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                    }
                });
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
