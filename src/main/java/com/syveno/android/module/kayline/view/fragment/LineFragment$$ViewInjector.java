/*
 * Binds each LineFragment view field to the view found by its id in source, casting it to that
 * field's type, and makes btn_land's click call target.onClick(); reset sets the same seven fields
 * back to null. LineFragment runs inject after inflating its layout and reset in onDestroyView, so
 * the fields are only valid between those two calls.
 */
package com.syveno.android.module.kayline.view.fragment;

import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.module.kayline.view.LineChart;

public class LineFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final LineFragment target, Object source) {
    View view;
    // A required lookup fails with an error naming the quoted field when the id is missing from
    // source, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.linefragment_view, "field 'lineview'");
    target.lineview = (LineChart) view;
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.sellbuy_view, "field 'mtab'");
    target.mtab = (FragmentTabHost) view;
    view = finder.findRequiredView(source, R.id.btn_show_sellbuyview, "field 'btn'");
    target.btn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_land, "field 'btn_land' and method 'onClick'");
    target.btn_land = (LinearLayout) view;
    // The clicked view argument is ignored; every click goes to the no-argument onClick of the
    // target.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.progressbar_loading, "field 'progressbarLoading'");
    target.progressbarLoading = view;
    view = finder.findRequiredView(source, R.id.linechartfragment, "field 'linechartfragment'");
    target.linechartfragment = (RelativeLayout) view;
  }

  public static void reset(LineFragment target) {
    target.lineview = null;
    target.tabcontent = null;
    target.mtab = null;
    target.btn = null;
    target.btn_land = null;
    target.progressbarLoading = null;
    target.linechartfragment = null;
  }
}
