/*
 * Business callback for a TCP request, with separate entry points for success and failure that
 * both receive the reply wrapper.
 */
package com.syveno.android.core.net.common.callback;

import com.syveno.android.core.net.common.IXResponseParam;

/**
 * TCP请求的业务回调
 */
public interface IXTCPCallBack {
    void onSuccess(IXResponseParam param);

    void onFailure(IXResponseParam param);
}
