/*
 * Carries one account group's configuration and contact details as a mutable bean of thirty
 * wrapper-typed fields. It is built empty, from all thirty values in declaration order, or from
 * accountGroupId alone, after which the rest stay null until set. Each getter and setter reads or
 * writes a single field with no validation, conversion or cross-field check. The only link to
 * Account shown here is that Account holds a Long accountGroupid, which a caller can compare with
 * accountGroupId.
 */
package ix.db.bean;

public class AccountGroup {
	/**
	 * Spelled accountGroupId here but accountGroupid in Account and AccountGroupSymbolCata.
	 * Mapping code that matches names case-sensitively treats them as different properties.
	 */
	private Long accountGroupId;

    private Long uutime;

    private String authentication;

    /**
     * clearNegative is a Long rather than a Boolean, so any number can be stored; this class gives
     * no meaning to particular values.
     */
    private Long clearNegative;

    private Long companyid;

    private String companySite;

    private Long createTime;

    /**
     * company is a String kept apart from the numeric companyid; setting one leaves the other
     * unchanged.
     */
    private String company;

    private String companyEmail;

    /**
     * spread is an Integer. AccountGroupSymbolCata carries its own Integer spread, and this class
     * does not combine the two.
     */
    private Integer spread;

    private Long createUserId;

    private String currency;

    /**
     * enable is a Boolean, so it takes true, false or null; Account stores its enable as an
     * Integer instead.
     */
    private Boolean enable;

    /**
     * level is a String, while marginCallLevel, stopOutLevel and weekendLevel are Longs, so only
     * those three can be compared numerically without parsing.
     */
    private String level;

    /**
     * marginCallLevel, stopOutLevel and weekendLevel are independent; no setter enforces any
     * ordering or range between them.
     */
    private Long marginCallLevel;

    /**
     * Held as a Boolean, so it records only true, false or null.
     */
    private Boolean minPwdLength;

    private Long modiTime;

    private Long modiUserid;

    private String name;

    /**
     * orderMax is a Long and volumesMax a Double; this class does not check either against any
     * Account's positions or volumes.
     */
    private Long orderMax;

    private String platform;

    /**
     * serverid, like companyid and createUserId, is a bare Long; no reference to another bean is
     * resolved here.
     */
    private Long serverid;

    private Integer status;

    private Long stopOutLevel;

    private String supportEmail;

    private String supportSite;

    private Integer type;

    private Long uuid;

    private Double volumesMax;

    private Long weekendLevel;

    public AccountGroup() {
    }

    /**
     * All thirty arguments are positional, so same-typed pairs such as marginCallLevel and
     * stopOutLevel, or createTime and createUserId, can be swapped without a compile error. Each
     * value then lands silently in the other's field.
     */
    public AccountGroup(Long accountGroupId, Long uutime, String authentication, Long clearNegative, Long companyid, String companySite, Long createTime, String company, String companyEmail, Integer spread, Long createUserId, String currency, Boolean enable, String level, Long marginCallLevel, Boolean minPwdLength, Long modiTime, Long modiUserid, String name, Long orderMax, String platform, Long serverid, Integer status, Long stopOutLevel, String supportEmail, String supportSite, Integer type, Long uuid, Double volumesMax, Long weekendLevel) {
        this.accountGroupId = accountGroupId;
        this.uutime = uutime;
        this.authentication = authentication;
        this.clearNegative = clearNegative;
        this.companyid = companyid;
        this.companySite = companySite;
        this.createTime = createTime;
        this.company = company;
        this.companyEmail = companyEmail;
        this.spread = spread;
        this.createUserId = createUserId;
        this.currency = currency;
        this.enable = enable;
        this.level = level;
        this.marginCallLevel = marginCallLevel;
        this.minPwdLength = minPwdLength;
        this.modiTime = modiTime;
        this.modiUserid = modiUserid;
        this.name = name;
        this.orderMax = orderMax;
        this.platform = platform;
        this.serverid = serverid;
        this.status = status;
        this.stopOutLevel = stopOutLevel;
        this.supportEmail = supportEmail;
        this.supportSite = supportSite;
        this.type = type;
        this.uuid = uuid;
        this.volumesMax = volumesMax;
        this.weekendLevel = weekendLevel;
    }

    /**
     * Sets only the key; the other twenty-nine fields stay null. Unboxing any of them, as in
     * boolean on = getEnable(), throws NullPointerException.
     */
    public AccountGroup(Long accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public Long getAccountGroupId() {
        return accountGroupId;
    }

    public void setAccountGroupId(Long accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public Long getClearNegative() {
        return clearNegative;
    }

    public void setClearNegative(Long clearNegative) {
        this.clearNegative = clearNegative;
    }

    public Long getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public String getCompanySite() {
        return companySite;
    }

    public void setCompanySite(String companySite) {
        this.companySite = companySite;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public Integer getSpread() {
        return spread;
    }

    public void setSpread(Integer spread) {
        this.spread = spread;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Long getMarginCallLevel() {
        return marginCallLevel;
    }

    public void setMarginCallLevel(Long marginCallLevel) {
        this.marginCallLevel = marginCallLevel;
    }

    public Boolean getMinPwdLength() {
        return minPwdLength;
    }

    public void setMinPwdLength(Boolean minPwdLength) {
        this.minPwdLength = minPwdLength;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOrderMax() {
        return orderMax;
    }

    public void setOrderMax(Long orderMax) {
        this.orderMax = orderMax;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Long getServerid() {
        return serverid;
    }

    public void setServerid(Long serverid) {
        this.serverid = serverid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getStopOutLevel() {
        return stopOutLevel;
    }

    public void setStopOutLevel(Long stopOutLevel) {
        this.stopOutLevel = stopOutLevel;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public String getSupportSite() {
        return supportSite;
    }

    public void setSupportSite(String supportSite) {
        this.supportSite = supportSite;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public Double getVolumesMax() {
        return volumesMax;
    }

    public void setVolumesMax(Double volumesMax) {
        this.volumesMax = volumesMax;
    }

    public Long getWeekendLevel() {
        return weekendLevel;
    }

    public void setWeekendLevel(Long weekendLevel) {
        this.weekendLevel = weekendLevel;
    }

}
