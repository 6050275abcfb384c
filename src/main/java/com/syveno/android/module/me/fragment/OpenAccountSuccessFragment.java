/*
 * Shows the new account number and offers two ways on: uploading identity documents or opening
 * IXRuJinBankActivity. Each starts the chosen activity and then finishes the host activity, so
 * going back does not return here.
 */
package com.syveno.android.module.me.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseFragment;
import com.syveno.android.module.asset.IXRuJinBankActivity;
import com.syveno.android.module.uploadPhoto.GetUploadPhotoActivity;

/**
 * 提示开户成功界面
 */
public class OpenAccountSuccessFragment extends IXBaseFragment {
    @NonNull
    @InjectView(R.id.tv_account_id)
    TextView tvAccountId;
    /**
     * Must be set before initListener runs, because the label is built only there; left empty,
     * only the prefix string shows.
     */
    @NonNull
    public String accountId = "";
    @NonNull
    @InjectView(R.id.rujin_jiaoyi_tv)
    TextView rujinJiaoyiTv;

    @Override
    public int getResourceID() {
        return R.layout.fragment_open_account_success;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The number is appended directly after the string resource, with no separator added.
        tvAccountId.setText(getString(R.string.account_id_number) + accountId);
        rujinJiaoyiTv.setText(R.string.zhuzi_jiaoyi);
    }


    @OnClick({R.id.tv_upload_file, R.id.btn_go_next1})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.tv_upload_file:
                // 去上传身份证件
                Intent intentUpload = new Intent(getActivity(), GetUploadPhotoActivity.class);
                startActivity(intentUpload);
                // Finishing right after startActivity closes the account flow, while the new
                // screen that has already been started still opens.
                getActivity().finish();
                break;
            case R.id.btn_go_next1:
                Intent intent = new Intent(getActivity(), IXRuJinBankActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
                break;
        }
    }
}
