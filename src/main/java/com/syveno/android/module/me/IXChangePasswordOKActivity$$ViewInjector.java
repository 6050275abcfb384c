/*
 * Binds the password change success screen's back icon, back area and cancel text into the
 * activity's fields. Taps on the back area or the cancel text both call the activity's no-argument
 * onClick, so the tapped view is not passed on. reset clears the three fields.
 */
package com.syveno.android.module.me;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXChangePasswordOKActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.me.IXChangePasswordOKActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming the field in its message; the back
    // icon gets no listener.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv'");
    target.mBackIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
    target.mSettingBackLl = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }
  public static void reset(com.syveno.android.module.me.IXChangePasswordOKActivity target) {
    target.mBackIv = null;
    target.mSettingBackLl = null;
    target.mCancelBtn = null;
  }
}
