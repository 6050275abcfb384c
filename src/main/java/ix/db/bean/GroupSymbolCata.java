/*
 * Record holding its own id, a groupId, a symbolCataId and an isAll flag, all boxed and null until
 * set; values are stored as given.
 */
package ix.db.bean;

public class GroupSymbolCata {
    private Long id;
    private Long groupId;
    private Long symbolCataId;
    private Boolean isAll;

    public GroupSymbolCata() {
    }

    public GroupSymbolCata(Long id) {
        this.id = id;
    }

    /**
     * groupId and symbolCataId are adjacent Long parameters, so swapping them compiles and stores
     * the wrong ids.
     */
    public GroupSymbolCata(Long id, Long groupId, Long symbolCataId, Boolean isAll) {
        this.id = id;
        this.groupId = groupId;
        this.symbolCataId = symbolCataId;
        this.isAll = isAll;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getSymbolCataId() {
        return symbolCataId;
    }

    public void setSymbolCataId(Long symbolCataId) {
        this.symbolCataId = symbolCataId;
    }

    /**
     * Boolean getter named getIsAll; if (getIsAll()) throws NullPointerException while isAll is
     * unset.
     */
    public Boolean getIsAll() {
        return isAll;
    }

    public void setIsAll(Boolean isAll) {
        this.isAll = isAll;
    }

}
