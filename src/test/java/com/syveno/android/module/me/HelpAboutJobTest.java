package com.syveno.android.module.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.module.login.IxLoginActivity;
import com.syveno.android.module.me.helpcenter.IXHelpCenterDetailsActivity;
import com.syveno.android.module.me.helpcenter.IXHelpCenterQuestionActivity;
import com.syveno.android.module.me.ixappabout.IXAppIntroduceActivity;
import com.syveno.android.module.me.ixappabout.IXContactUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help centre, and the about screen: product introduction, the agreements from the back office, contact us. */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void helpCentreOpensAKindAndAQuestion() {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.drawer_help_tv).performClick();
        Activity help = AppTestSupport.next(main, 5000);
        assertEquals(IXHelpCenterDetailsActivity.class, openFirst(help, R.id.help_center_recycler_one).getClass());
        assertEquals(IXHelpCenterQuestionActivity.class, openFirst(help, R.id.help_center_recycler_two).getClass());
    }

    @Test
    public void aboutShowsIntroductionAndAnAgreementFromTheBackOffice() {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.drawer_about_tv).performClick();
        Activity about = AppTestSupport.next(main, 5000);
        about.findViewById(R.id.app_introduce_rl).performClick();
        assertEquals(IXAppIntroduceActivity.class, AppTestSupport.next(about, 5000).getClass());
        about.findViewById(R.id.app_user_protocol_rl).performClick();
        Activity notes = AppTestSupport.next(about, 5000);
        Activity detail = openFirst(notes, R.id.recycler_protocol);
        assertEquals(IXProtocolDetailActivity.class, detail.getClass());
        assertEquals("客户协议", AppTestSupport.texts(detail.findViewById(R.id.tv_protocol_title)).trim());
        WebView content = (WebView) detail.findViewById(R.id.detail_protocol_tv);
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("交易有风险"));
    }

    @Test
    public void contactUsFromTheLoginScreenDialsTheHotline() {
        Activity login = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), IxLoginActivity.class));
        login.findViewById(R.id.contact_us_tv).performClick();
        Activity contact = AppTestSupport.next(login, 5000);
        assertEquals(IXContactUsActivity.class, contact.getClass());
        contact.findViewById(R.id.contact_tel_rl).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /** Clicks the list's first row, as a user taps it, and returns the screen it opens. */
    private static Activity openFirst(Activity activity, int listId) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() > 0, 5000));
        clickable(list.getChildAt(0)).performClick();
        return AppTestSupport.next(activity, 5000);
    }

    private static android.view.View clickable(android.view.View row) {
        if (row.hasOnClickListeners() || !(row instanceof android.view.ViewGroup)) {
            return row;
        }
        return clickable(((android.view.ViewGroup) row).getChildAt(0));
    }
}
