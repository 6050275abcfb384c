/*
 * Binds the views of OpenAccountFirstFragment's layout into its fields and wires their click
 * listeners, looking up each ID through the ButterKnife Finder against the given source. inject
 * must run after the layout exists, because every lookup is required. reset later drops the field
 * references. Two views get only a listener and no field.
 */
package com.syveno.android.module.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.ClearEditText;

public class OpenAccountFirstFragment$$ViewInjector {
  /**
   * Each findRequiredView call fails when the ID is absent from source, and the quoted text names
   * the field or method for that failure message. Each cast must match the widget type in the
   * layout.
   */
  public static void inject(ButterKnife.Finder finder, final OpenAccountFirstFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_go_next, "field 'btnGoNext'");
    target.btnGoNext = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_identity_type, "field 'tvIdentityType'");
    target.tvIdentityType = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.et_identity, "field 'etIdentity'");
    target.etIdentity = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.ll_cert_type, "field 'llCertType' and method 'onCertTypeSelect'");
    target.llCertType = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onCertTypeSelect();
        }
      });
    // This view and information_iv both forward to the same onClick(View), which tells them apart
    // by view ID, so the clicked view is passed through.
    view = finder.findRequiredView(source, R.id.reason_info_tv, "field 'reasonInfoTv' and method 'onClick'");
    target.reasonInfoTv = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.information_iv, "field 'mInformationIv' and method 'onClick'");
    target.mInformationIv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.info_explan_tv, "field 'mInfoExplanTv'");
    target.mInfoExplanTv = (TextView) view;
    // Country choice and email info are listener-only bindings, so reset has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.tv_country_choice, "method 'choiceCountry'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.choiceCountry();
        }
      });
    view = finder.findRequiredView(source, R.id.email_iv, "method 'onEmailInfo'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onEmailInfo();
        }
      });
  }

  /**
   * Nulls only the field references; the listeners set in inject stay attached to the views
   * themselves.
   */
  public static void reset(OpenAccountFirstFragment target) {
    target.btnGoNext = null;
    target.tvIdentityType = null;
    target.etName = null;
    target.etIdentity = null;
    target.etEmail = null;
    target.llCertType = null;
    target.reasonInfoTv = null;
    target.mInformationIv = null;
    target.mInfoExplanTv = null;
  }
}
