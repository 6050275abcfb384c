/*
 * Binds the views of the position detail layout to IXPositionDetailActivity's fields and routes
 * five clickable views to its handlers. inject looks up each id through the finder in source,
 * casts the view to the field's declared type and stores it; reset sets the same forty-two fields
 * back to null. inject has to run once the layout is in place and before the activity reads any
 * field, because the activity's setup and handlers dereference them. After reset those fields are
 * null again, but the click listeners stay on the views.
 */
package com.syveno.android.module.position;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.module.order.view.price.SubAddView;

public class IXPositionDetailActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with its quoted description if the id is missing from source,
   * so a layout without one of these ids stops injection at that point and leaves every later
   * field unset. Casts follow the field type, so an id that points at a different widget class
   * throws ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final IXPositionDetailActivity target, Object source) {
    // The one local is reassigned for every id; the listeners below reach the activity through the
    // final target parameter, not through this variable.
    View view;
    view = finder.findRequiredView(source, R.id.trade_status_tv, "field 'tradeStatusTv'");
    target.tradeStatusTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'symbol'");
    target.symbol = (TextView) view;
    view = finder.findRequiredView(source, R.id.date_time_tv, "field 'dateTimeTv'");
    target.dateTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.name_code_tv, "field 'positionIdTv'");
    target.positionIdTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.real_time_price_tv, "field 'newestPricev1'");
    target.newestPricev1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv1, "field 'percentRangeTv'");
    target.percentRangeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv2, "field 'rangeTv'");
    target.rangeTv = (TextView) view;
    // Fields are matched by id, not by name. order_type fills positionDirectionTv, order_direction
    // fills volumeTv, volum fills excutePriceTv, request_price fills executeDateTv, stop_loss
    // fills executeSerailTv, margin_number_tv fills positionCommissionTv, excute_time fills
    // positionInterestTv and order_number fills realProfitLoss. Layout edits must keep these ids.
    view = finder.findRequiredView(source, R.id.order_type, "field 'positionDirectionTv'");
    target.positionDirectionTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_direction, "field 'volumeTv'");
    target.volumeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.volum, "field 'excutePriceTv'");
    target.excutePriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.request_price, "field 'executeDateTv'");
    target.executeDateTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_loss, "field 'executeSerailTv'");
    target.executeSerailTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.margin_number_tv, "field 'positionCommissionTv'");
    target.positionCommissionTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.excute_time, "field 'positionInterestTv'");
    target.positionInterestTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_number, "field 'realProfitLoss'");
    target.realProfitLoss = (TextView) view;
    view = finder.findRequiredView(source, R.id.margin_textview, "field 'marginTextview'");
    target.marginTextview = (TextView) view;
    view = finder.findRequiredView(source, R.id.symbol_commission, "field 'symbolCommission'");
    target.symbolCommission = (TextView) view;
    view = finder.findRequiredView(source, R.id.position_magin_tv, "field 'positionMaginTv'");
    target.positionMaginTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_sa, "field 'priceSa'");
    target.priceSa = (TextView) view;
    // One lookup serves both the field and the click listener. selectTab receives the clicked view
    // and tells this button apart from the other two views by its id.
    view = finder.findRequiredView(source, R.id.close_position_btn, "field 'closePositionBtn' and method 'selectTab'");
    target.closePositionBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0);
        }
      });
    // This layout shares selectTab with the close button and the stop-loss toggle, so all three
    // ids must stay handled in the switch inside selectTab.
    view = finder.findRequiredView(source, R.id.position_detail_finsh_ll, "field 'positionDetailFinshLl' and method 'selectTab'");
    target.positionDetailFinshLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.volum_ll, "field 'volumLl'");
    target.volumLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.number_sa, "field 'numberSa'");
    target.numberSa = (SubAddView) view;
    view = finder.findRequiredView(source, R.id.take_profit_sa, "field 'takeProfitSa'");
    target.takeProfitSa = (SubAddView) view;
    view = finder.findRequiredView(source, R.id.stop_loss_sa, "field 'stopLossSa'");
    target.stopLossSa = (SubAddView) view;
    view = finder.findRequiredView(source, R.id.number_tv, "field 'mNumberTv'");
    target.mNumberTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.take_profit_tv, "field 'mTakeProfitTv'");
    target.mTakeProfitTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_loss_tv, "field 'mStopLossTv'");
    target.mStopLossTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_stop_loss_setting, "field 'stopLossSetting' and method 'selectTab'");
    target.stopLossSetting = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.middle_sv, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_debug_msg, "field 'tvDebugMsg'");
    target.tvDebugMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_invalid_tv, "field 'privceInvalidTv'");
    target.privceInvalidTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_ask_bid_hold, "field 'lvAskAndBid'");
    target.lvAskAndBid = (ListView) view;
    // collapseDeeprice takes no arguments, so the clicked view p0 is dropped.
    view = finder.findRequiredView(source, R.id.collapse_deeprice_bnt, "field 'collapseDeepriceBnt' and method 'collapseDeeprice'");
    target.collapseDeepriceBnt = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.collapseDeeprice();
        }
      });
    view = finder.findRequiredView(source, R.id.deeprice_ll, "field 'deeprice_ll'");
    target.deeprice_ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.stop_profit_view1, "field 'stopProfitView1'");
    // These divider views are stored as plain View without a cast, so any widget type under these
    // ids binds.
    target.stopProfitView1 = view;
    view = finder.findRequiredView(source, R.id.stop_profit_view2, "field 'stopProfitView2'");
    target.stopProfitView2 = view;
    view = finder.findRequiredView(source, R.id.take_profit_ll, "field 'takeProfitLl'");
    target.takeProfitLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.stop_loss_view1, "field 'stopLossView1'");
    target.stopLossView1 = view;
    view = finder.findRequiredView(source, R.id.stop_loss_view2, "field 'stopLossView2'");
    target.stopLossView2 = view;
    view = finder.findRequiredView(source, R.id.stop_loss_ll, "field 'stopLossLl'");
    target.stopLossLl = (LinearLayout) view;
    // This id has no field. Only a listener is attached, so the view can't be reached through the
    // activity afterwards.
    view = finder.findRequiredView(source, R.id.ix_detail_price_stock_info, "method 'gotoSymbolDetail'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.gotoSymbolDetail();
        }
      });
  }

  /**
   * Nulls exactly the forty-two fields that inject assigns, in the same order. The click listeners
   * set by inject are not removed. Any activity code that touches a field after this throws
   * NullPointerException.
   */
  public static void reset(IXPositionDetailActivity target) {
    target.tradeStatusTv = null;
    target.symbol = null;
    target.dateTimeTv = null;
    target.positionIdTv = null;
    target.newestPricev1 = null;
    target.percentRangeTv = null;
    target.rangeTv = null;
    target.positionDirectionTv = null;
    target.volumeTv = null;
    target.excutePriceTv = null;
    target.executeDateTv = null;
    target.executeSerailTv = null;
    target.positionCommissionTv = null;
    target.positionInterestTv = null;
    target.realProfitLoss = null;
    target.marginTextview = null;
    target.symbolCommission = null;
    target.positionMaginTv = null;
    target.priceSa = null;
    target.closePositionBtn = null;
    target.positionDetailFinshLl = null;
    target.volumLl = null;
    target.numberSa = null;
    target.takeProfitSa = null;
    target.stopLossSa = null;
    target.mNumberTv = null;
    target.mTakeProfitTv = null;
    target.mStopLossTv = null;
    target.stopLossSetting = null;
    target.scrollView = null;
    target.tvDebugMsg = null;
    target.titleTv = null;
    target.privceInvalidTv = null;
    target.lvAskAndBid = null;
    target.collapseDeepriceBnt = null;
    target.deeprice_ll = null;
    target.stopProfitView1 = null;
    target.stopProfitView2 = null;
    target.takeProfitLl = null;
    target.stopLossView1 = null;
    target.stopLossView2 = null;
    target.stopLossLl = null;
  }
}
