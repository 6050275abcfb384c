/*
 * Posts the given parameter map to the loginApi path under IXConfig.API_DOMAIN_URL and passes the
 * reply to the supplied callback.
 */
package com.syveno.android.module.login;

import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.ixhttp.IXHttpUtils;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;

import java.util.Map;

public class IXLoginHttpOperate {

    public static void loginBo(Map<String, String> paramMap, IXHttpCallBack callBack) {
        IXHttpUtils.post(IXConfig.API_DOMAIN_URL + "/loginApi", paramMap, callBack);
    }

}
