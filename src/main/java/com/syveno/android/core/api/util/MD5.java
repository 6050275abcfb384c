/*
 * Hashes a string with MD5 and returns the digest as lowercase hex: all 32 characters, or the
 * middle 16 in the short form. A null input returns null from both methods.
 */
package com.syveno.android.core.api.util;

import android.support.annotation.Nullable;

import java.security.MessageDigest;

public class MD5 {

    private static final String UTF_8 = "UTF-8";
    private static final String ALGORITHM_MD5 = "MD5";

    /**
     *
     * @param readyEncryptStr  待加密字符串
     * @return      16  位
     */
    public static final String MD5_16bit(@Nullable String readyEncryptStr){
        if(readyEncryptStr != null) {
            try {
                String md5 = MD5_32bit(readyEncryptStr);
                // Characters 8 to 23 of the 32-character hex, which are digest bytes 4 to 11.
                return md5.substring(8, 24);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return readyEncryptStr;
    }


    /**
     *
     * @param readyEncryptStr  待加密字符串
     * @return      32  位
     */
    public static final String MD5_32bit(@Nullable String readyEncryptStr){

        if (readyEncryptStr != null) {
            try {
                MessageDigest md = MessageDigest
                        .getInstance(ALGORITHM_MD5);
                md.update(readyEncryptStr.getBytes());
                byte b[] = md.digest();

                int i;
                StringBuilder su = new StringBuilder();
                for (byte aB : b) {
                    // Masking turns each byte into 0 to 255, so toHexString gives at most two
                    // digits. A single digit gets a leading 0, e.g. byte 10 becomes "0a", which
                    // keeps the output at exactly 32 characters.
                    i = aB & 0xff;

                    String haxHex = Integer.toHexString(i);
                    if (haxHex.length() < 2)
                        su.append(0);
                    su.append(haxHex);
                }
                return su.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return readyEncryptStr;
        } else {
            return null;
        }
    }


}
