/*
 * Builds order-request protobuf messages and computes the values shown on order screens. Each
 * set*Item method builds an item_order for one order type (market 1, limit 2, stop 3 in the type
 * field), taking the account id from SharedPreferencesUtils, and attaches it to a proto_order_add
 * builder. setOrderHeader fills the same builder's header with the user token, so both must be
 * applied before the request is built. copyValue, newAndCalculate and assignment move quotes and
 * computed values between IXOrderCollection instances. The two *Rang methods turn a symbol's stop
 * levels into a price bound for pending orders.
 */
package com.syveno.android.core.utils;

import android.support.annotation.NonNull;

import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.order.IXOrderCollection;

import ix.IxItemOrder;
import ix.IxItemSymbol;
import ix.IxProtoHeader;
import ix.IxProtoOrder;

/**
 * @Description : 下单 设置请求包
 */

public class IXOrderUtil {

    /**
     * 交易 -> 确认下单 -> 请求包
     */
    public static void setOrderHeader(@NonNull IxProtoOrder.proto_order_add.Builder b_proto_order_add) {
        // 设置 b_proto_order_add 的包头
        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
        // The token is read at call time, so a header built before login or a token change carries
        // the old value.
        String token = SharedPreferencesUtils.getInstance().getUserToken();
        header.setToken(token);
        IxProtoHeader.item_header h_proto_order_add = header.build();
        b_proto_order_add.setHeader(h_proto_order_add);
    }

    /**
     * 市价单 请求包
     */

    public static void setMarketOrderItem(@NonNull
                                          IxProtoOrder.proto_order_add.Builder
                                                  b_proto_order_add,
                                          IxItemSymbol.item_symbol itemSymbol,
                                          int orderDirection,
                                          IXOrderCollection IXOrderCollection,
                                          double orderNumber,
                                          double stopLoss,
                                          double takeProfit) {
        // The parameter has the same name as its class, so this reads the instance's mQuotRsp
        // field. With no quote the method returns without attaching any order, so the caller's
        // builder keeps whatever order it already held.
        if (IXOrderCollection.mQuotRsp != null) {
            IxItemOrder.item_order.Builder b_item_order = IxItemOrder.item_order.newBuilder();
            long accountiId = SharedPreferencesUtils.getInstance().getAccountId();
            b_item_order.setAccountid(accountiId);
            b_item_order.setSymbol(itemSymbol.getName());
            b_item_order.setSymbolid(itemSymbol.getId());
            b_item_order.setCreateTime(IXTimeUtil.getTime());
            // 客户端类型：Android
            b_item_order.setClientType(3);
            //1买进 2卖出
            if (orderDirection == 1) {
                // Only 1 means buy; any other value, such as 0 or 3, is sent as direction 2.
                b_item_order.setDirection(1);
            } else {
                b_item_order.setDirection(2);
            }
            // 滑点设置
            b_item_order.setPriceRange(10000);
            // Reference and request price both come from getTopPrice, so the request carries the
            // current quote price rather than a user price.
            b_item_order.setRefPrice(IXOrderCollection.getTopPrice());
            b_item_order.setRequestPrice(IXOrderCollection.getTopPrice());
            //类型  1市价 2限价 3止损
            b_item_order.setType(1);
            //有效期 当日有效
            b_item_order.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);
            // Zero stop-loss or take-profit means none: the field is left unset rather than sent
            // as 0.
            b_item_order.setRequestVolume(orderNumber);
            if(stopLoss != 0){
                b_item_order.setStopLoss(stopLoss);
            }
            if(takeProfit != 0){
                b_item_order.setTakeProfit(takeProfit);
            }
            IxItemOrder.item_order h_item_order = b_item_order.build();
            b_proto_order_add.setOrder(h_item_order);
        }
    }


    /**
     * 挂单 止损 请求包
     */
    public static void setStopOrderItem(@NonNull IxProtoOrder.proto_order_add.Builder
                                                b_proto_order_add,
                                        IxItemSymbol.item_symbol itemSymbol,
                                        int orderDirection,
                                        double orderPrice,
                                        double orderNumber,
                                        String orderEffectiveDate,
                                        double stopLoss,
                                        double takeProfit) {

        // Stop orders need no quote; both request and reference price are the user's orderPrice.
        IxItemOrder.item_order.Builder b_item_order = IxItemOrder.item_order.newBuilder();
        long accountiId = SharedPreferencesUtils.getInstance().getAccountId();
        b_item_order.setAccountid(accountiId);
        //成交价
        b_item_order.setRequestPrice(orderPrice);
        b_item_order.setRefPrice(orderPrice);
        //方向
        if (orderDirection == 1) {
            b_item_order.setDirection(1);
        } else {
            b_item_order.setDirection(2);
        }
        b_item_order.setClientType(3);
        //类型
        b_item_order.setType(3);
        //符号名称
        b_item_order.setSymbol(itemSymbol.getName());
        //id
        b_item_order.setSymbolid(itemSymbol.getId());
        //下单量（手数）
        b_item_order.setRequestVolume(orderNumber);

        // 滑点设置
        b_item_order.setPriceRange(10000);

        // Zero is treated as none here, as in the market builder.
        if(stopLoss != 0){
            b_item_order.setStopLoss(stopLoss);
        }
        if(takeProfit != 0){
            b_item_order.setTakeProfit(takeProfit);
        }

        //有效期，"1" = 本周有效 其他 = 当日有效
        if (orderEffectiveDate.equals("1")) {
            // orderEffectiveDate must not be null, because equals is called on it. Only the exact
            // string "1" gives a weekly expiry; everything else, including "", is daily.
            b_item_order.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_WEEKLY);
        } else {
            b_item_order.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);
        }
        //创建下单时间
        b_item_order.setCreateTime(IXTimeUtil.getTime());
        IxItemOrder.item_order h_item_order = b_item_order.build();
        b_proto_order_add.setOrder(h_item_order);
    }


    /**
     * 挂单 限价 请求包
     */
    public static void setLimitOrderItem(@NonNull IxProtoOrder.proto_order_add.Builder
                                                 b_proto_order_add,
                                         IxItemSymbol.item_symbol itemSymbol,
                                         int orderDirection,
                                         double orderPrice,
                                         String orderEffectiveDate,
                                         double orderNumber,
                                         double stopLoss,
                                         double takeProfit) {
        // Limit orders send the user price as request price only; unlike the stop builder, no
        // reference price or price range is set here.
        IxItemOrder.item_order.Builder b_item_order = IxItemOrder.item_order.newBuilder();
        long accountiId = SharedPreferencesUtils.getInstance().getAccountId();

        b_item_order.setAccountid(accountiId);
        //符号名称
        b_item_order.setSymbol(itemSymbol.getName());
        //id
        b_item_order.setSymbolid(itemSymbol.getId());
        //创建下单时间
        b_item_order.setCreateTime(IXTimeUtil.getTime());

        b_item_order.setClientType(3);

        //方向
        if (orderDirection == 1) {
            b_item_order.setDirection(1);
        } else {
            b_item_order.setDirection(2);
        }
        //下单量（手数）
        b_item_order.setRequestVolume(orderNumber);
        // 有效期，"1" = 本周 其他 = 当日
        if (orderEffectiveDate.equals("1")) {
            // Same expiry rule as the stop builder: only "1" means weekly, and a null string
            // throws.
            b_item_order.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_WEEKLY);
        } else {
            b_item_order.setExpireType(IxItemOrder.item_order.eexpire.EXPIRE_DAILY);
        }
        //类型
        b_item_order.setType(2);
        //成交价
        b_item_order.setRequestPrice(orderPrice);

        // Unset when zero, so a limit order with 0 for either value carries neither field.
        if(stopLoss != 0){
            b_item_order.setStopLoss(stopLoss);
        }
        if(takeProfit != 0){
            b_item_order.setTakeProfit(takeProfit);
        }

        IxItemOrder.item_order h_item_order = b_item_order.build();
        b_proto_order_add.setOrder(h_item_order);
    }


    //返回一次点差
    public static double getStep(IxItemSymbol.item_symbol itemSymbol) {
        // A null symbol gives a step of 0 rather than throwing.
        if (itemSymbol == null) {
            return 0;
        }
        // Step = 10^-digits × pipsRatio. For digits 5 and pipsRatio 10: 0.00001 × 10 = 0.0001.
        return 1 * 1.0 / Math.pow(10, itemSymbol.getDigits()) * itemSymbol.getPipsRatio();
    }

    /**
     * 复制数据
     */
    public static IXOrderCollection copyValue(IXOrderCollection IXOrderCollection) {
        // Builds a new collection and passes each getter's value to the new instance's setter; the
        // source is left unchanged.
        IXOrderCollection itemModel = new IXOrderCollection();

        itemModel.setTopBuyPrice(IXOrderCollection.getTopBuyPrice());
        itemModel.setTopSellPrice(IXOrderCollection.getTopSellPrice());
        itemModel.setLastPrice(IXOrderCollection.getLastPrice());
        itemModel.setDeepSellPrices(IXOrderCollection.getDeepSellPrices());
        itemModel.setDeepBuyPrices(IXOrderCollection.getDeepBuyPrices());
        itemModel.setOrderDirection(IXOrderCollection.getOrderDirection());
        itemModel.setSymbolToSymbol(IXOrderCollection.getSymbolToSymbol());

        itemModel.setmToAccountQuotRsp(IXOrderCollection.getmToAccountQuotRsp());
        itemModel.setmToUsdQuotRsp(IXOrderCollection.getmToUsdQuotRsp());

        // When the symbol's own quote has the same code id as the to-account conversion quote, the
        // copy uses the symbol's own quote for the conversion too. Both quotes are null-checked,
        // but getStk() is not.
        if (IXOrderCollection.getmToAccountQuotRsp()!=null && IXOrderCollection.getmQuotRsp() != null && IXOrderCollection.getmQuotRsp().getStk().getnCodeID()==IXOrderCollection.getmToAccountQuotRsp().getStk().getnCodeID()){
            itemModel.setmToAccountQuotRsp(IXOrderCollection.getmQuotRsp());
        }

        // Same rule for the to-USD conversion quote.
        if (IXOrderCollection.getmToUsdQuotRsp()!=null && IXOrderCollection.getmQuotRsp() != null && IXOrderCollection.getmQuotRsp().getStk().getnCodeID()==IXOrderCollection.getmToUsdQuotRsp().getStk().getnCodeID()){
            itemModel.setmToUsdQuotRsp(IXOrderCollection.getmQuotRsp());
        }

        itemModel.setmQuotRsp(IXOrderCollection.getmQuotRsp());

        itemModel.setItemModel(IXOrderCollection.getItemModel());
        itemModel.setNumber(IXOrderCollection.getNumber());

        itemModel.setIxTagLastCloseRsp(IXOrderCollection.getIxTagLastCloseRsp());

        return itemModel;
    }


    /**
     * 重新计算值
     */
    public static IXOrderCollection newAndCalculate(IXOrderCollection IXOrderCollection,
                                                    IxItemSymbol.item_symbol itemSymbol) {
        //手数
        if (IXOrderCollection.mQuotRsp != null) {
            //计算手续费
            IXOrderCollection.calculateCommission(IXOrderCollection.getNumber(), itemSymbol);
        }

        // Depth prices need a quote with at least one trade item and a non-zero volume. Otherwise
        // deepBuyPrices and deepSellPrices keep their previous values. The commission above needs
        // only the quote.
        if (IXOrderCollection.mQuotRsp != null && IXOrderCollection.mQuotRsp.getIxTagQuoteTradeItems().size() > 0 && IXOrderCollection.getNumber() != 0) {
            //计算深度
            IXOrderCollection.deepBuyPrices = QuoteUtil.computeBuyDeepPrice(IXOrderCollection.mQuotRsp.getIxTagQuoteTradeItems(), IXOrderCollection.getNumber(), itemSymbol.getDigits());
            // Writes the public fields of the passed instance directly; the method mutates and
            // returns that same object.
            IXOrderCollection.deepSellPrices = QuoteUtil.computeSellDeepPrice(IXOrderCollection.mQuotRsp.getIxTagQuoteTradeItems(), IXOrderCollection.getNumber(), itemSymbol.getDigits());
        }

        //计算保证金
        IXOrderCollection.calculateSymbolMargin(IXOrderCollection.getNumber(), itemSymbol.getId(), IXOrderCollection.getTopPrice());

        //计算涨跌幅
        IXTagQuoteRsp IXTagQuoteRsp = IXOrderCollection.getmQuotRsp();
        // Price change is computed only with a quote present; either way two debug lines are
        // logged.
        if (IXTagQuoteRsp != null) {
            IXLog.d("uopu  \u8be6\u60c54");
            IXLog.d("uopu \u5f00\u59cb\u8ba1\u7b97\u6da8\u8dcc\u5e45");
            // Uses the previous close response kept on the collection, which copyValue carries
            // over.
            QuoteUtil.computerPriceRange(IXOrderCollection.getItemModel(),
                    itemSymbol, IXOrderCollection.getmQuotRsp(),
                    IXOrderCollection.getIxTagLastCloseRsp());

            QuoteUtil.computerDPrice(IXOrderCollection.getItemModel(), IXOrderCollection.getmQuotRsp());
        } else {
            IXLog.d("uopu  \u8be6\u60c55");
            IXLog.d("uopu \u884c\u60c5\u4e3anull");
        }

        return IXOrderCollection;
    }

    /**
     * 将数据赋值给别的对象
     *
     * @param target
     * @param source
     */
    public static void assignment(IXOrderCollection target, IXOrderCollection source) {

        // Copies only the item model, the total margin and the commission string; all other fields
        // of target stay as they were. Both ixOrderValue objects must be non-null.
        target.setItemModel(source.getItemModel());

        target.ixOrderValue.setTotalMarginValue(source.ixOrderValue.getTotalMarginValue());

        // 手续费
        target.ixOrderValue.setTotalCommissionConvertStr(source.ixOrderValue.getTotalCommissionConvertStr());
    }

    /**
     * True when symbolId is the id of the to-account or the to-USD conversion symbol, so a quote
     * for it affects this order's conversions. A null argument throws.
     */
    public static boolean isRelateSymbolPrice(long symbolId, IXSymbolToSymbols IXSymbolToSymbols) {
        if ((IXSymbolToSymbols.getToAcccontSymbol() != null
                &&
                symbolId == IXSymbolToSymbols.getToAcccontSymbol().getId())

                ||

                (IXSymbolToSymbols.getToUsdSymbol() != null
                        &&
                        symbolId == IXSymbolToSymbols.getToUsdSymbol().getId())
                ) {
            return true;
        }
        return false;
    }

    /**
     * 计算挂单-限价单范围
     */
    public static double calculateLimitOrderRang(int orderDirection,
                                                 IxItemSymbol.item_symbol itemSymbol,
                                                 double orderPrice,
                                                 int hangOrderType ) {
        /**
         * 计算挂单-限价单范围
         * 规格
         * Min=StopLevel*Point 最小值
         * Max=MaxStopLevel*Point 最大值
         * （StopLevel、MaxStopLevel是品种配置值）
         * （0 < Max < 任意值，0 < Min < Max）
         * 买：
         * 最小值=报价-Min
         * 最大值=报价-Max
         * 卖：
         * 最小值=报价+Min
         * 最大值=报价+Max
         */
        //StopLevel、MaxStopLevel
        final int minStep = itemSymbol.getStopLevel();
        // Stop levels count in pip steps of 10^-digit × pipsRatio, the same step getStep returns.
        final int maxStep = itemSymbol.getMaxstopLevel();
        //位数
        final int digit = itemSymbol.getDigits();
        //点差系数
        final int ratio = itemSymbol.getPipsRatio();
        double orderPriceRang;
        // hangOrderType 1 bounds buy with the min level and sell with the max level; any other
        // type swaps them. Buy always subtracts from the price and sell adds.
        if( hangOrderType == 1 ){
            if (orderDirection == 1) {
                //买：最小值=报价-Min
                orderPriceRang = orderPrice - ((1 * 1.0 / Math.pow(10, digit) * ratio) * minStep);
                // Example: digits 5, ratio 10, stopLevel 20, price 1.10000, buy, type 1 gives 1.1
                // − 0.0001 × 20 = 1.098. keepPrecision then rounds it to 5 digits.
                orderPriceRang = IXNumberUtils.keepPrecision(orderPriceRang, digit);
            } else {
                //卖：最大值=报价+Max
                orderPriceRang = orderPrice + ((1 * 1.0 / Math.pow(10, digit) * ratio) * maxStep);
                // With maxStopLevel 500 the same sell gives 1.1 + 0.05 = 1.15.
                orderPriceRang = IXNumberUtils.keepPrecision(orderPriceRang, digit);
            }
        }else {
            if (orderDirection == 1) {
                //买：最大值=报价-Max
                orderPriceRang = orderPrice - ((1 * 1.0 / Math.pow(10, digit) * ratio) * maxStep);
                orderPriceRang = IXNumberUtils.keepPrecision(orderPriceRang, digit);
            } else {
                //卖：最小值=报价+Min
                orderPriceRang = orderPrice + ((1 * 1.0 / Math.pow(10, digit) * ratio) * minStep);
                orderPriceRang = IXNumberUtils.keepPrecision(orderPriceRang, digit);
            }
        }

        return orderPriceRang;
    }

    /**
     * 计算挂单-止损单范围
     */
    public static double calculateStopOrderRang(int orderDirection,
                                                IxItemSymbol.item_symbol itemSymbol,
                                                double orderPrice,
                                                int hangOrderType )  {
        //StopLevel、MaxStopLevel
        final int minStep = itemSymbol.getStopLevel();
        final int maxStep = itemSymbol.getMaxstopLevel();
        //位数
        final int digit = itemSymbol.getDigits();
        //点差系数
        final int ratio = itemSymbol.getPipsRatio();
        double orderPriceRang;
        // Mirror of the limit rule: buy adds to the price and sell subtracts. Type 1 uses the max
        // level for buy and the min level for sell; other types swap them.
        if( hangOrderType == 1 ){
            if (orderDirection == 1) {
                //买：最大值=报价+Max
                orderPriceRang = orderPrice + ((1 * 1.0 / Math.pow(10, digit) * ratio) * maxStep);
                // Example: digits 5, ratio 10, maxStopLevel 500, price 1.10000, buy, type 1 gives
                // 1.1 + 0.0001 × 500 = 1.15.
                orderPriceRang = IXNumberUtils.keepPrecision(orderPriceRang, digit);
            } else {
                //卖：最小值=报价-Min
                orderPriceRang = orderPrice - ((1 * 1.0 / Math.pow(10, digit) * ratio) * minStep);
                orderPriceRang = IXNumberUtils.keepPrecision(orderPriceRang, digit);
            }
        }else {
            if (orderDirection == 1) {
                //买：最小值=报价+Min
                orderPriceRang = orderPrice + ((1 * 1.0 / Math.pow(10, digit) * ratio) * minStep);
                // With stopLevel 20, a buy of another type gives 1.1 + 0.002 = 1.102, rounded to
                // digit places.
                orderPriceRang = IXNumberUtils.keepPrecision(orderPriceRang, digit);
            } else {
                //卖：最大值=报价-Max
                orderPriceRang = orderPrice - ((1 * 1.0 / Math.pow(10, digit) * ratio) * maxStep);
                orderPriceRang = IXNumberUtils.keepPrecision(orderPriceRang, digit);
            }
        }

        // If the symbol's levels are 0, the bound equals orderPrice, rounded to digit places.
        return orderPriceRang;
    }

}
