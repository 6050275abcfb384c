/*
 * Shows the user's bound bank cards and lets the user unbind one or start binding a new one. Login
 * info fills customerInfoBankParams with every card slot. Slots with a non-empty bank code are
 * copied into myBankList, and the bank catalogue is then fetched to set each bound card's display
 * name before the adapter is refreshed. Unbinding sends an encrypted request; on an "OK" reply it
 * blanks the matching slot, removes the card and rewrites the cached login info. A bind result
 * arriving in onActivityResult fills a slot and rewrites the cache the same way. The add row is
 * hidden once the bound count reaches Constant.BANK_BIND_MAX_NUMB.
 */
package com.syveno.android.module.index;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.base.IXBaseNoCheckConnectionActivity;
import com.syveno.android.core.bean.IXAllBankResp;
import com.syveno.android.core.bean.IXUpdateBank;
import com.syveno.android.core.bean.IXUpdateResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;
import com.syveno.android.module.index.adapter.IXMyBankAdapter;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IXMyBankListActivity extends IXBaseNoCheckConnectionActivity {

    /**
     * Bound by the view injector. Its adapter is refreshed with myBankList, so only bound cards
     * are listed, not free slots.
     */
    @NonNull
    @InjectView(R.id.my_bank_card_lv)
    ListView bankLv;
    /**
     * 已经绑定的银行卡列表
     */
    @NonNull
    private ArrayList<CustomerInfoBankParams> myBankList = new ArrayList<>();
    /**
     * 数据
     */
    @NonNull
    ArrayList<CustomerInfoBankParams> customerInfoBankParams = new ArrayList<>();

    /**
     * Add-card row. matchBankList and the unbind callback show or hide it against
     * Constant.BANK_BIND_MAX_NUMB.
     */
    @NonNull
    @InjectView(R.id.add_bank_rl)
    RelativeLayout rlAddBank;
    /**
     * Read once in initData. matchBankList only recognises "zh_CN", "en_US" and "zh_TW"; with any
     * other value, bank names are left as they were.
     */
    String language;

    /**
     * 适配器
     */
    IXMyBankAdapter adapter;

    /**
     * Loading dialog that is reassigned by each catalogue or unbind request. The unbind callbacks
     * dismiss whatever dialog it holds at that moment.
     */
    private IXLoadingDialog tProgressDialog;


    @Override
    public int getResourseID() {
        return R.layout.ix_my_bank_card_layout;
    }

    @Override
    public void initData() {
        super.initData();
        language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        // The delete index is read against myBankList, the list passed to adapter.refresh, not
        // against customerInfoBankParams.
        adapter = new IXMyBankAdapter(this, new IXMyBankAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(int index) {
                //移除当前的卡
                unbindBankCard(myBankList.get(index));
            }
        });
        bankLv.setAdapter(adapter);
        // Both success callbacks feed showData, which clears both lists before refilling them, so
        // a second delivery does not duplicate cards. Without login info nothing can be shown, so
        // a failure closes the screen.
        IXHttpBo.getLoginInfo(new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object resp) {
                showData((BoLoginResp) resp);
            }

            @Override
            public void loadInfoOK(Object resp) {
                showData((BoLoginResp) resp);
            }

            @Override
            public void loadInfoFailure(String errorMsg) {
                IXToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    /**
     * Opens the bind screen for the first free slot, meaning a slot whose bank code is empty. For
     * example, slots with codes "A", "" and "" give i = 1. If every slot is bound, nothing
     * happens; with no slots at all, a data-error toast is shown.
     */
    @OnClick(R.id.add_bank_rl)
    public void addBankCard() {
        if (customerInfoBankParams == null || (customerInfoBankParams.size() <= 0)) {
            IXToastUtils.showDataError();
            return;
        }
        //绑卡
        for (int i = 0; i < customerInfoBankParams.size(); i++) {
            if (TextUtils.isEmpty(customerInfoBankParams.get(i).getBank())) {
                IXLinkUtils.linkToAddBankActivity(IXMyBankListActivity.this, i, customerInfoBankParams.get(i));
                return;
            }
        }
    }


//////////////////////////////显示数据刷新UI////////////////////////////////////////////////////////

    /**
     * 显示数据
     *
     * @param response
     */
    private void showData(@NonNull BoLoginResp response) {
        try {
            // The validity check guards the long getter chain below. Any exception from that chain
            // or from addAll is also treated as bad data: a toast is shown and the screen closes.
            if (IXHttpBo.checkLoginInfoValid(response)) {
                customerInfoBankParams.clear();
                myBankList.clear();
                customerInfoBankParams.addAll(response.getUser().getResult().getResult().getCustomerInfoBankParams());
                //添加已绑定银行卡
                for (CustomerInfoBankParams bankParams : customerInfoBankParams) {
                    // A slot counts as bound only when its bank code is non-empty. Names are not
                    // known yet; getAndMatchAllBankList fills them in and refreshes the list.
                    if (!TextUtils.isEmpty(bankParams.getBank())) {
                        myBankList.add(bankParams);
                    }
                }
                //需要调用银行列表接口，确认银行卡名称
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
     * 获取银行列表，并且已款项列表字段，匹配银行名称
     */
    private void getAndMatchAllBankList() {
        tProgressDialog = IXLoadingDialog.init(this, getString(R.string.loading), true, null);
        // The list and the add row are only updated from the success callbacks. On failure just a
        // toast is shown, and the screen keeps what it displayed before.
        IXHttpBo.getAllBank(tProgressDialog, new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(@NonNull Object resp) {

                matchBankList(((IXAllBankResp) resp).getResult());
            }

            @Override
            public void loadInfoOK(@NonNull Object resp) {
                matchBankList(((IXAllBankResp) resp).getResult());
            }

            @Override
            public void loadInfoFailure(String errorMsg) {
                IXToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 匹配银行名称
     *
     * @param result
     */
    private void matchBankList(@NonNull ArrayList<IXAllBankResp.Bank> result) {
        // Compares every bound card's code with every catalogue entry. For example, a card with
        // code "B1" under "en_US" gets the matching entry's English name, stored through
        // setBankNameCN. That setter holds the display name for all three languages.
        for (CustomerInfoBankParams bankParams : myBankList) {
            for (IXAllBankResp.Bank bank : result) {
                if (bank.getCode().equals(bankParams.getBank())) {
                    switch (language) {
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
        //已绑定资金卡数量达到上限，隐藏“+”绑卡按钮
        if (myBankList.size() >= Constant.BANK_BIND_MAX_NUMB) {
            rlAddBank.setVisibility(View.GONE);
        } else {
            rlAddBank.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示吐司并且finish当前界面
     */
    private void showErrorToaseAndFinish() {
        IXToastUtils.showDataError();
        finish();
    }

    /**
     * Builds a parameter map, turns it into a string with HttpUtils.buildParam, encrypts it and
     * sends it as "param" together with loginName. The card is removed locally only after the
     * server answers "OK".
     */
    private void unbindBankCard(@NonNull CustomerInfoBankParams bank) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            String url = "/account/cancelCustomerBanks";//解绑银行卡请求
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));//时间戳
            map.put("_url", URLEncoder.encode(url, "utf-8"));//请求路径
            map.put("isAutoApprove", "true");//审核设置为true后，不需要审核这一步
            map.put("gts2CustomerId", String.valueOf(sp.getGts2CustomerId()));//当前资金账户id
            ArrayList<JSONObject> banks = new ArrayList<>();
            JSONObject jobj = new JSONObject();
            jobj.put("id", String.valueOf(bank.getId()));
            banks.add(jobj);
            // The list holds one object, so for a card id of 42 this puts [{"id":"42"}] into the
            // map.
            map.put("banks", banks.toString());
            // The whole parameter string is encrypted with the public key from IXRsaBCUtils; only
            // the result leaves the device, under "param".
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is shown before the request is sent, and both callbacks dismiss it.
        tProgressDialog = IXLoadingDialog.show(this, getString(R.string.loading), true, null);
        IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
            @Override
            public void onSuccess(final String data) {
                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
                // Parsing and every list and view change go through runOnUiThread, so they run on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IXUpdateResp resp = IXJsonUtils.fromJson(data, IXUpdateResp.class);
                            // The result is judged only when newRet is present. "OK" means the
                            // card was unbound; any other value shows the server's newComment.
                            // Missing fields show a data-error toast.
                            if (resp != null && resp.getResult() != null && resp.getResult().getNewRet() != null) {
                                if (resp.getResult().getNewRet().equals("OK")) {
                                    //解绑成功
                                    myBankList.remove(bank);
                                    adapter.refresh(myBankList);
                                    //取消原来的银行卡信息赋值
                                    for (CustomerInfoBankParams pa : customerInfoBankParams) {
                                        // The slot with the same id is blanked rather than
                                        // removed, so it becomes a free slot that addBankCard can
                                        // pick later.
                                        if (bank.getId() == pa.getId()) {
                                            pa.setBank("");
                                            pa.setBankNameCN("");
                                            pa.setBankAccountName("");
                                            pa.setBankAccountNumber("");
                                        }
                                    }
                                    //已绑定资金卡数量达到上限，隐藏“+”绑卡按钮
                                    if (myBankList.size() >= Constant.BANK_BIND_MAX_NUMB) {
                                        rlAddBank.setVisibility(View.GONE);
                                    } else {
                                        rlAddBank.setVisibility(View.VISIBLE);
                                    }
                                    //本地的登录缓存更新
                                    BoLoginResp tResp = IXBOCacheManager.getLoginCache();
                                    // The cache is rewritten with the updated slots so later reads
                                    // of the login cache see the unbind. This is skipped when the
                                    // cached info is not valid.
                                    if (IXHttpBo.checkLoginInfoValid(tResp)) {
                                        tResp.getUser().getResult().getResult().setCustomerInfoBankParams(customerInfoBankParams);
                                        IXBOCacheManager.saveLoginCache(IXJsonUtils.toJson(tResp));
                                    }
                                    IXToastUtils.showShort(R.string.toast_unbind_card_ok);
                                } else {
                                    //解绑失败
                                    IXToastUtils.showShort(resp.getResult().getNewComment());
                                }
                            } else {
                                IXToastUtils.showDataError();
                            }
                        } catch (IXJsonErrorException e) {
                            //解绑失败
                            IXToastUtils.showShort(e.getErrorCode());
                        } catch (Exception ex) {
                            // Any other failure while parsing or updating is treated as bad data.
                            ex.printStackTrace();
                            IXToastUtils.showDataError();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
                IXToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Any request that returns result code 1001 with a "result.update.bank" extra is taken as a
     * newly bound card. The card is added only while the bound count is below the limit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //绑定卡
        if (resultCode == 1001 && data != null) {
            IXUpdateBank ixUpdateBank = (IXUpdateBank) data.getSerializableExtra("result.update.bank");
            if (ixUpdateBank != null && myBankList.size() < Constant.BANK_BIND_MAX_NUMB) {
                CustomerInfoBankParams params = new CustomerInfoBankParams();
                params.setBankAccountName(ixUpdateBank.getBankAccountName());
                params.setBankAccountNumber(ixUpdateBank.getBankAccountNumber());
                params.setBank(ixUpdateBank.getBank());
                // The id arrives as a string. Long.valueOf throws NumberFormatException if it is
                // not numeric.
                params.setId(Long.valueOf(ixUpdateBank.getId()));
                myBankList.add(params);
                //赋值给原来的银行卡信息
                for (int i = 0; i < customerInfoBankParams.size(); i++) {
                    // The string id is compared with the slot id as text, so "42" matches a slot
                    // with id 42. The matched slot takes the new bank code and account details.
                    if (ixUpdateBank.getId().equals(String.valueOf(customerInfoBankParams.get(i).getId()))) {
                        customerInfoBankParams.get(i).setBank(ixUpdateBank.getBank());
                        customerInfoBankParams.get(i).setBankAccountName(ixUpdateBank.getBankAccountName());
                        customerInfoBankParams.get(i).setBankAccountNumber(ixUpdateBank.getBankAccountNumber());
                    }
                }
                //本地的登录缓存更新
                BoLoginResp tResp = IXBOCacheManager.getLoginCache();
                if (IXHttpBo.checkLoginInfoValid(tResp)) {
                    tResp.getUser().getResult().getResult().setCustomerInfoBankParams(customerInfoBankParams);
                    IXBOCacheManager.saveLoginCache(IXJsonUtils.toJson(tResp));
                    // The list view and the add row are refreshed only through this catalogue
                    // fetch, so they update only when the cached login info is valid.
                    getAndMatchAllBankList();
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The back row behaves like the system back key.
     */
    @OnClick(R.id.setting_back_ll)
    public void onBack() {
        this.onBackPressed();
    }
}
