/*
 * Checks the message badge end to end. The test forces one heartbeat read and takes the unread
 * count from the drawer badge. It then opens the message centre, notes the second entry's type and
 * opens that entry. A second forced read must lower the badge by one. heartbeatReadsUnreadCount
 * runs IXTradeHeartTask's private readUnReadMsgCount on a new instance through reflection, so the
 * count refreshes at once. listIn searches the view tree depth-first for the first ListView,
 * because the view with that id may only contain the list.
 */
package com.syveno.android.module.me;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.net.ixtcp.IXTradeHeartTask;
import com.syveno.android.module.me.messagecenter.IXMessageCenterActivity;
import com.syveno.android.module.me.messagecenter.IXMessageDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre: the unread badge from the heartbeat's count, the message list, a message read in its detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void readingAMessageClearsTheUnreadBadge() throws Exception {
        Activity main = AppTestSupport.loginToMain();
        TextView badge = (TextView) main.findViewById(R.id.drawer_message_count_tv);
        heartbeatReadsUnreadCount();
        // The badge turns visible only once a count has been read, so its text is parsed after
        // this wait.
        assertTrue(AppTestSupport.waitFor(() -> badge.getVisibility() == View.VISIBLE, 5000));
        // If the badge text is not a number, parseInt throws and the test fails here.
        int unread = Integer.parseInt(badge.getText().toString());

        main.findViewById(R.id.drawer_message_ll).performClick();
        Activity center = AppTestSupport.next(main, 5000);
        assertEquals(IXMessageCenterActivity.class, center.getClass());
        ListView list = listIn(center.findViewById(R.id.message_center_lv));
        // More than one entry is required because the test reads and clicks position 1.
        assertTrue(AppTestSupport.waitFor(() -> list.getCount() > 1, 5000));
        // The type text is captured before the click, so the detail screen can be checked for the
        // same text.
        String first = ((TextView) list.getChildAt(1).findViewById(R.id.message_center_item_type)).getText().toString();
        list.performItemClick(null, 1, 0);

        Activity detail = AppTestSupport.next(center, 5000);
        assertEquals(IXMessageDetailActivity.class, detail.getClass());
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(detail.getWindow().getDecorView()).contains(first), 5000));
        heartbeatReadsUnreadCount();
        // With one unread message the badge must hide (GONE). Otherwise it must show one fewer, so
        // 3 before reading means "2" after.
        assertTrue(AppTestSupport.waitFor(() -> unread == 1 ? badge.getVisibility() == View.GONE
                : String.valueOf(unread - 1).equals(badge.getText().toString()), 5000));
    }

    /** One pass of the trade heartbeat's unread-count read, without its 30 s sleep. */
    private static void heartbeatReadsUnreadCount() throws Exception {
        // getDeclaredMethod finds the private method, and setAccessible lifts Java's access check
        // so invoke can call it.
        Method read = IXTradeHeartTask.class.getDeclaredMethod("readUnReadMsgCount");
        read.setAccessible(true);
        read.invoke(new IXTradeHeartTask());
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The loop condition tests instanceof on every pass, so a non-group view runs no
        // iterations and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
