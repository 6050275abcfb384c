/*
 * Hosts three tabs whose contents are child fragments in the list_fl frame: a hold list, an order
 * list and a history list. Clicks on the three tab rows go through onClick to onTabSelected. That
 * method marks the chosen tab as selected and hides the other children. In the same transaction it
 * either adds the chosen child the first time or shows it again. Each child is added under a tag,
 * so after a state restore onCreate can pick the existing children up from the child manager;
 * opening a tab also records a statistics action named after that list.
 */
package com.syveno.android.module.position;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.statistical.IxStatistical;

public class IXPositionFragment extends IXIndexBaseFragment implements View.OnClickListener {
    /**
     * Set by the view injector from the matching id and cleared to null by its reset, as are the
     * six view fields below.
     */
    @NonNull
    @InjectView(R.id.hold_tv)
    TextView mHoldTv;
    @NonNull
    @InjectView(R.id.hold_item_ll)
    LinearLayout mHoldItem;
    @NonNull
    @InjectView(R.id.order_tv)
    TextView mOrderTv;
    @NonNull
    @InjectView(R.id.order_item_ll)
    LinearLayout mOrderItem;
    @NonNull
    @InjectView(R.id.history_tv)
    TextView mHistoryTv;
    @NonNull
    @InjectView(R.id.history_item_ll)
    LinearLayout mHistoryItem;
    @NonNull
    @InjectView(R.id.list_fl)
    FrameLayout mListFl;

    /**
     * Child fragment manager, so the three tab fragments belong to this fragment rather than to
     * the activity.
     */
    private FragmentManager mFragmentManager;
    /**
     * Each child field stays null until its tab is first opened or a restored fragment with its
     * tag is found in onCreate; null tells onTabSelected to add rather than show.
     */
    private IXHoldFragment mIXHoldFragment;
    private IXOrderFragment mIXOrderFragment;
    private IXHistoryFragment mIXHistoryFragment;
    /**
     * Tags under which each child is added to list_fl and later looked up after a restore; add and
     * lookup must use the same tag or restored children are missed.
     */
    private final String POSITION_TAG = "POSITION_TAG";
    private final String HISTORY_TAG = "HISTORY_TAG";
    private final String ORDER_TAG = "ORDER_TAG";

    public IXPositionFragment() {

    }

    /**
     * Tab indices passed to onTabSelected; setTabBackgroud and hideFragments switch on the
     * literals 0, 1 and 2, so these values must stay in step with them.
     */
    public class TabIndicator {
        static final int POSITION = 0;
        static final int ORDER = 1;
        static final int HISTORY = 2;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getChildFragmentManager();
        // The child manager can already hold tagged children only after a restore. Each child is
        // put back in its field only if the tag is present with the expected type, so
        // onTabSelected shows it instead of adding a second copy.
        if (savedInstanceState != null){
            if (mFragmentManager.findFragmentByTag(POSITION_TAG)!= null && mFragmentManager.findFragmentByTag(POSITION_TAG) instanceof IXHoldFragment){
                mIXHoldFragment = (IXHoldFragment) mFragmentManager.findFragmentByTag(POSITION_TAG);
            }
            if (mFragmentManager.findFragmentByTag(ORDER_TAG)!= null && mFragmentManager.findFragmentByTag(ORDER_TAG) instanceof IXOrderFragment){
                mIXOrderFragment = (IXOrderFragment) mFragmentManager.findFragmentByTag(ORDER_TAG);
            }
            if (mFragmentManager.findFragmentByTag(HISTORY_TAG)!= null && mFragmentManager.findFragmentByTag(HISTORY_TAG) instanceof IXHistoryFragment){
                mIXHistoryFragment = (IXHistoryFragment) mFragmentManager.findFragmentByTag(HISTORY_TAG);
            }
        }
    }

    @Override
    public int getResourceID() {
        return R.layout.ix_position_fragment;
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
    public void initViews() {
        // The manager is fetched here as well so onTabSelected has one, and the hold tab is then
        // opened as the default.
        mFragmentManager = getChildFragmentManager();
        onTabSelected(TabIndicator.POSITION);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        IXLog.d("onHiddenChanged");
        if(null != mIXHoldFragment){
            mIXHoldFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void initListener() {
        // All three rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        mHoldItem.setOnClickListener(this);
        mOrderItem.setOnClickListener(this);
        mHistoryItem.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()){
            case R.id.hold_item_ll:
                onTabSelected(TabIndicator.POSITION);
                break;
            case R.id.order_item_ll:
                onTabSelected(TabIndicator.ORDER);
                break;
            case R.id.history_item_ll:
                onTabSelected(TabIndicator.HISTORY);
                break;
            // Clicks from any other view are ignored.
            default:

        }
    }

    /**
     * Example: index 1 selects the order row and hides the hold and history children if they
     * exist. It then adds a new IXOrderFragment under ORDER_TAG the first time, or shows the
     * existing one, logs OrderList and commits. An unknown index commits an empty transaction.
     */
    private void onTabSelected(int index) {
        setTabBackgroud(index);
        // One transaction holds the hides and the add or show, so the swap is applied together on
        // commit.
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        switch (index){
            case TabIndicator.POSITION:
                // The hide list leaves out the chosen tab, so the child about to be shown is never
                // hidden in the same transaction.
                hideFragments(fragmentTransaction,0);
                if (mIXHoldFragment == null) {
                    mIXHoldFragment = new IXHoldFragment();
                    fragmentTransaction.add(R.id.list_fl, mIXHoldFragment, POSITION_TAG);
                } else {
                    fragmentTransaction.show(mIXHoldFragment);
                }
                IxStatistical.getInstance().statisticalAction("PositionList");
                break;
            case TabIndicator.ORDER:
                hideFragments(fragmentTransaction,1);
                if (mIXOrderFragment == null) {
                    mIXOrderFragment = new IXOrderFragment();
                    fragmentTransaction.add(R.id.list_fl, mIXOrderFragment, ORDER_TAG);
                } else {
                    fragmentTransaction.show(mIXOrderFragment);
                }
                IxStatistical.getInstance().statisticalAction("OrderList");
                break;
            case TabIndicator.HISTORY:
                hideFragments(fragmentTransaction,2);
                if (mIXHistoryFragment == null) {
                    mIXHistoryFragment = new IXHistoryFragment();
                    fragmentTransaction.add(R.id.list_fl, mIXHistoryFragment, HISTORY_TAG);
                } else {
                    fragmentTransaction.show(mIXHistoryFragment);
                }
                IxStatistical.getInstance().statisticalAction("DealList");
                break;
            default:
                break;
        }
        // commit is asynchronous, so a newly added child is attached later, not before this method
        // returns.
        fragmentTransaction.commit();
    }

    /**
     * Both the row and its label get the selected state, so any state-based styling on either
     * follows the chosen tab. Indices 0 to 2 leave exactly one tab selected, and any other index
     * changes nothing.
     */
    private void setTabBackgroud(int pageIndex){
        switch (pageIndex) {
            case 0:
                mHoldItem.setSelected(true);
                mOrderItem.setSelected(false);
                mHistoryItem.setSelected(false);
                mHoldTv.setSelected(true);
                mOrderTv.setSelected(false);
                mHistoryTv.setSelected(false);
                break;
            case 1:
                mHoldItem.setSelected(false);
                mOrderItem.setSelected(true);
                mHistoryItem.setSelected(false);
                mHoldTv.setSelected(false);
                mOrderTv.setSelected(true);
                mHistoryTv.setSelected(false);
                break;
            case 2:
                mHoldItem.setSelected(false);
                mOrderItem.setSelected(false);
                mHistoryItem.setSelected(true);
                mHoldTv.setSelected(false);
                mOrderTv.setSelected(false);
                mHistoryTv.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the two children that are not at index, skipping any that is still null because its
     * tab was never opened; the child at index is left to the caller.
     */
    private void hideFragments(@NonNull FragmentTransaction transaction,int index) {
        switch (index){
            case 0:
                if (mIXOrderFragment != null){
                    transaction.hide(mIXOrderFragment);
                }
                if (mIXHistoryFragment != null){
                    transaction.hide(mIXHistoryFragment);
                }
                break;
            case 1:
                if (mIXHoldFragment != null){
                    transaction.hide(mIXHoldFragment);
                }
                if (mIXHistoryFragment != null){
                    transaction.hide(mIXHistoryFragment);
                }
                break;
            case 2:
                if (mIXHoldFragment != null){
                    transaction.hide(mIXHoldFragment);
                }
                if (mIXOrderFragment != null){
                    transaction.hide(mIXOrderFragment);
                }
                break;
            default:
                break;
        }


    }

}
