/*
 * Maps AccountGroupSymbolCata entities to rows of one SQLite table through greenDAO's AbstractDao,
 * with a nullable Long primary key. createTable and dropTable handle the schema. bindValues writes
 * an entity into a prepared insert or update statement. The two readEntity methods and readKey
 * read cursor rows back into entities. Column positions are shared by the CREATE statement, the
 * Properties ordinals, the bind indices and the cursor offsets, so any column change has to be
 * made in all four places.
 */
package ix.db.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import ix.db.bean.AccountGroupSymbolCata;

/** 
 * DAO for table "ACCOUNT_GROUP_SYMBOL_CATA".
*/
public class AccountGroupSymbolCataDao extends AbstractDao<AccountGroupSymbolCata, Long> {

	/**
	 * Same table name as the one written out in the createTable and dropTable SQL, so renaming it
	 * means changing all three.
	 */
	public static final String TABLENAME = "ACCOUNT_GROUP_SYMBOL_CATA";

	/**
	 * Properties of entity AccountGroupSymbolCata.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * Each ordinal is the cursor offset used by readEntity and is one less than the bind index
		 * used by bindValues, so 0 here is bind index 1. Only this property is flagged as the
		 * primary key.
		 */
		public final static Property AccountGroupSymbolCataId = new Property(
				0, Long.class, "AccountGroupSymbolCataId", true,
				"ACCOUNT_GROUP_SYMBOL_CATA_ID");
		public final static Property AccountGroupid = new Property(1,
				Long.class, "accountGroupid", false, "ACCOUNT_GROUPID");
		public final static Property Commission = new Property(2, Integer.class,
				"commission", false, "COMMISSION");
		public final static Property Status = new Property(3, Integer.class,
				"status", false, "STATUS");
		public final static Property Type = new Property(4, Integer.class,
				"type", false, "TYPE");
		public final static Property SymbolCataid = new Property(5, Long.class,
				"symbolCataid", false, "SYMBOL_CATAID");
		public final static Property Symbolid = new Property(6, Long.class,
				"symbolid", false, "SYMBOLID");
		public final static Property Uuid = new Property(7, Long.class, "uuid",
				false, "UUID");
		public final static Property Uutime = new Property(8, Long.class,
				"uutime", false, "UUTIME");
		public final static Property Spread = new Property(9, Integer.class,
				"spread", false, "SPREAD");
	};

	public AccountGroupSymbolCataDao(DaoConfig config) {
		super(config);
	}

	/**
	 * The session variant is the one greenDAO uses when a DaoSession builds its DAOs.
	 */
	public AccountGroupSymbolCataDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ..." and does
		// nothing on an existing table; with false it fails if the table exists.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// The id is declared as INTEGER PRIMARY KEY, so SQLite treats it as the rowid and assigns
		// a value when the id is NULL. Every other column is a plain nullable INTEGER.
		db.execSQL("CREATE TABLE " + constraint + "'ACCOUNT_GROUP_SYMBOL_CATA' ("
				+ "'ACCOUNT_GROUP_SYMBOL_CATA_ID' INTEGER PRIMARY KEY ,"
				+ "'ACCOUNT_GROUPID' INTEGER," + "'COMMISSION' INTEGER,"
				+ "'STATUS' INTEGER," + "'TYPE' INTEGER,"
				+ "'SYMBOL_CATAID' INTEGER," + "'SYMBOLID' INTEGER,"
				+ "'UUID' INTEGER," + "'UUTIME' INTEGER," + "'SPREAD' INTEGER);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// With ifExists false, dropping a missing table throws.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "")
				+ "'ACCOUNT_GROUP_SYMBOL_CATA'";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	protected void bindValues(SQLiteStatement stmt,
			AccountGroupSymbolCata entity) {
		// The statement is reused for many entities, and a parameter left unbound counts as NULL.
		// Clearing first stops a value from the previous entity leaking into a field that is null
		// on this one.
		stmt.clearBindings();

		Long AccountGroupSymbolCataId = entity.getAccountGroupSymbolCataId();
		if (AccountGroupSymbolCataId != null) {
			// A null id leaves parameter 1 NULL, so on insert SQLite assigns the next rowid.
			stmt.bindLong(1, AccountGroupSymbolCataId);
		}

		Long accountGroupid = entity.getAccountGroupid();
		if (accountGroupid != null) {
			stmt.bindLong(2, accountGroupid);
		}

		Integer commission = entity.getCommission();
		if (commission != null) {
			// Integer fields are widened to long for binding, because SQLiteStatement has no int
			// binder.
			stmt.bindLong(3, commission);
		}

		Integer status = entity.getStatus();
		if (status != null) {
			stmt.bindLong(4, status);
		}

		Integer type = entity.getType();
		if (type != null) {
			stmt.bindLong(5, type);
		}

		Long symbolCataid = entity.getSymbolCataid();
		if (symbolCataid != null) {
			stmt.bindLong(6, symbolCataid);
		}

		Long symbolid = entity.getSymbolid();
		if (symbolid != null) {
			stmt.bindLong(7, symbolid);
		}

		Long uuid = entity.getUuid();
		if (uuid != null) {
			stmt.bindLong(8, uuid);
		}

		Long uutime = entity.getUutime();
		if (uutime != null) {
			stmt.bindLong(9, uutime);
		}

		Integer spread = entity.getSpread();
		if (spread != null) {
			stmt.bindLong(10, spread);
		}
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// The key is the first of this entity's columns, relative to offset, which lets it be read
		// from joined queries where this table's columns start later.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public AccountGroupSymbolCata readEntity(Cursor cursor, int offset) {
		// Constructor arguments follow the column order 0 to 9. Each SQL NULL becomes a Java null
		// instead of the 0 that getLong or getInt would return.
		AccountGroupSymbolCata entity = new AccountGroupSymbolCata(//
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // AccountGroupSymbolCataId
				cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountGroupid
				cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // commission
				cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
				cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
				cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // symbolCataid
				cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // symbolid
				cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // uuid
				cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // uutime
				cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // spread
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, AccountGroupSymbolCata entity,
			int offset) {
		// Overwrites every field of the existing entity, including setting to null the fields
		// whose columns are NULL.
		entity.setAccountGroupSymbolCataId(cursor.isNull(offset + 0) ? null
				: cursor.getLong(offset + 0));
		entity.setAccountGroupid(cursor.isNull(offset + 1) ? null : cursor
				.getLong(offset + 1));
		entity.setCommission(cursor.isNull(offset + 2) ? null : cursor
				.getInt(offset + 2));
		entity.setStatus(cursor.isNull(offset + 3) ? null : cursor
				.getInt(offset + 3));
		entity.setType(cursor.isNull(offset + 4) ? null : cursor
				.getInt(offset + 4));
		entity.setSymbolCataid(cursor.isNull(offset + 5) ? null : cursor
				.getLong(offset + 5));
		entity.setSymbolid(cursor.isNull(offset + 6) ? null : cursor
				.getLong(offset + 6));
		entity.setUuid(cursor.isNull(offset + 7) ? null : cursor
				.getLong(offset + 7));
		entity.setUutime(cursor.isNull(offset + 8) ? null : cursor
				.getLong(offset + 8));
		entity.setSpread(cursor.isNull(offset + 9) ? null : cursor
				.getInt(offset + 9));
	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(AccountGroupSymbolCata entity,
			long rowId) {
		// After an insert that got rowid 42, the entity's id becomes 42 and 42 is returned as its
		// key, even if the id was null before.
		entity.setAccountGroupSymbolCataId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(AccountGroupSymbolCata entity) {
		// A null entity gives a null key instead of throwing.
		return entity != null ? entity.getAccountGroupSymbolCataId() : null;
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable() {
		// True allows greenDAO to run UPDATE statements on existing rows of this table.
		return true;
	}
}
