/*
 * Binds the welcome screen's views to IXRegistWelComeActivity. inject looks up each view by id in
 * source and casts it into the matching field. For the two account buttons it also sets a listener
 * that passes the clicked view to target.onClick, which tells them apart by id. reset clears the
 * same three fields.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXRegistWelComeActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXRegistWelComeActivity target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from source, so
        // the layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.real_account_btn, "field 'mRealAccountBtn' and method 'onClick'");
        target.mRealAccountBtn = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.virtual_account_btn, "field 'mVirtualAccountBtn' and method 'onClick'");
        target.mVirtualAccountBtn = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.bull_bear_iv, "field 'mBullBearIv'");
        target.mBullBearIv = (ImageView) view;
    }

    public static void reset(IXRegistWelComeActivity target) {
        target.mRealAccountBtn = null;
        target.mVirtualAccountBtn = null;
        target.mBullBearIv = null;
    }
}
