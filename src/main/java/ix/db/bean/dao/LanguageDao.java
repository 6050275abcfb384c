/*
 * Maps Language objects to rows of the LANGUAGE table through greenDAO's AbstractDao, keyed by the
 * nullable Long languageId. Properties, the CREATE TABLE column list, bindValues and both
 * readEntity methods all walk the same eight columns in the same order. So property ordinal n is
 * SQL column n, statement parameter n + 1 and cursor position offset + n. The base class calls
 * bindValues to write a row, readKey and readEntity to turn a cursor row back into an object, and
 * updateKeyAfterInsert to copy the row id SQLite assigned into the entity.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.Language;

/** 
 * DAO for table "LANGUAGE".
*/
public class LanguageDao extends AbstractDao<Language, Long> {

    /**
     * Must stay equal to the table name quoted inside createTable and dropTable, since queries
     * built from this constant target the table those methods create.
     */
    public static final String TABLENAME = "LANGUAGE";

    /**
     * Properties of entity Language.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; every ordinal must equal its column's position
         * in createTable, because reads use offset plus ordinal and binds use ordinal plus one.
         */
        public final static Property LanguageId = new Property(0, Long.class, "languageId", true, "LANGUAGE_ID");
        public final static Property Uutime = new Property(1, Long.class, "uutime", false, "UUTIME");
        public final static Property Country = new Property(2, String.class, "country", false, "COUNTRY");
        /**
         * Example of the mapping: ordinal 3 is KEYID, bound as parameter 4 in bindValues and read
         * at offset + 3 in readEntity.
         */
        public final static Property Keyid = new Property(3, Long.class, "keyid", false, "KEYID");
        public final static Property NameSpace = new Property(4, String.class, "nameSpace", false, "NAME_SPACE");
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        public final static Property Uuid = new Property(6, Long.class, "uuid", false, "UUID");
        public final static Property Value = new Property(7, String.class, "value", false, "VALUE");
    };


    public LanguageDao(DaoConfig config) {
        super(config);
    }
    
    public LanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'LANGUAGE' (...),
        // so running it on a schema that already has the table does nothing instead of raising an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LANGUAGE_ID is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting a
        // null id makes SQLite pick one; no column is NOT NULL, matching the nullable wrapper
        // types on the entity.
        db.execSQL("CREATE TABLE " + constraint + "'LANGUAGE' (" + //
                "'LANGUAGE_ID' INTEGER PRIMARY KEY ," + // 0: languageId
                "'UUTIME' INTEGER," + // 1: uutime
                "'COUNTRY' TEXT," + // 2: country
                "'KEYID' INTEGER," + // 3: keyid
                "'NAME_SPACE' TEXT," + // 4: nameSpace
                "'STATUS' INTEGER," + // 5: status
                "'UUID' INTEGER," + // 6: uuid
                "'VALUE' TEXT);"); // 7: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LANGUAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Language entity) {
        // The statement is reused from entity to entity; clearing first makes every field skipped
        // below go in as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, i.e. NULL, which lets SQLite assign the key during
        // an insert.
        Long languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindLong(1, languageId);
        }
 
        Long uutime = entity.getUutime();
        if (uutime != null) {
            stmt.bindLong(2, uutime);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }
 
        Long keyid = entity.getKeyid();
        if (keyid != null) {
            stmt.bindLong(4, keyid);
        }
 
        String nameSpace = entity.getNameSpace();
        if (nameSpace != null) {
            stmt.bindString(5, nameSpace);
        }
 
        Integer status = entity.getStatus();
        // SQLiteStatement has no int binder, so the Integer status is widened and bound with
        // bindLong.
        if (status != null) {
            stmt.bindLong(6, status);
        }
 
        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(7, uuid);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(8, value);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset + 0; a NULL
        // column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Language readEntity(Cursor cursor, int offset) {
        // offset lets the entity start anywhere in a wider cursor row: with offset 3, languageId
        // comes from column 3 and value from column 10. Each isNull check keeps SQL NULL as Java
        // null instead of the 0 or empty value a plain getter would return.
        Language entity = new Language( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // languageId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uutime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // country
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // keyid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameSpace
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // uuid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Language entity, int offset) {
        // Overwrites every field of an existing instance from the row; columns that are NULL set
        // the field to null rather than leaving its old value.
        entity.setLanguageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUutime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCountry(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setNameSpace(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUuid(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setValue(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Language entity, long rowId) {
        // Because LANGUAGE_ID is the rowid, rowId equals the stored key: an insert with a null id
        // that SQLite numbers 42 leaves languageId 42 on the entity, and an explicit id 7 comes
        // back as 7.
        entity.setLanguageId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Language entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLanguageId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports the entity as modifiable, which the base class checks before writing the new key
        // back through updateKeyAfterInsert.
        return true;
    }
    
}
