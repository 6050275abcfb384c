/*
 * Holds one user record with identity, contact, location, social-account, company and status
 * fields, plus two byte-array fields, all reached through paired getters and setters. The class
 * does no checking or copying: whatever a caller passes is stored as is, and a getter hands back
 * that same reference. Objects are made empty, with just userId, or through a 21-argument
 * constructor that sets every field at once.
 */
package ix.db.bean;

public class User {
    private Long userId;
    private Long uuid;
    private Long uutime;
    private String country;
    private String state;
    private String facebook;
    private String google;
    /**
     * Stored as a byte array rather than a String. The setter keeps the caller's array and the
     * getter returns it directly, so a later write into either array also changes this object's
     * contents.
     */
    private byte[] pwdPhone;
    private String qq;
    private String wechat;
    private String weibo;
    private String zipcode;
    private Integer status;
    private String customerNo;
    private String name;
    /**
     * Handled like pwdPhone: the array reference is shared with callers, not copied.
     */
    private byte[] pwdMaster;
    private Long companyId;
    private String company;
    private String email;
    private String phone;
    /**
     * Kept alongside companyId and company, but nothing in this class keeps the three consistent;
     * setting one leaves the others unchanged.
     */
    private String companyToken;

    public User() {
    }

    public User(Long userId) {
        this.userId = userId;
    }

    /**
     * Arguments run in field declaration order. Many neighbouring parameters share a type, such as
     * the String run country, state, facebook, google and the String run qq through zipcode, so an
     * argument in the wrong slot still compiles. Count positions carefully when calling; no value
     * is checked and nulls are kept.
     */
    public User(Long userId, Long uuid, Long uutime, String country, String state, String facebook, String google, byte[] pwdPhone, String qq, String wechat, String weibo, String zipcode, Integer status, String customerNo, String name, byte[] pwdMaster, Long companyId, String company, String email, String phone, String companyToken) {
        this.userId = userId;
        this.uuid = uuid;
        this.uutime = uutime;
        this.country = country;
        this.state = state;
        this.facebook = facebook;
        this.google = google;
        this.pwdPhone = pwdPhone;
        this.qq = qq;
        this.wechat = wechat;
        this.weibo = weibo;
        this.zipcode = zipcode;
        this.status = status;
        this.customerNo = customerNo;
        this.name = name;
        this.pwdMaster = pwdMaster;
        this.companyId = companyId;
        this.company = company;
        this.email = email;
        this.phone = phone;
        this.companyToken = companyToken;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getGoogle() {
        return google;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    /**
     * Returns the stored array itself, so a caller that must not alter this user should copy it
     * first.
     */
    public byte[] getPwdPhone() {
        return pwdPhone;
    }

    public void setPwdPhone(byte[] pwdPhone) {
        this.pwdPhone = pwdPhone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getPwdMaster() {
        return pwdMaster;
    }

    public void setPwdMaster(byte[] pwdMaster) {
        this.pwdMaster = pwdMaster;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyToken() {
        return companyToken;
    }

    public void setCompanyToken(String companyToken) {
        this.companyToken = companyToken;
    }

}
