/*
 * Static helpers that send HTTP requests through IXHttpUtils, mostly POSTs to paths under
 * IXConfig.API_DOMAIN_URL, with results delivered only through the supplied IXHttpCallBack.
 * reuestServer, reuestServerGet, getValicode, resetPasswd and request catch any Exception from the
 * send and only print it, so the callback may then never be called. checkVerifyCode, sSOAuthor and
 * uploadAvatar have no catch and let exceptions reach the caller.
 */
package com.syveno.android.module.me;

import android.support.annotation.NonNull;

import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.ixhttp.IXHttpUtils;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;

import java.util.Map;

public class IXSettingHttpOperate {

    /**
     * Shared entry for invoke-style calls: as IXProtocolDetailActivity builds them, params carries
     * the encrypted payload whose inner _url names the real path.
     */
    public static void reuestServer(Map<String, String> params, IXHttpCallBack callback) {
        try {
            IXHttpUtils.post(IXConfig.API_DOMAIN_URL + "/invokeApi/invoke", params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络请求
     * @param url
     * @param callback
     */
    public static void reuestServerGet(@NonNull String url,  IXHttpCallBack callback) {
        try {
            // The url is used whole, with no API_DOMAIN_URL prefix.
            IXHttpUtils.get(url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取验证码
     * @param registType
     * @param params
     * @param callback
     */
    public static void getValicode(short registType, Map<String, String> params, IXHttpCallBack callback) {
        try {
            String url;
            // registType 1 selects the email code endpoint; every other value, 0 or 2 alike,
            // selects getVerifiCode.
            if (registType==1){
                url = IXConfig.API_DOMAIN_URL + "/verificode/getEmailVerifiCode";
            }else{
                url = IXConfig.API_DOMAIN_URL + "/verificode/getVerifiCode";
            }

            IXHttpUtils.post(url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置密码
     * @param params
     * @param callback
     */
    public static void resetPasswd(Map<String, String> params, IXHttpCallBack callback) {
        try {
            String url = IXConfig.API_DOMAIN_URL + "/account/changeCustomerPwd";
            IXHttpUtils.post(url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 公共网络请求
     * @param url
     * @param params
     * @param callback
     */
    public static void request(@NonNull String url, Map<String, String> params, IXHttpCallBack callback) {
        try {
            // Like reuestServerGet, this takes url as given, so callers must pass the full
            // address.
            IXHttpUtils.post(url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验验证码
     * @param params
     * @param callback
     */
    public static void checkVerifyCode(Map<String, String> params, IXHttpCallBack callback) {
        IXHttpUtils.post(IXConfig.API_DOMAIN_URL + "/verificode/checkVerifiCode", params, callback);
    }
    /**
     * sso第三方登录
     * @param map
     * @param callback
     */
    public static void sSOAuthor(Map<String, String> map, IXHttpCallBack callback) {
        IXHttpUtils.post(IXConfig.API_DOMAIN_URL + "/sso/register", map, callback);
    }
    /**
     * 上传头像
     * @param params
     * @param callback
     */
    public static void uploadAvatar(Map<String,String> params,IXHttpCallBack callback){
        IXHttpUtils.post(IXConfig.API_DOMAIN_URL + "/uploadCustomerFiles/save",params,callback);
    }
}
