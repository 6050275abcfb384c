/*
 * Persists User objects as rows of a twenty-one-column SQLite table keyed by USER_ID, through
 * greenDAO's AbstractDao with a Long key. Long and Integer fields are stored as INTEGER, String
 * fields as TEXT, and the two byte[] fields as BLOB. bindValues writes an entity into a prepared
 * statement, and readKey and the two readEntity methods read rows back from a cursor. All of
 * these, and createTable, depend on the column order fixed by the ordinals in Properties. Every
 * non-key column may be NULL, and a null field is written and read back as NULL.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.User;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag. readKey, getKey and updateKeyAfterInsert all
         * work on this property.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "USER_ID");
        public final static Property Uuid = new Property(1, Long.class, "uuid", false, "UUID");
        public final static Property Uutime = new Property(2, Long.class, "uutime", false, "UUTIME");
        public final static Property Country = new Property(3, String.class, "country", false, "COUNTRY");
        public final static Property State = new Property(4, String.class, "state", false, "STATE");
        public final static Property Facebook = new Property(5, String.class, "facebook", false, "FACEBOOK");
        public final static Property Google = new Property(6, String.class, "google", false, "GOOGLE");
        /**
         * A byte[] property, stored in a BLOB column. It is bound with bindBlob and read with
         * getBlob rather than the string methods.
         */
        public final static Property PwdPhone = new Property(7, byte[].class, "pwdPhone", false, "PWD_PHONE");
        public final static Property Qq = new Property(8, String.class, "qq", false, "QQ");
        public final static Property Wechat = new Property(9, String.class, "wechat", false, "WECHAT");
        public final static Property Weibo = new Property(10, String.class, "weibo", false, "WEIBO");
        public final static Property Zipcode = new Property(11, String.class, "zipcode", false, "ZIPCODE");
        /**
         * Status is the only Integer property. It is widened to long for binding and read back
         * with getInt.
         */
        public final static Property Status = new Property(12, Integer.class, "status", false, "STATUS");
        public final static Property CustomerNo = new Property(13, String.class, "customerNo", false, "CUSTOMER_NO");
        public final static Property Name = new Property(14, String.class, "name", false, "NAME");
        /**
         * The second byte[] property, handled the same way as PwdPhone through bindBlob and
         * getBlob.
         */
        public final static Property PwdMaster = new Property(15, byte[].class, "pwdMaster", false, "PWD_MASTER");
        /**
         * CompanyId is the only Long property apart from the key, uuid and uutime.
         */
        public final static Property CompanyId = new Property(16, Long.class, "companyId", false, "COMPANY_ID");
        public final static Property Company = new Property(17, String.class, "company", false, "COMPANY");
        public final static Property Email = new Property(18, String.class, "email", false, "EMAIL");
        public final static Property Phone = new Property(19, String.class, "phone", false, "PHONE");
        public final static Property CompanyToken = new Property(20, String.class, "companyToken", false, "COMPANY_TOKEN");
    };


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes USER_ID an alias of SQLite's rowid, and there is no
        // AUTOINCREMENT, so a freed largest key can be given out again. When ifNotExists is true,
        // an existing USER table keeps its old columns.
        db.execSQL("CREATE TABLE " + constraint + "'USER' (" + //
                "'USER_ID' INTEGER PRIMARY KEY ," + // 0: userId
                "'UUID' INTEGER," + // 1: uuid
                "'UUTIME' INTEGER," + // 2: uutime
                "'COUNTRY' TEXT," + // 3: country
                "'STATE' TEXT," + // 4: state
                "'FACEBOOK' TEXT," + // 5: facebook
                "'GOOGLE' TEXT," + // 6: google
                "'PWD_PHONE' BLOB," + // 7: pwdPhone
                "'QQ' TEXT," + // 8: qq
                "'WECHAT' TEXT," + // 9: wechat
                "'WEIBO' TEXT," + // 10: weibo
                "'ZIPCODE' TEXT," + // 11: zipcode
                "'STATUS' INTEGER," + // 12: status
                "'CUSTOMER_NO' TEXT," + // 13: customerNo
                "'NAME' TEXT," + // 14: name
                "'PWD_MASTER' BLOB," + // 15: pwdMaster
                "'COMPANY_ID' INTEGER," + // 16: companyId
                "'COMPANY' TEXT," + // 17: company
                "'EMAIL' TEXT," + // 18: email
                "'PHONE' TEXT," + // 19: phone
                "'COMPANY_TOKEN' TEXT);"); // 20: companyToken
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and USER is absent, execSQL throws an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Resets all twenty-one parameters to NULL first, so each null field skipped below is
        // stored as NULL instead of a value left bound on this statement.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            // A null userId leaves index 1 NULL, and SQLite then assigns the key. Every bind index
            // is the property ordinal plus one.
            stmt.bindLong(1, userId);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(2, uuid);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(3, uutime);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(4, country);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
 
        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(6, facebook);
        }
 
        String google = entity.getGoogle();
        if (google != null) {
            stmt.bindString(7, google);
        }
 
        byte[] pwdPhone = entity.getPwdPhone();
        if (pwdPhone != null) {
            // Binds the bytes at index 8, into the PWD_PHONE BLOB column. A null array is skipped
            // and stays NULL.
            stmt.bindBlob(8, pwdPhone);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(9, qq);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(10, wechat);
        }
 
        String weibo = entity.getWeibo();
        if (weibo != null) {
            stmt.bindString(11, weibo);
        }
 
        String zipcode = entity.getZipcode();
        if (zipcode != null) {
            stmt.bindString(12, zipcode);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer status is unboxed and widened to long. For example, status 3 binds as 3L
            // at index 13.
            stmt.bindLong(13, status);
        }
 
        String customerNo = entity.getCustomerNo();
        if (customerNo != null) {
            stmt.bindString(14, customerNo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(15, name);
        }
 
        byte[] pwdMaster = entity.getPwdMaster();
        if (pwdMaster != null) {
            // Binds the second byte array at index 16, which is ordinal 15 plus one, into
            // PWD_MASTER.
            stmt.bindBlob(16, pwdMaster);
        }
 
        Long companyId = entity.getCompanyId();
        if (companyId != null) {
            // companyId is a Long and binds at index 17, the only INTEGER column after STATUS.
            stmt.bindLong(17, companyId);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(18, company);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(19, email);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(20, phone);
        }
 
        String companyToken = entity.getCompanyToken();
        if (companyToken != null) {
            // Index 21 is the highest bind index, matching ordinal 20, the last of the 21 columns.
            stmt.bindString(21, companyToken);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. With offset 4 the key is
        // read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The constructor takes all 21 values in column order. At offset 0, pwdPhone comes from
        // column 7 through getBlob, status from column 12 through getInt, and companyToken from
        // column 20. Any SQL NULL becomes a null field.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uuid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // uutime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // country
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // state
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // facebook
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // google
            cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7), // pwdPhone
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // qq
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // wechat
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // weibo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // zipcode
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // customerNo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // name
            cursor.isNull(offset + 15) ? null : cursor.getBlob(offset + 15), // pwdMaster
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // companyId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // company
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // email
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // phone
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // companyToken
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites all twenty-one fields of an existing instance in place, using the same
        // offsets and getters as the constructor call above.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUutime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCountry(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFacebook(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoogle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // BLOB columns are read with getBlob, so the field receives a byte array, or null when the
        // column is NULL.
        entity.setPwdPhone(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setQq(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWechat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWeibo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setZipcode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setCustomerNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPwdMaster(cursor.isNull(offset + 15) ? null : cursor.getBlob(offset + 15));
        entity.setCompanyId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setCompany(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEmail(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPhone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCompanyToken(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // Writes the row id returned by the insert back as userId. For an INTEGER PRIMARY KEY
        // column, the row id equals the key.
        entity.setUserId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
        // Returns null for a null entity, and also for one whose userId has not been set yet.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports that the entity's fields can be set, which updateKeyAfterInsert and the in-place
        // readEntity both depend on.
        return true;
    }
    
}
