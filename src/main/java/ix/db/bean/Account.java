/*
 * Holds one account's figures as a mutable bean of seventeen wrapper-typed fields. It can be built
 * empty with every field null, from all seventeen values in declaration order, or from accountId
 * alone. Each getter and setter reads or writes one field directly with no checks, so any value,
 * null included, is stored exactly as given.
 */
package ix.db.bean;

public class Account {
	/**
	 * Every field is a wrapper type, so an unset field reads as null, and unboxing it into a
	 * primitive, as in double b = getBalance(), throws NullPointerException.
	 */
	private Long userId;
    private Integer etype;
    private Long accountId;
    private Long uuid;
    private Long uutime;
    private Long accountGroupid;
    /**
     * enable is an Integer here, while AccountGroup stores its enable as a Boolean, so moving a
     * value between the two needs an explicit conversion.
     */
    private Integer enable;
    /**
     * balance, credit, equity and freeMargin are independent Doubles: each setter changes only its
     * own field, and nothing here recomputes equity or freeMargin when balance or credit changes.
     * Being binary floating point, sums are inexact, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double balance;
    private Double credit;
    private Double equity;
    private Double freeMargin;
    private Long lastDealid;
    private Long activeTime;
    private String accountNo;
    private Double volumes;
    private Integer positions;
    private String companyToken;

    public Account() {
    }

    /**
     * Parameters are positional and several neighbours share a type, so swapping balance and
     * credit (both Double) or uuid and uutime (both Long) compiles and puts each value in the
     * other's field.
     */
    public Account(Long userId, Integer etype, Long accountId, Long uuid, Long uutime, Long accountGroupid, Integer enable, Double balance, Double credit, Double equity, Double freeMargin, Long lastDealid, Long activeTime, String accountNo, Double volumes, Integer positions, String companyToken) {
        this.userId = userId;
        this.etype = etype;
        this.accountId = accountId;
        this.uuid = uuid;
        this.uutime = uutime;
        this.accountGroupid = accountGroupid;
        this.enable = enable;
        this.balance = balance;
        this.credit = credit;
        this.equity = equity;
        this.freeMargin = freeMargin;
        this.lastDealid = lastDealid;
        this.activeTime = activeTime;
        this.accountNo = accountNo;
        this.volumes = volumes;
        this.positions = positions;
        this.companyToken = companyToken;
    }

    /**
     * Only accountId is set; the other sixteen fields stay null until their setters run.
     */
    public Account(Long accountId) {
        this.accountId = accountId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getEtype() {
        return etype;
    }

    public void setEtype(Integer etype) {
        this.etype = etype;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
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

    public Long getAccountGroupid() {
        return accountGroupid;
    }

    public void setAccountGroupid(Long accountGroupid) {
        this.accountGroupid = accountGroupid;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public Double getEquity() {
        return equity;
    }

    public void setEquity(Double equity) {
        this.equity = equity;
    }

    public Double getFreeMargin() {
        return freeMargin;
    }

    public void setFreeMargin(Double freeMargin) {
        this.freeMargin = freeMargin;
    }

    public Long getLastDealid() {
        return lastDealid;
    }

    public void setLastDealid(Long lastDealid) {
        this.lastDealid = lastDealid;
    }

    public Long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Long activeTime) {
        this.activeTime = activeTime;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Double getVolumes() {
        return volumes;
    }

    public void setVolumes(Double volumes) {
        this.volumes = volumes;
    }

    public Integer getPositions() {
        return positions;
    }

    public void setPositions(Integer positions) {
        this.positions = positions;
    }

    public String getCompanyToken() {
        return companyToken;
    }

    public void setCompanyToken(String companyToken) {
        this.companyToken = companyToken;
    }
   
}
