/*
 * Holds one set of BuyPrc, BuyVol, SellPrc and SellVol values with a CodeId, keyed by its own id,
 * as a mutable bean with unchecked accessors.
 */
package ix.db.bean;

public class IxTagQuoteTradeItem {

	private Long id;

	/**
	 * CodeId is a Long, matching IxTagQuoteRspDB rather than the Short in IxTagQuoteRsp.
	 */
	private Long CodeId;

	private Integer BuyPrc;

	private Integer BuyVol;

	private Integer SellPrc;

	private Integer SellVol;

	public IxTagQuoteTradeItem() {
	}

	/**
	 * BuyPrc, BuyVol, SellPrc and SellVol are consecutive Integers, so misordering them compiles
	 * and mixes prices with volumes.
	 */
	public IxTagQuoteTradeItem(Long id, Long CodeId, Integer BuyPrc, Integer BuyVol, Integer SellPrc, Integer SellVol) {
		this.id = id;
		this.CodeId = CodeId;
		this.BuyPrc = BuyPrc;
		this.BuyVol = BuyVol;
		this.SellPrc = SellPrc;
		this.SellVol = SellVol;
	}

	public IxTagQuoteTradeItem(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCodeId() {
		return CodeId;
	}

	public void setCodeId(Long CodeId) {
		this.CodeId = CodeId;
	}

	public Integer getBuyPrc() {
		return BuyPrc;
	}

	public void setBuyPrc(Integer BuyPrc) {
		this.BuyPrc = BuyPrc;
	}

	public Integer getBuyVol() {
		return BuyVol;
	}

	public void setBuyVol(Integer BuyVol) {
		this.BuyVol = BuyVol;
	}

	public Integer getSellPrc() {
		return SellPrc;
	}

	public void setSellPrc(Integer SellPrc) {
		this.SellPrc = SellPrc;
	}

	public Integer getSellVol() {
		return SellVol;
	}

	public void setSellVol(Integer SellVol) {
		this.SellVol = SellVol;
	}

}
