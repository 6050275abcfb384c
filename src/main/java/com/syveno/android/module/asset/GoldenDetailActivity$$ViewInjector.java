/*
 * Binds GoldenDetailActivity's eight views by id and wires click handling. Three of them, the back
 * layout and the two tab layouts, get listeners that pass the clicked view to target.selectTab,
 * which picks the action from the view id. The other five views are only assigned. reset sets all
 * eight fields back to null.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class GoldenDetailActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final GoldenDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.record_week_rl, "field 'recordWeekLl' and method 'selectTab'");
    target.recordWeekLl = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectTab(p0);
        }
      });
    // The container is the FrameLayout into which the activity adds both fragments.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.deal_back_ll, "field 'mBack' and method 'selectTab'");
    target.mBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.all_classify_rl, "field 'allClassify' and method 'selectTab'");
    target.allClassify = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rujin_record, "field 'mRuJinTv'");
    target.mRuJinTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.chujin_record, "field 'mChuJinTv'");
    target.mChuJinTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rujin_line, "field 'mRuJinLine'");
    target.mRuJinLine = view;
    view = finder.findRequiredView(source, R.id.chujin_line, "field 'mChuJinLine'");
    target.mChuJinLine = view;
  }

  /**
   * Only the fields are cleared. The click listeners attached in inject are left on their views.
   */
  public static void reset(GoldenDetailActivity target) {
    target.recordWeekLl = null;
    target.container = null;
    target.mBack = null;
    target.allClassify = null;
    target.mRuJinTv = null;
    target.mChuJinTv = null;
    target.mRuJinLine = null;
    target.mChuJinLine = null;
  }
}
