/*
 * Binds the colour-style screen: it stores five required views in the activity's fields. The three
 * clickable ones (red_rise_rl, green_rise_rl, setting_back_ll) all call the activity's single
 * onClick(View), which tells them apart by view id, so each listener passes along the view that
 * was clicked. reset sets all five fields back to null, but the click listeners stay on the views.
 */
package com.syveno.android.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXColorStatusActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXColorStatusActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_rise_iv, "field 'mRedRiseIv'");
    target.mRedRiseIv = (android.widget.ImageView) view;
    // The same found view is both cast into the field and given the listener; if the layout's view
    // were not a RelativeLayout, the cast would throw ClassCastException during inject.
    view = finder.findRequiredView(source, R.id.red_rise_rl, "field 'mRedRiseRl' and method 'onClick'");
    target.mRedRiseRl = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.green_rise_iv, "field 'mGreenRiseIv'");
    target.mGreenRiseIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.green_rise_rl, "field 'mGreenRiseRl' and method 'onClick'");
    target.mGreenRiseRl = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mBackLl' and method 'onClick'");
    target.mBackLl = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          
          target.onClick(view);
        }
      });
  }

  public static void reset(IXColorStatusActivity target) {
    target.mRedRiseIv = null;
    target.mRedRiseRl = null;
    target.mGreenRiseIv = null;
    target.mGreenRiseRl = null;
    target.mBackLl = null;
  }
}
