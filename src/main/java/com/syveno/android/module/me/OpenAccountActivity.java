/*
 * Runs a multi-step account-opening flow in one fragment container: once login info loads, goStep
 * moves forward through six step fragments and goBack undoes a step, both tracked by currentPage.
 * openAccount collects the values held by the step fragments and sends them RSA-encrypted over
 * HTTP. On success it switches the session to the new account over TCP, refreshes the back-office
 * login cache and shows the success step. The loading dialog tProgressDialog is shared across
 * these chained callbacks, and whichever callback ends the chain dismisses it.
 */
package com.syveno.android.module.me;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXIDocumentNumber;
import com.syveno.android.core.bean.IXOpenAccountAccount;
import com.syveno.android.core.bean.IXOpenAccountCustomer;
import com.syveno.android.core.bean.IXOpenAccountFinance;
import com.syveno.android.core.bean.OpenAccountResult;
import com.syveno.android.core.bean.author.IxAuthor;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.fragment.OpenAccountFifthFragment;
import com.syveno.android.module.me.fragment.OpenAccountFirstFragment;
import com.syveno.android.module.me.fragment.OpenAccountFourthFragment;
import com.syveno.android.module.me.fragment.OpenAccountSecondFragment;
import com.syveno.android.module.me.fragment.OpenAccountSuccessFragment;
import com.syveno.android.module.me.fragment.OpenAccountThirdFragment;
import com.syveno.android.module.statistical.IxStatistical;

import ix.IxProtoHeader;
import ix.IxProtoUser;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OpenAccountActivity extends IXBaseActivity {

    /**
     * Set by initDataSuccess and null until getLoginInfo answers. loginBoAction does not update
     * it, because its local variable of the same name shadows this field.
     */
    @Nullable
    public BoLoginResp resp;
    /**
     * Bound by the view injector. Its label reads cancel on steps 0 to 4 and finished on step 5,
     * but both labels lead to onCancel and close the activity.
     */
    @NonNull
    @InjectView(R.id.cancel_btn)
    Button mCancelBtn;
    /**
     * Hidden only on the success step (5), so there is no back arrow once the account exists.
     */
    @NonNull
    @InjectView(R.id.back_iv)
    ImageView mBackIv;

    /**
     * Assigned only in initDataSuccess, so goStep must not run before the login info has loaded.
     * Until then goBack just closes the activity.
     */
    @NonNull
    FragmentManager mFragmentManager;
    /**
     * Each step fragment is created once with the activity and reused by goStep and goBack.
     * openAccount reads public fields of the first to fourth fragments directly, so those values
     * must have been filled in on these same instances.
     */
    @NonNull
    OpenAccountFirstFragment mOpenAccountFirstFragment = new OpenAccountFirstFragment();
    @NonNull
    OpenAccountSecondFragment mOpenAccountSecondFragment = new OpenAccountSecondFragment();
    @NonNull
    OpenAccountThirdFragment mOpenAccountThirdFragment = new OpenAccountThirdFragment();
    @NonNull
    OpenAccountFourthFragment mOpenAccountFourthFragment = new OpenAccountFourthFragment();
    @NonNull
    OpenAccountFifthFragment mOpenAccountFifthFragment = new OpenAccountFifthFragment();
    /**
     * openAccount sets its accountId before switching to step 5, so the success page can display
     * the new id.
     */
    @NonNull
    OpenAccountSuccessFragment mOpenAccountSuccessFragment = new OpenAccountSuccessFragment();

    /**
     * Copied unchanged into the customer record by openAccount unless other code reassigns it
     * first.
     */
    public String nationality = "ISO_3166_156";
    /**
     * Index of the visible step, from 0 to 5. goStep sets it and goBack decrements it, so after
     * backing out of step 0 it is -1.
     */
    public int currentPage = 0;
    @Nullable
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourceID() {
        return R.layout.activity_open_account;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Both the cached and the freshly loaded login info go through initDataSuccess, and each
        // call replaces the container with the first step. On failure the screen cannot work
        // without login info, so it shows an error and closes.
        IXHttpBo.getLoginInfo(new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object object) {
                initDataSuccess((BoLoginResp) object);
            }

            @Override
            public void loadInfoOK(Object object) {
                initDataSuccess((BoLoginResp) object);
            }

            @Override
            public void loadInfoFailure(String error_msg) {
                IXToastUtils.showDataError();

                finish();
            }
        });


    }

    /**
     * Uses replace without animations, so the container holds only the first step fragment.
     * currentPage is not touched and keeps its initial 0.
     */
    private void initDataSuccess(BoLoginResp object) {
        resp = object;
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        mTransaction.replace(R.id.main_container,mOpenAccountFirstFragment);
        mTransaction.commit();
    }

    /**
     * Closes the activity from any step, without the per-step unwinding that goBack does.
     */
    @OnClick(R.id.cancel_btn)
    void onCancel(){
        finish();
    }

    /**
     * Goes through onBackPressed, so the on-screen back control and the system back key share
     * goBack.
     */
    @OnClick(R.id.setting_back_ll)
    void onBack(){
        onBackPressed();
    }

    /**
     * Adds the requested step's fragment on top of the container, or shows it if it was already
     * added, since adding an already-added fragment throws. Earlier steps stay added underneath,
     * which lets goBack reveal them by simply removing the top one. For example, goStep(2) after
     * goStep(1) leaves the first, second and third fragments added with the third on top. An index
     * outside 0 to 5 still sets currentPage but commits a transaction that changes nothing.
     */
    public void goStep(int pageindex){
        currentPage = pageindex;
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        // Forward navigation slides the new step in from the right.
        mTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
        switch (pageindex){
            case 0:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                if (mOpenAccountFirstFragment.isAdded()){
                    mTransaction.show(mOpenAccountFirstFragment);
                } else {
                    mTransaction.add(R.id.main_container,mOpenAccountFirstFragment);
                }
                break;
            case 1:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                if (mOpenAccountSecondFragment.isAdded()){
                    mTransaction.show(mOpenAccountSecondFragment);
                } else {
                    mTransaction.add(R.id.main_container,mOpenAccountSecondFragment);
                }
                break;
            case 2:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                if (mOpenAccountThirdFragment.isAdded()){
                    mTransaction.show(mOpenAccountThirdFragment);
                } else {
                    mTransaction.add(R.id.main_container,mOpenAccountThirdFragment);
                }
                break;
            case 3:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                if (mOpenAccountFourthFragment.isAdded()){
                    mTransaction.show(mOpenAccountFourthFragment);
                } else {
                    mTransaction.add(R.id.main_container,mOpenAccountFourthFragment);
                }
                break;
            case 4:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                if (mOpenAccountFifthFragment.isAdded()){
                    mTransaction.show(mOpenAccountFifthFragment);
                } else {
                    mTransaction.add(R.id.main_container,mOpenAccountFifthFragment);
                }
                break;
            // The success step uses replace, which removes every step fragment from the container.
            // From here goBack just closes the activity.
            case 5:
                mBackIv.setVisibility(View.GONE);
                mCancelBtn.setText(getString(R.string.finished));
                if (mOpenAccountSuccessFragment.isAdded()){
                    mTransaction.show(mOpenAccountSuccessFragment);
                } else {
                    mTransaction.replace(R.id.main_container,mOpenAccountSuccessFragment);
                }
                break;
        }

        mTransaction.commit();
    }


    /**
     * Does not call super, so the system back key never pops the activity directly and always goes
     * through goBack.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Undoes one goStep: it removes the current step's fragment and decrements currentPage. From
     * step 0 it closes the activity, and the counter still drops, to -1. From step 5 nothing is
     * removed and the activity closes.
     */
    private void goBack() {
        // Guards against back being pressed before initDataSuccess has created the fragment
        // manager.
        if (mFragmentManager == null) {
            finish();
            return;
        }
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        mTransaction.setCustomAnimations(R.anim.slide_left_out, R.anim.slide_right_out);
        // Example: at step 3, goBack removes the fourth fragment and sets currentPage to 2, and
        // the third fragment, still added below, becomes visible again.
        switch (currentPage){
            case 0:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                finish();
                break;
            case 1:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                mTransaction.remove(mOpenAccountSecondFragment);
                break;
            case 2:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                mTransaction.remove(mOpenAccountThirdFragment);
                break;
            case 3:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                mTransaction.remove(mOpenAccountFourthFragment);
                break;
            case 4:
                mBackIv.setVisibility(View.VISIBLE);
                mCancelBtn.setText(getString(R.string.cancel));
                mTransaction.remove(mOpenAccountFifthFragment);
                break;
            case 5:
                mBackIv.setVisibility(View.GONE);
                mCancelBtn.setText(getString(R.string.finished));
                finish();
                break;
        }

        // Decremented in every case, including the two that finish the activity.
        currentPage --;
        // In the cases that finish the activity, this commits a transaction with nothing in it.
        mTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0 is forwarded. Request 31 goes to the first step and request 32 to the
        // second, because those fragments' own started activities report back through this
        // activity.
        if (resultCode == 0) {
            if (requestCode == 31) {
                mOpenAccountFirstFragment.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 32) {
                mOpenAccountSecondFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }



    /**
     * Builds the customer record from the first and second steps, the finance type from the third
     * step and the currency from the fourth step. It signs all three and posts them in one
     * request.
     */
    public void openAccount(){

        IXOpenAccountCustomer customer = new IXOpenAccountCustomer();
        customer.setChineseName(mOpenAccountFirstFragment.name);
        customer.setIdDocument(mOpenAccountFirstFragment.identityType);
        IXIDocumentNumber ixiDocumentNumber = new  IXIDocumentNumber();
        ixiDocumentNumber.setValue(mOpenAccountFirstFragment.identityNumber);
        customer.setIdDocumentNumber(ixiDocumentNumber);
        customer.setIdDocument(mOpenAccountFirstFragment.identityType);
        customer.setIdDocumentNumberMd5("temp");
        customer.setNationality(nationality);

        customer.setProvince(mOpenAccountSecondFragment.mProvinceCode);
        customer.setCity(mOpenAccountSecondFragment.mCityCode);
        String address = mOpenAccountSecondFragment.mAddress;
        customer.setAddress(address);
        customer.setPostalCode(mOpenAccountSecondFragment.mPostCode);
        customer.setPlatform(Constant.platform);
        IXLog.d("Gts2CustomerId=" + sp.getGts2CustomerId());
        // The customer takes the stored customer id as it is, while the account record below takes
        // it converted to a string.
        customer.setGts2CustomerId(sp.getGts2CustomerId());

        IXOpenAccountAccount account = new IXOpenAccountAccount();
        account.setPlatform(Constant.platform);
        account.setAccountLevel(Constant.accountLevel);
        account.setCurrency(mOpenAccountFourthFragment.currency);
        account.setAutoApprove(true);
        account.setGts2CustomerId(sp.getGts2CustomerId()+"");
        ArrayList<IXOpenAccountAccount> accounts = new ArrayList<>();
        accounts.add(account);

        IXOpenAccountFinance finance = new IXOpenAccountFinance();
        finance.setFinanceType(mOpenAccountThirdFragment.type);

        // The path, a millisecond timestamp and the three JSON payloads are joined by
        // HttpUtils.buildParam and then encrypted as a whole, so the server only sees the single
        // param value.
        Map<String, String> map = new HashMap<>();
        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/updateCustomerAndNewAccount", "utf-8"));
            map.put("accountList", IXJsonUtils.toJson(accounts));
            map.put("finance", IXJsonUtils.toJson(finance));
            map.put("customer", IXJsonUtils.toJson(customer));


            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(),HttpUtils.buildParam(map));
            Map<String, String> params = new HashMap<>();
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");

            // The dialog is shown only after the parameters are built, so an exception while
            // encoding or encrypting skips both the dialog and the request.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);

            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(String data) {
                    try {
                        OpenAccountResult openAccountResult = IXJsonUtils.fromJson(data, OpenAccountResult.class);
                        String okstr = Constant.RESULT_OK + "";
                        // Any missing level of the response, or a ret different from RESULT_OK
                        // (compared as a string because ret is a string), counts as a failure with
                        // the generic request-failed message.
                        if (openAccountResult == null || openAccountResult.getResult() == null
                                || openAccountResult.getResult().getContext() == null
                                || openAccountResult.getResult().getContext().getRet() == null
                                || !openAccountResult.getResult().getContext().getRet().equals(okstr)) {
                            openAccountFailure(getString(R.string.request_fail));
                        } else {
                            // The new id is stored in the success fragment and in
                            // Constant.newAccount before the TCP account switch starts, so both
                            // hold it even if the switch later fails.
                            int accountid = openAccountResult.getResult().getContext().getAccountId();
                            mOpenAccountSuccessFragment.accountId = accountid + "";
                            Constant.newAccount = accountid;
                            switchAccountLogic(accountid);
                            //回到总页面,显示成功的信息
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goStep(5);
                                }
                            });
                        }
                    } catch (IXJsonErrorException e) {
                        // A JSON error shows its error code as the toast text.
                        openAccountFailure(e.getErrorCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                        openAccountFailure(getString(R.string.request_fail));
                    }

                }

                @Override
                public void onFailure(String errorMsg) {
                    openAccountFailure(errorMsg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the dialog, posts the toast to the UI thread so it can be called from any callback
     * thread, and records an OpenAccountFail statistic.
     */
    private void openAccountFailure(final String msg) {
        if (tProgressDialog != null) {
            tProgressDialog.dismiss();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IXToastUtils.showShort(msg);
            }
        });

        IxStatistical.getInstance().statisticalAction("OpenAccountFail");
    }

    /**
     * 切换账户的逻辑
     */
    private void switchAccountLogic(long newAccountId) {
        //请求登录后,实时更新用户Infor
        IxProtoUser.proto_user_login_account.Builder builder = IxProtoUser.proto_user_login_account.newBuilder();
       //设置请求的head
        setSwitchAccountHeader(builder);
        // The request carries the new account id together with the previously stored account id,
        // plus the same stored user token that setSwitchAccountHeader placed in the header.
        String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
        builder.setToken(currentUserToken);
        long userId = SharedPreferencesUtils.getInstance().getUserId();
        builder.setUserid(userId);
        String userName = SharedPreferencesUtils.getInstance().getUserName();
        builder.setName(userName);
        builder.setAccountid(newAccountId);//这个值需要注意
        long previousAccountid = SharedPreferencesUtils.getInstance().getAccountId();
        builder.setPreviousAccountid(previousAccountid);//这个值需要注意
        builder.setCompanyToken(IXConfig.CompanyToken);
        int clientTypeAndroidValue = 2;
        builder.setSessionType(clientTypeAndroidValue);
        builder.setCompanyid(IXConfig.CompanyId);
        builder.setType(3);

        // If the app's own package info cannot be read, the version field is simply left unset.
        try{
            PackageManager pm = IXApplication.getIntance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(IXApplication.getIntance().getPackageName(),
                    0);
            int versionCode = packageInfo.versionCode;
            builder.setVersion(versionCode);
        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

        long time = IXTimeUtil.getTime();
        builder.setLogintime(time);

        // The data version is looked up for the new account, not the previous one.
        IxProtoUser.item_data_version dataVersion = IXUtils.getDataVersion(newAccountId);
        builder.setDataVersion(dataVersion);
        IxProtoUser.proto_user_login_account loginAccount = builder.build();
        byte[] body = loginAccount.toByteArray();

        //重置数据更新flag
        IXDataManager.getInstance().positionFlag.set(0);
        IXDataManager.getInstance().orderFlag.set(0);
        IXDataManager.getInstance().dealFlag.set(0);
        IxAuthor.getInstance().startSwitchAccountAction();
        //发请求
        IXTrade.switchAccount(body, new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                try {
                    IXLog.log("proto proto_user_login_info " + OpenAccountActivity.this.getClass().getSimpleName(),
                            "params=" + params);
                    // A response without a login-info object only closes the dialog and shows no
                    // message.
                    if (params != null && params.getObject() != null && params.getObject() instanceof IxProtoUser.proto_user_login_info) {
                        IxProtoUser.proto_user_login_info proto_user_login_info1 = (IxProtoUser.proto_user_login_info) params.getObject();
                        int result = proto_user_login_info1.getResult();
                        String comment = proto_user_login_info1.getComment();
                        if (result == Constant.RESULT_OK) {
                            //切换成功了,先把结果更新到本地保存
                            IXDBUtils.saveUserInfor(proto_user_login_info1);
                            // The dialog stays open on this path; loginBoAction closes it when the
                            // back-office login answers.
                            IxAuthor.getInstance().startSwitchAccountSucess("open account");


                            //请求成功以后,在请求Bo接口
                            loginBoAction();
                            //切换数据
                            long accountId = SharedPreferencesUtils.getInstance().getAccountId();
                            // The account id is read back from preferences after saveUserInfor has
                            // run. Cache clearing, quote resubscription for that account's
                            // positions and the refresh broadcast therefore use whatever account
                            // that call stored.
                            IXDataManager.getInstance().clearPreviousCache(accountId);//清空其余账户的行情
                            //重新订阅行情
                            ArrayList<IXStkID> nStkIDs = IXPositionManager.getInstance().getPositionStkIDs(accountId);
                            IXQuote.subscribe("GHJK stockMainActivity switchAccount ok ", nStkIDs, null);

                            Bundle bundle = new Bundle();
                            bundle.putLong("newAccountId", accountId);
                            // Other screens listening for this broadcast receive the new account
                            // id under the key newAccountId.
                            IXUtils.notifyUI(OpenAccountActivity.this, "com.syveno.android.switch_account_refresh_ui", bundle);

                        } else {
                            // A rejected switch turns the result code and comment into a tip
                            // toast. The open-account step has already moved to the success page
                            // on the UI thread regardless.
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            final String tips = IXDBUtils.getTips(IXApplication.getIntance(), result + "", comment);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IxToast.toast(IXApplication.getIntance(), tips);
                                }
                            });
                        }
                    } else if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IXResponseParam params) {
                // A transport failure only closes the dialog and shows no message.
                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
            }
        });

    }

    /**
     * 设置请求头
     */
    private void setSwitchAccountHeader(@NonNull IxProtoUser.proto_user_login_account.Builder builder){
        // The header carries only the stored user token.
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
        String currentUserToken = SharedPreferencesUtils.getInstance().getUserToken();
        header.setToken(currentUserToken);
        IxProtoHeader.item_header head_build = header.build();
        builder.setHeader(head_build);
    }

    /**
     * Called only after a successful account switch. It refreshes the back-office login so the
     * stored customer id and login cache belong to the new session.
     */
    private void loginBoAction(){
        IXHttpBo.loginBoAction(new IXHttpCallBack() {
            @Override
            public void onSuccess(@NonNull String data) {
                try {
                    // The dialog is closed before parsing, so it does not stay open if the
                    // response turns out to be invalid.
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }

                    BoLoginResp resp = IXJsonUtils.fromJson(data, BoLoginResp.class);

                    // Only a response that passes checkLoginInfoValid updates the stored customer
                    // id and the cached raw JSON. Otherwise both keep their previous values.
                    if (IXHttpBo.checkLoginInfoValid(resp)) {
                        //保存httpdata
                        sp.setGts2CustomerId(resp.getGts2CustomerId());
                        IXBOCacheManager.saveLoginCache(data);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                IXToastUtils.showShort(R.string.request_fail);
                            }
                        });
                    }

                } catch (IXJsonErrorException e) {
                    // Unlike the other toasts in this callback, this one and the one below are not
                    // posted through runOnUiThread.
                    IXToastUtils.showShort(e.getErrorCode());

                } catch (Exception e) {
                    IXToastUtils.showDataError();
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
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is non-null from the first openAccount call onward, because the callbacks
        // dismiss it without clearing the field. Pending TCP callbacks are only cancelled if
        // openAccount ran on this screen.
        if (tProgressDialog != null) {
            tProgressDialog.dismiss();
            tProgressDialog = null;
            IXTCPTradeRequest.getInstance().cancelCallBack();
        }
    }
}
