/*
 * Collects the address part of opening an account: country, province and city, street address and
 * postal code. initData prefills from the login response held by OpenAccountActivity, and
 * getProvinceAndCity fetches the province and city list for the activity's nationality.
 * initProvinceCityDialog then builds the picker, shows the saved province and city, and updates
 * the code and name fields when the user picks. One TextWatcher on the place text, address and
 * post code re-runs checkInfo, so the next button is enabled only when all three are filled.
 * Choosing another country comes back through onActivityResult, which reloads the list.
 */
package com.syveno.android.module.me.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.core.bean.IXProvinceCityResp;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.CityChoiceDialog;
import com.syveno.android.core.view.ClearEditText;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.OpenAccountActivity;

import java.util.ArrayList;

/**
 * 开户第二页
 * 1.需要国籍，省级和省市级，邮政编码，
 */
public class OpenAccountSecondFragment extends IXBaseFragment {
    @NonNull
    @InjectView(R.id.btn_go_next)
    Button btnGoNext;
    @NonNull
    @InjectView(R.id.tv_province_city)
    TextView tvProvinceCity;
    /**
     * Stays null until a province and city list arrives, and choiceBankAddress does nothing before
     * then.
     */
    @Nullable
    private CityChoiceDialog mCityChoiceDialog;
    /**
     * Passed to the country picker and matched in onActivityResult to recognise its result.
     */
    public static final int REQUEST_CODE_SECOND = 0x20;
    /**
     * Hold the codes and names of the selected place. The codes start from the saved profile in
     * initData, and a pick in the dialog replaces both codes and names. The names are set only by
     * a pick.
     */
    public String mProvinceCode = "";
    public String mProvinceName = "";
    public String mCityCode = "";
    public String mCityName = "";
    /**
     * Copied from the edit texts only when the next button is pressed, so until then they lag
     * behind what is typed.
     */
    @NonNull
    public String mPostCode = "";
    @NonNull
    public String mAddress = "";
    @NonNull
    @InjectView(R.id.et_address)
    ClearEditText etAddress;
    @NonNull
    @InjectView(R.id.et_post_code)
    ClearEditText etPostCode;
    /**
     * Profile taken from the login response. It stays null when the login data fails the validity
     * check, and matchProvinceCity then shows nothing.
     */
    @Nullable
    private BoLoginResp.Result2 userInfo;
    /**
     * Language code from preferences. It is used to localize the fetched list and to choose which
     * name field matchProvinceCity shows, and that method handles only "zh_CN", "en_US" and
     * "zh_TW".
     */
    @NonNull
    private String language = "";

    @NonNull
    @InjectView(R.id.address_reason_tv)
    TextView reasonInfoTv;
    @NonNull
    @InjectView(R.id.address_iv)
    ImageView mInformationIv;
    @NonNull
    @InjectView(R.id.address_explan_tv)
    TextView mInfoExplanTv;


    @Override
    public int getResourceID() {
        return R.layout.ix_new_account_address;
    }

    @Override
    public void initListener() {
        super.initListener();
        btnGoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads fresh text here instead of relying on the enabled state. If either field
                // is empty a toast appears and the step does not advance; the place text is not
                // rechecked.
                mAddress = etAddress.getText().toString();
                mPostCode = etPostCode.getText().toString();
                if (TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(mPostCode)) {
                    IXToastUtils.showShort(R.string.toast_data_incomplete);
                    return;
                }

                ((OpenAccountActivity) getActivity()).goStep(2);
            }
        });

        // Because the same watcher sits on all three views, any setText in code, such as the
        // prefill or a dialog pick, also re-evaluates the button.
        tvProvinceCity.addTextChangedListener(mTextWatcher);
        etPostCode.addTextChangedListener(mTextWatcher);
        etAddress.addTextChangedListener(mTextWatcher);
        // Runs once at once so the button matches the views' current text before any edit.
        checkInfo();

    }

    @NonNull
    private TextWatcher mTextWatcher = new TextWatcher() {

        // Only afterTextChanged does any work; this callback and beforeTextChanged are required by
        // the interface and left empty.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkInfo();
        }
    };

    @Override
    public void initData() {
        super.initData();
        language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        BoLoginResp boLoginResp = ((OpenAccountActivity) getActivity()).resp;
        // Everything below needs valid login data. Otherwise no prefill or list fetch happens, and
        // the dialog stays null.
        if (IXHttpBo.checkLoginInfoValid(boLoginResp)) {
            userInfo = boLoginResp.getUser().getResult().getResult();
            // Copies the saved nationality into the activity so getProvinceAndCity asks for that
            // country's list. When it is empty, the activity keeps the value it already had.
            if (!TextUtils.isEmpty(userInfo.getNationality())) {
                ((OpenAccountActivity) getActivity()).nationality = userInfo.getNationality();
            }

            if (!TextUtils.isEmpty(userInfo.getAddress())) {
                etAddress.setText(userInfo.getAddress());
            }

            if (!TextUtils.isEmpty(userInfo.getPostalCode())) {
                etPostCode.setText(userInfo.getPostalCode());
            }

            // Set before the fetch so the codes are present even if the user never opens the
            // picker.
            mProvinceCode = userInfo.getProvince();
            mCityCode = userInfo.getCity();
            getProvinceAndCity();
        }
    }

    @OnClick(R.id.rel_province_city)
    public void choiceBankAddress() {
        // A tap is silently ignored while the list has not loaded or has failed to load.
        if (null != mCityChoiceDialog) {
            mCityChoiceDialog.show();
        }
    }

    @OnClick(R.id.tv_country_choice)
    public void choiceCountry() {
        IXLinkUtils.linkToCountryChoiceActivity(getActivity(), REQUEST_CODE_SECOND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for this request code with a result code of 0. The chosen country is read from
        // IXOtherUtils.getCurrentCountry, not from data.
        if (resultCode == 0 && requestCode == REQUEST_CODE_SECOND) {
            // When the stored nationality differs from the picked code, the shown province and
            // city belong to the old country and are cleared, which also disables next through the
            // watcher. mProvinceCode and mCityCode are not cleared.
            if (!((OpenAccountActivity) getActivity()).nationality.equals(IXOtherUtils.getCurrentCountry().getCode())) {
                tvProvinceCity.setText("");
            }
            ((OpenAccountActivity) getActivity()).nationality = IXOtherUtils.getCurrentCountry().getCode();
            // Refetches even when the country did not change, which rebuilds the dialog.
            getProvinceAndCity();

        }
    }

    //获取省市列表（需要更新省市，通过选择国籍进行更选）
    private void getProvinceAndCity() {
        // The loading dialog is handed to the request call, and closing it is left to IXHttpBo.
        final IXLoadingDialog tProgressDialog = IXLoadingDialog.init(getActivity(), getString(R.string.loading), true, null);
        // A cached response and a network response both reach initProvinceCityDialog, so the
        // dialog may be built twice, with the second build replacing the first.
        IXHttpBo.getProvinceCity(((OpenAccountActivity) getActivity()).nationality, tProgressDialog, new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object resp) {
                initProvinceCityDialog((IXProvinceCityResp) resp);
            }

            @Override
            public void loadInfoOK(Object resp) {
                initProvinceCityDialog((IXProvinceCityResp) resp);
            }

            @Override
            public void loadInfoFailure(String errorMsg) {
                IXToastUtils.showShort(errorMsg);
            }
        });
    }

    private void initProvinceCityDialog(final IXProvinceCityResp ixProvinceCityResp) {
        // A null response or result shows a data error on the UI thread and keeps any earlier
        // dialog.
        if (null == ixProvinceCityResp || null == ixProvinceCityResp.getResult()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IXToastUtils.showDataError();
                    }
                });
            }
            return;
        }
        final ArrayList<IXProvinceCityResp.Province> provinceArrayList = ixProvinceCityResp.getResult().getCountryList();
        // Names are localized first, so the dialog shows, and onChoice compares against, names in
        // the current language.
        IXOtherUtils.parseDatasLanguage(provinceArrayList, language);
        matchProvinceCity(provinceArrayList);
        mCityChoiceDialog = new CityChoiceDialog(getActivity(), provinceArrayList, new CityChoiceDialog.OnCityChoiceListener() {
            @Override
            public void onChoice(String province, String city) {
                // Example: picking province "A" and city "B" shows "A B".
                tvProvinceCity.setText(province + " " + city);
                mProvinceName = province;
                mCityName = city;
                // Codes are looked up by localized name. If no province name matches, the codes
                // keep their earlier values, and when names repeat the last match wins.
                for (IXProvinceCityResp.Province pro : provinceArrayList) {
                    if (pro.getName().equals(province)) {
                        mProvinceCode = pro.getCode();
                        // A province without a city list leaves the city code unchanged.
                        if (pro.getSubCountryDictParamList() == null) {
                            continue;
                        }
                        for (IXProvinceCityResp.City cit : pro.getSubCountryDictParamList()) {
                            if (cit.getName().equals(city)) {
                                mCityCode = cit.getCode();
                            }
                        }
                    }
                }
            }
        });
    }

    // 匹配用户资料中的省市
    private void matchProvinceCity(@Nullable ArrayList<IXProvinceCityResp.Province> provinceArrayList) {
        // Both parts start empty, so a language outside the three handled cases leaves both empty
        // and the text unchanged.
        String currentProvince = "";
        String currentCity = "";
        if (null != provinceArrayList && provinceArrayList.size() > 0 && null != userInfo) {
            for (IXProvinceCityResp.Province province : provinceArrayList) {
                // Matches against the profile's codes, not mProvinceCode, so after a pick in the
                // dialog a refetch still shows the saved place.
                if (province.getCode().equals(userInfo.getProvince())) {
                    switch (language) {
                        case "zh_CN":
                            currentProvince = province.getNameCN();
                            break;
                        case "en_US":
                            currentProvince = province.getNameEN();
                            break;
                        case "zh_TW":
                            currentProvince = province.getNameTW();
                            break;
                    }
                    if (province.getSubCountryDictParamList() == null) {
                        continue;
                    }
                    for (IXProvinceCityResp.City city : province.getSubCountryDictParamList()) {
                        if (city.getCode().equals(userInfo.getCity())) {
                            switch (language) {
                                case "zh_CN":
                                    currentCity = city.getNameCN();
                                    break;
                                case "en_US":
                                    currentCity = city.getNameEN();
                                    break;
                                case "zh_TW":
                                    currentCity = city.getNameTW();
                                    break;
                            }
                        }
                    }
                }
            }
            // Writes only if at least one part was found. When only the city was found, the text
            // starts with a space, as in " B".
            if (!TextUtils.isEmpty(currentProvince) || !TextUtils.isEmpty(currentCity)) {
                tvProvinceCity.setText(currentProvince + " " + currentCity);
            }
        }
    }

    //检查输入是否完整
    private void checkInfo() {
        // Completeness is judged by the visible place text, not by the codes.
        if (TextUtils.isEmpty(tvProvinceCity.getText().toString()) || TextUtils.isEmpty(etAddress.getText().toString()) || TextUtils.isEmpty(etPostCode.getText().toString())) {
            btnGoNext.setEnabled(false);
        } else {
            btnGoNext.setEnabled(true);
        }
    }

    /**
     * False means the explanation is hidden, and each click flips it.
     */
    private boolean infoMore = false;

    @OnClick({R.id.address_reason_tv, R.id.address_iv})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.address_reason_tv:
            case R.id.address_iv:
                // Both ids share one branch, so the text and the arrow act as one toggle; the
                // arrow points up when the explanation is open and down when it is closed.
                infoMore = !infoMore;
                if (infoMore) {
                    mInfoExplanTv.setVisibility(View.VISIBLE);
                    mInformationIv.setBackgroundResource(R.mipmap.triangle_up);
                } else {
                    mInfoExplanTv.setVisibility(View.GONE);
                    mInformationIv.setBackgroundResource(R.mipmap.triangle_down);
                }
                break;
        }
    }
}
