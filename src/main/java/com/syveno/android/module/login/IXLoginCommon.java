/*
 * Constants for the login module: status codes 200 and 201, and a verification-code wait time of
 * 60.
 */
package com.syveno.android.module.login;

public class IXLoginCommon {
    public static final int STATUS_CODE_SUCCESS = 200;
    public static final int VERIFICODE_WAIT_TIME = 60;
    /**
     * 获取验证码状态
     */
    public static final int STATUS_CODE_RESEND = 201;
}
