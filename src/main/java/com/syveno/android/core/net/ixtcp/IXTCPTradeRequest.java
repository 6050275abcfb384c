/*
 * Keeps one shared TCP connection to the trade server on a MINA NIO connector and turns replies
 * into per-request results. A request enters through synRequest, which assigns a sequence number,
 * records the caller's Observer under a cmd/seq key and hands the work to tcpTaskQueue. That task
 * checks the session and calls innerPostTcp, which registers a ResponseLock in the static LockMap,
 * writes the request and waits on the lock for up to ten seconds; the result then goes out through
 * responseOK or responseError. When the current session is destroyed while neither paused nor
 * closed, the connector's listener starts reconnect; reconnect and resume both use init, which
 * builds the connector once and connects synchronously. The isPause, isClosed and isShutDown flags
 * decide whether reconnecting may happen, and each successful login restarts the heartbeat task.
 */
package com.syveno.android.core.net.ixtcp;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syveno.android.core.api.net.IXUser;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.common.ResponseLock;
import com.syveno.android.core.net.common.coder.trade.IXByteArrayDecoder;
import com.syveno.android.core.net.common.coder.trade.IXByteArrayEncoder;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXRunnable;
import com.syveno.android.core.utils.executor.IXSerialExecutor;

import ix.IxProtoHeader;
import ix.IxProtoUser;

import java.net.InetSocketAddress;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoService;
import org.apache.mina.core.service.IoServiceListener;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * <pre>
 * 交易长连接
 * 1.connector
 * 2.session
 * 3.延时调用和超时提醒
 * TCP请求
 * TCP返回
 * <pre/>
 */

public class IXTCPTradeRequest {
    /**
     * Application context set by init(Context). Every broadcast in this class goes through it, so
     * init(Context) must run before any connect, resume or reconnect.
     */
    private Context mApplication;
    /**
     * 各个命令的回调统一处理，当session再重建时，之前的的回调都是无效的
     */
    private final ConcurrentHashMap<String, Observer> iXObservable = new ConcurrentHashMap<>();

    /**
     * Attempts made by one reconnect run. With RECONNECT_TIME at 3000 ms, a run whose two attempts
     * both fail sleeps about 6 seconds before giving up.
     */
    private static final int MAX_RECONNECT_TIME = 2;
    /**
     * Attempt counter for reconnect. It is reset to 0 when the current session is destroyed, and
     * setting it to MAX_RECONNECT_TIME or more ends the retry loop.
     */
    private int reConnectCount = 0;
    /**
     * 连接数据
     */
    private String serverIp;
    /**
     * Read together with serverIp on each connect, so a change made by resetIp takes effect at the
     * next initSession.
     */
    private int serverPort;
    /**
     * 编解码器
     */
    private ProtocolEncoderAdapter encoder;
    /**
     * Installed with encoder as the "codec" filter only when a connector is created; changing
     * either later does not affect an existing connector.
     */
    private CumulativeProtocolDecoder decoder;

    /**
     * volatile because the serial tasks, the listener callback and closeDirect replace or null it.
     * A null value makes the next init build a new one.
     */
    private volatile NioSocketConnector connector;
    /**
     * A null or closing session means there is no usable connection (see isTcpVolid). Only a
     * destroyed session whose id matches this one starts a reconnect.
     */
    private volatile IoSession session;
    /**
     * 重连时间3秒
     */
    private static final int RECONNECT_TIME = 3000;
    /**
     * 最大缓冲区大小
     */
    private static final short MAX_BUFFER_SIZE = 2024;
    /**
     * 读超时
     */
    private static final int READ_OUT_TIME = 3000;
    /**
     * 数据发送超时
     */
    private static final int DATA_OUT_TIME = 10000;
    /**
     * 连接超时3秒
     */
    private static final long CONNECT_TIMEOUT_TIME = 3000;
    /**
     * 当前项目使用的cpu+1个线程处理连接-读-写等操作
     */
    private static final int DEFAULT_SIZE = Runtime.getRuntime().availableProcessors() + 1;
    /**
     * 请求序列号从30000开始
     */
    private static int seq = 30000;
    /**
     * 暂停时间或当前是否关闭，不重连
     */
    private volatile boolean isPause = false;
    /**
     * Set by pause and destroy, and after reconnect gives up. While it is true, init does nothing
     * and reconnect's loop breaks.
     */
    private volatile boolean isClosed = false;
    /**
     * Set to true only when a reconnect run uses up its attempts. It blocks both resume methods
     * until start() clears it.
     */
    private AtomicBoolean isShutDown = new AtomicBoolean(false);
    /**
     * Pending synchronous waits, keyed by the IXTCPKey string built from cmd plus seq. The map is
     * public and static, so code outside this class can reach a waiting lock by its key.
     */
    public static final ConcurrentHashMap<String, ResponseLock> LockMap = new ConcurrentHashMap<>();
    /**
     * The one heartbeat task this class keeps. submitKeepLiveTask stops the previous task before
     * replacing it, and closeDirect and a destroyed session stop it through setRunning(false).
     */
    private IXTradeHeartTask ixTradeHeartTask;
    /**
     * 心跳线程池
     */
    private ExecutorService heartBeatPool = Executors.newCachedThreadPool();
    /**
     * 对象单例
     */
    @NonNull
    private static IXTCPTradeRequest instance = new IXTCPTradeRequest();
    /**
     * Every request, pause, destroy, resume, reconnect and callback-clearing task is handed to
     * this executor.
     */
    private IXSerialExecutor tcpTaskQueue = IXSerialExecutor.newInstance();
    /**
     * A single handler instance, set on every connector that initConnector builds.
     */
    private IXTradeDataHandler dataHandler;

    /**
     * True after a reconnect run gave up. Callers can check it before deciding to call start().
     */
    public boolean isShutDown() {
        return isShutDown.get();
    }

    /**
     * Called only for the eager static instance. It reads the trade server address from IXConfig
     * when the class loads and fixes the codec pair.
     */
    private IXTCPTradeRequest() {
        dataHandler = new IXTradeDataHandler();
        setConfig(IXConfig.Trade_Server_IP, IXConfig.Trade_Port);
        setProtocolCodecFilter(new IXByteArrayEncoder(), new IXByteArrayDecoder());
    }

    /**
     * 当前连接是否可用
     */
    private boolean isTcpVolid() {
        boolean valid = true;
        // A session that exists but is closing counts as invalid, so callers reconnect instead of
        // writing to it.
        if (session == null || session.isClosing()) {
            valid = false;
            IXLog.d("tcp--会话无效");
        }
        return valid;
    }

    /**
     * 获取实例
     */
    @NonNull
    public static IXTCPTradeRequest getInstance() {
        // The instance is created when the class loads, so this never returns null.
        return instance;
    }

    /**
     * TCP配置
     */
    private void setConfig(String serverIp, int serverPort) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
    }

    private void setProtocolCodecFilter(ProtocolEncoderAdapter encoder, CumulativeProtocolDecoder decoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    /**
     * Must be called before any network work, because initSession, resumeTcpConnection and
     * reconnect all send broadcasts through this context.
     */
    public void init(final Context ctx) {
        mApplication = ctx;
    }

    /**
     * 初始化(connector和连接)
     */
    private void init(boolean isAnto) {
        // Both flags must be clear. After pause, destroy or a failed reconnect, nothing is built
        // until a resume call clears them.
        if (!isPause && !isClosed) {
            IXLog.d("重利用无效，开始实始化");
            // The connector must exist first, because initSession calls connector.connect on it.
            initConnector();
            IXLog.d("重利用无效，开始实始化－session");
            initSession(isAnto);
        } else {
            IXLog.d("暂停或者停止，不重连");
        }
    }

    /**
     * 初始化连接
     */
    private synchronized void initConnector() {
        // Builds the connector only once; it is reused across sessions until closeDirect, a failed
        // connect or a failed reconnect run sets it to null. synchronized keeps two callers from
        // building two connectors.
        if (connector == null) {
            //创建一个非阻塞的客户端程序
            NioSocketConnector connector = new NioSocketConnector(DEFAULT_SIZE);
            this.connector = connector;

            //设置数据处理器
            connector.setHandler(dataHandler);

            // The codec sits ahead of the logger in the chain, so the logging filter sees decoded
            // objects in both directions rather than raw bytes.
            connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(encoder, decoder));
            connector.getFilterChain().addLast("logger", new LoggingFilter());// 添加自定义日志处理

            connector.getSessionConfig().setReadBufferSize(MAX_BUFFER_SIZE);// 设置接收缓冲区
            connector.getSessionConfig().setUseReadOperation(true);
            connector.getSessionConfig().setKeepAlive(true);
            connector.getSessionConfig().setTcpNoDelay(true);
            // MINA takes these two values in seconds, so 3000 / 1000 gives a 3-second write
            // timeout and a 3-second reader idle time.
            connector.getSessionConfig().setWriteTimeout(READ_OUT_TIME / 1000);    //写出数据超时时间
            connector.getSessionConfig().setReaderIdleTime(READ_OUT_TIME / 1000);  //读空闲
            // This value is in milliseconds, so the connect-timeout check runs every 3 seconds.
            connector.setConnectTimeoutCheckInterval(CONNECT_TIMEOUT_TIME);

            // Fires the both-idle event after 20 seconds with no reads and no writes; the event
            // goes to the handler.
            connector.getSessionConfig().setIdleTime(IdleStatus.BOTH_IDLE, 20); //20秒没有请求也没有收到回复，心跳发送机制
            // The listener is attached right after the connector is created, so every new
            // connector carries it.
            addReconnect();
        }
    }

    /**
     * 同步连接
     */
    private void initSession(boolean isAnto) {
        
        // Runs on the caller's thread and blocks for up to CONNECT_TIMEOUT_TIME (3 s) before the
        // attempt completes. A connecting broadcast is sent first. On any exception, both session
        // and connector are discarded so the next init rebuilds them, and a failure broadcast is
        // sent.
        try {
            IXLog.d("连接开始---1");
            Intent intent = new Intent();
            intent.setAction("com.syveno.android.tconnecting");
            mApplication.sendBroadcast(intent);

            long time = System.currentTimeMillis();
            IXLog.d("IP:" + serverIp);
            //指定远程服务器进行连接，本操作是个异步操作，会立即返回，但不表示连接完成
            //使用awaitUninterruptibly阻塞等待连接建立完毕
            ConnectFuture future = connector.connect(new InetSocketAddress(serverIp, serverPort));
            IXLog.d("连接完毕---2");
            // getSession yields null while the connect is still pending and throws if the connect
            // failed. So a timeout takes the null branch below, and a failed connect takes the
            // catch block.
            future.awaitUninterruptibly(CONNECT_TIMEOUT_TIME);
            IXLog.d("等待创建完成---2");
            time = System.currentTimeMillis() - time;
            IXLog.d("创建连接耗费时间＝＝＝＝＝" + time + "毫秒");

            //再创建获得session
            this.session = future.getSession();
            // A null session sends no broadcast and keeps the connector. Only the catch path sends
            // the failure broadcast.
            if (this.session == null || session.isClosing()) {
                IXLog.d("开始等待---连接失败");
            } else {
                // autoLogin runs on this thread before the success broadcast, so the broadcast
                // goes out only after the login attempt has finished, whatever its result.
                if (isAnto) {
                    autoLogin();
                }
                IXLog.d("开始等待---连接成功");

                Intent intent2 = new Intent();
                intent2.setAction("com.syveno.android.tsuccess");
                mApplication.sendBroadcast(intent2);
            }
        } catch (Exception e) {
            IXLog.d("开始等待--5-"+e.getMessage());

            session = null;
            if (connector != null) {
                // Plain dispose, which does not wait the way closeDirect's dispose(true) does.
                connector.dispose();
            }
            connector = null;
            Intent intent = new Intent();
            intent.setAction("com.syveno.android.tfailure");
            mApplication.sendBroadcast(intent);
        }
    }

    /**
     * close tcp connection(no lock)
     */
    private void closeDirect() {
        // Closes at once without flushing pending writes. It is called from the pause and destroy
        // tasks.
        if (session != null) {
            session.closeNow();
            session = null;
        }

        if (connector != null) {
            connector.dispose(true);
            connector = null;
        }

        // Stops the heartbeat loop. The task object stays referenced until the next
        // submitKeepLiveTask replaces it.
        if (ixTradeHeartTask != null) {
            ixTradeHeartTask.setRunning(false);
        }
    }

    /**
     * 发送缓冲区的数据
     * 消息头
     * 消息体
     */
    @NonNull
    public ResponseLock innerPostTcp(@NonNull IXInnerRequestParam ixTCPRequestParam) {
        // Blocks the calling thread. The request's seq must already be set, because the lock key
        // is built from cmd and seq. The method always returns the lock; a null message means
        // there was no session, the wait timed out or the thread was interrupted.
        ResponseLock responseLock = new ResponseLock(ixTCPRequestParam.getCmd());
        IXTCPKey ixtcpKey = new IXTCPKey();
        ixtcpKey.setSeq((int) ixTCPRequestParam.getSeq());
        ixtcpKey.setCmd(ixTCPRequestParam.getCmd());
        // The lock is registered before the write so that a reply arriving immediately still finds
        // it.
        LockMap.put(ixtcpKey.toString(), responseLock);

        if (session != null) {
            try {
                session.write(ixTCPRequestParam);
            } catch (Exception e) {
                IXLog.d("" + e.getMessage());
            }
            IXLog.d("开始等待" + ixTCPRequestParam.getCmd());
            // The check and the wait happen under the lock's monitor. Whoever fills the lock must
            // notify on this same monitor to end the wait early.
            synchronized (responseLock) {

                IXLog.d("tcp:" + ixTCPRequestParam.getCmd() + "等待服务器返回：线程id" + Thread.currentThread().getId());
                try {
                    //最多等待10秒
                    if (responseLock.getMessage() == null) {
                        // The wait is skipped when the message is already present, for example
                        // when a reply arrived before this thread reached the monitor.
                        responseLock.wait(DATA_OUT_TIME);
                    }
                } catch (InterruptedException e) {
                    IXLog.d("超时错误返回");
                } finally {
                    // Removed in every outcome, so a late reply for this cmd/seq finds no waiting
                    // lock.
                    LockMap.remove(ixtcpKey.toString());
                }
                //当返回时，该对象的属性就会被填充
                IXLog.d("tcp:" + ixTCPRequestParam.getCmd() + "等待完毕：返回数据--" + responseLock.getMessage());
            }
        } else {
            // With no session, nothing is written; the lock is dropped and returned empty at once.
            LockMap.remove(ixtcpKey.toString());
        }
        return responseLock;
    }


    /**
     * 异步请求
     */
    public void synRequest(@NonNull IXInnerRequestParam ixTCPRequestParam, @Nullable Observer observer) {
        // Increments the shared static counter that starts at 30000, so the first request gets seq
        // 30001. The increment runs on the caller's thread.
        seq++;
        ixTCPRequestParam.setSeq(seq);
        IXTCPKey ixtcpKey = new IXTCPKey();
        ixtcpKey.setSeq(seq);
        ixtcpKey.setCmd(ixTCPRequestParam.getCmd());
        IXLog.d("ok------Ok1" + ixtcpKey.toString());
        // With a null observer, the request is still sent but its result is reported to no one.
        if (observer != null) {
            iXObservable.put(ixtcpKey.toString(), observer);
        }

        IXLog.d("发送一个请求开始");
        IXRunnable ixRunnable = new IXRunnable("tr synRequest") {

            @Override
            public void run() {
                IXInnerRequestParam ixInnerRequestParam = getIxInnerRequestParam();
                // If the session is invalid, only command "1307" tries a synchronous connect here.
                // For any other command the second check fails and the observer gets errorCode
                // -999.
                if (!isTcpVolid()) {
                    if (ixInnerRequestParam.getCmd().equals("1307")) {
                        init(false);
                    }
                    if (!isTcpVolid()) {
                        IXLog.d("第二次初始化仍然失败");
                        responseError(ixInnerRequestParam, -999);
                        IXLog.d("第二次初始化失败后返回ui timeout状态");
                        return;
                    }
                }

                IXLog.d("第一次请求");
                ResponseLock responseLock = innerPostTcp(ixInnerRequestParam);
                IXLog.d("第一次返回" + ixInnerRequestParam.getCmd());
                // No message after the wait also yields -999, the same code used when there is no
                // connection.
                if (responseLock.getMessage() == null) {
                    IXLog.d("第二次初始化成功后返回再发送命令" + ixInnerRequestParam.getCmd());
                    responseError(ixInnerRequestParam, -999);
                } else {
                    IXLog.d("第一次成功返回后收到数据" + ixInnerRequestParam.getCmd());
                    // For "1307", the body is parsed as proto_user_login_info. On
                    // Constant.RESULT_OK the token is stored and a new heartbeat is started before
                    // the observer is told. A parse failure is only printed, and the observer
                    // still receives the response.
                    if (ixInnerRequestParam.getCmd().equals("1307")) { //登陆的时候保存token
                        IXInnerResponseParam mIXTCPResponseParam = responseLock.getMessage();
                        try {
                            IxProtoUser.proto_user_login_info userLoginInfo = IxProtoUser.proto_user_login_info.parseFrom(mIXTCPResponseParam.getBody());
                            if (userLoginInfo.getResult() == Constant.RESULT_OK) {
                                IXLog.d("登录成功");
                                initUser(responseLock.getMessage());
                                submitKeepLiveTask();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    // responseOK finds the observer by the seq in the reply's trade header, not by
                    // the seq that was sent. A reply whose header seq differs reaches no observer.
                    responseOK(responseLock);
                }
            }
        };
        // The task reads its request back from the IXRunnable through getIxInnerRequestParam
        // rather than from the captured parameter.
        ixRunnable.setIxInnerRequestParam(ixTCPRequestParam);
        tcpTaskQueue.execute(ixRunnable);
    }


    /**
     * 协议错误响应
     */
    private synchronized void responseError(@NonNull IXInnerRequestParam ixInnerRequestParam, int errorCode) {
        // Builds a response holding only cmd and error code, keyed by the request's cmd and seq.
        // The observer is notified once and then removed; if none is registered, as after
        // cancelCallBack, nothing happens.
        IXInnerResponseParam mIXTCPResponseParam = new IXInnerResponseParam();
        mIXTCPResponseParam.setCmd(ixInnerRequestParam.getCmd());
        mIXTCPResponseParam.setErrorCode(errorCode);

        IXTCPKey ixtcpKey = new IXTCPKey();
        ixtcpKey.setCmd(ixInnerRequestParam.getCmd());
        ixtcpKey.setSeq((int) ixInnerRequestParam.getSeq());
        if (iXObservable.get(ixtcpKey.toString()) != null) {
            iXObservable.get(ixtcpKey.toString()).update(null, (mIXTCPResponseParam));
            iXObservable.remove(ixtcpKey.toString());
        }
    }

    /**
     * 正常数据响应（核对序列号）
     *
     */
    private synchronized void responseOK(@NonNull ResponseLock responseLock) {
        /*拿到返回的数据*/
        IXInnerResponseParam ixInnerResponseParam = responseLock.getMessage();
        // Success is marked by setting errorCode to 0 before delivery.
        ixInnerResponseParam.setErrorCode(0);
        IXLog.d("成功返回后收到数据" + ixInnerResponseParam.getCmd());
        //遍历响应链
        int seq = ixInnerResponseParam.getTradeHeader().getSeq();
        IXTCPKey ixtcpKey = new IXTCPKey();
        ixtcpKey.setCmd(ixInnerResponseParam.getCmd());
        ixtcpKey.setSeq(seq);

        if (iXObservable.get(ixtcpKey.toString()) != null) {
            IXLog.d("ok------Ok" + ixtcpKey.toString());
            iXObservable.get(ixtcpKey.toString()).update(null, ixInnerResponseParam);
            iXObservable.remove(ixtcpKey.toString());
        } else {
            IXLog.d("ok------NOK" + ixtcpKey.toString());

        }
    }

    /**
     * 取消回调
     */
    public void cancelCallBack() {
        // The clear is handed to tcpTaskQueue instead of running at once. After it runs, pending
        // requests still complete, but their results reach no observer.
        tcpTaskQueue.execute(new IXRunnable("tr cancelCallBack") {

            @Override
            public void run() {
                iXObservable.clear();
            }
        });
    }

    /**
     * Does the same as cancelCallBack.
     */
    public void removeCallBack() {
        cancelCallBack();
    }

    /**
     * 暂停长连接（among non-ui thread,eg.broadcastReceiver）
     */
    public void pauseTcpConnection() {
        // Both flags are set before closing, so the sessionDestroyed callback that the close
        // triggers sees them and does not reconnect.
        tcpTaskQueue.execute(new IXRunnable("tr pauseTcpConnection") {
            @Override
            public void run() {
                isClosed = true;
                isPause = true;
                IXLog.d("IXTCPManager onPause");
                cancelCallBack();
                closeDirect();
            }
        });
    }

    /**
     * 销毁长连接(in UI thread)
     */
    public void destroyTcpConnection() {
        // Follows the same steps as pauseTcpConnection. isShutDown is left unchanged, so a later
        // resume still works.
        tcpTaskQueue.execute(new IXRunnable("tr destroyTcpConnection") {
            @Override
            public void run() {
                isClosed = true;
                isPause = true;
                IXLog.d("IXTCPManager close");
                cancelCallBack();
                closeDirect();
            }

        });
    }

    /**
     * 再次循环使用
     */
    public void start() {
        // Clears only the give-up flag. isPause and isClosed stay set until a resume call clears
        // them.
        isShutDown.set(false);
    }

    /**
     * 从后台切换到前台时恢复连接
     */
    public void resumeTcpConnectionStatus() {
        // Changes flags only and does not connect. The next "1307" request or resumeTcpConnection
        // makes the connection.
        if (!isShutDown.get()) {
            isClosed = false;
            isPause = false;
        }
    }

    /**
     * 从后台切换到前台时恢复连接
     */
    public void resumeTcpConnection() {
        // Ignored while isShutDown is true, which holds after reconnect gave up and until start()
        // is called.
        if (!isShutDown.get()) {
            tcpTaskQueue.execute(new IXRunnable("tr resumeTcpConnection") {
                @Override
                public void run() {
                    isPause = false;
                    isClosed = false;
                    // If the session is already valid, only the success broadcast is sent.
                    // Otherwise init(true) connects and then runs autoLogin.
                    if (!isTcpVolid()) {
                        init(true);
                        IXLog.d("自动登陆");
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("com.syveno.android.tsuccess");
                        mApplication.sendBroadcast(intent);
                    }
                }
            });
        }
    }

    /**
     * 自动登录（必须是同步的）
     */
    private void autoLogin() {
        // Runs synchronously through innerPostTcp on the thread that just connected, so the
        // session must already be set. It takes two round trips. The stored user id and password
        // build the first request. If its parsed result is RESULT_OK, a "1311" request carrying
        // account id, company id, user id, token and data version is sent. Only if that reply's
        // errorCode is RESULT_OK is the token saved and the heartbeat started.
        SharedPreferencesUtils mSp = SharedPreferencesUtils.getInstance();
        // Skipped entirely when the stored user id is 0 or the password is null or empty.
        if (mSp.getUserId() != 0 && mSp.getPassword() != null && !mSp.getPassword().equals("")) {
            IXInnerRequestParam innerRequestParam;
            innerRequestParam = IXUser.loginByPhoneAndPassword(mSp.getUserId(), mSp.getPassword());
            IXLog.d("开始等待---4-再登陆一次");
            IXInnerResponseParam mIXTCPResponseParam;
            //组装login数据
            ResponseLock responseLock = innerPostTcp(innerRequestParam);
            if (responseLock.getMessage() == null) {
                IXLog.d("autoLogin 失败");
            } else {
                IXLog.d("autoLogin成功");
                mIXTCPResponseParam = responseLock.getMessage();
                try {

                    IxProtoUser.proto_user_login_info userLoginInfo = IxProtoUser.proto_user_login_info.parseFrom(mIXTCPResponseParam.getBody());
                    if (userLoginInfo.getResult() == Constant.RESULT_OK) {
                        IXLog.d("登录成功");
                        long accountId = userLoginInfo.getAccount().getId();
                        long acountGroupId = userLoginInfo.getAccount().getAccountGroupid();

                        IXLog.d("uufxpp 断线重连。。。 账户组idaccountGroupid=" + acountGroupId + "  accountId=" + accountId);
                        IxProtoUser.proto_user_login_data.Builder builder = IxProtoUser.proto_user_login_data.newBuilder();
                        /*重新生成版本信息*/
                        IxProtoUser.item_data_version v = IXUtils.getDataVersion(accountId);

                        builder.setDataVersion(v);
                        builder.setAccountid(accountId);
                        builder.setCompanyid(IXConfig.CompanyId);
                        builder.setUserid(userLoginInfo.getUser().getId());
                        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
                        header.setToken(userLoginInfo.getToken());
                        builder.setHeader(header);
                        byte[] realLoginArray = builder.build().toByteArray();
                        IXInnerRequestParam requestParam = new IXInnerRequestParam();
                        requestParam.setCmd("1311");
                        requestParam.setBody(realLoginArray);
                        ResponseLock realLockVersion = innerPostTcp(requestParam);
                        if (realLockVersion.getMessage() != null) {
                            IXInnerResponseParam innerResponseParam2 = realLockVersion.getMessage();
                            if (innerResponseParam2.getErrorCode() == Constant.RESULT_OK) {
                                // The saved token comes from the first reply, not from the "1311"
                                // reply.
                                initUser(responseLock.getMessage());
                                submitKeepLiveTask();
                            }
                        }
                    }

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void addReconnect() {
        // Only sessionDestroyed acts; the other callbacks just log.
        connector.addListener(new IoServiceListener() {
            @Override
            public void serviceActivated(IoService ioService) throws Exception {

                IXLog.d("serviceActivated");
            }

            @Override
            public void serviceIdle(IoService ioService, IdleStatus idleStatus) throws Exception {
                IXLog.d("serviceIdle");
            }

            @Override
            public void serviceDeactivated(IoService ioService) throws Exception {
                IXLog.d("serviceDeactivated");
            }


            @Override
            public void sessionCreated(IoSession ioSession) throws Exception {
                IXLog.d("sessionCreated");
                IXLog.d("IXTCP--交易连接上");
            }

            @Override
            public void sessionClosed(IoSession ioSession) throws Exception {
                IXLog.d("sessionClosed");
            }

            @Override
            public void sessionDestroyed(@NonNull IoSession ioSession) throws Exception {
                // Compares the destroyed session's id with the current session. Destroying an old
                // session after a new one has been assigned therefore neither clears the new one
                // nor starts a reconnect.
                IXLog.d("sessionDestroyed");
                /*
                 *  如果为空的话，则原来的session是有问题的
                 *  新建立的session--两个并发的情况会出现问题
                 */
                if (session != null && ioSession.getId() == session.getId()) {
                    session = null;
                    // Resets the counter so the reconnect run gets all MAX_RECONNECT_TIME
                    // attempts.
                    reConnectCount = 0;
                    IXLog.d("IXTCP-- trade断开 isPause＝" + isPause + " isClosed=" + isClosed);

                    if (!isPause && !isClosed) {
                        reconnect();
                    } else {
                        if (ixTradeHeartTask != null) {
                            ixTradeHeartTask.setRunning(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Parses the reply body again and stores its token in SharedPreferencesUtils. A parse failure
     * leaves the stored token unchanged.
     */
    private void initUser(Object message) {
        IXInnerResponseParam mIXTCPResponseParam = (IXInnerResponseParam) message;
        try {
            IxProtoUser.proto_user_login_info userLoginInfo = IxProtoUser.proto_user_login_info.parseFrom(mIXTCPResponseParam.getBody());
            String userToken = userLoginInfo.getToken();
            IXLog.d("设置userToken");
            SharedPreferencesUtils.getInstance().setUserToken(userToken);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册心跳任务
     */
    private synchronized void submitKeepLiveTask() {
        // The session and connector are captured now. Fields replaced later are not passed to the
        // running task, so a new login calls this again.
        if (ixTradeHeartTask != null) {
            ixTradeHeartTask.setRunning(false);
        }
        ixTradeHeartTask = new IXTradeHeartTask();
        ixTradeHeartTask.setRunning(true);
        ixTradeHeartTask.setSession(session);
        ixTradeHeartTask.setConnector(connector);
        heartBeatPool.submit(ixTradeHeartTask);
    }

    /**
     * @decription 重连
     */
    private synchronized void reconnect() {
        // The work runs on tcpTaskQueue and sleeps between attempts, so the task can take about 6
        // seconds plus connect time.
        tcpTaskQueue.execute(new IXRunnable("tr reconnect") {
            @Override
            public void run() {

                Intent intent = new Intent();
                intent.setAction("com.syveno.android.treconnecting");
                mApplication.sendBroadcast(intent);

                // Already connected, for example by an earlier queued request or resume. The
                // counter is set to 5, and the success broadcast reuses the same intent with its
                // action changed.
                if (isTcpVolid()) {
                    reConnectCount = 5;
                    intent.setAction("com.syveno.android.tsuccess");
                    mApplication.sendBroadcast(intent);
                } else {
                    // Trace: the count is 0, so sleep 3 s and try; on failure it becomes 1, so
                    // sleep 3 s and try again; a second failure makes it 2 and the loop ends. The
                    // first attempt therefore comes 3 s after the loss.
                    while (reConnectCount < MAX_RECONNECT_TIME) {
                        try {
                            Thread.sleep(RECONNECT_TIME);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // If pause or destroy sets isClosed in the meantime, retrying stops, and
                        // the give-up steps below are skipped because they also require !isClosed.
                        if (!isClosed) {
                            try {
                                IXLog.d("交易长连接正在重连");
                                // init(true) does nothing while isPause is set; the validity check
                                // then fails and the count goes up.
                                init(true);
                                if (isTcpVolid()) {
                                    reConnectCount = MAX_RECONNECT_TIME;
                                    intent.setAction("com.syveno.android.tsuccess");
                                    mApplication.sendBroadcast(intent);
                                } else {
                                    reConnectCount++;
                                }
                            } catch (Exception e) {
                                reConnectCount++;
                            }
                        } else {
                            break;
                        }
                    }

                    reConnectCount = 0;
                    // Give-up path. It sets isShutDown, drops the connector, broadcasts failure
                    // and sets both flags, so nothing reconnects until start() and a resume call.
                    if (session == null && !isClosed) {
                        IXLog.d("交易长连接重连失败");
                        IXLog.d("session resumeConnection reconnect failed");
                        isShutDown.set(true);
                        if (connector != null) {
                            connector.dispose();
                        }
                        connector = null;

                        intent.setAction("com.syveno.android.tfailure");
                        mApplication.sendBroadcast(intent);

                        isPause = isClosed = true;
                    }
                }
            }
        });
    }

    public Context getmApplication() {
        return mApplication;
    }

    /**
     * Re-reads the trade server address from IXConfig. The new address is used at the next
     * connect; an open session is kept.
     */
    public void resetIp() {  //重置交易IP
        setConfig(IXConfig.Trade_Server_IP, IXConfig.Trade_Port);
    }
}
