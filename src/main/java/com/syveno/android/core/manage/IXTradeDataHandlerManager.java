/*
 * Decodes protobuf command bodies from the server and applies them to local state. The bodies
 * cover reference tables, orders, positions, deals, k-line repair points, login data and session
 * kickouts. Each parse method takes a command code and a raw byte body. Most methods hand the work
 * to the shared thread pool; the schedule and order handlers run on the caller's thread; position
 * and deal work goes through the single ixSerialExecutor owned by the singleton. Decoded data is
 * written to a freshly built DB manager or an in-memory manager. Full lists then usually reach an
 * IxCmdListDispatchManager check call, while single add, update and delete messages usually end
 * with a broadcast, reloadMarginSet, refreshAuthorTable or refreshSpread.
 */
package com.syveno.android.core.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syveno.android.R;
import com.syveno.android.core.api.db.IXDBCompanyDao;
import com.syveno.android.core.api.db.ixdbimpl.IIXDBCompanyMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountGroupSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayMarginMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBHolidayMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBIXDBScheduleCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBKlineRepairMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBLanguageMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBQuoteDelayMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBScheduleMarginMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBScheduleMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolCataMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolHotMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolLabelMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMarginSetMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolMgr;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSymbolSubMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.author.IxAuthor;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.net.ixtcp.IXTCPManager;
import com.syveno.android.core.utils.ExecutorManager;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXRunnable;
import com.syveno.android.core.utils.executor.IXSerialExecutor;
import com.syveno.android.core.view.CustomDialog;
import com.syveno.android.module.kayline.view.util.IxKlineRepair;
import com.syveno.android.module.login.IxLoginActivity;
import com.evmetra.x2sdk.util.AppActivities;

import ix.IxItemAccount;
import ix.IxItemAccountGroup;
import ix.IxItemAccountGroupSymbolCata;
import ix.IxItemCompany;
import ix.IxItemDeal;
import ix.IxItemHoliday;
import ix.IxItemHolidayCata;
import ix.IxItemHolidayMargin;
import ix.IxItemKlineRepair;
import ix.IxItemLanguage;
import ix.IxItemOrder;
import ix.IxItemPosition;
import ix.IxItemQuoteDelay;
import ix.IxItemSchedule;
import ix.IxItemScheduleCata;
import ix.IxItemScheduleMargin;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolHot;
import ix.IxItemSymbolLabel;
import ix.IxItemSymbolMarginSet;
import ix.IxItemSymbolSub;
import ix.IxProtoAccount;
import ix.IxProtoAccountGroup;
import ix.IxProtoAccountGroupSymbolCata;
import ix.IxProtoCompany;
import ix.IxProtoDeal;
import ix.IxProtoHoliday;
import ix.IxProtoHolidayCata;
import ix.IxProtoHolidayMargin;
import ix.IxProtoKlineRepair;
import ix.IxProtoLanguage;
import ix.IxProtoOrder;
import ix.IxProtoPosition;
import ix.IxProtoQuoteDelay;
import ix.IxProtoSchedule;
import ix.IxProtoScheduleCata;
import ix.IxProtoScheduleMargin;
import ix.IxProtoSymbol;
import ix.IxProtoSymbolCata;
import ix.IxProtoSymbolHot;
import ix.IxProtoSymbolLabel;
import ix.IxProtoSymbolMarginSet;
import ix.IxProtoSymbolSub;
import ix.IxProtoUser;

import java.util.List;

/**
 * 类功能： 交易数据解析、入库与分发
 */
public class IXTradeDataHandlerManager {

    /**
     * Eagerly built single instance that getIntance returns. The constructor is private, so every
     * caller shares this object, its ixSerialExecutor and its tips text.
     */
    private static IXTradeDataHandlerManager intance = new IXTradeDataHandlerManager();
    /**
     * One executor owned by the singleton. The position add, position list and deal list handlers
     * submit tasks here, and so do the status 1 and status 2 branches of the position update
     * handler. Each task is wrapped in an IXRunnable labelled with the command name. Everything
     * else goes to the shared thread_pool_executor or runs on the caller's thread, so work that
     * must sit beside the position and deal tasks has to be queued on this same instance.
     */
    private IXSerialExecutor ixSerialExecutor = IXSerialExecutor.newInstance();
    /**
     * Text of the most recent kickout dialog. tickoutLogic assigns it on the pool thread from the
     * current activity's resources, and the UI runnable reads it when it builds the dialog. It
     * starts empty, and both assignments replace it with a resource string.
     */
    private String tips = "";

    /**
     * Private so that the static field is the only way to get an instance.
     */
    private IXTradeDataHandlerManager() {
    }

    /**
     * Returns the instance created during class initialisation, so no lazy creation or locking
     * happens here.
     */
    public static IXTradeDataHandlerManager getIntance() {
        return intance;
    }

    /**
     * 解析收到的产品种类list CMD_SYMBOL_CATA_LIST
     *
     * @param cmd
     * @param body
     */
    public void parseCmdSymbolCataList(int cmd, final byte[] body) {
        // Returns at once and decodes the body on a pool thread. The whole category list is saved
        // in one batch call before checkCmdSymbolCataList sees the message, so the dispatcher runs
        // only after the DB write has returned. A malformed body is caught, and its trace is
        // printed only in debuggable builds. Any other exception from the DB manager or the
        // dispatcher is not caught in run().
        ExecutorManager.getInstance().thread_pool_executor
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IxProtoSymbolCata.proto_symbol_cata_list proto_symbol_cata_list =
                                    IxProtoSymbolCata.proto_symbol_cata_list.parseFrom(body);
                            List<IxItemSymbolCata.item_symbol_cata> symbolcataList =
                                    proto_symbol_cata_list.getSymbolcataList();
                            // A new DB manager is built with the application instance for every
                            // message; none is kept between calls.
                            IXDBSymbolCataMgr ixSymbolCataDB =
                                    new IXDBSymbolCataMgr(IXApplication.getIntance());
                            ixSymbolCataDB.saveBatchSymbolCatas(symbolcataList);
                            IxCmdListDispatchManager.getInstance().checkCmdSymbolCataList(proto_symbol_cata_list);
                        } catch (InvalidProtocolBufferException e) {
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 解析收到的产品list
     *
     * @param cmd
     * @param body
     */
    public void parseCmdSymbolList(int cmd, final byte[] body) {
        // Follows the same path as the category list: decode on a pool thread, batch save, then
        // checkCmdSymbolList. A well-formed body with no symbols gives an empty repeated field,
        // and that empty list still goes through both the save and the dispatcher.
        ExecutorManager.getInstance().thread_pool_executor
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IxProtoSymbol.proto_symbol_list proto_symbol_list =
                                    IxProtoSymbol.proto_symbol_list.parseFrom(body);
                            IXLog.d("zzzzbb " + " proto_symbol_list=" + proto_symbol_list);
                            List<IxItemSymbol.item_symbol> symbolList = proto_symbol_list.getSymbolList();
                            IXDBSymbolMgr ixSymbolDB =
                                    new IXDBSymbolMgr(IXApplication.getIntance());
                            // The full list is passed in one call, so the symbol table receives
                            // the whole page at once rather than row by row.
                            ixSymbolDB.saveBatchSymbol(
                                    symbolList);
                            IxCmdListDispatchManager.getInstance().checkCmdSymbolList(proto_symbol_list);
                        } catch (InvalidProtocolBufferException e) {
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 解析收到的假日种类list CMD_HOLIDAY_CATA_LIST
     *
     * @param cmd
     * @param body
     */
    public void parseCmdHolidayCataList(int cmd, final byte[] body) {
        // Besides the batch save and checkCmdHolidayCataList, this handler calls reloadMarginSet
        // as its last step. The order is fixed: the categories are stored, the dispatcher sees the
        // message, and only then is the margin reload requested. The single holiday category add,
        // update and delete handlers below also end with that reload.
        ExecutorManager.getInstance().thread_pool_executor
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IxProtoHolidayCata.proto_holiday_cata_list proto_holiday_cata_list =
                                    IxProtoHolidayCata.proto_holiday_cata_list.parseFrom(body);
                            if (proto_holiday_cata_list != null) {
                                List<IxItemHolidayCata.item_holiday_cata> holidayCataList =
                                        proto_holiday_cata_list.getHolidayCataList();
                                IXDBHolidayCataMgr holidayCataDB =
                                        new IXDBHolidayCataMgr(IXApplication.getIntance());
                                holidayCataDB.saveBatchHolidayCatas(holidayCataList);
                                IxCmdListDispatchManager.getInstance().checkCmdHolidayCataList(proto_holiday_cata_list);
                                IXPositionManager.getInstance().reloadMarginSet();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 解析收到的假日list  CMD_HOLIDAY_LIST
     *
     * @param cmd
     * @param body
     */
    public void parseCmdHolidayList(int cmd, final byte[] body) {
        // Runs on a pool thread with a batch save followed by checkCmdHolidayListDispatch. Unlike
        // the holiday category list, it does not call reloadMarginSet. In this class, only the
        // single holiday add, update and delete handlers trigger that reload for holidays.
        ExecutorManager.getInstance().thread_pool_executor
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IxProtoHoliday.proto_holiday_list proto_holiday_list =
                                    IxProtoHoliday.proto_holiday_list.parseFrom(body);
                            List<IxItemHoliday.item_holiday> holidayList =
                                    proto_holiday_list.getHolidayList();
                            IXDBHolidayMgr holidayDB =
                                    new IXDBHolidayMgr(IXApplication.getIntance());
                            holidayDB.saveBatchHoliday(holidayList);
                            IxCmdListDispatchManager.getInstance().checkCmdHolidayListDispatch(proto_holiday_list);
                        } catch (InvalidProtocolBufferException e) {
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 解析收到的时间规则种类list CMD_SCHEDULE_CATA_LIST
     *
     * @param cmd
     * @param body
     */
    public void parseCmdScheduleCataList(int cmd, final byte[] body) {
        // Runs synchronously on the calling thread, not on the pool, so the caller waits for the
        // decode, the batch save and the dispatcher call. Every exception is caught and printed
        // with no debuggable check, including failures thrown by the DB manager or by
        // checkCmdScheduleCataList.
        try {
            IxProtoScheduleCata.proto_schedule_cata_list proto_schedule_cata_list =
                    IxProtoScheduleCata.proto_schedule_cata_list.parseFrom(body);
            List<IxItemScheduleCata.item_schedule_cata> scheduleCataList =
                    proto_schedule_cata_list.getScheduleCataList();
            IXDBIXDBScheduleCataMgr scheduleCataDB =
                    new IXDBIXDBScheduleCataMgr(IXApplication.getIntance());
            // The batch save comes before the dispatcher call, so checkCmdScheduleCataList is
            // reached only when the save returns without throwing.
            scheduleCataDB.saveBatchScheduleCatas(scheduleCataList);
            IxCmdListDispatchManager.getInstance().checkCmdScheduleCataList(proto_schedule_cata_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 解析收到的新增类型的 品种时间规则 CMD_SCHEDULE_CATA_ADD
     *
     * @param cmd
     * @param body
     */
    public void parseCmdScheduleCataAdd(int cmd, final byte[] body) {
        // Synchronous on the caller's thread. One category is saved, a broadcast tells listeners
        // about the write, and reloadMarginSet runs last. The update handler below takes the same
        // three steps with the same saveScheduleCatas call, so add and update differ only in the
        // broadcast action string.
        try {
            IxProtoScheduleCata.proto_schedule_cata_add proto_schedule_cata_add =
                    IxProtoScheduleCata.proto_schedule_cata_add.parseFrom(body);
            IxItemScheduleCata.item_schedule_cata scheduleCata = proto_schedule_cata_add.getScheduleCata();
            IXDBIXDBScheduleCataMgr scheduleCataDB =
                    new IXDBIXDBScheduleCataMgr(IXApplication.getIntance());
            scheduleCataDB.saveScheduleCatas(scheduleCata);
            // The action is split across two literals that the compiler joins, so receivers must
            // register for the joined string.
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                    ".android.schedule_cata_write_add");
            IXPositionManager.getInstance().reloadMarginSet();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 解析收到的更新类型的 品种时间规则 CMD_SCHEDULE_CATA_UPDATE
     *
     * @param cmd
     * @param body
     */
    public void parseScheduleCataUpdate(int cmd, final byte[] body) {
        // Identical to the add handler except for the broadcast action. Because both use
        // saveScheduleCatas, an update and an add for the same category go through the same save
        // call.
        try {
            IxProtoScheduleCata.proto_schedule_cata_update proto_schedule_cata_update =
                    IxProtoScheduleCata.proto_schedule_cata_update.parseFrom(body);
            IxItemScheduleCata.item_schedule_cata scheduleCata = proto_schedule_cata_update.getScheduleCata();
            IXDBIXDBScheduleCataMgr scheduleCataDB =
                    new IXDBIXDBScheduleCataMgr(IXApplication.getIntance());
            scheduleCataDB.saveScheduleCatas(scheduleCata);
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                    ".android.schedule_cata_write_update");
            IXPositionManager.getInstance().reloadMarginSet();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 解析收到的删除类型的 品种时间规则 CMD_SCHEDULE_CATA_DELETE
     *
     * @param cmd
     * @param body
     */
    public void parseScheduleCataDelete(int cmd, final byte[] body) {
        // The message carries only an id, which is passed to deleteScheduleCatas. The delete
        // action is then broadcast and reloadMarginSet is called. The handler does not look at the
        // outcome of the delete, so an id that matches no row still produces both the broadcast
        // and the reload.
        try {
            IxProtoScheduleCata.proto_schedule_cata_delete proto_schedule_cata_delete =
                    IxProtoScheduleCata.proto_schedule_cata_delete.parseFrom(body);
            long id = proto_schedule_cata_delete.getId();
            IXDBIXDBScheduleCataMgr scheduleCataDB =
                    new IXDBIXDBScheduleCataMgr(IXApplication.getIntance());
            scheduleCataDB.deleteScheduleCatas(id);
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                    ".android.schedule_cata_write_del");
            IXPositionManager.getInstance().reloadMarginSet();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析收到的 时间规则list CMD_SCHEDULE_LIST
     *
     * @param cmd
     * @param body
     */
    public void parseScheduleList(int cmd, final byte[] body) {
        // Synchronous like the schedule category list. The list goes to the list overload of
        // saveSchedule, the single-item handlers below use another overload, and then the full
        // message is logged and passed to checkCmdScheduleListDispatch. Every exception, including
        // failures in the dispatcher, is caught and printed.
        try {
            IxProtoSchedule.proto_schedule_list proto_schedule_list =
                    IxProtoSchedule.proto_schedule_list.parseFrom(body);
            List<IxItemSchedule.item_schedule> scheduleList = proto_schedule_list.getScheduleList();
            IXDBScheduleMgr scheduleDB =
                    new IXDBScheduleMgr(IXApplication.getIntance());
            scheduleDB.saveSchedule(scheduleList);
            IXLog.d("axc " + " proto_schedule_list=" + proto_schedule_list);
            IxCmdListDispatchManager.getInstance().checkCmdScheduleListDispatch(proto_schedule_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析收到的 新增时间规则 CMD_SCHEDULE_ADD
     *
     * @param cmdScheduleList
     * @param body
     */
    public void parseScheduleAdd(int cmdScheduleList, final byte[] body) {
        // Single-schedule path on the caller's thread: save through the single-item saveSchedule
        // overload, broadcast the schedule add action, then reloadMarginSet. A failure in any step
        // is caught, and the steps after it are skipped.
        try {
            IxProtoSchedule.proto_schedule_add proto_schedule_add =
                    IxProtoSchedule.proto_schedule_add.parseFrom(body);
            IxItemSchedule.item_schedule schedule = proto_schedule_add.getSchedule();
            IXDBScheduleMgr scheduleDB =
                    new IXDBScheduleMgr(IXApplication.getIntance());
            scheduleDB.saveSchedule(schedule);

            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                    ".android.schedule_write_add");
            IXPositionManager.getInstance().reloadMarginSet();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析收到的 修改的时间规则 CMD_SCHEDULE_UPDATE
     *
     * @param cmdScheduleUpdate
     * @param body
     */
    public void parseScheduleUpdate(int cmdScheduleUpdate, final byte[] body) {
        // Same sequence as the schedule add handler with the update action. The item goes through
        // the same saveSchedule overload, so a new and a changed schedule are stored the same way.
        try {
            IxProtoSchedule.proto_schedule_update proto_schedule_update =
                    IxProtoSchedule.proto_schedule_update.parseFrom(body);
            IxItemSchedule.item_schedule schedulem = proto_schedule_update.getSchedule();
            IXDBScheduleMgr scheduleDB =
                    new IXDBScheduleMgr(IXApplication.getIntance());
            scheduleDB.saveSchedule(schedulem);
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                    ".android.schedule_write_update");
            IXPositionManager.getInstance().reloadMarginSet();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析收到的 删除的时间规则 CMD_SCHEDULE_DELETE
     *
     * @param cmdScheduleDelete
     * @param body
     */
    public void parseScheduleDelete(int cmdScheduleDelete,
                                    final byte[] body) {
        // Deletes by the id in the message, broadcasts the schedule delete action and reloads
        // margins, all on the calling thread. The delete's outcome is not inspected, so the
        // broadcast and the reload happen for any well-formed body.
        try {
            IxProtoSchedule.proto_schedule_delete proto_schedule_delete =
                    IxProtoSchedule.proto_schedule_delete.parseFrom(body);
            long id = proto_schedule_delete.getId();
            IXDBScheduleMgr scheduleDB =
                    new IXDBScheduleMgr(IXApplication.getIntance());
            scheduleDB.deleteSchedule(id);
            IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                    ".android.schedule_write_del");
            IXPositionManager.getInstance().reloadMarginSet();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收到了list的公司信息 CMD_COMPANY_LIST
     *
     * @param cmdCompanyList
     * @param body
     */
    public void parseCmdCompanyList(int cmdCompanyList, final byte[] body) {
        // Decodes on a pool thread. The DB object is typed as the IXDBCompanyDao interface and
        // backed by IIXDBCompanyMgr, so saveCompanyInfo is an interface call. The list is saved
        // first and then passed to checkCmdCompanyList.
        ExecutorManager.getInstance().thread_pool_executor
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IxProtoCompany.proto_company_list proto_company_list =
                                    IxProtoCompany.proto_company_list.parseFrom(body);
                            List<IxItemCompany.item_company> companyList =
                                    proto_company_list.getCompanyList();
                            IXDBCompanyDao compandataDB =
                                    new IIXDBCompanyMgr(IXApplication.getIntance());
                            compandataDB.saveCompanyInfo(companyList);
                            IxCmdListDispatchManager.getInstance().checkCmdCompanyList(proto_company_list);
                        } catch (InvalidProtocolBufferException e) {
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 收到了挂单列表
     * cmd_order_list
     *
     * @param cmd
     * @param body
     */
    public void parseCmdOrderList(int cmd, final byte[] body) {
        // Synchronous on the caller's thread. Orders are handed to IXOrderManage.addOrders only
        // when the list has at least one entry, but checkCmdOrderList always receives the message.
        // A page with no orders therefore still reaches the dispatcher. Any exception is caught,
        // and its trace is printed only when debuggable.
        try {
            IxProtoOrder.proto_order_list proto_order_list =
                    IxProtoOrder.proto_order_list.parseFrom(body);
            List<IxItemOrder.item_order> orderList =
                    proto_order_list.getOrderList();
            IXLog.d("WILLQW 下发orderList=" + orderList);
            // Debug-only trace of the ids in this page. accountid comes from the first order, or
            // is 0 when the list is empty.
            if (IXLog.isDebuggable()) {
                long accountid = orderList.size() > 0 ? orderList.get(0).getAccountid() : 0;
                if (orderList.size() > 0) {
                    int size = orderList.size();
                    String orderids = "";
                    for (int i = 0; i < size; i++) {
                        long id = orderList.get(i).getId();
                        // Each id is followed by three spaces and a comma. Example: orders 11 and
                        // 12 give "11   ,12   ," in the log line below.
                        orderids = orderids + id + "   ,";
                    }
                    IXLog.d("WILLQW order ixtradeDataHanlder accountId=" + accountid + " 订单：" + orderids);
                } else {
                    // The empty-list branch logs account id 0, because accountid falls back to 0
                    // when there is no first order.
                    IXLog.d("WILLQW order ixtradeDataHanlder cmd_order_list  accountId=" + accountid + " 订单：暂时没有挂单");
                }
            }

            if (orderList != null && orderList.size() > 0) {
                IXOrderManage.getInstance().addOrders(orderList);
            }
            IxCmdListDispatchManager.getInstance().checkCmdOrderList(proto_order_list);
        } catch (Exception e) {
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * CMD_ORDER_CANCEL  取消某个挂单
     *
     * @param cmd
     * @param body
     */
    public void parseCmdOrderCancel(int cmd, final byte[] body) {
        // Synchronous. Only a result equal to Constant.RESULT_OK removes the order from
        // IXOrderManage and broadcasts the order update action. Any other result is dropped with
        // no log line and no broadcast. Only a malformed body is caught, so an exception from
        // deleteOrder leaves the method.
        try {
            IxProtoOrder.proto_order_cancel proto_order_cancel =
                    IxProtoOrder.proto_order_cancel.parseFrom(body);
            int result = proto_order_cancel.getResult();
            if (result == Constant.RESULT_OK) {
                IxItemOrder.item_order order = proto_order_cancel.getOrder();
                IXOrderManage.getInstance().deleteOrder(order);

                // Uses the same action string as parseCmdOrderUpdate but sends no bundle, so
                // receivers of that action can get it either with or without the
                // "proto_order_update" extra.
                IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android" +
                        ".data_item_order_update_action");
            }
        } catch (InvalidProtocolBufferException e) {
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理挂单更新  CMD_ORDER_UPDATE
     *
     * @param cmdOrderUpdate
     * @param body
     */
    public void parseCmdOrderUpdate(int cmdOrderUpdate, final byte[] body) {
        // Synchronous on the caller's thread, and that includes the 500 ms sleep, so the calling
        // thread is held for at least that long per message. The result code is only logged. The
        // store change depends only on the order type and status, and the broadcast goes out for
        // every well-formed body. Any exception is caught and printed.
        try {
            IxProtoOrder.proto_order_update proto_order_update =
                    IxProtoOrder.proto_order_update.parseFrom(body);
            IXLog.d("ooooo item_order_update " + proto_order_update);
            int result = proto_order_update.getResult();
            IxItemOrder.item_order order = proto_order_update.getOrder();
            // The server's comment text is read only for the log line below; it is neither stored
            // nor broadcast separately, though it stays inside the bundled message.
            String comment = proto_order_update.getComment();//异常信息comment

            int curOrderType = order.getType();
            IxItemOrder.item_order.estatus status = order.getStatus();
            // The status enum is reduced to its wire number, so the switch cases below compare
            // against raw numbers rather than enum constants.
            int number = status.getNumber();

            IXLog.d("-----jiexi 回复" +
                    " cmd=" + cmdOrderUpdate +
                    "  CMD_ORDER_UPDATE   result=" + result
                    + "---status=" + number
                    + " curOrderType=" + curOrderType
                    + "  异常信息comment=" + comment);
            // 状态 2、6 删除挂单，状态 1 更新挂单
            switch (curOrderType) {
                // Type 1: only statuses 2 and 6 remove the order. Status 1 has no branch here, so
                // this handler never sends a type 1 order to updateOrder. Example: type 1 with
                // status 1 leaves the store unchanged, and the broadcast still follows.
                case 1://市价单
                    IXLog.d("-----jiexi 回复" +
                            " cmd=" + cmdOrderUpdate +
                            "  CMD_ORDER_UPDATE   result=" + result
                            + "---市价单 status=" + number);
                    if (number == 2
                            ||
                            number == 6) {
                        IXOrderManage.getInstance().deleteOrder(order);
                    }
                    break;
                // Type 2: statuses 2 and 6 remove the order, and status 1 passes it to
                // updateOrder. Example: type 2 with status 1 calls updateOrder, while type 2 with
                // status 3 changes nothing and only reaches the broadcast.
                case 2://限价单
                    IXLog.d("-----jiexi 回复" +
                            " cmd=" + cmdOrderUpdate +
                            "  CMD_ORDER_UPDATE   result=" + result
                            + "---限价单 status=" + number);
                    if (number == 2
                            ||
                            number == 6) {
                        IXOrderManage.getInstance().deleteOrder(order);
                    } else if (number == 1) {
                        IXOrderManage.getInstance().updateOrder(order);
                    }
                    break;
                // Type 3 uses the same rules as type 2: delete on 2 or 6, update on 1, and nothing
                // for any other status.
                case 3://停损单
                    IXLog.d("-----jiexi 回复" +
                            " cmd=" + cmdOrderUpdate +
                            "  CMD_ORDER_UPDATE   result=" + result
                            + "---停损单 status=" + number);
                    if (number == 2
                            ||
                            number == 6) {
                        IXOrderManage.getInstance().deleteOrder(order);
                    } else if (number == 1) {
                        IXOrderManage.getInstance().updateOrder(order);
                    }
                    break;
                // Type 4 behaves like type 1, deleting only on 2 or 6. Types outside 1 to 4 match
                // no case and go straight to the pause and the broadcast.
                case 4://"平仓部分"
                    IXLog.d("-----jiexi 回复" +
                            " cmd=" + cmdOrderUpdate +
                            "  CMD_ORDER_UPDATE   result=" + result
                            + "---平仓部分 status=" + number);
                    if (number == 2
                            ||
                            number == 6) {
                        IXOrderManage.getInstance().deleteOrder(order);
                    }
                    break;
            }

            // The 500 ms pause sits between the store change and the broadcast, so receivers hear
            // about the order half a second after deleteOrder or updateOrder returned. An
            // interrupt cuts the pause short; its trace is printed and the broadcast still
            // follows.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Bundle bundle = new Bundle();
            // The whole decoded message goes into the bundle under "proto_order_update", so
            // receivers get the result, the order and the comment from one extra.
            bundle.putSerializable("proto_order_update", proto_order_update);
            IXUtils.notifyUI(IXApplication.getIntance(),
                    "com.syveno.android.data_item_order_update_action",
                    bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cmd_order_add   新增挂单
     *
     * @param cmdOrderAdd
     * @param body
     */
    public void parseCmdOrderAdd(int cmdOrderAdd, final byte[] body) {
        // Synchronous, with a 600 ms sleep on each branch that broadcasts. currentAccountiId from
        // SharedPreferencesUtils appears only in log lines. The outcome depends on both the result
        // and the status, as the branches below spell out.
        try {
            IxProtoOrder.proto_order_add proto_order_add = IxProtoOrder.proto_order_add.parseFrom(body);
            int result = proto_order_add.getResult();
            IxItemOrder.item_order order = proto_order_add.getOrder();

            IxItemOrder.item_order.estatus statusEnum = order.getStatus();
            int state = statusEnum.getNumber();
            String comment = proto_order_add.getComment();//异常信息comment

            // The stored account id is read for logging only; the order is added or removed
            // whatever account it belongs to.
            long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();

            IXLog.d("-----jiexi 回复" +
                    " cmd=" + cmdOrderAdd +
                    "  cmd_order_add   状态码result=" + result
                    + "---订单OrderId=" + proto_order_add.getOrder().getId()
                    + " 账户AccountId=" + currentAccountiId
                    + "  订单状态status=" + state
                    + "  异常信息comment=" + comment);
            // Accepted request. Only status 1 and status 6 have branches; any other status on an
            // accepted add changes nothing and sends no broadcast.
            if (result == Constant.RESULT_OK) {
                switch (state) {
                    case 1:
                        // The order is added before the pause, so addOrder has already returned
                        // when the broadcast goes out 600 ms later.
                        IXOrderManage.getInstance().addOrder(order);
                        //发送广播
                        try {
                            Thread.sleep(600);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        Bundle bundle = new Bundle();
                        // The bundle holds the whole add reply under "proto_order_add". The
                        // rejected branch below uses the same key and action.
                        bundle.putSerializable("proto_order_add", proto_order_add);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_order_action",
                                bundle);

                        break;
                    // Status 6 on an accepted add only writes a second log line. There is no store
                    // change and no broadcast, so listeners of the order action never see this
                    // reply.
                    case 6:
                        IXLog.d("-----jiexi 回复" +
                                " cmd=" + cmdOrderAdd +
                                "  cmd_order_add   result=" + result
                                + "---getOrder().getId()="
                                + proto_order_add.getOrder().getId()
                                + " AccountId=" + currentAccountiId
                                + "  status=" + state);
                        break;
                }
            } else {
                // Rejected request. Status 6 removes the order from the store, and any other
                // status leaves it in place. In both cases the reply is broadcast after 600 ms
                // under the same action and key as a successful add, so receivers must read the
                // result field to tell a rejection from a success. Example: a non-OK result with
                // status 1 skips the delete but is still broadcast.
                switch (state) {
                    case 6:
                        IXOrderManage.getInstance().deleteOrder(order);
                        break;
                }
                //发送广播
                try {
                    Thread.sleep(600);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("proto_order_add", proto_order_add);
                IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.data_order_action",
                        bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回 cmd_position_add
     *
     * @param cmdPositionAdd
     * @param body
     */
    public void parseCmdPositionAdd(int cmdPositionAdd, final byte[] body) {
        // Decoding and the result check happen on the caller's thread. Only a RESULT_OK reply
        // queues work on ixSerialExecutor, where addPosition runs before the broadcast. Other
        // results produce just the log line. The catch covers only decoding, because the queued
        // task runs later on another thread and its exceptions never reach this try block.
        try {
            final IxProtoPosition.proto_position_add proto_position_add =
                    IxProtoPosition.proto_position_add.parseFrom(body);
            int result = proto_position_add.getResult();

            IXLog.d("-----jiexi 回复" +
                    " cmd=" + cmdPositionAdd +
                    "  cmd_position_add   result=" + result
                    + "---");

            if (result == Constant.RESULT_OK) {
                // finalProto_position_add refers to the same message as proto_position_add. The
                // task reads the position through one and bundles the other, so both hold one
                // reply.
                final IxProtoPosition.proto_position_add finalProto_position_add = proto_position_add;
                final IxItemPosition.item_position position =
                        finalProto_position_add.getPosition();
                ixSerialExecutor.execute(new IXRunnable("CMD_POSITION_ADD") {
                    @Override
                    public void run() {
                        // addPosition runs before the bundle is built, and this path has no sleep,
                        // unlike the order and position update handlers.
                        IXPositionManager.getInstance().addPosition(position);
                        Bundle bundle = new Bundle();
                        // The whole reply goes into the bundle under "proto_position_add".
                        bundle.putSerializable("proto_position_add", proto_position_add);
                        IXUtils.notifyUI(IXApplication.getIntance(),
                                "com.syveno.android.data_position_add_action",
                                bundle);
                    }
                });
            }
        } catch (InvalidProtocolBufferException e) {
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * cmd_deal_add
     *
     * @param cmdDealAdd
     * @param body
     */
    public void parseCmdDealAdd(int cmdDealAdd, final byte[] body) {
        // Synchronous. The deal's status and reason are read only for the log. On RESULT_OK the
        // deal is added to IXDealManage and the deal add action is broadcast without extras. Any
        // other result is logged and dropped. Only malformed bodies are caught, so an exception
        // from addDeal leaves the method.
        try {
            IxProtoDeal.proto_deal_add proto_deal_add =
                    IxProtoDeal.proto_deal_add.parseFrom(body);
            int result = proto_deal_add.getResult();
            IxItemDeal.item_deal deal = proto_deal_add.getDeal();
            int status = deal.getStatus();
            int reason = deal.getReason();
            IXLog.d("-----jiexi 回复" +
                    " cmd=" + cmdDealAdd +
                    "  cmd_deal_add   状态码result=" + result
                    + "---" +
                    "  Deal状态status=" + status + "  reason=" + reason);
            if (result == Constant.RESULT_OK) {
                // The deal is fetched again from the reply rather than reused from the local
                // variable; both come from the same decoded message.
                IXDealManage.getInstance().addDeal(proto_deal_add.getDeal());
                IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android" +
                        ".data_cmd_deal_add_action");
            }
        } catch (InvalidProtocolBufferException e) {
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 返回持仓列表 CMD_POSITION_LIST
     *
     * @param cmdPositionList
     * @param body
     */
    public void parseCmdPositionList(int cmdPositionList, final byte[] body) {
        // Decoding is synchronous, and dispatching is queued on ixSerialExecutor only when the
        // page holds at least one position. A body with no positions is logged with its total and
        // offset but never reaches checkPositionList. Every exception on the caller's side is
        // caught and printed.
        try {
            final IxProtoPosition.proto_position_list proto_position_list =
                    IxProtoPosition.proto_position_list.parseFrom(body);
            // Total and offset are logged joined by an underscore, so a page reads as total_offset
            // in the log.
            IXLog.d("-----jiexi 回复" +
                    " cmd=" + cmdPositionList +
                    "  CMD_POSITION_LIST "
                    + proto_position_list.getTotal() + "_"
                    + proto_position_list.getOffset());


            final List<IxItemPosition.item_position> positionListTemp =
                    proto_position_list.getPositionList();
            if (positionListTemp != null && positionListTemp.size() > 0) {
                ixSerialExecutor.execute(new IXRunnable("CMD_POSITION_LIST") {
                    @Override
                    public void run() {
                        // Every exception from checkPositionList is caught inside the task and
                        // only its message is logged, so the failure does not leave run().
                        try {
                            IxCmdListDispatchManager.getInstance().checkPositionList(proto_position_list);
                        } catch (Exception e) {
                            IXLog.d("handle positions 持仓处理异常" + e.getMessage());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cmd_deal_list
     *
     * @param cmd
     * @param body
     */
    public void parseCmdDealList(int cmd, final byte[] body) {
        // Unlike the other list handlers, even the decode runs inside a task on ixSerialExecutor,
        // the executor also used by the position handlers. Non-empty lists go to addDeals. The
        // deal add action is broadcast whatever the list size, and then checkCmdDealList receives
        // the message. A malformed body prints its trace even in non-debuggable builds.
        ixSerialExecutor.execute(new IXRunnable("CMD_DEAL_LIST") {
            @Override
            public void run() {
                try {
                    IxProtoDeal.proto_deal_list proto_deal_list =
                            IxProtoDeal.proto_deal_list.parseFrom(body);
                    List<IxItemDeal.item_deal> dealListTemp =
                            proto_deal_list.getDealList();
                    if (dealListTemp != null && dealListTemp.size() > 0) {
                        IXDealManage.getInstance().addDeals(dealListTemp);
                    }
                    // The broadcast is sent before the dispatcher call in the same task, and it
                    // has no bundle, so receivers get no hint of how many deals arrived.
                    IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android" +
                            ".data_cmd_deal_add_action");
                    IxCmdListDispatchManager.getInstance().checkCmdDealList(proto_deal_list);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * cmdSymbolSubAdd 品种合拆单规则
     *
     * @param cmd
     * @param body
     */
    public void parseCmdSymbolSubAdd(int cmd, final byte[] body) {
        // The body is decoded as a full symbol sub list and saved in one batch, even though the
        // method name speaks of an add. Unlike parseCmdSymbolSubList, there is no dispatcher call,
        // so IxCmdListDispatchManager never sees these messages.
        ExecutorManager.getInstance().thread_pool_executor
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IxProtoSymbolSub.proto_symbol_sub_list proto_symbol_sub_list =
                                    IxProtoSymbolSub.proto_symbol_sub_list.parseFrom(body);
                            if (proto_symbol_sub_list != null) {
                                List<IxItemSymbolSub.item_symbol_sub> symbolSubList =
                                        proto_symbol_sub_list.getSymbolSubList();
                                IXDBSymbolSubMgr ixDB =
                                        new IXDBSymbolSubMgr(IXApplication.getIntance());
                                ixDB.saveBatchSymbolSub(
                                        symbolSubList);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * cmdSymbolSubList 品种合拆单规则
     *
     * @param cmdSymbolSubList
     * @param body
     */
    public void parseCmdSymbolSubList(int cmdSymbolSubList, final byte[] body) {
        // Same decode and batch save as the handler above, followed by checkCmdSymbolSubList. The
        // message is logged in full before anything is stored.
        ExecutorManager.getInstance().thread_pool_executor
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IxProtoSymbolSub.proto_symbol_sub_list proto_symbol_sub_list =
                                    IxProtoSymbolSub.proto_symbol_sub_list.parseFrom(body);
                            IXLog.d("zzzz " + " proto_symbol_sub_list=" + proto_symbol_sub_list);
                            if (proto_symbol_sub_list != null) {
                                List<IxItemSymbolSub.item_symbol_sub> symbolSubList =
                                        proto_symbol_sub_list.getSymbolSubList();
                                IXDBSymbolSubMgr ixDB =
                                        new IXDBSymbolSubMgr(IXApplication.getIntance());
                                ixDB.saveBatchSymbolSub(
                                        symbolSubList);
                                IxCmdListDispatchManager.getInstance().checkCmdSymbolSubList(proto_symbol_sub_list);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * cmdSymbolHotList 热门品种列表
     *
     * @param cmdSymbolHotList
     * @param body
     */
    public void parseCmdSymbolHotList(final int cmdSymbolHotList, final byte[] body) {
        // Pool thread. The hot symbol list is logged, saved in one batch, then passed to
        // checkCmdSymbolHotList. The single hot add, update and delete handlers below only touch
        // the DB.
        ExecutorManager.getInstance().thread_pool_executor
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IxProtoSymbolHot.proto_symbol_hot_list proto_symbol_hot_list =
                                    IxProtoSymbolHot.proto_symbol_hot_list.parseFrom(body);
                            IXLog.d("zzzz " + " proto_symbol_hot_list=" + proto_symbol_hot_list);
                            if (proto_symbol_hot_list != null) {
                                List<IxItemSymbolHot.item_symbol_hot> symbolHotList =
                                        proto_symbol_hot_list.getSymbolHotList();
                                IXDBSymbolHotMgr ixDB =
                                        new IXDBSymbolHotMgr(IXApplication.getIntance());
                                ixDB.saveBatchSymbolHot(
                                        symbolHotList);
                                IxCmdListDispatchManager.getInstance().checkCmdSymbolHotList(proto_symbol_hot_list);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 账户列表CMD_ACCOUNT_LIST
     *
     * @param cmdAccountList
     * @param body
     */
    public void parseCmdAccountList(int cmdAccountList, final byte[] body) {
        // Pool thread. The accounts are saved in one batch through saveBatchAccount, the message
        // is logged, and checkCmdAccountListDispatch runs last. Only a malformed body is caught.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccount.proto_account_list proto_account_list =
                            IxProtoAccount.proto_account_list.parseFrom(body);
                    if (proto_account_list != null) {
                        List<IxItemAccount.item_account> accountList =
                                proto_account_list.getAccountList();
                        IXDBAccountMgr ixdbAccountMgr =
                                new IXDBAccountMgr(IXApplication.getIntance());
                        ixdbAccountMgr.saveBatchAccount(accountList);
                        IXLog.d("fxpp proto_account_list=" + proto_account_list);
                        IxCmdListDispatchManager.getInstance().checkCmdAccountListDispatch(proto_account_list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * 语言列表CMD_LANGUAGE_LIST
     *
     * @param cmdLanguageList
     * @param body
     */
    public void parseCmdLanguageList(int cmdLanguageList, final byte[] body) {
        // Pool thread. The list overload of saveLanguage stores every entry, then
        // checkCmdLanguageList receives the message. The single language handlers below use the
        // item overload and have no dispatcher call.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoLanguage.proto_language_list proto_language_list =
                            IxProtoLanguage.proto_language_list.parseFrom(body);
                    if (proto_language_list != null) {
                        List<IxItemLanguage.item_language> languageList =
                                proto_language_list.getLanguageList();
                        IXDBLanguageMgr ixdbLanguageMgr =
                                new IXDBLanguageMgr(IXApplication.getIntance());
                        ixdbLanguageMgr.saveLanguage(languageList);
                        IxCmdListDispatchManager.getInstance().checkCmdLanguageList(proto_language_list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SYMBOL_MARGIN_SET_LIST 品种保证金设置
     *
     * @param cmd
     * @param body
     */
    public void parseCmdSymbolMarginSetList(int cmd, final byte[] body) {
        // Pool thread. Logs the message, saves the margin set list, then calls
        // checkCmdSymbolMarginSetList. Unlike the single add, update and delete handlers for the
        // same table, the full list triggers neither a broadcast nor reloadMarginSet here.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolMarginSet.proto_symbol_margin_set_list proto_symbol_margin_set_list =
                            IxProtoSymbolMarginSet.proto_symbol_margin_set_list.parseFrom(body);
                    IXLog.d("proto_symbol_margin_set_list =" + proto_symbol_margin_set_list);
                    if (proto_symbol_margin_set_list != null) {
                        List<IxItemSymbolMarginSet.item_symbol_margin_set> symbolMarginSetList =
                                proto_symbol_margin_set_list.getSymbolMarginSetList();
                        IXDBSymbolMarginSetMgr ixdbSymbolMarginSetMgr =
                                new IXDBSymbolMarginSetMgr(IXApplication.getIntance());
                        ixdbSymbolMarginSetMgr.saveSymbolMarginSet(symbolMarginSetList);
                        IxCmdListDispatchManager.getInstance().checkCmdSymbolMarginSetList(proto_symbol_margin_set_list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_ACCOUNT_GROUP_LIST 账户组列表
     *
     * @param cmd
     * @param body
     */
    public void parseCmdAccountGroupList(int cmd, final byte[] body) {
        // Pool thread. The groups are saved through the list overload of saveAccountGroup and then
        // passed to checkCmdAccountGroupListDispatch. refreshSpread is not called for the full
        // list, only for the single group handlers below.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccountGroup.proto_account_group_list proto_account_group_list =
                            IxProtoAccountGroup.proto_account_group_list.parseFrom(body);
                    if (proto_account_group_list != null) {
                        List<IxItemAccountGroup.item_account_group> accountGroupList =
                                proto_account_group_list.getAccountGroupList();
                        IXDBAccountGroupMgr ixdbAccountGroupMgr =
                                new IXDBAccountGroupMgr(IXApplication.getIntance());
                        ixdbAccountGroupMgr.saveAccountGroup(accountGroupList);
                        IxCmdListDispatchManager.getInstance().checkCmdAccountGroupListDispatch(proto_account_group_list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SCHEDULE_MARGIN_LIST 品种保证金时间规则
     *
     * @param cmd
     * @param body
     */
    public void parseCmdScheduleMarginList(int cmd, final byte[] body) {
        // Pool thread. The schedule margin list is saved through the list overload of
        // saveScheduleMargin, then checkCmdScheduleMarginList sees it. There is no broadcast or
        // margin reload on this path.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoScheduleMargin.proto_schedule_margin_list proto_schedule_margin_list =
                            IxProtoScheduleMargin.proto_schedule_margin_list.parseFrom(body);
                    if (proto_schedule_margin_list != null) {
                        List<IxItemScheduleMargin.item_schedule_margin> scheduleMarginList =
                                proto_schedule_margin_list.getScheduleMarginList();
                        IXDBScheduleMarginMgr ixdbScheduleMarginMgr =
                                new IXDBScheduleMarginMgr(IXApplication.getIntance());
                        ixdbScheduleMarginMgr.saveScheduleMargin(scheduleMarginList);
                        IxCmdListDispatchManager.getInstance().checkCmdScheduleMarginList(proto_schedule_margin_list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SCHEDULE_MARGIN_ADD 品种保证金时间规则增加
     *
     * @param cmdScheduleMarginAdd
     * @param body
     */
    public void parseCmdScheduleMarginAdd(int cmdScheduleMarginAdd, final byte[] body) {
        // Pool thread. One schedule margin is saved, the schedule margin add action is broadcast,
        // and reloadMarginSet runs last. These margin rule changes run on the pool, whereas
        // schedule and schedule category changes run on the caller's thread.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoScheduleMargin.proto_schedule_margin_add proto_schedule_margin_add =
                            IxProtoScheduleMargin.proto_schedule_margin_add.parseFrom(body);
                    if (proto_schedule_margin_add != null) {
                        IxItemScheduleMargin.item_schedule_margin scheduleMargin =
                                proto_schedule_margin_add.getScheduleMargin();
                        IXDBScheduleMarginMgr ixdbScheduleMarginMgr =
                                new IXDBScheduleMarginMgr(IXApplication.getIntance());
                        ixdbScheduleMarginMgr.saveScheduleMargin(scheduleMargin);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                                ".android.schedule_margin_write_add");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SCHEDULE_MARGIN_UPDATE 品种保证金时间规则更新
     *
     * @param cmdScheduleMarginUpdate
     * @param body
     */
    public void parseCmdScheduleMarginUpdate(int cmdScheduleMarginUpdate, final byte[] body) {
        // Same three steps as the add handler through the same save method, broadcasting the
        // update action instead.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoScheduleMargin.proto_schedule_margin_update proto_schedule_margin_update =
                            IxProtoScheduleMargin.proto_schedule_margin_update.parseFrom(body);
                    if (proto_schedule_margin_update != null) {
                        IxItemScheduleMargin.item_schedule_margin scheduleMargin =
                                proto_schedule_margin_update.getScheduleMargin();
                        IXDBScheduleMarginMgr ixdbScheduleMarginMgr =
                                new IXDBScheduleMarginMgr(IXApplication.getIntance());
                        ixdbScheduleMarginMgr.saveScheduleMargin(scheduleMargin);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                                ".android.schedule_margin_write_update");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SCHEDULE_MARGIN_DELETE 品种保证金时间规则删除
     *
     * @param cmdScheduleMarginDelete
     * @param body
     */
    public void parseCmdScheduleMarginDelete(int cmdScheduleMarginDelete, final byte[] body) {
        // Deletes by id, broadcasts the schedule margin delete action and reloads margins. The
        // delete's outcome is not inspected, so these steps follow any well-formed body.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoScheduleMargin.proto_schedule_margin_delete proto_schedule_margin_delete =
                            IxProtoScheduleMargin.proto_schedule_margin_delete.parseFrom(body);
                    if (proto_schedule_margin_delete != null) {
                        long id = proto_schedule_margin_delete.getId();
                        IXDBScheduleMarginMgr ixdbScheduleMarginMgr =
                                new IXDBScheduleMarginMgr(IXApplication.getIntance());
                        ixdbScheduleMarginMgr.deleteScheduleMargin(id);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                                ".android.schedule_margin_write_del");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_HOLIDAY_MARGIN_LIST 品种保证金假日规则
     *
     * @param cmd
     * @param body
     */
    public void parseCmdHolidayMarginList(int cmd, final byte[] body) {
        // Pool thread. The holiday margin list is saved through the list overload of
        // saveHolidayMargin, then checkCmdHolidayMarginList receives it.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHolidayMargin.proto_holiday_margin_list proto_holiday_margin_list =
                            IxProtoHolidayMargin.proto_holiday_margin_list.parseFrom(body);
                    if (proto_holiday_margin_list != null) {
                        List<IxItemHolidayMargin.item_holiday_margin> holidayMarginList =
                                proto_holiday_margin_list.getHolidayMarginList();
                        IXDBHolidayMarginMgr ixHolidayMarginMgr =
                                new IXDBHolidayMarginMgr(IXApplication.getIntance());
                        ixHolidayMarginMgr.saveHolidayMargin(holidayMarginList);
                        IxCmdListDispatchManager.getInstance().checkCmdHolidayMarginList(proto_holiday_margin_list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_HOLIDAY_MARGIN_ADD 品种保证金假日规则增加
     *
     * @param cmd
     * @param body
     */
    public void parseCmdHolidayMarginAdd(int cmd, final byte[] body) {
        // Saves one holiday margin and then calls reloadMarginSet. Unlike the schedule margin
        // handlers, no broadcast is sent, so listeners only learn of the change through whatever
        // reloadMarginSet does.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHolidayMargin.proto_holiday_margin_add proto_holiday_margin_add =
                            IxProtoHolidayMargin.proto_holiday_margin_add.parseFrom(body);
                    if (proto_holiday_margin_add != null) {
                        IxItemHolidayMargin.item_holiday_margin holidayMargin =
                                proto_holiday_margin_add.getHolidayMargin();
                        IXDBHolidayMarginMgr ixHolidayMarginMgr =
                                new IXDBHolidayMarginMgr(IXApplication.getIntance());
                        ixHolidayMarginMgr.saveHolidayMargin(holidayMargin);
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_HOLIDAY_MARGIN_UPDATE 品种保证金假日规则更新
     *
     * @param cmdHolidayMarginUpdate
     * @param body
     */
    public void parseCmdHolidayMarginUpdate(int cmdHolidayMarginUpdate, final byte[] body) {
        // Same steps as the holiday margin add through the same save method: store the item, then
        // reload margins, with no broadcast.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHolidayMargin.proto_holiday_margin_update proto_holiday_margin_update =
                            IxProtoHolidayMargin.proto_holiday_margin_update.parseFrom(body);
                    if (proto_holiday_margin_update != null) {
                        IxItemHolidayMargin.item_holiday_margin holidayMargin =
                                proto_holiday_margin_update.getHolidayMargin();
                        IXDBHolidayMarginMgr ixHolidayMarginMgr =
                                new IXDBHolidayMarginMgr(IXApplication.getIntance());
                        ixHolidayMarginMgr.saveHolidayMargin(holidayMargin);
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_HOLIDAY_MARGIN_DELETE 品种保证金假日规则删除
     *
     * @param cmdHolidayMarginDelete
     * @param body
     */
    public void parseCmdHolidayMarginDelete(int cmdHolidayMarginDelete, final byte[] body) {
        // Deletes by id and reloads margins, again with no broadcast.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHolidayMargin.proto_holiday_margin_delete proto_holiday_margin_delete =
                            IxProtoHolidayMargin.proto_holiday_margin_delete.parseFrom(body);
                    if (proto_holiday_margin_delete != null) {
                        long id = proto_holiday_margin_delete.getId();
                        IXDBHolidayMarginMgr ixHolidayMarginMgr =
                                new IXDBHolidayMarginMgr(IXApplication.getIntance());
                        ixHolidayMarginMgr.deleteHolidayMargin(id);
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SYMBOL_LABEL_LIST 品种标签列表
     *
     * @param cmdSymbolLabelList
     * @param body
     */
    public void parseCmdSymbolLabelList(int cmdSymbolLabelList, final byte[] body) {
        // Pool thread. Labels are saved through the list overload of saveSymbolLabel, then passed
        // to checkCmdSymbolLableList, a dispatcher method whose name is spelled that way.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolLabel.proto_symbol_label_list proto_symbol_label_list =
                            IxProtoSymbolLabel.proto_symbol_label_list.parseFrom(body);
                    if (proto_symbol_label_list != null) {
                        List<IxItemSymbolLabel.item_symbol_label> symbolLabelList =
                                proto_symbol_label_list.getSymbolLabelList();
                        IXDBSymbolLabelMgr ixdbSymbolLabelMgr =
                                new IXDBSymbolLabelMgr(IXApplication.getIntance());
                        ixdbSymbolLabelMgr.saveSymbolLabel(symbolLabelList);
                        IxCmdListDispatchManager.getInstance().checkCmdSymbolLableList(proto_symbol_label_list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SYMBOL_LABEL_ADD 品种标签增加
     *
     * @param cmdSymbolLabelAdd
     * @param body
     */
    public void parseCmdSymbolLabelAdd(int cmdSymbolLabelAdd, final byte[] body) {
        // Store only: the label is saved, and no broadcast, dispatcher call or reload follows.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolLabel.proto_symbol_label_add proto_symbol_label_add =
                            IxProtoSymbolLabel.proto_symbol_label_add.parseFrom(body);
                    if (proto_symbol_label_add != null) {
                        IxItemSymbolLabel.item_symbol_label symbolLabel =
                                proto_symbol_label_add.getSymbolLabel();
                        IXDBSymbolLabelMgr ixdbSymbolLabelMgr =
                                new IXDBSymbolLabelMgr(IXApplication.getIntance());
                        ixdbSymbolLabelMgr.saveSymbolLabel(symbolLabel);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SYMBOL_LABEL_UPDATE 品种标签更新
     *
     * @param cmdSymbolLabelUpdate
     * @param body
     */
    public void parseCmdSymbolLabelUpdate(int cmdSymbolLabelUpdate, final byte[] body) {
        // Same as the label add, through the same saveSymbolLabel call.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolLabel.proto_symbol_label_update proto_symbol_label_update =
                            IxProtoSymbolLabel.proto_symbol_label_update.parseFrom(body);
                    if (proto_symbol_label_update != null) {
                        IxItemSymbolLabel.item_symbol_label symbolLabel =
                                proto_symbol_label_update.getSymbolLabel();
                        IXDBSymbolLabelMgr ixdbSymbolLabelMgr =
                                new IXDBSymbolLabelMgr(IXApplication.getIntance());
                        ixdbSymbolLabelMgr.saveSymbolLabel(symbolLabel);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    
    /**
     * CMD_SYMBOL_LABEL_DELETE 品种标签删除
     *
     * @param cmdSymbolLabelDelete
     * @param body
     */
    public void parseCmdSymbolLabelDelete(int cmdSymbolLabelDelete, final byte[] body) {
        // Deletes the label by id with no follow-up call.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolLabel.proto_symbol_label_delete proto_symbol_label_delete =
                            IxProtoSymbolLabel.proto_symbol_label_delete.parseFrom(body);
                    if (proto_symbol_label_delete != null) {
                        long id = proto_symbol_label_delete.getId();
                        IXDBSymbolLabelMgr ixdbSymbolLabelMgr =
                                new IXDBSymbolLabelMgr(IXApplication.getIntance());
                        ixdbSymbolLabelMgr.deleteSymbolLabel(id);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_ACCOUNT_UPDATE 处理账户信息更新 cmdAccountUpdate
     *
     * @param cmdAccountUpdate
     * @param body
     */
    public void parseCmdAccountUpdate(final int cmdAccountUpdate, final byte[] body) {
        // Pool thread. A RESULT_OK reply writes the account to the DB through saveAccountInfo and
        // then broadcasts the position total update action with no extras. Any other result is
        // logged and dropped. In this method the account reaches only the DB manager and no
        // in-memory manager.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccount.proto_account_update proto_account_update =
                            IxProtoAccount.proto_account_update.parseFrom(body);
                    final int result = proto_account_update.getResult();
                    IXLog.d("-----jiexi 回复" +
                            " cmd=" + cmdAccountUpdate +
                            "  CMD_ACCOUNT_UPDATE   result=" + result
                            + "---");
                    if (result == Constant.RESULT_OK) {
                        final IxItemAccount.item_account account =
                                proto_account_update.getAccount();
                        IXDBAccountMgr ixdbAccountMgr =
                                new IXDBAccountMgr(IXApplication.getIntance());
                        ixdbAccountMgr.saveAccountInfo(account);

                        IXUtils.notifyUI(IXApplication.getIntance(),
                                "com.syveno.android.data_position_total_update_action");
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * CMD_POSITION_UPDATE 持仓更新
     *
     * @param cmdPositionUpdate
     * @param body
     */
    public void parseCmdPositionUpdate(final int cmdPositionUpdate, final byte[] body) {
        // Parsed and handled on a shared pool thread. Only a RESULT_OK reply has any effect.
        // Status 1 queues an update on ixSerialExecutor. Status 2 queues the delete on
        // ixSerialExecutor as well. Status 7 is only logged. Every OK reply, whatever its status, ends
        // with a 700 ms wait and a broadcast. A non-OK reply is logged and then dropped, with no
        // broadcast.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoPosition.proto_position_update proto_position_update =
                            IxProtoPosition.proto_position_update.parseFrom(body);
                    int result = proto_position_update.getResult();
                    final IxItemPosition.item_position position = proto_position_update.getPosition();
                    // The status enum is reduced to its number, so the cases below compare against
                    // 1, 2 and 7 rather than enum constants.
                    final IxItemPosition.item_position.estatus status = position.getStatus();
                    int number = status.getNumber();
                    IXLog.d("-----jiexi 回复" +
                            " cmd=" + cmdPositionUpdate +
                            "  ITEM_POSITION_UPDATE   result=" + result
                            + "---status=" + number);

                    if (result == Constant.RESULT_OK) {
                        switch (number) {
                            case 1:

                                IXLog.d("-----jiexi 回复" +
                                        " cmd=" + cmdPositionUpdate +
                                        "  ITEM_POSITION_UPDATE   result=" + result
                                        + "---部分 STATUS_OPENED_VALUE");
                                ixSerialExecutor.execute(
                                        new IXRunnable("STATUS_OPENED_VALUE") {
                                            @Override
                                            public void run() {
                                                IXPositionManager.getInstance().updatePosition(position);
                                                // Runs in the same task as updatePosition, so the
                                                // model refresh starts only after the update
                                                // returns. The refresh uses the account id stored in
                                                // SharedPreferencesUtils, not any account carried in
                                                // the reply.
                                                IXPositionManager.getInstance().updatePositionModel(SharedPreferencesUtils.getInstance().getAccountId());
                                            }
                                        });
                                break;
                            case 2:
                                IXLog.d("-----jiexi 回复" +
                                        " cmd=" + cmdPositionUpdate +
                                        "  ITEM_POSITION_UPDATE   result=" + result
                                        + "---全部平仓 STATUS_CLOSED_VALUE");
                                // A full close is queued on ixSerialExecutor, so it runs after
                                // any add or update tasks already waiting there.
                                ixSerialExecutor.execute(
                                        new IXRunnable("STATUS_CLOSED_VALUE") {
                                            @Override
                                            public void run() {
                                                // The closed position is passed whole to
                                                // deletePosition, not just its id.
                                                IXPositionManager.getInstance().deletePosition(position);
                                            }
                                        });
                                break;
                            case 7:
                                IXLog.d("-----jiexi 回复" +
                                        " cmd=" + cmdPositionUpdate +
                                        "  ITEM_POSITION_UPDATE   result=" + result
                                        + "---STATUS_OPENING_VALUE");
                                // Status 7 changes nothing in the store, but it still falls
                                // through to the pause and the broadcast below.
                                break;
                        }

                        try {
                            // The pause starts as soon as the task is queued, not when it
                            // finishes, so the broadcast is not tied to the completion of
                            // updatePosition or deletePosition. A reply with any status other than
                            // 1, 2 or 7 skips the switch and still waits and broadcasts.
                            Thread.sleep(700);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        final Bundle bundle = new Bundle();
                        long id = position.getId();
                        // The position id is added as a long next to the whole reply, so receivers
                        // can read the id without unpacking the message.
                        bundle.putLong("positionId", id);
                        bundle.putSerializable("POSITION_UPDATE", proto_position_update);

                        IXUtils.notifyUI(IXApplication.getIntance(),
                                "com.syveno.android.data_item_position_update_action",
                                bundle);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_ACCOUNT_GROUP_SYMBOL_CATA_LIST 品种组品种类型具体列表 cmdAccountgroupsymbolcataList
     *
     * @param cmd
     * @param body
     */
    public void parseCmdAccountGroupSymbolCataList(int cmd, final byte[] body) {
        // Pool thread. The group-to-category rows are saved in one batch, the message is logged,
        // and checkCmdAccountGroupSymbolCataList runs last. Only a malformed body is caught.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_list proto_account_group_symbol_cata_list =
                            IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_list.parseFrom(body);
                    List<IxItemAccountGroupSymbolCata.item_account_group_symbol_cata> accountGroupSymbolCataList =
                            proto_account_group_symbol_cata_list.getAccountGroupSymbolCataList();
                    IXDBAccountGroupSymbolCataMgr ixdbAccountGroupSymbolCataMgr =
                            new IXDBAccountGroupSymbolCataMgr(IXApplication.getIntance());
                    ixdbAccountGroupSymbolCataMgr.saveAccountGroupSymbolCata(accountGroupSymbolCataList);
                    IXLog.d(" fxpp proto_account_group_symbol_cata_list=" + proto_account_group_symbol_cata_list);
                    IxCmdListDispatchManager.getInstance().checkCmdAccountGroupSymbolCataList(proto_account_group_symbol_cata_list);
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * CMD_ACCOUNT_GROUP_SYMBOL_CATA_ADD 品种组品种类型具体添加 cmdAccountgroupsymbolcataAdd
     *
     * @param cmdAccountgroupsymbolcataAdd
     * @param body
     */
    public void parseCmdAccountGroupSymbolCataAdd(int cmdAccountgroupsymbolcataAdd, final byte[] body) {
        // One row is saved, then refreshAuthorTable and refreshSpread are called in that order,
        // each with a label string. The update and delete handlers below keep the same order after
        // their own DB call.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_add proto_account_group_symbol_cata_add =
                            IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_add.parseFrom(body);
                    if (proto_account_group_symbol_cata_add != null) {
                        IxItemAccountGroupSymbolCata.item_account_group_symbol_cata accountGroupSymbolCata =
                                proto_account_group_symbol_cata_add.getAccountGroupSymbolCata();
                        IXDBAccountGroupSymbolCataMgr ixdbAccountGroupSymbolCataMgr =
                                new IXDBAccountGroupSymbolCataMgr(IXApplication.getIntance());
                        ixdbAccountGroupSymbolCataMgr.saveAccountGroupSymbolCata(accountGroupSymbolCata);

                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 权限表增加元素的时候");

                        IXSpreadManager.getInstance().refreshSpread("新增item_account_group_symbol_cata");
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_ACCOUNT_GROUP_SYMBOL_CATA_UPDATE 品种组品种类型具体更新 cmdAccountgroupsymbolcataUpdate
     *
     * @param cmdAccountgroupsymbolcataUpdate
     * @param body
     */
    public void parseCmdAccountGroupSymbolCataUpdate(int cmdAccountgroupsymbolcataUpdate, final byte[] body) {
        // Same save as the add handler, followed by refreshAuthorTable and refreshSpread in the
        // same order.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_update proto_account_group_symbol_cata_update =
                            IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_update.parseFrom(body);
                    if (proto_account_group_symbol_cata_update != null) {
                        IxItemAccountGroupSymbolCata.item_account_group_symbol_cata accountGroupSymbolCata =
                                proto_account_group_symbol_cata_update.getAccountGroupSymbolCata();
                        IXDBAccountGroupSymbolCataMgr ixdbAccountGroupSymbolCataMgr =
                                new IXDBAccountGroupSymbolCataMgr(IXApplication.getIntance());
                        ixdbAccountGroupSymbolCataMgr.saveAccountGroupSymbolCata(accountGroupSymbolCata);
                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 权限表更新元素的时候");
                        IXSpreadManager.getInstance().refreshSpread("修改item_account_group_symbol_cata");
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * CMD_ACCOUNT_GROUP_SYMBOL_CATA_DELETE 品种组品种类型具体删除 cmdAccountgroupsymbolcataDelete
     *
     * @param cmdAccountgroupsymbolcataDelete
     * @param body
     */
    public void parseCmdAccountGroupSymbolCataDelete(int cmdAccountgroupsymbolcataDelete, final byte[] body) {
        // Deletes by id, then refreshes the author table and the spread. Neither refresh depends
        // on the delete's outcome.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_delete proto_account_group_symbol_cata_delete =
                            IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_delete.parseFrom(body);
                    if (proto_account_group_symbol_cata_delete != null) {
                        long id = proto_account_group_symbol_cata_delete.getId();
                        IXDBAccountGroupSymbolCataMgr ixdbAccountGroupSymbolCataMgr =
                                new IXDBAccountGroupSymbolCataMgr(IXApplication.getIntance());
                        ixdbAccountGroupSymbolCataMgr.deleteAccountGroupSymbolCata(id);
                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 权限表更新元素的时候");
                        IXSpreadManager.getInstance().refreshSpread("删除 item_account_group_symbol_cata");
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_SYMBOL_UPDATE 品种更新 cmdSymbolUpdate
     *
     * @param cmdSymbolUpdate
     * @param body
     */
    public void parseCmdSymbolUpdate(int cmdSymbolUpdate, final byte[] body) {
        // Saves the symbol, refreshes the author table, calls refreshSymbolsToSymbols and then
        // reloadMarginSet. Among the symbol handlers, only this one calls refreshSymbolsToSymbols.
        // Add only refreshes the author table, and delete refreshes the author table and reloads
        // margins.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbol.proto_symbol_update proto_symbol_update =
                            IxProtoSymbol.proto_symbol_update.parseFrom(body);
                    if (proto_symbol_update != null) {
                        IxItemSymbol.item_symbol symbol = proto_symbol_update.getSymbol();
                        IXDBSymbolMgr ixdbSymbolMgr =
                                new IXDBSymbolMgr(IXApplication.getIntance());
                        ixdbSymbolMgr.saveSymbol(symbol);
                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 产品表修改元素的时候");
                        IXPositionManager.getInstance().refreshSymbolsToSymbols();
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * CMD_HOLIDAY_UPDATE 假日规则更新 cmdHolidayUpdate
     *
     * @param cmdHolidayUpdate
     * @param body
     */
    public void parseCmdHolidayUpdate(int cmdHolidayUpdate, final byte[] body) {
        // Saves the holiday, broadcasts the holiday update action, then reloads margins. The
        // broadcast goes out before the reload is requested.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHoliday.proto_holiday_update proto_holiday_update =
                            IxProtoHoliday.proto_holiday_update.parseFrom(body);
                    if (proto_holiday_update != null) {
                        IxItemHoliday.item_holiday holiday = proto_holiday_update.getHoliday();
                        IXDBHolidayMgr ixdbHolidayMgr =
                                new IXDBHolidayMgr(IXApplication.getIntance());
                        ixdbHolidayMgr.saveHoliday(holiday);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.holiday_write_update");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }

                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_holiday_delete 假日规则删除 cmdHolidayDelete
     *
     * @param cmdHolidayDelete
     * @param body
     */
    public void parseHolidayDelete(int cmdHolidayDelete, final byte[] body) {
        // The delete message carries a whole holiday item, and that item, rather than an id, is
        // passed to deleteHoliday. The delete action is then broadcast and margins reloaded.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHoliday.proto_holiday_delete proto_holiday_delete =
                            IxProtoHoliday.proto_holiday_delete.parseFrom(body);
                    if (proto_holiday_delete != null) {
                        IxItemHoliday.item_holiday holiday = proto_holiday_delete.getHoliday();
                        IXDBHolidayMgr ixdbHolidayMgr =
                                new IXDBHolidayMgr(IXApplication.getIntance());
                        ixdbHolidayMgr.deleteHoliday(holiday);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.holiday_write_del");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_holiday_add 假日规则增加 cmdHolidayAdd
     *
     * @param cmdHolidayAdd
     * @param body
     */
    public void parseHolidayAdd(int cmdHolidayAdd, final byte[] body) {
        // Same three steps as the holiday update, with the add action. Both go through
        // saveHoliday.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHoliday.proto_holiday_add proto_holiday_add =
                            IxProtoHoliday.proto_holiday_add.parseFrom(body);
                    if (proto_holiday_add != null) {
                        IxItemHoliday.item_holiday holiday = proto_holiday_add.getHoliday();
                        IXDBHolidayMgr ixdbHolidayMgr =
                                new IXDBHolidayMgr(IXApplication.getIntance());
                        ixdbHolidayMgr.saveHoliday(holiday);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.holiday_write_add");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_cata_update 交易品种类型更新 cmdSymbolCataUpdate
     * @param cmdSymbolCataUpdate
     * @param body
     */
    public void parseSymbolCataUpdate(int cmdSymbolCataUpdate, final byte[] body) {
        // Saves one symbol category and refreshes the author table. No broadcast or margin reload
        // follows, unlike the holiday category handlers.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolCata.proto_symbol_cata_update proto_holiday_update =
                            IxProtoSymbolCata.proto_symbol_cata_update.parseFrom(body);
                    if (proto_holiday_update != null) {
                        IxItemSymbolCata.item_symbol_cata symbolcata = proto_holiday_update.getSymbolcata();
                        IXDBSymbolCataMgr ixdbSymbolCataMgr =
                                new IXDBSymbolCataMgr(IXApplication.getIntance());
                        ixdbSymbolCataMgr.saveSymbolCatas(symbolcata);
                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 产品类型表更新元素的时候");
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_cata_delete 交易品种类型删除
     * @param cmdSymbolCataDelete
     * @param body
     */
    public void parseSymbolCataDelete(int cmdSymbolCataDelete, final byte[] body) {
        // Deletes the category by id and refreshes the author table.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolCata.proto_symbol_cata_delete proto_symbol_cata_delete =
                            IxProtoSymbolCata.proto_symbol_cata_delete.parseFrom(body);
                    if (proto_symbol_cata_delete != null) {
                        long id = proto_symbol_cata_delete.getId();
                        IXDBSymbolCataMgr ixdbSymbolCataMgr =
                                new IXDBSymbolCataMgr(IXApplication.getIntance());
                        ixdbSymbolCataMgr.deleteSymbolCatas(id);
                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 产品表新增元素的时候");
                    }

                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * cmd_symbol_cata_add 交易品种类型增加 cmdSymbolCataAdd
     *
     * @param cmdSymbolCataAdd
     * @param body
     */
    public void parseSymbolCataAdd(int cmdSymbolCataAdd, final byte[] body) {
        // Same save and refresh as the category update, through the same saveSymbolCatas call.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolCata.proto_symbol_cata_add proto_symbol_cata_add =
                            IxProtoSymbolCata.proto_symbol_cata_add.parseFrom(body);
                    if (proto_symbol_cata_add != null) {
                        IxItemSymbolCata.item_symbol_cata symbolcata = proto_symbol_cata_add.getSymbolcata();
                        IXDBSymbolCataMgr ixdbSymbolCataMgr =
                                new IXDBSymbolCataMgr(IXApplication.getIntance());
                        ixdbSymbolCataMgr.saveSymbolCatas(symbolcata);
                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 产品类型表新增元素的时候");
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_language_add 语言表增加 cmdLanguageAdd
     *
     * @param cmdLanguageAdd
     * @param body
     */
    public void parseLanguageAdd(int cmdLanguageAdd, final byte[] body) {
        // Store only: the item overload of saveLanguage writes the entry, with no dispatcher,
        // broadcast or refresh.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoLanguage.proto_language_add proto_language_add =
                            IxProtoLanguage.proto_language_add.parseFrom(body);
                    if (proto_language_add != null) {
                        IxItemLanguage.item_language language = proto_language_add.getLanguage();
                        IXDBLanguageMgr ixdbLanguageMgr =
                                new IXDBLanguageMgr(IXApplication.getIntance());
                        ixdbLanguageMgr.saveLanguage(language);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_language_update 语言表更新 cmdLanguageUpdate
     *
     * @param cmdLanguageUpdate
     * @param body
     */
    public void parseLanguageUpdate(int cmdLanguageUpdate, final byte[] body) {
        // Same call as the language add, so add and update store an entry the same way.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoLanguage.proto_language_update proto_language_update =
                            IxProtoLanguage.proto_language_update.parseFrom(body);
                    if (proto_language_update != null) {
                        IxItemLanguage.item_language language = proto_language_update.getLanguage();
                        IXDBLanguageMgr ixdbLanguageMgr =
                                new IXDBLanguageMgr(IXApplication.getIntance());
                        ixdbLanguageMgr.saveLanguage(language);
                    }

                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_language_delete 语言表删除 cmdLanguageDelete
     *
     * @param cmdLanguageDelete
     * @param body
     */
    public void parseLanguageDelete(int cmdLanguageDelete, final byte[] body) {
        // Deletes the language entry by id with no follow-up call.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoLanguage.proto_language_delete proto_language_delete =
                            IxProtoLanguage.proto_language_delete.parseFrom(body);
                    if (proto_language_delete != null) {
                        long id = proto_language_delete.getId();
                        IXDBLanguageMgr ixdbLanguageMgr =
                                new IXDBLanguageMgr(IXApplication.getIntance());
                        ixdbLanguageMgr.deleteLanguage(id);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_holiday_cata_add 假日规则种类增加 cmdHolidayCataAdd
     *
     * @param cmdHolidayCataAdd
     * @param body
     */
    public void parseHolidayCataAdd(int cmdHolidayCataAdd, final byte[] body) {
        // Saves one holiday category, broadcasts the holiday category add action and reloads
        // margins, in that order.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHolidayCata.proto_holiday_cata_add proto_holiday_cata_add =
                            IxProtoHolidayCata.proto_holiday_cata_add.parseFrom(body);
                    if (proto_holiday_cata_add != null) {
                        IxItemHolidayCata.item_holiday_cata holidayCata =
                                proto_holiday_cata_add.getHolidayCata();
                        IXDBHolidayCataMgr ixdbHolidayCataMgr =
                                new IXDBHolidayCataMgr(IXApplication.getIntance());
                        ixdbHolidayCataMgr.saveHolidayCatas(holidayCata);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.holiday_cata_write_add");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_holiday_cata_update 假日规则种类更新 cmdHolidayCataUpdate
     *
     * @param cmdHolidayCataUpdate
     * @param body
     */
    public void parseHolidayCataUpdate(int cmdHolidayCataUpdate, final byte[] body) {
        // Same as the add path through saveHolidayCatas, broadcasting the update action.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHolidayCata.proto_holiday_cata_update proto_holiday_cata_update =
                            IxProtoHolidayCata.proto_holiday_cata_update.parseFrom(body);
                    if (proto_holiday_cata_update != null) {
                        IxItemHolidayCata.item_holiday_cata holidayCata =
                                proto_holiday_cata_update.getHolidayCata();
                        IXDBHolidayCataMgr ixdbHolidayCataMgr =
                                new IXDBHolidayCataMgr(IXApplication.getIntance());
                        ixdbHolidayCataMgr.saveHolidayCatas(holidayCata);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.holiday_cata_write_update");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }


                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_holiday_cata_delete 假日规则种类删除 cmdHolidayCataDelete
     *
     * @param cmdHolidayCataDelete
     * @param body
     */
    public void parseHolidayCataDelete(int cmdHolidayCataDelete, final byte[] body) {
        // Deletes by id, broadcasts the delete action and reloads margins.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoHolidayCata.proto_holiday_cata_delete proto_holiday_cata_delete =
                            IxProtoHolidayCata.proto_holiday_cata_delete.parseFrom(body);
                    if (proto_holiday_cata_delete != null) {
                        long id = proto_holiday_cata_delete.getId();
                        IXDBHolidayCataMgr ixdbHolidayCataMgr =
                                new IXDBHolidayCataMgr(IXApplication.getIntance());
                        ixdbHolidayCataMgr.deleteHolidayCatas(id);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.holiday_cata_write_del");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_account_group_add 账户组增加 cmdAccountGroupAdd
     *
     * @param cmdAccountGroupAdd
     * @param body
     */
    public void parseAccountGroupAdd(int cmdAccountGroupAdd, final byte[] body) {
        // Saves the group and calls refreshSpread with no broadcast. The update handler below is
        // the only account group handler that broadcasts.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccountGroup.proto_account_group_add proto_account_group_add =
                            IxProtoAccountGroup.proto_account_group_add.parseFrom(body);
                    if (proto_account_group_add != null) {
                        IxItemAccountGroup.item_account_group accountGroup =
                                proto_account_group_add.getAccountGroup();
                        IXDBAccountGroupMgr ixdbAccountGroupMgr =
                                new IXDBAccountGroupMgr(IXApplication.getIntance());
                        ixdbAccountGroupMgr.saveAccountGroup(accountGroup);
                        IXSpreadManager.getInstance().refreshSpread("AccountGroupAdd");
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_account_group_update 账户组更新 cmdAccountGroupUpdate
     *
     * @param cmdAccountGroupUpdate
     * @param body
     */
    public void parseAccountGroupUpdate(int cmdAccountGroupUpdate, final byte[] body) {
        // Saves the group, broadcasts an action signalling that the DB write is finished, then
        // refreshes the spread. The broadcast is sent after the save returns and before
        // refreshSpread is called.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccountGroup.proto_account_group_update proto_account_group_update =
                            IxProtoAccountGroup.proto_account_group_update.parseFrom(body);
                    if (proto_account_group_update != null) {
                        IxItemAccountGroup.item_account_group accountGroup =
                                proto_account_group_update.getAccountGroup();
                        IXDBAccountGroupMgr ixdbAccountGroupMgr =
                                new IXDBAccountGroupMgr(IXApplication.getIntance());
                        accountGroup.getId();
                        ixdbAccountGroupMgr.saveAccountGroup(accountGroup);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno.android.account_group_write_db_finshed");
                        IXSpreadManager.getInstance().refreshSpread("AccountGroupUpdate");
                    }

                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_account_group_delete 账户组删除 cmdAccountGroupDelete
     *
     * @param cmdAccountGroupDelete
     * @param body
     */
    public void parseAccountGroupDelete(int cmdAccountGroupDelete, final byte[] body) {
        // Deletes the group by id and refreshes the spread, with no broadcast.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoAccountGroup.proto_account_group_delete proto_account_group_delete =
                            IxProtoAccountGroup.proto_account_group_delete.parseFrom(body);
                    if (proto_account_group_delete != null) {
                        long id = proto_account_group_delete.getId();
                        IXDBAccountGroupMgr ixdbAccountGroupMgr =
                                new IXDBAccountGroupMgr(IXApplication.getIntance());
                        ixdbAccountGroupMgr.deleteAccountGroup(id);
                        IXSpreadManager.getInstance().refreshSpread("AccountGroupDelete");
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_hot_add 热门品种 cmdSymbolHotAdd
     *
     * @param cmdSymbolHotAdd
     * @param body
     */
    public void parseSymbolHotAdd(int cmdSymbolHotAdd, final byte[] body) {
        // Store only: one hot symbol entry is saved, with nothing else triggered.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolHot.proto_symbol_hot_add proto_symbol_hot_add =
                            IxProtoSymbolHot.proto_symbol_hot_add.parseFrom(body);
                    if (proto_symbol_hot_add != null) {
                        IxItemSymbolHot.item_symbol_hot symbolHot =
                                proto_symbol_hot_add.getSymbolHot();
                        IXDBSymbolHotMgr ixdbSymbolHotMgr =
                                new IXDBSymbolHotMgr(IXApplication.getIntance());
                        ixdbSymbolHotMgr.saveSymbolHot(symbolHot);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_hot_update 热门品种更新 cmdSymbolHotUpdate
     *
     * @param cmdSymbolHotUpdate
     * @param body
     */
    public void parseSymbolHotUpdate(int cmdSymbolHotUpdate, final byte[] body) {
        // Same call as the hot symbol add.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolHot.proto_symbol_hot_update proto_symbol_hot_update =
                            IxProtoSymbolHot.proto_symbol_hot_update.parseFrom(body);
                    if (proto_symbol_hot_update != null) {
                        IxItemSymbolHot.item_symbol_hot symbolHot =
                                proto_symbol_hot_update.getSymbolHot();
                        IXDBSymbolHotMgr ixdbSymbolHotMgr =
                                new IXDBSymbolHotMgr(IXApplication.getIntance());
                        ixdbSymbolHotMgr.saveSymbolHot(symbolHot);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_hot_delete 热门品种删除 cmdSymbolHotDelete
     *
     * @param cmdSymbolHotDelete
     * @param body
     */
    public void parseSymbolHotDelete(int cmdSymbolHotDelete, final byte[] body) {
        // Deletes the hot symbol entry by id with no follow-up.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolHot.proto_symbol_hot_delete proto_symbol_hot_delete =
                            IxProtoSymbolHot.proto_symbol_hot_delete.parseFrom(body);
                    if (proto_symbol_hot_delete != null) {
                        long id =
                                proto_symbol_hot_delete.getId();
                        IXDBSymbolHotMgr ixdbSymbolHotMgr =
                                new IXDBSymbolHotMgr(IXApplication.getIntance());
                        ixdbSymbolHotMgr.deleteSymbolHot(id);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_add 交易品种增加 cmdSymbolAdd
     *
     * @param cmdSymbolAdd
     * @param body
     */
    public void parseSymbolAdd(int cmdSymbolAdd, final byte[] body) {
        // Saves the symbol and refreshes the author table. Margins are not reloaded on an add,
        // only on symbol update and delete.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbol.proto_symbol_add proto_symbol_add =
                            IxProtoSymbol.proto_symbol_add.parseFrom(body);
                    if (proto_symbol_add != null) {
                        IxItemSymbol.item_symbol symbol = proto_symbol_add.getSymbol();
                        IXDBSymbolMgr ixdbSymbolMgr =
                                new IXDBSymbolMgr(IXApplication.getIntance());
                        ixdbSymbolMgr.saveSymbol(symbol);
                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 产品表新增元素的时候");

                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_delete 交易品种删除 cmdSymbolDelete
     *
     * @param cmdSymbolDelete
     * @param body
     */
    public void parseSymbolDelete(int cmdSymbolDelete, final byte[] body) {
        // Deletes through delteSymbol, a method whose name is spelled that way, then refreshes the
        // author table and reloads margins.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbol.proto_symbol_delete proto_symbol_delete =
                            IxProtoSymbol.proto_symbol_delete.parseFrom(body);
                    if (proto_symbol_delete != null) {
                        long id = proto_symbol_delete.getId();
                        IXDBSymbolMgr ixdbSymbolMgr =
                                new IXDBSymbolMgr(IXApplication.getIntance());
                        ixdbSymbolMgr.delteSymbol(id);
                        IxAuthor.getInstance().refreshAuthorTable("ffxpp 产品表新增元素的时候");

                        IXPositionManager.getInstance().reloadMarginSet();
                    }

                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_margin_set_add 品种保证金组定义增加 cmdSymbolMarginSetAdd
     *
     * @param cmdSymbolMarginSetAdd
     * @param body
     */
    public void parseSymbolMarginSetAdd(int cmdSymbolMarginSetAdd, final byte[] body) {
        // Saves one margin set, broadcasts the margin set add action and reloads margins.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolMarginSet.proto_symbol_margin_set_add proto_symbol_margin_set_add =
                            IxProtoSymbolMarginSet.proto_symbol_margin_set_add.parseFrom(body);
                    if (proto_symbol_margin_set_add != null) {
                        IxItemSymbolMarginSet.item_symbol_margin_set symbolMarginSet =
                                proto_symbol_margin_set_add.getSymbolMarginSet();
                        IXDBSymbolMarginSetMgr ixdbSymbolMarginSetMgr =
                                new IXDBSymbolMarginSetMgr(IXApplication.getIntance());
                        ixdbSymbolMarginSetMgr.saveSymbolMarginSet(symbolMarginSet);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                                ".android.margin_set_write_add");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_margin_set_update 品种保证金组定义更新	cmdSymbolMarginSetUpdate
     *
     * @param cmdSymbolMarginSetUpdate
     * @param body
     */
    public void parseSymbolMarginSetUpdate(int cmdSymbolMarginSetUpdate, final byte[] body) {
        // Same three steps with the update action, through the same saveSymbolMarginSet call.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolMarginSet.proto_symbol_margin_set_update proto_symbol_margin_set_update =
                            IxProtoSymbolMarginSet.proto_symbol_margin_set_update.parseFrom(body);
                    if (proto_symbol_margin_set_update != null) {
                        IxItemSymbolMarginSet.item_symbol_margin_set symbolMarginSet =
                                proto_symbol_margin_set_update.getSymbolMarginSet();
                        IXDBSymbolMarginSetMgr ixdbSymbolMarginSetMgr =
                                new IXDBSymbolMarginSetMgr(IXApplication.getIntance());
                        ixdbSymbolMarginSetMgr.saveSymbolMarginSet(symbolMarginSet);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                                ".android.margin_set_write_update");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_symbol_margin_set_delete 品种保证金组定义删除  cmdSymbolMarginSetDelete
     *
     * @param cmd
     * @param body
     */
    public void parseSymbolMarginSetDelete(int cmd, final byte[] body) {
        // Deletes the margin set by id, broadcasts the delete action and reloads margins.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoSymbolMarginSet.proto_symbol_margin_set_delete proto_symbol_margin_set_delete =
                            IxProtoSymbolMarginSet.proto_symbol_margin_set_delete.parseFrom(body);
                    if (proto_symbol_margin_set_delete != null) {
                        long id = proto_symbol_margin_set_delete.getId();
                        IXDBSymbolMarginSetMgr ixdbSymbolMarginSetMgr =
                                new IXDBSymbolMarginSetMgr(IXApplication.getIntance());
                        ixdbSymbolMarginSetMgr.deleteSymbolMarginSet(id);
                        IXUtils.notifyUI(IXApplication.getIntance(), "com.syveno" +
                                ".android.margin_set_write_del");
                        IXPositionManager.getInstance().reloadMarginSet();
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_quote_delay_list
     *
     * @param cmdQuoteDelayList
     * @param body
     */
    public void parseQuoteDelayList(int cmdQuoteDelayList,
                                    final byte[] body) {
        // Pool thread. The quote delay list is saved, then checkCmdQuoteDealList, a dispatcher
        // method named that way, receives the message.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoQuoteDelay.proto_quote_delay_list proto_quote_delay_list =
                            IxProtoQuoteDelay.proto_quote_delay_list.parseFrom(body);
                    if (proto_quote_delay_list != null) {
                        List<IxItemQuoteDelay.item_quote_delay> quoteDelayList =
                                proto_quote_delay_list.getQuoteDelayList();
                        IXDBQuoteDelayMgr ixdbQuoteDelayMgr =
                                new IXDBQuoteDelayMgr(IXApplication.getIntance());
                        ixdbQuoteDelayMgr.saveQuoteDelay(quoteDelayList);
                        IxCmdListDispatchManager.getInstance().checkCmdQuoteDealList(proto_quote_delay_list);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_quote_delay_add
     *
     * @param cmdQuoteDelayAdd
     * @param body
     */
    public void parseQuoteDelayAdd(int cmdQuoteDelayAdd,
                                   final byte[] body) {
        // Store only, through the item overload of saveQuoteDelay.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoQuoteDelay.proto_quote_delay_add proto_quote_delay_add =
                            IxProtoQuoteDelay.proto_quote_delay_add.parseFrom(body);
                    if (proto_quote_delay_add != null) {
                        IxItemQuoteDelay.item_quote_delay quoteDelay =
                                proto_quote_delay_add.getQuoteDelay();
                        IXDBQuoteDelayMgr ixdbQuoteDelayMgr =
                                new IXDBQuoteDelayMgr(IXApplication.getIntance());
                        ixdbQuoteDelayMgr.saveQuoteDelay(quoteDelay);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_quote_delay_update
     *
     * @param cmdQuoteDelayUpdate
     * @param body
     */
    public void parseQuoteDelayUpdate(int cmdQuoteDelayUpdate,
                                      final byte[] body) {
        // Same call as the quote delay add.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoQuoteDelay.proto_quote_delay_update proto_quote_delay_update =
                            IxProtoQuoteDelay.proto_quote_delay_update.parseFrom(body);
                    if (proto_quote_delay_update != null) {
                        IxItemQuoteDelay.item_quote_delay quoteDelay =
                                proto_quote_delay_update.getQuoteDelay();
                        IXDBQuoteDelayMgr ixdbQuoteDelayMgr =
                                new IXDBQuoteDelayMgr(IXApplication.getIntance());
                        ixdbQuoteDelayMgr.saveQuoteDelay(quoteDelay);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_quote_delay_delete
     *
     * @param cmd
     * @param body
     */
    public void parseQuoteDelayDelete(int cmd,
                                      final byte[] body) {
        // The delete is keyed by both the user id and the id from the message. They are passed in
        // that order, userid first.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoQuoteDelay.proto_quote_delay_delete proto_quote_delay_delete =
                            IxProtoQuoteDelay.proto_quote_delay_delete.parseFrom(body);
                    if (proto_quote_delay_delete != null) {
                        long id =
                                proto_quote_delay_delete.getId();
                        long userid =
                                proto_quote_delay_delete.getUserid();
                        IXDBQuoteDelayMgr ixdbQuoteDelayMgr =
                                new IXDBQuoteDelayMgr(IXApplication.getIntance());
                        ixdbQuoteDelayMgr.deleteQuoteDelay(userid, id);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 与服务器断开连接(被踢)
     * cmd_user_kickout
     *
     * @param cmdUserKickOut
     * @param body
     */
    public void parseUserKickOut(int cmdUserKickOut, final byte[] body) {
        // Pool thread. Every exception, not only a malformed body, is caught, so a failure inside
        // tickoutLogic is printed only in debuggable builds.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    IxProtoUser.proto_user_kickout proto_user_kickout =
                            IxProtoUser.proto_user_kickout.parseFrom(body);
                    if (proto_user_kickout != null) {
                        tickoutLogic(proto_user_kickout);
                    }
                } catch (Exception e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Handles only kickoutType 0 and 1; any other value does nothing after the log line. Type 0
     * acts only when the reply matches the type and the stored account id. Type 1 acts for any
     * account. Both paths clear the app cache and close the TCP connection before any dialog is
     * shown, so the connection is gone even when no activity is in front.
     */
    private void tickoutLogic(IxProtoUser.proto_user_kickout proto_user_kickout) {
        if (proto_user_kickout != null) {
            // The value that type 0 kickouts must carry before this client logs out.
            int typeAppValue = 2;
            int type = proto_user_kickout.getType();
            long accountid = proto_user_kickout.getAccountid();
            long currAccountid = SharedPreferencesUtils.getInstance().getAccountId();
            int kickoutType = proto_user_kickout.getKickoutType();
            IXLog.d("ixtick proto_user_kickout=" + proto_user_kickout);

            if (kickoutType == 0) {//session失效
                // Both conditions must hold. Example: type 2 with accountid equal to the stored id
                // clears the cache and shows the dialog; type 2 with any other accountid only
                // reaches the log line below.
                if (type == typeAppValue && accountid == currAccountid) {
                    IXDataManager.getInstance().clearAppCache();
                    IXTCPManager.getInstance().destroyConnection();
                    // When no activity is current, the cache and connection are still cleared but
                    // no dialog appears.
                    final Activity activity = AppActivities.getSingleton().currentActivity();
                    if (activity != null) {
                        tips = activity.getResources().getString(R.string.tick_out).toString();
                        // The dialog must be built on the UI thread, so it is posted to the
                        // captured activity. tips is assigned before posting and read inside the
                        // runnable.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new CustomDialog.Builder(activity)
                                        .setPositiveButton(activity.getResources().getString(R.string.confirm).toString())
                                        .setTitles(activity.getResources().getString(R.string.tick_out_title).toString())
                                        .setContent(tips)
                                        .setCancelable(false)
                                        .setPositiveButton(activity.getString(R.string.ok),
                                                new CustomDialog.OnPositiveListener() {
                                                    @Override
                                                    public void onPositve() {
                                                        // Finishes every activity, then starts the login
                                                        // screen using the captured activity as the Intent
                                                        // context.
                                                        AppActivities.finishAllActivities();
                                                        Intent intent = new Intent(activity,
                                                                IxLoginActivity.class);
                                                        activity.startActivity(intent);
                                                    }
                                                })
                                        .show();
                            }
                        });
                    }
                } else {
                    // Despite its text, this line is reached when the type or the account does not
                    // match, not when the activity is null.
                    IXLog.d("tickout proto_user_kickout activity=null  type == typeAppValue=" + (type == typeAppValue) + "   accountid == currAccountid=" + (accountid == currAccountid));
                }

            } else if (kickoutType == 1) {//password已经修改
                // A type 1 kickout skips the type and account checks and tears down the session at
                // once.
                IXDataManager.getInstance().clearAppCache();
                IXTCPManager.getInstance().destroyConnection();
                final Activity activity = AppActivities.getSingleton().currentActivity();
                if (activity != null) {
                    tips = activity.getResources().getString(R.string.change_password_tickout).toString();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new CustomDialog.Builder(activity)
                                    .setPositiveButton(activity.getResources().getString(R.string.confirm).toString())
                                    .setTitles(activity.getResources().getString(R.string.tick_out_title).toString())
                                    .setContent(tips)
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getString(R.string.ok),
                                            new CustomDialog.OnPositiveListener() {
                                                @Override
                                                public void onPositve() {
                                                    AppActivities.finishAllActivities();
                                                    // Same exit as the type 0 dialog: every activity is
                                                    // finished, then the login screen is started from
                                                    // the captured activity.
                                                    Intent intent = new Intent(activity, IxLoginActivity.class);
                                                    activity.startActivity(intent);
                                                }
                                            })
                                    .show();
                        }
                    });
                }
            }
        }
    }

    /**
     * cmd_user_login_data_total
     *
     * @param cmd
     * @param body
     */
    public void parseUserLoginData(int cmd,
                                   final byte[] body) {

        // Logged once on the caller's thread and again inside the task, so the two lines show when
        // the message was received and when decoding started.
        IXLog.d("fxpp pbtotal  解析");
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IXLog.d("fxpp pbtotal  解析");
                    IxProtoUser.proto_user_login_data_total proto_user_login_data_total =
                            IxProtoUser.proto_user_login_data_total.parseFrom(body);
                    if (proto_user_login_data_total != null) {
                        IXLog.d("logdata fxpp  解析完成pbtotal  " + proto_user_login_data_total);
                        // The whole decoded login data goes to checkCmdUserLoginData; nothing is
                        // written to a DB here.
                        IxCmdListDispatchManager.getInstance().checkCmdUserLoginData(proto_user_login_data_total);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_kline_repair_add
     * 有分钟k线补点add上来 通知更新k线图
     *
     * @param cmdKlineRepairAdd
     * @param body
     */
    public void parseKlineRepairAdd(int cmdKlineRepairAdd, final byte[] body) {
        // Pool thread. The repair point is saved to the DB first, then passed to
        // IxKlineRepair.klineRepairAdd. Every exception is caught, so a failure in the save skips
        // the chart call.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoKlineRepair.proto_kline_repair_add proto_kline_repair_add =
                            IxProtoKlineRepair.proto_kline_repair_add.parseFrom(body);
                    IXLog.d("klineDB repair proto_kline_repair_add=" + proto_kline_repair_add);
                    IxItemKlineRepair.item_kline_repair klineRepair = proto_kline_repair_add.getKlineRepair();
                    IXDBKlineRepairMgr ixdbKlineRepairMgr = new IXDBKlineRepairMgr(IXApplication.getIntance());
                    ixdbKlineRepairMgr.saveKlineRepair(klineRepair);
                    IxKlineRepair.getIntance().klineRepairAdd(klineRepair);
                } catch (Exception e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_kline_repair_update
     * 有分钟k线补点update上来 通知更新k线图
     *
     * @param cmdKlineRepairUpdate
     * @param body
     */
    public void parseKlineRepairUpdate(int cmdKlineRepairUpdate, final byte[] body) {
        // Same order as the add: save through saveKlineRepair, then
        // IxKlineRepair.klineRepairUpdate.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoKlineRepair.proto_kline_repair_update proto_kline_repair_update =
                            IxProtoKlineRepair.proto_kline_repair_update.parseFrom(body);
                    IXLog.d("klineDB repair proto_kline_repair_update=" + proto_kline_repair_update);
                    IxItemKlineRepair.item_kline_repair klineRepair = proto_kline_repair_update.getKlineRepair();
                    IXDBKlineRepairMgr ixdbKlineRepairMgr = new IXDBKlineRepairMgr(IXApplication.getIntance());
                    ixdbKlineRepairMgr.saveKlineRepair(klineRepair);
                    IxKlineRepair.getIntance().klineRepairUpdate(klineRepair);
                } catch (Exception e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_kline_repair_delete
     * 分钟k线补点删除，从数据库中移除
     *
     * @param cmdKlineRepairUpdate
     * @param body
     */
    public void parseKlineRepairDelete(int cmdKlineRepairUpdate, final byte[] body) {
        // Removes the repair point from the DB by id only. IxKlineRepair is not called, unlike the
        // add, update and list handlers.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoKlineRepair.proto_kline_repair_delete proto_kline_repair_delete =
                            IxProtoKlineRepair.proto_kline_repair_delete.parseFrom(body);
                    IXLog.d("klineDB repair proto_kline_repair_delete=" + proto_kline_repair_delete);
                    long id = proto_kline_repair_delete.getId();
                    IXDBKlineRepairMgr ixdbKlineRepairMgr = new IXDBKlineRepairMgr(IXApplication.getIntance());
                    ixdbKlineRepairMgr.deleteKlineRepair(id);
                } catch (Exception e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * cmd_kline_repair_list
     * 分钟k线补点列表 通知更新k线图
     *
     * @param cmdKlineRepairList
     * @param body
     */
    public void parseKlineRepairList(int cmdKlineRepairList, final byte[] body) {
        // The list overload of saveKlineRepair stores every point before
        // IxKlineRepair.klineRepairList receives the same list.
        ExecutorManager.getInstance().thread_pool_executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IxProtoKlineRepair.proto_kline_repair_list proto_kline_repair_list =
                            IxProtoKlineRepair.proto_kline_repair_list.parseFrom(body);
                    IXLog.d("klineDB repair proto_kline_repair_list=" + proto_kline_repair_list);
                    List<IxItemKlineRepair.item_kline_repair> klineRepairList = proto_kline_repair_list.getKlineRepairList();
                    IXDBKlineRepairMgr ixdbKlineRepairMgr = new IXDBKlineRepairMgr(IXApplication.getIntance());
                    ixdbKlineRepairMgr.saveKlineRepair(klineRepairList);
                    IxKlineRepair.getIntance().klineRepairList(klineRepairList);
                } catch (Exception e) {
                    if (IXLog.isDebuggable()) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
