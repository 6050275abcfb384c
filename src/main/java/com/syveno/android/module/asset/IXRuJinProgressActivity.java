/*
 * Shows the progress of one deposit, identified by the pno passed in the launching Intent, and
 * runs the outside payment flow for it. Setup reads the bank, method, amount and pno extras and
 * fills the summary text. If SharedPreferences already holds a four-part cache record, it
 * schedules a balance query after DELAY_TIME. Otherwise it logs in over HTTP, requests a sign-on
 * token and opens the deposit confirmation page in an outside app. Each restart, such as returning
 * from that app, schedules another query. The reply's status either recolours the three-step
 * progress or asks the user to confirm, and confirming runs queryBanlanceAgain, which can also
 * show failure. The back key, the three buttons and the dialog's negative button all leave through
 * gotoMainPage.
 */
package com.syveno.android.module.asset;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBUserMgr;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.CustomDialog;
import com.syveno.android.module.asset.bean.SSOResult;
import com.syveno.android.module.login.IXLoginHttpOperate;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.IXSettingHttpOperate;

import ix.IxItemAccount;
import ix.IxItemAccountBalance;
import ix.IxItemAccountGroup;
import ix.IxItemUser;
import ix.IxProtoAccountBalance;
import ix.IxProtoHeader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 入金進度
 */
public class IXRuJinProgressActivity extends IXBaseActivity {

    @Nullable
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;

    @Nullable
    @InjectView(R.id.cancel_btn)
    Button mCancelBtn;

    @Nullable
    @InjectView(R.id.top_view)
    View mTopView;

    @Nullable
    @InjectView(R.id.top_iv)
    ImageView mTopIv;

    @Nullable
    @InjectView(R.id.middle_view)
    View mMiddleView;

    @Nullable
    @InjectView(R.id.middle_iv)
    ImageView mMiddleIv;

    @Nullable
    @InjectView(R.id.bottom_iv)
    ImageView mBottomIv;

    @Nullable
    @InjectView(R.id.payment_tv)
    TextView mPaymentTv;

    @Nullable
    @InjectView(R.id.payment_time_tv)
    TextView mPaymentTimeTv;
    @Nullable
    @InjectView(R.id.rujin_handle_tv)
    TextView mRujinHandleTv;

    @Nullable
    @InjectView(R.id.rujin_handle_time_tv)
    TextView mRujinHandleTimeTv;

    @Nullable
    @InjectView(R.id.rujin_success_tv)
    TextView mRujinSuccessTv;

    @Nullable
    @InjectView(R.id.rujin_success_time_tv)
    TextView mRujinSuccessTimeTv;

    @Nullable
    @InjectView(R.id.rujin_type_tv)
    TextView mRujinTypeTv;

    @Nullable
    @InjectView(R.id.pay_type_tv)
    TextView mPayTypeTv;

    @Nullable
    @InjectView(R.id.pay_money_tv)
    TextView mPayMoneyTv;

    @Nullable
    @InjectView(R.id.pay_money_number_tv)
    TextView mPayMoneyNumberTv;

    @Nullable
    @InjectView(R.id.next_step_bt)
    Button mNextStepBt;


    /**
     * Only queryBanlanceAgain changes this view's visibility: it is shown when the status is 0 or
     * 4 and hidden when the status is 1.
     */
    @Nullable
    @InjectView(R.id.rujin_problem_tv)
    TextView mRujinProblemTv;

    /**
     * This layout serves as the host for posting mQueryRunnable with postDelayed, in setListener
     * and onRestart, and for removing those posts in onDestroy.
     */
    @Nullable
    @InjectView(R.id.rujin_progress_rl)
    RelativeLayout mRujinProgressRl;

    /**
     * Set in SSOAuthentication's success callback. openBrosewer reads getData from it as the
     * sign-on token, so it only holds a usable value after a successful sign-on reply.
     */
    private SSOResult ssoResult;

    /**
     * Result code that gotoMainPage hands to setResult, for the activity that started this one.
     */
    public static final int FINSH_PAGE = 5000;

    private SharedPreferencesUtils sp;
    /**
     * Login reply, kept so SSOAuthentication can read the session id and customer id from it. It
     * is assigned inside loginBo's success callback.
     */
    private BoLoginResp resp;

    @NonNull
    private String token = "";

    /**
     * Delay in milliseconds given to postDelayed, so each scheduled query runs about three seconds
     * after setup or a restart.
     */
    public static final int DELAY_TIME = 3000;
    /*
     * 银行账号的代码
     */
    @Nullable
    private String bankCode = "";
    /*
    * 银行卡卡号
    * */
    @NonNull
    private String bankAccountNumber = "";
    /*
    * 入金方式代碼
    * */
    @NonNull
    private String code = "";
    /**
     * 入金金額
     */
    @Nullable
    private String mMoneyNumber = "";

    /**
     * 入金方式名稱
     */
    @Nullable
    private String methodcodename = "";

    /*
* 入金單號
* */
    @NonNull
    private String pno = "";

    /**
     * Only logs the saved pno, isOpen, amount and method name when a bundle is present. The fields
     * themselves are filled from the Intent in setListener.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        if(savedInstanceState != null) {
            String pno = savedInstanceState.getString("pno");
            boolean isOpen = savedInstanceState.getBoolean("isOpen");
            String mMoneyNumber = savedInstanceState.getString("mMoneyNumber");
            String methodcodename = savedInstanceState.getString("methodcodename");

            IXLog.d("save pno" + pno);
            IXLog.d("save isOpen" + isOpen);
            IXLog.d("save mMoneyNumber" + mMoneyNumber);
            IXLog.d("save methodcodename" + methodcodename);
        }



    }

    /*
    * 是否已跳轉瀏覽器進行支付
    * */
    private boolean isOpen = false;

    /**
     * 定義狀態
     */
    private int status;

    /**
     * A single shared instance, so onDestroy can remove every pending delayed post of it with one
     * removeCallbacks call. A fresh Runnable created per post could not be cancelled that way.
     */
    private final Runnable mQueryRunnable = new Runnable() {
        @Override
        public void run() {
            queryBanlance();
        }
    };

    /**
     * Returns the layout resource for this screen; the injector requires all of its bound ids to
     * be present in that layout.
     */
    public int getResourceID() {
        return R.layout.ix_rujin_progress;
    }

    /**
     * setListener writes to the injected views straight away, so they must already be bound when
     * this runs after the base setup.
     */
    @Override
    public void initData() {
        super.initData();
        setListener();
    }
    /**
     * Pending queries are removed before the base teardown, so a delayed mQueryRunnable does not
     * run against this finished screen. The null check covers views that were never bound or were
     * already reset.
     */
    @Override
    protected void onDestroy() {
        if (mRujinProgressRl != null) {
            mRujinProgressRl.removeCallbacks(mQueryRunnable);
        }
        super.onDestroy();

        IXLog.d("onDestroy");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /*
     * 實例化相關的數據
     * */
    private void setListener() {
        // sp is kept for loginBoAction, which reads the password and user id through it, and for
        // openBrosewer, which writes the cache record through it.
        sp = SharedPreferencesUtils.getInstance();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras there is nothing to show or submit. The screen shows a data error and
        // closes without setting FINSH_PAGE.
        if (bundle != null) {
            // Each extra is read with the key constant defined by the screen that supplied it. A
            // missing key yields null, which replaces the field's empty-string default.
            bankCode = (String) bundle.get(IXRuJinBankActivity.bank_Code);
            bankAccountNumber = (String) bundle.get(IXRuJinBankActivity.bank_Account_Number);
            code = (String) bundle.get(IXRuJinMethodActivity.method_code);
            methodcodename = (String) bundle.get(IXRuJinMethodActivity.method_code_name);
            mMoneyNumber = (String) bundle.get(IXRuJinNumberActivity.Money_Number);
            pno = (String) bundle.get(IXRuJinNumberActivity.Pno);

            mPayTypeTv.setText(methodcodename);
            // The amount is shown with a leading dollar sign, so "100" becomes "$100"; a null
            // amount would display as "$null".
            mPayMoneyNumberTv.setText("$" + mMoneyNumber);
            // The payment and handling times both start as the current time formatted by
            // IXTimeUtil.string2GTM8zone. The handling time is stamped again on each successful
            // query reply.
            long time = IXTimeUtil.getTime();
            String datetime = IXTimeUtil.string2GTM8zone(time);
            mPaymentTimeTv.setText(datetime);
            long time1 = IXTimeUtil.getTime();
            String datetime1 = IXTimeUtil.string2GTM8zone(time1);
            mRujinHandleTimeTv.setText(datetime1);


            // 已有緩存的支付記錄時直接查詢進度，否則先登錄
            String cacheData = sp.getInstance().getCacheData();
            // openBrosewer writes the cache as pno:isOpen:amount:method just before the outside
            // app opens. For example, "P1:true:100:Card" splits into four parts, so progress is
            // queried after DELAY_TIME instead of logging in again. A method name containing
            // colons gives more parts and still counts. Null, an empty cache or fewer than four
            // parts all go to loginBoAction.
            if(cacheData != null && !cacheData.equals("")) {
                String[] cacheArray = cacheData.split(":");
                if(cacheArray != null && cacheArray.length >= 4) {
                    mRujinProgressRl.postDelayed(mQueryRunnable, DELAY_TIME);
                }else {
                    loginBoAction();
                }

            }else {
                loginBoAction();
            }

        } else {
            IXToastUtils.showDataError();
            finish();
        }
    }

    /**
     * SSO認證之前先要登錄網址
     */
    private void loginBoAction() {
        // Collects the login fields, RSA-encrypts them together as one parameter string with the
        // stored public key, and sends the cipher text with the configured login name.
        Map<String, String> map = new HashMap<String, String>();
        IXDBUserMgr ixDBUserMgr = new IXDBUserMgr(IXApplication.getIntance());
        IxItemUser.item_user itemUser = ixDBUserMgr.queryUserInfoUserId(sp.getUserId());
        // When the stored user id has no local user record, no request is made and nothing is
        // shown, so the flow stops here.
        if (itemUser != null) {
            // The userId entry carries the customer number from preferences, not the user id used
            // for the lookup above.
            String userId = SharedPreferencesUtils.getInstance().getCustomerNo();
            map.put("userId", userId);
            map.put("password", sp.getPassword());
            map.put("lang", "zh_TW");
            map.put("userType", "real");
            map.put("companyId", String.valueOf(IXConfig.CompanyId));
            map.put("platTypeKey", "webui");
            // The timestamp is in milliseconds since the epoch, taken when the map is built.
            map.put("timeStamp", String.valueOf(System.currentTimeMillis()));
            Map<String, String> params = new HashMap<String, String>();
            // If encryption throws, the stack trace is printed and loginBo is still called with
            // params left empty.
            try {
                String encodeString = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
                params.put("loginName", IXConfig.loginName);
                params.put("param", encodeString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A reply whose code is "success" continues straight to SSOAuthentication from inside
            // this callback. A null or different code shows resp.getError, and a transport failure
            // shows errorMsg, both as toasts on the UI thread, and the screen stays open.
            IXLoginHttpOperate.loginBo(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(String data) {
                    try {
                        resp = IXJsonUtils.fromJson(data, BoLoginResp.class);
                        if (resp.getCode() != null && resp.getCode().equals("success")) {
                            SSOAuthentication();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showShort(resp.getError());
                                }
                            });
                        }
                    } catch (IXJsonErrorException e) {
                        IXToastUtils.showShort(e.getErrorCode());
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * sso单点登陆认证
     */
    private void SSOAuthentication() {
        // Sends the session id and the customer id from resp, with a fixed link id and source and
        // the configured front URL as target, to obtain a sign-on token.
        Map<String, String> map = new HashMap<String, String>();
        // resp must come from a successful loginBoAction. Any exception while reading it is
        // printed, and the request goes out with whatever entries were added before the exception.
        try {
            long customerId = resp.getGts2CustomerId();
            String sid = resp.getSid();
            map.put("_sid", sid);
            map.put("loginname", customerId + "");
            map.put("weblinkId", "PCUI_CUSTOMER_CENTER");
            map.put("fromURL", "PCUI");
            map.put("toURL", IXConfig.Front_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a "success" code moves on to openBrosewer. Any other code is toasted as "code="
        // followed by the code, and a null parse result shows the generic data error.
        IXSettingHttpOperate.sSOAuthor(map, new IXHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    ssoResult = IXJsonUtils.fromJson(data, SSOResult.class);
                    if (ssoResult != null) {
                        if (ssoResult.getCode().equals("success")) {
                            openBrosewer();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showShort("code=" +ssoResult.getCode());
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                IXToastUtils.showDataError();
                            }
                        });
                    }
                } catch (IXJsonErrorException e) {
                    IXToastUtils.showShort(e.getErrorCode());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IXToastUtils.showShort(errorMsg);
                    }
                });
            }
        });
    }

    /**
     * 打開瀏覽器進行入金操作
     */
    private void openBrosewer() {
        // Builds the deposit confirmation address and wraps it as the service parameter of a
        // sign-on address. It then records the cache entry and hands the final URL to an outside
        // app with ACTION_VIEW.
        String baseUrl = Constant.depositSubmitUrl;
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        // The current account and then its account group are read from the local database to get
        // the deposit currency. If either lookup returns null, a data error is shown and nothing
        // is opened.
        IxItemAccount.item_account itemAccount = ixdbAccountMgr.queryAccountInfoByAccounId(currentAccountiId);
        if (itemAccount == null) {
            IXToastUtils.showDataError();
        } else {
            IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
            IxItemAccountGroup.item_account_group itemAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(itemAccount.getAccountGroupid());
            if (itemAccountGroup == null) {
                IXToastUtils.showDataError();
            } else {
                String depositCurrency = itemAccountGroup.getCurrency();
                String mService = "";
                // The sign-on token returned to SSOAuthentication becomes the token parameter of
                // the outer sign-on URL.
                String mToken = ssoResult.getData();
                String fullUrl = baseUrl + "/appFundDepositConfirm.do?";
                Map<String, String> map = new HashMap<String, String>();
                // These entries become the confirmation page's parameters. The bank, account
                // number, method code, amount and pno come from the Intent extras read in
                // setListener, and the currency comes from the account group.
                map.put("payType", "mobileEgpay");
                map.put("platform", "IX");
                map.put("fee", "0");
                String customerNo = SharedPreferencesUtils.getInstance().getCustomerNo();
                map.put("accountNo", customerNo);
                map.put("depositCurrency", depositCurrency);
                map.put("bank", bankCode);
                map.put("bankAccountNumber", bankAccountNumber);
                map.put("payMethod", code);
                map.put("amount", mMoneyNumber);
                map.put("remark", "test");
                String lang = SharedPreferencesUtils.getInstance().getCurrentLanguage();
                map.put("lang", lang);
                map.put("pno", pno);
                String maps = HttpUtils.buildParam(map);
                try {
                    // The inner address and its parameters are URL-encoded on their own and then
                    // joined, so the whole confirmation URL travels as one service value. For
                    // example, the trailing "?" becomes "%3F", and each "&" and "=" in the
                    // parameters becomes "%26" and "%3D".
                    String url = URLEncoder.encode(fullUrl, "utf-8");
                    String param = URLEncoder.encode(maps, "utf-8");
                    mService = url + param;
                    IXLog.d(mService);
                    //sso单点登陆
                    String mUrl = baseUrl + "/rgsLogin.rgs?";
                    // The outer request names the platform, page type and company id and adds the
                    // token and the encoded service. depositTargetSubmitUrl is the sign-on address
                    // followed by these parameters.
                    Map<String, String> huiyuan = new HashMap<String, String>();
                    huiyuan.put("platform", "IX");
                    huiyuan.put("pageType", "normal");
                    huiyuan.put("companyId", "" + IXConfig.CompanyId);
                    huiyuan.put("token", mToken);
                    huiyuan.put("service", mService);
                    String param1 = HttpUtils.buildParam(huiyuan);
                    String depositTargetSubmitUrl = mUrl + param1;
                    IXLog.d("depositTargetSubmitUrl " + mUrl);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(depositTargetSubmitUrl);
                    // isOpen and the cache are written before startActivity, so setListener on a
                    // later start finds a four-part record and queries instead of logging in. For
                    // example, pno "P1", amount "100" and method "Card" are stored as
                    // "P1:true:100:Card".
                    isOpen = true;
                    String cacheData = pno + ":" + isOpen + ":" + mMoneyNumber + ":" + methodcodename;
                    IXLog.d("cacheData " + cacheData);
                    sp.getInstance().setCacheData(cacheData);
                    // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task; when the user
                    // comes back to this stopped activity, onRestart schedules the progress query.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
    * 從瀏覽器返回後重新查詢進度
    * */
    @Override
    protected void onRestart() {
        // Each restart posts one more delayed query. Earlier pending posts are not removed here;
        // they stay queued until they run or onDestroy removes them.
        super.onRestart();
            mRujinProgressRl.postDelayed(mQueryRunnable, DELAY_TIME);
    }

    /**
     * 進行進度查詢
     */
    private void queryBanlance() {
        // Builds a protobuf balance request: the header carries the stored user token, and the
        // body names the deposit by pno, set both as pno and as proposal number, for the current
        // account id. The serialized bytes go to IXTrade.queryBanlance, and the reply arrives
        // through the IXTCPCallBack.
        IxProtoAccountBalance.proto_account_balance_get.Builder builder = IxProtoAccountBalance.proto_account_balance_get.newBuilder();
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
        String token = SharedPreferencesUtils.getInstance().getUserToken();
        header.setToken(token);
        IxProtoHeader.item_header itemHeader = header.build();
        builder.setHeader(itemHeader);
        IxItemAccountBalance.item_account_balance.Builder account_balance_builder = IxItemAccountBalance.item_account_balance.newBuilder();
        account_balance_builder.setPno(pno);
        account_balance_builder.setProposalNo(pno);
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        account_balance_builder.setAccountid(accountId);
        IxItemAccountBalance.item_account_balance account_balance = account_balance_builder.build();
        builder.setAccountBalance(account_balance);
        IxProtoAccountBalance.proto_account_balance_get accountBalance = builder.build();
        byte[] bodys = accountBalance.toByteArray();
        IXTrade.queryBanlance(bodys, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("params " + params);
                // A null reply, a reply without an object or a reply holding another message type
                // is ignored, and the screen keeps its last state.
                if (null != params) {
                    if (null != params.getObject()) {
                        if (params.getObject() instanceof IxProtoAccountBalance.proto_account_balance_get) {
                            IxProtoAccountBalance.proto_account_balance_get returnObject = (IxProtoAccountBalance.proto_account_balance_get) params.getObject();
                            // Only RESULT_OK goes on to read the status. Any other result code is
                            // looked up, with the server comment, by IXDBUtils.getTips and shown
                            // as a toast on the UI thread.
                            int result = returnObject.getResult();
                            if (result == Constant.RESULT_OK) {
                                IxItemAccountBalance.item_account_balance accountBalance = returnObject.getAccountBalance();
                                // The field status is written here and read inside the UI-thread
                                // Runnable below; queryBanlanceAgain writes the same field.
                                status = accountBalance.getStatus();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Status 1 turns the middle bar, payment labels and final
                                        // step green and shows the success text and final icon.
                                        // Statuses 0 and 4 open a dialog the user cannot dismiss
                                        // without a button. Status 3 greys the bar, labels and
                                        // final icon, and any other value changes no colours. In
                                        // every case the handling time is stamped after the
                                        // switch.
                                        switch (status) {
                                            //已完成
                                            case 1:
                                                mMiddleView.setBackgroundResource(R.drawable.c11B873);
                                                mPaymentTv.setTextColor(getResources().getColor(R.color.c11B873));
                                                mPaymentTimeTv.setTextColor(getResources().getColor(R.color.c11B873));

                                                mRujinSuccessTv.setText(getResources().getText(R.string.rujin_success));
                                                mRujinSuccessTv.setTextColor(getResources().getColor(R.color.c11B873));
                                                mRujinSuccessTimeTv.setTextColor(getResources().getColor(R.color.c11B873));
                                                mRujinSuccessTimeTv.setText(R.string.realtime_account);
                                                mBottomIv.setBackgroundResource(R.mipmap.ok_green);
                                                break;
                                            case 0:
                                                // The dialog is built only while the activity is not
                                                // finishing. Its positive button runs
                                                // queryBanlanceAgain, and its negative button leaves
                                                // through gotoMainPage.
                                                if (!IXRuJinProgressActivity.this.isFinishing()) {
                                                    CustomDialog.Builder builder = new CustomDialog.Builder(IXRuJinProgressActivity.this);
                                                    builder.setTitles(getString(R.string.rujin_tishi))
                                                            .setContent(getString(R.string.rujin_zhifu_finish))
                                                            .setPositiveButton(getString(R.string.rujin_finished), new CustomDialog.OnPositiveListener() {
                                                                @Override
                                                                public void onPositve() {
                                                                    queryBanlanceAgain();
                                                                }
                                                            }).setNegativeButton(getString(R.string.cancel), new CustomDialog.OnNegativeListener() {
                                                        @Override
                                                        public void onNegative() {
                                                            gotoMainPage();
                                                        }
                                                    }).setCancelable(false)
                                                            .show();
                                                }
                                                break;
                                            case 4:
                                                //無效
                                                if (IXRuJinProgressActivity.this.isFinishing()) {
                                                    break;
                                                }
                                                CustomDialog.Builder builder2 = new CustomDialog.Builder(IXRuJinProgressActivity.this);
                                                builder2.setTitles(getString(R.string.rujin_tishi))
                                                        .setContent(getString(R.string.rujin_zhifu_finish))
                                                        .setPositiveButton(getString(R.string.rujin_finished), new CustomDialog.OnPositiveListener() {
                                                            @Override
                                                            public void onPositve() {
                                                                queryBanlanceAgain();
                                                            }
                                                        }).setNegativeButton(getString(R.string.cancel), new CustomDialog.OnNegativeListener() {
                                                    @Override
                                                    public void onNegative() {
                                                        gotoMainPage();
                                                    }
                                                }).setCancelable(false)
                                                        .show();
                                                break;
                                            //            初始化
                                            case 3:
                                                mMiddleView.setBackgroundResource(R.drawable.c99ABBA);
                                                mBottomIv.setBackgroundResource(R.mipmap.ok_gray);
                                                mPaymentTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                mPaymentTimeTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                mRujinSuccessTv.setTextColor(getResources().getColor(R.color.cA3AEBB));

                                                break;
                                            default:
                                                break;
                                        }
                                        // Runs after the switch for every status, including
                                        // unknown ones, so the handling step shows the time of
                                        // this reply.
                                        long time2 = IXTimeUtil.getTime();
                                        String datetime2 = IXTimeUtil.string2GTM8zone(time2);
                                        mRujinHandleTimeTv.setText(datetime2);

                                    }
                                });
                            } else {
                                int resultCode = returnObject.getResult();
                                final String tips = IXDBUtils.getTips(IXApplication.getIntance(), resultCode + "", returnObject.getComment());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IxToast.toast(IXApplication.getIntance(), tips);
                                    }
                                });
                            }
                        }

                    }
                }
            }

            // On failure nothing is shown and nothing is retried here. The next query comes from a
            // later restart or from the dialog.
            @Override
            public void onFailure(IXResponseParam param) {

            }
        });
    }

    /**
     * 用戶確認支付完成後再次查詢進度
     */
    private void queryBanlanceAgain() {
        // Sends the same request as queryBanlance but shows a final state instead of a dialog.
        // Statuses 0 and 4 mark the deposit failed and reveal mRujinProblemTv, status 1 marks
        // success and hides it, and status 3 greys the progress.
        IxProtoAccountBalance.proto_account_balance_get.Builder builder = IxProtoAccountBalance.proto_account_balance_get.newBuilder();
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
        String token = SharedPreferencesUtils.getInstance().getUserToken();
        header.setToken(token);
        IxProtoHeader.item_header itemHeader = header.build();
        builder.setHeader(itemHeader);
        IxItemAccountBalance.item_account_balance.Builder account_balance_builder = IxItemAccountBalance.item_account_balance.newBuilder();
        account_balance_builder.setPno(pno);
        account_balance_builder.setProposalNo(pno);
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        account_balance_builder.setAccountid(accountId);
        IxItemAccountBalance.item_account_balance account_balance = account_balance_builder.build();
        builder.setAccountBalance(account_balance);
        IxProtoAccountBalance.proto_account_balance_get accountBalance = builder.build();
        byte[] bodys = accountBalance.toByteArray();
        IXTrade.queryBanlance(bodys, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("params " + params);
                IXLog.d("params " + params);
                if (null != params) {
                    if (null != params.getObject()) {
                        if (params.getObject() instanceof IxProtoAccountBalance.proto_account_balance_get) {
                            IxProtoAccountBalance.proto_account_balance_get returnObject = (IxProtoAccountBalance.proto_account_balance_get) params.getObject();
                            int result = returnObject.getResult();
                            if (result == Constant.RESULT_OK) {
                                IxItemAccountBalance.item_account_balance accountBalance = returnObject.getAccountBalance();
                                status = accountBalance.getStatus();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Here the handling time is stamped before the switch, so
                                        // the failure cases can reuse the same datetime2 as the
                                        // time of the failed final step.
                                        long time2 = IXTimeUtil.getTime();
                                        String datetime2 = IXTimeUtil.string2GTM8zone(time2);
                                        mRujinHandleTimeTv.setText(datetime2);
                                        switch (status) {
                                            //已完成
                                            case 1:
                                                mMiddleView.setBackgroundResource(R.drawable.c11B873);
                                                mPaymentTv.setTextColor(getResources().getColor(R.color.c11B873));
                                                mPaymentTimeTv.setTextColor(getResources().getColor(R.color.c11B873));

                                                mRujinSuccessTv.setText(getResources().getText(R.string.rujin_success));
                                                mRujinSuccessTv.setTextColor(getResources().getColor(R.color.c11B873));
                                                mRujinSuccessTimeTv.setTextColor(getResources().getColor(R.color.c11B873));
                                                mRujinSuccessTimeTv.setText(R.string.realtime_account);
                                                mBottomIv.setBackgroundResource(R.mipmap.ok_green);
                                                mRujinProblemTv.setVisibility(View.GONE);
                                                break;
                                            //失败
                                            case 0:
                                                // Status 0 and status 4 below set identical views: a
                                                // grey bar and the fail icon, dark payment labels,
                                                // grey failure text with the reply time, and the
                                                // problem link made visible.
                                                mMiddleView.setBackgroundResource(R.drawable.c99ABBA);
                                                mBottomIv.setBackgroundResource(R.mipmap.rujin_fail);
                                                mRujinSuccessTimeTv.setText(datetime2);
                                                mRujinSuccessTimeTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                mPaymentTv.setTextColor(getResources().getColor(R.color.c4c6072));
                                                mPaymentTimeTv.setTextColor(getResources().getColor(R.color.c4c6072));

                                                mRujinSuccessTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                mRujinSuccessTv.setText(getResources().getText(R.string.rujin_fail));
                                                mRujinProblemTv.setVisibility(View.VISIBLE);
                                                break;
                                            case 4:
                                                //無效
                                                mMiddleView.setBackgroundResource(R.drawable.c99ABBA);
                                                mBottomIv.setBackgroundResource(R.mipmap.rujin_fail);
                                                mRujinSuccessTimeTv.setText(datetime2);
                                                mRujinSuccessTimeTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                mPaymentTv.setTextColor(getResources().getColor(R.color.c4c6072));
                                                mPaymentTimeTv.setTextColor(getResources().getColor(R.color.c4c6072));

                                                mRujinSuccessTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                mRujinSuccessTv.setText(getResources().getText(R.string.rujin_fail));
                                                mRujinProblemTv.setVisibility(View.VISIBLE);
                                                break;
                                            //初始化
                                            case 3:
                                                // Same grey state as status 3 in queryBanlance;
                                                // mRujinProblemTv keeps whatever visibility it had.
                                                mMiddleView.setBackgroundResource(R.drawable.c99ABBA);
                                                mBottomIv.setBackgroundResource(R.mipmap.ok_gray);
                                                mPaymentTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                mPaymentTimeTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                mRujinSuccessTv.setTextColor(getResources().getColor(R.color.cA3AEBB));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
                            } else {
                                int resultCode = returnObject.getResult();
                                final String tips = IXDBUtils.getTips(IXApplication.getIntance(), resultCode + "", returnObject.getComment());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IxToast.toast(IXApplication.getIntance(), tips);
                                    }
                                });
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(IXResponseParam param) {

            }
        });
    }


    /**
     * The injector attaches the listeners that call this method for these three ids. All three
     * lead to gotoMainPage, and any other id is ignored.
     */
    @OnClick({R.id.setting_back_ll, R.id.cancel_btn, R.id.next_step_bt})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
            case R.id.cancel_btn:
                gotoMainPage();
                break;
            case R.id.next_step_bt:
                gotoMainPage();
                break;
            default:
                break;
        }
    }

    /**
     * The back key goes through gotoMainPage instead of the base behaviour, so leaving this way
     * also sets FINSH_PAGE.
     */
    @Override
    public void onBackPressed() {
        gotoMainPage();

    }

    /**
     * setResult comes before finish so that the activity that started this one receives
     * FINSH_PAGE. The buttons, the back key and the dialog's negative button all reach this
     * method.
     */
    public void gotoMainPage() {
        setResult(FINSH_PAGE);
        finish();
    }


}
