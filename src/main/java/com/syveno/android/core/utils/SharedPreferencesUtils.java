/*
 * Persists app settings and session values in one private SharedPreferences file named by NAME,
 * with a typed getter and setter for each key. A lazily built singleton bound to the application
 * is the usual entry point. Setters write either through the editor made once in the constructor
 * or through a fresh sp.edit(), and every setter commits synchronously, so the value is on disk
 * when the call returns. Getters return a default when the key is absent, fixed per key except in
 * getIntValue, and getCurrentLanguage also writes while the first-launch flag is still set.
 */
package com.syveno.android.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.IXLog;

import java.util.Locale;

/**
 * Description: 本地保存数据封装
 */
public class SharedPreferencesUtils {

    /**
     * Every instance opens the store by this same name, so keys written through one instance are
     * seen by all others.
     */
    public static final String NAME = "IxApp_Sp";

    private static SharedPreferencesUtils instance;

    /**
     * Built on the first call from the application object and returned unchanged on later calls.
     */
    public static SharedPreferencesUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtils(IXApplication.getIntance());
        }
        return instance;
    }

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;


    private long accountGroupid;

    /**
     * Opens the file in MODE_PRIVATE and keeps one editor. Setters that use this editor commit
     * right after each put, so no staged change carries over between calls.
     */
    public SharedPreferencesUtils(@NonNull Context ixApplication) {
        sp = ixApplication.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    //Is the first time the application is started
    public void setIsFirst(boolean isFirst) {
        editor.putBoolean("isFirst", isFirst);
        editor.commit();
    }

    /**
     * 获取是否第一次启动
     */
    public boolean getisFirst() {
        // Defaults to true, so a fresh install counts as a first launch until setIsFirst(false) is
        // stored; getCurrentLanguage depends on this flag.
        return sp.getBoolean("isFirst", true);
    }

    /**
     * 根据tag 返回string 值
     */
    @Nullable
    public String getStringValue(String tag) {
        // Returns the empty string, not null, when the tag is missing.
        return sp.getString(tag, "");
    }

    /**
     * 设置MMF  tag 对应值
     */
    public void setStringValue(String tag, String value) {
        sp.edit().putString(tag, value).commit();
    }

    /**
     * 根据tag 返回int
     */
    public int getIntValue(String tag, int defValue) {
        // Reading a key stored with another type throws ClassCastException, as SharedPreferences
        // does; for example, a long saved by setLongValue cannot be read here.
        return sp.getInt(tag, defValue);
    }

    /**
     * 设置MMF   tag  对应值
     */
    public void setIntValue(String tag, int value) {
        sp.edit().putInt(tag, value).commit();
    }

    /**
     * 根据 tag 返回long  值
     */
    public long getLongValue(String tag) {
        // Returns 0 when absent, so getUserId, getAccountId and getAccountGroupid all report 0
        // before anything is saved.
        return sp.getLong(tag, 0);
    }

    /**
     * 设置 MMF  tag 对应值
     */
    public void setLongValue(String tag, long value) {
        sp.edit().putLong(tag, value).commit();
    }

    /**
     * 根据tag 返回int  值
     */
    public int getIntValueDefault(String tag) {
        return sp.getInt(tag, 0);
    }

    //Set the password of the account
    public void setPassword(String password) {
        editor.putString("password", password);
        editor.commit();
    }

    /**
     * Get the password in the MMF
     */
    @Nullable
    public String getPassword() {
        return sp.getString("password", "");
    }

    //Set the TelNumber of the account
    public void setTelNumber(String TelNumber) {
        editor.putString("tel", TelNumber);
        editor.commit();
    }

    // Save the  email address to the MMF
    public void setEmail(String emailAddress) {
        editor.putString("email", emailAddress);
        editor.commit();
    }

    //Get email address from the MMF
    @Nullable
    public String getEmailAddress() {
        return sp.getString("email", "");
    }

    /**
     * 保存userId到本地
     */
    public void setUserId(long currentUserid) {
        // Stored under currentRuntimeUserid through setLongValue, so this write commits on a fresh
        // editor rather than the shared one.
        setLongValue("currentRuntimeUserid", currentUserid);
    }

    /**
     * 获取本地userId
     */
    public long getUserId() {
        return getLongValue("currentRuntimeUserid");
    }

    /**
     * 保存用户名到本地
     */
    public void setUserName(String currentUserName) {
        setStringValue("currentUserName", currentUserName);
    }

    /**
     * 获取用户名
     */
    @Nullable
    public String getUserName() {
        return getStringValue("currentUserName");
    }

    public void setAccountId(long currentAccountiId) {
        setLongValue("currentAccountiId", currentAccountiId);
    }

    public long getAccountId() {
        return getLongValue("currentAccountiId");
    }

    //存取token
    public void setUserToken(String currentUserToken) {
        setStringValue("currentUserToken", currentUserToken);
    }

    @Nullable
    public String getUserToken() {
        return getStringValue("currentUserToken");
    }

    /**
     * 读取手机号
     */
    @Nullable
    public String getTelNumber() {
        return sp.getString("tel", "");
    }

    public void setIsChecked(Boolean isChecked) {
        // isChecked is a Boolean, so passing null throws NullPointerException when it is unboxed
        // for putBoolean.
        editor.putBoolean("isChecked", isChecked);
        editor.commit();
    }

    //Whether the default is checked
    public boolean getIsChecked() {
        return sp.getBoolean("isChecked", false);
    }

    //Get time zones
    public int getTimeZone() {
        return sp.getInt("timeZone", 0);
    }

    //Settings time zones
    public void setTimeZone(int timezone) {
        editor.putInt("timeZone", timezone);
        editor.commit();
    }

    /**
     * 设置行情最后一页
     */
    public void setUserLastPageIndex(int userLastPageIndex) {
        editor.putInt("userLastPageIndex", userLastPageIndex);
        editor.commit();
    }

    /**
     * 获取行情最后一页
     */
    public int getUserLastPageIndex() {
        // Defaults to 1 rather than 0 when nothing is saved; getCurrentTabPageIndex uses the same
        // default.
        return sp.getInt("userLastPageIndex", 1);
    }


    /**
     * 保存语言
     */
    public void setCurrentLanguage(String currentLanguage) {
        setStringValue("current_language", currentLanguage);
    }

    @NonNull
    public String getCurrentLanguage() {
        // While the first-launch flag is true, every call derives the language again from the
        // system locale and overwrites any value saved by setCurrentLanguage. Only after
        // setIsFirst(false) does a stored choice last across calls.
        boolean first = getisFirst();
        if (first) {
            Locale locale = IXApplication.getIntance().getResources().getConfiguration().locale;
            String lan = locale.getLanguage();
            IXLog.d("ixuo language=" + lan);
            // Only the language part of the locale is compared. A device in en_GB or en_US stores
            // en_US, any zh region stores zh_CN, and anything else, for example fr, also stores
            // zh_CN.
            if (lan.equals("en")) {
                setCurrentLanguage("en_US");
            } else if (lan.equals("zh")) {
                setCurrentLanguage("zh_CN");
            } else {
                setCurrentLanguage("zh_CN");
            }
        }
        // Read the language type from local
        return sp.getString("current_language", "zh_CN");

    }


    /**
     * 设置行情列表顺序
     */
    public void setQuoteTypeStyle(int quoteTypeStyle) {
        editor.putInt("quoteTypeStyle", quoteTypeStyle);
        editor.commit();
    }

    /**
     * 获取行情列表顺序
     */
    public int getQuoteTypeStyle() {
        return sp.getInt("quoteTypeStyle", 0);
    }

    /**
     * 改变涨跌状态显示
     */
    public void setColorStatus(int currentColor) {
        sp.edit().putInt("currentColor", currentColor).commit();
    }

    /**
     * 获取涨跌状态显示
     */
    public int getColorStatus() {
        return sp.getInt("currentColor", 0);
    }

    /**
     * 保存客户号
     */
    public void setCustomerNumber(int customerNumber) {
        sp.edit().putInt("CustomerNumber", customerNumber).commit();
    }

    /**
     * 获取客户号
     */
    public long getCustomerNumber() {
        // The value is written with putInt and read with getInt, then widened to long; reading
        // this key with getLong would throw ClassCastException.
        return sp.getInt("CustomerNumber", 0);
    }

    //设置服务器时间
    public void setServerTime(long serverTime) {
        sp.edit().putLong("serverTime", serverTime).commit();
    }

    //获取保存的服务器时间
    public long getServerTime() {
        return sp.getLong("serverTime", 0);
    }


    //保存与服务器时间同步的本地时间
    public void setSaveServerTimeLocalTime(long localTime) {
        sp.edit().putLong("localTime", localTime).commit();
    }

    //获取保存的与服务器时间同步的本地时间
    public long getSaveServerTimeLocalTime() {
        return sp.getLong("localTime", 0);
    }

    //保存是否打开手势密码
    public void setIsOpenGestureLock(String currentUserGesture, Boolean isOpen) {
        // The key is the caller's string, not a fixed name, so each account can keep its own flag.
        // setIsOpenFingerprintLock writes booleans the same way into the same file, so passing one
        // key to both makes them share a single value.
        editor.putBoolean(currentUserGesture, isOpen);
        editor.commit();
    }

    /**
     * 根据账号获取是否打开手势密码
     */
    public boolean getIsOpenGestureLock(String tag) {
        return sp.getBoolean(tag, false);
    }

    //第一次保存手势密码
    public void isFirstSetGestureLock(Boolean isFirstSet) {
        editor.putBoolean("isSavedGestureLock", isFirstSet);
        editor.commit();
    }

    public boolean getIsFirstSetGestureLock() {
        // Defaults to true until isFirstSetGestureLock stores false under the same
        // isSavedGestureLock key.
        return sp.getBoolean("isSavedGestureLock", true);
    }

    //存取客户号
    public void setCustomerNo(String customerNo) {
        editor.putString("customerNo", customerNo);
        editor.commit();
    }

    @Nullable
    public String getCustomerNo() {
        return sp.getString("customerNo", "");
    }

    //存取gts2客户号
    public long getGts2CustomerId() {
        return sp.getLong("gts2CustomerId", 0);
    }

    public void setGts2CustomerId(long gts2CustomerId) {
        sp.edit().putLong("gts2CustomerId", gts2CustomerId).commit();
    }

    //保存是否打开指纹密码
    public void setIsOpenFingerprintLock(String currentUserFingerprint, Boolean isOpen) {
        editor.putBoolean(currentUserFingerprint, isOpen);
        editor.commit();
    }

    /**
     * 根据账号获取是否打开指纹密码
     */
    public boolean getIsOpenFingerprintLock(String tag) {
        // Returns false when no flag has been stored for this key.
        return sp.getBoolean(tag, false);
    }

    //存取账户类型
    public void setAccountEtype(int etype) {
        editor.putInt("etype", etype);
        editor.commit();
    }

    public int getAccountEtype() {
        return sp.getInt("etype", 0);
    }

    //第一次保存指纹密码
    public void isFirstSetFingerprint(Boolean isFirstInput) {
        editor.putBoolean("isInputFingerprint", isFirstInput);
        editor.commit();
    }

    public boolean getIsFirstSetFingerprint() {
        // Defaults to true and pairs with isFirstSetFingerprint, which writes the same
        // isInputFingerprint key.
        return sp.getBoolean("isInputFingerprint", true);
    }

    /**
     * 保存缓存数据
     *
     * @param cacheData 缓存数据
     */
    public void setCacheData(String cacheData) {
        editor.putString("cacheData", cacheData);
        editor.commit();
    }

    @Nullable
    public String getCacheData() {
        return sp.getString("cacheData", "");
    }

    /**
     * 保存 当前交易页面的viewpager index
     */
    public void setCurrentTabPageIndex(int currentTabPageIndex) {
        editor.putInt("currentTabPageIndex", currentTabPageIndex);
        editor.commit();
    }

    public int getCurrentTabPageIndex() {
        return sp.getInt("currentTabPageIndex", 1);
    }

    public boolean getDomResultShow() {
        return sp.getBoolean("domResultShow", true);
    }

    public void setDomResultShow(boolean flag) {
        editor.putBoolean("domResultShow", flag);
        editor.commit();

    }

    //保存账号组id
    public void setAccountGroupid(long currentUserid) {
        // Saved under currentAccountGroupid with a fresh editor; the getter returns 0 when nothing
        // is stored.
        setLongValue("currentAccountGroupid", currentUserid);
    }

    //获取本地账号组id
    public long getAccountGroupid() {
        return getLongValue("currentAccountGroupid");
    }
}
