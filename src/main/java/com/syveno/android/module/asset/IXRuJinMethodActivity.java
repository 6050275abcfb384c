/*
 * Second step of a deposit flow: reads the bank account number and bank code from the launching
 * intent, asks the server which deposit methods that bank supports, and lists them. The network
 * callback stores the parsed reply in supportMethodBeanChange, and initMethodUI reads it on the UI
 * thread to build the adapter. The adapter reports taps through onItemClickLisener, which sets
 * item. nextStep reads item and passes its code, amount limits and localized name to
 * IXRuJinNumberActivity. A 5000 result, whether from cancel here or from the next screen, is
 * passed back up and closes this screen.
 */
package com.syveno.android.module.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.asset.adapter.MyBaseAdapter;
import com.syveno.android.module.asset.bean.SupportMethodBean;
import com.syveno.android.module.asset.bean.SupportMethodBeanChange;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入金方式选择界面
 */
public class IXRuJinMethodActivity extends IXBaseActivity implements MyBaseAdapter.OnItemClickLisener {

    /**
     * Set by the view injector before initData runs the request, and set back to null by its
     * reset.
     */
    @NonNull
    @InjectView(R.id.listview)
    ListView listview;
    /**
     * These are Bundle keys, not values: nextStep stores the chosen method's code and display name
     * under them for the next screen.
     */
    @NonNull
    public static String method_code = "method_code";
    @NonNull
    public static String method_code_name = "method_code_name";
    /**
     * Written in the network callback and read later by the UI-thread runnable in initMethodUI.
     */
    private SupportMethodBeanChange supportMethodBeanChange;
    @Nullable
    private String bankAccountNumber = "";
    @Nullable
    private String bankCode = "";
    /**
     * Stays null until the adapter reports a tap, and nextStep relies on that null check to
     * require a choice.
     */
    private SupportMethodBeanChange.Result.Results item;
    private SupportMethodBean supportMethodBean;
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourceID() {
        return R.layout.ix_rujin_choice_method;
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Both extras must be present under the bank activity's keys, because getExtras returning
        // null would make this line throw.
        bankAccountNumber = (String) extras.get(IXRuJinBankActivity.bank_Account_Number);
        bankCode = (String) extras.get(IXRuJinBankActivity.bank_Code);
        getSupportMethod();
    }


    //获取支持的入金方式
    private void getSupportMethod() {
        Map<String, String> request = new HashMap<>();
        try {
            // The bank code, not the account number, is sent under bankAccount, both here and in
            // the URL below.
            request.put("bankAccount", bankCode);
            request.put("cpid", "" + IXConfig.CompanyId);
            tProgressDialog = IXLoadingDialog.show(IXRuJinMethodActivity.this,
                    getResources().getText(R.string.loading), true, null);

            // Fills the template's placeholders; for example, with company id 7 and bank code B1,
            // #cpid# becomes 7 and #bankAccount# becomes B1.
            String url = Constant.getPayMethodUrlFromFo.replace("#depositSubmitUrl#", Constant.depositSubmitUrl)
                    .replace("#cpid#", "" + IXConfig.CompanyId)
                    .replace("#bankAccount#", bankCode);
            // Both handlers post toasts and list updates through runOnUiThread instead of touching
            // views directly.
            IXSettingHttpOperate.reuestServerGet(url, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    try {
                        if (tProgressDialog != null) {
                            tProgressDialog.dismiss();
                        }
                        //解析获得的Response对象json数据from  FO
                        supportMethodBeanChange = IXJsonUtils.fromJson(data, SupportMethodBeanChange.class);
                        // Only a reply whose result has newRet equal to OK reaches initMethodUI; a
                        // missing result or any other status shows newComment when a result
                        // exists, otherwise a generic data error.
                        if (supportMethodBeanChange != null) {
                            if (supportMethodBeanChange.getResult() == null ||
                                    supportMethodBeanChange.getResult().getNewRet() == null ||
                                    !supportMethodBeanChange.getResult().getNewRet().equals("OK")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (supportMethodBeanChange.getResult() != null) {
                                            IXToastUtils.showShort(supportMethodBeanChange.getResult().getNewComment());
                                        } else {
                                            IXToastUtils.showDataError();
                                        }
                                    }
                                });
                                return;
                            }
                            initMethodUI();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showDataError();
                                }
                            });
                        }
                    } catch (IXJsonErrorException ex) {
                        // No dismiss is needed here, since the dialog was already dismissed before
                        // parsing began.
                        IXToastUtils.showShort(ex.getErrorCode());
                    } catch (Exception e) {
                        // Other exceptions are only logged and end with the dialog dismissed, with
                        // no message shown.
                        e.printStackTrace();
                        if (tProgressDialog != null) {
                            tProgressDialog.dismiss();
                        }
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
            // Reached when building the URL or showing the dialog throws before the request is
            // handed off.
            e.printStackTrace();
            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
            }
            IXToastUtils.showDataError();
        }
    }


    //更新UI
    private void initMethodUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The rows are the parsed results list exactly as received, and the adapter calls
                // back into this activity when one is tapped.
                List<SupportMethodBeanChange.Result.Results> results = supportMethodBeanChange.getResult()
                        .getResults();
                MyBaseAdapter baseAdapter = new MyBaseAdapter(IXRuJinMethodActivity.this, results);
                baseAdapter.setOnItemClickLisener(IXRuJinMethodActivity.this);
                listview.setAdapter(baseAdapter);
            }
        });
    }


    @Override
    public void onItemClickLisener(SupportMethodBeanChange.Result.Results item) {
        // Each tap replaces the previous choice, so nextStep uses only the most recent one.
        this.item = item;
    }



    @OnClick({R.id.back_iv, R.id.next_step_bt, R.id.cancel_btn})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.next_step_bt:
                nextStep();
                break;
            case R.id.cancel_btn:
                // 5000 is also the code onActivityResult forwards, so the calling screen gets the
                // same result whether cancel is pressed here or on a later screen.
                setResult(5000);
                finish();
                break;
        }

    }


    private void nextStep() {
        if (item == null) {
            // Without a tapped row, the user gets a prompt and nothing is launched.
            IXToastUtils.showShort(getString(R.string.rujin_choice_way));
        } else {
            String code = item.getCode();
            int maxPayamount = item.getMaxPayamount();
            int minPayamount = item.getMinPayamount();
            String name = "";
            // The name comes from the saved language: zh_CN, zh_TW or en_US; any other value
            // leaves it empty, and a null language would throw at equals.
            String currentLanguage = SharedPreferencesUtils.getInstance().getCurrentLanguage();
            if (currentLanguage.equals("zh_CN")) {
                name = item.getNameCN();
            } else if (currentLanguage.equals("zh_TW")) {
                name = item.getNameTW();
            } else if (currentLanguage.equals("en_US")) {
                name = item.getNameEN();
            }
            Intent intent = new Intent(IXRuJinMethodActivity.this, IXRuJinNumberActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(IXRuJinBankActivity.bank_Code, bankCode);
            bundle.putString(method_code, code);
            bundle.putInt(IXRuJinNumberActivity.Money_Max, maxPayamount);
            bundle.putInt(IXRuJinNumberActivity.Money_Min, minPayamount);
            bundle.putString(method_code_name, name);
            bundle.putString(IXRuJinBankActivity.bank_Account_Number, bankAccountNumber);
            intent.putExtras(bundle);
            // Request code 1 is never checked; onActivityResult reacts only to result code 5000.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open, so a different method can be picked.
        if (resultCode == 5000) {
            setResult(5000);
            finish();
        }
    }
}
