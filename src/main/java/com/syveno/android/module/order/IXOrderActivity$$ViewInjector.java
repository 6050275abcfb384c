/*
 * Binds the order screen's layout views to fields of IXOrderActivity and wires its click handlers,
 * then clears those fields again. inject looks up each view by resource id through the Finder,
 * casts it to the field's widget type and stores it on the target. For the clickable views it also
 * sets a listener that forwards the tap to a no-argument method on the target. reset nulls each
 * field that inject assigns, dropping the activity's references to the views, but leaves the click
 * listeners in place. The finish button is looked up only to attach its listener and gets no
 * field.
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
 * Static helper with no state of its own; the activity's fields are the only thing it writes.
 */
public class IXOrderActivity$$ViewInjector {
  /**
   * source is whatever the Finder searches for the ids. The third argument of findRequiredView
   * only names the binding, so that a missing id produces a readable error instead of a null
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.order.IXOrderActivity target, Object source) {
    // One local is reused for every lookup. Each lookup is followed by a cast to the field's type,
    // so a layout that declares a different widget class for an id fails here with a
    // ClassCastException.
    View view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'symbolName'");
    target.symbolName = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv1, "field 'tvUpDownPercent'");
    target.tvUpDownPercent = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv2, "field 'tvUpDownNumber'");
    target.tvUpDownNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.margin_tv, "field 'marginTv'");
    target.marginTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_ask_bid_new_order, "field 'lvAskAndBid'");
    target.lvAskAndBid = (ListView) view;
    view = finder.findRequiredView(source, R.id.real_time_price_tv, "field 'realTimePricetv'");
    target.realTimePricetv = (TextView) view;
    // The date picker row is a RelativeLayout, not a Button. It still gets a click listener that
    // calls onDateSelection on the activity.
    view = finder.findRequiredView(source, R.id.select_date_bnt, "field 'selectDateBnt' and method 'onDateSelection'");
    target.selectDateBnt = (RelativeLayout) view;
    // The anonymous listener keeps a reference to the final target. Later taps therefore reach the
    // same activity instance that inject received.
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View view
         ) {
          target.onDateSelection();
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
    // commitBtn is the only Button-typed field. The activity enables and disables it as validation
    // changes, and a tap calls onCommit.
    view = finder.findRequiredView(source, R.id.order_commit_bnt, "field 'commitBtn' and method 'onCommit'");
    target.commitBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View view
         ) {
          target.onCommit();
        }
      });
    // The sell and buy tabs are TextViews with click listeners. The activity switches the order
    // direction from onSellerClicked and onBuyClicked.
    view = finder.findRequiredView(source, R.id.order_sell_tv, "field 'orderSellTv' and method 'onSellerClicked'");
    target.orderSellTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View view
         ) {
          target.onSellerClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.order_buy_tv, "field 'orderBuyTv' and method 'onBuyClicked'");
    target.orderBuyTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View view
         ) {
          target.onBuyClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.sale_item_ll, "field 'saleItemll'");
    target.saleItemll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.buy_item_ll, "field 'buyItemll'");
    target.buyItemll = (LinearLayout) view;
    // The four SubAddView fields are the price, take-profit, stop-loss and quantity inputs. The
    // activity reads their numberValid flag and number values directly.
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
    // These separator lines are kept as plain Views with no cast, because the activity only
    // toggles their visibility.
    view = finder.findRequiredView(source, R.id.force_open_view1, "field 'forceOpenLine1'");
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
    view = finder.findRequiredView(source, R.id.trade_status_tv, "field 'tradeStatusTv'");
    target.tradeStatusTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.symbol_commission, "field 'symbolCommission'");
    target.symbolCommission = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_ll, "field 'priceChangeLl'");
    target.priceChangeLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.number_ll, "field 'numberChangeLl'");
    target.numberChangeLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_debug_msg, "field 'tvDebugMsg'");
    target.tvDebugMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) view;
    // The depth toggle is a TextView whose tap calls onDeepPriceCollapse. That method changes both
    // its text and its end drawable.
    view = finder.findRequiredView(source, R.id.collapse_deeprice_bnt, "field 'collapseDeepriceBnt' and method 'onDeepPriceCollapse'");
    target.collapseDeepriceBnt = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View view
         ) {
          target.onDeepPriceCollapse();
        }
      });
    view = finder.findRequiredView(source, R.id.deeprice_ll, "field 'deeprice_ll'");
    target.deeprice_ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
    target.dateTv = (TextView) view;
    // The order-type row is a RelativeLayout like the date row, and a tap on it calls
    // onOrderTypeSelection.
    view = finder.findRequiredView(source, R.id.select_ordertype_bnt, "field 'selectOrderType' and method 'onOrderTypeSelection'");
    target.selectOrderType = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View view
         ) {
          target.onOrderTypeSelection();
        }
      });
    // The button is bound as a field as well as a click target, because onMoreOperation hides the
    // button itself.
    view = finder.findRequiredView(source, R.id.more_opertion_bnt, "field 'moreOpertionBnt' and method 'onMoreOperation'");
    target.moreOpertionBnt = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View view
         ) {
          target.onMoreOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.more_opertion_view1, "field 'moreOpertionLine1'");
    target.moreOpertionLine1 = view;
    view = finder.findRequiredView(source, R.id.more_opertion_view2, "field 'moreOpertionLine2'");
    target.moreOpertionLine2 = view;
    // No field is set for finish_bnt, so reset has nothing to clear for it; the listener only
    // calls onClosed.
    view = finder.findRequiredView(source, R.id.finish_bnt, "method 'onClosed'");
    view.setOnClickListener(
      new View.OnClickListener() {
         @Override public void onClick(
           View view
         ) {
          target.onClosed();
        }
      });
  }

  /**
   * Clears the same fields in the same order as inject assigns them. It detaches no listeners and
   * touches no views, so any view still attached keeps calling the target when tapped.
   */
  public static void reset(com.syveno.android.module.order.IXOrderActivity target) {
    target.symbolName = null;
    target.tvUpDownPercent = null;
    target.tvUpDownNumber = null;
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
    target.tradeStatusTv = null;
    target.symbolCommission = null;
    target.priceChangeLl = null;
    target.numberChangeLl = null;
    target.tvDebugMsg = null;
    target.titleTv = null;
    target.collapseDeepriceBnt = null;
    target.deeprice_ll = null;
    target.dateTv = null;
    target.selectOrderType = null;
    target.moreOpertionBnt = null;
    target.moreOpertionLine1 = null;
    target.moreOpertionLine2 = null;
  }
}
