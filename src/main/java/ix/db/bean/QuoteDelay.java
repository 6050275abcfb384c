/*
 * Mutable record of nine fields: id, quoteDelayId, limitDate, status, symbolCataid, type, userid,
 * uuid and uutime, all boxed, null until set and stored without checks.
 */
package ix.db.bean;

public class QuoteDelay {
    private Long id;
    /**
     * A second Long id beside id; the two are independent and neither is derived from the other.
     */
    private Long quoteDelayId;
    private Long limitDate;
    private Integer status;
    private Long symbolCataid;
    private Integer type;
    private Long userid;
    private Long uuid;
    private Long uutime;

    public QuoteDelay() {
    }

    /**
     * Sets id, not quoteDelayId, which stays null.
     */
    public QuoteDelay(Long id) {
        this.id = id;
    }

    /**
     * Seven of the nine parameters are Long, e.g. limitDate, symbolCataid, userid and uuid;
     * swapping any two of them compiles, so the declared order must be kept.
     */
    public QuoteDelay(Long id, Long quoteDelayId, Long limitDate, Integer status, Long symbolCataid, Integer type, Long userid, Long uuid, Long uutime) {
        this.id = id;
        this.quoteDelayId = quoteDelayId;
        this.limitDate = limitDate;
        this.status = status;
        this.symbolCataid = symbolCataid;
        this.type = type;
        this.userid = userid;
        this.uuid = uuid;
        this.uutime = uutime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getQuoteDelayId() {
        return quoteDelayId;
    }

    public void setQuoteDelayId(Long quoteDelayId) {
        this.quoteDelayId = quoteDelayId;
    }

    public Long getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(Long limitDate) {
        this.limitDate = limitDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getSymbolCataid() {
        return symbolCataid;
    }

    public void setSymbolCataid(Long symbolCataid) {
        this.symbolCataid = symbolCataid;
    }

    /**
     * type and status are Integer; unboxing either while unset throws NullPointerException, and ==
     * between two getters compares references.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

}
