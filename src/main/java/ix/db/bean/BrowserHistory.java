/*
 * Holds one browsing-history entry: a symbolId and a browserTime, both nullable Long, set through
 * constructors or setters without checks.
 */
package ix.db.bean;

public class BrowserHistory {
    private Long symbolId;
    private Long browserTime;

    public BrowserHistory() {
    }

    /**
     * Leaves browserTime null, so callers unboxing it must set it first.
     */
    public BrowserHistory(Long symbolId) {
        this.symbolId = symbolId;
    }

    public BrowserHistory(Long symbolId, Long browserTime) {
        this.symbolId = symbolId;
        this.browserTime = browserTime;
    }

    public Long getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(Long symbolId) {
        this.symbolId = symbolId;
    }

    public Long getBrowserTime() {
        return browserTime;
    }

    public void setBrowserTime(Long browserTime) {
        this.browserTime = browserTime;
    }

}
