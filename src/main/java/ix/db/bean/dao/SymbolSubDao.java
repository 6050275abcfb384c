/*
 * Persists SymbolSub objects as rows of an eight-column SQLite table keyed by SYMBOL_SUB_ID,
 * through greenDAO's AbstractDao with a Long key. Seven columns hold Long values and one, status,
 * holds an Integer; all are stored as SQL INTEGER and may be NULL. The ordinals in Properties set
 * the column order used by createTable, bindValues and both readEntity methods, so these must stay
 * in step whenever a column is added or moved.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.SymbolSub;

/** 
 * DAO for table "SYMBOL_SUB".
*/
public class SymbolSubDao extends AbstractDao<SymbolSub, Long> {

    public static final String TABLENAME = "SYMBOL_SUB";

    /**
     * Properties of entity SymbolSub.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag. readKey, getKey and updateKeyAfterInsert all
         * work on this property.
         */
        public final static Property SymbolSubId = new Property(0, Long.class, "symbolSubId", true, "SYMBOL_SUB_ID");
        public final static Property SymbolId = new Property(1, Long.class, "symbolId", false, "SYMBOL_ID");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property SymbolSubCataid = new Property(4, Long.class, "symbolSubCataid", false, "SYMBOL_SUB_CATAID");
        public final static Property Uutime = new Property(5, Long.class, "uutime", false, "UUTIME");
        public final static Property Uuid = new Property(6, Long.class, "uuid", false, "UUID");
        /**
         * Status is the only Integer property. It is read with getInt, while the Long properties
         * are read with getLong.
         */
        public final static Property Status = new Property(7, Integer.class, "status", false, "STATUS");
    };


    public SymbolSubDao(DaoConfig config) {
        super(config);
    }
    
    public SymbolSubDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes the key an alias of SQLite's rowid, and there is no
        // AUTOINCREMENT, so a key freed by deleting the last row can be used again. When
        // ifNotExists is true, an existing table is left unchanged even if its columns differ.
        db.execSQL("CREATE TABLE " + constraint + "'SYMBOL_SUB' (" + //
                "'SYMBOL_SUB_ID' INTEGER PRIMARY KEY ," + // 0: symbolSubId
                "'SYMBOL_ID' INTEGER," + // 1: symbolId
                "'USER_ID' INTEGER," + // 2: userId
                "'ACCOUNT_ID' INTEGER," + // 3: accountId
                "'SYMBOL_SUB_CATAID' INTEGER," + // 4: symbolSubCataid
                "'UUTIME' INTEGER," + // 5: uutime
                "'UUID' INTEGER," + // 6: uuid
                "'STATUS' INTEGER);"); // 7: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and SYMBOL_SUB is absent, execSQL throws an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SYMBOL_SUB'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SymbolSub entity) {
        // Resets all eight parameters to NULL, so a null field below leaves NULL in its column
        // rather than a value bound on this statement before.
        stmt.clearBindings();
 
        Long symbolSubId = entity.getSymbolSubId();
        if (symbolSubId != null) {
            // A null key leaves index 1 NULL, and SQLite then assigns one. The bind index is the
            // ordinal plus one: symbolSubCataid, ordinal 4, binds at 5.
            stmt.bindLong(1, symbolSubId);
        }
 
        Long symbolId = entity.getSymbolId();
        if (symbolId != null) {
            stmt.bindLong(2, symbolId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        Long symbolSubCataid = entity.getSymbolSubCataid();
        if (symbolSubCataid != null) {
            stmt.bindLong(5, symbolSubCataid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(6, uutime);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(7, uuid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer status is unboxed and widened to long. For example, status 1 binds as 1L
            // at index 8.
            stmt.bindLong(8, status);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. With offset 0 the key
        // comes from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SymbolSub readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order. At offset 2, symbolId comes from
        // column 3 and status from column 9, and any SQL NULL becomes a null field.
        SymbolSub entity = new SymbolSub( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // symbolSubId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // symbolId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // symbolSubCataid
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // uutime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // uuid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SymbolSub entity, int offset) {
        // Refreshes all eight fields of an existing instance in place, in the same order as the
        // constructor call above.
        entity.setSymbolSubId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSymbolId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSymbolSubCataid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUutime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUuid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SymbolSub entity, long rowId) {
        // Writes the row id from the insert back as the key. For an INTEGER PRIMARY KEY column,
        // the row id equals the key.
        entity.setSymbolSubId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SymbolSub entity) {
        // Returns null for a null entity, and also for one whose key has not been set yet.
        if(entity != null) {
            return entity.getSymbolSubId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports that the entity's fields can be set, which updateKeyAfterInsert and the in-place
        // readEntity both depend on.
        return true;
    }
    
}
