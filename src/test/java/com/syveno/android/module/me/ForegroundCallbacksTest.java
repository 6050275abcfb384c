package com.syveno.android.module.me;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * The app turns to foreground when a screen resumes after all were paused, and to background
 * only when no screen resumes shortly after the last pause; moving between screens is neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundCallbacksTest {

    @Test
    public void tellsForegroundFromBackground() {
        final List<String> events = new ArrayList<>();
        ForegroundCallbacks.init(RuntimeEnvironment.getApplication());
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                events.add("foreground");
            }

            @Override
            public void onBecameBackground() {
                events.add("background");
            }
        });
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals("[foreground]", events.toString());

        // first opens second: a pause followed by a resume is no change
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        ShadowLooper.idleMainLooper(ForegroundCallbacks.CHECK_DELAY * 2, TimeUnit.MILLISECONDS);
        assertEquals("[foreground]", events.toString());

        // home key: the last screen pauses and nothing resumes
        second.pause();
        ShadowLooper.idleMainLooper(ForegroundCallbacks.CHECK_DELAY - 100, TimeUnit.MILLISECONDS);
        assertEquals("[foreground]", events.toString());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("[foreground, background]", events.toString());

        second.resume();
        assertEquals("[foreground, background, foreground]", events.toString());
    }
}
