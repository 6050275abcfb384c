/*
 * Binds the order-result screen's fields to views found in a source object by resource id, and
 * routes clicks on the finish button to the activity's onCompelete. inject looks up each view
 * through the Finder, casts it to the field's type and assigns it. reset sets the same twenty
 * fields back to null. inject therefore has to run after the activity's layout exists, and reset
 * only undoes the field bindings, not the click listener.
 */
package com.syveno.android.module.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

// Generated code from Butter Knife. Do not modify!
public class IXPositionCommitActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with an exception naming its description string (for example
   * "field 'orderIdTv'") when the id is absent from the source. A cast throws ClassCastException
   * if the layout declares a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.position.IXPositionCommitActivity target, Object source) {
    // One local is reused for every lookup; nothing keeps a view between steps except the target's
    // fields.
    View view;
    view = finder.findRequiredView(source, R.id.order_status_iv, "field 'orderStatusIv'");
    target.orderStatusIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.order_id_tv, "field 'orderIdTv'");
    target.orderIdTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_status_tv, "field 'orderStatusTv'");
    target.orderStatusTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_name_tv, "field 'orderNameTv'");
    target.orderNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_direction_tv, "field 'orderDirectionTv'");
    target.orderDirectionTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_type_tv, "field 'orderTypeTv'");
    target.orderTypeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_number_tv, "field 'orderNumberTv'");
    target.orderNumberTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_price_tv, "field 'orderPriceTv'");
    target.orderPriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_create_date_tv, "field 'orderCreateDateTv'");
    target.orderCreateDateTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_excute_date_tv, "field 'orderExcuteDateTv'");
    target.orderExcuteDateTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_excute_price_tv, "field 'orderExcutePriceTv'");
    target.orderExcutePriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_commission_tv, "field 'orderCommissionTv'");
    target.orderCommissionTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_margin_tv, "field 'orderMarginTv'");
    target.orderMarginTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_type_rl, "field 'orderTypeRl'");
    target.orderTypeRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_price_rl, "field 'orderPriceRl'");
    target.orderPriceRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_create_date_rl, "field 'orderCreateDateRl'");
    target.orderCreateDateRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_excute_date_rl, "field 'orderExcuteDateRl'");
    target.orderExcuteDateRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_excute_price_rl, "field 'orderExcutePriceRl'");
    target.orderExcutePriceRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_margin_rl, "field 'orderMarginRl'");
    target.orderMarginRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_commission_rl, "field 'orderCommissionRl'");
    target.orderCommissionRl = (RelativeLayout) view;
    // The finish button gets no field on the target; it only receives a listener, and the
    // description names the method it calls.
    view = finder.findRequiredView(source, R.id.finish_bnt, "method 'onCompelete'");
    // The anonymous listener holds the final target, so the activity stays referenced for as long
    // as this view keeps the listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The clicked view p0 is ignored; every click simply forwards to onCompelete.
          target.onCompelete();
        }
      });
  }

  /**
   * Clears exactly the twenty fields that inject assigns. It leaves the finish button's click
   * listener in place, along with every other activity field such as item_symbol or orderId.
   */
  public static void reset(com.syveno.android.module.position.IXPositionCommitActivity target) {
    target.orderStatusIv = null;
    target.orderIdTv = null;
    target.orderStatusTv = null;
    target.orderNameTv = null;
    target.orderDirectionTv = null;
    target.orderTypeTv = null;
    target.orderNumberTv = null;
    target.orderPriceTv = null;
    target.orderCreateDateTv = null;
    target.orderExcuteDateTv = null;
    target.orderExcutePriceTv = null;
    target.orderCommissionTv = null;
    target.orderMarginTv = null;
    target.orderTypeRl = null;
    target.orderPriceRl = null;
    target.orderCreateDateRl = null;
    target.orderExcuteDateRl = null;
    target.orderExcutePriceRl = null;
    target.orderMarginRl = null;
    target.orderCommissionRl = null;
  }
}
