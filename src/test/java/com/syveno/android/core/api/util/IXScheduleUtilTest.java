/*
 * Checks IXScheduleUtil.isTradable(symbol, holidayCataId, scheduleCataId) against schedule and
 * holiday rows saved through the database managers. @Before pins the stored server time to NOON,
 * together with the local moment it was saved, and @After puts back the values it found. Each case
 * uses its own category id, so rows saved by one case never decide another. Session bounds are
 * minutes from the start of the row's day: 600 to 780 is 10:00 to 13:00, and noon is 720.
 */
package com.syveno.android.core.api.util;

import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBIXDBScheduleCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBScheduleMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ix.IxItemHoliday;
import ix.IxItemHolidayCata;
import ix.IxItemSchedule;
import ix.IxItemScheduleCata;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Trading hours and holidays as IXScheduleUtil.isTradable reads them from the stored lists (under
 * category ids the stand-in's lists, kept by the database of earlier tests, do not use).
 */
@RunWith(RobolectricTestRunner.class)
public class IXScheduleUtilTest {

    /** Wednesday 2024-01-03 12:00 UTC, the server time of these tests. */
    private static final long NOON = 1704283200L;
    /**
     * Any symbol id; tradability here turns only on the category ids passed with it.
     */
    private static final long SYMBOL = 10001;
    /**
     * Day numbering as isTradable reads it, with Wednesday as 3, so WEDNESDAY - 1 and WEDNESDAY +
     * 1 are Tuesday and Thursday.
     */
    private static final int WEDNESDAY = 3;

    private final IXApplication app = IXApplication.getIntance();

    /**
     * Hold the preferences' own values so tearDown can restore them for later tests.
     */
    private long serverTime;
    private long savedAt;

    @Before
    public void setUp() {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        serverTime = sp.getServerTime();
        savedAt = sp.getSaveServerTimeLocalTime();
        sp.setServerTime(NOON);
        // The server time and its local save time are set as a pair, so the server clock reads as
        // NOON at this moment.
        sp.setSaveServerTimeLocalTime(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        SharedPreferencesUtils.getInstance().setServerTime(serverTime);
        SharedPreferencesUtils.getInstance().setSaveServerTimeLocalTime(savedAt);
    }

    private void schedule(long cataId, long id, int day, int start, int end, int nonTradable) {
        new IXDBIXDBScheduleCataMgr(app).saveScheduleCatas(IxItemScheduleCata.item_schedule_cata.newBuilder()
                .setId(cataId).setName("hours " + cataId).build());
        new IXDBScheduleMgr(app).saveSchedule(IxItemSchedule.item_schedule.newBuilder().setId(id)
                .setScheduleCataid(cataId).setDayOfWeek(day).setStartTime(start).setEndTime(end)
                .setNonTradable(nonTradable).setEnable(1).build());
    }

    private void holiday(long cataId, long from, long to, boolean tradable) {
        new IXDBHolidayCataMgr(app).saveHolidayCatas(IxItemHolidayCata.item_holiday_cata.newBuilder()
                .setId(cataId).setName("holidays " + cataId).build());
        // The holiday id is derived as cataId * 10, giving 9070, 9080 and 9090, so each holiday
        // row stays distinct.
        new IXDBHolidayMgr(app).saveHoliday(IxItemHoliday.item_holiday.newBuilder().setId(cataId * 10)
                .setHolidayCataid(cataId).setFromTime(from).setTotime(to).setEnable(true).setTradable(tradable).build());
    }

    @Test
    public void tradableOnlyInsideAnOpenSessionOfTheDay() {
        // Passing 0 as the holiday category means no holiday applies.
        assertFalse(IXScheduleUtil.isTradable(SYMBOL, 0, 901));           // no hours stored
        schedule(901, 11, WEDNESDAY, 600, 780, 0);
        assertTrue(IXScheduleUtil.isTradable(SYMBOL, 0, 901));            // 10:00-13:00 holds noon
        schedule(902, 21, WEDNESDAY, 780, 900, 0);
        assertFalse(IXScheduleUtil.isTradable(SYMBOL, 0, 902));           // 13:00-15:00 does not
        schedule(903, 31, WEDNESDAY, 600, 780, 1);
        assertFalse(IXScheduleUtil.isTradable(SYMBOL, 0, 903));           // a non-trading session
        // Thursday's session starts at -720, which is 1440 - 720 = 720 minutes into Wednesday.
        // That is Wednesday noon, so the session already holds NOON.
        schedule(904, 41, WEDNESDAY + 1, -720, 60, 0);
        assertTrue(IXScheduleUtil.isTradable(SYMBOL, 0, 904));            // Thursday's session from Wednesday noon
        schedule(905, 51, WEDNESDAY - 1, 600, 780, 0);
        assertFalse(IXScheduleUtil.isTradable(SYMBOL, 0, 905));           // the same hours on Tuesday
    }

    @Test
    public void aHolidayClosesTradingUnlessItIsMarkedTradable() {
        // The session covers the whole day (0 to 1440), so only the holiday decides each result.
        schedule(901, 11, WEDNESDAY, 0, 1440, 0);
        holiday(907, NOON - 3600, NOON + 3600, false);
        assertFalse(IXScheduleUtil.isTradable(SYMBOL, 907, 901));
        holiday(908, NOON - 3600, NOON + 3600, true);
        assertTrue(IXScheduleUtil.isTradable(SYMBOL, 908, 901));
        // Starts 60 s after NOON, so at NOON this holiday has not begun.
        holiday(909, NOON + 60, NOON + 3600, false);
        assertTrue(IXScheduleUtil.isTradable(SYMBOL, 909, 901));            // not begun yet
    }
}
