/*
 * Maps ScheduleCata objects to rows of the SCHEDULE_CATA table through greenDAO's AbstractDao,
 * keyed by the nullable Long ScheduleCataId. Its six columns keep one order across Properties, the
 * DDL, bindValues and both readEntity methods. So ordinal n is parameter n + 1 and cursor position
 * offset + n. The base class binds an entity to write it, reads key and fields from a cursor to
 * load it, and copies the SQLite row id into the entity after an insert.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.ScheduleCata;

/** 
 * DAO for table "SCHEDULE_CATA".
*/
public class ScheduleCataDao extends AbstractDao<ScheduleCata, Long> {

    /**
     * Must match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "SCHEDULE_CATA";

    /**
     * Properties of entity ScheduleCata.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property name is ScheduleCataId with a capital S, as written here; its ordinal 0 and
         * primary-key flag make SCHEDULE_CATA_ID the column read by readKey.
         */
        public final static Property ScheduleCataId = new Property(0, Long.class, "ScheduleCataId", true, "SCHEDULE_CATA_ID");
        public final static Property Status = new Property(1, Integer.class, "status", false, "STATUS");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property MarginType = new Property(3, Integer.class, "marginType", false, "MARGIN_TYPE");
        public final static Property Uutime = new Property(4, Long.class, "uutime", false, "UUTIME");
        public final static Property Uuid = new Property(5, Long.class, "uuid", false, "UUID");
    };


    public ScheduleCataDao(DaoConfig config) {
        super(config);
    }
    
    public ScheduleCataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // True gives CREATE TABLE IF NOT EXISTS, so a repeated call on an existing schema does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT lets SQLite choose max(rowid) + 1 for a null
        // id, so the id of a deleted highest row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "'SCHEDULE_CATA' (" + //
                "'SCHEDULE_CATA_ID' INTEGER PRIMARY KEY ," + // 0: ScheduleCataId
                "'STATUS' INTEGER," + // 1: status
                "'NAME' TEXT," + // 2: name
                "'MARGIN_TYPE' INTEGER," + // 3: marginType
                "'UUTIME' INTEGER," + // 4: uutime
                "'UUID' INTEGER);"); // 5: uuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SCHEDULE_CATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ScheduleCata entity) {
        // The statement is reused; clearing makes fields skipped below go in as NULL instead of
        // the last entity's values.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, letting SQLite number the row on insert.
        Long ScheduleCataId = entity.getScheduleCataId();
        if (ScheduleCataId != null) {
            stmt.bindLong(1, ScheduleCataId);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(2, status);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer marginType = entity.getMarginType();
        if (marginType != null) {
            // Integer fields are widened and bound with bindLong because SQLiteStatement has no
            // int binder.
            stmt.bindLong(4, marginType);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(5, uutime);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(6, uuid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset + 0; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScheduleCata readEntity(Cursor cursor, int offset) {
        // For a plain query over this table offset is 0 and the six values come from columns 0 to
        // 5; a larger offset shifts all six equally. NULL stays null instead of becoming 0 or an
        // empty string.
        ScheduleCata entity = new ScheduleCata( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ScheduleCataId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // marginType
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // uutime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // uuid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScheduleCata entity, int offset) {
        // Refills an existing instance in place, setting fields to null where the column is NULL.
        entity.setScheduleCataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMarginType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUutime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUuid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ScheduleCata entity, long rowId) {
        // rowId is the SCHEDULE_CATA_ID value, so an insert with a null id that SQLite numbers 3
        // leaves 3 on the entity.
        entity.setScheduleCataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScheduleCata entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getScheduleCataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Marks the entity as modifiable, which the base class checks before storing the new key
        // through updateKeyAfterInsert.
        return true;
    }
    
}
