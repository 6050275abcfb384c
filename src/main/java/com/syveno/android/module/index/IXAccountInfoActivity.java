/*
 * Shows the signed-in customer's profile, lets the user edit part of it, and replaces the avatar.
 * initData loads login data into initBoData, which fills the form and then loads the province/city
 * list and the document-type list; both of those check the stored resp, so it is assigned first.
 * The update button toggles between read mode and edit mode. A press while editing validates the
 * email, may check it with the server, and sends a signed update; success returns the form to read
 * mode and logs in again to refresh cached data. Avatar changes run through a permission check, a
 * camera or gallery pick, a square crop, and a JPEG compress-and-upload, with onActivityResult
 * routing each step by request code.
 */
package com.syveno.android.module.index;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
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
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.CheckEmailResp;
import com.syveno.android.core.bean.IXGetDict;
import com.syveno.android.core.bean.IXIDocumentNumber;
import com.syveno.android.core.bean.IXOpenAccountCustomer;
import com.syveno.android.core.bean.IXProvinceCityResp;
import com.syveno.android.core.bean.IXUpdateCustomerResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXImageUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.CircleImageView;
import com.syveno.android.core.view.CityChoiceDialog;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.syveno.android.module.uploadPhoto.BitmapUtil;
import com.syveno.android.module.uploadPhoto.GetUploadPhotoActivity;
import com.syveno.android.module.uploadPhoto.SdCardUtil;
import com.syveno.android.module.uploadPhoto.bean.PhotoInfo;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;


public class IXAccountInfoActivity extends IXBaseActivity {
    private static final int REQUEST_CODE_USER_AVATAR_CROP = 36;

    @NonNull
    @InjectView(R.id.et_real_name)
    EditText etRealName;
    @NonNull
    @InjectView(R.id.tv_account_name)
    TextView tvAccountName;
    @NonNull
    @InjectView(R.id.et_identity_numb)
    EditText etIdentityNumb;
    @NonNull
    @InjectView(R.id.tv_identity_type)
    TextView tvIdentityType;
    @NonNull
    @InjectView(R.id.et_phone_numb)
    EditText etPhoneNumb;
    @NonNull
    @InjectView(R.id.rl_cellphone)
    RelativeLayout rlCellphone;
    @NonNull
    @InjectView(R.id.et_email)
    EditText etEmail;
    @NonNull
    @InjectView(R.id.tv_province_city)
    TextView tvProvinceCity;
    @NonNull
    @InjectView(R.id.et_address)
    EditText etAddress;
    @NonNull
    @InjectView(R.id.et_post_code)
    EditText etPostCode;
    @NonNull
    @InjectView(R.id.update_btn)
    Button updateBtn;
    @NonNull
    @InjectView(R.id.rl_files)
    RelativeLayout rlFiles;
    @NonNull
    @InjectView(R.id.civ_avantar)
    CircleImageView civAvatar;
    @NonNull
    @InjectView(R.id.live_info_ll)
    LinearLayout liveInfoLl;
    @NonNull
    @InjectView(R.id.live_info_arrow_iv)
    ImageView liveInfoArrowIv;

    @Nullable
    private CityChoiceDialog mCityChoiceDialog;
    @Nullable
    private Uri mDestinationUri;
    /**
     * True while the form is in edit mode. onPersonModify reads it to decide whether a press
     * enters edit mode or submits, and disableAllView clears it.
     */
    private boolean infoEditStatus = false;
    /**
     * Holds the codes, not the display names, of the chosen province and city. fillData seeds them
     * from login data, the city dialog overwrites them, and submitDate sends them unchanged.
     */
    @NonNull
    private String mProvinceCode = "";
    @NonNull
    private String mCityCode = "";
    /**
     * Display names of document types, kept index-aligned with dictList so that a position picked
     * in onIdentityClick reads the same entry from both lists.
     */
    @NonNull
    private ArrayList<String> list = new ArrayList<>();
    @NonNull
    private ArrayList<IXGetDict.Dict> dictList = new ArrayList<>();
    @NonNull
    private String language = "";
    /**
     * Document-type code sent by submitDate. It stays empty if no dictionary entry matches the
     * user's saved type and the user picks none.
     */
    @NonNull
    private String identityType = "";
    /**
     * Masked form shown in etIdentityNumb. getIdDocumentNumb compares the field to it to decide
     * whether to send realIdNumber.
     */
    @NonNull
    private String tempIdNumber = "";
    @NonNull
    private String realIdNumber = "";
    /**
     * Set by startCamera before the camera launches and read back when result 547 arrives, where
     * it becomes the crop source.
     */
    @NonNull
    private String mTempPhotoPath = "";
    /**
     * Latest login response. submitDate, matchProvinceCity, addCertTypeList and uploadFile read
     * it, and reloginBo does not replace it.
     */
    @Nullable
    private BoLoginResp resp;
    /**
     * Holds only the most recently shown loading dialog. Each request overwrites it before
     * showing, and dimissProgressDialog closes whichever one it holds.
     */
    @Nullable
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourceID() {
        return R.layout.ix_account_info;
    }

    @Override
    public void initData() {
        super.initData();
        this.language = sp.getCurrentLanguage();
        // Every crop writes to this same cache file, so each new crop overwrites the previous
        // output.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropImage.jpeg"));
        mDestinationUri = destinationUri;
        // Both the cached-data and the fresh-data callbacks call initBoData, so if both fire it
        // runs twice. addCertTypeList clears its list first, and the city dialog is rebuilt each
        // time.
        IXHttpBo.getLoginInfo(new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(@NonNull Object boResp) {
                initBoData((BoLoginResp) boResp);
            }

            @Override
            public void loadInfoOK(@NonNull Object boResp) {
                initBoData((BoLoginResp) boResp);
            }

            @Override
            public void loadInfoFailure(String errrMsg) {
                IXToastUtils.showShort(errrMsg);
                // Without login data the screen has nothing to show, so it closes after the toast.
                finish();
            }
        });
        // Puts the form in read mode. It only changes enabled state, the button text and the flag,
        // so it does not disturb text filled by initBoData.
        disableAllView();
    }

    /**
     * resp must be set before the two loads below, because matchProvinceCity and addCertTypeList
     * do nothing useful unless checkLoginInfoValid(resp) passes. The avatar URL is the API domain
     * joined with the relative head-image path.
     */
    private void initBoData(BoLoginResp boResp) {
        resp = boResp;
        fillData(resp.getUser().getResult().getResult());
        getProvinceAndCity();
        getCertType();
        IXImageUtils.loadImageAvantar(this, IXConfig.API_DOMAIN_URL + resp.getHeadImgUrl(), civAvatar);
    }

    /**
     * Read mode disables every editable field and sets the button to the modify label. It runs at
     * start and after a successful update.
     */
    private void disableAllView() {
        updateBtn.setText(getString(R.string.modify));

        etIdentityNumb.setEnabled(false);
        tvIdentityType.setEnabled(false);
        etPhoneNumb.setEnabled(false);
        etRealName.setEnabled(false);
        etEmail.setEnabled(false);
        tvProvinceCity.setEnabled(false);
        etAddress.setEnabled(false);
        etPostCode.setEnabled(false);

        infoEditStatus = false;
    }

    /**
     * Text is set only for non-empty values. When fillData runs again after FILE_UPDATE_OK, a
     * value that has since become empty leaves the old text on screen.
     */
    private void fillData(@NonNull BoLoginResp.Result2 data) {
        if (!TextUtils.isEmpty(data.getChineseName())) {
            etRealName.setText(data.getChineseName());
            tvAccountName.setText(data.getChineseName());
        }
        if (!TextUtils.isEmpty(data.getIdDocumentNumber().getValue())) {

            // The real number is kept for submission, while the field shows a copy masked by
            // StringUtils.encryptPhoneNumb, the same masking used for the phone.
            realIdNumber = data.getIdDocumentNumber().getValue();
            tempIdNumber = StringUtils.encryptPhoneNumb(realIdNumber);
            etIdentityNumb.setText(tempIdNumber);
        }
        if (!TextUtils.isEmpty(data.getMobilePhone())) {
            etPhoneNumb.setText(StringUtils.encryptPhoneNumb(data.getMobilePhone()));
        } else {
            // With no phone on record, the whole phone row is hidden rather than left as an empty
            // field.
            rlCellphone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getEmail())) {
            etEmail.setText(data.getEmail());
            // The two colours separate an email already on record from an empty one; reloginBo
            // applies the same rule after an update.
            etEmail.setTextColor(getResources().getColor(R.color.c99ABBA));
        } else {
            etEmail.setTextColor(getResources().getColor(R.color.c4C6072));
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            etAddress.setText(data.getAddress());
        }
        if (!TextUtils.isEmpty(data.getPostalCode())) {
            etPostCode.setText(data.getPostalCode());
        }
        // The codes are copied as returned, with no empty check, and submitDate later sends them
        // unchanged.
        mProvinceCode = data.getProvince();
        mCityCode = data.getCity();
        checkFileStatus(data.getCustomerInfoFileParams());
    }

    /**
     * Hides the upload-files row only when the front, back and address document types each have at
     * least one entry with a non-empty path. A later entry with an empty path never clears a flag
     * set earlier, and other file types are ignored. For example, with front and back present but
     * no address, the row stays visible.
     */
    private void checkFileStatus(@NonNull ArrayList<BoLoginResp.InfoFileParam> customerInfoFileParams) {
        boolean fileFront = false;
        boolean fileBack = false;
        boolean fileAddress = false;
        for (BoLoginResp.InfoFileParam params : customerInfoFileParams) {
            switch (params.getFileType()) {
                case "FILE_TYPE_IDCARD_FRONT":
                    if (!TextUtils.isEmpty(params.getFilePath())) {
                        fileFront = true;
                    }
                    break;
                case "FILE_TYPE_IDCARD_BACK":
                    if (!TextUtils.isEmpty(params.getFilePath())) {
                        fileBack = true;
                    }
                    break;
                case "FILE_TYPE_ADDRESS":
                    if (!TextUtils.isEmpty(params.getFilePath())) {
                        fileAddress = true;
                    }
                    break;
                default:
                    break;
            }
        }

        if (fileAddress && fileBack && fileFront) {
            rlFiles.setVisibility(View.GONE);
        } else {
            rlFiles.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position indexes both list and dictList, which addCertTypeList fills in the same order.
     * Before the certificate list loads, both lists are empty.
     */
    @OnClick(R.id.tv_identity_type)
    public void onIdentityClick() {
        new ListDialog(this, list, new ListDialog.OnListSelectListener() {
            @Override
            public void onSelect(int position) {
                tvIdentityType.setText(list.get(position));
                identityType = dictList.get(position).getCode();
            }
        });

    }


    /**
     * A first press enters edit mode and a press while editing submits. An empty email skips the
     * server check and submits directly. A well-formed email goes through checkEmailInvalid first,
     * which submits on success. Anything else only shows a toast and stays in edit mode.
     */
    @OnClick(R.id.update_btn)
    public void onPersonModify() {
        if (infoEditStatus) {
            if (TextUtils.isEmpty(etEmail.getText().toString())) {
                submitDate();
            } else {
                if (StringUtils.isEmail(etEmail.getText().toString())) {
                    checkEmailInvalid();
                } else {
                    IXToastUtils.showShort(R.string.toast_email_invalid);
                }
            }
        } else {
            updateBtn.setText(getString(R.string.finished));
            etIdentityNumb.setEnabled(false);
            tvIdentityType.setEnabled(false);
            etPhoneNumb.setEnabled(false);
            etRealName.setEnabled(false);
            // Email is editable only when it is empty, so an email on record cannot be changed
            // here. Name, document and phone stay locked even in edit mode.
            if (TextUtils.isEmpty(etEmail.getText().toString())){
                etEmail.setEnabled(true);
            } else {
                etEmail.setEnabled(false);
            }
            tvProvinceCity.setEnabled(true);
            etAddress.setEnabled(true);
            etPostCode.setEnabled(true);
            infoEditStatus = true;
        }

    }

    @OnClick(R.id.setting_back_ll)
    public void onBack() {
        onBackPressed();
    }

    /**
     * Request code 0 is shared with certifiedFile. onActivityResult does not separate these by
     * request code; it reloads whenever the result code equals FILE_UPDATE_OK.
     */
    @OnClick(R.id.tv_submit_files)
    public void goSubmitFile() {
        Intent intent = new Intent(this, GetUploadPhotoActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Does nothing until initProvinceCityDialog has built the dialog from a province/city
     * response.
     */
    @OnClick(R.id.tv_province_city)
    public void openProvinceCityDialog() {
        if (mCityChoiceDialog != null) {
            mCityChoiceDialog.show();
        }
    }

    /**
     * The permission check comes first. The camera/gallery choice appears only once both camera
     * and storage-write permissions are granted.
     */
    @OnClick(R.id.civ_avantar)
    public void changeAvantar() {
        checkPermission();
    }

    /**
     * Only VISIBLE and GONE are toggled; an INVISIBLE section is left as it is. The arrow points
     * right when collapsed and down when expanded.
     */
    @OnClick(R.id.live_info_switch_rl)
    public void toggleLiveInfo() {
        if (liveInfoLl.getVisibility() == View.VISIBLE) {
            liveInfoLl.setVisibility(View.GONE);
            liveInfoArrowIv.setImageResource(R.mipmap.arrow_right);
        } else if (liveInfoLl.getVisibility() == View.GONE) {
            liveInfoLl.setVisibility(View.VISIBLE);
            liveInfoArrowIv.setImageResource(R.mipmap.arrow_down);
        }
    }

    /**
     * NEED_CAMERA ties the permission request in checkPermission to its answer in
     * onRequestPermissionsResult. FILE_UPDATE_OK is the result code that makes onActivityResult
     * refill the form from cache.
     */
    private static final int NEED_CAMERA = 0x00C8;
    public static final int FILE_UPDATE_OK = 0x03E9;

    @OnClick(R.id.my_bank_card_rl)
    public void myBankCard() {
        Intent intent = new Intent(this, IXMyBankListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.certified_documents_rl)
    public void certifiedFile() {
        Intent intent = new Intent(this, IXCertifyFilesActivity.class);
        startActivityForResult(intent, 0);
    }

    private void showErrorToaseAndFinish() {
        IXToastUtils.showDataError();
        finish();
    }

    /**
     * FILE_UPDATE_OK refreshes the form from cached login data without a network call. Otherwise
     * a RESULT_OK result is dispatched by request code to gallery, camera or crop handling, and a
     * crop error result is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == FILE_UPDATE_OK) {
            // Reads only the local login cache, so no request is made. Invalid cached data leaves
            // the form untouched.
            BoLoginResp resp = IXBOCacheManager.getLoginCache();
            if (IXHttpBo.checkLoginInfoValid(resp)) {
                fillData(resp.getUser().getResult().getResult());
            }
        } else {
            if (resultCode == RESULT_OK) {
                // 2454: picked from gallery, 547: taken with camera
                if (requestCode == 2454) {
                    if (data != null) {
                        Uri uri = null;
                        try {
                            uri = data.getData();
                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                        // Reached only when data is non-null. The picked image URI becomes the
                        // cropper's source.
                        startCropActivity(uri);
                    }
                } else if (requestCode == 547) {
                    // Uses the path chosen by the last startCamera call, where the camera wrote
                    // the photo through EXTRA_OUTPUT.
                    File temp = new File(mTempPhotoPath);
                    startCropActivity(Uri.fromFile(temp));
                } else if (requestCode == UCrop.REQUEST_CROP) {
                    // UCrop returns here with the cropped file's URI, which starts the
                    // compress-and-upload chain.
                    handleCropResult(data);
                }
            } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
                handleCropError(data);
            }
        }
        // super runs for every result, after this class's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up an image in the external media store by the file name after the last slash. It
     * returns a content URI built from the first row's _ID, or null when nothing matches or the
     * query gives no cursor. For "/storage/x/abc.jpeg" it searches for DISPLAY_NAME "abc.jpeg", so
     * two images with that name in different folders resolve to whichever row comes first.
     */
    @Nullable
    private static Uri getMediaUriFromPath(@NonNull Context context, @NonNull String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = context.getContentResolver().query(
                mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{path.substring(path.lastIndexOf("/") + 1)},
                null);

        Uri uri = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(
                        mediaUri,
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
            }
            cursor.close();
        }
        return uri;
    }

    /**
     * Prefers the error that UCrop attached to the result. When there is none, it shows a fixed
     * message instead.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            IXLog.e("handleCropError: " + cropError);
            IXToastUtils.showShort(cropError.getMessage());
        } else {
            IXToastUtils.showShort("无法剪切选择的图片");
        }
    }

    /**
     * A null output URI ends with the same fixed message, and no upload is tried.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            String cropImagePath = getRealFilePathFromUri(IXAccountInfoActivity.this, resultUri);
            createBitmap(cropImagePath);
        } else {
            IXToastUtils.showShort("无法剪切选择的图片");
        }
    }

    /**
     * File and scheme-less URIs give their path directly, and content URIs are resolved through
     * the media DATA column. Any other scheme, or a query with no row, gives null. The crop output
     * here is a file URI in the cache dir, so the file branch is the one normally taken.
     */
    @Nullable
    private String getRealFilePathFromUri(@NonNull Context context, @Nullable Uri uri) {
        if (null == uri) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the first row is read. A missing DATA column (index -1) leaves the result null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Sets up a square crop with free-style cropping off, the aspect fixed at 1:1, bottom controls
     * hidden and black bars. Output goes to mDestinationUri, and the result comes back through
     * onActivityResult with UCrop.REQUEST_CROP.
     */
    private void startCropActivity(@NonNull Uri uri) {
        UCrop uCrop = UCrop.of(uri, mDestinationUri);
        UCrop.Options options = new UCrop.Options();

        options.setFreeStyleCropEnabled(false);
        options.setHideBottomControls(true);
        options.setStatusBarColor(IXApplication.getIntance().getResources().getColor(R.color.black));
        options.setToolbarColor(IXApplication.getIntance().getResources().getColor(R.color.black));
        options.setAllowedGestures(3, 3, 3);
        uCrop.withOptions(options);
        uCrop.withAspectRatio(1, 1);
        uCrop.start(IXAccountInfoActivity.this);
    }

    // The field shows a masked number; send the real one unless the user typed a new one
    private String getIdDocumentNumb() {
        String numb = "";
        if (etIdentityNumb.getText().toString().equals(tempIdNumber)) {
            numb = realIdNumber;
        } else {
            numb = etIdentityNumb.getText().toString();
        }
        return numb;
    }

    /**
     * Builds the customer from the form and the stored codes, then signs the request. The
     * parameter map holds the timestamp, the encoded URL path, the customer JSON, the auto-approve
     * flag and the customer id; HttpUtils.buildParam joins it, and the result is encrypted with
     * the RSA public key. Only that ciphertext travels, as "param", beside loginName and an empty
     * _token.
     */
    private void submitDate() {
        // Stops before building anything if login data is missing, since nationality below is read
        // from it.
        if (!IXHttpBo.checkLoginInfoValid(resp)) {
            IXToastUtils.showDataError();
            return;
        }

        IXOpenAccountCustomer customer = new IXOpenAccountCustomer();
        customer.setChineseName(etRealName.getText().toString());
        customer.setIdDocument(identityType);
        IXIDocumentNumber ixiDocumentNumber = new IXIDocumentNumber();
        ixiDocumentNumber.setValue(getIdDocumentNumb());
        customer.setIdDocumentNumber(ixiDocumentNumber);
        customer.setIdDocumentNumberMd5("temp");
        customer.setEmail(etEmail.getText().toString());
        // Nationality has no form field, so it is copied from the current login data.
        customer.setNationality(resp.getUser().getResult().getResult().getNationality());
        customer.setProvince(mProvinceCode);
        customer.setCity(mCityCode);
        customer.setAddress(etAddress.getText().toString());
        customer.setPostalCode(etPostCode.getText().toString());
        customer.setPlatform(Constant.platform);
        customer.setGts2CustomerId(sp.getGts2CustomerId());

        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> params = new HashMap<String, String>();

        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/updateCustomer", "utf-8"));
            map.put("customer", IXJsonUtils.toJson(customer));
            map.put("isAutoApprove", "true");
            map.put("gts2CustomerId", String.valueOf(sp.getGts2CustomerId()));
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token","");

            // The dialog is shown before the request so that both callbacks can close it through
            // dimissProgressDialog.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);

            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs for any response that reaches onSuccess. The parsed code below
                            // decides between closing edit mode with reloading login data and
                            // showing the server's message.
                            dimissProgressDialog();
                            try {
                                IXUpdateCustomerResp resp = IXJsonUtils.fromJson(data, IXUpdateCustomerResp.class);
                                if (resp != null && resp.getResult() != null) {
                                    if (!TextUtils.isEmpty(resp.getResult().getCode()) && resp.getResult().getCode().equals("OK")) {
                                        IXToastUtils.showShort(R.string.toast_acc_mdf_scu);
                                        disableAllView();
                                        reloginBo();
                                    } else {
                                        if (!TextUtils.isEmpty(resp.getResult().getError().getMessage())) {
                                            IXToastUtils.showShort(resp.getResult().getError().getMessage());
                                        } else {
                                            IXToastUtils.showDataError();
                                        }
                                    }
                                } else {
                                    IXToastUtils.showDataError();
                                }
                            } catch (IXJsonErrorException e) {
                                e.printStackTrace();
                                IXToastUtils.showShort(e.getErrorCode());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                IXToastUtils.showDataError();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    // On failure the dialog is closed at once, and only the toast is posted to the
                    // UI thread.
                    dimissProgressDialog();
                    runOnUiThread(new Runnable() {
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
     * Either the cached or the fresh province/city data builds the city dialog. tProgressDialog is
     * passed as it stands at this moment.
     */
    private void getProvinceAndCity() {
        IXHttpBo.getProvinceCity(IXOtherUtils.getCurrentCountry().getCode(), tProgressDialog, new IXHttpBo.CallBack() {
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

    /**
     * Localises the names with IXOtherUtils.parseDatasLanguage, shows the saved province and city,
     * then builds the picker dialog. A null result leaves mCityChoiceDialog as it was, so the
     * picker stays unavailable if it was never built.
     */
    private void initProvinceCityDialog(@NonNull IXProvinceCityResp resp) {
        if (resp.getResult() != null) {
            final ArrayList<IXProvinceCityResp.Province> provinceArrayList = resp.getResult().getCountryList();
            IXOtherUtils.parseDatasLanguage(provinceArrayList, language);
            matchProvinceCity(provinceArrayList);
            mCityChoiceDialog = new CityChoiceDialog(this, provinceArrayList, new CityChoiceDialog.OnCityChoiceListener() {
                @Override
                public void onChoice(String province, String city) {
                    // Maps the chosen display names back to codes by name. If the province matches
                    // but no city name does, mCityCode keeps its previous value. If several
                    // provinces share a name, the last one wins.
                    tvProvinceCity.setText(province + " " + city);
                    for (IXProvinceCityResp.Province pro : provinceArrayList) {
                        if (pro.getName().equals(province)) {
                            mProvinceCode = pro.getCode();
                            if (pro.getSubCountryDictParamList() == null) {
                                // A province without a city list has still set mProvinceCode
                                // before it is skipped.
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
    }

    /**
     * Finds the user's saved province and city codes in the list and shows their names in the
     * current language. "zh_CN", "en_US" and "zh_TW" pick the CN, EN and TW names, and any other
     * language leaves them empty. With "en_US" and matches for both codes, the label becomes the
     * EN province name, a space, then the EN city name. If only the province matches, the label is
     * that name plus a trailing space. If neither yields a name, the label is not touched.
     */
    private void matchProvinceCity(@Nullable ArrayList<IXProvinceCityResp.Province> provinceArrayList) {
        String currentProvince = "";
        String currentCity = "";

        if (provinceArrayList != null && provinceArrayList.size() > 0 && IXHttpBo.checkLoginInfoValid(resp)) {
            for (IXProvinceCityResp.Province province : provinceArrayList) {
                if (province.getCode().equals(resp.getUser().getResult().getResult().getProvince())) {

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
                    for (IXProvinceCityResp.City city : province.getSubCountryDictParamList()) {
                        if (city.getCode().equals(resp.getUser().getResult().getResult().getCity())) {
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

            if (!TextUtils.isEmpty(currentProvince) || !TextUtils.isEmpty(currentCity)) {
                tvProvinceCity.setText(currentProvince + " " + currentCity);
            }
        }
    }

    /**
     * Goes straight to the picker only when CAMERA and WRITE_EXTERNAL_STORAGE are both already
     * granted. Otherwise, from Android M on, it asks for both under NEED_CAMERA and
     * onRequestPermissionsResult continues. Older versions only show a toast.
     */
    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openListDialog();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, NEED_CAMERA);
            } else {
                IXToastUtils.showShort(R.string.toast_plz_check_permission);
            }
        }
    }

    /**
     * The photo is named with a random UUID stripped of hyphens (32 hex characters) followed by
     * "photo.jpeg", in the root of external storage. Both branches use request code 547, which
     * onActivityResult maps back to mTempPhotoPath.
     */
    public void startCamera() {
        mTempPhotoPath = Environment.getExternalStorageDirectory() +
                File.separator + UUID.randomUUID().toString().replace("-", "") + "photo.jpeg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(mTempPhotoPath);
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, 547);
        } else {
            // File URIs are not allowed from API 24, so expose the target through the media store
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            // The inserted row records the file path in DATA, and the camera writes through the
            // returned content URI.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 547);
        }
    }

    /**
     * Makes sure PhotoInfo.PHOTO_PATH exists and returns a File inside it named by a random UUID
     * plus ".jpg". The file itself is not created here.
     */
    @NonNull
    private File getPath() {
        SdCardUtil.createPath(PhotoInfo.PHOTO_PATH);
        String tempFileName = "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        File file = new File(PhotoInfo.PHOTO_PATH, tempFileName);
        return file;
    }

    /**
     * The result comes back with request code 2454 and the picked image URI in the intent data.
     */
    public void startGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2454);

    }

    /**
     * The option order fixes the positions the listener tests: 0 is the camera and 1 the gallery.
     */
    private void openListDialog() {
        ArrayList<String> strings = new ArrayList<>();

        strings.add(getString(R.string.take_picture));
        strings.add(getString(R.string.select_picture_from_gallery));

        new ListDialog(this, strings, new ListDialog.OnListSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    startCamera();
                } else if (position == 1) {
                    startGallery();
                }
            }
        });
    }

    /**
     * Both results must be granted; they follow the order of the request array, CAMERA first.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case NEED_CAMERA:
                // An empty results array, as when the request is interrupted, fails the length
                // check and gets the toast.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openListDialog();
                } else {
                    IXToastUtils.showShort(R.string.need_camera_permisson);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Decodes the cropped file at reduced size in RGB_565, applies the photo's rotation, halves it
     * with zoomImage, and compresses it to JPEG for a base64 upload. Quality is 70 for files up to
     * 1 MiB. Above that it is 100 divided by the whole number of MiB: 2.5 MiB gives 100 / 2 = 50
     * and 5 MiB gives 20. A file between 1 and 2 MiB gives 100, which is reset to 50.
     */
    private void createBitmap(@NonNull String pathName) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inSampleSize = 3;
        File file = new File(pathName);
        int quality = 70;
        long oneM2byte = 1048576L;
        if (file.length() > oneM2byte) {
            long leng = file.length() / oneM2byte;
            quality = (int) (100 / leng);
            if (quality >= 100) {
                quality = 50;
            }
        }
        Bitmap bm;
        bm = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int degree = BitmapUtil.calculatePhotoDegree(pathName);
        if (degree > 0) {
            bm = BitmapUtil.rotateBitmap(bm, degree);
        }
        if (bm == null) {
            // A failed decode shows the upload-error toast and sends nothing.
            IXToastUtils.showShort(R.string.toast_upload_error);
        } else {
            try {
                bm = zoomImage(bm, bm.getWidth() / 2, bm.getHeight() / 2);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                String base64OfImage = BitmapUtil.convert2Base64(baos);
                uploadFile(base64OfImage);
            } catch (Exception e) {
                e.printStackTrace();
                IXToastUtils.showShort(R.string.toast_upload_error);
            }
        }
    }

    /**
     * Scales through a matrix by newWidth / width and newHeight / height. For example, a 900x600
     * bitmap with targets 450 and 300 gets 0.5 on both axes and a 450x300 result. The source is
     * recycled afterwards, so callers must keep only the returned bitmap, as createBitmap does by
     * reassigning bm.
     */
    public Bitmap zoomImage(@NonNull Bitmap bgimage, double newWidth, double newHeight) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        if (bgimage != null && !bgimage.isRecycled()) {
            bgimage.recycle();
        }
        return bitmap;
    }

    /**
     * Starts the system crop action for a square 300 by 300 image returned inline in the intent
     * data, under REQUEST_CODE_USER_AVATAR_CROP.
     */
    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_USER_AVATAR_CROP);
    }

    /**
     * Sends the session id and the base64 image. Success logs in again so the new avatar URL
     * reaches the cache and the avatar view, and failure shows the server message.
     */
    private void uploadFile(String base64OfImage) {

        // Without login data there is no session id to send.
        if (resp == null) {
            IXToastUtils.showDataError();
            return;
        }

        Map<String, String> map = new HashMap<String, String>();

        try {
            map.put("_sid", resp.getSid());
            map.put("imgData", base64OfImage);

            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);
            IXSettingHttpOperate.uploadAvatar(map, new IXHttpCallBack() {
                @Override
                public void onSuccess(String data) {
                    dimissProgressDialog();
                    reloginBo();
                }

                @Override
                public void onFailure(final String errorMsg) {
                    dimissProgressDialog();
                    runOnUiThread(new Runnable() {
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
     * Closes the dialog held in tProgressDialog if there is one. The reference itself is kept
     * after the dialog is dismissed.
     */
    private void dimissProgressDialog() {
        if (tProgressDialog != null) {
            tProgressDialog.dismiss();
        }
    }

    /**
     * As in getProvinceAndCity, either the cached or the fresh list feeds addCertTypeList.
     */
    private void getCertType() {
        IXHttpBo.getCertList(tProgressDialog, new IXHttpBo.CallBack() {
            @Override
            public void loadCacheOK(Object resp) {
                addCertTypeList((IXGetDict) resp);
            }

            @Override
            public void loadInfoOK(Object resp) {
                addCertTypeList((IXGetDict) resp);
            }

            @Override
            public void loadInfoFailure(String errorMsg) {
                IXToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Needs a complete response and valid login data; otherwise it shows the data-error toast. On
     * NEW_RET_OK it replaces dictList and refills list in the same order, adding one name per
     * entry even for an unknown language (an empty string), so positions stay aligned for
     * onIdentityClick. The entry whose code equals the user's saved document type is shown and
     * becomes identityType.
     */
    private void addCertTypeList(@Nullable IXGetDict ixGetDict) {
        if (ixGetDict == null || ixGetDict.getResult() == null || ixGetDict.getResult().getNewRet() == null || !IXHttpBo.checkLoginInfoValid(resp)) {
            IXToastUtils.showDataError();
            return;
        }

        if (ixGetDict.getResult().getNewRet().equals(Constant.NEW_RET_OK)) {

            if (ixGetDict.getResult().getContext() != null && ixGetDict.getResult().getContext().getDictList() != null) {
                dictList = ixGetDict.getResult().getContext().getDictList();
                // Clearing first keeps a second call, with cached then fresh data, from doubling
                // the names.
                list.clear();

                if (dictList.size() > 0) {
                    for (IXGetDict.Dict dict : dictList) {
                        String listUnitName = "";
                        switch (language) {
                            case "zh_CN":
                                listUnitName = dict.getNameCN();
                                break;
                            case "en_US":
                                listUnitName = dict.getNameEN();
                                break;
                            case "zh_TW":
                                listUnitName = dict.getNameTW();
                                break;
                            default:
                                break;
                        }
                        list.add(listUnitName);
                        if (dict.getCode().equals(resp.getUser().getResult().getResult().getIdDocument())) {
                            tvIdentityType.setText(listUnitName);
                            identityType = dict.getCode();
                        }
                    }
                }
            }

        } else {
            // Any other status shows the server comment and leaves both lists unchanged.
            IXToastUtils.showShort(ixGetDict.getResult().getNewComment());
        }
    }

    /**
     * Logs in again. When the response is valid, it saves the raw response as the login cache,
     * sets result code 101 for the caller, and refreshes the avatar and email on the UI thread.
     * The local resp shadows the field, so the activity's resp keeps the earlier data.
     */
    private void reloginBo() {
        IXHttpBo.loginBoAction(new IXHttpCallBack() {
            @Override
            public void onSuccess(@NonNull String data) {
                BoLoginResp resp = null;
                try {
                    // A parse error shows a toast and leaves resp null; the validity check below
                    // then decides whether anything is saved.
                    resp = IXJsonUtils.fromJson(data, BoLoginResp.class);
                } catch (IXJsonErrorException e) {
                    e.printStackTrace();
                    IXToastUtils.showShort(e.getErrorCode());
                }
                if (IXHttpBo.checkLoginInfoValid(resp)) {
                    IXToastUtils.showShort(R.string.update_success);
                    IXBOCacheManager.saveLoginCache(data);
                    IXAccountInfoActivity.this.setResult(101, null);
                    // Values are read here, before posting, so the runnable uses this response's
                    // URL and email.
                    final String imgUrl = resp.getHeadImgUrl();
                    final String email = resp.getUser().getResult().getResult().getEmail();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXImageUtils.loadImageAvantar(getApplicationContext(), IXConfig.API_DOMAIN_URL + imgUrl, civAvatar);

                            if (TextUtils.isEmpty(email)) {
                                etEmail.setTextColor(getResources().getColor(R.color.c4C6072));
                            } else {
                                etEmail.setText(email);
                                etEmail.setTextColor(getResources().getColor(R.color.c99ABBA));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(final String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IXToastUtils.showShort(errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Sends the entered email and the customer id to the validation endpoint, signed the same way
     * as in submitDate. A newRet of "OK" continues straight into submitDate. Any other status
     * shows the server comment and the form stays in edit mode.
     */
    private void checkEmailInvalid() {
        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> params = new HashMap<String, String>();

        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/validatePhoneAndEmail", "utf-8"));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", etEmail.getText().toString());
            jsonObject.put("gts2CustomerId", SharedPreferencesUtils.getInstance().getGts2CustomerId());
            map.put("customer", jsonObject.toString());
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token","");

            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), false, null);

            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is closed on the UI thread before parsing, so it is gone
                            // whichever branch follows, including the call into submitDate.
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            try {
                                CheckEmailResp resp = IXJsonUtils.fromJson(data, CheckEmailResp.class);

                                if (resp.getResult() != null) {
                                    if (resp.getResult().getNewRet() != null &&
                                            resp.getResult().getNewRet().equals("OK")) {
                                        submitDate();
                                    } else {
                                        IXToastUtils.showShort(resp.getResult().getNewComment());
                                    }
                                } else {
                                    IXToastUtils.showDataError();
                                }
                            } catch (IXJsonErrorException e) {
                                IXToastUtils.showShort(e.getErrorCode());
                            } catch (Exception e) {
                                IXToastUtils.showDataError();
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
            ex.printStackTrace();
            // Unlike submitDate, a failure while building this request also closes the dialog and
            // shows a toast.
            dimissProgressDialog();
            IXToastUtils.showDataError();
        }
    }
}
