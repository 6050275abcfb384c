package com.syveno.android.core.common;

/**
 * 登录页面状态
 */
public class UserLoginInfo {
    /**
     * 登录页面是否正在显示，由 IxLoginActivity 在显示和离开时设置
     */
    public static boolean isLoginPageDisplaying = false;
}
