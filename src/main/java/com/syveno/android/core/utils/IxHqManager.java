/*
 * Turns raw quote messages into display values for rows of a quote list, and picks which symbols
 * to subscribe to around the visible rows. A single shared instance holds no mutable state, so
 * each method reads an IxHqModel and a quote and writes its results into the given ItemModel.
 * Integer prices are converted using the symbol's digits before any arithmetic. computerSpread
 * reads the high and low formats that formatPrice or formateHighLowprice store, so it must be
 * called after one of them.
 */
package com.syveno.android.core.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.trade.adapter.ItemModel;
import com.syveno.android.module.trade.adapter.IxHqModel;
import com.syveno.android.module.trade.adapter.PriceFormate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 行情的相关计算
 */

public class IxHqManager {


    /**
     * Number of extra rows subscribed on each side of the visible range.
     */
    private final int canche_count = 1;
    private static IxHqManager instance = new IxHqManager();

    private IxHqManager() {
    }

    public static IxHqManager getInstance() {
        return instance;
    }

    /***
     * 在当前可视区域前后各多订阅 canche_count 个
     *  @return
     * @param mSymbolList
     * @param startPosition
     * @param endPosition
     */

    public ArrayList<IXStkID> caculateNewSubscribeArea(List<IxHqModel> mSymbolList, int startPosition, int endPosition) {

        // Widen by canche_count on both sides. For example, visible rows 3..8 in a list of 20
        // become 2..9.
        startPosition -= canche_count;
        endPosition += canche_count;

        // Row 0 would become -1 after widening, so clamp the start back to 0.
        if (startPosition < 0) {
            startPosition = 0;
        }

        // Clamp the end to the last index. For an empty list this gives -1, so the loop does not
        // run and an empty list is returned.
        if (endPosition < 0 || endPosition > mSymbolList.size() - 1) {
            endPosition = mSymbolList.size() - 1;
        }

        ArrayList<IXStkID> ixVisualAreaStkIDs = new ArrayList<>();

        for (int i = startPosition; i <= endPosition; i++) {
            IxHqModel ixHqModel = mSymbolList.get(i);
            long SymbolId = ixHqModel.getSymbolId();
            int maketId = ixHqModel.getMaketId();
            // The model's market id is used directly as the exchange id of the subscription key.
            int cExchID = maketId;
            IXStkID ixStkID = new IXStkID();
            ixStkID.setcExchID(cExchID);
            ixStkID.setnCodeID(SymbolId);
            ixVisualAreaStkIDs.add(ixStkID);

        }

        return ixVisualAreaStkIDs;

    }

    /****
     * 根据昨收盘价计算涨跌额和涨跌幅
     */

    public void computerPriceRangeModel(@NonNull ItemModel itemModel, @NonNull IxHqModel originSymbol, @Nullable IXTagQuoteRsp ixTagQuoteRsp, @Nullable IXTagLastCloseRsp lastCloseRsp) {
        // Without a quote there is no current price, so the item model is left untouched.
        if (ixTagQuoteRsp == null) {
            return;
        }

        // This branch only logs; the value actually used is chosen below.
        if (lastCloseRsp == null) {
            IXLog.d("computerPriceRangeModel 昨日收盘价 为空");

        } else {
            int lastClose = lastCloseRsp.getnLastClose();
            IXLog.d("computerPriceRangeModel lastClose=" + lastClose);
        }

        int digits = originSymbol.getDigits();
        double lastClose = 0;// 昨日收盘

        Integer zhsp;
        /**及时返回的lastCloseRsp有可能为0 或者没有返回，此时使用磁盘缓存的昨收*/
        if (lastCloseRsp == null || lastCloseRsp.getnLastClose() == 0) {
            zhsp = itemModel.zuoshoujia;
            IXLog.d("zhangdie 昨日收盘价 最新没有回来，读取磁盘缓存的 lastClose=" + zhsp);
        } else {
            zhsp = lastCloseRsp.getnLastClose();
            IXLog.d("zhangdie 昨日收盘价 最新的回来了 lastClose=" + zhsp);
        }


        // No usable previous close: return before dividing by it. dPriceStr, rangePercentageStr
        // and dPrice keep their earlier values.
        if (zhsp == 0) {
            // 未收到昨收数据
            IXLog.d("zhangdie 昨日收盘价 最新的 磁盘 也没有 ");
            return;
        }

        // Both the previous close and the current price are converted with the same digits, so the
        // change is in display units. For example, 100.0 and 101.5 give a change of 1.5 and a
        // percentage of 1.5.
        lastClose = IXNumberUtils.formatNumberByDigitNoHalfUp(zhsp, digits);
        int nPrice = ixTagQuoteRsp.getnPrice();
        double v = IXNumberUtils.formatNumberByDigitNoHalfUp(nPrice, digits);
        // 最新價 - 昨收 = 漲跌額
        double zhangdie = v - lastClose;
        // 計算漲跌率： 漲跌額/昨收*100%
        double zhangfu = zhangdie / lastClose * 100d;
        IXLog.d("dev" + "computerPriceRange" + originSymbol.getSymbolId() + "  nPrice=" + v + "  lastPrice=" + lastClose + " 幅度=" + zhangdie + "  涨跌幅百分比=" + zhangfu + "  digits=" + digits);
        // Only a strictly positive change gets an explicit "+". Zero and negative changes use the
        // formatter's output as is.
        if (zhangdie > 0) {

            String zhangDiefsString = IXNumberUtils.ixKeepPrecisionNoHalfUp(zhangdie, digits);
            itemModel.dPriceStr = "+" + zhangDiefsString;

            String sRisePercentString = IXNumberUtils.ixKeepPrecisionNoHalfUp(zhangfu, 2);
            itemModel.rangePercentageStr = "+" + sRisePercentString + "%";
        } else {
            String zhangDiefsString = IXNumberUtils.ixKeepPrecisionNoHalfUp(zhangdie, digits);
            itemModel.dPriceStr = zhangDiefsString;

            String sRisePercentString = IXNumberUtils.ixKeepPrecisionNoHalfUp(zhangfu, 2);
            itemModel.rangePercentageStr = sRisePercentString + "%";

        }

        // The raw, unformatted difference is stored, not the truncated string value.
        itemModel.dPrice = zhangdie;
        IXLog.d("zhangdie" + originSymbol.getSymbolId() + " 涨幅=" + itemModel.dPriceStr + " 百分比=" + itemModel.rangePercentageStr + " 点差=" + itemModel.spreadStr + "昨日收盘价=" + zhsp);
    }

    /**
     * Fills the current, high and low price formats from one quote. The quote must not be null and
     * must contain at least one trade item, or get(0) throws.
     */
    public void formatPrice(@NonNull ItemModel itemModel, @NonNull IxHqModel originSymbol, @NonNull IXTagQuoteRsp tagQuoteRsp) {

        long symbolId = originSymbol.getSymbolId();/**品種id**/
        int pipsRatio = originSymbol.getPipsRatio();
        int digits = originSymbol.getDigits();
        int nPrice = tagQuoteRsp.getnPrice();                                   /**当前价**/
        PriceFormate priceFormateNew = QuoteUtil.priceToForamteBean(nPrice, symbolId, pipsRatio, digits);
        itemModel.newpriceFormate = priceFormateNew;

        ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = tagQuoteRsp.getIxTagQuoteTradeItems();
        IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(0);
        // The first trade item's buy price is stored as the high format and its sell price as the
        // low format.
        int buyPrc = ixTagQuoteTradeItem.getBuyPrc();/**最高**/
        PriceFormate priceFormateHigh = QuoteUtil.priceToForamteBean(buyPrc, symbolId, pipsRatio, digits);
        itemModel.highpriceFormate = priceFormateHigh;


        int sellPrc = ixTagQuoteTradeItem.getSellPrc();/**最低**/
        PriceFormate priceFormateLow = QuoteUtil.priceToForamteBean(sellPrc, symbolId, pipsRatio, digits);
        itemModel.lowpriceFormate = priceFormateLow;

    }

    /**
     * Formats only the current price into nPriceStr; a null quote leaves the old string in place.
     */
    public void formateNprice(@NonNull ItemModel itemModel, @NonNull IxHqModel originSymbol, @Nullable IXTagQuoteRsp tagQuoteRsp) {


        if (tagQuoteRsp != null) {

            int digits = originSymbol.getDigits();
            int nPrice = tagQuoteRsp.getnPrice();     /**当前价**/
            double realPrice = IXNumberUtils.formatNumberByDigit(nPrice, digits);                //最新价
            String realPriceStr = IXNumberUtils.ixKeepPrecision(realPrice, digits);
            itemModel.nPriceStr = realPriceStr;
        }
    }


    /**
     * Same high and low formatting as formatPrice, but it tolerates a null quote. It still needs a
     * non-empty trade item list.
     */
    public void formateHighLowprice(@NonNull ItemModel itemModel, @NonNull IxHqModel originSymbol, @Nullable IXTagQuoteRsp tagQuoteRsp) {

        if (tagQuoteRsp == null) return;
        long symbolId = originSymbol.getSymbolId();/**品種id**/
        int pipsRatio = originSymbol.getPipsRatio();
        int digits = originSymbol.getDigits();

        ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = tagQuoteRsp.getIxTagQuoteTradeItems();
        IXTagQuoteTradeItem ixTagQuoteTradeItem = ixTagQuoteTradeItems.get(0);
        int buyPrc = ixTagQuoteTradeItem.getBuyPrc();/**最高**/
        PriceFormate priceFormateHigh = QuoteUtil.priceToForamteBean(buyPrc, symbolId, pipsRatio, digits);
        itemModel.highpriceFormate = priceFormateHigh;


        int sellPrc = ixTagQuoteTradeItem.getSellPrc();/**最低**/
        PriceFormate priceFormateLow = QuoteUtil.priceToForamteBean(sellPrc, symbolId, pipsRatio, digits);
        itemModel.lowpriceFormate = priceFormateLow;
        // Extra raw-price logging for this single symbol id only.
        if (originSymbol.getSymbolId() == 111001) {
            IXLog.d("pinan sellPrc=" + sellPrc + "  buyPrc=" + buyPrc);

        }

    }

    /**
     * Computes the spread in pips from the high and low formats already on the item model. It must
     * run after formatPrice or formateHighLowprice has set them.
     */
    public void computerSpread(@NonNull ItemModel itemModel, @NonNull IxHqModel originSymbol) {

        try {
            //计算点差
            PriceFormate highpriceFormate = itemModel.highpriceFormate;

            // The three string parts of a PriceFormate are joined back into one decimal number so
            // the subtraction is exact in BigDecimal.
            String highString = highpriceFormate.normalStr + highpriceFormate.boldString + highpriceFormate.pipsRatioStrx;
            BigDecimal high = new BigDecimal(highString);

            PriceFormate lowpriceFormate = itemModel.lowpriceFormate;
            String lowprice = lowpriceFormate.normalStr + lowpriceFormate.boldString + lowpriceFormate.pipsRatioStrx;
            BigDecimal low = new BigDecimal(lowprice);
            BigDecimal sub = high.subtract(low);

            //10的digits次方
            int digits = originSymbol.getDigits();
            // The multiplication by 10^digits turns the price difference into minimal price units.
            // For example, 0.00030 with digits 5 gives 30.
            double scale = Math.pow(10d, digits);
            String s1 = IXNumberUtils.formatScientific2Double(scale);
            BigDecimal bigDecimal = new BigDecimal(s1);

            BigDecimal multiply = sub.multiply(bigDecimal);

            BigDecimal bigDecimalpipsRatio;
            //点差
            int pipsRatio = originSymbol.getPipsRatio();

            // A pips ratio of 0 is treated as 1 so the division below never divides by zero.
            if (pipsRatio == 0) {
                pipsRatio = 1;
            }


            bigDecimalpipsRatio = new BigDecimal(pipsRatio + "");
            // Rounding mode 4 is ROUND_HALF_UP, and the quotient keeps the scale of the product.
            // For example, 30.00000 divided by a ratio of 10 gives 3.00000.
            BigDecimal divide = multiply.divide(bigDecimalpipsRatio, 4);
            String s = QuoteUtil.formatePriceAccordingDigits(divide.toString(), 1);

            itemModel.spreadStr = s;
        } catch (Exception e) {
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
                IXLog.d("ex computerSpread点差计算异常");
            }
        }

    }
}
