package com.syveno.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.ixtcp.IXTCPManager;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXSerialExecutor;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.me.ForegroundCallbacks;
import com.syveno.android.module.start.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stub.http.BackOfficeServer;
import stub.quote.QuoteServer;
import stub.trade.TradeData;
import stub.trade.TradeServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start and the job tests share this: the stand-in servers on 127.0.0.1, the app pointed at
 * them through its own settings, and screens started and followed as the app starts them.
 */
public final class AppTestSupport {

    /** The trade stand-in's user 3011 (TradeData). */
    public static final long USER_ID = 3011;
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "demo123";

    public static TradeServer trade;
    public static QuoteServer quote;
    public static BackOfficeServer http;
    private static int tradePort, quotePort, httpPort;

    private static final Map<Activity, ActivityController<?>> controllers = new IdentityHashMap<>();

    private AppTestSupport() {
    }

    /**
     * Starts the trade, quote and back-office stand-ins once (per Robolectric sandbox) and points
     * IXConfig (and the RSA keys of the HTTP param) at them; the app's connections re-read the addresses.
     */
    public static synchronized void startServers() throws Exception {
        if (trade == null) {
            trade = new TradeServer(TradeData.prices(1));
            tradePort = trade.start(0);
            quote = new QuoteServer(TradeData.prices(1));
            quotePort = quote.start(0);
            http = new BackOfficeServer(trade.data());
            httpPort = http.start(0);
        }
        IXConfig.Trade_Server_IP = IXConfig.HQ_Server_IP = "127.0.0.1";
        IXConfig.Trade_Port = tradePort;
        IXConfig.HQ_Port = quotePort;
        IXConfig.API_DOMAIN_URL = "http://127.0.0.1:" + httpPort;
        IXConfig.Front_URL = IXConfig.API_DOMAIN_URL + "/fo/";
        IXRsaBCUtils.publicKey = IXRsaBCUtils.registPublicKey = http.publicKey();
        controllers.clear();
        closeConnections();
        // a new test is a fresh install: no login flag nor link status of the last test's process
        IXApplication.isLoginApp = false;
        IXBaseActivity.NET_STATUS = 0;
    }

    /**
     * A new test is a fresh install: the settings singleton must not keep the last test's file, nor
     * hand it to the next test's application, whose onCreate takes its language from it.
     */
    private static void freshSettings() {
        try {
            java.lang.reflect.Field sp = SharedPreferencesUtils.class.getDeclaredField("instance");
            sp.setAccessible(true);
            sp.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes the app's connections and clears their closed and shut-down flags, as at a fresh start:
     * the next request connects anew. Call it after each test too, so later tests find no open link.
     */
    public static void closeConnections() throws InterruptedException {
        // The closes run on the app's one serial thread (trade and quote queues), behind what waits
        // there (a request waits up to 10 s for its reply). Until they have run, a link still open
        // would be kicked by the next login, a close still queued would shut the next test's link
        // and a clearing of callbacks would drop its login's.
        for (int round = 0; round < 3 && !closed(30000); round++) {
            // A trade reconnect queued behind a close sleeps until the link may open again: let it
            // open its link, then close that one too.
            IXTCPManager.getInstance().resumeConnectionStatus();
        }
        IXTCPManager.getInstance().start();
        IXTCPManager.getInstance().resumeConnectionStatus();
        freshSettings();
    }

    /** Queues the closes and waits (at most ms) until the serial thread has nothing left and the trade stand-in no link. */
    private static boolean closed(long ms) throws InterruptedException {
        IXTCPManager.getInstance().destroyConnection();
        long end = System.currentTimeMillis() + ms;
        while (!serialIdle() || (trade != null && trade.sessionCount() > 0)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
        return true;
    }

    /** Nothing runs or waits on the app's serial thread (its trade and quote queues share it), for 50 ms on end. */
    private static boolean serialIdle() {
        try {
            java.lang.reflect.Field f = IXSerialExecutor.class.getDeclaredField("THREAD_EXECUTOR");
            f.setAccessible(true);
            ThreadPoolExecutor serial = (ThreadPoolExecutor) f.get(null);
            long done = serial.getCompletedTaskCount();
            if (serial.getActiveCount() > 0 || !serial.getQueue().isEmpty()) {
                return false;
            }
            Thread.sleep(50);
            return serial.getActiveCount() == 0 && serial.getQueue().isEmpty() && serial.getCompletedTaskCount() == done;
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored login IxLoginActivity leaves behind for the stand-in's user. */
    public static void storeLogin() {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        sp.setIsFirst(false);
        sp.setIsChecked(true);
        sp.setUserId(USER_ID);
        sp.setTelNumber(PHONE);
        sp.setPassword(IXNumberUtils.encryptionMD5(PASSWORD));
    }

    /**
     * Logs the stand-in's user in from a stored login, as the launcher does; returns the main screen.
     * A login whose reply the app misses takes 10 s more, so it waits as long as two of them.
     */
    public static Activity loginToMain() {
        storeLogin();
        return next(launch(), 40000);
    }

    /** Launches the manifest's launcher activity with the MAIN/LAUNCHER intent. */
    public static Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return start(intent);
    }

    /** Creates, starts, resumes and shows the activity the intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the app starts another activity (at most ms), leaves the
     * current one as Android would (destroyed when it finished) and returns the new one, or null;
     * the main screen once the app's queued work is done.
     */
    public static Activity next(Activity from, long ms) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms);
        if (started[0] == null) {
            return null;
        }
        ActivityController<?> c = from == null ? null : controllers.get(from);
        if (c != null) {
            c.pause().stop();
            if (from.isFinishing()) {
                controllers.remove(from).destroy();
            }
        }
        Activity next = start(started[0]);
        if (next instanceof StockMainActivity) {
            // the login that opens the main screen may still have steps queued (the quote login, the
            // clearing of the login's callbacks): a request made before they have run loses its callback
            waitFor(AppTestSupport::serialIdle, 20000);
        }
        return next;
    }

    /** Back from a finished screen: its result goes to the screen that started it, which resumes. */
    public static Activity back(Activity from, Activity to) {
        controllers.remove(from).pause().stop().destroy();
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        controllers.get(to).start().resume();
        return to;
    }

    /** The home key, then back to the app: the screen pauses and stops, the app goes to the background, the screen restarts and resumes. */
    public static void backgroundAndBack(Activity activity) {
        ActivityController<?> c = controllers.get(activity);
        c.pause().stop();
        ShadowLooper.idleMainLooper(ForegroundCallbacks.CHECK_DELAY * 2, java.util.concurrent.TimeUnit.MILLISECONDS);
        c.restart().resume();
    }

    /** Runs the main looper (and the clock) until the condition holds or ms pass; returns it. */
    public static boolean waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The text the screen shows: its visible TextViews, one a line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Draws the activity's window into a PNG (real pixels under @GraphicsMode(NATIVE)). */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
