/*
 * Mutable record of 22 holiday fields: ids, names, times, user ids, flags and counts, all
 * reference types so each may be null. It is filled either by the full constructor, whose
 * parameter order must match exactly, or by the no-arg or id-only constructor followed by setters.
 * Nothing is checked or derived: no setter validates, and no field is computed from another, so
 * fromTime and totime, for example, may be in any order.
 */
package ix.db.bean;

public class Holiday {
    /**
     * holidayId is the only field the single-argument constructor sets.
     */
    private Long holidayId;
    private String name;
    private Long uuid;
    private Long uutime;
    private Long createTime;
    private Long createUserid;
    private String description;
    /**
     * Flags are Boolean, not boolean: an unset flag is null, so if (getEnable()) unboxes and
     * throws NullPointerException, while Boolean.TRUE.equals(getEnable()) treats null as false.
     */
    private Boolean enable;
    private Boolean everyYear;
    private Long fromTime;
    private Long holidayCataid;
    /**
     * marginTime, marginType, status and swapDays are Integer, so compare them with equals after a
     * null check; == between two getters compares references and holds only inside the cached
     * range, e.g. two separately boxed 500 values may compare unequal.
     */
    private Integer marginTime;
    private Integer marginType;
    private Boolean tradeAble;
    private Long modiTime;
    private Long modiUserid;
    private Boolean needStopout;
    private Integer status;
    private Long totime;
    private Integer swapDays;
    /**
     * reserve is a free String; no format is imposed here.
     */
    private String reserve;
    private Boolean cancelOrder;

    public Holiday() {
    }

    /**
     * Every other field stays null after this constructor.
     */
    public Holiday(Long holidayId) {
        this.holidayId = holidayId;
    }

    /**
     * Twenty-two positional parameters with runs of one type, such as uuid, uutime, createTime and
     * createUserid, all Long; a swap among them compiles and stores values in the wrong fields.
     */
    public Holiday(Long holidayId, String name, Long uuid, Long uutime, Long createTime, Long createUserid, String description, Boolean enable, Boolean everyYear, Long fromTime, Long holidayCataid, Integer marginTime, Integer marginType, Boolean tradeAble, Long modiTime, Long modiUserid, Boolean needStopout, Integer status, Long totime, Integer swapDays, String reserve, Boolean cancelOrder) {
        this.holidayId = holidayId;
        this.name = name;
        this.uuid = uuid;
        this.uutime = uutime;
        this.createTime = createTime;
        this.createUserid = createUserid;
        this.description = description;
        this.enable = enable;
        this.everyYear = everyYear;
        this.fromTime = fromTime;
        this.holidayCataid = holidayCataid;
        this.marginTime = marginTime;
        this.marginType = marginType;
        this.tradeAble = tradeAble;
        this.modiTime = modiTime;
        this.modiUserid = modiUserid;
        this.needStopout = needStopout;
        this.status = status;
        this.totime = totime;
        this.swapDays = swapDays;
        this.reserve = reserve;
        this.cancelOrder = cancelOrder;
    }

    public Long getHolidayId() {
        return holidayId;
    }

    public void setHolidayId(Long holidayId) {
        this.holidayId = holidayId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getEveryYear() {
        return everyYear;
    }

    public void setEveryYear(Boolean everyYear) {
        this.everyYear = everyYear;
    }

    public Long getFromTime() {
        return fromTime;
    }

    public void setFromTime(Long fromTime) {
        this.fromTime = fromTime;
    }

    public Long getHolidayCataid() {
        return holidayCataid;
    }

    public void setHolidayCataid(Long holidayCataid) {
        this.holidayCataid = holidayCataid;
    }

    public Integer getMarginTime() {
        return marginTime;
    }

    public void setMarginTime(Integer marginTime) {
        this.marginTime = marginTime;
    }

    public Integer getMarginType() {
        return marginType;
    }

    public void setMarginType(Integer marginType) {
        this.marginType = marginType;
    }

    public Boolean getTradeAble() {
        return tradeAble;
    }

    public void setTradeAble(Boolean tradeAble) {
        this.tradeAble = tradeAble;
    }

    public Long getModiTime() {
        return modiTime;
    }

    public void setModiTime(Long modiTime) {
        this.modiTime = modiTime;
    }

    public Long getModiUserid() {
        return modiUserid;
    }

    public void setModiUserid(Long modiUserid) {
        this.modiUserid = modiUserid;
    }

    public Boolean getNeedStopout() {
        return needStopout;
    }

    public void setNeedStopout(Boolean needStopout) {
        this.needStopout = needStopout;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Named getTotime with a lowercase t, while the start field uses getFromTime; accessors follow
     * each field's exact spelling.
     */
    public Long getTotime() {
        return totime;
    }

    public void setTotime(Long totime) {
        this.totime = totime;
    }

    public Integer getSwapDays() {
        return swapDays;
    }

    public void setSwapDays(Integer swapDays) {
        this.swapDays = swapDays;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    /**
     * cancelOrder is Boolean here, while Schedule keeps a field of the same name as Integer, so
     * copying between them needs an explicit conversion.
     */
    public Boolean getCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(Boolean cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

}
