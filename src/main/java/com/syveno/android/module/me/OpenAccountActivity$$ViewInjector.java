/*
 * Binds the account-opening screen's views. inject finds the cancel button and the back image by
 * id and stores them in the activity's package-visible fields. It sends clicks on the cancel
 * button to onCancel and clicks on the back container to onBack, and reset clears the two stored
 * fields.
 */
package com.syveno.android.module.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class OpenAccountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OpenAccountActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onCancel'");
    target.mCancelBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onCancel(
          );
        }
      });
    target.mBackIv = (ImageView) finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv'");
    // setting_back_ll only gets a click listener and is never stored in a field, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onBack(
          );
        }
      });
  }

  public static void reset(OpenAccountActivity target) {
    target.mCancelBtn = null;
    target.mBackIv = null;
  }
}
