/*
 * Mutable record of six fields keyed by symbolHotId: uutime, companyid, symbolId, uuid and status,
 * all boxed, null until set and stored without checks.
 */
package ix.db.bean;

public class SymbolHot {
    private Long symbolHotId;
    private Long uutime;
    private Long companyid;
    private Long symbolId;
    private Long uuid;
    private Integer status;

    public SymbolHot() {
    }

    /**
     * Leaves the other five fields null.
     */
    public SymbolHot(Long symbolHotId) {
        this.symbolHotId = symbolHotId;
    }

    /**
     * Five of the six parameters are Long, so swapping, for example, companyid and symbolId
     * compiles and stores the ids in the wrong fields.
     */
    public SymbolHot(Long symbolHotId, Long uutime, Long companyid, Long symbolId, Long uuid, Integer status) {
        this.symbolHotId = symbolHotId;
        this.uutime = uutime;
        this.companyid = companyid;
        this.symbolId = symbolId;
        this.uuid = uuid;
        this.status = status;
    }

    public Long getSymbolHotId() {
        return symbolHotId;
    }

    public void setSymbolHotId(Long symbolHotId) {
        this.symbolHotId = symbolHotId;
    }

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

    public Long getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(Long symbolId) {
        this.symbolId = symbolId;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    /**
     * status is Integer; compare with equals or check for null before unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
