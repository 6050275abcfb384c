/*
 * Binds IXWithdrawSuccessActivity's views. inject looks up the three TextViews by id and assigns
 * them to the activity's fields, then makes taps on cancel_btn and setting_back_ll both call
 * target.onBack(). reset clears only the field references, and the click listeners stay on the
 * views.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXWithdrawSuccessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.asset.IXWithdrawSuccessActivity target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids stops injection.
    view = finder.findRequiredView(source, R.id.application_time_tv, "field 'applicationTimeTv'");
    target.applicationTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_numb, "field 'tvNumb'");
    target.tvNumb = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rmb_numb, "field 'tvRmbNumb'");
    target.tvRmbNumb = (TextView) view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onBack();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onBack();
        }
      }
    );
  }
  public static void reset(com.syveno.android.module.asset.IXWithdrawSuccessActivity target) {
    target.applicationTimeTv = null;
    target.tvNumb = null;
    target.tvRmbNumb = null;
  }
}
