/*
 * Connects an IXRuJinMethodActivity to its views: inject finds the list view and three clickable
 * views in source and sends every click to the activity's single onClick method, while reset
 * clears only the list reference.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXRuJinMethodActivity$$ViewInjector {

    public static void inject(final  ButterKnife.Finder finder, final  IXRuJinMethodActivity target, Object source) {
        // ButterKnife's findRequiredView throws when the id is not found in source, and the quoted
        // text names the target in that error.
        View view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView)view;
        view = finder.findRequiredView(source, R.id.next_step_bt, "method 'onClick'");
        view.setOnClickListener( new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        }
        );
        view = finder.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view.setOnClickListener( new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        }
        );
        view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
        view.setOnClickListener( new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        }
        );
    }

    /**
     * The click listeners stay attached to their views, and only the list field is set back to
     * null.
     */
    public static void reset(IXRuJinMethodActivity target) {
        target.listview = null;
    }

}
