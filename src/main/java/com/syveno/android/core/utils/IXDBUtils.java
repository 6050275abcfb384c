/*
 * Static helpers around the app's local data: they turn server keys and result codes into display
 * text, look up symbol labels, save the logged-in user and account to SharedPreferences and
 * database tables, and work out a trading-state code for a symbol. The symbol managers are built
 * once, when the class loads, from the application singleton. The two isEnableTrade overloads
 * apply the same ordered checks, one to a quote model and one to a symbol item. Both return a code
 * from 0 to 5, as listed in the javadoc.
 */
package com.syveno.android.core.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolLabelMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBUserMgr;
import com.syveno.android.core.api.util.IXMarginUtil;
import com.syveno.android.core.api.util.IXScheduleUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.trade.adapter.IxHqModel;

import ix.IxItemAccount;
import ix.IxItemHoliday;
import ix.IxItemSymbol;
import ix.IxItemSymbolLabel;
import ix.IxItemUser;
import ix.IxProtoUser;

import java.util.List;

public class IXDBUtils {

    /**
     * Built once at class load from whatever the application singleton returns at that moment.
     */
    private static final IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
    private static final IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());

    private static final IXDBSymbolLabelMgr ixdbSymbolLabelMgr = new IXDBSymbolLabelMgr(IXApplication.getIntance());

    /**
     * 通过国际化key查找国际化Value
     */
    public static @Nullable
    String getLanguageGuoJiHua(@Nullable String key) {
        // Starts as an empty string, so a null or empty key returns "" without any lookup.
        String cate_name = "";
        if (key != null) {
            if (!key.equals("")) {
                cate_name = IxHqUtils.getInstance().queryLanguage(key);
            }
        }
        return cate_name;
    }

    public static @Nullable
    String getTips(@NonNull Context context, @NonNull String code, String Comment) {
        String tips;
        // Both "0" and "ok" count as success and give the same success string.
        if (code.equals("0")) {
            //请求成功

            tips = context.getResources().getText(R.string.request_success).toString();

        } else if (code.equals("ok")) {
            //请求成功

            tips = context.getResources().getText(R.string.request_success).toString();

        } else {
            //获取国际化_未能匹配 取出后台返回提示

            tips = getLanguageGuoJiHua(code);
            // A lookup that returns the key unchanged counts as no translation, so code "E12"
            // becomes the generic failure text followed by "(E12)".
            if (tips != null && tips.equals(code)) {
                tips = context.getResources().getText(R.string.request_fail).toString() + "(" + code + ")";
            }
        }

        //返回国际化提示
        return tips;
    }

    public static @Nullable List<IxItemSymbolLabel.item_symbol_label> getLabels(long symbolid) {
        // Returns the manager's query result directly.
        List<IxItemSymbolLabel.item_symbol_label> item_symbol_labels = ixdbSymbolLabelMgr.querySymbolLabelById(symbolid);
        return item_symbol_labels;
    }

    /***存储用户信息
     * */
    public static void saveUserInfor(@NonNull IxProtoUser.proto_user_login_info login_info) {
        // All values come from one login payload; ids, token, name, customer number and account
        // type go to SharedPreferences first, then the full user and account records go to their
        // database tables.
        IxItemUser.item_user user = login_info.getUser();
        String token = login_info.getToken();
        IxItemAccount.item_account account = login_info.getAccount();
        /**保存用户id**/
        SharedPreferencesUtils.getInstance().setUserId(user.getId());

        // Despite the variable name, this holds the account group id; the account's own id is
        // stored separately on the next lines.
        long accoutId = account.getAccountGroupid();
        SharedPreferencesUtils.getInstance().setAccountGroupid(accoutId);
        SharedPreferencesUtils.getInstance().setAccountId(account.getId());
        IXLog.d("fxpp 当前的账户组id=" + accoutId + " accountId=" + account.getId());
        IXLog.d("tcpserver saveUserInfor accountId=" + account.getId());


        /**保存用户登录凭证token**/
        SharedPreferencesUtils.getInstance().setUserToken(token);
        /**用户名**/
        SharedPreferencesUtils.getInstance().setUserName(user.getName());

        /**保存登入的CustomerNo**/
        SharedPreferencesUtils.getInstance().setCustomerNo(user.getCustomerNo());

        int type = login_info.getAccount().getType();
        /**账户类型**/
        SharedPreferencesUtils.getInstance().setAccountEtype(type);
        IXApplication intance = IXApplication.getIntance();


        /**存用户信息**/
        IXDBUserMgr ixdbUserMgr = new IXDBUserMgr(intance);
        ixdbUserMgr.saveUserInfo(user);
        /**存账户信息**/
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(intance);
        ixdbAccountMgr.saveAccountInfo(account);
    }

    /***
     * 产品状态(
     * 0      可交易
     * 1      非交易时段
     * 2      产品已过期
     * 3      产品未开始交易
     * 4      产品休市
     * 5      产品未开放
     * )
     */
    public static int isEnableTrade(@NonNull IxHqModel hqModel) {
        // Checks run in a fixed order and the first match wins: not open (5), expired (2), not yet
        // started (3), then the trading schedule; so a product that is both closed and expired
        // reports 5.
        int result;
        long currentTime = IXTimeUtil.getTime();
        long symbolId = hqModel.getSymbolId();
        if (hqModel.getTradable() == 0) {
            result = 5;// TradableNotOpen,：产品不开放
        } else if (hqModel.getExpiryTime() > 0 && currentTime > hqModel.getExpiryTime()) {
            result = 2;// TradableEnded,：产品已过期

        } else if (hqModel.getStartTime() > 0 && currentTime < hqModel.getStartTime()) {
            // A start time of zero likewise turns this check off; 3 is chosen only when the
            // current time is strictly before a positive start time.
            result = 3;// TradableNotStart：产品未开始交易,

        } else {
            long schedule_cata_id = hqModel.getScheduleCataid();
            long holiday_cata_id = hqModel.getHoliday_cata_id();

            // The schedule utility decides from the symbol id plus its holiday and schedule
            // catalog ids; only when it answers no is the reason narrowed between 4 and 1.
            boolean b = IXScheduleUtil.isTradable(symbolId, holiday_cata_id, schedule_cata_id);
            IXLog.d("isEnableTrade " + hqModel.getSymbolId() + " tradable=" + b);
            if (b) {
                result = 0;
            } else {
                IxItemHoliday.item_holiday holiday = IXMarginUtil.isHoliday(holiday_cata_id);
                // No holiday record, or a holiday record marked tradable, falls through to 1, so
                // any other closure reads as outside trading hours.
                if (holiday!=null&&!holiday.getTradable()) {
                    result = 4;// TradableHoliday,：产品休市,
                } else {
                    result = 1;// 非交易时段
                }
            }
        }
        IXLog.d("isEnableTrade " + hqModel.getSymbolId() + " 产品状态=" + result);
        return result;
    }

    /**
     * Same ordered checks and codes as the quote-model overload, with the fields read from a
     * symbol item; for example, tradable non-zero, no expiry or start, schedule closed and a
     * non-tradable holiday gives 4.
     */
    public static int isEnableTrade(@NonNull IxItemSymbol.item_symbol itemSymbol) {
        int result;
        long currentTime = IXTimeUtil.getTime();
        long symbolId = itemSymbol.getId();
        if (itemSymbol.getTradable() == 0) {
            result = 5;// TradableNotOpen,：产品不开放
        } else if (itemSymbol.getExpiryTime() > 0 && currentTime > itemSymbol.getExpiryTime()) {
            result = 2;// TradableEnded,：产品已过期

        } else if (itemSymbol.getStartTime() > 0 && currentTime < itemSymbol.getStartTime()) {
            result = 3;// TradableNotStart：产品未开始交易,

        } else {
            long schedule_cata_id = itemSymbol.getScheduleCataid();
            long holiday_cata_id = itemSymbol.getHolidayCataid();

            boolean b = IXScheduleUtil.isTradable(symbolId, holiday_cata_id, schedule_cata_id);
            IXLog.d("isEnableTrade " + itemSymbol.getId() + " tradable=" + b);
            if (b) {
                result = 0;
            } else {
                IxItemHoliday.item_holiday holiday = IXMarginUtil.isHoliday(holiday_cata_id);
                if (holiday!=null&&!holiday.getTradable()) {
                    result = 4;// TradableHoliday,：产品休市,
                } else {
                    result = 1;// 非交易时段
                }
            }
        }
        IXLog.d("isEnableTrade " + itemSymbol.getId() + " 产品状态=" + result);
        return result;
    }

}
