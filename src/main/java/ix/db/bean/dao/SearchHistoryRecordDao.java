/*
 * Maps SearchHistoryRecord objects to rows of a four-column SQLite table of nullable integers,
 * through greenDAO's AbstractDao with a Long key. createTable and dropTable manage the schema.
 * bindValues writes an entity's fields into a prepared statement, and readKey and the two
 * readEntity methods read them back from a cursor. Both directions rely on one column order, fixed
 * by the ordinals in Properties, so the schema, the binds and the reads have to change together.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.SearchHistoryRecord;

/** 
 * DAO for table "SEARCH_HISTORY_RECORD".
*/
public class SearchHistoryRecordDao extends AbstractDao<SearchHistoryRecord, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_RECORD";

    /**
     * Properties of entity SearchHistoryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the first column in reads and bind index 1 in bindValues. The true flag
         * marks it as the primary key, and it is stored in a column named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SymbolId = new Property(1, Long.class, "symbolId", false, "SYMBOL_ID");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
    };


    public SearchHistoryRecordDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left as it is, so its columns are not
        // brought into line with this list. AUTOINCREMENT makes SQLite give out ids larger than
        // any it has used before, so the id of a deleted record is not handed out again.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SEARCH_HISTORY_RECORD' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'SYMBOL_ID' INTEGER," + // 1: symbolId
                "'USER_ID' INTEGER," + // 2: userId
                "'ACCOUNT_ID' INTEGER);"); // 3: accountId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and the table is absent, execSQL throws an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SEARCH_HISTORY_RECORD'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SearchHistoryRecord entity) {
        // Clearing first resets every parameter to NULL, so a null field here is written as NULL
        // and never as a value bound earlier on the same statement. A null id leaves parameter 1
        // NULL, and SQLite then assigns the key itself.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the property ordinal: accountId has ordinal 3
            // and binds at index 4.
            stmt.bindLong(1, id);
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
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so columns of other
        // tables may come first. With offset 5 the key is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchHistoryRecord readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+3 into a new instance. The isNull checks turn SQL NULL
        // into a null Long instead of leaving the value to getLong.
        SearchHistoryRecord entity = new SearchHistoryRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // symbolId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // accountId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchHistoryRecord entity, int offset) {
        // Overwrites every field of an existing instance in the same column order as the
        // constructor call above, so a held object can be refreshed without creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSymbolId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SearchHistoryRecord entity, long rowId) {
        // rowId is the row id SQLite returned for the insert. Because _id is an INTEGER PRIMARY
        // KEY, the row id equals the key, so writing it back gives the entity the id it was stored
        // under.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchHistoryRecord entity) {
        // Returns null both for a null entity and for one not yet inserted, whose id is still
        // null.
        if(entity != null) {
            return entity.getId();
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
