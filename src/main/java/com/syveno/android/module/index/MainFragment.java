/*
 * Hosts the app's bottom-tab screen: six child fragments share one `FrameLayout` container, and
 * only one of them is shown at a time. A tap on a tab goes through `selectTab` to
 * `setTabSelection`, which hides every existing child, restyles the tab bar, then adds the chosen
 * child (created lazily and tagged) or shows it again. Finally it disables that tab's button
 * through `enable`. `restoreFragment` re-finds children by their tags after recreation, so an
 * existing child is reused instead of a duplicate being added. The static `bottomTabCurrentIndex`
 * and `clickBottomTabFlag` hold the selected tab and a tap flag. They are shared by all instances,
 * and the index is also written to the saved-instance bundle and to `SharedPreferences`.
 */
package com.syveno.android.module.index;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXImageUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.CircleImageView;
import com.syveno.android.core.view.TitlePopWindow;
import com.syveno.android.module.asset.IXAssetFragment;
import com.syveno.android.module.news.IXInfoFragment;
import com.syveno.android.module.position.IXPositionFragment;
import com.syveno.android.module.statistical.IxStatistical;
import com.syveno.android.module.trade.ProductItemFragment;
import com.syveno.android.module.trade.TradeFragment;
import com.syveno.android.module.web.IXWebFragment;

import ix.IxItemAccountGroup;
import ix.IxItemSymbolCata;

import java.util.List;

/**
 * 首页
 */

public class MainFragment extends IXIndexBaseFragment {


    //---------------mainfragment TAB的标Tag-------------

    private static final String INDEX_TAG = "INDEX_TAG";
    /**
     * Each tag is used when a child is added in `setTabSelection` and again when it is looked up
     * in `restoreFragment`. Both uses must keep the same string, or a restored child is not found
     * and a second copy gets added.
     */
    private static final String TRADE_TAG = "TRADE_TAG";
    private static final String ME_TAG = "ME_TAG";
    private static final String POSITOIN_TAG = "POSITOIN_TAG";
    private static final String DISCOVER_TAG = "IDISCOVER_TAG"; //发现和新闻fragment使用同一个fragment
    private static final String WEB_TAG = "WEB_TAG";

    /**
     * Shows the account type. The text is filled in by `initMainFragmentAccountType`.
     */
    @NonNull
    @InjectView(R.id.title_account_type_tv)
    public TextView titleAccountTypeTv;
    /**
     * Child fragments stay null until their tab is first selected or they are recovered by
     * `restoreFragment`. `hideFragments` skips any child that is still null.
     */
    public IXPositionFragment mIXPositionFragment;
    public IXAssetFragment mMeFragment;
    public TradeFragment mTradeFragment;

    private IXDBLanguageMgr ixdbLanguageMgr;


    //------------------mainfragment tab的类别------------
    public static class TabIndicator {
        public static final int Index = 0;
        public static final int Trade = 1;
        public static final int Position = 2;
        public static final int Discover = 3;
        public static final int Me = 4;
        public static final int WEB = 5;
    }

    /**
     * Static, so it outlives this instance within the process and is visible to other classes. It
     * is also saved in `onSaveInstanceState` and read back in `restoreFragment`.
     */
    public static int bottomTabCurrentIndex = TabIndicator.Trade;

    // ----------------mainfragment 的成员变量区域---------
    private FragmentManager mFragmentManager;
    @NonNull
    @InjectView(R.id.tab_market_tv)
    TextView mTabMarketTv;
    @NonNull
    @InjectView(R.id.tab_market_iv)
    ImageView mTabMarketIv;
    @NonNull
    @InjectView(R.id.choice_iv)
    public ImageView mChoiceIv;
    @NonNull
    @InjectView(R.id.tab_position_iv)
    ImageView mTabPositionIv;
    @NonNull
    @InjectView(R.id.tab_position_tv)
    TextView mTabPositionTv;
    @NonNull
    @InjectView(R.id.tab_zichan_iv)
    ImageView mTabZichanIv;
    @NonNull
    @InjectView(R.id.tab_zichan_tv)
    TextView mTabZichanTv;
    @InjectView(R.id.serach_ll)
    public LinearLayout mSerachLl;
    @NonNull
    @InjectView(R.id.tab_news_iv)
    ImageView mTabNewsIv;
    @NonNull
    @InjectView(R.id.tab_news_tv)
    TextView mTabNewsTv;
    @NonNull
    @InjectView(R.id.tab_web_iv)
    ImageView mTabWebIv;
    @NonNull
    @InjectView(R.id.tab_web_tv)
    TextView mTabWebTv;
    @NonNull
    @InjectView(R.id.tab_index_iv)
    ImageView mTabIndexIv;
    @NonNull
    @InjectView(R.id.tab_index_tv)
    TextView mTabIndexTv;
    @NonNull
    @InjectView(R.id.ix_title_center_ll)
    LinearLayout mTitleCenterLl;
    @NonNull
    @InjectView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @NonNull
    @InjectView(R.id.tab_index_ll)
    LinearLayout mTabIndexLl;
    @NonNull
    @InjectView(R.id.tab_market_ll)
    LinearLayout mTabMarketLl;
    @NonNull
    @InjectView(R.id.tab_position_ll)
    LinearLayout mTabPositionLl;
    @NonNull
    @InjectView(R.id.tab_news_ll)
    LinearLayout mTabNewsLl;
    @NonNull
    @InjectView(R.id.tab_zichan_ll)
    LinearLayout mTabZichanLl;
    @NonNull
    @InjectView(R.id.tab_web_ll)
    LinearLayout mTabWebLl;
    @NonNull
    @InjectView(R.id.refresh_ll)
    LinearLayout mRefreshLl;
    @NonNull
    @InjectView(R.id.title_back_ll)
    public LinearLayout mTitleBackLl;
    @NonNull
    @InjectView(R.id.three_point_iv)
    public ImageView mThreePointIv;
    @NonNull
    @InjectView(R.id.ix_title_tv)
    public TextView title;
    @NonNull
    @InjectView(R.id.open_slide_rl)
    RelativeLayout openSlideRl;
    @NonNull
    @InjectView(R.id.tab_container)
    FrameLayout mTabContainer;

    @NonNull
    @InjectView(R.id.circle_imageview)
    public CircleImageView circleImageView;

    //--mainfragment 成员区域
    public IndexFragment mIndexFragment;                //首页
    public IXInfoFragment mDiscoverFragment;                //发现页
    public IXWebFragment mWebFragment;
    /**
     * Set to 1 by the Index, Position, Discover, Me and WEB cases, but not by Trade. Nothing in
     * this class sets it back to -1.
     */
    public static int clickBottomTabFlag = -1;         //1代表是点击的底部的TAB


    /**
     * 下拉列表
     */
    private TitlePopWindow tiltePopWindow;

    // ---------------mainfragment 的生命周期区域----------

    @Override
    public int getResourceID() {
        // The layout must contain every id bound to this fragment's view fields.
        return R.layout.fragment_stock_main;
    }


    /**
     * The child fragment manager has to be assigned before `restoreFragment`, because that method
     * looks up children through it. The activity is re-read here as well as in `onAttach`.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        IXLog.d("xxll  context=" + context.hashCode());
        super.onCreate(savedInstanceState);
        IXLog.d("language IXApplication MainFragment  onCreate");
        mFragmentManager = getChildFragmentManager();
        IXLog.d("test MainFragment savedInstanceState=" + savedInstanceState);
        restoreFragment(savedInstanceState);
        activity = (StockMainActivity) getActivity();

    }


    /**
     * The cast requires the host to be a `StockMainActivity`. Any other host throws
     * `ClassCastException` here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (StockMainActivity) activity;
    }

    private StockMainActivity activity;


    /**
     * Loads the avatar from `imgUrl` into `circleImageView`, using whatever value the field holds
     * at this point.
     */
    @Override
    public void initViews() {
        IXLog.d("initViews");
        IXImageUtils.loadImageAvantar(activity, imgUrl, circleImageView);
    }

    /**
     * Repeats the load from `initViews`, so a caller can set `imgUrl` and then refresh the avatar.
     */
    public void diaplayAvatar() {
        IXImageUtils.loadImageAvantar(activity, imgUrl, circleImageView);
    }

    /**
     * Public and set from outside. It is read by both avatar loads.
     */
    public String imgUrl;

    /**
     * Hides the Index tab button and always starts on the Trade tab. The choice is stored in
     * `SharedPreferences` and the static index before `setTabSelection` applies it.
     */
    @Override
    public void initData() {
        IXLog.d("initdata");
        mTabIndexLl.setVisibility(View.GONE);

        SharedPreferencesUtils.getInstance().setCurrentTabPageIndex(TabIndicator.Trade);
        bottomTabCurrentIndex = TabIndicator.Trade;
        setTabSelection(bottomTabCurrentIndex);
        initMainFragmentAccountType();
    }

    /**
     * Looks up the account group whose id is stored in preferences, then labels it by the number
     * of its type. Type 0 gives the simulation string, and 1 to 4 give the real string, so a type
     * of 3 shows the real text. Any other number, or a group the database does not return, leaves
     * the label as it was.
     */
    public void initMainFragmentAccountType(){
        long accountGroupid = SharedPreferencesUtils.getInstance().getAccountGroupid();
        IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
        IxItemAccountGroup.item_account_group itemAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(accountGroupid);
        if(itemAccountGroup!=null){
            IxItemAccountGroup.item_account_group.etype type = itemAccountGroup.getType();
            int number = type.getNumber();
            IXLog.d("xxll  context=" + context.hashCode());
            switch (number){
                case 0:
                    titleAccountTypeTv.setText(IXApplication.getIntance().getResources().getText(R.string.simulation));
                    break;
                case 1:
                    titleAccountTypeTv.setText(IXApplication.getIntance().getResources().getText(R.string.real));
                    break;
                case 2:
                    titleAccountTypeTv.setText(IXApplication.getIntance().getResources().getText(R.string.real));
                    break;
                case 3:
                    titleAccountTypeTv.setText(IXApplication.getIntance().getResources().getText(R.string.real));
                    break;
                case 4:
                    titleAccountTypeTv.setText(IXApplication.getIntance().getResources().getText(R.string.real));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void initListener() {
        IXLog.d("initListener");
    }

    /**
     * Dispatches on the id of the tapped view. Each tab case first switches the fragments, then
     * stores the same index in preferences. The tab button of the current tab is disabled by
     * `enable`, so it does not fire this handler again.
     */
    @OnClick({R.id.tab_index_ll, R.id.tab_market_ll, R.id.tab_position_ll, R.id.tab_zichan_ll, R.id.tab_news_ll, R.id.tab_web_ll, R.id.serach_ll, R.id.ix_title_center_ll, R.id.open_slide_rl})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.tab_index_ll:
                setTabSelection(TabIndicator.Index);
                SharedPreferencesUtils.getInstance().setCurrentTabPageIndex(TabIndicator.Index);
                break;
            case R.id.tab_market_ll:
                setTabSelection(TabIndicator.Trade);
                SharedPreferencesUtils.getInstance().setCurrentTabPageIndex(TabIndicator.Trade);

                break;
            case R.id.tab_position_ll:
                setTabSelection(TabIndicator.Position);
                SharedPreferencesUtils.getInstance().setCurrentTabPageIndex(TabIndicator.Position);
                break;
            case R.id.tab_zichan_ll:
                setTabSelection(TabIndicator.Me);
                SharedPreferencesUtils.getInstance().setCurrentTabPageIndex(TabIndicator.Me);
                break;
            case R.id.tab_news_ll:
                setTabSelection(TabIndicator.Discover);
                SharedPreferencesUtils.getInstance().setCurrentTabPageIndex(TabIndicator.Discover);
                break;
            case R.id.tab_web_ll:
                setTabSelection(TabIndicator.WEB);
                SharedPreferencesUtils.getInstance().setCurrentTabPageIndex(TabIndicator.WEB);
                break;
            case R.id.serach_ll:
                //click search
                search();
                break;
            // The pop-up is anchored to the title bar. The title centre is enabled only on the
            // Trade tab, so this case runs only while `mTradeFragment` is set.
            case R.id.ix_title_center_ll:
                // title弹出popwindow
                tiltePopWindow = new TitlePopWindow(getActivity());
                tiltePopWindow.show(mTitleBar);
                tiltePopWindow.setOnPopItemClickListener(new OnPopItemClickListenerImpl());
                break;
            // Opens the drawer held by the host activity from the left edge.
            case R.id.open_slide_rl:
                activity.mDrawerlayout.openDrawer(Gravity.LEFT);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a choice in the title pop-up. It stores the chosen index in preferences, shows the
     * name as the title and tells `TradeFragment` to switch to that page. Concatenating with an
     * empty string turns a null name into the text "null".
     */
    public class OnPopItemClickListenerImpl implements TitlePopWindow.onPopItemClickListener {

        @Override
        public void onItemClick(int currIndex, int totalItemCount, String name, List<IxItemSymbolCata.item_symbol_cata> firstLevelSymbolCatas) {
           SharedPreferencesUtils.getInstance().setUserLastPageIndex(currIndex);
            title.setText(""+name);
            mTradeFragment.changePage(currIndex,totalItemCount,firstLevelSymbolCatas);
        }
    }

    /**
     * Opening search is delegated to `IXLinkUtils` with the host activity.
     */
    private void search() {
        IXLinkUtils.linkToSearchActivity(getActivity());
    }

    /**
     * Runs only when a saved bundle exists. Each child found under its tag and of the expected
     * class is put back into its field, so `setTabSelection` shows it rather than adding another
     * copy. If the key is missing, `getInt` returns 0, which is `TabIndicator.Index`.
     */
    private void restoreFragment(@Nullable Bundle savedInstanceState) {
        IXLog.d("mTradeFragment is loading");
        if (savedInstanceState != null) {
            if (mFragmentManager.findFragmentByTag(INDEX_TAG) != null && mFragmentManager.findFragmentByTag(INDEX_TAG) instanceof IndexFragment) {
                mIndexFragment = (IndexFragment) mFragmentManager.findFragmentByTag(INDEX_TAG);
            }

            if (mFragmentManager.findFragmentByTag(TRADE_TAG) != null && mFragmentManager.findFragmentByTag(TRADE_TAG) instanceof TradeFragment) {
                mTradeFragment = (TradeFragment) mFragmentManager.findFragmentByTag(TRADE_TAG);
            }


            if (mFragmentManager.findFragmentByTag(POSITOIN_TAG) != null && mFragmentManager.findFragmentByTag(POSITOIN_TAG) instanceof IXPositionFragment) {
                mIXPositionFragment = (IXPositionFragment) mFragmentManager.findFragmentByTag(POSITOIN_TAG);
            }

            if (mFragmentManager.findFragmentByTag(DISCOVER_TAG) != null && mFragmentManager.findFragmentByTag(DISCOVER_TAG) instanceof IXInfoFragment) {
                mDiscoverFragment = (IXInfoFragment) mFragmentManager.findFragmentByTag(DISCOVER_TAG);
            }

            if (mFragmentManager.findFragmentByTag(ME_TAG) != null && mFragmentManager.findFragmentByTag(ME_TAG) instanceof IXAssetFragment) {
                mMeFragment = (IXAssetFragment) mFragmentManager.findFragmentByTag(ME_TAG);
            }

            if (mFragmentManager.findFragmentByTag(WEB_TAG) != null && mFragmentManager.findFragmentByTag(WEB_TAG) instanceof IXWebFragment) {
                mWebFragment = (IXWebFragment) mFragmentManager.findFragmentByTag(WEB_TAG);
            }

            bottomTabCurrentIndex = savedInstanceState.getInt("bottomTabCurrentIndex");
        }
    }


    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param mTab 每个tab页对应的下标。0表示首页，1表示交易，2表示持仓，3表示发现，4表示我，5表示网页。
     */
    private void setTabSelection(int mTab) {
        // The language is set up before any resource string is read for the title and tabs.
        IXUtils.initLanguage(IXApplication.getIntance());
        // 开启一个Fragment事务
        // 每次选中之前先隐藏其他Fragment
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        fragmentTransaction.commit();

        // 每次选中之前先清除掉上次的选中状态
        resetTab();

        // 开启一个Fragment事务
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        //配置行情刷新标志，仅行情tab开启
        ProductItemFragment.mUIRefreshFlg.set(false);

        // Each case adds its child on the first visit or shows the existing one, then sets the
        // title, the search and refresh visibility, the choice arrow and the highlighted tab. An
        // unknown `mTab` matches no case, so every child stays hidden and no tab is highlighted.
        switch (mTab) {
            case TabIndicator.Index:
                clickBottomTabFlag = 1;

                mRefreshLl.setVisibility(View.VISIBLE);
                mSerachLl.setVisibility(View.GONE);

                if (mIndexFragment == null) {
                    mIndexFragment = new IndexFragment();
                    mTransaction.add(R.id.tab_container, mIndexFragment, INDEX_TAG);
                } else {
                    mTransaction.show(mIndexFragment);
                }

                // Index is the only tab with an empty title limited to 6 ems. It does not call
                // `showHeadPic`, so the head views keep the state left by the previous tab.
                title.setText("");
                title.setMaxEms(6);
                mTabIndexTv.setTextColor(getResources().getColor(R.color.c4C6072));
                mTabIndexTv.setText(getResources().getText(R.string.tab_index));
                mTabIndexIv.setBackgroundResource(R.mipmap.index_tab_press);
                mChoiceIv.setVisibility(View.GONE);
                bottomTabCurrentIndex = TabIndicator.Index;
                mTitleCenterLl.setEnabled(false);

                //首页被点击 进行统计
                IxStatistical.getInstance().statisticalAction("index");

                break;
            case TabIndicator.Trade:

                showHeadPic();
                ProductItemFragment.mUIRefreshFlg.set(true);

                if (mTradeFragment == null) {
                    // 如果TradeFragment为空，则创建一个并添加到界面上
                    IXLog.d("mTradeFragment is new");
                    mTradeFragment = new TradeFragment();
                    mTransaction.add(R.id.tab_container, mTradeFragment, TRADE_TAG);
                } else {
                    // 如果TradeFragment不为空，则直接将它显示出来
                    mTransaction.show(mTradeFragment);
                }


                // This is read right after a new `TradeFragment` may have been created and before
                // the transaction commits, so `getTitleString` is called before that fragment has
                // a view. Both branches set whatever string it returns and show the choice arrow.
                String titleString = mTradeFragment.getTitleString();
                if (titleString != null && !titleString.equals("")) {
                    title.setText(titleString);
                    mChoiceIv.setVisibility(View.VISIBLE);
                } else {
                    title.setText(titleString);
                    mChoiceIv.setVisibility(View.VISIBLE);
                }


                mRefreshLl.setVisibility(View.GONE);
                mSerachLl.setVisibility(View.VISIBLE);
                mTabMarketTv.setTextColor(getResources().getColor(R.color.c4C6072));
                mTabMarketIv.setBackgroundResource(R.mipmap.market_press);
                bottomTabCurrentIndex = TabIndicator.Trade;
                mTitleCenterLl.setEnabled(true);
                break;

            case TabIndicator.Position:

                showHeadPic();
                clickBottomTabFlag = 1;
                if (mIXPositionFragment == null) {
                    // 如果IXPositionFragment为空，则创建一个并添加到界面上
                    mIXPositionFragment = new IXPositionFragment();
                    mTransaction.add(R.id.tab_container, mIXPositionFragment, POSITOIN_TAG);
                } else {
                    // 如果IXPositionFragment不为空，则直接将它显示出来
                    mTransaction.show(mIXPositionFragment);
                }
                title.setText(IXApplication.getIntance().getResources().getText(R.string.tab_position));
                mRefreshLl.setVisibility(View.GONE);
                mSerachLl.setVisibility(View.VISIBLE);
                mTabPositionTv.setTextColor(getResources().getColor(R.color.c4C6072));
                mTabPositionIv.setBackgroundResource(R.mipmap.position_press);
                mChoiceIv.setVisibility(View.GONE);
                bottomTabCurrentIndex = TabIndicator.Position;
                mTitleCenterLl.setEnabled(false);
                break;
            case TabIndicator.Discover:

                showHeadPic();
                clickBottomTabFlag = 1;

                if (mDiscoverFragment == null) {
                    mDiscoverFragment = new IXInfoFragment();
                    mTransaction.add(R.id.tab_container, mDiscoverFragment, DISCOVER_TAG);
                } else {
                    mTransaction.show(mDiscoverFragment);
                }
                title.setText(IXApplication.getIntance().getResources().getText(R.string.tab_news));
                mRefreshLl.setVisibility(View.GONE);
                mSerachLl.setVisibility(View.VISIBLE);
                mTabNewsTv.setTextColor(getResources().getColor(R.color.c4C6072));
                mTabNewsIv.setBackgroundResource(R.mipmap.news_press);
                mChoiceIv.setVisibility(View.GONE);
                bottomTabCurrentIndex = TabIndicator.Discover;
                mTitleCenterLl.setEnabled(false);
                break;
            case TabIndicator.Me:         //我的
                showHeadPic();
                clickBottomTabFlag = 1;
                if (mMeFragment == null) {
                    // 如果MeFragment为空，则创建一个并添加到界面上
                    mMeFragment = new IXAssetFragment();
                    mTransaction.add(R.id.tab_container, mMeFragment, ME_TAG);
                } else {
                    // 如果MeFragment不为空，则直接将它显示出来
                    mTransaction.show(mMeFragment);
                }

                title.setText(IXApplication.getIntance().getResources().getText(R.string.tab_zichan));
                mRefreshLl.setVisibility(View.GONE);
                mSerachLl.setVisibility(View.VISIBLE);
                mTabZichanTv.setTextColor(getResources().getColor(R.color.c4C6072));
                mTabZichanIv.setBackgroundResource(R.mipmap.zichan_press);
                mChoiceIv.setVisibility(View.GONE);
                bottomTabCurrentIndex = TabIndicator.Me;
                mTitleCenterLl.setEnabled(false);

                //资产页面被点击， 进行统计
                IxStatistical.getInstance().statisticalAction("Assert");

                break;

            // Like Index, the WEB case skips `showHeadPic`. Its selected icon is the
            // `zichan_press` resource.
            case TabIndicator.WEB:         //网页
                clickBottomTabFlag = 1;
                if (mWebFragment == null) {
                    // 如果WebFragment为空，则创建一个并添加到界面上
                    mWebFragment = new IXWebFragment();
                    mTransaction.add(R.id.tab_container, mWebFragment, WEB_TAG);
                } else {
                    // 如果WebFragment不为空，则直接将它显示出来
                    mTransaction.show(mWebFragment);
                }

                title.setText(IXApplication.getIntance().getResources().getText(R.string.tab_web));
                mRefreshLl.setVisibility(View.GONE);
                mSerachLl.setVisibility(View.VISIBLE);
                mTabWebTv.setTextColor(getResources().getColor(R.color.c4C6072));
                mTabWebIv.setBackgroundResource(R.mipmap.zichan_press);
                mChoiceIv.setVisibility(View.GONE);
                bottomTabCurrentIndex = TabIndicator.WEB;
                mTitleCenterLl.setEnabled(false);

                IxStatistical.getInstance().statisticalAction("Web");
                break;
            default:
                break;
        }
        // `enable` runs after the commit with the same index, so the selected tab's button ends up
        // disabled.
        mTransaction.commit();
        enable(mTab);
    }


    /**
     * Works on the `MainFragment` held by the activity rather than on `this`. It shows the avatar,
     * the three-point icon, the account type and search, hides the back button and widens the
     * title to 30 ems.
     */
    private void showHeadPic() {
        activity.mMainFragment.mThreePointIv.setVisibility(View.VISIBLE);
        activity.mMainFragment.circleImageView.setVisibility(View.VISIBLE);
        activity.mMainFragment.titleAccountTypeTv.setVisibility(View.VISIBLE);
        activity.mMainFragment.mSerachLl.setVisibility(View.VISIBLE);
        activity.mMainFragment.mTitleBackLl.setVisibility(View.GONE);

        title.setMaxEms(30);
    }



    /**
     * Stores the current tab so that `restoreFragment` can read it back after recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bottomTabCurrentIndex", bottomTabCurrentIndex);
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }


    /**
     * Disables only the button of the given tab and enables the other five. For example, index 2
     * disables `mTabPositionLl`. An unknown index changes nothing.
     */
    public void enable(int cuurentIndex) {

        switch (cuurentIndex) {

            case TabIndicator.Index:
                mTabIndexLl.setEnabled(false);
                mTabMarketLl.setEnabled(true);
                mTabPositionLl.setEnabled(true);
                mTabNewsLl.setEnabled(true);
                mTabZichanLl.setEnabled(true);
                mTabWebLl.setEnabled(true);
                break;

            case TabIndicator.Trade:
                mTabIndexLl.setEnabled(true);
                mTabMarketLl.setEnabled(false);
                mTabPositionLl.setEnabled(true);
                mTabNewsLl.setEnabled(true);
                mTabZichanLl.setEnabled(true);
                mTabWebLl.setEnabled(true);
                break;

            case TabIndicator.Position:
                mTabIndexLl.setEnabled(true);
                mTabMarketLl.setEnabled(true);
                mTabPositionLl.setEnabled(false);
                mTabNewsLl.setEnabled(true);
                mTabZichanLl.setEnabled(true);
                mTabWebLl.setEnabled(true);
                break;

            case TabIndicator.Discover:
                mTabIndexLl.setEnabled(true);
                mTabMarketLl.setEnabled(true);
                mTabPositionLl.setEnabled(true);
                mTabNewsLl.setEnabled(false);
                mTabZichanLl.setEnabled(true);
                mTabWebLl.setEnabled(true);
                break;

            case TabIndicator.Me:
                mTabIndexLl.setEnabled(true);
                mTabMarketLl.setEnabled(true);
                mTabPositionLl.setEnabled(true);
                mTabNewsLl.setEnabled(true);
                mTabZichanLl.setEnabled(false);
                mTabWebLl.setEnabled(true);
                break;

            case TabIndicator.WEB:
                mTabIndexLl.setEnabled(true);
                mTabMarketLl.setEnabled(true);
                mTabPositionLl.setEnabled(true);
                mTabNewsLl.setEnabled(true);
                mTabZichanLl.setEnabled(true);
                mTabWebLl.setEnabled(false);
                break;

            default:
                break;

        }
    }


    /**
     * This and the following lifecycle overrides only delegate to the superclass and log the
     * current tab index.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        IXLog.d("test MainFragment setUserVisibleHint isVisibleToUser" + isVisibleToUser + "  bottomTabCurrentIndex=" + bottomTabCurrentIndex);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        IXLog.d("test MainFragment onHiddenChanged isHidden" + hidden + "  bottomTabCurrentIndex=" + bottomTabCurrentIndex);
    }


    @Override
    public void onResume() {
        super.onResume();
        IXLog.d("test MainFragment onResume bottomTabCurrentIndex=" + bottomTabCurrentIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        IXLog.d("test MainFragment onPause bottomTabCurrentIndex=" + bottomTabCurrentIndex);
    }

    @Override
    public void onStop() {
        super.onStop();
        IXLog.d("test MainFragment onStop bottomTabCurrentIndex=" + bottomTabCurrentIndex);
    }


    // ---------------mainfragment 的辅助方法区-----------
    private void resetTab() {
        mTabIndexIv.setBackgroundResource(R.mipmap.index_tab);
        mTabMarketIv.setBackgroundResource(R.mipmap.market_normal);
        mTabPositionIv.setBackgroundResource(R.mipmap.position_nomal);
        mTabZichanIv.setBackgroundResource(R.mipmap.zichan_nomal);
        mTabNewsIv.setBackgroundResource(R.mipmap.news_normal);
        mTabWebIv.setBackgroundResource(R.mipmap.news_normal);

        mTabIndexTv.setTextColor(getResources().getColor(R.color.ca7adb5));
        mTabMarketTv.setTextColor(getResources().getColor(R.color.ca7adb5));
        mTabPositionTv.setTextColor(getResources().getColor(R.color.ca7adb5));
        mTabZichanTv.setTextColor(getResources().getColor(R.color.ca7adb5));
        mTabNewsTv.setTextColor(getResources().getColor(R.color.ca7adb5));
        mTabWebTv.setTextColor(getResources().getColor(R.color.ca7adb5));

    }

    /**
     * The null checks are needed because children are created lazily, so any of them may not exist
     * yet.
     */
    private void hideFragments(@NonNull FragmentTransaction mTransaction) {
        if (mIndexFragment != null) {
            mTransaction.hide(mIndexFragment);
        }
        if (mTradeFragment != null) {
            mTransaction.hide(mTradeFragment);
        }
        if (mIXPositionFragment != null) {
            mTransaction.hide(mIXPositionFragment);
        }
        if (mDiscoverFragment != null) {
            mTransaction.hide(mDiscoverFragment);
        }
        if (mMeFragment != null) {
            mTransaction.hide(mMeFragment);
        }
        if (mWebFragment != null) {
            mTransaction.hide(mWebFragment);
        }
    }




    // -----------------mainfragment 的网络状态回调区域---------
    //暂时几个没用的方法

    @Override
    public void onNetSuccess() {

    }

    /**
     * Overridden with no action, so network state changes have no effect on this screen.
     */
    @Override
    public void onNetFailure() {

    }

    @Override
    public void onNetReconnecting() {

    }

    @Override
    public void onNetConnecting() {

    }

    /**
     * Only logs. The child fragments and static fields are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IXLog.d("initTradeTabType onDestroy");
    }
}
