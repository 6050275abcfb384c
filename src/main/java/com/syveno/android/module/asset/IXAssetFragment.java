/*
 * Shows the current account's trading figures (profit/loss, net worth, free balance, used margin
 * and a margin percentage with a coloured circular gauge) along with the deposit, withdrawal and
 * deal report entry rows. initAssert is the full refresh: it sets the currency label, shows or
 * hides the deposit-related rows, loads the margin-call and stop-out levels from the account's
 * group, and then calls refreshMoney. refreshMoney reads the money snapshot for the account and
 * writes the texts and the gauge. A broadcast receiver is registered while the fragment is shown
 * and removed when it is hidden or destroyed. It reruns refreshMoney on position total updates and
 * initAssert on account switches.
 */
package com.syveno.android.module.asset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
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
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.OpenAccountActivity;
import com.syveno.android.module.start.CircleProgressBar;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

/**
 * 描述 ：资产_Fragment
 */
public class IXAssetFragment extends IXIndexBaseFragment implements View.OnClickListener{

    @Override
    public int getResourceID() {
        return R.layout.ix_asset_fragment;
    }

    @NonNull
    @InjectView(R.id.net_worth_tv)
    TextView netWorthTv;//净值
    @NonNull
    @InjectView(R.id.free_asset_tv)
    TextView freeAssetTv;//可用余额
    @NonNull
    @InjectView(R.id.profit_loss_number_tv)
    TextView mProfitLostNumberTv;//盈亏
    @NonNull
    @InjectView(R.id.margin_percent_tv)
    TextView marginPercentTv;//保证金百分比
    @NonNull
    @InjectView(R.id.margin_tv)
    TextView marginTv;//已用保证金
    @NonNull
    @InjectView(R.id.money_type_tv)
    TextView mMoneyType;
    @NonNull
    @InjectView(R.id.deal_history_ll)
    LinearLayout mDealRecord;
    @NonNull
    @InjectView(R.id.account_rujin_ll)
    LinearLayout mAccountRuJin;//帐户入金
    @NonNull
    @InjectView(R.id.qukuan_ll)
    LinearLayout mChuJin;//取款
    @NonNull
    @InjectView(R.id.roundProgressBar)
    CircleProgressBar mCircleProgressBar;//圆圈
    @NonNull
    @InjectView(R.id.acount_rujin_llayout)
    LinearLayout mAcountRujinLlayout;//帐户入金Llayout
    @NonNull
    @InjectView(R.id.qukuan_llayout)
    LinearLayout mQukuanLlayout;//取款Llayout
    @NonNull
    @InjectView(R.id.deal_report_llayout)
    LinearLayout dealReportLlayout;//成交报告
    /**
     * Uses the same id as dealReportLlayout, so both fields hold one view. This field gets the
     * click listener, and the other is used for visibility toggling.
     */
    @NonNull
    @InjectView(R.id.deal_report_llayout)
    LinearLayout dealreportllayout;//成交报告
    @NonNull
    @InjectView(R.id.rujin_line)
    View mRuJinLine;//入金Line
    @NonNull
    @InjectView(R.id.qukuan_line)
    View mQuKuanLine;//取款Line
    @NonNull
    @InjectView(R.id.deal_history_line)
    View mDealHistoryLine;//成交历史Line



    /**
     * Created once along with the fragment and reused across every register and unregister cycle.
     */
    @NonNull
    private RefreshDataReceiver mRefreshDataReceiver = new RefreshDataReceiver();
    /**
     * Created lazily on the first showTipDialog call and reused after that.
     */
    private IxWhetherCanRuJinDialog ixWhetherCanRuJinDialog;
    /**
     * Both levels stay 0 until initAssert finds the account and its group. refreshMoney compares
     * them against marginRate * 100.
     */
    private long marginCallLevel = 0;//风险预警线
    private long stopOutLevel = 0;//斩仓线

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
     * 初始化控件
     */
    @Override
    public void initViews() {
        // Registering also runs initAssert, so the figures and rows are filled in here as well.
        regsiter();
    }


    /**
     * 注册刷新广播
     */
    private void regsiter() {
        initAssert();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syveno.android.data_position_total_update_action");
        intentFilter.addAction("com.syveno.android.switch_account_refresh_ui");//切换账户之后刷新
        try {
            // Unregistering first keeps the same receiver from being registered twice when
            // regsiter runs again, for example from onHiddenChanged. The exception Android throws
            // for a receiver that is not registered is only printed.
            getActivity().unregisterReceiver(mRefreshDataReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().registerReceiver(mRefreshDataReceiver, intentFilter);

    }

    /**
     * 解除注册刷新广播
     */
    private void unRegsiter() {
        try {
            // Swallows the exception thrown when the receiver was never registered or was already
            // removed.
            getActivity().unregisterReceiver(mRefreshDataReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        // Runs the same full refresh that regsiter performs.
        initAssert();
    }

    private void initAssert() {
        // The currency and row visibility steps are guarded separately, so a failure in one still
        // lets the other run, followed by the level lookup and the money refresh.
        try {
            //账户币种
            initAccountCurrency();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //是否有真账户
            isRealAccount();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //刷新数据
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        // The id is read from shared preferences on each call, so the current account is used. If
        // the account or its group is not found, the levels keep their previous values rather than
        // being reset to 0.
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        IxItemAccount.item_account itemAccount = ixdbAccountMgr.queryAccountInfoByAccounId(currentAccountiId);
        if (null != itemAccount) {
            IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
            IxItemAccountGroup.item_account_group itemAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(itemAccount.getAccountGroupid());
            if (null != itemAccountGroup) {
                marginCallLevel = itemAccountGroup.getMarginCallLevel();//风险预警线
                stopOutLevel = itemAccountGroup.getStopOutLevel();//斩仓线
            }
        }

        try {
            // Only NullPointerException is caught here, unlike the two blocks above, which catch
            // any Exception.
            refreshMoney();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化账户币种
     */
    private void initAccountCurrency() {

        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        IxItemAccount.item_account itemAccount = ixdbAccountMgr.queryAccountInfoByAccounId(currentAccountiId);
        // If the account exists but its group does not, the label is left unchanged. Only a
        // missing account produces the -- placeholder.
        if (null != itemAccount) {
            IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
            IxItemAccountGroup.item_account_group itemAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(itemAccount.getAccountGroupid());
            if (null != itemAccountGroup) {
                String currency = itemAccountGroup.getCurrency();
                mMoneyType.setText(getString(R.string.currency_type) + IXDBUtils.getLanguageGuoJiHua(currency));
            }
        } else {//如果为空设置为--
            mMoneyType.setText(getString(R.string.currency_type) + "--");
        }
    }

    /**
     * 当隐藏显示控件
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the broadcast-driven refreshes. Showing again re-registers the receiver
        // and, through initAssert, reloads everything that may have changed while hidden.
        if (hidden) {
            unRegsiter();
        } else {
            regsiter();
        }
    }


    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        mDealRecord.setOnClickListener(this);
        mAccountRuJin.setOnClickListener(this);
        mChuJin.setOnClickListener(this);
        dealreportllayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only the money figures and gauge. Currency, row visibility and the two levels
        // are not reloaded here.
        refreshMoney();
    }

    @Override
    public void onClick(@NonNull View view) {
        // Each row starts its screen with no extras. The deal report id reaches here through the
        // dealreportllayout listener.
        switch (view.getId()) {
            case R.id.account_rujin_ll://帐户入金
                Intent intentRuJin = new Intent(getActivity(), IXRuJinBankActivity.class);
                startActivity(intentRuJin);
                break;
            case R.id.qukuan_ll://取款
                Intent intentWithdraw = new Intent(getActivity(), IXWithdrawActivity.class);
                startActivity(intentWithdraw);
                break;
            case R.id.deal_report_llayout://成交报告
                Intent intent = new Intent(getActivity(), GoldenDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.deal_history_ll://成交历史
                Intent intent1 = new Intent(getActivity(), IXDealRecordActivity.class);
                startActivity(intent1);
                break;

        }
    }

    /**
     * 显示没有真账户的弹窗
     */
    private void showTipDialog() {
        // The dialog and its listener are built once, and later calls only show the existing
        // instance.
        if (null == ixWhetherCanRuJinDialog) {
            ixWhetherCanRuJinDialog = new IxWhetherCanRuJinDialog(getActivity());
            ixWhetherCanRuJinDialog.setDialogClickListener(new IxWhetherCanRuJinDialog.DialogClickListener() {
                @Override
                public void dialogClick(int action) {
                    // Only action 0 is handled here; any other action value is ignored by this
                    // listener.
                    switch (action) {
                        case 0://开通真账户
                            Intent intent = new Intent(getActivity(), OpenAccountActivity.class);
                            startActivity(intent);
                            break;
                    }

                }
            });
        }
        ixWhetherCanRuJinDialog.show();
    }

    /**
     * 是否有允许入金的真账户
     */
    private void isRealAccount() {
        // Toggles six views together: the deposit and withdrawal rows, their divider lines, the
        // deal report row and the deal history divider. The deal history row itself (mDealRecord)
        // keeps its visibility.
        boolean isCanRuJin = IXAccountUtil.checkIsRealAccount();//为true表示有权限
        if (isCanRuJin) {
            mAcountRujinLlayout.setVisibility(View.VISIBLE);
            mQukuanLlayout.setVisibility(View.VISIBLE);
            mRuJinLine.setVisibility(View.VISIBLE);
            mQuKuanLine.setVisibility(View.VISIBLE);
            dealReportLlayout.setVisibility(View.VISIBLE);
            mDealHistoryLine.setVisibility(View.VISIBLE);
        } else {
            mAcountRujinLlayout.setVisibility(View.GONE);
            mQukuanLlayout.setVisibility(View.GONE);
            mRuJinLine.setVisibility(View.GONE);
            mQuKuanLine.setVisibility(View.GONE);
            dealReportLlayout.setVisibility(View.GONE);
            mDealHistoryLine.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新账户资产数据
     */
    private void refreshMoney() {
        IXLog.d("刷新money");
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        // Every figure below is derived from this single snapshot for the account id read just
        // above.
        IXMoney ixMoney = IXPositionManager.getInstance().getIxMoney(accountId);

        /**盈亏**/
        double mTotalGains = IXAccountUtil.getProfitLoss(ixMoney);

        //保留2位小数
        String mStrTotalGains = IXNumberUtils.ixKeepPrecisionMoney(mTotalGains, 2);
        //格式化金额
        String mStrTotalGainsCurrency = IXNumberUtils.formateCurrency(mStrTotalGains);

        //1:盈亏
        mProfitLostNumberTv.setText(mStrTotalGainsCurrency);

        /**账户净值(净值)**/
        String formatWorth = String.valueOf(IXNumberUtils.ixKeepPrecisionMoney(IXAccountUtil.getAccountWorth(ixMoney).doubleValue(), 2));

        /**可用余额**/
        double freeMoney = IXAccountUtil.getFreeMoney(ixMoney);
        //保留2位小数
        String keepPrecisionFreeMoney = IXNumberUtils.ixKeepPrecisionMoney(freeMoney, 2);
        //格式化金额
        String keepPrecisionFreeMoneyCurrency = IXNumberUtils.formateCurrency(keepPrecisionFreeMoney);

        //2:可用余额
        freeAssetTv.setText(keepPrecisionFreeMoneyCurrency);

        //格式化货币
        String formatWorthCurrency = IXNumberUtils.formateCurrency(formatWorth);

        //3:净值
        netWorthTv.setText(formatWorthCurrency);

        /**保证金余额**/
        Double margin = IXAccountUtil.getMargin(ixMoney);
        // Like formatWorth, strMargin is kept as the plain rounded string rather than the
        // currency-formatted one, because both are parsed back with Double.valueOf for the
        // percentage. The percentage is therefore computed from the two-decimal values, not from
        // the raw doubles.
        String strMargin = IXNumberUtils.ixKeepPrecisionMoney(margin, 2);

        String strMarginCurrency = IXNumberUtils.formateCurrency(strMargin);

        //4:已用保证金
        marginTv.setText(strMarginCurrency);

        /**保证金余额百分比**/
        double marginRate = IXAccountUtil.getMarginBalancePercent(Double.valueOf(formatWorth), Double.valueOf(strMargin));
        //格式化百分比
        String precision = IXNumberUtils.ixKeepPrecisionMoney(marginRate * 100, 2);
        //货币加显示,
        String precisionCurrency = IXNumberUtils.formateCurrency(precision);

        //5:保证金余额百分比
        marginPercentTv.setText(precisionCurrency + "%");

        //6:圆形图表
        if (null != precision) {
            // The gauge uses four decimals, while the text shows two. For example, a marginRate of
            // 1.5 yields the text 150.00% and a progress of 150.0.
            String precisionStr = IXNumberUtils.ixKeepPrecisionMoney(marginRate * 100, 4);

            float precisionRate = Float.parseFloat(precisionStr);  //进度条

            // Zero or negative percentages are clamped to 0 and drawn with the neutral text
            // colour. The ring colour is not set here, so it keeps whatever the previous refresh
            // chose.
            if (precisionRate <= 0) {//当保证金_百分比 <=0的时候
                precisionRate = 0;
                mCircleProgressBar.setProgress(precisionRate);
                mCircleProgressBar.setTextColor(getResources().getColor(R.color.c4c6072));
            } else {//当百分比大于零
                double marginPercent = marginRate * 100;
                // Worked bands with marginCallLevel 100 and stopOutLevel 50: 150 takes the first
                // branch, 80 the second and 30 the third. While both levels are still 0, any
                // positive percentage takes this first branch.
                if (marginPercent >= marginCallLevel) {//大于等于风险预警线(图表为绿色)
                    mCircleProgressBar.setProgress(precisionRate);
                    mCircleProgressBar.setCricleProgressColor(getResources().getColor(R.color.c11B873));
                    mCircleProgressBar.setTextColor(getResources().getColor(R.color.c11B873));
                } else if (marginPercent > stopOutLevel && marginPercent < marginCallLevel) {//大于斩仓线且小于风险预警线(图表为橙色)
                    mCircleProgressBar.setProgress(precisionRate);
                    mCircleProgressBar.setCricleProgressColor(getResources().getColor(R.color.cEBAD62));
                    mCircleProgressBar.setTextColor(getResources().getColor(R.color.cEBAD62));
                } else if (marginPercent > 0 && marginPercent <= stopOutLevel) {//大于0,小于等于斩仓线(图表为红色)
                    mCircleProgressBar.setProgress(precisionRate);
                    mCircleProgressBar.setCricleProgressColor(getResources().getColor(R.color.cE3515B));
                    mCircleProgressBar.setTextColor(getResources().getColor(R.color.cE3515B));
                } else {//备用
                    mCircleProgressBar.setProgress(precisionRate);
                    mCircleProgressBar.setTextColor(getResources().getColor(R.color.c4c6072));
                }
            }
        }
    }

    /**
     * 刷新数据的广播接收器
     */
    public class RefreshDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            IXLog.d("开始刷新");
            String actionData = intent.getAction();
            // A null action or any other action is ignored.
            if (null != actionData) {
                if (actionData.equals("com.syveno.android.data_position_total_update_action")) {
                    refreshMoney();//刷新资产
                } else if (actionData.equals("com.syveno.android.switch_account_refresh_ui")) {//切换账户刷新

                    // initAssert loads the levels before it calls refreshMoney, so the gauge
                    // colours follow the newly selected account's group.
                    initAssert();//刷新资产

                    // An account switch also refreshes row visibility and currency. The two levels
                    // are reloaded through initAssert.
                    isRealAccount();//显示或隐藏真账户

                    initAccountCurrency();//初始化账户币种
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set when the fragment is constructed, so unregistering is attempted here
        // every time. If onHiddenChanged already removed the receiver, the resulting exception is
        // caught and printed.
        if (null != mRefreshDataReceiver) {
            unRegsiter();
        }
    }


}
