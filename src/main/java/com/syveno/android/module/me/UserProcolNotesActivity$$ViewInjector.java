/*
 * Binds the views of UserProcolNotesActivity from a source object. inject looks up each required
 * view by id and casts it into the matching field. It routes clicks on the back row and the cancel
 * button to target.onClick, and reset nulls the same four fields.
 */
package com.syveno.android.module.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class UserProcolNotesActivity$$ViewInjector {
    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final ButterKnife.Finder finder, final UserProcolNotesActivity target, Object source) {
        View view;
        // findRequiredView fails for a missing id, and this description string labels that failure
        // with the field and method the view was meant for.
        view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
        target.mSettingBackLl = (LinearLayout) view;
        // Both listeners pass the clicked view on unchanged, so onClick must tell the two sources
        // apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.backIv = (ImageView) finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
        view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
        target.cancelBtn = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_protocol, "field 'mRecyclerView'");
    }

    /**
     * Clears every field that inject assigned, so the activity keeps no references to those views.
     */
    public static void reset(UserProcolNotesActivity target) {
        target.mSettingBackLl = null;
        target.backIv = null;
        target.cancelBtn = null;
        target.mRecyclerView = null;
    }
}
