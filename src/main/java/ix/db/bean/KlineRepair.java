/*
 * Records a startTime and endTime for a symbolId, together with status and type codes, as a
 * mutable bean. It can be built empty, from all eight values, or from KlineRepairId alone, and its
 * accessors store whatever they are given.
 */
package ix.db.bean;

public class KlineRepair {
	/**
	 * The field name starts with a capital letter; its getter yields the JavaBeans property
	 * klineRepairId.
	 */
	private Long KlineRepairId;

    /**
     * No check ties endTime to startTime, so an end earlier than the start is stored as given.
     */
    private Long endTime;

    private Long startTime;

    private Integer status;

    private Integer type;

    private Long symbolId;

    private Long uuid;

    private Long uutime;

    public KlineRepair() {
    }

    /**
     * The order is endTime, then startTime. A call such as new KlineRepair(id, 100L, 200L, ...)
     * sets endTime to 100 and startTime to 200, and because both are Long the compiler accepts
     * either order.
     */
    public KlineRepair(Long KlineRepairId, Long endTime, Long startTime, Integer status, Integer type, Long symbolId, Long uuid, Long uutime) {
        this.KlineRepairId = KlineRepairId;
        this.endTime = endTime;
        this.startTime = startTime;
        this.status = status;
        this.type = type;
        this.symbolId = symbolId;
        this.uuid = uuid;
        this.uutime = uutime;
    }

    /**
     * Only the key is set; the times, status, type and symbolId stay null.
     */
    public KlineRepair(Long KlineRepairId) {
        this.KlineRepairId = KlineRepairId;
    }

    public Long getKlineRepairId() {
        return KlineRepairId;
    }

    public void setKlineRepairId(Long KlineRepairId) {
        this.KlineRepairId = KlineRepairId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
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

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

}
