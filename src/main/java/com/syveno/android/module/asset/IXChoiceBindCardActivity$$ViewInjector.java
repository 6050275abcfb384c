/*
 * Connects IXChoiceBindCardActivity to its layout. inject looks up the bank RecyclerView and the
 * back area by id, stores the list in mRecyclerView, and routes back clicks to onCancel. reset
 * clears the stored list reference.
 */
package com.syveno.android.module.asset;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXChoiceBindCardActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final IXChoiceBindCardActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_banks, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onCancel'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onCancel();
        }
      });
  }

  public static void reset(IXChoiceBindCardActivity target) {
    target.mRecyclerView = null;
  }
}
