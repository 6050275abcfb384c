/*
 * Binds the subscribe-quote screen's widgets to fields of IXSubscribeQuoteActivity and routes
 * their clicks back to it. inject looks up each id in the source through the ButterKnife finder,
 * casts the view to the field's widget type and stores it on the target; eight of the views also
 * get a listener that forwards the tap to the activity's single onClick. reset sets the same
 * fourteen fields back to null. The activity's fields stay unset until inject has run, so inject
 * must come before any code that reads them.
 */
package com.syveno.android.module.me.subscribeqoute;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXSubscribeQuoteActivity$$ViewInjector {
  /**
   * The single local view is reused for each lookup. The third argument of findRequiredView only
   * names the fields and method, for the message ButterKnife reports when a required id is absent
   * from the source.
   */
  public static void inject(ButterKnife.Finder finder, final IXSubscribeQuoteActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
    target.mSettingBackLl = (LinearLayout) view;
    // Each listener only passes the clicked view on to target.onClick, which picks its action from
    // the view's id, so all eight listeners share one dispatch point.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sub_hk_ll, "field 'mSubHkLl' and method 'onClick'");
    target.mSubHkLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sub_usd_ll, "field 'mSubUsdLl' and method 'onClick'");
    target.mSubUsdLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_sub_iv, "field 'mAutoSubIv' and method 'onClick'");
    target.mAutoSubIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_sub_rl, "field 'mAutoSubRl' and method 'onClick'");
    target.mAutoSubRl = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // One Button is stored in two fields, mSubQuoteBt and subQuoteBt, so a change made through
    // either name affects the same widget.
    view = finder.findRequiredView(source, R.id.sub_quote_bt, "field 'mSubQuoteBt', field 'subQuoteBt', and method 'onClick'");
    target.mSubQuoteBt = (Button) view;
    target.subQuoteBt = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view gets the shared listener, but the activity's onClick switch has no case for
    // R.id.sub_free_policy, so a tap reaches the switch and matches no branch.
    view = finder.findRequiredView(source, R.id.sub_free_policy, "field 'mSubFreePolicy' and method 'onClick'");
    target.mSubFreePolicy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sub_record_tv, "field 'mSubRecordTv' and method 'onClick'");
    target.mSubRecordTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The last five views get fields but no listener; the activity sets their text and visibility
    // from its subscription state.
    target.mSubedQuoteRl = (RelativeLayout) finder.findRequiredView(source, R.id.subed_quote_rl, "field 'mSubedQuoteRl'");
    view = finder.findRequiredView(source, R.id.subed_hk_quote_tv, "field 'subHKQuoteTv'");
    target.subHKQuoteTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.subed_usd_quote_tv, "field 'subUSQuoteTv'");
    target.subUSQuoteTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.subed_hk_time_tv, "field 'subHKQuoteTimeTv'");
    target.subHKQuoteTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.subed_usd_time_tv, "field 'subUSQuoteTimeTv'");
    target.subUSQuoteTimeTv = (TextView) view;
  }

  /**
   * Nulls exactly the fourteen fields that inject assigned, including both names for the subscribe
   * button, so the activity no longer holds references to these views.
   */
  public static void reset(IXSubscribeQuoteActivity target) {
    target.mSettingBackLl = null;
    target.mSubHkLl = null;
    target.mSubUsdLl = null;
    target.mAutoSubIv = null;
    target.mAutoSubRl = null;
    target.mSubQuoteBt = null;
    target.subQuoteBt = null;
    target.mSubFreePolicy = null;
    target.mSubRecordTv = null;
    target.mSubedQuoteRl = null;
    target.subHKQuoteTv = null;
    target.subUSQuoteTv = null;
    target.subHKQuoteTimeTv = null;
    target.subUSQuoteTimeTv = null;
  }
}
