/*
 * Runs the greenDAO database against Robolectric, one table manager at a time. Every test saves
 * rows through a manager and reads them back through that manager or through IXUtils. The session
 * is shared by the whole process, so @Before empties every DAO's table first. Results of the
 * symbol-sub and search-record managers depend on the user and account ids held in
 * SharedPreferencesUtils at the moment of each call, so tests set those ids before saving.
 */
package com.syveno.android.core.api.db;

import android.content.Context;

import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSearchRecordMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolSubMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBUserMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBZuoShouJiaMgr;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import de.greenrobot.dao.AbstractDao;
import ix.IxItemHolidayCata.item_holiday_cata;
import ix.IxItemSymbol.item_symbol;
import ix.IxItemSymbolSub.item_symbol_sub;
import ix.IxItemUser.item_user;
import ix.IxProtoUser.item_data_version;
import ix.db.bean.dao.DaoSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IXDBManagerTest {

    /**
     * Robolectric's application, shared by every manager built here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The app keeps one session for the whole process, so each test starts from empty tables.
     * deleteAll fails if a DAO's table is missing.
     */
    @Before
    public void emptyEveryTable() {
        // Called only for its effect; its result is unused, and getDaoManger() is read after it.
        IXDBManager.getIxDbManager(context);
        for (AbstractDao<?, ?> dao : IXDBManager.getDaoManger().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }

    @Test
    public void opensTheDatabaseWithEveryDao() {
        DaoSession session = IXDBManager.getDaoManger().getDaoSession();
        assertTrue(session.getDatabase().isOpen());
        // Counts the DAOs registered in the session, so adding or removing an entity in the schema
        // changes this number.
        assertEquals(29, session.getAllDaos().size());
    }

    @Test
    public void savedServerUserIsReadBack() {
        IXDBUserMgr mgr = new IXDBUserMgr(context);
        item_user user = item_user.newBuilder().setId(7).setUuid(3).setName("Ann").setEmail("a@b.c")
                .setCompanyid(11001).build();
        mgr.saveUserInfo(user);
        // Protobuf equals compares field values, so the row must give back all five fields that
        // were set.
        assertEquals(user, mgr.queryUserInfoUserId(7));
        // An unknown id gives null, not an empty message.
        assertNull(mgr.queryUserInfoUserId(8));
    }

    @Test
    public void symbolsOfACategoryAreItsNormalEnabledOnes() {
        IXDBSymbolMgr mgr = new IXDBSymbolMgr(context);
        // Symbol 1 (category 5, enabled) is kept. Symbol 2 is in category 5 but disabled, and
        // symbol 3 is in category 6, so both are left out of the result for category 5.
        mgr.saveBatchSymbol(Arrays.asList(symbol(1, 5, true), symbol(2, 5, false), symbol(3, 6, true)));
        assertEquals(Collections.singletonList(1L), mgr.querySymbols(5));
    }

    @Test
    public void watchlistIsTheNormalSubscriptionsOfTheCurrentAccount() {
        SharedPreferencesUtils.getInstance().setUserId(1);
        SharedPreferencesUtils.getInstance().setAccountId(10);
        IXDBSymbolSubMgr mgr = new IXDBSymbolSubMgr(context);
        // Only sub 1 counts: sub 2 belongs to account 11, and sub 3 is in account 10 but marked
        // deleted, so the ids are [100].
        mgr.saveBatchSymbolSub(Arrays.asList(sub(1, 10, 100, 4, item_symbol_sub.estatus.normal),
                sub(2, 11, 101, 5, item_symbol_sub.estatus.normal), sub(3, 10, 102, 6, item_symbol_sub.estatus.deleted)));
        assertEquals(Collections.singletonList(100L), mgr.queryAllSymbolSubIds());
    }

    @Test
    public void clearingSearchHistoryOfOneAccountSucceedsAndKeepsTheOther() {
        SharedPreferencesUtils.getInstance().setUserId(1);
        SharedPreferencesUtils.getInstance().setAccountId(10);
        IXDBSearchRecordMgr mgr = new IXDBSearchRecordMgr(context);
        mgr.saveSearchRecord(100L);
        SharedPreferencesUtils.getInstance().setAccountId(11);
        // Saved while account 11 is current, so this record sits apart from the account-10 record.
        mgr.saveSearchRecord(101L);
        // Deletes with account 11 still current, so only record 101 goes; the account-10 record is
        // still there.
        assertTrue(mgr.deleteSearchRecordAll());
        assertEquals(Collections.emptyList(), mgr.queryAll());
        SharedPreferencesUtils.getInstance().setAccountId(10);
        assertEquals(Collections.singletonList(100L), mgr.queryAll());
    }

    @Test
    public void dataVersionSendsTheLargestStoredUuidOfEachList() {
        // Holiday-category uuids 5, 9 and 7 give a largest uuid of 9.
        new IXDBHolidayCataMgr(context).saveBatchHolidayCatas(Arrays.asList(cata(1, 5), cata(2, 9), cata(3, 7)));
        new IXDBSymbolSubMgr(context).saveBatchSymbolSub(Arrays.asList(sub(1, 20, 100, 4, item_symbol_sub.estatus.normal),
                sub(2, 21, 101, 8, item_symbol_sub.estatus.normal)));
        // Symbol subs are counted for account 20 only: its uuid 4 is sent, while account 21's uuid
        // 8 is ignored. No schedule rows exist after @Before, so that version is 0.
        item_data_version version = IXUtils.getDataVersion(20);
        assertEquals(9, version.getVerHolidayCata());
        assertEquals(4, version.getVerSymsub());
        assertEquals(0, version.getVerSchedule());
    }

    @Test
    public void previousCloseIsReadBackWithItsSymbolAndMarket() {
        IXStkID stkID = new IXStkID();
        stkID.setnCodeID(42);
        stkID.setcExchID(3);
        IXTagLastCloseRsp close = new IXTagLastCloseRsp();
        close.setStkID(stkID);
        // The close is stored as a raw integer price, not a price scaled by the symbol's digits.
        close.setnLastClose(12345);
        IXDBZuoShouJiaMgr mgr = new IXDBZuoShouJiaMgr(context);
        mgr.saveZuoShouJia(close);
        // Looked up by the code id alone; the exchange id 3 still comes back in the result.
        IXTagLastCloseRsp read = mgr.queryZuoShouJiaBySymbolId(42);
        assertEquals(42, read.getStkID().getnCodeID());
        assertEquals(3, read.getStkID().getcExchID());
        assertEquals(12345, read.getnLastClose());
    }

    private static item_symbol symbol(long id, long cataId, boolean enable) {
        return item_symbol.newBuilder().setId(id).setSymbolCataid(cataId).setEnable(enable).setName("S" + id).build();
    }

    /**
     * The status argument lets a row be saved yet marked deleted, which the watchlist test relies
     * on.
     */
    private static item_symbol_sub sub(long id, long accountId, long symbolId, long uuid, item_symbol_sub.estatus status) {
        return item_symbol_sub.newBuilder().setId(id).setAccountid(accountId).setSymbolid(symbolId).setUuid(uuid)
                .setStatus(status).build();
    }

    private static item_holiday_cata cata(long id, long uuid) {
        return item_holiday_cata.newBuilder().setId(id).setUuid(uuid).setName("c" + id).build();
    }
}
