package com.syveno.android.core.manage;

import com.syveno.android.AppTestSupport;
import com.syveno.android.core.api.db.IXDBManager;
import com.syveno.android.core.base.IXBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ix.db.bean.dao.DaoSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J41: after the login the trade server's list pushes are stored (categories, hot symbols,
 * schedules, holidays, margin sets, account groups) and the connection broadcast reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void loginStoresTheListsAndTheScreenSeesTheConnection() {
        IXBaseActivity.NET_STATUS = 0;
        AppTestSupport.loginToMain();
        DaoSession db = IXDBManager.getDaoManger().getDaoSession();
        boolean ok = AppTestSupport.waitFor(() -> db.getSymbolCataDao().count() == 3
                && db.getSymbolHotDao().count() == 3 && db.getScheduleDao().count() >= 7, 40000);
        assertTrue(db.getSymbolCataDao().count() + " " + db.getSymbolHotDao().count() + " " + db.getScheduleDao().count(), ok);
        assertTrue(db.getHolidayDao().count() > 0);
        assertTrue(db.getSymbolMarginSetDao().count() > 0);
        assertEquals(2, db.getAccountGroupDao().count());
        assertTrue(AppTestSupport.waitFor(() -> IXBaseActivity.NET_STATUS == IXBaseActivity.STATUS_SUCCESS, 30000));
    }
}
