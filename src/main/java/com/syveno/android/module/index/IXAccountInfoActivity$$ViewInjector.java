/*
 * Looks up each view of the account-info screen in source by resource id, stores it in the
 * matching field of an IXAccountInfoActivity, and attaches click listeners that call the
 * activity's handler methods. reset later clears the stored field references. inject must run once
 * the layout exists in source. reset only nulls fields, so the listeners stay on the views.
 */
package com.syveno.android.module.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.CircleImageView;

public class IXAccountInfoActivity$$ViewInjector {
  /**
   * findRequiredView fails with the given description when an id is absent from source, so every
   * id listed here must be present in the inflated layout. Each cast also fails if the layout
   * holds a view of another class under that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.index.IXAccountInfoActivity target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call applies to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
    target.etRealName = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_identity_numb, "field 'etIdentityNumb'");
    target.etIdentityNumb = (EditText) view;
    // This view is both stored in a field and made clickable. The listener ignores the clicked
    // view p0 and only calls the handler on target, which is captured as final for the anonymous
    // class.
    view = finder.findRequiredView(source, R.id.tv_identity_type, "field 'tvIdentityType' and method 'onIdentityClick'");
    target.tvIdentityType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onIdentityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.et_phone_numb, "field 'etPhoneNumb'");
    target.etPhoneNumb = (EditText) view;
    view = finder.findRequiredView(source, R.id.rl_cellphone, "field 'rlCellphone'");
    target.rlCellphone = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_province_city, "field 'tvProvinceCity' and method 'openProvinceCityDialog'");
    target.tvProvinceCity = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openProvinceCityDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_post_code, "field 'etPostCode'");
    target.etPostCode = (EditText) view;
    // The listener on the stored button drives the read/edit toggle in onPersonModify.
    view = finder.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onPersonModify'");
    target.updateBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onPersonModify();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_files, "field 'rlFiles'");
    target.rlFiles = (RelativeLayout) view;
    // The value is cast to CircleImageView, so the layout entry for civ_avantar must be that class
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.civ_avantar, "field 'civAvatar' and method 'changeAvantar'");
    target.civAvatar = (CircleImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.changeAvantar();
        }
      });
    view = finder.findRequiredView(source, R.id.live_info_ll, "field 'liveInfoLl'");
    target.liveInfoLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.live_info_arrow_iv, "field 'liveInfoArrowIv'");
    target.liveInfoArrowIv = (ImageView) view;
    // The views from here on are looked up only to attach a listener. No field keeps them, so
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'onBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onBack();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_submit_files, "method 'goSubmitFile'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.goSubmitFile();
        }
      });
    view = finder.findRequiredView(source, R.id.live_info_switch_rl, "method 'toggleLiveInfo'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.toggleLiveInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.my_bank_card_rl, "method 'myBankCard'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.myBankCard();
        }
      });
    view = finder.findRequiredView(source, R.id.certified_documents_rl, "method 'certifiedFile'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.certifiedFile();
        }
      });
  }

  /**
   * Nulls the fifteen view fields set by inject. The nine listeners attached in inject stay on
   * their views and still reference target.
   */
  public static void reset(com.syveno.android.module.index.IXAccountInfoActivity target) {
    target.etRealName = null;
    target.tvAccountName = null;
    target.etIdentityNumb = null;
    target.tvIdentityType = null;
    target.etPhoneNumb = null;
    target.rlCellphone = null;
    target.etEmail = null;
    target.tvProvinceCity = null;
    target.etAddress = null;
    target.etPostCode = null;
    target.updateBtn = null;
    target.rlFiles = null;
    target.civAvatar = null;
    target.liveInfoLl = null;
    target.liveInfoArrowIv = null;
  }
}
