/*
 * Sends the message centre's requests to the server through one shared instance. Each public
 * method fills a new parameter map and passes it to invoke. invoke adds the endpoint, a timestamp
 * and the customer id, joins the map into one string with HttpUtils.buildParam, encrypts it with
 * IXRsaBCUtils using its public key, and sends it with the login name through
 * IXSettingHttpOperate.reuestServer. Replies reach the caller's callback unchanged, except for the
 * message types, which are parsed and cached here.
 */
package com.syveno.android.module.me.messagecenter;

import android.support.annotation.Nullable;

import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXBoConfig;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息中心的 BO 请求（经 /invokeApi/invoke，_url 为 IXBoConfig 里的消息接口）
 */
public class IXMessageNetRequest {

    private static final IXMessageNetRequest instance = new IXMessageNetRequest();

    public static IXMessageNetRequest getInstance() {
        return instance;
    }

    /**
     * 消息类型：先回调本地缓存，再请求服务器，成功后更新缓存
     */
    public void getMessageTypeList(final IXHttpBo.CallBack callBack) {
        // The cached list is delivered before the request starts, so a single call can trigger
        // loadCacheOK followed by loadInfoOK or loadInfoFailure. A null or empty cache skips this
        // step.
        try {
            String cache = IXBOCacheManager.getCacheMessageType();
            if (cache != null && !cache.equals("")) {
                callBack.loadCacheOK(IXJsonUtils.fromJson(cache, IXMessageTypeListModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("version", IXBOCacheManager.getMessageTypeListVersion());
        invoke(IXBoConfig.URL_MESSAGE_LIST, map, new IXHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    IXMessageTypeListModel model = IXJsonUtils.fromJson(data, IXMessageTypeListModel.class);
                    // The raw reply is cached before loadInfoOK is called, under the version read
                    // from IXBOCacheManager and parsed with Long.parseLong. Any exception in this
                    // block, including a version that does not parse as a long, goes to
                    // loadInfoFailure instead of loadInfoOK.
                    IXBOCacheManager.saveMessageTypeCache(Long.parseLong(IXBOCacheManager.getMessageTypeListVersion()), data);
                    callBack.loadInfoOK(model);
                } catch (Exception e) {
                    callBack.loadInfoFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                callBack.loadInfoFailure(error);
            }
        });
    }

    /**
     * 消息列表，msgType 为空时查全部类型
     */
    public void reqMsgList(int pageIndex, int pageSize, @Nullable String msgType, IXHttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // Page number and page size are sent as decimal strings exactly as given, with no range
        // check here.
        map.put("pageNo", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        // Only null leaves out parentType; an empty string is sent as it is.
        if (msgType != null) {
            map.put("parentType", msgType);
        }
        invoke(IXBoConfig.URL_POST_MESSAGE_LIST, map, callBack);
    }

    /**
     * 未读消息数，code 为空时统计全部类型
     */
    public void reqUnReadMsgCount(@Nullable String code, IXHttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        if (code != null) {
            map.put("parentType", code);
        }
        invoke(IXBoConfig.URL_POST_MESSAGE_UN_READ, map, callBack);
    }

    /**
     * 全部标为已读
     */
    public void reqUpdateReadState(IXHttpCallBack callBack) {
        // A new mutable map is needed even with no parameters, because invoke adds its common
        // fields to it.
        invoke(IXBoConfig.URL_UPDATE_MESSAGE_READ, new HashMap<String, String>(), callBack);
    }

    /**
     * 消息详情（服务器同时把它标为已读）
     */
    public void reqMsgDetail(long msgId, IXHttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("msgId", String.valueOf(msgId));
        invoke(IXBoConfig.URL_POST_MESSAGE_DETAIL, map, callBack);
    }

    /**
     * The map must be mutable, since the common fields are added to it in place before it is
     * encrypted.
     */
    private void invoke(String url, Map<String, String> map, IXHttpCallBack callBack) {
        try {
            // The endpoint is sent URL-encoded as _url, and the millisecond timestamp is taken
            // fresh for each request.
            map.put("_url", URLEncoder.encode(url, "utf-8"));
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("gts2CustomerId", String.valueOf(SharedPreferencesUtils.getInstance().getGts2CustomerId()));
            String param = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            Map<String, String> body = new HashMap<>();
            body.put("loginName", IXConfig.loginName);
            body.put("param", param);
            IXSettingHttpOperate.reuestServer(body, callBack);
        } catch (Exception e) {
            // If encoding, encryption or sending throws, the error is only logged, and callBack
            // receives neither onSuccess nor onFailure.
            IXLog.d("IXMessageNetRequest " + url + " " + e.getMessage());
        }
    }
}
