/*
 * Mutable record of twelve fields keyed by symbolcataId: a parentid, name, sequence, status,
 * marketid, two delay minute counts, a fee and a currency string, plus uuid and uutime. All are
 * boxed and null until set, and nothing is validated or derived.
 */
package ix.db.bean;

public class SymbolCata {
    private Long symbolcataId;
    /**
     * parentid is a plain Long; no link to another instance is resolved or checked here.
     */
    private Long parentid;
    private Long uuid;
    private Long uutime;
    private String name;
    private Long sequence;
    private Integer status;
    private Integer marketid;
    /**
     * Both delay values are nullable Integer; int d = getQuoteDelayMinutes() throws
     * NullPointerException when unset, so guard or default before arithmetic.
     */
    private Integer quoteDelayMinutes;
    private Integer scheduleDelayMinutes;
    /**
     * quoteSubFee is a Double, a binary floating value, so 0.1 + 0.2 gives 0.30000000000000004
     * rather than 0.3; equality checks between fees need a tolerance or BigDecimal.
     */
    private Double quoteSubFee;
    private String quoteSubCurrency;

    public SymbolCata() {
    }

    public SymbolCata(Long symbolcataId) {
        this.symbolcataId = symbolcataId;
    }

    /**
     * Twelve positional parameters; uuid and uutime, and the two delay minute counts, are
     * same-type neighbours that compile when swapped.
     */
    public SymbolCata(Long symbolcataId, Long parentid, Long uuid, Long uutime, String name, Long sequence, Integer status, Integer marketid, Integer quoteDelayMinutes, Integer scheduleDelayMinutes, Double quoteSubFee, String quoteSubCurrency) {
        this.symbolcataId = symbolcataId;
        this.parentid = parentid;
        this.uuid = uuid;
        this.uutime = uutime;
        this.name = name;
        this.sequence = sequence;
        this.status = status;
        this.marketid = marketid;
        this.quoteDelayMinutes = quoteDelayMinutes;
        this.scheduleDelayMinutes = scheduleDelayMinutes;
        this.quoteSubFee = quoteSubFee;
        this.quoteSubCurrency = quoteSubCurrency;
    }

    /**
     * The accessor spells symbolcataId with a lowercase c, matching the field, so it is
     * getSymbolcataId.
     */
    public Long getSymbolcataId() {
        return symbolcataId;
    }

    public void setSymbolcataId(Long symbolcataId) {
        this.symbolcataId = symbolcataId;
    }

    public Long getParentid() {
        return parentid;
    }

    public void setParentid(Long parentid) {
        this.parentid = parentid;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getMarketid() {
        return marketid;
    }

    public void setMarketid(Integer marketid) {
        this.marketid = marketid;
    }

    public Integer getQuoteDelayMinutes() {
        return quoteDelayMinutes;
    }

    public void setQuoteDelayMinutes(Integer quoteDelayMinutes) {
        this.quoteDelayMinutes = quoteDelayMinutes;
    }

    public Integer getScheduleDelayMinutes() {
        return scheduleDelayMinutes;
    }

    public void setScheduleDelayMinutes(Integer scheduleDelayMinutes) {
        this.scheduleDelayMinutes = scheduleDelayMinutes;
    }

    public Double getQuoteSubFee() {
        return quoteSubFee;
    }

    public void setQuoteSubFee(Double quoteSubFee) {
        this.quoteSubFee = quoteSubFee;
    }

    public String getQuoteSubCurrency() {
        return quoteSubCurrency;
    }

    public void setQuoteSubCurrency(String quoteSubCurrency) {
        this.quoteSubCurrency = quoteSubCurrency;
    }

}
