/*
 * Mutable carrier for one decoded server reply. It holds an error code, the raw body, three header
 * slots and parsed payloads such as a quote list, a last-close list or a k-data response. Fields
 * are set one at a time after construction. Nothing is validated, and the setters store the given
 * references directly.
 */
package com.syveno.android.core.net.common.param;

import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteKdataRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.net.common.mac.IXTCPHQPackageHeader;
import com.syveno.android.core.net.common.mac.IXTCPHeader;
import com.syveno.android.core.net.common.mac.IXTcpHQHeader;

import java.util.ArrayList;

public class IXInnerResponseParam {
    private int errorCode;
    private byte[] body;
    /**
     * There is one header slot per header class, and any of them can be null.
     */
    private IXTcpHQHeader ixTcpHQHeader;
    private IXTCPHQPackageHeader ixTcpHqPackageHeader;
    private IXTCPHeader tradeHeader;
    private String cmd;
    /**
     * The quote list, exposed through getObject and setObject.
     */
    private ArrayList<IXTagQuoteRsp> object;
    private  ArrayList<IXTagLastCloseRsp> IXTagLastCloseRsps;
    private IXTagQuoteKdataRsp ixTagQuoteKdataRsp;
    /**
     * Starts as an empty string rather than null, unlike the other reference fields, so
     * getSourceCmd returns a non-null value until setSourceCmd(null) is called.
     */
    private String sourceCmd="";
    /**
     * Leaves errorCode at 0 and every field except sourceCmd at null.
     */
    public IXInnerResponseParam() {
    }

    public ArrayList<IXTagQuoteRsp> getObject() {
        return object;
    }

    public void setObject(ArrayList<IXTagQuoteRsp> object) {
        this.object = object;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public IXTCPHQPackageHeader getIxTcpHqPackageHeader() {
        return ixTcpHqPackageHeader;
    }

    public void setIxTcpHqPackageHeader(IXTCPHQPackageHeader ixTcpHqPackageHeader) {
        this.ixTcpHqPackageHeader = ixTcpHqPackageHeader;
    }

    /**
     * Keeps the caller's array itself, so later writes to that array show through getBody.
     */
    public void setBody(byte[] body) {
        this.body = body;
    }

    public byte[] getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public IXTcpHQHeader getIxTcpHQHeader() {
        return ixTcpHQHeader;
    }

    public void setIxTcpHQHeader(IXTcpHQHeader ixTcpHQHeader) {
        this.ixTcpHQHeader = ixTcpHQHeader;
    }

    public void setIXTagLastCloseRsps(ArrayList<IXTagLastCloseRsp> IXTagLastCloseRsps) {
        this.IXTagLastCloseRsps = IXTagLastCloseRsps;
    }

    public ArrayList<IXTagLastCloseRsp> getIXTagLastCloseRsps() {
        return IXTagLastCloseRsps;
    }

    public void setIxTagQuoteKdataRsp(IXTagQuoteKdataRsp ixTagQuoteKdataRsp) {
        this.ixTagQuoteKdataRsp = ixTagQuoteKdataRsp;
    }

    public IXTagQuoteKdataRsp getIxTagQuoteKdataRsp() {
        return ixTagQuoteKdataRsp;
    }

    /**
     * Takes the IXTCPHeader type that IXTcpPackageUtil.unPackHeader returns.
     */
    public void setTradeHeader(IXTCPHeader tradeHeader) {
        this.tradeHeader = tradeHeader;
    }

    public IXTCPHeader getTradeHeader() {
        return tradeHeader;
    }

    public String getSourceCmd() {
        return sourceCmd;
    }

    public void setSourceCmd(String sourceCmd) {
        this.sourceCmd = sourceCmd;
    }
}
