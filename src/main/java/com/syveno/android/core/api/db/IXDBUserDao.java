package com.syveno.android.core.api.db;

import android.support.annotation.Nullable;

import ix.IxItemUser;

/**
 * 功能：用户数据库接口
 */
public interface IXDBUserDao {

    /**
     * 功能：修改用户的信息
     * @param userInfo
     * @return
     */
    boolean updateUserInfo(IxItemUser.item_user userInfo);

    /**
     * 功能：保存新的用户
     * @param userInfo
     * @return
     */
    boolean saveUserInfo(IxItemUser.item_user userInfo);

    /**
     * 功能：删除用户
     * @param userId
     * @return
     */
    boolean deleteUser(long userId);

    /**
     * 功能：查询用户详情
     * @param userId
     * @return
     */
    @Nullable
    IxItemUser.item_user queryUserInfoUserId(long userId);

    /**
     * 功能：查询用户的最大UUID
     * @param userId：用户ID
     * @return
     */
    @Nullable
    IxItemUser.item_user queryUserUUIDMaxUserId(long userId);

}
