/*
 * Counts the records received for each login data list and compares them with the expected totals,
 * firing UI broadcasts and a permission calculation as groups of lists finish. Each list callback
 * bumps its counter in defaultToal and then calls onCompleted; onUserLoginDataCompleted swaps in
 * the expected totals object and runs the same check. onCompleted is synchronized with
 * onUserLoginDataCompleted on this object. It tests several counter groups against dowlLoadToal
 * and uses two AtomicBoolean flags so that the permission step and the account broadcast each run
 * once per cycle. When checkCompletion passes, it refreshes IXPositionManager and resets both
 * totals and both flags for the next cycle.
 */
package com.syveno.android.core.manage;

import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.author.IxAuthor;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.manage.bean.IXUserLoginTotal;
import com.syveno.android.core.manage.inf.IXTradeListCount;
import com.syveno.android.core.utils.IXUtils;

import ix.IxItemPosition;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class IXTradeListCountImpl implements IXTradeListCount {

    /**
     * Holds the counts received so far. The callbacks for symbols, symbol categories, group
     * categories, holidays and schedules replace their counter with the given total, while the
     * others add to it. So for orders, batches of 10 and 5 leave 15, but for symbols they leave 5.
     */
    IXUserLoginTotal defaultToal = new IXUserLoginTotal(0);
    /**
     * Holds the expected totals; it is built with -1 where defaultToal uses 0 and is replaced as a
     * whole by onUserLoginDataCompleted.
     */
    IXUserLoginTotal dowlLoadToal = new IXUserLoginTotal(-1);
    /**
     * Set when the permission calculation has run in this cycle; only the full-completion reset
     * clears it.
     */
    private AtomicBoolean hasCalcuteAuthor = new AtomicBoolean(false);
    /**
     * Set once the account and account-group counts both match, so CMD_ACCOUNT_LIST is broadcast
     * only once per cycle.
     */
    private AtomicBoolean mAccountList_AccountGroupList_Receive = new AtomicBoolean(false);

    /**
     * Symbol names in IXPositionManager are refreshed on every symbol batch, before the count is
     * stored, and once more at full completion.
     */
    @Override
    public void onSymbolListCompleted(int total) {
        //刷新symbolName
        IXPositionManager.getInstance().refreshSymbolsToSymbols();
        defaultToal.getSym_total().getAndSet(total);
        onCompleted("onSymbolListCompleted");
    }

    @Override
    public void onSymbolCataListCompleted(int total) {
        defaultToal.getSymcata_total().getAndSet(total);
        onCompleted("onSymbolCataListCompleted");
    }

    @Override
    public void onSymSubListCompleted(int total) {
        defaultToal.getSymsub_total().getAndAdd(total);
        onCompleted("onSymSubListCompleted");
    }

    @Override
    public void onSymHotListCompleted(int total) {
        defaultToal.getSymhot_total().addAndGet(total);
        onCompleted("onSymHotListCompleted");
        // Broadcast after onCompleted, so any permission calculation or reset triggered by this
        // batch has already run.
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.symbol_hot_wtrite_db_finish");
    }

    @Override
    public void onCompanyListCompleted(int total) {
        defaultToal.getCompany_total().getAndAdd(total);
        onCompleted("onCompanyListCompleted");
    }

    @Override
    public void onAccGroupListCompleted(int total) {
        defaultToal.getAccgroup_total().getAndAdd(total);
        onCompleted("onAccGroupListCompleted");
    }

    @Override
    public void onAccGroupSymCataListCompleted(int total) {
        defaultToal.getAccgroup_symcata_total().getAndSet(total);
        onCompleted("onAccGroupSymCataListCompleted");
    }

    @Override
    public void onMarginSetListCompleted(int total) {
        defaultToal.getMargin_set_total().getAndAdd(total);
        onCompleted("onMarginSetListCompleted");
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.margin_set_write_list");

    }

    @Override
    public void onHolidayListCompleted(int total) {
        defaultToal.getHoliday_total().set(total);
        onCompleted("onHolidayListCompleted");
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.holiday_write_list");
    }

    @Override
    public void onHolidayCataListCompleted(int total) {
        defaultToal.getHoliday_cata_total().getAndAdd(total);
        onCompleted("onHolidayCataListCompleted");
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.holiday_cata_write_list");
    }

    @Override
    public void onScheduleListCompleted(int total) {
        defaultToal.getSchedule_total().set(total);
        onCompleted("onScheduleListCompleted");
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.schedule_write_list");
    }

    @Override
    public void onScheduleCataListCompleted(int total) {
        defaultToal.getSchedule_cata_total().getAndAdd(total);
        onCompleted("onScheduleCataListCompleted");
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.schedule_cata_write_list");
    }

    @Override
    public void onHolidayMarginListCompleted(int total) {
        defaultToal.getHoliday_margin_total().getAndAdd(total);
        onCompleted("onHolidayMarginListCompleted");
    }

    @Override
    public void onScheduleMarginListCompleted(int total) {
        defaultToal.getSchedule_margin_total().getAndAdd(total);
        onCompleted("onScheduleMarginListCompleted");
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.schedule_margin_write_list");
    }

    @Override
    public void onAccountListCompleted(int total) {
        defaultToal.getAccount_total().getAndAdd(total);
        onCompleted("readaccount onAccountListCompleted");
    }

    @Override
    public void onLanguageListCompleted(int total) {
        defaultToal.getLanguage_total().getAndAdd(total);
        onCompleted("onLanguageListCompleted");
    }

    @Override
    public void onSymLabelListCompleted(int total) {
        defaultToal.getSym_label_total().getAndAdd(total);
        onCompleted("onSymLabelListCompleted");
    }

    @Override
    public void onOrderListCompleted(int total) {
        defaultToal.getOrder_total().getAndAdd(total);
        onCompleted("onOrderListCompleted");
        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_order_action");
    }

    @Override
    public void onPositionListCompleted(int total, List<IxItemPosition.item_position> itemPositionList) {
        // The count is stored and the positions are added to IXPositionManager before onCompleted
        // runs. So a completion reached by this call refreshes symbols and margin sets with these
        // positions already in place.
        defaultToal.getPosition_total().getAndAdd(total);
        //更新持仓
        IXPositionManager.getInstance().addPositions(itemPositionList);
        onCompleted("onPositionListCompleted");
    }

    @Override
    public void onDealListCompleted(int total) {
        defaultToal.getDeal_total().getAndAdd(total);
        onCompleted("onDealListCompleted");
    }

    @Override
    public void onQuoteDelayListCompleted(int total) {
        defaultToal.getQuote_delay_total().getAndAdd(total);
        onCompleted("onQuoteDelayListCompleted");
    }

    @Override
    public synchronized void onUserLoginDataCompleted(IXUserLoginTotal ixUserLoginTotal) {
        // Replacing the expected totals under the same lock as onCompleted means a check never
        // mixes old and new totals. The check then runs at once in case every list arrived before
        // the totals did.
        this.dowlLoadToal = ixUserLoginTotal;
        onCompleted("onUserLoginDataCompleted");
    }

    private synchronized void onCompleted(String tag) {
        // The permission calculation starts once the symbol, symbol-category and group-category
        // counts all equal their expected values and it has not already run in this cycle.
        if (defaultToal.getAccgroup_symcata_total().get() == dowlLoadToal.getAccgroup_symcata_total().get()
                && defaultToal.getSymcata_total().get() == dowlLoadToal.getSymcata_total().get()
                && defaultToal.getSym_total().get() == dowlLoadToal.getSym_total().get()
                && !hasCalcuteAuthor.get()) {

            hasCalcuteAuthor.set(true);

            IxAuthor.getInstance().symbol_SybolCata_Acsc_All_Received.set(true);

            if (defaultToal.getAccgroup_symcata_total().get() == 0
                    && defaultToal.getSymcata_total().get() == 0
                    && defaultToal.getSym_total().get() == 0) {
                IXLog.d("ttuuyy 开始计算权限 symbol  symbolCata ACSC 表最新的时候 ");
                IxAuthor.getInstance().symbol_SybolCata_Acsc_ALL_Latest.set(false);
            } else {
                IXLog.d("ttuuyy 开始计算权限  symbol  symbolCata ACSC 存在某个 某几个 全部更新的时候");
                IxAuthor.getInstance().symbol_SybolCata_Acsc_ALL_Latest.set(false);
            }

            IxAuthor.getInstance().calculateAuthor("ffxpp 开始计算权限");
        }

        // No once-flag guards this broadcast, so it is sent again by every later onCompleted call
        // while the holiday and schedule counts stay equal.
        if (defaultToal.getHoliday_total().get() == dowlLoadToal.getHoliday_total().get() && defaultToal.getSchedule_total().get() == dowlLoadToal.getSchedule_total().get()) {
            IXLog.d("ffgg axc sheduleList和holidaylist是都下发完毕");
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.sheduleandholidaylistdispachfinish");
        }

        if (defaultToal.getAccount_total().get() == dowlLoadToal.getAccount_total().get() && defaultToal.getAccgroup_total().get() == dowlLoadToal.getAccgroup_total().get()) {
            // The flag is checked and set under the lock, so the account broadcast goes out only
            // once until the reset clears it.
            if (!mAccountList_AccountGroupList_Receive.get()) {
                mAccountList_AccountGroupList_Receive.set(true);
                IXLog.d("readaccount ffgg axc accountList和accountGroupList是都下发完毕");
                IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.CMD_ACCOUNT_LIST");
            }
        }

        if (defaultToal.getOrder_total().get() == dowlLoadToal.getOrder_total().get() && defaultToal.getDeal_total().get() == dowlLoadToal.getDeal_total().get() && defaultToal.getPosition_total().get() == dowlLoadToal.getPosition_total().get()) {
        }

        // When checkCompletion passes for this tag, the position manager reloads symbols and
        // margin sets. Then both totals and both flags are reset so that the next login cycle can
        // trigger every step again.
        if (defaultToal.checkCompletion(dowlLoadToal, tag)) {
            //刷新item_symbols
            IXPositionManager.getInstance().refreshSymbolsToSymbols();
            IXPositionManager.getInstance().reloadMarginSet();
            //条件重置
            defaultToal.init();
            dowlLoadToal.reset();
            // Without clearing these flags, neither the permission calculation nor the account
            // broadcast could fire in a later cycle.
            hasCalcuteAuthor.set(false);
            mAccountList_AccountGroupList_Receive.set(false);

            IXLog.d("ttuuyy 清理标记 defaultToal::Sym_total=" + defaultToal.getSym_total() +
                    "  defaultToal::Symcata_total=" + defaultToal.getSymcata_total() +
                    "  defaultToal::Accgroup_symcata_total" + defaultToal.getAccgroup_symcata_total());

            IXLog.d("ttuuyy 清理标记 dowlLoadToal::Sym_total=" + dowlLoadToal.getSym_total() +
                    "  dowlLoadToal::Symcata_total=" + dowlLoadToal.getSymcata_total() +
                    "  dowlLoadToal::Accgroup_symcata_total" + dowlLoadToal.getAccgroup_symcata_total());
        }
    }
}
