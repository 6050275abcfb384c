/*
 * Turns a drawn pattern into a SHA-1 digest and compares a drawn pattern with a stored digest.
 * checkPattern hashes through patternToHash, so stored and checked values always use the same
 * encoding.
 */
package com.syveno.android.module.me.gesturelock;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * 手势图案与保存的摘要之间的转换和比较
 */
public class LockPatternUtil {

    /**
     * 图案按顺序转成点序号（行 * 3 + 列）再取 SHA-1，只保存摘要
     */
    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < bytes.length; i++) {
            LockPatternView.Cell cell = pattern.get(i);
            // Example: (0,0), (1,1), (2,2) becomes the bytes 0, 4, 8. Order counts, so drawing the
            // same cells in reverse gives a different digest.
            bytes[i] = (byte) (cell.row * 3 + cell.column);
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            return bytes;
        }
    }

    /**
     * @param password 保存的摘要，为 null（未设置手势）时总是不通过
     */
    public static boolean checkPattern(List<LockPatternView.Cell> pattern, byte[] password) {
        return password != null && Arrays.equals(patternToHash(pattern), password);
    }
}
