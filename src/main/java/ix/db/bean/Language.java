/*
 * Mutable record of eight fields keyed by languageId: a country, nameSpace, keyid, a String value,
 * status, uuid and uutime. All are boxed and null until set, and nothing is looked up or validated
 * here.
 */
package ix.db.bean;

public class Language {
    private Long languageId;
    private Long uutime;
    private String country;
    private Long keyid;
    private String nameSpace;
    private Integer status;
    private Long uuid;
    private String value;

    public Language() {
    }

    /**
     * Sets only languageId; value, country and nameSpace stay null, so string operations on them
     * need a null check.
     */
    public Language(Long languageId) {
        this.languageId = languageId;
    }

    /**
     * Order is languageId, uutime, country, keyid, nameSpace, status, uuid, value; a swap between
     * any two Long or any two String parameters compiles silently.
     */
    public Language(Long languageId, Long uutime, String country, Long keyid, String nameSpace, Integer status, Long uuid, String value) {
        this.languageId = languageId;
        this.uutime = uutime;
        this.country = country;
        this.keyid = keyid;
        this.nameSpace = nameSpace;
        this.status = status;
        this.uuid = uuid;
        this.value = value;
    }

    public Long getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Long languageId) {
        this.languageId = languageId;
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

    public Long getKeyid() {
        return keyid;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public void setNameSpace(String nameSpace) {
        this.nameSpace = nameSpace;
    }

    /**
     * status is Integer; compare with equals, since == on two boxed values above 127 compares
     * references.
     */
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
