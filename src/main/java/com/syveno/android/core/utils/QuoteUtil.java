/*
 * Produces the text and numbers that quote screens show. It styles price strings, rebuilds the
 * category title list held in the IXDataManager singleton, and fills an ItemModel from quote
 * responses: tick-to-tick delta, change against the last close, a price split into normal, bold
 * and pips parts, and the spread. It also computes volume-weighted depth prices. updateItemModel
 * picks one of two update paths from a saved preference. ItemModel.lastPrice carries state between
 * calls, and computerSpread reads the high and low formats that formatPrice writes, so formatPrice
 * must run first.
 */
package com.syveno.android.core.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;

import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.module.trade.adapter.ItemModel;
import com.syveno.android.module.trade.adapter.IxHqModel;
import com.syveno.android.module.trade.adapter.PriceFormate;

import ix.IxItemSymbol;
import ix.IxItemSymbolCata;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class QuoteUtil {

    /**
     * Colours the whole string red, draws the two characters before the last one at bigSize, and
     * raises the last character as a superscript. For example, in "1.2345" the "34" is enlarged
     * and the "5" is superscript. The string needs at least three characters, or the span start
     * goes negative and setSpan throws.
     */
    @NonNull
    public static SpannableStringBuilder setRedSize(Context context, @NonNull String spdata, int
            smSize, int normalSize, int bigSize) {
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(spdata);
        spBuilder.setSpan(new ForegroundColorSpan(android.graphics.Color.RED), 0, spdata.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spBuilder.setSpan(new AbsoluteSizeSpan(bigSize), spdata.length() - 3, spdata.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spBuilder.setSpan(new SuperscriptSpan(), spdata.length() - 1, spdata.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//上标
        return spBuilder;

    }
    /**
     * Same layout as setRedSize, but the colour comes from the R.color.c187A02 resource, so
     * context must be non-null here.
     */
    @NonNull
    public static SpannableStringBuilder setGreenSize(@NonNull Context context, @NonNull String spdata, int smSize, int normalSize, int bigSize) {
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(spdata);
        spBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c187A02)), 0, spdata.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spBuilder.setSpan(new AbsoluteSizeSpan(bigSize), spdata.length() - 3, spdata.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spBuilder.setSpan(new SuperscriptSpan(), spdata.length() - 1, spdata.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//上标
        return spBuilder;

    }

    /**
     * Only logs the tag and delegates to loadSymbolCataData, so the result is always true.
     */
    public static boolean initSymbolCataType(String tag, Context context, boolean isForceRefresh) {
        IXLog.d("fxpp initSymbolCataType tag=" + tag);
        boolean result = loadSymbolCataData(context);
        return result;
    }

    /**
     * 读取满载类型数据
     */
    public static boolean loadSymbolCataData(Context context) {
        IXLog.d("initTradeTabType IXDataManager.getInstance().firstLevelSymbolCatas=" + IXDataManager.getInstance().firstLevelSymbolCatas);

        // Both shared lists are cleared and rebuilt from scratch. mDatas ends up as the
        // my_optional title, then the hot_symbol title, then one title per top-level category.
        // firstLevelSymbolCatas ends up as an empty placeholder, then the same categories. mDatas
        // therefore holds one more entry than firstLevelSymbolCatas, and the category entries are
        // offset by one between the two lists.
        IXDataManager.getInstance().mDatas.clear();
        TitleModel titleModel = new TitleModel();
        titleModel.name = IXApplication.getIntance().getResources().getText(R.string.my_optional).toString();
        IXDataManager.getInstance().mDatas.add(titleModel);
        IXLog.d("loadSymbolCataData  hashCode=" + IXApplication.getIntance().hashCode());
        IXDataManager.getInstance().firstLevelSymbolCatas.clear();

        //自选比较特殊 单独进行一个一级分类的添加
        IxItemSymbolCata.item_symbol_cata.Builder builder = IxItemSymbolCata.item_symbol_cata.newBuilder();
        // An empty, default-built category is inserted at index 0 to stand for the self-selected
        // group, which has no database row.
        IxItemSymbolCata.item_symbol_cata item_symbol_cata = builder.build();
        IXDataManager.getInstance().firstLevelSymbolCatas.add(0, item_symbol_cata);
        TitleModel SelfcTitleModel = new TitleModel();
        SelfcTitleModel.name = IXApplication.getIntance().getResources().getText(R.string.hot_symbol).toString();//热门
        IXDataManager.getInstance().mDatas.add(SelfcTitleModel);
        // Parent id 0 selects the categories with no parent. A null or empty result leaves only
        // the fixed entries added above.
        List<IxItemSymbolCata.item_symbol_cata> itemSymbolCatas = new IXDBSymbolCataMgr(IXApplication.getIntance()).querySymbolCataByParentId(0L);
        if (itemSymbolCatas != null && itemSymbolCatas.size() > 0) {
            for (int x = 0, length = itemSymbolCatas.size(); x < length; x++) {
                IxItemSymbolCata.item_symbol_cata itemSymbolCata = itemSymbolCatas.get(x);
                IXDataManager.getInstance().firstLevelSymbolCatas.add(itemSymbolCata);
                String typName = itemSymbolCata.getName();
                TitleModel titleModel2 = new TitleModel();
                // The display name goes through IxHqUtils.queryLanguage. The market id and
                // category id are copied so a title can be mapped back to its category.
                titleModel2.name = IxHqUtils.getInstance().queryLanguage(typName);
                titleModel2.firstLevelMarketId = itemSymbolCata.getMarketid();
                titleModel2.mCurrentCataId = itemSymbolCata.getId();
                IXDataManager.getInstance().mDatas.add(titleModel2);
            }
        }
        print();
        return true;
    }


    /**
     * Concatenates "(name,cataId,marketId)" for every entry of mDatas into one debug log line.
     */
    private static void print() {
        int length = IXDataManager.getInstance().mDatas.size();
        String resuult = "";
        for (int i = 0; i < length; i++) {
            TitleModel titleModel = IXDataManager.getInstance().mDatas.get(i);
            String name = titleModel.name;
            long mCurrentCataId = titleModel.mCurrentCataId;
            int firstLevelMarketId = titleModel.firstLevelMarketId;
            resuult = resuult + "(" + name + "," + mCurrentCataId + "," + firstLevelMarketId + ")";
        }

        IXLog.d("ttuuyy" + " fxpp 分类=" + resuult);
    }


    /**
     * 根据最新的设置方式进行更新model
     */
    public static void updateItemModelStyle1(@NonNull ItemModel itemModel, @NonNull IXTagQuoteRsp rsp, @NonNull IxHqModel ixHqModel, IXTagLastCloseRsp ixTagLastCloseRsp) {
        // Computes the tick delta first, then hands the change and newest-price formatting to
        // IxHqManager.
        computerDPrice(itemModel, rsp);
        IxHqManager.getInstance().computerPriceRangeModel(itemModel,ixHqModel, rsp, ixTagLastCloseRsp);
        IxHqManager.getInstance().formateNprice(itemModel, ixHqModel, rsp);
    }

    /**
     * 根据最新的设置方式进行更新model
     */
    public static void updateItemModelStyle2(@NonNull ItemModel itemModel, @Nullable IXTagQuoteRsp rsp, @NonNull IxHqModel ixHqModel, @Nullable IXTagLastCloseRsp ixTagLastCloseRsp) {
        // Computes the tick delta, then the high/low formatting, then the quote time, and finally
        // the spread. rsp may be null here; computerDPrice and formatTime then return without
        // changes.
        computerDPrice(itemModel, rsp);
        //高开低收
        IxHqManager.getInstance().formateHighLowprice(itemModel, ixHqModel, rsp);
        //刷新时间
        formatTime(itemModel, rsp);
        IxHqManager.getInstance().computerSpread(itemModel, ixHqModel);
    }

    /**
     * 重写的行情model计算和更新方法
     */
    public static void updateItemModel(@NonNull ItemModel itemModel, @NonNull IXTagQuoteRsp rsp, @NonNull IxHqModel ixHqModel, IXTagLastCloseRsp ixTagLastCloseRsp) {
        // A stored style of 0 selects style 1, and any other value selects style 2.
        int quoteTypeStyle = SharedPreferencesUtils.getInstance().getQuoteTypeStyle();
        if (quoteTypeStyle == 0) {
            QuoteUtil.updateItemModelStyle1(itemModel, rsp, ixHqModel, ixTagLastCloseRsp);
        } else {
            QuoteUtil.updateItemModelStyle2(itemModel, rsp, ixHqModel, ixTagLastCloseRsp);
        }
    }

    /**
     * 格式化时间
     */
    public static void formatTime(@NonNull ItemModel itemModel, @Nullable IXTagQuoteRsp rsp) {
        // A null rsp leaves the previous formateTime in place. Otherwise n1970Time is turned into
        // a display string by IXTimeUtil.string2GTM8zone.
        if (rsp != null) {
            long n1970Time = rsp.getN1970Time();
            String timeformat = IXTimeUtil.string2GTM8zone(n1970Time);
            itemModel.formateTime = timeformat;
        }
    }

    /**
     * 计算最新价和之前的最新价差
     */
    public static void computerDPrice(@NonNull ItemModel itemModel, @Nullable IXTagQuoteRsp rsp) {
        // Without a response or its stk, the model is left untouched.
        if (rsp == null || rsp.getStk() == null) {
            return;
        }
        Integer lastPrice = itemModel.lastPrice;
        long nCodeID = rsp.getStk().getnCodeID();
        // A null lastPrice means no tick has been seen yet. The first tick only seeds lastPrice
        // and leaves dxHqPrice as it was.
        if (lastPrice == null) {
            IXLog.d("uuu:" + nCodeID + "computerDPrice 还没有第一口价");
            lastPrice = rsp.getnPrice();
            itemModel.lastPrice = lastPrice;
        } else {
            int nPrice = rsp.getnPrice();
            IXLog.d("uopu computerDPrice 上一口价 lastPrice=" + lastPrice + " 当前价 nPrice=" + nPrice);
            // The delta is taken on raw integer prices. For example, a previous 12345 and a
            // current 12350 give dxHqPrice 5, and lastPrice becomes 12350 for the next call.
            int dPrice = nPrice - lastPrice;
            itemModel.dxHqPrice = dPrice;
            itemModel.lastPrice = nPrice;
            if (dPrice != 0) {
                IXLog.d("uopu uuu:" + "nCodeID=" + nCodeID + "+----dPrice=" + dPrice);
            } else {
                IXLog.d("uopu:" + "nCodeID=" + nCodeID + "+----dPrice=" + 0);
            }
        }
    }

    /**
     * 计算涨跌
     */
    public static void computerPriceRange(@NonNull ItemModel itemModel, @NonNull IxItemSymbol.item_symbol currentSymbol, @Nullable IXTagQuoteRsp rsp, @Nullable IXTagLastCloseRsp ixTagLastCloseRsp) {
        // The reference close is the freshly received last close when it is non-zero, else the
        // cached zuoshoujia. If both are 0 the method returns early, which also avoids dividing by
        // zero.
        if (rsp == null) {
            return;
        }
        int digits = currentSymbol.getDigits();
        Integer lastClose;
        if (ixTagLastCloseRsp != null && ixTagLastCloseRsp.getnLastClose() != 0) {
            lastClose = ixTagLastCloseRsp.getnLastClose();
            IXLog.d("uopu zhangdie 昨日收盘价 最新的回来了 lastClose=" + lastClose);
        } else {
            lastClose = itemModel.zuoshoujia;
            IXLog.d("uopu zhangdie 昨日收盘价 最新没有回来，读取磁盘缓存的 lastClose=" + lastClose);
        }
        if (lastClose == 0) {
            IXLog.d("uopu zhangdie 昨日收盘价 最新的 磁盘 也没有 ");
            return;
        }
        // Both prices are converted using the symbol's digits before subtracting, so the change
        // and percentage are in real price units, not raw integers.
        double lastPrice = IXNumberUtils.formatNumberByDigitNoHalfUp(lastClose, digits);
        double nPrice = IXNumberUtils.formatNumberByDigitNoHalfUp(rsp.getnPrice(), digits);
        double dPrice = nPrice - lastPrice;
        // For example, a close of 100.0 and a price of 101.5 give dPrice 1.5 and a percentage of
        // 1.5.
        double dPricedRangePercentage = ((dPrice * 1.0) / lastPrice) * 100;
        IXLog.d("huaxxcomputerPriceRange  nPrice=" + nPrice + "  lastPrice=" + lastPrice + " 幅度=" + dPrice + "  涨跌幅百分比=" + dPricedRangePercentage + "  digits=" + digits);

        // Only positive changes get an explicit "+". A negative change keeps the minus sign from
        // the formatted number, and zero gets no sign. The percentage is formatted to 2 digits.
        if (dPrice > 0) {
            String sdPrice = IXNumberUtils.ixKeepPrecisionNoHalfUp(dPrice, digits);
            itemModel.dPriceStr = "+" + sdPrice;
            String sdPricedRangePercentage = IXNumberUtils.ixKeepPrecisionNoHalfUp(dPricedRangePercentage, 2);
            itemModel.rangePercentageStr = "+" + sdPricedRangePercentage + "%";
        } else {
            itemModel.dPriceStr = IXNumberUtils.ixKeepPrecisionNoHalfUp(dPrice, digits);
            String sdPricedRangePercentage = IXNumberUtils.ixKeepPrecisionNoHalfUp(dPricedRangePercentage, 2);
            itemModel.rangePercentageStr = sdPricedRangePercentage + "%";
        }
        itemModel.dPrice = dPrice;
        IXLog.d("uopu zhangdie" + currentSymbol.getId() + " "
                + "涨幅=" + itemModel.dPriceStr + " 百分比=" + itemModel.rangePercentageStr
                + " 点差=" + itemModel.spreadStr + "昨日收盘价=" + lastClose);
    }


    /**
     * 高开低收，低高价 价格格式化
     */
    public static void formatPrice(@NonNull ItemModel itemModel, @NonNull IxItemSymbol.item_symbol currentSymbol, @NonNull IXTagQuoteRsp rsp) {
        PriceFormate priceFormateNew;
        PriceFormate priceFormateHigh;
        PriceFormate priceFormateLow;
        long symbolId = currentSymbol.getId();
        int pipsRatio = currentSymbol.getPipsRatio();
        int digits = currentSymbol.getDigits();
        int nPrice = rsp.getnPrice();
        priceFormateNew = priceToForamteBean(nPrice, symbolId, pipsRatio, digits);
        itemModel.newpriceFormate = priceFormateNew;

        IXTagQuoteTradeItem ixTagQuoteTradeItem = rsp.getIxTagQuoteTradeItems().get(0);


        int buyPrc = ixTagQuoteTradeItem.getBuyPrc();
        priceFormateHigh = priceToForamteBean(buyPrc, symbolId, pipsRatio, digits);
        itemModel.highpriceFormate = priceFormateHigh;
        int sellPrc = ixTagQuoteTradeItem.getSellPrc();
        priceFormateLow = priceToForamteBean(sellPrc, symbolId, pipsRatio, digits);
        itemModel.lowpriceFormate = priceFormateLow;
    }

    /***
     * 点差计算
     */
    public static void computerSpread(@NonNull ItemModel itemModel, @NonNull IxItemSymbol.item_symbol currentSymbol) {

        // Rebuilds each price string by joining its normal, bold and pips parts, which together
        // cover the whole formatted string. It subtracts low from high, scales by 10^digits,
        // divides by pipsRatio and formats the result to 1 digit. For example, 1.23456 minus
        // 1.23436 with digits 5 gives 20, and with pipsRatio 10 gives 2. Any failure, such as
        // formats not yet set by formatPrice, is caught and leaves spreadStr unchanged.
        try {
            String highprice;
            String lowprice;
            PriceFormate highpriceFormate = itemModel.highpriceFormate;
            highprice = highpriceFormate.normalStr + highpriceFormate.boldString + highpriceFormate.pipsRatioStrx;
            BigDecimal highpriceBigDecimal = new BigDecimal(highprice);

            PriceFormate lowpriceFormate = itemModel.lowpriceFormate;
            lowprice = lowpriceFormate.normalStr + lowpriceFormate.boldString + lowpriceFormate.pipsRatioStrx;
            BigDecimal lowPriceBigDecimal = new BigDecimal(lowprice);

            BigDecimal subtract = highpriceBigDecimal.subtract(lowPriceBigDecimal);
            int digits = currentSymbol.getDigits();
            double pow = Math.pow((double) 10, digits);
            String sPow = IXNumberUtils.formatScientific2Double(pow);
            BigDecimal bigDecimal = new BigDecimal(sPow);
            BigDecimal multiply = subtract.multiply(bigDecimal);
            int pipsRatio = currentSymbol.getPipsRatio();
            // A pipsRatio of 0 is treated as 1 so that divide never receives zero.
            if (pipsRatio == 0) {
                pipsRatio = 1;
            }
            BigDecimal bigDecimalpipsRatio = new BigDecimal(pipsRatio + "");
            // The int 4 is the BigDecimal.ROUND_HALF_UP mode. This overload keeps the scale of
            // multiply.
            BigDecimal divide = multiply.divide(bigDecimalpipsRatio, 4);
            String sdivide = formatePriceAccordingDigits(divide.toString(), 1);
            itemModel.spreadStr = sdivide;

        } catch (Exception e) {
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
                IXLog.d("ex " + "computerSpread点差计算异常");
            }
        }
    }


    /**
     * Thin wrapper over IXNumberUtils.ixKeepPrecision for a double price.
     */
    public static String formatePriceAccordingDigits(double realPrice, int digits) {
        String format = IXNumberUtils.ixKeepPrecision(realPrice, digits);
        return format;
    }

    /**
     * Same as the double overload, but for a price already held as a string.
     */
    public static String formatePriceAccordingDigits(String realPrice, int digits) {
        String format = IXNumberUtils.ixKeepPrecision(realPrice, digits);
        return format;
    }

    /**
     * 数值转化为样式格式的实体
     *
     * @param price       服务器的原始价格、未处理
     * @param symbolId    产品id
     * @param pipsRatio   点位乘数
     * @param digits      小数位数
     */
    @NonNull
    public static PriceFormate priceToForamteBean(int price, long symbolId, int pipsRatio, int digits) {

        String PipsRatioStrx = "";
        String normalStr;
        String boldString;
        // The raw integer price is converted using digits and formatted to a string. Every split
        // below works on that string's characters.
        double nReal = IXNumberUtils.formatNumberByDigit(price, digits);
        String format = formatePriceAccordingDigits(nReal, digits);
        IXLog.d("格式化 formatePrice format=" + format);

        // A pipsRatio of 0 is treated as 10, which gives a pips part of one character.
        if (pipsRatio == 0) {
            pipsRatio = 10;
        }
        int PipsRatioLength = getPointbyPipsRatio(pipsRatio);
        // With no pips part, the last two characters are bold. For "1.2345" that gives normalStr
        // "1.23" and boldString "45". For "12.3", the last two are ".3", so bold widens to "2.3"
        // and normalStr is "1".
        if (PipsRatioLength == 0) {
            boldString = format.substring(format.length() - 2, format.length());
            if (boldString.indexOf('.') == -1) {
                normalStr = format.substring(0, format.length() - 2);
            } else {
                boldString = format.substring(format.length() - 3, format.length());
                normalStr = format.substring(0, format.length() - 3);
            }
            IXLog.d("pfm SymbolId=" + symbolId + " nReal=" + nReal + " pipsRatio=" + pipsRatio + "  digits=" + digits + " format=" + format + "  normalStr=" + normalStr + " boldString=" + boldString);
        } else {
            // Each start index is clamped at 0 so a short string yields shorter parts instead of a
            // negative substring index.
            int i = format.length() - PipsRatioLength;
            if (i < 0) {
                i = 0;
            }
            // For example, with "1.23456" and pipsRatio 10 (one pips character), pipsRatioStrx is
            // "6", boldString is "45" and normalStr is "1.23".
            PipsRatioStrx = format.substring(i, format.length());
            int i1 = format.length() - PipsRatioLength - 2;
            if (i1 < 0) {
                i1 = 0;
            }
            boldString = format.substring(i1, format.length() - PipsRatioLength);
            if (boldString.indexOf('.') == -1) {
                int i2 = format.length() - PipsRatioLength - 2;
                if (i2 < 0) {
                    i2 = 0;
                }
                normalStr = format.substring(0, i2);
            } else {
                // The bold part includes the decimal point, so both the bold start and the normal
                // end move one character left, keeping two digits bold.
                i1 = i1 - 1;
                if (i1 < 0) {
                    i1 = 0;
                }
                boldString = format.substring(i1, format.length() - PipsRatioLength);
                int i2 = format.length() - PipsRatioLength - 2 - 1;
                if (i2 < 0) {
                    i2 = 0;
                }
                normalStr = format.substring(0, i2);
            }
            IXLog.d("pfm SymbolId=" + symbolId + " nReal=" + nReal + " pipsRatio=" + pipsRatio + "  digits=" + digits + " format=" + format + "  normalStr=" + normalStr + " boldString=" + boldString + " RatioStr=" + PipsRatioStrx);
        }
        PriceFormate priceFormate = new PriceFormate(normalStr, boldString, PipsRatioStrx);
        return priceFormate;
    }

    /**
     * 计算卖出下单深度价格算法
     */
    public static double computeSellDeepPrice(@Nullable ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems, double volum, int digit) {
        double sellTotalAveragePrice = 0;
        Double tmpLefttradeVolum = volum;//剩余的交易量
        int i = 0;
        if (ixTagQuoteTradeItems != null && ixTagQuoteTradeItems.size() > 0 && volum > 0) {
            for (int length = ixTagQuoteTradeItems.size(); i < length; i++) {
                IXTagQuoteTradeItem tagQuoteTradeItem = ixTagQuoteTradeItems.get(i);
                if (tmpLefttradeVolum - tagQuoteTradeItem.getSellVol() >= 0) {
                    tmpLefttradeVolum = tmpLefttradeVolum - tagQuoteTradeItem.getSellVol();
                    // The raw integer price is divided by IXNumberUtils.getDigits(digit) to get
                    // the real price before weighting it by volume.
                    sellTotalAveragePrice = sellTotalAveragePrice + (tagQuoteTradeItem.getSellPrc() * 1.0 / (IXNumberUtils.getDigits(digit))) * tagQuoteTradeItem.getSellVol();
                    if (i == length - 1) {//到头了，还有数据，进行清算处理
                        if (tmpLefttradeVolum > 0) {
                            sellTotalAveragePrice = sellTotalAveragePrice + (tagQuoteTradeItem.getSellPrc() * 1.0 / (IXNumberUtils.getDigits(digit))) * tmpLefttradeVolum;
                        }
                    }
                } else {
                    sellTotalAveragePrice = sellTotalAveragePrice + (tagQuoteTradeItem.getSellPrc() * 1.0 / (IXNumberUtils.getDigits(digit))) * tmpLefttradeVolum;
                    break;
                }
            }
            return sellTotalAveragePrice / volum;
        } else {
            return 0;
        }

    }

    /**
     * 计算买入下单深度价格算法
     */
    public static double computeBuyDeepPrice(@Nullable ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems, double volum, int digit) {
        double sellTotalAveragePrice = 0;
        Double tmpLefttradeVolum = volum;//剩余的交易量
        int i = 0;
        if (ixTagQuoteTradeItems != null && ixTagQuoteTradeItems.size() > 0 && volum > 0) {
            for (int length = ixTagQuoteTradeItems.size(); i < length; i++) {
                IXTagQuoteTradeItem tagQuoteTradeItem = ixTagQuoteTradeItems.get(i);
                if (tmpLefttradeVolum - tagQuoteTradeItem.getBuyVol() >= 0) {
                    tmpLefttradeVolum = tmpLefttradeVolum - tagQuoteTradeItem.getBuyVol();
                    sellTotalAveragePrice = sellTotalAveragePrice + (tagQuoteTradeItem.getBuyPrc() * 1.0 / (IXNumberUtils.getDigits(digit))) * tagQuoteTradeItem.getBuyVol();
                    if (i == length - 1) {//到头了，还有数据，进行清算处理
                        if (tmpLefttradeVolum > 0) {
                            sellTotalAveragePrice = sellTotalAveragePrice + (tagQuoteTradeItem.getBuyPrc() * 1.0 / (IXNumberUtils.getDigits(digit))) * tmpLefttradeVolum;
                        }
                    }
                } else {
                    sellTotalAveragePrice = sellTotalAveragePrice + (tagQuoteTradeItem.getBuyPrc() * 1.0 / (IXNumberUtils.getDigits(digit))) * tmpLefttradeVolum;
                    break;
                }
            }
            return sellTotalAveragePrice / volum;
        } else {
            return 0;
        }
    }

    //根据交易倍数获取点位的精度
    public static int getPointbyPipsRatio(int PipsRatio) {
        int point = 0;
        while (PipsRatio >= 10) {
            PipsRatio = PipsRatio / 10;
            point++;
        }
        return point;
    }


}
