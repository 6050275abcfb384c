/*
 * Carries eight nullable boxed values for one record, filled through the positional constructor or
 * setter by setter. No method checks ranges, nulls or consistency between fields, and equals is
 * not overridden, so two instances with equal values still compare unequal.
 */
package ix.db.bean;

public class ScheduleMargin {

	/**
	 * Capitalised field name, while accessor-based bean tools expose the property as
	 * scheduleMarginId.
	 */
	private Long ScheduleMarginId;
	private Long uutime;
	private Integer marginType;
	private Long scheduleid;
	private Integer serializedSize;
	private Integer status;
	/**
	 * Same Long type as Symbol's symbolId, but nothing here checks that the value matches an
	 * existing Symbol.
	 */
	private Long symbolid;
	private Long uuid;

	public ScheduleMargin() {
	}

	public ScheduleMargin(Long ScheduleMarginId) {
		this.ScheduleMarginId = ScheduleMarginId;
	}

	/**
	 * Arguments are assigned strictly by position. ScheduleMarginId and uutime are both Long, and
	 * serializedSize and status are both Integer, so swapping either pair compiles and silently
	 * stores wrong values.
	 */
	public ScheduleMargin(Long ScheduleMarginId, Long uutime, Integer marginType, Long scheduleid, Integer serializedSize, Integer status, Long symbolid, Long uuid) {
		this.ScheduleMarginId = ScheduleMarginId;
		this.uutime = uutime;
		this.marginType = marginType;
		this.scheduleid = scheduleid;
		this.serializedSize = serializedSize;
		this.status = status;
		this.symbolid = symbolid;
		this.uuid = uuid;
	}

	public Long getScheduleMarginId() {
		return this.ScheduleMarginId;
	}

	public void setScheduleMarginId(Long ScheduleMarginId) {
		this.ScheduleMarginId = ScheduleMarginId;
	}

	public Long getUutime() {
		return this.uutime;
	}

	public void setUutime(Long uutime) {
		this.uutime = uutime;
	}

	public Integer getMarginType() {
		return this.marginType;
	}

	public void setMarginType(Integer marginType) {
		this.marginType = marginType;
	}

	public Long getScheduleid() {
		return this.scheduleid;
	}

	public void setScheduleid(Long scheduleid) {
		this.scheduleid = scheduleid;
	}

	public Integer getSerializedSize() {
		return this.serializedSize;
	}

	public void setSerializedSize(Integer serializedSize) {
		this.serializedSize = serializedSize;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getSymbolid() {
		return this.symbolid;
	}

	public void setSymbolid(Long symbolid) {
		this.symbolid = symbolid;
	}

	public Long getUuid() {
		return this.uuid;
	}

	public void setUuid(Long uuid) {
		this.uuid = uuid;
	}

}
