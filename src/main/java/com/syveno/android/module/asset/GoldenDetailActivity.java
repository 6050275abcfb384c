/*
 * Hosts two tabbed fragments, RuJinFragment and ChuJinFragment, inside the container layout and
 * switches between them by hiding one and showing the other. initData recovers either fragment by
 * tag, records the first tab's text colors as the selected color, and opens the RuJinFragment tab.
 * Clicks arrive at selectTab(View), which finishes the activity for the back view or calls
 * selectTab(int) for a tab. selectTab(int) creates each fragment only the first time it is needed.
 */
package com.syveno.android.module.asset;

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
import com.syveno.android.core.common.IXLog;

public class GoldenDetailActivity extends IXBaseActivity {

    /**
     * Tags under which the fragments are added, so initData can find fragments the FragmentManager
     * already holds instead of adding duplicates.
     */
    private static final String RUJIN_TAG = "ruJin_TAG";
    private static final String CHUJIN_TAG = "chuJin_TAG";
    @NonNull
    @InjectView(R.id.record_week_rl)
    RelativeLayout recordWeekLl;
    @NonNull
    @InjectView(R.id.container)
    FrameLayout container;
    @NonNull
    @InjectView(R.id.deal_back_ll)
    LinearLayout mBack;

    @NonNull
    @InjectView(R.id.all_classify_rl)
    RelativeLayout allClassify;

    private FragmentManager mFragmentManager;
    private RuJinFragment ruJinFragment;
    private ChuJinFragment chuJinFragment;
    /**
     * Text colors read from mRuJinTv in initData and applied to whichever tab is selected.
     */
    private ColorStateList mSelectedTextColors;

    @NonNull
    @InjectView(R.id.rujin_record)
    TextView mRuJinTv;
    @NonNull
    @InjectView(R.id.chujin_record)
    TextView mChuJinTv;
    @NonNull
    @InjectView(R.id.rujin_line)
    View mRuJinLine;
    @NonNull
    @InjectView(R.id.chujin_line)
    View mChuJinLine;

    @Override
    public int getResourceID() {
        return R.layout.golden_detail_activity;
    }

    @OnClick({ R.id.all_classify_rl,
            R.id.record_week_rl,
            R.id.deal_back_ll,})
    void selectTab(@NonNull View view) {
        // The back view closes the activity. record_week_rl opens the RuJinFragment tab and
        // all_classify_rl opens the ChuJinFragment tab.
        switch (view.getId()) {
            case R.id.deal_back_ll:
                finish();
                break;
            case R.id.record_week_rl:
                selectTab(FRAGMENT_TRADE);
                break;
            case R.id.all_classify_rl:
                selectTab(FRAGMENT_QUOTATION);
                break;

            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();


        mFragmentManager = getSupportFragmentManager();
        // Both fragments are looked up before selectTab runs, so a fragment the FragmentManager
        // already holds is shown rather than added a second time.
        ruJinFragment = (RuJinFragment) mFragmentManager.findFragmentByTag(RUJIN_TAG);
        chuJinFragment = (ChuJinFragment) mFragmentManager.findFragmentByTag(CHUJIN_TAG);
        // This must run before selectTab recolors mRuJinTv, or the selected color would be lost.
        mSelectedTextColors = mRuJinTv.getTextColors();
        selectTab(FRAGMENT_TRADE);
    }

    /**
     * Hides both fragments, then adds the chosen one with its tag on first use or shows it again,
     * and commits once at the end. The chosen tab's text gets the selected color, the other is greyed.
     */
    private void selectTab(int position) {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragments(mTransaction);
        switch (position) {
            // Example: the first call from initData finds ruJinFragment null when none was found
            // by tag, so the fragment is created and added with RUJIN_TAG. Later calls only show
            // it.
            case FRAGMENT_TRADE:
                if (ruJinFragment == null) {
                    IXLog.d("mTradeFragment is new");
                    ruJinFragment = new RuJinFragment();
                    mTransaction.add(R.id.container, ruJinFragment, RUJIN_TAG);
                } else {
                    mTransaction.show(ruJinFragment);
                }
                mRuJinLine.setVisibility(View.VISIBLE);
                mChuJinLine.setVisibility(View.INVISIBLE);
                // The unselected tab gets the fixed c4c6072 color, and the selected one gets the
                // captured colors.
                mChuJinTv.setTextColor(getResources().getColor(R.color.c4c6072));
                mRuJinTv.setTextColor(mSelectedTextColors);
                break;
            case FRAGMENT_QUOTATION:
                if (chuJinFragment == null) {
                    chuJinFragment = new ChuJinFragment();
                    mTransaction.add(R.id.container, chuJinFragment, CHUJIN_TAG);
                } else {
                    mTransaction.show(chuJinFragment);
                }

                mRuJinLine.setVisibility(View.INVISIBLE);
                mChuJinLine.setVisibility(View.VISIBLE);
                mRuJinTv.setTextColor(getResources().getColor(R.color.c4c6072));
                mChuJinTv.setTextColor(mSelectedTextColors);

                break;

            // Any other position only hides both fragments and commits.
            default:
                break;
        }

        mTransaction.commit();
    }

    /**
     * Fragments not yet created are skipped, so the first call hides only what exists.
     */
    private void hideFragments(@NonNull FragmentTransaction mTransaction) {
        if (ruJinFragment != null)
            mTransaction.hide(ruJinFragment);
        if (chuJinFragment != null)
            mTransaction.hide(chuJinFragment);
    }

    /**
     * Codes passed to ChuJinFragment.loadData to choose refresh (page 1) or load more (next page).
     */
    public class IXGoldenDetailCommon {
        /***
         * 刷新操作
         */
        public static final int OPERATE_TYPE_REFRESH = 0;
        /***
         * 加载更多操作
         */
        public static final int OPERATE_TYPE_LOADMORE = 1;

        public static final int NEWS_LIST_SIZE = 20;

    }

    /**
     * Tab positions for selectTab(int): 0 shows RuJinFragment and 1 shows ChuJinFragment.
     */
    private static final int FRAGMENT_TRADE = 0;
    private static final int FRAGMENT_QUOTATION = 1;



}
