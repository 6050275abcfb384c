/*
 * Holds the price and conversion state behind a single order entry and computes its margin and
 * commission. Quotes arrive through updateSymbolPrice for the traded symbol and updateRelatePrice
 * for the symbols that convert to the account currency and to USD; updateBasePrice also sets top
 * buy, top sell and last prices from a quote. calculateSymbolMargin and calculateCommission pass
 * these quotes to IXAccountUtil.converter and write the results into ixOrderValue. When
 * symbolToSymbol is null, quote updates are ignored and neither result is written.
 */
package com.syveno.android.module.order;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.util.IXAccountUtil;
import com.syveno.android.core.api.util.IXMarginUtil;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.trade.adapter.ItemModel;

import ix.IxItemSymbol;

import java.io.Serializable;
import java.util.ArrayList;

public class IXOrderCollection implements Serializable {
    /**
     * Holds the traded symbol and its conversion symbols; each incoming quote is matched against
     * the ids of these symbols.
     */
    public IXSymbolToSymbols symbolToSymbol;
    /**
     * Set only when a quote's code id equals the account-conversion symbol's id, and passed to the
     * converter only while that symbol exists.
     */
    public IXTagQuoteRsp mToAccountQuotRsp;
    public IXTagQuoteRsp mToUsdQuotRsp;
    @Nullable
    public IXTagQuoteRsp mQuotRsp;
    public double topBuyPrice = 0;
    public double number;
    public double topSellPrice = 0;
    public double lastPrice = 0;
    public double deepSellPrices = 0;
    public double deepBuyPrices = 0;
    /**
     * 1 selects topBuyPrice in getTopPrice and calculateCommission; any other value selects
     * topSellPrice.
     */
    public int orderDirection = 1; //下单方式  OrderDirection

    /**
     * Output holder that calculateSymbolMargin and calculateCommission overwrite instead of
     * returning values.
     */
    public IXOrderValue ixOrderValue = new IXOrderValue();
    public double positionProLoss;//浮动盈亏
    /**
     * Starts non-null, but setItemModel accepts null, so callers of getItemModel must handle null.
     */
    @NonNull
    public ItemModel itemModel = new ItemModel();//下单的关联变量,盈亏点相关控制类

    private static final long serialVersionUID = 1151593581718442280L;
    private IXTagLastCloseRsp ixTagLastCloseRsp;

    public IXTagQuoteRsp getmToAccountQuotRsp() {
        return mToAccountQuotRsp;
    }

    public void setmToAccountQuotRsp(IXTagQuoteRsp mToAccountQuotRsp) {
        this.mToAccountQuotRsp = mToAccountQuotRsp;
    }

    public IXTagQuoteRsp getmToUsdQuotRsp() {
        return mToUsdQuotRsp;
    }

    public void setmToUsdQuotRsp(IXTagQuoteRsp mToUsdQuotRsp) {
        this.mToUsdQuotRsp = mToUsdQuotRsp;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public double getTopBuyPrice() {
        return topBuyPrice;
    }

    public void setTopBuyPrice(double topBuyPrice) {
        this.topBuyPrice = topBuyPrice;
    }

    public double getTopSellPrice() {
        return topSellPrice;
    }

    public void setTopSellPrice(double topSellPrice) {
        this.topSellPrice = topSellPrice;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public double getDeepSellPrices() {
        return deepSellPrices;
    }

    public void setDeepSellPrices(double deepSellPrices) {
        this.deepSellPrices = deepSellPrices;
    }

    public double getDeepBuyPrices() {
        return deepBuyPrices;
    }

    public void setDeepBuyPrices(double deepBuyPrices) {
        this.deepBuyPrices = deepBuyPrices;
    }

    public int getOrderDirection() {
        return orderDirection;
    }

    public void setOrderDirection(int orderDirection) {
        this.orderDirection = orderDirection;
    }

    public IXSymbolToSymbols getSymbolToSymbol() {
        return symbolToSymbol;
    }

    public void setSymbolToSymbol(IXSymbolToSymbols symbolToSymbol) {
        this.symbolToSymbol = symbolToSymbol;
    }

    @Nullable
    public IXTagQuoteRsp getmQuotRsp() {
        return mQuotRsp;
    }

    public void setmQuotRsp(@Nullable IXTagQuoteRsp mQuotRsp) {
        this.mQuotRsp = mQuotRsp;
    }

    @Nullable
    public ItemModel getItemModel() {
        return itemModel;
    }

    public void setItemModel(@Nullable ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public IXOrderValue getIxOrderValue() {
        return ixOrderValue;
    }

    public void setIxOrderValue(IXOrderValue ixOrderValue) {
        this.ixOrderValue = ixOrderValue;
    }

    public double getPositionProLoss() {
        return positionProLoss;
    }

    public void setPositionProLoss(double positionProLoss) {
        this.positionProLoss = positionProLoss;
    }

    /**
     * With no quote, or a quote without a stock header, the exchange check is skipped and the
     * price follows the direction; for example, orderDirection 2 on exchange 5000 returns
     * topSellPrice.
     */
    public double getTopPrice() {
        // stock exchange symbols use the last traded price
        if (mQuotRsp != null && mQuotRsp.getStk() != null && mQuotRsp.getStk().getcExchID() == 6001) {
            return lastPrice;
        }
        return orderDirection == 1 ? topBuyPrice : topSellPrice;
    }

    //更新相关的商品的价格
    public void updateRelatePrice(@NonNull IXTagQuoteRsp ixTagQuoteRsp) {
        // A quote can fill both conversion slots when both symbols share its id; quotes matching
        // neither are dropped. The quote's getStk() must be non-null, since it is used without a
        // check.
        if (symbolToSymbol == null) return;
        if (symbolToSymbol.getToAcccontSymbol() != null) {
            IXLog.d("uopu ixTagQuoteRsp:" + ixTagQuoteRsp.getStk().getnCodeID() + "__accountId:" + symbolToSymbol.getToAcccontSymbol().getId());
            if (ixTagQuoteRsp.getStk().getnCodeID() == symbolToSymbol.getToAcccontSymbol().getId()) {
                this.mToAccountQuotRsp = ixTagQuoteRsp;
            }
        }
        if (symbolToSymbol.getToUsdSymbol() != null) {
            IXLog.d("uopu ixTagQuoteRsp:" + ixTagQuoteRsp.getStk().getnCodeID() + "getToUsdSymbol:" + symbolToSymbol.getToUsdSymbol().getId());
            if (ixTagQuoteRsp.getStk().getnCodeID() == symbolToSymbol.getToUsdSymbol().getId()) {
                this.mToUsdQuotRsp = ixTagQuoteRsp;
            }
        }
    }

    //接口下行更新该商品的价格
    public void updateSymbolPrice(@NonNull IXTagQuoteRsp ixTagQuoteRsp) {
        // Only a quote whose code id matches the traded symbol is kept; updateBasePrice, by
        // contrast, stores any quote it is given.
        if (symbolToSymbol == null || symbolToSymbol.getPositionSymbol() == null) return;
        if (ixTagQuoteRsp.getStk().getnCodeID() == symbolToSymbol.getPositionSymbol().getId()) {
            this.mQuotRsp = ixTagQuoteRsp;
        }

    }

    public String bindDebugMsg() {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    private void bindDebugMsgUnit(IxItemSymbol.item_symbol symbolTmp, IXTagQuoteRsp symbolPricetmp, StringBuilder sb) {
        String symbolName = symbolTmp.getName();
        double lastPrice = 0;
        double topSellPrice = 0;
        double topBuyPrice = 0;
        if (symbolPricetmp != null) {
            lastPrice = IXNumberUtils.formatNumberByDigit(symbolPricetmp.getnPrice(), symbolTmp.getDigits());
            ArrayList<IXTagQuoteTradeItem> buyList = symbolPricetmp.getIxTagQuoteTradeItems();
            if (buyList != null && buyList.size() > 0) {
                IXTagQuoteTradeItem trade = buyList.get(0);
                if (trade != null) {
                    topBuyPrice = IXNumberUtils.formatNumberByDigit(trade.getBuyPrc(), symbolTmp.getDigits());
                    topSellPrice = IXNumberUtils.formatNumberByDigit(trade.getSellPrc(), symbolTmp.getDigits());
                }
            }
            if (symbolPricetmp.getStk() != null) {
                if (symbolPricetmp.getStk().getcExchID() == 6001) {
                    sb.append(symbolName).append(" lastPrice").append(lastPrice).append("(股票)").append("\n");
                } else {
                    sb.append(symbolName).append(" sellTopPrice").append(topSellPrice).append(" buyTopPrice").append(topBuyPrice).append("\n");
                }
            }
        }
    }

    /**
     * Gets the raw margin from IXMarginUtil, then converts it with a direction flag of 1 when
     * positive and 0 otherwise; each conversion quote is passed only while its conversion symbol
     * exists, else null.
     */
    public void calculateSymbolMargin( Double number, long symbolId, double positionPrice) {

            Double calculateMargin = IXMarginUtil.getSymbolMargin(symbolId, number, positionPrice);
        if (symbolToSymbol != null) {
            IXTagQuoteRsp ixTagQuoteRsp = symbolToSymbol.getToUsdSymbol() == null ? null : mToUsdQuotRsp;
            IXTagQuoteRsp ixTagQuoteRspAccount = symbolToSymbol.getToAcccontSymbol() == null ? null : mToAccountQuotRsp;
            int buy = calculateMargin > 0 ? 1 : 0;
            (ixOrderValue).totalMarginValue = IXAccountUtil.converter((short) buy, calculateMargin, symbolToSymbol, mQuotRsp, ixTagQuoteRspAccount, ixTagQuoteRsp);
            }

    }

    /**
     * Gets the raw commission for the symbol, its catalog and the volume, scales it by the
     * direction's top price, then converts it and formats it to the symbol's digits.
     */
    public void calculateCommission(double number, IxItemSymbol.item_symbol itemSymbol) {
        long id = itemSymbol.getId();
        long symbolCataid = itemSymbol.getSymbolCataid();

        int digits = itemSymbol.getDigits();
        double calculateCommission = IXAccountUtil.calculateCommission(id, symbolCataid, number);
        // Uses top buy or sell price even on exchange 6001, where getTopPrice uses lastPrice; for
        // example a raw commission of 0.5 at topBuyPrice 2.0 becomes 1.0 before conversion.
        if (orderDirection == 1) {
            calculateCommission *= topBuyPrice;
        } else {
            calculateCommission *= topSellPrice;
        }
        if (symbolToSymbol != null) {
            IXTagQuoteRsp ixTagQuoteRsp = symbolToSymbol.getToUsdSymbol() == null ? null : mToUsdQuotRsp;
            IXTagQuoteRsp ixTagQuoteRspAccount = symbolToSymbol.getToAcccontSymbol() == null ? null : mToAccountQuotRsp;

            // A zero result, including one caused by a top price still at 0 before any quote,
            // stores null instead of a formatted string.
            if (calculateCommission != 0) {
                short buy = calculateCommission > 0 ? (short) 1 : 0;
                double commissionConver = IXAccountUtil.converter(buy, calculateCommission, symbolToSymbol, mQuotRsp, ixTagQuoteRspAccount, ixTagQuoteRsp);
                (ixOrderValue).totalCommissionConvertStr = IXNumberUtils.ixKeepPrecisionMoney(commissionConver, digits);
            } else {
                (ixOrderValue).totalCommissionConvertStr = null;
            }
        }
    }


    public IXTagLastCloseRsp getIxTagLastCloseRsp() {
        return ixTagLastCloseRsp;
    }

    public void setIxTagLastCloseRsp(IXTagLastCloseRsp ixTagLastCloseRsp) {
        this.ixTagLastCloseRsp = ixTagLastCloseRsp;
    }


    /**
     * Rounds the first depth entry's buy and sell prices and the last price to the given digits,
     * then stores the quote as mQuotRsp without checking its symbol id.
     */
    public void updateBasePrice(IXTagQuoteRsp result, int digits) {

        // The trade item list must be non-null and non-empty, since get(0) throws on an empty
        // list.
        topBuyPrice = IXNumberUtils.formatNumberByDigit(result.getIxTagQuoteTradeItems().get(0).getBuyPrc(), digits);
        lastPrice = IXNumberUtils.formatNumberByDigit(result.getnPrice(), digits);
        topSellPrice = IXNumberUtils.formatNumberByDigit(result.getIxTagQuoteTradeItems().get(0).getSellPrc(), digits);
        mQuotRsp = result;
    }


}
