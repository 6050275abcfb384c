/*
 * Binds the views of OpenAccountFourthFragment's layout into its fields through the ButterKnife
 * Finder and routes clicks on the two info views to the fragment's onClick(View). reset drops the
 * field references.
 */
package com.syveno.android.module.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class OpenAccountFourthFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OpenAccountFourthFragment target, Object source) {
    View view;
    // Every lookup is required, so a missing ID fails at bind time with the quoted field or method
    // name; each cast must match the layout's widget type.
    view = finder.findRequiredView(source, R.id.btn_go_next, "field 'btnGoNext'");
    target.btnGoNext = (Button) view;
    view = finder.findRequiredView(source, R.id.currency_lv, "field 'currencyLv'");
    target.currencyLv = (ListView) view;
    // Both info views forward to one handler that tells them apart by view ID.
    view = finder.findRequiredView(source, R.id.currency_reason_tv, "field 'reasonInfoTv' and method 'onClick'");
    target.reasonInfoTv = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.currency_iv, "field 'mInformationIv' and method 'onClick'");
    target.mInformationIv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.currency_explan_tv, "field 'mInfoExplanTv'");
    target.mInfoExplanTv = (TextView) view;
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  public static void reset(OpenAccountFourthFragment target) {
    target.btnGoNext = null;
    target.currencyLv = null;
    target.reasonInfoTv = null;
    target.mInformationIv = null;
    target.mInfoExplanTv = null;
  }
}
