/*
 * Shows a list of banks to choose from and hands the picked one back to the caller. initData reads
 * an optional list of allowed banks and the display language, then getUrl asks the server for two
 * URLs and stores them in Constant. On SUCCESS getUrl calls getBrankList, which fills the bank URL
 * template and loads the bank list. That list is narrowed by filterBank to the allowed codes and
 * shown through BankAdapter, which marks the bank whose code came in as CURRENT_BANK_CODE. One
 * loading dialog, tProgressDialog, is shown by getUrl and dismissed on whichever path ends the
 * chain.
 */
package com.syveno.android.module.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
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
import com.syveno.android.module.asset.bean.RankBean;
import com.syveno.android.module.asset.bean.RankFail;
import com.syveno.android.module.asset.bean.UrlCollectionBean;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IXChoiceBindCardActivity extends IXBaseActivity {
    /**
     * Banks passed in under the extra "extra.bank.results". When this is null or empty, filterBank
     * leaves the server list unchanged; otherwise only banks whose code appears here are shown.
     */
    @Nullable
    public ArrayList<RankBean.Result.Results> results;
    /**
     * Rows the adapter shows. The list starts empty, is replaced by the server's result list in
     * getBrankList, and is then narrowed in place by filterBank.
     */
    List<RankBean.Result.Results> banks = new ArrayList<>();
    @NonNull
    @InjectView(R.id.recycler_banks)
    RecyclerView mRecyclerView;
    private int currentSelect;
    //选中的bank code
    private String currentBankCode;
    /**
     * Intent extra key under which the caller passes the code of the bank already chosen.
     */
    @NonNull
    public static String CURRENT_BANK_CODE = "current_bank_code";
    /**
     * Language code from SharedPreferencesUtils. onBindViewHolder picks the bank name by it, and
     * any value other than the three handled codes leaves the name text unset.
     */
    @NonNull
    private String language = "";
    /**
     * Intent extra key under which the picked bank is returned to the caller.
     */
    @NonNull
    public static String RETURN_BANK = "return_bank";
    /**
     * Last parsed reply of getUrl. It is kept in a field because the toast Runnable reads its code
     * later on the UI thread.
     */
    private UrlCollectionBean urlCollectionBean;
    /**
     * Shared by getUrl and getBrankList: shown once when getUrl starts and dismissed by whichever
     * callback ends the chain.
     */
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourceID() {
        return R.layout.ix_chujin_choice_bank;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the allowed-bank list, then the language, then starts the network chain, so
        // language is set before any row can be bound.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Serializable serializable = bundle.getSerializable("extra.bank.results");
                if (serializable != null) {
                    // Unchecked cast: the element type of the list is not verified here.
                    results = (ArrayList<RankBean.Result.Results>) serializable;
                }
            }
        }
        language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        getUrl();
    }

    private void initRecycleView() {
        // Called only after banks has been filtered, so the adapter sees the final list. It also
        // reads the preselected code that onBindViewHolder compares against.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new BankAdapter());
        currentBankCode = getIntent().getStringExtra(CURRENT_BANK_CODE);
    }

    private void getUrl() {
        // Parameters are serialized by HttpUtils.buildParam, RSA-encrypted with IXRsaBCUtils'
        // public key, and sent with the login name. The reply supplies the deposit and bank-list
        // URLs that getBrankList needs, so this request must succeed first.
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            // The endpoint path travels URL-encoded inside the encrypted map, together with a
            // millisecond timestamp.
            map.put("_url", URLEncoder.encode("/cash/getAppDepositUrl", "utf-8"));
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));

            String data = HttpUtils.buildParam(map);
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), data);
            IXLog.d("sign " + sign);
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            // Shown before the request. On SUCCESS it stays open until getBrankList's callbacks
            // dismiss it.
            tProgressDialog =IXLoadingDialog.show(IXChoiceBindCardActivity.this, getResources().getText(R.string.loading), true, null);
            IXSettingHttpOperate.reuestServer(params,new IXHttpCallBack() {
                @Override
                public void onSuccess(String data) {
                    try {
                        urlCollectionBean = IXJsonUtils.fromJson(data, UrlCollectionBean.class);
                        if (urlCollectionBean!= null) {
                            // Both URLs are stored before the code is checked, so a non-SUCCESS
                            // reply still overwrites them. A null result throws into the generic
                            // catch, which dismisses the dialog and shows a data error.
                            Constant.depositSubmitUrl = urlCollectionBean.result.getDepositSubmitUrl();
                            Constant.getBankUrlFromFo = urlCollectionBean.result.getGetBankUrlFromFo();
                            // A null code also throws into the generic catch, which shows a
                            // data error.
                            if (urlCollectionBean.code.equals("SUCCESS")) {
                                // The dialog stays open here; getBrankList dismisses it.
                                getBrankList();
                            } else {
                                // Non-SUCCESS: the server's code string itself becomes the toast
                                // text.
                                if(tProgressDialog!=null)
                                {
                                    tProgressDialog.dismiss();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        IXToastUtils.showShort(urlCollectionBean.code);
                                    }
                                });
                            }
                        } else {
                            if(tProgressDialog!=null)
                            {
                                tProgressDialog.dismiss();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showDataError();
                                }
                            });
                        }
                    } catch (IXJsonErrorException e) {
                        // A parse error shows the error code carried by the exception.
                        IXToastUtils.showShort(e.getErrorCode());
                        if(tProgressDialog!=null)
                        {
                            tProgressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(tProgressDialog!=null)
                        {
                            tProgressDialog.dismiss();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                IXToastUtils.showDataError();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(final String errorMsg) {
                    if(tProgressDialog!=null)
                    {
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
            // Errors while building or encrypting the request are only printed; no toast is shown.
            e.printStackTrace();
        }
    }

    private void getBrankList() {
        try {
            // Fills the template from getUrl's reply: "#depositSubmitUrl#" becomes
            // Constant.depositSubmitUrl and "#cpid#" becomes the company id. For example, template
            // "#depositSubmitUrl#/list?c=#cpid#" with depositSubmitUrl "A" and CompanyId 7 gives
            // "A/list?c=7". A null template or URL throws into the outer catch, which dismisses
            // the dialog and shows a data error.
            String url=Constant.getBankUrlFromFo.replace("#depositSubmitUrl#",Constant.depositSubmitUrl).replace("#cpid#",IXConfig.CompanyId+"");
            // Sends the filled URL through reuestServerGet; no encrypted parameter map is built
            // for this request.
            IXSettingHttpOperate.reuestServerGet(url, new IXHttpCallBack() {
                @Override
                public void onSuccess(String data) {
                    try {
                        // Parsing runs on the callback thread; only the UI work moves to
                        // runOnUiThread.
                        final RankBean rankBean = IXJsonUtils.fromJson(data, RankBean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(tProgressDialog!=null)
                                {
                                    tProgressDialog.dismiss();
                                }
                                if(rankBean!=null&&rankBean.getResult()!=null)
                                {
                                        // Only getNewRet() equal to "OK" loads the list; any other
                                        // value shows getNewComment() as the toast.
                                        if(rankBean.getResult().getNewRet().equals("OK"))
                                        {
                                            banks=rankBean.getResult().getResults();
                                            // Filtering must run before initRecycleView, because
                                            // the adapter reads banks for its item count and its
                                            // rows.
                                            filterBank();
                                            initRecycleView();
                                        }else
                                        {
                                            IXToastUtils.showShort(rankBean.getResult().getNewComment());
                                        }
                                }else {
                                    IXToastUtils.showDataError();
                                }
                            }
                        });

                    } catch (Exception e) {
                        // When the reply does not parse as RankBean, it is read again as RankFail
                        // and its result code is shown as "code=<code>". A RankFail parse error
                        // shows the exception's error code instead.
                        try {
                            RankFail bean=IXJsonUtils.fromJson(data, RankFail.class);
                            final String code=bean.getResult().getCode();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    IXToastUtils.showShort("code="+code);
                                }
                            });
                        } catch (IXJsonErrorException e1) {
                            IXToastUtils.showShort(e1.getErrorCode());
                        }

                        // Dismissed after either fallback outcome.
                        if(tProgressDialog!=null)
                        {
                            tProgressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(final String errorMsg) {
                    if(tProgressDialog!=null)
                    {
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
            if(tProgressDialog!=null)
            {
                tProgressDialog.dismiss();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IXToastUtils.showDataError();
                }
            });
        }
    }

    /**
     * Binds banks to ix_item_bank rows. It reads the activity's banks, language and
     * currentBankCode fields directly, so changes to them show only on the next bind.
     */
    class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankHolder> {
        @NonNull
        @Override
        public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BankHolder holder = new BankHolder(LayoutInflater.from(IXChoiceBindCardActivity.this).inflate(R.layout.ix_item_bank, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final BankHolder holder, final int position) {
            // Picks the name by exact language code. For any other code the row keeps whatever
            // text the inflated or recycled view already had.
            switch (language) {
                case "zh_CN":
                    holder.bankNameTv.setText(banks.get(position).getNameCN());
                    break;
                case "en_US":
                    holder.bankNameTv.setText(banks.get(position).getNameEN());
                    break;
                case "zh_TW":
                    holder.bankNameTv.setText(banks.get(position).getNameTW());
                    break;
            }
            // The check mark shows only on the row whose code equals currentBankCode; a null
            // currentBankCode marks no row.
            if (banks.get(position).getCode().equals(currentBankCode)) {
                holder.checkIV.setVisibility(View.VISIBLE);
            } else {
                holder.checkIV.setVisibility(View.GONE);
            }

            // The listener keeps the position from this bind and returns the bank at that position
            // to the caller.
            holder.relBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RankBean.Result.Results bank = banks.get(position);
                    Intent intent = new Intent();
                    // The whole bank object is put as the RETURN_BANK extra, so Results must be of
                    // a type that putExtra accepts, such as Serializable or Parcelable.
                    intent.putExtra(RETURN_BANK, banks.get(position));
                    // Result code 0 equals Activity.RESULT_CANCELED, the same code a back press
                    // leaves. The caller therefore tells a pick apart by the RETURN_BANK extra.
                    setResult(0, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }

        /**
         * Holds the row views, looked up once per inflated row, so binding does not search the
         * view tree again.
         */
        class BankHolder extends RecyclerView.ViewHolder {
            RelativeLayout relBank;
            TextView bankNameTv;
            ImageView bankIv;
            ImageView checkIV;

            public BankHolder(@NonNull View itemView) {
                super(itemView);
                relBank = (RelativeLayout) itemView.findViewById(R.id.rel_bank);
                bankNameTv = (TextView) itemView.findViewById(R.id.bank_name_tv);
                bankIv = (ImageView) itemView.findViewById(R.id.bank_iv);
                checkIV = (ImageView) itemView.findViewById(R.id.check_iv);
            }
        }
    }

    // Keep only the banks whose code appears in the passed-in results
    private void filterBank() {
        // The nested loop keeps the order of results, not of the server list, and adds a bank once
        // per matching entry, so a code listed twice in results appears twice. For example,
        // results codes [B, A] against server codes [A, B, C] give [B, A].
        if (results != null && results.size() > 0) {
            int resultCount = results.size();
            ArrayList<RankBean.Result.Results> temp = new ArrayList<>();
            for (int j = 0; j < resultCount; j++) {
                RankBean.Result.Results result = results.get(j);
                String code = result.getCode();
                if (banks != null && banks.size() > 0) {
                    int bankCount = banks.size();
                    for (int k = 0; k < bankCount; k++) {
                        RankBean.Result.Results bank = banks.get(k);
                        String bankCode = bank.getCode();
                        // A result with a null code matches nothing.
                        if (code != null && code.equals(bankCode)) {
                            temp.add(bank);
                        }
                    }
                }
            }

            // banks is cleared and refilled in place, so the list object taken from the server
            // bean is changed. If no code matched, banks ends up empty and the screen shows no
            // rows.
            if (banks != null && banks.size() > 0) {
                banks.clear();
                banks.addAll(temp);
            }
        }
    }
    /**
     * Bound to setting_back_ll. Leaving this way sets no RETURN_BANK extra.
     */
    @OnClick(R.id.setting_back_ll)
    public void onCancel(){
        onBackPressed();
    }
}
