// Stand-in for the app's quote (HQ) server (IXConfig.HQ_Server_IP / HQ_Port): answers login 4099,
// heartbeat 4096, list subscriptions 4113/4114 (pushes 4105 every second), detail subscriptions
// 4102/4103 (pushes 4098 every second), last close 4104 and K-line 4112, with prices from a
// PricePath. Listens on 127.0.0.1.
package stub.quote;

import com.google.protobuf.InvalidProtocolBufferException;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteOrder;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ix.IxItemTick;
import ix.IxProtoQuote;
import stub.net.Frame;
import stub.net.FrameCodec;
import stub.trade.TradeData;

public class QuoteServer extends IoHandlerAdapter {

    private static final int HEARTBEAT = 4096;
    private static final int PUSH_DETAIL = 4098;
    private static final int LOGIN = 4099;
    private static final int SUB_DETAIL = 4102;
    private static final int UNSUB_DETAIL = 4103;
    private static final int LAST_CLOSE = 4104;
    private static final int PUSH_LIST = 4105;
    private static final int KLINE = 4112;
    private static final int SUB_LIST = 4113;
    private static final int UNSUB_LIST = 4114;

    private final PricePath prices;
    private NioSocketAcceptor acceptor;
    private ScheduledExecutorService pusher;

    public QuoteServer(PricePath prices) {
        this.prices = prices;
    }

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        acceptor = new NioSocketAcceptor();
        acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new FrameCodec(ByteOrder.BIG_ENDIAN)));
        acceptor.setHandler(this);
        acceptor.bind(new InetSocketAddress("127.0.0.1", port));
        pusher = Executors.newSingleThreadScheduledExecutor();
        pusher.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                push();
            }
        }, 1, 1, TimeUnit.SECONDS);
        return acceptor.getLocalAddress().getPort();
    }

    public void stop() {
        pusher.shutdownNow();
        acceptor.unbind();
        acceptor.dispose(false);
    }

    @Override
    public void sessionOpened(IoSession session) {
        session.setAttribute("list", ConcurrentHashMap.<Long>newKeySet());
        session.setAttribute("detail", ConcurrentHashMap.<Long>newKeySet());
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws InvalidProtocolBufferException {
        Frame frame = (Frame) message;
        long now = PricePath.now();
        switch (frame.cmd) {
            case LOGIN:
                IxProtoQuote.proto_quote_login_req.parseFrom(frame.body);
                reply(session, frame, new byte[0]);
                break;
            case HEARTBEAT:
                reply(session, frame, IxProtoQuote.proto_quote_hb.newBuilder().setTime(now).build().toByteArray());
                break;
            case SUB_LIST:
            case SUB_DETAIL:
                Set<Long> subs = subscriptions(session, frame.cmd == SUB_LIST ? "list" : "detail");
                IxProtoQuote.proto_quote_sub_rsp.Builder snapshot = IxProtoQuote.proto_quote_sub_rsp.newBuilder();
                for (long id : symbolIds(frame)) {
                    subs.add(id);
                    snapshot.addTick(prices.tick(id, now));
                }
                reply(session, frame, snapshot.build().toByteArray());
                break;
            case UNSUB_LIST:
            case UNSUB_DETAIL:
                subscriptions(session, frame.cmd == UNSUB_LIST ? "list" : "detail").removeAll(symbolIds(frame));
                reply(session, frame, new byte[0]);
                break;
            case LAST_CLOSE:
                IxProtoQuote.proto_quote_close_price_rsp.Builder closes = IxProtoQuote.proto_quote_close_price_rsp.newBuilder();
                for (IxItemTick.item_stk stk : IxProtoQuote.proto_quote_sub_req.parseFrom(frame.body).getStkList()) {
                    if (prices.has(stk.getId())) {
                        closes.addClosePrice(IxItemTick.item_quote_close_price.newBuilder()
                                .setId(stk.getId()).setMarketid(stk.getMarketid()).setPrice(prices.lastClose(stk.getId(), now)));
                    }
                }
                reply(session, frame, closes.build().toByteArray());
                break;
            case KLINE:
                IxProtoQuote.proto_quote_kdata_req req = IxProtoQuote.proto_quote_kdata_req.parseFrom(frame.body);
                IxProtoQuote.proto_quote_kdata_rsp.Builder kdata = IxProtoQuote.proto_quote_kdata_rsp.newBuilder();
                if (prices.has(req.getStk().getId())) {
                    kdata.addAllKdata(prices.bars(req.getStk().getId(), req.getKtype(), req.getStartTime(), req.getEndTime(), req.getReqCount(), now));
                }
                reply(session, frame, kdata.setCount(kdata.getKdataCount()).setTotal(kdata.getKdataCount()).build().toByteArray());
                break;
            default:
                break;
        }
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) {
        session.closeNow();
    }

    private void push() {
        long now = PricePath.now();
        for (IoSession session : acceptor.getManagedSessions().values()) {
            Set<Long> list = subscriptions(session, "list");
            if (list != null && !list.isEmpty()) {
                IxProtoQuote.proto_quote_sub_rsp.Builder ticks = IxProtoQuote.proto_quote_sub_rsp.newBuilder();
                for (long id : list) {
                    ticks.addTick(prices.tick(id, now));
                }
                session.write(new Frame(PUSH_LIST, 0, ticks.build().toByteArray()));
            }
            Set<Long> detail = subscriptions(session, "detail");
            if (detail != null) {
                for (long id : detail) {
                    session.write(new Frame(PUSH_DETAIL, 0,
                            IxProtoQuote.proto_quote_pub.newBuilder().setTick(prices.tick(id, now)).build().toByteArray()));
                }
            }
        }
    }

    private Set<Long> symbolIds(Frame frame) throws InvalidProtocolBufferException {
        Set<Long> ids = new LinkedHashSet<>();
        for (IxItemTick.item_stk stk : IxProtoQuote.proto_quote_sub_req.parseFrom(frame.body).getStkList()) {
            if (prices.has(stk.getId())) {
                ids.add(stk.getId());
            }
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static Set<Long> subscriptions(IoSession session, String kind) {
        return (Set<Long>) session.getAttribute(kind);
    }

    private static void reply(IoSession session, Frame request, byte[] body) {
        session.write(new Frame(request.cmd, request.seq, body));
    }

    /** Arguments: port (default 10060, 0 = any free) and price seed (default 1). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10060;
        long seed = args.length > 1 ? Long.parseLong(args[1]) : 1;
        int bound = new QuoteServer(TradeData.prices(seed)).start(port);
        System.out.println("quote stand-in on 127.0.0.1:" + bound);
    }
}
