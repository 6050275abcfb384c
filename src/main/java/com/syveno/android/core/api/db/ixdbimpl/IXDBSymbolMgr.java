/*
 * Stores and reads trading symbols in a local SQLite table through a greenDAO session, converting
 * between the protobuf item_symbol message and the Symbol entity. Writes turn messages into
 * entities with protobufToSymbol and hand them to the base class's insert helpers. Reads either
 * use greenDAO query builders and convert back with symbolToProtobuf, or run raw SQL and parse
 * each cursor row with parseToPb or parseSymbolToIxHqModel. Most reads keep only rows with STATUS
 * 0 and ENABLE 1. querySymbolPage sets Constant.CurrentAccountIfNeedAuthor as a side effect, and
 * fuzzyQuerySymbolAdditon reads that flag to decide whether results are limited to the account
 * group, so search follows whatever the last page query set.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBSymbolDao;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.IxHqUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.trade.adapter.IxHqModel;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSymbol.item_symbol;
import ix.IxItemSymbolCata.item_symbol_cata;
import ix.IxItemSymbolLabel.item_symbol_label;
import ix.db.bean.Symbol;
import ix.db.bean.dao.SymbolDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the base class for mDaoManagerImpl, context and the insert, delete and queryAll
 * helpers; each method fetches the DAO session again instead of caching it.
 */
public class IXDBSymbolMgr extends IXDBBaseDaoMgr<Symbol> implements IXDBSymbolDao {

	public IXDBSymbolMgr(Context mContext) {
		super(mContext);
	}

	@Override
	public boolean saveSymbol(@Nullable item_symbol pbItem) {
		boolean isSucc = false;

		if (pbItem != null) {
			Symbol item = protobufToSymbol(pbItem);
			if (item != null) {
				isSucc = insertOrReplace(item);
				IXUtils.notifyUI(context, "com.syveno.android.symbol_update_db_finish");
			}
		}
		return isSucc;
	}

	@Override
	public boolean saveBatchSymbol(@Nullable List<item_symbol> pb_symbols) {
		boolean isSucc = false;

		if (pb_symbols != null && pb_symbols.size() > 0) {
			int count = pb_symbols.size();
			List<Symbol> symbols = new ArrayList<Symbol>();
			for (int i = 0; i < count; i++) {
				item_symbol pb_symbol = pb_symbols.get(i);
				Symbol symbol = protobufToSymbol(pb_symbol);
				symbols.add(symbol);
			}

			isSucc = insertMultObject(symbols);

			long timestamp = System.currentTimeMillis();
		}
		return isSucc;
	}

	@Override
	public boolean saveBatchSymbolInfos(@Nullable List<item_symbol> item_symbols, item_symbol uuidMaxRecord) {
		boolean isSucc = false;

		if (item_symbols != null && item_symbols.size() != 0) {
			List<Symbol> symbols = protobufToSymbol(item_symbols);
			isSucc = insertMultObject(symbols);
		}

		return isSucc;
	}

	@Override
	public boolean updateBatchSymbolInfos(@Nullable List<item_symbol> item_symbols) {
		boolean isSucc = false;

		if (item_symbols != null && item_symbols.size() != 0) {
			List<Symbol> symbols = protobufToSymbol(item_symbols);
			isSucc = insertMultObject(symbols);
		}

		return isSucc;
	}

	@Override
	public boolean updateSymbolInfos(@Nullable item_symbol pb_symbol) {
		boolean isSucc = false;

		if (null == pb_symbol)
			return isSucc;

		Symbol symbol = protobufToSymbol(pb_symbol);
		isSucc = insertOrReplace(symbol);

		return isSucc;
	}

	@Override
	@Nullable
	public List<item_symbol> queryAllSymbols() {
		List<item_symbol> pb_symbols = null;

		SymbolDao symbolDao = mDaoManagerImpl.getDaoSession().getSymbolDao();
		QueryBuilder<Symbol> qb = symbolDao.queryBuilder();
		//参照文档上写的，可通过querybuilder.where中的多参数来构建生成条件表达式，省略调用时重复使用where
		qb.where(SymbolDao.Properties.Status.eq(0), SymbolDao.Properties.Enable.eq(1));
		List<Symbol> listsymbols = qb.list();
		pb_symbols = symbolToProtobuf(listsymbols);

		return pb_symbols;
	}
	/**
	 * Returns the ids of active symbols in one category. No match gives an empty list, and any
	 * exception gives null, so callers must tell the two apart. The query has no ORDER BY, so the
	 * id order is whatever SQLite returns.
	 */
	public List<Long> querySymbols(long cataid) {
		List<Long> ids = null;
		Cursor cursor = null;

		try {
			String sql = "Select SYMBOL.SYMBOL_ID from SYMBOL where SYMBOL.STATUS='0' And SYMBOL.ENABLE='1'  And  SYMBOL.SYMBOL_CATA_ID="+cataid+";";
			SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
			cursor = db.rawQuery(sql, null);

			 ids = new ArrayList<Long>();
			while (cursor.moveToNext()) {

				// The column is looked up by name on each row, so the select list can change
				// without breaking the read.
				long symbol_id = cursor.getLong(cursor.getColumnIndex("SYMBOL_ID"));
                ids.add(symbol_id);

			}
		} catch (Exception e) {
			e.printStackTrace();
			ids = null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}



		return ids;
	}

	@Override
	@Nullable
	public item_symbol querySymbolById(long symbolId) {

		SymbolDao symbolDao = mDaoManagerImpl.getDaoSession().getSymbolDao();
		QueryBuilder<Symbol> qb = symbolDao.queryBuilder();
		qb.where(SymbolDao.Properties.SymbolId.eq(symbolId), SymbolDao.Properties.Status.eq(0),
				SymbolDao.Properties.Enable.eq(1));
		List<Symbol> symbols = qb.list();

		item_symbol pb_symbol = null;
		if (symbols != null && symbols.size() > 0) {
			Symbol symbol = symbols.get(0);
			pb_symbol = symbolToProtobuf(symbol);
		}
		return pb_symbol;
	}

	@Override
	@Nullable
	public List<item_symbol> querySymbolById(@Nullable List<Long> symbolIds) {
		List<item_symbol> pb_symbols = null;

		if (symbolIds != null) {
			SymbolDao symbolDao = mDaoManagerImpl.getDaoSession().getSymbolDao();
			QueryBuilder<Symbol> qb = symbolDao.queryBuilder();
			qb.where(SymbolDao.Properties.SymbolId.in(symbolIds), SymbolDao.Properties.Status.eq(0),
							SymbolDao.Properties.Enable.eq(1))
					.orderAsc(SymbolDao.Properties.Sequence);
			List<Symbol> list_symbols = qb.list();

			pb_symbols = symbolToProtobuf(list_symbols);
		}
		return pb_symbols;
	}
	/**
	 * Builds a display model for one active symbol. No such row, or any exception while reading or
	 * enriching it, gives null. fillOtherAttribute runs its own lookups while this cursor is still
	 * open; the finally block closes the cursor on every path, including the early returns.
	 */
	public IxHqModel querySymbolModelById(long symbolid) {
		IxHqModel symbol = null;

		String sql = "Select SYMBOL.* from SYMBOL where SYMBOL.STATUS=0 And SYMBOL.ENABLE=1 And SYMBOL.SYMBOL_ID='"+symbolid+"';";

		Cursor cursor = null;
		try {
			SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
				cursor = db.rawQuery(sql, null);

			// moveToFirst is false when the query matched nothing, which is the not-found case.
			boolean hasReocrd = cursor.moveToFirst();
			if (!hasReocrd) {
				return null;
			}
			symbol = parseSymbolToIxHqModel(cursor);

			//添加和填充symbol其他属性，填充标签、多语言等

			fillOtherAttribute(symbol);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return symbol;
	}
	/**
	 * Joins the ids with commas and no trailing comma, for use inside an SQL IN list. For example,
	 * [3, 7, 9] builds "3,7," and then appends the last item without a comma to give "3,7,9". A
	 * null or empty list gives an empty string, which leaves the IN list empty.
	 */
	private String cataIdsToString(List<Long> cataIds){
		String cataStr = "";
		if (cataIds != null && cataIds.size() > 0) {
			int cafasize = cataIds.size();
			for (int k = 0; k < cafasize; k++) {
				Long aLong = cataIds.get(k);
				if (k == cafasize-1) {
					cataStr = cataStr+aLong;
				} else {
					cataStr = cataStr+aLong+",";
				}
			}
		}
		return cataStr;
	}
	@Override
	@Nullable
	public List<IxHqModel> querySymbolPage(@Nullable List<Long> cataIds, int page, int pageSize) {
		List<IxHqModel> symbols = null;
		int offset = page * pageSize;
		String cataStr = cataIdsToString(cataIds);
		final long accountGroupid = SharedPreferencesUtils.getInstance().getAccountGroupid();
		// A fresh IXDBGroupSymbolCataMgr is built on each call from the application instance.
		IXDBGroupSymbolCataMgr ixdbGroupSymbolCataMgr = new IXDBGroupSymbolCataMgr(IXApplication.getIntance());
		List<Long> authorCatas = ixdbGroupSymbolCataMgr.query(accountGroupid);
		String sql ;
		if (authorCatas != null && authorCatas.size() > 0) {
			// This flag makes later fuzzy searches join GROUP_SYMBOL for the same account group.
			Constant.CurrentAccountIfNeedAuthor = true;
			// DISTINCT collapses repeats when one symbol matches more than one GROUP_SYMBOL row
			// for the group.
			sql = " Select distinct SYMBOL.* from SYMBOL, GROUP_SYMBOL  where  SYMBOL.SYMBOL_CATA_ID in (" + cataStr + ")  " +
					"And SYMBOL.STATUS='0' And SYMBOL.ENABLE='1'  And GROUP_SYMBOL.GROUP_ID="+accountGroupid+" And  SYMBOL.SYMBOL_ID=GROUP_SYMBOL.SYMBOL_ID " +
					"order by SYMBOL.SEQUENCE  limit " + pageSize + " offset  " + offset + ";";
		}else {
			// Cleared here so fuzzy searches cover all active symbols.
			Constant.CurrentAccountIfNeedAuthor = false;
			sql = " Select distinct SYMBOL.* from SYMBOL  where  SYMBOL.SYMBOL_CATA_ID in (" + cataStr + ")  " +
					"And SYMBOL.STATUS='0' And SYMBOL.ENABLE='1'  " +
					"order by SYMBOL.SEQUENCE  limit " + pageSize + " offset  " + offset + ";";
		}

		Cursor cursor=null;

		try {
			SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
				cursor = db.rawQuery(sql, null);

				// No rows gives an empty list. An exception on any row, including one thrown
				// inside fillOtherAttribute, throws away the rows already built and gives null.
				symbols = new ArrayList<IxHqModel>();
				while (cursor.moveToNext()) {
					IxHqModel symbol = parseSymbolToIxHqModel(cursor);
					//添加和填充symbol其他属性，填充标签、多语言等
				    fillOtherAttribute(symbol);
					symbols.add(symbol);
				}

		} catch (Exception e) {
			e.printStackTrace();
			symbols = null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return symbols;
	}

	@Override
	@Nullable
	public List<item_symbol> fuzzyQuerySymbolAdditon(String key) {

		List<item_symbol> symbols = null;
		SymbolDao symbolDao = mDaoManagerImpl.getDaoSession().getSymbolDao();
		// the search text is bound as an argument instead of being spliced into the SQL
		String likeKey = "%" + key + "%";

		// The two branches differ only in the GROUP_SYMBOL join on the stored account group id.
		if (Constant.CurrentAccountIfNeedAuthor) {
			String sql = "";
			Cursor cursor = null;
			try {
				final long accountGroupid = SharedPreferencesUtils.getInstance().getAccountGroupid();
				sql = "select distinct SYMBOL.* from SYMBOL, GROUP_SYMBOL  where SYMBOL.SYMBOL_ID=GROUP_SYMBOL.SYMBOL_ID  And GROUP_SYMBOL.GROUP_ID="+accountGroupid+
						" And SYMBOL.STATUS = '0' and SYMBOL.ENABLE = '1' and (SYMBOL.NAME like ? or SYMBOL.NAME_TO_PIN_YIN like " +
						"? or SYMBOL.SOURCE like ? or SYMBOL.NAME in (Select LANGUAGE.NAME_SPACE As NAME from LANGUAGE " +
						"where LANGUAGE.VALUE like ?)) order by SYMBOL.SEQUENCE;";

				SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
					cursor = db.rawQuery(sql, new String[]{likeKey, likeKey, likeKey, likeKey});
					symbols = new ArrayList<item_symbol>();
					while (cursor.moveToNext()) {
						// parseToPb reads columns by name, so the column order that SYMBOL.*
						// returns does not matter.
						item_symbol symbol = parseToPb(cursor);
						symbols.add(symbol);
					}
			} catch (Exception e) {
				e.printStackTrace();
				symbols = null;
			} finally {
				if (cursor != null)

				{
					cursor.close();
				}
			}
			return symbols;
		} else {
			String sql = "";
			Cursor cursor = null;
			try {
				sql = "Select distinct SYMBOL.*  from SYMBOL where  SYMBOL.STATUS=0 And  SYMBOL.ENABLE=1  And (SYMBOL.NAME like ?  " +
						"or SYMBOL.NAME_TO_PIN_YIN like ?   or SYMBOL.SOURCE like ?  " +
						"or SYMBOL.NAME in ( Select LANGUAGE.NAME_SPACE As NAME from LANGUAGE where LANGUAGE.VALUE like ?))  order by SYMBOL.SEQUENCE;";

				SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
					cursor = db.rawQuery(sql, new String[]{likeKey, likeKey, likeKey, likeKey});
					symbols = new ArrayList<item_symbol>();
					while (cursor.moveToNext()) {
						item_symbol symbol = parseToPb(cursor);
						symbols.add(symbol);
					}
			} catch (Exception e) {
				e.printStackTrace();
				symbols = null;
			} finally {
				if (cursor != null)

				{
					cursor.close();
				}
			}
			return symbols;
		}
	}

	@Override
	@Nullable
	public long querySymbolUUIDMax() {
		long uuidMax = 0;

		String sql = "select MAX(SYMBOL.UUID) AS UUID from SYMBOL;";
		Cursor cursor=null;
		try {
			SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
				cursor = db.rawQuery(sql, null);

			boolean hasReocrd = cursor.moveToFirst();
			if (hasReocrd) {
				uuidMax = cursor.getLong(cursor.getColumnIndex("UUID"));

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return uuidMax;

	}

	@Override
	public boolean deleteBatchSymbols(@Nullable List<item_symbol> item_symbols) {
		boolean isSuccess = false;

		if (item_symbols != null && item_symbols.size() != 0) {
			List<Symbol> symbols = protobufToSymbol(item_symbols);
			deleteMultObject(symbols, Symbol.class);
			List<Symbol> allsymbols = queryAll(Symbol.class);
			if (allsymbols == null || allsymbols.size() <= 0) {
				isSuccess = true;
			} else {
				isSuccess = false;
			}
		}

		return isSuccess;
	}

	/**
	 * Has no STATUS or ENABLE filter, unlike the other lookups, so disabled or non-zero-status
	 * rows still count as existing.
	 */
	public boolean isExist(long symbolId) {

		SymbolDao symbolDao = mDaoManagerImpl.getDaoSession().getSymbolDao();
		QueryBuilder<Symbol> qb = symbolDao.queryBuilder();
		qb.where(SymbolDao.Properties.SymbolId.eq(symbolId));
		List<Symbol> list = qb.list();
		if (list != null && (list.size() > 0)) {
			return true;
		} else {
			return false;
		}
	}

	@Nullable
	public List<Symbol> protobufToSymbol(@Nullable List<item_symbol> pb_symbols) {
		List<Symbol> symbols = null;

		if (pb_symbols == null || pb_symbols.size() == 0)
			return symbols;

		int count = pb_symbols.size();
		symbols = new ArrayList<Symbol>();
		for (int i = 0; i < count; i++) {
			item_symbol pb_symbol = pb_symbols.get(i);
			Symbol symbol = protobufToSymbol(pb_symbol);
			symbols.add(symbol);
		}

		return symbols;
	}

	@Nullable
	public List<item_symbol> symbolToProtobuf(@Nullable List<Symbol> symbols) {
		List<item_symbol> pb_symbols = null;
		if (symbols == null || symbols.size() == 0) {
			return pb_symbols;
		}

		pb_symbols = new ArrayList<item_symbol>();
		int count = symbols.size();
		for (int i = 0; i < count; i++) {
			Symbol symbol = symbols.get(i);
			item_symbol pb_symbol = symbolToProtobuf(symbol);
			pb_symbols.add(pb_symbol);
		}

		return pb_symbols;
	}

	/**
	 * 根据base和profit查询品种
	 */
	@Nullable
	public item_symbol querySymbolByBaseAndProfitCurrency(String baseCurrency, String profitCurrency) {
		SymbolDao symbolDao = mDaoManagerImpl.getDaoSession().getSymbolDao();
		QueryBuilder<Symbol> qb = symbolDao.queryBuilder();
		qb.where(SymbolDao.Properties.BaseCurrency.eq(baseCurrency), SymbolDao.Properties.ProfitCurrency.eq
						(profitCurrency),
				SymbolDao.Properties.Status.eq(0), SymbolDao.Properties.Enable.eq(1));
		List<Symbol> list = qb.list();
		List<item_symbol> pb_symbols = symbolToProtobuf(list);
		item_symbol pb_symbol = null;
		if (pb_symbols != null && pb_symbols.size() > 0) {
			pb_symbol = pb_symbols.get(0);
		}

		return pb_symbol;
	}

	/**
	 * 根据symbol的id删除symbol
	 */
	public void delteSymbol(long id) {
		SymbolDao symbolDao = mDaoManagerImpl.getDaoSession().getSymbolDao();
		symbolDao.deleteByKey(id);
		IXUtils.notifyUI(context, "com.syveno.android.symbol_delete_db_finish");
	}

	@Nullable
	public Symbol protobufToSymbol(@Nullable item_symbol pb_symbol) {
		Symbol symbol = null;

		if (pb_symbol == null) {
			return symbol;
		}

		long SymbolId = pb_symbol.getId();
		long uuid=pb_symbol.getUuid();
		long uutime=pb_symbol.getUutime();
		String name = pb_symbol.getName();
		long symbolCataId = pb_symbol.getSymbolCataid();
		long scheduleCataId = pb_symbol.getScheduleCataid();
		long createTime = pb_symbol.getCreateTime();
		int contractSize = pb_symbol.getContractSize();
		long sequence = pb_symbol.getSequence();
		double longSwap = pb_symbol.getLongSwap();
		double shortSwap = pb_symbol.getShortSwap();
		int scheduleDelayMinutes = pb_symbol.getScheduleDelayMinutes();

		item_symbol.estatus mstatus = pb_symbol.getStatus();
		int status = mstatus.getNumber();
		long createUserid = pb_symbol.getCreateUserid();
		int marginType = pb_symbol.getMarginType();
		String displayName = pb_symbol.getDisplayName();
		long holidayCataId = pb_symbol.getHolidayCataid();
		String source = pb_symbol.getSource();
		String baseCurrency = pb_symbol.getBaseCurrency();
		String profitCurrency = pb_symbol.getProfitCurrency();
		String volumes = pb_symbol.getVolumesList();
		boolean enable=pb_symbol.getEnable();
		long startTime=pb_symbol.getStartTime();
		long expriy=pb_symbol.getExpiryTime();
		int tradable=pb_symbol.getTradable();

		symbol = new Symbol();
		symbol.setVolumesMax(pb_symbol.getVolumesMax());
		symbol.setVolumesMin(pb_symbol.getVolumesMin());
		symbol.setVolumesStep(pb_symbol.getVolumesStep());

		symbol.setStartTime(startTime);
		symbol.setTradable(tradable);
		symbol.setDisplayName(displayName);
		symbol.setMaxstopLevel(pb_symbol.getMaxstopLevel());
		symbol.setStopLevel(pb_symbol.getStopLevel());
		symbol.setPipsRatio(pb_symbol.getPipsRatio());
		symbol.setDigits(pb_symbol.getDigits());
		symbol.setLongSwap(longSwap);
		symbol.setShortSwap(shortSwap);
		symbol.setEnable(enable);
		symbol.setSymbolId(SymbolId);
		symbol.setUuid(uuid);
		symbol.setMarginType(marginType);
		symbol.setContractSize(contractSize);
		symbol.setUutime(uutime);
		symbol.setName(name);
		// The pinyin is computed at write time only, so rows written by other paths carry whatever
		// NAME_TO_PIN_YIN they were given.
		String pinYin = IXUtils.toPinYin(name);
		symbol.setNameToPinYin(pinYin);
		symbol.setSequence(sequence);
		symbol.setStatus(status);
		symbol.setSymbolCataId(symbolCataId);
		symbol.setScheduleCataId(scheduleCataId);
		symbol.setCreateTime(createTime);
		symbol.setCreateUserId(createUserid);
		symbol.setExpiryTime(expriy);
		symbol.setHolidayCataId(holidayCataId);
		symbol.setSource(source);
		symbol.setBaseCurrency(baseCurrency);
		symbol.setProfitCurrency(profitCurrency);
		symbol.setVolumes(volumes);
		symbol.setScheduleDelayMinutes(scheduleDelayMinutes);

		return symbol;
	}

	@Nullable
	public item_symbol symbolToProtobuf(@Nullable Symbol symbol) {
		item_symbol pb_symbol = null;
		if (symbol == null) {
			return pb_symbol;
		}

		long id = symbol.getSymbolId();
		long uuid=symbol.getUuid();
		long uutime=symbol.getUutime();
		String name = symbol.getName();
		long symbolCataId = symbol.getSymbolCataId();
		int marginType = symbol.getMarginType();
		int contractSize = symbol.getContractSize();
		int status = symbol.getStatus();
		long scheduleCataId = symbol.getScheduleCataId();
		long createTime = symbol.getCreateTime();
		long createUserid = symbol.getCreateUserId();
		long expiryTime = symbol.getExpiryTime();
		long holidayCataId = symbol.getHolidayCataId();
		String source = symbol.getSource();
		String baseCurrency = symbol.getBaseCurrency();
		String profitCurrency = symbol.getProfitCurrency();
		String volumes = symbol.getVolumes();
		long sequence = symbol.getSequence();
		double volumesMax = symbol.getVolumesMax();
		double volumesMin = symbol.getVolumesMin();
		double volumesStep = symbol.getVolumesStep();
		double longSwap = symbol.getLongSwap();
		double shortSwap = symbol.getShortSwap();
		int digits = symbol.getDigits();
		boolean enable = symbol.getEnable();

		String displayName = symbol.getDisplayName();
		long startTime = symbol.getStartTime();
		int tradable = symbol.getTradable();
		int scheduleDelayMinutes = symbol.getScheduleDelayMinutes();

		item_symbol.Builder builder = item_symbol.newBuilder();
		builder.setId(id);
		builder.setStartTime(startTime);
		builder.setTradable(tradable);
		builder.setDisplayName(displayName);
		// forNumber maps the stored integer back to the enum written by protobufToSymbol.
		builder.setStatus(item_symbol.estatus.forNumber(status));
		builder.setSequence(sequence);
		builder.setContractSize(contractSize);
		builder.setMarginType(marginType);
		builder.setUuid(uuid);
		builder.setUutime(uutime);
		builder.setName(name);
		builder.setDigits(digits);
		builder.setSymbolCataid(symbolCataId);
		builder.setScheduleCataid(scheduleCataId);
		builder.setCreateTime(createTime);
		builder.setCreateUserid(createUserid);
		builder.setExpiryTime(expiryTime);
		builder.setHolidayCataid(holidayCataId);
		builder.setSource(source);
		builder.setBaseCurrency(baseCurrency);
		builder.setProfitCurrency(profitCurrency);
		builder.setVolumesList(volumes);
		builder.setDigits(symbol.getDigits());
		builder.setPipsRatio(symbol.getPipsRatio());
		builder.setStopLevel(symbol.getStopLevel());
		builder.setMaxstopLevel(symbol.getMaxstopLevel());
		builder.setVolumesMax(volumesMax);
		builder.setVolumesMin(volumesMin);
		builder.setVolumesStep(volumesStep);
		builder.setLongSwap(longSwap);
		builder.setShortSwap(shortSwap);
		builder.setEnable(enable);
		builder.setScheduleDelayMinutes(scheduleDelayMinutes);
		pb_symbol = builder.build();
		return pb_symbol;
	}

	/**
	 * Builds a message straight from a raw SYMBOL row, reading each column by name, so the cursor
	 * must include every column listed. It is used by the fuzzy search, whose SQL selects
	 * SYMBOL.*.
	 */
	private item_symbol parseToPb(Cursor cursor) {
		long SymbolId = cursor.getLong(cursor.getColumnIndex("SYMBOL_ID"));
		long uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
		long uutime = cursor.getLong(cursor.getColumnIndex("UUTIME"));
		String name = cursor.getString(cursor.getColumnIndex("NAME"));
		long symbolCataId = cursor.getLong(cursor.getColumnIndex("SYMBOL_CATA_ID"));
		long scheduleCataId = cursor.getLong(cursor.getColumnIndex("SCHEDULE_CATA_ID"));
		String pinYin = cursor.getString(cursor.getColumnIndex("NAME_TO_PIN_YIN"));
		long createTime = cursor.getLong(cursor.getColumnIndex("CREATE_TIME"));

		long createUserId = cursor.getLong(cursor.getColumnIndex("CREATE_USER_ID"));
		int status = cursor.getInt(cursor.getColumnIndex("STATUS"));
		int enable = cursor.getInt(cursor.getColumnIndex("ENABLE"));
		int margin_Type = cursor.getInt(cursor.getColumnIndex("MARGIN_TYPE"));

		long holiday_cata_id = cursor.getLong(cursor.getColumnIndex("HOLIDAY_CATA_ID"));
		String source = cursor.getString(cursor.getColumnIndex("SOURCE"));
		String base_currency = cursor.getString(cursor.getColumnIndex("BASE_CURRENCY"));
		String profit_currency = cursor.getString(cursor.getColumnIndex("PROFIT_CURRENCY"));
		String volumes = cursor.getString(cursor.getColumnIndex("VOLUMES"));
		long sequence = cursor.getLong(cursor.getColumnIndex("SEQUENCE"));
		String display_name=cursor.getString(cursor.getColumnIndex("DISPLAY_NAME"));
		int tradable=cursor.getInt(cursor.getColumnIndex("TRADABLE"));
		long expiryTime = cursor.getLong(cursor.getColumnIndex("EXPIRY_TIME"));
		long starttime=cursor.getLong(cursor.getColumnIndex("START_TIME"));
		IXLog.d("yyuu tradable="+tradable);
		int digits=cursor.getInt(cursor.getColumnIndex("DIGITS"));
		int relaRatio=cursor.getInt(cursor.getColumnIndex("PIPS_RATIO"));

		int stopLevel=cursor.getInt(cursor.getColumnIndex("STOP_LEVEL"));
		int maxStopLevel=cursor.getInt(cursor.getColumnIndex("MAXSTOP_LEVEL"));
		double volumesStep=cursor.getDouble(cursor.getColumnIndex("VOLUMES_STEP"));
		double volumesMin=cursor.getDouble(cursor.getColumnIndex("VOLUMES_MIN"));
		double volumesMax=cursor.getDouble(cursor.getColumnIndex("VOLUMES_MAX"));

		int contactSize=cursor.getInt(cursor.getColumnIndex("CONTRACT_SIZE"));
		int scheduleDelayMinutes=cursor.getInt(cursor.getColumnIndex("SCHEDULE_DELAY_MINUTES"));
		double longSwap = cursor.getDouble(cursor.getColumnIndex("LONG_SWAP"));
		double shortSwap = cursor.getDouble(cursor.getColumnIndex("SHORT_SWAP"));
		item_symbol.Builder item = item_symbol.newBuilder();
		item.setId(SymbolId);
		item.setTradable(tradable);
		item.setUuid(uuid);
		item.setUutime(uutime);
		item.setName(name);
		item.setSymbolCataid(symbolCataId);
		item.setScheduleCataid(scheduleCataId);
		item.setCreateTime(createTime);
		item.setSequence(sequence);
		item.setLongSwap(longSwap);
		item.setShortSwap(shortSwap);
		item.setCreateUserid(createUserId);
		item.setExpiryTime(expiryTime);
		item.setStatus(item_symbol.estatus.forNumber(status));
		// ENABLE is read as an integer; 0 maps to false and any other value to true.
		if (enable == 0) {
			item.setEnable(false);
		}else {
			item.setEnable(true);
		}
		item.setStartTime(starttime);
		item.setMarginType(margin_Type);
		item.setHolidayCataid(holiday_cata_id);
		item.setSource(source);
		item.setBaseCurrency(base_currency);
		item.setProfitCurrency(profit_currency);
		item.setVolumesList(volumes);
		item.setDisplayName(display_name);
		item.setDigits(digits);
		item.setPipsRatio(relaRatio);
		item.setStopLevel(stopLevel);
		item.setMaxstopLevel(maxStopLevel);
		item.setVolumesStep(volumesStep);
		item.setVolumesMin(volumesMin);
		item.setVolumesMax(volumesMax);
		item.setContractSize(contactSize);
		item.setScheduleDelayMinutes(scheduleDelayMinutes);

		item_symbol symbol = item.build();

		return symbol;
	}

	//将cursor中的symbol解析为ixhqmodel对象，返回
	public static  IxHqModel parseSymbolToIxHqModel(Cursor cursor) {
		long symbolId = cursor.getLong(cursor.getColumnIndex("SYMBOL_ID"));
		String name = cursor.getString(cursor.getColumnIndex("NAME"));
		long symbolCataId = cursor.getLong(cursor.getColumnIndex("SYMBOL_CATA_ID"));
		long scheduleCataId = cursor.getLong(cursor.getColumnIndex("SCHEDULE_CATA_ID"));

		int status = cursor.getInt(cursor.getColumnIndex("STATUS"));
		int enable = cursor.getInt(cursor.getColumnIndex("ENABLE"));
		int margin_Type = cursor.getInt(cursor.getColumnIndex("MARGIN_TYPE"));

		long holiday_cata_id = cursor.getLong(cursor.getColumnIndex("HOLIDAY_CATA_ID"));
		String source = cursor.getString(cursor.getColumnIndex("SOURCE"));

		int digits = cursor.getInt(cursor.getColumnIndex("DIGITS"));
		int relaRatio = cursor.getInt(cursor.getColumnIndex("PIPS_RATIO"));
		int tradable = cursor.getInt(cursor.getColumnIndex("TRADABLE"));
		IXLog.d("yyuu tradable=" + tradable);
		long expiryTime = cursor.getLong(cursor.getColumnIndex("EXPIRY_TIME"));
		long startTime = cursor.getLong(cursor.getColumnIndex("START_TIME"));
		int scheduleDelayMinutes = cursor.getInt(cursor.getColumnIndex("SCHEDULE_DELAY_MINUTES"));

		IxHqModel ixHqModel = new IxHqModel();

		ixHqModel.setSymbolId(symbolId);
		ixHqModel.setTradable(tradable);
		ixHqModel.setExpiryTime(expiryTime);
		ixHqModel.setStartTime(startTime);
		ixHqModel.setName(name);
		ixHqModel.setSymbolCataId(symbolCataId);
		ixHqModel.setScheduleCataid(scheduleCataId);
		ixHqModel.setStatus(status);
		ixHqModel.setEnable(enable);
		ixHqModel.setDigits(digits);
		ixHqModel.setPipsRatio(relaRatio);
		ixHqModel.setMargin_type(margin_Type);
		ixHqModel.setSource(source);
		ixHqModel.setHoliday_cata_id(holiday_cata_id);
		ixHqModel.setScheduleDelayMinutes(scheduleDelayMinutes);

		return ixHqModel;
	}


	//添加和填充symbol其他属性，填充标签、多语言等
	public static void fillOtherAttribute(IxHqModel symbol){
		long s = System.currentTimeMillis();

		long symbolid = symbol.getSymbolId();
		List<item_symbol_label> labels = IxHqUtils.getInstance().querySymbolLabelById(symbolid);
		if (labels != null && labels.size() > 0) {
			item_symbol_label symbolLabel = labels.get(0);
			int labelcolor = symbolLabel.getColour();
			String labelname = symbolLabel.getSymbolName();
			// Label is an inner class of IxHqModel, so it is created through the model instance it
			// will be attached to.
			IxHqModel.Label label = symbol.new Label();
			label.setColour(labelcolor);
			label.setSymbolName(labelname);
			symbol.addLabels(label);
		}

		//添加多语言
		String name = symbol.getName();
		// The lookup key is the model's NAME, which matches how the fuzzy search links
		// LANGUAGE.NAME_SPACE to SYMBOL.NAME.
		String language = IxHqUtils.getInstance().queryLanguage(name);
		symbol.setLanguage(language);
		long symbolCataId = symbol.getSymbolCataId();
		item_symbol_cata cata = IxHqUtils.getInstance().querySymbolCataById(symbolCataId);
		if (cata != null) {
			int marketid = cata.getMarketid();
			symbol.setMaketId(marketid);
		}

		long e = System.currentTimeMillis();
		long dtime = (e -s);
		IXLog.d("fillother symbolid="+symbol.getSymbolId()+"  耗时="+dtime);

	}
}
