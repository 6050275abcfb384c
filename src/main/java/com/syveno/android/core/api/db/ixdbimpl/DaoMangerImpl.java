/*
 * Keeps one DaoMaster and one DaoSession in static fields that every instance shares, so
 * constructing DaoMangerImpl builds them only when none exist yet. getDaoMaster picks how to set
 * up the helper by whether the database file exists in assets. getDaoSession hands out the shared
 * session. The close methods release the helper and the session so that a later construction
 * starts over.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.syveno.android.core.api.db.DataBaseHelper;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.FileUtils;

import ix.db.bean.dao.DaoMaster;
import ix.db.bean.dao.DaoSession;

public class DaoMangerImpl {

    private static final String TAG = DaoMangerImpl.class.getSimpleName();

    private Context context;

    private static DaoMaster mDaoMaster;

    @NonNull
    private static DaoSession mDaoSession;



    @NonNull
    private static DataBaseHelper mHelper;

    private static final String DB_NAME = "cfu_prd.db";

    public DaoMangerImpl(Context context) {
        this.context = context;
        // mDaoSession is static, so only the first construction, or the first after the session
        // was closed, creates a session; other instances reuse it.
        mDaoSession = getSingletonDaoSession();
    }

    /**
     * When the assets copy exists, a failure from getWritableDatabase is only logged and
     * openDatabase still supplies the SQLiteDatabase. Otherwise getWritableDatabase is the source,
     * and its exceptions propagate to the caller.
     */
    private DaoMaster getDaoMaster() {
        if (mDaoMaster == null) {
            boolean result = FileUtils.isExistAssetsFile(IXApplication.getIntance(), DB_NAME);
            SQLiteDatabase sd;
            if (result) { //assets中存在数据库文件
                mHelper = new DataBaseHelper(context, DB_NAME, null,true);
                try {
                    mHelper.getWritableDatabase();
                } catch (Exception sqle) {
                    IXLog.d("DataBaseHelper getDaoMaster 2");
                    sqle.printStackTrace();
                }
                sd = mHelper.openDatabase();
                IXLog.d("DataBaseHelper getDaoMaster 1 " + sd);
                mDaoMaster = new DaoMaster(sd);
                IXLog.d("DataBaseHelper mDaoMaster " + mDaoMaster);
            } else {
                mHelper = new DataBaseHelper(context, DB_NAME, null,false);
                sd = mHelper.getWritableDatabase();
                mDaoMaster = new DaoMaster(sd);
            }
        }
        return mDaoMaster;
    }

    @NonNull
    private DaoSession getSingletonDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    @NonNull
    public DaoSession getDaoSession() {
        // Returns the static session as it is; it holds null after closeDaoSession or
        // closeDataBase until another instance is constructed.
        return mDaoSession;
    }

    /**
     * The helper is closed before the session is cleared. mDaoMaster is also reset, so a later
     * construction opens the database again and builds its session from a new master.
     */
    public void closeDataBase() {
        closeHelper();
        closeDaoSession();
        mDaoMaster = null;
    }


    /**
     * On its own this keeps mDaoMaster, so the next construction builds a new session from the old
     * master.
     */
    public void closeDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    public void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

}
