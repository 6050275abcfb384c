// Stand-in for the chat SDK's server (the configUrl of X2SDKManager.init): the HTTPS config
// endpoint (f=checkKey, loginapi, rate, comment; file uploads) and the wss:// conversation socket.
// It holds one product (pid, secret), its agents and their guests: a guest logged in with its talk
// code waits in a queue until an agent is free, each message it sends is acknowledged with its
// timing and handed to its agent, and what an agent says at its desk (say, inviteRate, close) is
// relayed to its guest. Listens on 127.0.0.1 with a self-signed certificate that JDK's keytool
// makes at start; trustStore() holds it for the SDK's SslContextFactory.trustStore setting.
package stub.chat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ChatServer {

    /** An agent at its desk: serves one guest at a time and hears what that guest sends. */
    public static class Agent {
        public final String aid;
        public final String name;
        public final List<String> heard = new ArrayList<>();
        Guest guest;

        Agent(String aid, String name) {
            this.aid = aid;
            this.name = name;
        }
    }

    /** A guest; its waiting number (iNum of 771 and 1282) is the guests ahead of it, -1 once served. */
    static class Guest {
        final String gid;
        String code;
        String talkId = "0";
        WebSocket socket;
        Agent agent;

        Guest(String gid) {
            this.gid = gid;
        }
    }

    private static final char[] STORE_PASSWORD = "chat-stand-in".toCharArray();

    private final String pid;
    private final String secret;
    private final byte[] wireKey;
    private final Map<String, Agent> agents = new LinkedHashMap<>();
    private final Map<String, Guest> guests = new HashMap<>();
    private final List<Guest> queue = new ArrayList<>();
    private final List<String> talks = new ArrayList<>();
    /** Ratings (talk id, star, content) and left messages (the posted info fields), as received. */
    public final List<JSONObject> ratings = new ArrayList<>();
    public final List<Map<String, String>> leftMessages = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();

    private KeyStore keys;
    private HttpsServer https;
    private WebSocketServer sockets;
    private int nextId = 1001;

    /**
     * @param wireKey the key the SDK encrypts its frames with (ConnectionManager's): the guests'
     *                frames must come encrypted with it; null takes them plain (init's isEncrypted
     *                false)
     */
    public ChatServer(String pid, String secret, String wireKey, String... agentNames) {
        this.pid = pid;
        this.secret = secret;
        this.wireKey = wireKey == null ? null : Arrays.copyOf(wireKey.getBytes(StandardCharsets.UTF_8), 32);
        for (String name : agentNames) {
            Agent agent = new Agent(String.valueOf(nextId++), name);
            agents.put(name, agent);
        }
    }

    /** Starts both listeners; returns the config URL to give X2SDKManager.init. */
    public String start(int port) throws Exception {
        File file = File.createTempFile("chat-stand-in", ".p12");
        file.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "chat", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1,dns:localhost", "-validity", "7", "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", new String(STORE_PASSWORD), "-keypass", new String(STORE_PASSWORD)).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool could not make the key");
        }
        keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, STORE_PASSWORD);
        }
        file.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, STORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        CountDownLatch started = new CountDownLatch(1);
        sockets = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String text) {
                onFrame(conn, text);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                ex.printStackTrace();
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        sockets.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        sockets.setReuseAddr(true);
        sockets.start();
        started.await();

        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::onHttp);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/APP.php";
    }

    public void stop() throws InterruptedException {
        https.stop(0);
        sockets.stop();
    }

    /** The server's certificate alone, as a trust store. */
    public KeyStore trustStore() throws GeneralSecurityException, IOException {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        trust.setCertificateEntry("chat", keys.getCertificate("chat"));
        return trust;
    }

    public synchronized Agent agent(String name) {
        return agents.get(name);
    }

    /** The agent's text goes to its guest. */
    public synchronized void say(String agentName, String text) throws JSONException {
        toGuest(agents.get(agentName), "text", text);
    }

    /** The agent asks its guest to rate the conversation. */
    public synchronized void inviteRate(String agentName) throws JSONException {
        toGuest(agents.get(agentName), "rate", "");
    }

    /** The agent closes its conversation and takes the next guest waiting. */
    public synchronized void close(String agentName) throws JSONException {
        Agent agent = agents.get(agentName);
        Guest guest = agent.guest;
        if (guest == null) {
            return;
        }
        send(guest, new JSONObject().put("_id", 1281).put("_payload", new JSONObject().put("sStatus", "CLOSED")));
        guest.agent = null;
        agent.guest = null;
        if (!queue.isEmpty()) {
            serve(queue.remove(0), agent);
            for (int i = 0; i < queue.size(); i++) {
                send(queue.get(i), new JSONObject().put("_id", 1282).put("_payload", new JSONObject().put("iNum", i)));
            }
        }
    }

    private void toGuest(Agent agent, String type, String content) throws JSONException {
        if (agent.guest == null) {
            throw new IllegalStateException(agent.name + " serves no guest");
        }
        send(agent.guest, new JSONObject().put("_id", 257).put("_payload", new JSONObject()
                .put("sTalkId", agent.guest.talkId).put("sMsgType", type).put("sOriContent", content)));
    }

    // ---- HTTPS: form posts with "f", and uploads

    private void onHttp(HttpExchange exchange) throws IOException {
        JSONObject reply;
        int status = 200;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                reply = type != null && type.startsWith("multipart/form-data")
                        ? upload(exchange, body, type.substring(type.indexOf("boundary=") + 9))
                        : form(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
        } catch (Refused e) {
            status = 403;
            reply = new JSONObject();
            try {
                reply.put("result", 0).put("msg", e.getMessage());
            } catch (JSONException ignored) {
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static class Refused extends Exception {
        Refused(String msg) {
            super(msg);
        }
    }

    private JSONObject form(Map<String, String> f) throws Refused, JSONException {
        if (!pid.equals(f.get("pid"))) {
            throw new Refused("unknown pid");
        }
        switch (String.valueOf(f.get("f"))) {
            case "checkKey":
                checkKey(f);
                return new JSONObject().put("result", 1);
            case "loginapi": {
                checkKey(f);
                Guest guest = guests.get(f.get("gid"));
                if (guest == null) {
                    guest = new Guest(String.valueOf(nextId++));
                    guests.put(guest.gid, guest);
                }
                guest.code = String.valueOf(100000 + (int) (Math.random() * 900000));
                return new JSONObject().put("result", 1).put("ip", "127.0.0.1").put("port", String.valueOf(sockets.getPort()))
                        .put("gid", guest.gid).put("aid", guest.agent == null ? "0" : guest.agent.aid)
                        .put("code", guest.code).put("upload", "https://127.0.0.1:" + https.getAddress().getPort() + "/upload");
            }
            case "rate": {
                JSONObject info = new JSONObject(f.get("info"));
                int star = info.optInt("star");
                if (!talks.contains(info.optString("talkId")) || star < 1 || star > 5) {
                    throw new Refused("no such conversation or rating");
                }
                ratings.add(info);
                return new JSONObject().put("result", 1);
            }
            case "comment":
                if (f.get("info[content]") == null || f.get("info[content]").isEmpty()) {
                    throw new Refused("empty message");
                }
                leftMessages.add(f);
                return new JSONObject().put("result", 1);
            default:
                throw new Refused("unknown f");
        }
    }

    private void checkKey(Map<String, String> f) throws Refused {
        String time = String.valueOf(f.get("time"));
        if (!md5(time + secret + time).equals(f.get("key"))) {
            throw new Refused("bad key");
        }
    }

    private JSONObject upload(HttpExchange exchange, byte[] body, String boundary) throws Refused, JSONException {
        // parts: --boundary CRLF headers CRLF CRLF content CRLF --boundary ...
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headerEnd + 4, part.length() - 2);
            int fileAt = part.indexOf("filename=\"");
            if (name.equals("file") && fileAt >= 0 && fileAt < headerEnd) {
                fileName = part.substring(fileAt + 10, part.indexOf('"', fileAt + 10));
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (!pid.equals(fields.get("pid")) || file == null) {
            throw new Refused("no file or unknown pid");
        }
        String path = "/upload/" + (nextId++) + "_" + fileName;
        uploads.put(path, file);
        return new JSONObject().put("result", 1).put("url", "https://127.0.0.1:" + https.getAddress().getPort() + path);
    }

    // ---- wss://: the guest's frames

    private synchronized void onFrame(WebSocket conn, String text) {
        try {
            if (wireKey != null) {
                text = decrypt(text);
            }
            if (text.startsWith("{")) {
                message(conn, new JSONObject(text));
            } else {
                verify(conn, parseForm(text));
            }
        } catch (JSONException | GeneralSecurityException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /** 769: the guest joins with its login's talk code and is served, or queued. */
    private void verify(WebSocket conn, Map<String, String> q) throws JSONException {
        Guest guest = guests.get(q.get("gid"));
        if (guest == null || !pid.equals(q.get("_pid")) || !String.valueOf(guest.code).equals(q.get("nVacode"))) {
            conn.send(frame(new JSONObject().put("x", 6).put("a", 6)));
            conn.close();
            return;
        }
        guest.socket = conn;
        if (guest.agent != null) {
            send(guest, new JSONObject().put("x", 6).put("a", 1));
            return;
        }
        for (Agent agent : agents.values()) {
            if (agent.guest == null) {
                serve(guest, agent);
                return;
            }
        }
        if (!queue.contains(guest)) {
            queue.add(guest);
        }
        send(guest, new JSONObject().put("_id", 771).put("_payload",
                new JSONObject().put("iNum", queue.indexOf(guest)).put("sTalkId", guest.talkId)));
    }

    private void serve(Guest guest, Agent agent) throws JSONException {
        guest.agent = agent;
        agent.guest = guest;
        guest.talkId = String.valueOf(nextId++);
        talks.add(guest.talkId);
        send(guest, new JSONObject().put("x", 6).put("a", 8).put("aid", agent.aid).put("an", agent.name)
                .put("p", "1").put("av", "").put("sTalkId", guest.talkId));
    }

    private void message(WebSocket conn, JSONObject json) throws JSONException {
        Guest guest = null;
        for (Guest g : guests.values()) {
            if (g.socket == conn) {
                guest = g;
            }
        }
        if (guest == null) {
            return;
        }
        JSONObject payload = json.optJSONObject("_payload");
        switch (json.optInt("_id")) {
            case 257:
                if (guest.agent == null || !guest.talkId.equals(payload.optString("sTalkId"))) {
                    send(guest, new JSONObject().put("x", 6).put("a", 7));
                    return;
                }
                guest.agent.heard.add(payload.optString("sMsgType") + ":" + payload.optString("sContent"));
                send(guest, new JSONObject().put("_id", 257).put("_c", Integer.parseInt(guest.gid))
                        .put("_payload", new JSONObject().put("sTiming", payload.opt("sTiming"))));
                break;
            case 1282:
                send(guest, new JSONObject().put("_id", 1282).put("_payload",
                        new JSONObject().put("iNum", queue.indexOf(guest))));
                break;
            case 776:
                for (Agent agent : agents.values()) {
                    if (agent.guest == null && guest.agent != null) {
                        guest.agent.guest = null;
                        guest.agent = agent;
                        agent.guest = guest;
                        send(guest, new JSONObject().put("_id", 776).put("_payload", new JSONObject().put("nAid", agent.aid)
                                .put("aid", agent.aid).put("sAdminName", agent.name).put("p", "1").put("av", "")
                                .put("sTalkId", guest.talkId)));
                        return;
                    }
                }
                send(guest, new JSONObject().put("_id", 776).put("_msg", "ERROR_CODE:-12 no agent free")
                        .put("_payload", new JSONObject()));
                break;
            default:
                break;
        }
    }

    private void send(Guest guest, JSONObject json) {
        if (guest.socket != null && guest.socket.isOpen()) {
            guest.socket.send(frame(json));
        }
    }

    /**
     * The SDK reads a frame as a JSON object in quotes, each \" standing for a ' that quotes its
     * strings; so the text's own quotes go as unicode escapes.
     */
    private static String frame(JSONObject json) {
        String text = json.toString().replace("\\\"", "\\u0022").replace("'", "\\u0027");
        return "\"" + text.replace("\"", "\\\"") + "\"";
    }

    private String decrypt(String hex) throws GeneralSecurityException {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(wireKey, "AES"), new IvParameterSpec(new byte[16]));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
