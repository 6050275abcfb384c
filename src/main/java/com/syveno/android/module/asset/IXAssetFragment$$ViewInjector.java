/*
 * Binds the asset fragment's view fields to views found by id in the given source, and clears them
 * again. inject looks up each id with findRequiredView, casts the result to the field's declared
 * type and assigns it. reset sets each of those same seventeen fields back to null, so the two
 * methods have to be kept in step whenever a field is added or removed.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.module.start.CircleProgressBar;

public class IXAssetFragment$$ViewInjector {
  /**
   * The quoted string after each id names the field or fields being bound, for use in the error
   * raised when a required view is absent. Each cast assumes the layout declares that id with a
   * widget of the matching type.
   */
  public static void inject(ButterKnife.Finder finder, final IXAssetFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.net_worth_tv, "field 'netWorthTv'");
    target.netWorthTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.free_asset_tv, "field 'freeAssetTv'");
    target.freeAssetTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.profit_loss_number_tv, "field 'mProfitLostNumberTv'");
    target.mProfitLostNumberTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.margin_percent_tv, "field 'marginPercentTv'");
    target.marginPercentTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.margin_tv, "field 'marginTv'");
    target.marginTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.money_type_tv, "field 'mMoneyType'");
    target.mMoneyType = (TextView) view;
    view = finder.findRequiredView(source, R.id.deal_history_ll, "field 'mDealRecord'");
    target.mDealRecord = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.account_rujin_ll, "field 'mAccountRuJin'");
    target.mAccountRuJin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.qukuan_ll, "field 'mChuJin'");
    target.mChuJin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.roundProgressBar, "field 'mCircleProgressBar'");
    target.mCircleProgressBar = (CircleProgressBar) view;
    view = finder.findRequiredView(source, R.id.acount_rujin_llayout, "field 'mAcountRujinLlayout'");
    target.mAcountRujinLlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.qukuan_llayout, "field 'mQukuanLlayout'");
    target.mQukuanLlayout = (LinearLayout) view;
    // One lookup feeds two fields: dealReportLlayout and dealreportllayout both end up pointing at
    // the same LinearLayout, so anything done through either field acts on that one view.
    view = finder.findRequiredView(source, R.id.deal_report_llayout, "field 'dealReportLlayout' and field 'dealreportllayout'");
    target.dealReportLlayout = (LinearLayout) view;
    target.dealreportllayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rujin_line, "field 'mRuJinLine'");
    // The three divider lines are stored as plain View, so no cast is needed.
    target.mRuJinLine = view;
    view = finder.findRequiredView(source, R.id.qukuan_line, "field 'mQuKuanLine'");
    target.mQuKuanLine = view;
    view = finder.findRequiredView(source, R.id.deal_history_line, "field 'mDealHistoryLine'");
    target.mDealHistoryLine = view;
  }

  /**
   * Drops every reference that inject set, including both aliases of the deal report row, so the
   * fragment holds none of the bound views after this runs.
   */
  public static void reset(IXAssetFragment target) {
    target.netWorthTv = null;
    target.freeAssetTv = null;
    target.mProfitLostNumberTv = null;
    target.marginPercentTv = null;
    target.marginTv = null;
    target.mMoneyType = null;
    target.mDealRecord = null;
    target.mAccountRuJin = null;
    target.mChuJin = null;
    target.mCircleProgressBar = null;
    target.mAcountRujinLlayout = null;
    target.mQukuanLlayout = null;
    target.dealReportLlayout = null;
    target.dealreportllayout = null;
    target.mRuJinLine = null;
    target.mQuKuanLine = null;
    target.mDealHistoryLine = null;
  }
}
