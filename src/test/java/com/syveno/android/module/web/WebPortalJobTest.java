/*
 * Robolectric tests of the two web tabs on the main screen. Each test logs in to the main activity
 * and clicks a tab's button. It then polls MainFragment's child fragments until that tab's
 * fragment has a view, and reads the loaded URL or the WebViewClient from the shadow of its
 * WebView. The second test checks that a link on the portal's host loads in place, while a link to
 * another host leaves the page as it was and starts an ACTION_VIEW intent.
 */
package com.syveno.android.module.web;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.module.index.IndexFragment;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Index and Web tabs show the H5 portal pages in their WebViews (only the URL asked for is checked). */
@RunWith(RobolectricTestRunner.class)
public class WebPortalJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void portalTabsLoadTheirPages() {
        StockMainActivity main = (StockMainActivity) AppTestSupport.loginToMain();
        main.findViewById(R.id.tab_web_ll).performClick();
        assertEquals("https://www.app-portal.example/index.html", urlOf(main, IXWebFragment.class));
        // the Index tab's button is hidden by MainFragment; its click still opens the tab
        main.findViewById(R.id.tab_index_ll).performClick();
        // Only the prefix is compared, since the query carries a lang value that the test does not
        // fix.
        assertTrue(urlOf(main, IndexFragment.class).startsWith("https://www.portal.example/index.html?lang="));
    }

    @Test
    public void indexLinkToAnotherSiteOpensInTheBrowser() {
        StockMainActivity main = (StockMainActivity) AppTestSupport.loginToMain();
        main.findViewById(R.id.tab_index_ll).performClick();
        WebView web = webViewOf(main, IndexFragment.class);
        // Both calls return true, so in each case the client handles the URL itself rather than
        // letting the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.portal.example/news.html"));
        assertEquals("https://www.portal.example/news.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.news.example/today.html"));
        // The last loaded URL is unchanged, so the off-site link was not loaded into this WebView.
        assertEquals("https://www.portal.example/news.html", shadowOf(web).getLastLoadedUrl());
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.news.example/today.html", view.getDataString());
        assertFalse(web.getSettings().getAllowFileAccess());
    }

    private static String urlOf(StockMainActivity main, Class<? extends Fragment> type) {
        return shadowOf(webViewOf(main, type)).getLastLoadedUrl();
    }

    private static WebView webViewOf(StockMainActivity main, Class<? extends Fragment> type) {
        // A one-element array holds the match because the lambda can only capture effectively
        // final locals.
        Fragment[] tab = new Fragment[1];
        assertTrue(AppTestSupport.waitFor(() -> {
            for (Fragment f : main.mMainFragment.getChildFragmentManager().getFragments()) {
                // The view check skips fragments that are attached but whose view is not yet
                // created; a later match overwrites an earlier one.
                if (type.isInstance(f) && f.getView() != null) tab[0] = f;
            }
            return tab[0] != null;
        }, 5000));
        return (WebView) tab[0].getView().findViewById(R.id.ix_webview);
    }
}
