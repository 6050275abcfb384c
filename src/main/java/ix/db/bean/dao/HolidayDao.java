/*
 * Maps Holiday entities to and from the HOLIDAY SQLite table through the greenDAO base class,
 * which calls these hooks when it inserts, loads, refreshes and keys rows. Each of the 22 columns
 * has one fixed position, and that position is shared by the Properties ordinal, the column order
 * in createTable and the cursor index relative to offset. The statement parameter index for a
 * column is that ordinal plus one. bindValues writes an entity into a prepared statement, and the
 * two readEntity methods turn a cursor row into a new entity or into an existing one.
 * updateKeyAfterInsert stores the row id that SQLite assigns. Boolean fields are stored as INTEGER
 * 1 or 0, and a null field becomes SQL NULL in both directions.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.Holiday;

/** 
 * DAO for table "HOLIDAY".
*/
public class HolidayDao extends AbstractDao<Holiday, Long> {

    /**
     * Table name for this DAO; createTable and dropTable repeat it as a literal instead of using
     * this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "HOLIDAY";

    /**
     * Properties of entity Holiday.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks holidayId as the primary key, and every other property passes false.
         * Ordinals must match the column order in createTable and the cursor indexes in
         * readEntity, so a column added in the middle means renumbering every column after it.
         */
        public final static Property HolidayId = new Property(0, Long.class, "holidayId", true, "HOLIDAY_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Uuid = new Property(2, Long.class, "uuid", false, "UUID");
        public final static Property Uutime = new Property(3, Long.class, "uutime", false, "UUTIME");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateUserid = new Property(5, Long.class, "createUserid", false, "CREATE_USERID");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        /**
         * Boolean properties such as this one map to INTEGER columns that hold 1 or 0.
         */
        public final static Property Enable = new Property(7, Boolean.class, "enable", false, "ENABLE");
        public final static Property EveryYear = new Property(8, Boolean.class, "everyYear", false, "EVERY_YEAR");
        public final static Property FromTime = new Property(9, Long.class, "fromTime", false, "FROM_TIME");
        public final static Property HolidayCataid = new Property(10, Long.class, "holidayCataid", false, "HOLIDAY_CATAID");
        public final static Property MarginTime = new Property(11, Integer.class, "marginTime", false, "MARGIN_TIME");
        public final static Property MarginType = new Property(12, Integer.class, "marginType", false, "MARGIN_TYPE");
        public final static Property TradeAble = new Property(13, Boolean.class, "tradeAble", false, "TRADE_ABLE");
        public final static Property ModiTime = new Property(14, Long.class, "modiTime", false, "MODI_TIME");
        public final static Property ModiUserid = new Property(15, Long.class, "modiUserid", false, "MODI_USERID");
        public final static Property NeedStopout = new Property(16, Boolean.class, "needStopout", false, "NEED_STOPOUT");
        public final static Property Status = new Property(17, Integer.class, "status", false, "STATUS");
        public final static Property Totime = new Property(18, Long.class, "totime", false, "TOTIME");
        public final static Property SwapDays = new Property(19, Integer.class, "swapDays", false, "SWAP_DAYS");
        public final static Property Reserve = new Property(20, String.class, "reserve", false, "RESERVE");
        /**
         * Ordinal 21 is the last, which gives 22 columns; bindValues binds this one as parameter
         * 22 and readEntity reads it at offset + 21.
         */
        public final static Property CancelOrder = new Property(21, Boolean.class, "cancelOrder", false, "CANCEL_ORDER");
    };


    public HolidayDao(DaoConfig config) {
        super(config);
    }
    
    public HolidayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS 'HOLIDAY' (...), so
        // running it against an existing schema does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOLIDAY_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid alias, so
        // an insert with a NULL id makes SQLite pick the key. No other column has a constraint, so
        // any of them may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "'HOLIDAY' (" + //
                "'HOLIDAY_ID' INTEGER PRIMARY KEY ," + // 0: holidayId
                "'NAME' TEXT," + // 1: name
                "'UUID' INTEGER," + // 2: uuid
                "'UUTIME' INTEGER," + // 3: uutime
                "'CREATE_TIME' INTEGER," + // 4: createTime
                "'CREATE_USERID' INTEGER," + // 5: createUserid
                "'DESCRIPTION' TEXT," + // 6: description
                "'ENABLE' INTEGER," + // 7: enable
                "'EVERY_YEAR' INTEGER," + // 8: everyYear
                "'FROM_TIME' INTEGER," + // 9: fromTime
                "'HOLIDAY_CATAID' INTEGER," + // 10: holidayCataid
                "'MARGIN_TIME' INTEGER," + // 11: marginTime
                "'MARGIN_TYPE' INTEGER," + // 12: marginType
                "'TRADE_ABLE' INTEGER," + // 13: tradeAble
                "'MODI_TIME' INTEGER," + // 14: modiTime
                "'MODI_USERID' INTEGER," + // 15: modiUserid
                "'NEED_STOPOUT' INTEGER," + // 16: needStopout
                "'STATUS' INTEGER," + // 17: status
                "'TOTIME' INTEGER," + // 18: totime
                "'SWAP_DAYS' INTEGER," + // 19: swapDays
                "'RESERVE' TEXT," + // 20: reserve
                "'CANCEL_ORDER' INTEGER);"); // 21: cancelOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; with true
        // the statement is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HOLIDAY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Holiday entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Clearing first resets every parameter to NULL, so a skipped field can never keep the
        // previous entity's value.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so each bind index is the property ordinal plus one:
        // holidayId (ordinal 0) goes to parameter 1. Leaving it unbound inserts NULL, which SQLite
        // replaces with a new rowid.
        Long holidayId = entity.getHolidayId();
        if (holidayId != null) {
            stmt.bindLong(1, holidayId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(3, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(4, uutime);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }
 
        Long createUserid = entity.getCreateUserid();
        if (createUserid != null) {
            stmt.bindLong(6, createUserid);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        Boolean enable = entity.getEnable();
        if (enable != null) {
            // Booleans are stored as numbers: an enable of true binds 1L to parameter 8, and false
            // binds 0L.
            stmt.bindLong(8, enable ? 1L: 0L);
        }
 
        Boolean everyYear = entity.getEveryYear();
        if (everyYear != null) {
            stmt.bindLong(9, everyYear ? 1L: 0L);
        }
 
        Long fromTime = entity.getFromTime();
        if (fromTime != null) {
            stmt.bindLong(10, fromTime);
        }
 
        Long holidayCataid = entity.getHolidayCataid();
        if (holidayCataid != null) {
            stmt.bindLong(11, holidayCataid);
        }
 
        Integer marginTime = entity.getMarginTime();
        if (marginTime != null) {
            // Integer values are widened to long for binding, and SQLite stores them in the same
            // INTEGER column type as the Long fields.
            stmt.bindLong(12, marginTime);
        }
 
        Integer marginType = entity.getMarginType();
        if (marginType != null) {
            stmt.bindLong(13, marginType);
        }
 
        Boolean tradeAble = entity.getTradeAble();
        if (tradeAble != null) {
            stmt.bindLong(14, tradeAble ? 1L: 0L);
        }
 
        Long modiTime = entity.getModiTime();
        if (modiTime != null) {
            stmt.bindLong(15, modiTime);
        }
 
        Long modiUserid = entity.getModiUserid();
        if (modiUserid != null) {
            stmt.bindLong(16, modiUserid);
        }
 
        Boolean needStopout = entity.getNeedStopout();
        if (needStopout != null) {
            stmt.bindLong(17, needStopout ? 1L: 0L);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(18, status);
        }
 
        Long totime = entity.getTotime();
        if (totime != null) {
            stmt.bindLong(19, totime);
        }
 
        Integer swapDays = entity.getSwapDays();
        if (swapDays != null) {
            stmt.bindLong(20, swapDays);
        }
 
        String reserve = entity.getReserve();
        if (reserve != null) {
            stmt.bindString(21, reserve);
        }
 
        Boolean cancelOrder = entity.getCancelOrder();
        if (cancelOrder != null) {
            // cancelOrder, ordinal 21, fills the last parameter, 22; any column added after it
            // would bind at 23.
            stmt.bindLong(22, cancelOrder ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which is the first column of this entity's block in the
        // cursor. offset is where that block starts, so with offset 0 it reads column 0, and a
        // NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Holiday readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow property order. Each isNull check turns SQL NULL into a
        // Java null instead of relying on what getLong or getShort return for a NULL column. For
        // the Boolean fields, getShort(...) != 0 makes any non-zero stored value true, so a stored
        // 2 also reads as true.
        Holiday entity = new Holiday( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // holidayId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // uuid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // uutime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // createUserid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // enable
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // everyYear
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // fromTime
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // holidayCataid
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // marginTime
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // marginType
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // tradeAble
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // modiTime
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // modiUserid
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // needStopout
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // status
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // totime
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // swapDays
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // reserve
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0 // cancelOrder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Holiday entity, int offset) {
        // Fills an existing entity from the row instead of creating a new one, so the same
        // instance can be refreshed in place. Every field is overwritten, and a NULL column sets
        // the field to null.
        entity.setHolidayId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUutime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCreateUserid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Follows the same rule as the constructor path: NULL gives null, 0 gives false and any
        // other number gives true.
        entity.setEnable(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setEveryYear(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setFromTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setHolidayCataid(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setMarginTime(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setMarginType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTradeAble(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setModiTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setModiUserid(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setNeedStopout(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setStatus(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setTotime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setSwapDays(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setReserve(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCancelOrder(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Holiday entity, long rowId) {
        // After an insert the base class passes the new rowid here, and writing it into holidayId
        // gives the freshly saved entity its key. For example, an entity saved with a null id and
        // assigned rowid 42 then returns 42 from getHolidayId.
        entity.setHolidayId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Holiday entity) {
        // A null entity gives a null key instead of throwing, and so does a non-null entity whose
        // id has not been set yet.
        if(entity != null) {
            return entity.getHolidayId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update Holiday rows and refresh entities through the
        // setter-based readEntity.
        return true;
    }
    
}
