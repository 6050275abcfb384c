/*
 * Runs the withdrawal screen: it loads the customer's account view from the server, shows the
 * bound bank cards and the available credit, and submits a withdrawal for the chosen card.
 * initData signs and sends the account request, and its success path fills resp, which
 * decreaseMyBankList turns into myBankList and the bound or unbound layout. Bank display names
 * come from getAndMatchAllBankList and matchBankList, which select currentBank by currentBankIndex
 * and redraw the card through refreshCardView. New cards are added on a separate screen whose
 * result comes back through onActivityResult, while changeCard switches between cards already
 * bound. withdrawCommit checks the typed amount against resp's available credit before sending,
 * and a TextWatcher limits that amount to two decimal places.
 */
package com.syveno.android.module.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXAllBankResp;
import com.syveno.android.core.bean.IXCashOut;
import com.syveno.android.core.bean.IXCashOutResp;
import com.syveno.android.core.bean.IXUpdateBank;
import com.syveno.android.core.bean.IXWithdrawInfoResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;
import com.syveno.android.module.me.IXSettingHttpOperate;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 出金activity
 */
public class IXWithdrawActivity extends IXBaseActivity {
    @NonNull
    @InjectView(R.id.lin_unbind_bank)
    LinearLayout linUnbindBank;
    @NonNull
    @InjectView(R.id.lin_bind_bank)
    LinearLayout linBindBank;
    @NonNull
    @InjectView(R.id.btn_withdraw)
    Button btnWithdraw;
    @NonNull
    @InjectView(R.id.take_out_number_tv)
    EditText takeOutNumberTv;
    @NonNull
    @InjectView(R.id.dollar_tv)
    TextView dolloarTv;


    @NonNull
    @InjectView(R.id.tv_bank_name)
    TextView tvBankName;
    @NonNull
    @InjectView(R.id.tv_card_name)
    TextView tvCardName;
    @NonNull
    @InjectView(R.id.tv_card_numb)
    TextView tvCardNumb;


    @InjectView(R.id.zhehe_number_tv)
    TextView zheheNumberTv;

    @NonNull
    @InjectView(R.id.exchange_rate_number_tv)
    TextView exchangeRateNumberTv;
    /**
     * Account view from the server; it stays null until initData's request succeeds, so the
     * handlers that read it check for null first.
     */
    @Nullable
    IXWithdrawInfoResp resp;
    /**
     * Card used by refreshCardView and withdrawCommit; matchBankList sets it from
     * currentBankIndex, and a pick in changeCard sets it directly.
     */
    @Nullable
    CustomerInfoBankParams currentBank;
    /**
     * Holds only the server entries whose bank code is non-empty, plus cards added in
     * onActivityResult.
     */
    @NonNull
    ArrayList<CustomerInfoBankParams> myBankList = new ArrayList<>();
    /**
     * Index into myBankList that matchBankList selects; it is 0 after loading and the last index
     * after a card is added.
     */
    private int currentBankIndex = 0;
    /**
     * Shared loading dialog: initData shows one, getAndMatchAllBankList replaces it, and
     * withdrawCommit shows whichever one is stored.
     */
    private IXLoadingDialog tProgressDialog;
    /**
     * Fee fraction applied to the amount in withdrawCommit; at 0 the fee is 0 and the transfer
     * amount equals the typed amount.
     */
    private double currentFeeRate = 0d;
    @NonNull
    private String currencysRate = "1";//当前账户货币的折合率
    /**
     * Sent as the bank pay method of each withdrawal.
     */
    @NonNull
    private String payMethod = "P";

    /**
     * Read from preferences in initData and sent in withdrawCommit both as the numeric customer id
     * and as the account number.
     */
    @Nullable
    String customerNo = "";

    @Override
    public int getResourceID() {
        return R.layout.ix_chujin_bind_bank;
    }

    /**
     * Preference value that matchBankList switches on to choose which bank name to show.
     */
    @NonNull
    private String language = "";

    @Override
    public void initViews() {
        super.initViews();

        // Rejects any edit that leaves more than two digits after the decimal point, by restoring
        // the text and cursor saved just before that edit.
        takeOutNumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Saved before each change so afterTextChanged can undo it.
                text = takeOutNumberTv.getText().toString();
                selection = takeOutNumberTv.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!digitValid(takeOutNumberTv.getText().toString(), 2)) {
                    // Copied to locals first, because setText below runs this watcher again and
                    // its beforeTextChanged overwrites text and selection with the rejected input.
                    String restoreText = text;
                    int restoreSelection = selection;
                    takeOutNumberTv.setText(restoreText);
                    // getSelectionStart can return -1 and the saved cursor may lie past the end of
                    // the restored text, so the position is clamped to 0..length.
                    takeOutNumberTv.setSelection(Math.max(0, Math.min(restoreSelection, restoreText.length())));
                    // Puts the saved state back after the nested callbacks changed it.
                    text = restoreText;
                    selection = restoreSelection;
                }
            }
        });
    }

    /**
     * Cursor position and text captured in beforeTextChanged; this is the state a rejected edit
     * returns to.
     */
    private int selection;

    @NonNull
    private String text = "";



    @Override
    public void initData() {
        super.initData();

        // Stored on the field for withdrawCommit; the request below reads the same preference
        // again.
        customerNo = SharedPreferencesUtils.getInstance().getCustomerNo();
        language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        // Parameters for the account view request: HttpUtils.buildParam joins them, the result is
        // encrypted with the RSA public key and sent as the single param value next to loginName.
        Map<String, String> map = new HashMap();
        try {

            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            // The server path is URL-encoded as UTF-8 and travels inside the encrypted parameters.
            map.put("_url", URLEncoder.encode("/account/getCustomerAccountViewNew", "utf-8"));
            //客户号从 sharepreference 取得
            String customerNo = SharedPreferencesUtils.getInstance().getCustomerNo();
            map.put("accountNo", customerNo);


            // The account currency comes from the local database, looking up the account by its
            // stored id and then its account group; if either lookup returns null the currency
            // stays an empty string.
            IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
            long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
            IxItemAccount.item_account ixItemAccount = ixdbAccountMgr.queryAccountInfoByAccounId(currentAccountiId);
            IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
            String currency = "";
            if (null != ixItemAccount) {
                IxItemAccountGroup.item_account_group ixItemAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(ixItemAccount.getAccountGroupid());
                if (ixItemAccountGroup != null) {
                    currency = ixItemAccountGroup.getCurrency();
                }
            }
            map.put("currency", currency);
            map.put("platform", "IX");
            map.put("isGetCredit", "true");


            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            Map<String, String> params = new HashMap();
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");


            // Both callbacks dismiss this dialog before switching to the UI thread.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.loading), true, null);

            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {

                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A null result shows a data error and closes the screen, a
                                // non-empty error message is shown and also closes it, and
                                // otherwise the card list is built.
                                resp = IXJsonUtils.fromJson(data, IXWithdrawInfoResp.class);
                                /**
                                 * 判断resp是否异常
                                 */
                                if (resp.getResult() == null) {
                                    IXToastUtils.showDataError();
                                    finish();
                                } else if (!TextUtils.isEmpty(resp.getError())) {
                                    IXToastUtils.showShort(resp.getError());
                                    finish();
                                } else {
                                    decreaseMyBankList();
                                }
                            } catch (IXJsonErrorException e) {
                                // Parse failures only show a toast and leave the screen open.
                                IXToastUtils.showShort(e.getErrorCode());
                            } catch (Exception e) {
                                IXToastUtils.showDataError();

                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                            //请求出金页面所需信息失败
                            finish();
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Failures while building or encrypting the request show a data error and close the
            // screen.
            e.printStackTrace();
            IXToastUtils.showDataError();
            finish();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 1001 with data carries a card, which is read from the
        // result.update.bank extra.
        if (resultCode == 1001 && data != null) {

            IXUpdateBank updateBank = (IXUpdateBank) data.getSerializableExtra("result.update.bank");
            if (resp != null && resp.getResult() != null && updateBank != null) {
                // A card is added only while fewer than Constant.BANK_BIND_MAX_NUMB are bound; at
                // the limit the result is ignored.
                if (myBankList.size() < Constant.BANK_BIND_MAX_NUMB) {
                    //添加银行
                    CustomerInfoBankParams temp = new CustomerInfoBankParams();
                    temp.setBankAccountName(updateBank.getBankAccountName());
                    temp.setBankAccountNumber(updateBank.getBankAccountNumber());
                    temp.setBank(updateBank.getBank());
                    ArrayList<CustomerInfoBankParams> bankGroups = resp.getResult().getCustomerInfoBankParams();
                    // The server slot with the same id receives the new bank code, so
                    // addToBindCard next picks a different empty slot. The ids are compared as
                    // strings.
                    for (CustomerInfoBankParams bank : bankGroups) {
                        if (updateBank.getId().equals(String.valueOf(bank.getId()))) {
                            bank.setBankAccountName(updateBank.getBankAccountName());
                            bank.setBankAccountNumber(updateBank.getBankAccountNumber());
                            bank.setBank(updateBank.getBank());
                        }
                    }
                    // The new card is appended and currentBankIndex points at it, so matchBankList
                    // selects it once it has filled in the bank names.
                    myBankList.add(temp);
                    currentBankIndex = myBankList.size() - 1;
                    getAndMatchAllBankList();
                    linUnbindBank.setVisibility(View.GONE);
                    linBindBank.setVisibility(View.VISIBLE);
                    btnWithdraw.setEnabled(true);
                    // This redraws whatever currentBank already holds; currentBank is only
                    // reassigned when matchBankList runs from the bank list callback.
                    refreshCardView();
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 判断我绑定的银行卡列表
     */
    private void decreaseMyBankList() {
        // Rebuilt from scratch on each call; entries with an empty bank code are unused slots and
        // are left out.
        myBankList.clear();
        if (resp != null && resp.getResult() != null && resp.getResult().getCustomerInfoBankParams() != null) {
            for (CustomerInfoBankParams bankParams : resp.getResult().getCustomerInfoBankParams()) {
                if (!TextUtils.isEmpty(bankParams.getBank())) {
                    myBankList.add(bankParams);
                }
            }
        }
        // With at least one card the bound layout shows and withdraw is enabled; with none the
        // bind prompt shows and withdraw is disabled.
        if (myBankList.size() > 0) {
            getAndMatchAllBankList();
            linUnbindBank.setVisibility(View.GONE);
            linBindBank.setVisibility(View.VISIBLE);
            btnWithdraw.setEnabled(true);
            refreshCardView();
        } else {
            linUnbindBank.setVisibility(View.VISIBLE);
            linBindBank.setVisibility(View.GONE);
            btnWithdraw.setEnabled(false);
        }


        //刷新文本
        if (resp != null && resp.getResult() != null) {
            // The hint is the label followed by the available credit kept to two decimal places,
            // or by 0 when there is no result.
            String s = IXNumberUtils.ixKeepPrecisionMoney(resp.getResult().getAvailableCredit(), 2);
            //可用现金
            takeOutNumberTv.setHint(getString(R.string.take_out_number) + s);

        } else {
            //可用现金
            takeOutNumberTv.setHint(getString(R.string.take_out_number) + String.valueOf(0));

        }

    }

    /**
     * 取消返回
     */
    @OnClick({R.id.setting_back_ll, R.id.cancel_btn})
    public void onCancel() {
        // Both cancel and back go through the normal back handling.
        onBackPressed();
    }

    /**
     * 转出全部
     */
    @OnClick(R.id.tv_pick_out_all)
    public void pickOutAll() {


        if (resp != null && resp.getResult() != null) {
            // Fills the field with the same two-decimal amount shown in the hint; the watcher
            // accepts it because it has no more than two decimals.
            String s = IXNumberUtils.ixKeepPrecisionMoney(resp.getResult().getAvailableCredit(), 2);
            takeOutNumberTv.setText(s);
            // Keeps the watcher's saved state in step with the filled amount.
            text = takeOutNumberTv.getText().toString();
            selection = takeOutNumberTv.getSelectionStart();
        }

    }

    /**
     * 点击更换银行卡
     */
    @OnClick({R.id.change_card_rl, R.id.tv_do_bind_bank})
    public void changeCard(@NonNull final View view) {

        // The card row opens a chooser, while the bind link goes straight to adding a card.
        if (view.getId() == R.id.change_card_rl) {
            final ArrayList<String> banks = new ArrayList();
            for (CustomerInfoBankParams bankParams : myBankList) {
                String cardNumb;
                // Each label shows the bank name and the last four digits, e.g. number
                // 6222001234567890 gives (7890); numbers of four digits or fewer are shown whole.
                if (bankParams.getBankAccountNumber().length() > 4) {
                    cardNumb = bankParams.getBankAccountNumber().substring(bankParams.getBankAccountNumber().length() - 4);
                } else {
                    cardNumb = bankParams.getBankAccountNumber();
                }
                banks.add(bankParams.getBankNameCN() + "(" + cardNumb + ")");
            }
            // The add entry is offered only below the bind limit, so when it is present it is
            // last.
            if (banks.size() < Constant.BANK_BIND_MAX_NUMB) {
                banks.add(getString(R.string.add_bank_card));
            }
            new ListDialog(this, banks, new ListDialog.OnListSelectListener() {
                @Override
                public void onSelect(int position) {
                    // The add entry is recognised by its label text, not by its position.
                    if (banks.get(position).equals(getString(R.string.add_bank_card))) {
                        //跳转到添加银行卡页面
                        addToBindCard();
                    } else {

                        // A position inside myBankList picks a card; only currentBank changes, not
                        // currentBankIndex.
                        if (position < myBankList.size()) {
                            currentBank = myBankList.get(position);
                            refreshCardView();
                        } else {
                            IXToastUtils.showDataError();
                        }
                    }
                }
            });
        } else if (view.getId() == R.id.tv_do_bind_bank) {
            //跳转绑定银行卡
            addToBindCard();
        }

    }

    /**
     * 添加银行卡
     */
    private void addToBindCard() {
        // Opens the add-bank screen for the first server slot whose bank code is empty, passing
        // its index and entry. If every slot already has a bank nothing happens, and a missing or
        // empty list shows a data error.
        if (resp != null && resp.getResult() != null) {
            ArrayList<CustomerInfoBankParams> paramsList = resp.getResult()
                    .getCustomerInfoBankParams();
            if (paramsList != null && paramsList.size() > 0) {
                for (int i = 0; i < paramsList.size(); i++) {
                    if (TextUtils.isEmpty(paramsList.get(i).getBank())) {
                        IXLinkUtils.linkToAddBankActivity(this, i, paramsList.get(i));
                        return;
                    }
                }
            } else {
                IXToastUtils.showDataError();
            }
        } else {
            IXToastUtils.showDataError();
        }
    }

    private void getAndMatchAllBankList() {
        // The new dialog replaces the stored one and is handed to IXHttpBo.getAllBank.
        tProgressDialog = IXLoadingDialog.init(this, getString(R.string.loading), true, null);
        IXHttpBo.getAllBank(tProgressDialog, new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object resp) {
                IXAllBankResp result = (IXAllBankResp) resp;
                matchBankList(result.getResult());
            }

            @Override
            public void loadInfoOK(Object resp) {
                IXAllBankResp result = (IXAllBankResp) resp;
                matchBankList(result.getResult());
            }

            @Override
            public void loadInfoFailure(String errorMsg) {
                IXToastUtils.showShort(errorMsg);
            }
        });

    }


    /**
     * Sets each bound card's display name from the catalog entry whose code equals the card's bank
     * code. zh_CN, en_US and zh_TW take the NameCN, NameEN or NameTW value, and any other language
     * leaves the name unchanged. It then selects the card at currentBankIndex and redraws it, so
     * myBankList must not be empty when it runs; both callers call it only after adding at least
     * one card.
     */
    private void matchBankList(@NonNull ArrayList<IXAllBankResp.Bank> bank) {
        //按当前语言为我的银行卡填入银行名称
        for (CustomerInfoBankParams bankParams : myBankList) {
            for (IXAllBankResp.Bank bank1 : bank) {
                if (bank1.getCode().equals(bankParams.getBank())) {
                    switch (language) {
                        case "zh_CN":
                            bankParams.setBankNameCN(bank1.getNameCN());
                            break;
                        case "en_US":
                            bankParams.setBankNameCN(bank1.getNameEN());

                            break;
                        case "zh_TW":
                            bankParams.setBankNameCN(bank1.getNameTW());
                            break;
                    }

                }
            }
        }

        currentBank = myBankList.get(currentBankIndex);
        refreshCardView();
    }


    /**
     * 刷新银行卡的卡片
     */
    private void refreshCardView() {
        // Does nothing until a card is selected; the number passes through
        // StringUtils.encryptCardNumb before it is displayed.
        if (currentBank != null) {
            tvCardName.setText(currentBank.getBankAccountName());
            tvCardNumb.setText(StringUtils.encryptCardNumb(currentBank.getBankAccountNumber()));
            tvBankName.setText(currentBank.getBankNameCN());

        }

    }


    /**
     * 请求提交出金请求
     */
    @OnClick(R.id.btn_withdraw)
    public void withdrawCommit() {


        // Without the account view or a selected card there is nothing to send.
        if (resp == null || resp.getResult() == null || currentBank == null) {
            IXToastUtils.showDataError();
            return;
        }
        //出金数字
        if (TextUtils.isEmpty(takeOutNumberTv.getText())) {
            IXToastUtils.showShort(R.string.rujin_amount);
            return;
        }
        // The amount must pass three checks: the field is not empty, Double can parse the text,
        // and the value lies in (0, available credit]. Each failed check shows a toast. With 100
        // available, 150 and 0 fail and 50.5 passes.
        double payAmount;
        try {
            payAmount = Double.valueOf(takeOutNumberTv.getText().toString());
        } catch (NumberFormatException e) {
            IXToastUtils.showShort(R.string.toast_input_numb_error);
            return;
        }
        if (payAmount <= 0d || payAmount > resp.getResult().getAvailableCredit()) {
            IXToastUtils.showShort(R.string.toast_input_numb_error);
            return;
        }

        // Shows the dialog last stored by initData or getAndMatchAllBankList; both callbacks below
        // dismiss it.
        if (tProgressDialog != null) {
            tProgressDialog.show();
        }

        IXCashOut ixCashOut = new IXCashOut();
        ixCashOut.setCustomerNo(Long.valueOf(customerNo));
        ixCashOut.setAccountNo(customerNo);
        //设置金额
        ixCashOut.setPayAmount(payAmount);
        // The fee is the rate times the amount and the transfer amount adds it on: a rate of 0.01
        // on 50 gives a fee of 0.5 and a transfer of 50.5.
        ixCashOut.setFee((currentFeeRate) * payAmount);
        ixCashOut.setTransAmount((currentFeeRate) * payAmount + payAmount);
        ixCashOut.setPlatform("IX");
        ixCashOut.setGts2AccountId(String.valueOf(resp.getResult().getGts2AccountId()));
        ixCashOut.setGts2CustomerId(String.valueOf(resp.getResult().getGts2CustomerId()));
        ixCashOut.setAccountGroupId(resp.getResult().getAccountGroupId());

        ixCashOut.setWithdrewBankAccountName(currentBank.getBankAccountName());
        ixCashOut.setWithdrewBankAccount(currentBank.getBankAccountNumber());
        ixCashOut.setWithdrewBankName(currentBank.getBank());

        // Account, pay and transfer currency are all the account's currency, and the exchange rate
        // sent is currencysRate.
        ixCashOut.setAccountCurrency(resp.getResult().getCurrency());
        ixCashOut.setPayCurrency(resp.getResult().getCurrency());
        ixCashOut.setTransCurrency(resp.getResult().getCurrency());
        ixCashOut.setBankPayMethod(payMethod);
        ixCashOut.setExchangeRate(currencysRate);
        // The cashout object goes as JSON inside the encrypted parameters, built the same way as
        // initData's request.
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap();
        try {


            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/cash/addWithdraw", "utf-8"));
            map.put("cashout", IXJsonUtils.toJson(ixCashOut));
            //冻结字段
            map.put("freezeAmount", "0");

            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));

            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");


        } catch (Exception e) {
            e.printStackTrace();
        }


        IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
            @Override
            public void onSuccess(final String data) {
                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IXCashOutResp iXCashOutResp = IXJsonUtils.fromJson(data, IXCashOutResp.class);
                            // Only code OK counts as success. It opens the success screen with the
                            // formatted current time, the typed amount and 0 as the second amount,
                            // then closes this screen. Other codes show the server's message or a
                            // generic error.
                            if (iXCashOutResp.getResult() == null || iXCashOutResp.getResult().getCode() == null) {
                                IXToastUtils.showShort(R.string.toast_cash_out_error);
                            } else if (iXCashOutResp.getResult().getCode().equals("OK")) {
                                Intent intent = new Intent(IXWithdrawActivity.this, IXWithdrawSuccessActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("extra.withdraw.time", IXTimeUtil.string2GTM8zone(IXTimeUtil.getTime()));
                                bundle.putString("extra.withdraw.numb", takeOutNumberTv.getText().toString());
                                bundle.putString("extra.withdraw.rmb.numb", "0");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            } else {
                                if (iXCashOutResp.getResult().getError().getMessage() != null) {
                                    IXToastUtils.showShort(iXCashOutResp.getResult().getError().getMessage());
                                } else {
                                    IXToastUtils.showShort(R.string.toast_cash_out_error);
                                }
                            }
                        } catch (IXJsonErrorException e) {
                            IXToastUtils.showShort(e.getErrorCode());
                        } catch (Exception e) {
                            IXToastUtils.showDataError();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String errorMsg) {

                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A failed request only shows the message; the screen stays open for
                        // another try.
                        IXToastUtils.showShort(errorMsg);

                    }
                });
            }
        });
    }


    /**
     * Returns false only when str has more than digit characters after its first dot; text without
     * a dot always passes. For digit 2, 12.345 gives 6 - (2 + 1) = 3, which is more than 2, so it
     * fails, while 12. gives 0 and passes.
     */
    private boolean digitValid(@NonNull String str, int digit) {
        boolean digitValid = true;//小数点后面有效的数字位数是否正确
        //若不包含"."则跳过
        if (str.indexOf(".") >= 0 && str.length() > 0) {
            //获取小数点后面的长度
            int i = str.length() - (str.indexOf(".") + 1);
            if (i > digit) {
                digitValid = false;
            }
        }

        return digitValid;
    }
}
