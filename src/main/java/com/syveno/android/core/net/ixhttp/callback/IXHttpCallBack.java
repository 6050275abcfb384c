/*
 * A callback contract that reports success or failure, each with a string.
 */
package com.syveno.android.core.net.ixhttp.callback;

public interface IXHttpCallBack {
    void onSuccess(String result);
    void onFailure(String error);
}
