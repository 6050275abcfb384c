/*
 * Binds the bank list screen's views: inject looks up the card list and the add-card row by id in
 * the source, stores them in the target's fields, and attaches click listeners that call
 * addBankCard and onBack. reset sets the two stored fields back to null.
 */
package com.syveno.android.module.index;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXMyBankListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXMyBankListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_bank_card_lv, "field 'bankLv'");
    target.bankLv = (ListView) view;
    view = finder.findRequiredView(source, R.id.add_bank_rl, "field 'rlAddBank' and method 'addBankCard'");
    target.rlAddBank = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.addBankCard();
        }
      });
    // The back row is looked up only to attach its listener. No field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onBack();
        }
      });
  }

  public static void reset(IXMyBankListActivity target) {
    target.bankLv = null;
    target.rlAddBank = null;
  }
}
