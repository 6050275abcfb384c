/*
 * Gives subclasses typed insert, update, delete and query calls that all go through the DaoSession
 * of their own DaoMangerImpl. The greenDAO session picks the DAO from each object's runtime class,
 * so one session serves every entity type. Single writes and batch writes report failure as false
 * instead of throwing. Batch writes share one transaction through inTx.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;

import java.util.List;

import ix.db.bean.dao.DaoSession;

/**
 * 功能：各个IXDB*Mgr的基类，通过greenDAO的DaoSession按实体类型增删改查
 */
public class IXDBBaseDaoMgr<T> {

    protected Context context;

    /**
     * Each manager builds its own DaoMangerImpl in the constructor, so two managers do not share
     * this field.
     */
    protected DaoMangerImpl mDaoManagerImpl;

    public IXDBBaseDaoMgr(Context context) {
        this.context = context;
        mDaoManagerImpl = new DaoMangerImpl(context);
    }

    /**
     * 功能：插入一条记录，主键相同则替换
     */
    public boolean insertOrReplace(T object) {
        try {
            mDaoManagerImpl.getDaoSession().insertOrReplace(object);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 功能：在一个事务中插入多条记录，主键相同则替换
     */
    public boolean insertMultObject(final List<T> objects) {
        // A null or empty list returns false, the same value as a failed write, so callers cannot
        // tell the two apart.
        return inTx(objects, true);
    }

    /**
     * 功能：按主键修改一条记录
     */
    public void updateObject(T object) {
        try {
            // Unlike the other writes, this one returns nothing, so a failed update is only
            // printed and the caller carries on.
            mDaoManagerImpl.getDaoSession().update(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能：按主键删除一条记录
     */
    public boolean deleteObject(T object) {
        try {
            mDaoManagerImpl.getDaoSession().delete(object);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 功能：在一个事务中按主键删除多条记录
     */
    public boolean deleteMultObject(final List<T> objects, Class clss) {
        // Deletion goes through each object's primary key; the session picks the DAO from the
        // object itself, so clss does not decide the table.
        return inTx(objects, false);
    }

    /**
     * 功能：在一个事务中逐条插入（或替换）或删除，任何一条失败则整体回滚
     */
    private boolean inTx(final List<T> objects, final boolean insert) {
        if (objects == null || objects.isEmpty()) {
            return false;
        }
        final DaoSession daoSession = mDaoManagerImpl.getDaoSession();
        try {
            // runInTx wraps the loop in one transaction. An exception from any object rolls back
            // all earlier rows and reaches the catch below, so the batch is all or nothing.
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // The list is applied in order. If two insert entries share a primary key, the
                    // later one replaces the earlier.
                    for (T object : objects) {
                        if (insert) {
                            daoSession.insertOrReplace(object);
                        } else {
                            daoSession.delete(object);
                        }
                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 功能：按主键查询，没有则为null
     */
    @SuppressWarnings("unchecked")
    public T queryById(long id, Class object) {
        // The cast is unchecked, so passing a class that differs from T only fails with
        // ClassCastException where the caller uses the result.
        return (T) mDaoManagerImpl.getDaoSession().load(object, id);
    }

    /**
     * 功能：查询表中的所有记录
     */
    @SuppressWarnings("unchecked")
    public List<T> queryAll(Class object) {
        return mDaoManagerImpl.getDaoSession().loadAll(object);
    }
}
