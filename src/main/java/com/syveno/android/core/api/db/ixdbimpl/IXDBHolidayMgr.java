/*
 * Persists holiday records in the local greenDAO database and reads them back, converting between
 * the protobuf item_holiday message and the Holiday entity bean. Write paths convert messages with
 * protobufToHoliday and then call an inherited helper: insertOrReplace for one record,
 * insertMultObject for a list and deleteMultObject for a batch delete. Reads use queryAll,
 * queryById or a greenDAO QueryBuilder from the session held by mDaoManagerImpl, and convert the
 * results with holidayToProtobuf. The list converters loop over the single-item ones, so one pair
 * of field mappings governs both directions. A field added to only one mapping is lost on a round
 * trip.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBHolidayDao;
import com.syveno.android.core.common.IXLog;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemHoliday.item_holiday;
import ix.db.bean.Holiday;
import ix.db.bean.dao.HolidayDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBHolidayMgr extends IXDBBaseDaoMgr<Holiday> implements IXDBHolidayDao {
    public IXDBHolidayMgr(Context context) {
        super(context);
    }

    @Override
    public boolean saveHoliday(@Nullable item_holiday holiday) {
        // A null message returns false without reaching the database; otherwise the result is
        // whatever insertOrReplace reports.
        boolean isOK = false;
        if (holiday == null) {
            isOK = false;
        } else {
            Holiday result = protobufToHoliday(holiday);
            isOK = insertOrReplace(result);
        }
        return isOK;
    }

    @Override
    public boolean saveBatchHoliday(@Nullable List<item_holiday> holidays) {
        boolean isSucc = false;
        // Null or empty input returns false. A non-empty list is converted and written in a single
        // insertMultObject call.
        if (holidays != null && holidays.size() != 0) {
            List<Holiday> dbHoliday = protobufToHoliday(holidays);
            isSucc = insertMultObject(dbHoliday);
        }
        return isSucc;
    }

    @Override
    public boolean saveBatchHolidayInfos(@Nullable List<item_holiday> holidaysList, item_holiday holiday) {
        // Same path as saveBatchHoliday: the list is converted and then written in one
        // insertMultObject call.
        boolean isSucc = false;
        if (holidaysList != null && holidaysList.size() != 0) {
            List<Holiday> dbHoliday = protobufToHoliday(holidaysList);
            isSucc = insertMultObject(dbHoliday);
        }
        return isSucc;
    }

    @Override
    public boolean updateBatchHolidayInfos(@Nullable List<item_holiday> holidays) {
        boolean isSucc = false;
        // Updates take exactly the same path as saveBatchHoliday and have no separate update
        // statement, so insertMultObject alone decides how an existing row is treated.
        if (holidays != null && holidays.size() != 0) {
            List<Holiday> dbHoliday = protobufToHoliday(holidays);
            isSucc = insertMultObject(dbHoliday);
        }
        return isSucc;
    }

    @Override
    public boolean updateHolidayInfo(@Nullable item_holiday holidays) {
        boolean isSucc = false;

        // Same steps as saveHoliday: the update is an insertOrReplace of the converted bean.
        if (holidays == null) {
            isSucc = false;
        } else {
            Holiday item = protobufToHoliday(holidays);
            isSucc = insertOrReplace(item);
        }
        return isSucc;
    }

    @Nullable
    @Override
    public List<item_holiday> queryAllHolidays() {
        // An empty table yields null rather than an empty list, because holidayToProtobuf returns
        // null for empty input.
        List<Holiday> holidayList = queryAll(Holiday.class);
        List<item_holiday> protobufHolidays = holidayToProtobuf(holidayList);
        return protobufHolidays;
    }

    @Nullable
    @Override
    public List<item_holiday> queryHolidaysByHolidayCataId(long holidayCataId) {
        List<item_holiday> result = null;
        HolidayDao holidayDao = mDaoManagerImpl.getDaoSession().getHolidayDao();
        QueryBuilder<Holiday> qb = holidayDao.queryBuilder();
        // The conditions are ANDed: the category must match, Status must be 0 and Enable must be
        // 1. If no row matches, the method returns null.
        qb.where(HolidayDao.Properties.HolidayCataid.eq(holidayCataId), HolidayDao.Properties.Status.eq(0)
                , HolidayDao.Properties.Enable.eq(1));
        List<Holiday> holidayList = qb.list();
        if (null != holidayList && holidayList.size() > 0) {
            result = holidayToProtobuf(holidayList);
        }
        return result;
    }

    @Nullable
    @Override
    public item_holiday queryHolidayById(long holidayId) {
        item_holiday result = null;
        try {
            // A null from queryById passes through holidayToProtobuf as null. Exceptions are
            // swallowed and printed only when IXLog.isDebuggable() is true, so the caller sees
            // null in both cases.
            Holiday holiday = queryById(holidayId, Holiday.class);
            result = holidayToProtobuf(holiday);
        } catch (Exception e) {
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Nullable
    @Override
    public List<item_holiday> fuzzyQueryHolidayAdditon(String str) {
        return null;
    }

    @Nullable
    @Override
    public long queryHolidayUUIDMax() {
        Cursor cursor = null;
        long maxUUID = 0;
        try {
            // Same max-UUID query as for holiday margins, run against the HOLIDAY table. If an
            // exception occurs the result stays 0, and the cursor is still closed in finally.
            String sql = "select MAX(HOLIDAY.UUID) AS UUID from HOLIDAY;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) {
                maxUUID = cursor.getLong(cursor.getColumnIndex("UUID"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return maxUUID;

    }

    @Override
    public boolean deleteBatchHolidayInfos(@Nullable List<item_holiday> holidays) {
        boolean isSucc = false;

        if (holidays != null && holidays.size() != 0) {
            // Messages are converted to beans first so that deleteMultObject receives entity
            // objects. The conversion carries each message id into HolidayId.
            List<Holiday> dbHoliday = protobufToHoliday(holidays);
            isSucc = deleteMultObject(dbHoliday, Holiday.class);
        }
        return isSucc;
    }

    @Nullable
    private List<item_holiday> holidayToProtobuf(@Nullable List<Holiday> holidayList) {
        List<item_holiday> result = null;
        // Null or empty input gives null; otherwise the output keeps the input's size and order.
        if (holidayList != null && holidayList.size() != 0) {
            int len = holidayList.size();
            result = new ArrayList<>();
            for (int i = 0; i < len; ++i) {
                Holiday holidays = holidayList.get(i);
                item_holiday holiday = holidayToProtobuf(holidays);
                result.add(holiday);
            }
        }
        return result;
    }

    @Nullable
    private List<Holiday> protobufToHoliday(@Nullable List<item_holiday> protobufs) {
        List<Holiday> res = null;
        // Same loop in the message-to-bean direction, with the same null-for-empty rule.
        if (protobufs != null && protobufs.size() != 0) {
            int len = protobufs.size();
            res = new ArrayList<>();
            for (int i = 0; i < len; ++i) {
                item_holiday holiday = protobufs.get(i);
                Holiday temp = protobufToHoliday(holiday);
                res.add(temp);
            }
        }
        return res;
    }

    @Nullable
    private item_holiday holidayToProtobuf(@Nullable Holiday holiday) {
        item_holiday result = null;
        if (holiday == null) {
            result = null;
        } else {
            long holidayId = holiday.getHolidayId();
            String name = holiday.getName();
            long uuid = holiday.getUuid();
            long uuTime = holiday.getUutime();
            long createTime = holiday.getCreateTime();
            long createUserId = holiday.getCreateUserid();
            String description = holiday.getDescription();
            boolean enable = holiday.getEnable();
            boolean everyYear = holiday.getEveryYear();
            long fromTime = holiday.getFromTime();
            long holidyaCateId = holiday.getHolidayCataid();
            int marginTime = holiday.getMarginTime();
            int mrginType = holiday.getMarginType();
            // The bean returns TradeAble as a boxed Boolean, and it is unboxed when passed to
            // setTradable. A null value here would throw a NullPointerException.
            Boolean tradeAble = holiday.getTradeAble();
            long modiTime = holiday.getModiTime();
            long modiUserId = holiday.getModiUserid();
            boolean needStopout = holiday.getNeedStopout();
            int status = holiday.getStatus();
            long toTime = holiday.getTotime();
            int swapDays = holiday.getSwapDays();
            String resv = holiday.getReserve();
            boolean cancelOrder = holiday.getCancelOrder();
            item_holiday.Builder builder = item_holiday.newBuilder();
            // The bean's HolidayId is written as the message id; protobufToHoliday does the
            // inverse, so both sides hold the same key.
            builder.setId(holidayId);
            builder.setName(name);
            builder.setUuid(uuid);
            builder.setUutime(uuTime);
            builder.setCreateTime(createTime);
            builder.setCreateUserid(createUserId);
            builder.setDescription(description);
            builder.setEnable(enable);
            builder.setEveryYear(everyYear);
            builder.setFromTime(fromTime);
            builder.setHolidayCataid(holidyaCateId);
            builder.setMarginTime(marginTime);
            builder.setMarginType(mrginType);
            builder.setTradable(tradeAble);
            builder.setModiTime(modiTime);
            builder.setModiUserid(modiUserId);
            builder.setNeedStopout(needStopout);
            // The bean keeps status as a plain int, and forNumber maps it back to the enum
            // constant with that number; for example, a stored 0 becomes the constant numbered 0.
            // The bean must therefore hold only numbers defined in estatus, since forNumber finds
            // no constant for any other number.
            item_holiday.estatus sta = item_holiday.estatus.forNumber(status);
            builder.setStatus(sta);
            builder.setTotime(toTime);
            builder.setSwapDays(swapDays);
            builder.setReserve(resv);
            builder.setCancelOrder(cancelOrder);
            result = builder.build();
        }
        return result;
    }

    @Nullable
    private Holiday protobufToHoliday(@Nullable item_holiday holiday) {
        Holiday result = null;
        if (holiday == null) {
            result = null;
        } else {
            long holidayId = holiday.getId();
            String name = holiday.getName();
            long uuTime = holiday.getUutime();
            long uuid = holiday.getUuid();
            long createTime = holiday.getCreateTime();
            long createUserId = holiday.getCreateUserid();
            String description = holiday.getDescription();
            boolean enable = holiday.getEnable();
            boolean everyYear = holiday.getEveryYear();
            long fromTime = holiday.getFromTime();
            long holidyaCateId = holiday.getHolidayCataid();
            int marginTime = holiday.getMarginTime();
            int mrginType = holiday.getMarginType();
            // The two types spell this field differently (Tradable on the message, TradeAble on
            // the bean), so here and in holidayToProtobuf the getter and setter are paired by
            // hand.
            boolean tradeAble = holiday.getTradable();
            long modiTime = holiday.getModiTime();
            long modiUserId = holiday.getModiUserid();
            boolean needStopout = holiday.getNeedStopout();
            item_holiday.estatus staus = holiday.getStatus();
            // The enum is stored by its number so the database column stays an int;
            // holidayToProtobuf reverses this with forNumber.
            int status = staus.getNumber();
            long toTime = holiday.getTotime();
            int swapDays = holiday.getSwapDays();
            String resv = holiday.getReserve();
            boolean cancelOrder = holiday.getCancelOrder();
            result = new Holiday();
            result.setHolidayId(holidayId);
            result.setName(name);
            result.setUutime(uuTime);
            result.setUuid(uuid);
            result.setCreateTime(createTime);
            result.setCreateUserid(createUserId);
            result.setDescription(description);
            result.setEnable(enable);
            result.setEveryYear(everyYear);
            result.setFromTime(fromTime);
            result.setHolidayCataid(holidyaCateId);
            result.setMarginTime(marginTime);
            result.setMarginType(mrginType);
            result.setTradeAble(tradeAble);
            result.setModiTime(modiTime);
            result.setModiUserid(modiUserId);
            result.setNeedStopout(needStopout);
            result.setStatus(status);
            result.setTotime(toTime);
            result.setSwapDays(swapDays);
            result.setReserve(resv);
            result.setCancelOrder(cancelOrder);
        }
        return result;
    }

    public void deleteHoliday(@Nullable item_holiday holiday) {
        // A null message is ignored. Otherwise the row is deleted directly through the DAO, using
        // the message id as the key, without converting to a bean first.
        if (holiday != null) {
            HolidayDao holidayDao = mDaoManagerImpl.getDaoSession().getHolidayDao();
            long id = holiday.getId();
            holidayDao.deleteByKey(id);
        }

    }
}
