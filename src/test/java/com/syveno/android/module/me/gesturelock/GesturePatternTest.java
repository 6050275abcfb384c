package com.syveno.android.module.me.gesturelock;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The pattern IXCreateGestureActivity saves (LockPatternView drawing, LockPatternUtil hash,
 * IXGestureCache under "GesturePassword" + user id) is the one IXGestureLoginActivity accepts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GesturePatternTest {

    private final List<List<LockPatternView.Cell>> drawn = new ArrayList<>();

    private LockPatternView newView() {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        view.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
            }

            @Override
            public void onPatternComplete(List<LockPatternView.Cell> pattern) {
                drawn.add(pattern);
            }
        });
        return view;
    }

    /**
     * Drags through the centres of the given cells (row * 3 + column); cells are 100 px wide.
     */
    private List<LockPatternView.Cell> draw(LockPatternView view, int... cells) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = 50 + 100 * (cells[i] % 3);
            float y = 50 + 100 * (cells[i] / 3);
            view.onTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50 + 100 * (cells[cells.length - 1] % 3), 50 + 100 * (cells[cells.length - 1] / 3), 0));
        return drawn.get(drawn.size() - 1);
    }

    @Test
    public void savedPatternUnlocksAndAWrongOneIsRefused() {
        LockPatternView view = newView();
        // 0 -> 2 passes over 1, which is taken in between
        List<LockPatternView.Cell> created = draw(view, 0, 2, 4, 6);
        assertEquals(5, created.size());
        List<LockPatternView.Cell> confirmed = draw(view, 0, 1, 2, 4, 6);
        assertEquals(created, confirmed);

        IXGestureCache.get(RuntimeEnvironment.getApplication()).put("GesturePassword" + 7, LockPatternUtil.patternToHash(confirmed), 31536000);
        byte[] saved = IXGestureCache.get(RuntimeEnvironment.getApplication()).getAsBinary("GesturePassword" + 7);
        assertNotNull(saved);
        assertArrayEquals(LockPatternUtil.patternToHash(created), saved);

        assertTrue(LockPatternUtil.checkPattern(draw(view, 0, 1, 2, 4, 6), saved));
        assertFalse(LockPatternUtil.checkPattern(draw(view, 6, 4, 2, 1, 0), saved));
        assertFalse(LockPatternUtil.checkPattern(draw(view, 0, 1, 2, 4), saved));
        // No pattern saved for another user
        assertFalse(LockPatternUtil.checkPattern(confirmed, IXGestureCache.get(RuntimeEnvironment.getApplication()).getAsBinary("GesturePassword" + 8)));
    }

    @Test
    public void expiredPatternIsGone() {
        IXGestureCache cache = IXGestureCache.get(RuntimeEnvironment.getApplication());
        cache.put("GesturePassword" + 9, new byte[]{1, 2}, -1);
        assertEquals(null, cache.getAsBinary("GesturePassword" + 9));
    }
}
