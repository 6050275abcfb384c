/*
 * Shows the intraday line chart (分时图) for the symbol of its host SymbolDetailActivity, beside a
 * collapsible buy/sell tab host. On each start it registers itself with the shared
 * StockHelper.mHandler and runs the shared StockHelper.mRunnable on ThreadPool to fetch data,
 * showing a loading view first, and onDestroyView clears that handler's cache. Double-tapping the
 * chart or pressing btn_land switches screen orientation, while mOnClickListener splits the width
 * between chart and tabs. Much of its state is static in StockHelper and shared with other code,
 * and onStart relies on onAttach having stored the host activity.
 */
package com.syveno.android.module.kayline.view.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagMinuteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.detail.SymbolDetailActivity;
import com.syveno.android.module.kayline.view.ITouchable;
import com.syveno.android.module.kayline.view.LineChart;
import com.syveno.android.module.kayline.view.util.StockHandler;
import com.syveno.android.module.kayline.view.util.StockHelper;
import com.syveno.android.module.kayline.view.util.StockUtils;
import com.syveno.android.module.kayline.view.util.ThreadPool;

import ix.IxItemSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时图
 */
public class LineFragment extends Fragment {
    /**
     * Set true in onCreateView and onResume and false in onPause, so it follows whether the
     * fragment is resumed.
     */
    public boolean pflag = true;
    @NonNull
    @InjectView(R.id.linefragment_view)
    public LineChart lineview;
    @Nullable
    @InjectView(R.id.progressbar_loading)
    View progressbarLoading;
    @NonNull
    @InjectView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    /**
     * 展开icon
     */
    @NonNull
    @InjectView(R.id.btn_show_sellbuyview)
    ImageView btn;
    /**
     * 横屏icon
     */
    @NonNull
    @InjectView(R.id.btn_land)
    LinearLayout btn_land;

    /**
     * 卖买Tab
     */
    @NonNull
    @InjectView(R.id.sellbuy_view)
    FragmentTabHost mtab;

    @NonNull
    @InjectView(R.id.linechartfragment)
    RelativeLayout linechartfragment;

    /**
     * Root view width recorded by mListener; the expand/collapse handler splits it between chart
     * and tabs, and it stays 0 until mListener has run.
     */
    private int mWidth;
    private View rootView;
    private ArrayList<IXTagMinuteRsp> dataLineList = new ArrayList<>();

    private LayoutInflater inflater;
    private IXTagQuoteRsp ixTagQuoteRsp;
    public void setIxTagQuoteRsp(IXTagQuoteRsp ixTagQuoteRsp) {
        this.ixTagQuoteRsp = ixTagQuoteRsp;
    }

    private SymbolDetailActivity symbolDetailActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a SymbolDetailActivity; onStart
        // reads that host's fields on every start.
        symbolDetailActivity = (SymbolDetailActivity) context;
    }

    @Nullable
    public IxItemSymbol.item_symbol item_symbol;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IXLog.d("123456     LineFragment lifeCircle onCreateView");
        this.inflater = inflater;
        pflag = true;
        rootView = inflater.inflate(R.layout.linechart_fragment, container, false);
        // Looked up directly so reqdata can show it; it is the same view that injection binds to
        // progressbarLoading.
        loadingbar = rootView.findViewById(R.id.progressbar_loading);
        // Injection must follow inflation because it resolves ids inside rootView, and initview
        // below reads the injected mtab and lineview.
        ButterKnife.inject(this, rootView);
        initview();
        // Points the shared handler at this instance so chart responses reach the current
        // fragment; reqdata repeats this on every request.
        StockHelper.mHandler.setLinefragment(this);
        item_symbol = ((SymbolDetailActivity)getActivity()).item_symbol;
        return rootView;
    }

    /**
     * Sets up the tab host with this fragment's child manager and tells the chart which
     * orientation it draws in; in landscape the chart also takes its left offset from
     * stock_land_chart_left.
     */
    private void initview() {
        if (mtab != null) {
            mtab.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                lineview.LANDSCAPE = false;
            } else {
                lineview.LANDSCAPE = true;
                lineview.left = (int) getResources().getDimension(R.dimen.stock_land_chart_left);
            }
            // Passing null removes the divider drawn between tab indicators.
            mtab.getTabWidget().setDividerDrawable(null);
        } else {
            IXLog.d("123456     lineFragment mtab == null");
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        IXLog.d("123456     LineFragment lifeCircle onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        /**
         * 手势检测
         */
        lineview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    @Override
    public void onResume() {
        IXLog.d("123456     LineFragment lifeCircle onResume");
        super.onResume();
        pflag = true;
    }

    /**
     * Fetches the recent close price from the host, then requests data with a cleared cache. Every
     * branch calls reqdata(true); they differ only in side effects: outside landscape line-chart
     * mode linefirst is cleared, and a lineFlag of 1 is reset to 0 after the request.
     */
    @Override
    public void onStart() {
        super.onStart();
        IXLog.d("123456     LineFragment lifeCircle onStart landMode:"+symbolDetailActivity.landmode);
        if(symbolDetailActivity !=null){
            symbolDetailActivity.getRecentClosePrice();
        }
        if (symbolDetailActivity.landLineChart && symbolDetailActivity.landmode) {
            IXLog.d("123456     LineChart reqdata --------------1");
            reqdata(true);
        } else {
            symbolDetailActivity.linefirst = false;
            if (symbolDetailActivity.lineFlag == 1) {
                IXLog.d("123456      linefragment reqdata()   3");
                reqdata(true);
                symbolDetailActivity.lineFlag = 0;
            } else {
                IXLog.d("123456      linefragment reqdata()   4");
                reqdata(true);
            }
        }
    }

    /**
     * A double tap flips orientation: in portrait it requests landscape and sets
     * StockHelper.landMode true, otherwise it requests portrait and sets it false.
     */
    @NonNull
    GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                IXLog.d("123456     OnDoubleClickListener 切换横屏");

                StockHelper.landMode = true;
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                IXLog.d("123456     OnDoubleClickListener 切换竖屏");
                StockHelper.landMode = false;
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }
    });

    /**
     * 请求数据
     *
     * @param isClear true:请求前清空数据缓存
     */
    public synchronized void reqdata(boolean isClear) {
        IXLog.d("123456     linefragment 请求数据 入口...");
        if (loadingbar != null) {
            loadingbar.setVisibility(View.VISIBLE);
        }
        if (isClear) {
            StockHelper.mHandler.clearCache();
        }
        IXLog.d("123456     linefragment 请求数据 入口...   111");
        // Cleared before each request so a true value left from an earlier request does not apply
        // to this one.
        StockHandler.isReqTimeOut = false;
        StockHelper.mHandler.setLinefragment(this);
        if (item_symbol != null) {
            // When item_symbol is null the runnable keeps whichever symbol it was last given.
            StockHelper.mRunnable.setItem_symbol(item_symbol);
        }
        StockHelper.mRunnable.setReqtag(0);
        ThreadPool.execute(StockHelper.mRunnable);
        IXLog.d("123456     linefragment 请求数据 入口...    222");
    }

    private synchronized void childReqData() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {

        }
    }

    private void changeIndex() {
        StockHelper.deputy_line_index += 1;
        StockHelper.deputy_line_index = StockHelper.deputy_line_index > 9 ? 0 : StockHelper.deputy_line_index;
    }


    /**
     * Public and possibly null; reqdata checks it before showing it.
     */
    public View loadingbar;

    @Override
    public void onPause() {
        IXLog.d("123456     LineFragment lifeCircle onPause");
        super.onPause();
        pflag = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        IXLog.d("123456     LineFragment lifeCircle onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        IXLog.d("123456     onDetach K线fragment与activity分离，清除分时线数据缓存");
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        IXLog.d("123456     LineFragment lifeCircle onDestroyView");
        // Cached chart data is dropped with the view so a recreated view starts empty; reset then
        // nulls the injected fields.
        StockHelper.mHandler.clearCache();
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * 横屏按钮回调
     */
    @OnClick({R.id.btn_land})
    public void onClick() {
        // Same orientation toggle as the double tap, except StockHelper.landMode is left
        // unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @NonNull
    ViewTreeObserver.OnGlobalLayoutListener mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mWidth = rootView.getMeasuredWidth();
        }
    };


    /**
     * 展开或缩回卖买Tab视图
     */
    @NonNull
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                ViewGroup.LayoutParams layoutparams = lineview.getLayoutParams();
                RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) btn.getLayoutParams();
                RelativeLayout.LayoutParams btnLandParams = (RelativeLayout.LayoutParams) btn_land.getLayoutParams();
                ViewGroup.LayoutParams mtabParams = mtab.getLayoutParams();
                if (mtab.getVisibility() == View.VISIBLE) {
                    /**
                     * 缩回状态
                     */
                    StockHelper.expand_status = false;
                    layoutparams.width = mWidth;
                    mtab.setVisibility(View.GONE);
                    btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    btnLandParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    btnLandParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    btn.setBackgroundResource(R.mipmap.chart_close);
                } else {
                    /**
                     * 展开状态
                     */
                    StockHelper.expand_status = true;

                    layoutparams.width = mWidth * 3 / 5;
                    mtabParams.width = mWidth * 2 / 5;
                    mtab.setVisibility(View.VISIBLE);
                    // Passing 0 removes the parent-right rule so that LEFT_OF places the button
                    // beside the tabs.
                    btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    btnParams.addRule(RelativeLayout.LEFT_OF, mtab.getId());
                    btnLandParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    btnLandParams.addRule(RelativeLayout.LEFT_OF, mtab.getId());
                    btnLandParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    /**
                     * 将信息刷新
                     */
                    getChildFragmentManager().findFragmentByTag(mtab.getCurrentTabTag()).onStart();

                    btn.setBackgroundResource(R.mipmap.chart_open);
                    childReqData();
                }
                // The changed params are set back so each view requests a new layout with them.
                mtab.setLayoutParams(mtabParams);
                lineview.setLayoutParams(layoutparams);
                btn.setLayoutParams(btnParams);
                btn_land.setLayoutParams(btnLandParams);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @NonNull
    ITouchable.OnViewTouchListener mOnViewTouchListener = new ITouchable.OnViewTouchListener() {
        @Override
        public void onViewTouch(boolean isTouch) {
        }
    };

    @NonNull
    TabHost.OnTabChangeListener mOnTabChangedListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(String tabId) {
            /**
             * 刷新当前Tab视图
             */
            StockUtils.upCurrectView(getActivity().getApplicationContext(), mtab, mtab.getCurrentTab());
            if (StockHelper.Loginresult == 0) {
                childReqData();
            }
        }
    };
}
