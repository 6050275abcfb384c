/*
 * Carries one quote record as a mutable bean: a CodeId, an ExchID, a Time, Open, High, Low and
 * Price as Integers, Volume and Amount as Longs, and a Tick. The fields start with capital
 * letters, so the constructors and setters use this. to tell each field from the parameter of the
 * same name.
 */
package ix.db.bean;

public class IxTagQuoteRsp {
	/**
	 * CodeId is a Short here but a Long in IxTagQuoteRspDB and IxTagQuoteTradeItem. Copying a Long
	 * into it needs a narrowing cast, and values outside -32768 to 32767 wrap: 40000 cast to short
	 * becomes -25536.
	 */
	private Short CodeId;

    /**
     * By the JavaBeans naming rule, getExchID maps to the property ExchID because its first two
     * letters are capitals, while getCodeId maps to codeId. Property-based mappers therefore see
     * mixed casing.
     */
    private String ExchID;

    private Long Time;

    private Integer Open;

    private Integer High;

    private Integer Low;

    private Integer Price;

    private Long Volume;

    private Long Amount;

    private Integer Tick;

    public IxTagQuoteRsp() {
    }

    /**
     * Open, High, Low and Price are consecutive Integers, so swapping any two compiles and stores
     * them in the wrong fields.
     */
    public IxTagQuoteRsp(Short CodeId, String ExchID, Long Time, Integer Open, Integer High, Integer Low, Integer Price, Long Volume, Long Amount, Integer Tick) {
        this.CodeId = CodeId;
        this.ExchID = ExchID;
        this.Time = Time;
        this.Open = Open;
        this.High = High;
        this.Low = Low;
        this.Price = Price;
        this.Volume = Volume;
        this.Amount = Amount;
        this.Tick = Tick;
    }

    public IxTagQuoteRsp(Short CodeId) {
        this.CodeId = CodeId;
    }

    public Short getCodeId() {
        return CodeId;
    }

    public void setCodeId(Short CodeId) {
        this.CodeId = CodeId;
    }

    public String getExchID() {
        return ExchID;
    }

    public void setExchID(String ExchID) {
        this.ExchID = ExchID;
    }

    public Long getTime() {
        return Time;
    }

    public void setTime(Long Time) {
        this.Time = Time;
    }

    public Integer getOpen() {
        return Open;
    }

    public void setOpen(Integer Open) {
        this.Open = Open;
    }

    public Integer getHigh() {
        return High;
    }

    public void setHigh(Integer High) {
        this.High = High;
    }

    public Integer getLow() {
        return Low;
    }

    public void setLow(Integer Low) {
        this.Low = Low;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer Price) {
        this.Price = Price;
    }

    public Long getVolume() {
        return Volume;
    }

    public void setVolume(Long Volume) {
        this.Volume = Volume;
    }

    public Long getAmount() {
        return Amount;
    }

    public void setAmount(Long Amount) {
        this.Amount = Amount;
    }

    public Integer getTick() {
        return Tick;
    }

    public void setTick(Integer Tick) {
        this.Tick = Tick;
    }

}
