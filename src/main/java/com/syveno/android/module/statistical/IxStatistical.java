/*
 * Sends one event-tracking record to the server for each call. The single instance builds a
 * StatisticalActionModel from the app type, company id, the stored user and account ids, phone
 * info, the current time and the caller's key and option. It serializes the model to JSON and
 * packs it with a timestamp and the encoded endpoint path into a parameter map. That map is built
 * into one string, RSA-encrypted with the public key, and posted through
 * IXSettingHttpOperate.reuestServer. The response is ignored, and any exception is only printed.
 */
package com.syveno.android.module.statistical;

import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.StatisticalActionModel;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IxPhoneUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class IxStatistical {

    /**
     * 登录页面
     */
    public static final String KEY_LOGIN = "Login";
    /**
     * 注册页面
     */
    public static final String KEY_REGISTER = "Register";
    /**
     * 开户失败
     */
    public static final String KEY_OPEN_ACCOUNT_FAILURE = "OpenAccountFail";
    /**
     * 自选列表
     */
    public static final String KEY_SYMBOL_LIST = "SymbolList";
    /**
     * 品种详情
     */
    public static final String KEY_SYMBOL_DETAIL = "SymbolDetail";
    /**
     * k线竖屏
     */
    public static final String KEY_KTYPE = "KayLine";
    /**
     * k线横屏
     */
    public static final String KEY_KLINE = "KayLineLandscape";
    /**
     * 下单页面
     */
    public static final String KEY_ORDER_OPERATION = "OrderOperationView";
    /**
     * 订单列表
     */
    public static final String KEY_ORDER_LIST = "OrderList";
    /**
     * 持仓列表
     */
    public static final String KEY_POSITION_LIST = "PositionList";
    /**
     * 成交明细
     */
    public static final String KEY_DEAL_LIST = "DealList";
    /**
     * 资产
     */
    public static final String KEY_ASSERT = "Assert";
    /**
     * 交易指数
     */
    public static final String KEY_KINDEX = "KayIndex";
    /**
     * 指数
     */
    public static final String KEY_INDEX = "index";
    /**
     * dom
     */
    public static final String KEY_DOM = "DOM";
    /**
     * web
     */
    public static final String KEY_WEB = "Web";

    /**
     * Created eagerly when the class loads; the private constructor below keeps this the only
     * instance.
     */
    private static IxStatistical instance = new IxStatistical();

    private IxStatistical() {

    }

    public static IxStatistical getInstance() {
        return instance;
    }

    /**
     * 埋点
     *
     * @param key 自定义事件名称
     */
    public void statisticalAction(String key) {
        // Delegates with an empty option, so the event still carries an option field, just with no
        // content.
        statisticalAction(key, "");
    }

    /**
     * @param key    自定义事件名称
     * @param option 附加参数
     */
    public void statisticalAction(String key, String option) {
        // Every field is read at call time, so the user and account ids are whatever
        // SharedPreferencesUtils holds at the moment of the event.
        StatisticalActionModel actionModel = new StatisticalActionModel();
        actionModel.setAppType("Android");
        actionModel.setCompanyId(IXConfig.CompanyId);
        actionModel.setUserId(SharedPreferencesUtils.getInstance().getUserId());
        actionModel.setAccountId(SharedPreferencesUtils.getInstance().getAccountId());
        actionModel.setPhoneType(IxPhoneUtils.getPhoneInfor(IXApplication.getIntance()));
        actionModel.setTime(IXTimeUtil.getTime());
        actionModel.setKey(key);
        actionModel.setOption(option);
        // The JSON is wrapped in literal double-quote characters, so the jsonStr value starts and
        // ends with a quote.
        String string = "\"" + IXJsonUtils.toJson(actionModel) + "\"";
        Map<String, String> paramMap = new HashMap<>();
        try {
            paramMap.put("jsonStr", string);
            paramMap.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            // URL-encoding as UTF-8 turns each slash into %2F, giving "%2Fapp%2FaddEventTrack".
            paramMap.put("_url", URLEncoder.encode("/app/addEventTrack", "utf-8"));
            // The whole map is flattened by HttpUtils.buildParam and then encrypted, so only the
            // ciphertext travels, under "param".
            String params = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(paramMap));
            Map<String, String> reParamMap = new HashMap<>();
            reParamMap.put("loginName", IXConfig.loginName);
            reParamMap.put("param", params);
            // The token is sent empty; only the login name and the encrypted payload identify the
            // request.
            reParamMap.put("_token", "");
            // Both callbacks are empty, so the call is fire-and-forget and a failed upload leaves
            // no trace.
            IXSettingHttpOperate.reuestServer(reParamMap, new IXHttpCallBack() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onFailure(String errorMsg) {
                }
            });
        } catch (Exception e) {
            // Exceptions from encoding, encryption or the request call are caught here, so a
            // tracking call never throws to its caller.
            e.printStackTrace();
        }
    }
}
