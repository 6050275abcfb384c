/*
 * Plain record of a time with a flowLength and direction; every field is boxed and null until set,
 * and nothing is validated.
 */
package ix.db.bean;

public class Flow {
    private Long time;
    private Integer flowLength;
    private Integer direction;

    public Flow() {
    }

    /**
     * Sets only time; flowLength and direction stay null, and int n = getFlowLength() then throws
     * NullPointerException.
     */
    public Flow(Long time) {
        this.time = time;
    }

    public Flow(Long time, Integer flowLength, Integer direction) {
        this.time = time;
        this.flowLength = flowLength;
        this.direction = direction;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getFlowLength() {
        return flowLength;
    }

    public void setFlowLength(Integer flowLength) {
        this.flowLength = flowLength;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

}
