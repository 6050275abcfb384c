/*
 * Binds the introduction screen's back row to mSettingBackLl and makes a tap on it call the
 * activity's no-argument onClick, so the clicked view is not passed on. reset nulls that one
 * field.
 */
package com.syveno.android.module.me.ixappabout;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXAppIntroduceActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXAppIntroduceActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
        target.mSettingBackLl = ((LinearLayout) view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick();
            }
        });
    }

    public static void reset(IXAppIntroduceActivity target) {
        target.mSettingBackLl = null;
    }
}
