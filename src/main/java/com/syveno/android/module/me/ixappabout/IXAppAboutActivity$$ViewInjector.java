/*
 * Binds the about screen's five views to the activity's fields and sends taps on four of them to
 * the activity's onClick. The version text view is only stored. The back row, introduction row,
 * score row and user protocol row each get a listener that passes the clicked view on, and onClick
 * tells them apart by id. reset nulls all five fields.
 */
package com.syveno.android.module.me.ixappabout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXAppAboutActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXAppAboutActivity target, Object source) {
        // findRequiredView raises an error naming the quoted field when the id is missing, so
        // every id here must exist in the layout behind source.
        View view1 = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
        target.mSettingBackLl = ((LinearLayout) view1);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mAppVersionTv = ((TextView) finder.findRequiredView(source, R.id.app_version_tv, "field 'mAppVersionTv'"));
        View view2 = finder.findRequiredView(source, R.id.app_introduce_rl, "field 'mAppIntroduceRl' and method 'onClick'");
        target.mAppIntroduceRl = ((RelativeLayout) view2);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.app_score_rl, "field 'mAppScoreRl' and method 'onClick'");
        target.mAppScoreRl = ((RelativeLayout) view3);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The listener passes the view itself, so onClick's case for this id is what opens the
        // user protocol screen.
        View view4 = finder.findRequiredView(source, R.id.app_user_protocol_rl, "field 'appUserProtocolRl' and method 'onClick'");
        target.appUserProtocolRl = ((RelativeLayout) view4);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    public static void reset(IXAppAboutActivity target) {
        target.mSettingBackLl = null;
        target.mAppVersionTv = null;
        target.mAppIntroduceRl = null;
        target.mAppScoreRl = null;
        target.appUserProtocolRl = null;
    }
}
