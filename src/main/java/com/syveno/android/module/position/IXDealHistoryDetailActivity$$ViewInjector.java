/*
 * Looks up every view that IXDealHistoryDetailActivity uses by resource id, casts it to the
 * field's type and stores it in that field. It then hooks three of those views to the activity's
 * click handlers, and reset sets the same fields back to null. inject has to run against the
 * inflated layout before the activity reads any of these fields, because they start out null. Two
 * ids each fill a pair of fields, so each pair is one view under two names.
 */
package com.syveno.android.module.position;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXDealHistoryDetailActivity$$ViewInjector {
    /**
     * source is the object the finder searches for views, and target receives them. Each
     * findRequiredView call passes a description naming the field and method. ButterKnife puts
     * that text into the exception it throws when the id is absent, so a layout that lacks any of
     * these ids stops binding at that view.
     */
    public static void inject(final ButterKnife.Finder finder, final IXDealHistoryDetailActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.finish_bnt, "field 'mCancelBnt' and method 'selectTab'");
        target.mCancelBnt = (Button) view;
        // The listener captures target, so the button keeps a reference to the activity for as
        // long as the view lives. The clicked view is handed on so that selectTab can branch on
        // its id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                            ) {
                        target.selectTab(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.name_tv, "field 'symbol'");
        target.symbol = (TextView) view;
        view = finder.findRequiredView(source, R.id.name_code_tv, "field 'market'");
        target.market = (TextView) view;
        view = finder.findRequiredView(source, R.id.real_time_price_tv, "field 'newestPricev1'");
        target.newestPricev1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.date_time_tv, "field 'dateTimeTv'");
        target.dateTimeTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.trade_status_tv, "field 'tradeStatusTv'");
        target.tradeStatusTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.change_percent_tv1, "field 'nPriceRangPercenTv'");
        target.nPriceRangPercenTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.change_percent_tv2, "field 'nPriceRangTv'");
        target.nPriceRangTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.ix_detail_price_stock_info, "field 'mOrderDetailLl' and method 'gotoSymbolDetail'");
        target.mOrderDetailLl = (LinearLayout) view;
        // Unlike the close button's handler, this one takes no argument, so the clicked view is
        // dropped and gotoSymbolDetail works from the activity's own fields.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                            ) {
                        target.gotoSymbolDetail();
                    }
                });
        view = finder.findRequiredView(source, R.id.buy_or_sale_tv, "field 'mBuyOrSaleTv'");
        target.mBuyOrSaleTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.open_time_tv, "field 'mOpenTimeTv'");
        target.mOpenTimeTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.open_time_number_tv, "field 'mOpenTimeNumberTv'");
        target.mOpenTimeNumberTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.open_price_tv, "field 'mOpenPriceTv'");
        target.mOpenPriceTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.open_price_number_tv, "field 'mOpenPriceNumberTv'");
        target.mOpenPriceNumberTv = (TextView) view;
        // yonjin_number_tv is stored into both mYonjinNumberTv and yonjinNumberTv, so text set
        // through one name and visibility set through the other act on the same TextView. The
        // interest_number_tv pair below works the same way.
        view = finder.findRequiredView(source, R.id.yonjin_number_tv, "field 'mYonjinNumberTv' and field 'yonjinNumberTv'");
        target.mYonjinNumberTv = (TextView) view;
        target.yonjinNumberTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.interest_number_tv, "field 'mInterestNumberTv' and field 'interestNumberTv'");
        target.mInterestNumberTv = (TextView) view;
        target.interestNumberTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.close_time_number_tv, "field 'mCloseTimeNumberTv'");
        target.mCloseTimeNumberTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.close_price_number_tv, "field 'mClosePriceNumberTv'");
        target.mClosePriceNumberTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.yonjin_number_tv2, "field 'mYonjinNumberTv2'");
        target.mYonjinNumberTv2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.interest_number_tv2, "field 'mInterestNumberTv2'");
        target.mInterestNumberTv2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.deal_number_amount_tv, "field 'mDealNumberAmountTv'");
        target.mDealNumberAmountTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.yingkui_number_tv, "field 'mYingkuiNumberTv'");
        target.mYingkuiNumberTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.yonjin_tv, "field 'yonjinTv'");
        target.yonjinTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.interest_tv, "field 'interestTv'");
        target.interestTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.close_rl, "field 'mCloseRl'");
        target.mCloseRl = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.close_view, "field 'mLine'");
        // The cast to View changes nothing, so close_view may be any widget type in the layout.
        target.mLine = (View) view;
        view = finder.findRequiredView(source, R.id.lv_ask_bid_history, "field 'lvAskAndBid'");
        target.lvAskAndBid = (ListView) view;
        view = finder.findRequiredView(source, R.id.collapse_deeprice_bnt, "field 'collapseDeepriceBnt' and method 'collapseDeeprice'");
        target.collapseDeepriceBnt = (Button) view;
        // Each click calls collapseDeeprice, which flips the activity's collapse flag; the
        // listener itself keeps no state.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                            ) {
                        target.collapseDeeprice();
                    }
                });
        view = finder.findRequiredView(source, R.id.deeprice_ll, "field 'deepriceLl'");
        target.deepriceLl = (LinearLayout) view;
    }
    
    /**
     * Sets every field that inject filled back to null, including both names of each shared view,
     * so the activity no longer holds the views. The click listeners set in inject stay on the
     * views.
     */
    public static void reset(IXDealHistoryDetailActivity target) {
        target.mCancelBnt = null;
        target.symbol = null;
        target.market = null;
        target.newestPricev1 = null;
        target.dateTimeTv = null;
        target.tradeStatusTv = null;
        target.nPriceRangPercenTv = null;
        target.nPriceRangTv = null;
        target.mOrderDetailLl = null;
        target.mBuyOrSaleTv = null;
        target.mOpenTimeTv = null;
        target.mOpenTimeNumberTv = null;
        target.mOpenPriceTv = null;
        target.mOpenPriceNumberTv = null;
        target.mYonjinNumberTv = null;
        target.yonjinNumberTv = null;
        target.mInterestNumberTv = null;
        target.interestNumberTv = null;
        target.mCloseTimeNumberTv = null;
        target.mClosePriceNumberTv = null;
        target.mYonjinNumberTv2 = null;
        target.mInterestNumberTv2 = null;
        target.mDealNumberAmountTv = null;
        target.mYingkuiNumberTv = null;
        target.yonjinTv = null;
        target.interestTv = null;
        target.mCloseRl = null;
        target.mLine = null;
        target.lvAskAndBid = null;
        target.collapseDeepriceBnt = null;
        target.deepriceLl = null;
    }
}
