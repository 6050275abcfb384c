/*
 * Binds SearchActivity's six view fields to their layout ids and routes clicks on the cancel and
 * delete-all views to its onclick method; reset clears those fields again.
 */
package com.syveno.android.module.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.ClearEditText;

public class SearchActivity$$ViewInjector {
  /**
   * The finder resolves ids against source; findRequiredView uses the description string to report
   * which field or method is affected when an id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final SearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_et, "field 'mSearchEt'");
    target.mSearchEt = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.search_cancel, "field 'mSearchCancel' and method 'onclick'");
    target.mSearchCancel = (TextView) view;
    // The listener forwards the clicked view so onclick can branch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onclick(p0);

        }
      });
    // The same onclick handles this view, so one switch covers both buttons.
    view = finder.findRequiredView(source, R.id.delte_all_record_tv, "field 'mDelteAllRecordTv' and method 'onclick'");
    target.mDelteAllRecordTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onclick(p0);

        }
      });
    view = finder.findRequiredView(source, R.id.serach_type_rl, "field 'mSerachTypeRecycleView'");
    target.mSerachTypeRecycleView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.search_lv, "field 'mSearchLv'");
    target.mSearchLv = (ListView) view;
    view = finder.findRequiredView(source, R.id.search_no_ll, "field 'mNoSearchll'");
    target.mNoSearchll = (LinearLayout) view;
  }

  /**
   * Nulls every injected field so the activity stops referencing its views after they are torn
   * down.
   */
  public static void reset(SearchActivity target) {
    target.mSearchEt = null;
    target.mSearchCancel = null;
    target.mDelteAllRecordTv = null;
    target.mSerachTypeRecycleView = null;
    target.mSearchLv = null;
    target.mNoSearchll = null;
  }
}
