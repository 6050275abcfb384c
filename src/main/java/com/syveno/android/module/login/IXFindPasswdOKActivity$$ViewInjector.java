/*
 * Binds the single completion view of IXFindPasswdOKActivity to its findPasswdOK field and sends
 * its clicks to onComplete; reset clears the field.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXFindPasswdOKActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXFindPasswdOKActivity target, Object source) {
        View view;
        // One view is both the field and the click target, so a single lookup covers both.
        view = finder.findRequiredView(source, R.id.find_passwd_ok, "field 'findPasswdOK' and method 'onComplete'");
        target.findPasswdOK = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onComplete();
            }
        });
    }

    public static void reset(IXFindPasswdOKActivity target) {
        target.findPasswdOK = null;
    }
}
