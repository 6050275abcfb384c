/*
 * Computes money figures for the logged-in account by combining the totals in an IXMoney with the
 * account row that IXDBAccountMgr returns for the account id stored in SharedPreferencesUtils. It
 * also converts an amount into the account currency using the first trade item of up to three
 * quotes. Commission and account-type lookups follow the path from account to account group in the
 * local database. Every database manager is built per call from the application context, and the
 * stored account id is read on each call, so results always follow whichever account is currently
 * stored there.
 */
package com.syveno.android.core.api.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.api.net.Config;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.IXMoney;
import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteTradeItem;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;
import ix.IxItemAccountGroupSymbolCata;
import ix.IxItemSymbol;

import java.util.ArrayList;

/**
 * 账户相关
 */

public class IXAccountUtil {

    /**
     * 即账户值 = 结存 + 总盈亏 + 总掉期佣金 （总保证金会在账户值中反算）
     *
     * @param moneyData IXMoney对象
     * @return 账户价值
     */
    public static Double getAccountWorth(@Nullable IXMoney moneyData) {
        IXMoney money;
        double accountWorth;
        // A null argument is replaced by a freshly constructed IXMoney, so that object's initial
        // field values enter the sum instead of live totals.
        if (moneyData == null) {
            money = new IXMoney();
        } else {
            money = moneyData;
        }
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        IxItemAccount.item_account account = ixdbAccountMgr.queryAccountInfoByAccounId(accountId);
        // With no stored account row the worth is 0, whatever the money totals are.
        if (account == null) {
            accountWorth = 0.0;
        } else {
            // Example: balance 1000, total gains 50 and swap plus commission -5 give 1045.
            accountWorth = account.getBalance() + money.mTotalGains + money.mSwapAndCommession;
        }
        return accountWorth;
    }

    /**
     * 获取自由保证金
     *
     * @param moneyData IXMoney对象
     * @return 自由保证金
     */
    public static Double getFreeMoney(@Nullable IXMoney moneyData) {
        IXMoney money;
        double freeMoney;
        if (moneyData == null) {
            money = new IXMoney();
        } else {
            money = moneyData;
        }

        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        IxItemAccount.item_account account = ixdbAccountMgr.queryAccountInfoByAccounId(accountId);
        if (account == null) {
            freeMoney = 0.0;
        } else {
            // Same sum as getAccountWorth but with total margin subtracted. Balance 1000, gains
            // 50, margin 200 and swap plus commission -5 give 845.
            freeMoney = account.getBalance() + money.mTotalGains - money.mTotalMargin + money.mSwapAndCommession;
        }
        return freeMoney;
    }

    /**
     * 保证金比例 = 账户值 / 总保证金
     *
     * @param worth       账户值
     * @param totalMargin 总保证金
     * @return 保证金比例，总保证金为0时返回0
     */
    public static Double getMarginBalancePercent(double worth, double totalMargin) {
        // The exact comparison also treats -0.0 as zero. Worth 1045 over margin 200 gives 5.225.
        return totalMargin == 0.0 ? Double.valueOf(0.0) : Double.valueOf(worth / totalMargin);
    }

    /**
     * 获取总保证金
     *
     * @param moneyData IXMoney对象
     * @return 总保证金
     */
    public static Double getMargin(@Nullable IXMoney moneyData) {
        return moneyData == null ? Double.valueOf(0.0) : Double.valueOf(moneyData.mTotalMargin);
    }

    /**
     * 获取总盈亏
     *
     * @param moneyData IXMoney对象
     * @return 总盈亏
     */
    public static Double getProfitLoss(@Nullable IXMoney moneyData) {
        return moneyData == null ? Double.valueOf(0.0) : Double.valueOf(moneyData.mTotalGains);
    }

    /**
     * 按账户币种转换
     *
     * @param moreOrLess             要转换的类型
     * @param moneyForConversion     去掉点的需兑数额
     * @param symbolToSymbol         兑换品种的专用对象 包含 货币对需要的品种对象
     * @param positionTagQuoteRsp    对应品种的行情
     * @param toAccountTagQuoteRsp   转换到账户币种的行情
     * @param toUsdTagQuoteRsp       转换到Usd货币的行情
     * @return 转换完成的货币
     */
    public static Double converter(short moreOrLess, Double moneyForConversion, @NonNull IXSymbolToSymbols symbolToSymbol, @Nullable IXTagQuoteRsp positionTagQuoteRsp,
                                          @Nullable IXTagQuoteRsp toAccountTagQuoteRsp, @Nullable IXTagQuoteRsp toUsdTagQuoteRsp) {
        // The account currency from Config decides below whether the direct path or the cross path
        // runs.
        String accountType = Config.getAccountCurrency();

        // The to-account and to-USD symbols may be null. A null symbol turns off the matching
        // missing-quote check below.
        IxItemSymbol.item_symbol pos_symbol = symbolToSymbol.getPositionSymbol();
        IxItemSymbol.item_symbol toAcccontSymbol = symbolToSymbol.getToAcccontSymbol();
        IxItemSymbol.item_symbol toUsdSymbol = symbolToSymbol.getToUsdSymbol();

        // A missing position quote, or a missing quote for a conversion symbol that is present,
        // makes the whole result 0.
        if (positionTagQuoteRsp == null) {
            return 0.0;
        } else if (toAcccontSymbol != null && toAccountTagQuoteRsp == null) {
            return 0.0;
        } else if ((toUsdSymbol != null && toUsdTagQuoteRsp == null)) {
            return 0.0;
        } else {
            //获取持仓的属性
            double askPrice = 0;
            double bidPrice = 0;
            //获取品种详情后获取行情  计算用的是要验证的品种的行情，暂时就是description第一对
            ArrayList<IXTagQuoteTradeItem> tradeItemList = positionTagQuoteRsp.getIxTagQuoteTradeItems();
            // The position symbol must be non-null here. Its digits format the position quote, and
            // its currencies choose the path.
            int positionDigit = symbolToSymbol.getPositionSymbol().getDigits();
            // Only the first trade item is read. With no items both prices stay 0, and the price >
            // 0 checks below then skip the step that would use them.
            if (tradeItemList != null && tradeItemList.size() > 0) {
                askPrice = IXNumberUtils.formatNumberByDigit(tradeItemList.get(0).getBuyPrc(), positionDigit);
                bidPrice = IXNumberUtils.formatNumberByDigit(tradeItemList.get(0).getSellPrc(), positionDigit);
                IXLog.d("保证金计算使用的askPrice:" + askPrice + "     bidPrice:" + bidPrice);
            }
            // Cross path: neither side of the position symbol is the account currency, so the
            // amount passes through a USD leg and then an account leg. Each leg that actually
            // changes the amount increments count.
            if (!pos_symbol.getBaseCurrency().equals(accountType) && !pos_symbol.getProfitCurrency().equals(accountType)){
                int total = symbolToSymbol.getSize();
                int count = 0;
                // USD leg: when USD is the base of the to-USD symbol, the amount is divided
                // (moreOrLess 0 by ask, 1 by bid). Otherwise it is multiplied (0 by bid, 1 by
                // ask). Example: 100 divided by ask 7.8 is about 12.82.
                if (toUsdTagQuoteRsp != null) {
                    //toUsdSymbol不为null说明 保证金货币不是美元
                    ArrayList<IXTagQuoteTradeItem> rsp = toUsdTagQuoteRsp.getIxTagQuoteTradeItems();
                    int toUsdDigit = symbolToSymbol.getToUsdSymbol().getDigits();
                    double toUsdAskPrice = 0;
                    double toUsdBidPrice = 0;
                    if (rsp != null && rsp.size() > 0) {
                        toUsdAskPrice = IXNumberUtils.formatNumberByDigit(rsp.get(0).getBuyPrc(), toUsdDigit);
                        toUsdBidPrice = IXNumberUtils.formatNumberByDigit(rsp.get(0).getSellPrc(), toUsdDigit);
                        IXLog.d("保证金计算使用的toUsdAskPrice:" + toUsdAskPrice + "     toUsdBidPrice:" + toUsdBidPrice);
                    }
                    //判断是否有USD参与报价，然后是做多usd 还是做空usd USD  TRY
                    if (symbolToSymbol.getToUsdSymbol().getBaseCurrency().equals("USD")) {
                        if (moreOrLess == 0 && (toUsdAskPrice > 0)) {
                            //保证金/(ask) 自由保证金/(bid)
                            moneyForConversion = moneyForConversion / toUsdAskPrice;
                            count++;
                        } else if (moreOrLess == 1 && (toUsdBidPrice > 0)) {
                            //保证金/(bid)  自由保证金/(ask)
                            moneyForConversion = moneyForConversion / toUsdBidPrice;
                            count++;
                        }
                    } else {//表示usd 在 毛仔相里面
                        //港币  usd TRY
                        //保证金*（ask）    自由保证金*（bid）
                        if (moreOrLess == 0 && (toUsdBidPrice > 0)) {
                            moneyForConversion = moneyForConversion * toUsdBidPrice;
                            count++;
                        } else if (moreOrLess == 1 && (toUsdAskPrice > 0)) {
                            //保证金*(bid)  # 自由保证金*(ask)
                            moneyForConversion = moneyForConversion * toUsdAskPrice;
                            count++;
                        }
                    }
                }
                //判断是不是要 从美元转 到账户货币
                if (toAccountTagQuoteRsp != null) {
                    ArrayList<IXTagQuoteTradeItem> rsp = toAccountTagQuoteRsp.getIxTagQuoteTradeItems();
                    int toAccontDigit = symbolToSymbol.getToAcccontSymbol().getDigits();
                    double toAccountAskPrice = 0;
                    double toAccountBidPrice = 0;
                    if (rsp != null && rsp.size() > 0) {
                        toAccountAskPrice = IXNumberUtils.formatNumberByDigit(rsp.get(0).getBuyPrc(), toAccontDigit);
                        toAccountBidPrice = IXNumberUtils.formatNumberByDigit(rsp.get(0).getSellPrc(), toAccontDigit);
                        IXLog.d("保证金计算使用的toAccountAskPrice:" + toAccountAskPrice + "     toAccountBidPrice:" + toAccountBidPrice);
                    }
                    //判断是否有账户货币参与报价，然后是做多账户 还是做空账户货币
                    if (symbolToSymbol.getToAcccontSymbol().getBaseCurrency().equals("USD")) {
                        //表示usd 在 美元相里面 账户币种 USD
                        //保证金*（bid）   自由保证金*（ask）
                        if (moreOrLess == 0 && (toAccountBidPrice > 0)) {
                            count++;
                            moneyForConversion = moneyForConversion * toAccountBidPrice;
                        } else if (moreOrLess == 1 && (toAccountAskPrice > 0)) {
                            //保证金*(ask)  # 自由保证金*(bid)
                            moneyForConversion = moneyForConversion * toAccountAskPrice;
                            count++;
                        }
                    } else {//表示usd 在 毛仔相里面
                        //港币  usd TRY
                        //保证金/（ask）    自由保证金/（bid）
                        if (moreOrLess == 0 && (toAccountAskPrice > 0)) {
                            moneyForConversion = moneyForConversion / toAccountAskPrice;
                            count++;
                        } else if (moreOrLess == 1 && (toAccountBidPrice > 0)) {
                            //保证金/（bid）   自由保证金/（ask）
                            moneyForConversion = moneyForConversion / toAccountBidPrice;
                            count++;
                        }
                    }
                }
                // The result is kept only when the number of applied legs equals getSize(). A zero
                // price, or a moreOrLess other than 0 or 1, skips a leg, so the counts differ and
                // 0 is returned.
                if (count == total) {
                    return moneyForConversion;
                } else {
                   return 0.0;
                }

            } else {
                // Direct path: when the base currency is the account currency, the amount is
                // divided by ask for 0 and by bid for 1. When only the profit currency matches, or
                // the needed price is 0, the amount comes back unchanged.
                if (pos_symbol.getBaseCurrency().equals(accountType)) {
                    //小麦-美元 的基础货币和 账户货币是一致的，需要取保证金计算
                    //保证金与自由保证金的计算，按照ask进行计算
                    if (moreOrLess == 0 && (askPrice > 0)) {
                        moneyForConversion = moneyForConversion / askPrice;
                    } else if (moreOrLess == 1 && (bidPrice > 0)) {
                        //保证金与自由保证金的计算，按照bid进行计算
                        moneyForConversion = moneyForConversion / bidPrice;
                    }
                }
                return moneyForConversion;
            }
        }
    }

    /**
     * 根据symbolId来计算相应的手续费
     *
     * @param symbolId  品种ID
     * @param cataId    品种类别ID
     * @param margin    保证金
     * @return 手续费
     */
    public static double calculateCommission(long symbolId, long cataId, double margin) {
        // Like the money helpers, the account is resolved from the id stored in preferences, so
        // its group decides which commission rows apply.
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        IxItemAccount.item_account currentAccount = ixdbAccountMgr.queryAccountInfoByAccounId(accountId);
        double commission;
        if (currentAccount == null) {
            commission = 0.0;
        } else {
            long accountGroupId = currentAccount.getAccountGroupid();
            IXDBAccountGroupSymbolCataMgr ixdbAccountGroupSymbolCataMgr = new IXDBAccountGroupSymbolCataMgr(IXApplication.getIntance());
            //获取品种对应的组信息
            IxItemAccountGroupSymbolCata.item_account_group_symbol_cata symbolCata = ixdbAccountGroupSymbolCataMgr.queryAccountGroupSymbolCataByGroupIdAndSymbolId(accountGroupId, symbolId);
            // The symbol-specific row takes precedence. The category row for the same account
            // group is used only when the symbol has none.
            if (symbolCata == null) {
                symbolCata = ixdbAccountGroupSymbolCataMgr.queryAccountGroupSymbolCataByGroupIdAndSymbolCataId(accountGroupId, cataId);
            }
            // No matching row at either level gives zero commission.
            if (symbolCata == null) {
                commission = 0.0;
            } else {
                //先格式化再使用
                double commissionRatio = IXNumberUtils.formatNumberByDigit(symbolCata.getCommission(), 6);
                commission = margin * commissionRatio;
            }
        }
        return commission;
    }

    /**
     * 获取目前正在使用的账户类型
     *
     * @return 账户类型
     */
    public static IxItemAccountGroup.item_account_group.etype getcurrentAccountType() {
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        IxItemAccount.item_account account = ixdbAccountMgr.queryAccountInfoByAccounId(accountId);
        // Null is returned when either the account row or its group row is missing.
        if (account != null) {
            long accountGroupId = account.getAccountGroupid();
            IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
            IxItemAccountGroup.item_account_group ixDBAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(accountGroupId);
            if (ixDBAccountGroup != null) {
                return ixDBAccountGroup.getType();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * @return true 准实盘 false 非准实盘
     */
    public static boolean checkIsRealAccount() {
        boolean enable = false;
        // Reads the group id stored in preferences directly rather than the group of the account
        // row, as getcurrentAccountType does. The two answers can differ if the stored ids
        // disagree.
        long accountGroupId = SharedPreferencesUtils.getInstance().getAccountGroupid();
        IXDBAccountGroupMgr ixdbAccountGroupMgr = new IXDBAccountGroupMgr(IXApplication.getIntance());
        IxItemAccountGroup.item_account_group ixDBAccountGroup = ixdbAccountGroupMgr.queryAccountGroupByGroupId(accountGroupId);
        if (ixDBAccountGroup != null) {
            IxItemAccountGroup.item_account_group.etype itemType = ixDBAccountGroup.getType();
            // Type numbers 1 through 4 return true; 0 and any other number return false.
            int number = itemType.getNumber();
            switch (number) {
                case 0:
                    enable = false;
                    break;
                case 1:
                    enable = true;
                    break;
                case 2:
                    enable = true;
                    break;
                case 3:
                    enable = true;
                    break;
                case 4:
                    enable = true;
                    break;
                default:
                    break;
            }
        } else {
            // A missing group is logged and counted as not real.
            IXLog.d("iuyt accountGroupid=" + accountGroupId + " 账户组没有找到");
            enable = false;
        }
        return enable;
    }

    /**
     * 获取当前登录的账户，参数不参与查询
     */
    @Nullable
    public static IxItemAccount.item_account getAccount(long accountId) {
        IXDBAccountMgr ixdbAccountMgr = new IXDBAccountMgr(IXApplication.getIntance());
        long accountId2= SharedPreferencesUtils.getInstance().getAccountId();

        IxItemAccount.item_account account = ixdbAccountMgr.queryAccountInfoByAccounId(accountId2);
        return account;
    }


}
