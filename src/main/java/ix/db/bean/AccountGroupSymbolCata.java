/*
 * Pairs an accountGroupid with a symbolCataid and a symbolid and carries commission, spread,
 * status and type values for that pairing as a mutable bean. It can be built empty, from all ten
 * fields in declaration order, or from its key alone. Every accessor reads or writes one field
 * without validation.
 */
package ix.db.bean;

public class AccountGroupSymbolCata {
    /**
     * The field name starts with a capital letter. Its getter getAccountGroupSymbolCataId yields
     * the JavaBeans property accountGroupSymbolCataId, so field-based and property-based mappers
     * see names that differ in case.
     */
    private Long AccountGroupSymbolCataId;

    private Long accountGroupid;

    private Integer commission;

    private Integer status;

    private Integer type;

    /**
     * Both symbolCataid and symbolid are stored. Nothing here requires one, forbids having both,
     * or checks that they agree.
     */
    private Long symbolCataid;

    private Long symbolid;

    private Long uuid;

    /**
     * uutime and uuid are plain Longs with no relation enforced between them.
     */
    private Long uutime;

    private Integer spread;

    public AccountGroupSymbolCata() {
    }

    /**
     * The Longs symbolCataid, symbolid, uuid and uutime sit side by side, so misordering them
     * compiles and stores the values in the wrong fields.
     */
    public AccountGroupSymbolCata(Long AccountGroupSymbolCataId, Long accountGroupid, Integer commission, Integer status, Integer type, Long symbolCataid, Long symbolid, Long uuid, Long uutime, Integer spread) {
        this.AccountGroupSymbolCataId = AccountGroupSymbolCataId;
        this.accountGroupid = accountGroupid;
        this.commission = commission;
        this.status = status;
        this.type = type;
        this.symbolCataid = symbolCataid;
        this.symbolid = symbolid;
        this.uuid = uuid;
        this.uutime = uutime;
        this.spread = spread;
    }

    /**
     * Only the key is set; accountGroupid, commission, spread and the rest stay null.
     */
    public AccountGroupSymbolCata(Long AccountGroupSymbolCataId) {
        this.AccountGroupSymbolCataId = AccountGroupSymbolCataId;
    }

    public Long getAccountGroupSymbolCataId() {
        return AccountGroupSymbolCataId;
    }

    public void setAccountGroupSymbolCataId(Long AccountGroupSymbolCataId) {
        this.AccountGroupSymbolCataId = AccountGroupSymbolCataId;
    }

    public Long getAccountGroupid() {
        return accountGroupid;
    }

    public void setAccountGroupid(Long accountGroupid) {
        this.accountGroupid = accountGroupid;
    }

    public Integer getCommission() {
        return commission;
    }

    public void setCommission(Integer commission) {
        this.commission = commission;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getSymbolCataid() {
        return symbolCataid;
    }

    public void setSymbolCataid(Long symbolCataid) {
        this.symbolCataid = symbolCataid;
    }

    public Long getSymbolid() {
        return symbolid;
    }

    public void setSymbolid(Long symbolid) {
        this.symbolid = symbolid;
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

    public Integer getSpread() {
        return spread;
    }

    public void setSpread(Integer spread) {
        this.spread = spread;
    }

}
