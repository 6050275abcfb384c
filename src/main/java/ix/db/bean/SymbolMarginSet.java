/*
 * Carries one margin-setting record as nullable boxed fields behind plain getters and setters.
 * Nothing here computes or validates values, so any meaning of percent or of the left and right
 * range bounds belongs to the code that reads them.
 */
package ix.db.bean;

public class SymbolMarginSet {
    private Long symbolMarginSetId;
    private Long uutime;
    private Integer marginType;
    private Integer percent;
    private Integer rangeLeft;
    private Integer rangeRight;
    private Integer status;
    private Long uuid;

    public SymbolMarginSet() {
    }

    public SymbolMarginSet(Long symbolMarginSetId) {
        this.symbolMarginSetId = symbolMarginSetId;
    }

    /**
     * Parameters follow field declaration order. Four Integer parameters sit in a row (marginType,
     * percent, rangeLeft, rangeRight), so arguments in the wrong slots still compile. Nothing
     * checks that rangeLeft is at most rangeRight, or that percent lies in any range.
     */
    public SymbolMarginSet(Long symbolMarginSetId, Long uutime, Integer marginType, Integer percent, Integer rangeLeft, Integer rangeRight, Integer status, Long uuid) {
        this.symbolMarginSetId = symbolMarginSetId;
        this.uutime = uutime;
        this.marginType = marginType;
        this.percent = percent;
        this.rangeLeft = rangeLeft;
        this.rangeRight = rangeRight;
        this.status = status;
        this.uuid = uuid;
    }

    public Long getSymbolMarginSetId() {
        return symbolMarginSetId;
    }

    public void setSymbolMarginSetId(Long symbolMarginSetId) {
        this.symbolMarginSetId = symbolMarginSetId;
    }

    public Long getUutime() {
        return uutime;
    }

    public void setUutime(Long uutime) {
        this.uutime = uutime;
    }

    public Integer getMarginType() {
        return marginType;
    }

    public void setMarginType(Integer marginType) {
        this.marginType = marginType;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    /**
     * Returns null when the value was never set, because the field is boxed; unboxing that result
     * straight into an int would throw NullPointerException.
     */
    public Integer getRangeLeft() {
        return rangeLeft;
    }

    public void setRangeLeft(Integer rangeLeft) {
        this.rangeLeft = rangeLeft;
    }

    public Integer getRangeRight() {
        return rangeRight;
    }

    public void setRangeRight(Integer rangeRight) {
        this.rangeRight = rangeRight;
    }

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

}
