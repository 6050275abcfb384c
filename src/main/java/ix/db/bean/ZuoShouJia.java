/*
 * Bundles a SymbolId, a Short marketId, an Integer lastClosePrice and a Long time into one
 * mutable, nullable holder with plain accessors and no validation.
 */
package ix.db.bean;

public class ZuoShouJia {

	private Long SymbolId;
	private Short marketId;
	private Integer lastClosePrice;
	private Long time;

	public ZuoShouJia() {
	}

	public ZuoShouJia(Long SymbolId) {
		this.SymbolId = SymbolId;
	}

	/**
	 * Assigned by position: SymbolId and time are both Long, so passing them in swapped order
	 * compiles without error.
	 */
	public ZuoShouJia(Long SymbolId, Short marketId, Integer lastClosePrice, Long time) {
		this.SymbolId = SymbolId;
		this.marketId = marketId;
		this.lastClosePrice = lastClosePrice;
		this.time = time;
	}

	public Long getSymbolId() {
		return this.SymbolId;
	}

	public void setSymbolId(Long SymbolId) {
		this.SymbolId = SymbolId;
	}

	public Short getMarketId() {
		return this.marketId;
	}

	public void setMarketId(Short marketId) {
		this.marketId = marketId;
	}

	public Integer getLastClosePrice() {
		return this.lastClosePrice;
	}

	public void setLastClosePrice(Integer lastClosePrice) {
		this.lastClosePrice = lastClosePrice;
	}

	public Long getTime() {
		return this.time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

}
