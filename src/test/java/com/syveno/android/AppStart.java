package com.syveno.android;

import android.app.Activity;

import com.syveno.android.module.start.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README "Start"): the app launched from its launcher activity against the stand-in
 * servers; each screen it opens is printed (class and text) and saved as target/start/*.png.
 * Run with: mvn -B -q test-compile surefire:test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    /** A first run: Splash, the guide (its button tapped), then registration or login. */
    @Test
    public void firstRun() throws Exception {
        follow(AppTestSupport.launch(), "first-run");
    }

    /** With the stand-in user's stored login: Splash logs in and opens the main screen. */
    @Test
    public void storedLogin() throws Exception {
        AppTestSupport.storeLogin();
        follow(AppTestSupport.launch(), "stored-login");
    }

    private static void follow(Activity activity, String run) throws Exception {
        int n = 0;
        Activity last = null;
        while (activity != null) {
            show(activity, run + "-" + ++n);
            if (activity instanceof GuideActivity) {
                activity.findViewById(R.id.guide_start_btn).performClick();
            }
            last = activity;
            activity = AppTestSupport.next(activity, 5000);
        }
        // the last screen again, after five seconds of quotes
        show(last, run + "-" + n + "-later");
    }

    private static void show(Activity activity, String name) throws Exception {
        File png = new File("target/start/" + name + ".png");
        AppTestSupport.savePng(activity, png);
        System.out.println("==== " + activity.getClass().getName() + "  (" + png + ")");
        System.out.println(AppTestSupport.texts(activity.getWindow().getDecorView()));
    }
}
