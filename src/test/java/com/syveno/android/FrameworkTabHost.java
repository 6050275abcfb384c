package com.syveno.android;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadows keep tab indicators out of the TabWidget; with these empty ones
 * (named in robolectric.properties, so every test shares one sandbox) the framework's TabHost runs,
 * and the symbol detail screen finds its tabs in the widget as on a device.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
