/*
 * Shows a web portal in a WebView inside a tab of StockMainActivity and keeps that activity's
 * shared title bar in step with the page's back history. initViews configures the WebView, loads
 * originUrl and installs clients: links to other hosts go to an outside app, same-host links stay
 * here. After each finished page that has history behind it, a script reads the page's ixpref meta
 * content through the "stub" bridge into meta, and goBack prefers that URL over normal history.
 * isRedirect and isRefresh are one-shot flags that make the next finished load or history update
 * clear the history.
 */
package com.syveno.android.module.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.index.StockMainActivity;

public class IXWebFragment extends IXIndexBaseFragment {
    @InjectView(R.id.ix_webview)
    WebView mWebView;

    private String titleStr = "";
    /**
     * Set in initViews; initListener and the title helpers use it, so initViews must run first.
     */
    private StockMainActivity activity;
    /**
     * When true, the next onPageFinished clears history and resets it, making the page just loaded
     * the new bottom of history.
     */
    private boolean isRedirect = false;
    private boolean isRefresh = false;
    /**
     * Home page; its host decides which links stay inside the WebView.
     */
    private String originUrl = "https://www.app-portal.example/index.html";


    @Override
    public int getResourceID() {
        return R.layout.ix_web_fragment;
    }

    @Override
    public void initViews() {
        activity = (StockMainActivity) getActivity();
        titleStr = activity.getResources().getText(R.string.tab_web).toString();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); //打开Javascript支持
        webSettings.setUseWideViewPort(true);   //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        webSettings.setAllowFileAccess(false); //设置不可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        //去除顶部bar
        isHideUserHead("init");
        // Shows the tab label until the page reports its own title.
        initTitle();
        // Exposes a JsToJava object to page script as window.stub, used by the script injected in
        // onPageFinished.
        mWebView.addJavascriptInterface(new JsToJava(), "stub");
        mWebView.loadUrl(originUrl);
        // Set right after loadUrl, which returns before the page loads, so the first finished load
        // clears history.
        isRedirect = true;

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                IXLog.d("ixwebfragment shouldOverrideUrlLoading url =" + url);
                if (!isSameSiteUrl(originUrl, url)) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        IXLog.d("ixwebfragment no handler for url =" + url);
                    }
                    return true;
                }
                // Loads same-site links itself and returns true so the WebView does not also load
                // them.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                IXLog.d("ixwebfragment onPageFinished url =" + url);
                if (isRedirect) {
                    IXLog.d("ixwebfragment onPageFinished clearHistory 清除历史缓存");
                    isRedirect = false;
                    mWebView.clearHistory();//防止回退到不该到的界面
                }
                // At the bottom of history there is nothing to go back to, so the meta lookup is
                // skipped.
                boolean canBack = mWebView.canGoBack();
                if (canBack) {//是否回到顶层
                    // Cleared first so a previous page's value never survives; if the page has no
                    // ixpref meta, querySelector returns null, the script fails in the page and
                    // meta stays empty.
                    meta = "";
                    mWebView.loadUrl("javascript:window.stub.jsMethod(document.querySelector('meta[name=\"ixpref\"]').getAttribute('content'));");
                }
                // Updates the title bar for the new history state, with the back button shown only
                // when history exists.
                isHideUserHead("onPageFinished " + canBack);

            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                IXLog.d("ixwebfragment doUpdateVisitedHistory");
                // isRefresh is set only by onHiddenChanged, so history is cleared once after the
                // fragment is shown again.
                if (isRefresh) {
                    view.clearHistory();
                    isRefresh = false;
                    IXLog.d("ixwebfragment doUpdateVisitedHistory clearHistory");
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                IXLog.d("ixwebfragment onReceivedTitle title =" + title);
                // The page's title replaces the tab label in the title bar.
                titleStr = title;
                initTitle();
            }
        });
    }


    public static final String META_TAG = "ixpref";
    /**
     * Content of the current page's ixpref meta tag, or "" when none was read; written through the
     * JavaScript bridge.
     */
    private String meta = "";


    @Override
    public void initListener() {
        // The title bar's back button drives the WebView history instead of the activity.
        activity.mMainFragment.mTitleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

    }

    private void goBack() {
        //返回上一个页面
        boolean canBack = mWebView.canGoBack();

        if (canBack) {//是否回到顶层
            if (meta != null && !meta.equalsIgnoreCase("") && isWebUrl(meta)) {
                isRedirect = true;
                mWebView.loadUrl(meta);
                meta = "";
            } else {
                mWebView.goBack();
            }
        } else {
            IXLog.d("ixwebfragment 到顶了");
        }
    }

    public static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"));
    }

    /**
     * An http(s) link on origin's own host: only these stay in the page's WebView.
     */
    public static boolean isSameSiteUrl(String origin, String url) {
        return isWebUrl(url) && Uri.parse(origin).getHost().equalsIgnoreCase(Uri.parse(url).getHost());
    }


    @Override
    public void initData() {

    }

    @Override
    public void onNetSuccess() {

    }

    @Override
    public void onNetFailure() {

    }

    @Override
    public void onNetReconnecting() {

    }

    @Override
    public void onNetConnecting() {

    }

    private void initTitle() {
        activity.mMainFragment.title.setText(titleStr);
    }


    /**
     * The tag is only logged. The search bar is always hidden; at the bottom of history the menu
     * icon, avatar and account type show and the back button hides, otherwise the reverse.
     */
    private void isHideUserHead(String tag) {
        boolean isCanBack = mWebView.canGoBack();
        IXLog.d("ixwebfragment isHideUserHead tag=" + tag);
        activity.mMainFragment.mSerachLl.setVisibility(View.GONE);
        if (!isCanBack) {
            activity.mMainFragment.mThreePointIv.setVisibility(View.VISIBLE);
            activity.mMainFragment.circleImageView.setVisibility(View.VISIBLE);
            activity.mMainFragment.titleAccountTypeTv.setVisibility(View.VISIBLE);
            activity.mMainFragment.mTitleBackLl.setVisibility(View.GONE);
        } else {
            activity.mMainFragment.mTitleBackLl.setVisibility(View.VISIBLE);
            activity.mMainFragment.mThreePointIv.setVisibility(View.GONE);
            activity.mMainFragment.circleImageView.setVisibility(View.GONE);
            activity.mMainFragment.titleAccountTypeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Each time the fragment is shown again it reloads originUrl, sets both one-shot flags so the
     * old history is dropped, and clears meta.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isRedirect = true;
            isRefresh = true;
            mWebView.loadUrl(originUrl);
            meta = "";
        }
    }

    /**
     * Only jsMethod is annotated, so it is the one method page script can call through
     * window.stub; it stores the argument as given, including null.
     */
    private class JsToJava {
        @JavascriptInterface
        public void jsMethod(String paramFromJS) {
            meta = paramFromJS;
            IXLog.d("ixwebfragment --------------------------JsToJava Meta=" + meta);
        }
    }
}
