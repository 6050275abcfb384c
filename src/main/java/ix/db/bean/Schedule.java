/*
 * Mutable record of 20 schedule fields: ids, user ids, creation and modification times, a day of
 * week, start and end times, and flag-like and count values. Every field is boxed and null until
 * set; the full constructor assigns them in declared order, and nothing is validated or derived,
 * so startTime is not checked against endTime and dayOfWeek has no enforced range.
 */
package ix.db.bean;

public class Schedule {
    private Long scheduleId;
    private Long uutime;
    /**
     * cancelOrder, enable, holiday, needStopout and nonTradable are Integer here rather than
     * Boolean, so a test like getEnable() == 1 unboxes and throws NullPointerException when unset,
     * while an equals test against a boxed value just returns false.
     */
    private Integer cancelOrder;
    private Long createTime;
    private Long createUserid;
    private Integer dayOfWeek;
    private Integer enable;
    private Integer endTime;
    private Integer holiday;
    private Integer marginSet;
    private Integer marginType;
    private Long modiTime;
    private Long modiUserid;
    private Long uuid;
    private Integer status;
    /**
     * startTime and endTime are Integer; two getters compared with == compare references, so equal
     * values outside -128 to 127, e.g. 600 and 600 boxed separately, may compare unequal.
     */
    private Integer startTime;
    private Long scheduleCataid;
    private Integer needStopout;
    /**
     * serializedSize is plain stored data, changed only through the constructor or its setter.
     */
    private Integer serializedSize;
    private Integer nonTradable;

    public Schedule() {
    }

    /**
     * Only scheduleId is set; the other 19 fields stay null.
     */
    public Schedule(Long scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Twenty parameters mixing Long and Integer; runs such as dayOfWeek, enable, endTime, holiday,
     * marginSet and marginType accept each other's values, so a swap compiles and stores the wrong
     * data.
     */
    public Schedule(Long scheduleId, Long uutime, Integer cancelOrder, Long createTime, Long createUserid, Integer dayOfWeek, Integer enable, Integer endTime, Integer holiday, Integer marginSet, Integer marginType, Long modiTime, Long modiUserid, Long uuid, Integer status, Integer startTime, Long scheduleCataid, Integer needStopout, Integer serializedSize, Integer nonTradable) {
        this.scheduleId = scheduleId;
        this.uutime = uutime;
        this.cancelOrder = cancelOrder;
        this.createTime = createTime;
        this.createUserid = createUserid;
        this.dayOfWeek = dayOfWeek;
        this.enable = enable;
        this.endTime = endTime;
        this.holiday = holiday;
        this.marginSet = marginSet;
        this.marginType = marginType;
        this.modiTime = modiTime;
        this.modiUserid = modiUserid;
        this.uuid = uuid;
        this.status = status;
        this.startTime = startTime;
        this.scheduleCataid = scheduleCataid;
        this.needStopout = needStopout;
        this.serializedSize = serializedSize;
        this.nonTradable = nonTradable;
    }

    public Long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

    /**
     * cancelOrder is Integer in this record but Boolean in Holiday, so copying between them needs
     * an explicit conversion.
     */
    public Integer getCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(Integer cancelOrder) {
        this.cancelOrder = cancelOrder;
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

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public Integer getHoliday() {
        return holiday;
    }

    public void setHoliday(Integer holiday) {
        this.holiday = holiday;
    }

    public Integer getMarginSet() {
        return marginSet;
    }

    public void setMarginSet(Integer marginSet) {
        this.marginSet = marginSet;
    }

    public Integer getMarginType() {
        return marginType;
    }

    public void setMarginType(Integer marginType) {
        this.marginType = marginType;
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

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    /**
     * getScheduleCataid spells Cataid with a lowercase i, like the field; accessors must be looked
     * up by exact spelling.
     */
    public Long getScheduleCataid() {
        return scheduleCataid;
    }

    public void setScheduleCataid(Long scheduleCataid) {
        this.scheduleCataid = scheduleCataid;
    }

    public Integer getNeedStopout() {
        return needStopout;
    }

    public void setNeedStopout(Integer needStopout) {
        this.needStopout = needStopout;
    }

    public Integer getSerializedSize() {
        return serializedSize;
    }

    public void setSerializedSize(Integer serializedSize) {
        this.serializedSize = serializedSize;
    }

    public Integer getNonTradable() {
        return nonTradable;
    }

    public void setNonTradable(Integer nonTradable) {
        this.nonTradable = nonTradable;
    }

}
