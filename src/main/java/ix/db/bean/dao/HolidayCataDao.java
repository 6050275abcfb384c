/*
 * Maps HolidayCata objects to the SQLite table HOLIDAY_CATA through greenDAO's AbstractDao, using
 * holidayCataId as both the field and the primary key. The six columns appear in one fixed order
 * across Properties, createTable, bindValues and the readEntity methods. bindValues uses parameter
 * index ordinal + 1, while reads use offset + ordinal. An insert that leaves holidayCataId null
 * gets a row id from SQLite, which updateKeyAfterInsert writes back onto the object.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.HolidayCata;

/** 
 * DAO for table "HOLIDAY_CATA".
*/
public class HolidayCataDao extends AbstractDao<HolidayCata, Long> {

    public static final String TABLENAME = "HOLIDAY_CATA";

    /**
     * Properties of entity HolidayCata.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; readKey and getKey both rely on the key sitting
         * in this first position.
         */
        public final static Property HolidayCataId = new Property(0, Long.class, "holidayCataId", true, "HOLIDAY_CATA_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
        public final static Property Uuid = new Property(3, Long.class, "uuid", false, "UUID");
        public final static Property Uutime = new Property(4, Long.class, "uutime", false, "UUTIME");
        public final static Property MarginType = new Property(5, Integer.class, "marginType", false, "MARGIN_TYPE");
    };


    public HolidayCataDao(DaoConfig config) {
        super(config);
    }
    
    public HolidayCataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOLIDAY_CATA_ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the row id, and
        // SQLite may reuse the largest id once that row is deleted. Calling this with ifNotExists
        // false on an existing table fails.
        db.execSQL("CREATE TABLE " + constraint + "'HOLIDAY_CATA' (" + //
                "'HOLIDAY_CATA_ID' INTEGER PRIMARY KEY ," + // 0: holidayCataId
                "'NAME' TEXT," + // 1: name
                "'STATUS' INTEGER," + // 2: status
                "'UUID' INTEGER," + // 3: uuid
                "'UUTIME' INTEGER," + // 4: uutime
                "'MARGIN_TYPE' INTEGER);"); // 5: marginType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HOLIDAY_CATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, HolidayCata entity) {
        // Needed because the insert statement is reused: a skipped null field would otherwise
        // carry over the value bound for the previous entity.
        stmt.clearBindings();
 
        Long holidayCataId = entity.getHolidayCataId();
        if (holidayCataId != null) {
            stmt.bindLong(1, holidayCataId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // Integer fields are widened to long for binding and narrowed back with getInt on
            // read. Values written through this DAO always fit, since they start out as Integer.
            stmt.bindLong(3, status);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(4, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(5, uutime);
        }
 
        Integer marginType = entity.getMarginType();
        if (marginType != null) {
            stmt.bindLong(6, marginType);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL key yields null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HolidayCata readEntity(Cursor cursor, int offset) {
        // Builds the object in the argument order of the HolidayCata constructor. With offset 2,
        // for example, marginType is read from column 7. NULL columns give null, not zero.
        HolidayCata entity = new HolidayCata( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // holidayCataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // uuid
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // uutime
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // marginType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HolidayCata entity, int offset) {
        // Overwrites all six fields of the given object, so any field whose column is NULL becomes
        // null.
        entity.setHolidayCataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUuid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUutime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMarginType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(HolidayCata entity, long rowId) {
        entity.setHolidayCataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HolidayCata entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getHolidayCataId();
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
