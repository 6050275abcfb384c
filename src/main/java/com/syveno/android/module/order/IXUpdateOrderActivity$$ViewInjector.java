/*
 * Binds the order-editing screen's views to fields of an IXUpdateOrderActivity and wires its click
 * handlers, using ButterKnife's Finder to resolve each layout id against a source object. inject
 * must run after the layout exists and before the activity reads any bound field; reset later
 * nulls the same fields. Each required view is looked up, cast to the field's declared type,
 * stored on the target, and, for clickable controls, given a listener that calls a no-argument
 * method on the target. The two methods share no state beyond the target's fields.
 */
package com.syveno.android.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.module.order.view.price.SubAddView;

/**
 * Holds only static helpers, so it needs no instance; the activity type is the single link between
 * inject and reset.
 */
public class IXUpdateOrderActivity$$ViewInjector {
  /**
   * The finder decides how source is searched for ids, so the same code can bind from an activity
   * or from an inflated view. target is final so the anonymous click listeners below can capture
   * it. Each listener keeps a reference to target for as long as its view holds that listener.
   */
  public static void inject(ButterKnife.Finder finder, final IXUpdateOrderActivity target, Object source) {
    // One local is reused for every lookup, so each assignment below must read it before the next
    // findRequiredView replaces it.
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that error. A layout missing name_tv therefore stops injection here, and
    // no later field is bound.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'symbolName'");
    // The cast fails at runtime if the layout puts a different widget type under this id, and
    // later fields are then left unset.
    target.symbolName = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv1, "field 'changePercentTv1'");
    target.changePercentTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv2, "field 'changePercentTv2'");
    target.changePercentTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.margin_tv, "field 'marginTv'");
    target.marginTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_ask_bid, "field 'lvAskAndBid'");
    target.lvAskAndBid = (ListView) view;
    view = finder.findRequiredView(source, R.id.real_time_price_tv, "field 'realTimePricetv'");
    target.realTimePricetv = (TextView) view;
    // The description names both the field and the handler because this one view serves as a
    // stored reference and as a click target.
    view = finder.findRequiredView(source, R.id.select_date_bnt, "field 'selectDateBnt' and method 'selectDate'");
    target.selectDateBnt = (RelativeLayout) view;
    // Replaces any click listener already set on this view, since a View holds only one
    // OnClickListener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          // The view argument is ignored; the handler is chosen by which view was clicked, not by
          // inspecting the view.
          target.selectDate();
        }
      });
    view = finder.findRequiredView(source, R.id.stop_loss_ll, "field 'stopLossll'");
    target.stopLossll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.take_profit_ll, "field 'takeProfitll'");
    target.takeProfitll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ordertype_tv, "field 'orderTypetv'");
    target.orderTypetv = (TextView) view;
    view = finder.findRequiredView(source, R.id.date_time_tv, "field 'tvDateTime'");
    target.tvDateTime = (TextView) view;
    // Tapping order_commit_bnt calls target.commit() and passes no state; commit must read
    // whatever the other bound fields currently show.
    view = finder.findRequiredView(source, R.id.order_commit_bnt, "field 'commitBtn' and method 'commit'");
    target.commitBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.commit();
        }
      });
    // Tapping order_sell_tv forwards to target.seller() with no arguments.
    view = finder.findRequiredView(source, R.id.order_sell_tv, "field 'orderSellTv' and method 'seller'");
    target.orderSellTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.seller();
        }
      });
    // Tapping order_buy_tv forwards to target.buy(), so selling and buying each have their own
    // handler instead of sharing one method.
    view = finder.findRequiredView(source, R.id.order_buy_tv, "field 'orderBuyTv' and method 'buy'");
    target.orderBuyTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.buy();
        }
      });
    view = finder.findRequiredView(source, R.id.sale_item_ll, "field 'saleItemll'");
    target.saleItemll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.buy_item_ll, "field 'buyItemll'");
    target.buyItemll = (LinearLayout) view;
    // The four SubAddView lookups require that custom class in the layout under these ids; any
    // other widget fails the cast.
    view = finder.findRequiredView(source, R.id.price_sa, "field 'priceSa'");
    target.priceSa = (SubAddView) view;
    view = finder.findRequiredView(source, R.id.take_profit_sa, "field 'takeProfitSa'");
    target.takeProfitSa = (SubAddView) view;
    view = finder.findRequiredView(source, R.id.stop_loss_sa, "field 'stopLossSa'");
    target.stopLossSa = (SubAddView) view;
    view = finder.findRequiredView(source, R.id.number_sa, "field 'numberSa'");
    target.numberSa = (SubAddView) view;
    view = finder.findRequiredView(source, R.id.shuxian_iv, "field 'shuxianIv'");
    target.shuxianIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name_code_tv, "field 'nameCodetv'");
    target.nameCodetv = (TextView) view;
    view = finder.findRequiredView(source, R.id.force_open_view1, "field 'forceOpenLine1'");
    // The divider-style fields are stored as plain View with no cast, so any widget type under
    // these ids is accepted.
    target.forceOpenLine1 = view;
    view = finder.findRequiredView(source, R.id.force_open_view2, "field 'forceOpenLine2'");
    target.forceOpenLine2 = view;
    view = finder.findRequiredView(source, R.id.stop_profit_view1, "field 'stopProfitLine1'");
    target.stopProfitLine1 = view;
    view = finder.findRequiredView(source, R.id.stop_profit_view2, "field 'stopProfitLine2'");
    target.stopProfitLine2 = view;
    view = finder.findRequiredView(source, R.id.stop_loss_view1, "field 'stopLossLine1'");
    target.stopLossLine1 = view;
    view = finder.findRequiredView(source, R.id.stop_loss_view2, "field 'stopLossLine2'");
    target.stopLossLine2 = view;
    view = finder.findRequiredView(source, R.id.order_price_view1, "field 'orderPriceLine1'");
    target.orderPriceLine1 = view;
    view = finder.findRequiredView(source, R.id.order_price_view2, "field 'orderPriceLine2'");
    target.orderPriceLine2 = view;
    // Only a second number line is bound; no matching first line is looked up in this method.
    view = finder.findRequiredView(source, R.id.order_number_view2, "field 'orderNumberine2'");
    target.orderNumberine2 = view;
    view = finder.findRequiredView(source, R.id.force_open_rl, "field 'forceOpenRl'");
    target.forceOpenRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.price_invalid_tv, "field 'privceInvalidTv'");
    target.privceInvalidTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_label_tv, "field 'priceLabelTv'");
    target.priceLabelTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_market_tv, "field 'priceMarketTv'");
    target.priceMarketTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.trade_status_tv, "field 'tradeStatusTv'");
    target.tradeStatusTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.symbol_commission, "field 'symbolCommission'");
    target.symbolCommission = (TextView) view;
    view = finder.findRequiredView(source, R.id.margin_up_line, "field 'marginUpLine'");
    target.marginUpLine = view;
    view = finder.findRequiredView(source, R.id.direction_line1, "field 'directionLine1'");
    target.directionLine1 = view;
    view = finder.findRequiredView(source, R.id.direction_line2, "field 'directionLine2'");
    target.directionLine2 = view;
    view = finder.findRequiredView(source, R.id.direction_ll, "field 'directionLl'");
    target.directionLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.price_ll, "field 'priceChangeLl'");
    target.priceChangeLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.number_ll, "field 'numberChangeLl'");
    target.numberChangeLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.number_tv, "field 'mNumberTv'");
    target.mNumberTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.take_profit_tv, "field 'mTakeProfitTv'");
    target.mTakeProfitTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_loss_tv, "field 'mStopLossTv'");
    target.mStopLossTv = (TextView) view;
    // tv_debug_msg is required like every other id here, so the layout must contain it for
    // injection to succeed.
    view = finder.findRequiredView(source, R.id.tv_debug_msg, "field 'tvDebugMsg'");
    target.tvDebugMsg = (TextView) view;
    // Tapping more_opertion_bnt calls target.moreOpertion(); the misspelt name must match the
    // activity's field and method exactly.
    view = finder.findRequiredView(source, R.id.more_opertion_bnt, "field 'moreOpertionBnt' and method 'moreOpertion'");
    target.moreOpertionBnt = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.moreOpertion();
        }
      });
    view = finder.findRequiredView(source, R.id.more_opertion_view1, "field 'moreOpertionLine1'");
    target.moreOpertionLine1 = view;
    view = finder.findRequiredView(source, R.id.more_opertion_view2, "field 'moreOpertionLine2'");
    target.moreOpertionLine2 = view;
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
    target.dateTv = (TextView) view;
    // Here the field and the handler share the name selectOrderType, one holding the
    // RelativeLayout and one being the method called on click.
    view = finder.findRequiredView(source, R.id.select_ordertype_bnt, "field 'selectOrderType' and method 'selectOrderType'");
    target.selectOrderType = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.selectOrderType();
        }
      });
    // Tapping collapse_deeprice_bnt calls target.collapseDeeprice(); deeprice_ll, bound next, is a
    // separate field that the handler can use.
    view = finder.findRequiredView(source, R.id.collapse_deeprice_bnt, "field 'collapseDeepriceBnt' and method 'collapseDeeprice'");
    target.collapseDeepriceBnt = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.collapseDeeprice();
        }
      });
    // The field name deeprice_ll keeps its underscore, matching the activity field exactly.
    view = finder.findRequiredView(source, R.id.deeprice_ll, "field 'deeprice_ll'");
    target.deeprice_ll = (LinearLayout) view;
    // This view gets only a listener and is stored in no field, which is why reset has no matching
    // line for it.
    view = finder.findRequiredView(source, R.id.finish_bnt, "method 'close'");
    // The listener is attached directly to the looked-up view because no field holds a reference
    // to it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.close();
        }
      });
  }

  /**
   * Clears every field that inject assigned, in the same order, so the activity stops referencing
   * its views. It does not detach the click listeners, so the views still point back to target
   * through them.
   */
  public static void reset(IXUpdateOrderActivity target) {
    // Calling reset before inject is harmless, since it only writes null and reads nothing.
    target.symbolName = null;
    target.changePercentTv1 = null;
    target.changePercentTv2 = null;
    target.marginTv = null;
    target.lvAskAndBid = null;
    target.realTimePricetv = null;
    target.selectDateBnt = null;
    target.stopLossll = null;
    target.takeProfitll = null;
    target.orderTypetv = null;
    target.tvDateTime = null;
    target.commitBtn = null;
    target.orderSellTv = null;
    target.orderBuyTv = null;
    target.saleItemll = null;
    target.buyItemll = null;
    target.priceSa = null;
    target.takeProfitSa = null;
    target.stopLossSa = null;
    target.numberSa = null;
    target.shuxianIv = null;
    target.nameCodetv = null;
    target.forceOpenLine1 = null;
    target.forceOpenLine2 = null;
    target.stopProfitLine1 = null;
    target.stopProfitLine2 = null;
    target.stopLossLine1 = null;
    target.stopLossLine2 = null;
    target.orderPriceLine1 = null;
    target.orderPriceLine2 = null;
    target.orderNumberine2 = null;
    target.forceOpenRl = null;
    target.privceInvalidTv = null;
    target.priceLabelTv = null;
    target.priceMarketTv = null;
    target.titleTv = null;
    target.tradeStatusTv = null;
    target.symbolCommission = null;
    target.marginUpLine = null;
    target.directionLine1 = null;
    target.directionLine2 = null;
    target.directionLl = null;
    target.priceChangeLl = null;
    target.numberChangeLl = null;
    target.mNumberTv = null;
    target.mTakeProfitTv = null;
    target.mStopLossTv = null;
    target.tvDebugMsg = null;
    target.moreOpertionBnt = null;
    target.moreOpertionLine1 = null;
    target.moreOpertionLine2 = null;
    target.dateTv = null;
    target.selectOrderType = null;
    target.collapseDeepriceBnt = null;
    // After this line every bound field is null, so any handler or callback that runs later must
    // not dereference them without a new inject.
    target.deeprice_ll = null;
  }
}
