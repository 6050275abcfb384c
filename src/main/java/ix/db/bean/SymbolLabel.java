/*
 * Holds one row of symbol-label data as boxed, nullable fields, with a getter and a setter for
 * each field and no logic of its own; an instance is built empty, from the id alone, or with every
 * field at once.
 */
package ix.db.bean;

public class SymbolLabel {
    private Long symbolLabelId;
    private Long uutime;
    private Integer colour;
    private Integer status;
    private Long symbolId;
    private String symbolName;
    private Long uuid;

    public SymbolLabel() {
    }

    public SymbolLabel(Long symbolLabelId) {
        this.symbolLabelId = symbolLabelId;
    }

    /**
     * Arguments are taken in field declaration order. Because uutime, symbolId and uuid are all
     * Long, swapping two of them still compiles, so callers passing values by position must keep
     * this order. No argument is checked, and nulls are stored as given.
     */
    public SymbolLabel(Long symbolLabelId, Long uutime, Integer colour, Integer status, Long symbolId, String symbolName, Long uuid) {
        this.symbolLabelId = symbolLabelId;
        this.uutime = uutime;
        this.colour = colour;
        this.status = status;
        this.symbolId = symbolId;
        this.symbolName = symbolName;
        this.uuid = uuid;
    }

    public Long getSymbolLabelId() {
        return symbolLabelId;
    }

    public void setSymbolLabelId(Long symbolLabelId) {
        this.symbolLabelId = symbolLabelId;
    }

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

    public Integer getColour() {
        return colour;
    }

    public void setColour(Integer colour) {
        this.colour = colour;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(Long symbolId) {
        this.symbolId = symbolId;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

}
