/*
 * Ties a groupId to a symbolId and a symbolIdCataId under its own id, with plain accessors and no
 * checks.
 */
package ix.db.bean;

public class GroupSymbol {
	private Long id;

    private Long groupId;

    private Long symbolId;

    /**
     * Named symbolIdCataId, unlike symbolCataid in AccountGroupSymbolCata, so name-based mapping
     * does not match the two.
     */
    private Long symbolIdCataId;

    public GroupSymbol() {
    }

    /**
     * All four arguments are Long, so the compiler cannot catch a misordered call.
     */
    public GroupSymbol(Long id, Long groupId, Long symbolId, Long symbolIdCataId) {
        this.id = id;
        this.groupId = groupId;
        this.symbolId = symbolId;
        this.symbolIdCataId = symbolIdCataId;
    }

    public GroupSymbol(Long id) {
        this.id = id;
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

    public Long getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(Long symbolId) {
        this.symbolId = symbolId;
    }

    public Long getSymbolIdCataId() {
        return symbolIdCataId;
    }

    public void setSymbolIdCataId(Long symbolIdCataId) {
        this.symbolIdCataId = symbolIdCataId;
    }

}
