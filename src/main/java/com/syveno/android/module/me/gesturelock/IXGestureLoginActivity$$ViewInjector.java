/*
 * Binds the gesture login screen's six views to the activity's fields and sends clicks on the
 * re-login text to forgetGesturePasswrod. reset sets the same six fields back to null.
 */
package com.syveno.android.module.me.gesturelock;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.CircleImageView;

public class IXGestureLoginActivity$$ViewInjector {
  /**
   * The fields must be assigned before the activity's initViews uses them to fill in account
   * details.
   */
  public static void inject(ButterKnife.Finder finder, final IXGestureLoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.accoun_image_iv, "field 'mAccounImageIv'");
    target.mAccounImageIv = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.accout_name_tv, "field 'mAccoutNameTv'");
    target.mAccoutNameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.accout_id_tv, "field 'mAccoutIdTv'");
    target.mAccoutIdTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_times_tv, "field 'mLeftTimesTv'");
    target.mLeftTimesTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.lockPatternView_login, "field 'mLockPatternViewLogin'");
    target.mLockPatternViewLogin = (LockPatternView) view;
    // This is the only view given a click listener here; tapping it leaves the gesture screen for
    // password login.
    view = finder.findRequiredView(source, R.id.relogin_tv, "field 'mReloginTv' and method 'forgetGesturePasswrod'");
    target.mReloginTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.forgetGesturePasswrod();
        }
      });
  }

  /**
   * Drops the view references set by inject.
   */
  public static void reset(IXGestureLoginActivity target) {
    target.mAccounImageIv = null;
    target.mAccoutNameTv = null;
    target.mAccoutIdTv = null;
    target.mLeftTimesTv = null;
    target.mLockPatternViewLogin = null;
    target.mReloginTv = null;
  }
}
