/*
 * Converts schedule records between the protobuf message IxItemSchedule.item_schedule and the
 * greenDAO Schedule bean, and stores and reads them through the DAO session inherited from
 * IXDBBaseDaoMgr. Saves run protobuf to bean and then go to the base class's insertOrReplace or
 * insertMultObject. Reads run a filtered query, then bean to protobuf, shifting start and end
 * times by a per-symbol delay from IXScheduleUtil. queryScheduleUUIDMax bypasses the query builder
 * and runs raw SQL on the same database. The class keeps no state of its own, so it relies on
 * mDaoManagerImpl for every database call.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBScheduleDao;
import com.syveno.android.core.api.util.IXScheduleUtil;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSchedule;
import ix.db.bean.Schedule;
import ix.db.bean.dao.ScheduleDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBScheduleMgr extends IXDBBaseDaoMgr<Schedule> implements IXDBScheduleDao {

    public IXDBScheduleMgr(Context context) {
        super(context);
    }

    /**
     * A null message returns false without touching the database. Otherwise the message is mapped
     * to a bean, and the result of the base class's insertOrReplace is returned unchanged.
     */
    @Override
    public boolean saveSchedule(@Nullable IxItemSchedule.item_schedule schedule) {
        boolean isSuccess;
        if (schedule == null) {
            return false;
        }
        Schedule beanSchedule = protobufToSchedule(schedule);
        isSuccess = insertOrReplace(beanSchedule);
        return isSuccess;
    }

    /**
     * A null or empty list returns false before any conversion. Otherwise the messages are
     * converted in order and written as one batch with insertMultObject, whose single result
     * stands for the whole list.
     */
    @Override
    public boolean saveSchedule(@Nullable List<IxItemSchedule.item_schedule> list) {
        boolean isSuccess = false;
        if (list == null || list.size() == 0) {
            return false;
        }
        List<Schedule> schedules = protobufToSchedule(list);
        isSuccess = insertMultObject(schedules);
        return isSuccess;
    }

    /**
     * Returns the largest UUID in the SCHEDULE table, or 0 when no row is read. Any exception is
     * printed and swallowed, which also yields 0, so a zero result covers both a failed query and
     * an empty outcome.
     */
    @Override
    public long queryScheduleUUIDMax() {
        Cursor cursor = null;
        String sql = "select MAX(SCHEDULE.UUID) AS UUID from SCHEDULE;";
        long max = 0;
        try {
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            // If the cursor has no first row, control falls through to return the initial 0; the
            // finally block closes the cursor on every path, including the early return.
            if (cursor.moveToFirst()) {
                max = cursor.getLong(cursor.getColumnIndex("UUID"));
                return max;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return max;
    }

    /**
     * Only rows in the given category with Enable equal to 1 and Status equal to 0 are returned.
     * symbolId is not part of the filter; it only selects the delay added to the times. When
     * nothing matches, the result is null rather than an empty list.
     */
    @Override
    @Nullable
    public List<IxItemSchedule.item_schedule> queryScheduleByScheduleCataId(long symbolId, long scheduleCataId) {
        List<IxItemSchedule.item_schedule> list = null;
        ScheduleDao scheduleDao = mDaoManagerImpl.getDaoSession().getScheduleDao();
        QueryBuilder<Schedule> qb = scheduleDao.queryBuilder();
        qb.where(ScheduleDao.Properties.ScheduleCataid.eq(scheduleCataId),
                ScheduleDao.Properties.Enable.eq(1),
                ScheduleDao.Properties.Status.eq(0));
        // The delay is added to both startTime and endTime during conversion. For example, a
        // stored start of 540 with a delay of 15 comes back as 555.
        int delayMin = IXScheduleUtil.getScheduleDelayMinutes(symbolId);
        List<Schedule> scheduleList = qb.list();
        if (scheduleList != null && scheduleList.size() > 0) {
            list = scheduleToProtobuf(delayMin, scheduleList);
        }
        return list;
    }

    /**
     * Maps each bean to a message, keeping the list's order and size. A null or empty list gives
     * null.
     */
    @Nullable
    private List<IxItemSchedule.item_schedule> scheduleToProtobuf(int delayMin,
                                                                  @Nullable List<Schedule> scheduleList) {
        List<IxItemSchedule.item_schedule> list = null;
        if (scheduleList == null || scheduleList.size() == 0) {
            return null;
        }
        int size = scheduleList.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Schedule schedule = scheduleList.get(i);
            IxItemSchedule.item_schedule item = scheduleToProtobuf(delayMin, schedule);
            list.add(item);
        }
        return list;
    }

    /**
     * Copies the bean's fields into a new message. Start and end time are the only fields that
     * change, each raised by delayMin. protobufToSchedule copies times unchanged, so a message
     * from here carries shifted times while the stored bean keeps the raw ones.
     */
    @Nullable
    private IxItemSchedule.item_schedule scheduleToProtobuf(int delayMin, @Nullable Schedule schedule) {
        IxItemSchedule.item_schedule item = null;
        if (schedule == null) {
            return null;
        }
        long id = schedule.getScheduleId();
        long uutime = schedule.getUutime();
        int cancelOrder = schedule.getCancelOrder();
        long createTime = schedule.getCreateTime();
        long createUserid = schedule.getCreateUserid();
        int dayOfWeek = schedule.getDayOfWeek();
        int enable = schedule.getEnable();
        int endTime = schedule.getEndTime() + delayMin;
        int holiday = schedule.getHoliday();
        int marginSet = schedule.getMarginSet();
        int marginType = schedule.getMarginType();
        long modiTime = schedule.getModiTime();
        long modiUserid = schedule.getModiUserid();
        long uuid = schedule.getUuid();
        int status = schedule.getStatus();
        int startTime = schedule.getStartTime() + delayMin;
        long scheduleCataid = schedule.getScheduleCataid();
        int needStopout = schedule.getNeedStopout();
        int serializedSize = schedule.getSerializedSize();
        int nonTradable = schedule.getNonTradable();
        IxItemSchedule.item_schedule.Builder it = IxItemSchedule.item_schedule.newBuilder();
        it.setId(id);
        it.setUutime(uutime);
        it.setCancelOrder(cancelOrder);
        it.setCreateTime(createTime);
        it.setCreateTime(createTime);
        it.setCreateUserid(createUserid);
        it.setDayOfWeek(dayOfWeek);
        it.setEnable(enable);
        it.setEndTime(endTime);
        it.setHoliday(holiday);
        it.setMarginType(marginType);
        it.setMarginSet(marginSet);
        it.setModiTime(modiTime);
        it.setModiUserid(modiUserid);
        it.setModiTime(modiTime);
        it.setUuid(uuid);
        // Status is stored as an int and turned back into the enum here. In protobuf-java,
        // forNumber gives null for a number the enum does not define, and the builder's setter
        // rejects null, so an unknown stored status makes this conversion throw.
        IxItemSchedule.item_schedule.estatus sta = IxItemSchedule.item_schedule.estatus.forNumber(status);
        it.setStatus(sta);
        it.setStartTime(startTime);
        it.setScheduleCataid(scheduleCataid);
        it.setNeedStopout(needStopout);
        it.setNonTradable(nonTradable);
        item = it.build();
        return item;
    }

    /**
     * Converts each message in order into a bean for batch insertion. A null or empty list gives
     * null, although saveSchedule already screens out that case before calling.
     */
    @Nullable
    private List<Schedule> protobufToSchedule(@Nullable List<IxItemSchedule.item_schedule> scheduleList) {
        List<Schedule> list = null;
        if (scheduleList == null || scheduleList.size() == 0) {
            return null;
        }
        int size = scheduleList.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            IxItemSchedule.item_schedule schedule = scheduleList.get(i);
            Schedule item = protobufToSchedule(schedule);
            list.add(item);
        }
        return list;
    }

    /**
     * Builds a new bean from the message, field by field. The protobuf id becomes the bean's
     * scheduleId, the status enum is kept as its numeric value, and the message's serialized size
     * is stored alongside the data fields.
     */
    @Nullable
    private Schedule protobufToSchedule(@Nullable IxItemSchedule.item_schedule protobuf) {
        Schedule item = null;
        if (protobuf == null) {
            return null;
        }
        long id = protobuf.getId();
        long uutime = protobuf.getUutime();
        int cancelOrder = protobuf.getCancelOrder();
        long createTime = protobuf.getCreateTime();
        long createUserid = protobuf.getCreateUserid();
        int dayOfWeek = protobuf.getDayOfWeek();
        int enable = protobuf.getEnable();
        int endTime = protobuf.getEndTime();
        int holiday = protobuf.getHoliday();
        int marginSet = protobuf.getMarginSet();
        int marginType = protobuf.getMarginType();
        long modiTime = protobuf.getModiTime();
        long modiUserid = protobuf.getModiUserid();
        long uuid = protobuf.getUuid();
        IxItemSchedule.item_schedule.estatus status = protobuf.getStatus();
        int statusNumber = status.getNumber();
        int startTime = protobuf.getStartTime();
        long scheduleCataid = protobuf.getScheduleCataid();
        int needStopout = protobuf.getNeedStopout();
        int serializedSize = protobuf.getSerializedSize();
        int nonTradable = protobuf.getNonTradable();
        item = new Schedule();
        item.setScheduleId(id);
        item.setUutime(uutime);
        item.setCancelOrder(cancelOrder);
        item.setCreateTime(createTime);
        item.setCreateUserid(createUserid);
        item.setDayOfWeek(dayOfWeek);
        item.setEnable(enable);
        item.setEndTime(endTime);
        item.setHoliday(holiday);
        item.setMarginType(marginType);
        item.setMarginSet(marginSet);
        item.setModiTime(modiTime);
        item.setModiUserid(modiUserid);
        item.setUuid(uuid);
        item.setStatus(statusNumber);
        item.setStartTime(startTime);
        item.setScheduleCataid(scheduleCataid);
        item.setNeedStopout(needStopout);
        item.setSerializedSize(serializedSize);
        item.setNonTradable(nonTradable);
        return item;
    }

    /**
     * Removes the row whose primary key equals id through greenDAO's deleteByKey. No existence
     * check is made, and nothing is returned to report the outcome.
     */
    public void deleteSchedule(long id) {
        ScheduleDao scheduleDao = mDaoManagerImpl.getDaoSession().getScheduleDao();
        scheduleDao.deleteByKey(id);
    }
}
