/*
 * Binds a ProductItemFragment's views to its fields and clears them again. inject looks up each id
 * in the source through the finder, casts the view to its field's type and assigns it. For the
 * whole-market row it also installs a click listener that forwards to selectTab. reset sets all
 * five fields back to null so the fragment no longer refers to the views.
 */
package com.syveno.android.module.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class ProductItemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.trade.ProductItemFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_product_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.head_ll, "field 'headll'");
    target.headll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.product_item_all_ll, "field 'mProductAll'");
    target.mProductAll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.product_real_price_ll, "field 'mProductRealPriceLl'");
    target.mProductRealPriceLl = (RelativeLayout) view;
    // The description text names both the field and the click method because this one lookup
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.optionl_whole_rl, "field 'mOptionlWholeRl' and method 'selectTab'");
    target.mOptionlWholeRl = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.selectTab(p0);
        }
      });
  }

  public static void reset(com.syveno.android.module.trade.ProductItemFragment target) {
    target.mRecyclerView = null;
    target.headll = null;
    target.mProductAll = null;
    target.mProductRealPriceLl = null;
    target.mOptionlWholeRl = null;
  }
}
