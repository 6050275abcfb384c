/*
 * Static helpers for protobuf byte conversion, broadcast registration and sending, building a
 * data-version message from the largest UUIDs in local tables, Chinese-to-pinyin conversion,
 * applying the saved language to resources, and dp-to-px conversion. Receivers registered with
 * registerAppReceiver and the notifyUI senders meet through the same action strings. initLanguage
 * recognizes the same "zh_CN", "en_US" and "zh_TW" codes as IXOtherUtils.parseDatasLanguage. Each
 * helper is static and holds no state of its own.
 */
package com.syveno.android.core.utils;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.ByteString;
import com.syveno.android.core.api.db.ixdbimpl.IIXDBCompanyMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayMarginMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBIXDBScheduleCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBKlineRepairMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBQuoteDelayMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBScheduleMarginMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBScheduleMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolHotMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolLabelMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMarginSetMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolSubMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.IXLog;

import ix.IxProtoUser;

import java.util.Locale;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Desc 工具类
 */
public class IXUtils {

    /**
     * byte[] 转 ByteString
     */
    @NonNull
    public static ByteString toByteString(@NonNull byte[] bytes) {
        // copyFrom copies the array, so changing bytes afterwards does not alter the returned
        // ByteString.
        ByteString bytes1 = ByteString.copyFrom(bytes);
        return bytes1;
    }

    /**
     * Registers a receiver of the app's own broadcasts. RECEIVER_NOT_EXPORTED exists only from
     * API 33. With it, broadcasts from other apps are not delivered to the receiver.
     */
    public static void registerAppReceiver(@NonNull Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 获取需要更新的数据data
     */
    public static ix.IxProtoUser.item_data_version getDataVersion(long accountId) {
        // Each manager supplies the largest UUID stored in its table, and one item_data_version
        // message carries them all. The account group must be looked up from accountId before the
        // account-group symbol-category query, which is filtered by it. Symbol subscriptions are
        // also scoped to this account.
        IXApplication intance = IXApplication.getIntance();
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(intance);
        long uuidAccount = ixdbAccountMgr.queryAccountUUIDMax();
        long accountGroupId = ixdbAccountMgr.queryAccountGroupIdByAccounId(accountId);
        long uuidSymbol = new IXDBSymbolMgr(intance).querySymbolUUIDMax();
        long uuidSymbolCata = new IXDBSymbolCataMgr(intance).querySymbolCatasUUIDMax();
        long uuidSymbolSub = new IXDBSymbolSubMgr(intance).querySymbolSubUUIDMaxByAccountId(accountId);
        long uuidCompany = new IIXDBCompanyMgr(intance).queryCompanyUUIDMax();
        long uuidHoliday = new IXDBHolidayMgr(intance).queryHolidayUUIDMax();
        long uuidHolidayCata = new IXDBHolidayCataMgr(intance).queryHolidayCatasUUIDMax();
        long uuidSymbolHot = new IXDBSymbolHotMgr(intance).querySymbolHotUUIDMax();
        long uuidAccountGroup = new IXDBAccountGroupMgr(intance).queryAccountGroupUUIDMax();
        long accountGroupSymbolCataUUid = new IXDBAccountGroupSymbolCataMgr(intance).
                queryAccountGroupUUIDMax(accountGroupId);
        long holidayMarginUUid = new IXDBHolidayMarginMgr(IXApplication.getIntance()).queryHolidayMarginUUIDMax();
        long languageUUid = new IXDBLanguageMgr(IXApplication.getIntance()).queryLanguageUUIDMax();
        long marginSetMgrUUid = new IXDBSymbolMarginSetMgr(IXApplication.getIntance()).querySymbolMarginSetUUIDMax();
        long scheduleUUid = new IXDBScheduleMgr(IXApplication.getIntance()).queryScheduleUUIDMax();
        long scheduleCataUUid = new IXDBIXDBScheduleCataMgr(IXApplication.getIntance()).queryScheduleCataUUIDMax();
        long scheduleMarginUUId = new IXDBScheduleMarginMgr(IXApplication.getIntance()).queryScheduleMarginUUIDMax();
        long symbolLabelUUid = new IXDBSymbolLabelMgr(IXApplication.getIntance()).querySymbolLabelUUIDMax();
        long quoteDelayUUID = new IXDBQuoteDelayMgr(IXApplication.getIntance()).queryQuoteDelayUUIDMax();
        long klineRepairUUID = new IXDBKlineRepairMgr(IXApplication.getIntance()).queryKlineRepairUUIDMax();
        // The kline-repair value queried above is replaced by 0, so the built message always
        // carries 0 for that field even though the query still runs.
        klineRepairUUID = 0L;
        ix.IxProtoUser.item_data_version.Builder builder = ix.IxProtoUser.item_data_version.newBuilder();
        builder.setVerSymhot(uuidSymbolHot);
        builder.setVerSym(uuidSymbol);
        builder.setVerAccount(uuidAccount);
        builder.setVerHolidayCata(uuidHolidayCata);
        builder.setVerHoliday(uuidHoliday);
        builder.setVerCompany(uuidCompany);
        builder.setVerSymsub(uuidSymbolSub);
        builder.setVerSymcata(uuidSymbolCata);
        builder.setVerAccgroup(uuidAccountGroup);
        builder.setVerAccgroupSymcata(accountGroupSymbolCataUUid);
        builder.setVerHolidayMargin(holidayMarginUUid);
        builder.setVerLanguage(languageUUid);
        builder.setVerMarginSet(marginSetMgrUUid);
        builder.setVerSchedule(scheduleUUid);
        builder.setVerScheduleCata(scheduleCataUUid);
        builder.setVerScheduleMargin(scheduleMarginUUId);
        builder.setVerSymLabel(symbolLabelUUid);
        builder.setVerQuoteDelay(quoteDelayUUID);
        builder.setVerKlineRepair(klineRepairUUID);

        return builder.build();
    }


    /**
     * 发送广播通知ui
     */
    public static void notifyUI(@NonNull Context context, String action) {
        // An implicit broadcast carrying only the action; any receiver registered for that action
        // string can receive it.
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }


    /**
     * 发送广播通知ui
     */
    public static void notifyUI(@NonNull Context context, String action, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }


    /**
     * 发广播通知Qupte刷新
     */
    public static void notifyUI(@NonNull Context context, IXTagQuoteRsp ixTagQuoteRsp, String action) {
        Intent intent = new Intent();
        // Receivers read the quote under the key "Price". Any exception from sendBroadcast is
        // caught and logged, so this method does not throw from it, and the final log line runs in
        // both cases.
        intent.putExtra("Price", ixTagQuoteRsp);
        intent.setAction(action);
        IXLog.d("持仓找到了-发广播完了1");
        try {
            context.sendBroadcast(intent);
        } catch (Exception e) {
            IXLog.d("持仓找到了-发广播完了2" + e.getMessage());
        }
        IXLog.d("持仓找到了-发广播完了2");
    }

    /**
     * input: 海外
     * output: haiwai
     */
    @Nullable
    public static String toPinYin(@Nullable String chinese) {

        String pinYin;
        // Null or empty input returns null, not an empty string.
        if (chinese == null || chinese.equals("")) return null;

        HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);

        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < chinese.length(); i++) {

            char c = chinese.charAt(i);

            String[] item = new String[0];

            try {

                item = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);

            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {

                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }

            // pinyin4j returns null for characters it has no reading for, such as Latin letters
            // and digits, which are appended unchanged. For characters with several readings, only
            // the first is used, so "A海外" gives "Ahaiwai" in lowercase without tone marks.
            if (item == null) {
                stringBuilder.append(c);
            } else {
                String allPinYin = item[0];
                stringBuilder.append(allPinYin);
            }
        }

        pinYin = stringBuilder.toString();
        return pinYin;
    }


    /**
     * 初始化语言
     */
    public static void initLanguage(@NonNull Context context) {
        IXLog.d("language initLanguage context=" + context);
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();
        String languageType = sharedPreferencesUtils.getCurrentLanguage();
        Locale language = null;
        // "zh_CN" and the empty string both give a language-only Chinese locale, "en_US" gives
        // language-only English, and "zh_TW" gives zh_TW. Any other code keeps the current default
        // locale.
        switch (languageType) {
            case "zh_CN":
            case "":
                language = new Locale(Locale.SIMPLIFIED_CHINESE.getLanguage());
                break;
            case "en_US":
                language = new Locale(Locale.ENGLISH.getLanguage());
                break;

            case "zh_TW":
                language = Locale.TRADITIONAL_CHINESE;
                break;
            default:
                language = Locale.getDefault();
                break;
        }
        IXLog.d("language initLanguage language=" + languageType);
        // Changing the process default affects later locale-dependent formatting, such as
        // SimpleDateFormat created without an explicit locale.
        Locale.setDefault(language);
        Configuration config = context.getResources().getConfiguration();
        // API 24 and later use Configuration.setLocale, while older versions assign the locale
        // field directly. The change only takes effect once updateConfiguration applies it to this
        // context's Resources.
        if (Build.VERSION.SDK_INT >= 24) {
            setSystemLocale(config, language);
        } else {
            setSystemLocaleLegacy(config, language);
        }
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
    }

    public static void setSystemLocaleLegacy(Configuration config, Locale locale) {
        config.locale = locale;
    }

    @TargetApi(24)
    public static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }

    /**
     * dp 转 px
     */
    public static int dp2px(@NonNull Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative values: at
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }


}
