/*
 * Holds one record of six nullable boxed fields, built empty, from the id alone, or from every
 * value in declaration order, then read or changed through plain getters and setters with no
 * validation, copying or derived state.
 */
package ix.db.bean;

public class ScheduleCata {

	/**
	 * Starts with a capital letter, yet JavaBeans introspection names the property scheduleCataId
	 * from the accessors, so field-based and accessor-based mappers see different names.
	 */
	private Long ScheduleCataId;
	private Integer status;
	private String name;
	private Integer marginType;
	private Long uutime;
	private Long uuid;

	public ScheduleCata() {
	}

	public ScheduleCata(Long ScheduleCataId) {
		this.ScheduleCataId = ScheduleCataId;
	}

	public ScheduleCata(Long ScheduleCataId, Integer status, String name, Integer marginType, Long uutime, Long uuid) {
		this.ScheduleCataId = ScheduleCataId;
		this.status = status;
		this.name = name;
		this.marginType = marginType;
		this.uutime = uutime;
		this.uuid = uuid;
	}

	public Long getScheduleCataId() {
		return this.ScheduleCataId;
	}

	public void setScheduleCataId(Long ScheduleCataId) {
		this.ScheduleCataId = ScheduleCataId;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getMarginType() {
		return this.marginType;
	}

	public void setMarginType(Integer marginType) {
		this.marginType = marginType;
	}

	public Long getUutime() {
		return this.uutime;
	}

	public void setUutime(Long uutime) {
		this.uutime = uutime;
	}

	public Long getUuid() {
		return this.uuid;
	}

	public void setUuid(Long uuid) {
		this.uuid = uuid;
	}

}
