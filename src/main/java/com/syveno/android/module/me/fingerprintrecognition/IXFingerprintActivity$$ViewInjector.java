/*
 * Binds the fingerprint screen's five views to the activity's fields by id, and routes the
 * re-login text and the fingerprint icon to the activity's single onClick; reset clears the same
 * five fields.
 */
package com.syveno.android.module.me.fingerprintrecognition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.CircleImageView;

public class IXFingerprintActivity$$ViewInjector {
  /**
   * Each findRequiredView fails when its id is absent from source, so the layout must contain all
   * five ids; the quoted text names the field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final IXFingerprintActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.accoun_image_iv, "field 'mAccounImageIv'");
    target.mAccounImageIv = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.accout_name_tv, "field 'mAccoutNameTv'");
    target.mAccoutNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.accout_id_tv, "field 'mAccoutIdTv'");
    target.mAccoutIdTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.relogin_tv, "field 'mReloginTv' and method 'onClick'");
    target.mReloginTv = (TextView) view;
    // Both listeners forward to the same target.onClick, which tells the two views apart by
    // switching on the view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.start_input_fingerprint, "field 'mStartInputFingerprint' and method 'onClick'");
    target.mStartInputFingerprint = (ImageView) view;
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
   * Drops every view reference that inject set, so the activity stops holding views once they are
   * released.
   */
  public static void reset(IXFingerprintActivity target) {
    target.mAccounImageIv = null;
    target.mAccoutNameTv = null;
    target.mAccoutIdTv = null;
    target.mReloginTv = null;
    target.mStartInputFingerprint = null;
  }
}
