/*
 * Hosts a WebView that shows a portal home page inside the main screen and keeps the host's title
 * bar in step with it. initViews adds the current language and a timestamp to the start address,
 * enables JavaScript and zoom, registers a JS bridge named "stub", loads the page and installs the
 * clients. Links that IXWebFragment.isSameSiteUrl accepts load in place; others go to an external
 * activity. Back history is cleared after the first load and after each reload caused by showing
 * the fragment again. After each finished page that has history, a script copies the "ixpref" meta
 * tag into meta through the bridge, and goBack prefers that address over normal history.
 */
package com.syveno.android.module.index;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXIndexBaseFragment;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.trade.TradeFragment;
import com.syveno.android.module.web.IXWebFragment;

public class IndexFragment extends IXIndexBaseFragment {

    /**
     * Start address. initViews replaces it with the form that carries lang and time, and every
     * later reload and the same-site test use that form.
     */
    private String originUrl = "https://www.portal.example/index.html";

    //h5
    public static final String META_TAG = "ixpref";

    /**
     * Set before a load whose finish should clear history; onPageFinished clears the history and
     * resets the flag.
     */
    private boolean isRedirect = false;

    /**
     * Set only when the fragment is shown again; doUpdateVisitedHistory then clears history once
     * and resets it.
     */
    private boolean isRefresh = false;

    /**
     * Latest page title from onReceivedTitle; initTitle uses it only for tab 0.
     */
    private String titleStr = "";

    @InjectView(R.id.ix_webview)
    WebView mWebView;

    /**
     * The host is cast in initViews, so a host that is not StockMainActivity throws
     * ClassCastException there.
     */
    private StockMainActivity activity;

    /**
     * Content of the page's ixpref meta tag as delivered by the bridge. Empty means none; it is
     * reset before each query and whenever the fragment is shown.
     */
    private String meta = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getResourceID() {
        return R.layout.index_fragment;
    }

    @Override
    public void initViews() {

        //语言
        String currentLanguage = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        // For example, language "en_US" gives the base address followed by ?lang=en_US&time= and
        // the current milliseconds.
        originUrl = originUrl + "?lang=" + currentLanguage + "&time=" + System.currentTimeMillis();
        IXLog.d("http 请求web地址 originUrl=" + originUrl);

        activity = ((StockMainActivity)getActivity());
        WebSettings settings = mWebView.getSettings();
        //可用js运营交互
        settings.setJavaScriptEnabled(true);

        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, while their on-screen buttons are
        // kept hidden.
        settings.setDisplayZoomControls(false);
        //不允许访问文件
        settings.setAllowFileAccess(false);

        //支持多窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加图片资源
        settings.setLoadsImagesAutomatically(true);
        //编码
        settings.setDefaultTextEncodingName("utf-8");

        //判断是否隐藏用户头像
        isHideUserHead("init");

        //根据当前页面做Title显示
        initTitle();

        //加载地址
        mWebView.addJavascriptInterface(new JsToJava(), "stub");
        // The bridge is registered before the first load, so page scripts can reach window.stub
        // from the first page on.
        mWebView.loadUrl(originUrl);
        //重定向，跳转到当前默认界面，需要清除历史缓存，防止后退时出现异常
        isRedirect = true;
        // loadUrl only starts an asynchronous load, so isRedirect is already true when this client
        // receives its first events, and the first finished page clears history.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //当使用户点击了本站url中的链接时，在当前WebView中加载，其它链接交给系统打开
                IXLog.d("ixwebfragment shouldOverrideUrlLoading url =" + url);
                // Both branches return true, so the WebView never follows a link by itself.
                // Accepted URLs are loaded again explicitly, and others go to ACTION_VIEW; if no
                // app handles them, they are only logged.
                if (!IXWebFragment.isSameSiteUrl(originUrl, url)) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        IXLog.d("ixwebfragment no handler for url =" + url);
                    }
                    return true;
                }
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

            //当前界面使用的js页面有重定向操作，此处要加上重定义的清除缓存，防止后退时出现异常
            public void onPageFinished(WebView view, String url) {
                IXLog.d("ixwebfragment onPageFinished url =" + url);
                if (isRedirect) {
                    IXLog.d("ixwebfragment onPageFinished clearHistory 清除历史缓存");
                    isRedirect = false;
                    mWebView.clearHistory();
                }
                // meta is cleared before the query. On a page without the tag, querySelector
                // returns null and the script fails before calling the bridge, so meta stays
                // empty.
                boolean b = mWebView.canGoBack();
                if (b) {
                    meta = "";
                    mWebView.loadUrl("javascript:window.stub.jsMethod(document.querySelector('meta[name=\"ixpref\"]').getAttribute('content'));");
                }

                // Runs after every finished page, since canGoBack can change with each navigation
                // and history clear.
                isHideUserHead("onPageFinished " + b);

            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                IXLog.d("ixwebfragment doUpdateVisitedHistory");
                // isRefresh comes only from onHiddenChanged, so history is cleared at the first
                // history update after such a reload.
                if (isRefresh) {
                    //当前界面使用的js页面有重定向操作，此处要加上重定义的清除缓存，防止后退时出现异常
                    isRefresh = false;
                    view.clearHistory();
                    IXLog.d("ixwebfragment doUpdateVisitedHistory clearHistory");
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //newProgress 为当前加载的进度。
            }

            public void onReceivedTitle(WebView view, String title) {
                //title 当前页面的标题。
                IXLog.d("ixwebfragment onReceivedTitle title =" + title);
                // The stored title is applied at once through initTitle, which shows it only when
                // tab 0 is current.
                titleStr = title;
                initTitle();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it reloads the start address and sets both flags,
        // so the history built before is dropped. Clearing meta keeps goBack from jumping to an
        // address taken from an earlier page.
        if (!hidden) {
            isRedirect = true;
            isRefresh = true;
            mWebView.loadUrl(originUrl);
            IXLog.d("http 请求web地址 originUrl=" + originUrl);
            initTitle();
            //清空meta，保证原下页面从上个界面进来打开
            meta = "";
        }
    }


    /**
     * 根据当前所在页面，设置显示的title
     */
    private void initTitle() {
        // Chooses the title from the static MainFragment.bottomTabCurrentIndex. Tab 0 uses the web
        // page title, tab 1 the trade fragment's title, and tabs 2 to 5 string resources; any
        // other index leaves the title as it is.
        if (activity != null) {
            MainFragment mMainFragment = activity.mMainFragment;
            if (mMainFragment != null) {
                switch (MainFragment.bottomTabCurrentIndex) {
                    case 0://行情
                        mMainFragment.title.setText(titleStr);
                        break;
                    case 1://交易
                        String titleString = "";
                        TradeFragment mTradeFragment = mMainFragment.mTradeFragment;
                        if (mTradeFragment != null) {
                            // titleString stays empty when there is no trade fragment.
                            titleString = mTradeFragment.getTitleString();
                        }
                        if (titleString != null && !titleString.equals("")) {
                            mMainFragment.title.setText(titleString);
                            mMainFragment.mChoiceIv.setVisibility(View.VISIBLE);
                        } else {
                            mMainFragment.title.setText(titleString);
                            mMainFragment.mChoiceIv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2://持仓
                        mMainFragment.title.setText(IXApplication.getIntance().getResources().getText(R.string.tab_position));
                        break;
                    case 3://新闻
                        mMainFragment.title.setText(IXApplication.getIntance().getResources().getText(R.string.tab_news));
                        break;
                    case 4://资产
                        mMainFragment.title.setText(IXApplication.getIntance().getResources().getText(R.string.tab_zichan));
                        break;
                    case 5://h5
                        mMainFragment.title.setText(IXApplication.getIntance().getResources().getText(R.string.tab_web));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * otag is used only in the log. The search row is always hidden. At the first page, with no
     * history, the menu, avatar and account type are shown and the back row is hidden; with
     * history this is reversed.
     */
    private void isHideUserHead(String otag) {

        boolean b = mWebView.canGoBack();
        IXLog.d("ixwebfragment isHideUserHead tag=" + otag);
        activity.mMainFragment.mSerachLl.setVisibility(View.GONE);
        if (!b) {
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

    @Override
    public void initListener() {
        // These rows belong to the host's MainFragment, so the fragment takes over their clicks.
        activity.mMainFragment.mTitleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        activity.mMainFragment.mRefreshLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新当前网页
                mWebView.reload();
            }
        });
    }

    /**
     * When meta holds an address that IXWebFragment.isWebUrl accepts, that address is loaded
     * instead of stepping back. isRedirect is set so the history is cleared when it finishes, and
     * meta is emptied. Otherwise a normal step back is taken. At the first page nothing happens
     * but a log line.
     */
    private void goBack() {
        boolean b = mWebView.canGoBack();
        if (b) {
            if (meta != null && !meta.equalsIgnoreCase("") && IXWebFragment.isWebUrl(meta)) {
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

    /**
     * 网络沒有问题
     */
    @Override
    public void onNetSuccess() {
    }

    /**
     * 网络请求失败
     */
    @Override
    public void onNetFailure() {

    }

    /**
     * 网路重新请求
     */
    @Override
    public void onNetReconnecting() {

    }

    /**
     * 网络正在请求
     */
    @Override
    public void onNetConnecting() {

    }

    /**
     * Object exposed to the page as window.stub. Its single method stores the string the page
     * passes into meta.
     */
    private class JsToJava {

        /**
         * 暴露给JS用的方法
         * @param paramFromJS  Js的传来的参数
         */
        @JavascriptInterface
        public void  jsMethod(String paramFromJS) {
            // The WebView calls this on its own background thread, not the UI thread. The value is
            // read later by goBack.
            meta = paramFromJS;
            IXLog.d("ixwebfragment --------------------------JsToJava Meta=" + meta);
        }

    }
}
