/*
 * Static helpers: an MD5 hex digest of text, and string storage in the app's private "x2sdk"
 * shared preferences, where saveString writes asynchronously through apply.
 */
package com.evmetra.x2corelib.common;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SDK's key hash and its stored settings.
 */
public class SdkUtils {

    private static final String PREFERENCE_NAME = "x2sdk";

    /** MD5 of the UTF-8 text, as 32 lower-case hex digits. */
    public static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // b & 0xff turns each signed byte into 0..255, and %02x pads it to two hex digits,
                // so 0x0a gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Java requires every platform to provide MD5 and UTF-8, so this is surfaced as an
            // unchecked error.
            throw new IllegalStateException(e);
        }
    }

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getPreference(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
