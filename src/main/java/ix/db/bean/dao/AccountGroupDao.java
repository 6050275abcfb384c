/*
 * Maps AccountGroup objects to rows of the ACCOUNT_GROUP SQLite table by extending greenDAO's
 * AbstractDao, which calls the overridden hooks here. createTable and dropTable manage the schema.
 * On insert or update, the base class calls bindValues to copy entity fields into a prepared
 * statement. On queries, it calls readKey and readEntity to rebuild objects from a cursor, and
 * after an insert it calls updateKeyAfterInsert to store the new row id. All of these depend on
 * one shared column order: a Properties ordinal n is column n in createTable, cursor column offset
 * + n, and statement slot n + 1.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.AccountGroup;

/** DAO for table ACCOUNT_GROUP. */
public class AccountGroupDao extends AbstractDao<AccountGroup, Long> {

    /**
     * The SQL in createTable and dropTable writes the table name out literally instead of using
     * this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "ACCOUNT_GROUP";

    /**
     * Properties of entity AccountGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, the fourth marks the primary key, and the
         * last is the SQL column name. Each ordinal must match its column's place in createTable
         * and readEntity. bindValues uses ordinal + 1, because statement slots start at 1; for
         * example, Name has ordinal 18 and is bound with bindString(19, ...).
         */
        public final static Property AccountGroupId = new Property(0, Long.class, "accountGroupId", true, "ACCOUNT_GROUP_ID");
        public final static Property Uutime = new Property(1, Long.class, "uutime", false, "UUTIME");
        public final static Property Authentication = new Property(2, String.class, "authentication", false, "AUTHENTICATION");
        public final static Property ClearNegative = new Property(3, Long.class, "clearNegative", false, "CLEAR_NEGATIVE");
        public final static Property Companyid = new Property(4, Long.class, "companyid", false, "COMPANYID");
        public final static Property CompanySite = new Property(5, String.class, "companySite", false, "COMPANY_SITE");
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property Company = new Property(7, String.class, "company", false, "COMPANY");
        public final static Property CompanyEmail = new Property(8, String.class, "companyEmail", false, "COMPANY_EMAIL");
        public final static Property Spread = new Property(9, Integer.class, "spread", false, "SPREAD");
        public final static Property CreateUserId = new Property(10, Long.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property Currency = new Property(11, String.class, "currency", false, "CURRENCY");
        /**
         * Declared Boolean but stored in an INTEGER column as 1 or 0, and read back as any nonzero
         * value meaning true.
         */
        public final static Property Enable = new Property(12, Boolean.class, "enable", false, "ENABLE");
        public final static Property Level = new Property(13, String.class, "level", false, "LEVEL");
        public final static Property MarginCallLevel = new Property(14, Long.class, "marginCallLevel", false, "MARGIN_CALL_LEVEL");
        /**
         * Also a Boolean kept as INTEGER 1 or 0, like Enable, even though the name suggests a
         * length.
         */
        public final static Property MinPwdLength = new Property(15, Boolean.class, "minPwdLength", false, "MIN_PWD_LENGTH");
        public final static Property ModiTime = new Property(16, Long.class, "modiTime", false, "MODI_TIME");
        public final static Property ModiUserid = new Property(17, Long.class, "modiUserid", false, "MODI_USERID");
        public final static Property Name = new Property(18, String.class, "name", false, "NAME");
        public final static Property OrderMax = new Property(19, Long.class, "orderMax", false, "ORDER_MAX");
        public final static Property Platform = new Property(20, String.class, "platform", false, "PLATFORM");
        public final static Property Serverid = new Property(21, Long.class, "serverid", false, "SERVERID");
        public final static Property Status = new Property(22, Integer.class, "status", false, "STATUS");
        public final static Property StopOutLevel = new Property(23, Long.class, "stopOutLevel", false, "STOP_OUT_LEVEL");
        public final static Property SupportEmail = new Property(24, String.class, "supportEmail", false, "SUPPORT_EMAIL");
        public final static Property SupportSite = new Property(25, String.class, "supportSite", false, "SUPPORT_SITE");
        public final static Property Type = new Property(26, Integer.class, "type", false, "TYPE");
        public final static Property Uuid = new Property(27, Long.class, "uuid", false, "UUID");
        /**
         * The only Double property here, matched by the single REAL column in createTable and by
         * bindDouble and getDouble in the binding and reading code.
         */
        public final static Property VolumesMax = new Property(28, Double.class, "volumesMax", false, "VOLUMES_MAX");
        public final static Property WeekendLevel = new Property(29, Long.class, "weekendLevel", false, "WEEKEND_LEVEL");
    }


    /**
     * Builds the DAO from a config alone, with no session passed to the base class.
     */
    public AccountGroupDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also passes the session to the base class.
     */
    public AccountGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes a no-op when the table already exists. With
        // false, SQLite reports an error if the table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ACCOUNT_GROUP_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid. A
        // row inserted with a NULL id therefore gets a fresh id, which updateKeyAfterInsert copies
        // back. The column order here must stay in step with Properties, bindValues and
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "'ACCOUNT_GROUP' (" + //
                "'ACCOUNT_GROUP_ID' INTEGER PRIMARY KEY ," + // 0: accountGroupId
                "'UUTIME' INTEGER," + // 1: uutime
                "'AUTHENTICATION' TEXT," + // 2: authentication
                "'CLEAR_NEGATIVE' INTEGER," + // 3: clearNegative
                "'COMPANYID' INTEGER," + // 4: companyid
                "'COMPANY_SITE' TEXT," + // 5: companySite
                "'CREATE_TIME' INTEGER," + // 6: createTime
                "'COMPANY' TEXT," + // 7: company
                "'COMPANY_EMAIL' TEXT," + // 8: companyEmail
                "'SPREAD' INTEGER," + // 9: spread
                "'CREATE_USER_ID' INTEGER," + // 10: createUserId
                "'CURRENCY' TEXT," + // 11: currency
                "'ENABLE' INTEGER," + // 12: enable
                "'LEVEL' TEXT," + // 13: level
                "'MARGIN_CALL_LEVEL' INTEGER," + // 14: marginCallLevel
                "'MIN_PWD_LENGTH' INTEGER," + // 15: minPwdLength
                "'MODI_TIME' INTEGER," + // 16: modiTime
                "'MODI_USERID' INTEGER," + // 17: modiUserid
                "'NAME' TEXT," + // 18: name
                "'ORDER_MAX' INTEGER," + // 19: orderMax
                "'PLATFORM' TEXT," + // 20: platform
                "'SERVERID' INTEGER," + // 21: serverid
                "'STATUS' INTEGER," + // 22: status
                "'STOP_OUT_LEVEL' INTEGER," + // 23: stopOutLevel
                "'SUPPORT_EMAIL' TEXT," + // 24: supportEmail
                "'SUPPORT_SITE' TEXT," + // 25: supportSite
                "'TYPE' INTEGER," + // 26: type
                "'UUID' INTEGER," + // 27: uuid
                "'VOLUMES_MAX' REAL," + // 28: volumesMax
                "'WEEKEND_LEVEL' INTEGER);"); // 29: weekendLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Follows the same pattern as createTable: ifExists adds IF EXISTS, so dropping a missing
        // table does not raise an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ACCOUNT_GROUP'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AccountGroup entity) {
        // The statement is reused, and every null field below is skipped rather than bound.
        // Clearing first makes each skipped slot NULL. Without it, a slot could keep the last
        // entity's value; for example, if entity A had name "x" and entity B has a null name, B
        // would be written with "x".
        stmt.clearBindings();
 
        // When the id is null, slot 1 stays NULL. On insert, SQLite then assigns a new rowid to
        // the INTEGER PRIMARY KEY column.
        Long accountGroupId = entity.getAccountGroupId();
        if (accountGroupId != null) {
            stmt.bindLong(1, accountGroupId);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(2, uutime);
        }
 
        String authentication = entity.getAuthentication();
        if (authentication != null) {
            stmt.bindString(3, authentication);
        }
 
        Long clearNegative = entity.getClearNegative();
        if (clearNegative != null) {
            stmt.bindLong(4, clearNegative);
        }
 
        Long companyid = entity.getCompanyid();
        if (companyid != null) {
            stmt.bindLong(5, companyid);
        }
 
        String companySite = entity.getCompanySite();
        if (companySite != null) {
            stmt.bindString(6, companySite);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(8, company);
        }
 
        String companyEmail = entity.getCompanyEmail();
        if (companyEmail != null) {
            stmt.bindString(9, companyEmail);
        }
 
        // Integer values are widened and bound through bindLong, because the statement has no
        // separate int binder. They are read back with getInt.
        Integer spread = entity.getSpread();
        if (spread != null) {
            stmt.bindLong(10, spread);
        }
 
        Long createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindLong(11, createUserId);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(12, currency);
        }
 
        Boolean enable = entity.getEnable();
        if (enable != null) {
            // true is stored as 1 and false as 0. readEntity turns any nonzero stored value back
            // into true.
            stmt.bindLong(13, enable ? 1L: 0L);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(14, level);
        }
 
        Long marginCallLevel = entity.getMarginCallLevel();
        if (marginCallLevel != null) {
            stmt.bindLong(15, marginCallLevel);
        }
 
        Boolean minPwdLength = entity.getMinPwdLength();
        if (minPwdLength != null) {
            // Stored the same way as enable: 1 for true, 0 for false.
            stmt.bindLong(16, minPwdLength ? 1L: 0L);
        }
 
        Long modiTime = entity.getModiTime();
        if (modiTime != null) {
            stmt.bindLong(17, modiTime);
        }
 
        Long modiUserid = entity.getModiUserid();
        if (modiUserid != null) {
            stmt.bindLong(18, modiUserid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(19, name);
        }
 
        Long orderMax = entity.getOrderMax();
        if (orderMax != null) {
            stmt.bindLong(20, orderMax);
        }
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(21, platform);
        }
 
        Long serverid = entity.getServerid();
        if (serverid != null) {
            stmt.bindLong(22, serverid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(23, status);
        }
 
        Long stopOutLevel = entity.getStopOutLevel();
        if (stopOutLevel != null) {
            stmt.bindLong(24, stopOutLevel);
        }
 
        String supportEmail = entity.getSupportEmail();
        if (supportEmail != null) {
            stmt.bindString(25, supportEmail);
        }
 
        String supportSite = entity.getSupportSite();
        if (supportSite != null) {
            stmt.bindString(26, supportSite);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(27, type);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(28, uuid);
        }
 
        Double volumesMax = entity.getVolumesMax();
        if (volumesMax != null) {
            // The double is bound as-is into the REAL column, not as a long.
            stmt.bindDouble(29, volumesMax);
        }
 
        Long weekendLevel = entity.getWeekendLevel();
        if (weekendLevel != null) {
            // Slot 30 is the last one, which is weekendLevel's ordinal 29 plus 1. The 30 slots
            // here match the 30 columns created by createTable.
            stmt.bindLong(30, weekendLevel);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is in the first column of this entity's block, starting at offset. A NULL there
        // yields a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AccountGroup readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, passing arguments in ordinal
        // order. Column offset + n feeds ordinal n. Each isNull check keeps a NULL column as a
        // null boxed value instead of reading it as a primitive. Boolean columns are rebuilt by
        // testing getShort against 0.
        AccountGroup entity = new AccountGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountGroupId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uutime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authentication
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // clearNegative
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // companyid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // companySite
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // company
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // companyEmail
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // spread
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // createUserId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // currency
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // enable
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // level
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // marginCallLevel
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // minPwdLength
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // modiTime
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // modiUserid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // name
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // orderMax
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // platform
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // serverid
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // status
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // stopOutLevel
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // supportEmail
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // supportSite
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // type
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // uuid
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // volumesMax
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29) // weekendLevel
        );
        // The caller receives a newly built object, with no link to any earlier instance.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccountGroup entity, int offset) {
        // This overload refills an existing object instead of creating one. Every field is
        // overwritten, including the id, and NULL columns set the field to null. As a result, no
        // value from the object's earlier state survives.
        entity.setAccountGroupId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUutime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAuthentication(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClearNegative(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCompanyid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCompanySite(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCompany(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompanyEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpread(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCreateUserId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCurrency(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Same boolean decoding as the constructor path: any nonzero stored value becomes true.
        entity.setEnable(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setLevel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMarginCallLevel(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        // Decoded the same way as enable, so 0 gives false and any other number gives true.
        entity.setMinPwdLength(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setModiTime(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setModiUserid(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOrderMax(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setPlatform(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setServerid(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setStatus(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setStopOutLevel(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setSupportEmail(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSupportSite(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setType(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setUuid(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setVolumesMax(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setWeekendLevel(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AccountGroup entity, long rowId) {
        // The rowid SQLite assigned to the new row is written into the entity, so getKey then
        // returns the same id as the stored row. The same value is returned as the key.
        entity.setAccountGroupId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccountGroup entity) {
        // A null entity gives a null key instead of failing on the getter call.
        if(entity != null) {
            return entity.getAccountGroupId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated in place,
        // not only inserted and read.
        return true;
    }
    
}
