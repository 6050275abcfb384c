/*
 * Keeps one MINA TCP connection to the quote server and sends requests over it. request queues a
 * local-data load on a cached thread pool and queues the network send on mSerialExecutor, where a
 * missing session is first opened by connecting and logging in. syncRequest sends through
 * innerPostTcp, which registers a ResponseLock in IXTCPManager.mLockMap under the command and
 * blocks on it until a reply or a timeout. State shared across threads lives in the volatile
 * isClosed and isPause flags and the atomic isShutDown: the close, destroy and pause methods set
 * both flags before queuing closeDirect, and the resume methods clear them. A listener on the
 * connector calls reconnect when the logged-in session is destroyed, and once every retry fails
 * isShutDown stays set until start is called.
 */
package com.syveno.android.core.net.ixtcp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.util.IXSymbolUtil;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.bean.tcp.struct.IXStkID;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.net.common.ResponseLock;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.common.coder.quote.IXHQByteArrayDecoder;
import com.syveno.android.core.net.common.coder.quote.IXHQByteArrayEncoder;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXRunnable;
import com.syveno.android.core.utils.executor.IXSerialExecutor;
import com.syveno.android.core.utils.executor.IXThreadFactory;

import ix.IxProtoQuote;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoService;
import org.apache.mina.core.service.IoServiceListener;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoEventType;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * 单例模式.
 * desc: IX行情服务器请求.
 */
public class IXTCPHQRequest {
    /**
     * isClosed and isPause are always set and cleared together here. While either is true, init
     * and reconnect return without connecting. Besides the pause and close methods, a thrown
     * exception in initSession also sets both.
     */
    private volatile boolean isClosed = false;
    private volatile boolean isPause = false;

    /**
     * Set only by reconnect, once all retries have failed. After that, request broadcasts failure
     * instead of trying to connect, until start() clears the flag. syncRequest does not read it.
     */
    private AtomicBoolean isShutDown = new AtomicBoolean(false);

    //设置MIna工具参数
    private CumulativeProtocolDecoder decoder;
    /**
     * Set once by the constructor, then installed into the codec filter when initConnect builds a
     * new connector.
     */
    private ProtocolEncoderAdapter encoder;

    //设置服务器
    private String serverIp;
    /**
     * Read by initSession when it connects. reconnect reads IXConfig directly instead, so it does
     * not use these fields.
     */
    private int serverPort;


    /**
     * 最大重连次数
     */
    private static final int MAX_RECONNECT_TIME = 2;
    /**
     * 重连时等待时间(ms)
     */
    private static final int RECONNECT_TIME = 3000;
    /**
     * 连接超时
     */
    private static final long CONNECT_TIMEOUT_TIME = 1000;

    /**
     * Number of I/O processors for the NioSocketConnector, for example 5 on a device with 4 cores.
     */
    private static final int DEFAULT_SIZE = Runtime.getRuntime().availableProcessors() + 1;
    //默认该实例下的心跳
    private volatile IXHQHeartTask ixhqHeartTask;
    /**
     * Cached pool that runs the local-data loads and the heartbeat task, apart from the queued
     * connection work on mSerialExecutor.
     */
    private ExecutorService executorService;

    /**
     * 重置ip
     */
    public void resetIp() {
        // Re-reads the configured address. An open session is not touched; the new values only
        // take effect at the next initSession.
        setConfig(IXConfig.HQ_Server_IP, IXConfig.HQ_Port);
    }

    //上次连接的sessionId
    private long connectedId = 0;

    //重连次数
    private int reConnectCount = 0;

    //设置连接器.
    private volatile NioSocketConnector connector;
    /**
     * Null whenever there is no usable connection. Replaced by initSession and reconnect, and set
     * back to null by closeDirect or after a failed login.
     */
    private volatile IoSession session;
    /**
     * One handler serves two roles: it receives incoming messages on every connector built by
     * initConnect, and it serves loadLocalData for request.
     */
    private IXHQDataHandler dataHandler = new IXHQDataHandler();
    //上下文
    private Context mApplication;


    public boolean isShutDown() {
        return isShutDown.get();
    }

    /**
     * Created eagerly when the class loads, so the constructor reads the IXConfig address and
     * builds both executors at that moment.
     */
    @NonNull
    private static IXTCPHQRequest instance = new IXTCPHQRequest();
    //任务调度

    private IXSerialExecutor mSerialExecutor;


    /**
     * 获取IXTCPHQRequest的实例.
     *
     * @return IXTCPHQRequest实例.
     */
    @NonNull
    public static IXTCPHQRequest getInstance() {
        return instance;
    }

    /**
     * 构造方法
     */
    private IXTCPHQRequest() {
        // Connect, close, reconnect and send tasks are all queued on this executor, rather than
        // run on the caller's thread.
        mSerialExecutor = IXSerialExecutor.newInstance();
        executorService = Executors.newCachedThreadPool(new IXThreadFactory());
        setConfig(IXConfig.HQ_Server_IP, IXConfig.HQ_Port);
        setProtocolCodecFilter(new IXHQByteArrayEncoder(), new IXHQByteArrayDecoder());
    }

    /**
     * 设置服务参数
     *
     * @param serverIp
     * @param serverPort
     */
    private void setConfig(String serverIp, int serverPort) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
    }


    /**
     * 设置协议编解码器.
     *
     * @param encoder
     * @param decoder
     */
    private void setProtocolCodecFilter(ProtocolEncoderAdapter encoder, CumulativeProtocolDecoder decoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    /**
     * 初始化设置
     *
     * @param ctx
     */
    public void init(Context ctx) {
        // Must be called before any path that sends a broadcast, because every connection status
        // Intent is sent through mApplication.
        this.mApplication = ctx;
    }

    /**
     * Returns the sequence number used for the request, or 0 when the param is null. The long is
     * narrowed to int both for the callback bean and for the return value. The observer is stored
     * under that number before either task is queued, so a fast reply can already find it.
     */
    public synchronized int request(@Nullable final IXTCPCallBack callBack, @Nullable final IXInnerRequestParam ixTCPRequestParam, @Nullable final Observer observer) {
        if (ixTCPRequestParam == null) {
            return 0;
        }
        // A caller-supplied sequence above zero is reused. A value of 0 or less makes IXTCPManager
        // issue a new one.
        long sequenceNo = ixTCPRequestParam.getSeq() > 0
                ? ixTCPRequestParam.getSeq() : IXTCPManager.getInstance().makeSequenceNo();
        if (observer != null) {
            IXInnerCallBackBean backBean = new IXInnerCallBackBean();
            backBean.setCmd(ixTCPRequestParam.getCmd());
            backBean.setObserver(observer);
            backBean.setSequenceNo((int) sequenceNo);
            IXTCPManager.getInstance().putCallBack(sequenceNo, backBean);
        }
        // Loads locally held data for the same request on the cached pool, at the same time as the
        // network send. Any exception from the load is logged and swallowed, so it never blocks
        // the send.
        IXRunnable lastPriceRunnable = new IXRunnable("lastPrice") {
            @Override
            public void run() {
                IXInnerRequestParam ixInnerRequestParam = getIxInnerRequestParam();
                IXLog.d("lastPriceIn" + ixInnerRequestParam.getCmd());
                try {
                    dataHandler.loadLocalData(ixInnerRequestParam);
                } catch (Exception e) {
                    IXLog.d("outof" + e.getMessage());
                }
            }
        };
        // Both runnables are given the same param object, and the send task may change its special
        // list and its body while the load task reads it.
        lastPriceRunnable.setIxInnerRequestParam(ixTCPRequestParam);
        executorService.execute(lastPriceRunnable);


        IXRunnable ixRunnable = new IXRunnable("HQ request") {
            @Override
            public void run() {
                IXInnerRequestParam ixInnerRequestParam = getIxInnerRequestParam();
                // 特殊取消订阅：持仓的商品置空不打包，不取消其订阅
                ArrayList<IXStkID> special = ixInnerRequestParam.getSpecial();
                // Changes the caller's list in place before repacking the body. For example, [A,
                // B] where B is a held position becomes [A, null], and only A is packed for the
                // unsubscribe.
                if (special != null) {
                    for (int i = 0; i < special.size(); i++) {
                        if (special.get(i) != null && IXPositionManager.getInstance().isInQuotePosition(special.get(i).getnCodeID())) {
                            special.set(i, null);
                        }
                    }
                    ixInnerRequestParam.setBody(IXSymbolUtil.stkIDToBytes(special));
                }
                //断线失败
                if (isShutDown()) {
                    // Once reconnect has given up, no connection is attempted and the request is
                    // dropped, until start() clears isShutDown.
                    Intent intent = new Intent();
                    intent.setAction("com.syveno.android.failure");
                    mApplication.sendBroadcast(intent);
                    return;
                }
                // A missing or closing session gets one init attempt. init does nothing while
                // closed or paused, so in that state the request falls through to the failure
                // broadcast. A request that still finds no valid session is dropped without being
                // written.
                if (!isTcpValid()) {
                    Intent intent = new Intent();
                    intent.setAction("com.syveno.android.connecting");
                    mApplication.sendBroadcast(intent);
                    IXLog.d("yyy--tcp--" + "init");
                    init();
                    if (!isTcpValid()) {
                        Intent intent2 = new Intent();
                        intent2.setAction("com.syveno.android.failure");
                        mApplication.sendBroadcast(intent2);
                    } else {
                        session.write(ixInnerRequestParam);
                    }
                } else {
                    IXLog.d("yyy---行情发送cmd=" + ixInnerRequestParam.getCmd());
                    session.write(ixInnerRequestParam);
                }
            }
        };
        ixRunnable.setIxInnerRequestParam(ixTCPRequestParam);
        mSerialExecutor.execute(ixRunnable);
        return (int) sequenceNo;
    }

    /**
     * 同步请求
     */
    public void syncRequest(@Nullable final IXInnerRequestParam ixTCPRequestParam, @Nullable Observer observer) {
        // Unlike request, a null param produces no return value and no callback at all.
        if (ixTCPRequestParam == null) {
            return;
        }
        // The observer is registered under key -1 and gets no sequence number, so every sync
        // registration goes to that one key.
        if (observer != null) {
            IXInnerCallBackBean backBean = new IXInnerCallBackBean();
            backBean.setCmd(ixTCPRequestParam.getCmd());
            backBean.setObserver(observer);
            IXTCPManager.getInstance().putCallBack(-1, backBean);
        }
        // Runs on the serial executor, so the blocking wait inside innerPostTcp holds up the tasks
        // queued after it.
        mSerialExecutor.execute(new IXRunnable("HQ syncRequest") {
            @Override
            public void run() {
                IXLog.d("tcp--" + "同步开始");
                if (!isTcpValid()) {
                    IXLog.d("tcp--" + IXTCPHQRequest.getInstance());
                    init();
                }
                if (!isTcpValid()) {
                    Intent intent = new Intent();
                    intent.setAction("com.syveno.android.failure");
                    mApplication.sendBroadcast(intent);
                    // After a failed connect, the connector is also disposed, so the next attempt
                    // builds a fresh one.
                    closeDirect();
                } else {
                    ResponseLock responseLock;
                    try {
                        //开始请求
                        IXLog.d("行情发送请求");
                        // Blocks for up to DATA_OUT_TIME. A null message means there was no
                        // session, no reply arrived in time, or the send failed. The finally block
                        // removes the lock by command, whatever the result.
                        responseLock = innerPostTcp(ixTCPRequestParam);
                        if (responseLock.getMessage() == null) {
                            IXLog.d("请求失败" + ixTCPRequestParam.getCmd());
                            // 返回请求失败.
                            responseError(ixTCPRequestParam.getCmd(), -999);
                            return;
                        }
                    } catch (InterruptedException e) {
                        IXLog.d("超时错误返回");
                        // 返回请求超时.
                        responseError(ixTCPRequestParam.getCmd(), -999);
                        return;
                    } finally {
                        //从等待管理表中移除
                        IXTCPManager.mLockMap.remove(ixTCPRequestParam.getCmd());
                    }
                    IXLog.d("同步返回");
                    //  如果有则解析返回值.
                    if (responseLock.getMessage() != null) {
                        IXLog.d("第一次成功返回后收到数据" + ixTCPRequestParam.getCmd());
                        responseOK(ixTCPRequestParam.getCmd(), responseLock.getMessage());
                    } else {
                        responseError(ixTCPRequestParam.getCmd(), -999);
                    }
                }
            }
        });
    }

    /**
     * 请求失败处理
     *
     * @param action
     * @param errorCode
     */
    private void responseError(String action, int errorCode) {
        // Every caller in this class passes -999. The error is delivered through IXTCPManager to
        // the callbacks registered for the command.
        IXInnerResponseParam mIXTCPResponseParam = new IXInnerResponseParam();
        mIXTCPResponseParam.setCmd(action);
        mIXTCPResponseParam.setErrorCode(errorCode);
        updateCallBack(action, mIXTCPResponseParam);
    }

    /**
     * @param action
     */
    private void responseOK(String action, @NonNull IXInnerResponseParam mIXTCPResponseParam) {
        // Overwrites any error code already on the response with 0 before dispatching. A
        // NullPointerException from the callback path is logged and not rethrown.
        try {
            mIXTCPResponseParam.setErrorCode(0);
            updateCallBack(action, mIXTCPResponseParam);
        } catch (NullPointerException e) {
            e.printStackTrace();
            IXLog.d("成功返回心跳报错" + e.getMessage());
        }
    }

    /**
     * @param cmd
     * @param responseParam
     */
    private void updateCallBack(String cmd, IXInnerResponseParam responseParam) {
        // Callbacks are looked up by command string, not by sequence number.
        IXTCPManager.getInstance().toDoCallBack(cmd, responseParam);
    }

    /**
     * 内部执行run,通过管理返回请求模型.
     *
     * @param requestParam
     * @return
     * @throws InterruptedException
     */
    @NonNull
    public ResponseLock innerPostTcp(@NonNull IXInnerRequestParam requestParam) throws InterruptedException {

        //定义一个ReponseLock到线程等待池中.
        ResponseLock responseLock = new ResponseLock(requestParam.getCmd());
        // The lock is registered before the write, so a reply that arrives before the wait starts
        // can still be matched. The entry stays in the map, and callers remove it in a finally
        // block. With no session, nothing is sent and the lock returns at once with a null
        // message.
        IXTCPManager.mLockMap.put(requestParam.getCmd(), responseLock);
        //发送请求.
        if (session != null) {

            try {
                IXLog.d("father_send id" + session.getId());
                // An exception thrown by the write is only logged. The method then still waits for
                // the full timeout.
                session.write(requestParam);
            } catch (Exception e) {
                IXLog.d("行情发送数据异常" + e.getMessage());
            }
            IXLog.d("开始等待" + requestParam.getCmd());
            synchronized (responseLock) {
                IXLog.d("等待服务器返回：线程id" + Thread.currentThread().getId());
                // The message is checked again under the lock, so a reply that was stored before
                // this point does not cost the whole 3000 ms wait. wait() returns on notify or on
                // timeout, and the caller tells the two apart by the null message.
                if (responseLock.getMessage() == null) {
                    responseLock.wait(DATA_OUT_TIME);
                }
                IXLog.d("等待完毕：返回数据--" + responseLock.getMessage());
            }
        }
        return responseLock;
    }

    /**
     * 每次结束当前组件一定要处理
     * 销毁观察者
     */
    public void cancel() {
        IXLog.d("xq 回调全部干掉");
        // Removes the quote callbacks held by IXTCPManager. Requests already queued still run.
        IXTCPManager.getInstance().removeQuoteCallBack();
    }

    public void closeTCPConnection() {
        // This method, destroyConnection and pauseTcpConnection act the same way. The flags are
        // set at once on the caller's thread, so init and reconnect tasks already queued skip
        // connecting, and the teardown itself is queued behind them.
        isPause = true;
        isClosed = true;
        mSerialExecutor.execute(new IXRunnable("closeTCPConnection") {
            @Override
            public void run() {
                closeDirect();
            }
        });
    }

    /**
     * 销毁整个连接.
     */
    public void destroyConnection() {
        isPause = true;
        isClosed = true;
        mSerialExecutor.execute(new IXRunnable("destroyConnection") {
            @Override
            public void run() {
                closeDirect();
            }
        });
    }

    public void pauseTcpConnection() {
        isPause = true;
        isClosed = true;
        IXLog.d("行情连接暂停");
        mSerialExecutor.execute(new IXRunnable("hq " + "pauseTcpConnection") {
            @Override
            public void run() {
                closeDirect();
            }
        });
    }

    public void start() {
        // Clears only the shutdown flag. It does not clear the pause flags and does not open a
        // connection.
        isShutDown.set(false);
    }


    /**
     * 外部开启直接重连
     */
    public void resumeTcpConnectionStatus() {
        // Clears the flags without connecting. The next request or resumeTcpConnection opens the
        // session when it is needed.
        isClosed = false;
        isPause = false;
    }

    /**
     * 开启tcp连接.
     */
    public void resumeTcpConnection() {
        // The flags are cleared inside the queued task, so any close queued before this call runs
        // first, and then the connection is reopened if it is not valid.
        mSerialExecutor.execute(new IXRunnable("hq resumeTcpConnection") {
            @Override
            public void run() {
                isPause = false;
                isClosed = false;
                if (!isTcpValid()) {
                    init();
                }
            }
        });
    }

    private void init() {
        // A close or pause request wins over every on-demand connect attempt.
        if (isClosed || isPause) {
            return;
        }
        IXLog.d("tcp--" + "quote初始化");
        // initConnect builds a connector only when none exists. initSession then connects, logs
        // in, and starts the heartbeat.
        initConnect();
        initSession();
    }

    private boolean autoLogin() {
        // Builds the login message with the app's versionCode. If the package lookup fails, the
        // version is left unset and the login is still sent. The result is true only when some
        // reply arrives within the timeout; the reply's content is not inspected.
        IXInnerRequestParam authRequestParam = new IXInnerRequestParam();
        IxProtoQuote.proto_quote_login_req.Builder builder = IxProtoQuote.proto_quote_login_req.newBuilder();
        builder.setUserName("test");
        builder.setPasswd("QUOTE_PASSWORD_PLACEHOLDER");
        try {
            PackageManager manager = IXApplication.getIntance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(IXApplication.getIntance().getPackageName(), 0);
            int version = info.versionCode;
            builder.setVersion(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        authRequestParam.setBody(builder.build().toByteArray());
        // 行情登录命令
        authRequestParam.setCmd(String.valueOf(4099));

        try {
            //开始请求
            IXLog.d("行情发送请求");
            ResponseLock responseLock = innerPostTcp(authRequestParam);
            if (responseLock.getMessage() == null) {
                IXLog.d("请求失败" + authRequestParam.getCmd());
                return false;
            }
            //  如果有则解析返回值.
            if (responseLock.getMessage() != null) {
                IXLog.d("第一次成功返回后收到数据" + authRequestParam.getCmd());
                return true;
            }
        } catch (InterruptedException e) {
            IXLog.d("超时错误返回");
        } finally {
            //从等待管理表中移除
            IXTCPManager.mLockMap.remove(authRequestParam.getCmd());
        }
        return false;
    }

    private boolean isTcpValid() {
        boolean valid = false;
        // Only null and closing sessions count as invalid. Unlike reconnect, isConnected is not
        // checked here.
        if (session == null || session.isClosing()) {

            IXLog.d("tcp--" + "会话无效");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 初始化并连接.
     */
    private synchronized void initConnect() {
        if (connector == null) {
            // Built only once per connector lifetime. closeDirect and a failed reconnect set
            // connector to null, so the next call rebuilds it along with its filters and listener.
            connector = new NioSocketConnector(DEFAULT_SIZE);
            connector.getFilterChain().addLast("codec",
                    new ProtocolCodecFilter(encoder, decoder));
            // Writes pass through an ExecutorFilter for WRITE events, after the codec filter has
            // encoded them.
            connector.getFilterChain().addLast("write", new ExecutorFilter(IoEventType.WRITE));
            // 自定义日志信息
            connector.getFilterChain().addLast("logger", new LoggingFilter());
            // The read buffer starts at 2048 bytes. The idle time set below is Integer.MAX_VALUE
            // seconds, so MINA idle events do not in practice act as the heartbeat; IXHQHeartTask
            // does.
            connector.getSessionConfig().setReadBufferSize(2048);
            connector.getSessionConfig().setUseReadOperation(true);
            //长连接
            connector.getSessionConfig().setKeepAlive(true);
            //心跳设置
            connector.getSessionConfig().setIdleTime(IdleStatus.BOTH_IDLE, Integer.MAX_VALUE);
            // 设置数据处理器
            connector.setHandler(dataHandler);
            //设置连接回调这是服务的断开监听
            addReconnect();
        }

    }

    private void closeDirect() {
        IXLog.d("关闭连接");
        // connectedId goes back to 0 first, so the later sessionDestroyed event for this session
        // does not match it and does not trigger reconnect.
        connectedId = 0;
        if (session != null) {
            session.closeNow();
            session = null;
        }

        if (connector != null) {
            // dispose(true) waits until the connector's I/O resources are released. The heartbeat
            // task is cancelled afterwards.
            connector.dispose(true);
            connector = null;
        }

        if (ixhqHeartTask != null) {
            ixhqHeartTask.setCancel(true);
        }
    }

    //初始化会话
    private boolean initSession() {
        // Returns false on no session, failed login or exception, but init ignores the result;
        // callers check isTcpValid instead.
        boolean isOk = true;
        try {
            IXLog.d("正在－－－－-获取一个session1");
            Intent intent = new Intent();
            intent.setAction("com.syveno.android.reconnecting");
            mApplication.sendBroadcast(intent);
            ConnectFuture future = connector.connect(new InetSocketAddress(
                    serverIp, serverPort));
            IXLog.d("正在－－－－-获取一个session2");
            // Waits at most CONNECT_TIMEOUT_TIME, 1000 ms. On a failed connect, MINA's getSession
            // throws, which is handled by the catch below.
            future.awaitUninterruptibly(CONNECT_TIMEOUT_TIME);
            IXLog.d("正在－－－－-获取一个session");
            session = future.getSession();
            IXLog.d("正在－－－－-连接完毕");
            if (session != null) {
                //发送请求
                IXLog.d("正在－－－－-连接成功");
                IXLog.d("father_连接成功" + session.getId());
                // connectedId is recorded only after a successful login. So only a logged-in
                // session can trigger reconnect through sessionDestroyed.
                boolean authLogin = autoLogin();
                if (authLogin) {
                    connectedId = session.getId();
                    //成功保存连接
                    Intent intent3 = new Intent();
                    intent3.setAction("com.syveno.android.success");
                    mApplication.sendBroadcast(intent3);
                    keepLive();
                } else {
                    Intent intent2 = new Intent();
                    intent2.setAction("com.syveno.android.failure");
                    mApplication.sendBroadcast(intent2);
                    session.closeNow();
                    session = null;
                    isOk = false;
                }
            } else {
                IXLog.d("正在－－－－-重连失败");
                isOk = false;
            }

        } catch (Exception e) {
            // After an exception, both flags stay set, so on-demand connects and reconnect do
            // nothing until one of the resume methods clears them.
            isClosed = true;
            isPause = true;
            IXLog.d("正在－－－－-重连崩溃" + e.getMessage());
            Intent intent2 = new Intent();
            intent2.setAction("com.syveno.android.failure");
            mApplication.sendBroadcast(intent2);
            isOk = false;
        }
        return isOk;
    }

    /**
     * 断线重连
     */
    public void reconnect() {

        // Tries up to MAX_RECONNECT_TIME (2) times. Each try sleeps 3000 ms, then waits up to 1000
        // ms for the connect. For example, two failures take reConnectCount from 0 to 1 to 2 and
        // end the loop with session null, which sets isShutDown, disposes the connector and
        // broadcasts failure.
        mSerialExecutor.execute(new IXRunnable("HQ reconnect") {
            @Override
            public void run() {

                if (isClosed || isPause) {
                    IXLog.d("mq_" + "行情关闭了");
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("com.syveno.android.reconnecting");
                mApplication.sendBroadcast(intent);
                //重连数
                while (reConnectCount < MAX_RECONNECT_TIME) {
                    // A session that is already valid ends the loop at once with a success
                    // broadcast.
                    if (isTcpValid()) {
                        intent.setAction("com.syveno.android.success");
                        mApplication.sendBroadcast(intent);
                        return;
                    }
                    IXLog.d("正在重连");
                    try {
                        //休眠
                        Thread.sleep(RECONNECT_TIME);
                        //初始化之后连接会话
                        initConnect();
                        //连接
                        ConnectFuture future = connector.connect(new InetSocketAddress(
                                IXConfig.HQ_Server_IP, IXConfig.HQ_Port));
                        //设置超时
                        future.awaitUninterruptibly(CONNECT_TIMEOUT_TIME);
                        // Throws when the connect failed. The catch counts that as a failed try,
                        // the same as a null or unconnected session.
                        session = future.getSession();
                        //有效会话
                        if (session == null || !session.isConnected()) {
                            IXLog.d("重连失败");
                            reConnectCount++;
                            continue;
                        }
                        IXLog.d("session:" + session.toString());
                        // Setting the count to the maximum ends the loop after this try whether or
                        // not the login works. Success is broadcast before the login; a failed
                        // login leaves session null, which takes the shutdown path below.
                        reConnectCount = MAX_RECONNECT_TIME;
                        intent.setAction("com.syveno.android.success");
                        mApplication.sendBroadcast(intent);
                        boolean authLogin = autoLogin();
                        if (authLogin) {
                            connectedId = session.getId();
                            keepLive();
                        } else {
                            session.closeNow();
                            session = null;
                        }
                    } catch (Exception e) {
                        IXLog.d("重连失败" + e.getMessage());
                        reConnectCount++;
                    }
                }
                // Reset so that a later reconnect call gets a full set of tries again.
                reConnectCount = 0;
                if (session == null) {
                    isShutDown.set(true);
                    IXLog.d("session resumeConnection reconnect failed");
                    if (connector != null) {
                        // Unlike closeDirect, this dispose does not wait for the connector's
                        // resources to be released.
                        connector.dispose();
                    }
                    connector = null;
                    intent.setAction("com.syveno.android.failure");
                    mApplication.sendBroadcast(intent);
                }
            }

        });
    }

    /**
     * 注册连接监听.
     */
    private void addReconnect() {
        // 设置连接监听器 Session释放的时候 自动重连机制
        connector.addListener(new IoServiceListener() {

            @Override
            public void serviceActivated(IoService ioService) throws Exception {
                IXLog.d("serviceActivated");

            }

            @Override
            public void serviceDeactivated(IoService ioService) throws Exception {
                IXLog.d("serviceDeactivated");

            }

            @Override
            public void serviceIdle(IoService ioService, IdleStatus idleStatus) throws Exception {
                IXLog.d("serviceIdle");

            }

            @Override
            public void sessionCreated(IoSession ioSession) throws Exception {

            }

            @Override
            public void sessionClosed(IoSession ioSession) throws Exception {
                // Stops the current heartbeat when any session on this connector closes.
                if (ixhqHeartTask != null) {
                    ixhqHeartTask.setCancel(true);

                }
                IXLog.d("sessionClosed");

            }

            @Override
            public void sessionDestroyed(@NonNull IoSession ioSession) throws Exception {
                try {
                    IXLog.d("father_ 断掉的ID:" + ioSession.getId());
                    // connectedId is set only after a successful login and reset to 0 by
                    // closeDirect. So sessions closed on purpose, or never logged in, do not start
                    // a reconnect.
                    if (connectedId == ioSession.getId()) {
                        reconnect();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //开启保存线程
    private void keepLive() {
        IXLog.d("登录HQ");

        // After each login, the quote subscriptions for the stored account's positions are sent
        // again before the heartbeat starts.
        long accountId = SharedPreferencesUtils.getInstance().getAccountId();
        ArrayList<IXStkID> stkIDS = IXPositionManager.getInstance().getPositionStkIDs(accountId);
        IXQuote.subscribe("GHJK loginToHQServer onSuccess ", stkIDS, null);
        submitKeepLiveTask();

    }

    /**
     * 开启保存线程
     */
    private void submitKeepLiveTask() {
        // The previous heartbeat is cancelled, and the new task is given the current session and
        // connector, so a fresh one starts with each login.
        if (ixhqHeartTask != null) {
            ixhqHeartTask.setCancel(true);
        }
        ixhqHeartTask = new IXHQHeartTask(session, connector);
        executorService.submit(ixhqHeartTask);
    }

    /**
     * Timeout in milliseconds for the wait in innerPostTcp, and so for syncRequest and for the
     * login.
     */
    private static final int DATA_OUT_TIME = 3 * 1000;
}
