/*
 * Screen for editing one bank account: the user picks a bank, an account place and a photo of the
 * card, then submits. initData reads the intent extras and the cached login, fills the name and
 * starts loading the province and city list that feeds the place dialog. The photo goes through a
 * permission check, then camera or gallery, then a crop step, then scaling and base64 encoding,
 * and is uploaded at once; only a successful upload sets uploadFileResp. commit sends the file
 * record and the bank record as two parallel requests. Each success sets its own flag and calls
 * confirmResult, which returns ixUpdateBank to the caller only when both flags are set.
 */
package com.syveno.android.module.asset;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXProvinceCityResp;
import com.syveno.android.core.bean.IXUpdateBank;
import com.syveno.android.core.bean.IXUpdateBankResp;
import com.syveno.android.core.bean.IXUpdateFile;
import com.syveno.android.core.bean.IXUploadFileResp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.CityChoiceDialog;
import com.syveno.android.core.view.CustomDialog;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.asset.bean.CustomerInfoBankParams;
import com.syveno.android.module.asset.bean.RankBean;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.syveno.android.module.uploadPhoto.BitmapUtil;
import com.owtelse.codec.Base64;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * <pre>
 *     @desc   : 描述-修改银行卡信息
 * </pre>
 */

public class IXAddAccountInfoActivity extends IXBaseActivity {

    @NonNull
    @InjectView(R.id.bank_choosed_tv)
    TextView bankChoosedTv;
    @NonNull//                                                      文件名
    private String photoName = "/idBankCard.jpg";
    @NonNull
    @InjectView(R.id.iv_certificate_of_bank)
    ImageView  ivCertificateOfBank;
    @NonNull
    @InjectView(R.id.iv_close_bank)
    ImageView  ivCloseBank;
    /**
     * Keyed by mapKey, which openListDialog sets before any capture. createBitmap writes the
     * latest encoded image here.
     */
    @NonNull//                                                      所有图片的base64字符串
    private HashMap<String, String> mapBase64Value = new HashMap<>();// 保存后台base64 的值
    private Bitmap                       bm;
    private String                       mapKey;// 图片key
    @Nullable
    public ArrayList<RankBean.Result.Results> results;
    @NonNull
    @InjectView(R.id.choosed_open_account_place_tv)
    TextView                              accoutPlaceTv;
    /**
     * Display names of the chosen place, filled from the profile in matchProvinceCity or from the
     * city dialog. commit refuses to submit while either one is empty.
     */
    private String                        currentCity;
    private String                        currentProvince;
    /**
     * Region codes sent by commitData. They start empty, are seeded from the user profile and are
     * then overwritten by name matching when the user picks in the dialog.
     */
    private String                        mProvinceCode = "";
    private String                        mCityCode = "";
    /**
     * Shared by the upload and submit requests; each show call replaces the reference, and
     * dimissProgressDialog closes whichever dialog was shown last.
     */
    private IXLoadingDialog               tProgressDialog;
    /**
     * Non-null only after an upload whose response carries a non-empty web file path. picClose
     * clears it, and commit and commitFile both require it.
     */
    @Nullable
    private IXUploadFileResp              uploadFileResp;
    private long                          gts2CustomerId;
    /**
     * Fixed crop output file in the cache directory, so each crop overwrites the previous one.
     */
    private Uri                           mDestinationUri;
    /**
     * Set by startCamera and read when the camera returns, which is why it is saved in the
     * instance state.
     */
    private String                        mTempPhotoPath;
    private Uri                           mTempPhotoUri;
    private CityChoiceDialog              mCityChoiceDialog;
    /**
     * Random name generated by uploadFile and reported again by commitFile, so it always describes
     * the most recent upload.
     */
    private String                        fileName;
    @NonNull
    @InjectView(R.id.enter_bank_card_number_et)
    EditText                              cardNumberEt;
    /**
     * Set only from the bank picker result. commitData reads its code.
     */
    RankBean.Result.Results               bank;
    /**
     * Each flag is set by a successful response to one of the two submit requests. confirmResult
     * needs both of them.
     */
    private boolean                       fileUpdateOk  = false;
    private boolean                       infoUpdateOk  = false;
    @Nullable
    private BoLoginResp                   resp;
    @NonNull
    @InjectView(R.id.name_tv)
    EditText                              nameTv;
    private ArrayList<BoLoginResp.InfoFileParam> infoFileParams;
    private final int                     NEED_CAMERA = 0XC8;
    /**
     * Reused object that commitData fills and confirmResult returns to the caller under
     * RESULT_UPDATE_BANK.
     */
    @NonNull
    private IXUpdateBank                  ixUpdateBank   = new IXUpdateBank();
    public static final String            RESULT_UPDATE_BANK = "result.update.bank";
    @NonNull
    private String
            language = "";// 当前语言
    /**
     * Selects the file type in commitFile: 0, 1 and 2 map to FILE_TYPE_BANK_1, _2 and _3. Any
     * other value leaves the type empty, so no existing file id is matched.
     */
    private int                           bankIndex;
    @Nullable
    private CustomerInfoBankParams        bankParams;
    public static final String            EXTRA_BANK_PARAMS = "extra.bank.params";
    public static final String            EXTRA_BANK_INDEX = "extra.bank.index";
    public static final String            EXTRA_BANK_RESULTS = "extra.bank.results";
    public static final int               REQUEST_CODE = 0x3E9;// 请求码
    /**
     * Shadows Activity.RESULT_OK inside this class, so setResult in confirmResult sends this
     * value. The platform constant must be written out in full, as onActivityResult does.
     */
    public static final int               RESULT_OK = 0x3E9;// 返回码

    @Override
    public int getResourceID() {
        return R.layout.ix_add_account_info;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the camera output path across recreation while the camera app is in front, because
        // onActivityResult for the camera request builds a File from it.
        outState.putString("tempPhotoPath", mTempPhotoPath);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path before onActivityResult can read it.
        mTempPhotoPath = savedInstanceState.getString("tempPhotoPath");
    }


    @Override
    public void initViews() {
        super.initViews();


    }

    @Override
    public void initData() {
        super.initData();
        // Stored for refreshView and for localizing the province list. Values other than zh_CN,
        // en_US and zh_TW leave names untranslated there.
        language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        Bundle bundle = getIntent().getExtras();
        // A missing index reads as 0, which selects FILE_TYPE_BANK_1.
        bankIndex = bundle.getInt(EXTRA_BANK_INDEX);// 默认值是0
        bankParams = (CustomerInfoBankParams) bundle.getSerializable(
                EXTRA_BANK_PARAMS);
        Serializable serializable = bundle.getSerializable(EXTRA_BANK_RESULTS);
        // The bank list is optional; when present it is handed on to the bank picker in
        // chooseBank.
        if(serializable!=null){
            results = (ArrayList<RankBean.Result.Results>) serializable;
        }
        resp = IXBOCacheManager.getLoginCache();
        // A valid login supplies the nationality for the region lookup, the existing customer
        // files whose ids commitFile reuses, and the customer id sent with every request.
        if (IXHttpBo.checkLoginInfoValid(resp)) {
            getProvinceAndCity(
                    resp.getUser().getResult().getResult().getNationality());
            infoFileParams = resp.getUser()
                    .getResult().getResult().getCustomerInfoFileParams();
            gts2CustomerId = resp.getGts2CustomerId();
            // A name already on the profile is filled in and locked, so the account name cannot
            // differ from it.
            if (!TextUtils.isEmpty(
                    resp.getUser().getResult().getResult().getChineseName())) {
                nameTv.setText(
                        resp.getUser().getResult().getResult().getChineseName());
                nameTv.setEnabled(false);
            }
        } else {
            IXToastUtils.showDataError();
            // finish does not return, so the lines below still run before the screen closes.
            finish();
        }

        mDestinationUri = Uri.fromFile(
                new File(getCacheDir(), "cropImage.jpeg"));
        String currentLanguage = SharedPreferencesUtils.getInstance()
                .getCurrentLanguage();
        // Only these three languages get a localized placeholder; any other keeps the layout's
        // image.
        if(currentLanguage.equals("zh_CN")){
            ivCertificateOfBank.setImageResource(R.mipmap.bank_face);
        }else if(currentLanguage.equals("zh_TW")){
            ivCertificateOfBank.setImageResource(R.mipmap.bank_face_fan);
        }else if(currentLanguage.equals("en_US")){
            ivCertificateOfBank.setImageResource(R.mipmap.bank_face_en);
        }
    }


    @OnClick(R.id.account_back_ll)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.commit_tv)
    public void commit() {
        // Requires card number, name, both place names, a chosen bank, the intent's bank params
        // and a finished upload. Any gap only shows a toast, with no request sent.
        if (TextUtils.isEmpty(cardNumberEt.getText().toString())
                || TextUtils
                        .isEmpty(nameTv.getText().toString())
                || TextUtils
                        .isEmpty(currentProvince)
                || TextUtils
                        .isEmpty(currentCity)
                || bank == null
                || bankParams == null
                || uploadFileResp == null) {
            IXToastUtils.showShort(R.string.toast_data_incomplete);
        } else {
            tProgressDialog = IXLoadingDialog.show(this,getString(R.string.date_submitting), true, null);
            tProgressDialog.show();
            tProgressDialog.setCancelable(true);
            // Both requests start at once without waiting for each other. Their responses may
            // arrive in either order because confirmResult checks both flags.
            commitFile();
            commitData();
        }
    }

    /**
     * Uploads the base64 JPEG produced by createBitmap. The parameters are joined by
     * HttpUtils.buildParam and encrypted with the public key from IXRsaBCUtils, so the server sees
     * only loginName, the encrypted param and an empty _token.
     */
    private void uploadFile(@NonNull final String strImg) {

        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            // 随机生成文件名
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/uploadFileForApp",
                    "utf-8"));
            String tempGuid = UUID.randomUUID().toString()
                    .replace("-", "");
            // The dashes are stripped from a UUID to form a unique name. A second upload before
            // commit replaces it, so commitFile always refers to the last image sent.
            fileName = "idBankCard"+tempGuid+".jpg";
            map.put("fileName",fileName);
            // URL-encoded so that base64 characters such as + and / survive the parameter string.
            map.put("fileStr", URLEncoder.encode(strImg, "utf-8"));

            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(),
                    HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {

                @Override
                public void onSuccess(final String data) {
                    if(tProgressDialog!=null){
                        tProgressDialog.dismiss();
                    }
                    // The callback may run off the main thread, so view and field updates are
                    // posted to the UI thread.
                    IXAddAccountInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                uploadFileResp = IXJsonUtils.fromJson(data, IXUploadFileResp.class);
                                // A missing web file path counts as failure. uploadFileResp is
                                // cleared so that commit keeps refusing until a later upload
                                // succeeds.
                                if (uploadFileResp == null || uploadFileResp.getResult() == null ||
                                        uploadFileResp.getResult().getContext() == null
                                        || TextUtils.isEmpty(uploadFileResp.getResult().getContext().getWebFilePath())) {
                                    uploadFileResp = null;
                                    IXToastUtils.showShort(R.string.toast_upload_error);
                                } else {
                                    try {
                                        // The preview is decoded from the local base64 string
                                        // rather than fetched from the server. The close button
                                        // appears only once an upload has succeeded.
                                        Glide.with(getApplicationContext())
                                                .load(Base64.decode(strImg))
                                                .into(ivCertificateOfBank);
                                        ivCloseBank.setVisibility(View.VISIBLE);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (IXJsonErrorException e) {
                                e.printStackTrace();
                                IXToastUtils.showShort(e.getErrorCode());
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    dimissProgressDialog();
                    IXAddAccountInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }

            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Returns without sending anything when there is no usable upload. In that case fileUpdateOk
     * stays false and confirmResult never finishes the screen.
     */
    private void commitFile() {
        if (uploadFileResp == null || uploadFileResp.getResult() == null
                || uploadFileResp.getResult().getContext() == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        ArrayList<IXUpdateFile> files = new ArrayList<>();
        IXUpdateFile file = new IXUpdateFile();
        String fileType = "";
        if(bankIndex == 0){
            fileType = "FILE_TYPE_BANK_1";
        } else if(bankIndex == 1){
            fileType = "FILE_TYPE_BANK_2";
        }else if(bankIndex == 2){
            fileType = "FILE_TYPE_BANK_3";
        }
        // Finds the id of the customer's existing file of this type so the server updates that
        // record. If several match, the last one wins; if none match, the id stays unset.
        for (BoLoginResp.InfoFileParam param : infoFileParams) {
            if (param.getFileType().equals(fileType)) {
                file.setId(String.valueOf(param.getId()));
            }
        }
        file.setFtpFilePath(
                uploadFileResp.getResult().getContext().getWebFilePath());
        file.setFilePath(
                uploadFileResp.getResult().getContext().getFileStorePath());
        file.setFileName(fileName);
        file.setGts2CustomerId(String.valueOf(gts2CustomerId));
        file.setFileType(fileType);
        files.add(file);

        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/updateCustomerFiles",
                    "utf-8"));
            map.put("files", IXJsonUtils.toJson(files));
            // Both submit requests ask for automatic approval.
            map.put("isAutoApprove", "true");
            map.put("gts2CustomerId", String.valueOf(gts2CustomerId));

            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(),
                    HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {

                    dimissProgressDialog();
                    IXAddAccountInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXUpdateBankResp resp = IXJsonUtils.fromJson(data, IXUpdateBankResp.class);
                                // Success needs two levels: the outer code must be SUCCESS and the
                                // inner result code must be OK. An inner failure shows the
                                // server's error message.
                                if (resp.getCode() != null && resp.getCode().equals("SUCCESS") &&
                                        resp.getResult() != null) {
                                    if (resp.getResult().getCode().equals("OK")) {
                                        fileUpdateOk = true;
                                        confirmResult();
                                    } else {
                                        IXToastUtils.showShort(resp.getResult().getError().getMessage());
                                    }
                                } else {
                                    IXToastUtils.showDataError();
                                    dimissProgressDialog();
                                }
                            } catch (IXJsonErrorException e) {
                                e.printStackTrace();
                                IXToastUtils.showShort(e.getErrorCode());
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    dimissProgressDialog();
                    IXAddAccountInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
            dimissProgressDialog();
        }
    }

    private void dimissProgressDialog() {
        if(tProgressDialog!=null){
            tProgressDialog.dismiss();
        }
    }

    private void commitData() {
        if (bankParams == null) {
            IXToastUtils.showDataError();
            return;
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        ArrayList<IXUpdateBank> banks = new ArrayList<>();
        // Writes into the shared ixUpdateBank, so the object returned by confirmResult holds
        // exactly what was sent. The place is sent as region codes, not the displayed names.
        ixUpdateBank.setId(String.valueOf(bankParams.getId()));
        ixUpdateBank.setBankAccountNumber(cardNumberEt.getText().toString());
        ixUpdateBank.setBankAccountName(nameTv.getText().toString());
        ixUpdateBank.setBank(bank.getCode());
        ixUpdateBank.setBankProvince(mProvinceCode);
        ixUpdateBank.setBankCity(mCityCode);
        banks.add(ixUpdateBank);

        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/updateCustomerBanks",
                    "utf-8"));
            map.put("gts2CustomerId",
                    String.valueOf(gts2CustomerId));
            map.put("banks", IXJsonUtils.toJson(banks));
            // Only bank records are updated; the card list is sent empty.
            map.put("cards", "[]");
            map.put("isAutoApprove", "true");
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(),
                    HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    dimissProgressDialog();
                    IXAddAccountInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXUpdateBankResp bankResp = IXJsonUtils.fromJson(data, IXUpdateBankResp.class);
                                // The constant-first equals calls keep a missing code from
                                // throwing, and every unexpected shape falls to the generic data
                                // error.
                                if (bankResp != null && "SUCCESS".equals(bankResp.getCode())
                                        && bankResp.getResult() != null
                                        && "OK".equals(bankResp.getResult().getCode())) {
                                    infoUpdateOk = true;
                                    confirmResult();
                                } else {
                                    IXToastUtils.showDataError();
                                }
                            } catch (IXJsonErrorException e) {
                                e.printStackTrace();
                                IXToastUtils.showShort(e.getErrorCode());
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    dimissProgressDialog();
                    IXAddAccountInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both submit callbacks call this method, and only the second success passes the check. For
     * example, if the bank update returns first, infoUpdateOk is true and fileUpdateOk is false,
     * so nothing happens; when the file update succeeds next, the dialog closes, ixUpdateBank is
     * returned and the screen finishes.
     */
    private void confirmResult() {
        if (infoUpdateOk && fileUpdateOk) {
            dimissProgressDialog();
            Intent intentResult = new Intent();
            intentResult.putExtra(RESULT_UPDATE_BANK, ixUpdateBank);
            setResult(RESULT_OK, intentResult);
            finish();
        }
    }

    @OnClick(R.id.choose_bank_rl)
    public void chooseBank() {
        // Opens the bank picker with request code 0 and passes the current bank code and, when
        // present, the bank list under the same extra key this screen received it with.
        Intent intent = new Intent(IXAddAccountInfoActivity.this,
                IXChoiceBindCardActivity.class);
        if(bank!=null){
            intent.putExtra(IXChoiceBindCardActivity.CURRENT_BANK_CODE,bank.getCode());
        }
        if(results!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRA_BANK_RESULTS, results);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, 0);
    }

    /**
     * Sets the key that createBitmap stores the encoded image under, then builds the two-item
     * source list: position 0 starts the camera and position 1 starts the gallery.
     */
    public void openListDialog(){
        mapKey = "bankCard";

        ArrayList<String> strings = new ArrayList<>();
        strings.add(getString(R.string.take_picture));
        strings.add(getString(R.string.select_picture_from_gallery));
        ListDialog listDialog = new ListDialog(this,strings, new ListDialog.OnListSelectListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onSelect(int position) {
                if(position == 0){
                    startCamera();
                }else if(position == 1){
                    startGallery();
                }
            }
        });
    }

    /**
     * Restores the language placeholder as the background, removes the uploaded preview and clears
     * uploadFileResp, so commit needs a new upload.
     */
    @OnClick(R.id.iv_close_bank)
    public void picClose() {
        ivCloseBank.setVisibility(View.GONE);
        String currentLanguage = SharedPreferencesUtils.getInstance()
                .getCurrentLanguage();
        if(currentLanguage.equals("zh_CN")){
            ivCertificateOfBank.setBackgroundResource(R.mipmap.bank_face);
        }else if(currentLanguage.equals("zh_TW")){
            ivCertificateOfBank.setBackgroundResource(R.mipmap.bank_face_fan);
        }else if(currentLanguage.equals("en_US")){
            ivCertificateOfBank.setBackgroundResource(R.mipmap.bank_face_en);
        }
        ivCertificateOfBank.setImageDrawable(null);
        uploadFileResp = null;
    }

    @OnClick(R.id.open_account_place_rl)
    public void choiceBankAddress() {
        // The dialog exists only after province and city data have arrived. Until then, or after a
        // failed load, tapping the row does nothing.
        if (mCityChoiceDialog != null) {
            mCityChoiceDialog.show();
        }
    }

    @OnClick(R.id.iv_bank_info)
    public void onBankInfo() {
        new CustomDialog.Builder(this)
                .setTitles(getString(R.string.dialog_title_bank))
                .setContent(getString(R.string.dialog_content_bank))
                .setPositiveButton(getString(R.string.i_know)).show();
    }

    @OnClick(R.id.iv_certificate_of_bank)
    public void checkPermission(){
        // Both camera and storage permissions must already be granted. From API 23 they are
        // requested at runtime; on older versions a missing permission can only be reported.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission
                .CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,Manifest.permission
                .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openListDialog();
        } else if(Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String []{Manifest.permission.CAMERA,Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, NEED_CAMERA);
        } else {
            IXToastUtils.showShort(R.string.toast_plz_check_permission);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case NEED_CAMERA:
                if (grantResults.length > 0) {
                    // Results follow the order of the request in checkPermission: index 0 is
                    // CAMERA and index 1 is WRITE_EXTERNAL_STORAGE. Both must be granted.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults.length > 1
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        // show dialog

                        openListDialog();
                    }else {
                        IXToastUtils.showShort(R.string.need_camera_permisson);
                    }
                }else {
                    IXToastUtils.showShort(R.string.need_camera_permisson);
                }

                break;
            default:
                break;
        }

    }

    /**
     * Request code 0 comes from the bank picker in chooseBank and is handled whatever the result
     * code. The photo codes (2454 gallery, 547 camera, UCrop.REQUEST_CROP) run only on
     * Activity.RESULT_OK, except that a crop error is reported. Gallery and camera images both
     * pass through the cropper before reaching
     * handleCropResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is read whatever the result code, as long as data came back. A null
        // bank leaves the current choice and its label unchanged.
        if (requestCode == 0 && data != null) {
            bank = (RankBean.Result.Results) data.getSerializableExtra(
                    IXChoiceBindCardActivity.RETURN_BANK);
            if(bank!=null){
                refreshView();
            }
        }



        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2454) {
                // 从图库回来的
                if (data != null) {
                    try {
                        Uri originalUri = data.getData();
                        // The picked gallery image is not used directly; it first goes through the
                        // cropper.
                        startCropActivity(originalUri);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }

            } else if (requestCode == 547) {
                // 从相机回来
                File temp = new File(mTempPhotoPath);
                startCropActivity(Uri.fromFile(temp));
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);//画板回来的
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP && data != null) {
            handleCropError(data);
        }
        // The temporary camera file and its MediaStore row are removed once any crop result
        // arrives, or when the camera returns without success. When no camera capture is pending,
        // both references are null and the call does nothing.
        if (requestCode == UCrop.REQUEST_CROP
                || (requestCode == 547 && resultCode != Activity.RESULT_OK)) {
            deleteTempPhoto();
        }
    }


    /**
     * Deletes the file and, on Android 7.0 and later, the MediaStore row inserted by startCamera.
     * Both references are then nulled so a second call does nothing.
     */
    private void deleteTempPhoto() {
        if (mTempPhotoPath != null) {
            new File(mTempPhotoPath).delete();
            mTempPhotoPath = null;
        }
        if (mTempPhotoUri != null) {
            getContentResolver().delete(mTempPhotoUri, null, null);
            mTempPhotoUri = null;
        }
    }

    private void handleCropError(@NonNull Intent result) {

        // Shows the cropper's own error message when it supplies one; otherwise shows a fixed
        // message.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            IXLog.e("handleCropError: " + cropError);
            IXToastUtils.showShort(cropError.getMessage());
        } else {
            IXToastUtils.showShort("无法剪切选择的图片");
        }


    }

    private void handleCropResult(@NonNull Intent result) {

        // Resolves the crop output to a filesystem path, because createBitmap reads the file by
        // path.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            String cropImagePath = getRealFilePathFromUri(this, resultUri);
            createBitmap(cropImagePath);
        } else {
            IXToastUtils.showShort("无法剪切选择的图片");
        }
    }

    /**
     * Returns the path for file URIs and scheme-less URIs directly. For content URIs it reads the
     * DATA column of the first row. Any other scheme, an empty cursor or a missing column gives
     * null.
     */
    @Nullable
    private String getRealFilePathFromUri(@NonNull Context context, @Nullable Uri uri) {
        String path = null;

        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null) {
                path = uri.getPath();
            } else if ("file".equals(scheme)) {
                path = uri.getPath();
            } else if ("content".equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index > -1) {
                            path = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
        }

        return path;

    }

    private void startCropActivity(@NonNull Uri uri) {
        // The crop writes to mDestinationUri and reports back through UCrop.REQUEST_CROP in
        // onActivityResult.
        UCrop uCrop = UCrop.of(uri, mDestinationUri);
        UCrop.Options options = new UCrop.Options();
        //是否是自由剪切
        options.setFreeStyleCropEnabled(true);
        //设置隐藏底部控制栏
        options.setHideBottomControls(true);

        options.setStatusBarColor(IXApplication.getIntance().getResources().getColor(R.color.black));
        options.setToolbarColor(IXApplication.getIntance().getResources().getColor(R.color.black));
        // Scale, rotate and all gestures are enabled on every tab, with a free-form crop frame.
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.ALL);
        uCrop.withOptions(options);

        uCrop.start(this);
    }

    private void refreshView(){
        // Shows the bank name for the stored language. Other languages leave the label unchanged.
        // Callers must ensure bank is non-null.
        switch (language) {
            case "zh_CN":
                bankChoosedTv.setText(bank.getNameCN());
                break;
            case "en_US":
                bankChoosedTv.setText(bank.getNameEN());
                break;
            case "zh_TW":
                bankChoosedTv.setText(bank.getNameTW());
                break;
            default:
                break;
        }
    }

    public void startCamera() {
        // A random name on external storage keeps each capture separate. The path is kept in
        // mTempPhotoPath for onActivityResult and deleteTempPhoto.
        mTempPhotoPath = Environment.getExternalStorageDirectory()
                + File.separator + UUID.randomUUID().toString().replace("-", "")+"photo.jpeg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file = new File(mTempPhotoPath);
        // 判断系统版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // 7.0以下版本
            Uri uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 547);
        } else {
            // 7.0及以上版本
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            // 获取uri
            Uri uri = getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // Kept so that deleteTempPhoto can remove the inserted MediaStore row.
            mTempPhotoUri = uri;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 547);
        }

    }

    public void startGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The request code is matched in onActivityResult, which sends the picked image to the
        // cropper.
        startActivityForResult(intent, 2454);
    }

    private void createBitmap(@NonNull String mTempPhotoPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();

        opts.inJustDecodeBounds = true;
        // The bounds-only flag is cleared right away, so a full decode follows. BitmapFactory
        // rounds a sample size of 3 down to 2, so each dimension is halved, using ARGB_4444 to
        // save memory.
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
        opts.inSampleSize = 3;
        File file = new File(mTempPhotoPath);
        int quality = 70;
        long oneM2byte = 1024 * 1024;
        // Files up to 1 MiB keep quality 70. Larger files get 100 divided by their whole MiB
        // count: 2.5 MiB gives 100/2 = 50 and 4 MiB gives 25. A file between 1 and 2 MiB would get
        // 100, which is reset to 50.
        if (file.length() > oneM2byte) {
            long leng = file.length() / oneM2byte;
            quality = (int) (100 / leng);
            if (quality >= 100)
                quality = 50;
        }
        bm = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        // 获取图片旋转角度编号
        int degree = BitmapUtil.calculatePhotoDegree(mTempPhotoPath);
        if (degree > 0) {
            bm = BitmapUtil.rotateBitmap(bm, degree);
        }
        if (bm == null) {
            IXToastUtils.showShort(R.string.toast_upload_error);
        } else {
            // 缩放图片
            double width = bm.getWidth() / 2;
            double height = bm.getHeight() / 2;
            bm = zoomImage(bm, width, height);
            String strImg = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // 把图片转换为byte[] 在把byte[]转换为字符串
                bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                strImg = BitmapUtil.convert2Base64(baos);
                mapBase64Value.put(mapKey, strImg);
                uploadFile(strImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 图片缩放
     *
     * @return 缩放到指定宽高后的图片
     */
    public Bitmap zoomImage(@NonNull Bitmap bgimage, double newWidth, double newHeight) {
        // The scale factors are target over source, so 1000×800 scaled to 500×400 gives 0.5 on
        // each axis. The filtered copy is drawn through the matrix.
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        // The source bitmap is recycled after scaling, so callers must use only the returned
        // bitmap.
        if (bgimage != null && !bgimage.isRecycled()) {
            // 回收原图
            bgimage.recycle();
        }
        return bitmap;
    }

    /**
     * 获取省市数据链表
     *
     * @param nationalCode
     */
    private void getProvinceAndCity(final String nationalCode) {
        // Cached and freshly fetched lists take the same path into the dialog. On failure only a
        // toast appears, mCityChoiceDialog stays null and the place row does nothing.
        IXHttpBo.getProvinceCity(nationalCode,tProgressDialog,
                new IXHttpBo.CallBack() {
                    @Override
                    public void loadCacheOK(Object obj) {
                        // 缓存中获取
                        IXProvinceCityResp ixProvinceCityResp =
                                (IXProvinceCityResp) obj;
                        initProvinceCityDialog(ixProvinceCityResp);
                    }

                    @Override
                    public void loadInfoOK(Object obj) {
                        // 网络数据获取
                        IXProvinceCityResp ixProvinceCityResp =
                                (IXProvinceCityResp) obj;
                        initProvinceCityDialog(ixProvinceCityResp);
                    }

                    @Override
                    public void loadInfoFailure(String errorMsg) {
                        IXToastUtils.showShort(errorMsg);
                    }
                });
    }

    private void initProvinceCityDialog(@NonNull IXProvinceCityResp ixProvinceCityResp) {
        // Without a result, neither the dialog nor the profile prefill is built.
        if (ixProvinceCityResp.getResult() == null) {
            return;
        }
        final ArrayList<IXProvinceCityResp.Province> provinceArrayList =
                ixProvinceCityResp.getResult().getCountryList();
        // Names in the list are localized first, so the names the dialog returns can be matched
        // against this same list in onChoice.
        IXOtherUtils.parseDatasLanguage(provinceArrayList, language);
        matchProvinceCity(provinceArrayList);
        // 所有省
        mCityChoiceDialog = new CityChoiceDialog(this,ixProvinceCityResp.getResult()
                .getCountryList(),new CityChoiceDialog.OnCityChoiceListener(){

            @Override
            public void onChoice(String province, String city) {
                // The dialog returns names, so codes are found by name matching. If nothing
                // matches, the previous code stays. Cities are matched across every province, so a
                // city name shared by two provinces resolves to the later one.
                currentProvince = province;
                currentCity = city;
                accoutPlaceTv.setText(province + " " + city);
                for(IXProvinceCityResp.Province pro:provinceArrayList){
                    if (pro.getName().equals(province)) {
                        mProvinceCode = pro.getCode();
                    }
                    // Provinces without a city list are skipped rather than iterated.
                    if (pro.getSubCountryDictParamList() == null) {
                        continue;
                    }
                    for(IXProvinceCityResp.City cit:pro.getSubCountryDictParamList()){
                        if (cit.getName().equals(city)) {
                            mCityCode = cit.getCode();
                        }
                    }
                }
            }
        });


    }

    /**
     * 获取用户信息省市的code后在列表中查找名称
     *
     * @param provinceArrayList
     */
    private void matchProvinceCity(@Nullable ArrayList<IXProvinceCityResp.Province> provinceArrayList) {
        // Seeds the place from the user's profile. The codes are set even when the list is empty,
        // so commitData can still send them.
        if (resp != null && resp.getUser() != null && resp.getUser()
                .getResult() != null) {
            BoLoginResp.Result2 userInfo = resp.getUser().getResult()
                    .getResult();
            // Read again here; this local variable hides the field of the same name within this
            // method.
            String language = SharedPreferencesUtils.getInstance()
                    .getCurrentLanguage();
            mProvinceCode = userInfo.getProvince();
            mCityCode = userInfo.getCity();
            if (provinceArrayList == null || provinceArrayList.size() <= 0) {
                return;
            }
            for (IXProvinceCityResp.Province province : provinceArrayList) {
                if (province.getCode().equals(userInfo.getProvince())) {
                    // The display name is taken for the current language only. Other languages
                    // leave the name unset, and commit then rejects the form until a place is
                    // chosen.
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
                        default:
                            break;
                    }
                    if (province.getSubCountryDictParamList() == null) {
                        continue;
                    }
                    for (IXProvinceCityResp.City city : province
                            .getSubCountryDictParamList()) {
                        // Cities are searched only inside the province whose code matched the
                        // profile.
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
                                default:
                                    break;
                            }
                        }
                    }
                }

            }
            // The label is updated when at least one of the two names was found.
            if (!TextUtils.isEmpty(currentProvince) || !TextUtils
                    .isEmpty(currentCity)) {
                accoutPlaceTv.setText(
                        currentProvince + " " + currentCity);
            }

        }
    }

}
