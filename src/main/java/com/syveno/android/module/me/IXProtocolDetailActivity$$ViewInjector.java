/*
 * Binds IXProtocolDetailActivity's views: inject finds the WebView and title TextView by id in
 * source, assigns them to the activity's fields, and routes clicks on the back row to
 * target.onClick(). reset clears only the two fields and leaves the click listener in place.
 */
package com.syveno.android.module.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXProtocolDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXProtocolDetailActivity target, Object source) {
    View view;
    // findRequiredView uses the description string in its error if the id is missing from source.
    view = finder.findRequiredView(source, R.id.detail_protocol_tv, "field 'tvProtoclDetail'");
    target.tvProtoclDetail = (WebView) view;
    view = finder.findRequiredView(source, R.id.tv_protocol_title, "field 'tvProtocolTitle'");
    target.tvProtocolTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(
          );
        }
      });
  }

  public static void reset(IXProtocolDetailActivity target) {
    target.tvProtoclDetail = null;
    target.tvProtocolTitle = null;
  }
}
