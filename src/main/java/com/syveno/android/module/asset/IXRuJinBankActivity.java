/*
 * Shows the user's bound bank cards for a deposit, lets them pick one and passes the chosen card's
 * account number and bank code on to IXRuJinMethodActivity. initData starts a chain of requests,
 * each launched from the previous step's success: getUrl fetches deposit URLs into Constant,
 * getBrankList calls a URL built from them, getAccountRankList sends a signed request carrying the
 * account's currency, and showData fills the card lists before getAndMatchAllBankList attaches
 * localized bank names. One loading dialog field is shown at the start and dismissed on the exits
 * of the chain. Results from the add-bank screen update the lists in onActivityResult.
 */
package com.syveno.android.module.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXAllBankResp;
import com.syveno.android.core.bean.IXUpdateBank;
import com.syveno.android.core.bean.IXWithdrawInfoResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.asset.adapter.IXRujinBankAdapter;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;
import com.syveno.android.module.asset.bean.RankBean;
import com.syveno.android.module.asset.bean.RankFail;
import com.syveno.android.module.asset.bean.RankListBean;
import com.syveno.android.module.asset.bean.UrlCollectionBean;
import com.syveno.android.module.me.IXSettingHttpOperate;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IXRuJinBankActivity extends IXBaseActivity {

    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;
    @NonNull
    @InjectView(R.id.next_step_bt)
    Button mNextStepBt;//确认  下一步
    @InjectView(R.id.no_bank_ll)
    LinearLayout noBankLl;

    @NonNull
    @InjectView(R.id.expandablelistview)
    ListView expandablelistview;//银行列表
    @InjectView(R.id.add_bank_rl)
    RelativeLayout rlAddBank;
    /**
     * Only entries that have a bank code. Positions clicked in the list view index straight into
     * this list, so it must hold the same entries, in the same order, as the adapter's data.
     */
    private ArrayList<CustomerInfoBankParams> myBankList=new ArrayList<>();//第一次获取到的用户的银行列表

    /**
     * Every entry from the server, including slots with no bank yet. add_bank_rl scans it for the
     * first empty slot, and onActivityResult updates matching entries in place by id.
     */
    ArrayList<CustomerInfoBankParams> customerInfoBankParams=new ArrayList<>();//第一次获取到的用户的银行列表 ,备份、、、

    /**
     * Shared by every step of the request chain; getAndMatchAllBankList replaces it with a new
     * dialog.
     */
    private IXLoadingDialog tProgressDialog;
    /**
     * Last parsed account view reply, set in getAccountRankList before showData runs.
     */
    public IXWithdrawInfoResp resp;//返回json
    private IXRujinBankAdapter adapter;

    /**
     * Bundle key under which nextStep passes the account number; bank_Code is the key for the bank
     * code.
     */
    @NonNull
    public static String bank_Account_Number="bank_Account_Number";
    @NonNull
    public static String bank_Code="bank_Code";

    /**
     * Current selection. Both stay empty until a card is preselected in showData, clicked, or
     * added, and nextStep refuses to continue while the account number is empty.
     */
    private String bankAccountNumber="";
    private String bankCode="";

    public UrlCollectionBean urlCollectionBean;
    private RankListBean rankListBean;
    private RankBean rankBean;

    /**
     * Read once in initData; matchBankList picks the bank name variant by this value.
     */
    String language;


    @Override
    public int getResourceID() {
        return R.layout.ix_rujin_choice_way;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();

        language=SharedPreferencesUtils.getInstance().getCurrentLanguage();

        // The adapter must exist before getUrl starts the chain, because matchBankList refreshes
        // it at the end.
        adapter = new IXRujinBankAdapter(this);
        expandablelistview.setAdapter(adapter);
        // The position maps directly into myBankList, because matchBankList refreshes the adapter
        // with that same list.
        expandablelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setOnSelect(position);
                bankCode=myBankList.get(position).getBank();
                bankAccountNumber=myBankList.get(position).getBankAccountNumber();
            }
        });

        getUrl();


    }

    /**
     * The request body is the query string built from _url and _timestamp, encrypted with the RSA
     * public key and sent as param together with loginName; the reply carries the deposit URLs
     * used by later steps.
     */
    private void getUrl(){
        Map<String, String> request = new HashMap<>();
        try {

            // The path is URL-encoded before buildParam joins the pairs.
            request.put("_url", URLEncoder.encode("/cash/getAppDepositUrl", "utf-8"));
            request.put("_timestamp", String.valueOf(System.currentTimeMillis()));

            String s = HttpUtils.buildParam(request);

            String sign=IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(),s);


            IXLog.d("sign "+sign);

            final Map<String, String> params = new HashMap<>();
            params.put("loginName",IXConfig.loginName);
            params.put("param",sign);



            // Shown only after signing succeeded, and left open on success so later steps can
            // dismiss it.
            tProgressDialog = IXLoadingDialog.show(this, getResources().getText(R.string.loading), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {

                    try {

                        IXLog.d("data "+data);

                        urlCollectionBean= IXJsonUtils.fromJson(data, UrlCollectionBean.class);

                        // A reply without a result object ends the chain with a data-error toast.
                        if (urlCollectionBean==null || urlCollectionBean.result==null){
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showDataError();
                                }
                            });
                            return;
                        }


                        String depositSubmitUrl=urlCollectionBean.result.getDepositSubmitUrl();
                        String depositValidateUrl=urlCollectionBean.result.getDepositValidateUrl();
                        String getBankUrl=urlCollectionBean.result.getGetBankUrl();
                        String getPayMethodUrl=urlCollectionBean.result.getGetPayMethodUrl();

                        String getBankUrlFromFo=urlCollectionBean.result.getGetBankUrlFromFo();
                        String getPayMethodUrlFromFo=urlCollectionBean.result.getPayMethodUrlFromFo;

                        // Stored in static fields of Constant so getBrankList can build its URL
                        // from them; they are written before the code is checked.
                        Constant.depositSubmitUrl=depositSubmitUrl;
                        Constant.depositValidateUrl=depositValidateUrl;
                        Constant.getBankUrl=getBankUrl;
                        Constant.getPayMethodUrl=getPayMethodUrl;

                        Constant.getBankUrlFromFo=getBankUrlFromFo;
                        Constant.getPayMethodUrlFromFo=getPayMethodUrlFromFo;

                        if (urlCollectionBean!=null){
                            // Only a SUCCESS code continues the chain; any other code becomes the
                            // toast text.
                            if (urlCollectionBean.code.equals("SUCCESS")){
                                getBrankList();

                            }else {
                                if (tProgressDialog != null) {
                                    tProgressDialog.dismiss();
                                }
                                IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IXToastUtils.showShort(urlCollectionBean.code);
                                    }
                                });
                            }

                        }else {
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showDataError();
                                }
                            });
                        }



                    } catch (IXJsonErrorException e) {
                        // A JSON error shows its own error code.
                        IXToastUtils.showShort(e.getErrorCode());
                        if (tProgressDialog != null) {
                            tProgressDialog.dismiss();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        if (tProgressDialog != null) {
                            tProgressDialog.dismiss();
                        }
                        IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                IXToastUtils.showDataError();
                            }
                        });
                    }


                }

                @Override
                public void onFailure(final String errorMsg) {
                    // A failed request ends the chain and shows the message it reports.
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }

                    IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Building or signing happens before the dialog is shown, so a failure there only logs
            // the stack trace.
            e.printStackTrace();
        }
    }


    /**
     * Fills the stored bank URL template by replacing '#depositSubmitUrl#' with the stored submit
     * URL and '#cpid#' with the company id, then sends a GET to the result. For example, a
     * template '#depositSubmitUrl#/bank/#cpid#' with submit URL U and company id 12 becomes
     * 'U/bank/12'.
     */
    private void getBrankList(){
        try {

            String url=Constant.getBankUrlFromFo.replace("#depositSubmitUrl#",Constant.depositSubmitUrl).replace("#cpid#",IXConfig.CompanyId+"");

            IXSettingHttpOperate.reuestServerGet(url, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {

                    // Parsing and toasts run inside runOnUiThread.
                    IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                rankBean= IXJsonUtils.fromJson(data, RankBean.class);

                                if (rankBean!=null){

                                    // The chain continues only when result.newRet equals OK;
                                    // otherwise the dialog closes and result.newComment is shown,
                                    // or a data error when there is no result.
                                    if (rankBean.getResult()!=null && rankBean.getResult().getNewRet()!=null && rankBean.getResult().getNewRet().equals("OK")){



                                        getAccountRankList();
                                    }else {

                                        if (tProgressDialog != null) {
                                            tProgressDialog.dismiss();
                                        }
                                        if (rankBean.getResult()!=null){
                                            IXToastUtils.showShort(rankBean.getResult().getNewComment());
                                        }else {
                                            IXToastUtils.showDataError();
                                        }
                                    }

                                }else {
                                    if (tProgressDialog != null) {
                                        tProgressDialog.dismiss();
                                    }

                                    IXToastUtils.showDataError();
                                }


                            }catch (Exception e1){

                                // When the reply does not parse as RankBean, it is read again as
                                // RankFail to show its result code as 'code=…'; a reply that fits
                                // neither shape shows a data error.
                                try {
                                    RankFail rankFail= IXJsonUtils.fromJson(data, RankFail.class);


                                    String code=rankFail.getResult().getCode();

                                    IXToastUtils.showShort("code="+code);


                                    if (tProgressDialog != null) {
                                        tProgressDialog.dismiss();
                                    }

                                }catch (IXJsonErrorException ex){

                                    IXToastUtils.showShort(ex.getErrorCode());
                                    if (tProgressDialog != null) {
                                        tProgressDialog.dismiss();
                                    }

                                }catch (Exception e){
                                    IXToastUtils.showDataError();
                                    if (tProgressDialog != null) {
                                        tProgressDialog.dismiss();
                                    }
                                }



                            }




                        }
                    });

                }

                @Override
                public void onFailure(final String errorMsg) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }

                    IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the URL or sending the request closes the dialog and
            // shows a data error.
            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
            }
            IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IXToastUtils.showDataError();
                }
            });
        }
    }




    /**
     * Sends a signed request for the customer's account view: accountNo from preferences, currency
     * from the local account group of the current account, the platform constant and
     * isGetCredit=true, encrypted the same way as in getUrl. A missing account row or group row
     * stops the chain with a data error.
     */
    private void getAccountRankList(){


        final Map<String, String> map = new HashMap<>();
        try {

            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/getCustomerAccountViewNew", "utf-8"));

            String accountNo=SharedPreferencesUtils.getInstance().getCustomerNo();

            map.put("accountNo",accountNo);


            IXDBAccountMgr ixdbAccountMgr=new IXDBAccountMgr(IXApplication.getIntance());

            long iCurrentAccountId=SharedPreferencesUtils.getInstance().getAccountId();
            // The account row is found by the stored account id; its group id then leads to the
            // group row that holds the currency.
            IxItemAccount.item_account itemAccount=ixdbAccountMgr.queryAccountInfoByAccounId(iCurrentAccountId);

            if (itemAccount==null){

                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
                IXToastUtils.showDataError();
            }else {

                IXDBAccountGroupMgr ixdbAccountGroupMgr=new IXDBAccountGroupMgr(IXApplication.getIntance());
                IxItemAccountGroup.item_account_group itemAccountGroup=ixdbAccountGroupMgr.queryAccountGroupByGroupId(itemAccount.getAccountGroupid());

                if (itemAccountGroup==null){
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    IXToastUtils.showDataError();
                }else {

                    String currency=itemAccountGroup.getCurrency();

                    map.put("currency",currency);
                    map.put("platform", Constant.platform);
                    map.put("isGetCredit", "true");

                    String paramPersonUS=HttpUtils.buildParam(map);

                    String sign=IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(),paramPersonUS);

                    final Map<String, String> params = new HashMap<>();
                    params.put("loginName",IXConfig.loginName);
                    params.put("param",sign);
                    // Sent as an empty string.
                    params.put("_token", "");

                    IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                        @Override
                        public void onSuccess(final String data) {
                            // The dialog closes as soon as any reply arrives, before it is parsed.
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }



                            IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {

                                        resp = IXJsonUtils.fromJson(data, IXWithdrawInfoResp.class);


                                        if (resp != null) {

                                            // Only SUCCESS shows the cards; any other code shows
                                            // the whole raw reply as the toast.
                                            if (resp.getCode().equals("SUCCESS")) {

                                                showData(resp);
                                            } else {
                                                IXToastUtils.showShort(data);;
                                            }
                                        } else {
                                            IXToastUtils.showDataError();
                                        }

                                    }catch (IXJsonErrorException e){
                                        e.printStackTrace();
                                        // A JSON error shows its error code and leaves the lists
                                        // as they were.
                                        IXToastUtils.showShort(e.getErrorCode());
                                    }


                                }
                            });


                        }

                        @Override
                        public void onFailure(final String errorMsg) {
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }

                            IXRuJinBankActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showShort(errorMsg);
                                }
                            });

                        }
                    });


                }

            }










        } catch (Exception e) {
            // Exceptions while reading the local account data or signing are only logged.
            e.printStackTrace();
        }



    }






    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * resultCode 1001 carries an updated bank in the extra 'result.update.bank'; resultCode 5000
     * closes this screen. The two checks are separate and do not depend on requestCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1001) {
            if (data != null) {
                IXUpdateBank ixUpdateBank = (IXUpdateBank) data.getSerializableExtra("result.update.bank");
                // A returned bank is added only while myBankList is below
                // Constant.BANK_BIND_MAX_NUMB; a missing extra is ignored.
                if (ixUpdateBank != null && myBankList.size() < Constant.BANK_BIND_MAX_NUMB) {

                    CustomerInfoBankParams params=new CustomerInfoBankParams();
                    params.setBankAccountName(ixUpdateBank.getBankAccountName());
                    params.setBankAccountNumber(ixUpdateBank.getBankAccountNumber());
                    params.setBank(ixUpdateBank.getBank());

                    // The new card goes to the end, so it gets index size-1 and becomes the
                    // selection below. getAndMatchAllBankList then fills in its name and refreshes
                    // the adapter.
                    myBankList.add(params);
                    getAndMatchAllBankList();

                    adapter.setOnSelect(myBankList.size()-1);

                    bankCode=params.getBank();
                    bankAccountNumber=params.getBankAccountNumber();

                    if (myBankList.size()>0){

                        noBankLl.setVisibility(View.GONE);
                        expandablelistview.setVisibility(View.VISIBLE);

                    }else {

                        noBankLl.setVisibility(View.VISIBLE);
                        expandablelistview.setVisibility(View.GONE);
                    }

                    // The backup list is updated in place wherever an entry's id, turned into a
                    // string, equals the returned id, so that slot now holds the returned bank,
                    // account name and number.
                    for (int i=0;i<customerInfoBankParams.size();i++){
                        if (ixUpdateBank.getId().equals(String.valueOf(customerInfoBankParams.get(i).getId()))){
                            customerInfoBankParams.get(i).setBank(ixUpdateBank.getBank());
                            customerInfoBankParams.get(i).setBankAccountName(ixUpdateBank.getBankAccountName());
                            customerInfoBankParams.get(i).setBankAccountNumber(ixUpdateBank.getBankAccountNumber());
                        }
                    }

                }
            }
        }

        if (resultCode==5000){

            finish();
        }
    }

    /**
     * Back and cancel close the screen, add_bank_rl opens the add-bank screen for the first empty
     * slot, and next_step_bt goes to nextStep.
     */
    @OnClick({R.id.setting_back_ll ,R.id.cancel_btn,R.id.add_bank_rl,R.id.next_step_bt})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:

                finish();
                break;


            case R.id.cancel_btn:
                finish();
                break;

            case R.id.add_bank_rl:


                // Without server slots there is nothing to bind into, so a data error is shown.
                if (customerInfoBankParams==null || customerInfoBankParams.size()<=0){
                    IXToastUtils.showDataError();

                    return;
                }

                // Opens the add-bank screen for the first slot whose bank is empty, passing its
                // index and entry. With slots [A, empty, empty] it opens index 1 and stops; if
                // every slot has a bank, nothing happens.
                for (int i=0;i<customerInfoBankParams.size();i++){


                    if (TextUtils.isEmpty(customerInfoBankParams.get(i).getBank())){

                        //有未绑定的
                        IXLinkUtils.linkToAddBankActivity(IXRuJinBankActivity.this, i, customerInfoBankParams.get(i));

                        break;
                    }
                }



                break;

            case R.id.next_step_bt:

                nextStep();


                break;


            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requires a selected account number. The bank code and number go into a Bundle under the keys
     * held in bank_Account_Number and bank_Code, and IXRuJinMethodActivity starts with request
     * code 1; the result code it sends back is handled in onActivityResult.
     */
    private void nextStep() {

        if (bankAccountNumber==null || bankAccountNumber.equals("")){
            IXToastUtils.showShort(getString(R.string.toast_card_unnull));

            return;
        }



        Intent intent=new Intent(IXRuJinBankActivity.this,IXRuJinMethodActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString(bank_Account_Number,bankAccountNumber);
        bundle.putString(bank_Code,bankCode);
        intent.putExtras(bundle);
        startActivityForResult(intent,1);




    }



    /**
     * Both lists are rebuilt on each call: the backup gets every entry and myBankList only those
     * with a bank code, with the first card preselected. For example, entries [A, empty, B] give
     * myBankList [A, B] with A selected. A reply without the entry list, or any exception, shows a
     * data error and closes the screen.
     */
    private void showData(IXWithdrawInfoResp resp) {
        try {
            customerInfoBankParams.clear();
            myBankList.clear();
            if (resp != null && resp.getResult() != null && resp.getResult().getCustomerInfoBankParams() != null) {

                customerInfoBankParams.addAll(resp.getResult().getCustomerInfoBankParams());

                //先过滤
                for (CustomerInfoBankParams bankParams :customerInfoBankParams){
                    if (!TextUtils.isEmpty(bankParams.getBank())){
                        myBankList.add(bankParams);
                    }
                }


                // The empty-state panel and the list are shown one at a time, depending on whether
                // any card is bound.
                if (myBankList.size()>0){

                    bankCode=myBankList.get(0).getBank();
                    bankAccountNumber=myBankList.get(0).getBankAccountNumber();
                    noBankLl.setVisibility(View.GONE);
                    expandablelistview.setVisibility(View.VISIBLE);
                }else {
                    noBankLl.setVisibility(View.VISIBLE);
                    expandablelistview.setVisibility(View.GONE);
                }

                // Runs even when no card is bound, so matchBankList still refreshes the adapter
                // and sets the add row's visibility.
                getAndMatchAllBankList();

            } else {
                showErrorToaseAndFinish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorToaseAndFinish();
        }
    }

    /**
     * 获取所有银行列表与已经绑定的银行卡列表进行匹配，让银行卡列表显示银行名称
     */
    private void getAndMatchAllBankList() {
        // A new dialog is created and handed to getAllBank. Both the cache callback and the info
        // callback run matchBankList, so the names and the adapter can be refreshed twice for one
        // call.
        tProgressDialog = IXLoadingDialog.init(this, getString(R.string.loading), true, null);
        IXHttpBo.getAllBank(tProgressDialog, new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object resp) {
                matchBankList(((IXAllBankResp) resp).getResult());
            }

            @Override
            public void loadInfoOK(Object resp) {

                matchBankList(((IXAllBankResp) resp).getResult());
            }

            @Override
            public void loadInfoFailure(String errorMsg) {
                IXToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Matches each card's bank code against the full bank list and stores the name for the current
     * language in the bankNameCN field, whatever that language is: zh_CN takes nameCN, en_US
     * nameEN, zh_TW nameTW, and any other value leaves the name unchanged. The adapter then gets
     * myBankList.
     */
    private void matchBankList(@NonNull ArrayList<IXAllBankResp.Bank> result) {
        for (CustomerInfoBankParams bankParams:myBankList){
            for (IXAllBankResp.Bank bank: result){
                if (bank.getCode().equals(bankParams.getBank())){

                    switch (language){

                        case "zh_CN":
                            bankParams.setBankNameCN(bank.getNameCN());
                            break;

                        case "en_US":
                            bankParams.setBankNameCN(bank.getNameEN());
                            break;

                        case "zh_TW":
                            bankParams.setBankNameCN(bank.getNameTW());
                            break;
                    }

                }
            }
        }

        adapter.refresh(myBankList);
        // The add row hides once the count reaches the limit; with a limit of 5, five cards hide
        // it and four keep it visible.
        if (myBankList.size() >= Constant.BANK_BIND_MAX_NUMB) {
            rlAddBank.setVisibility(View.GONE);
        } else {
            rlAddBank.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Used when the account view reply cannot be shown.
     */
    private void showErrorToaseAndFinish() {
        IXToastUtils.showDataError();
        finish();
    }
}
