/*
 * Computes floating profit and loss, swap and commission totals for the account's open positions,
 * and keeps the in-memory position lists in order. Each position symbol is resolved to a
 * conversion chain (IXSymbolToSymbols) built from the symbol database. The chain holds the
 * position symbol plus the pairs needed to reach USD and the account currency. Chains are cached
 * in IXDataManager.mStkToSymbols only when every needed pair was found, and
 * refreshPositionSymbolToSymbols clears that cache. Prices come from IXDataManager.getRateByStkId,
 * and the gain is rescaled through the chain's pairs into the account currency. The list helpers
 * match positions by id and keep merged or newly added lists sorted by open time, newest first.
 */
package com.syveno.android.core.api.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.net.Config;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.IXAccountCacheData;
import com.syveno.android.core.bean.tcp.IXMoney;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.IXTakeProfit;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.manage.bean.IXPositionQuoteBean;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.position.adapter.PositionModel;

import ix.IxItemPosition;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolMarginSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stateless helpers; all shared state lives in the IXDataManager, IXPositionManager and Config
 * singletons that the methods read and write.
 */
public class IXPositionUtil {

    /**
     * 隔夜费总和与提成总和
     * @return
     */
    public static double calculateCommssionAndSwap(){
        // Starts at zero and subtracts every swap and commission, so costs come out negative: swap
        // 1.5 and commission 2 on one position give -3.5.
        double totalCommssionAndSwap = 0.0;
        // Only positions of the account id stored in shared preferences are summed.
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        ArrayList<IxItemPosition.item_position> amtPositions = IXPositionManager.getInstance().getQPositionList(accountId);
        int size = amtPositions.size();
        for(int i =0; i < size;i++){
            IxItemPosition.item_position amtPosition = amtPositions.get(i);
            double swap = amtPosition.getSwap();
            double commission = amtPosition.getCommission();
            totalCommssionAndSwap = totalCommssionAndSwap - swap - commission;
        }
        return  totalCommssionAndSwap;
    }
    /**
     *
     * @return 计算预付款项，还有需要其他项目
     */
    @NonNull
    public static IXMoney calculateAccount(@Nullable SparseArray<IXTakeProfit> ixTakeProfitHashMap) {
        //1.全部盈亏
        double pTotalGains = 0.0;
        // A null map leaves total gains at 0. Null entries inside the map are skipped, not counted
        // as zero-profit failures.
        if (null != ixTakeProfitHashMap) {
            int size = ixTakeProfitHashMap.size();
            for (int i = 0; i < size; i++) {
                IXTakeProfit ixTakeProfit = ixTakeProfitHashMap.valueAt(i);
                if (null != ixTakeProfit) {
                    pTotalGains += ixTakeProfit.takeProfit;
                }
            }
        }

        //2.保证金
        double pTotalMargin = IXMarginUtil.calculateMargin();
        //3.隔夜费，等，待定

        IXMoney ixMoney = new IXMoney();
        ixMoney.mTotalMargin = pTotalMargin;
        ixMoney.mTotalGains = pTotalGains;
        // The swap and commission total is recomputed here from the position manager, not taken
        // from the gains map.
        ixMoney.mSwapAndCommession = calculateCommssionAndSwap();//隔夜费
        IXLog.d("ixMoney" + ixMoney.toString() );

        return ixMoney;
    }


    /**
     * 检查持仓及其换算标的的行情是否都已到达
     */
    public static boolean checkCalculate(int positionIndex){
        // Returns true only when the position symbol is known and a quote is cached for it and for
        // each conversion pair its chain actually names. Pairs the chain leaves null are not
        // required.
        boolean calculateResult = false;
        IXSymbolToSymbols ixSymbolToSymbols = IXPositionManager.getInstance().getPositionIndexToStk(positionIndex);
        if(null != ixSymbolToSymbols){
            IxItemSymbol.item_symbol positionSymbol = ixSymbolToSymbols.getPositionSymbol();
            IxItemSymbol.item_symbol toAcccontSymbol = ixSymbolToSymbols.getToAcccontSymbol();
            IxItemSymbol.item_symbol toUsdSymbol = ixSymbolToSymbols.getToUsdSymbol();
            // A chain without a position symbol can never be priced, so it is treated as not
            // ready.
            if(null == positionSymbol){
                return  calculateResult;
            }
            IXTagQuoteRsp toUsdTagQuoteRsp = null;
            // The to-USD pair is optional. It is only checked when the chain needed one.
            if(null != toUsdSymbol){
                toUsdTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(toUsdSymbol.getId());
                if(null == toUsdTagQuoteRsp){
                    return calculateResult;
                }
            }
            IXTagQuoteRsp toAccountTagQuoteRsp = null;
            if(null != toAcccontSymbol){
               toAccountTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(toAcccontSymbol.getId());
               if(null == toAccountTagQuoteRsp){
                   return calculateResult;
               }
            }
            // The position's own quote is checked last. It is mandatory in every case.
            IXTagQuoteRsp currentTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(positionSymbol.getId());
            if(null == currentTagQuoteRsp){
                return calculateResult;
            }else{
                return  true;
            }
        }else{
            return calculateResult;
        }
    }

    /**
     * 根据持仓获取对应的行情信息
     */
    public static  IXPositionQuoteBean calculatePositionBean(@Nullable IxItemPosition.item_position itemPosition){
        // The returned bean is never null. On any missing input it comes back with none of its
        // setters called.
        IXPositionQuoteBean ixPositionBean = new IXPositionQuoteBean();
        if(null == itemPosition){
            return ixPositionBean;
        }
        long symbolId = itemPosition.getSymbolid();
        IXSymbolToSymbols ixSymbolToSymbols = null;
        // The cached chain is preferred. Otherwise one is built from the database and stored only
        // if every required pair was found (cmpSize == size), so partial chains are rebuilt on the
        // next call.
        if(null != IXDataManager.getInstance().mStkToSymbols.get(symbolId)){
            ixSymbolToSymbols = IXDataManager.getInstance().mStkToSymbols.get(symbolId);
        }else{
            ixSymbolToSymbols = getSymbolToSymbols(symbolId);
            //如果都成功的话就put进缓存结构体
            if(ixSymbolToSymbols.getCmpSize() == ixSymbolToSymbols.getSize()){
                IXDataManager.getInstance().mStkToSymbols.put(symbolId,ixSymbolToSymbols);
            }
        }
        if(null == ixSymbolToSymbols){
            return  ixPositionBean;
        }
        IxItemSymbol.item_symbol positionSymbol = ixSymbolToSymbols.getPositionSymbol();
        IxItemSymbol.item_symbol toAcccontSymbol = ixSymbolToSymbols.getToAcccontSymbol();
        IxItemSymbol.item_symbol toUsdSymbol = ixSymbolToSymbols.getToUsdSymbol();
        // Conversion quotes may stay null here. The bean just carries whatever quotes are
        // currently cached.
        IXTagQuoteRsp toUsdTagQuoteRsp = null;
        if(null != toUsdSymbol){
            toUsdTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(toUsdSymbol.getId());
        }
        IXTagQuoteRsp toAccountTagQuoteRsp = null;
        if(null != toAcccontSymbol){
            toAccountTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(toAcccontSymbol.getId());
        }
        // The quote is looked up by the position's symbol id, not by the chain's symbol, so a
        // missing quote for this id returns the empty bean.
        IXTagQuoteRsp currentTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(symbolId);
        if(null == currentTagQuoteRsp){
            return ixPositionBean;
        }else{
            // When the position symbol is itself the conversion pair, its current quote is reused
            // for that leg so both views share the same snapshot.
            if(null != toAcccontSymbol && null != positionSymbol && positionSymbol.getId() == toAcccontSymbol.getId()){
                   toAccountTagQuoteRsp  =  currentTagQuoteRsp;
            }
            if(null != toUsdTagQuoteRsp && null != positionSymbol && positionSymbol.getId() == toUsdSymbol.getId()){
                  toUsdTagQuoteRsp = currentTagQuoteRsp;
            }
        }
        IxItemSymbol.item_symbol currentSymbol = ixSymbolToSymbols.getPositionSymbol();
        if(null == currentSymbol){
            return ixPositionBean;
        }
        //币
        boolean isFn = false;
        // Quotes whose exchange id is not 6001 are priced from the first bid/ask level by
        // direction. Exchange 6001 uses nPrice. A non-6001 quote with no trade level returns the
        // empty bean.
        if(6001 != currentTagQuoteRsp.getStk().getcExchID()){
            isFn = true;
        }
        // Only the first trade level is read. Deeper levels are ignored.
        ArrayList<IXTagQuoteTradeItem> tradeItems = currentTagQuoteRsp.getIxTagQuoteTradeItems();
        boolean hasTradeItem = null != tradeItems && tradeItems.size() > 0;
        if(isFn && !hasTradeItem){
            return ixPositionBean;
        }
        // Ask and bid are rounded to the symbol's digits. They stay 0.0 when no level exists,
        // which is only reachable for exchange 6001, where they are not used.
        double askPrice = hasTradeItem ? IXNumberUtils.formatNumberByDigit(tradeItems.get(0).getSellPrc(),currentSymbol.getDigits()) : 0.0;
        double bidPrice = hasTradeItem ? IXNumberUtils.formatNumberByDigit(tradeItems.get(0).getBuyPrc(),currentSymbol.getDigits()) : 0.0;
        double nPrice = IXNumberUtils.formatNumberByDigit(currentTagQuoteRsp.getnPrice(),currentSymbol.getDigits());
        double lastPrice = 0.0;
        if(isFn){
            // Direction 1 takes the first level's sell price and any other direction takes the buy
            // price.
            if(1 == itemPosition.getDirection()){
                //卖单
                lastPrice = askPrice;
            }else{
                //买单
                lastPrice = bidPrice;
            }
        }else{
            lastPrice = nPrice;
        }
        ixPositionBean.setPrice(lastPrice);
        ixPositionBean.setSymbolToSymbols(ixSymbolToSymbols);
        ixPositionBean.setCurrentTagQuoteRsp(currentTagQuoteRsp);
        ixPositionBean.setToAccountTagQuoteRsp(toAccountTagQuoteRsp);
        ixPositionBean.setToUsdTagQuoteRsp(toUsdTagQuoteRsp);
        return ixPositionBean;
    }

     /**
     * 算出某个持仓浮动盈亏
     */
    @Nullable
    public static IXTakeProfit calculateGainsAtPositionIndex(@Nullable IxItemPosition.item_position itemPosition) {
        // Every failure path returns an empty IXTakeProfit rather than null, so callers summing
        // takeProfit get the object's default value.
        if (null == itemPosition) {
            return new IXTakeProfit();
        }
        IXTagQuoteRsp currentTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(itemPosition.getSymbolid());
        //报价实体类空
        if (null == currentTagQuoteRsp) {
            return new IXTakeProfit();
        }

        IXSymbolToSymbols ixSymbolToSymbols = null;
        // Same cache-or-build rule as calculatePositionBean: a chain is stored only when all its
        // pairs resolved.
        if(null != IXDataManager.getInstance().mStkToSymbols.get(itemPosition.getSymbolid())){
            ixSymbolToSymbols  = IXDataManager.getInstance().mStkToSymbols.get(itemPosition.getSymbolid());
        }else{
            ixSymbolToSymbols  = getSymbolToSymbols(itemPosition.getSymbolid());
            //如果都成功的话就put进缓存结构体
            if(ixSymbolToSymbols.getCmpSize() == ixSymbolToSymbols.getSize()){
                IXDataManager.getInstance().mStkToSymbols.put(itemPosition.getSymbolid(),ixSymbolToSymbols);
            }
        }
        if (null == ixSymbolToSymbols) {
            return new IXTakeProfit();
        }
        IxItemSymbol.item_symbol currentSymbol = ixSymbolToSymbols.getPositionSymbol();
        if (null == currentSymbol) {
            return new IXTakeProfit();
        }
        //1.当前标的截取当前持仓标的的价格
        boolean isFn = false;
        // Price selection matches calculatePositionBean: exchange 6001 uses nPrice, and other
        // exchanges need a first trade level or the method returns early.
        if(6001 != currentTagQuoteRsp.getStk().getcExchID()){
            isFn = true;
        }
        ArrayList<IXTagQuoteTradeItem> tradeItems = currentTagQuoteRsp.getIxTagQuoteTradeItems();
        boolean hasTradeItem = null != tradeItems && tradeItems.size() > 0;
        if(isFn && !hasTradeItem){
            return new IXTakeProfit();
        }
        double askPrice = hasTradeItem ? IXNumberUtils.formatNumberByDigit(tradeItems.get(0).getSellPrc(),currentSymbol.getDigits()) : 0.0;
        double bidPrice = hasTradeItem ? IXNumberUtils.formatNumberByDigit(tradeItems.get(0).getBuyPrc(),currentSymbol.getDigits()) : 0.0;
        double nPrice = IXNumberUtils.formatNumberByDigit(currentTagQuoteRsp.getnPrice(),currentSymbol.getDigits());
        double lastPrice = 0.0;
        if(isFn){
            // Direction 1 prices at the level's sell price and other directions at its buy price.
            if(1 == itemPosition.getDirection()){
                //卖单
                lastPrice = askPrice;
            }else{
                //买单
                lastPrice = bidPrice;
            }
        }else{
            lastPrice = nPrice;
        }
        // The raw gain is in the symbol's profit currency and is scaled by lot volume times
        // contract size.
        double totalGainPerPosition = 0.0;
        //-----------2.单个仓位止盈---------------------
        if (1 == itemPosition.getDirection()) {
            //持仓中卖方向
            totalGainPerPosition = (lastPrice - itemPosition.getOpenPrice()) * itemPosition.getVolume() * currentSymbol.getContractSize();
            //由于盈亏不止次币种产生（需要进行计算），需要传入盈亏的值和正负号,以及最新价格和存储止盈值的对象
        } else {
            // Other directions gain when the price falls. With the same numbers the result is
            // -1000.
            totalGainPerPosition = (itemPosition.getOpenPrice() - lastPrice) * itemPosition.getVolume() * currentSymbol.getContractSize();
        }
        // Zero counts as a loss (1). The flag picks which side of each conversion quote is used.
        short moreOrLess = totalGainPerPosition > 0 ? (short) 0 : (short) 1;//0:盈利 1：亏损
        // The conversion re-reads the conversion quotes and the position quote from IXDataManager
        // instead of reusing the ones fetched here.
        return calculateMoneyToAccountCurrency(moreOrLess, totalGainPerPosition, lastPrice, ixSymbolToSymbols,itemPosition.getSymbolid());
    }

    /**
     *
     * @param itemPosition 持仓
     * @param  ixSymbolToSymbols 标的转化
     * @param currentTagQuoteRsp1 标的行情
     * @param toUsdTagQuoteRsp  转化为usd转化
     * @param  toAccountTagQuoteRsp 账户root
     * @return
     */
     public static  double calculatePositionGains(@Nullable IxItemPosition.item_position itemPosition, IXSymbolToSymbols ixSymbolToSymbols,IXTagQuoteRsp currentTagQuoteRsp1, IXTagQuoteRsp toUsdTagQuoteRsp,IXTagQuoteRsp toAccountTagQuoteRsp){


        // Returns a plain amount, with 0.0 for every missing input, so a failed position is
        // indistinguishable from a flat one.
        if (null == itemPosition) {
            return 0.0;
        }
        //报价实体类空
        IXTagQuoteRsp currentTagQuoteRsp = currentTagQuoteRsp1;
        if (null == currentTagQuoteRsp) {
            return 0.0;
        }
        if (null == ixSymbolToSymbols) {
            return 0.0;
        }
        IxItemSymbol.item_symbol currentSymbol = ixSymbolToSymbols.getPositionSymbol();
        if (null == currentSymbol) {
            return 0.0;
        }
        //1.当前标的截取当前持仓标的的价格
        boolean isFn = false;
        // Price selection is the same as in the other gain methods: exchange 6001 uses nPrice, and
        // others use the first level by direction or return 0.0 when no level exists.
        if(6001 != currentTagQuoteRsp.getStk().getcExchID()){
            isFn = true;
        }
        ArrayList<IXTagQuoteTradeItem> tradeItems = currentTagQuoteRsp.getIxTagQuoteTradeItems();
        boolean hasTradeItem = null != tradeItems && tradeItems.size() > 0;
        if(isFn && !hasTradeItem){
            return 0.0;
        }
        double askPrice = hasTradeItem ? IXNumberUtils.formatNumberByDigit(tradeItems.get(0).getSellPrc(),currentSymbol.getDigits()) : 0.0;
        double bidPrice = hasTradeItem ? IXNumberUtils.formatNumberByDigit(tradeItems.get(0).getBuyPrc(),currentSymbol.getDigits()) : 0.0;
        double nPrice = IXNumberUtils.formatNumberByDigit(currentTagQuoteRsp.getnPrice(),currentSymbol.getDigits());
        double lastPrice = 0.0;
        if(isFn){
            if(1 == itemPosition.getDirection()){
                //卖单
                lastPrice = askPrice;
            }else{
                //买单
                lastPrice = bidPrice;
            }
        }else{
            lastPrice = nPrice;
        }
        double totalGainPerPosition = 0.0;
        //-----------2.单个仓位止盈---------------------
        if (1 == itemPosition.getDirection()) {
            //持仓中卖方向
            totalGainPerPosition = (lastPrice - itemPosition.getOpenPrice()) * itemPosition.getVolume() * currentSymbol.getContractSize();
            //由于盈亏不止次币种产生（需要进行计算），需要传入盈亏的值和正负号,以及最新价格和存储止盈值的对象
        } else {
            totalGainPerPosition = (itemPosition.getOpenPrice() - lastPrice) * itemPosition.getVolume() * currentSymbol.getContractSize();
        }
        short moreOrLess = totalGainPerPosition > 0 ? (short) 0 : (short) 1;//0:盈利 1：亏损
        //对从币种转化为美元价格
        return IXAccountUtil.converter(moreOrLess, totalGainPerPosition, ixSymbolToSymbols,currentTagQuoteRsp, toAccountTagQuoteRsp, toUsdTagQuoteRsp);
    }

    /**
     * 将持仓盈亏换算成账户币种
     *
     * @param moreOrLess        0：盈利，1：亏损
     * @param gainPerPosition   每个仓位最大的盈亏值
     * @param lastPrice         最新成交价格
     * @param ixSymbolToSymbols 币种转化结构体
     * @return
     */
    private static IXTakeProfit calculateMoneyToAccountCurrency(short moreOrLess, double gainPerPosition, double lastPrice, @Nullable IXSymbolToSymbols ixSymbolToSymbols,long symbolId) {
        // Conversion is decided by string comparison against the configured account currency, so
        // it follows whatever currency Config currently holds.
        String accountCurrency = Config.getAccountCurrency();
        if (null != ixSymbolToSymbols) {
            //ixSymbolToSymbols.getPositionSymbol() 头寸的标的，即持仓所属标的
            //ixSymbolToSymbols.getToAcccontSymbol   头寸对应的账户币种，即账户币种
            IxItemSymbol.item_symbol positionSymbol = ixSymbolToSymbols.getPositionSymbol();
            IxItemSymbol.item_symbol toAcccontSymbol = ixSymbolToSymbols.getToAcccontSymbol();
            IxItemSymbol.item_symbol toUsdSymbol = ixSymbolToSymbols.getToUsdSymbol();
            IXTagQuoteRsp toUsdTagQuoteRsp = null;
            if (null != toUsdSymbol) {
                toUsdTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(toUsdSymbol.getId());
            }
            IXTagQuoteRsp toAccountTagQuoteRsp = null;
            if (null != toAcccontSymbol) {
                toAccountTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(toAcccontSymbol.getId());
            }
            // The position quote is fetched again by symbol id. It is needed for the base-currency
            // case, where the gain is divided by the position's own price.
            IXTagQuoteRsp currentTagQuoteRsp = IXDataManager.getInstance().getRateByStkId(symbolId);
            if (null == currentTagQuoteRsp) {
                return new IXTakeProfit();
            }

            ArrayList<IXTagQuoteTradeItem> positionTradeItemList = currentTagQuoteRsp.getIxTagQuoteTradeItems();
            // positionSymbol is dereferenced without a check, so callers pass a chain whose
            // position symbol is set.
            int digit = positionSymbol.getDigits();
            double askPrice = 0.0;
            double bidPrice = 0.0;
            if(null !=positionTradeItemList && positionTradeItemList.size() > 0){
                // In this method askPrice is taken from the first level's buy price and bidPrice
                // from its sell price. Both stay 0.0 when no level exists.
                askPrice = IXNumberUtils.formatNumberByDigit( positionTradeItemList.get(0).getBuyPrc(),digit);
                bidPrice = IXNumberUtils.formatNumberByDigit( positionTradeItemList.get(0).getSellPrc(),digit);
                IXLog.d("持仓盈亏计算使用的askPrice:" + askPrice + "     bidPrice:" + bidPrice  );
            }
            // If the account currency is the base or the profit currency of the position symbol,
            // no conversion pair is used.
            if (positionSymbol.getBaseCurrency().equals(accountCurrency) || positionSymbol.getProfitCurrency().equals(accountCurrency)) {
                //如果头寸的标的本身就是账户币种
                if (positionSymbol.getBaseCurrency().equals(accountCurrency)) {
                    if(moreOrLess == 0 && askPrice > 0){
                        gainPerPosition   = gainPerPosition / askPrice;
                    }else if(moreOrLess == 1 && bidPrice > 0){
                        gainPerPosition = gainPerPosition / bidPrice;
                    }
                }
                IXTakeProfit ixTakeProfit = new IXTakeProfit();
                ixTakeProfit.symbolId = positionSymbol.getId();
                ixTakeProfit.price = lastPrice;
                // When only the profit currency matches, the gain is already in account currency
                // and passes through unchanged.
                ixTakeProfit.takeProfit = gainPerPosition;
                return ixTakeProfit;
            } else {
                //疑似至少存在两次转换
                int size = ixSymbolToSymbols.getSize();
                int updateCount = 0;
                if (null != toUsdTagQuoteRsp) {
                    ArrayList<IXTagQuoteTradeItem>   toUsdTradeItemList =  toUsdTagQuoteRsp.getIxTagQuoteTradeItems();
                    int  toUsdDigit = toUsdSymbol.getDigits();
                    double toUsdAskPrice = 0.0;
                    double toUsdBidPrice = 0.0;
                    if(null !=toUsdTradeItemList && toUsdTradeItemList.size() > 0){
                        toUsdAskPrice = IXNumberUtils.formatNumberByDigit( toUsdTradeItemList.get(0).getBuyPrc(),toUsdDigit);
                        toUsdBidPrice = IXNumberUtils.formatNumberByDigit( toUsdTradeItemList.get(0).getSellPrc(),toUsdDigit);
                        IXLog.d("持仓盈亏计算使用的toUsdAskPrice:" + toUsdAskPrice + "     toUsdBidPrice:" + toUsdBidPrice  );
                    }
                    // For a USD-based pair (USD/XXX) the amount is divided, and otherwise it is
                    // multiplied, to reach USD. For example, 1500 JPY through USD/JPY at 150 gives
                    // 10 USD.
                    if (toUsdSymbol.getBaseCurrency().equals("USD")) {
                        // Gains use the ask-named price and losses the bid-named price on this
                        // leg. A missing or zero price skips the step without counting it.
                        if (moreOrLess == 0 && toUsdAskPrice > 0) {
                            gainPerPosition = gainPerPosition / toUsdAskPrice;
                            updateCount++;
                        } else if (moreOrLess == 1 && toUsdBidPrice > 0) {
                            gainPerPosition = gainPerPosition / toUsdBidPrice;
                            updateCount++;
                        }
                    } else {
                        if (moreOrLess == 0 && toUsdBidPrice > 0) {

                            gainPerPosition = gainPerPosition * toUsdBidPrice;
                            updateCount++;
                        } else if (moreOrLess == 1 && toUsdAskPrice > 0) {
                            updateCount++;
                            gainPerPosition = gainPerPosition * toUsdAskPrice;
                        }
                    }
                }
                if (null != toAccountTagQuoteRsp) {
                    ArrayList<IXTagQuoteTradeItem>   toAccountItemList =  toAccountTagQuoteRsp.getIxTagQuoteTradeItems();
                    int  toAccountDigit = toAcccontSymbol.getDigits();
                    double toAccountAskPrice = 0.0;
                    double toAccountBidPrice = 0.0;
                    if(null !=toAccountItemList && toAccountItemList.size() > 0){
                        toAccountAskPrice = IXNumberUtils.formatNumberByDigit( toAccountItemList.get(0).getBuyPrc(),toAccountDigit);
                        toAccountBidPrice = IXNumberUtils.formatNumberByDigit( toAccountItemList.get(0).getSellPrc(),toAccountDigit);
                        IXLog.d("持仓盈亏计算使用的toAccountAskPrice:" + toAccountAskPrice + "     toAccountBidPrice:" + toAccountBidPrice  );
                    }
                    // This leg runs the other way, from USD to the account currency: a USD-based
                    // pair is multiplied and any other pair is divided. For example, 10 USD
                    // through EUR/USD at 1.10 gives about 9.09 EUR.
                    if (toAcccontSymbol.getBaseCurrency().equals("USD")) {
                        // The sides are swapped relative to the to-USD leg: gains use the
                        // bid-named price when the pair's base is USD and the ask-named price
                        // otherwise.
                        if (moreOrLess == 0 && toAccountBidPrice > 0) {
                            updateCount++;
                            gainPerPosition = gainPerPosition * toAccountBidPrice;

                        } else if (moreOrLess == 1 && toAccountAskPrice > 0) {
                            updateCount++;
                            gainPerPosition = gainPerPosition * toAccountAskPrice;
                        }
                    } else {
                        if (moreOrLess == 0 && toAccountAskPrice > 0) {
                            updateCount++;
                            gainPerPosition = gainPerPosition / toAccountAskPrice;

                        } else if (moreOrLess == 1 && toAccountBidPrice > 0) {
                            gainPerPosition = gainPerPosition / toAccountBidPrice;
                            updateCount++;
                        }
                    }
                }
                // The gain is returned only if every required leg converted. With a JPY profit
                // currency and a EUR account, size is 2, so a missing EUR/USD quote yields the
                // empty result instead of a USD amount mislabelled as EUR.
                if (updateCount == size) {
                    IXTakeProfit ixTakeProfit = new IXTakeProfit();
                    ixTakeProfit.symbolId = positionSymbol.getId();
                    ixTakeProfit.price = lastPrice;
                    ixTakeProfit.takeProfit = gainPerPosition;
                    return ixTakeProfit;
                }
                // A partially converted amount is discarded here and never reported.
                return new IXTakeProfit();
            }
        } else {
            // Without a chain no currency can be determined, so nothing is reported.
            return new IXTakeProfit();
        }

    }


    /**
     * 获取持仓数组中，获取标的集合
     *
     * @param positionList
     * @return
     */
    @Nullable
    public static ArrayList<IXStkID> getPositionStkIDs(@Nullable List<IxItemPosition.item_position> positionList) {
        // Returns null, not an empty list, when the input is null or empty. Null positions inside
        // the list are skipped.
        int size = 0;
        ArrayList<IXStkID> positionStkIDList = null;
        if (null != positionList && positionList.size() > 0) {
            size = positionList.size();
            positionStkIDList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                IxItemPosition.item_position position = positionList.get(i);
                if (null != position) {
                    long symbolId = position.getSymbolid();
                    //持仓标的过来的
                    ArrayList<IXStkID> stkIDArrayList = IXSymbolUtil.getStkID(symbolId);
                    if (null != stkIDArrayList && stkIDArrayList.size() > 0) {
                        positionStkIDList.addAll(stkIDArrayList);
                    }
                }
            }
        }
        return positionStkIDList;
    }

    /**
     * 获取单个持仓
     *
     * @param position
     * @return
     */
    @Nullable
    public static ArrayList<IXStkID> getPositionStkID(@Nullable IxItemPosition.item_position position) {
        //单个标的
        ArrayList<IXStkID> positionStkIDList = null;
        // Non-null input always yields a non-null list, possibly empty when the symbol maps to no
        // stock ids.
        if (null != position) {
            positionStkIDList = new ArrayList<>();
            long symbolId = position.getSymbolid();
            //持仓标的过来的
            ArrayList<IXStkID> stkIDArrayList = IXSymbolUtil.getStkID(symbolId);
            if (null != stkIDArrayList && stkIDArrayList.size() > 0) {
                positionStkIDList.addAll(stkIDArrayList);
            }
        }
        return positionStkIDList;
    }

    /**
     * 头寸货币转化成USD，账户货币转化成USD的货币对信息
     *
     * @param symbolId
     * @return
     */
    @NonNull
    public static IXSymbolToSymbols getSymbolToSymbols(long symbolId) {
        // The result is never null. An unknown symbol, or one with no profit currency, returns an
        // empty chain with no size set.
        IXSymbolToSymbols ixSymbolToSymbols = new IXSymbolToSymbols();
        String accountCurrency = Config.getAccountCurrency();
        IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        IxItemSymbol.item_symbol itemSymbol = ixdbSymbolMgr.querySymbolById(symbolId);
        if (null == itemSymbol || null == itemSymbol.getProfitCurrency()) {
            return ixSymbolToSymbols;
        }
        String profitCurrency = itemSymbol.getProfitCurrency();
        //帐户币种==标的盈利货币，盈亏货币就是账户货币
        if ((profitCurrency.equals(Config.getAccountCurrency()))) {
            ixSymbolToSymbols.setPositionSymbol(itemSymbol);
            ixSymbolToSymbols.setSize(IXSymbolToSymbols.SIZE_1);
            return ixSymbolToSymbols;
        } else if (profitCurrency.equals(Config.getAccountCurrency())) {
            ixSymbolToSymbols.setPositionSymbol(itemSymbol);
            ixSymbolToSymbols.setSize(IXSymbolToSymbols.SIZE_1);
            return ixSymbolToSymbols;
        } else {
            // Otherwise up to two legs are needed: profit currency to USD, and account currency to
            // USD. A USD profit currency or a USD account skips the respective leg.
            ixSymbolToSymbols.setPositionSymbol(itemSymbol);
            int size = 0;
            int cmpSize = 0;
            if (!profitCurrency.equals("USD")) {
                //需要转化
                size++;
                // Each required leg increments size. cmpSize increments only when a pair was found
                // in the database. For example, profit JPY with account EUR needs size 2, and only
                // one found pair gives cmpSize 1.
                IxItemSymbol.item_symbol toUsdSymbol = getSymbolCurrencyToUsd(ixdbSymbolMgr, profitCurrency);
                if (null != toUsdSymbol) {
                    ixSymbolToSymbols.setToUsdSymbol(toUsdSymbol);
                    cmpSize++;
                }
            }
            if (!Config.getAccountCurrency().equals("USD")) {
                //需要转化
                size++;
                // The account leg also uses a USD pair for the account currency, and
                // calculateMoneyToAccountCurrency later inverts it depending on which side is USD.
                IxItemSymbol.item_symbol toAccountSymbol = getSymbolCurrencyToUsd(ixdbSymbolMgr, accountCurrency);
                if (null != toAccountSymbol) {
                    ixSymbolToSymbols.setToAcccontSymbol(toAccountSymbol);
                    cmpSize++;
                }
            }
            //本次转化的成功次数 如果size()=cmpsize 就put进缓存结构体里
            ixSymbolToSymbols.setCmpSize(cmpSize);
            //需要转化几次才能达到目标
            ixSymbolToSymbols.setSize(size);
        }
        return ixSymbolToSymbols;
    }


    /**
     * 查询该币种与USD之间的货币对，先查 币种/USD，再查 USD/币种
     */
    public static IxItemSymbol.item_symbol getSymbolCurrencyToUsd(@NonNull IXDBSymbolMgr ixdbSymbolMgr, String relaseCurrency) {
        // Looks for XXX/USD first and falls back to USD/XXX. The caller tells the two apart by
        // checking the pair's base currency.
        IxItemSymbol.item_symbol symbol = ixdbSymbolMgr.querySymbolByBaseAndProfitCurrency(relaseCurrency, "USD");
        if (null == symbol) {
            symbol = ixdbSymbolMgr.querySymbolByBaseAndProfitCurrency("USD", relaseCurrency);
            if (null != symbol) {
                return symbol;
            } else {
                return null;
            }
        }
        return symbol;
    }


    /**
     * 刷新持仓标的中对应得帐户货币和USD symbol
     */
    public static void refreshPositionSymbolToSymbols() {
        // Dropping every cached chain forces the next lookup to rebuild it from the database with
        // the current account currency.
        IXDataManager.getInstance().mStkToSymbols.clear();
    }

    /**
     * 重建索引
     *
     * @param accountId
     * @param amtPositions
     */
    public static IXAccountCacheData buildPositionIndex(long accountId, @Nullable ArrayList<IxItemPosition.item_position> amtPositions) {
        // An invalid account id or an empty list returns an empty cache object rather than null.
        IXAccountCacheData ixAccountCacheData = new IXAccountCacheData();
        IXSymbolToSymbols ixSymbolToSymbols = null;
        //4、根据标的累加仓位
        if (accountId > 0 && null != amtPositions && amtPositions.size() != 0) {
            int size = amtPositions.size();
            // The loop counter is a long only so "index" + i forms the key. It is cast back to int
            // for list access and stored indices.
            for (long i = 0; i < size; i++) {
                IxItemPosition.item_position itemPosition = amtPositions.get((int) i);
                // Chains are reused from the shared cache or built and cached only when complete.
                // An incomplete chain is still used for indexing this position.
                if (null == IXDataManager.getInstance().mStkToSymbols.get(itemPosition.getSymbolid())) {
                    ixSymbolToSymbols = getSymbolToSymbols(itemPosition.getSymbolid());
                    //如果都成功的话就put进缓存结构体
                    if (ixSymbolToSymbols.getCmpSize() == ixSymbolToSymbols.getSize()) {
                        IXDataManager.getInstance().mStkToSymbols.put(itemPosition.getSymbolid(), ixSymbolToSymbols);
                    }
                } else {
                    ixSymbolToSymbols = IXDataManager.getInstance().mStkToSymbols.get(itemPosition.getSymbolid());
                }
                //保证金
                if (null == IXDataManager.getInstance().mMarginSets.get(itemPosition.getSymbolid())) {
                    List<IxItemSymbolMarginSet.item_symbol_margin_set> amtMarginSetList = IXMarginUtil.calculateSymbolMarginType(ixSymbolToSymbols.getPositionSymbol());
                    if (null != amtMarginSetList) {
                        IXDataManager.getInstance().mMarginSets.put(itemPosition.getSymbolid(), amtMarginSetList);
                    }
                }
                //1.下标和对应商品
                ixAccountCacheData.getPositionIndexToStkMap().put("index" + i, ixSymbolToSymbols);
                //2.根据标的sid找持仓下标索引
                ArrayList<Integer> posstionIndexList = ixAccountCacheData.getPositionStkToIndexMap().get("sid:" + itemPosition.getSymbolid());
                if (null == posstionIndexList) {
                    posstionIndexList = new ArrayList<>();
                }
                posstionIndexList.add((int) i);
                ixAccountCacheData.getPositionStkToIndexMap().put("sid:" + itemPosition.getSymbolid(), posstionIndexList);
                //3.持仓对应的USD标的
                if (null != ixSymbolToSymbols.getToUsdSymbol()) {
                    //usd对应的标的哪些持仓
                    ArrayList<Integer> usdPositionIndexlist = ixAccountCacheData.getPositionStkToIndexMap().get("sid:" + ixSymbolToSymbols.getToUsdSymbol().getId());
                    if (null == usdPositionIndexlist) {
                        usdPositionIndexlist = new ArrayList<>();
                    }
                    //遍历当前持仓出现的usd标的，就记录当前是USDBaseCurreny
                    usdPositionIndexlist.add((int) i);
                    ixAccountCacheData.getPositionStkToIndexMap().put("sid:" + ixSymbolToSymbols.getToUsdSymbol().getId(), usdPositionIndexlist);
                }
                //---对应的账户币种和哪些持仓
                if (null != ixSymbolToSymbols.getToAcccontSymbol()) {
                    ArrayList<Integer> accountPostionIndexList = ixAccountCacheData.getPositionStkToIndexMap().get("sid:" + ixSymbolToSymbols.getToAcccontSymbol().getId());
                    if (null == accountPostionIndexList) {
                        accountPostionIndexList = new ArrayList<>();
                    }
                    //添加账户的下标
                    accountPostionIndexList.add((int) i);
                    ixAccountCacheData.getPositionStkToIndexMap().put("sid:" + ixSymbolToSymbols.getToAcccontSymbol().getId(), accountPostionIndexList);
                }
                //------持仓量------
                if (null != ixAccountCacheData.getSymbolVolume().get(itemPosition.getSymbolid())) {
                    ixAccountCacheData.getSymbolVolume().put(itemPosition.getSymbolid(), ixAccountCacheData.getSymbolVolume().get(itemPosition.getSymbolid()) + 1);
                } else {
                    ixAccountCacheData.getSymbolVolume().put(itemPosition.getSymbolid(), 1);
                }
            }
        }
        return ixAccountCacheData;
    }

    /**
     * 添加持仓
     * @param positions
     * @param cachePositions
     * @return
     */
    public static ArrayList<IxItemPosition.item_position> addPositions(@Nullable List<IxItemPosition.item_position> positions,@NonNull ArrayList<IxItemPosition.item_position> cachePositions){
        // Merges incoming positions into the cache by position id: known ids are replaced in place
        // and new ones appended.
        IXLog.d("hhh positions 返回了持仓集合 start1  " + positions);
        if (null != positions && positions.size() > 0) {
            IXLog.d("hhh positions 返回了持仓集合 start2  开始存储在缓存 " + positions);
            int size = positions.size();
            for (int i = 0; i < size; i++) {
                IxItemPosition.item_position itemPosition = positions.get(i);
                int queryPosition = queryPositionByPositionId(itemPosition, cachePositions);
                // Each lookup is a linear scan, so merging n positions into m cached ones costs
                // about n × m comparisons.
                if (queryPosition == -1) {
                    cachePositions.add(itemPosition);
                } else {
                    cachePositions.set(queryPosition, itemPosition);
                }
            }
            if (cachePositions.size() > 0) {//进行排序
                try {
                    // After merging, the whole list is re-sorted by open time, newest first. Any
                    // exception from sorting is only printed and leaves the list in its current
                    // order.
                    Collections.sort(cachePositions, new Comparator<IxItemPosition.item_position>() {
                        @Override
                        public int compare(@NonNull IxItemPosition.item_position trade1, @NonNull IxItemPosition.item_position trade2) {
                            Long timeDiff1 = trade1.getOpenTime();
                            Long timeDiff2 = trade2.getOpenTime();
                            //按开仓时间倒序
                            return timeDiff2.compareTo(timeDiff1);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // A null or empty input makes the method return null. The caller's list object is not
            // cleared, but a caller that assigns the result loses its reference to it.
            cachePositions = null;
        }
        return cachePositions;
    }


    /**
     * 根据positionId 更新持仓
     *
     * @param position 持仓{@link ix.IxItemPosition.item_position}
     */
    public static void updatePosition(@Nullable IxItemPosition.item_position position,@Nullable ArrayList<IxItemPosition.item_position> itemPositions) {
        // Only replaces an existing entry with the same id. An unknown position is ignored, not
        // appended, and ordering is left unchanged.
        if (null == position || null == itemPositions) {
            return;
        }
        long positionId = position.getId();
        int size = itemPositions.size();
        int updateIndex = -1;
        for (int i = 0; i < size; i++) {
            IxItemPosition.item_position temp = itemPositions.get(i);
            if (temp.getId() == positionId) {
                updateIndex = i;
                break;
            }
        }
        if (updateIndex != -1) {
            itemPositions.set(updateIndex, position);
        }
    }

    /**
     * 根据持仓ID 查询持仓
     *
     * @param position
     * @param itemPositions
     * @return
     */
    public static int queryPositionByPositionId(@NonNull IxItemPosition.item_position position, @Nullable ArrayList<IxItemPosition.item_position> itemPositions) {
        // Returns the index of the first entry with the same id, or -1 when the list is null or
        // has no match.
        int  updateIndex = -1;
        long positionId = position.getId();
        if (null == itemPositions) {
            return updateIndex;
        }
        int size = itemPositions.size();
        for (int i = 0; i < size; i++) {
            IxItemPosition.item_position temp = itemPositions.get(i);
            if (temp.getId() == positionId) {
                updateIndex = i;
                break;
            }
        }
        return updateIndex;
    }

     /**
     * 添加一个持仓，查询持仓中是否存在这个持仓，如果存在，就进行更新
     *
     * @param position  持仓{@link ix.IxItemPosition.item_position}
     * @param itemPositions 持仓列表
     */
    public static void addPosition(@Nullable IxItemPosition.item_position position,@NonNull ArrayList<IxItemPosition.item_position> itemPositions) {
        if (null == position) {
            return;
        }
        //持仓更新
        int updateIndex = queryPositionByPositionId(position,itemPositions);
        // A new position is appended and the list re-sorted newest first. A known id is replaced
        // in place without re-sorting.
        if (updateIndex == -1) {
            //不存在添加
            itemPositions.add(position);
            if (itemPositions.size() > 0) {//进行排序
                try {
                    Collections.sort(itemPositions, new Comparator<IxItemPosition.item_position>() {
                        @Override
                        public int compare(@NonNull IxItemPosition.item_position trade1, @NonNull IxItemPosition.item_position trade2) {
                            Long timeDiff1 = trade1.getOpenTime();
                            Long timeDiff2 = trade2.getOpenTime();
                            //按开仓时间倒序
                            return timeDiff2.compareTo(timeDiff1);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            itemPositions.set(updateIndex, position);
        }


    }

     /**
     * 根据持仓ID，删除对应的持仓
     *
     * @param position
     * @param itemPositions
     */
    public static void deletePosition(@NonNull IxItemPosition.item_position position,@NonNull ArrayList<IxItemPosition.item_position> itemPositions) {
        // The scan does not stop at a match, so with duplicate ids the last match is removed and
        // at most one entry goes per call.
        try {
            int size = itemPositions.size();
            int deleteIndex = -1;
            for (int i = 0; i < size; i++) {
                if (position.getId() == itemPositions.get(i).getId()) {
                    deleteIndex = i;
                }
            }
            if (deleteIndex != -1) {
                itemPositions.remove(deleteIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将持仓列表转换成界面显示用的模型
     */
    @NonNull
    public static  ArrayList<PositionModel> getPositionModel(@NonNull ArrayList<IxItemPosition.item_position>  mPositionList){
        // Positions whose symbol is not in the local database are skipped, so indices in the
        // returned list may not line up with the input list.
        ArrayList<PositionModel> mDatas = new ArrayList<>();
        int size  = mPositionList.size();
        IXLog.d("pos--refreshList size="+size);
        //查询语言包
        IXDBSymbolMgr ixdbSymbolMgr = new IXDBSymbolMgr(IXApplication.getIntance());
        new IXDBLanguageMgr(IXApplication.getIntance());
        IXDBSymbolCataMgr  ixdbSymbolCataMgr = new IXDBSymbolCataMgr(IXApplication.getIntance());
        for (int i = 0; i < size; i++) {
             PositionModel positionModel = new PositionModel();
             IxItemPosition.item_position itemPosition = mPositionList.get(i);
             positionModel.dirction = itemPosition.getDirection();
             positionModel.openPrice = itemPosition.getOpenPrice();
             long symbold = itemPosition.getSymbolid() ;
             positionModel.symbold =symbold;
             positionModel.takeProfit = itemPosition.getTakeProfit();
             positionModel.stoplosss =  itemPosition.getStopLoss();
             // One database query per position for the symbol, plus one for its category when the
             // symbol is found.
             IxItemSymbol.item_symbol itemSymbol = ixdbSymbolMgr.querySymbolById(symbold);
            if(null != itemSymbol){
                positionModel.digits = itemSymbol.getDigits();
                //------------显示成手数------
                int contractSize = itemSymbol.getContractSize();
                // Volume is shown as volume times contract size: 0.5 with contract size 100000
                // gives 50000.
                positionModel.volume = itemPosition.getVolume() * contractSize;
                String name = itemSymbol.getName();
                // The display name comes from the language lookup keyed by the symbol name. The
                // raw name is kept for sourceMarket.
                String languageValue = IxHqUtils.getInstance ().queryLanguage (name);
                positionModel.name = languageValue;
                long symbolCataId = itemSymbol.getSymbolCataid();
                positionModel.symbolCataid = symbolCataId;
                IxItemSymbolCata.item_symbol_cata  itemSymbolCata = ixdbSymbolCataMgr.querySymbolCataById(symbolCataId);
               // The market id and the "name:market" label are only filled when the symbol's
               // category is found. Otherwise they keep PositionModel's defaults.
               if(null != itemSymbolCata){
                   int marketid  = itemSymbolCata.getMarketid();
                   positionModel.marketid = marketid;
                   String marketName = Constant.marketMarketName.get(marketid);
                   positionModel.sourceMarket = name + ":" + marketName;
               }
                mDatas.add(positionModel);
            }

        }
        return mDatas;
    }

}
