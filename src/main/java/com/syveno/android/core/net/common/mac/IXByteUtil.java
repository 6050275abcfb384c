/*
 * Static byte helpers for the packet code. They convert shorts and ints to byte arrays in either
 * byte order, reverse a byte range in place, read an unsigned little-endian integer, convert
 * between bytes and hex strings, and compute a CRC-16. No state is kept, so the methods can be
 * called from any thread.
 */
package com.syveno.android.core.net.common.mac;

/**
 * 字节序转换与校验工具
 * HH：高字节在前（网络字节序）；LH：低字节在前
 */
public class IXByteUtil {

    private static final String HEX = "0123456789ABCDEF";

    /**
     * short转2字节，高字节在前
     */
    public static byte[] toHHShort(short n) {
        // Example: 0x1234 gives {0x12, 0x34}; each cast keeps only the low 8 bits of its shift.
        return new byte[]{(byte) (n >> 8), (byte) n};
    }

    /**
     * int转4字节，高字节在前
     */
    public static byte[] toHHInt(int n) {
        return new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n};
    }

    /**
     * int转4字节，低字节在前
     */
    public static byte[] toLH(int n) {
        // Example: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
        return new byte[]{(byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24)};
    }

    /**
     * int转4字节，低字节在前（结构体字段）
     */
    public static byte[] intToBytes(int n) {
        return toLH(n);
    }

    /**
     * short转2字节，低字节在前（结构体字段）
     */
    public static byte[] shortToByte(short n) {
        return new byte[]{(byte) n, (byte) (n >> 8)};
    }

    /**
     * 2字节转short，低字节在前（先用changeByteEndianess把网络字节序翻转过来）
     */
    public static short byteToShort(byte[] b) {
        // Masking stops sign extension: for {0xFF, 0x7F} the result is 0x7FFF, whereas an unmasked
        // b[0] would turn it into -1.
        return (short) ((b[0] & 0xFF) | ((b[1] & 0xFF) << 8));
    }

    /**
     * 把b[offset, offset+length)内的字节顺序颠倒
     */
    public static void changeByteEndianess(byte[] b, int offset, int length) {
        // Swaps from both ends toward the middle, so a length of 0 or 1 changes nothing; e.g.
        // offset 0 and length 2 turn {1,2,3,4} into {2,1,3,4}.
        for (int i = offset, j = offset + length - 1; i < j; i++, j--) {
            byte tmp = b[i];
            b[i] = b[j];
            b[j] = tmp;
        }
    }

    /**
     * 低字节在前的无符号32位整数
     */
    public static long littleBys2Uint32(byte[] b, int offset, int length) {
        long value = 0;
        // Starts from the most significant byte so that earlier bytes end up lower; e.g. {0x01,
        // 0x00, 0x00, 0x80} reads as 0x80000001 = 2147483649, positive because the result is a
        // long.
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (b[offset + i] & 0xFF);
        }
        return value;
    }

    /**
     * 每字节两位小写十六进制，如 {0x13, 0x0d} -> "130d"
     */
    public static String bytesToHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte aB : b) {
            String hex = Integer.toHexString(aB & 0xFF);
            // Integer.toHexString drops leading zeros, so 0x0d would become "d"; the padding keeps
            // two digits per byte.
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转字节，如 "130d" -> {0x13, 0x0d}；空串返回null
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input returns null rather than an empty array.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        char[] hexChars = hexString.toUpperCase().toCharArray();
        // An odd-length string loses its last character, since the length is halved with integer
        // division.
        byte[] d = new byte[hexChars.length / 2];
        for (int i = 0; i < d.length; i++) {
            // The input is upper-cased first because HEX holds only upper-case digits; a non-hex
            // character makes charToByte return -1.
            d[i] = (byte) (charToByte(hexChars[i * 2]) << 4 | charToByte(hexChars[i * 2 + 1]));
        }
        return d;
    }

    public static byte charToByte(char c) {
        // Returns 0 to 15 for '0'-'9' and 'A'-'F', and -1 for any other character, including
        // lower-case letters.
        return (byte) HEX.indexOf(c);
    }

    /**
     * CRC-16/CCITT-FALSE（多项式0x1021，初值0xFFFF），计算时包头CRC两字节为0
     */
    public static short getCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            // Each byte is XORed into the high half of the 16-bit register and then shifted out
            // bit by bit, with the polynomial applied whenever the top bit falls off.
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                // The mask keeps the int register at 16 bits after each left shift.
                crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
            }
        }
        // Results from 0x8000 upward come back as negative shorts; for the ASCII bytes of
        // "123456789" the register holds 0x29B1.
        return (short) crc;
    }
}
