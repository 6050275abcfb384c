/*
 * Binds the views of IXRuJinBankActivity's layout to its fields and routes their clicks to its
 * onClick method, using ButterKnife's Finder to look each view up by resource id in the source.
 * Every lookup is a required one, so inject must run after the layout is set on the source; reset
 * clears the bound fields afterwards.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXRuJinBankActivity$$ViewInjector {
  /**
   * Each view is looked up once and cast to the field's declared type. Where the description
   * string names method 'onClick', the view also gets a listener that forwards the clicked view to
   * target.onClick, which switches on its id. The string itself only feeds the error text when a
   * view is missing.
   */
  public static void inject(ButterKnife.Finder finder, final IXRuJinBankActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
    target.mSettingBackLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next_step_bt, "field 'mNextStepBt' and method 'onClick'");
    target.mNextStepBt = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.no_bank_ll, "field 'noBankLl'");
    target.noBankLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.expandablelistview, "field 'expandablelistview'");
    target.expandablelistview = (ListView) view;
    view = finder.findRequiredView(source, R.id.add_bank_rl, "field 'rlAddBank' and method 'onClick'");
    target.rlAddBank = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cancel button has no field; it is looked up only to attach the click forwarder.
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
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
  /**
   * Only the five fields are set to null; listeners already attached to the views stay on them.
   */
  public static void reset(IXRuJinBankActivity target) {
    target.mSettingBackLl = null;
    target.mNextStepBt = null;
    target.noBankLl = null;
    target.expandablelistview = null;
    target.rlAddBank = null;
  }
}
