/*
 * Binds the fragment's WebView field to the ix_webview view found in the source; reset sets that
 * field back to null.
 */
package com.syveno.android.module.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXWebFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXWebFragment target, Object source) {
        View view;
        // The description string names the field in the error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.ix_webview, "field 'mWebView'");
        target.mWebView = (WebView) view;
    }

    public static void reset(IXWebFragment target) {
        target.mWebView = null;
    }
}
