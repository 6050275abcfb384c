/*
 * Builds and parses the framed header of HQ messages. pack lays out the header as bytes 0-1 total
 * length, 2-3 command, 4-5 checksum and 6-9 sequence, then appends the body. It then computes a
 * CRC16 over the whole packet and writes it into bytes 4-5. analysisSimpleHeader reads back only
 * length and command, while analysisHeader also reads the checksum and sequence into an
 * IXTcpHQHeader.
 */
package com.syveno.android.core.net.common.mac;

import android.support.annotation.NonNull;

import com.syveno.android.core.common.Constant;

public class IXTCPHQAnalysisUtil {

    @NonNull
    public static byte[] pack(long seq, String cmd, @NonNull byte[] body) {
        byte[] head = new byte[Constant.HEAD_LEN];
        int body_length = body.length;
        int totalLength = body_length + Constant.HEAD_LEN;
        byte[] protocolPack = new byte[totalLength];
        System.arraycopy(IXByteUtil.toHHShort((short) totalLength), 0, head, 0, 2);
        byte[] cmd_bytes = IXByteUtil.toHHShort(Short.valueOf(cmd));
        System.arraycopy(cmd_bytes, 0, head, 2, cmd_bytes.length);
        byte[] tep = {0, 0};
        System.arraycopy(tep, 0, head, 4, tep.length);
        byte[] seq_bytes = IXByteUtil.toHHInt((int) seq);
        System.arraycopy(seq_bytes, 0, head, 6, seq_bytes.length);
        System.arraycopy(head, 0, protocolPack, 0, Constant.HEAD_LEN);
        System.arraycopy(body, 0, protocolPack, Constant.HEAD_LEN, body_length);
        // The checksum slot is still zero at this point, so the CRC covers header and body with
        // that slot blank before the result is written into it.
        short crc16 = IXByteUtil.getCrc16(protocolPack);
        byte[] crc16_bytes = IXByteUtil.toHHShort(crc16);
        System.arraycopy(crc16_bytes, 0, protocolPack, 4, crc16_bytes.length);
        return protocolPack;
    }


    @NonNull
    public static IXTcpHQHeader analysisSimpleHeader(@NonNull byte[] headBytes) {
        IXTcpHQHeader hqHeader = new IXTcpHQHeader();
        byte[] lengthBytes = new byte[2];
        System.arraycopy(headBytes, 0, lengthBytes, 0, 2);
        IXByteUtil.changeByteEndianess(lengthBytes, 0, lengthBytes.length);
        hqHeader.setLength(IXByteUtil.byteToShort(lengthBytes));
        byte[] cmdBytes = new byte[2];
        System.arraycopy(headBytes, 2, cmdBytes, 0, 2);
        hqHeader.setCmd(Integer.valueOf(IXByteUtil.bytesToHexString(cmdBytes), 16));
        return hqHeader;
    }

    @NonNull
    public static IXTcpHQHeader analysisHeader(@NonNull byte[] headBytes) {
        IXTcpHQHeader hqHeader = new IXTcpHQHeader();
        byte[] lengthBytes = new byte[2];
        System.arraycopy(headBytes, 0, lengthBytes, 0, 2);
        IXByteUtil.changeByteEndianess(lengthBytes, 0, lengthBytes.length);
        hqHeader.setLength(IXByteUtil.byteToShort(lengthBytes));
        byte[] cmdBytes = new byte[2];
        System.arraycopy(headBytes, 2, cmdBytes, 0, 2);
        String cmd = IXByteUtil.bytesToHexString(cmdBytes);
        hqHeader.setCmd(Integer.parseInt(cmd, 16));
        byte[] crcBytes = new byte[2];
        System.arraycopy(headBytes, 4, crcBytes, 0, 2);
        hqHeader.setCrc(IXByteUtil.byteToShort(crcBytes));
        byte[] seqBytes = new byte[4];
        System.arraycopy(headBytes, 6, seqBytes, 0, 4);
        String seq = IXByteUtil.bytesToHexString(seqBytes);
        // The eight hex digits are parsed as a signed int, so sequence values from 0x80000000
        // upward throw NumberFormatException.
        hqHeader.setSeq(Integer.valueOf(seq, 16));
        return hqHeader;
    }


}
