/*
 * Holds a company's id, name, token, messageUser, status and timezone as a mutable bean. It can be
 * built empty, from all eight values, or from companyId alone, and its accessors pass values
 * straight through without checks.
 */
package ix.db.bean;

public class Company {
	private Long companyId;

    private String name;

    /**
     * Account also carries a companyToken String; this class does not look up or match accounts by
     * it.
     */
    private String companyToken;

    private Long uuid;

    private Long uutime;

    private String messageUser;

    private Integer status;

    /**
     * timezone is an Integer with no range check, so any int or null is accepted.
     */
    private Integer timezone;

    public Company() {
    }

    /**
     * name and companyToken are adjacent Strings, and status and timezone are adjacent Integers,
     * so swapping either pair compiles and stores the values in the wrong fields.
     */
    public Company(Long companyId, String name, String companyToken, Long uuid, Long uutime, String messageUser, Integer status, Integer timezone) {
        this.companyId = companyId;
        this.name = name;
        this.companyToken = companyToken;
        this.uuid = uuid;
        this.uutime = uutime;
        this.messageUser = messageUser;
        this.status = status;
        this.timezone = timezone;
    }

    public Company(Long companyId) {
        this.companyId = companyId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyToken() {
        return companyToken;
    }

    public void setCompanyToken(String companyToken) {
        this.companyToken = companyToken;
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

    public String getMessageUser() {
        return messageUser;
    }

    public void setMessageUser(String messageUser) {
        this.messageUser = messageUser;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

}
