/*
 * Maps Schedule objects to rows of the SCHEDULE table through greenDAO's AbstractDao, keyed by the
 * nullable Long scheduleId. Twenty columns keep one fixed order across Properties, the DDL,
 * bindValues and both readEntity methods. So ordinal n is parameter n + 1 and cursor position
 * offset + n, from scheduleId at 0 to nonTradable at 19. The base class calls bindValues on write,
 * readKey and readEntity on load, and updateKeyAfterInsert to store the SQLite row id after an
 * insert. Adding, removing or reordering a column means changing all five places together.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.Schedule;

/** 
 * DAO for table "SCHEDULE".
*/
public class ScheduleDao extends AbstractDao<Schedule, Long> {

    /**
     * Must match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "SCHEDULE";

    /**
     * Properties of entity Schedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag, so SCHEDULE_ID is the column readKey and getKey
         * use.
         */
        public final static Property ScheduleId = new Property(0, Long.class, "scheduleId", true, "SCHEDULE_ID");
        public final static Property Uutime = new Property(1, Long.class, "uutime", false, "UUTIME");
        /**
         * Integer properties like this one are stored as SQLite INTEGER and read back with getInt,
         * so values outside int range in the table would not round-trip.
         */
        public final static Property CancelOrder = new Property(2, Integer.class, "cancelOrder", false, "CANCEL_ORDER");
        /**
         * The Java type chosen here fixes the read path: Long properties such as createTime and
         * modiTime use getLong, while Integer ones such as startTime and endTime use getInt.
         * Changing a type means changing the Property, the bind and both readEntity methods
         * together.
         */
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateUserid = new Property(4, Long.class, "createUserid", false, "CREATE_USERID");
        public final static Property DayOfWeek = new Property(5, Integer.class, "dayOfWeek", false, "DAY_OF_WEEK");
        public final static Property Enable = new Property(6, Integer.class, "enable", false, "ENABLE");
        public final static Property EndTime = new Property(7, Integer.class, "endTime", false, "END_TIME");
        public final static Property Holiday = new Property(8, Integer.class, "holiday", false, "HOLIDAY");
        public final static Property MarginSet = new Property(9, Integer.class, "marginSet", false, "MARGIN_SET");
        public final static Property MarginType = new Property(10, Integer.class, "marginType", false, "MARGIN_TYPE");
        public final static Property ModiTime = new Property(11, Long.class, "modiTime", false, "MODI_TIME");
        public final static Property ModiUserid = new Property(12, Long.class, "modiUserid", false, "MODI_USERID");
        public final static Property Uuid = new Property(13, Long.class, "uuid", false, "UUID");
        /**
         * Status sits at ordinal 14, after uuid, not beside the other Integer flags; the order in
         * this list, not grouping by type, sets its column position.
         */
        public final static Property Status = new Property(14, Integer.class, "status", false, "STATUS");
        public final static Property StartTime = new Property(15, Integer.class, "startTime", false, "START_TIME");
        public final static Property ScheduleCataid = new Property(16, Long.class, "scheduleCataid", false, "SCHEDULE_CATAID");
        public final static Property NeedStopout = new Property(17, Integer.class, "needStopout", false, "NEED_STOPOUT");
        /**
         * Ordinal 18; bound as parameter 19 and read at offset + 18.
         */
        public final static Property SerializedSize = new Property(18, Integer.class, "serializedSize", false, "SERIALIZED_SIZE");
        /**
         * Last ordinal, 19, bound as parameter 20; a new column would have to take ordinal 20 and
         * be added at the end of every list.
         */
        public final static Property NonTradable = new Property(19, Integer.class, "nonTradable", false, "NON_TRADABLE");
    };


    public ScheduleDao(DaoConfig config) {
        super(config);
    }
    
    public ScheduleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // True gives CREATE TABLE IF NOT EXISTS, so calling it on an existing schema is a no-op
        // instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SCHEDULE_ID is an INTEGER PRIMARY KEY, SQLite's rowid, so a null id on insert is
        // numbered by SQLite; no column is NOT NULL, and no constraint ties SCHEDULE_CATAID to
        // another table.
        db.execSQL("CREATE TABLE " + constraint + "'SCHEDULE' (" + //
                "'SCHEDULE_ID' INTEGER PRIMARY KEY ," + // 0: scheduleId
                "'UUTIME' INTEGER," + // 1: uutime
                "'CANCEL_ORDER' INTEGER," + // 2: cancelOrder
                "'CREATE_TIME' INTEGER," + // 3: createTime
                "'CREATE_USERID' INTEGER," + // 4: createUserid
                "'DAY_OF_WEEK' INTEGER," + // 5: dayOfWeek
                "'ENABLE' INTEGER," + // 6: enable
                "'END_TIME' INTEGER," + // 7: endTime
                "'HOLIDAY' INTEGER," + // 8: holiday
                "'MARGIN_SET' INTEGER," + // 9: marginSet
                "'MARGIN_TYPE' INTEGER," + // 10: marginType
                "'MODI_TIME' INTEGER," + // 11: modiTime
                "'MODI_USERID' INTEGER," + // 12: modiUserid
                "'UUID' INTEGER," + // 13: uuid
                "'STATUS' INTEGER," + // 14: status
                "'START_TIME' INTEGER," + // 15: startTime
                "'SCHEDULE_CATAID' INTEGER," + // 16: scheduleCataid
                "'NEED_STOPOUT' INTEGER," + // 17: needStopout
                "'SERIALIZED_SIZE' INTEGER," + // 18: serializedSize
                "'NON_TRADABLE' INTEGER);"); // 19: nonTradable
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SCHEDULE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Schedule entity) {
        // The statement is reused for each entity; clearing first makes every null field below go
        // in as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null scheduleId leaves parameter 1 NULL, so SQLite assigns the key on insert.
        Long scheduleId = entity.getScheduleId();
        if (scheduleId != null) {
            stmt.bindLong(1, scheduleId);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(2, uutime);
        }
 
        // Integer values such as cancelOrder are widened and bound with bindLong, the only integer
        // binder SQLiteStatement offers.
        Integer cancelOrder = entity.getCancelOrder();
        if (cancelOrder != null) {
            stmt.bindLong(3, cancelOrder);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
 
        Long createUserid = entity.getCreateUserid();
        if (createUserid != null) {
            stmt.bindLong(5, createUserid);
        }
 
        // No range check happens here: whatever int dayOfWeek holds is stored as given.
        Integer dayOfWeek = entity.getDayOfWeek();
        if (dayOfWeek != null) {
            stmt.bindLong(6, dayOfWeek);
        }
 
        Integer enable = entity.getEnable();
        if (enable != null) {
            stmt.bindLong(7, enable);
        }
 
        Integer endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(8, endTime);
        }
 
        Integer holiday = entity.getHoliday();
        if (holiday != null) {
            stmt.bindLong(9, holiday);
        }
 
        // Parameter 10 corresponds to ordinal 9, MARGIN_SET, following the ordinal-plus-one rule.
        Integer marginSet = entity.getMarginSet();
        if (marginSet != null) {
            stmt.bindLong(10, marginSet);
        }
 
        Integer marginType = entity.getMarginType();
        if (marginType != null) {
            stmt.bindLong(11, marginType);
        }
 
        Long modiTime = entity.getModiTime();
        if (modiTime != null) {
            stmt.bindLong(12, modiTime);
        }
 
        Long modiUserid = entity.getModiUserid();
        if (modiUserid != null) {
            stmt.bindLong(13, modiUserid);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(14, uuid);
        }
 
        // Parameter 15 for status follows its ordinal 14, not its place among the Integer fields.
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(15, status);
        }
 
        Integer startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(16, startTime);
        }
 
        // Stored as a plain integer; nothing here checks that a matching SCHEDULE_CATA row exists.
        Long scheduleCataid = entity.getScheduleCataid();
        if (scheduleCataid != null) {
            stmt.bindLong(17, scheduleCataid);
        }
 
        Integer needStopout = entity.getNeedStopout();
        if (needStopout != null) {
            stmt.bindLong(18, needStopout);
        }
 
        Integer serializedSize = entity.getSerializedSize();
        if (serializedSize != null) {
            stmt.bindLong(19, serializedSize);
        }
 
        // Parameter 20 is the last placeholder; it matches NON_TRADABLE, the twentieth column of
        // the insert.
        Integer nonTradable = entity.getNonTradable();
        if (nonTradable != null) {
            stmt.bindLong(20, nonTradable);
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
    public Schedule readEntity(Cursor cursor, int offset) {
        // With offset 5 the entity reads cursor columns 5 to 24: scheduleId at 5, status at 19,
        // nonTradable at 24. Each isNull check keeps SQL NULL as Java null instead of the 0 a
        // getter would return.
        Schedule entity = new Schedule( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // scheduleId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uutime
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // cancelOrder
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // createUserid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // dayOfWeek
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // enable
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // endTime
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // holiday
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // marginSet
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // marginType
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // modiTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // modiUserid
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // uuid
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // status
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // startTime
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // scheduleCataid
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // needStopout
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // serializedSize
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19) // nonTradable
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Schedule entity, int offset) {
        // Refills an existing instance in place; each field whose column is NULL is set to null
        // rather than kept.
        entity.setScheduleId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUutime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCancelOrder(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCreateUserid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDayOfWeek(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setEnable(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setHoliday(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMarginSet(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setMarginType(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // modiTime is a Long property, so it is read with getLong; startTime and endTime just
        // below are Integers and use getInt.
        entity.setModiTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setModiUserid(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setUuid(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setStatus(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setStartTime(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setScheduleCataid(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setNeedStopout(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setSerializedSize(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // Last column, offset + 19; a later column would start at offset + 20.
        entity.setNonTradable(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Schedule entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id is the key itself: an insert with null scheduleId
        // that SQLite numbers 12 leaves scheduleId 12 on the entity.
        entity.setScheduleId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Schedule entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getScheduleId();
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
