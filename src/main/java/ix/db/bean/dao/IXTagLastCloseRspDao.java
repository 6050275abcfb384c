/*
 * Maps IXTagLastCloseRsp entities to the four-column IXTAG_LAST_CLOSE_RSP table through the
 * greenDAO hooks. Its key is nCodeID, which is the INTEGER PRIMARY KEY: when an entity carries a
 * code id, that value becomes the row id. Only when it is null does SQLite choose one, and
 * updateKeyAfterInsert then writes that value back. Because the key comes from the data, a second
 * plain insert with the same code id breaks the primary-key constraint. Column positions agree
 * across Properties, createTable, the bindings and the cursor reads.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.IXTagLastCloseRsp;

/** 
 * DAO for table "IXTAG_LAST_CLOSE_RSP".
*/
public class IXTagLastCloseRspDao extends AbstractDao<IXTagLastCloseRsp, Long> {

    /**
     * Table name; it is repeated as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "IXTAG_LAST_CLOSE_RSP";

    /**
     * Properties of entity IXTagLastCloseRsp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * nCodeID is the primary key (true flag), so it doubles as the SQLite rowid.
         */
        public final static Property NCodeID = new Property(0, Long.class, "nCodeID", true, "N_CODE_ID");
        public final static Property CExchID = new Property(1, String.class, "cExchID", false, "C_EXCH_ID");
        /**
         * An Integer property stored in an INTEGER column, read back with getInt.
         */
        public final static Property NLastClose = new Property(2, Integer.class, "nLastClose", false, "N_LAST_CLOSE");
        public final static Property Time = new Property(3, Long.class, "time", false, "TIME");
    };


    public IXTagLastCloseRspDao(DaoConfig config) {
        super(config);
    }
    
    public IXTagLastCloseRspDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the call does nothing when the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'IXTAG_LAST_CLOSE_RSP' (" + //
                "'N_CODE_ID' INTEGER PRIMARY KEY ," + // 0: nCodeID
                "'C_EXCH_ID' TEXT," + // 1: cExchID
                "'N_LAST_CLOSE' INTEGER," + // 2: nLastClose
                "'TIME' INTEGER);"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'IXTAG_LAST_CLOSE_RSP'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, IXTagLastCloseRsp entity) {
        // Clears old bindings first, because skipped null fields must end up as NULL rather than
        // keep the last entity's values.
        stmt.clearBindings();
 
        // A non-null code id is bound to parameter 1 and becomes the row key; a null one lets
        // SQLite assign a rowid.
        Long nCodeID = entity.getNCodeID();
        if (nCodeID != null) {
            stmt.bindLong(1, nCodeID);
        }
 
        String cExchID = entity.getCExchID();
        if (cExchID != null) {
            stmt.bindString(2, cExchID);
        }
 
        Integer nLastClose = entity.getNLastClose();
        if (nLastClose != null) {
            stmt.bindLong(3, nLastClose);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            // time, ordinal 3, is the last parameter, 4.
            stmt.bindLong(4, time);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IXTagLastCloseRsp readEntity(Cursor cursor, int offset) {
        // Reads the four columns in property order and keeps each SQL NULL as a Java null.
        IXTagLastCloseRsp entity = new IXTagLastCloseRsp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // nCodeID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cExchID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // nLastClose
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IXTagLastCloseRsp entity, int offset) {
        // Refreshes an existing instance in place, overwriting all four fields.
        entity.setNCodeID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCExchID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNLastClose(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(IXTagLastCloseRsp entity, long rowId) {
        // Writes the rowid back as the code id; when the entity already had one, SQLite used it as
        // the rowid, so this value equals it.
        entity.setNCodeID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IXTagLastCloseRsp entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getNCodeID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets the base class update and refresh these rows.
        return true;
    }
    
}
