/*
 * Maps Symbol entities to rows of the SYMBOL table in an Android SQLite database through
 * greenDAO's AbstractDao, keyed by a Long primary key. The static createTable and dropTable build
 * or remove the schema. bindValues writes an entity's 33 fields into a prepared statement, and the
 * readEntity overloads and readKey turn a cursor row back into an entity or its key. One column
 * order is shared by the Properties ordinals, the CREATE TABLE text, the 1-based bind indices and
 * the 0-based cursor offsets, so any column change must be made in all four places alike. After an
 * insert, the row id the database assigns is written back into the entity as its symbolId.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.Symbol;

/** 
 * DAO for table SYMBOL.
*/
public class SymbolDao extends AbstractDao<Symbol, Long> {

    /**
     * Must match the quoted 'SYMBOL' literal written into createTable and dropTable, which spell
     * the name out instead of reading this constant.
     */
    public static final String TABLENAME = "SYMBOL";

    /**
     * Properties of entity Symbol.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor offset read in readEntity and one less than the bind index in
         * bindValues. Only SymbolId has the primary-key flag set to true.
         */
        public final static Property SymbolId = new Property(0, Long.class, "symbolId", true, "SYMBOL_ID");
        public final static Property Uuid = new Property(1, Long.class, "uuid", false, "UUID");
        public final static Property Uutime = new Property(2, Long.class, "uutime", false, "UUTIME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property NameToPinYin = new Property(4, String.class, "nameToPinYin", false, "NAME_TO_PIN_YIN");
        public final static Property SymbolCataId = new Property(5, Long.class, "symbolCataId", false, "SYMBOL_CATA_ID");
        public final static Property ScheduleCataId = new Property(6, Long.class, "scheduleCataId", false, "SCHEDULE_CATA_ID");
        public final static Property Sequence = new Property(7, Long.class, "sequence", false, "SEQUENCE");
        public final static Property CreateTime = new Property(8, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateUserId = new Property(9, Long.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property ExpiryTime = new Property(10, Long.class, "expiryTime", false, "EXPIRY_TIME");
        public final static Property StartTime = new Property(11, Long.class, "startTime", false, "START_TIME");
        /**
         * LongSwap, ShortSwap and the three volume bounds further down are Double and stored in
         * REAL columns, while the other numeric properties map to INTEGER columns.
         */
        public final static Property LongSwap = new Property(12, Double.class, "longSwap", false, "LONG_SWAP");
        public final static Property ShortSwap = new Property(13, Double.class, "shortSwap", false, "SHORT_SWAP");
        public final static Property Status = new Property(14, Integer.class, "status", false, "STATUS");
        /**
         * Enable is Boolean in Java but lives in an INTEGER column holding 1 or 0, converted in
         * bindValues and in both readEntity overloads.
         */
        public final static Property Enable = new Property(15, Boolean.class, "enable", false, "ENABLE");
        public final static Property MarginType = new Property(16, Integer.class, "marginType", false, "MARGIN_TYPE");
        public final static Property Tradable = new Property(17, Integer.class, "tradable", false, "TRADABLE");
        public final static Property HolidayCataId = new Property(18, Long.class, "holidayCataId", false, "HOLIDAY_CATA_ID");
        public final static Property Source = new Property(19, String.class, "source", false, "SOURCE");
        public final static Property BaseCurrency = new Property(20, String.class, "baseCurrency", false, "BASE_CURRENCY");
        public final static Property ProfitCurrency = new Property(21, String.class, "profitCurrency", false, "PROFIT_CURRENCY");
        public final static Property Volumes = new Property(22, String.class, "volumes", false, "VOLUMES");
        public final static Property DisplayName = new Property(23, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Digits = new Property(24, Integer.class, "digits", false, "DIGITS");
        public final static Property PipsRatio = new Property(25, Integer.class, "pipsRatio", false, "PIPS_RATIO");
        public final static Property StopLevel = new Property(26, Integer.class, "stopLevel", false, "STOP_LEVEL");
        public final static Property MaxstopLevel = new Property(27, Integer.class, "maxstopLevel", false, "MAXSTOP_LEVEL");
        public final static Property VolumesStep = new Property(28, Double.class, "volumesStep", false, "VOLUMES_STEP");
        public final static Property VolumesMin = new Property(29, Double.class, "volumesMin", false, "VOLUMES_MIN");
        public final static Property VolumesMax = new Property(30, Double.class, "volumesMax", false, "VOLUMES_MAX");
        public final static Property ContractSize = new Property(31, Integer.class, "contractSize", false, "CONTRACT_SIZE");
        /**
         * The last ordinal, 32, gives 33 properties in all, so bindValues ends at index 33 and
         * readEntity at offset + 32.
         */
        public final static Property ScheduleDelayMinutes = new Property(32, Integer.class, "scheduleDelayMinutes", false, "SCHEDULE_DELAY_MINUTES");
    };


    /**
     * Builds the DAO without a session; the two-argument form below also hands a DaoSession to
     * AbstractDao.
     */
    public SymbolDao(DaoConfig config) {
        super(config);
    }
    
    public SymbolDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'SYMBOL' (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SYMBOL_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id. An
        // insert that leaves it NULL gets a fresh id, which updateKeyAfterInsert later copies
        // back. No column has NOT NULL or a default, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "'SYMBOL' (" +
                "'SYMBOL_ID' INTEGER PRIMARY KEY ," + // 0: symbolId
                "'UUID' INTEGER," + // 1: uuid
                "'UUTIME' INTEGER," + // 2: uutime
                "'NAME' TEXT," + // 3: name
                "'NAME_TO_PIN_YIN' TEXT," + // 4: nameToPinYin
                "'SYMBOL_CATA_ID' INTEGER," + // 5: symbolCataId
                "'SCHEDULE_CATA_ID' INTEGER," + // 6: scheduleCataId
                "'SEQUENCE' INTEGER," + // 7: sequence
                "'CREATE_TIME' INTEGER," + // 8: createTime
                "'CREATE_USER_ID' INTEGER," + // 9: createUserId
                "'EXPIRY_TIME' INTEGER," + // 10: expiryTime
                "'START_TIME' INTEGER," + // 11: startTime
                "'LONG_SWAP' REAL," + // 12: longSwap
                "'SHORT_SWAP' REAL," + // 13: shortSwap
                "'STATUS' INTEGER," + // 14: status
                "'ENABLE' INTEGER," + // 15: enable
                "'MARGIN_TYPE' INTEGER," + // 16: marginType
                "'TRADABLE' INTEGER," + // 17: tradable
                "'HOLIDAY_CATA_ID' INTEGER," + // 18: holidayCataId
                "'SOURCE' TEXT," + // 19: source
                "'BASE_CURRENCY' TEXT," + // 20: baseCurrency
                "'PROFIT_CURRENCY' TEXT," + // 21: profitCurrency
                "'VOLUMES' TEXT," + // 22: volumes
                "'DISPLAY_NAME' TEXT," + // 23: displayName
                "'DIGITS' INTEGER," + // 24: digits
                "'PIPS_RATIO' INTEGER," + // 25: pipsRatio
                "'STOP_LEVEL' INTEGER," + // 26: stopLevel
                "'MAXSTOP_LEVEL' INTEGER," + // 27: maxstopLevel
                "'VOLUMES_STEP' REAL," + // 28: volumesStep
                "'VOLUMES_MIN' REAL," + // 29: volumesMin
                "'VOLUMES_MAX' REAL," + // 30: volumesMax
                "'CONTRACT_SIZE' INTEGER," + // 31: contractSize
                "'SCHEDULE_DELAY_MINUTES' INTEGER);"); // 32: scheduleDelayMinutes
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw an
        // SQLException; with true the call has no effect in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SYMBOL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Symbol entity) {
        // The statement is reused from one entity to the next, and a null field below is simply
        // left unbound. Clearing first makes such a field NULL instead of keeping the value bound
        // for the previous entity.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one above the Property ordinal: symbolId, ordinal 0, goes to
        // index 1. A null symbolId stays NULL, so SQLite assigns the key on insert.
        Long symbolId = entity.getSymbolId();
        if (symbolId != null) {
            stmt.bindLong(1, symbolId);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(2, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(3, uutime);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String nameToPinYin = entity.getNameToPinYin();
        if (nameToPinYin != null) {
            stmt.bindString(5, nameToPinYin);
        }
 
        Long symbolCataId = entity.getSymbolCataId();
        if (symbolCataId != null) {
            stmt.bindLong(6, symbolCataId);
        }
 
        Long scheduleCataId = entity.getScheduleCataId();
        if (scheduleCataId != null) {
            stmt.bindLong(7, scheduleCataId);
        }
 
        Long sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(8, sequence);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(10, createUserId);
        }
 
        Long expiryTime = entity.getExpiryTime();
        if (expiryTime != null) {
            stmt.bindLong(11, expiryTime);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(12, startTime);
        }
 
        Double longSwap = entity.getLongSwap();
        if (longSwap != null) {
            stmt.bindDouble(13, longSwap);
        }
 
        Double shortSwap = entity.getShortSwap();
        if (shortSwap != null) {
            stmt.bindDouble(14, shortSwap);
        }
 
        // Integer fields are widened and bound with bindLong; for example, a status of 3 binds the
        // long value 3 at index 15.
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(15, status);
        }
 
        Boolean enable = entity.getEnable();
        if (enable != null) {
            // Stored as 1 for true and 0 for false; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(16, enable ? 1l: 0l);
        }
 
        Integer marginType = entity.getMarginType();
        if (marginType != null) {
            stmt.bindLong(17, marginType);
        }
 
        Integer tradable = entity.getTradable();
        if (tradable != null) {
            stmt.bindLong(18, tradable);
        }
 
        Long holidayCataId = entity.getHolidayCataId();
        if (holidayCataId != null) {
            stmt.bindLong(19, holidayCataId);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(20, source);
        }
 
        String baseCurrency = entity.getBaseCurrency();
        if (baseCurrency != null) {
            stmt.bindString(21, baseCurrency);
        }
 
        String profitCurrency = entity.getProfitCurrency();
        if (profitCurrency != null) {
            stmt.bindString(22, profitCurrency);
        }
 
        String volumes = entity.getVolumes();
        if (volumes != null) {
            stmt.bindString(23, volumes);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(24, displayName);
        }
 
        Integer digits = entity.getDigits();
        if (digits != null) {
            stmt.bindLong(25, digits);
        }
 
        Integer pipsRatio = entity.getPipsRatio();
        if (pipsRatio != null) {
            stmt.bindLong(26, pipsRatio);
        }
 
        Integer stopLevel = entity.getStopLevel();
        if (stopLevel != null) {
            stmt.bindLong(27, stopLevel);
        }
 
        Integer maxstopLevel = entity.getMaxstopLevel();
        if (maxstopLevel != null) {
            stmt.bindLong(28, maxstopLevel);
        }
 
        Double volumesStep = entity.getVolumesStep();
        if (volumesStep != null) {
            stmt.bindDouble(29, volumesStep);
        }
 
        Double volumesMin = entity.getVolumesMin();
        if (volumesMin != null) {
            stmt.bindDouble(30, volumesMin);
        }
 
        Double volumesMax = entity.getVolumesMax();
        if (volumesMax != null) {
            stmt.bindDouble(31, volumesMax);
        }
 
        Integer contractSize = entity.getContractSize();
        if (contractSize != null) {
            stmt.bindLong(32, contractSize);
        }
 
        Integer scheduleDelayMinutes = entity.getScheduleDelayMinutes();
        if (scheduleDelayMinutes != null) {
            // Index 33 is the last column, SCHEDULE_DELAY_MINUTES, which has ordinal 32.
            stmt.bindLong(33, scheduleDelayMinutes);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0. Checking isNull first
        // turns a NULL key into a Java null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Symbol readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so this entity's columns may follow other columns
        // in the same row. With offset 5, symbolId comes from column 5 and scheduleDelayMinutes
        // from column 37. Each column is tested with isNull so that SQL NULL becomes Java null,
        // and the arguments must follow the order of the Symbol constructor's parameters exactly.
        Symbol entity = new Symbol(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // symbolId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uuid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // uutime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameToPinYin
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // symbolCataId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // scheduleCataId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // sequence
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // createUserId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // expiryTime
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // startTime
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // longSwap
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // shortSwap
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // status
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // enable
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // marginType
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // tradable
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // holidayCataId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // source
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // baseCurrency
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // profitCurrency
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // volumes
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // displayName
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // digits
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // pipsRatio
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // stopLevel
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // maxstopLevel
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // volumesStep
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // volumesMin
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // volumesMax
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // contractSize
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32) // scheduleDelayMinutes
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Symbol entity, int offset) {
        // Fills an existing entity instead of creating one. Every setter runs, so a NULL column
        // overwrites any earlier value with null.
        entity.setSymbolId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUutime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNameToPinYin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSymbolCataId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setScheduleCataId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setSequence(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setCreateUserId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setExpiryTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setStartTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setLongSwap(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setShortSwap(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setStatus(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        // getShort(...) != 0 maps 0 to false, and 1 or any other nonzero value to true.
        entity.setEnable(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setMarginType(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setTradable(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setHolidayCataId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setSource(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBaseCurrency(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProfitCurrency(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVolumes(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDisplayName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDigits(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setPipsRatio(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setStopLevel(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setMaxstopLevel(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setVolumesStep(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setVolumesMin(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setVolumesMax(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setContractSize(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setScheduleDelayMinutes(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Symbol entity, long rowId) {
        // rowId is the value SQLite assigned to the new row. Because SYMBOL_ID aliases the row id,
        // that value is also the primary key, so the entity now carries the key it was stored
        // under.
        entity.setSymbolId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Symbol entity) {
        // A null entity yields a null key instead of a NullPointerException. Otherwise the result
        // is whatever symbolId the entity holds, which is null for an entity that has not yet been
        // inserted with an assigned id.
        if(entity != null) {
            return entity.getSymbolId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true marks the entity as changeable in place, which lets AbstractDao write the
        // new key back through updateKeyAfterInsert after an insert.
        return true;
    }
    
}
