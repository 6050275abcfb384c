/*
 * Lets a logged-in customer supply three images (card front, card back and address proof), crop
 * each one, compress it to Base64, upload it and then submit all three file records. A slot tap
 * sets fileIndex and mapKey, and the flow then runs checkPermission, openListDialog, the camera or
 * gallery, onActivityResult, startCropActivity, handleCropResult, createBitmap and uploadFile. A
 * successful upload stores its server response in that slot's ixUploadFileResp field. Commit needs
 * all three responses; on success it updates the cached login and finishes with FILE_UPDATE_OK.
 */
package com.syveno.android.module.uploadPhoto;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.core.bean.IXUpdateFile;
import com.syveno.android.core.bean.IXUploadFileResp;
import com.syveno.android.core.common.IXLog;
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
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.syveno.android.module.uploadPhoto.bean.PhotoInfo;
import com.owtelse.codec.Base64;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * 图片上传Activity
 */

public class GetUploadPhotoActivity extends IXSimpleBaseActivity implements View.OnClickListener {
    /**
     * Card-front slot. Tapping it starts a new capture while the slot is empty and opens the
     * stored image once it has a web path. Its placeholder depends on the current language.
     */
    @NonNull
    @InjectView(R.id.iv_face_of_card)
    ImageView ivFaceOfCard;
    /**
     * Close badge for the front slot. It is shown only while the slot holds an image, and tapping
     * it resets the slot.
     */
    @NonNull
    @InjectView(R.id.iv_face_of_close)
    ImageView ivFaceOfClose;
    /**
     * Card-back slot; it behaves the same as the front slot.
     */
    @NonNull
    @InjectView(R.id.iv_back_of_card)
    ImageView ivBackOfCard;
    /**
     * Close badge for the back slot; tapping it resets that slot.
     */
    @NonNull
    @InjectView(R.id.iv_back_of_close)
    ImageView ivBackOfClose;
    /**
     * Address-proof slot; it behaves the same as the two card slots.
     */
    @NonNull
    @InjectView(R.id.iv_certificate_of_recidence)
    ImageView ivCertificateOfRecidence;
    /**
     * Close badge for the address slot; tapping it resets that slot.
     */
    @NonNull
    @InjectView(R.id.iv_close_recidence)
    ImageView ivCloseRecidence;

    /**
     * Bound only as a field; back navigation is handled by the account_back_ll row.
     */
    @NonNull
    @InjectView(R.id.back_iv)
    ImageView backIv;

    /**
     * Directory under PhotoInfo.PHOTO_PATH that is named for card pictures.
     */
    @NonNull
    private String mPhotoUrl = PhotoInfo.PHOTO_PATH + "/idCardPicture";
    @NonNull
    private String idCardFaceName = "/idCardFaceName.jpg";
    @NonNull
    private String idCardBackName = "/idCardBackName.jpg";
    @NonNull
    private String recidenceName = "/recidence.jpg";
    /**
     * File name for the slot being captured. onClick and initSaveData switch it together with
     * fileIndex, and it starts on the card-front name.
     */
    @NonNull
    private String photoName = idCardFaceName;
    /**
     * Last bitmap decoded, rotated and scaled by createBitmap; onStop recycles it.
     */
    @Nullable
    private Bitmap bm;

    // 请求码
    private static final int NEED_CAMERA = 200;
    // 以base64 的二进制格式将值存放到map中--key
    private HashMap<String, String> mapBase64Value;
    /**
     * Key in mapBase64Value for the slot being captured. onClick sets it from keyStr before
     * permissions are checked.
     */
    private String mapKey;

    /**
     * Slot keys in the order front, back, address. onClick indexes this array, and isValueOk
     * requires every key to hold a non-blank value.
     */
    private String[] keyStr = {"faceOfCard", "backOfCard", "certificateOfRecidence"};
    // 临时路径
    private String mTempPhotoPath;

    /**
     * Prefix of the server file name for the front slot. The name is the prefix, then a
     * 32-character dashless GUID, then .jpg.
     */
    @NonNull
    private String FILE_TYPE_FACE = "faceOfCard";
    /**
     * Prefix of the server file name for the back slot.
     */
    @NonNull
    private String FILE_TYPE_BACK = "backOfCard";
    /**
     * Prefix of the server file name for the address slot.
     */
    @NonNull
    private String FILE_TYPE_ADRRESS = "addressFile";

    /**
     * Language code read in initViews. zh_CN, zh_TW and en_US pick the localised placeholders; any
     * other value keeps the layout's own images and makes the close buttons leave the background
     * unchanged.
     */
    private String mCurrentLanguage;
    private int CheckCommitOptoion;

    /**
     * Fixed crop output in the cache directory, so every crop overwrites the same cropImage.jpeg.
     */
    private Uri mDestinationUri;
    // id
    private long gts2CustomerId;

    /**
     * Cached login response. Its customer file list supplies the record ids for commit, and
     * saveBoLoginInfo rewrites that list.
     */
    private BoLoginResp resp;

    /**
     * Loading dialog shared by uploadFile and commitFiles. Each HTTP callback dismisses it before
     * it switches to the UI thread.
     */
    private IXLoadingDialog tProgressDialog;

    //获取底部导航栏高度
    private int navigationHeight;
    /**
     * Result code returned to the caller when the server accepts the committed files.
     */
    public static final int FILE_UPDATE_OK = 1001;

    /**
     * Server record for the front slot. Non-null means the slot holds a file, whether from the
     * login cache or from an upload in this session. Commit is refused while any of the three is
     * null, and the close buttons set them back to null.
     */
    @Nullable
    private IXUploadFileResp ixUploadFileResp1 = null;
    /**
     * Server record for the back slot.
     */
    @Nullable
    private IXUploadFileResp ixUploadFileResp2 = null;
    /**
     * Server record for the address slot.
     */
    @Nullable
    private IXUploadFileResp ixUploadFileResp3 = null;

    /**
     * Customer file records from the login cache. commitFiles closes the screen when this is null
     * or empty.
     */
    ArrayList<BoLoginResp.InfoFileParam> infoFileParams;

    /**
     * Name generated for the front slot's latest upload. It is copied into the response once the
     * server accepts the file, and it is saved with the instance state.
     */
    private String fileName1;
    private String fileName2;
    private String fileName3;

    private boolean fileOK1 = false;
    private boolean fileOK2 = false;
    private boolean fileOK3 = false;

    /**
     * Slot numbers stored in fileIndex; they match the indexes that combineFils expects.
     */
    private final int FILE_INDEX_IDCARD_FRONT = 1;
    private final int FILE_INDEX_IDCARD_BACK = 2;
    private final int FILE_INDEX_ADDRESS = 3;

    /**
     * Slot chosen by the last tap, where 0 means none. uploadFile reads it to name the file. It is
     * saved with the instance state, so a capture that finishes after recreation still lands in
     * the right slot.
     */
    private int fileIndex = 0;

    /**
     * Base64 JPEG of each slot's accepted upload. initSaveData uses these to redraw the images
     * after recreation without asking the server.
     */
    String base64OfImage1, base64OfImage2, base64OfImage3;

    @Override
    public void initViews() {
        // Prepares the per-slot Base64 map, the localised placeholders, the crop destination and
        // the navigation bar height. It then loads the cached login and shows any files that are
        // already on the server.
        super.initViews();
        mapBase64Value = new HashMap<>();
        //根据当前语言设置
        mCurrentLanguage = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        if (mCurrentLanguage.equals("zh_CN")) {
            ivFaceOfCard.setImageResource(R.mipmap.id_front);
            ivBackOfCard.setImageResource(R.mipmap.id_behind);
            ivCertificateOfRecidence.setImageResource(R.mipmap.address_verify);
        } else if (mCurrentLanguage.equals("zh_TW")) {
            ivFaceOfCard.setImageResource(R.mipmap.id_front_fan);
            ivBackOfCard.setImageResource(R.mipmap.id_behind_fan);
            ivCertificateOfRecidence.setImageResource(R.mipmap.address_verify_fan);
        } else if (mCurrentLanguage.equals("en_US")) {
            ivFaceOfCard.setImageResource(R.mipmap.id_front_en);
            ivBackOfCard.setImageResource(R.mipmap.id_behind_en);
            ivCertificateOfRecidence.setImageResource(R.mipmap.address_verify_en);
        }
        // 设置采样文件存储地址
        mDestinationUri = Uri.fromFile(new File(getCacheDir(), "cropImage.jpeg"));
        // 判断是否存在底部虚拟键盘
        if (checkDeviceHasNavigationBar(this)) {
            // Looks up the framework dimen navigation_bar_height by name; this only runs when
            // checkDeviceHasNavigationBar reports a bar.
            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationHeight = getResources().getDimensionPixelSize(resourceId);
        } else {
            navigationHeight = 0;
        }
        // showImage runs before the null check below, and a missing or invalid cache makes it show
        // a toast and finish the screen.
        resp = IXBOCacheManager.getLoginCache();
        showImage(resp);
        if (resp != null) {
            // Kept for commitFiles and combineFils. gts2CustomerId is attached to every uploaded
            // and committed file.
            infoFileParams = resp.getUser().getResult().getResult().getCustomerInfoFileParams();
            gts2CustomerId = resp.getGts2CustomerId();
        }
    }

    /**
     * 第一次进入显示图片服务器图片
     */
    private void showImage(BoLoginResp resp) {
        // Fills each slot from the server's records. A record with a non-empty FTP path becomes
        // that slot's response through switchBeanType and is drawn with Glide, so the slot counts
        // as done. Tapping such a slot opens the image instead of capturing a new one. Records of
        // any other type are skipped. A failed validity check, or any exception while walking the
        // records, shows a toast and closes the screen.
        try {
            if (IXHttpBo.checkLoginInfoValid(resp)) {
                ArrayList<BoLoginResp.InfoFileParam> infoFileParams =
                        resp.getUser().getResult().getResult().getCustomerInfoFileParams();
                for (BoLoginResp.InfoFileParam bean : infoFileParams) {
                    switch (bean.getFileType()) {
                        case "FILE_TYPE_IDCARD_FRONT":
                            if (!TextUtils.isEmpty(bean.getFtpFilePath())) {
                                ixUploadFileResp1 = switchBeanType(bean);
                                Glide.with(this).load(bean.getFtpFilePath()).into(ivFaceOfCard);
                                ivFaceOfClose.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "FILE_TYPE_IDCARD_BACK":
                            if (!TextUtils.isEmpty(bean.getFtpFilePath())) {
                                ixUploadFileResp2 = switchBeanType(bean);
                                Glide.with(this).load(bean.getFtpFilePath()).into(ivBackOfCard);
                                ivBackOfClose.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "FILE_TYPE_ADDRESS":
                            if (!TextUtils.isEmpty(bean.getFtpFilePath())) {
                                ixUploadFileResp3 = switchBeanType(bean);
                                Glide.with(this).load(bean.getFtpFilePath()).into(ivCertificateOfRecidence);
                                ivCloseRecidence.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            } else {
                showErrorToaseAndFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorToaseAndFinish();
        }
    }

    /**
     * 数据转换
     */
    private IXUploadFileResp switchBeanType(BoLoginResp.InfoFileParam bean) {
        // Copies a cached file record into the same response shape that uploadFile receives.
        // onClick, commitFiles and combineFils can then treat server files and fresh uploads
        // alike.
        IXUploadFileResp resp = new IXUploadFileResp();
        resp.getResult().getContext().setWebFilePath(bean.getFtpFilePath());
        resp.getResult().getContext().setFileStorePath(bean.getFilePath());
        resp.getResult().getContext().setFileName(bean.getFileName());
        resp.getResult().getContext().setId(String.valueOf(bean.getId()));
        resp.getResult().getContext().setFileType(bean.getFileType());
        return resp;
    }

    /**
     * Called when the login data cannot be used, because the screen needs its file records and
     * customer id.
     */
    private void showErrorToaseAndFinish() {
        IXToastUtils.showDataError();
        finish();
    }

    @Override
    public void initSaveData(@Nullable Bundle savedInstanceState) {
        // Reads back the keys written by onSaveInstanceState, one for one, before the base class
        // handles the bundle.
        if (savedInstanceState != null) {
            // The index picks photoName. A value of 0 or any unknown value keeps the current name.
            fileIndex = savedInstanceState.getInt("index", 0);
            mTempPhotoPath = savedInstanceState.getString("tempPhotoPath");
            if (fileIndex == FILE_INDEX_IDCARD_FRONT) {
                photoName = idCardFaceName;
            } else if (fileIndex == FILE_INDEX_IDCARD_BACK) {
                photoName = idCardBackName;
            } else if (fileIndex == FILE_INDEX_ADDRESS) {
                photoName = recidenceName;
            }
            try {
                // A parse failure shows its error code and skips the remaining lines of this try,
                // so any response after the failing one keeps its earlier value.
                ixUploadFileResp1 = IXJsonUtils.fromJson(savedInstanceState.getString("resp1"), IXUploadFileResp.class);
                ixUploadFileResp2 = IXJsonUtils.fromJson(savedInstanceState.getString("resp2"), IXUploadFileResp.class);
                ixUploadFileResp3 = IXJsonUtils.fromJson(savedInstanceState.getString("resp3"), IXUploadFileResp.class);
            } catch (IXJsonErrorException e) {
                e.printStackTrace();
                IXToastUtils.showShort(e.getErrorCode());
            }
            fileName1 = savedInstanceState.getString("fileName1", "");
            fileName2 = savedInstanceState.getString("fileName2", "");
            fileName3 = savedInstanceState.getString("fileName3", "");
            base64OfImage1 = savedInstanceState.getString("base64OfImage1", "");
            base64OfImage2 = savedInstanceState.getString("base64OfImage2", "");
            base64OfImage3 = savedInstanceState.getString("base64OfImage3", "");
            // Each non-empty Base64 image is decoded, redrawn and given a visible close badge. A
            // decode failure is only printed, and the badge still appears.
            if (!TextUtils.isEmpty(base64OfImage1)) {
                try {
                    Glide.with(this).load(Base64.decode(base64OfImage1)).into(ivFaceOfCard);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ivFaceOfClose.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(base64OfImage2)) {
                try {
                    Glide.with(this).load(Base64.decode(base64OfImage2)).into(ivBackOfCard);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ivBackOfClose.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(base64OfImage3)) {
                try {
                    Glide.with(this).load(Base64.decode(base64OfImage3)).into(ivCertificateOfRecidence);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ivCloseRecidence.setVisibility(View.VISIBLE);
            }
        }
        super.initSaveData(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves everything the capture and upload flow needs after recreation: the chosen slot,
        // the camera's temporary path (which onActivityResult reads back), each slot's response as
        // JSON, the generated names and the Base64 images.
        outState.putInt("index", fileIndex);
        outState.putString("tempPhotoPath", mTempPhotoPath);
        outState.putString("resp1", IXJsonUtils.toJson(ixUploadFileResp1));
        outState.putString("resp2", IXJsonUtils.toJson(ixUploadFileResp2));
        outState.putString("resp3", IXJsonUtils.toJson(ixUploadFileResp3));
        outState.putString("fileName1", fileName1);
        outState.putString("fileName2", fileName2);
        outState.putString("fileName3", fileName3);
        outState.putString("base64OfImage1", base64OfImage1);
        outState.putString("base64OfImage2", base64OfImage2);
        outState.putString("base64OfImage3", base64OfImage3);
        super.onSaveInstanceState(outState);
    }

    /**
     * Copies paths and names from the entries in files into the cached login records whose ids
     * match, then writes the whole login response back to the cache. It reads files as
     * commitListFile filled it, so it belongs after a commit succeeds. Records with no matching id
     * keep their old values.
     */
    private void saveBoLoginInfo() {
        // 保存图片的远程地址和本地地址
        ArrayList<BoLoginResp.InfoFileParam> infoFileParams = resp.getUser().getResult().getResult().getCustomerInfoFileParams();
        for (int i = 0; i < infoFileParams.size(); i++) {
            for (int j = 0; j < files.size(); j++) {
                if (files.get(j).getId().equals(String.valueOf(infoFileParams.get(i).getId()))) {
                    infoFileParams.get(i).setFilePath(files.get(j).getFilePath());
                    infoFileParams.get(i).setFileName(files.get(j).getFileName());
                    infoFileParams.get(i).setFtpFilePath(files.get(j).getFtpFilePath());
                }
            }
        }
        resp.getUser().getResult().getResult().setCustomerInfoFileParams(infoFileParams);
        IXBOCacheManager.saveLoginCache(IXJsonUtils.toJson(resp));
    }

    @Override
    public int getResourseID() {
        return R.layout.ix_new_account_upload;
    }

    /**
     * 选择相册拍照 或者 相册获取图片
     */
    private void openListDialog() {
        // Offers the two image sources. Position 0 opens the camera and position 1 the gallery,
        // and both return through onActivityResult.
        @NonNull ArrayList<String> strings = new ArrayList<>();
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
     * 判断是否存在底部导航栏
     */
    public boolean checkDeviceHasNavigationBar(@NonNull Context context) {
        // Starts from the framework boolean config_showNavigationBar. The result stays false when
        // that resource is not found.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // The qemu.hw.mainkeys system property, read by reflection on
            // android.os.SystemProperties, overrides the resource value. "1" forces false, "0"
            // forces true, and anything else keeps the resource value. Any reflection failure is
            // ignored.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * 打开相机
     */
    public void startCamera() {
        // The dashless random GUID keeps each capture's file distinct. The path is kept in a field
        // because onActivityResult rebuilds the file from it rather than from the returned intent.
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + UUID.randomUUID().toString().replace("-", "") + "photo.jpeg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(mTempPhotoPath);
        // Below API 24 the camera receives a file Uri. From 24 on, it receives a content Uri made
        // by inserting a MediaStore row whose DATA column names the same file, so the photo still
        // lands at mTempPhotoPath.
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(file));
            startActivityForResult(intent, 547);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            Uri uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    uri);
            startActivityForResult(intent, 547);
        }
    }

    @NonNull
    private File getPath() {
        // Makes sure the photo directory exists and returns a new randomly named .jpg in it,
        // recording the name in tempFileName.
        SdCardUtil.createPath(PhotoInfo.PHOTO_PATH);
        tempFileName = "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        File file = new File(PhotoInfo.PHOTO_PATH, tempFileName);
        return file;
    }

    /**
     * 开启相册
     */
    public void startGallery() {
        // Request code 2454 routes the picked image to cropping in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 只选择图片
        intent.setType("image/*");
        startActivityForResult(intent, 2454);
    }

    public void checkPermission() {
        // Both the camera permission and the storage-write permission must be held before the
        // sources are offered. On API 23 and above, both are requested together and
        // onRequestPermissionsResult reopens the chooser. On older systems, a missing permission
        // only shows a toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openListDialog();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, NEED_CAMERA);
            } else {
                IXToastUtils.showShort(R.string.toast_plz_check_permission);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case NEED_CAMERA:
                // Both entries, CAMERA and WRITE_EXTERNAL_STORAGE, must be granted for the chooser.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openListDialog();
                } else {
                    IXToastUtils.showShort(R.string.need_camera_permisson);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IXLog.d("123456     GetUploadPhoto onActivityResult: ");
        // A crop error is reported; other results, such as a cancelled camera or picker, are ignored.
        if (resultCode == RESULT_OK) {
            // The gallery result and the camera result both go to startCropActivity, and the crop
            // result then goes to handleCropResult.
            if (requestCode == 2454) {
                //相册
                if (data != null) {
                    // A null intent skips the crop entirely. A missing Uri, or any exception while
                    // starting the crop, is only printed.
                    Uri originalUri = null;
                    try {
                        originalUri = data.getData();
                        startCropActivity(originalUri);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }
            } else if (requestCode == 547) {
                //相机
                File temp = new File(mTempPhotoPath);
                // Code 547 comes from startCamera, which wrote the photo to mTempPhotoPath.
                startCropActivity(Uri.fromFile(temp));
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            handleCropError(data);
        }
    }

    private void handleCropError(Intent result) {
        // Shows the crop library's error message when one is present, and otherwise a fixed
        // message.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            IXLog.e("handleCropError: " + cropError);
            IXToastUtils.showShort(cropError.getMessage());
        } else {
            IXToastUtils.showShort("无法剪切选择的图片");
        }
    }

    private void handleCropResult(Intent result) {
        // Resolves the cropped file's path from its Uri and hands it to createBitmap, which
        // compresses and uploads the image. A result without an output Uri only shows a toast.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            String cropImagePath = getRealFilePathFromUri(this, resultUri);
            createBitmap(cropImagePath);
        } else {
            IXToastUtils.showShort("无法剪切选择的图片");
        }
    }

    /**
     * Retrieve the real path from the URI given.
     *
     * @param context The context.
     * @param uri     The URI to query.
     */
    private String getRealFilePathFromUri(final Context context, final Uri uri) {
        // A null Uri returns null. A Uri with no scheme or with the file scheme returns its path
        // directly. A content Uri is looked up through the MediaStore DATA column and gives null
        // when the row or column is absent. Any other scheme gives null.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme))
            data = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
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
     * 图片的剪裁
     */
    private void startCropActivity(Uri uri) {
        // Crops into the shared cache file mDestinationUri with a free aspect ratio, hidden bottom
        // controls, black bars and every gesture allowed in every tab. The activity receives the
        // result under UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, mDestinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(true);
        options.setStatusBarColor(IXApplication.getIntance().getResources().getColor(R.color.black));
        options.setToolbarColor(IXApplication.getIntance().getResources().getColor(R.color.black));
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.ALL);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * 创建展示的图片
     */
    private void createBitmap(@NonNull String pathName) {
        // Decodes with a requested sample size of 3 and RGB_565 pixels, which uses fewer bytes per
        // pixel than the default.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inSampleSize = 3;
        File file = new File(pathName);
        // JPEG quality is 70 for files up to 1 MiB. Above that, it is 100 divided by the whole
        // number of MiB, and 100 is replaced by 50. For example, a 1.5 MiB file gives leng 1 and
        // quality 100, which becomes 50. A 2.4 MiB file gives 50, and a 3.2 MiB file gives 33.
        int quality = 70;
        long oneM2byte = 1024 * 1024;
        if (file.length() > oneM2byte) {
            long leng = file.length() / oneM2byte;
            quality = (int) (100 / leng);
            if (quality >= 100) {
                quality = 50;
            }
        }
        bm = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        // When BitmapUtil reports a positive degree for the file, the decoded bitmap is rotated by
        // that amount before scaling.
        int degree = BitmapUtil.calculatePhotoDegree(pathName);
        if (degree > 0) {
            bm = BitmapUtil.rotateBitmap(bm, degree);
        }
        // A file that could not be decoded shows a toast and stops here, so nothing is stored or
        // uploaded.
        if (bm == null) {
            IXToastUtils.showShort(R.string.toast_upload_error);
            return;
        }
        // Halves both sides after decoding; a 1000x800 bitmap becomes 500x400. zoomImage recycles
        // the bitmap it was given.
        bm = zoomImage(bm, bm.getWidth() / 2, bm.getHeight() / 2);

        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Base64 string is recorded under the current slot's mapKey and then uploaded. The
        // slot only counts as done once the upload succeeds.
        String base64OfImage = BitmapUtil.convert2Base64(stream);
        mapBase64Value.put(mapKey, base64OfImage);

        uploadFile(base64OfImage);
    }

    /**
     * 通过Uri 和selection 来获取真实的图片路径
     */
    @Nullable
    private String getImagePath(@NonNull Uri uri, String seletion) {
        // Returns the DATA column of the first row that matches the selection. It returns null
        // when the query gives no cursor or no rows.
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, seletion, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the last bitmap that createBitmap produced once the screen is no longer
        // visible.
        BitmapUtil.recycled(bm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers through the ViewInjector; the view fields
        // stay null until this call.
        ButterKnife.inject(this);
    }

    @Override
    @OnClick({R.id.account_back_ll, R.id.commit_tv, R.id.iv_face_of_card, R.id.iv_face_of_close,
            R.id.iv_back_of_card, R.id.iv_back_of_close, R.id.iv_certificate_of_recidence, R.id.iv_close_recidence})
    public void onClick(@NonNull View view) {
        // A slot tap captures a new image when the slot has no web path and shows the stored image
        // otherwise. A close tap resets its slot, and commit requires all three slots.
        switch (view.getId()) {
            case R.id.account_back_ll:
                onBackPressed();
                break;
            case R.id.commit_tv:
                // All three responses must exist, whether they were loaded from the login cache or
                // uploaded in this session.
                if (ixUploadFileResp1 == null || ixUploadFileResp2 == null || ixUploadFileResp3 == null) {
                    IXToastUtils.showShort(R.string.toast_data_incomplete);
                } else {
                    commitFiles();
                }
                break;
            case R.id.iv_face_of_card:
                // A slot counts as empty when its response, result, context or web path is
                // missing. Choosing to capture records the slot in mapKey, photoName and fileIndex
                // before asking for permissions, because the later callbacks read these fields.
                if (ixUploadFileResp1 == null || ixUploadFileResp1.getResult() == null
                        || ixUploadFileResp1.getResult().getContext() == null
                        || TextUtils.isEmpty(ixUploadFileResp1.getResult().getContext().getWebFilePath())) {
                    mapKey = keyStr[0];
                    photoName = idCardFaceName;
                    fileIndex = FILE_INDEX_IDCARD_FRONT;
                    checkPermission();
                } else {
                    IXLinkUtils.linkToDisplayPhotoActivity(this, ixUploadFileResp1.getResult().getContext().getWebFilePath(), 1);
                }
                break;
            case R.id.iv_face_of_close:
                // Resetting a slot restores the localised placeholder as the background, removes
                // the image, and drops the response and the Base64 string. The slot must then be
                // captured again before commit.
                ivFaceOfClose.setVisibility(View.GONE);
                if (mCurrentLanguage.equals("zh_CN")) {
                    ivFaceOfCard.setBackgroundResource(R.mipmap.id_front);
                } else if (mCurrentLanguage.equals("zh_TW")) {
                    ivFaceOfCard.setBackgroundResource(R.mipmap.id_front_fan);
                } else if (mCurrentLanguage.equals("en_US")) {
                    ivFaceOfCard.setBackgroundResource(R.mipmap.id_front_en);
                }
                ivFaceOfCard.setImageDrawable(null);
                ixUploadFileResp1 = null;
                base64OfImage1 = null;
                break;
            case R.id.iv_back_of_card:
                if (ixUploadFileResp2 == null || ixUploadFileResp2.getResult() == null
                        || ixUploadFileResp2.getResult().getContext() == null
                        || TextUtils.isEmpty(ixUploadFileResp2.getResult().getContext().getWebFilePath())) {
                    mapKey = keyStr[1];
                    photoName = idCardBackName;
                    fileIndex = FILE_INDEX_IDCARD_BACK;
                    checkPermission();
                } else {
                    IXLinkUtils.linkToDisplayPhotoActivity(this, ixUploadFileResp2.getResult().getContext().getWebFilePath(), 1);
                }
                break;
            case R.id.iv_back_of_close:
                // Same reset as the front slot, for the back of the card.
                ivBackOfClose.setVisibility(View.GONE);
                if (mCurrentLanguage.equals("zh_CN")) {
                    ivBackOfCard.setBackgroundResource(R.mipmap.id_behind);
                } else if (mCurrentLanguage.equals("zh_TW")) {
                    ivBackOfCard.setBackgroundResource(R.mipmap.id_behind_fan);
                } else if (mCurrentLanguage.equals("en_US")) {
                    ivBackOfCard.setBackgroundResource(R.mipmap.id_behind_en);
                }
                ivBackOfCard.setImageDrawable(null);
                ixUploadFileResp2 = null;
                base64OfImage2 = null;
                break;
            case R.id.iv_certificate_of_recidence:
                if (ixUploadFileResp3 == null || ixUploadFileResp3.getResult() == null
                        || ixUploadFileResp3.getResult().getContext() == null
                        || TextUtils.isEmpty(ixUploadFileResp3.getResult().getContext().getWebFilePath())) {
                    mapKey = keyStr[2];
                    photoName = recidenceName;
                    fileIndex = FILE_INDEX_ADDRESS;
                    checkPermission();
                } else {
                    IXLinkUtils.linkToDisplayPhotoActivity(this, ixUploadFileResp3.getResult().getContext().getWebFilePath(), 1);
                }
                break;
            case R.id.iv_close_recidence:
                // Same reset as the front slot, for the address proof.
                ivCloseRecidence.setVisibility(View.GONE);
                if (mCurrentLanguage.equals("zh_CN")) {
                    ivCertificateOfRecidence.setBackgroundResource(R.mipmap.address_verify);
                } else if (mCurrentLanguage.equals("zh_TW")) {
                    ivCertificateOfRecidence.setBackgroundResource(R.mipmap.address_verify_fan);
                } else if (mCurrentLanguage.equals("en_US")) {
                    ivCertificateOfRecidence.setBackgroundResource(R.mipmap.address_verify_en);
                }
                ivCertificateOfRecidence.setImageDrawable(null);
                ixUploadFileResp3 = null;
                base64OfImage3 = null;
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile(@NonNull final String base64OfImage) {
        final int uploadIndex = fileIndex;
        // map holds the payload that is signed, and params holds the outer request fields.
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            // The payload has a timestamp, the URL-encoded endpoint path, a new name (the slot's
            // prefix plus a dashless GUID plus .jpg) and the URL-encoded Base64 image. buildParam
            // joins these fields, and the result is RSA-encrypted with the public key into param.
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/uploadFileForApp", "utf-8"));
            String tempGuid = UUID.randomUUID().toString().replace("-", "");
            if (fileIndex == FILE_INDEX_IDCARD_FRONT) {
                fileName1 = FILE_TYPE_FACE + tempGuid + ".jpg";
                map.put("fileName", fileName1);
            } else if (fileIndex == FILE_INDEX_IDCARD_BACK) {
                fileName2 = FILE_TYPE_BACK + tempGuid + ".jpg";
                map.put("fileName", fileName2);
            } else if (fileIndex == FILE_INDEX_ADDRESS) {
                fileName3 = FILE_TYPE_ADRRESS + tempGuid + ".jpg";
                map.put("fileName", fileName3);
            }
            map.put("fileStr", URLEncoder.encode(base64OfImage, "utf-8"));
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");

            // Shown before the request is sent; both callbacks dismiss it.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // The dialog is dismissed on the callback's own thread, and parsing and view
                    // updates then move to the UI thread.
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXUploadFileResp uploadFileResp = IXJsonUtils.fromJson(data, IXUploadFileResp.class);
                                // Only a response that carries a web file path counts as success.
                                // Anything else shows an upload error and leaves the slot
                                // unchanged.
                                if (uploadFileResp != null && uploadFileResp.getResult() != null
                                        && uploadFileResp.getResult().getContext() != null
                                        && !TextUtils.isEmpty(uploadFileResp.getResult().getContext().getWebFilePath())) {
                                    // The slot is taken from fileIndex as it stood when the
                                    // upload started, so a later tap on another slot does not
                                    // change it.
                                    if (uploadIndex == FILE_INDEX_IDCARD_FRONT) {
                                        base64OfImage1 = base64OfImage;
                                        Glide.with(getApplicationContext()).load(Base64.decode(base64OfImage)).into(ivFaceOfCard);
                                        ivFaceOfClose.setVisibility(View.VISIBLE);
                                    } else if (uploadIndex == FILE_INDEX_IDCARD_BACK) {
                                        base64OfImage2 = base64OfImage;
                                        Glide.with(getApplicationContext()).load(Base64.decode(base64OfImage)).into(ivBackOfCard);
                                        ivBackOfClose.setVisibility(View.VISIBLE);
                                    } else if (uploadIndex == FILE_INDEX_ADDRESS) {
                                        base64OfImage3 = base64OfImage;
                                        Glide.with(getApplicationContext()).load(Base64.decode(base64OfImage)).into(ivCertificateOfRecidence);
                                        ivCloseRecidence.setVisibility(View.VISIBLE);
                                    }
                                    // The stored response is stamped with the fixed type string,
                                    // the name sent with this upload and the customer id.
                                    // combineFils later copies these fields into the commit
                                    // request.
                                    if (uploadIndex == FILE_INDEX_IDCARD_FRONT) {
                                        ixUploadFileResp1 = uploadFileResp;
                                        ixUploadFileResp1.getResult().getContext().setFileType("FILE_TYPE_IDCARD_FRONT");
                                        ixUploadFileResp1.getResult().getContext().setFileName(fileName1);
                                        ixUploadFileResp1.getResult().getContext().setGts2CustomerId(String.valueOf(gts2CustomerId));
                                    } else if (uploadIndex == FILE_INDEX_IDCARD_BACK) {
                                        ixUploadFileResp2 = uploadFileResp;
                                        ixUploadFileResp2.getResult().getContext().setFileType("FILE_TYPE_IDCARD_BACK");
                                        ixUploadFileResp2.getResult().getContext().setFileName(fileName2);
                                        ixUploadFileResp2.getResult().getContext().setGts2CustomerId(String.valueOf(gts2CustomerId));
                                    } else if (uploadIndex == FILE_INDEX_ADDRESS) {
                                        ixUploadFileResp3 = uploadFileResp;
                                        ixUploadFileResp3.getResult().getContext().setFileType("FILE_TYPE_ADDRESS");
                                        ixUploadFileResp3.getResult().getContext().setFileName(fileName3);
                                        ixUploadFileResp3.getResult().getContext().setGts2CustomerId(String.valueOf(gts2CustomerId));
                                    }
                                } else {
                                    IXToastUtils.showShort(R.string.toast_upload_error);
                                }
                            } catch (IXJsonErrorException e) {
                                IXToastUtils.showShort(e.getErrorCode());
                            } catch (Exception e) {
                                e.printStackTrace();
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
            // Failures while building or sending the request are only printed.
            ex.printStackTrace();
        }
    }

    private void commitFiles() {
        // Without the cached file records there are no ids to commit against, so the screen
        // closes.
        if (infoFileParams == null || infoFileParams.size() == 0) {
            IXToastUtils.showShort(R.string.toast_data_error_relogin);
            finish();
            return;
        }
        // The cancelable dialog stays open until a commit callback dismisses it. A
        // NullPointerException while building the request is only printed.
        tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);
        tProgressDialog.show();
        tProgressDialog.setCancelable(true);
        try {
            commitListFile();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    //使用ArrayList组装并提交修改资质
    @NonNull
    private ArrayList<IXUpdateFile> files = new ArrayList<>();

    /**
     * Name of the last file created by getPath.
     */
    @NonNull
    private String tempFileName = "";

    //组装请求数据
    @NonNull
    private IXUpdateFile combineFils(int index) {
        // Builds one commit entry for slot 1, 2 or 3. The id comes from the cached record of the
        // matching type: the last match if there are several, and unset if there is none. Paths,
        // name, type and customer id come from that slot's response. Any other index keeps a fresh
        // empty response, and a response without a result or context leaves only the id set.
        IXUpdateFile file = new IXUpdateFile();
        IXUploadFileResp uploadFileResp = new IXUploadFileResp();
        if (index == 1) {
            uploadFileResp = ixUploadFileResp1;
            for (BoLoginResp.InfoFileParam bean : infoFileParams) {
                if (bean.getFileType().equals("FILE_TYPE_IDCARD_FRONT")) {
                    file.setId(String.valueOf(bean.getId()));
                }
            }
        } else if (index == 2) {
            uploadFileResp = ixUploadFileResp2;
            for (BoLoginResp.InfoFileParam bean : infoFileParams) {
                if (bean.getFileType().equals("FILE_TYPE_IDCARD_BACK")) {
                    file.setId(String.valueOf(bean.getId()));
                }
            }
        } else if (index == 3) {
            uploadFileResp = ixUploadFileResp3;
            for (BoLoginResp.InfoFileParam bean : infoFileParams) {
                if (bean.getFileType().equals("FILE_TYPE_ADDRESS")) {
                    file.setId(String.valueOf(bean.getId()));
                }
            }
        }
        if (uploadFileResp != null && uploadFileResp.getResult() != null
                && uploadFileResp.getResult().getContext() != null) {
            file.setFtpFilePath(uploadFileResp.getResult().getContext().getWebFilePath());
            file.setFilePath(uploadFileResp.getResult().getContext().getFileStorePath());
            file.setFileName(uploadFileResp.getResult().getContext().getFileName());
            file.setGts2CustomerId(String.valueOf(gts2CustomerId));
            file.setFileType(uploadFileResp.getResult().getContext().getFileType());
        }
        return file;
    }

    private void commitListFile() {
        // Always sends three entries, in the order front, back, address, so saveBoLoginInfo can
        // match all of them by id.
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        // 重新提交时不保留上一次的文件
        files.clear();
        files.add(combineFils(1));
        files.add(combineFils(2));
        files.add(combineFils(3));
        try {
            // Signed the same way as uploadFile. The timestamp, the encoded endpoint, the entries
            // as JSON, isAutoApprove set to true and the customer id are joined and RSA-encrypted
            // into param.
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/updateCustomerFiles", "utf-8"));
            map.put("files", IXJsonUtils.toJson(files));
            map.put("isAutoApprove", "true");
            map.put("gts2CustomerId", String.valueOf(gts2CustomerId));
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");

            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXUploadFileResp resp = IXJsonUtils.fromJson(data, IXUploadFileResp.class);
                                // Success needs code SUCCESS and result code OK; the cache is then
                                // updated from files, FILE_UPDATE_OK is returned and the screen
                                // closes. A SUCCESS with an error message shows that message, and
                                // anything else shows a generic failure. A null or incomplete
                                // response falls into the generic catch and shows a data error.
                                if (resp.getCode().equals("SUCCESS") && resp.getResult() != null && resp.getResult().getCode().equals("OK")) {
                                    IXToastUtils.showShort(R.string.toast_file_save_success);
                                    saveBoLoginInfo();
                                    setResult(FILE_UPDATE_OK, null);
                                    finish();
                                } else if (resp.getCode().equals("SUCCESS") && resp.getResult() != null && resp.getResult().getError() != null
                                        && !TextUtils.isEmpty(resp.getResult().getError().getMessage())) {
                                    IXToastUtils.showShort(resp.getResult().getError().getMessage());
                                } else {
                                    IXToastUtils.showShort(R.string.toast_file_save_failure);
                                }
                            } catch (IXJsonErrorException ex) {
                                IXToastUtils.showShort(ex.getErrorCode());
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
        }
    }

    /**
     * 缩放图片
     *
     * @param bgimage   源图片资源
     * @param newWidth  缩放后宽度
     * @param newHeight 缩放后高度
     */
    public Bitmap zoomImage(@NonNull Bitmap bgimage, double newWidth, double newHeight) {
        // 获取图片的宽高
        float width = bgimage.getWidth();
        // Scales by factors rather than to fixed pixels. For example, a target of 500x400 for a
        // 1000x800 source gives factors 0.5 and 0.5.
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // The whole source is redrawn through the matrix with filtering. The source is then
        // recycled, so callers must use only the returned bitmap.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);

        if (bgimage != null && !bgimage.isRecycled()) {
            bgimage.recycle();
        }
        return bitmap;
    }

    private boolean isValueOk() {
        // Returns true only when mapBase64Value has exactly three entries and every keyStr key
        // maps to a non-blank string. For example, two captured slots give size 2 and false.
        int size = keyStr.length;
        boolean result = false;
        if (mapBase64Value.size() == size) {
            for (int i = 0; i < size; i++) {
                if (StringUtils.isBlank(mapBase64Value.get(keyStr[i]))) {
                    return false;
                }
                result = true;
            }
        }
        return result;
    }
}
