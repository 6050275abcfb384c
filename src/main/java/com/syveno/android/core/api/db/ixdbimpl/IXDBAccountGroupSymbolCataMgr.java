/*
 * Keeps the ACCOUNT_GROUP_SYMBOL_CATA table of links between an account group and either a product
 * category (type 0) or a single product (type 1), reading and writing it through greenDAO query
 * builders and raw SQLite statements. Incoming protobuf item_account_group_symbol_cata messages
 * are turned field by field into AccountGroupSymbolCata beans before saving, and query results are
 * turned back the same way, so the two conversion pairs must change together when a field is
 * added. Most lookups only see rows with status 0 and return the first match or null.
 * queryAllSymbol and queryAllCata take the group id from SharedPreferencesUtils instead of a
 * parameter.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBAccountGroupSymbolCataDao;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ix.IxItemAccountGroupSymbolCata.item_account_group_symbol_cata;
import ix.IxItemAccountGroupSymbolCata.item_account_group_symbol_cata.estatus;
import ix.IxItemAccountGroupSymbolCata.item_account_group_symbol_cata.etype;
import ix.db.bean.AccountGroupSymbolCata;
import ix.db.bean.dao.AccountGroupSymbolCataDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits mDaoManagerImpl, queryAll, insertMultObject and insertOrReplace from the generic base
 * manager typed on AccountGroupSymbolCata, and every method below reaches the database through
 * them.
 */
public class IXDBAccountGroupSymbolCataMgr extends IXDBBaseDaoMgr<AccountGroupSymbolCata> implements IXDBAccountGroupSymbolCataDao {
    public IXDBAccountGroupSymbolCataMgr(Context context) {
        super(context);
    }

    /**
     * 批量插入账号组与产品(分类)的关系
     */
    @Override
    public void saveAccountGroupSymbolCata(@Nullable List<item_account_group_symbol_cata> accountGroupSymbolCatas) {
        // Null or empty input returns here, so the batch insert is never reached with an empty
        // list.
        if (accountGroupSymbolCatas == null || accountGroupSymbolCatas.size() == 0) {
            return;
        }
        // protobufToDB returns a non-null list here because the input was checked to be non-empty.
        List<AccountGroupSymbolCata> accountGroupSymbolCataDBS = protobufToDB(accountGroupSymbolCatas);
        insertMultObject(accountGroupSymbolCataDBS);
    }
    /**
     * Returns the largest UUID stored for one account group, letting SQLite compute MAX instead of
     * loading rows; returns 0 if the cursor has no first row or the query throws.
     */
    public long queryAccountGroupUUIDMax(long groupID){
        long maxuuid = 0;
        StringBuilder sql = new StringBuilder();
        sql.append("select ");
        sql.append("MAX(ACCOUNT_GROUP_SYMBOL_CATA.UUID) AS UUID");
        sql.append(" from ACCOUNT_GROUP_SYMBOL_CATA");
        //1. 从账号组与产品(分类)的关系表中挑选符合条件的记录
        sql.append(" where ");
        // The group id is written into the SQL text itself, so rawQuery below gets no bind
        // arguments.
        sql.append("ACCOUNT_GROUP_SYMBOL_CATA.ACCOUNT_GROUPID" +
                "='" + groupID + "'");
        sql.append(";");
        Cursor c = null;
        try {
            c = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql.toString(), null);

            // An aggregate over no matching rows still yields one row, so this branch is taken
            // even for a group without links; the UUID column is then NULL.
            boolean success = c.moveToFirst();
            if (success) {
                // The column is found by the alias UUID given in the select list, not by the table
                // column name.
                maxuuid = c.getLong(c.getColumnIndex("UUID"));
            } else {
                // Returning here still runs the finally block, so the cursor is closed on this
                // path too.
                return maxuuid;
            }
        } catch (Exception e) {
            // Failures are only printed; control falls through and returns the initial 0.
            e.printStackTrace();
        } finally {

            // c is still null if rawQuery itself threw, hence the check before closing.
            if (c != null) {
                c.close();
            }
        }

        return maxuuid;
    }
    /**
     * Loads every row of the table, across all groups and statuses, and keeps the largest UUID in
     * memory. Example: UUIDs 5, 12 and 7 give 12; a null or empty result gives 0.
     */
    @Override
    public long queryAccountGroupSymbolCataUUIDMax() {
        List<AccountGroupSymbolCata> list = queryAll(AccountGroupSymbolCata.class);
        // -999 is only the starting point for the comparison; the empty case is set to 0 in the
        // else branch.
        long maxuuid = -999;
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AccountGroupSymbolCata accountGroupSymbolCata = list.get(i);
                long uuid = accountGroupSymbolCata.getUuid();
                // With >= an equal UUID just reassigns the same value, so ties do not change the
                // result.
                if (uuid>=maxuuid) {
                    maxuuid = uuid;
                }
            }
        }else {
            maxuuid=0;
        }
        return maxuuid;
    }

    /**
     * 插入账号组与产品(分类)的关系
     */
    @Override
    public void saveAccountGroupSymbolCata(@Nullable item_account_group_symbol_cata accountGroupSymbolCata) {
        // A null message is ignored and nothing is written.
        if (accountGroupSymbolCata == null) {
            return;
        }
        AccountGroupSymbolCata accountGroupSymbolCataDB = protobufToDB(accountGroupSymbolCata);
        // Unlike the batch save, a single record is written with insertOrReplace.
        insertOrReplace(accountGroupSymbolCataDB);

    }

    //这里批量查找的东西要转换成List
    @Override
    @Nullable
    public List<item_account_group_symbol_cata> queryAllAccountGroupSymbolCata() {
        // Returns the active (status 0) rows of every account group, converted to protobuf; gives
        // null rather than an empty list when none match.
        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        QueryBuilder<AccountGroupSymbolCata> queryBuilder = accountGroupSymbolCataDao.queryBuilder();
        WhereCondition statusCondition = AccountGroupSymbolCataDao.Properties.Status.eq(0);
        queryBuilder.where(statusCondition);
        List<AccountGroupSymbolCata> accountGroupSymbolCatas = queryBuilder.list();
        if (accountGroupSymbolCatas != null && accountGroupSymbolCatas.size() > 0) {
           return accountGroupSymbolCataDBToProtobuf(accountGroupSymbolCatas);
        }
        return null;
    }

    @Override
    @Nullable
    public item_account_group_symbol_cata queryAccountGroupSymbolCataByGroupIdAndSymbolId(long accountGroupID, long SymbolID) {
        //在TYPE_SYMBOL类型中查找特定产品ID的对象
        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        QueryBuilder<AccountGroupSymbolCata> queryBuilder = accountGroupSymbolCataDao.queryBuilder();
        WhereCondition statusCondition = AccountGroupSymbolCataDao.Properties.Status.eq(0);
        WhereCondition TypeCondition = AccountGroupSymbolCataDao.Properties.Type.eq(1);
        WhereCondition accountGroupIDCondition = AccountGroupSymbolCataDao.Properties.AccountGroupid.eq(accountGroupID);
        WhereCondition SymbolIDCondition = AccountGroupSymbolCataDao.Properties.Symbolid.eq(SymbolID);
        // greenDAO joins the conditions passed together to where with AND, so a row must be
        // active, of type 1, in the group and for that product.
        queryBuilder.where(statusCondition, TypeCondition, accountGroupIDCondition, SymbolIDCondition);
        List<AccountGroupSymbolCata> accountGroupSymbolCatas = queryBuilder.list();
        item_account_group_symbol_cata accountGroupSymbolCata = null;
        if (accountGroupSymbolCatas != null && accountGroupSymbolCatas.size() > 0) {
            // Only the first row is converted; no ordering is set, so which of several matches
            // comes first is left to the database.
            AccountGroupSymbolCata accountGroupSymbolCataDB = accountGroupSymbolCatas.get(0);
            accountGroupSymbolCata = accountGroupSymbolCataDBToProtobuf(accountGroupSymbolCataDB);
        }

        return accountGroupSymbolCata;
    }

    /**
     * Matches active type-0 rows of the group by the SYMBOLID column; the parameter named cataID
     * is compared with that symbol id column. Returns the first match converted to protobuf, or
     * null.
     */
    public item_account_group_symbol_cata queryAccountGroupSymbolCataBySymbol(long accountGroupID, long cataID) {

        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        QueryBuilder<AccountGroupSymbolCata> queryBuilder = accountGroupSymbolCataDao.queryBuilder();
        WhereCondition statusCondition = AccountGroupSymbolCataDao.Properties.Status.eq(0);
        WhereCondition TypeCondition = AccountGroupSymbolCataDao.Properties.Type.eq(0);//不是1,而是0,因为产品分类
        WhereCondition accountGroupIDCondition = AccountGroupSymbolCataDao.Properties.AccountGroupid.eq(accountGroupID);
        WhereCondition SymbolIDCondition = AccountGroupSymbolCataDao.Properties.Symbolid.eq(cataID);
        queryBuilder.where(statusCondition, TypeCondition, accountGroupIDCondition, SymbolIDCondition);
        List<AccountGroupSymbolCata> accountGroupSymbolCatas = queryBuilder.list();
        item_account_group_symbol_cata accountGroupSymbolCata = null;
        if (accountGroupSymbolCatas != null && accountGroupSymbolCatas.size() > 0) {
            AccountGroupSymbolCata accountGroupSymbolCataDB = accountGroupSymbolCatas.get(0);
            accountGroupSymbolCata = accountGroupSymbolCataDBToProtobuf(accountGroupSymbolCataDB);
        }

        return accountGroupSymbolCata;

    }

    /**
     * Same shape as the lookup above, but compares cataID with SYMBOL_CATAID on active type-0
     * rows, so it finds a category link for the group.
     */
    public item_account_group_symbol_cata queryAccountGroupSymbolCataByCata(long accountGroupID, long cataID) {

        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        QueryBuilder<AccountGroupSymbolCata> queryBuilder = accountGroupSymbolCataDao.queryBuilder();
        WhereCondition statusCondition = AccountGroupSymbolCataDao.Properties.Status.eq(0);
        WhereCondition TypeCondition = AccountGroupSymbolCataDao.Properties.Type.eq(0);
        WhereCondition accountGroupIDCondition = AccountGroupSymbolCataDao.Properties.AccountGroupid.eq(accountGroupID);
        WhereCondition CataIDCondition = AccountGroupSymbolCataDao.Properties.SymbolCataid.eq(cataID);
        queryBuilder.where(statusCondition, TypeCondition, accountGroupIDCondition, CataIDCondition);
        List<AccountGroupSymbolCata> accountGroupSymbolCatas = queryBuilder.list();
        item_account_group_symbol_cata accountGroupSymbolCata = null;
        if (accountGroupSymbolCatas != null && accountGroupSymbolCatas.size() > 0) {
            AccountGroupSymbolCata accountGroupSymbolCataDB = accountGroupSymbolCatas.get(0);
            accountGroupSymbolCata = accountGroupSymbolCataDBToProtobuf(accountGroupSymbolCataDB);
        }

        return accountGroupSymbolCata;

    }


    /**
     * Returns the raw beans of every active type-0 row for the group without converting them to
     * protobuf; the list comes straight from greenDAO and is empty when nothing matches.
     */
    public List<AccountGroupSymbolCata> queryIsAuthority(long accountGroupID ) {

        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        QueryBuilder<AccountGroupSymbolCata> queryBuilder = accountGroupSymbolCataDao.queryBuilder();
        WhereCondition statusCondition = AccountGroupSymbolCataDao.Properties.Status.eq(0);
        WhereCondition TypeCondition = AccountGroupSymbolCataDao.Properties.Type.eq(0);//不是1,而是0,因为产品分类
        WhereCondition accountGroupIDCondition = AccountGroupSymbolCataDao.Properties.AccountGroupid.eq(accountGroupID);
        queryBuilder.where(statusCondition, TypeCondition, accountGroupIDCondition);
        List<AccountGroupSymbolCata> accountGroupSymbolCatas = queryBuilder.list();
        return accountGroupSymbolCatas;

    }


    /**
     * Filters on type 1 together with SYMBOL_CATAID, whereas queryAccountGroupSymbolCataByCata
     * uses type 0 with the same column; the first match is converted, null when none.
     */
    @Override
    public item_account_group_symbol_cata queryAccountGroupSymbolCataByGroupIdAndSymbolCataId(long accountGroupID, long cataID) {

        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        QueryBuilder<AccountGroupSymbolCata> queryBuilder = accountGroupSymbolCataDao.queryBuilder();
        WhereCondition statusCondition = AccountGroupSymbolCataDao.Properties.Status.eq(0);
        WhereCondition TypeCondition = AccountGroupSymbolCataDao.Properties.Type.eq(1);
        WhereCondition accountGroupIDCondition = AccountGroupSymbolCataDao.Properties.AccountGroupid.eq(accountGroupID);
        WhereCondition CataIDCondition = AccountGroupSymbolCataDao.Properties.SymbolCataid.eq(cataID);
        queryBuilder.where(statusCondition, TypeCondition, accountGroupIDCondition, CataIDCondition);
        List<AccountGroupSymbolCata> accountGroupSymbolCatas = queryBuilder.list();
        item_account_group_symbol_cata accountGroupSymbolCata = null;
        if (accountGroupSymbolCatas != null && accountGroupSymbolCatas.size() > 0) {
            AccountGroupSymbolCata accountGroupSymbolCataDB = accountGroupSymbolCatas.get(0);
            accountGroupSymbolCata = accountGroupSymbolCataDBToProtobuf(accountGroupSymbolCataDB);
        }

        return accountGroupSymbolCata;
    }

    /**
     * Null or empty input gives null, not an empty list, and queryAllAccountGroupSymbolCata passes
     * that null on to its callers. Elements that convert to null are dropped, which only happens
     * for null entries in the input.
     */
    @Nullable
    public List<item_account_group_symbol_cata> accountGroupSymbolCataDBToProtobuf(@Nullable List<AccountGroupSymbolCata> accountGroupSymbolCataDbs) {
        List<item_account_group_symbol_cata> itemProducts = null;
        if (accountGroupSymbolCataDbs == null || accountGroupSymbolCataDbs.size() == 0) {
            return itemProducts;
        }
        int size = accountGroupSymbolCataDbs.size();
        itemProducts = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            AccountGroupSymbolCata accountGroupSymbolCataDB = accountGroupSymbolCataDbs.get(i);
            item_account_group_symbol_cata accountGroupSymbolCata = accountGroupSymbolCataDBToProtobuf(accountGroupSymbolCataDB);
            if (accountGroupSymbolCata != null) {
                itemProducts.add(accountGroupSymbolCata);
            }

        }
        return itemProducts;
    }


    /**
     * Copies every column of the bean into a new protobuf builder; it is the inverse of the
     * private protobufToDB below, and the bean's AccountGroupSymbolCataId becomes the message id.
     */
    @Nullable
    public item_account_group_symbol_cata accountGroupSymbolCataDBToProtobuf(@Nullable AccountGroupSymbolCata accountGroupSymbolCataDb) {
        item_account_group_symbol_cata accountGroupSymbolCata = null;
        if (accountGroupSymbolCataDb == null) {
            return accountGroupSymbolCata;
        }
        long accountGroupid = accountGroupSymbolCataDb.getAccountGroupid();//账号组ID
        long id = accountGroupSymbolCataDb.getAccountGroupSymbolCataId();
        int commission = accountGroupSymbolCataDb.getCommission();//佣金费用像素点
        int status = accountGroupSymbolCataDb.getStatus();//数据状态  0 启用 1 禁用 2 删除
        long symbolCataid = accountGroupSymbolCataDb.getSymbolCataid();//产品分类id
        long symbolid = accountGroupSymbolCataDb.getSymbolid();//产品id
        long uuid = accountGroupSymbolCataDb.getUuid();//UUID
        long uutime = accountGroupSymbolCataDb.getUutime();//UUTIME
        int type = accountGroupSymbolCataDb.getType();//0-产品分类 1-产品
        int spread = accountGroupSymbolCataDb.getSpread();
        item_account_group_symbol_cata.Builder builder = item_account_group_symbol_cata.newBuilder();
        builder.setId(id);
        builder.setAccountGroupid(accountGroupid);
        builder.setCommission(commission);
        builder.setSpread(spread);
        // forNumber maps the stored int back to the enum, and setTypeValue then writes the same
        // number onto the builder.
        etype etypeValue = etype.forNumber(type);
        builder.setType(etypeValue);
        builder.setTypeValue(type);
        // Status goes through the same int-to-enum mapping as type.
        estatus estatusValue = estatus.forNumber(status);
        builder.setStatus(estatusValue);
        builder.setSymbolCataid(symbolCataid);
        builder.setSymbolid(symbolid);
        builder.setUuid(uuid);
        builder.setUutime(uutime);
        accountGroupSymbolCata = builder.build();
        return accountGroupSymbolCata;
    }

    /**
     * Builds one bean per message; an entry that converts to null is logged and skipped, so one
     * bad element does not stop the rest of the batch.
     */
    @Nullable
    private List<AccountGroupSymbolCata> protobufToDB(@Nullable List<item_account_group_symbol_cata> accountGroupSymbolCatas) {
        List<AccountGroupSymbolCata> accountGroupSymbolCataDBs = null;
        if (accountGroupSymbolCatas == null || accountGroupSymbolCatas.size() == 0) {
            return accountGroupSymbolCataDBs;
        }
        int size = accountGroupSymbolCatas.size();
        accountGroupSymbolCataDBs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            item_account_group_symbol_cata accountGroupSymbolCata = accountGroupSymbolCatas.get(i);
            AccountGroupSymbolCata accountGroupSymbolCataDB = protobufToDB(accountGroupSymbolCata);
            if (accountGroupSymbolCataDB != null) {
                accountGroupSymbolCataDBs.add(accountGroupSymbolCataDB);
            } else {
                IXLog.d("protobufToDB accountGroupSymbolCataDB==null");
            }
        }
        return accountGroupSymbolCataDBs;
    }


    /**
     * Enums are stored by getNumber, so the integer TYPE and STATUS columns hold the same numbers
     * that the query filters in this class compare against. Returns null only for a null message.
     */
    @Nullable
    private AccountGroupSymbolCata protobufToDB(@Nullable item_account_group_symbol_cata accountGroupSymbolCata) {
        AccountGroupSymbolCata accountGroupSymbolCataDB = null;
        if (accountGroupSymbolCata == null) {
            return accountGroupSymbolCataDB;
        }
        long id = accountGroupSymbolCata.getId();
        int typeValue = accountGroupSymbolCata.getType().getNumber();
        long accountGroupid = accountGroupSymbolCata.getAccountGroupid();
        int commission = accountGroupSymbolCata.getCommission();
        int statusValue = accountGroupSymbolCata.getStatus().getNumber();
        long symbolCataid = accountGroupSymbolCata.getSymbolCataid();
        long symbolid = accountGroupSymbolCata.getSymbolid();
        long uuid = accountGroupSymbolCata.getUuid();
        long uutime = accountGroupSymbolCata.getUutime();
        int spread = accountGroupSymbolCata.getSpread();
        accountGroupSymbolCataDB = new AccountGroupSymbolCata();


        //设置全部的属性
        accountGroupSymbolCataDB.setAccountGroupSymbolCataId(id);
        accountGroupSymbolCataDB.setType(typeValue);
        accountGroupSymbolCataDB.setAccountGroupid(accountGroupid);
        accountGroupSymbolCataDB.setCommission(commission);
        accountGroupSymbolCataDB.setStatus(statusValue);
        accountGroupSymbolCataDB.setSymbolCataid(symbolCataid);
        accountGroupSymbolCataDB.setSymbolid(symbolid);
        accountGroupSymbolCataDB.setUuid(uuid);
        accountGroupSymbolCataDB.setUutime(uutime);
        accountGroupSymbolCataDB.setSpread(spread);
        return accountGroupSymbolCataDB;
    }


    /**
     * SID is passed straight to greenDAO's deleteByKey, so it must be the value of the entity's
     * primary-key property.
     */
    public void deleteAccountGroupSymbolCata(long SID) {
        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        accountGroupSymbolCataDao.deleteByKey(SID);
    }

    /**
     * Collects SYMBOLID of each active type-0 row with a positive symbol id for the group saved in
     * SharedPreferencesUtils. Example: rows (category 3, product 0) and (category 0, product 42)
     * in that group give [42]. Returns an empty list when nothing matches, and null only if the
     * query throws.
     */
    public ArrayList<Long> queryAllSymbol(){
        Cursor cursor = null;
        long symbol_id;
        ArrayList<Long> liSid = null;
        try {
            long groupId = SharedPreferencesUtils.getInstance().getAccountGroupid();
            StringBuilder builder = new StringBuilder();
            builder.append("Select SYMBOLID from ACCOUNT_GROUP_SYMBOL_CATA");
            builder.append(" where STATUS='0' And TYPE='0' And SYMBOLID>0 And ACCOUNT_GROUPID=");
            builder.append(groupId+";");
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(builder.toString(),null);
            liSid = new ArrayList<>();
            // moveToNext starts before the first row, so the loop visits every row exactly once,
            // the first included.
            while (cursor.moveToNext()){
                symbol_id = cursor.getLong(cursor.getColumnIndex("SYMBOLID"));
                liSid.add(symbol_id);
            }
            // Returning inside try still runs finally, so the cursor is closed before the caller
            // gets the list.
            return liSid;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Same as queryAllSymbol but reads SYMBOL_CATAID; for the example rows (3, 0) and (0, 42) it
     * gives [3].
     */
    public ArrayList<Long> queryAllCata(){
        Cursor cursor = null;
        long Cata_id;
        ArrayList<Long> liCid = null;
        try {
            long groupId = SharedPreferencesUtils.getInstance().getAccountGroupid();
            StringBuilder builder = new StringBuilder();
            builder.append("Select SYMBOL_CATAID from ACCOUNT_GROUP_SYMBOL_CATA");
            builder.append(" where STATUS='0' And TYPE='0' And SYMBOL_CATAID>0 And ACCOUNT_GROUPID=");
            builder.append(groupId+";");
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(builder.toString(),null);
            liCid = new ArrayList<>();
            while (cursor.moveToNext()){
                Cata_id = cursor.getLong(cursor.getColumnIndex("SYMBOL_CATAID"));
                liCid.add(Cata_id);
            }
            return liCid;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return null;
    }
    /**
     * True when group acountH has at least one active type-0 row pointing at a positive category
     * id or product id. Only the cursor's row count decides, so no row is read; any exception
     * leaves the result false. Example: a row (3, 0) gives true, a row with both ids 0 gives
     * false.
     */
    public boolean queryIsAuthor(String tag,long acountH){
        Cursor c = null;
        boolean isAuthor= false;
        try {
            StringBuilder sql = new StringBuilder();
            sql.append("Select distinct ACCOUNT_GROUP_SYMBOL_CATA.* from ACCOUNT_GROUP_SYMBOL_CATA");
            // The OR is in brackets so it binds after the ANDs; without them, a positive SYMBOLID
            // in any group or status would make the result true.
            sql.append(" where ACCOUNT_GROUP_SYMBOL_CATA.ACCOUNT_GROUPID=" + acountH + " And ACCOUNT_GROUP_SYMBOL_CATA.TYPE=0 And ACCOUNT_GROUP_SYMBOL_CATA.STATUS=0 And (ACCOUNT_GROUP_SYMBOL_CATA.SYMBOL_CATAID>0 or ACCOUNT_GROUP_SYMBOL_CATA.SYMBOLID>0);");
            c = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql.toString(),null);
            if (c.getCount() > 0) {
                isAuthor = true;
            }
            return isAuthor;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (c !=null){
                c.close();
            }
        }
        return isAuthor;
    }

    /**
     * Returns the spread of the first active type-1 row for the group and product. The boxed
     * Integer is null when no row matches, which keeps that case apart from a stored spread of 0.
     */
    public Integer querySpread(long accountGroupID , long symbolID) {
        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        QueryBuilder<AccountGroupSymbolCata> queryBuilder = accountGroupSymbolCataDao.queryBuilder();
        WhereCondition accountGroupIdCondition = AccountGroupSymbolCataDao.Properties.AccountGroupid.eq(accountGroupID);
        WhereCondition  symbolIdCondition = AccountGroupSymbolCataDao.Properties.Symbolid.eq(symbolID);
        WhereCondition typeCondition = AccountGroupSymbolCataDao.Properties.Type.eq(1);//具体的产品ID不是分类
        WhereCondition statusCondition =  AccountGroupSymbolCataDao.Properties.Status.eq(0);
        queryBuilder.where(accountGroupIdCondition,symbolIdCondition,typeCondition,statusCondition);
        List<AccountGroupSymbolCata> accountGroupSymbolCatas = queryBuilder.list();
        Integer spread = null;
        if(accountGroupSymbolCatas!=null&&accountGroupSymbolCatas.size()>0){
            AccountGroupSymbolCata accountGroupSymbolCata = accountGroupSymbolCatas.get(0);
            spread = accountGroupSymbolCata.getSpread();
        }
        return spread;
    }

    /**
     * Returns nothing; it only logs the group's active type-0 rows as (category, product) pairs.
     * Example: rows 3/0 and 0/42 log "(3,0)(0,42)".
     */
    public void queryLatestAutorRecord(long group_id){
        AccountGroupSymbolCataDao accountGroupSymbolCataDao = mDaoManagerImpl.getDaoSession().getAccountGroupSymbolCataDao();
        QueryBuilder<AccountGroupSymbolCata> queryBuilder = accountGroupSymbolCataDao.queryBuilder();
        WhereCondition  accountGroupCondition = AccountGroupSymbolCataDao.Properties.AccountGroupid.eq(group_id);
        WhereCondition type = AccountGroupSymbolCataDao.Properties.Type.eq(0);//按产品分类查找
        WhereCondition status = AccountGroupSymbolCataDao.Properties.Status.eq(0);//有效状态
        queryBuilder.where(accountGroupCondition,type,status);
        List<AccountGroupSymbolCata> accountGroupSymbolCataList = queryBuilder.list();
        int size;
        // size is assigned inside the condition, only after the null check passes, and the loop
        // then reuses it.
        if(accountGroupSymbolCataList != null && (size=accountGroupSymbolCataList.size())!=0){
            String localSymbolCatasLatest = "";
            for (int i=0;i<size;i++){
                AccountGroupSymbolCata accountGroupSymbolCata = accountGroupSymbolCataList.get(i);
                long cata_id = accountGroupSymbolCata.getSymbolCataid();
                long producID = accountGroupSymbolCata.getSymbolid();
                String coupleID = "("+cata_id+","+producID+")";
                localSymbolCatasLatest = localSymbolCatasLatest + coupleID;
            }
            IXLog.d("fxppla accountGroupid="+group_id + " 本地的权限记录="+localSymbolCatasLatest);
        }else {
            IXLog.d("fxppla accountGroupid="+group_id + " 本地没有最新的权限记录");
        }
    }
}
