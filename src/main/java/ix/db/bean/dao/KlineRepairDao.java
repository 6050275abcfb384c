/*
 * Maps KlineRepair entities to and from the KLINE_REPAIR table through the greenDAO hooks, with
 * eight columns in one fixed order. That order is used by Properties, createTable, bindValues and
 * both readEntity methods, and the bind index is always the ordinal plus one. END_TIME comes
 * before START_TIME in that order, so positional code must keep endTime at position 1 and
 * startTime at position 2. KlineRepairId is the INTEGER PRIMARY KEY; a null id on insert lets
 * SQLite assign a rowid, which updateKeyAfterInsert stores in the entity.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.KlineRepair;

/** 
 * DAO for table "KLINE_REPAIR".
*/
public class KlineRepairDao extends AbstractDao<KlineRepair, Long> {

    /**
     * Table name, repeated as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "KLINE_REPAIR";

    /**
     * Properties of entity KlineRepair.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property name KlineRepairId starts with a capital letter, unlike the others; the
         * true flag makes this column the primary key.
         */
        public final static Property KlineRepairId = new Property(0, Long.class, "KlineRepairId", true, "KLINE_REPAIR_ID");
        /**
         * endTime takes ordinal 1, ahead of startTime at 2, and every positional read and bind
         * follows that order.
         */
        public final static Property EndTime = new Property(1, Long.class, "endTime", false, "END_TIME");
        public final static Property StartTime = new Property(2, Long.class, "startTime", false, "START_TIME");
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property SymbolId = new Property(5, Long.class, "symbolId", false, "SYMBOL_ID");
        public final static Property Uuid = new Property(6, Long.class, "uuid", false, "UUID");
        /**
         * Ordinal 7 is the last, so uutime binds as parameter 8 and is read at offset + 7.
         */
        public final static Property Uutime = new Property(7, Long.class, "uutime", false, "UUTIME");
    };


    public KlineRepairDao(DaoConfig config) {
        super(config);
    }
    
    public KlineRepairDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS so that creating an existing table is a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only KLINE_REPAIR_ID is constrained, as the rowid alias; the other columns are nullable
        // INTEGERs.
        db.execSQL("CREATE TABLE " + constraint + "'KLINE_REPAIR' (" + //
                "'KLINE_REPAIR_ID' INTEGER PRIMARY KEY ," + // 0: KlineRepairId
                "'END_TIME' INTEGER," + // 1: endTime
                "'START_TIME' INTEGER," + // 2: startTime
                "'STATUS' INTEGER," + // 3: status
                "'TYPE' INTEGER," + // 4: type
                "'SYMBOL_ID' INTEGER," + // 5: symbolId
                "'UUID' INTEGER," + // 6: uuid
                "'UUTIME' INTEGER);"); // 7: uutime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'KLINE_REPAIR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, KlineRepair entity) {
        // Resets all parameters to NULL, because null fields are skipped and the statement is
        // reused between entities.
        stmt.clearBindings();
 
        // Parameter 1 carries the key; when it is left unbound the insert gets a rowid from
        // SQLite.
        Long KlineRepairId = entity.getKlineRepairId();
        if (KlineRepairId != null) {
            stmt.bindLong(1, KlineRepairId);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            // endTime binds to parameter 2 and startTime to 3, following the column order above.
            stmt.bindLong(2, endTime);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(3, startTime);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
 
        Long symbolId = entity.getSymbolId();
        if (symbolId != null) {
            stmt.bindLong(6, symbolId);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(7, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            // uutime, ordinal 7, fills the last parameter, 8.
            stmt.bindLong(8, uutime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public KlineRepair readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the cursor's endTime (offset + 1) is passed before
        // startTime (offset + 2). Each isNull check keeps SQL NULL as a Java null.
        KlineRepair entity = new KlineRepair( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // KlineRepairId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // endTime
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // startTime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // symbolId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // uuid
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // uutime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KlineRepair entity, int offset) {
        // Refreshes an existing instance in place; every field is overwritten, and NULL columns
        // become null.
        entity.setKlineRepairId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEndTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSymbolId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUuid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUutime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(KlineRepair entity, long rowId) {
        // Stores the rowid from the insert as the entity's key; for example, rowid 15 makes
        // getKlineRepairId return 15.
        entity.setKlineRepairId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(KlineRepair entity) {
        // A null entity, or one with no id yet, gives a null key.
        if(entity != null) {
            return entity.getKlineRepairId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets the base class update and refresh KlineRepair rows.
        return true;
    }
    
}
