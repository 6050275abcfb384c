/*
 * Shows the first-level symbol categories as tabs of a ViewPager driven by a TabPageIndicator, and
 * keeps the parent screen's title in step with the chosen tab. initViews registers a receiver for
 * four actions: category database write, update and delete, plus author-calculation finish. Each
 * of these broadcasts reruns initData with forced loading. initData asks QuoteUtil to load the
 * category types and builds or refreshes the adapter only when that succeeds. The chosen tab is
 * saved as position + 1, leaving 0 for the optional list, and read back with the reverse offset.
 * Showing or hiding the fragment subscribes or unsubscribes the current tab's ProductItemFragment.
 */
package com.syveno.android.module.trade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.utils.QuoteUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.TitleModel;
import com.syveno.android.core.view.viewpagerindicator.TabPageIndicator;
import com.syveno.android.module.index.MainFragment;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.trade.adapter.TabPageIndicatorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部Fragment
 *
 */
public class WholeFragment extends IXBaseFragment {

    /**
     * Filled by WholeFragment$$ViewInjector.inject and set back to null by its reset.
     */
    @InjectView(R.id.main_vp)
    ViewPager viewpager;
    @InjectView(R.id.indicator)
    TabPageIndicator indicator;
    private TabPageIndicatorAdapter mProductItemAdapter;

    /**
     * tagxx is passed to QuoteUtil.initSymbolCataType and written to a log line; TAGX only
     * prefixes log messages and is switched by the author-calculation broadcast.
     */
    public static String tagxx = "初始化";
    public static String TAGX = "before_author";

    /**
     * False after initViews; the first matching broadcast sets it true, and it is passed as the
     * last argument of initSymbolCataType.
     */
    private boolean isForceLoad = false;

    private String TAG = getClass().getSimpleName();

    /**
     * Static, so every instance shares these positions; currentTabIndex picks the tab to subscribe
     * or unsubscribe, and lastTabIndex holds the one before it.
     */
    public static int currentTabIndex = 0;
    public static int lastTabIndex = 0;

    @NonNull
    private List<ix.IxItemSymbolCata.item_symbol_cata> symbolCataList = new ArrayList<>();


    /**
     * Handles the four actions registered in initViews, forcing the next category load and
     * rerunning initData; any other action is only logged.
     */
    public class WriteSymbolCataReceiver extends BroadcastReceiver {
        boolean isSymbolCataFinish;

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            IXLog.d("ffxppwh WriteSymbolCataReceiver action="+action);
            if (action != null) {
                if (action.equals("com.syveno.android.symbol_cata_wtrite_db_finish")
                        || action.equals("com.syveno.android.symbol_cata_update_db_finish")
                        ||action.equals("com.syveno.android.symbol_cata_delete_db_finish"))

                {
                    isSymbolCataFinish = true;
                    isForceLoad = true;
                    initData();
                }
                //作者化方法计算 后 ，数据库更新通知
                if (action.equals("com.syveno.android.caculate_author_db_finish"))
                {
                    // The "tag" extra is read only for logging.
                    String tag = intent.getExtras().getString("tag");
                    IXLog.d("ttuuyy ffxppwh tag="+tag);
                    isSymbolCataFinish = true;
                    isForceLoad = true;
                    TAGX = "tttt";
                    initData();
                }
            }
        }
    }
    @Nullable
    private WriteSymbolCataReceiver mReceiver = new WriteSymbolCataReceiver();


    @Override
    public int getResourceID() {
        return R.layout.whole_layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        IXLog.d("test Fragment WholeFragment setUserVisibleHint isVisibleToUser="+isVisibleToUser);
    }

    /**
     * Asks the adapter for the fragment at the static currentTabIndex and unsubscribes it only if
     * it is a ProductItemFragment; nothing happens before the adapter exists.
     */
    public void unSubscribe() {
        if (mProductItemAdapter != null) {
            Fragment fragment = mProductItemAdapter.instantiateIxItem(viewpager,currentTabIndex);
            IXLog.d("test WholeFragment onStop currentTabIndex="+currentTabIndex+"  currentPage="+fragment.hashCode());
            if (fragment instanceof ProductItemFragment) {
                ((ProductItemFragment)fragment).unSubcribe();
            }
        }
    }
    /**
     * Same lookup as unSubscribe, but it also needs the bound ViewPager before it subscribes the
     * tab.
     */
    public void subscribe() {
        if (mProductItemAdapter != null) {
            if (viewpager != null) {
                Fragment fragment = mProductItemAdapter.instantiateIxItem(viewpager,currentTabIndex);
                IXLog.d("test WholeFragment onStop currentTabIndex="+currentTabIndex+"  currentPage="+fragment.hashCode());
                if (fragment instanceof ProductItemFragment) {
                    ((ProductItemFragment)fragment).computerSubscribe("wholeFragment subscribe");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IXLog.d("test WholeFragment onResume");
    }

    /**
     * Acts only when the hidden flag and isVisible agree: shown and visible subscribes the pager's
     * current item, and hidden and not visible unsubscribes it; mixed states do nothing. The tab
     * here comes from viewpager.getCurrentItem rather than currentTabIndex.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        boolean visible = isVisible();
        IXLog.d(TAGX+ "  yxxxxx  test WholeFragment onHiddenChanged isHidden="+hidden +"   visible="+visible+"  ViewPager="+viewpager);
        if (!hidden && visible) {//显示
            if (mProductItemAdapter != null)
            {
                if (viewpager != null) {
                    int currentPageIndex = viewpager.getCurrentItem();

                    Fragment fragment = mProductItemAdapter.instantiateIxItem(viewpager,currentPageIndex);
                    IXLog.d(TAGX+ "  yxxxxx  test WholeFragment ProductItemFragment currentPageIndex="+fragment+"  "+fragment.hashCode());
                    if (fragment instanceof ProductItemFragment) {
                        ((ProductItemFragment)fragment).computerSubscribe(" wholeFragment onHiddenChanged");
                    }
                }
            }

        } else {//隐藏
            if (hidden && !visible) {
                if (mProductItemAdapter != null) {
                    if (viewpager != null) {
                        int currentPageIndex = viewpager.getCurrentItem();

                        Fragment fragment = mProductItemAdapter.instantiateIxItem(viewpager, currentPageIndex);
                        boolean currentPageVisible =fragment.isVisible();
                        IXLog.d(TAGX+ "  yxxxxx  test WholeFragment ProductItemFragment  currentPageIndex="+currentPageIndex+" visible=+"+currentPageVisible+" "+fragment.hashCode());
                        if (fragment instanceof ProductItemFragment) {
                            ((ProductItemFragment) fragment).unSubcribe();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        IXLog.d(TAGX+"  yxxxxx test WholeFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        IXLog.d("test WholeFragment onStop currentTabIndex="+currentTabIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IXLog.d("test WholeFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IXLog.d("test WholeFragment onDestroy ");
        // Unregisters from the activity that registered the receiver in initViews.
        if (mReceiver != null && getActivity()!= null) {
            getActivity().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registration happens here, so initViews must run with an attached activity before any
        // broadcast can reach initData; both load flags start false for each new view.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syveno.android.symbol_cata_wtrite_db_finish");
        filter.addAction("com.syveno.android.symbol_cata_update_db_finish");
        filter.addAction("com.syveno.android.symbol_cata_delete_db_finish");
        filter.addAction("com.syveno.android.caculate_author_db_finish");//监听自作者化方法添加后，数据库的变化
        getActivity().registerReceiver(mReceiver,filter);
        isForceLoad = false;
        isLoadTitleTyeOk = false;
    }

    /**
     * Static, so its value is shared by every WholeFragment and read by getTitleString even on an
     * instance that never loaded.
     */
    private static boolean isLoadTitleTyeOk = false;
    @Override
    public void initData() {
        super.initData();
        IXLog.d(TAGX+ "  yxxxxx test WholeFragment initData");

        // The adapter is built only after the category types load; when the load returns false,
        // the tabs stay as they were until a later broadcast triggers another attempt.
        isLoadTitleTyeOk = QuoteUtil.initSymbolCataType(tagxx,IXApplication.getIntance(),isForceLoad);
        if (isLoadTitleTyeOk)
        {
            initAdapter();
        }
    }

    /**
     * Returns "" until the load flag is true. The stored index picks the entry in mDatas directly,
     * without the -1 used for tabs, so with 4 entries a stored 2 gives entry 2's name. An index at
     * or beyond the size is replaced by SELECTED (1), saved, and the data reloaded before entry
     * 1's name is returned; a stored 5 with 4 entries yields entry 1.
     */
    public String getTitleString() {
        String title = "";
        if (isLoadTitleTyeOk) {
            int userLastPageIndex = SharedPreferencesUtils.getInstance().getUserLastPageIndex();
            int titleItemSize = IXDataManager.getInstance().mDatas.size();
            if (titleItemSize == 0) {
                title = "";
            } else if (titleItemSize > 0 && userLastPageIndex < titleItemSize) {
                TitleModel titleModel = IXDataManager.getInstance().mDatas.get(userLastPageIndex);
                title = titleModel.name;
            } else {
                userLastPageIndex = SELECTED;
                SharedPreferencesUtils.getInstance().setUserLastPageIndex(userLastPageIndex);
                QuoteUtil.loadSymbolCataData(getActivity());
                TitleModel titleModel = IXDataManager.getInstance().mDatas.get(userLastPageIndex);
                title = titleModel.name;
            }
        }
        return title;
    }

    private static final int SELECTED = 1;
    private void initAdapter() {
        // A null list stops here, and an empty list or an unbound ViewPager leaves everything
        // unchanged.
        List<ix.IxItemSymbolCata.item_symbol_cata> firstLevelSymbolCatas = IXDataManager.getInstance().firstLevelSymbolCatas;
        if (firstLevelSymbolCatas == null) {
            return;
        }
        if (firstLevelSymbolCatas.size() > 0) {
            symbolCataList.clear();
            symbolCataList.addAll(IXDataManager.getInstance().firstLevelSymbolCatas);

            if (viewpager != null)
            {
                IXLog.d(TAGX+" fxpp" + tagxx + " yxxxxx mProductItemAdapter is init");
                FragmentManager childFragmentManager = getChildFragmentManager();
                 List<Fragment> fragments=childFragmentManager.getFragments();
                IXLog.d("fxpp fragments.size="+(fragments==null?0:fragments.size()));
                // A new adapter is made when none exists or the pager holds a different one, such
                // as a fresh ViewPager after the view was rebuilt; otherwise the existing adapter
                // just gets the new data.
                if(mProductItemAdapter == null || viewpager.getAdapter() != mProductItemAdapter){
                    mProductItemAdapter = new TabPageIndicatorAdapter(getActivity(),
                            getChildFragmentManager(), symbolCataList);
                    viewpager.setAdapter(mProductItemAdapter);
                    indicator.setViewPager(viewpager);

                    int userLastPageIndex = SharedPreferencesUtils.getInstance().getUserLastPageIndex();
                    // A stored 0 selects tab 0.
                    int selectViewPagerIndex = Math.max(userLastPageIndex - 1, 0);
                    IXLog.d(TAGX+"  yxxxxx selectViewPagerIndex =" + selectViewPagerIndex);
                    // For example, a stored 3 opens tab 2; both static indices start equal, so
                    // subscribe and unSubscribe target the opened tab.
                    viewpager.setCurrentItem(selectViewPagerIndex);
                    lastTabIndex = selectViewPagerIndex;
                    currentTabIndex = selectViewPagerIndex;

                    // Updates the parent title from the stored index now that the tabs exist.
                    setTradeTilte();

                    indicator.setOnTabOldListener(new TabPageIndicator.OnTabOldListener() {
                            @Override
                            public void onTabOld(int oldSelected) {
                            // The indicator reports the previously selected tab, which becomes
                            // lastTabIndex.
                            lastTabIndex = oldSelected;
                        }
                    });

                        viewpager.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                // 这句话的作用 告诉父View ，我的单击事件我自行处理，不要阻碍我
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                // Returning false leaves the event to the pager, so swiping still
                                // works.
                                return false;
                            }
                        });

                        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset,
                                                       int positionOffsetPixels) {
                                //tips：被点击的那项持有这个ListView，所以在VIewPager滚动时不允许ListView拦截触摸事件
                                viewpager.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            @Override
                            public void onPageSelected(int position) {
                                // The old current tab becomes the last one before the new position
                                // is recorded.
                                lastTabIndex = currentTabIndex;
                                currentTabIndex = position;


                                // 保存当前的值
                                int userLastPageIndex = SharedPreferencesUtils.getInstance().getUserLastPageIndex();
                                // Keeps 0 when the optional list was the last choice; otherwise
                                // stores position + 1, so tab 2 saves 3, which initAdapter and
                                // TradeFragment turn back into tab 2.
                                if (userLastPageIndex == 0)//选中自选 ，存0
                                {
                                    SharedPreferencesUtils.getInstance().setUserLastPageIndex(0);
                                } else
                                {
                                    SharedPreferencesUtils.getInstance().setUserLastPageIndex(position + 1);
                                }

                                int bottomTabIndex = MainFragment.bottomTabCurrentIndex;
                                // The title is rewritten only while bottom tab 1 is selected.
                                if (bottomTabIndex == 1)
                                {
                                    setTradeTilte();
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                                /*state - The new scroll state. Value is one of SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING*/
                                IXLog.log(TAG,"cmd position onPageScrollStateChanged state="+state);
                            }
                        });
                    } else
                    {
                        IXLog.d(TAGX+"  yxxxxx mProductItemAdapter is init not");
                        // Reusing the adapter resets the pager to tab 0, while lastTabIndex keeps
                        // the tab that was current.
                        mProductItemAdapter.setData(symbolCataList);
                        lastTabIndex = currentTabIndex;
                        currentTabIndex = 0;
                        viewpager.setCurrentItem(0);
                    }
                }
        }
    }

    private void setTradeTilte() {
        String titleStr;
        titleStr = getTitleString();
        // The cast requires the host to be a StockMainActivity with mMainFragment set; the title
        // and choice icon are written there directly.
        StockMainActivity stockMainActivity =  (StockMainActivity)getActivity();
        stockMainActivity.mMainFragment.title.setText(titleStr);
        stockMainActivity.mMainFragment.mChoiceIv.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing before the view is bound; it records the old tab in lastTabIndex but does not
     * change currentTabIndex itself.
     */
    public void setVpIndex(int selectViewPagerIndex) {
        if (viewpager != null) {
            lastTabIndex = currentTabIndex;
            viewpager.setCurrentItem(selectViewPagerIndex);
        }
    }

}
