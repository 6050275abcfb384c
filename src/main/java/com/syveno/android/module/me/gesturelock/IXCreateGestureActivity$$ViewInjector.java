/*
 * Binds the create-gesture screen's four views to the activity's fields and sends clicks on three
 * of them to the activity's onClick. inject must run after the layout is in place and before the
 * fields are read. reset sets the same fields back to null.
 */
package com.syveno.android.module.me.gesturelock;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXCreateGestureActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXCreateGestureActivity target, Object source) {
    View view;
    // The description string names the field and method this binding serves, so a missing view can
    // be reported by name.
    view = finder.findRequiredView(source, R.id.back_tv, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lockPatterIndicator, "field 'mLockPatterIndicator' and method 'onClick'");
    target.mLockPatterIndicator = (LockPatternIndicator) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The message text view is only bound to a field; it gets no click listener.
    view = finder.findRequiredView(source, R.id.gesture_msg_tv, "field 'mGestureMsgTv'");
    target.mGestureMsgTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.lockPatternView, "field 'mLockPatternView' and method 'onClick'");
    target.mLockPatternView = (LockPatternView) view;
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
   * Drops the references set by inject so the views are no longer held through the activity's
   * fields.
   */
  public static void reset(IXCreateGestureActivity target) {
    target.mBackTv = null;
    target.mLockPatterIndicator = null;
    target.mGestureMsgTv = null;
    target.mLockPatternView = null;
  }
}
