/*
 * Detects when a list sent by the server in several pages has fully arrived. Each handler adds the
 * page's record count to a running counter for that list type. When the counter reaches the total
 * declared in the page, the handler resets the counter and reports completion to one shared
 * IXTradeListCount listener. All counters live in a single eager instance, so every page of a list
 * must pass through the same handler before the next round of that list starts. Position pages are
 * also buffered and handed over whole. Account-group completion reloads symbols and refreshes
 * spreads.
 */
package com.syveno.android.core.manage;

import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.bean.IXUserLoginTotal;
import com.syveno.android.core.manage.inf.IXTradeListCount;

import ix.IxItemPosition;
import ix.IxProtoAccount;
import ix.IxProtoAccountGroup;
import ix.IxProtoAccountGroupSymbolCata;
import ix.IxProtoCompany;
import ix.IxProtoDeal;
import ix.IxProtoHoliday;
import ix.IxProtoHolidayCata;
import ix.IxProtoHolidayMargin;
import ix.IxProtoLanguage;
import ix.IxProtoOrder;
import ix.IxProtoPosition;
import ix.IxProtoQuoteDelay;
import ix.IxProtoSchedule;
import ix.IxProtoScheduleCata;
import ix.IxProtoScheduleMargin;
import ix.IxProtoSymbol;
import ix.IxProtoSymbolCata;
import ix.IxProtoSymbolHot;
import ix.IxProtoSymbolLabel;
import ix.IxProtoSymbolMarginSet;
import ix.IxProtoSymbolSub;
import ix.IxProtoUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class IxCmdListDispatchManager {
    /**
     * Created eagerly at class load; getInstance returns this same object, so every caller shares
     * one set of counters.
     */
    public static IxCmdListDispatchManager instance = new IxCmdListDispatchManager();

    /**
     * Static and fixed at class load: every completion callback in this class goes to this one
     * listener.
     */
    private static IXTradeListCount ixTradeListCount = new IXTradeListCountImpl();

    private IxCmdListDispatchManager() {
    }

    public static IxCmdListDispatchManager getInstance() {
        return instance;
    }

    /**
     * The first four counters are plain ints updated with += and set back to 0 when their list
     * completes, unlike the AtomicInteger counters below.
     */
    private int CMD_ACCOUNT_LIST_COUNT = 0;//账户列表记录个数
    private int CMD_ACCOUNT_GROUP_LIST_COUNT = 0;//账户组列表记录数
    private int CMD_HOLIDAY_LIST_COUNT = 0;//节假日列表的记录数
    private int CMD_SCHEDULE_LIST_COUNT = 0;//品种交易时间列表
    /**
     * Paired with the positions buffer; both are read and written only inside the synchronized
     * checkPositionList.
     */
    private AtomicInteger CMD_POSITION_LIST_COUNT = new AtomicInteger(0);//持仓列表的记录数
    /**
     * The listener receives this same list object, which is cleared right after the callback
     * returns, so a listener that keeps the reference will see it emptied.
     */
    private List<IxItemPosition.item_position> positions = new ArrayList<>();//持仓列表缓存


    /**
     * One counter per list command, named by the trailing comments; addAndGet returns the new sum,
     * which is compared with the page's total.
     */
    private AtomicInteger quoteDealCount = new AtomicInteger(0);//cmd_quote_delay_list
    private AtomicInteger symbolCount = new AtomicInteger(0);//CMD_SYMBOL_LIST
    private AtomicInteger holidayMarginCount = new AtomicInteger(0); //CMD_HOLIDAY_MARGIN_LIST
    private AtomicInteger scheduleMargiCount = new AtomicInteger(0);//CMD_SCHEDULE_MARGIN_LIST
    private AtomicInteger symbolMarginSetCount = new AtomicInteger(0);//CMD_SYMBOL_MARGIN_SET_LIST
    private AtomicInteger languageCount = new AtomicInteger(0);//CMD_LANGUAGE_LIST
    private AtomicInteger symbolHotCount = new AtomicInteger(0);//CMD_SYM_HOT_LIST
    private AtomicInteger symbolSubCount = new AtomicInteger(0);//CMD_SYM_SUB_LIST
    private AtomicInteger dealCount = new AtomicInteger(0);//CMD_DEAL_LIST
    private AtomicInteger orderCount = new AtomicInteger(0);//CMD_ORDER_LIST
    private AtomicInteger companyCount = new AtomicInteger(0);//CMD_COMPANY_LIST
    private AtomicInteger scheduleCataCount = new AtomicInteger(0);//CMD_SCHEDULE_CATA_LIST
    private AtomicInteger holidayCataCount = new AtomicInteger(0);//CMD_HOLIDAY_CATA_LIST
    private AtomicInteger symbolLabelCount = new AtomicInteger(0);//CMD_SYM_LABEL_LIST
    private AtomicInteger symbolCataCount = new AtomicInteger(0);//CMD_SYMBOL_CATA_LIST
    private AtomicInteger accSymbolCataCount = new AtomicInteger(0);//CMD_ACCOUNT_GROUP_SYMBOL_CATA_LIST


    /**
     * A null page is ignored. With total 250 sent as pages of 100, 100 and 50, the counter goes
     * 100, 200, 250; the third page matches, so the counter resets and the listener gets 250.
     */
    public void checkCmdAccountListDispatch(IxProtoAccount.proto_account_list pal) {
        if (pal != null) {
            int count = pal.getAccountCount();
            int total = pal.getTotal();
            CMD_ACCOUNT_LIST_COUNT += count;
            // Exact equality is required, so a sum that skips past the total never fires. A total
            // of 0 fires as soon as any page with count 0 arrives.
            if (CMD_ACCOUNT_LIST_COUNT == total) {
                IXLog.d("readaccount iuyt 账户列表accountlist下发完毕");
                CMD_ACCOUNT_LIST_COUNT = 0;
                ixTradeListCount.onAccountListCompleted(total);
            }
        }
    }


    /**
     * Same counting as the account list. On completion, symbols are reloaded before spreads are
     * refreshed and before the listener is notified, so the spreads and listener already see the
     * new symbols.
     */
    public void checkCmdAccountGroupListDispatch(IxProtoAccountGroup.proto_account_group_list pagl) {
        if (pagl != null) {
            int total = pagl.getTotal();
            int count = pagl.getAccountGroupCount();
            CMD_ACCOUNT_GROUP_LIST_COUNT += count;
            if (CMD_ACCOUNT_GROUP_LIST_COUNT == total) {
                IXLog.d("readaccount iuyt AccountGroup List 下发完毕");
                //加载最新品种
                IXPositionManager.getInstance().refreshSymbolsToSymbols();
                CMD_ACCOUNT_GROUP_LIST_COUNT = 0;
                IXSpreadManager.getInstance().refreshSpread("账户组的列表下发完毕");
                ixTradeListCount.onAccGroupListCompleted(total);
            }
        }
    }

    /**
     * Holiday pages follow the same count-until-equal pattern, with no log line.
     */
    public void checkCmdHolidayListDispatch(IxProtoHoliday.proto_holiday_list pagl) {
        if (pagl != null) {
            int total = pagl.getTotal();
            int count = pagl.getCount();
            CMD_HOLIDAY_LIST_COUNT += count;
            if (CMD_HOLIDAY_LIST_COUNT == total) {
                CMD_HOLIDAY_LIST_COUNT = 0;
                ixTradeListCount.onHolidayListCompleted(total);
            }
        }
    }

    /**
     * Schedule pages are counted the same way; the counter is reset before the listener is told.
     */
    public void checkCmdScheduleListDispatch(IxProtoSchedule.proto_schedule_list psl) {
        if (psl != null) {
            int total = psl.getTotal();
            int count = psl.getCount();
            CMD_SCHEDULE_LIST_COUNT += count;
            if (CMD_SCHEDULE_LIST_COUNT == total) {
                IXLog.d("ffgg axc cmd_schedule_list 下发完毕");
                CMD_SCHEDULE_LIST_COUNT = 0;
                ixTradeListCount.onScheduleListCompleted(total);
            }
        }
    }

    /**
     * Synchronized so the count and the buffer advance together. The page is used without a null
     * check, unlike the account, account-group, holiday and schedule handlers.
     */
    public synchronized void checkPositionList(IxProtoPosition.proto_position_list ppl) {
        List<IxItemPosition.item_position> itempositions = ppl.getPositionList();

        // 账户数据变化时，清空持仓缓存
        if (positions.size() > 0 && itempositions.size() > 0
                && positions.get(0).getAccountid() != itempositions.get(0).getAccountid()) {
            positions.clear();
        }
        // The list size is counted here, not a count field as in the other handlers.
        CMD_POSITION_LIST_COUNT.getAndAdd(ppl.getPositionList().size());
        positions.addAll(ppl.getPositionList());
        // Uses >= rather than ==, so an overshoot still completes: with total 30 and pages of 20
        // and 20, the sum 40 fires.
        if (CMD_POSITION_LIST_COUNT.get() >= ppl.getTotal()) {
            // The listener receives the running count, which can exceed the declared total, not
            // the total itself.
            ixTradeListCount.onPositionListCompleted(CMD_POSITION_LIST_COUNT.get(), positions);
            CMD_POSITION_LIST_COUNT.set(0);
            positions.clear();
        }
    }

    /**
     * Login totals arrive in one message, so nothing is counted: the data is wrapped and passed on
     * at once.
     */
    public  void checkCmdUserLoginData(final IxProtoUser.proto_user_login_data_total ptot) {
        IXUserLoginTotal ixUserLoginTotal = new IXUserLoginTotal(0);
        ixUserLoginTotal.initTotal(ptot);
        ixTradeListCount.onUserLoginDataCompleted(ixUserLoginTotal);
    }

    /**
     * Here and in the handlers below, the listener is called before the counter is reset, the
     * reverse of the order in the int-counter handlers above.
     */
    public void checkCmdQuoteDealList(IxProtoQuoteDelay.proto_quote_delay_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = quoteDealCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onQuoteDelayListCompleted(total);
            quoteDealCount.set(0);
        }
    }

    /**
     * Symbol list pages are summed in symbolCount and completion is reported with the declared
     * total.
     */
    public void checkCmdSymbolList(IxProtoSymbol.proto_symbol_list psl) {
        int total = psl.getTotal();
        int count = psl.getCount();
        int result = symbolCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onSymbolListCompleted(total);
            symbolCount.set(0);
        }
    }

    /**
     * Holiday margin pages follow the same add-then-compare pattern.
     */
    public void checkCmdHolidayMarginList(IxProtoHolidayMargin.proto_holiday_margin_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = holidayMarginCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onHolidayMarginListCompleted(total);
            holidayMarginCount.set(0);
        }
    }

    /**
     * Schedule margin pages accumulate in scheduleMargiCount.
     */
    public void checkCmdScheduleMarginList(IxProtoScheduleMargin.proto_schedule_margin_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = scheduleMargiCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onScheduleMarginListCompleted(total);
            scheduleMargiCount.set(0);
        }
    }

    /**
     * Completion of symbol margin set pages is reported through onMarginSetListCompleted.
     */
    public void checkCmdSymbolMarginSetList(IxProtoSymbolMarginSet.proto_symbol_margin_set_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = symbolMarginSetCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onMarginSetListCompleted(total);
            symbolMarginSetCount.set(0);
        }
    }

    /**
     * Language pages: the counter is reset only after an exact match with the total.
     */
    public void checkCmdLanguageList(IxProtoLanguage.proto_language_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = languageCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onLanguageListCompleted(total);
            languageCount.set(0);
        }
    }

    /**
     * Hot symbol pages are counted in symbolHotCount.
     */
    public void checkCmdSymbolHotList(IxProtoSymbolHot.proto_symbol_hot_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = symbolHotCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onSymHotListCompleted(total);
            symbolHotCount.set(0);
        }
    }

    /**
     * Symbol subscription pages are counted in symbolSubCount.
     */
    public void checkCmdSymbolSubList(IxProtoSymbolSub.proto_symbol_sub_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = symbolSubCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onSymSubListCompleted(total);
            symbolSubCount.set(0);
        }
    }

    /**
     * Deal pages: the reported value is the page's total, not the summed counter, though the two
     * are equal when this fires.
     */
    public void checkCmdDealList(IxProtoDeal.proto_deal_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = dealCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onDealListCompleted(total);
            dealCount.set(0);
        }
    }

    /**
     * Order pages are counted in orderCount.
     */
    public void checkCmdOrderList(IxProtoOrder.proto_order_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = orderCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onOrderListCompleted(total);
            orderCount.set(0);
        }
    }

    /**
     * Company pages are counted in companyCount.
     */
    public void checkCmdCompanyList(IxProtoCompany.proto_company_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = companyCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onCompanyListCompleted(total);
            companyCount.set(0);
        }
    }

    /**
     * Schedule category pages are counted in scheduleCataCount.
     */
    public void checkCmdScheduleCataList(IxProtoScheduleCata.proto_schedule_cata_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = scheduleCataCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onScheduleCataListCompleted(total);
            scheduleCataCount.set(0);
        }
    }

    /**
     * Holiday category pages are counted in holidayCataCount.
     */
    public void checkCmdHolidayCataList(IxProtoHolidayCata.proto_holiday_cata_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = holidayCataCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onHolidayCataListCompleted(total);
            holidayCataCount.set(0);
        }
    }

    /**
     * Symbol label pages are counted in symbolLabelCount.
     */
    public void checkCmdSymbolLableList(IxProtoSymbolLabel.proto_symbol_label_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = symbolLabelCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onSymLabelListCompleted(total);
            symbolLabelCount.set(0);
        }
    }

    /**
     * Symbol category pages are counted in symbolCataCount.
     */
    public void checkCmdSymbolCataList(IxProtoSymbolCata.proto_symbol_cata_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = symbolCataCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onSymbolCataListCompleted(total);
            symbolCataCount.set(0);
        }
    }

    /**
     * On completion, the listener is notified first, then spreads are refreshed, then the counter
     * is reset.
     */
    public void checkCmdAccountGroupSymbolCataList(IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_list pagl) {
        int total = pagl.getTotal();
        int count = pagl.getCount();
        int result = accSymbolCataCount.addAndGet(count);
        if (result == total) {
            ixTradeListCount.onAccGroupSymCataListCompleted(total);
            IXSpreadManager.getInstance().refreshSpread("AccountGroupSymbolCataList");
            accSymbolCataCount.set(0);
        }
    }

}
