/*
 * Mutable record of nCodeID, cExchID, nLastClose and time, all boxed and null until set; values
 * are stored without checks.
 */
package ix.db.bean;

public class IXTagLastCloseRsp {
    private Long nCodeID;
    private String cExchID;
    /**
     * nLastClose is an Integer, so reading it into an int before it is set throws
     * NullPointerException.
     */
    private Integer nLastClose;
    private Long time;

    public IXTagLastCloseRsp() {
    }

    public IXTagLastCloseRsp(Long nCodeID) {
        this.nCodeID = nCodeID;
    }

    public IXTagLastCloseRsp(Long nCodeID, String cExchID, Integer nLastClose, Long time) {
        this.nCodeID = nCodeID;
        this.cExchID = cExchID;
        this.nLastClose = nLastClose;
        this.time = time;
    }

    /**
     * Accessors upper-case the letter after get, so nCodeID is read by getNCodeID and cExchID by
     * getCExchID.
     */
    public Long getNCodeID() {
        return nCodeID;
    }

    public void setNCodeID(Long nCodeID) {
        this.nCodeID = nCodeID;
    }

    public String getCExchID() {
        return cExchID;
    }

    public void setCExchID(String cExchID) {
        this.cExchID = cExchID;
    }

    public Integer getNLastClose() {
        return nLastClose;
    }

    public void setNLastClose(Integer nLastClose) {
        this.nLastClose = nLastClose;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

}
