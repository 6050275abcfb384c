/*
 * Collects thirty-three nullable boxed attributes of one symbol record, with no behaviour beyond
 * storage. A caller creates it empty, with only symbolId, or with every value at once, then reads
 * and writes each field on its own. Nothing keeps fields consistent with each other: volumesMin
 * may exceed volumesMax, or startTime may follow expiryTime, without complaint. Its scheduleCataId
 * and marginType have the same types as the matching fields of ScheduleCata and ScheduleMargin.
 */
package ix.db.bean;

public class Symbol {
	
	private Long symbolId;
	private Long uuid;
	private Long uutime;
	private String name;
	private String nameToPinYin;
	private Long symbolCataId;
	private Long scheduleCataId;
	private Long sequence;
	private Long createTime;
	private Long createUserId;
	private Long expiryTime;
	private Long startTime;
	/**
	 * longSwap and shortSwap are stored as given. A null here throws NullPointerException as soon
	 * as it is unboxed into a double.
	 */
	private Double longSwap;
	private Double shortSwap;
	private Integer status;
	/**
	 * Boolean rather than boolean, so it has three states. getEnable, not isEnable, returns null
	 * for objects built by the first two constructors, and using that result directly in a
	 * condition then throws.
	 */
	private Boolean enable;
	private Integer marginType;
	private Integer tradable;
	private Long holidayCataId;
	private String source;
	private String baseCurrency;
	private String profitCurrency;
	/**
	 * Stored verbatim and unrelated in this class to the numeric volumesStep, volumesMin and
	 * volumesMax fields, since this class never parses it.
	 */
	private String volumes;
	private String displayName;
	private Integer digits;
	private Integer pipsRatio;
	private Integer stopLevel;
	private Integer maxstopLevel;
	/**
	 * The three volume values are independent Doubles: no check ensures volumesMin <= volumesMax
	 * or that volumesStep is positive.
	 */
	private Double volumesStep;
	private Double volumesMin;
	private Double volumesMax;
	private Integer contractSize;
	private Integer scheduleDelayMinutes;


	/**
	 * Every field stays null until a setter runs.
	 */
	public Symbol() {
	}

	/**
	 * Sets only symbolId and leaves the other 32 fields null. That suits lookups by id, but any
	 * code that unboxes another getter's result will throw.
	 */
	public Symbol(Long symbolId) {
		this.symbolId = symbolId;
	}

	/**
	 * Assigns all 33 arguments by position, in field order. Long runs of same-typed parameters
	 * mean a swapped argument still compiles and lands in the wrong field. These runs are three
	 * Longs from symbolId to uutime, seven Longs from symbolCataId to startTime, five Strings from
	 * source to displayName, four Integers from digits to maxstopLevel and three Doubles from
	 * volumesStep to volumesMax. A field added to the class is not set here until this signature
	 * changes too.
	 */
	public Symbol(Long symbolId, Long uuid, Long uutime, String name, String nameToPinYin, Long symbolCataId, Long scheduleCataId, Long sequence, Long createTime, Long createUserId, Long expiryTime, Long startTime, Double longSwap, Double shortSwap, Integer status, Boolean enable, Integer marginType, Integer tradable, Long holidayCataId, String source, String baseCurrency, String profitCurrency, String volumes, String displayName, Integer digits, Integer pipsRatio, Integer stopLevel, Integer maxstopLevel, Double volumesStep, Double volumesMin, Double volumesMax, Integer contractSize, Integer scheduleDelayMinutes) {
		this.symbolId = symbolId;
		this.uuid = uuid;
		this.uutime = uutime;
		this.name = name;
		this.nameToPinYin = nameToPinYin;
		this.symbolCataId = symbolCataId;
		this.scheduleCataId = scheduleCataId;
		this.sequence = sequence;
		this.createTime = createTime;
		this.createUserId = createUserId;
		this.expiryTime = expiryTime;
		this.startTime = startTime;
		this.longSwap = longSwap;
		this.shortSwap = shortSwap;
		this.status = status;
		this.enable = enable;
		this.marginType = marginType;
		this.tradable = tradable;
		this.holidayCataId = holidayCataId;
		this.source = source;
		this.baseCurrency = baseCurrency;
		this.profitCurrency = profitCurrency;
		this.volumes = volumes;
		this.displayName = displayName;
		this.digits = digits;
		this.pipsRatio = pipsRatio;
		this.stopLevel = stopLevel;
		this.maxstopLevel = maxstopLevel;
		this.volumesStep = volumesStep;
		this.volumesMin = volumesMin;
		this.volumesMax = volumesMax;
		this.contractSize = contractSize;
		this.scheduleDelayMinutes = scheduleDelayMinutes;
	}

	public Long getSymbolId() {
		return this.symbolId;
	}

	public void setSymbolId(Long symbolId) {
		this.symbolId = symbolId;
	}

	public Long getUuid() {
		return this.uuid;
	}

	public void setUuid(Long uuid) {
		this.uuid = uuid;
	}

	public Long getUutime() {
		return this.uutime;
	}

	public void setUutime(Long uutime) {
		this.uutime = uutime;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameToPinYin() {
		return this.nameToPinYin;
	}

	public void setNameToPinYin(String nameToPinYin) {
		this.nameToPinYin = nameToPinYin;
	}

	public Long getSymbolCataId() {
		return this.symbolCataId;
	}

	public void setSymbolCataId(Long symbolCataId) {
		this.symbolCataId = symbolCataId;
	}

	public Long getScheduleCataId() {
		return this.scheduleCataId;
	}

	public void setScheduleCataId(Long scheduleCataId) {
		this.scheduleCataId = scheduleCataId;
	}

	public Long getSequence() {
		return this.sequence;
	}

	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getCreateUserId() {
		return this.createUserId;
	}

	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}

	public Long getExpiryTime() {
		return this.expiryTime;
	}

	public void setExpiryTime(Long expiryTime) {
		this.expiryTime = expiryTime;
	}

	public Long getStartTime() {
		return this.startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Double getLongSwap() {
		return this.longSwap;
	}

	public void setLongSwap(Double longSwap) {
		this.longSwap = longSwap;
	}

	public Double getShortSwap() {
		return this.shortSwap;
	}

	public void setShortSwap(Double shortSwap) {
		this.shortSwap = shortSwap;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Boolean getEnable() {
		return this.enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public Integer getMarginType() {
		return this.marginType;
	}

	public void setMarginType(Integer marginType) {
		this.marginType = marginType;
	}

	public Integer getTradable() {
		return this.tradable;
	}

	public void setTradable(Integer tradable) {
		this.tradable = tradable;
	}

	public Long getHolidayCataId() {
		return this.holidayCataId;
	}

	public void setHolidayCataId(Long holidayCataId) {
		this.holidayCataId = holidayCataId;
	}

	public String getSource() {
		return this.source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getBaseCurrency() {
		return this.baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	public String getProfitCurrency() {
		return this.profitCurrency;
	}

	public void setProfitCurrency(String profitCurrency) {
		this.profitCurrency = profitCurrency;
	}

	public String getVolumes() {
		return this.volumes;
	}

	public void setVolumes(String volumes) {
		this.volumes = volumes;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Integer getDigits() {
		return this.digits;
	}

	public void setDigits(Integer digits) {
		this.digits = digits;
	}

	public Integer getPipsRatio() {
		return this.pipsRatio;
	}

	public void setPipsRatio(Integer pipsRatio) {
		this.pipsRatio = pipsRatio;
	}

	public Integer getStopLevel() {
		return this.stopLevel;
	}

	public void setStopLevel(Integer stopLevel) {
		this.stopLevel = stopLevel;
	}

	/**
	 * Nothing in this class compares maxstopLevel with stopLevel, so a maximum below the plain
	 * level is accepted.
	 */
	public Integer getMaxstopLevel() {
		return this.maxstopLevel;
	}

	public void setMaxstopLevel(Integer maxstopLevel) {
		this.maxstopLevel = maxstopLevel;
	}

	public Double getVolumesStep() {
		return this.volumesStep;
	}

	public void setVolumesStep(Double volumesStep) {
		this.volumesStep = volumesStep;
	}

	public Double getVolumesMin() {
		return this.volumesMin;
	}

	public void setVolumesMin(Double volumesMin) {
		this.volumesMin = volumesMin;
	}

	public Double getVolumesMax() {
		return this.volumesMax;
	}

	public void setVolumesMax(Double volumesMax) {
		this.volumesMax = volumesMax;
	}

	public Integer getContractSize() {
		return this.contractSize;
	}

	public void setContractSize(Integer contractSize) {
		this.contractSize = contractSize;
	}

	/**
	 * Returns the raw Integer minutes. The class neither converts them to another unit nor rejects
	 * negative or null values.
	 */
	public Integer getScheduleDelayMinutes() {
		return this.scheduleDelayMinutes;
	}

	public void setScheduleDelayMinutes(Integer scheduleDelayMinutes) {
		this.scheduleDelayMinutes = scheduleDelayMinutes;
	}
}
