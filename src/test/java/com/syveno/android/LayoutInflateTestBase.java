/*
 * Gives layout tests a context built fresh before each test with the app's theme, and an inflate
 * helper that fails the test when a layout yields null; inflateAll goes through the ids in order
 * and stops at the first exception or failed assertion.
 */
package com.syveno.android;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Inflates layouts with the app's AppCompat theme, for the two halves of the layout test. */
public abstract class LayoutInflateTestBase {

    protected Context context;

    @Before
    public void setUp() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.IXAppTheme);
    }

    protected View inflate(int layout) {
        // Passing a FrameLayout parent with attachToRoot false lets the root's layout attributes
        // resolve without attaching the view to it.
        View view = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        assertNotNull(view);
        return view;
    }

    protected void inflateAll(int... layouts) {
        for (int layout : layouts) {
            inflate(layout);
        }
    }
}
