/*
 * Keeps previous-close prices keyed by code id, with the exchange id as text and a save timestamp.
 * Responses are saved one at a time with insertOrReplace or as a single batch insert. Each saved
 * row's time comes from System.currentTimeMillis() at save, not from the response. Lookup runs raw
 * SQL, reads the first matching row into a new network bean, and returns null on no match or on
 * any error.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBZuoShouJiaDao;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.common.IXLog;

import ix.db.bean.IXTagLastCloseRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 昨收价表
 */

public class IXDBZuoShouJiaMgr extends IXDBBaseDaoMgr<IXTagLastCloseRsp> implements IXDBZuoShouJiaDao {

    public IXDBZuoShouJiaMgr(Context context) {
        super(context);
    }

    @Override
    public void saveZuoShouJia(@Nullable ArrayList<com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp> list) {
        // A null or empty list returns without any database call.
        if (list == null || list.size() == 0) {
            return;
        }
        int size = list.size();
        List<IXTagLastCloseRsp> toList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp ixTagLastCloseRsp = list.get(i);
            int lastClose = ixTagLastCloseRsp.getnLastClose();
            IXStkID stkID = ixTagLastCloseRsp.getStkID();
            long nCodeID = stkID.getnCodeID();
            int cExchID = stkID.getcExchID();
            IXTagLastCloseRsp ixTagLastCloseRspDB = new IXTagLastCloseRsp();
            ixTagLastCloseRspDB.setNCodeID(nCodeID);
            // Exchange id is saved as decimal text; the query parses it back with
            // Integer.parseInt.
            ixTagLastCloseRspDB.setCExchID(cExchID + "");
            ixTagLastCloseRspDB.setNLastClose(lastClose);
            ixTagLastCloseRspDB.setTime(System.currentTimeMillis());
            toList.add(ixTagLastCloseRspDB);
        }
        // All rows go in as one batch call; its result is not checked.
        insertMultObject(toList);
    }

    /**
     * Save one.
     *
     * @param ixTagLastCloseRsp the ix tag last close rsp
     */
    @Override
    public void saveZuoShouJia(@Nullable com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp ixTagLastCloseRsp) {
        if (ixTagLastCloseRsp != null) {
            int lastClose = ixTagLastCloseRsp.getnLastClose();
            IXStkID stkID = ixTagLastCloseRsp.getStkID();
            long nCodeID = stkID.getnCodeID();
            int cExchID = stkID.getcExchID();
            IXTagLastCloseRsp ixTagLastCloseRspDB = new IXTagLastCloseRsp();
            ixTagLastCloseRspDB.setNCodeID(nCodeID);
            ixTagLastCloseRspDB.setCExchID(cExchID + "");
            ixTagLastCloseRspDB.setNLastClose(lastClose);
            ixTagLastCloseRspDB.setTime(System.currentTimeMillis());
            insertOrReplace(ixTagLastCloseRspDB);
            IXLog.d("qzj insertDB " + " 昨日收盘价 " + nCodeID);
        }
    }

    /**
     * 根据symbolId在IXTAG_LAST_CLOSE_RSP获取第一条数据
     *
     * @param symbolId
     * @return
     */
    @Override
    @Nullable
    public com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp queryZuoShouJiaBySymbolId(long symbolId) {
        com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp ixTagLastCloseRsp = null;
        // symbolId is a long, so the concatenated text is digits and an optional minus sign only;
        // the query has no ORDER BY, so SQL does not fix which matching row comes first.
        String sql = "Select IXTAG_LAST_CLOSE_RSP.* " +
                "from IXTAG_LAST_CLOSE_RSP where IXTAG_LAST_CLOSE_RSP.N_CODE_ID='" + symbolId + "';";
        Cursor rawQuery = null;
        try {
            rawQuery = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean reocrd = rawQuery.moveToFirst();
            if (!reocrd) {
                // Returning here still runs the finally block, which closes the cursor.
                return null;
            }
            // getColumnIndex gives -1 for a missing column, and the read that follows then throws
            // into the catch below.
            long nCodeId = rawQuery.getLong(rawQuery.getColumnIndex("N_CODE_ID"));
            String cExchId = rawQuery.getString(rawQuery.getColumnIndex("C_EXCH_ID"));
            int nLastClose = rawQuery.getInt(rawQuery.getColumnIndex("N_LAST_CLOSE"));

            ixTagLastCloseRsp = new com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp();
            ixTagLastCloseRsp.setnLastClose(nLastClose);
            IXStkID ixStkID = new IXStkID();
            ixStkID.setnCodeID(nCodeId);
            // Null or non-numeric exchange text throws here, and the catch turns it into a null
            // result.
            ixStkID.setcExchID(Integer.parseInt(cExchId));
            ixTagLastCloseRsp.setStkID(ixStkID);
        } catch (Exception e) {
            // Every failure in the lookup ends as a null return; the finally block still closes
            // the cursor.
            e.printStackTrace();
            return null;
        }finally {
            if(rawQuery!=null){
                rawQuery.close();
            }
        }

        return ixTagLastCloseRsp;
    }
}
