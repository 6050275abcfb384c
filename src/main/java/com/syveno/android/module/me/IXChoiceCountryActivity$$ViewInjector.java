/*
 * Binds the country screen: it stores the recycler_country view in the activity's mRecyclerView
 * and sends clicks on setting_back_ll to onBack.
 */
package com.syveno.android.module.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXChoiceCountryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXChoiceCountryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_country, "field 'mRecyclerView'");
    target.mRecyclerView = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          
          target.onBack();
        }
      });
  }

  /**
   * Only the list reference is cleared; the back view keeps its click listener.
   */
  public static void reset(IXChoiceCountryActivity target) {
    target.mRecyclerView = null;
  }
}
