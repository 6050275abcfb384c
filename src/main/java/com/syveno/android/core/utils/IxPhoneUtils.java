/*
 * Returns the device model name from Build.MODEL, after first calling several TelephonyManager
 * getters whose results are discarded.
 */
package com.syveno.android.core.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class IxPhoneUtils {


    /*******
     * 返回手机型号，出错时返回空串
     */
    public static String getPhoneInfor(Context context) {
        String phoneInfor = "";
        try {
            // If any of these telephony calls throws, the model assignment below is skipped and
            // the empty string is returned.
            TelephonyManager mTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            mTm.getDeviceId();
            mTm.getSubscriberId();
            mTm.getLine1Number();
            phoneInfor = android.os.Build.MODEL; // 手机型号
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneInfor;
    }
}
