/*
 * Sends requests to the back-office service and passes the results to callers through the CallBack
 * interface. Each fetcher first reports any valid cached copy through loadCacheOK. It then builds
 * a parameter map, RSA-encrypts the built string with the public key into a "param" entry next to
 * loginName, and sends it. Replies are posted to the main thread, parsed from JSON and checked by
 * the matching check method, then delivered through loadInfoOK and cached, or reported through
 * loadInfoFailure. One call can therefore produce loadCacheOK followed by loadInfoOK or
 * loadInfoFailure. getLoginInfo wraps loginBoAction, which builds the login payload from stored
 * credentials, in the same cache-then-network pattern.
 */
package com.syveno.android.core.api.net;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.IXAllBankResp;
import com.syveno.android.core.bean.IXGetDict;
import com.syveno.android.core.bean.IXProvinceCityResp;
import com.syveno.android.core.common.Constant;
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
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.login.IXLoginHttpOperate;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * bo接口请求
 */
public class IXHttpBo {

    /**
     * Every check method compares against this value while ignoring case, so "SUCCESS" passes as
     * well.
     */
    private static final String CODE_SUCCESS = "success";

    /**
     * 登录bo
     */
    public static void loginBoAction(@Nullable final IXHttpCallBack ixHttpCallBack) {

        // The login fields are collected here in plain form. HttpUtils.buildParam turns them into
        // one string, and only its encrypted form is sent.
        final Map<String, String> boLoginMap = new HashMap<>();
        final SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        String customerNo = sp.getCustomerNo();
        boLoginMap.put("userId", customerNo);
        String password = sp.getPassword();
        boLoginMap.put("password", password);
        // The language and user type are fixed values and are not read from settings.
        boLoginMap.put("lang", "zh_TW");
        boLoginMap.put("userType", "real");
        boLoginMap.put("companyId", String.valueOf(IXConfig.CompanyId));
        boLoginMap.put("platTypeKey", "webui");
        // The current millisecond timestamp goes into the encrypted payload, so the payload
        // changes on every call.
        boLoginMap.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        final Map<String, String> params = new HashMap<>();
        // If building or encrypting the payload throws, the stack trace is printed and params may
        // be empty or hold only loginName; loginBo is still called with it.
        try {
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(boLoginMap));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Results are forwarded unchanged on whatever thread runs the loginBo callback. Nothing is
        // posted to the main thread here, unlike in the fetchers below.
        IXLoginHttpOperate.loginBo(params, new IXHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                if (ixHttpCallBack != null) {
                    ixHttpCallBack.onSuccess(data);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (ixHttpCallBack != null) {
                    ixHttpCallBack.onFailure(errorMsg);
                }
            }
        });
    }

    /**
     * BO获取省份城市列表
     *
     * @param nationalCode    缓存所用的国家代码
     * @param tProgressDialog 进度条
     * @param callBack        回调接口
     */
    public static void getProvinceCity(final String nationalCode, final IXLoadingDialog tProgressDialog, final CallBack callBack) {
        // This Handler is bound to the main looper, so the parsing and callback work posted from
        // the network reply runs on the UI thread, whatever thread the reply arrives on.
        final Handler mHandler = new Handler(Looper.getMainLooper());
        // 开始的时候，检查缓存，如果有的话，优先回调
        IXProvinceCityResp ixProvinceCityResp = IXBOCacheManager.getProvinceCityCache(nationalCode);
        // A cache hit does not skip the request. The network call below still runs and calls back
        // a second time.
        if (checkProvinceCityValid(ixProvinceCityResp)) {
            callBack.loadCacheOK(ixProvinceCityResp);
        }
        final Map<String, String> map = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            // The endpoint path is URL-encoded and sent inside the encrypted payload along with
            // the timestamp.
            map.put("_url", URLEncoder.encode("/backoffice/getCityAndProvinceList", "utf-8"));
            // nationalCode's list, or the current country's when none is given; stored under nationalCode.
            String parentCode = IXOtherUtils.getCurrentCountry().getCode();
            map.put("parentCode", nationalCode != null ? nationalCode : parentCode);
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            // _token is sent as an empty string in all three back-office fetchers.
            params.put("_token", "");
            // The dialog is shown only after signing succeeds. If anything above throws, the catch
            // at the end skips both the dialog and the request.
            if (tProgressDialog != null) {
                tProgressDialog.show();
            }
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // The dialog is dismissed on the callback's thread before the result is posted
                    // to the main thread.
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            IXProvinceCityResp ixProvinceCityResp = null;
                            try {
                                // A parse failure shows a toast with the error code and leaves the
                                // response null. The validity check below then turns that into
                                // loadInfoFailure.
                                ixProvinceCityResp = IXJsonUtils.fromJson(data,
                                        IXProvinceCityResp.class);
                            } catch (IXJsonErrorException e) {
                                IXToastUtils.showShort(e.getErrorCode());
                                e.printStackTrace();
                            }
                            if (checkProvinceCityValid(ixProvinceCityResp)) {
                                callBack.loadInfoOK(ixProvinceCityResp);
                                // The cache is written only after loadInfoOK returns, so if the
                                // callback throws, the fresh list is not saved.
                                IXBOCacheManager.saveProvinceCityCache(nationalCode, ixProvinceCityResp);
                            } else {
                                // Both a parse failure and a failed check report the localized
                                // data-error string, not anything from the server reply.
                                callBack.loadInfoFailure(IXApplication.getIntance().getApplicationContext().getString(R.string.toast_data_error));
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A transport failure passes its message through unchanged and is
                            // posted to the main thread just like the success path.
                            callBack.loadInfoFailure(errorMsg);
                        }
                    });
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * BO获取所有银行列表，不分国家
     */
    public static void getAllBank(final IXLoadingDialog tProgressDialog, final CallBack callBack) {
        final Handler mHandler = new Handler(Looper.getMainLooper());
        // 开始的时候，检查缓存，如果有的话，优先回调
        IXAllBankResp bankResp = IXBOCacheManager.getAllBankCache();
        if (checkAllBankValid(bankResp)) {
            callBack.loadCacheOK(bankResp);
        }
        final Map<String, String> map = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        // Here the dialog and the request sit outside the try. They go ahead even when signing
        // throws, and params then hold only what was put before the exception.
        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/backoffice/getBankList", "utf-8"));
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (tProgressDialog != null) {
            tProgressDialog.show();
        }
        IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
            @Override
            public void onSuccess(@NonNull final String data) {
                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        IXAllBankResp ixAllBankResp = null;
                        try {
                            ixAllBankResp = IXJsonUtils.fromJson(data, IXAllBankResp.class);
                        } catch (IXJsonErrorException e) {
                            e.printStackTrace();
                            IXToastUtils.showShort(e.getErrorCode());
                        }
                        if (checkAllBankValid(ixAllBankResp)) {
                            callBack.loadInfoOK(ixAllBankResp);
                            // The raw JSON string is cached here, whereas getProvinceCity saves
                            // the parsed object.
                            IXBOCacheManager.saveAllBankCache(data);
                        } else {
                            callBack.loadInfoFailure(IXApplication.getIntance().getApplicationContext().getString(R.string.toast_data_error));
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String errorMsg) {
                if (tProgressDialog != null) {
                    tProgressDialog.dismiss();
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.loadInfoFailure(errorMsg);
                    }
                });
            }
        });
    }

    /**
     * BO获取证件列表
     */
    public static void getCertList(final IXLoadingDialog tProgressDialog, final CallBack callBack) {
        final Handler mHandler = new Handler(Looper.getMainLooper());
        // 开始的时候，检查缓存，如果有的话，优先回调
        IXGetDict ixGetDict = IXBOCacheManager.getCertCache();
        if (checkCertValid(ixGetDict)) {
            callBack.loadCacheOK(ixGetDict);
        }
        final Map<String, String> map = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        try {
            // This asks for the children of the "IdDocument" dictionary. Unlike the other two
            // fetchers, no _timestamp is put into this payload.
            map.put("code", "IdDocument");
            map.put("_url", URLEncoder.encode("/backoffice/getDictChildListNew", "utf-8"));
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            if (tProgressDialog != null) {
                tProgressDialog.show();
            }
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            IXGetDict ixGetDict = null;
                            try {
                                ixGetDict = IXJsonUtils.fromJson(data, IXGetDict.class);
                            } catch (IXJsonErrorException e) {
                                e.printStackTrace();
                                IXToastUtils.showShort(e.getErrorCode());
                            }
                            if (checkCertValid(ixGetDict)) {
                                callBack.loadInfoOK(ixGetDict);
                                // As with the bank list, the raw reply string is cached, and only
                                // after loadInfoOK has been called.
                                IXBOCacheManager.saveCertCache(data);
                            } else {
                                callBack.loadInfoFailure(IXApplication.getIntance().getApplicationContext().getString(R.string.toast_data_error));
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.loadInfoFailure(errorMsg);
                        }
                    });
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * BO获取登录信息
     */
    public static void getLoginInfo(final CallBack callBack) {
        final Handler mHandler = new Handler(Looper.getMainLooper());
        BoLoginResp resp = IXBOCacheManager.getLoginCache();
        // A valid cached login is reported first, and the login request is still sent afterwards
        // to refresh it.
        if (checkLoginInfoValid(resp)) {
            callBack.loadCacheOK(resp);
        }
        // 请求后台数据
        loginBoAction(new IXHttpCallBack() {
            @Override
            public void onSuccess(final String data) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callBack the posted task does nothing, so the reply is
                        // neither parsed nor cached.
                        if (callBack != null) {
                            BoLoginResp resp = null;
                            try {
                                resp = IXJsonUtils.fromJson(data, BoLoginResp.class);
                            } catch (IXJsonErrorException e) {
                                e.printStackTrace();
                                IXToastUtils.showShort(e.getErrorCode());
                            }
                            if (checkLoginInfoValid(resp)) {
                                callBack.loadInfoOK(resp);
                                // The raw reply is cached only when every condition in
                                // checkLoginInfoValid holds.
                                IXBOCacheManager.saveLoginCache(data);
                            } else {
                                callBack.loadInfoFailure(IXApplication.getIntance().getApplicationContext().getString(R.string.toast_data_error));
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String errorMsg) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.loadInfoFailure(errorMsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 检查返回的boLoginResp对象是否合法有效
     */
    public static boolean checkLoginInfoValid(BoLoginResp resp) {
        // Valid only if both the top-level code and the nested user code equal success, ignoring
        // case, and the user id, sid and company id are non-empty. Each nested object down to file
        // params, bank params, mobile phone and id document must be non-null. headImgUrl only has
        // to be non-null, so an empty string passes.
        return resp != null
                && !TextUtils.isEmpty(resp.getCode())
                && resp.getCode().equalsIgnoreCase(CODE_SUCCESS)
                && !TextUtils.isEmpty(resp.getUserId())
                && !TextUtils.isEmpty(resp.getSid())
                && !TextUtils.isEmpty(resp.getCompanyId())
                && resp.getHeadImgUrl() != null
                && resp.getUser() != null
                && !TextUtils.isEmpty(resp.getUser().getCode())
                && resp.getUser().getCode().equalsIgnoreCase(CODE_SUCCESS)
                && resp.getUser().getResult() != null
                && resp.getUser().getResult().getResult() != null
                && resp.getUser().getResult().getResult().getCustomerInfoFileParams() != null
                && resp.getUser().getResult().getResult().getCustomerInfoBankParams() != null
                && resp.getUser().getResult().getResult().getMobilePhone() != null
                && resp.getUser().getResult().getResult().getIdDocument() != null;
    }

    /**
     * 检查所有银行列表
     */
    private static boolean checkAllBankValid(IXAllBankResp resp) {
        // A success code with a missing or empty result list counts as invalid, so that reply is
        // neither delivered through loadInfoOK nor cached.
        return resp != null
                && resp.getCode() != null
                && resp.getCode().equalsIgnoreCase(CODE_SUCCESS)
                && resp.getResult() != null
                && resp.getResult().size() > 0;
    }

    /**
     * 检查城市省份
     */
    private static boolean checkProvinceCityValid(IXProvinceCityResp resp) {
        // Only checks that the country list is non-empty; nothing nested inside it is inspected.
        return resp != null
                && resp.getCode() != null
                && resp.getCode().equalsIgnoreCase(CODE_SUCCESS)
                && resp.getResult() != null
                && resp.getResult().getCountryList() != null
                && resp.getResult().getCountryList().size() > 0;
    }


    /**
     * 检查证件
     */
    private static boolean checkCertValid(IXGetDict ixGetDict) {
        // Apart from the success code, newRet must equal Constant.NEW_RET_OK and the dictionary
        // list must be non-empty. Otherwise the cached or fetched value is ignored.
        return ixGetDict != null
                && ixGetDict.getCode() != null
                && ixGetDict.getCode().equalsIgnoreCase(CODE_SUCCESS)
                && ixGetDict.getResult() != null
                && ixGetDict.getResult().getNewRet() != null
                && ixGetDict.getResult().getNewRet().equals(Constant.NEW_RET_OK)
                && ixGetDict.getResult().getContext() != null
                && ixGetDict.getResult().getContext().getDictList() != null
                && ixGetDict.getResult().getContext().getDictList().size() > 0;
    }


    /**
     * 请求回调
     */
    public interface CallBack {
        /**
         * Called on the caller's thread with a valid cached response, before any request is sent.
         * Calls to loadInfoOK or loadInfoFailure may follow.
         */
        void loadCacheOK(Object resp);

        /**
         * Receives the parsed response on the main thread. The Object is an IXProvinceCityResp,
         * IXAllBankResp, IXGetDict or BoLoginResp, depending on which fetcher made the call.
         */
        void loadInfoOK(Object resp);

        /**
         * Receives either the transport's error message or the localized data-error string, always
         * on the main thread.
         */
        void loadInfoFailure(String errorMsg);
    }
}
