/*
 * Holds one process-wide DaoMangerImpl built lazily from the Context given to getIxDbManager and
 * returns it through getDaoManger. Creation uses double-checked locking on a volatile field, so
 * concurrent first calls build one instance.
 */
package com.syveno.android.core.api.db;

import android.content.Context;
import android.support.annotation.NonNull;

import com.syveno.android.core.api.db.ixdbimpl.DaoMangerImpl;

/**
 * 功能：DAO管理类
 */
public class IXDBManager {
    @NonNull
    private static IXDBManager ixDbManager = new IXDBManager();
    /**
     * 本类对外保持一个引用
     */
    private volatile static DaoMangerImpl mDaoManger = null;

    private static Context mContext;

    private IXDBManager(){}

    /**
     * 功能：初始化上下文，然后把方法返回该类
     * @return
     */
    @NonNull
    public static IXDBManager getIxDbManager(Context context){
        // Overwritten on every call, but only the context present at the first init reaches
        // DaoMangerImpl.
        mContext = context;
        init();
        return ixDbManager;
    }

    /**
     * 功能：初始化Manager
     * 双重判空
     * @return
     */
    private static DaoMangerImpl init(){
        if(mDaoManger == null){
            synchronized (IXDBManager.class){
                if(mDaoManger == null){
                    mDaoManger = new DaoMangerImpl(mContext);
                }
            }
        }
        return mDaoManger;
    }

    /**
     * 功能：获取DAO的实现类
     * 在一些情况下使用本方法可能为空，因为没有在getIxDbManager中初次初始化
     * @return
     */
    public static DaoMangerImpl getDaoManger(){
        // Returns null until getIxDbManager has been called once.
        return mDaoManger;
    }

}
