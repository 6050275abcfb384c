/*
 * Mutable record of sixteen fields for a symbolId: nOpen, nHigh, nLow, nClose, nNow and
 * nAvergePrice as Integer, nVolume and nAmount as Long, several time values, a Float position,
 * digit and kLineTYPE. Every field is boxed and null until set; nothing is computed or checked
 * here, so nLow is not held below nHigh and nAvergePrice is stored, not derived.
 */
package ix.db.bean;

public class SymbolKLine {
    private Long symbolId;
    private Integer nOpen;
    private Integer nHigh;
    private Integer nLow;
    private Integer nClose;
    private Long nVolume;
    private Long nAmount;
    /**
     * long1970Time and n1970Time are separate fields of different types; setting one leaves the
     * other unchanged, so callers must keep them in step themselves.
     */
    private Long long1970Time;
    /**
     * long1970Munite and lastTimeMunite are likewise independent Long values with no relation
     * enforced here.
     */
    private Long long1970Munite;
    private Long lastTimeMunite;
    private Integer nNow;
    private Integer nAvergePrice;
    /**
     * position is a Float; comparing two getters with == compares references, and unboxing it
     * while unset throws NullPointerException.
     */
    private Float position;
    private Integer digit;
    private Integer kLineTYPE;
    private String n1970Time;

    public SymbolKLine() {
    }

    public SymbolKLine(Long symbolId) {
        this.symbolId = symbolId;
    }

    /**
     * Sixteen positional parameters with runs of one type, such as nOpen, nHigh, nLow and nClose,
     * all Integer; passing them out of order compiles and stores the values in the wrong fields.
     */
    public SymbolKLine(Long symbolId, Integer nOpen, Integer nHigh, Integer nLow, Integer nClose, Long nVolume, Long nAmount, Long long1970Time, Long long1970Munite, Long lastTimeMunite, Integer nNow, Integer nAvergePrice, Float position, Integer digit, Integer kLineTYPE, String n1970Time) {
        this.symbolId = symbolId;
        this.nOpen = nOpen;
        this.nHigh = nHigh;
        this.nLow = nLow;
        this.nClose = nClose;
        this.nVolume = nVolume;
        this.nAmount = nAmount;
        this.long1970Time = long1970Time;
        this.long1970Munite = long1970Munite;
        this.lastTimeMunite = lastTimeMunite;
        this.nNow = nNow;
        this.nAvergePrice = nAvergePrice;
        this.position = position;
        this.digit = digit;
        this.kLineTYPE = kLineTYPE;
        this.n1970Time = n1970Time;
    }

    public Long getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(Long symbolId) {
        this.symbolId = symbolId;
    }

    /**
     * Accessors upper-case the letter after get, so nOpen is read by getNOpen and kLineTYPE by
     * getKLineTYPE.
     */
    public Integer getNOpen() {
        return nOpen;
    }

    public void setNOpen(Integer nOpen) {
        this.nOpen = nOpen;
    }

    public Integer getNHigh() {
        return nHigh;
    }

    public void setNHigh(Integer nHigh) {
        this.nHigh = nHigh;
    }

    public Integer getNLow() {
        return nLow;
    }

    public void setNLow(Integer nLow) {
        this.nLow = nLow;
    }

    public Integer getNClose() {
        return nClose;
    }

    public void setNClose(Integer nClose) {
        this.nClose = nClose;
    }

    public Long getNVolume() {
        return nVolume;
    }

    public void setNVolume(Long nVolume) {
        this.nVolume = nVolume;
    }

    public Long getNAmount() {
        return nAmount;
    }

    public void setNAmount(Long nAmount) {
        this.nAmount = nAmount;
    }

    public Long getLong1970Time() {
        return long1970Time;
    }

    public void setLong1970Time(Long long1970Time) {
        this.long1970Time = long1970Time;
    }

    public Long getLong1970Munite() {
        return long1970Munite;
    }

    public void setLong1970Munite(Long long1970Munite) {
        this.long1970Munite = long1970Munite;
    }

    public Long getLastTimeMunite() {
        return lastTimeMunite;
    }

    public void setLastTimeMunite(Long lastTimeMunite) {
        this.lastTimeMunite = lastTimeMunite;
    }

    public Integer getNNow() {
        return nNow;
    }

    public void setNNow(Integer nNow) {
        this.nNow = nNow;
    }

    /**
     * Field and accessor keep the spelling nAvergePrice, so any mapping by name must use it
     * exactly.
     */
    public Integer getNAvergePrice() {
        return nAvergePrice;
    }

    public void setNAvergePrice(Integer nAvergePrice) {
        this.nAvergePrice = nAvergePrice;
    }

    public Float getPosition() {
        return position;
    }

    public void setPosition(Float position) {
        this.position = position;
    }

    public Integer getDigit() {
        return digit;
    }

    public void setDigit(Integer digit) {
        this.digit = digit;
    }

    public Integer getKLineTYPE() {
        return kLineTYPE;
    }

    public void setKLineTYPE(Integer kLineTYPE) {
        this.kLineTYPE = kLineTYPE;
    }

    public String getN1970Time() {
        return n1970Time;
    }

    public void setN1970Time(String n1970Time) {
        this.n1970Time = n1970Time;
    }

}
