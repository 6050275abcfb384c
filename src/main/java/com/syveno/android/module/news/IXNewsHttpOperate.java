/*
 * Sends the news query: getNewsList posts the given parameter map to the /queryMsg/query path
 * under IXConfig.API_DOMAIN_URL, and the supplied callback receives the outcome.
 */
package com.syveno.android.module.news;

import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.ixhttp.IXHttpUtils;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;

import java.util.Map;

/**
 * <p/>
 * <h3>资讯相关网络请求</h3>
 */
public class IXNewsHttpOperate {
    /**
     * 获取货币资讯
     *
     * @param codeDataMap 请求参数
     * @param callBack    请求回调
     */
    public static void getNewsList(Map<String, String> codeDataMap, IXHttpCallBack callBack) {
        IXHttpUtils.post(IXConfig.API_DOMAIN_URL + "/queryMsg/query", codeDataMap, callBack);
    }

}
