/*
 * Drives the chat SDK singleton end to end against a local ChatServer started on a free port for
 * each test: init with the server's config URL, open a conversation, send a text, receive the
 * agent's reply, then submit a rating through CommentActivity. Listener callbacks become short
 * strings in the events list, which the tests poll with waitFor, running the main looper until a
 * condition holds or its timeout passes. Setup installs the server's trust store in
 * SslContextFactory before any SDK call. Teardown stops the conversation and clears that static
 * field before stopping the server, so the next test inherits neither.
 */
package com.evmetra.x2corelib;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetra.x2corelib.conversion.X2Message;
import com.evmetra.x2corelib.util.SslContextFactory;
import com.evmetra.x2sdk.R;
import com.evmetra.x2sdk.activity.CommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stub.chat.ChatServer;

import static com.syveno.android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The chat SDK against its stand-in server (stub.chat.ChatServer); also the README's example:
 * init, start a conversation, send a text, get the agent's answer, rate through CommentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class X2SDKManagerTest {

    /**
     * PID and SECRET go both to the ChatServer constructor and to sdk.init, so the server accepts
     * the SDK's credentials only while the two stay the same.
     */
    static final String PID = "1001";
    static final String SECRET = "demo-secret";
    /** ConnectionManager's frame key, which the server needs to read encrypted frames. */
    static final String WIRE_KEY = "<ENCRYPTION_KEY>";

    ChatServer server;
    String configUrl;
    /**
     * JUnit 4 builds a new test object for each test method, so every test starts with an empty
     * list; Recorder appends to it and the assertions look entries up by exact text.
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ChatServer(PID, SECRET, WIRE_KEY, "Anna");
        // Port 0 lets the system pick a free port; the returned URL is what init receives as the
        // config address.
        configUrl = server.start(0);
        // The trust store is a static field, set here before the SDK connects so its TLS
        // connections accept the server's certificate.
        SslContextFactory.trustStore = server.trustStore();
    }

    @After
    public void stopServer() throws Exception {
        X2SDKManager.getInstance(RuntimeEnvironment.getApplication()).stopConversion();
        // Resets the static field before the server stops, so a later test in the same sandbox
        // does not keep this server's trust store.
        SslContextFactory.trustStore = null;
        server.stop();
    }

    @Test
    public void textGoesEncryptedToTheAgentIsAcknowledgedAndAnsweredAndTheGuestRates() throws Exception {
        X2SDKManager sdk = X2SDKManager.getInstance(RuntimeEnvironment.getApplication());
        sdk.init(PID, SECRET, configUrl, true);
        sdk.setExtraInfo("demo", "Demo", "1", "13800000001", null);
        sdk.startConversion(new Recorder());
        // The login event carries the agent name given to ChatServer, so this also checks that the
        // SDK was routed to that agent.
        assertTrue(waitFor(() -> events.contains("login Anna"), 15000));

        sdk.sendTextMessage("sn-1", "Where is my deposit?", "1700000000");
        // Polls Robolectric's captured log under the SDK's tag for a line that must equal the
        // shown text exactly, built from the third argument of sendTextMessage.
        assertTrue(waitFor(() -> logged("timginging 1700000000"), 10000));
        // The server-side agent's heard list must hold exactly one text entry, which shows the
        // frame reached and was read by the server.
        assertEquals("[text:Where is my deposit?]", server.agent("Anna").heard.toString());

        server.say("Anna", "It's on its way, \"today\"");
        // The reply contains double quotes, so this checks that they survive the round trip; the
        // event reads as the message type, a space, then the content.
        assertTrue(waitFor(() -> events.contains("text It's on its way, \"today\""), 10000));

        server.inviteRate("Anna");
        assertTrue(waitFor(() -> events.contains("rate"), 10000));
        // setupActivity takes the screen through create, start and resume before the star and text
        // fields are touched.
        CommentActivity comment = Robolectric.setupActivity(CommentActivity.class);
        comment.findViewById(R.id.starImg4).performClick();
        ((EditText) comment.findViewById(R.id.descEt)).setText("Quick answer");
        comment.submitAction(null);
        String thanks = comment.getString(R.string.cs_comment_success);
        // The expected string is read into a local first because the lambda needs an effectively
        // final value; dialogMessage returns an empty string until a dialog appears, so polling
        // simply continues.
        assertTrue(waitFor(() -> thanks.equals(dialogMessage()), 10000));
        // Reads the first rating the server recorded; the list is empty unless the submit reached
        // the server.
        assertEquals(5, server.ratings.get(0).getInt("star"));
        assertEquals("Quick answer", server.ratings.get(0).getString("content"));
    }

    @Test
    public void commentOnNoConversationOfTheServerFails() throws Exception {
        X2SDKManager sdk = X2SDKManager.getInstance(RuntimeEnvironment.getApplication());
        sdk.init(PID, SECRET, configUrl, true);
        // No conversation is started in this test, so the server has none to attach the comment
        // to.
        sdk.commentSubmit(4, "Fine", new X2CommentListener() {
            @Override
            public void onCommentSuccess() {
                events.add("comment ok");
            }

            @Override
            public void onCommentFailed(String msg) {
                events.add("comment failed " + msg);
            }
        });
        assertTrue(waitFor(() -> !events.isEmpty(), 10000));
        // The event itself is the assertion message, so a failing run shows what was recorded
        // instead.
        assertTrue(events.get(0), events.get(0).startsWith("comment failed"));
        assertTrue(server.ratings.isEmpty());
    }

    static String dialogMessage() {
        // Takes the most recent AlertDialog Robolectric saw; a null dialog or a missing message
        // view both yield an empty string, never null.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    static boolean logged(String text) {
        // Matches whole messages with equals, so a line that only contains the text does not
        // count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("X2CS Log")) {
            if (item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records every listener callback as a fixed string; the tests assert only on login, message
     * and rate events.
     */
    class Recorder implements X2CoreSDKListener {
        public void onLoginSuccess(String agentName) { events.add("login " + agentName); }
        public void onLoginError(String msg) { events.add("login error " + msg); }
        public void onNeedWaitingWithIndex(Integer index) { events.add("waiting " + index); }
        public void onReceivedMessage(X2Message msg) { events.add(msg.type + " " + msg.content); }
        public void onSentMessage(String messageSN, int result) { events.add("sent " + messageSN + " " + result); }
        public void onCSCloseConversation() { events.add("closed"); }
        public void onLostConnection() { events.add("lost"); }
        public void onInviteCustomerToComment() { events.add("rate"); }
        public void onCSBackToConveresation() { events.add("back"); }
        public void onTransferToOtherCS(boolean isSuccess, String agentName) { events.add("transfer " + agentName); }
        public void onForbiddenSendMessage() { events.add("forbidden"); }
        public void onRecoverSendMessage() { events.add("recovered"); }
        public void onForceOffline() { events.add("offline"); }
        public void onNoCustomerServiceAvailable() { events.add("no agent"); }
    }
}
