/*
 * Static helpers that read and write app-wide cached data through ACache, and each call uses the
 * application context. Login data, the bank list and the certificate dictionary are stored as JSON
 * strings and parsed back with IXJsonUtils when read. Province/city data is stored as an object
 * under a key built from a national code. The message type list keeps a version string and its raw
 * data as a pair that is written and cleared together.
 */
package com.syveno.android.core.manage;

import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.IXAllBankResp;
import com.syveno.android.core.bean.IXGetDict;
import com.syveno.android.core.bean.IXProvinceCityResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.ACache;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.login.bean.BoLoginResp;

public class IXBOCacheManager {

    /**
     * 获取本地用户bo
     */
    public static BoLoginResp getLoginCache() {
        // The key is the login constant with the current account id appended, so each account has
        // its own entry, and a saved value is found only while SharedPreferencesUtils holds the
        // same account id as when it was saved.
        String respStr = ACache.get(IXApplication.getIntance().getApplicationContext()).getAsString(Constant.ACACHE_BOLOGIN_NO + SharedPreferencesUtils.getInstance().getAccountId());
        BoLoginResp resp = null;
        try {
            resp = IXJsonUtils.fromJson(respStr, BoLoginResp.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * 保存登陆后的用户信息
     */
    public static void saveLoginCache(String boStr) {
        ACache.get(IXApplication.getIntance().getApplicationContext()).put(Constant.ACACHE_BOLOGIN_NO + SharedPreferencesUtils.getInstance().getAccountId(), boStr);
    }

    /**
     * 获取所有银行卡数据
     */
    public static IXAllBankResp getAllBankCache() {
        String allBankResp = ACache.get(IXApplication.getIntance().getApplicationContext()).getAsString(Constant.ACACHE_BANK_LIST);

        IXAllBankResp resp = null;
        try {
            resp = IXJsonUtils.fromJson(allBankResp, IXAllBankResp.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * 保存所有银行卡数据
     */
    public static void saveAllBankCache(String boStr) {
        ACache.get(IXApplication.getIntance().getApplicationContext()).put(Constant.ACACHE_BANK_LIST, boStr);
    }

    public static IXProvinceCityResp getProvinceCityCache(String nationalCode) {
        // The stored object is cast straight to IXProvinceCityResp, so the entry must have been
        // written by saveProvinceCityCache with the same national code.
        return (IXProvinceCityResp) ACache.get(IXApplication.getIntance().getApplicationContext()).getAsObject(Constant.ACACHE_COUNTRY_CODE + nationalCode);
    }

    public static void saveProvinceCityCache(String nationalCode, IXProvinceCityResp ixProvinceCityResp) {
        ACache.get(IXApplication.getIntance().getApplicationContext()).put(Constant.ACACHE_COUNTRY_CODE + nationalCode, ixProvinceCityResp);
    }

    /**
     * 获取所有证件
     */
    public static IXGetDict getCertCache() {
        String allBankResp = ACache.get(IXApplication.getIntance().getApplicationContext()).getAsString(Constant.ACACHE_CERT_TYPE);

        IXGetDict dict = null;
        try {
            dict = IXJsonUtils.fromJson(allBankResp, IXGetDict.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dict;
    }

    /**
     * 保存所有证件
     */
    public static void saveCertCache(String boStr) {
        ACache.get(IXApplication.getIntance().getApplicationContext()).put(Constant.ACACHE_CERT_TYPE, boStr);
    }

    /**
     * 获取消息列表的版本
     */
    public static String getMessageTypeListVersion() {
        String listVersion = ACache.get(IXApplication.getIntance().getApplicationContext()).getAsString(Constant.ACACHE_MESSAGE_TYPE_LIST_VERSION);
        // A missing or empty version is reported as "0", the same value clearMessageTypeCache
        // writes.
        if(listVersion == null || listVersion.equals("")){
            listVersion = "0";
        }
        return listVersion;
    }

    /**
     * 清除本地Message Type的缓存
     */
    public static void clearMessageTypeCache(){
        // Both keys are reset together so the version and its data stay paired.
        ACache.get(IXApplication.getIntance().getApplicationContext()).put(Constant.ACACHE_MESSAGE_TYPE_LIST_VERSION, "0");
        ACache.get(IXApplication.getIntance().getApplicationContext()).put(Constant.ACACHE_MESSAGE_TYPE_LIST_SOURCE_DATA, "");
    }

    /**
     * 保存消息列表
     */
    public static void saveMessageTypeCache(long newVersion, String data){
        // The version is stored as its decimal string, so 42 becomes "42", and
        // getMessageTypeListVersion returns that string unchanged.
        ACache.get(IXApplication.getIntance().getApplicationContext()).put(Constant.ACACHE_MESSAGE_TYPE_LIST_VERSION, "" + newVersion);
        ACache.get(IXApplication.getIntance().getApplicationContext()).put(Constant.ACACHE_MESSAGE_TYPE_LIST_SOURCE_DATA, data);
    }

    public static String getCacheMessageType(){
        String cacheData = ACache.get(IXApplication.getIntance().getApplicationContext()).getAsString(Constant.ACACHE_MESSAGE_TYPE_LIST_SOURCE_DATA);
        return cacheData;
    }
}
