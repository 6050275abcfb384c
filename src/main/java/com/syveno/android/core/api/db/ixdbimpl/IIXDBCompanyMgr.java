/*
 * Converts between protobuf item_company messages and Company beans, and stores, reads and deletes
 * them through helpers inherited from IXDBBaseDaoMgr and the shared session in mDaoManagerImpl.
 * Saving one company and deleting one both confirm their result by reading back through isExist,
 * which counts a row only when its company id matches and its Status is 0. queryCompanyUUIDMax
 * bypasses the DAO and runs raw SQL on the session's database.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBCompanyDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemCompany.item_company;
import ix.db.bean.Company;
import ix.db.bean.dao.CompanyDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class is used without a type argument, so queryById results are cast to Company below.
 */
public class IIXDBCompanyMgr extends IXDBBaseDaoMgr implements IXDBCompanyDao {

    public IIXDBCompanyMgr(Context context) {
        super(context);
    }

    @Override
    public boolean saveCompanyInfo(@Nullable item_company company) {
        if (company == null) return false;
        //将model转成bean
        Company companyBean = protobufToCompany(company);
        insertOrReplace(companyBean);
        // The result comes from isExist, not from insertOrReplace. A company saved with a status
        // number other than 0 is stored but reported as false; for example, status number 1
        // returns false.
        return isExist(company.getId());
    }

    @Override
    public boolean saveCompanyInfo(@Nullable List<item_company> companyList) {
        if (companyList == null || companyList.size() == 0) return false;
        List<Company> companyBeanList = protobufToCompany(companyList);
        // Unlike the single save, this returns insertMultObject's own result and makes no
        // existence check.
        return insertMultObject(companyBeanList);
    }

    @Nullable
    @Override
    public item_company queryCompanyInfoById(long id) {
        Company company = (Company) queryById(id, Company.class);
        return company == null ? null : companyToProtobuf(company);
    }

    @Nullable
    @Override
    public long queryCompanyUUIDMax() {
        // Stays 0 if any step throws, since exceptions are printed and swallowed; the cursor is
        // closed in finally either way.
        long uuid = 0;
        Cursor cursor = null;
        try {//查询company表中的最大uuid
            // An aggregate without GROUP BY yields one row even on an empty table, and the alias
            // UUID is the column name that getColumnIndex looks up.
            String sql = "select MAX(COMPANY.UUID) AS UUID from COMPANY;";
            SQLiteDatabase db = mDaoManagerImpl.getDaoSession().getDatabase();
            cursor = db.rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return uuid;
    }

    @Override
    public boolean deleteCompanyById(long companyId) {
        Company company = (Company) queryById(companyId, Company.class);
        if (company == null)
            return false;
        else {
            deleteObject(company);
            // True once no row with this id and status 0 remains, checked with the same filter as
            // isExist.
            return !isExist(companyId);
        }
    }

    @Nullable
    public Company protobufToCompany(@Nullable item_company company1) {
        if (company1 == null) return null;
        long companyId = company1.getId();
        String name = company1.getName();
        String companyToken = company1.getCompanyToken();
        long uuid = company1.getUuid();
        long uutime = company1.getUutime();
        String messageUser = company1.getMessageUser();
        int timezone = company1.getTimezone();
        item_company.estatus status = company1.getStatus();
        // The enum is stored as its number; companyToProtobuf turns it back with estatus.valueOf.
        int status1 = status.getNumber();//转换枚举值
        Company company = new Company();
        company.setCompanyId(companyId);
        company.setStatus(status1);
        company.setName(name);
        company.setCompanyToken(companyToken);
        company.setUuid(uuid);
        company.setUutime(uutime);
        company.setMessageUser(messageUser);
        company.setTimezone(timezone);
        return company;
    }

    @Nullable
    public List<Company> protobufToCompany(@Nullable List<item_company> companyList) {
        // Null or empty input gives null rather than an empty list. Otherwise each element is
        // converted in order, so the output size equals the input size and a null element becomes
        // a null entry.
        List<Company> result = null;
        if (companyList == null || companyList.size() == 0) return null;
        int size = companyList.size();
        result = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            item_company company = companyList.get(i);
            Company company1 = protobufToCompany(company);
            result.add(company1);
        }
        return result;
    }

    @Nullable
    public List<item_company> companyToProtobuf(@Nullable List<Company> companyList) {
        List<item_company> list = null;
        // Same contract as the list form of protobufToCompany: null for null or empty input, and
        // otherwise one entry per element in the same order.
        if (companyList == null || companyList.size() == 0) return null;
        int size = companyList.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Company company = companyList.get(i);
            item_company company1 = companyToProtobuf(company);
            list.add(company1);
        }
        return list;
    }

    @Nullable
    public item_company companyToProtobuf(@Nullable Company company) {
        if (company == null) return null;
        long companyId = company.getCompanyId();
        String name = company.getName();
        String companyToken = company.getCompanyToken();
        long uutime = company.getUutime();
        String messageUser = company.getMessageUser();
        int status = company.getStatus();
        int timezone = company.getTimezone();

        item_company.Builder builder = item_company.newBuilder();
        builder.setId(companyId);
        builder.setName(name);
        builder.setCompanyToken(companyToken);
        // Protobuf builder setters reject null, so the String fields read from the bean must be
        // non-null for this conversion to succeed.
        builder.setUuid(company.getUuid());
        builder.setUutime(uutime);
        builder.setMessageUser(messageUser);
        builder.setStatus(item_company.estatus.valueOf(status));
        builder.setTimezone(timezone);

        item_company item_company = builder.build();
        return item_company;
    }

    public boolean isExist(long companyId){
        CompanyDao companyDao = mDaoManagerImpl.getDaoSession().getCompanyDao();
        QueryBuilder<Company> qb = companyDao.queryBuilder();
        // Both conditions must hold, so a row with a status number other than 0 counts as absent.
        qb.where(CompanyDao.Properties.CompanyId.eq(companyId), CompanyDao.Properties.Status.eq(0));
        List<Company> list = qb.list();
        return list != null && list.size() > 0;
    }
}
