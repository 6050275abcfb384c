/*
 * Mutable record of six fields keyed by holidayCataId, with a name, status, uuid, uutime and
 * marginType; all are boxed and null until set, and nothing is validated.
 */
package ix.db.bean;

public class HolidayCata {
    private Long holidayCataId;
    private String name;
    private Integer status;
    private Long uuid;
    private Long uutime;
    private Integer marginType;

    public HolidayCata() {
    }

    /**
     * Sets only the key; name, status and the rest stay null until their setters run.
     */
    public HolidayCata(Long holidayCataId) {
        this.holidayCataId = holidayCataId;
    }

    /**
     * Parameter order is id, name, status, uuid, uutime, marginType; uuid and uutime are both
     * Long, so swapping them compiles without error.
     */
    public HolidayCata(Long holidayCataId, String name, Integer status, Long uuid, Long uutime, Integer marginType) {
        this.holidayCataId = holidayCataId;
        this.name = name;
        this.status = status;
        this.uuid = uuid;
        this.uutime = uutime;
        this.marginType = marginType;
    }

    public Long getHolidayCataId() {
        return holidayCataId;
    }

    public void setHolidayCataId(Long holidayCataId) {
        this.holidayCataId = holidayCataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public Integer getMarginType() {
        return marginType;
    }

    public void setMarginType(Integer marginType) {
        this.marginType = marginType;
    }

}
