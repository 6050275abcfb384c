package com.syveno.android.module.asset.bean;

/**
 * Reply of /sso/register: code is "success" and data the token the deposit page is opened with.
 */
public class SSOResult {

    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
