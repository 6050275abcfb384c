/*
 * Wires `IXCertifyFilesActivity` to its layout for ButterKnife. It finds each view by id in
 * `source`, stores the three status labels in the target's fields and attaches click listeners
 * that call `onBack` or `onCertifyClick`. `reset` clears the label fields again.
 */
package com.syveno.android.module.index;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXCertifyFilesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXCertifyFilesActivity target, Object source) {
    View view;
    // `findRequiredView` fails with the quoted description when the id is absent, so the layout
    // must contain every id used here.
    view = finder.findRequiredView(source, R.id.front_tv, "field 'frontTv'");
    target.frontTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.back_tv, "field 'backTv'");
    target.backTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.addr_tv, "field 'addrTv'");
    target.addrTv = (TextView) view;
    // The back row's listener ignores the clicked view and calls `onBack` with no arguments.
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onBack();
        }
      });
    // All three certify rows share one handler and pass the tapped view, so the target receives
    // the row that was clicked.
    view = finder.findRequiredView(source, R.id.certify_front_rl, "method 'onCertifyClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCertifyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.certify_back_rl, "method 'onCertifyClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCertifyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.certify_addr_rl, "method 'onCertifyClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCertifyClick(p0);
        }
      });
  }

  /**
   * Only the three label fields are cleared; the click listeners set in `inject` stay on their
   * views.
   */
  public static void reset(IXCertifyFilesActivity target) {
    target.frontTv = null;
    target.backTv = null;
    target.addrTv = null;
  }
}
