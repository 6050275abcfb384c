/*
 * Shows one of two subscription-record tabs, HK and USD, each a fragment placed in the container.
 * initData finds existing fragments by tag, remembers the HK label's starting colors and opens tab
 * 0; the back row finishes the activity, and each tab row calls selectTab. selectTab uses one
 * transaction to hide every existing fragment, then shows or creates the chosen one, moves the
 * indicator line and recolors both labels. The two fragment fields are shared by these methods and
 * stay null until a fragment is found or created.
 */
package com.syveno.android.module.me.subscribeqoute;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;

public class IXSubQuoteRecordActivity extends IXBaseActivity {
    /**
     * The tags let initData find fragments the FragmentManager already holds, such as after the
     * activity is recreated, so selectTab shows them instead of adding a second copy.
     */
    private static final String HK_TAG = "HK_TAG";
    private static final String USD_TAG = "USD_TAG";
    @NonNull
    @InjectView(R.id.deal_back_ll)
    LinearLayout mDealBackLl;
    @NonNull
    @InjectView(R.id.hk_record)
    TextView mHkRecord;
    @NonNull
    @InjectView(R.id.hk_line)
    View mHkLine;
    @NonNull
    @InjectView(R.id.subed_hk_rl)
    RelativeLayout mSubedHkRl;
    @NonNull
    @InjectView(R.id.usd_record)
    TextView mUsdRecord;
    @NonNull
    @InjectView(R.id.usd_line)
    View mUsdLine;
    @NonNull
    @InjectView(R.id.subed_usd_rl)
    RelativeLayout mSubedUsdRl;
    @NonNull
    @InjectView(R.id.container)
    FrameLayout mContainer;
    private FragmentManager mFragmentManager;
    private IXSubHKQuoteRecordFragment mIXSubHKQuoteRecordFragment;
    private IXSubUSDQuoteRecordFragment mIXSubUSDQuoteRecordFragment;
    private ColorStateList mSelectedTextColors;

    @Override
    public int getResourceID() {
        return R.layout.ix_subquote_record_activity;
    }

    @Override
    public void initData() {
        super.initData();
        mFragmentManager = getSupportFragmentManager();
        mIXSubHKQuoteRecordFragment = (IXSubHKQuoteRecordFragment) mFragmentManager.findFragmentByTag(HK_TAG);
        mIXSubUSDQuoteRecordFragment = (IXSubUSDQuoteRecordFragment) mFragmentManager.findFragmentByTag(USD_TAG);
        // Read before selectTab changes any color, so it holds the label's layout colors, which
        // are then reused as the selected style; reading it after selecting tab 1 would capture
        // the unselected color instead.
        mSelectedTextColors = mHkRecord.getTextColors();
        selectTab(0);
    }

    @OnClick({R.id.deal_back_ll, R.id.subed_hk_rl, R.id.subed_usd_rl})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.deal_back_ll:
                finish();
                break;
            case R.id.subed_hk_rl:
                selectTab(0);
                break;
            case R.id.subed_usd_rl:
                selectTab(1);
                break;
            default:
        }
    }

    /**
     * Index 0 is HK and 1 is USD; any other index hides both fragments and commits with nothing
     * shown, leaving the labels unchanged.
     */
    private void selectTab(int tabIndex) {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        // Hiding first, in the same transaction, leaves only the chosen fragment visible after
        // commit. Each fragment is created the first time its tab is selected.
        hideFragments(mTransaction);
        switch (tabIndex) {
            case 0:
                if (mIXSubHKQuoteRecordFragment == null) {
                    mIXSubHKQuoteRecordFragment = new IXSubHKQuoteRecordFragment();
                    mTransaction.add(R.id.container, mIXSubHKQuoteRecordFragment, HK_TAG);
                } else {
                    mTransaction.show(mIXSubHKQuoteRecordFragment);
                }

                mHkLine.setVisibility(View.VISIBLE);
                mUsdLine.setVisibility(View.INVISIBLE);
                mUsdRecord.setTextColor(getResources().getColor(R.color.c4c6072));
                mHkRecord.setTextColor(mSelectedTextColors);
                break;
            case 1:
                if (mIXSubUSDQuoteRecordFragment == null) {
                    mIXSubUSDQuoteRecordFragment = new IXSubUSDQuoteRecordFragment();
                    mTransaction.add(R.id.container, mIXSubUSDQuoteRecordFragment, USD_TAG);
                } else {
                    mTransaction.show(mIXSubUSDQuoteRecordFragment);
                }

                mHkLine.setVisibility(View.INVISIBLE);
                mUsdLine.setVisibility(View.VISIBLE);
                mHkRecord.setTextColor(getResources().getColor(R.color.c4c6072));
                mUsdRecord.setTextColor(mSelectedTextColors);
                break;
            default:
        }
        mTransaction.commit();
    }

    private void hideFragments(@NonNull FragmentTransaction mTransaction) {
        if (mIXSubHKQuoteRecordFragment != null) {
            mTransaction.hide(mIXSubHKQuoteRecordFragment);
        }
        if (mIXSubUSDQuoteRecordFragment != null) {
            mTransaction.hide(mIXSubUSDQuoteRecordFragment);
        }
    }

}
