/*
 * Mirrors IxTagQuoteRsp's quote fields but widens CodeId to Long and adds an ItemStr String. Like
 * that class, it is a plain mutable bean with empty, full and CodeId-only constructors and
 * unchecked accessors.
 */
package ix.db.bean;

public class IxTagQuoteRspDB {

	/**
	 * As a Long, CodeId can hold every value of IxTagQuoteRsp's Short CodeId, so copying from that
	 * class widens without loss. Copying back is limited to the short range.
	 */
	private Long CodeId;

	private String ExchID;

	private Long Time;

	private Integer Open;

	private Integer High;

	private Integer Low;

	private Integer Price;

	private Long Volume;

	private Long Amount;

	private Integer Tick;

	/**
	 * No format is enforced on ItemStr; nothing in this class parses it or relates it to the other
	 * fields.
	 */
	private String ItemStr;

	public IxTagQuoteRspDB() {
	}

	/**
	 * Volume and Amount are adjacent Longs, so swapping them compiles and stores them in the wrong
	 * fields.
	 */
	public IxTagQuoteRspDB(Long CodeId, String ExchID, Long Time, Integer Open, Integer High, Integer Low, Integer Price,
			Long Volume, Long Amount, Integer Tick, String ItemStr) {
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
		this.ItemStr = ItemStr;
	}

	/**
	 * Only CodeId is set; Time, the prices, Volume, Amount, Tick and ItemStr remain null.
	 */
	public IxTagQuoteRspDB(Long CodeId) {
		this.CodeId = CodeId;
	}

	public Long getCodeId() {
		return CodeId;
	}

	public void setCodeId(Long CodeId) {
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

	public String getItemStr() {
		return ItemStr;
	}

	public void setItemStr(String ItemStr) {
		this.ItemStr = ItemStr;
	}

}
