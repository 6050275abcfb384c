/*
 * Lists the countries allowed for account opening and returns the one the user taps. initData
 * reads the current language and then calls getCountryList. That method uses the raw response
 * cached under ACACHE_COUNTRY_LIST if it is non-empty, and otherwise fetches it from the server.
 * Both paths end in parseCountryList, which fills countrys, caches the raw response and attaches a
 * CountryAdapter. Tapping a row caches that country under ACACHE_CURRENT_COUNTRY, puts it in the
 * result intent under RETURN_COUNTRY with RETURN_CODE, and finishes.
 */
package com.syveno.android.module.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXCountry;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.ACache;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IXChoiceCountryActivity extends IXBaseActivity {

    public static final String RETURN_COUNTRY = "return_country";
    /**
     * This value is 0, the same as Activity.RESULT_CANCELED, so callers have to read the
     * RETURN_COUNTRY extra rather than test for RESULT_OK.
     */
    public static final int RETURN_CODE = 0;
    public static final int REQUEST_CODE = 0;
    @NonNull
    @InjectView(R.id.recycler_country)
    RecyclerView mRecyclerView;
    private IXLoadingDialog tProgressDialog;
    @NonNull
    private ArrayList<IXCountry> countrys = new ArrayList<>();
    private int currentId;
    @NonNull
    private String language;

    @Override
    public int getResourceID() {
        return R.layout.ix_country_choice;
    }

    @OnClick(R.id.setting_back_ll)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();
        language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        getCountryList();
    }

    /**
     * Expects an object under "result". If "result" has a non-empty "error" string, that message
     * is toasted and the screen closes. A response with no "error" key throws inside the second
     * try; the exception is caught and parsing goes on to the country map. If the outer parse
     * fails, a data error is shown and nothing is listed or cached.
     */
    private void parseCountryList(@NonNull String data) {
        // Cleared first so that parsing a second response replaces the list instead of adding to
        // it. If the outer parse then fails, the list stays empty and no adapter is attached.
        countrys.clear();
        JSONObject jobj = new JSONObject();
        try {
            jobj = new JSONObject(data).getJSONObject("result");
        } catch (JSONException e) {
            e.printStackTrace();
            IXToastUtils.showDataError();
            return;
        }
        try {
            String error = jobj.getString("error");
            if (!TextUtils.isEmpty(error)) {
                IXToastUtils.showShort(error);
                finish();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jobj != null) {
            try {
                Map<String, IXCountry> map = (Map<String, IXCountry>) IXJsonUtils.fromJson(jobj.toString(), new TypeToken<Map<String, IXCountry>>() {
                }.getType());
                countrys.clear();
                countrys.addAll(map.values());
                // The raw response is cached only after it has parsed into countries. Because of
                // this, a later getCountryList finds it and skips the network; on the cache path
                // this simply writes the same string back.
                ACache.get(IXChoiceCountryActivity.this).put(Constant.ACACHE_COUNTRY_LIST, data);
            } catch (IXJsonErrorException e) {
                IXToastUtils.showShort(e.getErrorCode());
            }
        }
        // The adapter is attached even when the map failed to parse, so the list shows whatever countrys
        // holds, possibly nothing.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new CountryAdapter());
    }

    private void getCountryList() {
        // A cache hit means no request is made at all, so the list shown is whatever was last
        // stored.
        String data = ACache.get(this).getAsString(Constant.ACACHE_COUNTRY_LIST);
        if (!TextUtils.isEmpty(data)) {
            parseCountryList(data);
        } else {
            loadDataList();
        }
    }

    /**
     * Builds the request: the current time in milliseconds and the URL-encoded endpoint path go
     * into a map. HttpUtils.buildParam turns the map into one string, which is encrypted with
     * IXRsaBCUtils's public key and sent as "param", together with loginName and an empty _token.
     */
    private void loadDataList() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/backoffice/getOpenAccountCountryList", "utf-8"));
            @NonNull
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            // The dialog is shown only after signing succeeds. Each outcome (success, failure, or
            // an exception while setting up) dismisses it if it exists.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.loading), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(@NonNull final String data) {
                    // Posted to the UI thread because parseCountryList changes the RecyclerView.
                    // The dialog is dismissed after the list is attached.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parseCountryList(data);
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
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
                        }
                    });
                }
            });
        } catch (Exception ex) {
            // This catches exceptions from the encoding, the encryption or the request call. On a
            // first call that fails before the dialog is shown, tProgressDialog is still null, so
            // the null check is needed.
            ex.printStackTrace();

            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
            }
            IXToastUtils.showDataError();

        }
    }


    class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> {

        class CountryHolder extends RecyclerView.ViewHolder {
            RelativeLayout relBank;
            TextView bankNameTv;
            ImageView bankIv;
            ImageView checkIV;

            public CountryHolder(@NonNull View itemView) {
                super(itemView);

                relBank = itemView.findViewById(R.id.rel_bank);
                bankNameTv = itemView.findViewById(R.id.bank_name_tv);
                bankIv = itemView.findViewById(R.id.bank_iv);
                checkIV = itemView.findViewById(R.id.check_iv);
            }
        }

        @Override
        @NonNull
        public CountryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            @NonNull CountryHolder holder = new CountryHolder(LayoutInflater.from(IXChoiceCountryActivity.this).inflate(R.layout.ix_item_bank, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CountryHolder holder, final int position) {
            // Picks the name by language code. Any code other than these three leaves the text
            // unset on a new row, or showing the previous country's name on a recycled one.
            switch (language) {
                case "zh_CN":
                    holder.bankNameTv.setText(countrys.get(position).getNameCN());
                    break;
                case "en_US":
                    holder.bankNameTv.setText(countrys.get(position).getNameEN());
                    break;
                case "zh_TW":
                    holder.bankNameTv.setText(countrys.get(position).getNameTW());
                    break;
            }

            // The row layout also has a bank icon, which is hidden for every country.
            holder.bankIv.setVisibility(View.GONE);
            if (countrys.get(position).getId() == (currentId)) {
                holder.checkIV.setVisibility(View.VISIBLE);
            }
            holder.relBank.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The chosen country is both written to the cache and passed back in the
                    // intent, so it remains available after this screen finishes.
                    ACache.get(IXChoiceCountryActivity.this).put(Constant.ACACHE_CURRENT_COUNTRY, countrys.get(position));
                    IXCountry iXBank = countrys.get(position);
                    Intent intent = new Intent();
                    intent.putExtra(RETURN_COUNTRY, countrys.get(position));
                    setResult(RETURN_CODE, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return countrys.size();
        }
    }
}
