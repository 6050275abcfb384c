/*
 * Binds the protocol step's next button and protocol list to the fragment's fields by id without
 * attaching listeners; reset nulls both fields.
 */
package com.syveno.android.module.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class OpenAccountFifthFragment$$ViewInjector {
  /**
   * Fails when either id is missing from source.
   */
  public static void inject(ButterKnife.Finder finder, final OpenAccountFifthFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_go_next, "field 'btnGoNext'");
    target.btnGoNext = (Button) view;
    view = finder.findRequiredView(source, R.id.recycler_protocol, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
  }
  public static void reset(OpenAccountFifthFragment target) {
    target.btnGoNext = null;
    target.mRecyclerView = null;
  }
}
