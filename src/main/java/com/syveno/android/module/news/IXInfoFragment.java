/*
 * Hosts three switchable content panes (news, comment and live) under a row of tab items, and
 * swaps them inside the news_list_fl container with the child fragment manager. initViews stores
 * that manager, picks up any tab fragments it already holds under their class-name tags, and opens
 * the news tab. initListener wires the three tab rows to onClick, which maps each row id to a
 * TabIndicator index. onTabSelected restyles the tabs through setTabBackgroud. Then, in one
 * transaction, it hides every created pane through hideFragments and either adds the chosen pane
 * the first time or shows it again. initViews must run before any tab click, because onTabSelected
 * uses the manager it stores.
 */
package com.syveno.android.module.news;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXIndexBaseFragment;

/**
 * <p/>
 * <h3>货币资讯主界面</h3>
 */

public class IXInfoFragment extends IXIndexBaseFragment implements View.OnClickListener {

    /**
     * Clickable row for the news tab; setTabBackgroud swaps its background to mark selection.
     */
    @NonNull
    @InjectView(R.id.news_item_ll)
    LinearLayout mNewsItem;

    /**
     * Label inside the news row; it turns white when the tab is selected and grey (c4C6072)
     * otherwise.
     */
    @NonNull
    @InjectView(R.id.news_tv)
    TextView mNewsTv;

    @NonNull
    @InjectView(R.id.comment_item_ll)
    LinearLayout mCommentItem;

    @NonNull
    @InjectView(R.id.comment_tv)
    TextView mCommentTv;

    @NonNull
    @InjectView(R.id.live_item_ll)
    LinearLayout mLiveItem;

    @NonNull
    @InjectView(R.id.live_tv)
    TextView mLiveTv;

    /**
     * Panes are added to this container through its id, not through this field.
     */
    @NonNull
    @InjectView(R.id.news_list_fl)
    FrameLayout mNewsLl;

    /**
     * Child fragment manager, set in initViews; onTabSelected needs it set before the first tab
     * switch.
     */
    private FragmentManager mFragmentManager;
    /**
     * Stays null until the news tab is first chosen or initViews finds a fragment under its tag;
     * null means add, non-null means show.
     */
    private IXNewsFragment mIXNewsFragment;
    private IXCommentFragment mIXCommentFragment;
    private IXLiveFragment mIXLiveFragment;

    /**
     * Layout holding the three tab rows and the news_list_fl container.
     */
    @Override
    public int getResourceID() {
        return R.layout.ix_news_info_fragment;
    }

    /**
     * The network state callbacks are all empty, so connection changes do not affect this screen.
     */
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

    /**
     * Tab索引
     */
    public class TabIndicator {
        /**
         * 实时新闻
         */
        static final int news = 0;
        /**
         * 实时评论
         */
        static final int comment = 1;
        /**
         * 现场直播
         */
        static final int live = 2;
    }

    @Override
    public void initViews() {
        mFragmentManager = getChildFragmentManager();
        // Tab fragments restored by the child manager are picked up again here.
        mIXNewsFragment = (IXNewsFragment) mFragmentManager.findFragmentByTag(IXNewsFragment.class.getName());
        // The tags looked up here are the same class names onTabSelected uses when adding, so a
        // restored pane is reused instead of being added a second time.
        mIXCommentFragment = (IXCommentFragment) mFragmentManager.findFragmentByTag(IXCommentFragment.class.getName());
        mIXLiveFragment = (IXLiveFragment) mFragmentManager.findFragmentByTag(IXLiveFragment.class.getName());
        // Always opens on news, even if another tab was showing before a restore; hideFragments
        // hides the other restored panes in the same transaction.
        onTabSelected(TabIndicator.news);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Only the three row layouts get the listener, so a tap on a row reaches onClick through
        // the row itself.
        mNewsItem.setOnClickListener(this);
        mCommentItem.setOnClickListener(this);
        mLiveItem.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Any id other than the three rows falls through without a tab change.
        switch (v.getId()) {
            case R.id.news_item_ll:// 实时新闻
                onTabSelected(TabIndicator.news);
                break;
            case R.id.comment_item_ll:// 实时评论
                onTabSelected(TabIndicator.comment);
                break;
            case R.id.live_item_ll:// 现场直播
                onTabSelected(TabIndicator.live);
                break;
        }
    }

    /**
     * 点击切换资讯页
     *
     * @param index 需要切换的Tab Index
     */
    private void onTabSelected(int index) {
        //修改跳转的背景  模拟选择动画
        setTabBackgroud(index);
        // 获取Fragment管理器
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        //隐藏下的fragment和当前已显示的fragment(依index来判断 从上次显示到现在显示的fragment)
        switch (index) {
            //实时新闻
            case TabIndicator.news:
                //隐藏
                hideFragments(fragmentTransaction, TabIndicator.news);
                // Adding under the class name as tag is what lets initViews find this pane again
                // later.
                if (mIXNewsFragment == null) {
                    mIXNewsFragment = new IXNewsFragment();
                    fragmentTransaction.add(R.id.news_list_fl, mIXNewsFragment, IXNewsFragment.class.getName());
                } else {
                    // 如果Fragment不为空，说明已被创建过，只需要show
                    fragmentTransaction.show(mIXNewsFragment);
                }
                break;
            //实时评论
            case TabIndicator.comment:
                //隐藏
                hideFragments(fragmentTransaction, TabIndicator.comment);
                // Same create-once-then-show rule as the news case, keyed on the comment pane.
                if (mIXCommentFragment == null) {
                    mIXCommentFragment = new IXCommentFragment();
                    fragmentTransaction.add(R.id.news_list_fl, mIXCommentFragment, IXCommentFragment.class.getName());
                } else {
                    // 如果Fragment不为空，说明已被创建过，只需要show
                    fragmentTransaction.show(mIXCommentFragment);
                }
                break;
            //现场直播
            case TabIndicator.live:
                //隐藏
                hideFragments(fragmentTransaction, TabIndicator.live);
                // Same create-once-then-show rule as the news case, keyed on the live pane.
                if (mIXLiveFragment == null) {
                    mIXLiveFragment = new IXLiveFragment();
                    fragmentTransaction.add(R.id.news_list_fl, mIXLiveFragment, IXLiveFragment.class.getName());
                } else {
                    // 如果Fragment不为空，说明已被创建过，只需要show
                    fragmentTransaction.show(mIXLiveFragment);
                }
                break;
            // An index outside 0 to 2 hides nothing and adds nothing, so an empty transaction is
            // committed.
            default:
                break;
        }
        // commit schedules the hides, add and show to run later on the main thread, so the pane
        // switch has not happened yet when this method returns.
        fragmentTransaction.commit();
    }

    /**
     * 点击某个按钮改变其他按钮的背景
     *
     * @param pagerIndex Tab Index 当前需要改变的Index
     */
    private void setTabBackgroud(int pagerIndex) {
        //初始化
        mNewsItem.setBackgroundResource(R.drawable.position_title_select_left_select);
        mCommentItem.setBackgroundResource(R.drawable.transparent);
        mLiveItem.setBackgroundResource(R.drawable.transparent);
        mNewsTv.setTextColor(getResources().getColor(R.color.white));
        mCommentTv.setTextColor(getResources().getColor(R.color.c4C6072));
        mLiveTv.setTextColor(getResources().getColor(R.color.c4C6072));
        // The lines above reset every tab to the news-selected look, and each case then overrides
        // it; for comment (1), the news background goes back to transparent and comment gets the
        // middle shape with white text.
        switch (pagerIndex) {
            //实时新闻
            case TabIndicator.news:
                mNewsItem.setBackgroundResource(R.drawable.position_title_select_left_select);
                mNewsTv.setTextColor(getResources().getColor(R.color.white));
                break;
            //实时评论
            case TabIndicator.comment:
                mCommentItem.setBackgroundResource(R.drawable.position_title_select_middle_select);
                mCommentTv.setTextColor(getResources().getColor(R.color.white));

                // News starts out highlighted, so the comment and live cases must return it to
                // transparent with the grey c4C6072 text.
                mNewsItem.setBackgroundResource(R.drawable.transparent);
                mNewsTv.setTextColor(getResources().getColor(R.color.c4C6072));
                break;
            //现场直播
            case TabIndicator.live:
                // The left, middle and right selection shapes follow the tab order: news, comment,
                // live.
                mLiveItem.setBackgroundResource(R.drawable.position_title_select_right_select);
                mLiveTv.setTextColor(getResources().getColor(R.color.white));

                mNewsItem.setBackgroundResource(R.drawable.transparent);
                mNewsTv.setTextColor(getResources().getColor(R.color.c4C6072));
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏所有已创建的fragment
     *
     * @param fragmentTransaction 当前的Fragment事务
     * @param index               当前索引
     */
    private void hideFragments(@NonNull FragmentTransaction fragmentTransaction, int index) {
        // Every valid case hides all created panes; only the order differs. The chosen pane, if it
        // exists, is hidden here and then shown again later in the same transaction. An index
        // outside 0 to 2 hides nothing.
        switch (index) {
            case TabIndicator.news:
                // The null checks skip panes that have not been created yet.
                if (mIXNewsFragment != null)
                    fragmentTransaction.hide(mIXNewsFragment);
                if (mIXCommentFragment != null)
                    fragmentTransaction.hide(mIXCommentFragment);
                if (mIXLiveFragment != null)
                    fragmentTransaction.hide(mIXLiveFragment);
                break;
            case TabIndicator.comment:
                if (mIXCommentFragment != null)
                    fragmentTransaction.hide(mIXCommentFragment);
                if (mIXNewsFragment != null)
                    fragmentTransaction.hide(mIXNewsFragment);
                if (mIXLiveFragment != null)
                    fragmentTransaction.hide(mIXLiveFragment);
                break;
            case TabIndicator.live:
                if (mIXLiveFragment != null)
                    fragmentTransaction.hide(mIXLiveFragment);
                if (mIXNewsFragment != null)
                    fragmentTransaction.hide(mIXNewsFragment);
                if (mIXCommentFragment != null)
                    fragmentTransaction.hide(mIXCommentFragment);
                break;
        }
    }
}
