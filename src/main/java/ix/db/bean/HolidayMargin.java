/*
 * Mutable record of eight fields keyed by holidayMarginId, holding a holidayId, symbolid,
 * marginType, status, serializedSize, uuid and uutime; values are boxed, null until set, and
 * stored without checks.
 */
package ix.db.bean;

public class HolidayMargin {
    private Long holidayMarginId;
    private Long uutime;
    private Integer marginType;
    private Long holidayId;
    /**
     * serializedSize is kept as plain data; nothing here computes it from the other fields, so it
     * changes only through the constructor or its setter.
     */
    private Integer serializedSize;
    private Integer status;
    private Long symbolid;
    private Long uuid;

    public HolidayMargin() {
    }

    /**
     * Leaves the other seven fields null.
     */
    public HolidayMargin(Long holidayMarginId) {
        this.holidayMarginId = holidayMarginId;
    }

    /**
     * Long parameters are interleaved with Integer ones; holidayMarginId, uutime, holidayId,
     * symbolid and uuid can be swapped among themselves without a compile error, so keep the
     * declared order.
     */
    public HolidayMargin(Long holidayMarginId, Long uutime, Integer marginType, Long holidayId, Integer serializedSize, Integer status, Long symbolid, Long uuid) {
        this.holidayMarginId = holidayMarginId;
        this.uutime = uutime;
        this.marginType = marginType;
        this.holidayId = holidayId;
        this.serializedSize = serializedSize;
        this.status = status;
        this.symbolid = symbolid;
        this.uuid = uuid;
    }

    public Long getHolidayMarginId() {
        return holidayMarginId;
    }

    public void setHolidayMarginId(Long holidayMarginId) {
        this.holidayMarginId = holidayMarginId;
    }

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

    public Integer getMarginType() {
        return marginType;
    }

    public void setMarginType(Integer marginType) {
        this.marginType = marginType;
    }

    public Long getHolidayId() {
        return holidayId;
    }

    public void setHolidayId(Long holidayId) {
        this.holidayId = holidayId;
    }

    public Integer getSerializedSize() {
        return serializedSize;
    }

    public void setSerializedSize(Integer serializedSize) {
        this.serializedSize = serializedSize;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Named getSymbolid with a lowercase i, unlike getSymbolId in other records here.
     */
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

}
