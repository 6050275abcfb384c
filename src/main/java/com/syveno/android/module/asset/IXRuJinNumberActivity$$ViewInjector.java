/*
 * Binds the views of IXRuJinNumberActivity's layout to its fields and sends their clicks to its
 * single onClick method. inject looks up each of thirteen ids with findRequiredView and casts the
 * result into the matching field. For eight of those views it also attaches a listener that passes
 * the clicked view to target.onClick, which tells them apart by id. reset sets all thirteen fields
 * back to null, so the fields are only usable between a call to inject and a call to reset.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXRuJinNumberActivity$$ViewInjector {
  /**
   * Each description string names the field and, where there is one, the click method, so the
   * error raised when an id is missing from source can say which binding failed. The cast that
   * follows assumes the layout declares that id with the matching widget class.
   */
  public static void inject(ButterKnife.Finder finder, final IXRuJinNumberActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = (Button) view;
    // Each click listener is a separate anonymous class, but all of them forward to the same
    // target.onClick, so behaviour per view is decided by the switch on view id in the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
    target.mSettingBackLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rujin_wenhao_iv, "field 'mRujinWenhaoIv' and method 'onClick'");
    target.mRujinWenhaoIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rujin_number_tv, "field 'mRujinNumberTv' and method 'onClick'");
    target.mRujinNumberTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The seek bar gets no click listener here; the activity registers itself as its change
    // listener in initData.
    view = finder.findRequiredView(source, R.id.money_seekbar, "field 'mMoneySeekbar'");
    target.mMoneySeekbar = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.account_level_type_iv, "field 'mAccountLevelTypeIv' and method 'onClick'");
    target.mAccountLevelTypeIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.accout_level_tv, "field 'mAccoutLevelTv'");
    target.mAccoutLevelTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_sum_number_tv, "field 'mRujinSumNumberTv'");
    target.mRujinSumNumberTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.confirm_ibtn, "field 'mConfirmIbtn' and method 'onClick'");
    target.mConfirmIbtn = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onClick'");
    target.mConfirmTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_btn, "field 'mPayBtn' and method 'onClick'");
    target.mPayBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The views bound without a listener are the ones the activity only writes to, or listens to
    // by other means; the edit text gets its text watcher and focus listener in initData.
    view = finder.findRequiredView(source, R.id.real_max_money_tv, "field 'realMaxMoneyTv'");
    target.realMaxMoneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_number_et, "field 'mRuJinNumberEt'");
    target.mRuJinNumberEt = (EditText) view;
  }

  /**
   * Clears the same thirteen fields that inject filled, so the activity holds no view references
   * after unbinding.
   */
  public static void reset(IXRuJinNumberActivity target) {
    target.mCancelBtn = null;
    target.mSettingBackLl = null;
    target.mRujinWenhaoIv = null;
    target.mRujinNumberTv = null;
    target.mMoneySeekbar = null;
    target.mAccountLevelTypeIv = null;
    target.mAccoutLevelTv = null;
    target.mRujinSumNumberTv = null;
    target.mConfirmIbtn = null;
    target.mConfirmTv = null;
    target.mPayBtn = null;
    target.realMaxMoneyTv = null;
    target.mRuJinNumberEt = null;
  }
}
