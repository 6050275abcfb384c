/*
 * Shows whether the ID front, ID back and address documents have been uploaded, using the user's
 * login info. `initData` asks `IXHttpBo` for that info, and both the cached and the fresh result
 * go through `showData` to `checkFileStatus`. A load failure shows the message and closes the
 * screen. Each document row opens the upload screen for a result, and result code 1001 refreshes
 * the labels from the login cache and passes the same code up to this screen's caller.
 */
package com.syveno.android.module.index;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.base.IXBaseNoCheckConnectionActivity;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.uploadPhoto.GetUploadPhotoActivity;

import java.util.ArrayList;

public class IXCertifyFilesActivity extends IXBaseNoCheckConnectionActivity {
    @InjectView(R.id.front_tv)
    TextView frontTv;
    @InjectView(R.id.back_tv)
    TextView backTv;
    @InjectView(R.id.addr_tv)
    TextView addrTv;
    /**
     * One request code serves all three rows, and `onActivityResult` does not check it.
     */
    private final int BASE_REQUEST_CODE = 0;

    @Override
    public int getResourseID() {
        return R.layout.ix_certified_file_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // Cached and fresh responses both render through `showData`, so whichever arrives sets the
        // labels.
        IXHttpBo.getLoginInfo(new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object boLoginResp) {
                showData((BoLoginResp) boLoginResp);
            }

            @Override
            public void loadInfoOK(Object boLoginResp) {
                showData((BoLoginResp) boLoginResp);
            }

            @Override
            public void loadInfoFailure(String string) {
                IXToastUtils.showShort(string);
                finish();
            }
        });
    }

    /**
     * If the validity check fails, or anything in the getter chain throws (for example a null
     * intermediate object or list), the screen shows a data error toast and closes.
     */
    private void showData(BoLoginResp boLoginResp) {
        try {
            if (IXHttpBo.checkLoginInfoValid(boLoginResp)) {
                checkFileStatus(boLoginResp.getUser().getResult().getResult().getCustomerInfoFileParams());
            } else {
                showErrorToaseAndFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorToaseAndFinish();
        }
    }

    private void showErrorToaseAndFinish() {
        IXToastUtils.showDataError();
        finish();
    }

    @OnClick(R.id.setting_back_ll)
    public void onBack() {
        onBackPressed();
    }

    @OnClick({R.id.certify_front_rl, R.id.certify_back_rl, R.id.certify_addr_rl})
    public void onCertifyClick(View view) {
        Intent intent = new Intent(IXCertifyFilesActivity.this, GetUploadPhotoActivity.class);
        startActivityForResult(intent, BASE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: photo upload finished, refresh from the cached login info
        if (resultCode == 1001) {
            showData(IXBOCacheManager.getLoginCache());
            // The same result code is forwarded so this screen's caller also sees it when this
            // screen finishes.
            setResult(1001);
        }
    }

    /**
     * Each known file type sets its own label, and unknown types are skipped. A type missing from
     * the list leaves its label as the layout set it, and duplicates leave the last one's state.
     * For example, `FILE_TYPE_ADDRESS` with path "" sets `addrTv` to `not_uploaded`.
     */
    private void checkFileStatus(@NonNull ArrayList<BoLoginResp.InfoFileParam> infoFileParams) {
        for (BoLoginResp.InfoFileParam param: infoFileParams) {
            switch (param.getFileType()) {
                case "FILE_TYPE_IDCARD_FRONT":
                    if(!TextUtils.isEmpty(param.getFilePath())){
                        frontTv.setText(R.string.uploaded);
                    }else {
                        frontTv.setText(R.string.not_uploaded);
                    }
                    break;
                case "FILE_TYPE_IDCARD_BACK":
                    if(!TextUtils.isEmpty(param.getFilePath())){
                        backTv.setText(R.string.uploaded);
                    }else {
                        backTv.setText(R.string.not_uploaded);
                    }
                    break;
                case "FILE_TYPE_ADDRESS":
                    if(!TextUtils.isEmpty(param.getFilePath())){
                        addrTv.setText(R.string.uploaded);
                    }else {
                        addrTv.setText(R.string.not_uploaded);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
