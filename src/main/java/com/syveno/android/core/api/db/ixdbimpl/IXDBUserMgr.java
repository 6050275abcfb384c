/*
 * Stores protobuf item_user messages as User rows and reads them back. protobufToUser and
 * userToProtobuf copy the same fields in both directions: the status enum is kept as its number
 * and the password fields are kept as byte arrays. saveUserInfo and deleteUser run a fresh query
 * on the user id through isExist after writing, and return a result based on that query.
 * queryUserUUIDMaxUserId handles several rows sharing one user id by choosing the one with the
 * largest uuid.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.ByteString;
import com.syveno.android.core.api.db.IXDBUserDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemUser.item_user;
import ix.db.bean.User;
import ix.db.bean.dao.UserDao;

import java.util.List;

/**
 * 用户数据库处理类
 */

public class IXDBUserMgr extends IXDBBaseDaoMgr<User> implements IXDBUserDao {

    public IXDBUserMgr(Context context) {
        super(context);
    }


    /**
     * Save user info.
     *
     * @param user the user
     */
    @Override
    public boolean saveUserInfo(@Nullable item_user user){
        // True only when the write is followed by a row with this user id being found.
        boolean bool = false;
        if(user!=null){
            User userInfoModel = protobufToUser(user);
            if(userInfoModel!=null){
                insertOrReplace(userInfoModel);
                bool=isExist(userInfoModel.getUserId());
            }
        }
        return bool;
    }

    @Override
    public boolean updateUserInfo(@Nullable item_user user){
        if(user==null){
            return false;
        }
        User userInfoModel = protobufToUser(user);
        // Returns the result reported by insertOrReplace itself, with no re-query; protobufToUser
        // cannot return null here because user was checked.
        boolean bool = insertOrReplace(userInfoModel);
        return bool;
    }

    /**
     * 根据用户id查询用户信息
     * Query user.
     *
     * @param userId the user id
     * @return the user
     */
    @Override
    @Nullable
    public item_user queryUserInfoUserId(long userId){
        // A missing row gives null, which userToProtobuf passes straight back.
        User problemModelDao = queryById(userId, User.class);

        item_user item = userToProtobuf(problemModelDao);
        return item;
    }

    @Override
    @Nullable
    public item_user queryUserUUIDMaxUserId(long userId){
        item_user item=null;
        UserDao userDao = mDaoManagerImpl.getDaoSession().getUserDao();
        QueryBuilder<User> qb = userDao.queryBuilder();
        // Several rows may carry the same user id, so all of them are loaded and scanned.
        qb.where(UserDao.Properties.UserId.eq(userId));
        List<User> list = qb.list();
        if(list!=null&& list.size()>0){
            int size = list.size();
            // -999 is a sentinel for "nothing chosen yet" in both the index and the uuid.
            int posTemp=-999;
            long uuidTemp=-999;
            for (int i = 0; i < size; i++) {
                User user = list.get(i);
                long currentUid = user.getUuid();
                // Using <= makes the later row win on ties; for uuids 5, 9, 9 the result is index
                // 2, and a row whose uuid is below -999 is never picked.
                if(uuidTemp<=currentUid){
                    uuidTemp=currentUid;
                    posTemp=i;
                }
            }
            if(posTemp!=-999){
                User user = list.get(posTemp);
                item=userToProtobuf(user);
            }
        }

        return item;
    }

    @Override
    public boolean deleteUser(long userId){
        // A blank User carrying only the id is handed to deleteObject, and the result is then
        // confirmed by querying for that id.
        User user = new User();
        user.setUserId(userId);
        deleteObject(user);
        // true means the delete took effect; false means a row with this id still exists.
        boolean isExist = isExist(userId);
        return !isExist;
    }


    /**
     * 是否存在同一用户id的记录
     *
     * @param userId
     * @return
     */
    public boolean isExist(long userId) {
        // 获取对应Dao的查询构造器
        UserDao userDao = mDaoManagerImpl.getDaoSession().getUserDao();
        QueryBuilder<User> qb = userDao.queryBuilder();
        // 构建sql查询执行语句
        qb.where(UserDao.Properties.UserId.eq(userId));
        // 执行对应的sql，这是一个查询，所以是list类型
        List<User> list = qb.list();
        // Any row with the id counts, even when several exist.
        return list != null && list.size() > 0;
    }


    /**
     * Protobuf to user nullable.
     *
     * @param itemUser the item user
     * @return the nullable
     */
    @Nullable
    public User protobufToUser(@Nullable item_user itemUser){

        if (itemUser == null) {
            return null;
        }
        long id = itemUser.getId();
        long uuid = itemUser.getUuid();
        long uutime = itemUser.getUutime();
        String country = itemUser.getCountry();
        String state = itemUser.getState();
        String facebook = itemUser.getFacebook();
        String google = itemUser.getGoogle();
        // toByteArray returns a copy, so the entity does not share the message's bytes.
        byte[] bytespwdPhone = itemUser.getPwdPhone().toByteArray();
        String qq = itemUser.getQq();
        String wechat = itemUser.getWechat();
        String weibo = itemUser.getWeibo();
        String zipcode = itemUser.getZipcode();
        // The enum is stored as its protobuf number and turned back with estatus.valueOf(int) when
        // read.
        int status = itemUser.getStatus().getNumber();
        String customerNo = itemUser.getCustomerNo();
        String name = itemUser.getName();
        byte[] bytespwdMaster = itemUser.getPwdMaster().toByteArray();
        //公司id
        long companyid = itemUser.getCompanyid();
        String company = itemUser.getCompany();

        String email = itemUser.getEmail();
        String phone = itemUser.getPhone();
        String companyToken = itemUser.getCompanyToken();

        User user = new User();
        user.setUserId(id);
        user.setUuid(uuid);
        user.setUutime(uutime);
        user.setCountry(country);
        user.setState(state);
        user.setFacebook(facebook);
        user.setGoogle(google);
        user.setPwdPhone(bytespwdPhone);
        user.setQq(qq);
        user.setWechat(wechat);
        user.setWeibo(weibo);
        user.setZipcode(zipcode);
        user.setStatus(status);
        user.setCustomerNo(customerNo);
        user.setName(name);
        user.setPwdMaster(bytespwdMaster);
        user.setCompanyId(companyid);
        user.setCompany(company);
        user.setEmail(email);
        user.setPhone(phone);
        user.setCompanyToken(companyToken);
        return user;
    }

    /**
     * User to protobuf nullable.
     *
     * @param user the user
     * @return the nullable
     */
    @Nullable
    public item_user userToProtobuf(@Nullable User user){
        // Protobuf builder setters reject null, so every string and byte column read back must be
        // non-null for this to build.
        item_user item=null;
        if (user == null) {
            return null;
        }
        long userId = user.getUserId();
        long uuid = user.getUuid();
        long uutime = user.getUutime();
        String country = user.getCountry();
        String state = user.getState();
        String facebook = user.getFacebook();
        String google = user.getGoogle();
        byte[] bytespwdPhone = user.getPwdPhone();
        String qq = user.getQq();
        String wechat = user.getWechat();
        String weibo = user.getWeibo();
        String zipcode = user.getZipcode();
        int status = user.getStatus();
        String customerNo = user.getCustomerNo();
        String name = user.getName();
        byte[] bytespwdMaster = user.getPwdMaster();
        //公司id
        long companyid = user.getCompanyId();
        String company = user.getCompany();

        String email = user.getEmail();
        String phone = user.getPhone();
        String companyToken = user.getCompanyToken();

        item_user.Builder builder = item_user.newBuilder();
        builder.setId(userId);
        builder.setUuid(uuid);
        builder.setUutime(uutime);
        builder.setCountry(country);
        builder.setState(state);
        builder.setFacebook(facebook);
        builder.setGoogle(google);
        ByteString bytespwdPhone1 = toByteString(bytespwdPhone);
        builder.setPwdPhone(bytespwdPhone1);
        builder.setQq(qq);
        builder.setWechat(wechat);
        builder.setWeibo(weibo);
        builder.setZipcode(zipcode);
        // Maps the stored number back to the enum constant.
        item_user.estatus status1 = item_user.estatus.valueOf(status);
        builder.setStatus(status1);
        builder.setCustomerNo(customerNo);
        builder.setName(name);
        ByteString bytespwdMaster1 = toByteString(bytespwdMaster);
        builder.setPwdMaster(bytespwdMaster1);
        builder.setCompanyid(companyid);
        builder.setCompany(company);
        builder.setEmail(email);
        builder.setPhone(phone);
        builder.setCompanyToken(companyToken);
        item = builder.build();
        return item;
    }

    /**
     * To byte string byte string.
     *
     * @param bytes the bytes
     * @return the byte string
     */
    @NonNull
    public ByteString toByteString(@NonNull byte[] bytes){
        // copyFrom copies the array, so later changes to the entity's array do not reach the built
        // message.
        ByteString bytespwdMaster1 = ByteString.copyFrom(bytes);
        return bytespwdMaster1;
    }
}
