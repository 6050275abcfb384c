/*
 * First step of an account-opening flow: it collects a name, an identity number and an identity
 * document type, then asks the host OpenAccountActivity to move on. When the activity holds valid
 * login data, initData prefills and locks the known fields and loads the document-type dictionary.
 * That dictionary's sorted entries fill the parallel list and dictList used by the type picker.
 * Text watchers keep the next button enabled only while name and identity are both filled.
 * Nationality is written back to the activity from login data or after the country chooser
 * returns, and every cast assumes the host is an OpenAccountActivity.
 */
package com.syveno.android.module.me.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.core.bean.IXGetDict;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.ClearEditText;
import com.syveno.android.core.view.CustomDialog;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.OpenAccountActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OpenAccountFirstFragment extends IXBaseFragment {
    @NonNull
    @InjectView(R.id.btn_go_next)
    Button btnGoNext;
    @NonNull
    @InjectView(R.id.tv_identity_type)
    TextView tvIdentityType;
    @NonNull
    @InjectView(R.id.et_name)
    ClearEditText etName;
    @NonNull
    @InjectView(R.id.et_identity)
    ClearEditText etIdentity;
    @NonNull
    @InjectView(R.id.et_email)
    ClearEditText etEmail;
    @NonNull
    @InjectView(R.id.ll_cert_type)
    LinearLayout llCertType;
    @NonNull
    @InjectView(R.id.reason_info_tv)
    TextView reasonInfoTv;
    @NonNull
    @InjectView(R.id.information_iv)
    ImageView mInformationIv;
    @NonNull
    @InjectView(R.id.info_explan_tv)
    TextView mInfoExplanTv;
    @NonNull
    public String name = "";
    /**
     * Carries the real identity number; when prefilled, the field shows only a masked form, so
     * this value, not the field text, is the one kept.
     */
    @NonNull
    public String identityNumber = "";
    /**
     * Code of the chosen document type, taken from dictList by the picker, by the login-data match
     * or by the first-entry default.
     */
    public String identityType = "";
    /**
     * Request code for the country chooser, matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_FIRST = 31;
    /**
     * Display names of document types, one per dictList entry in the same order, so a picker
     * position indexes both lists.
     */
    @NonNull
    private ArrayList<String> list = new ArrayList<>();
    @NonNull
    private ArrayList<IXGetDict.Dict> dictList = new ArrayList<>();
    @NonNull
    private String language = "";
    @NonNull
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkInfo();
        }
    };
    /**
     * Whether the explanation text is expanded; either info view toggles it.
     */
    private boolean infoMore = false;

    @Override
    public int getResourceID() {
        return R.layout.ix_new_account;
    }

    @Override
    public void initData() {
        super.initData();

        // The activity's login response decides everything below; without valid login data nothing
        // is prefilled and the document types are never loaded, so the picker list stays empty.
        BoLoginResp resp = ((OpenAccountActivity) getActivity()).resp;
        //region - 已经登陆且有用户信息 -
        if (IXHttpBo.checkLoginInfoValid(resp)) {
            BoLoginResp.Result2 userInfo = resp.getUser().getResult().getResult();
            if (!TextUtils.isEmpty(userInfo.getNationality())) {
                ((OpenAccountActivity) getActivity()).nationality = userInfo.getNationality();
            }
            if (!TextUtils.isEmpty(userInfo.getChineseName())) {
                etName.setText(userInfo.getChineseName());
                // A name known from the account is shown and locked so it cannot be edited.
                etName.setEnabled(false);
            }
            // The stored number is used only if it is non-empty and differs from the hard-coded
            // value compared here. It is then shown masked, and the identity field and type
            // selector are locked.
            if (!TextUtils.isEmpty(userInfo.getIdDocumentNumber().getValue()) && !userInfo.getIdDocumentNumber().getValue().equals("25611215323165")) {
                identityNumber = userInfo.getIdDocumentNumber().getValue();
                etIdentity.setText(StringUtils.encryptPhoneNumb(identityNumber));
                etIdentity.setEnabled(false);
                llCertType.setEnabled(false);
            }
            //endregion
            language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
            // The language read just above picks which name column addCertTypeList shows, so it
            // has to be set before this call.
            getCertType();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btnGoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name is read from the field each time, but identityNumber is re-read only while
                // the field is editable, because a locked field holds masked text rather than the
                // real number. A special character in either value blocks the step with a toast.
                name = etName.getText().toString();
                if (etIdentity.isEnabled()) {
                    identityNumber = etIdentity.getText().toString();
                }
                if (StringUtils.hasSpecialChar(name) || StringUtils.hasSpecialChar(identityNumber)) {
                    IXToastUtils.showShort(R.string.toast_special_char);
                } else {
                    ((OpenAccountActivity) getActivity()).goStep(1);
                }
            }
        });
        etName.addTextChangedListener(mTextWatcher);
        etIdentity.addTextChangedListener(mTextWatcher);
        // The watchers react only to later edits, so this call sets the button state for text
        // already in the fields.
        checkInfo();
    }

    //region - 选择国籍 -
    @OnClick(R.id.tv_country_choice)
    public void choiceCountry() {
        IXLinkUtils.linkToCountryChoiceActivity(getActivity(), REQUEST_CODE_FIRST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 0 for the country request is handled. The nationality is then read
        // from IXOtherUtils.getCurrentCountry() rather than from the returned Intent.
        if (resultCode == 0) {
            switch (requestCode) {
                case REQUEST_CODE_FIRST:
                    /**
                     * 国籍查询
                     */
                    ((OpenAccountActivity) getActivity()).nationality = IXOtherUtils.getCurrentCountry().getCode();
                    break;
            }
        }
    }
    //endregion

    @OnClick(R.id.ll_cert_type)
    void onCertTypeSelect() {
        new ListDialog(getActivity(), list, new ListDialog.OnListSelectListener() {
            @Override
            public void onSelect(int position) {
                // Works because list and dictList are filled in the same order, one name per
                // entry.
                tvIdentityType.setText(list.get(position));
                identityType = dictList.get(position).getCode();
            }
        });
    }

    @OnClick(R.id.email_iv)
    public void onEmailInfo() {
        new CustomDialog.Builder(getActivity()).setContent(getString(R.string.dialog_content_files)).setTitles(getString(R.string.warm_prompt)).setPositiveButton(getString(R.string.i_know)).show();
    }


    private void checkInfo() {
        // Text is not trimmed, so whitespace counts as content, and a prefilled masked identity
        // counts as filled.
        if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etIdentity.getText().toString())) {
            btnGoNext.setEnabled(false);
        } else {
            btnGoNext.setEnabled(true);
        }
    }

    //region - cert list -
    private void getCertType() {
        IXLoadingDialog tProgressDialog = IXLoadingDialog.init(getActivity(), getString(R.string.loading), true, null);
        // Both the cached and the network result go through addCertTypeList, so it may run twice;
        // it clears list each time, so names are not duplicated.
        IXHttpBo.getCertList(tProgressDialog, new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object obj) {
                addCertTypeList((IXGetDict) obj);
            }

            @Override
            public void loadInfoOK(Object obj) {
                addCertTypeList((IXGetDict) obj);
            }

            @Override
            public void loadInfoFailure(String errMsg) {
                IXToastUtils.showShort(errMsg);
            }
        });
    }

    private void addCertTypeList(IXGetDict ixGetDict) {
        // A missing dictionary or result is reported as a data error and leaves both lists
        // unchanged.
        if (ixGetDict == null || ixGetDict.getResult() == null) {
            IXToastUtils.showDataError();
            return;
        }
        // Any return code other than Constant.NEW_RET_OK shows the server comment instead and
        // keeps the previous lists.
        if (ixGetDict.getResult().getNewRet().equals(Constant.NEW_RET_OK)) {
            if (ixGetDict.getResult().getContext() != null && ixGetDict.getResult().getContext().getDictList() != null) {
                dictList = ixGetDict.getResult().getContext().getDictList();
                // Codes are compared as plain strings, so codes "2" and "10" sort as "10", "2".
                Collections.sort(dictList, new Comparator<IXGetDict.Dict>() {
                    //正序
                    @Override
                    public int compare(@NonNull IXGetDict.Dict t1, @NonNull IXGetDict.Dict t2) {
                        return t1.getCode().compareTo(t2.getCode());
                    }
                });
                list.clear();
                if (dictList.size() > 0) {
                    for (@NonNull IXGetDict.Dict d : dictList) {
                        String listUnitName = "";
                        // For a language other than the three handled, the entry still gets an
                        // empty name, so list stays aligned with dictList.
                        switch (language) {
                            case "zh_CN":
                                listUnitName = d.getNameCN();
                                break;
                            case "en_US":
                                listUnitName = d.getNameEN();
                                break;
                            case "zh_TW":
                                listUnitName = d.getNameTW();
                                break;
                        }
                        list.add(listUnitName);
                        if (getActivity() != null) {
                            //region - 获取ID类型 -
                            BoLoginResp boLoginRespresp = ((OpenAccountActivity) getActivity()).resp;
                            if (IXHttpBo.checkLoginInfoValid(boLoginRespresp)) {
                                // When the logged-in user's stored document code matches this
                                // entry, it becomes the shown and selected type; if several
                                // entries share that code, the last one wins.
                                if (d.getCode().equals(boLoginRespresp.getUser().getResult().getResult().getIdDocument())) {
                                    tvIdentityType.setText(listUnitName);
                                    identityType = d.getCode();
                                }
                            }
                            //endregion
                        }
                    }
                    // If no entry matched, the first sorted entry becomes the default; a label
                    // already set by an earlier call is kept.
                    if (TextUtils.isEmpty(tvIdentityType.getText().toString())) {
                        tvIdentityType.setText(list.get(0));
                        identityType = dictList.get(0).getCode();
                    }
                }
            }
        } else {
            IXToastUtils.showShort(ixGetDict.getResult().getNewComment());
        }
    }

    //endregion

    @OnClick({R.id.reason_info_tv, R.id.information_iv})
    public void onClick(@NonNull View view) {
        // Either info view flips infoMore, showing the explanation with an up arrow or hiding it
        // with a down arrow.
        switch (view.getId()) {
            case R.id.reason_info_tv:
            case R.id.information_iv:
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
