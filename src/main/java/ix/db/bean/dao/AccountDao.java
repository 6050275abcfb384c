/*
 * Maps Account objects to and from rows of the ACCOUNT SQLite table on top of greenDAO's
 * AbstractDao. Properties fixes each column's ordinal, Java type and column name; createTable and
 * dropTable run the DDL; bindValues writes an entity into a prepared statement; readKey and both
 * readEntity methods read a cursor row starting at a given offset. The column order in Properties,
 * the CREATE statement, the bind indexes and the reader offsets must stay identical, because each
 * maps ordinal n to bind index n+1 and cursor column offset+n. ACCOUNT_ID is the key, and
 * updateKeyAfterInsert writes the generated row id back into the entity.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.Account;

/**
 * DAO for table "ACCOUNT".
*/
public class AccountDao extends AbstractDao<Account, Long> {

    /**
     * The DDL strings below spell out 'ACCOUNT' themselves rather than using this constant, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "ACCOUNT";

    /**
     * Properties of entity Account.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal is the number the readers add to the cursor offset.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", false, "USER_ID");
        public final static Property Etype = new Property(1, Integer.class, "etype", false, "ETYPE");
        /**
         * The only property flagged as primary key, so its ordinal 2 is why readKey reads offset+2
         * and bindValues binds it at index 3.
         */
        public final static Property AccountId = new Property(2, Long.class, "accountId", true, "ACCOUNT_ID");
        public final static Property Uuid = new Property(3, Long.class, "uuid", false, "UUID");
        public final static Property Uutime = new Property(4, Long.class, "uutime", false, "UUTIME");
        public final static Property AccountGroupid = new Property(5, Long.class, "accountGroupid", false, "ACCOUNT_GROUPID");
        public final static Property Enable = new Property(6, Integer.class, "enable", false, "ENABLE");
        public final static Property Balance = new Property(7, Double.class, "balance", false, "BALANCE");
        public final static Property Credit = new Property(8, Double.class, "credit", false, "CREDIT");
        public final static Property Equity = new Property(9, Double.class, "equity", false, "EQUITY");
        public final static Property FreeMargin = new Property(10, Double.class, "freeMargin", false, "FREE_MARGIN");
        public final static Property LastDealid = new Property(11, Long.class, "lastDealid", false, "LAST_DEALID");
        public final static Property ActiveTime = new Property(12, Long.class, "activeTime", false, "ACTIVE_TIME");
        public final static Property AccountNo = new Property(13, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property Volumes = new Property(14, Double.class, "volumes", false, "VOLUMES");
        public final static Property Positions = new Property(15, Integer.class, "positions", false, "POSITIONS");
        public final static Property CompanyToken = new Property(16, String.class, "companyToken", false, "COMPANY_TOKEN");
    };


    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to AbstractDao.
     */
    public AccountDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO and also hands the DaoSession to AbstractDao.
     */
    public AccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(android.database.sqlite.SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS 'ACCOUNT' (...", so
        // repeating the call is harmless; with false SQLite raises an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ACCOUNT_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
        // inserting with a NULL id makes SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "'ACCOUNT' (" +
                "'USER_ID' INTEGER," + // 0: userId
                "'ETYPE' INTEGER," + // 1: etype
                "'ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 2: accountId
                "'UUID' INTEGER," + // 3: uuid
                "'UUTIME' INTEGER," + // 4: uutime
                "'ACCOUNT_GROUPID' INTEGER," + // 5: accountGroupid
                "'ENABLE' INTEGER," + // 6: enable
                "'BALANCE' REAL," + // 7: balance
                "'CREDIT' REAL," + // 8: credit
                "'EQUITY' REAL," + // 9: equity
                "'FREE_MARGIN' REAL," + // 10: freeMargin
                "'LAST_DEALID' INTEGER," + // 11: lastDealid
                "'ACTIVE_TIME' INTEGER," + // 12: activeTime
                "'ACCOUNT_NO' TEXT," + // 13: accountNo
                "'VOLUMES' REAL," + // 14: volumes
                "'POSITIONS' INTEGER," + // 15: positions
                "'COMPANY_TOKEN' TEXT);"); // 16: companyToken
    }

    /** Drops the underlying database table. */
    public static void dropTable(android.database.sqlite.SQLiteDatabase db, boolean ifExists) {
        // For example, ifExists true yields "DROP TABLE IF EXISTS 'ACCOUNT'", which does nothing
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ACCOUNT'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Account entity) {
        // The statement can be reused across entities. Clearing first resets every parameter to
        // NULL, so a field skipped below because it is null is stored as NULL and does not keep
        // the previous entity's value.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            // SQLite parameters are 1-based, so userId at ordinal 0 goes to index 1, and each
            // later field is bound at its ordinal plus one.
            stmt.bindLong(1, userId);
        }
 
        Integer etype = entity.getEtype();
        if (etype != null) {
            // Integer fields are widened to long for bindLong; the readers narrow them back with
            // getInt.
            stmt.bindLong(2, etype);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            // When accountId is null, index 3 stays NULL and SQLite generates the key;
            // updateKeyAfterInsert then stores it.
            stmt.bindLong(3, accountId);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(4, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(5, uutime);
        }
 
        Long accountGroupid = entity.getAccountGroupid();
        if (accountGroupid != null) {
            stmt.bindLong(6, accountGroupid);
        }
 
        Integer enable = entity.getEnable();
        if (enable != null) {
            stmt.bindLong(7, enable);
        }
 
        Double balance = entity.getBalance();
        if (balance != null) {
            // Double fields go into REAL columns through bindDouble.
            stmt.bindDouble(8, balance);
        }
 
        Double credit = entity.getCredit();
        if (credit != null) {
            stmt.bindDouble(9, credit);
        }
 
        Double equity = entity.getEquity();
        if (equity != null) {
            stmt.bindDouble(10, equity);
        }
 
        Double freeMargin = entity.getFreeMargin();
        if (freeMargin != null) {
            stmt.bindDouble(11, freeMargin);
        }
 
        Long lastDealid = entity.getLastDealid();
        if (lastDealid != null) {
            stmt.bindLong(12, lastDealid);
        }
 
        Long activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindLong(13, activeTime);
        }
 
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            // String fields are bound as TEXT.
            stmt.bindString(14, accountNo);
        }
 
        Double volumes = entity.getVolumes();
        if (volumes != null) {
            stmt.bindDouble(15, volumes);
        }
 
        Integer positions = entity.getPositions();
        if (positions != null) {
            stmt.bindLong(16, positions);
        }
 
        String companyToken = entity.getCompanyToken();
        if (companyToken != null) {
            // The last index, 17, matches ordinal 16, giving 17 parameters in all.
            stmt.bindString(17, companyToken);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets these columns start partway through a wider cursor row. A NULL key
        // column returns null instead of a number.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the ordinals exactly. Each column is checked with
        // isNull first so a SQL NULL becomes a Java null rather than whatever getLong, getInt or
        // getDouble would give for it.
        Account entity = new Account(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // etype
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // uuid
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // uutime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // accountGroupid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // enable
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // balance
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // credit
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // equity
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // freeMargin
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // lastDealid
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // activeTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // accountNo
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // volumes
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // positions
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // companyToken
        );
        // The result is a new instance; the overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Account entity, int offset) {
        // Uses the same offset and NULL handling as the constructor path, but overwrites every
        // field of the given entity in place, including setting fields to null.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEtype(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUuid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUutime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAccountGroupid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setEnable(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setBalance(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setCredit(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setEquity(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setFreeMargin(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setLastDealid(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setActiveTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setAccountNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVolumes(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setPositions(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCompanyToken(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }
     
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Account entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Because ACCOUNT_ID is the rowid alias,
        // this copies the generated key into the entity and returns it as the key.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Account entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that Account rows may be updated in place.
        return true;
    }

}
