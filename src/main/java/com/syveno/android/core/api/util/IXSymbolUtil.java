/*
 * Converts between the app's quote beans and the quote service's protobuf messages. It builds the
 * byte payload of a subscription request from stock ids, and parses snapshot, pushed, candlestick
 * and previous-close responses into beans. A stock id pairs a symbol id with an exchange id, which
 * is looked up through the local symbol and symbol-category stores and falls back to 0 when a
 * lookup finds nothing. Tick conversion also widens each depth level by the symbol's spread points
 * from the spread manager. Parse failures are caught and printed, so callers get an empty or
 * partly filled result, or null for a push, rather than an exception.
 */
package com.syveno.android.core.api.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteKdataRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXSpreadManager;
import com.syveno.android.core.net.common.mac.IXByteUtil;
import com.syveno.android.core.net.common.mac.IXTCPHQPackageHeader;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.utils.IXTimeUtil;

import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemTick;
import ix.IxProtoQuote;

import java.util.ArrayList;
import java.util.List;

public class IXSymbolUtil {

    //  商品深度价格个数
    private static final int DEEP_PRICE_COUNT = 5;

    /**
     * Builds up to three stock ids for a symbol, in this order: the position symbol, its USD
     * conversion symbol and its account-currency conversion symbol, skipping any that is null.
     * Each id takes the market id of that symbol's category, or 0 if the category is not in the
     * local store. Duplicates are not removed, so related symbols that are the same symbol give
     * repeated entries.
     */
    @NonNull
    public static ArrayList<IXStkID> getStkID(long symbolID) {
        ArrayList<IXStkID> ixStkIDArrayList = new ArrayList<>();
        IXSymbolToSymbols symbolToSymbols = IXPositionUtil.getSymbolToSymbols(symbolID);
        IxItemSymbol.item_symbol positionSymbol = symbolToSymbols.getPositionSymbol();
        IxItemSymbol.item_symbol toUsdSymbol = symbolToSymbols.getToUsdSymbol();
        IxItemSymbol.item_symbol toAccountSymbol = symbolToSymbols.getToAcccontSymbol();

        // One category store instance serves all three lookups below.
        IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
        IxItemSymbolCata.item_symbol_cata itemSymbolCata;
        if (positionSymbol != null) {
            IXStkID ixStkID = new IXStkID();
            itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(positionSymbol.getSymbolCataid());
            ixStkID.setcExchID(itemSymbolCata == null ? 0 : itemSymbolCata.getMarketid());
            ixStkID.setnCodeID(positionSymbol.getId());
            ixStkIDArrayList.add(ixStkID);
        }

        if (toUsdSymbol != null) {
            IXStkID ixStkID = new IXStkID();
            itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(toUsdSymbol.getSymbolCataid());
            ixStkID.setcExchID(itemSymbolCata == null ? 0 : itemSymbolCata.getMarketid());
            ixStkID.setnCodeID(toUsdSymbol.getId());
            ixStkIDArrayList.add(ixStkID);
        }

        if (toAccountSymbol != null) {
            IXStkID ixStkID = new IXStkID();
            itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(toAccountSymbol.getSymbolCataid());
            ixStkID.setcExchID(itemSymbolCata == null ? 0 : itemSymbolCata.getMarketid());
            ixStkID.setnCodeID(toAccountSymbol.getId());
            ixStkIDArrayList.add(ixStkID);
        }

        return ixStkIDArrayList;
    }

    /**
     * Inserts a decimal point digit places from the right of an integer price string; a digit of 0
     * or less returns the string unchanged. A longer string is split, e.g. "123456" with digit 2
     * gives "1234.56". Otherwise it is left-padded with zeros to digit characters and prefixed
     * with "0.", e.g. "5" with digit 3 gives "0.005" and "12" with digit 2 gives "0.12".
     */
    @NonNull
    public static String formatePrice(@NonNull String price, int digit) {
        if (digit > 0) {
            if (price.length() > digit) {
                price = price.substring(0, price.length() - digit) + "." + price.substring(price.length() - digit);
            } else {
                String newString = price;
                for (int i = 0, length = digit - price.length(); i < length; i++) {
                    newString = "0" + newString;
                }
                newString = "0." + newString;
                price = newString;
            }
        }
        return price;
    }

    /**
     * marketId   long转化为 int
     */
    public static int marketIdLongToShort(long marketId) {
        // A plain narrowing cast keeps only the low 32 bits of the value.
        return (int) marketId;
    }

    /**
     * @param ixStkIDs 要订阅的商品
     * @return 订阅行情的组合
     */
    @Nullable
    public static synchronized byte[] stkIDToBytes(@Nullable ArrayList<IXStkID> ixStkIDs) {
        byte[] bs = null;
        if (ixStkIDs == null || ixStkIDs.size() == 0) {
            return null;
        }
        IxProtoQuote.proto_quote_sub_req.Builder builders = IxProtoQuote.proto_quote_sub_req.newBuilder();
        IxItemTick.item_stk.Builder builder;
        try {
            for (int i = 0; i < ixStkIDs.size(); i++) {
                // A fresh builder for each entry keeps fields from the previous stock out of the
                // next one.
                builder = IxItemTick.item_stk.newBuilder();
                IXStkID ixStkID = ixStkIDs.get(i);
                if (ixStkID != null) {
                    builder.setId(ixStkID.getnCodeID());
                    builder.setMarketid(ixStkID.getcExchID());
                    builders.addStk(builder);
                }
            }
        } catch (Exception e) {
            // 出错时只打包已加入的商品
        }
        IxProtoQuote.proto_quote_sub_req p = builders.build();
        bs = p.toByteArray();
        return bs;
    }

    /**
     * 解析即时行情响应返回内容
     *
     * @param param 消息
     * @return
     */
    @NonNull
    public static ArrayList<IXTagQuoteRsp> forAnalysisIXItemTick(@NonNull IXInnerResponseParam param) {
        ArrayList<IXTagQuoteRsp> list = new ArrayList<>();
        byte[] body = param.getBody();
        try {
            IxProtoQuote.proto_quote_sub_rsp p = IxProtoQuote.proto_quote_sub_rsp.parseFrom(body);
            if (p.getTickList() != null) {
                int size = p.getTickList().size();
                IXTagQuoteRsp tagQuoteRsp;
                IXStkID stk;
                List<IxItemTick.item_tick> tickList = p.getTickList();
                IxItemTick.item_tick itemTick;
                long nCodeID;
                int nPrice;
                long n1970Time;

                int nHigh;
                int nLow;
                for (int i = 0; i < size; i++) {
                    itemTick = tickList.get(i);
                    tagQuoteRsp = toIXTagQuoteRsp(itemTick);
                    nPrice = tagQuoteRsp.getnPrice();
                    stk = tagQuoteRsp.getStk();
                    nCodeID = stk.getnCodeID();
                     nHigh = tagQuoteRsp.getnHigh();
                     nLow = tagQuoteRsp.getnLow();
                    n1970Time = tagQuoteRsp.getN1970Time();
                    IXLog.d("spreadPointxxx2 trf" + nCodeID + "   nPrice=" + nPrice + "   nHigh=" + nHigh + "   nLow=" + nLow + "   n1970Time=" + n1970Time);
                    list.add(tagQuoteRsp);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 解析推送的即时行情响应返回内容
     *
     * @param param 消息
     * @return
     */
    public static IXTagQuoteRsp forAnalysisIXItemTickByPush(@NonNull IXInnerResponseParam param) {
        IXTagQuoteRsp tagQuoteRsp;
        byte[] body = param.getBody();
        IXLog.d("spreadPointxxx2 SDFG forAnalysisIXItemTickByPush 解析前的body.length=" + body.length);
        try {
            IxProtoQuote.proto_quote_pub p = IxProtoQuote.proto_quote_pub.parseFrom(body);
            IxItemTick.item_tick itemTick = p.getTick();
            tagQuoteRsp = toIXTagQuoteRsp(itemTick);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            IXLog.d("spreadPointxxx2 异常 解析前的body.length=" + e.getMessage());
            tagQuoteRsp = null;
        }
        return tagQuoteRsp;
    }

    /**
     * 转化行情
     *
     * @param itemTick
     * @return
     */
    @NonNull
    private static IXTagQuoteRsp toIXTagQuoteRsp(@NonNull IxItemTick.item_tick itemTick) {
        IXTagQuoteRsp ixTagQuoteRsp = new IXTagQuoteRsp();
        IXStkID ixStkID = new IXStkID();

        //----------ID----------
        long symbolid = itemTick.getId();
        ixStkID.setnCodeID(symbolid);
        //----------ID----------


        int spreadPointSum = IXSpreadManager.getInstance().getSpreadPointSum(symbolid);

        //----------商品目录----------
        IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        // The exchange id comes from the symbol's category. It is 0 when either the symbol or its
        // category is missing from the local store.
        IxItemSymbol.item_symbol itemSymbol = ixdbSymbolMgr.querySymbolById(itemTick.getId());
        if (itemSymbol != null) {
            long symbolCataid = itemSymbol.getSymbolCataid();
            IXDBSymbolCataMgr ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
            IxItemSymbolCata.item_symbol_cata itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(symbolCataid);
            //----------交易所----------
            if (itemSymbolCata != null) {
                int marketId = itemSymbolCata.getMarketid();
                //---------目录父ID为6001时 市场ID取parentId
                if (itemSymbolCata.getParentid() == 6001) {
                    ixStkID.setcExchID((int) itemSymbolCata.getParentid());
                } else {
                    ixStkID.setcExchID(marketId);
                }
                //----------交易所----------
            } else {
                ixStkID.setcExchID(0);
            }
            //----------商品目录----------
        } else {
            ixStkID.setcExchID(0);
        }
        //----------商品目录----------


        ixTagQuoteRsp.setnVolume(itemTick.getVolume());
        ixTagQuoteRsp.setnAmount(itemTick.getAmount());
        ixTagQuoteRsp.setnPrice(itemTick.getPrice());
        ixTagQuoteRsp.setN1970Time(itemTick.getTime());
        ixTagQuoteRsp.setnOpen(itemTick.getOpen());
        ixTagQuoteRsp.setStk(ixStkID);


        List<IxItemTick.item_tick_deep> tickDeepList = itemTick.getTickDeepList();
        IXLog.d("qw   nCodeID=" + itemTick.getId() + "   nPrice=" + itemTick.getPrice() + "  n1970Time=" + itemTick.getTime());
        // Extra depth logging for one fixed symbol id, only in debuggable builds; it does not
        // change the result.
        if (IXLog.isDebuggable()) {
            if (itemTick.getId() == 122001) {
                if (tickDeepList != null) {
                    IXLog.d("kkrt 模拟货币 深度价格 tickDeepList  size=" + tickDeepList.size() + "  nCodeID=" + itemTick.getId() + "   nPrice=" + itemTick.getPrice() + "  n1970Time=" + itemTick.getTime());
                } else {
                    IXLog.d("kkrt 模拟货币 深度价格没有");
                }
            }
        }
        // Without depth levels the trade-item list is never set on the bean.
        if (tickDeepList != null && tickDeepList.size() > 0) {
            ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = new ArrayList<>();
            IXTagQuoteTradeItem iXTagQuoteTradeItem;
            int i;
            int size;
            IxItemTick.item_tick_deep itemTickDeep;
            int SellPrc;
            int BuyPrc;
            int buyPrc;
            int sellPrc;
            for (i = 0, size = tickDeepList.size(); i < size; i++) {
                itemTickDeep = tickDeepList.get(i);
                SellPrc = itemTickDeep.getPriceBid();
                BuyPrc = itemTickDeep.getPriceAsk();
                long SellVol = itemTickDeep.getVolumeBid();
                long BuyVol = itemTickDeep.getVolumeAsk();
                // Splits the spread across both sides, lowering the bid and raising the ask; for
                // an odd sum the bid takes the larger half. E.g. with sum 5, bid 10000 becomes
                // 9997 and ask 10002 becomes 10004; with sum 4 the bid drops by 2 and the ask
                // rises by 2.
                if (spreadPointSum % 2 == 0) {
                    sellPrc = SellPrc - spreadPointSum / 2;
                    buyPrc = BuyPrc + spreadPointSum / 2;
                } else {
                    sellPrc = SellPrc - (spreadPointSum + 1) / 2;
                    buyPrc = BuyPrc + (spreadPointSum - 1) / 2;
                }
                // If the adjusted bid ends above the ask, both collapse to their integer midpoint,
                // e.g. bid 105 and ask 101 both become 103.
                if (sellPrc > buyPrc) {
                    sellPrc = buyPrc = (sellPrc + buyPrc) / 2;
                }

                // The buy side takes the adjusted ask and the sell side the adjusted bid.
                iXTagQuoteTradeItem = new IXTagQuoteTradeItem();
                iXTagQuoteTradeItem.setBuyPrc(buyPrc);
                // Volumes are integer-divided by 10000, so 25000 becomes 2 and anything under
                // 10000 becomes 0.
                iXTagQuoteTradeItem.setBuyVol(BuyVol / 10000);
                IXLog.d("SDFG ID:" + itemTick.getId() + "行情回来了  卖的手数:" + SellVol + " 最新价:" + SellPrc + "  ");

                iXTagQuoteTradeItem.setSellPrc(sellPrc);
                iXTagQuoteTradeItem.setSellVol(SellVol / 10000);
                ixTagQuoteTradeItems.add(iXTagQuoteTradeItem);

            }

            ixTagQuoteRsp.setIxTagQuoteTradeItems(ixTagQuoteTradeItems);
        }
        return ixTagQuoteRsp;
    }

    /**
     * 解析k线结果
     *
     * @param ixInnerResponseParam
     * @return
     */
    @NonNull
    public static IXTagQuoteKdataRsp forAnalysisIXTagKayLineRspNew(@NonNull IXInnerResponseParam ixInnerResponseParam) {
        byte[] body = ixInnerResponseParam.getBody();
        IXTagQuoteKdataRsp ixTagQuoteKdataRsp = new IXTagQuoteKdataRsp();
        try {
            IxProtoQuote.proto_quote_kdata_rsp p = IxProtoQuote.proto_quote_kdata_rsp.parseFrom(body);
            ixTagQuoteKdataRsp.setCount(p.getCount());
            ixTagQuoteKdataRsp.setOffset(p.getOffset());
            ixTagQuoteKdataRsp.setTotal(p.getTotal());
            List<IxItemTick.item_tick_kline> kDataList = p.getKdataList();
            ArrayList<IXTagKayLineRsp> lineRsps = new ArrayList<>();
            if (kDataList != null && kDataList.size() > 0) {
                int size = kDataList.size();
                IxItemTick.item_tick_kline itemTickKline;
                IXTagKayLineRsp ixTagKayLineRsp;
                for (int i = 0; i < size; i++) {
                    itemTickKline = kDataList.get(i);
                    ixTagKayLineRsp = new IXTagKayLineRsp();

                    String date = IXTimeUtil.string2GTM8zone(itemTickKline.getTime());

                    ixTagKayLineRsp.setN1970Time(date);
                    ixTagKayLineRsp.setLong1970Time(itemTickKline.getTime());
                    ixTagKayLineRsp.setnOpen(itemTickKline.getPriceOpen());
                    ixTagKayLineRsp.setnHigh(itemTickKline.getPriceHigh());
                    ixTagKayLineRsp.setnLow(itemTickKline.getPriceLow());
                    ixTagKayLineRsp.setnClose(itemTickKline.getPriceClose());
                    ixTagKayLineRsp.setnAmount(itemTickKline.getAmount());
                    ixTagKayLineRsp.setnVolume(itemTickKline.getVolume());
                    ixTagKayLineRsp.setId(itemTickKline.getId());
                    ixTagKayLineRsp.setType(itemTickKline.getType());
                    lineRsps.add(ixTagKayLineRsp);

                }
            }
            // The list is set even when empty, so a parsed response always carries a non-null bar
            // list.
            ixTagQuoteKdataRsp.setIxTagKayLineRsp(lineRsps);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return ixTagQuoteKdataRsp;
    }


    /**
     * 昨结算请求返回
     *
     * @param ixInnerResponseParam
     * @return
     */
    @NonNull
    public static ArrayList<IXTagLastCloseRsp> forAnaylysisIXTagLastCloseRspNew(@NonNull IXInnerResponseParam ixInnerResponseParam) {
        byte[] body = ixInnerResponseParam.getBody();
        ArrayList<IXTagLastCloseRsp> list = new ArrayList<>();
        IXLog.d("qzj 解析server返回的  昨日收盘价 1");
        try {
            IxProtoQuote.proto_quote_close_price_rsp p = IxProtoQuote.proto_quote_close_price_rsp.parseFrom(body);
            IXLog.d("qzj 解析server返回的  昨日收盘价 2 protoQuoteClosePriceRsp=" + p);
            List<IxItemTick.item_quote_close_price> closePriceList = p.getClosePriceList();
            if (closePriceList != null && closePriceList.size() > 0) {
                int size = p.getClosePriceList().size();
                IxItemTick.item_quote_close_price close_price;
                IXTagLastCloseRsp tagLastCloseRsp;
                IXStkID ixStkID;
                for (int i = 0; i < size; i++) {
                    // Reads by index from the message, in the same order as the list checked
                    // above.
                    close_price = p.getClosePrice(i);
                    tagLastCloseRsp = new IXTagLastCloseRsp();
                    ixStkID = new IXStkID();
                    ixStkID.setcExchID(close_price.getMarketid());
                    ixStkID.setnCodeID(close_price.getId());
                    tagLastCloseRsp.setStkID(ixStkID);
                    tagLastCloseRsp.setnLastClose(close_price.getPrice());
                    list.add(tagLastCloseRsp);
                }

            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Decodes a fixed-width binary previous-close body. The record count is the header's data size
     * divided by the record length, with any remainder ignored. Each record holds a one-byte
     * exchange id at offset 0, a little-endian 32-bit code id at offset 1 and a little-endian
     * 32-bit price at offset IXStkID.length(). If the body is shorter than the header claims, a
     * copy throws and the records decoded so far are returned.
     */
    @NonNull
    public static ArrayList<IXTagLastCloseRsp> forAnaylysisIXTagLastCloseRsp(@NonNull IXInnerResponseParam ixInnerResponseParam) {
        IXTCPHQPackageHeader header = ixInnerResponseParam.getIxTcpHqPackageHeader();
        int bodySize = header.getDataSize();
        byte[] body = ixInnerResponseParam.getBody();
        int count = bodySize / IXTagLastCloseRsp.length();
        ArrayList<IXTagLastCloseRsp> list = new ArrayList<>();
        byte exchID;
        byte[] nCodeIdByte;
        IXStkID stkID;
        int lastPrice;
        byte[] priceByte;
        IXTagLastCloseRsp ixTagLastCloseRsp;
        try {
            for (int i = 0; i < count; i++) {
                stkID = new IXStkID();

                exchID = body[IXTagLastCloseRsp.length() * i];
                stkID.setcExchID((char) exchID);

                nCodeIdByte = new byte[4];
                System.arraycopy(body, IXTagLastCloseRsp.length() * i + 1, nCodeIdByte, 0, nCodeIdByte.length);
                stkID.setnCodeID((int) IXByteUtil.littleBys2Uint32(nCodeIdByte, 0, nCodeIdByte.length));

                priceByte = new byte[4];
                System.arraycopy(body, IXTagLastCloseRsp.length() * i + IXStkID.length(), priceByte, 0, priceByte.length);
                lastPrice = (int) IXByteUtil.littleBys2Uint32(priceByte, 0, priceByte.length);

                ixTagLastCloseRsp = new IXTagLastCloseRsp();
                ixTagLastCloseRsp.setStkID(stkID);
                ixTagLastCloseRsp.setnLastClose(lastPrice);
                list.add(ixTagLastCloseRsp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            IXLog.d("kk" + e.getMessage());
        }
        return list;
    }


}
