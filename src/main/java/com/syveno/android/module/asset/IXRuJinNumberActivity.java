/*
 * Lets the user choose a deposit amount by dragging a seek bar or by typing, checks the amount
 * with the server, and on success opens IXRuJinProgressActivity with the amount and payment
 * details. initData reads the amount limits and payment fields from the intent extras and sizes
 * the seek bar in steps of 100, up to the largest multiple of 100 within the maximum. The seek bar
 * callbacks and the text watcher keep mMoneyNumber, the edit text, the total label and the pay
 * button in step, each one writing into the other. Paying needs the confirm checkbox to be ticked,
 * and the amount is then sent in an encrypted request. A result code of 5000 is passed back up, so
 * a cancel on a later screen also closes this one.
 */
package com.syveno.android.module.asset;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.asset.bean.CheckBean;
import com.syveno.android.module.asset.bean.CheckResult;
import com.syveno.android.module.me.IXSettingHttpOperate;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 入金金额界面
 */

public class IXRuJinNumberActivity extends IXBaseActivity implements SeekBar.OnSeekBarChangeListener, TextWatcher, View.OnFocusChangeListener {
    @NonNull
    @InjectView(R.id.cancel_btn)
    Button mCancelBtn;
    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;
    @NonNull
    @InjectView(R.id.rujin_wenhao_iv)
    ImageView mRujinWenhaoIv;
    @NonNull
    @InjectView(R.id.rujin_number_tv)
    TextView mRujinNumberTv;
    @NonNull
    @InjectView(R.id.money_seekbar)
    SeekBar mMoneySeekbar;
    @NonNull
    @InjectView(R.id.account_level_type_iv)
    ImageView mAccountLevelTypeIv;
    @NonNull
    @InjectView(R.id.accout_level_tv)
    TextView mAccoutLevelTv;
    @NonNull
    @InjectView(R.id.rujin_sum_number_tv)
    TextView mRujinSumNumberTv;
    @NonNull
    @InjectView(R.id.confirm_ibtn)
    ImageButton mConfirmIbtn;
    @NonNull
    @InjectView(R.id.confirm_tv)
    TextView mConfirmTv;
    @NonNull
    @InjectView(R.id.pay_btn)
    Button mPayBtn;
    @NonNull
    @InjectView(R.id.real_max_money_tv)
    TextView realMaxMoneyTv;
    @NonNull
    @InjectView(R.id.rujin_number_et)
    EditText mRuJinNumberEt;
    /**
     * Amount as a string. It is sent to the server and passed to the next screen, starts at "100",
     * and may hold typed decimals such as "1234.5" or a float form such as "50.0".
     */
    private String mMoneyNumber;
    /**
     * Last progress the user dragged to. The tracking callbacks reuse it, while setProgress calls
     * from onTextChanged leave it unchanged.
     */
    private int mProgress = 0;
    private int minPayamount, maxPayamount;
    private boolean imageButtonIsChecked = false;
    private IXLoadingDialog tProgressDialog;
    private CheckResult checkResult;
    /**
     * Number of 100-unit steps on the seek bar, found as maxPayamount / 100 with integer division;
     * realMax is the amount at the last step.
     */
    private int lenth;
    private int realMax;
    @NonNull
    public String code = "";
    @Nullable
    public String bankAccountNumber = "";
    @NonNull
    public String bankCode = "";
    @Nullable
    public String methodcodename = "";
    /**
     * Runs the delayed rewrite of the edit text to the minimum amount.
     */
    private Handler mHandler = new Handler();
    /**
     * Bundle keys: Money_Max and Money_Min are read from the incoming extras, while Money_Number
     * and Pno are written for the next screen.
     */
    @NonNull
    public static String Money_Number = "Money_Number";
    @NonNull
    public static String Money_Max = "Money_Max";
    @NonNull
    public static String Money_Min = "Money_Min";
    @NonNull
    public static String Pno = "Pno";

    @Override
    public int getResourceID() {
        return R.layout.ix_rujin_amount;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The label starts at $100 to match the starting value of mMoneyNumber set in initData.
        mPayBtn.setText(getString(R.string.to_pay) + " $100");
        mRuJinNumberEt.setSelection(mRuJinNumberEt.getText().length());
        mRuJinNumberEt.clearFocus();
        mConfirmTv.setText(String.format((getString(R.string.rujin_function)), getString(R.string.app_name)));

    }

    @Override
    public void initData() {
        super.initData();
        initAccountType();
        Intent intent = getIntent();
        Bundle mBundle = intent.getExtras();
        // Method code, method name and bank fields come from the extras. They are copied both into
        // the check request and into the bundle for the next screen.
        code = (String) mBundle.get(IXRuJinMethodActivity.method_code);
        methodcodename = (String) mBundle.get(IXRuJinMethodActivity.method_code_name);
        bankAccountNumber = (String) mBundle.get(IXRuJinBankActivity.bank_Account_Number);
        bankCode = (String) mBundle.get(IXRuJinBankActivity.bank_Code);
        mMoneyNumber = "100";
        maxPayamount = mBundle.getInt(Money_Max);
        minPayamount = mBundle.getInt(Money_Min);
        mMoneySeekbar.setOnSeekBarChangeListener(this);
        mRuJinNumberEt.addTextChangedListener(this);
        mRuJinNumberEt.setOnFocusChangeListener(this);
        // Integer division drops the remainder. A maximum of 2350 gives lenth 23 and realMax 2300,
        // so both the bar and the typed-amount cap stop at 2300.
        lenth = maxPayamount / 100;
        realMax = (lenth * 100);
        realMaxMoneyTv.setText("" + realMax); //显示最大入金金额
        mMoneySeekbar.setMax(lenth);  //seekbar每一格代表100
        // The confirm checkbox starts ticked, so paying works without touching it first.
        initCheck();
    }

    private void initCheck() {
        imageButtonIsChecked = true;
        confirmButtonStatus(imageButtonIsChecked);
    }

    /**
     * Sets the account level label from the cached account group id. Types 0 to 4 each pick a
     * string, any other type leaves the label as the layout set it, and a missing group falls back
     * to the virtual label.
     */
    private void initAccountType() {
        long accountGroupid = SharedPreferencesUtils.getInstance().getAccountGroupid();
        IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
        IxItemAccountGroup.item_account_group accountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(accountGroupid);
        if (accountGroup != null) {
            IxItemAccountGroup.item_account_group.etype type = accountGroup.getType();
            int typeNumber = type.getNumber();
            switch (typeNumber) {
                case 0:
                    mAccoutLevelTv.setText(getResources().getText(R.string.virtuals));
                    break;
                case 1:
                    mAccoutLevelTv.setText(getResources().getText(R.string.standard));
                    break;
                case 2:
                    mAccoutLevelTv.setText(getResources().getText(R.string.vip));
                    break;
                case 3:
                    mAccoutLevelTv.setText(getResources().getText(R.string.manager));
                    break;
                case 4:
                    mAccoutLevelTv.setText(getResources().getText(R.string.turnover));
                    break;
                default:
                    break;
            }
        } else {
            mAccoutLevelTv.setText(getResources().getText(R.string.virtuals));
        }
    }

    @OnClick({R.id.setting_back_ll, R.id.rujin_wenhao_iv, R.id.rujin_number_tv, R.id.confirm_ibtn, R.id.confirm_tv, R.id.pay_btn, R.id.cancel_btn, R.id.account_level_type_iv})
    public void onClick(@NonNull View view) {
        // Back only finishes. Cancel finishes with result 5000, the same code onActivityResult
        // passes up from a later screen. The question-mark icon, the number label and the level
        // icon are routed here as well, but they fall into default and do nothing.
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.cancel_btn:
                setResult(5000);
                finish();
                break;
            case R.id.confirm_ibtn:
            case R.id.confirm_tv:
                // The confirm icon and the confirm text toggle the same flag, and the pay button
                // colour follows it.
                imageButtonIsChecked = imageButtonIsChecked ? false : true;
                confirmButtonStatus(imageButtonIsChecked);
                break;
            case R.id.pay_btn:
                if (imageButtonIsChecked) {
                    checkInputAmount();
                } else {
                    IXToastUtils.showShort(R.string.toast_chked_runjin_btn);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 功能描述：查询校验金额
     */

    private void checkInputAmount() {
        // Builds the check request in three layers. First a CheckBean is serialized to JSON; then
        // that JSON, the encoded validate URL and a timestamp are flattened by
        // HttpUtils.buildParam; finally that string is encrypted with the public key and sent as
        // param next to loginName. A missing account or account group stops the check with a
        // data-error toast before the loading dialog is shown.
        Map<String, String> request = new HashMap<String, String>();
        try {
            CheckBean checkBean = new CheckBean();
            String customerNo = SharedPreferencesUtils.getInstance().getCustomerNo();
            checkBean.setAccountNo(customerNo);
            checkBean.setPayType("mobileEgpay");
            //根据账户Id查询账户对象
            IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
            long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
            IxItemAccount.item_account itemAccount = ixdbAccountMgr.queryAccountInfoByAccounId(currentAccountiId);
            if (itemAccount == null) {
                IXToastUtils.showDataError();
                return;
            }
            //根据AccountGroupId查询账户组对象
            IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
            IxItemAccountGroup.item_account_group itemAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(itemAccount.getAccountGroupid());
            if (itemAccountGroup == null) {
                IXToastUtils.showDataError();
                return;
            }
            String currency = itemAccountGroup.getCurrency();
            checkBean.setDepositCurrency(currency);
            checkBean.setPlatform("IX");
            checkBean.setBank(bankCode);
            checkBean.setBankAccountNumber(bankAccountNumber);
            checkBean.setPayMethod(code);
            checkBean.setAmount(mMoneyNumber);
            String cashInJson = IXJsonUtils.toJson(checkBean);
            IXLog.d("ps=" + cashInJson);
            request.put("cashInPropertiesVO", cashInJson);
            request.put("_url", URLEncoder.encode(Constant.depositValidateUrl, "utf-8"));
            request.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            String paramString = HttpUtils.buildParam(request);
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), paramString);
            IXLog.d("sign " + sign);
            Map<String, String> params = new HashMap<>();
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            // The dialog is shown only once the request is built; success, failure and the outer
            // catch each dismiss it.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.data_submit), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(String data) {
                    try {
                        if (tProgressDialog != null) {
                            tProgressDialog.dismiss();
                        }
                        checkResult = IXJsonUtils.fromJson(data, CheckResult.class);
                        // Only a newRet of exactly "OK" moves on. checkResult is kept in a field
                        // because gotoPayPage reads the server's result string from it.
                        if (checkResult != null && checkResult.getResult() != null && checkResult.getResult().getNewRet() != null && checkResult.getResult().getNewRet().equals("OK")) {
                            gotoPayPage();
                        } else {
                            // Rejection toasts are posted to the UI thread. They show the server's
                            // newComment, or a generic data error when the reply did not parse
                            // into a result.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (checkResult != null && checkResult.getResult() != null) {
                                        IXToastUtils.showShort(checkResult.getResult().getNewComment());
                                    } else {
                                        IXToastUtils.showDataError();
                                    }
                                }
                            });
                        }
                    } catch (IXJsonErrorException ex) {
                        // A JSON error shows its error code as a toast; any other exception is
                        // only printed, and the dialog was already dismissed at the top of the
                        // try.
                        IXToastUtils.showShort(ex.getErrorCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
            }
            IXToastUtils.showDataError();
        }
    }


    /**
     * seekbar监听事件
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are handled. setProgress calls made from onTextChanged arrive with
        // fromUser false, so the two listeners do not keep calling each other. Each step is worth
        // 100, so progress 7 gives "700". Writing the edit text then runs onTextChanged, which for
        // 700 takes its last branch and sets progress 700 / 100 = 7 again. At progress 0 the text
        // "0" is below a positive minimum, so onTextChanged replaces the amount with the minimum.
        if (fromUser) {
            mProgress = progress;
            mMoneyNumber = (progress * 100) + "";
            checkProgress(mProgress);
            mMoneySeekbar.setThumb(getResources().getDrawable(R.drawable.seekbar_green));
            mRujinNumberTv.setText("$");
            mRujinSumNumberTv.setText("$" + mMoneyNumber);
            mRuJinNumberEt.setText(mMoneyNumber);
            mRuJinNumberEt.setSelection(mRuJinNumberEt.getText().length());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Refreshes the pay label from the last dragged progress and reapplies the checkbox
        // colours. The green thumb is set last, so it replaces the gray one that checkProgress
        // picks at progress 0.
        checkProgress(mProgress);
        confirmButtonStatus(imageButtonIsChecked);
        mMoneySeekbar.setThumb(getResources().getDrawable(R.drawable.seekbar_green));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Does the same refresh as at touch start, run again when the drag ends.
        checkProgress(mProgress);
        confirmButtonStatus(imageButtonIsChecked);
        mMoneySeekbar.setThumb(getResources().getDrawable(R.drawable.seekbar_green));
    }

    /**
     * At progress 0 the pay button shows minPayamount instead of mMoneyNumber, which then holds
     * "0", and the thumb turns gray. Any other progress shows the current amount and reapplies the
     * checkbox colours.
     */
    private void checkProgress(int progress) {
        if (progress == 0) {
            mPayBtn.setText(getString(R.string.to_pay) + " $" + minPayamount);
            mMoneySeekbar.setThumb(getResources().getDrawable(R.drawable.seekbar_gray));
        } else {
            mPayBtn.setText(getString(R.string.to_pay) + " $" + mMoneyNumber);
            confirmButtonStatus(imageButtonIsChecked);
        }
    }

    /**
     * Ticked shows the check icon and a green pay button; unticked shows the unchecked icon and a
     * gray pay button.
     */
    private void confirmButtonStatus(boolean isChecked) {
        if (isChecked) {
            mConfirmIbtn.setBackgroundResource(R.mipmap.confirm_check_icon);
            mPayBtn.setBackgroundResource(R.drawable.rujin_green_background);
        } else {
            mPayBtn.setBackgroundResource(R.drawable.rujin_gray_background);
            mConfirmIbtn.setBackgroundResource(R.mipmap.confirm_unchecked_icon);
        }
    }

    private void gotoPayPage() {
        // Empties the cached data string in SharedPreferencesUtils before leaving for the next
        // screen.
        SharedPreferencesUtils.getInstance().setCacheData("");
        Intent intent = new Intent(this, IXRuJinProgressActivity.class);
        Bundle bundle = new Bundle();
        // The server result from the check goes under Pno, and the other extras pass the bank,
        // method and amount fields on unchanged. Request code 1 is not checked on return, because
        // onActivityResult looks only at result code 5000.
        String result = checkResult.getResult().getResult();
        bundle.putString(IXRuJinBankActivity.bank_Code, bankCode);
        bundle.putString(Pno, result);
        bundle.putString(IXRuJinBankActivity.bank_Account_Number, bankAccountNumber);
        bundle.putString(IXRuJinMethodActivity.method_code, code);
        bundle.putString(IXRuJinMethodActivity.method_code_name, methodcodename);
        bundle.putString(Money_Number, mMoneyNumber);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every change, including setText calls from the seek bar and from
        // onTextChanged, so any change pulls focus into the field.
        mRuJinNumberEt.setFocusable(true);
        mRuJinNumberEt.setFocusableInTouchMode(true);
        mRuJinNumberEt.requestFocus();
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        mHandler.removeCallbacksAndMessages(null);
        if (!s.toString().equals("")) {
            String s1 = s.toString();
            try {
                // With a dot, the length limit is the dot's index plus 3, which allows two
                // decimals. For "12.3" the dot is at 2, so at most 5 characters fit, such as
                // "12.34". Without a dot, up to 15 characters are allowed.
                if (s1.toString().contains(".")) {
                    int index = s1.indexOf('.');
                    mRuJinNumberEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(index + 1 + 2)});
                } else {
                    mRuJinNumberEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                }
                // Text that is not a number, such as a lone ".", throws here and is caught below,
                // leaving the amount and labels as they were.
                float inputNumber = Float.parseFloat(s1);
                if (inputNumber < minPayamount) {
                    // The amount and labels switch to the minimum at once, but the field itself is
                    // rewritten only after 1.5 seconds. Each change of the text drops any rewrite
                    // still pending.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRuJinNumberEt.setText("" + minPayamount);
                            mRuJinNumberEt.setSelection((minPayamount + "").length());
                        }
                    }, 1500);
                    mMoneyNumber = "" + minPayamount;
                    mRujinSumNumberTv.setText("$" + minPayamount);
                    mPayBtn.setText(getString(R.string.to_pay) + " $" + minPayamount);
                } else {
                    int downInt = (int) inputNumber;
                    float downFloat = inputNumber - downInt;
                    // Above the cap, the field is rewritten to realMax. With realMax 2300, typing
                    // 5000 becomes "2300", which re-enters onTextChanged, takes the last branch
                    // and sets progress 23.
                    if (inputNumber > realMax) {
                        mMoneySeekbar.setProgress(lenth);
                        mMoneyNumber = "" + realMax;
                        mRujinSumNumberTv.setText("$" + realMax);
                        mPayBtn.setText(getString(R.string.to_pay) + " $" + realMax);
                        mRuJinNumberEt.setText("" + realMax);
                        mRuJinNumberEt.setSelection(mRuJinNumberEt.getText().length());

                    } else if (inputNumber <= 100 && inputNumber > minPayamount) {
                        mMoneySeekbar.setProgress(0);
                        mMoneyNumber = "" + inputNumber;
                        mRujinSumNumberTv.setText("$" + inputNumber);
                        mPayBtn.setText(getString(R.string.to_pay) + " $" + inputNumber);

                    } else if (inputNumber <= minPayamount) {
                        mMoneySeekbar.setProgress(0);
                        mMoneyNumber = "" + minPayamount;
                        mRujinSumNumberTv.setText("$" + minPayamount);
                        mPayBtn.setText(getString(R.string.to_pay) + " $" + minPayamount);

                    } else {
                        // Larger amounts keep the typed text as it is and set the bar to the whole
                        // hundreds, so 1234.5 gives progress 12.
                        int seekProgress = (downInt / 100);
                        mMoneySeekbar.setProgress(seekProgress);
                        mMoneyNumber = s.toString();
                        mRujinSumNumberTv.setText("$" + mRuJinNumberEt.getText());
                        mPayBtn.setText(getString(R.string.to_pay) + " $" + mRuJinNumberEt.getText());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Clearing the field falls back to the minimum amount without rewriting the text, so
            // the field can stay empty while the amount is the minimum.
            mMoneySeekbar.setProgress(0);
            mMoneyNumber = "" + minPayamount;
            mRujinSumNumberTv.setText("$" + minPayamount);
            mPayBtn.setText(getString(R.string.to_pay) + " $" + minPayamount);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // 此处为得到焦点时的处理内容
            mRuJinNumberEt.setCursorVisible(true);// 设置输入框中的光标可见
            mRuJinNumberEt.setFocusable(true);// 可获取焦点
            mRuJinNumberEt.requestFocus();
        } else {
            // 此处为失去焦点时的处理内容
            mRuJinNumberEt.setCursorVisible(false);// 设置输入框中的光标不可见
            mRuJinNumberEt.setFocusableInTouchMode(true);// 可再次点击获取焦点
            mRuJinNumberEt.clearFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000 is also the code cancel_btn sets here. Passing it on and finishing closes this
        // screen whenever a later screen returns that code.
        if (resultCode == 5000) {
            setResult(5000);
            finish();
        }
    }
}
