/*
 * Encodes and decodes the header of trading packets. pack writes the length, the command bytes
 * taken from hex text, a zeroed checksum slot and the sequence, then appends the body. It stores a
 * CRC16 of the whole packet in bytes 4-5. unPackHeader reads length, command and sequence back
 * into an IXTCPHeader, skipping the checksum bytes, and printHexString dumps bytes for debugging.
 */
package com.syveno.android.core.net.common.mac;

import android.support.annotation.NonNull;

import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;

public class IXTcpPackageUtil {

    @NonNull
    public static IXTCPHeader unPackHeader(@NonNull byte[] headBytes) {
        IXTCPHeader ixtcpHeader = new IXTCPHeader();
        byte[] headBytesLenth = new byte[2];
        System.arraycopy(headBytes, 0, headBytesLenth, 0, 2);
        IXByteUtil.changeByteEndianess(headBytesLenth, 0, headBytesLenth.length);
        short totalLength = IXByteUtil.byteToShort(headBytesLenth);
        IXLog.d("cmd 回复数据的长度total_length =" + totalLength);

        byte[] headCmd = new byte[2];
        System.arraycopy(headBytes, 2, headCmd, 0, 2);
        String cmd = IXByteUtil.bytesToHexString(headCmd);
        IXLog.d("cmd 回复指令 cmd =" + cmd);

        byte[] seqBytes = new byte[4];
        System.arraycopy(headBytes, 6, seqBytes, 0, 4);
        long seqInt = IXByteUtil.littleBys2Uint32(seqBytes, 0, 4);
        // The unsigned 32-bit value is narrowed to int, so sequences above 0x7FFFFFFF come out
        // negative.
        ixtcpHeader.setSeq((int) seqInt);
        ixtcpHeader.setCmd(cmd);
        ixtcpHeader.setLength(totalLength);
        IXLog.d("check_seq交易收到命令2cmd=" + cmd + "seq=" + seqInt);
        return ixtcpHeader;
    }

    /**
     * Each byte is printed as two uppercase hex digits and a space, e.g. -1 as "FF ", and output
     * goes to standard output rather than IXLog.
     */
    public static void printHexString(String hint, @NonNull byte[] b) {
        System.out.print(hint);
        for (byte aB : b) {
            String hex = Integer.toHexString(aB & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            System.out.print(hex.toUpperCase() + " ");
        }
        System.out.println("");
    }


    @NonNull
    public static byte[] pack(@NonNull String cmd, int seq, @NonNull byte[] body) {
        byte[] head = new byte[Constant.HEAD_LEN];
        int body_length = body.length;
        int totalLength = body_length + Constant.HEAD_LEN;
        byte[] protocolPack = new byte[totalLength];
        System.arraycopy(IXByteUtil.toHHShort((short) totalLength), 0, head, 0, 2);
        // cmd is expected to hold four hex digits, e.g. "03E9", which give the two bytes for
        // offsets 2-3.
        byte[] cmd_bytes = IXByteUtil.hexStringToBytes(cmd);
        assert cmd_bytes != null;
        System.arraycopy(cmd_bytes, 0, head, 2, cmd_bytes.length);
        byte[] tep = {0, 0};
        System.arraycopy(tep, 0, head, 4, tep.length);
        // The sequence goes through toLH here, unlike IXTCPHQAnalysisUtil.pack, which uses
        // toHHInt.
        byte[] seq_bytes = IXByteUtil.toLH(seq);
        System.arraycopy(seq_bytes, 0, head, 6, seq_bytes.length);
        System.arraycopy(head, 0, protocolPack, 0, Constant.HEAD_LEN);
        System.arraycopy(body, 0, protocolPack, Constant.HEAD_LEN, body_length);
        short crc16 = IXByteUtil.getCrc16(protocolPack);
        byte[] crc16_bytes = IXByteUtil.toHHShort(crc16);
        System.arraycopy(crc16_bytes, 0, protocolPack, 4, crc16_bytes.length);
        return protocolPack;
    }


}
