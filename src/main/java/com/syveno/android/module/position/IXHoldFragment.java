/*
 * Shows the current account's open positions in a RecyclerView, along with its profit or loss, its
 * free money and its margin ratio on a risk-coloured progress bar. Two broadcast receivers drive
 * it. Position add, delete, update and account-switch broadcasts reload the whole list; price
 * broadcasts update only the rows of the quoted instrument; total-update broadcasts redraw the
 * money figures. List loads and row lookups run as tasks on ixSerialExecutor, and their results
 * are applied to the views on the main thread. The price and money receiver is dropped while the
 * fragment is hidden and registered again when it is shown, while the position receiver stays
 * until onDestroy.
 */
package com.syveno.android.module.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.api.util.IXAccountUtil;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.bean.tcp.IXMoney;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.executor.IXExecutor;
import com.syveno.android.core.utils.executor.IXRunnable;
import com.syveno.android.module.position.adapter.IXHoldAdapter;
import com.syveno.android.module.position.adapter.PositionModel;
import com.syveno.android.module.statistical.IxStatistical;
import com.syveno.android.module.trade.WrapContentLinearLayoutManager;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

import java.util.ArrayList;

public class IXHoldFragment extends IXIndexBaseFragment {
    public static final String POSITION_UPDATE = "POSITION_UPDATE";
    @NonNull
    @InjectView(R.id.assure_moneny_tv)
    TextView mAssureMonenyTv;
    @NonNull
    @InjectView(R.id.assure_moneny_percrnt_tv)
    TextView mAssureMonenyPercrntTv;
    @NonNull
    @InjectView(R.id.freemoney_number_tv)
    TextView mFreeMoneyNumberTv;
    @NonNull
    @InjectView(R.id.freemoney_tv)
    TextView mFreeMoneyTv;
    @NonNull
    @InjectView(R.id.timely_profit_loss_tv)
    TextView mTimelyProfitLossTv;
    @NonNull
    @InjectView(R.id.ix_hold_listview)
    RecyclerView mIxHoldListView;
    @NonNull
    @InjectView(R.id.timely_profit_loss_number_tv)
    TextView mGainstv;
    @NonNull
    @InjectView(R.id.hold_rate_pb)
    ProgressBar holdRatePb;
    @NonNull
    @InjectView(R.id.hold_nothing)
    LinearLayout mHoldNothing;
    /**
     * Registered by register() and removed while the fragment is hidden; it receives price and
     * total-update broadcasts.
     */
    @NonNull
    private RefreshDataReceiver mRefreshDataReceiver;
    /**
     * Registered once in initData and only removed in onDestroy, so list reloads continue while
     * the fragment is hidden.
     */
    @NonNull
    private RefreshPositionDataReceiver mRefreshPositionReceiver;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. refreshList uses it to hand results back from the executor.
     */
    @NonNull
    private Handler mHandler = new Handler();
    /**
     * Handed to the adapter when the adapter is first built. Later loads clear and refill this
     * same list in place rather than replacing it.
     */
    @NonNull
    private ArrayList<PositionModel> mDatas = new ArrayList<PositionModel>();
    private IXHoldAdapter ixHoldAdapter;

    /**
     * Come from the current account's group and stay 0 when the account or its group is not found.
     * refreshMoney compares marginPercent directly against both.
     */
    private long marginCallLevel = 0L;
    private long stopOutLevel = 0L;
    /**
     * Original text colours of the two margin views, captured once so they can be restored after
     * the views were painted white.
     */
    private ColorStateList mAssureMonenyTvColors;
    private ColorStateList mAssureMonenyPercrntTvColors;
    public static final String positionIdStr = "positionId";
    @NonNull
    IXExecutor ixSerialExecutor = IXExecutor.newInstance();

    /**
     * Both receivers are built here, so the unregister calls in onDestroy always have an instance
     * to remove.
     */
    public IXHoldFragment() {
        super();
        mRefreshDataReceiver = new RefreshDataReceiver();
        mRefreshPositionReceiver = new RefreshPositionDataReceiver();
    }

    public int getResourceID() {
        return R.layout.ix_hold_fragment_two;
    }

    public void initViews() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mIxHoldListView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) mIxHoldListView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Receivers are registered before the first list load, so position broadcasts that arrive
        // during the load queue another reload.
        registerPositionUpdate();

        register();
        refreshListOnExecutor();

        // The margin-call and stop-out levels are read before refreshMoney runs, because its risk
        // branches compare against them.
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        IxItemAccount.item_account itemAccount = ixdbAccountMgr.queryAccountInfoByAccounId(currentAccountiId);
        if (itemAccount != null) {
            IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
            IxItemAccountGroup.item_account_group itemAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(itemAccount.getAccountGroupid());
            if (itemAccountGroup != null) {
                marginCallLevel = itemAccountGroup.getMarginCallLevel();
                stopOutLevel = itemAccountGroup.getStopOutLevel();
            }
        }

        // refreshMoney declares NullPointerException; if one is thrown, the money update ends here
        // with only a stack trace.
        try {
            refreshMoney();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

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

    /**
     * Empties the list and notifies the adapter at once, so old rows vanish before the queued
     * refreshList loads the new ones. Callers here are initData and the position receiver.
     */
    private void refreshListOnExecutor() {
        IXLog.d("refreshListOnExecutor");
        mDatas.clear();
        if (ixHoldAdapter != null) {
            ixHoldAdapter.notifyDataSetChanged();
        }
        ixSerialExecutor.execute(new IXRunnable("refreshListOnExecutor") {
            @Override
            public void run() {
                IXLog.d("refreshListOnExecutor_list");
                IXHoldFragment.this.refreshList();
            }
        });
    }

    // Loads positions off the UI thread, then swaps them into the list on the main thread
    private synchronized void refreshList() {
        // Runs on the executor thread and is synchronized, so overlapping reloads query one at a
        // time. The result is captured in a final list for the posted runnable.
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        final ArrayList<PositionModel> positionModels = IXPositionManager.getInstance().getPositionModels(accountId);
        mHandler.post(new Runnable() {

            @Override
            public void run() {

                // The clear and refill happen inside the posted runnable, which keeps changes to
                // mDatas on the handler's thread, where the RecyclerView reads it.
                mDatas.clear();
                mDatas.addAll(positionModels);

                // The adapter is built and attached only on the first load; later loads just
                // toggle the empty view and notify. Zero rows shows mHoldNothing and hides the
                // list, and any rows do the reverse.
                if (ixHoldAdapter == null) {
                    ixHoldAdapter = new IXHoldAdapter(getActivity(), mDatas);
                    if (ixHoldAdapter.getItemCount() == 0) {
                        mHoldNothing.setVisibility(View.VISIBLE);
                        mIxHoldListView.setVisibility(View.GONE);
                    } else {
                        mIxHoldListView.setVisibility(View.VISIBLE);
                        mHoldNothing.setVisibility(View.GONE);
                    }

                    mIxHoldListView.setAdapter(ixHoldAdapter);

                } else {
                    if (ixHoldAdapter.getItemCount() == 0) {
                        mHoldNothing.setVisibility(View.VISIBLE);
                        mIxHoldListView.setVisibility(View.GONE);
                    } else {
                        mIxHoldListView.setVisibility(View.VISIBLE);
                        mHoldNothing.setVisibility(View.GONE);
                    }

                    ixHoldAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs the change and records a PositionList statistics event when the page becomes
        // visible; no data is reloaded here.
        super.setUserVisibleHint(isVisibleToUser);
        IXLog.d("setUserVisibleHint" + isVisibleToUser);
        if (isVisibleToUser) {
            IxStatistical.getInstance().statisticalAction("PositionList");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment re-registers the price and money receiver and redraws money at
        // once, since totals may have changed while it was unregistered. Hiding it stops those
        // updates, but position-list broadcasts keep arriving.
        super.onHiddenChanged(hidden);
        IXLog.d("onHiddenChanged" + hidden);
        if (!hidden) {
            register();
            try {
                refreshMoney();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }


        } else {
            unRegister();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        IXLog.d("onPause" + isHidden());
    }

    @Override
    public void onResume() {
        super.onResume();
        IXLog.d("onResume" + isHidden());
    }

    /**
     * Registers for the four position broadcasts; it does nothing when the fragment has no
     * activity.
     */
    private synchronized void registerPositionUpdate() {
        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.syveno.android.delete_position_action");
            intentFilter.addAction("com.syveno.android.data_position_add_action");
            intentFilter.addAction("com.syveno.android.data_item_position_update_action");
            intentFilter.addAction("com.syveno.android.switch_account_refresh_ui");

            getActivity().registerReceiver(mRefreshPositionReceiver, intentFilter);
        }
    }

    /**
     * Does nothing without an activity. It is called from initData and again each time the
     * fragment is shown.
     */
    private synchronized void register() {
        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.syveno.android.data_symbolprice_action");
            intentFilter.addAction("com.syveno.android.data_position_total_update_action");

            // Drop any earlier registration so the receiver is never registered twice
            try {
                getActivity().unregisterReceiver(mRefreshDataReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            IXUtils.registerAppReceiver(getActivity(), mRefreshDataReceiver, intentFilter);
        }
    }

    /**
     * A null getActivity() after detach, like unregistering a receiver that is not registered,
     * throws here and is caught and only logged.
     */
    private synchronized void unRegister() {
        try {
            getActivity().unregisterReceiver(mRefreshDataReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void unRegisterPositionListListener() {
        try {
            getActivity().unregisterReceiver(mRefreshPositionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the current account's money snapshot and fills the profit or loss, free money and
     * margin views, so it needs the views bound and the margin levels loaded. Gains above zero are
     * red with a leading plus, exactly zero uses the default colour and below zero is green, each
     * kept to two places and formatted as currency.
     */
    private void refreshMoney() throws NullPointerException {

        IXLog.d("刷新money");
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        IXMoney ixMoney = IXPositionManager.getInstance().getIxMoney(accountId);
        // Unboxing this Double in the comparisons below throws NullPointerException if it is null,
        // which the callers catch.
        Double mDoubleGains = IXAccountUtil.getProfitLoss(ixMoney);

        String keepPrecision = IXNumberUtils.ixKeepPrecisionMoney(mDoubleGains, 2);
        if (mDoubleGains > 0) {
            mGainstv.setTextColor(Constant.red);
            String keepPrecisionCurrency = IXNumberUtils.formateCurrency(keepPrecision);
            mGainstv.setText("+" + keepPrecisionCurrency);
        } else if (mDoubleGains == 0) {
            mGainstv.setTextColor(Constant.default_color);
            String keepPrecisionCurrency = IXNumberUtils.formateCurrency(keepPrecision);
            mGainstv.setText(keepPrecisionCurrency);
        } else {
            mGainstv.setTextColor(Constant.green);
            String keepPrecisionCurrency = IXNumberUtils.formateCurrency(keepPrecision);
            mGainstv.setText(keepPrecisionCurrency);
        }

        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long currentAccountId = SharedPreferencesUtils.getInstance().getAccountId();
        IxItemAccount.item_account itemAccount = ixdbAccountMgr.queryAccountInfoByAccounId(currentAccountId);
        // Without an account record, the free-money and margin views keep their previous contents
        // and only the gains line is updated.
        if (itemAccount != null) {


            double freeMoney = IXAccountUtil.getFreeMoney(ixMoney);

            double worth = IXAccountUtil.getAccountWorth(ixMoney);
            Double margin = IXAccountUtil.getMargin(ixMoney);

            String strMargin = IXNumberUtils.ixKeepPrecisionMoney(margin, 2);
            String formatWorth = IXNumberUtils.ixKeepPrecisionMoney(worth, 2);
            // The two values are rounded to two places as strings and parsed back, so the ratio is
            // taken from the rounded worth and margin and then scaled by 100.
            double marginPercent = IXAccountUtil.getMarginBalancePercent(Double.valueOf(formatWorth), Double.valueOf(strMargin)) * 100;
            String keepPrecisionAccount = IXNumberUtils.ixKeepPrecisionMoney(freeMoney, 2);
            String keepPrecisionAccountCurrency = IXNumberUtils.formateCurrency(keepPrecisionAccount);
            mFreeMoneyNumberTv.setText(String.valueOf(keepPrecisionAccountCurrency));

            // Colours are captured before the first white override; capturing them later would
            // store white and make the restore change nothing.
            if (mAssureMonenyTvColors == null) {
                mAssureMonenyTvColors = mAssureMonenyTv.getTextColors();
                mAssureMonenyPercrntTvColors = mAssureMonenyPercrntTv.getTextColors();
            }
            // At 100 percent or more both margin texts turn white; below that, their captured
            // original colours come back.
            if (marginPercent >= 100) {
                mAssureMonenyPercrntTv.setTextColor(Color.WHITE);
                mAssureMonenyTv.setTextColor(Color.WHITE);
            } else {
                mAssureMonenyPercrntTv.setTextColor(mAssureMonenyPercrntTvColors);
                mAssureMonenyTv.setTextColor(mAssureMonenyTvColors);
            }
            // The cast truncates toward zero, so a marginPercent of 85.7 gives progress 85 and
            // secondary progress 86.
            int progress = (int) marginPercent;

            // Example with marginCallLevel 100 and stopOutLevel 50: 150 takes this normal branch,
            // 85.7 the low-risk branch, 30 the high-risk branch, and 0 or below the last branch.
            // With both levels at 0, any percent of 0 or more lands here.
            if (marginPercent >= marginCallLevel) {
                Drawable progressDrawable = getResources().getDrawable(R.drawable.progressbar_normal);
                holdRatePb.setProgressDrawable(progressDrawable);
                holdRatePb.setProgress(progress);
                holdRatePb.setSecondaryProgress(progress + 1);
                mAssureMonenyTv.setText(getActivity().getResources().getText(R.string.margin_normal));
            } else if (marginPercent > stopOutLevel && marginPercent < marginCallLevel) {
                Drawable progressDrawable = getResources().getDrawable(R.drawable.progressbar_low_risk);
                holdRatePb.setProgressDrawable(progressDrawable);
                holdRatePb.setProgress(progress);
                holdRatePb.setSecondaryProgress(progress + 1);
                mAssureMonenyTv.setText(getActivity().getResources().getText(R.string.margin_low_risk));
            } else if (marginPercent > 0 && marginPercent <= stopOutLevel) {
                Drawable progressDrawable = getResources().getDrawable(R.drawable.progressbar_high_risk);
                holdRatePb.setProgressDrawable(progressDrawable);
                holdRatePb.setProgress(progress);
                holdRatePb.setSecondaryProgress(progress + 1);
                mAssureMonenyTv.setText(getActivity().getResources().getText(R.string.margin_high_risk));
            } else {
                // Reached for a percent of 0 or below, or NaN. The drawable from an earlier update
                // is kept and secondary progress is left unchanged.
                holdRatePb.setProgress(progress);
                mAssureMonenyTv.setText(getActivity().getResources().getText(R.string.margin_text));
            }



            // The label uses the unrounded marginPercent kept to two places, as currency text
            // followed by a percent sign.
            String precision = IXNumberUtils.ixKeepPrecisionMoney(marginPercent, 2);
            String precisionCurrency = IXNumberUtils.formateCurrency(precision);
            mAssureMonenyPercrntTv.setText(precisionCurrency + "%");
        }
    }

    private void updateListVIewByQuote(@NonNull final IXTagQuoteRsp ixTagQuoteRsp) {

        // Finds on the executor which list indexes hold the quoted instrument, then refreshes just
        // those rows on the UI thread instead of reloading the list. A fragment with no activity
        // stops after the lookup, and a null or empty index list only logs.
        ixSerialExecutor.execute(new IXRunnable("updateListVIewByQuote") {
            @Override
            public void run() {
                long accountId = SharedPreferencesUtils.getInstance().getAccountId();
                final ArrayList<Integer> shortArrayList = IXPositionManager.getInstance().getPositionStkToIndexArr(accountId, ixTagQuoteRsp.getStk().getnCodeID());
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (shortArrayList != null && shortArrayList.size() > 0) {

                            IXLog.d("收到价格广播准备更新shortArrayList.size()" + shortArrayList.size());
                            IXLog.d(ixTagQuoteRsp.getStk().getnCodeID() + "DFGH " + "收到价格广播准备更新1 " + ixTagQuoteRsp.getnPrice());
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mIxHoldListView.getLayoutManager();
                            // ixHoldAdapter stays null until the first refreshList posts its
                            // result, so quotes arriving before then change no rows.
                            if (ixHoldAdapter != null) {
                                ixHoldAdapter.updateSingleRow(layoutManager, shortArrayList);
                            }

                        } else {
                            IXLog.d("收到价格广播准备更新2");
                        }
                    }
                });
            }
        });

    }


    @Override
    public void onDestroy() {
        // Removes both receivers; each unregister catches its own failure, so the second one still
        // runs when the first throws.
        super.onDestroy();
        if (mRefreshDataReceiver != null)
            unRegister();
        if (mRefreshPositionReceiver != null)
            unRegisterPositionListListener();
    }

    /**
     * Every position action reloads the whole list. The account-switch action also redraws the
     * money figures, since they now belong to the newly selected account.
     */
    public class RefreshPositionDataReceiver extends BroadcastReceiver {

        boolean isDataRefresh;

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.syveno.android.data_position_add_action")) {
                    isDataRefresh = true;
                    IXLog.d("收到广播准备更新2");
                    refreshListOnExecutor();

                } else if (action.equals("com.syveno.android.delete_position_action")) {
                    IXLog.d("收到广播准备更新3");
                    refreshListOnExecutor();

                } else if (action.equals("com.syveno.android.data_item_position_update_action")) {
                    IXLog.d("收到广播准备更新4");
                    refreshListOnExecutor();

                } else if (action.equals("com.syveno.android.switch_account_refresh_ui")) {
                    IXLog.d("收到广播准备更新5");
                    refreshListOnExecutor();

                    try {
                        refreshMoney();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Price broadcasts without a Price extra are ignored; with one, the extra is cast to
     * IXTagQuoteRsp and only the matching rows update. Total-update broadcasts redraw the money
     * figures and leave the list alone.
     */
    public class RefreshDataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.syveno.android.data_symbolprice_action")) {
                    if (intent.getSerializableExtra("Price") != null) {
                        final IXTagQuoteRsp ixTagQuoteRsp = (IXTagQuoteRsp) intent.getSerializableExtra("Price");
                        IXLog.d("RefreshDataReceiver DFGH " + ixTagQuoteRsp.getStk().getnCodeID() + "=" + ixTagQuoteRsp.getnPrice());
                        updateListVIewByQuote(ixTagQuoteRsp);
                    }
                } else if (action.equals("com.syveno.android.data_position_total_update_action")) {

                    IXLog.d("收到广播要刷新ui");
                    try {
                        refreshMoney();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

    }
}
