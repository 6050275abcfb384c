/*
 * Stores a single symbol-sub record, holding a symbol id alongside user, account and
 * symbolSubCataid ids, through plain accessors. The class keeps no invariants, and any field may
 * be null.
 */
package ix.db.bean;

public class SymbolSub {
    private Long symbolSubId;
    private Long symbolId;
    private Long userId;
    private Long accountId;
    private Long symbolSubCataid;
    private Long uutime;
    private Long uuid;
    private Integer status;

    public SymbolSub() {
    }

    /**
     * Sets only the id; every other field stays null until a setter assigns it.
     */
    public SymbolSub(Long symbolSubId) {
        this.symbolSubId = symbolSubId;
    }

    /**
     * Seven of the eight parameters are Long, so the compiler cannot catch arguments given in the
     * wrong order. Callers must follow this sequence, which matches field declaration order with
     * status last; no value is checked and nulls are kept.
     */
    public SymbolSub(Long symbolSubId, Long symbolId, Long userId, Long accountId, Long symbolSubCataid, Long uutime, Long uuid, Integer status) {
        this.symbolSubId = symbolSubId;
        this.symbolId = symbolId;
        this.userId = userId;
        this.accountId = accountId;
        this.symbolSubCataid = symbolSubCataid;
        this.uutime = uutime;
        this.uuid = uuid;
        this.status = status;
    }

    public Long getSymbolSubId() {
        return symbolSubId;
    }

    public void setSymbolSubId(Long symbolSubId) {
        this.symbolSubId = symbolSubId;
    }

    public Long getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(Long symbolId) {
        this.symbolId = symbolId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getSymbolSubCataid() {
        return symbolSubCataid;
    }

    public void setSymbolSubCataid(Long symbolSubCataid) {
        this.symbolSubCataid = symbolSubCataid;
    }

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
