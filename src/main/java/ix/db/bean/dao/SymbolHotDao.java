/*
 * Maps SymbolHot entities to the six-column SYMBOL_HOT table through greenDAO's AbstractDao,
 * following the same steps as the Symbol mapping: static creation and removal of the schema,
 * binding fields into a statement, reading a cursor row back, and copying the assigned row id into
 * symbolHotId after an insert. The SYMBOL_ID column here is a plain INTEGER with no foreign-key
 * constraint, so nothing in this table ties its value to a SYMBOL row. The Property ordinals, the
 * column order, the bind indices minus one and the cursor offsets all follow one shared order.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.SymbolHot;

/** 
 * DAO for table SYMBOL_HOT.
*/
public class SymbolHotDao extends AbstractDao<SymbolHot, Long> {

    public static final String TABLENAME = "SYMBOL_HOT";

    /**
     * Properties of entity SymbolHot.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * The ordinal is the cursor offset and one less than the bind index; only SymbolHotId is
         * flagged as the primary key.
         */
        public final static Property SymbolHotId = new Property(0, Long.class, "symbolHotId", true, "SYMBOL_HOT_ID");
        public final static Property Uutime = new Property(1, Long.class, "uutime", false, "UUTIME");
        public final static Property Companyid = new Property(2, Long.class, "companyid", false, "COMPANYID");
        public final static Property SymbolId = new Property(3, Long.class, "symbolId", false, "SYMBOL_ID");
        public final static Property Uuid = new Property(4, Long.class, "uuid", false, "UUID");
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
    };


    public SymbolHotDao(DaoConfig config) {
        super(config);
    }
    
    public SymbolHotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SYMBOL_HOT_ID is INTEGER PRIMARY KEY, the SQLite row id, so a null key on insert
        // receives a new id; the other five columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "'SYMBOL_HOT' (" +
                "'SYMBOL_HOT_ID' INTEGER PRIMARY KEY ," + // 0: symbolHotId
                "'UUTIME' INTEGER," + // 1: uutime
                "'COMPANYID' INTEGER," + // 2: companyid
                "'SYMBOL_ID' INTEGER," + // 3: symbolId
                "'UUID' INTEGER," + // 4: uuid
                "'STATUS' INTEGER);"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SYMBOL_HOT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SymbolHot entity) {
        // Cleared first so that a field left unbound because it is null becomes NULL rather than
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        Long symbolHotId = entity.getSymbolHotId();
        if (symbolHotId != null) {
            stmt.bindLong(1, symbolHotId);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(2, uutime);
        }
 
        Long companyid = entity.getCompanyid();
        if (companyid != null) {
            stmt.bindLong(3, companyid);
        }
 
        Long symbolId = entity.getSymbolId();
        if (symbolId != null) {
            stmt.bindLong(4, symbolId);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(5, uuid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // status, an Integer, is widened to a long and bound at index 6, the last of the six
            // columns.
            stmt.bindLong(6, status);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SymbolHot readEntity(Cursor cursor, int offset) {
        // Reads six columns starting at offset: with offset 0, status is column 5; with offset 10,
        // it is column 15.
        SymbolHot entity = new SymbolHot(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // symbolHotId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uutime
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // companyid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // symbolId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // uuid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SymbolHot entity, int offset) {
        // Overwrites every field of the given entity, setting null wherever the column is NULL.
        entity.setSymbolHotId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUutime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCompanyid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSymbolId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUuid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SymbolHot entity, long rowId) {
        // The assigned rowId is also the primary key, because SYMBOL_HOT_ID aliases the row id.
        entity.setSymbolHotId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SymbolHot entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getSymbolHotId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true makes AbstractDao write the new key back through updateKeyAfterInsert
        // after each insert.
        return true;
    }
    
}
