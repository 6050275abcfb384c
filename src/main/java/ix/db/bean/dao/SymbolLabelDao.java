/*
 * Stores SymbolLabel objects in the SYMBOL_LABEL table through greenDAO, with SYMBOL_LABEL_ID as
 * its single-column key. bindValues writes the fields in column order for inserts. readKey and the
 * readEntity methods read a cursor row back. After an insert, updateKeyAfterInsert copies the row
 * id SQLite assigned into the entity, so later update, delete and load by key reach the same row.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.SymbolLabel;

/**
 * DAO for table "SYMBOL_LABEL".
*/
public class SymbolLabelDao extends AbstractDao<SymbolLabel, Long> {

    /**
     * DaoConfig reads this field to name the table in its prepared statements, so it must match
     * the name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SYMBOL_LABEL";

    /**
     * Properties of entity SymbolLabel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged as primary key. getKey, readKey and updateKeyAfterInsert all
         * work on this column.
         */
        public final static Property SymbolLabelId = new Property(0, Long.class, "symbolLabelId", true, "SYMBOL_LABEL_ID");
        public final static Property Uutime = new Property(1, Long.class, "uutime", false, "UUTIME");
        public final static Property Colour = new Property(2, Integer.class, "colour", false, "COLOUR");
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        public final static Property SymbolId = new Property(4, Long.class, "symbolId", false, "SYMBOL_ID");
        public final static Property SymbolName = new Property(5, String.class, "symbolName", false, "SYMBOL_NAME");
        public final static Property Uuid = new Property(6, Long.class, "uuid", false, "UUID");
    }


    public SymbolLabelDao(DaoConfig config) {
        super(config);
    }
    
    public SymbolLabelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, an INTEGER PRIMARY KEY column is the table's row id, so the id and the row id
        // returned by an insert are the same value.
        db.execSQL("CREATE TABLE " + constraint + "'SYMBOL_LABEL' (" + //
                "'SYMBOL_LABEL_ID' INTEGER PRIMARY KEY ," + // 0: symbolLabelId
                "'UUTIME' INTEGER," + // 1: uutime
                "'COLOUR' INTEGER," + // 2: colour
                "'STATUS' INTEGER," + // 3: status
                "'SYMBOL_ID' INTEGER," + // 4: symbolId
                "'SYMBOL_NAME' TEXT," + // 5: symbolName
                "'UUID' INTEGER);"); // 6: uuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SYMBOL_LABEL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SymbolLabel entity) {
        stmt.clearBindings();
 
        // A null id is left unbound, so SQLite picks the id on insert, usually one more than the
        // largest id already in the table. A set id is written as given, and an insert fails if
        // that id already exists.
        Long symbolLabelId = entity.getSymbolLabelId();
        if (symbolLabelId != null) {
            stmt.bindLong(1, symbolLabelId);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(2, uutime);
        }
 
        Integer colour = entity.getColour();
        if (colour != null) {
            stmt.bindLong(3, colour);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
 
        Long symbolId = entity.getSymbolId();
        if (symbolId != null) {
            stmt.bindLong(5, symbolId);
        }
 
        String symbolName = entity.getSymbolName();
        if (symbolName != null) {
            stmt.bindString(6, symbolName);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(7, uuid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when it is NULL. The value read here is what
        // getKey and updateKeyAfterInsert later return for the same row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SymbolLabel readEntity(Cursor cursor, int offset) {
        SymbolLabel entity = new SymbolLabel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // symbolLabelId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uutime
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // colour
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // symbolId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // symbolName
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // uuid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SymbolLabel entity, int offset) {
        // Fills an existing object in place. Every field is overwritten, so a NULL column clears
        // the value held before, including the id.
        entity.setSymbolLabelId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUutime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setColour(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSymbolId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setSymbolName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUuid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SymbolLabel entity, long rowId) {
        // Writes the new id back into the entity, so it can be updated or deleted by key without
        // reloading. For example, inserting into a table whose largest id is 41 usually gives row
        // id 42, and the entity's id becomes 42.
        entity.setSymbolLabelId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SymbolLabel entity) {
        // A null entity yields a null key, as does an entity that has not yet been inserted.
        if(entity != null) {
            return entity.getSymbolLabelId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Updates bind every column and then match the row on the id from getKey.
        return true;
    }
}
