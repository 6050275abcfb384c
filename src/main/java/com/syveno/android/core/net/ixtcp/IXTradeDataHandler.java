/*
 * Handles events from a trade TCP session under Apache MINA; lifecycle and error events are only
 * logged. Each received response first passes through heartHandler, which records the server time
 * from keepalives. Its command may then be rewritten, and the response is used to wake a request
 * thread waiting on a ResponseLock in IXTCPTradeRequest.LockMap, keyed by header sequence plus
 * command. Last, realTimeUpdatSqlAndCore dispatches it by command to a parse method of
 * IXTradeDataHandlerManager. Both steps read the same message object, so a command rewritten while
 * waking a waiter is also the command that dispatch switches on.
 */
package com.syveno.android.core.net.ixtcp;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXTradeCMD;
import com.syveno.android.core.config.IXTradeCMDInt;
import com.syveno.android.core.manage.IXTradeDataHandlerManager;
import com.syveno.android.core.net.common.ResponseLock;
import com.syveno.android.core.net.common.mac.IXTCPHeader;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import ix.IxProtoUser;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

/**
 * 交易TCP数据包处理
 */
public class IXTradeDataHandler extends IoHandlerAdapter {

    /**
     * The lifecycle callbacks from here to exceptionCaught only write the session to the log; they
     * keep no state and take no other action.
     */
    @Override
    public void sessionCreated(@NonNull IoSession session) throws Exception {

        IXLog.d("sessionCreated  " + session.toString());


    }

    @Override
    public void sessionOpened(@NonNull IoSession session) throws Exception {
        IXLog.d("sessionOpened  " + session.toString());

    }

    @Override
    public void sessionClosed(@NonNull IoSession session) throws Exception {
        IXLog.d("sessionClosed  " + session.toString());

    }

    @Override
    public void sessionIdle(@NonNull IoSession session, IdleStatus status) throws Exception {
        IXLog.d("sessionIdle" + session.toString());

    }

    @Override
    public void exceptionCaught(@NonNull IoSession session, Throwable cause) throws Exception {
        // Only logs the cause with its stack trace; this handler neither closes the session nor
        // passes the error on.
        IXLog.d("exceptionCaught" + session.toString() + " " + Log.getStackTraceString(cause));

    }

    @Override
    public void messageSent(@NonNull IoSession session, Object message) throws Exception {
        IXLog.d("messageSent" + session.toString());
        super.messageSent(session, message);
        // The cast has no type check, so any message sent on this session that is not an
        // IXInnerRequestParam throws ClassCastException here, after the superclass call has
        // already run.
        IXInnerRequestParam request = (IXInnerRequestParam) message;
        IXLog.d("IXTCPTradeRequest:发送数据成功" + request.getCmd());
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {

        // Only an IXInnerResponseParam can wake a waiter; any other message goes straight to
        // realTimeUpdatSqlAndCore, which logs it and drops it.
        if (message instanceof IXInnerResponseParam) {
            IXInnerResponseParam ixInnerResponseParam = ((IXInnerResponseParam) message);
            String cmd = ixInnerResponseParam.getCmd();
            // Runs before any lookup, so a keepalive body that fails to parse throws out of this
            // method, and that message neither wakes a waiter nor reaches dispatch.
            heartHandler(ixInnerResponseParam);
            IXTCPHeader tradeHeader = ixInnerResponseParam.getTradeHeader();
            // The key pairs the header's sequence number with the command, and LockMap is searched
            // by the key's string form. A waiter is found only when its entry was stored under
            // that same string.
            IXTCPKey ixtcpKey = new IXTCPKey();
            ixtcpKey.setSeq(tradeHeader.getSeq());
            ixtcpKey.setCmd(ixInnerResponseParam.getCmd());
            ResponseLock lock = null;

            IXLog.d("tag_user_fxpp tcp IXTCPTradeRequest:交易收到命令:" + ixtcpKey.toString());

            // Response command 1310 is treated as 1311: the key, the local cmd and the message all
            // switch to 1311, and the message keeps 1310 as its source command. It then goes
            // through the general lookup below under 1311, and dispatch later switches on 0x1311
            // rather than 0x1310.
            if (ixInnerResponseParam.getCmd().equals("1310")) {
                cmd = "1311";
                ixtcpKey.setCmd("1311");
                ixInnerResponseParam.setSourceCmd(ixInnerResponseParam.getCmd());
                ixInnerResponseParam.setCmd(cmd);
            }

            // A 1309 response can answer two waiters with the same sequence number, one stored
            // under 1307 and one under 130a; each lookup is tried in turn and its waiter woken if
            // present.
            if (ixInnerResponseParam.getCmd().equals("1309")) {
                IXLog.d("tcp:" + cmd + "是登录命令");
                cmd = "1307";
                ixtcpKey.setCmd(cmd);
                IXLog.d("tcp:" + cmd + "是登录命令" + ixtcpKey.toString());
                // The key now uses 1307, but the message's own command changes to 1307 only if a
                // waiter is found.
                lock = IXTCPTradeRequest.LockMap.get(ixtcpKey.toString());
                if (lock != null) {
                    // notify must be called while holding the lock's monitor, or it throws
                    // IllegalMonitorStateException. The message is set first so the woken thread
                    // finds it, and notify wakes at most one thread waiting on this lock.
                    synchronized (lock) {
                        ixInnerResponseParam.setCmd(cmd);
                        lock.setMessage(ixInnerResponseParam);
                        lock.notify();
                        IXLog.d("IXTCPTradeRequest--4");

                    }
                }
                IXLog.d("tcp:" + cmd + "不是登录命令");
                cmd = "130a";
                ixtcpKey.setCmd(cmd);
                lock = IXTCPTradeRequest.LockMap.get(ixtcpKey.toString());
                if (lock != null) {
                    synchronized (lock) {
                        // The source command recorded here is the command the message holds at
                        // this point: 1307 if the first waiter was found, 1309 otherwise. When
                        // both waiters exist they receive the same object, which ends with command
                        // 130a and source 1307.
                        ixInnerResponseParam.setSourceCmd(ixInnerResponseParam.getCmd());
                        ixInnerResponseParam.setCmd(cmd);
                        lock.setMessage(ixInnerResponseParam);
                        lock.notify();
                        IXLog.d("IXTCPTradeRequest--4");

                    }
                }
                // 已在上面唤醒，不再重复处理
                lock = null;

            } else {
                IXLog.d("tcp:" + cmd + "不是登录命令1");
                // Every other command, including a 1310 already turned into 1311, is looked up
                // with the command as it now stands.
                lock = IXTCPTradeRequest.LockMap.get(ixtcpKey.toString());
            }

            // Set only by the general lookup, because the 1309 branch resets it to null; a 1309
            // response therefore always ends in the log lines of the else branch, even after
            // waking waiters.
            if (lock != null) {
                IXLog.d("kjh tcp:" + cmd + " id:" + Thread.currentThread().getId() + "IXTCPTradeRequest--准备唤醒cmd" + ixInnerResponseParam.getCmd());

                synchronized (lock) {
                    lock.setMessage(ixInnerResponseParam);
                    lock.notify();
                    IXLog.d("IXTCPTradeRequest--4");

                }
            } else {
                IXLog.d("IXTCPTradeRequest" + IXTCPTradeRequest.LockMap.toString());
                IXLog.d("IXTCPTradeRequest--null—cmd" + ixInnerResponseParam.getCmd());
            }
        }

        // Runs for each message whether or not a waiter was found, so replies to requests are
        // parsed and stored as well as unsolicited pushes.
        realTimeUpdatSqlAndCore(message, session);


    }

    /**
     * 接收到心跳包处理
     * @param ixInnerResponseParam
     * @throws InvalidProtocolBufferException
     */
    private void heartHandler(@NonNull IXInnerResponseParam ixInnerResponseParam) throws InvalidProtocolBufferException {
        String cmd = ixInnerResponseParam.getCmd();
        byte[] body = ixInnerResponseParam.getBody();
        // Only keepalive command 130d is parsed; the body of any other command is left untouched.
        if (cmd.equals("130d")){
            IxProtoUser.proto_user_keepalive proto_user_keepalive = IxProtoUser.proto_user_keepalive.parseFrom(body);
            long serverTime = proto_user_keepalive.getServerTime();
            IXLog.d("heartHandler serverTime="+serverTime);
            SharedPreferencesUtils.getInstance().setServerTime(serverTime);
            long curr = System.currentTimeMillis();
            // The local clock is read right after the server time is stored, so the two saved
            // values form one pair, and each keepalive replaces the previous pair.
            SharedPreferencesUtils.getInstance().setSaveServerTimeLocalTime(curr);
        }
    }

    // 解析推送数据并分发处理
    private void realTimeUpdatSqlAndCore(Object message, IoSession session) {
        // The same type test as in messageReceived, repeated because this method is reached for
        // every message type.
        if (!(message instanceof IXInnerResponseParam)) {
            IXLog.d("failure");
            return;
        }

        // 解析数据
        IXInnerResponseParam entity = (IXInnerResponseParam) message;

        byte[] body = entity.getBody();
        String cmd = entity.getCmd();
        if (cmd.equals("130d")) {
            IXLog.d("---------------fxpp tcpserver 回复心跳数据包-------cmd=" + cmd);
        } else {
            IXLog.d("---------------fxpp tcpserver 下发其他数据包-------cmd=" + cmd);
        }
        // The command string is read as hexadecimal, so 1701 becomes 0x1701 = 5889 and 1c05
        // becomes 0x1c05 = 7173. A string that is not valid hex throws NumberFormatException,
        // which is not caught in this method.
        int p_cmd = Integer.parseInt(cmd, 16);

        // Each listed command passes the numeric command and the raw body to one parse method of
        // the IXTradeDataHandlerManager singleton. There is no default branch, so a command
        // without a case is dropped silently after the waking step above.
        switch (p_cmd) {

            // Login and kick-out replies reach their parse methods only after messageReceived has
            // already woken any thread waiting on them.
            case IXTradeCMDInt.CMD_USER_LOGIN_DATA:
                IXTradeDataHandlerManager.getIntance().parseUserLoginData(p_cmd,body); //登录
                break;

            case IXTradeCMDInt.CMD_USER_KICK_OUT:
                IXTradeDataHandlerManager.getIntance().parseUserKickOut(p_cmd,body); //踢出
                break;

            // 商品
            case IXTradeCMDInt.CMD_SYMBOL_ADD://[1101]增加商品
                IXTradeDataHandlerManager.getIntance().parseSymbolAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_UPDATE:// [1102]更新商品
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_DELETE:// [1103]删除商品
                IXTradeDataHandlerManager.getIntance().parseSymbolDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_LIST://[1105] 商品列表
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolList(p_cmd,body);
                break;


            // 账户相关
            case IXTradeCMDInt.CMD_ACCOUNT_UPDATE:// [1402]更新账户
                // Accounts have only update and list cases here, with no add or delete command.
                IXTradeDataHandlerManager.getIntance().parseCmdAccountUpdate(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_ACCOUNT_LIST:// [1405] 账户列表
                IXTradeDataHandlerManager.getIntance().parseCmdAccountList(p_cmd,body);
                break;

            // 订单成交相关
            case IXTradeCMDInt.CMD_ORDER_ADD:// [1701]增加委托单
                // Orders are the one table here with a cancel command, 1703, rather than a delete.
                IXTradeDataHandlerManager.getIntance().parseCmdOrderAdd(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_ORDER_UPDATE:// [1702]更新委托单
                IXTradeDataHandlerManager.getIntance().parseCmdOrderUpdate(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_ORDER_CANCEL:// [1703]取消委托单
                IXTradeDataHandlerManager.getIntance().parseCmdOrderCancel(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_ORDER_LIST:// [1706] 委托单列表
                IXTradeDataHandlerManager.getIntance().parseCmdOrderList(p_cmd,body);
                break;


            // Deals have only add and list cases, so a deal is never updated or removed through
            // this switch.
            case IXTradeCMDInt.CMD_DEAL_ADD:// [1801]增加成交单
                IXTradeDataHandlerManager.getIntance().parseCmdDealAdd(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_DEAL_LIST:// [1805] 成交单列表
                IXTradeDataHandlerManager.getIntance().parseCmdDealList(p_cmd,body);
                break;


            // Positions have add, update and list cases but no delete command.
            case IXTradeCMDInt.CMD_POSITION_ADD:// [1901]增加持仓单
                IXTradeDataHandlerManager.getIntance().parseCmdPositionAdd(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_POSITION_UPDATE:// [1902]更新持仓单
                IXTradeDataHandlerManager.getIntance().parseCmdPositionUpdate(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_POSITION_LIST:// [1905] 持仓单列表
                IXTradeDataHandlerManager.getIntance().parseCmdPositionList(p_cmd,body);
                break;


            // 订阅商品
            case IXTradeCMDInt.CMD_SYMBOL_SUB_ADD:// [8401]增加订阅商品
                // Symbol subscriptions, like deals, have only add and list cases.
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolSubAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_SUB_LIST:// [8404] 订阅商品列表
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolSubList(p_cmd,body);
                break;
            // 语言表
            case IXTradeCMDInt.CMD_LANGUAGE_ADD:// [8101]增加语言
                IXTradeDataHandlerManager.getIntance().parseLanguageAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_LANGUAGE_UPDATE:// [8102]更新语言
                IXTradeDataHandlerManager.getIntance().parseLanguageUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_LANGUAGE_DELETE:// [8103]删除语言
                IXTradeDataHandlerManager.getIntance().parseLanguageDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_LANGUAGE_LIST:// [8105] 语言列表
                IXTradeDataHandlerManager.getIntance().parseCmdLanguageList(p_cmd,body);
                break;


            // 节假日表
            case IXTradeCMDInt.CMD_HOLIDAY_ADD:// [1c01]增加节假日
                IXTradeDataHandlerManager.getIntance().parseHolidayAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_UPDATE:// [1c02]更新节假日
                IXTradeDataHandlerManager.getIntance().parseCmdHolidayUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_DELETE:// [1c03]删除节假日
                IXTradeDataHandlerManager.getIntance().parseHolidayDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_LIST:// [1c05] 节假日表列表
                IXTradeDataHandlerManager.getIntance().parseCmdHolidayList(p_cmd,body);
                break;


            case IXTradeCMDInt.CMD_SCHEDULE_ADD:// [1e01]增加交易钟表
                IXTradeDataHandlerManager.getIntance().parseScheduleAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SCHEDULE_UPDATE:// [1e02]更新交易钟表
                IXTradeDataHandlerManager.getIntance().parseScheduleUpdate(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_SCHEDULE_DELETE:// [1e03]删除交易钟表
                IXTradeDataHandlerManager.getIntance().parseScheduleDelete(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_SCHEDULE_LIST:// [1e05] 交易钟表列表
                IXTradeDataHandlerManager.getIntance().parseScheduleList(p_cmd,body);
                break;


            // Company data has only a list command in this switch.
            case IXTradeCMDInt.CMD_COMPANY_LIST:// [2305] 公司列表
                IXTradeDataHandlerManager.getIntance().parseCmdCompanyList(p_cmd,body);
                break;

            // 商品分类
            case IXTradeCMDInt.CMD_SYMBOL_CATA_ADD:// [8001]增加商品分类
                IXTradeDataHandlerManager.getIntance().parseSymbolCataAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_CATA_UPDATE:// [8002]更新商品分类
                IXTradeDataHandlerManager.getIntance().parseSymbolCataUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_CATA_DELETE:// [8003]删除商品分类
                IXTradeDataHandlerManager.getIntance().parseSymbolCataDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_CATA_LIST:// [8004] 商品分类列表
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolCataList(p_cmd,body);
                break;


            // 节假日分类
            case IXTradeCMDInt.CMD_HOLIDAY_CATA_ADD:// [8601]增加节假日分类
                IXTradeDataHandlerManager.getIntance().parseHolidayCataAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_CATA_UPDATE:// [8602]更新节假日分类
                IXTradeDataHandlerManager.getIntance().parseHolidayCataUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_CATA_DELETE:// [8603]删除节假日分类
                IXTradeDataHandlerManager.getIntance().parseHolidayCataDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_CATA_LIST:// [8604] 节假日分类列表
                IXTradeDataHandlerManager.getIntance().parseCmdHolidayCataList(p_cmd,body);
                break;


            // 商品交易时间分类
            case IXTradeCMDInt.CMD_SCHEDULE_CATA_ADD:// [8941]增加商品交易时间分类
                IXTradeDataHandlerManager.getIntance().parseCmdScheduleCataAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SCHEDULE_CATA_UPDATE:// [8942]更新商品交易时间分类
                IXTradeDataHandlerManager.getIntance().parseScheduleCataUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SCHEDULE_CATA_DELETE:// [8943]删除商品交易时间分类
                IXTradeDataHandlerManager.getIntance().parseScheduleCataDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SCHEDULE_CATA_LIST:// [8944] 商品交易时间分类列表
                IXTradeDataHandlerManager.getIntance().parseCmdScheduleCataList(p_cmd,body);
                break;

            // 账户组-商品分类
            case IXTradeCMDInt.CMD_ACCOUNTGROUPSYMBOLCATA_ADD:// [8921]增加账户组-商品分类
                IXTradeDataHandlerManager.getIntance().parseCmdAccountGroupSymbolCataAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_ACCOUNTGROUPSYMBOLCATA_UPDATE:// [8922]更新账户组-商品分类
                IXTradeDataHandlerManager.getIntance().parseCmdAccountGroupSymbolCataUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_ACCOUNTGROUPSYMBOLCATA_DELETE:// [8923]删除账户组-商品分类
                IXTradeDataHandlerManager.getIntance().parseCmdAccountGroupSymbolCataDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_ACCOUNTGROUPSYMBOLCATA_LIST:// [8925] 账户组-商品分类列表
                IXTradeDataHandlerManager.getIntance().parseCmdAccountGroupSymbolCataList(p_cmd,body);
                break;


            case IXTradeCMDInt.CMD_SYMBOL_MARGIN_SET_ADD:// [8201]增加商品保证金
                IXTradeDataHandlerManager.getIntance().parseSymbolMarginSetAdd(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_SYMBOL_MARGIN_SET_UPDATE:// [8202]更新商品保证金
                IXTradeDataHandlerManager.getIntance().parseSymbolMarginSetUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_MARGIN_SET_DELETE:// [8203]删除商品保证金
                IXTradeDataHandlerManager.getIntance().parseSymbolMarginSetDelete(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_SYMBOL_MARGIN_SET_LIST:// [8205] 商品保证金列表
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolMarginSetList(p_cmd,body);
                break;
            // 商品热度表
            case IXTradeCMDInt.CMD_SYMBOL_HOT_ADD:// [8971]增加商品热度表
                IXTradeDataHandlerManager.getIntance().parseSymbolHotAdd(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_SYMBOL_HOT_UPDATE:// [8972]更新商品热度表
                IXTradeDataHandlerManager.getIntance().parseSymbolHotUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_HOT_DELETE:// [8973]删除商品热度表
                IXTradeDataHandlerManager.getIntance().parseSymbolHotDelete(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_SYMBOL_HOT_LIST:// [8974] 商品热度表列表
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolHotList(p_cmd,body);
                break;
            // 账户组
            case IXTradeCMDInt.CMD_ACCOUNT_GROUP_ADD:// [8961]增加账户组
                IXTradeDataHandlerManager.getIntance().parseAccountGroupAdd(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_ACCOUNT_GROUP_UPDATE:// [8962]更新账户组
                IXTradeDataHandlerManager.getIntance().parseAccountGroupUpdate(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_ACCOUNT_GROUP_DELETE:// [8963]删除账户组
                IXTradeDataHandlerManager.getIntance().parseAccountGroupDelete(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_ACCOUNT_GROUP_LIST:// [8965] 账户组列表
                IXTradeDataHandlerManager.getIntance().parseCmdAccountGroupList(p_cmd,body);
                break;

            // 商品标签
            case IXTradeCMDInt.CMD_SYMBOL_LABEL_ADD:// [8981]增加商品标签
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolLabelAdd(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_SYMBOL_LABEL_UPDATE:// [8982]更新商品标签
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolLabelUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SYMBOL_LABEL_DELETE:// [8983]删除商品标签
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolLabelDelete(p_cmd,body);
                break;
            case IXTradeCMDInt.CMD_SYMBOL_LABEL_LIST:// [8985] 商品标签列表
                IXTradeDataHandlerManager.getIntance().parseCmdSymbolLabelList(p_cmd,body);
                break;



            // 节假日保证金
            case IXTradeCMDInt.CMD_HOLIDAY_MARGIN_ADD:// [8931]增加节假日保证金
                IXTradeDataHandlerManager.getIntance().parseCmdHolidayMarginAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_MARGIN_UPDATE:// [8932]更新节假日保证金
                IXTradeDataHandlerManager.getIntance().parseCmdHolidayMarginUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_MARGIN_DELETE:// [8933]删除节假日保证金
                IXTradeDataHandlerManager.getIntance().parseCmdHolidayMarginDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_HOLIDAY_MARGIN_LIST:// [8935] 节假日保证金列表
                IXTradeDataHandlerManager.getIntance().parseCmdHolidayMarginList(p_cmd,body);
                break;

            // 交易时间保证金
            case IXTradeCMDInt.CMD_SCHEDULE_MARGIN_ADD:// [8951]增加交易时间保证金
                IXTradeDataHandlerManager.getIntance().parseCmdScheduleMarginAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SCHEDULE_MARGIN_UPDATE:// [8952]更新交易时间保证金
                IXTradeDataHandlerManager.getIntance().parseCmdScheduleMarginUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SCHEDULE_MARGIN_DELETE:// [8953]删除交易时间保证金
                IXTradeDataHandlerManager.getIntance().parseCmdScheduleMarginDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_SCHEDULE_MARGIN_LIST:// [8955] 交易时间保证金列表
                IXTradeDataHandlerManager.getIntance().parseCmdScheduleMarginList(p_cmd,body);
                break;

            // 报价延迟
            case IXTradeCMDInt.CMD_QUOTE_DELAY_ADD:// [9501]增加报价延迟
                IXTradeDataHandlerManager.getIntance().parseQuoteDelayAdd(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_QUOTE_DELAY_UPDATE:// [9502]更新报价延迟
                IXTradeDataHandlerManager.getIntance().parseQuoteDelayUpdate(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_QUOTE_DELAY_DELETE:// [9503]删除报价延迟
                IXTradeDataHandlerManager.getIntance().parseQuoteDelayDelete(p_cmd,body);
                break;

            case IXTradeCMDInt.CMD_QUOTE_DELAY_LIST:// [9504] 报价延迟列表
                IXTradeDataHandlerManager.getIntance().parseQuoteDelayList(p_cmd,body);
                break;


            // K线补数据
            case IXTradeCMD.CMD_KLINE_REPAIR_ADD:// [9701]增加k线补数据
                IXTradeDataHandlerManager.getIntance().parseKlineRepairAdd(p_cmd,body);
                break;

            case IXTradeCMD.CMD_KLINE_REPAIR_UPDATE:// [9702]更新k线补数据
                IXTradeDataHandlerManager.getIntance().parseKlineRepairUpdate(p_cmd,body);
                break;

            case IXTradeCMD.CMD_KLINE_REPAIR_DELETE:// [9703]删除k线补数据
                IXTradeDataHandlerManager.getIntance().parseKlineRepairDelete(p_cmd,body);
                break;

            case IXTradeCMD.CMD_KLINE_REPAIR_LIST:// [9705] k线补数据列表
                // Last case; after it the method returns with nothing further for any command.
                IXTradeDataHandlerManager.getIntance().parseKlineRepairList(p_cmd,body);
                break;
        }
    }


}
