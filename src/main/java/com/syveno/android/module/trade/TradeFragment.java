/*
 * Switches a child-fragment container between three pages (an optional list, a hot list and a
 * tabbed whole-category view), hiding the others in the same transaction and updating the parent
 * MainFragment's title and choice icon. initData and changePage turn a stored or given index into
 * a page: 0 gives the optional page and any other value gives the whole page. The inner broadcast
 * receiver reruns initData after the category database is written. The chosen page is kept in the
 * static curPage, which onHiddenChanged reads to subscribe or unsubscribe just that page when
 * MainFragment.clickBottomTabFlag is 1. onCreate must run first, since it supplies the child
 * FragmentManager and finds restored children by tag.
 */
package com.syveno.android.module.trade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.MainFragment;

import ix.IxItemSymbolCata;

import java.util.List;

public class TradeFragment extends IXIndexBaseFragment {

    /**
     * Page indices accepted by selectPage; numerically they equal Page.OPTIONAL, HOT and WHOLE,
     * but selectPage switches on these while hideFragments switches on Page.
     */
    public static final int OptionalPage = 0;
    public static final int HotPage = 1;
    public static final int StanderPage = 2;
    /**
     * Set in onCreate from getParentFragment, so the parent must be a MainFragment or absent; when
     * it is null, selectPage skips the title and icon updates.
     */
    public MainFragment parentFragment;
    private FragmentManager mFragmentManager;

    /**
     * Tags under which each child is added, so onCreate can find the same instances after this
     * fragment is recreated.
     */
    private static final String OPTION_TAG = "OPTION_TAG";
    private static final String HOT_TAG = "HOT_TAG";
    private static final String WHOLE_TAG = "WHOLE_TAG";
    /**
     * Static, so one value is shared by every instance; it is read once from the stored "curPage"
     * value (HotPage when absent) when the class loads, and selectPage then overwrites it in
     * memory only.
     */
    public static int curPage = SharedPreferencesUtils.getInstance().getIntValue("curPage", HotPage);
    public HotFragment mHotFragment;

    /**
     * Mirrors the last hidden flag passed to onHiddenChanged; being static, it holds one value for
     * all instances.
     */
    public static boolean isHidden = false;
    public OptionalFragment mOptionalFragment;

    public WholeFragment mWholeFragment;

    private WriteSymbolCataReceiver receiver;

    /**
     * Reruns initData when the category-write-finished action arrives, so the shown page follows
     * the stored last index again; other actions are ignored.
     */
    public class WriteSymbolCataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("com.syveno.android.symbol_cata_wtrite_db_finish")) {
                IXLog.d("test TradeFragment 数据库改变通知更新");
                TradeFragment.this.initData();
            }
        }
    }

    @Override
    public void initViews() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Only currIndex decides the page: 0 shows the optional page and any other value shows the
     * whole page.
     */
    public void changePage(int currIndex, int totalItemCount,
            List<IxItemSymbolCata.item_symbol_cata> firstLevelSymbolCatas) {
        if (currIndex == 0)
        {
            selectPage(OptionalPage);
        } else
        {
            selectPage(StanderPage);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Child manager, so the three pages live inside this fragment and are restored along with
        // it.
        mFragmentManager = getChildFragmentManager();
        // 绑定数据
        parentFragment = (MainFragment) getParentFragment();

        // After recreation the framework restores the child fragments itself; picking them up by
        // tag keeps selectPage from adding a second copy into trade_container. The instanceof
        // checks leave a field null if a tag holds some other type.
        if (savedInstanceState != null) {
            if (mFragmentManager.findFragmentByTag(OPTION_TAG) != null &&
                    mFragmentManager.findFragmentByTag(OPTION_TAG) instanceof OptionalFragment)
            {
                mOptionalFragment = (OptionalFragment) mFragmentManager.findFragmentByTag(OPTION_TAG);
            }
            if (mFragmentManager.findFragmentByTag(HOT_TAG) != null &&
                    mFragmentManager.findFragmentByTag(HOT_TAG) instanceof HotFragment)
            {
                mHotFragment = (HotFragment) mFragmentManager.findFragmentByTag(HOT_TAG);
            }

            if (mFragmentManager.findFragmentByTag(WHOLE_TAG) != null &&
                    mFragmentManager.findFragmentByTag(WHOLE_TAG) instanceof WholeFragment)
            {
                mWholeFragment = (WholeFragment) mFragmentManager.findFragmentByTag(WHOLE_TAG);
            }
        }
    }

    @Override
    public int getResourceID() {
        return R.layout.trade_fragment;
    }

    @Override
    public void onNetSuccess() {

    }

    @Override
    public void onNetFailure() {

    }

    @Override
    public void onNetReconnecting() {

    }

    @Override
    public void onNetConnecting() {

    }

    @Override
    public void initListener() {

    }



    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // 0 marks the optional page as the last one seen; any positive value means a whole-view
        // tab, so for example a stored 3 reopens the whole page.
        int userLastPageIndex = SharedPreferencesUtils.getInstance().getUserLastPageIndex();
        IXLog.d("userLastPageIndex  ="+userLastPageIndex);
        if (userLastPageIndex == 0)
        {
            selectPage(OptionalPage);
        } else
        {
            selectPage(StanderPage);
        }

    }

    //选择页
    private void selectPage(int index) {
        // One transaction per call: hide all pages, then add or show the chosen one, then commit,
        // so the switch lands as a single change.
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        switch (index) {
            case OptionalPage:
                // Resetting the bottom-tab flag makes onHiddenChanged skip subscription changes
                // until the flag is 1 again.
                MainFragment.clickBottomTabFlag = -1;
                curPage = index;
                hideFragments(mTransaction, Page.ALL);
                // The first visit creates the page and adds it under its tag; later visits only
                // show the existing instance.
                if (mOptionalFragment == null) {
                    mOptionalFragment = new OptionalFragment();
                    mTransaction.add(R.id.trade_container, mOptionalFragment, OPTION_TAG);
                } else {
                    mTransaction.show(mOptionalFragment);
                }
                if (parentFragment != null) {
                    parentFragment.title.setText(getResources().getText(R.string.my_optional));
                    parentFragment.mChoiceIv.setVisibility(View.VISIBLE);
                }

                break;
            case HotPage:
                MainFragment.clickBottomTabFlag = -1;
                curPage = index;
                hideFragments(mTransaction, Page.ALL);
                if (mHotFragment == null) {
                    mHotFragment = new HotFragment();
                    mTransaction.add(R.id.trade_container, mHotFragment, HOT_TAG);
                } else {
                    mTransaction.show(mHotFragment);
                }
                mTransaction.show(mHotFragment);
                if (parentFragment != null) {
                    parentFragment.title.setText(getResources().getText(R.string.hot));
                    parentFragment.mChoiceIv.setVisibility(View.VISIBLE);
                }
                break;
            case StanderPage:
                MainFragment.clickBottomTabFlag = -1;
                curPage = index;
                hideFragments(mTransaction, Page.ALL);
                if (mWholeFragment == null) {
                    mWholeFragment = new WholeFragment();
                    mTransaction.add(R.id.trade_container, mWholeFragment, WHOLE_TAG);
                } else {
                    // The stored index is one ahead of the tab position, so a stored 3 selects tab
                    // 2; a freshly added WholeFragment picks its tab itself in initAdapter.
                    int userLastPageIndex = SharedPreferencesUtils.getInstance().getUserLastPageIndex();
                    int selectViewPagerIndex = userLastPageIndex - 1;
                    mWholeFragment.setVpIndex(selectViewPagerIndex);
                    mTransaction.show(mWholeFragment);
                }

                if (parentFragment != null) {
                    // WholeFragment.getTitleString returns an empty string while its static load
                    // flag is false, so the title may be blank here.
                    String titleString = mWholeFragment.getTitleString();
                    parentFragment.title.setText(titleString);
                    parentFragment.mChoiceIv.setVisibility(View.VISIBLE);
                }
                break;

        }
        // Nothing is hidden, added or shown until this commit, which the fragment manager runs
        // asynchronously.
        mTransaction.commit();
    }

    /**
     * Selectors for hideFragments: each of the first three names the page to leave alone while the
     * other two are hidden, and ALL hides all three.
     */
    public static class Page {
        public static final int OPTIONAL = 0; //自选
        public static final int HOT = 1;
        public static final int WHOLE = 2; //全部
        public static final int ALL = 3;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        IXLog.d("test TradeFragment MainFragment.clickBottomTabFlag="+ MainFragment.clickBottomTabFlag);
       // Subscriptions change only when the flag is exactly 1; selectPage sets it to -1, so right
       // after a page switch this block is skipped.
       boolean isClickBottomTab =(MainFragment.clickBottomTabFlag==1)?true:false;
        if (isClickBottomTab) {
            // Only the page named by curPage is touched: hiding unsubscribes it and showing
            // subscribes it again, and a page not yet created is skipped.
            switch (curPage) {
                case OptionalPage:
                    if (mOptionalFragment != null)
                    {
                        if (hidden)
                        {
                            mOptionalFragment.unSubcribe("TradeFragment onHiddenChanged");
                        } else
                        {
                            mOptionalFragment.computerSubcribe("TradeFragment onHiddenChanged");
                        }
                    }
                    break;
                case HotPage:
                    if (mHotFragment != null) {
                        if (hidden)
                        {
                            mHotFragment.unSubcribe();
                        } else
                        {
                            mHotFragment.computerSubcribe();
                        }
                    }
                    break;
                case StanderPage:
                    if (mWholeFragment != null) {
                        if (hidden) {
                            mWholeFragment.unSubscribe();
                        } else {
                            mWholeFragment.subscribe();
                        }
                    }
                    break;
            }
        }
        IXLog.d("test TradeFragment　onHiddenChanged isHidden=" + hidden);
    }


    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragments(@NonNull FragmentTransaction transaction, int same) {
        // Each hide is guarded because selectPage creates pages lazily, so any of them may still
        // be null.
        switch (same) {
            case Page.OPTIONAL:
                if (mHotFragment != null) {
                    transaction.hide(mHotFragment);
                }
                if (mWholeFragment != null) {
                    transaction.hide(mWholeFragment);
                }
                break;
            case Page.HOT:
                if (mOptionalFragment != null) {
                    transaction.hide(mOptionalFragment);
                }
                if (mWholeFragment != null) {
                    transaction.hide(mWholeFragment);
                }
                break;
            case Page.WHOLE:
                if (mOptionalFragment != null) {
                    transaction.hide(mOptionalFragment);
                }
                if (mHotFragment != null) {
                    transaction.hide(mHotFragment);
                }
                break;
            case Page.ALL:
                if (mWholeFragment != null) {
                    transaction.hide(mWholeFragment);
                }
                if (mOptionalFragment != null) {
                    transaction.hide(mOptionalFragment);
                }
                if (mHotFragment != null) {
                    transaction.hide(mHotFragment);
                }
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        IXLog.d("test TradeFragment onPause ");
    }

    @Override
    public void onResume() {
        super.onResume();
        IXLog.d("test TradeFragment onResume curPage="+curPage);
    }

    public String getTitleString() {
        // Starts from the whole view's title, then replaces it with the optional-list label when
        // the stored index is 0; with no WholeFragment and a nonzero index the result is empty.
        String titleString = "";
        if (mWholeFragment != null)
        {
            titleString = mWholeFragment.getTitleString();
        }

        int userLastPageIndex = SharedPreferencesUtils.getInstance().getUserLastPageIndex();
        if (userLastPageIndex == 0)
        {
            titleString = IXApplication.getIntance().getResources().getString(R.string.my_optional).toString();
        }
        return titleString;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清空行情数据
        IXDataManager.getInstance().mDatas.clear();
        IXDataManager.getInstance().firstLevelSymbolCatas.clear();
    }
}
