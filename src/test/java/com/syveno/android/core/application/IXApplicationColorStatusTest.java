/*
 * Checks that IXApplication.initColorStatus fills Constant's static rise and fall colours and
 * drawable ids from R, according to the colour-status preference. At start the preference is 0, so
 * rise is red. Setting it to 1 and calling initColorStatus again swaps them. The Constant field
 * names keep the role, not the colour: after the swap, red_icon holds the green-up icon.
 */
package com.syveno.android.core.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import com.syveno.android.R;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The rise/fall colours, icons and backgrounds IXApplication.initColorStatus hands to Constant are
 * read through R, for red-up (0, the start) and for green-up (1).
 */
@RunWith(RobolectricTestRunner.class)
public class IXApplicationColorStatusTest {

    @Test
    public void startGivesRedRiseAndGreenFallFromResources() {
        // The cast holds because Robolectric builds the manifest's application class,
        // IXApplication.
        IXApplication app = (IXApplication) RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        assertEquals(res.getColor(R.color.ce3515b), Constant.K_RISE_COLOR);
        assertEquals(res.getColor(R.color.c11B873), Constant.K_FALL_COLOR);
        assertNotEquals(Constant.K_RISE_COLOR, Constant.K_FALL_COLOR);
        // Only initColorStatus sets this one (Constant starts it at cfcf1f2).
        assertEquals(R.drawable.cfbf1f2, Constant.quote_style_two_red_bg);
        for (int id : new int[]{Constant.red_icon, Constant.green_icon, Constant.quote_red_bg,
                Constant.quote_green_bg, Constant.quote_default_bg, Constant.quote_enable_bg,
                Constant.dom_bg_select_red_res, Constant.dom_bg_select_green_res,
                Constant.text_red_bg, Constant.text_green_bg}) {
            // getDrawable throws Resources.NotFoundException for an id with no resource, so every
            // id Constant holds must resolve.
            assertNotNull(res.getDrawable(id, null));
        }
    }

    @Test
    public void greenUpSwapsColoursIconsAndBackgrounds() {
        IXApplication app = (IXApplication) RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // The preferences singleton outlives the test's application, so the choice is put back.
        SharedPreferencesUtils.getInstance().setColorStatus(1);
        try {
            // Calls initColorStatus by name through reflection, so renaming that method breaks
            // this test only at run time.
            ReflectionHelpers.callInstanceMethod(app, "initColorStatus");
            assertEquals(res.getColor(R.color.c11B873), Constant.K_RISE_COLOR);
            assertEquals(res.getColor(R.color.ce3515b), Constant.K_FALL_COLOR);
            // Under green-up, the field named red_icon holds the green-up icon, because the fields
            // name the rising side.
            assertEquals(R.mipmap.green_up, Constant.red_icon);
            assertEquals(R.drawable.quote_green_gradient, Constant.quote_red_bg);
            assertEquals(R.drawable.dom_item_green_bg_select, Constant.dom_bg_select_red_res);
        } finally {
            // Only the preference is put back here; Constant's fields keep whatever values this
            // call set.
            SharedPreferencesUtils.getInstance().setColorStatus(0);
        }
    }
}
