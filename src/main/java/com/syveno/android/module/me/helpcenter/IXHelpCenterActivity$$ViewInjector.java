/*
 * Binds the views of IXHelpCenterActivity from its layout by resource id and routes clicks on
 * three of them to the activity's single onClick(View). inject must run after the layout is in
 * place, because each lookup goes through findRequiredView against source. reset clears the same
 * seven fields that inject sets, so the two methods must list the same fields.
 */
package com.syveno.android.module.me.helpcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXHelpCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXHelpCenterActivity target, Object source) {
    View view;
    // Each lookup passes a description naming the field, and for clickable views also the method;
    // the Butter Knife finder uses it in its error report when the id is missing from source. The
    // cast that follows throws ClassCastException if the layout holds a different widget type.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv'");
    target.mBackIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.price_back_ll, "field 'mPriceBackLl' and method 'onClick'");
    target.mPriceBackLl = (LinearLayout) view;
    // The listener captures target, so all three clickable views funnel into target.onClick, which
    // tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.helpcenter_search_iv, "field 'mHelpcenterSearchIv' and method 'onClick'");
    target.mHelpcenterSearchIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_center_rl, "field 'mHelpCenterRl'");
    target.mHelpCenterRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.help_center_recycler_one, "field 'mHelpCenterRecyclerOne'");
    target.mHelpCenterRecyclerOne = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.help_center_recycler_two, "field 'mHelpCenterRecyclerTwo'");
    target.mHelpCenterRecyclerTwo = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.contact_customer_service_bnt, "field 'mContactCustomerServiceBnt' and method 'onClick'");
    target.mContactCustomerServiceBnt = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  public static void reset(IXHelpCenterActivity target) {
    // Nulling the fields drops references to views of the old layout. The activity must not touch
    // these fields again until inject runs once more.
    target.mBackIv = null;
    target.mPriceBackLl = null;
    target.mHelpcenterSearchIv = null;
    target.mHelpCenterRl = null;
    target.mHelpCenterRecyclerOne = null;
    target.mHelpCenterRecyclerTwo = null;
    target.mContactCustomerServiceBnt = null;
  }
}
