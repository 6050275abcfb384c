/*
 * Collects the form fields for a login request: product id, a time-based key, guest id, client IP,
 * the manager's user fields and a device identifier. Every value is read from the manager and from
 * device services during construction, so the manager's fields must be set before this object is
 * created.
 */
package com.evmetra.x2corelib;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.evmetra.x2corelib.common.SdkUtils;
import com.evmetra.x2corelib.util.HttpClient;

import java.util.HashMap;
import java.util.UUID;

class LoginParams extends HashMap<String, String> {

    final X2SDKManager sdkManager;

    LoginParams(X2SDKManager manager) {
        super();
        sdkManager = manager;
        put("f", "loginapi");
        put("pid", sdkManager.mPid);
        // Whole seconds since the epoch, as text. For example, 12,345,678 ms gives "12345", and
        // that same string is hashed into the key and sent as time.
        String time = "" + System.currentTimeMillis() / 1000L;
        put("key", SdkUtils.hash(time + sdkManager.mSecretKey + time));
        put("time", time);
        put("gid", SessionStore.getInstance(sdkManager.mContext).getGuestId());
        put("ip", HttpClient.getIpAddress(sdkManager.mContext));
        X2SDKManager.log(HttpClient.getIpAddress(sdkManager.mContext));
        put("tloginname", sdkManager.mLoginName);
        put("tnickname", sdkManager.mNickName);
        put("tuserlevel", sdkManager.mUserLevel);
        put("tphone", sdkManager.mPhone);
        put("taid[0]", sdkManager.mSpecifeidCS);
        X2SDKManager.log(sdkManager.mLoginName + sdkManager.mNickName + sdkManager.mUserLevel +
        sdkManager.mPhone + sdkManager.mSpecifeidCS);
        TelephonyManager telephonyManager = (TelephonyManager)
                sdkManager.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // String concatenation turns a null id into the text "null", so the hashes below still
        // have input.
        String imei = "" + telephonyManager.getDeviceId();
        String simSerial = "" + telephonyManager.getSimSerialNumber();
        String androidId = "" + Settings.Secure.getString(sdkManager.mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        long mostSigBits = androidId.hashCode();
        // The IMEI hash fills the upper 32 bits, and the SIM serial hash is widened to long with
        // sign extension and then ORed in.
        long leastSigBits = simSerial.hashCode() | ((long) imei.hashCode() << 32);
        UUID uuid = new UUID(mostSigBits, leastSigBits);
        String deviceId = uuid.toString();
        Log.v("device id", deviceId);
        put("deviceid", deviceId);
    }
}
