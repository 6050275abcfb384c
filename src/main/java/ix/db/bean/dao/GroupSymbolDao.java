/*
 * Maps GroupSymbol objects to the SQLite table GROUP_SYMBOL through greenDAO's AbstractDao, keyed
 * by an auto-increment _id, with three further nullable Long columns. The Properties ordinals, the
 * CREATE TABLE column order, the 1-based bind indexes in bindValues and the offset-based reads in
 * both readEntity methods all describe the same layout, so a column change must be made in each.
 * After an insert, updateKeyAfterInsert copies SQLite's row id onto the object.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.GroupSymbol;

/** 
 * DAO for table "GROUP_SYMBOL".
*/
public class GroupSymbolDao extends AbstractDao<GroupSymbol, Long> {

    public static final String TABLENAME = "GROUP_SYMBOL";

    /**
     * Properties of entity GroupSymbol.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, Long.class, "groupId", false, "GROUP_ID");
        public final static Property SymbolId = new Property(2, Long.class, "symbolId", false, "SYMBOL_ID");
        /**
         * The field and column are named symbolIdCataId and SYMBOL_ID_CATA_ID; queries must use
         * these exact names.
         */
        public final static Property SymbolIdCataId = new Property(3, Long.class, "symbolIdCataId", false, "SYMBOL_ID_CATA_ID");
    };


    public GroupSymbolDao(DaoConfig config) {
        super(config);
    }
    
    public GroupSymbolDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite does not hand out the ids of deleted rows again. With
        // ifNotExists false, the call fails if GROUP_SYMBOL already exists.
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_SYMBOL' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'GROUP_ID' INTEGER," + // 1: groupId
                "'SYMBOL_ID' INTEGER," + // 2: symbolId
                "'SYMBOL_ID_CATA_ID' INTEGER);"); // 3: symbolIdCataId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_SYMBOL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupSymbol entity) {
        // The statement is reused across entities, so clearing first makes every skipped null
        // field go in as NULL rather than as the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Binding a non-null id makes the insert use that exact key; leaving it null lets
            // SQLite choose the next one.
            stmt.bindLong(1, id);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(2, groupId);
        }
 
        Long symbolId = entity.getSymbolId();
        if (symbolId != null) {
            stmt.bindLong(3, symbolId);
        }
 
        Long symbolIdCataId = entity.getSymbolIdCataId();
        if (symbolIdCataId != null) {
            stmt.bindLong(4, symbolIdCataId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GroupSymbol readEntity(Cursor cursor, int offset) {
        // Every column is a Long read at offset + index; with offset 0 the key is column 0 and
        // symbolIdCataId is column 3. Argument order must match the GroupSymbol constructor.
        GroupSymbol entity = new GroupSymbol( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // symbolId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // symbolIdCataId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupSymbol entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSymbolId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSymbolIdCataId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupSymbol entity, long rowId) {
        // rowId equals the new _id because an INTEGER PRIMARY KEY column is SQLite's row id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupSymbol entity) {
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
