/*
 * Binds the seven views of IXHelpCenterDetailsActivity by resource id and routes clicks on the
 * back area and the contact button to the activity's onClick(View). The search icon here is bound
 * only as a field, with no click listener. reset nulls the same seven fields that inject sets.
 */
package com.syveno.android.module.me.helpcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXHelpCenterDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXHelpCenterDetailsActivity target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field in that error. Each cast fails if the layout declares a different widget type.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv'");
    target.mBackIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.price_back_ll, "field 'mPriceBackLl' and method 'onClick'");
    target.mPriceBackLl = (LinearLayout) view;
    // Both clickable views share target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_center_title_tv, "field 'mHelpCenterTitleTv'");
    target.mHelpCenterTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.helpcenter_search_iv, "field 'mHelpcenterSearchIv'");
    target.mHelpcenterSearchIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.help_center_question_rl, "field 'mHelpCenterQuestionRl'");
    target.mHelpCenterQuestionRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.help_center_question_rv, "field 'mHelpCenterQuestionRv'");
    target.mHelpCenterQuestionRv = (RecyclerView) view;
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
  public static void reset(IXHelpCenterDetailsActivity target) {
    // Clears the view references so none outlive the layout; inject must run again before the
    // fields are used.
    target.mBackIv = null;
    target.mPriceBackLl = null;
    target.mHelpCenterTitleTv = null;
    target.mHelpcenterSearchIv = null;
    target.mHelpCenterQuestionRl = null;
    target.mHelpCenterQuestionRv = null;
    target.mContactCustomerServiceBnt = null;
  }
}
