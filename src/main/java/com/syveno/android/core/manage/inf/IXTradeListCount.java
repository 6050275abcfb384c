/*
 * Callbacks that report when each kind of list has finished loading, one method per list, each
 * given the number of entries loaded. Two methods differ: the position callback also receives the
 * position items, and the login callback receives an IXUserLoginTotal instead of a count.
 */
package com.syveno.android.core.manage.inf;

import com.syveno.android.core.manage.bean.IXUserLoginTotal;

import ix.IxItemPosition;

import java.util.List;

public interface IXTradeListCount {
	void onAccountListCompleted(int accountCount);
	
	void onAccGroupListCompleted(int accGroupCount);
	void onCompanyListCompleted(int companyCount);
	
	void onSymbolListCompleted(int symbolCount);
	void onSymSubListCompleted(int symbolSubCount);
	
	void onSymLabelListCompleted(int symLabelCount);
	
	void onDealListCompleted(int dealCount);

	void onOrderListCompleted(int orderCount);

    /**
     * This is the only callback that hands over the loaded items as well as their count.
     */
    void onPositionListCompleted(int positionCount,List<IxItemPosition.item_position> list);

    /**
     * Takes a whole IXUserLoginTotal object where the other callbacks take a count.
     */
    void onUserLoginDataCompleted(IXUserLoginTotal iXUserLoginTotal);

	void onSymbolCataListCompleted(int symbolCataCount);

    void onScheduleListCompleted(int scheduleListCount);

    void onScheduleCataListCompleted(int scheduleCataCount);

    void onHolidayListCompleted(int holidayListCount);

    void onHolidayCataListCompleted(int holidayListCount);

    void onSymHotListCompleted(int symHotCount);

    void onMarginSetListCompleted(int marginSetCount);

    void onHolidayMarginListCompleted(int holidayMarginCount);

    void onScheduleMarginListCompleted(int scheduleMarginCount);

    void onAccGroupSymCataListCompleted(int accGroupSymCataCount);

    void onLanguageListCompleted(int languageCount);

    void onQuoteDelayListCompleted(int quoteDelayCount);
}
