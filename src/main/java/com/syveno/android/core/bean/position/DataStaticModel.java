/*
 * Wraps one held position together with the symbol, category, market and stock ids looked up for
 * it, so views can read them from one object. The two-argument constructor stores the position and
 * its index and then runs init. init queries the symbol and its category through IxHqUtils and
 * fills the derived fields only when both are found; otherwise they keep their defaults. After
 * that the object is a plain holder: the price map, current quote, last-close responses and trade
 * flag are filled in by callers through the setters.
 */
package com.syveno.android.core.bean.position;

import com.syveno.android.core.api.db.ixdbimpl.IXDBTagQuoteRspMgr;
import com.syveno.android.core.api.util.IXPositionUtil;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IxHqUtils;

import ix.IxItemPosition;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class DataStaticModel {

    /**
     * Source position record; init reads its symbol id first, so it must be non-null when the
     * two-argument constructor runs.
     */
    private IxItemPosition.item_position itemPosition;

    private IxItemSymbol.item_symbol itemSymbol;

    private IxItemSymbolCata.item_symbol_cata itemSymbolCata;

    private String languageGuoJiHua;

    private int marketid;

    private String marketName;

    private long symbolid;

    /**
     * Index as given by the caller; nothing in this class reads it except the getter.
     */
    private int index;

    private IXSymbolToSymbols symbolToSymbol;

    /**
     * Starts empty and is replaced in init by the list IXSymbolUtil returns for the symbol id, so
     * the initial empty list is kept only when the symbol or its category is not found.
     */
    private ArrayList<IXStkID> ixRelationStkIDs = new ArrayList<>();

    /**
     * After init it holds the single stock id built from marketid and symbolid, or stays empty
     * when the symbol or its category is not found.
     */
    private ArrayList<IXStkID> ixCurrentStkIDDetails = new ArrayList<>();

    /**
     * Defaults to 0 and changes only through setEnableTrade.
     */
    private int enableTrade = 0;

    /**
     * Created empty for each instance; nothing in this class writes to it, so its contents come
     * from callers through the getter or setter.
     */
    private ConcurrentHashMap<Long, IXTagQuoteRsp> priceRspMap = new ConcurrentHashMap<>();

    /**
     * Null until setmQuotRsp is called.
     */
    private IXTagQuoteRsp mQuotRsp;

    /**
     * Null until setIxTagLastCloseRsps is called, unlike the list fields that start empty.
     */
    private ArrayList<IXTagLastCloseRsp> ixTagLastCloseRsps;

    /**
     * Skips init, so symbol, category, market and ids stay unset; only the fields declared with
     * initializers are non-null.
     */
    public DataStaticModel(){

    }

    /**
     * Runs every lookup synchronously, so building one costs symbol, category and language
     * queries, plus database reads when debug logging is on.
     */
    public DataStaticModel(IxItemPosition.item_position itemPosition, int index) {
        this.itemPosition = itemPosition;
        this.index = index;
        init();
    }

    /**
     * Fills fields in dependency order: symbol id, then symbol, then the category from the
     * symbol's category id, then the name text, the conversion chain, the market and the stock
     * ids. A missing symbol or category stops here and leaves marketid 0, marketName null and both
     * lists empty.
     */
    private void init() {
        symbolid = itemPosition.getSymbolid();
        itemSymbol = IxHqUtils.getInstance().querySymbolId(symbolid);
        if (itemSymbol != null) {
            itemSymbolCata = IxHqUtils.getInstance().querySymbolCataById(itemSymbol.getSymbolCataid());
            if (itemSymbolCata != null) {
                languageGuoJiHua = IxHqUtils.getInstance().queryLanguage(itemSymbol.getName());
                // Must be set before printLog, which reads the three legs from it.
                symbolToSymbol = IXPositionUtil.getSymbolToSymbols(itemSymbol.getId());

                printLog();

                marketid = itemSymbolCata.getMarketid();
                // Looked up by market id in Constant's table; null when the table has no entry for
                // that id.
                marketName = Constant.marketMarketName.get(marketid);

                // Built after marketid is set, because the stock id carries the market as its
                // exchange field.
                IXStkID ixStkID = createIXStkID(marketid, symbolid);
                ixCurrentStkIDDetails.add(ixStkID);

                ixRelationStkIDs = IXSymbolUtil.getStkID(itemSymbol.getId());
            }
        }
    }

    /**
     * Debug-only trace that changes nothing in the model. For each leg of the chain (position
     * symbol, to-USD symbol, USD-to-account symbol) it reads that symbol's cached quote from the
     * local database and logs the cached price with the buy and sell prices of the first trade
     * item. A value it cannot find is logged as -1, and a missing leg gets its own empty message.
     */
    private void printLog() {

        if (IXLog.isDebuggable()) {
            IxItemSymbol.item_symbol positionSymbol = symbolToSymbol.getPositionSymbol();
            IxItemSymbol.item_symbol toUsdSymbol = symbolToSymbol.getToUsdSymbol();
            IxItemSymbol.item_symbol toAcccontSymbol = symbolToSymbol.getToAcccontSymbol();
            if (positionSymbol != null) {
                String name = positionSymbol.getName();
                long id = positionSymbol.getId();
                // A new manager is created per leg; when no quote is cached for the id the result
                // is null and the three values stay -1.
                IXDBTagQuoteRspMgr ixdbTagQuoteRspMgr = new IXDBTagQuoteRspMgr(IXApplication.getIntance());
                IXTagQuoteRsp ixTagQuoteRsp = ixdbTagQuoteRspMgr.queryIXTagQuoteRsps(id);
                int cacheNPrice = -1;
                int buyTopPrice = -1;
                int sellTopPrice = -1;
                if (ixTagQuoteRsp != null) {
                    cacheNPrice = ixTagQuoteRsp.getnPrice();
                    ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = ixTagQuoteRsp.getIxTagQuoteTradeItems();
                    if (ixTagQuoteTradeItems != null && ixTagQuoteTradeItems.size() > 0) {
                        // Only the first trade item is read; its buy and sell prices are the ones
                        // logged as top prices.
                        IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(0);
                        if (ixTagQuoteTradeItem != null) {
                            buyTopPrice = ixTagQuoteTradeItem.getBuyPrc();
                            sellTopPrice = ixTagQuoteTradeItem.getSellPrc();
                        }
                    }
                }
                IXLog.d("kkrt" + id + " 持仓产品=" + name + " cacheNPrice=" + cacheNPrice + "  buyTopPrice=" + buyTopPrice + " sellTopPrice=" + sellTopPrice);
            } else {
                IXLog.d("kkrt 持仓产品为空");
            }

            if (toUsdSymbol != null) {
                String name = toUsdSymbol.getName();
                long id = toUsdSymbol.getId();
                IXDBTagQuoteRspMgr ixdbTagQuoteRspMgr = new IXDBTagQuoteRspMgr(IXApplication.getIntance());
                IXTagQuoteRsp ixTagQuoteRsp = ixdbTagQuoteRspMgr.queryIXTagQuoteRsps(id);

                int cacheNPrice = -1;
                int buyTopPrice = -1;
                int sellTopPrice = -1;
                if (ixTagQuoteRsp != null) {
                    cacheNPrice = ixTagQuoteRsp.getnPrice();
                    ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = ixTagQuoteRsp.getIxTagQuoteTradeItems();
                    if (ixTagQuoteTradeItems != null && ixTagQuoteTradeItems.size() > 0) {
                        IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(0);
                        if (ixTagQuoteTradeItem != null) {
                            buyTopPrice = ixTagQuoteTradeItem.getBuyPrc();
                            sellTopPrice = ixTagQuoteTradeItem.getSellPrc();
                        }
                    }

                }
                IXLog.d("kkrt" + id + " 持仓到美元产品=" + name + " cacheNPrice=" + cacheNPrice + "  buyTopPrice=" + buyTopPrice + " sellTopPrice=" + sellTopPrice);
            } else {
                IXLog.d("kkrt 持仓到美元产品为空");
            }

            if (toAcccontSymbol != null) {
                String name = toAcccontSymbol.getName();
                long id = toAcccontSymbol.getId();
                IXDBTagQuoteRspMgr ixdbTagQuoteRspMgr = new IXDBTagQuoteRspMgr(IXApplication.getIntance());
                IXTagQuoteRsp ixTagQuoteRsp = ixdbTagQuoteRspMgr.queryIXTagQuoteRsps(id);

                int cacheNPrice = -1;
                int buyTopPrice = -1;
                int sellTopPrice = -1;
                if (ixTagQuoteRsp != null) {
                    cacheNPrice = ixTagQuoteRsp.getnPrice();
                    ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = ixTagQuoteRsp.getIxTagQuoteTradeItems();
                    if (ixTagQuoteTradeItems != null && ixTagQuoteTradeItems.size() > 0) {
                        IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(0);
                        if (ixTagQuoteTradeItem != null) {
                            buyTopPrice = ixTagQuoteTradeItem.getBuyPrc();
                            sellTopPrice = ixTagQuoteTradeItem.getSellPrc();
                        }
                    }
                }
                IXLog.d("kkrt" + id + " 美元到账户产品=" + name + " cacheNPrice=" + cacheNPrice + "  buyTopPrice=" + buyTopPrice + " sellTopPrice=" + sellTopPrice);
            } else {
                IXLog.d("kkrt 美元到账户产品为空");
            }
        }
    }

    /**
     * Builds the id pair used for quotes: the exchange field from marketid and the code field from
     * symbolid, so market 3 and symbol 1001 give an IXStkID with cExchID 3 and nCodeID 1001.
     */
    private IXStkID createIXStkID(int marketid, long symbolid) {
        IXStkID stkID = new IXStkID();
        stkID.setcExchID(marketid);
        stkID.setnCodeID(symbolid);
        return stkID;
    }

    public IxItemPosition.item_position getItemPosition() {
        return itemPosition;
    }

    public IxItemSymbol.item_symbol getItemSymbol() {
        return itemSymbol;
    }

    public IxItemSymbolCata.item_symbol_cata getItemSymbolCata() {
        return itemSymbolCata;
    }

    public String getLanguageGuoJiHua() {
        return languageGuoJiHua;
    }

    public int getMarketid() {
        return marketid;
    }

    public String getMarketName() {
        return marketName;
    }

    public long getSymbolid() {
        return symbolid;
    }

    public int getIndex() {
        return index;
    }

    public IXSymbolToSymbols getSymbolToSymbol() {
        return symbolToSymbol;
    }

    /**
     * Returns the live list, so changes made through it show in this model.
     */
    public ArrayList<IXStkID> getIxRelationStkIDs() {
        return ixRelationStkIDs;
    }

    public ArrayList<IXStkID> getIxCurrentStkIDDetails() {
        return ixCurrentStkIDDetails;
    }

    public int getEnableTrade() {
        return enableTrade;
    }

    public void setEnableTrade(int enableTrade) {
        this.enableTrade = enableTrade;
    }

    /**
     * Setters only store the value and never rerun init, so replacing the position leaves the
     * symbol, market and ids derived from the earlier one.
     */
    public void setItemPosition(IxItemPosition.item_position itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setItemSymbol(IxItemSymbol.item_symbol itemSymbol) {
        this.itemSymbol = itemSymbol;
    }

    public void setItemSymbolCata(IxItemSymbolCata.item_symbol_cata itemSymbolCata) {
        this.itemSymbolCata = itemSymbolCata;
    }

    public void setLanguageGuoJiHua(String languageGuoJiHua) {
        this.languageGuoJiHua = languageGuoJiHua;
    }

    public void setMarketid(int marketid) {
        this.marketid = marketid;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setSymbolid(long symbolid) {
        this.symbolid = symbolid;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSymbolToSymbol(IXSymbolToSymbols symbolToSymbol) {
        this.symbolToSymbol = symbolToSymbol;
    }

    public void setIxRelationStkIDs(ArrayList<IXStkID> ixRelationStkIDs) {
        this.ixRelationStkIDs = ixRelationStkIDs;
    }

    public void setIxCurrentStkIDDetails(ArrayList<IXStkID> ixCurrentStkIDDetails) {
        this.ixCurrentStkIDDetails = ixCurrentStkIDDetails;
    }

    public ConcurrentHashMap<Long, IXTagQuoteRsp> getPriceRspMap() {
        return priceRspMap;
    }

    public void setPriceRspMap(ConcurrentHashMap<Long, IXTagQuoteRsp> priceRspMap) {
        this.priceRspMap = priceRspMap;
    }

    public IXTagQuoteRsp getmQuotRsp() {
        return mQuotRsp;
    }

    public void setmQuotRsp(IXTagQuoteRsp mQuotRsp) {
        this.mQuotRsp = mQuotRsp;
    }

    public ArrayList<IXTagLastCloseRsp> getIxTagLastCloseRsps() {
        return ixTagLastCloseRsps;
    }

    public void setIxTagLastCloseRsps(ArrayList<IXTagLastCloseRsp> ixTagLastCloseRsps) {
        this.ixTagLastCloseRsps = ixTagLastCloseRsps;
    }

}
