/*
 * Binds the views of IXRuJinProgressActivity's layout to its fields, sends clicks on three of them
 * to the activity's onClick, and clears the same fields again in reset. inject looks up each id
 * through the ButterKnife Finder on source, casts the result to the field's declared type and
 * stores it on target. reset sets the same twenty fields to null, so any use of them after reset
 * has to allow for null.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

/**
 * Injector for com.syveno.android.module.asset.IXRuJinProgressActivity.
 */
public class IXRuJinProgressActivity$$ViewInjector {
  /**
   * findRequiredView stops with an error that carries the quoted field description when an id is
   * absent from source. So every id below must exist in the layout that source holds, and the
   * order of lookups only affects which missing id is reported first.
   */
  public static void inject(ButterKnife.Finder finder, final IXRuJinProgressActivity target, Object source) {
    View view;
    // The one local view is reused for every lookup. Each listener captures the final target, not
    // view, so reassigning view later does not change which activity receives a click.
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
    target.mSettingBackLl = (LinearLayout) view;
    // Clicks on the back row go to target.onClick with the clicked view, and onClick then branches
    // on that view's id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cancel button is wired to the same onClick.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // mTopView and mMiddleView are stored as plain View with no cast, so they accept any view
    // type. Every other assignment here throws ClassCastException if the layout puts a different
    // view type under that id.
    view = finder.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTopView = view;
    view = finder.findRequiredView(source, R.id.top_iv, "field 'mTopIv'");
    target.mTopIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.middle_view, "field 'mMiddleView'");
    target.mMiddleView = view;
    view = finder.findRequiredView(source, R.id.middle_iv, "field 'mMiddleIv'");
    target.mMiddleIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.bottom_iv, "field 'mBottomIv'");
    target.mBottomIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.payment_tv, "field 'mPaymentTv'");
    target.mPaymentTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.payment_time_tv, "field 'mPaymentTimeTv'");
    target.mPaymentTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_handle_tv, "field 'mRujinHandleTv'");
    target.mRujinHandleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_handle_time_tv, "field 'mRujinHandleTimeTv'");
    target.mRujinHandleTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_success_tv, "field 'mRujinSuccessTv'");
    target.mRujinSuccessTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_success_time_tv, "field 'mRujinSuccessTimeTv'");
    target.mRujinSuccessTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_type_tv, "field 'mRujinTypeTv'");
    target.mRujinTypeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.pay_type_tv, "field 'mPayTypeTv'");
    target.mPayTypeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.pay_money_tv, "field 'mPayMoneyTv'");
    target.mPayMoneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.pay_money_number_tv, "field 'mPayMoneyNumberTv'");
    target.mPayMoneyNumberTv = (TextView) view;
    // The next step button is the third and last view wired to onClick.
    view = finder.findRequiredView(source, R.id.next_step_bt, "field 'mNextStepBt' and method 'onClick'");
    target.mNextStepBt = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rujin_problem_tv, "field 'mRujinProblemTv'");
    target.mRujinProblemTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_progress_rl, "field 'mRujinProgressRl'");
    target.mRujinProgressRl = (RelativeLayout) view;
  }

  /**
   * Clears all twenty fields that inject set; no click listeners are removed here.
   */
  public static void reset(IXRuJinProgressActivity target) {
    target.mSettingBackLl = null;
    target.mCancelBtn = null;
    target.mTopView = null;
    target.mTopIv = null;
    target.mMiddleView = null;
    target.mMiddleIv = null;
    target.mBottomIv = null;
    target.mPaymentTv = null;
    target.mPaymentTimeTv = null;
    target.mRujinHandleTv = null;
    target.mRujinHandleTimeTv = null;
    target.mRujinSuccessTv = null;
    target.mRujinSuccessTimeTv = null;
    target.mRujinTypeTv = null;
    target.mPayTypeTv = null;
    target.mPayMoneyTv = null;
    target.mPayMoneyNumberTv = null;
    target.mNextStepBt = null;
    target.mRujinProblemTv = null;
    target.mRujinProgressRl = null;
  }
}
