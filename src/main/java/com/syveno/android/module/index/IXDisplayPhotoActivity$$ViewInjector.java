/*
 * Binds `IXDisplayPhotoActivity`'s photo view and whole-screen container from `source` by id, and
 * `reset` clears both fields again.
 */
package com.syveno.android.module.index;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

import uk.co.senab.photoview.PhotoView;

public class IXDisplayPhotoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXDisplayPhotoActivity target, Object source) {
    View view;
    // Fails with the quoted description when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'photoView'");
    target.photoView = (PhotoView) view;
    view = finder.findRequiredView(source, R.id.lin_whole, "field 'linWhole'");
    target.linWhole = (LinearLayout) view;
  }

  public static void reset(IXDisplayPhotoActivity target) {
    target.photoView = null;
    target.linWhole = null;
  }
}
