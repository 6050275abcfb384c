/*
 * Binds the add-account-info screen's views to the activity's fields and sets click listeners that
 * call the activity's handler methods. inject runs against an already inflated layout, and reset
 * later clears the six field references it set. Each lookup uses findRequiredView, and its
 * description string names the field or method that needed the id, for the error raised when that
 * id is missing.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXAddAccountInfoActivity$$ViewInjector {
    /**
     * Looks up each id in source and casts it to the declared field type. A layout that uses a
     * different widget class for one of these ids fails at the cast when inject runs.
     */
    public static void inject(ButterKnife.Finder finder, final IXAddAccountInfoActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bank_choosed_tv, "field 'bankChoosedTv'");
          target.bankChoosedTv = (TextView) view;

        // This one view fills a field and also gets a listener, so tapping the bank certificate
        // image starts the permission check.
        view = finder.findRequiredView(source, R.id.iv_certificate_of_bank, "field 'ivCertificateOfBank' and method 'checkPermission'");
          target.ivCertificateOfBank = (ImageView) view;
          view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
              target.checkPermission();
            }
          });

        view = finder.findRequiredView(source, R.id.iv_close_bank, "field 'ivCloseBank' and method 'picClose'");
          target.ivCloseBank = (ImageView) view;
          view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
              target.picClose();
            }
          });

          target.accoutPlaceTv = (TextView) finder.findRequiredView(source, R.id.choosed_open_account_place_tv, "field 'accoutPlaceTv'");

        view = finder.findRequiredView(source, R.id.enter_bank_card_number_et, "field 'cardNumberEt'");
          target.cardNumberEt = (EditText) view;

        view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
          target.nameTv = (EditText) view;

        // The remaining ids only forward taps and fill no field, which is why reset leaves them
        // alone.
        view = finder.findRequiredView(source, R.id.account_back_ll, "method 'onBack'");
          view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
              target.onBack();
            }
          });

        view = finder.findRequiredView(source, R.id.commit_tv, "method 'commit'");
          view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
              target.commit();
            }
          });

        view = finder.findRequiredView(source, R.id.choose_bank_rl, "method 'chooseBank'");
          view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
              target.chooseBank();
            }
          });

        view = finder.findRequiredView(source, R.id.open_account_place_rl, "method 'choiceBankAddress'");
          view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
              target.choiceBankAddress();
            }
          });

        view = finder.findRequiredView(source, R.id.iv_bank_info, "method 'onBankInfo'");
          view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
              target.onBankInfo();
            }
          });
    }

    /**
     * Nulls only the six fields that inject assigned. The anonymous listeners stay attached to
     * their views.
     */
    public static void reset(IXAddAccountInfoActivity target) {
        target.bankChoosedTv = null;
        target.ivCertificateOfBank = null;
        target.ivCloseBank = null;
        target.accoutPlaceTv = null;
        target.cardNumberEt = null;
        target.nameTv = null;
    }
}
