// Stand-in for the app's trade server (IXConfig.Trade_Server_IP / Trade_Port): logs users in
// (1307 -> 1309, 1311 -> 1310 and the list pushes), keeps the session alive (130d), switches
// accounts (130a), kicks a user's older session of the same client type on a new login (130c), and
// all of a user's sessions when the back office changes or resets the password (130c, kickoutType 1),
// registers users (1301), opens accounts (1401), logs out (1308), takes orders
// (1701 new, close and SL/TP; 1702 modify; 1703 cancel), modifies positions (1902), edits watch
// lists (8401/8403) and answers balance (8914) and server time (1006) requests, all from the state
// in TradeData. Market orders fill at the current price of the PricePath the quote server uses;
// limit and stop orders, and positions' stop loss and take profit, fill when the price crosses;
// day and week orders are cancelled when their day or week is over.
// Changes are pushed to every session of the account. Listens on 127.0.0.1.
package stub.trade;

import com.google.protobuf.InvalidProtocolBufferException;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.ToLongFunction;

import ix.IxItemAccount;
import ix.IxItemAccountBalance;
import ix.IxItemDeal;
import ix.IxItemOrder;
import ix.IxItemPosition;
import ix.IxItemSymbol;
import ix.IxItemSymbolSub;
import ix.IxItemUser;
import ix.IxProtoAccount;
import ix.IxProtoAccountBalance;
import ix.IxProtoAccountGroup;
import ix.IxProtoAccountGroupSymbolCata;
import ix.IxProtoCompany;
import ix.IxProtoDeal;
import ix.IxProtoHoliday;
import ix.IxProtoHolidayCata;
import ix.IxProtoOrder;
import ix.IxProtoPosition;
import ix.IxProtoSchedule;
import ix.IxProtoScheduleCata;
import ix.IxProtoServer;
import ix.IxProtoSymbol;
import ix.IxProtoSymbolCata;
import ix.IxProtoSymbolHot;
import ix.IxProtoSymbolMarginSet;
import ix.IxProtoSymbolSub;
import ix.IxProtoUser;
import stub.net.Frame;
import stub.net.FrameCodec;
import stub.quote.PricePath;

public class TradeServer extends IoHandlerAdapter {

    private static final int REGISTER = 0x1301;
    private static final int LOGIN = 0x1307;
    private static final int LOGOUT = 0x1308;
    private static final int LOGIN_INFO = 0x1309;
    private static final int LOGIN_TOTAL = 0x1310;
    private static final int LOGIN_DATA = 0x1311;
    private static final int SWITCH_ACCOUNT = 0x130a;
    private static final int KICK_OUT = 0x130c;
    private static final int KEEPALIVE = 0x130d;
    private static final int OPEN_ACCOUNT = 0x1401;
    private static final int ORDER_ADD = 0x1701;
    private static final int ORDER_UPDATE = 0x1702;
    private static final int ORDER_CANCEL = 0x1703;
    private static final int POSITION_UPDATE = 0x1902;
    private static final int SUB_ADD = 0x8401;
    private static final int SUB_DELETE = 0x8403;
    private static final int BALANCE = 0x8914;
    private static final int SERVER_TIME = 0x1006;
    private static final int PAGE = 100;
    private static final int MAX_BODY = 32767 - 10;
    private static final int ERROR = 1;

    private static final int MARKET = 1;
    private static final int LIMIT = 2;
    private static final int STOP = 3;
    private static final int CLOSE = 4;
    private static final int BUY = 1;
    /** 成交原因：开仓为委托类型（1 市价、2 限价、3 停损），平仓为 4，止损 5，止盈 6。 */
    private static final int STOP_LOSS = 5;
    private static final int TAKE_PROFIT = 6;

    private final TradeData data = TradeData.seed();
    private final PricePath prices;
    private NioSocketAcceptor acceptor;
    private ScheduledExecutorService matcher;
    private long lastToken;

    public TradeServer(PricePath prices) {
        this.prices = prices;
        data.kickOut = this::passwordChanged;
    }

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        acceptor = new NioSocketAcceptor();
        acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new FrameCodec(ByteOrder.LITTLE_ENDIAN)));
        acceptor.setHandler(this);
        acceptor.setReuseAddress(true); // started again on its port after stop()
        acceptor.bind(new InetSocketAddress("127.0.0.1", port));
        matcher = Executors.newSingleThreadScheduledExecutor();
        matcher.scheduleAtFixedRate(() -> {
            synchronized (data) {
                match(PricePath.now());
            }
        }, 1, 1, TimeUnit.SECONDS);
        return acceptor.getLocalAddress().getPort();
    }

    /** The server's state, shared with the back-office stand-in (stub.http); hold its lock to use it. */
    public TradeData data() {
        return data;
    }

    /** The connections open now. */
    public int sessionCount() {
        return acceptor.getManagedSessionCount();
    }

    public void stop() {
        matcher.shutdownNow();
        acceptor.unbind();
        acceptor.dispose(false);
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws InvalidProtocolBufferException {
        Frame f = (Frame) message;
        synchronized (data) {
            if (f.cmd == LOGIN) {
                login(session, f);
            } else if (f.cmd == REGISTER) {
                register(session, f);
            } else if (session.getAttribute("user") == null) {
                // 登录前只受理登录和注册
                reply(session, f, f.cmd, new byte[0]);
            } else {
                handle(session, f);
            }
        }
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) {
        session.closeNow();
    }

    private void handle(IoSession session, Frame f) throws InvalidProtocolBufferException {
        long now = PricePath.now();
        switch (f.cmd) {
            case LOGIN_DATA:
                loginData(session, f);
                break;
            case KEEPALIVE:
                IxProtoUser.proto_user_keepalive alive = IxProtoUser.proto_user_keepalive.parseFrom(f.body);
                reply(session, f, KEEPALIVE, alive.toBuilder().setServerTime(now).build().toByteArray());
                break;
            case SWITCH_ACCOUNT:
                switchAccount(session, f);
                break;
            case LOGOUT:
                session.removeAttribute("user");
                session.removeAttribute("account");
                session.removeAttribute("token");
                reply(session, f, LOGOUT, f.body);
                break;
            case OPEN_ACCOUNT:
                openAccount(session, f);
                break;
            case ORDER_ADD:
                addOrder(session, f, now);
                break;
            case ORDER_UPDATE:
                updateOrder(session, f);
                break;
            case ORDER_CANCEL:
                cancelOrder(session, f);
                break;
            case POSITION_UPDATE:
                updatePosition(session, f);
                break;
            case SUB_ADD:
                addSub(session, f);
                break;
            case SUB_DELETE:
                IxProtoSymbolSub.proto_symbol_sub_delete delete = IxProtoSymbolSub.proto_symbol_sub_delete.parseFrom(f.body);
                IxItemSymbolSub.item_symbol_sub sub = data.subs.get(delete.getId());
                boolean removable = sub != null && ownsAccount(session, sub.getAccountid());
                if (removable) {
                    data.subs.remove(delete.getId());
                }
                reply(session, f, SUB_DELETE, delete.toBuilder().setResult(removable ? 0 : ERROR)
                        .setComment(removable ? "" : "no such watch list entry").build().toByteArray());
                break;
            case BALANCE:
                balance(session, f);
                break;
            case SERVER_TIME:
                IxProtoServer.proto_server_get_time time = IxProtoServer.proto_server_get_time.parseFrom(f.body);
                reply(session, f, SERVER_TIME, time.toBuilder().setServerTime(now).build().toByteArray());
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- 用户

    private void login(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxProtoUser.proto_user_login req = IxProtoUser.proto_user_login.parseFrom(f.body);
        IxItemUser.item_user user = null;
        for (IxItemUser.item_user u : data.users.values()) {
            switch (req.getLoginType()) {
                case by_id:
                    if (u.getId() == req.getId()) user = u;
                    break;
                case by_name:
                    if (u.getName().equalsIgnoreCase(req.getName())) user = u;
                    break;
                case by_email:
                    if (u.getEmail().equalsIgnoreCase(req.getEmail())) user = u;
                    break;
                case by_phone:
                    if (u.getPhone().equals(req.getPhone())) user = u;
                    break;
                default:
                    break;
            }
        }
        IxProtoUser.proto_user_login_info.Builder info = IxProtoUser.proto_user_login_info.newBuilder()
                .setServerTime(PricePath.now());
        if (user == null) {
            info.setResult(ERROR).setComment("no such user");
        } else if (!data.passwords.get(user.getId()).equalsIgnoreCase(req.getPwd())) {
            info.setResult(ERROR).setComment("wrong password");
        } else {
            IxItemAccount.item_account account = firstAccount(user.getId());
            String token = "T" + user.getId() + "-" + (++lastToken);
            // 同一用户在同类终端再次登录：踢出先前的会话
            for (IoSession other : acceptor.getManagedSessions().values()) {
                if (other != session && user.getId() == (Long) other.getAttribute("user", 0L)
                        && req.getSessionType() == (Integer) other.getAttribute("sessionType", -1)) {
                    kick(other, 0);
                }
            }
            session.setAttribute("sessionType", req.getSessionType());
            session.setAttribute("user", user.getId());
            session.setAttribute("account", account.getId());
            session.setAttribute("token", token);
            info.setToken(token).setUser(user).setAccount(withFunds(account));
        }
        reply(session, f, LOGIN_INFO, info.build().toByteArray());
    }

    /** 密码在后台修改或重置：踢出该用户所有会话（kickoutType 1） */
    private void passwordChanged(long userId) {
        for (IoSession session : acceptor.getManagedSessions().values()) {
            if (Long.valueOf(userId).equals(session.getAttribute("user"))) {
                kick(session, 1);
            }
        }
    }

    private static void kick(IoSession session, int kickoutType) {
        session.write(new Frame(KICK_OUT, 0, IxProtoUser.proto_user_kickout.newBuilder()
                .setType((Integer) session.getAttribute("sessionType")).setAccountid((Long) session.getAttribute("account"))
                .setKickoutType(kickoutType).build().toByteArray()));
        session.removeAttribute("user");
    }

    private void loginData(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxProtoUser.proto_user_login_data req = IxProtoUser.proto_user_login_data.parseFrom(f.body);
        if (ownsAccount(session, req.getAccountid())) {
            session.setAttribute("account", req.getAccountid());
        }
        long accountId = (Long) session.getAttribute("account");
        long userId = (Long) session.getAttribute("user");
        IxProtoUser.item_data_version v = req.getDataVersion();
        List<Frame> frames = new ArrayList<>();
        IxProtoUser.proto_user_login_data_total.Builder total = IxProtoUser.proto_user_login_data_total.newBuilder()
                .setSymcataTotal(pages(frames, 0x8004, since(data.catas.values(), v.getVerSymcata(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoSymbolCata.proto_symbol_cata_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllSymbolcata(rows).build().toByteArray()))
                .setSymTotal(pages(frames, 0x1105, since(data.symbols.values(), v.getVerSym(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoSymbol.proto_symbol_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllSymbol(rows).build().toByteArray()))
                .setAccgroupTotal(pages(frames, 0x8965, since(data.groups.values(), v.getVerAccgroup(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoAccountGroup.proto_account_group_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllAccountGroup(rows).build().toByteArray()))
                .setAccgroupSymcataTotal(pages(frames, 0x8925, since(data.groupCatas.values(), v.getVerAccgroupSymcata(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoAccountGroupSymbolCata.proto_account_group_symbol_cata_list.newBuilder()
                                .setOffset(o).setCount(c).setTotal(t).addAllAccountGroupSymbolCata(rows).build().toByteArray()))
                .setCompanyTotal(pages(frames, 0x2305, since(data.companies.values(), v.getVerCompany(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoCompany.proto_company_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllCompany(rows).build().toByteArray()))
                .setSymhotTotal(pages(frames, 0x8974, since(data.hots.values(), v.getVerSymhot(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoSymbolHot.proto_symbol_hot_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllSymbolHot(rows).build().toByteArray()))
                .setSymsubTotal(pages(frames, 0x8404, subsOf(accountId, v.getVerSymsub()), TradeServer::subList))
                .setMarginSetTotal(pages(frames, 0x8205, since(data.marginSets.values(), v.getVerMarginSet(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoSymbolMarginSet.proto_symbol_margin_set_list.newBuilder().setOffset(o)
                                .setCount(c).setTotal(t).addAllSymbolMarginSet(rows).build().toByteArray()))
                .setScheduleCataTotal(pages(frames, 0x8944, since(data.scheduleCatas.values(), v.getVerScheduleCata(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoScheduleCata.proto_schedule_cata_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllScheduleCata(rows).build().toByteArray()))
                .setScheduleTotal(pages(frames, 0x1e05, since(data.schedules.values(), v.getVerSchedule(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoSchedule.proto_schedule_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllSchedule(rows).build().toByteArray()))
                .setHolidayCataTotal(pages(frames, 0x8604, since(data.holidayCatas.values(), v.getVerHolidayCata(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoHolidayCata.proto_holiday_cata_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllHolidayCata(rows).build().toByteArray()))
                .setHolidayTotal(pages(frames, 0x1c05, since(data.holidays.values(), v.getVerHoliday(), x -> x.getUuid()),
                        (o, c, t, rows) -> IxProtoHoliday.proto_holiday_list.newBuilder().setOffset(o).setCount(c)
                                .setTotal(t).addAllHoliday(rows).build().toByteArray()))
                .setAccountTotal(pages(frames, 0x1405, accountsOf(userId, v.getVerAccount()), TradeServer::accountList));
        accountLists(frames, accountId, total);
        reply(session, f, LOGIN_TOTAL, total.build().toByteArray());
        later(session, frames);
    }

    private void switchAccount(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxProtoUser.proto_user_login_account req = IxProtoUser.proto_user_login_account.parseFrom(f.body);
        IxProtoUser.proto_user_login_info.Builder info = IxProtoUser.proto_user_login_info.newBuilder()
                .setServerTime(PricePath.now());
        List<Frame> frames = new ArrayList<>();
        if (ownsAccount(session, req.getAccountid())) {
            session.setAttribute("account", req.getAccountid());
            info.setToken((String) session.getAttribute("token"))
                    .setUser(data.users.get((Long) session.getAttribute("user")))
                    .setAccount(withFunds(data.accounts.get(req.getAccountid())));
            pages(frames, 0x8404, subsOf(req.getAccountid(), 0), TradeServer::subList);
            accountLists(frames, req.getAccountid(), IxProtoUser.proto_user_login_data_total.newBuilder());
        } else {
            info.setResult(ERROR).setComment("no such account");
        }
        reply(session, f, LOGIN_INFO, info.build().toByteArray());
        later(session, frames);
    }

    private void register(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxProtoUser.proto_user_add req = IxProtoUser.proto_user_add.parseFrom(f.body);
        IxItemUser.item_user user = data.addUser(req.getUser(), TradeData.md5(req.getUser().getPwdMaster().toString(StandardCharsets.UTF_8)));
        IxProtoUser.proto_user_add.Builder res = IxProtoUser.proto_user_add.newBuilder();
        if (user == null) {
            reply(session, f, REGISTER, res.setResult(ERROR).setComment("already registered").build().toByteArray());
        } else {
            reply(session, f, REGISTER, res.setId(user.getId()).setUser(user).build().toByteArray());
        }
    }

    private void openAccount(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxItemAccount.item_account a = IxProtoAccount.proto_account_add.parseFrom(f.body).getAccount();
        long groupId = data.groups.containsKey(a.getAccountGroupid()) ? a.getAccountGroupid() : 1;
        IxItemAccount.item_account account = data.account(data.nextId(), (Long) session.getAttribute("user"), groupId, 0);
        reply(session, f, OPEN_ACCOUNT, IxProtoAccount.proto_account_add.newBuilder().setId(account.getId())
                .setAccount(account).build().toByteArray());
        session.write(new Frame(0x1402, 0, IxProtoAccount.proto_account_update.newBuilder().setId(account.getId())
                .setAccount(account).build().toByteArray()));
    }

    private void balance(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxProtoAccountBalance.proto_account_balance_get req = IxProtoAccountBalance.proto_account_balance_get.parseFrom(f.body);
        IxItemAccountBalance.item_account_balance asked = req.getAccountBalance();
        IxProtoAccountBalance.proto_account_balance_get.Builder res = req.toBuilder().clearAccountBalance()
                .setResult(ERROR).setComment("no such proposal");
        for (IxItemAccountBalance.item_account_balance b : data.balances.values()) {
            if (b.getAccountid() == asked.getAccountid() && ownsAccount(session, b.getAccountid())
                    && (b.getPno().equals(asked.getPno()) || b.getProposalNo().equals(asked.getProposalNo()))) {
                res.setResult(0).setComment("").setAccountBalance(b);
            }
        }
        reply(session, f, BALANCE, res.build().toByteArray());
    }

    private void addSub(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxItemSymbolSub.item_symbol_sub asked = IxProtoSymbolSub.proto_symbol_sub_add.parseFrom(f.body).getSymbolSub();
        IxProtoSymbolSub.proto_symbol_sub_add.Builder res = IxProtoSymbolSub.proto_symbol_sub_add.newBuilder();
        if (!ownsAccount(session, asked.getAccountid()) || !data.symbols.containsKey(asked.getSymbolid())) {
            res.setResult(ERROR).setComment("no such account or symbol");
        } else if (!subsOf(asked.getAccountid(), 0).stream().allMatch(s -> s.getSymbolid() != asked.getSymbolid())) {
            res.setResult(ERROR).setComment("already in the watch list");
        } else {
            IxItemSymbolSub.item_symbol_sub sub = data.sub(asked.getAccountid(), asked.getSymbolid(), PricePath.now());
            res.setId(sub.getId()).setSymbolSub(sub);
        }
        reply(session, f, SUB_ADD, res.build().toByteArray());
    }

    // ---------------------------------------------------------------- 交易

    private void addOrder(IoSession session, Frame f, long now) throws InvalidProtocolBufferException {
        IxItemOrder.item_order asked = IxProtoOrder.proto_order_add.parseFrom(f.body).getOrder();
        IxProtoOrder.proto_order_add.Builder res = IxProtoOrder.proto_order_add.newBuilder();
        IxItemSymbol.item_symbol symbol = data.symbols.get(asked.getSymbolid());
        IxItemPosition.item_position position = data.positions.get(asked.getPositionid());
        asked = inLots(asked, position != null ? position.getSymbolid() : asked.getSymbolid());
        String refused = null;
        if (!ownsAccount(session, asked.getAccountid())) {
            refused = "no such account";
        } else if (asked.getType() == CLOSE) {
            if (position == null || position.getAccountid() != asked.getAccountid()
                    || position.getStatus() != IxItemPosition.item_position.estatus.STATUS_OPENED) {
                refused = "no such position";
            }
        } else if (symbol == null || !prices.has(symbol.getId())) {
            refused = "no such symbol";
        } else if (asked.getType() != MARKET && asked.getType() != LIMIT && asked.getType() != STOP) {
            refused = "unsupported order type";
        } else if (asked.getRequestVolume() < symbol.getVolumesMin() || asked.getRequestVolume() > symbol.getVolumesMax()) {
            refused = "volume out of range";
        } else if (asked.getType() != MARKET && asked.getRequestPrice() <= 0) {
            refused = "no price";
        }
        if (refused != null) {
            reply(session, f, ORDER_ADD, res.setResult(ERROR).setComment(refused).setOrder(asked.toBuilder()
                    .setStatus(IxItemOrder.item_order.estatus.STATUS_REJECTED)).build().toByteArray());
            return;
        }
        long id = data.nextId();
        IxItemOrder.item_order.Builder order = asked.toBuilder().setId(id).setUuid(data.nextUuid()).setUutime(now)
                .setRequestTime(now).setCreateTime(now);
        if (asked.getType() == CLOSE) {
            double volume = asked.getRequestVolume() > 0 ? Math.min(asked.getRequestVolume(), position.getVolume()) : position.getVolume();
            order.setSymbolid(position.getSymbolid()).setSymbol(data.symbols.get(position.getSymbolid()).getName())
                    .setDirection(position.getDirection() == BUY ? 2 : BUY).setRequestVolume(volume);
        }
        if (asked.getType() == LIMIT || asked.getType() == STOP) {
            IxItemOrder.item_order placed = order.setStatus(IxItemOrder.item_order.estatus.STATUS_PLACED).build();
            data.orders.put(id, placed);
            reply(session, f, ORDER_ADD, res.setId(id).setOrder(placed).build().toByteArray());
            return;
        }
        IxItemOrder.item_order filled = fill(order, now);
        reply(session, f, ORDER_ADD, res.setId(id).setOrder(filled).build().toByteArray());
        execute(filled, now, filled.getType());
    }

    private void updateOrder(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxItemOrder.item_order asked = IxProtoOrder.proto_order_update.parseFrom(f.body).getOrder();
        IxItemOrder.item_order order = data.orders.get(asked.getId());
        asked = inLots(asked, order != null ? order.getSymbolid() : asked.getSymbolid());
        IxProtoOrder.proto_order_update.Builder res = IxProtoOrder.proto_order_update.newBuilder().setId(asked.getId());
        boolean market = asked.getType() == MARKET;
        if (order == null || !ownsAccount(session, order.getAccountid())
                || order.getStatus() != IxItemOrder.item_order.estatus.STATUS_PLACED
                || (!market && asked.getType() != LIMIT && asked.getType() != STOP)
                || (!market && asked.getRequestPrice() <= 0)) {
            reply(session, f, ORDER_UPDATE, res.setResult(ERROR).setComment("order can not be changed")
                    .setOrder(order != null ? order : asked).build().toByteArray());
            return;
        }
        // 改单可改价格、数量、止损止盈、有效期和类型；改为市价单即刻成交
        long now = PricePath.now();
        IxItemOrder.item_order.Builder changed = order.toBuilder().setUuid(data.nextUuid()).setUutime(now)
                .setType(asked.getType()).setRequestPrice(asked.getRequestPrice())
                .setRequestVolume(asked.getRequestVolume() > 0 ? asked.getRequestVolume() : order.getRequestVolume())
                .setStopLoss(asked.getStopLoss()).setTakeProfit(asked.getTakeProfit());
        if (asked.getExpireType() != IxItemOrder.item_order.eexpire.EXPIRE_INITIAL) {
            changed.setExpireType(asked.getExpireType());
        }
        order = market ? fill(changed, now) : changed.build();
        data.orders.put(order.getId(), order);
        reply(session, f, ORDER_UPDATE, res.setOrder(order).build().toByteArray());
        if (market) {
            execute(order, now, MARKET);
        }
    }

    private void cancelOrder(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxProtoOrder.proto_order_cancel req = IxProtoOrder.proto_order_cancel.parseFrom(f.body);
        IxItemOrder.item_order order = data.orders.get(req.getOrder().getId());
        IxProtoOrder.proto_order_cancel.Builder res = req.toBuilder();
        if (order == null || !ownsAccount(session, order.getAccountid())
                || order.getStatus() != IxItemOrder.item_order.estatus.STATUS_PLACED) {
            res.setResult(ERROR).setComment("order can not be cancelled");
        } else {
            order = order.toBuilder().setUuid(data.nextUuid()).setUutime(PricePath.now())
                    .setStatus(IxItemOrder.item_order.estatus.STATUS_CANCELLED).build();
            data.orders.put(order.getId(), order);
            res.setOrder(order);
        }
        reply(session, f, ORDER_CANCEL, res.build().toByteArray());
    }

    private void updatePosition(IoSession session, Frame f) throws InvalidProtocolBufferException {
        IxProtoPosition.proto_position_update req = IxProtoPosition.proto_position_update.parseFrom(f.body);
        IxItemPosition.item_position position = data.positions.get(req.getPosition().getId());
        IxProtoPosition.proto_position_update.Builder res = req.toBuilder();
        if (position == null || !ownsAccount(session, position.getAccountid())
                || position.getStatus() != IxItemPosition.item_position.estatus.STATUS_OPENED) {
            res.setResult(ERROR).setComment("no such position");
        } else {
            position = position.toBuilder().setUuid(data.nextUuid()).setUutime(PricePath.now())
                    .setStopLoss(req.getPosition().getStopLoss()).setTakeProfit(req.getPosition().getTakeProfit()).build();
            data.positions.put(position.getId(), position);
            res.setPosition(position);
        }
        reply(session, f, POSITION_UPDATE, res.build().toByteArray());
    }

    /** The app asks for a volume in units (lots times the contract size); orders and positions hold lots. */
    private IxItemOrder.item_order inLots(IxItemOrder.item_order asked, long symbolId) {
        Integer size = data.contractSizes.get(symbolId);
        return size == null ? asked : asked.toBuilder().setRequestVolume(round(asked.getRequestVolume() / size, 4)).build();
    }

    /** Fills pending orders whose price has been crossed, and closes positions at their stop loss or take profit. */
    void match(long now) {
        for (IxItemOrder.item_order order : new ArrayList<>(data.orders.values())) {
            if (order.getStatus() != IxItemOrder.item_order.estatus.STATUS_PLACED) {
                continue;
            }
            if (expired(order, now)) {
                IxItemOrder.item_order cancelled = order.toBuilder().setUuid(data.nextUuid()).setUutime(now)
                        .setStatus(IxItemOrder.item_order.estatus.STATUS_CANCELLED).build();
                data.orders.put(cancelled.getId(), cancelled);
                push(cancelled.getAccountid(), ORDER_UPDATE, IxProtoOrder.proto_order_update.newBuilder()
                        .setId(cancelled.getId()).setOrder(cancelled).build().toByteArray());
                continue;
            }
            double price = price(order.getSymbolid(), order.getDirection() == BUY, now);
            boolean buyBelow = order.getDirection() == BUY ^ order.getType() == STOP;
            if (buyBelow ? price <= order.getRequestPrice() : price >= order.getRequestPrice()) {
                IxItemOrder.item_order filled = fill(order.toBuilder(), now);
                push(filled.getAccountid(), ORDER_UPDATE, IxProtoOrder.proto_order_update.newBuilder()
                        .setId(filled.getId()).setOrder(filled).build().toByteArray());
                execute(filled, now, filled.getType());
            }
        }
        for (IxItemPosition.item_position position : new ArrayList<>(data.positions.values())) {
            if (position.getStatus() != IxItemPosition.item_position.estatus.STATUS_OPENED) {
                continue;
            }
            boolean buy = position.getDirection() == BUY;
            double price = price(position.getSymbolid(), !buy, now);
            double sl = position.getStopLoss();
            double tp = position.getTakeProfit();
            boolean slHit = sl > 0 && (buy ? price <= sl : price >= sl);
            if (slHit || (tp > 0 && (buy ? price >= tp : price <= tp))) {
                long id = data.nextId();
                IxItemOrder.item_order.Builder order = IxItemOrder.item_order.newBuilder().setId(id).setUuid(data.nextUuid())
                        .setUutime(now).setAccountid(position.getAccountid()).setSymbolid(position.getSymbolid())
                        .setSymbol(data.symbols.get(position.getSymbolid()).getName()).setPositionid(position.getId())
                        .setType(CLOSE).setDirection(buy ? 2 : BUY).setRequestVolume(position.getVolume())
                        .setRequestPrice(price).setRequestTime(now).setCreateTime(now);
                execute(fill(order, now), now, slHit ? STOP_LOSS : TAKE_PROFIT);
            }
        }
    }

    /** A day order lives until the end of its day (UTC), a week order until the end of its week (from Monday). */
    private static boolean expired(IxItemOrder.item_order order, long now) {
        switch (order.getExpireType()) {
            case EXPIRE_DAILY:
                return Math.floorDiv(order.getRequestTime(), 86400L) < Math.floorDiv(now, 86400L);
            case EXPIRE_WEEKLY:
                return Math.floorDiv(order.getRequestTime() + 3 * 86400, 7 * 86400L) < Math.floorDiv(now + 3 * 86400, 7 * 86400L);
            default:
                return false;
        }
    }

    /** The order filled at the current price: a buy at the ask, a sell at the bid. */
    private IxItemOrder.item_order fill(IxItemOrder.item_order.Builder order, long now) {
        IxItemOrder.item_order filled = order.setUuid(data.nextUuid()).setUutime(now)
                .setStatus(IxItemOrder.item_order.estatus.STATUS_FILLED)
                .setExecutePrice(price(order.getSymbolid(), order.getDirection() == BUY, now))
                .setExecuteTime(now).build();
        data.orders.put(filled.getId(), filled);
        return filled;
    }

    /** Books a filled order: a deal (closing deals carry their position's open price and time as source), a new or reduced position, the account's balance; and pushes them. */
    private void execute(IxItemOrder.item_order order, long now, int reason) {
        IxItemAccount.item_account account = data.accounts.get(order.getAccountid());
        IxItemPosition.item_position position;
        double profit = 0;
        double srcPrice = order.getExecutePrice();
        long srcTime = now;
        if (order.getType() == CLOSE) {
            IxItemPosition.item_position open = data.positions.get(order.getPositionid());
            srcPrice = open.getOpenPrice();
            srcTime = open.getOpenTime();
            double volume = Math.min(order.getRequestVolume(), open.getVolume());
            profit = profit(open, order.getExecutePrice(), volume);
            double left = round(open.getVolume() - volume, 4);
            position = open.toBuilder().setUuid(data.nextUuid()).setUutime(now).setVolume(left)
                    .setClosePrice(order.getExecutePrice())
                    .setStatus(left > 0 ? IxItemPosition.item_position.estatus.STATUS_OPENED
                            : IxItemPosition.item_position.estatus.STATUS_CLOSED).build();
            account = account.toBuilder().setBalance(round(account.getBalance() + profit, 2)).build();
        } else {
            position = IxItemPosition.item_position.newBuilder().setId(data.nextId()).setUuid(data.nextUuid())
                    .setUutime(now).setAccountid(order.getAccountid()).setSymbolid(order.getSymbolid())
                    .setDirection(order.getDirection()).setStatus(IxItemPosition.item_position.estatus.STATUS_OPENED)
                    .setVolume(order.getRequestVolume()).setOpenPrice(order.getExecutePrice()).setOpenTime(now)
                    .setStopLoss(order.getStopLoss()).setTakeProfit(order.getTakeProfit()).build();
        }
        data.positions.put(position.getId(), position);
        IxItemDeal.item_deal deal = IxItemDeal.item_deal.newBuilder().setId(data.nextId()).setUuid(data.nextUuid())
                .setUutime(now).setGroupid(account.getAccountGroupid()).setAccountid(account.getId())
                .setPositionid(position.getId()).setOrderid(order.getId()).setDirection(order.getDirection())
                .setStatus(IxItemDeal.item_deal.estatus.STATUS_FILLED_VALUE).setReason(reason).setSymbolid(order.getSymbolid())
                .setSymbol(order.getSymbol()).setExecVolume(order.getRequestVolume()).setExecPrice(order.getExecutePrice())
                .setExecTime(now).setSrcVolume(order.getRequestVolume()).setSrcPrice(srcPrice)
                .setSrcTime(srcTime).setProfit(profit).setOrderRefid(order.getId()).build();
        data.deals.put(deal.getId(), deal);
        account = account.toBuilder().setUuid(data.nextUuid()).setUutime(now).setLastDealid(deal.getId()).build();
        data.accounts.put(account.getId(), account);

        push(account.getId(), 0x1801, IxProtoDeal.proto_deal_add.newBuilder().setId(deal.getId()).setDeal(deal)
                .build().toByteArray());
        if (order.getType() == CLOSE) {
            push(account.getId(), POSITION_UPDATE, IxProtoPosition.proto_position_update.newBuilder()
                    .setId(position.getId()).setPosition(position).build().toByteArray());
        } else {
            push(account.getId(), 0x1901, IxProtoPosition.proto_position_add.newBuilder()
                    .setId(position.getId()).setPosition(position).build().toByteArray());
        }
        push(account.getId(), 0x1402, IxProtoAccount.proto_account_update.newBuilder().setId(account.getId())
                .setAccount(withFunds(account)).build().toByteArray());
    }

    /** The price a buy (ask) or a sell (bid) fills at now, as a decimal. */
    private double price(long symbolId, boolean buy, long now) {
        int points = buy ? prices.ask(symbolId, now) : prices.bid(symbolId, now);
        return round(points / Math.pow(10, data.symbols.get(symbolId).getDigits()), data.symbols.get(symbolId).getDigits());
    }

    private double profit(IxItemPosition.item_position position, double closePrice, double volume) {
        double move = position.getDirection() == BUY ? closePrice - position.getOpenPrice() : position.getOpenPrice() - closePrice;
        return round(move * volume * data.contractSizes.get(position.getSymbolid()), 2);
    }

    /** The account with equity, free margin, open volume and position count worked out from its open positions. */
    private IxItemAccount.item_account withFunds(IxItemAccount.item_account account) {
        long now = PricePath.now();
        double floating = 0;
        double margin = 0;
        double volumes = 0;
        int count = 0;
        for (IxItemPosition.item_position p : data.positions.values()) {
            if (p.getAccountid() == account.getId() && p.getStatus() == IxItemPosition.item_position.estatus.STATUS_OPENED) {
                floating += profit(p, price(p.getSymbolid(), p.getDirection() != BUY, now), p.getVolume());
                margin += p.getOpenPrice() * p.getVolume() * data.contractSizes.get(p.getSymbolid()) * marginPercent(p.getVolume()) / 100;
                volumes += p.getVolume();
                count++;
            }
        }
        double equity = round(account.getBalance() + floating, 2);
        return account.toBuilder().setEquity(equity).setFreeMargin(round(equity - margin, 2))
                .setVolumes(round(volumes, 4)).setPositions(count).build();
    }

    private int marginPercent(double volume) {
        int percent = 1;
        for (ix.IxItemSymbolMarginSet.item_symbol_margin_set m : data.marginSets.values()) {
            if (volume >= m.getRangeLeft() && volume < m.getRangeRight()) {
                percent = m.getPercent();
            }
        }
        return percent;
    }

    // ---------------------------------------------------------------- 列表

    private interface Page<T> {
        byte[] build(int offset, int count, int total, List<T> rows);
    }

    /** Adds the frames of rows in pages of PAGE under cmd, and returns the number of rows. */
    private static <T> int pages(List<Frame> frames, int cmd, List<T> rows, Page<T> page) {
        for (int offset = 0, count; offset < rows.size(); offset += count) {
            count = Math.min(PAGE, rows.size() - offset);
            byte[] body = page.build(offset, count, rows.size(), rows.subList(offset, offset + count));
            // 帧长是有符号 16 位：一页超长就减半
            while (body.length > MAX_BODY && count > 1) {
                count /= 2;
                body = page.build(offset, count, rows.size(), rows.subList(offset, offset + count));
            }
            frames.add(new Frame(cmd, 0, body));
        }
        return rows.size();
    }

    private static <T> List<T> since(Collection<T> rows, long version, ToLongFunction<T> uuid) {
        List<T> newer = new ArrayList<>();
        for (T row : rows) {
            if (uuid.applyAsLong(row) > version) {
                newer.add(row);
            }
        }
        return newer;
    }

    /** Pending orders, open positions and all deals of the account. */
    private void accountLists(List<Frame> frames, long accountId, IxProtoUser.proto_user_login_data_total.Builder total) {
        List<IxItemOrder.item_order> orders = new ArrayList<>();
        for (IxItemOrder.item_order o : data.orders.values()) {
            if (o.getAccountid() == accountId && o.getStatus() == IxItemOrder.item_order.estatus.STATUS_PLACED) {
                orders.add(o);
            }
        }
        List<IxItemPosition.item_position> positions = new ArrayList<>();
        for (IxItemPosition.item_position p : data.positions.values()) {
            if (p.getAccountid() == accountId && p.getStatus() == IxItemPosition.item_position.estatus.STATUS_OPENED) {
                positions.add(p);
            }
        }
        List<IxItemDeal.item_deal> deals = new ArrayList<>();
        for (IxItemDeal.item_deal d : data.deals.values()) {
            if (d.getAccountid() == accountId) {
                deals.add(d);
            }
        }
        total.setOrderTotal(pages(frames, 0x1706, orders, (o, c, t, rows) -> IxProtoOrder.proto_order_list.newBuilder()
                        .setOffset(o).setCount(c).setTotal(t).addAllOrder(rows).build().toByteArray()))
                .setPositionTotal(pages(frames, 0x1905, positions, (o, c, t, rows) -> IxProtoPosition.proto_position_list
                        .newBuilder().setOffset(o).setCount(c).setTotal(t).addAllPosition(rows).build().toByteArray()))
                .setDealTotal(pages(frames, 0x1805, deals, (o, c, t, rows) -> IxProtoDeal.proto_deal_list.newBuilder()
                        .setOffset(o).setCount(c).setTotal(t).addAllDeal(rows).build().toByteArray()));
    }

    private static byte[] subList(int offset, int count, int total, List<IxItemSymbolSub.item_symbol_sub> rows) {
        return IxProtoSymbolSub.proto_symbol_sub_list.newBuilder().setOffset(offset).setCount(count).setTotal(total)
                .addAllSymbolSub(rows).build().toByteArray();
    }

    private static byte[] accountList(int offset, int count, int total, List<IxItemAccount.item_account> rows) {
        return IxProtoAccount.proto_account_list.newBuilder().setOffset(offset).setCount(count).setTotal(total)
                .addAllAccount(rows).build().toByteArray();
    }

    private List<IxItemSymbolSub.item_symbol_sub> subsOf(long accountId, long version) {
        List<IxItemSymbolSub.item_symbol_sub> subs = new ArrayList<>();
        for (IxItemSymbolSub.item_symbol_sub s : since(data.subs.values(), version, x -> x.getUuid())) {
            if (s.getAccountid() == accountId) {
                subs.add(s);
            }
        }
        return subs;
    }

    private List<IxItemAccount.item_account> accountsOf(long userId, long version) {
        List<IxItemAccount.item_account> accounts = new ArrayList<>();
        for (IxItemAccount.item_account a : since(data.accounts.values(), version, x -> x.getUuid())) {
            if (a.getUserid() == userId) {
                accounts.add(withFunds(a));
            }
        }
        return accounts;
    }

    private IxItemAccount.item_account firstAccount(long userId) {
        return accountsOf(userId, 0).get(0);
    }

    private boolean ownsAccount(IoSession session, long accountId) {
        IxItemAccount.item_account account = data.accounts.get(accountId);
        return account != null && Long.valueOf(account.getUserid()).equals(session.getAttribute("user"));
    }

    // ---------------------------------------------------------------- 发送

    private static void reply(IoSession session, Frame request, int cmd, byte[] body) {
        session.write(new Frame(cmd, request.seq, body));
    }

    /** Writes the frames a little after the reply, once the client has taken the reply in. */
    private void later(IoSession session, List<Frame> frames) {
        matcher.schedule(() -> {
            for (Frame frame : frames) {
                session.write(frame);
            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    private void push(long accountId, int cmd, byte[] body) {
        for (IoSession session : acceptor.getManagedSessions().values()) {
            if (Long.valueOf(accountId).equals(session.getAttribute("account"))) {
                session.write(new Frame(cmd, 0, body));
            }
        }
    }

    private static double round(double value, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(value * scale) / scale;
    }

    /** Arguments: port (default 10000, 0 = any free) and price seed (default 1, as the quote stand-in's). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10000;
        long seed = args.length > 1 ? Long.parseLong(args[1]) : 1;
        int bound = new TradeServer(TradeData.prices(seed)).start(port);
        System.out.println("trade stand-in on 127.0.0.1:" + bound);
    }
}
