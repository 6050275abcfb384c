/*
 * Maps ScheduleMargin objects to rows of the SCHEDULE_MARGIN table through greenDAO's AbstractDao,
 * keyed by the nullable Long ScheduleMarginId. Eight columns keep one order across Properties, the
 * DDL, bindValues and both readEntity methods. So ordinal n is parameter n + 1 and cursor position
 * offset + n. The base class binds an entity to write it, reads key and fields from a cursor to
 * load it, and copies SQLite's row id into the entity after an insert.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.ScheduleMargin;

/** 
 * DAO for table "SCHEDULE_MARGIN".
*/
public class ScheduleMarginDao extends AbstractDao<ScheduleMargin, Long> {

    /**
     * Must match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "SCHEDULE_MARGIN";

    /**
     * Properties of entity ScheduleMargin.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property name starts with a capital S as written; ordinal 0 and the primary-key flag
         * make SCHEDULE_MARGIN_ID the key column.
         */
        public final static Property ScheduleMarginId = new Property(0, Long.class, "ScheduleMarginId", true, "SCHEDULE_MARGIN_ID");
        public final static Property Uutime = new Property(1, Long.class, "uutime", false, "UUTIME");
        public final static Property MarginType = new Property(2, Integer.class, "marginType", false, "MARGIN_TYPE");
        /**
         * A plain Long column; the DDL declares no foreign key, so nothing makes it match an
         * existing SCHEDULE row.
         */
        public final static Property Scheduleid = new Property(3, Long.class, "scheduleid", false, "SCHEDULEID");
        public final static Property SerializedSize = new Property(4, Integer.class, "serializedSize", false, "SERIALIZED_SIZE");
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        public final static Property Symbolid = new Property(6, Long.class, "symbolid", false, "SYMBOLID");
        /**
         * Last ordinal, 7, bound as parameter 8 and read at offset + 7.
         */
        public final static Property Uuid = new Property(7, Long.class, "uuid", false, "UUID");
    };


    public ScheduleMarginDao(DaoConfig config) {
        super(config);
    }
    
    public ScheduleMarginDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // True gives CREATE TABLE IF NOT EXISTS, so a repeated call on an existing schema does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SCHEDULE_MARGIN_ID is an INTEGER PRIMARY KEY, SQLite's rowid, so a null id is numbered
        // by SQLite on insert; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "'SCHEDULE_MARGIN' (" + //
                "'SCHEDULE_MARGIN_ID' INTEGER PRIMARY KEY ," + // 0: ScheduleMarginId
                "'UUTIME' INTEGER," + // 1: uutime
                "'MARGIN_TYPE' INTEGER," + // 2: marginType
                "'SCHEDULEID' INTEGER," + // 3: scheduleid
                "'SERIALIZED_SIZE' INTEGER," + // 4: serializedSize
                "'STATUS' INTEGER," + // 5: status
                "'SYMBOLID' INTEGER," + // 6: symbolid
                "'UUID' INTEGER);"); // 7: uuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SCHEDULE_MARGIN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ScheduleMargin entity) {
        // The statement is reused; clearing makes each null field below go in as NULL rather than
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL so SQLite assigns the id.
        Long ScheduleMarginId = entity.getScheduleMarginId();
        if (ScheduleMarginId != null) {
            stmt.bindLong(1, ScheduleMarginId);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(2, uutime);
        }
 
        // Integer fields are widened and bound with bindLong, since SQLiteStatement has no int
        // binder.
        Integer marginType = entity.getMarginType();
        if (marginType != null) {
            stmt.bindLong(3, marginType);
        }
 
        Long scheduleid = entity.getScheduleid();
        if (scheduleid != null) {
            stmt.bindLong(4, scheduleid);
        }
 
        Integer serializedSize = entity.getSerializedSize();
        if (serializedSize != null) {
            stmt.bindLong(5, serializedSize);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(6, status);
        }
 
        // Parameter 7 matches ordinal 6, SYMBOLID, by the ordinal-plus-one rule.
        Long symbolid = entity.getSymbolid();
        if (symbolid != null) {
            stmt.bindLong(7, symbolid);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(8, uuid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset + 0; NULL gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScheduleMargin readEntity(Cursor cursor, int offset) {
        // With offset 4 the entity reads cursor columns 4 to 11: ScheduleMarginId at 4, scheduleid
        // at 7, uuid at 11. NULL stays null rather than becoming 0.
        ScheduleMargin entity = new ScheduleMargin( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ScheduleMarginId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uutime
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // marginType
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // scheduleid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // serializedSize
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // symbolid
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // uuid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScheduleMargin entity, int offset) {
        // Refills an existing instance in place; fields whose column is NULL are set to null.
        entity.setScheduleMarginId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUutime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMarginType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setScheduleid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSerializedSize(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSymbolid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUuid(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ScheduleMargin entity, long rowId) {
        // rowId is the SCHEDULE_MARGIN_ID value, so an insert with a null id that SQLite numbers 8
        // leaves 8 on the entity.
        entity.setScheduleMarginId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScheduleMargin entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getScheduleMarginId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Marks the entity as modifiable, which the base class checks before storing the new id
        // through updateKeyAfterInsert.
        return true;
    }
    
}
