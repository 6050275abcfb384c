/*
 * Checks that the layout resources of the app's screens, and four from the chat SDK, inflate
 * without error under the app theme, one test for each group of screens. @Config with the plain
 * Application class runs each test without the manifest's own application class, so only resource
 * inflation is exercised. One test also checks that raw integer view ids used by two screens' view
 * lookups still resolve to views in their layouts.
 */
package com.syveno.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates the layouts that the login, main, account, settings, news, search and chat screens name,
 * with the app's AppCompat theme, grouped by screen family.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsAInflateTest extends LayoutInflateTestBase {

    @Test
    public void loginAndRegistrationLayoutsInflate() {
        // inflateAll stops at the first layout that throws, so the layouts after it in this group
        // go unchecked in that run.
        inflateAll(R.layout.ix_login_layout, R.layout.ix_regist_layout, R.layout.ix_regist_welcome_layout,
                R.layout.ix_regist_welcome_layout_two, R.layout.ix_regist_tel_layout,
                R.layout.ix_regist_by_email_layout, R.layout.ix_regist_safecode_layout,
                R.layout.ix_regist_password_layout, R.layout.ix_find_passwd_tel,
                R.layout.ix_find_passwd_email, R.layout.ix_find_passwd_verify,
                R.layout.ix_find_passwd_confirm, R.layout.ix_find_passwd_ok);
    }

    /** The injectors of IxRegistActivity and IxWecomeActivity look these views up by number. */
    @Test
    public void numberedInjectorIdsFindTheirButtons() {
        // The lookups use raw integers rather than R constants, so this fails when resource ids
        // are regenerated with different numbers, before the screens that rely on them would
        // break.
        View regist = inflate(R.layout.ix_regist_layout);
        // Both ids must resolve to Button instances, not merely to some view.
        assertTrue(regist.findViewById(2131690651) instanceof Button);
        assertTrue(regist.findViewById(2131690652) instanceof Button);
        assertNotNull(regist.findViewById(2131690416));
        // The welcome layout's two ids only need to exist; their view type is not checked.
        View welcome = inflate(R.layout.ix_regist_welcome_layout);
        assertNotNull(welcome.findViewById(2131690663));
        assertNotNull(welcome.findViewById(2131690664));
    }

    @Test
    public void mainAndAccountLayoutsInflate() {
        // The splash layout is grouped here with the main and account screens.
        inflateAll(R.layout.fragment_stock_main, R.layout.index_fragment, R.layout.ix_account_info,
                R.layout.account_list_pop, R.layout.account_list_item,
                R.layout.ix_certified_file_layout, R.layout.ix_display_photo,
                R.layout.ix_my_bank_card_layout, R.layout.ix_my_bank_card_item,
                R.layout.ix_web_fragment, R.layout.activity_splash);
    }

    @Test
    public void settingsLayoutsInflate() {
        // Each named layout is inflated on its own with a throwaway FrameLayout parent, so one
        // group's order has no effect on another's.
        inflateAll(R.layout.ix_account_security, R.layout.ix_app_trade_style, R.layout.ix_color_status,
                R.layout.ix_change_login_password, R.layout.ix_change_login_password_success, R.layout.activity_change_timezone,
                R.layout.list_item_timezone, R.layout.ix_country_choice, R.layout.ix_item_bank,
                R.layout.ix_protocol_detail, R.layout.ix_user_protocol, R.layout.ix_item_protocol,
                R.layout.ix_switch_ip_dialog, R.layout.activity_flow_sum, R.layout.stats_flow_item,
                R.layout.view_history_activity, R.layout.view_history_item,
                R.layout.ix_create_gesture_activity, R.layout.ix_create_gesture_dialog,
                R.layout.ix_gesture_login_activity, R.layout.ix_gesture_login_dialog,
                R.layout.ix_fingerprint_activity);
    }

    @Test
    public void openAccountLayoutsInflate() {
        // These names are tied to R constants, so a removed layout fails compilation rather than
        // this test.
        inflateAll(R.layout.activity_open_account, R.layout.ix_new_account,
                R.layout.ix_new_account_address, R.layout.ix_new_account_risk,
                R.layout.ix_new_account_money, R.layout.currency_list_item,
                R.layout.ix_new_account_protocol, R.layout.fragment_open_account_success,
                R.layout.ix_new_account_upload);
    }

    @Test
    public void helpAboutMessageAndSubscriptionLayoutsInflate() {
        // This group covers help, about, message center and subscription record layouts in one
        // run.
        inflateAll(R.layout.ix_help_center_activity, R.layout.ix_help_center_item,
                R.layout.ix_help_center_item_one, R.layout.ix_help_center_item_two,
                R.layout.ix_help_center_details, R.layout.ix_help_center_question,
                R.layout.ix_app_abouts_activity, R.layout.ix_app_intro_activity,
                R.layout.ix_contact_us_activity, R.layout.ix_message_center_layout,
                R.layout.message_popupwindow, R.layout.message_center_list_item, R.layout.ix_subquote_record_activity,
                R.layout.ix_hk_record_fragment, R.layout.ix_usd_record_fragment,
                R.layout.ix_subscribe_quote_activity);
    }

    @Test
    public void newsAndSearchLayoutsInflate() {
        // News and search layouts share one test, so a failure here names the group, not the
        // layout.
        inflateAll(R.layout.ix_news_info_fragment, R.layout.ix_news_fragment, R.layout.ix_news_item,
                R.layout.ix_news_detail_layout, R.layout.activity_search, R.layout.search_record_item,
                R.layout.search_type_item);
    }

    @Test
    public void chatSdkLayoutsInflate() {
        // These ids come from the chat SDK's own R class, so they are resolved in that library's
        // resource package but inflated with the app's theme.
        inflateAll(com.evmetra.x2sdk.R.layout.activity_comment,
                com.evmetra.x2sdk.R.layout.activity_leave_msg_success,
                com.evmetra.x2sdk.R.layout.ix_list_dialog, com.evmetra.x2sdk.R.layout.ix_list_dialog_item);
    }
}
