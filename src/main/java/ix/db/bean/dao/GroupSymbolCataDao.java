/*
 * Maps GroupSymbolCata objects to the SQLite table GROUP_SYMBOL_CATA through greenDAO's
 * AbstractDao, keyed by an auto-increment _id. One column layout ties together the Properties
 * ordinals, createTable, bindValues and the two readEntity methods, with each statement parameter
 * numbered one above its ordinal. The isAll flag is the only non-numeric field, and it travels
 * through the database as 0 or 1.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.GroupSymbolCata;

/** 
 * DAO for table "GROUP_SYMBOL_CATA".
*/
public class GroupSymbolCataDao extends AbstractDao<GroupSymbolCata, Long> {

    public static final String TABLENAME = "GROUP_SYMBOL_CATA";

    /**
     * Properties of entity GroupSymbolCata.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, Long.class, "groupId", false, "GROUP_ID");
        public final static Property SymbolCataId = new Property(2, Long.class, "symbolCataId", false, "SYMBOL_CATA_ID");
        /**
         * Declared Boolean here but stored in an INTEGER column; bindValues and readEntity do the
         * conversion.
         */
        public final static Property IsAll = new Property(3, Boolean.class, "isAll", false, "IS_ALL");
    };


    public GroupSymbolCataDao(DaoConfig config) {
        super(config);
    }
    
    public GroupSymbolCataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. An insert with id left
        // null gets the next id, which updateKeyAfterInsert then writes onto the object.
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_SYMBOL_CATA' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'GROUP_ID' INTEGER," + // 1: groupId
                "'SYMBOL_CATA_ID' INTEGER," + // 2: symbolCataId
                "'IS_ALL' INTEGER);"); // 3: isAll
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_SYMBOL_CATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupSymbolCata entity) {
        // Without this clear, a null field skipped below would keep the value bound for the
        // previous entity on the reused statement, instead of writing NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(2, groupId);
        }
 
        Long symbolCataId = entity.getSymbolCataId();
        if (symbolCataId != null) {
            stmt.bindLong(3, symbolCataId);
        }
 
        Boolean isAll = entity.getIsAll();
        if (isAll != null) {
            // True becomes 1 and false becomes 0. A null isAll is not bound at all, so the column
            // stays NULL.
            stmt.bindLong(4, isAll ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GroupSymbolCata readEntity(Cursor cursor, int offset) {
        // Columns are read from offset + index, in the argument order of the GroupSymbolCata
        // constructor. For isAll, any nonzero stored value reads back as true, so 2 gives true;
        // NULL gives null, not false.
        GroupSymbolCata entity = new GroupSymbolCata( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // symbolCataId
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // isAll
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupSymbolCata entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSymbolCataId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // Uses the same conversion as the constructor path: nonzero is true, zero is false, and
        // NULL is null.
        entity.setIsAll(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupSymbolCata entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupSymbolCata entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
