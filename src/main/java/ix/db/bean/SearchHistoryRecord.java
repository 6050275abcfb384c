/*
 * Mutable record of id, symbolId, userId and accountId, all nullable Long set through constructors
 * or setters without checks.
 */
package ix.db.bean;

public class SearchHistoryRecord {
    private Long id;
    private Long symbolId;
    private Long userId;
    private Long accountId;

    public SearchHistoryRecord() {
    }

    /**
     * Sets only id; the other three stay null.
     */
    public SearchHistoryRecord(Long id) {
        this.id = id;
    }

    /**
     * All four parameters are Long, so any reordering compiles; keep id, symbolId, userId,
     * accountId in this order.
     */
    public SearchHistoryRecord(Long id, Long symbolId, Long userId, Long accountId) {
        this.id = id;
        this.symbolId = symbolId;
        this.userId = userId;
        this.accountId = accountId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(Long symbolId) {
        this.symbolId = symbolId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

}
