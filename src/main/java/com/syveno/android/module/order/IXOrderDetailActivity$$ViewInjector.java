/*
 * Binds the order-detail screen's views onto an IXOrderDetailActivity and wires its click
 * handlers. inject looks up each view by resource id in source, casts it to the field's widget
 * type and stores it on target. The three action buttons and the symbol-info area all forward
 * clicks to target.selectTab with the clicked view, and the depth button calls
 * target.collapseDeeprice. reset clears the same fields again, so inject must run before the
 * activity reads any of them.
 */
package com.syveno.android.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXOrderDetailActivity$$ViewInjector {

  /**
   * Each lookup goes through finder against source, so the same code can bind from any container
   * the finder understands. The anonymous listeners capture target, which is why it is final.
   */
  public static void inject(ButterKnife.Finder finder, final IXOrderDetailActivity target, Object source) {
    View view;
    // A required lookup: if the layout has no view with this id, binding fails, and the quoted
    // text names the field in that failure.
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
    view = finder.findRequiredView(source, R.id.change_percent_tv2, "field 'nPriceRangTv'");
    target.nPriceRangTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv1, "field 'nPriceRangPercenTv'");
    target.nPriceRangPercenTv = (TextView) view;
    // One order_type view is stored in two fields, so text set through either positionDirection_tv
    // or orderType lands on the same TextView and the later write wins.
    view = finder.findRequiredView(source, R.id.order_type,
        "field 'positionDirection_tv' and field 'orderType'");
    target.positionDirection_tv = (TextView) view;
    target.orderType = (TextView) view;
    view = finder.findRequiredView(source, R.id.volum, "field 'volum'");
    target.volum = (TextView) view;
    view = finder.findRequiredView(source, R.id.request_price, "field 'requestPriceTv'");
    target.requestPriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_loss, "field 'stopLossTv'");
    target.stopLossTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.take_profit_tv, "field 'takeProfitTv'");
    target.takeProfitTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.excute_time, "field 'excuteTimeTv'");
    target.excuteTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.valid_date_detail_tv, "field 'validDateDetailTv'");
    target.validDateDetailTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_direction, "field 'orderDirection'");
    target.orderDirection = (TextView) view;
    view = finder.findRequiredView(source, R.id.delete_order_btn, "field 'deleteOrderBtn' and method 'selectTab'");
    target.deleteOrderBtn = (Button) view;
    // The listener passes the clicked view through, so selectTab can tell the buttons apart by
    // their ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectTab(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.update_order_btn, "field 'updateOrderBtn' and method 'selectTab'");
    target.updateOrderBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectTab(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.finish_bnt, "field 'finishBnt' and method 'selectTab'");
    target.finishBnt = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectTab(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.lv_ask_bid_order, "field 'lvAskAndBid'");
    target.lvAskAndBid = (ListView) view;
    view = finder.findRequiredView(source, R.id.collapse_deeprice_bnt, "field 'collapseDeepriceBnt' and method 'collapseDeeprice'");
    target.collapseDeepriceBnt = (Button) view;
    // Unlike the other handlers, collapseDeeprice takes no argument, so the clicked view is
    // dropped.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.collapseDeeprice(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.deeprice_ll, "field 'deepriceLl'");
    target.deepriceLl = (LinearLayout) view;
    // This id only gets a listener and no field, which is why reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ix_detail_price_stock_info, "method 'selectTab'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectTab(
            p0
          );
        }
      });
  }

  /**
   * Nulls every field that inject assigned. The listeners attached in inject are not removed here.
   */
  public static void reset(IXOrderDetailActivity target) {
    target.symbol = null;
    target.market = null;
    target.newestPricev1 = null;
    target.dateTimeTv = null;
    target.tradeStatusTv = null;
    target.nPriceRangTv = null;
    target.nPriceRangPercenTv = null;
    target.positionDirection_tv = null;
    target.orderType = null;
    target.volum = null;
    target.requestPriceTv = null;
    target.stopLossTv = null;
    target.takeProfitTv = null;
    target.excuteTimeTv = null;
    target.orderNumber = null;
    target.validDateDetailTv = null;
    target.orderDirection = null;
    target.deleteOrderBtn = null;
    target.updateOrderBtn = null;
    target.finishBnt = null;
    target.lvAskAndBid = null;
    target.collapseDeepriceBnt = null;
    target.deepriceLl = null;
  }
}
