/*
 * Stores quote-delay records in a local greenDAO table and converts them to and from the protobuf
 * item_quote_delay message. Every save is an upsert keyed on the pair (userid, symbolCataid): it
 * queries for a matching row, updates the first match in place, or inserts a new bean when none
 * exists. Reads convert beans back to protobuf and only return rows whose status is 0. A raw SQL
 * query finds the largest stored UUID. All DAO access goes through mDaoManagerImpl, and
 * updateObject and insertOrReplace come from the base class.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBQuoteDelayDao;
import com.syveno.android.core.common.IXLog;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemQuoteDelay;
import ix.IxItemQuoteDelay.item_quote_delay;
import ix.db.bean.QuoteDelay;
import ix.db.bean.dao.QuoteDelayDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBQuoteDelayMgr extends IXDBBaseDaoMgr<QuoteDelay> implements IXDBQuoteDelayDao {

    public IXDBQuoteDelayMgr(Context mContext) {
        super(mContext);
    }

    @Override
    public void saveQuoteDelay(@Nullable List<IxItemQuoteDelay.item_quote_delay> lists) {
        // A null or empty list returns without touching the database; otherwise each element is
        // saved on its own through the single-item overload, so every item costs one lookup query
        // plus one write.
        if (lists == null || lists.size() == 0) {
            return;
        }
        int listSize = lists.size();
        for (int i = 0; i < listSize; i++) {
            item_quote_delay quoteDelayBean = lists.get(i);

            saveQuoteDelay(quoteDelayBean);
        }
    }

    @Override
    public void saveQuoteDelay(long userid, long symbolCataid, long limitDate, int type) {
        QuoteDelayDao quoteDelayDao = mDaoManagerImpl.getDaoSession().getQuoteDelayDao();
        QueryBuilder<QuoteDelay> qb = quoteDelayDao.queryBuilder();
        qb.where(QuoteDelayDao.Properties.Userid.eq(userid), QuoteDelayDao.Properties.SymbolCataid.eq(symbolCataid));// SQL 中的 where 子句

        List<QuoteDelay> list = qb.list();
        // If several rows share the same userid and symbolCataid, only the first returned row is
        // updated and the others are left unchanged.
        if (list != null && list.size() > 0) {
            QuoteDelay dbItem = list.get(0);
            //有就改变值
            dbItem.setLimitDate(limitDate);
            dbItem.setType(type);

            updateObject(dbItem);
        } else {
            //没有插入新值
            QuoteDelay new_item = new QuoteDelay();
            // A new row gets 0 for uuid, status, uutime and quoteDelayId; status 0 makes it
            // visible to queryQuoteDelayBySymbolCataId, which only matches status 0.
            new_item.setUserid(userid);
            new_item.setSymbolCataid(symbolCataid);
            new_item.setLimitDate(limitDate);
            new_item.setUuid(0L);
            new_item.setStatus(0);
            new_item.setType(type);
            new_item.setUutime(0L);
            new_item.setQuoteDelayId(0L);

            insertOrReplace(new_item);
        }
    }


    @Override
    public void saveQuoteDelay(@NonNull item_quote_delay quoteDelay) {
        // The converted bean carries no local primary key, so it goes through saveDBItem to be
        // merged into any existing row rather than written directly.
        QuoteDelay dbItem = protobufToDB(quoteDelay);
        saveDBItem(dbItem);
    }

    private void saveDBItem(@NonNull QuoteDelay dbItem) {
        // Merges an incoming bean into the table: the incoming values are copied onto the stored
        // row rather than writing dbItem itself, so the stored row keeps its own local id and
        // updateObject writes back that same row.
        QuoteDelayDao quoteDelayDao = mDaoManagerImpl.getDaoSession().getQuoteDelayDao();
        long userid = dbItem.getUserid();
        long symbolCataid = dbItem.getSymbolCataid();
        QueryBuilder<QuoteDelay> qb = quoteDelayDao.queryBuilder();
        qb.where(QuoteDelayDao.Properties.Userid.eq(userid), QuoteDelayDao.Properties.SymbolCataid.eq(symbolCataid));// SQL 中的 where 子句

        List<QuoteDelay> list = qb.list();
        if (list != null && list.size() > 0) {
            QuoteDelay originalItem = list.get(0);
            //Limitdate
            long limitDate = dbItem.getLimitDate();
            originalItem.setLimitDate(limitDate);

            //QuoteDelayId
            long quoteDelayId = dbItem.getQuoteDelayId();
            originalItem.setQuoteDelayId(quoteDelayId);

            //status
            int status = dbItem.getStatus();
            originalItem.setStatus(status);

            //type
            int type = dbItem.getType();
            originalItem.setType(type);

            //uutime
            long uutime = dbItem.getUutime();
            originalItem.setUutime(uutime);

            //uuid
            long uuid = dbItem.getUuid();
            originalItem.setUuid(uuid);

            updateObject(originalItem);
        } else {
            //没有查询到该item就插入
            QuoteDelay quoteDelay = new QuoteDelay();
            quoteDelay.setUserid(userid);
            quoteDelay.setSymbolCataid(symbolCataid);

            //Limitdate
            long limitDate = dbItem.getLimitDate();
            quoteDelay.setLimitDate(limitDate);

            //QuoteDelayId
            long quoteDelayId = dbItem.getQuoteDelayId();
            quoteDelay.setQuoteDelayId(quoteDelayId);

            //status
            int status = dbItem.getStatus();
            quoteDelay.setStatus(status);

            //type
            int type = dbItem.getType();
            quoteDelay.setType(type);

            //uutime
            long uutime = dbItem.getUutime();
            quoteDelay.setUutime(uutime);

            //uuid
            long uuid = dbItem.getUuid();
            quoteDelay.setUuid(uuid);

            insertOrReplace(quoteDelay);
        }
    }

    /**
     * 获取QuoteDelay的UUID的最大值
     */
    @Override
    public long queryQuoteDelayUUIDMax() {
        // Returns 0 when the query throws, because the exception is only printed and uuid keeps
        // its starting value; the finally block closes the cursor on both paths.
        long uuid = 0;
        Cursor cursor = null;
        try {
            String sql = "select MAX(QUOTE_DELAY.UUID) AS UUID from QUOTE_DELAY;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uuid;
    }

    @Override
    public @Nullable
    List<item_quote_delay> queryQuoteDelayBySymbolCataId(long userid, long symbolCataId) {
        QuoteDelayDao quoteDelayDao = mDaoManagerImpl.getDaoSession().getQuoteDelayDao();
        QueryBuilder<QuoteDelay> qb = quoteDelayDao.queryBuilder();
        // Only rows with status 0 are returned; when none match, the result is null rather than an
        // empty list, so callers must check for null.
        qb.where(QuoteDelayDao.Properties.Userid.eq(userid), QuoteDelayDao.Properties.SymbolCataid.eq(symbolCataId), QuoteDelayDao.Properties.Status.eq(0));// SQL 中的 where 子句
        List<QuoteDelay> list = qb.list();
        if (list == null || list.size() <= 0) {
            return null;
        }
        return dbToProtobuf(list);

    }

    @Nullable
    public List<item_quote_delay> dbToProtobuf(@Nullable List<QuoteDelay> list) {
        if (list == null || list.size() == 0) {
            return null;
        }

        int listSize = list.size();
        List<item_quote_delay> resultList = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            QuoteDelay item = list.get(i);
            item_quote_delay quoteDelay = dbToProtobuf(item);
            if (quoteDelay != null) {
                resultList.add(quoteDelay);
            } else {
                IXLog.d("log 没有查到QuoteDelay");
            }
        }
        return resultList;
    }

    @Nullable
    public item_quote_delay dbToProtobuf(@Nullable QuoteDelay quoteDelay_db) {

        if (quoteDelay_db == null) {
            return null;
        }
        long id = quoteDelay_db.getQuoteDelayId();
        long limitDate = quoteDelay_db.getLimitDate();
        int status = quoteDelay_db.getStatus();

        long symbolcataId = quoteDelay_db.getSymbolCataid();
        int type = quoteDelay_db.getType();
        long userid = quoteDelay_db.getUserid();
        long uuid = quoteDelay_db.getUuid();
        long uutime = quoteDelay_db.getUutime();

        //开始构造
        item_quote_delay.Builder item_builder = item_quote_delay.newBuilder();

        item_builder.setId(id);
        item_builder.setLimitDate(limitDate);
        // forNumber returns null for a stored number that the enum does not define, and the
        // protobuf builder setter rejects null with a NullPointerException; the same holds for
        // status below.
        item_quote_delay.etype types = item_quote_delay.etype.forNumber(type);
        item_builder.setType(types);
        item_quote_delay.estatus statuss = item_quote_delay.estatus.forNumber(status);
        item_builder.setStatus(statuss);
        item_builder.setSymbolCataid(symbolcataId);

        item_builder.setUserid(userid);

        item_builder.setUuid(uuid);
        item_builder.setUutime(uutime);

        return item_builder.build();
    }


    @Nullable
    public List<QuoteDelay> protobufToDB(@Nullable List<item_quote_delay> list) {
        if (list == null || list.size() == 0) {
            return null;
        }

        int listSize = list.size();
        List<QuoteDelay> resultList = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            item_quote_delay item = list.get(i);
            QuoteDelay quoteDelay = protobufToDB(item);
            resultList.add(quoteDelay);
        }
        return resultList;
    }

    @NonNull
    public QuoteDelay protobufToDB(@NonNull item_quote_delay quoteDelay_pro) {
        long id = quoteDelay_pro.getId();
        long limitDate = quoteDelay_pro.getLimitDate();
        item_quote_delay.estatus status = quoteDelay_pro.getStatus();
        int statusInt = status.getNumber();

        long symbolCataid = quoteDelay_pro.getSymbolCataid();

        item_quote_delay.etype type = quoteDelay_pro.getType();
        int typeInt = type.getNumber();

        long userid = quoteDelay_pro.getUserid();
        long uuid = quoteDelay_pro.getUuid();
        long uutime = quoteDelay_pro.getUutime();


        //构造
        QuoteDelay dbItem = new QuoteDelay();
        dbItem.setQuoteDelayId(id);
        dbItem.setLimitDate(limitDate);
        dbItem.setStatus(statusInt);

        dbItem.setSymbolCataid(symbolCataid);
        dbItem.setType(typeInt);

        dbItem.setUserid(userid);

        dbItem.setUuid(uuid);
        dbItem.setUutime(uutime);

        return dbItem;
    }



    /**
     * Finds the first row for this user whose quoteDelayId equals id, then deletes it by its local
     * primary key from getId. If no row matches, nothing is deleted.
     */
    public void deleteQuoteDelay(long userid, long id) {
        QuoteDelayDao quoteDelayDao = mDaoManagerImpl.getDaoSession().getQuoteDelayDao();
        QueryBuilder<QuoteDelay> qb = quoteDelayDao.queryBuilder();
        qb.where(QuoteDelayDao.Properties.Userid.eq(userid), QuoteDelayDao.Properties.QuoteDelayId.eq(id));
        List<QuoteDelay> list = qb.list();
        if (list != null && list.size() > 0) {
            QuoteDelay item = list.get(0);
            long dbId = item.getId();

            quoteDelayDao.deleteByKey(dbId);
        }

    }

}
