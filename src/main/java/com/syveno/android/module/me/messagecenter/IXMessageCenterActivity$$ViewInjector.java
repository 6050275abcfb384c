package com.syveno.android.module.me.messagecenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;

/**
 * This binds each view by id and fails if a required view is absent. The four clickable views all
 * call target.onClick, which branches on the view id.
 */
public class IXMessageCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXMessageCenterActivity target, Object source) {
    View view;
    // The description string names the field, and the method where one applies, in the error
    // reported when the id is not found.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    target.backIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'settingBackLl' and method 'onClick'");
    target.settingBackLl = (LinearLayout) view;
    // The same listener shape repeats for each clickable view. Any new id passed here also needs a
    // case in onClick, or its clicks do nothing.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.message_center_title, "field 'messageCenterTitle' and method 'onClick'");
    target.messageCenterTitle = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.message_center_choice_iv, "field 'messageCenterChoiceIv' and method 'onClick'");
    target.messageCenterChoiceIv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.message_all_read_btn, "field 'messageAllReadBtn' and method 'onClick'");
    target.messageAllReadBtn = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.message_center_lv, "field 'mMessageCenterLv'");
    target.mMessageCenterLv = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.message_center_nothing_ll, "field 'mMessageCenterNothing'");
    target.mMessageCenterNothing = (LinearLayout) view;
  }
  /**
   * Clears every bound view reference so the activity no longer holds its views after unbinding.
   */
  public static void reset(IXMessageCenterActivity target) {
    target.backIv = null;
    target.settingBackLl = null;
    target.messageCenterTitle = null;
    target.messageCenterChoiceIv = null;
    target.messageAllReadBtn = null;
    target.mMessageCenterLv = null;
    target.mMessageCenterNothing = null;
  }
}
