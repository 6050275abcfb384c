package com.syveno.android.module.me;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        ForegroundCallbacks callbacks = ForegroundCallbacks.init(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<>();
        callbacks.addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                events.add("foreground");
            }

            @Override
            public void onBecameBackground() {
                events.add("background");
            }
        });
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();

        callbacks.onActivityResumed(first);
        // first opens second: a pause followed by a resume is no change
        callbacks.onActivityPaused(first);
        callbacks.onActivityResumed(second);
        ShadowLooper.idleMainLooper(ForegroundCallbacks.CHECK_DELAY * 2, TimeUnit.MILLISECONDS);
        assertEquals("[foreground]", events.toString());

        // home key: the last screen pauses and nothing resumes
        callbacks.onActivityPaused(second);
        ShadowLooper.idleMainLooper(ForegroundCallbacks.CHECK_DELAY - 100, TimeUnit.MILLISECONDS);
        assertEquals("[foreground]", events.toString());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("[foreground, background]", events.toString());

        callbacks.onActivityResumed(second);
        assertEquals("[foreground, background, foreground]", events.toString());
    }
}
