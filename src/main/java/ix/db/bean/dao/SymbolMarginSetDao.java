/*
 * Stores SymbolMarginSet objects in the SYMBOL_MARGIN_SET table through greenDAO, keyed by the
 * single column SYMBOL_MARGIN_SET_ID, which SQLite treats as the row id. bindValues writes eight
 * nullable fields in column order. readKey and the readEntity methods rebuild an entity from a
 * cursor row. updateKeyAfterInsert copies the assigned id back after an insert so that key-based
 * update, delete and load find the row. The ordinals in Properties, the column list in createTable
 * and the bind indexes must stay in step.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.SymbolMarginSet;

/**
 * DAO for table "SYMBOL_MARGIN_SET".
*/
public class SymbolMarginSetDao extends AbstractDao<SymbolMarginSet, Long> {

    /**
     * DaoConfig reads this field to name the table in its prepared statements, so it must match
     * the name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SYMBOL_MARGIN_SET";

    /**
     * Properties of entity SymbolMarginSet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged as primary key. getKey, readKey and updateKeyAfterInsert all
         * work on this column.
         */
        public final static Property SymbolMarginSetId = new Property(0, Long.class, "symbolMarginSetId", true, "SYMBOL_MARGIN_SET_ID");
        public final static Property Uutime = new Property(1, Long.class, "uutime", false, "UUTIME");
        public final static Property MarginType = new Property(2, Integer.class, "marginType", false, "MARGIN_TYPE");
        public final static Property Percent = new Property(3, Integer.class, "percent", false, "PERCENT");
        /**
         * RANGE_LEFT and RANGE_RIGHT are separate nullable integers. Nothing in createTable or
         * bindValues makes one bound lie below the other.
         */
        public final static Property RangeLeft = new Property(4, Integer.class, "rangeLeft", false, "RANGE_LEFT");
        public final static Property RangeRight = new Property(5, Integer.class, "rangeRight", false, "RANGE_RIGHT");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property Uuid = new Property(7, Long.class, "uuid", false, "UUID");
    }


    public SymbolMarginSetDao(DaoConfig config) {
        super(config);
    }
    
    public SymbolMarginSetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column besides the id carries a constraint, so any field may be NULL and duplicate
        // rows that differ only in id are accepted.
        db.execSQL("CREATE TABLE " + constraint + "'SYMBOL_MARGIN_SET' (" + //
                "'SYMBOL_MARGIN_SET_ID' INTEGER PRIMARY KEY ," + // 0: symbolMarginSetId
                "'UUTIME' INTEGER," + // 1: uutime
                "'MARGIN_TYPE' INTEGER," + // 2: marginType
                "'PERCENT' INTEGER," + // 3: percent
                "'RANGE_LEFT' INTEGER," + // 4: rangeLeft
                "'RANGE_RIGHT' INTEGER," + // 5: rangeRight
                "'STATUS' INTEGER," + // 6: status
                "'UUID' INTEGER);"); // 7: uuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table together with all rows it holds.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SYMBOL_MARGIN_SET'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SymbolMarginSet entity) {
        // Clearing first matters because the statement is reused. A null field must end up as
        // NULL, not as the previous entity's bound value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite assigns the next row id on insert. A set
        // id is inserted as given and fails if that id is taken.
        Long symbolMarginSetId = entity.getSymbolMarginSetId();
        if (symbolMarginSetId != null) {
            stmt.bindLong(1, symbolMarginSetId);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(2, uutime);
        }
 
        Integer marginType = entity.getMarginType();
        if (marginType != null) {
            // Each index is the property ordinal plus one, because statement parameters count from
            // 1. Integer values widen to long for bindLong.
            stmt.bindLong(3, marginType);
        }
 
        Integer percent = entity.getPercent();
        if (percent != null) {
            stmt.bindLong(4, percent);
        }
 
        Integer rangeLeft = entity.getRangeLeft();
        if (rangeLeft != null) {
            stmt.bindLong(5, rangeLeft);
        }
 
        Integer rangeRight = entity.getRangeRight();
        if (rangeRight != null) {
            stmt.bindLong(6, rangeRight);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(8, uuid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the id column is NULL. Otherwise it returns the key that getKey would
        // report for the same row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SymbolMarginSet readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps SQL NULL as a Java null. Without it, getInt and getLong would
        // return 0, and that could not be told apart from a stored 0.
        SymbolMarginSet entity = new SymbolMarginSet( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // symbolMarginSetId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uutime
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // marginType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // percent
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // rangeLeft
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // rangeRight
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // uuid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SymbolMarginSet entity, int offset) {
        // Fills an existing object in place. Every field is overwritten, so a NULL column clears
        // the value the object held before.
        entity.setSymbolMarginSetId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUutime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMarginType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPercent(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRangeLeft(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setRangeRight(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setUuid(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SymbolMarginSet entity, long rowId) {
        // For example, after an insert that gets row id 5, the entity's id becomes 5, and a later
        // update or delete of that same object targets row 5.
        entity.setSymbolMarginSetId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SymbolMarginSet entity) {
        // A null entity or one never inserted gives a null key. An update of such an entity then
        // has no row to match.
        if(entity != null) {
            return entity.getSymbolMarginSetId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Updates bind all eight columns and match the row by the id returned from getKey.
        return true;
    }
}
