// Stand-in for the back-office HTTP API (IXConfig.API_DOMAIN_URL) and the front-office deposit pages
// it hands out: /loginApi, /invokeApi/invoke (the business call named by `_url` inside the RSA-encrypted
// `param`), /verificode/*, /sso/register, /uploadCustomerFiles/save, /queryMsg/query and the deposit
// pages under /fo. It holds the private key of a key pair made at start; the app encrypts with its
// public key (IXRsaBCUtils.publicKey / registPublicKey). Its customers are the trade stand-in's users:
// a customer's number is the trade user's customer_no, and registering here adds a trade user.
package stub.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;

import ix.IxItemAccount;
import ix.IxItemDeal;
import ix.IxItemPosition;
import ix.IxItemUser;
import stub.trade.TradeData;
import stub.trade.TradeServer;

public class BackOfficeServer {

    private static final String[][] BANKS = {
            {"ICBC", "中国工商银行", "Industrial and Commercial Bank of China", "中國工商銀行"},
            {"CMB", "招商银行", "China Merchants Bank", "招商銀行"},
            {"HSBC", "汇丰银行", "HSBC", "匯豐銀行"},
    };
    private static final String[][] ID_DOCUMENTS = {
            {"ID_CARD", "身份证", "ID card", "身份證"},
            {"PASSPORT", "护照", "Passport", "護照"},
    };
    /** Country code, dialling code, names; provinces with their cities follow. */
    private static final String[][] COUNTRIES = {
            {"ISO_3166_156", "86", "中国", "China", "中國"},
            {"ISO_3166_344", "852", "香港", "Hong Kong", "香港"},
    };
    private static final String[][] PROVINCES = {
            {"ISO_3166_156", "GD", "广东", "Guangdong", "SZ", "深圳", "Shenzhen", "GZ", "广州", "Guangzhou"},
            {"ISO_3166_156", "BJ", "北京", "Beijing", "BJC", "北京", "Beijing"},
            {"ISO_3166_344", "HKI", "香港岛", "Hong Kong Island", "CW", "中西区", "Central and Western"},
    };
    private static final String[][] PAY_METHODS = {
            {"UNIONPAY", "银联", "UnionPay", "銀聯", "50000", "100"},
            {"ALIPAY", "支付宝", "Alipay", "支付寶", "20000", "50"},
    };
    private static final String[][] MESSAGE_TYPES = {
            {"SYSTEM", "系统消息", "System", "系統消息"},
            {"FUNDS", "资金消息", "Funds", "資金消息"},
    };

    private final TradeData trade;
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private String base;
    private long lastId = 70000;

    /** trade user id -> the customer's back-office record. */
    private final Map<Long, Customer> customers = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    /** code id -> {target, code}; verified code id -> target, by the token handed out. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> deposits = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final Map<String, Long> subscriptions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    final List<String> events = new ArrayList<>();

    static class Customer {
        long userId;
        String customerNo;
        JsonObject profile = new JsonObject();
        JsonArray files = new JsonArray();
        JsonArray banks = new JsonArray();
        String headImg = "";
    }

    static class Message {
        long id;
        long userId;
        String type;
        String title;
        String content;
        long time;
        boolean read;
    }

    /** Shares the people and accounts of a trade stand-in (its {@link TradeServer#data()}). */
    public BackOfficeServer(TradeData trade) throws NoSuchAlgorithmException {
        this.trade = trade;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        long day = 86400000L;
        long now = System.currentTimeMillis();
        String[][] items = {
                {"美联储维持利率不变", "美联储宣布维持基准利率区间不变，美元指数小幅走低。"},
                {"黄金价格创下月内新高", "避险需求升温，现货黄金一度上涨1.2%。"},
                {"欧元区通胀数据低于预期", "欧元兑美元在数据公布后下跌约40点。"},
        };
        for (int i = 0; i < items.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("title", items[i][0]);
            item.addProperty("description", items[i][1]);
            item.addProperty("content", items[i][1]);
            item.addProperty("titleImg", "");
            item.addProperty("createtime", time(now - (items.length - i) * day));
            news.add(item);
        }
        article("CUSTOMER_PROTOCOL", "客户协议", "<p>客户协议：交易有风险，入市须谨慎。</p>");
        article("CUSTOMER_PROTOCOL", "风险披露声明", "<p>杠杆交易可能导致损失超过初始保证金。</p>");
        synchronized (trade) {
            for (IxItemUser.item_user user : trade.users()) {
                Customer c = customer(user.getId());
                if (user.getName().equals("demo")) {
                    c.profile.addProperty("chineseName", "演示用户");
                    c.banks.set(0, bank(nextId(), "ICBC", "6222020000000001", "演示用户"));
                    c.banks.set(1, bank(nextId(), "CMB", "6225880000000002", "演示用户"));
                    IxItemAccount.item_account first = trade.accountsOf(user.getId()).get(0);
                    deposits.add(proposal("D5011001", first.getId(), trade.currency(first), 10000, "success", now - 30 * day));
                }
            }
        }
    }

    /** The public key, Base64 X.509, as IXRsaBCUtils.publicKey takes it. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last verification code sent to a phone number or e-mail address (the SMS or mail it stands in for). */
    public synchronized String lastCode(String target) {
        String code = null;
        for (String[] c : codes.values()) {
            if (c[0].equals(target)) code = c[1];
        }
        return code;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> form = form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
            form.putAll(form(body.toString("UTF-8")));
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && files.containsKey(path)) {
                send(ex, 200, "image/png", files.get(path));
                return;
            }
            Object reply;
            synchronized (trade) {
                synchronized (this) {
                    reply = route(path, form);
                }
            }
            if (reply == null) {
                send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, reply instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8",
                        reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> form) throws Exception {
        switch (path) {
            case "/loginApi":
                return loginApi(decrypt(form.get("param")));
            case "/invokeApi/invoke":
                Map<String, String> p = decrypt(form.get("param"));
                return invoke(p.get("_url"), p, form);
            case "/verificode/getVerifiCode":
            case "/verificode/getEmailVerifiCode":
                return sendCode(decrypt(form.get("param")));
            case "/verificode/checkVerifiCode":
                return checkCode(form);
            case "/sso/register":
                return sso(form);
            case "/uploadCustomerFiles/save":
                return avatar(form);
            case "/queryMsg/query":
                return news(form);
            case "/fo/getBank.do":
                return payList(BANKS, null);
            case "/fo/getPayMethod.do":
                return payList(PAY_METHODS, form.get("bankAccount"));
            case "/fo/rgsLogin.rgs":
                return deposit(form);
            default:
                return null;
        }
    }

    private JsonObject invoke(String url, Map<String, String> p, Map<String, String> form) throws Exception {
        switch (url) {
            case "/backoffice/getCityAndProvinceList":
                return provinces(p.get("parentCode"));
            case "/backoffice/getBankList":
                return codeList(BANKS, false);
            case "/backoffice/getDictChildListNew":
                return codeList(ID_DOCUMENTS, true);
            case "/backoffice/getOpenAccountCountryList":
                return countries();
            case "/backoffice/getArticleList":
                return articleList(p.get("infomationType"));
            case "/backoffice/getArticleDetail":
                return articleDetail(Integer.parseInt(p.get("id")));
            case "/account/validatePhoneAndEmail":
                return validate(json(p.get("customer")));
            case "/account/newCustomer":
                return newCustomer(json(p.get("customer")), form.get("_token"));
            case "/account/changeCustomerPwd":
                return resetPassword(p);
            case "/account/updateCustomerPwd":
                return changePassword(p);
            case "/account/updateCustomer":
                return updateCustomer(p);
            case "/account/uploadFileForApp":
                return uploadFile(p);
            case "/account/updateCustomerFiles":
                return updateFiles(p);
            case "/account/updateCustomerBanks":
                return updateBanks(p, false);
            case "/account/cancelCustomerBanks":
                return updateBanks(p, true);
            case "/account/getCustomerAccountViewNew":
                return accountView(p);
            case "/account/updateCustomerAndNewAccount":
                return newAccount(p);
            case "/cash/getAppDepositUrl":
                return depositUrls();
            case "/cash/validateDeposit":
                return validateDeposit(json(p.get("cashInPropertiesVO")));
            case "/cash/addWithdraw":
                return addWithdraw(json(p.get("cashout")));
            case "/cash/subscribe":
            case "/cash/unsubscribe":
                return subscribe(p, url.equals("/cash/subscribe"));
            case "/app/getAppDepositProposalDealPage":
                return proposals(deposits, p);
            case "/app/getAppWithdrawProposalPage":
                return proposals(withdrawals, p);
            case "/report/getAppTradeReport":
                return tradeReport(p);
            case "/app/addEventTrack":
                events.add(p.get("jsonStr"));
                return ok(new JsonObject());
            case "/app/getAppMessageTypeList":
                return messageTypes();
            case "/app/getAppMessageByParentTypePage":
                return messagePage(p);
            case "/app/getAppUnreadCountByParentType":
                return unread(p);
            case "/app/getAppMessageDetail":
                return messageDetail(p);
            case "/app/UpdateAllMsgStatusToRead":
                return readAll(p);
            default:
                throw new IllegalArgumentException("no such _url " + url);
        }
    }

    // ---- login, registration, passwords ----

    private JsonObject loginApi(Map<String, String> p) {
        JsonObject reply = new JsonObject();
        IxItemUser.item_user user = userByCustomerNo(p.get("userId"));
        if (user == null || !trade.passwordIs(user.getId(), p.get("password"))) {
            reply.addProperty("code", "fail");
            reply.addProperty("error", user == null ? "no such customer" : "wrong password");
            return reply;
        }
        Customer c = customer(user.getId());
        String sid = "S" + nextId() + Long.toHexString(random.nextLong());
        sessions.put(sid, user.getId());
        reply.addProperty("code", "success");
        reply.addProperty("userId", c.customerNo);
        reply.addProperty("sid", sid);
        reply.addProperty("companyId", String.valueOf(TradeData.COMPANY_ID));
        reply.addProperty("gts2CustomerId", Long.parseLong(c.customerNo));
        reply.addProperty("headImgUrl", c.headImg);
        JsonObject result2 = c.profile.deepCopy();
        result2.add("customerInfoFileParams", c.files);
        result2.add("customerInfoBankParams", c.banks);
        JsonObject result = new JsonObject();
        result.add("result", result2);
        JsonObject u = new JsonObject();
        u.addProperty("code", "success");
        u.add("result", result);
        reply.add("user", u);
        return reply;
    }

    private JsonObject validate(JsonObject customer) {
        String phone = str(customer, "mobilePhone");
        String email = str(customer, "email");
        long self = customer.has("gts2CustomerId") ? customer.get("gts2CustomerId").getAsLong() : -1;
        for (IxItemUser.item_user u : trade.users()) {
            boolean taken = (!phone.isEmpty() && phone.equals(u.getPhone())) || (!email.isEmpty() && email.equalsIgnoreCase(u.getEmail()));
            if (taken && !customer(u.getId()).customerNo.equals(String.valueOf(self))) {
                // 手机号已注册答 ErrorOA08，邮箱已注册答 ErrorOA09
                return phone.isEmpty() ? context("ErrorOA09", "该邮箱已被注册", null) : context("ErrorOA08", "该手机号已被注册", null);
            }
        }
        return context("OK", "", null);
    }

    private JsonObject sendCode(Map<String, String> p) {
        String target = p.containsKey("_email") ? p.get("_email") : p.get("_mobileNumber");
        JsonObject data = new JsonObject();
        JsonObject status = new JsonObject();
        if (target == null || target.isEmpty()) {
            status.addProperty("code", 400);
        } else {
            String id = Long.toHexString(random.nextLong());
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(id, new String[]{target, code});
            System.out.println("verification code for " + target + ": " + code);
            data.addProperty("_id", id);
            status.addProperty("code", 200);
        }
        data.add("status", status);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private JsonObject checkCode(Map<String, String> form) {
        String[] sent = codes.get(form.get("_id"));
        JsonObject data = new JsonObject();
        JsonObject status = new JsonObject();
        if (sent != null && sent[1].equals(form.get("_verifiCode"))) {
            codes.remove(form.get("_id"));
            String token = Long.toHexString(random.nextLong());
            tokens.put(token, sent[0]);
            data.addProperty("token", token);
            status.addProperty("code", 200);
        } else {
            status.addProperty("code", 401);
        }
        data.add("status", status);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private JsonObject newCustomer(JsonObject c, String token) {
        String phone = str(c, "mobilePhone");
        String email = str(c, "email");
        String target = phone.isEmpty() ? email : phone;
        if (target.isEmpty() || !target.equals(tokens.get(token))) {
            return context("ErrorOA01", "验证码未通过", null);
        }
        IxItemUser.item_user user = trade.addUser(IxItemUser.item_user.newBuilder().setName(target).setPhone(phone)
                .setEmail(email).setEnable(true).setCompany("IX").build(), str(c, "passwordRaw"));
        if (user == null) {
            return context("ErrorOA08", "该用户已注册", null);
        }
        tokens.remove(token);
        Customer customer = customer(user.getId());
        customer.profile.addProperty("mobilePhonePrefix", str(c, "mobilePhonePrefix"));
        JsonObject context = new JsonObject();
        context.addProperty("customerNumber", Integer.parseInt(customer.customerNo));
        context.addProperty("tradeIxCustomerId", user.getId());
        return context("OK", "", context);
    }

    private JsonObject resetPassword(Map<String, String> p) {
        String target = p.containsKey("email") ? p.get("email") : p.get("phoneNo");
        String token = p.get("_token");
        if (p.containsKey("email")) {
            // 邮箱找回不带 _token：凭已核对过验证码的这个邮箱
            for (Map.Entry<String, String> checked : tokens.entrySet()) {
                if (checked.getValue().equals(target)) token = checked.getKey();
            }
        }
        if (target == null || !target.equals(tokens.get(token))) {
            return context("ErrorOA01", "验证码未通过", null);
        }
        for (IxItemUser.item_user u : trade.users()) {
            if (target.equals(u.getPhone()) || target.equalsIgnoreCase(u.getEmail())) {
                tokens.remove(token);
                trade.changePassword(u.getId(), p.get("newPassword"));
                return context("OK", "", null);
            }
        }
        return context("ErrorOA09", "用户不存在", null);
    }

    private JsonObject changePassword(Map<String, String> p) {
        Customer c = byGts2Id(p.get("gts2CustomerId"));
        if (!trade.passwordIs(c.userId, p.get("oldPassword"))) {
            return context("ErrorOA10", "原密码错误", null);
        }
        trade.changePassword(c.userId, p.get("newPassword"));
        return context("OK", "", null);
    }

    // ---- profile, documents, bank cards ----

    private JsonObject updateCustomer(Map<String, String> p) {
        Customer c = byGts2Id(p.get("gts2CustomerId"));
        for (Map.Entry<String, JsonElement> e : json(p.get("customer")).entrySet()) {
            if (!e.getKey().equals("gts2CustomerId") && !e.getKey().equals("platform")) {
                c.profile.add(e.getKey(), e.getValue());
            }
        }
        return done(null);
    }

    private JsonObject uploadFile(Map<String, String> p) {
        byte[] bytes = Base64.getMimeDecoder().decode(p.get("fileStr"));
        String path = "/files/" + nextId() + "/" + p.get("fileName");
        files.put(path, bytes);
        JsonObject context = new JsonObject();
        context.addProperty("webFilePath", path);
        context.addProperty("fileStorePath", path);
        context.addProperty("fileName", p.get("fileName"));
        return done(context);
    }

    private JsonObject updateFiles(Map<String, String> p) {
        Customer c = byGts2Id(p.get("gts2CustomerId"));
        for (JsonElement e : JsonParser.parseString(p.get("files")).getAsJsonArray()) {
            JsonObject file = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId());
            for (String key : new String[]{"fileType", "ftpFilePath", "filePath", "fileName"}) {
                row.addProperty(key, str(file, key));
            }
            replace(c.files, str(file, "id"), row);
        }
        return done(null);
    }

    private JsonObject updateBanks(Map<String, String> p, boolean cancel) {
        Customer c = byGts2Id(p.get("gts2CustomerId"));
        for (JsonElement e : JsonParser.parseString(p.get("banks")).getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            if (cancel) {
                replace(c.banks, str(b, "id"), bank(nextId(), "", "", ""));
            } else {
                JsonObject row = bank(nextId(), str(b, "bank"), str(b, "bankAccountNumber"), str(b, "bankAccountName"));
                row.addProperty("bankProvince", str(b, "bankProvince"));
                row.addProperty("bankCity", str(b, "bankCity"));
                replace(c.banks, str(b, "id"), row);
            }
        }
        JsonObject reply = done(null);
        reply.getAsJsonObject("result").addProperty("newRet", "OK");
        return reply;
    }

    private JsonObject avatar(Map<String, String> form) {
        Long userId = sessions.get(form.get("_sid"));
        if (userId == null) return fail("no such session");
        Customer c = customer(userId);
        c.headImg = "/files/" + nextId() + "/head.png";
        files.put(c.headImg, Base64.getMimeDecoder().decode(form.get("imgData")));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "success");
        reply.addProperty("data", c.headImg);
        return reply;
    }

    // ---- accounts, deposits, withdrawals, reports ----

    private JsonObject accountView(Map<String, String> p) {
        IxItemUser.item_user user = userByCustomerNo(p.get("accountNo"));
        if (user == null) return fail("no such customer");
        IxItemAccount.item_account account = accountIn(user.getId(), p.get("currency"));
        JsonObject result = new JsonObject();
        result.add("customerInfoBankParams", customer(user.getId()).banks);
        result.addProperty("currency", trade.currency(account));
        result.addProperty("availableCredit", available(account));
        result.addProperty("gts2AccountId", account.getId());
        result.addProperty("gts2CustomerId", Long.parseLong(customer(user.getId()).customerNo));
        result.addProperty("accountGroupId", account.getAccountGroupid());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    private JsonObject newAccount(Map<String, String> p) {
        Customer c = byGts2Id(json(p.get("customer")).get("gts2CustomerId").getAsString());
        for (Map.Entry<String, JsonElement> e : json(p.get("customer")).entrySet()) {
            if (!e.getKey().equals("gts2CustomerId") && !e.getKey().equals("platform")) {
                c.profile.add(e.getKey(), e.getValue());
            }
        }
        IxItemAccount.item_account account = trade.account(trade.nextId(), c.userId, 1, 0);
        JsonObject context = new JsonObject();
        context.addProperty("ret", "0");
        context.addProperty("accountId", account.getId());
        return context("OK", "", context);
    }

    private JsonObject depositUrls() {
        JsonObject result = new JsonObject();
        result.addProperty("depositSubmitUrl", base + "/fo");
        result.addProperty("depositValidateUrl", "/cash/validateDeposit");
        result.addProperty("getBankUrl", base + "/fo/getBank.do");
        result.addProperty("getPayMethodUrl", base + "/fo/getPayMethod.do");
        result.addProperty("getBankUrlFromFo", "#depositSubmitUrl#/getBank.do?cpid=#cpid#");
        result.addProperty("getPayMethodUrlFromFo", "#depositSubmitUrl#/getPayMethod.do?cpid=#cpid#&bankAccount=#bankAccount#");
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    private JsonObject payList(String[][] rows, String bank) {
        JsonArray results = new JsonArray();
        for (String[] row : rows) {
            JsonObject item = names(row);
            if (row.length > 4) {
                item.addProperty("maxPayamount", Integer.parseInt(row[4]));
                item.addProperty("minPayamount", Integer.parseInt(row[5]));
            }
            results.add(item);
        }
        JsonObject reply = context(bank != null && code(BANKS, bank) == null ? "ErrorFO02" : "OK", "", null);
        reply.getAsJsonObject("result").add("results", results);
        return reply;
    }

    private JsonObject validateDeposit(JsonObject in) {
        double amount = Double.parseDouble(str(in, "amount"));
        String[] method = code(PAY_METHODS, str(in, "payMethod"));
        if (method == null || code(BANKS, str(in, "bank")) == null) {
            return context("ErrorFO02", "不支持的支付方式", null);
        }
        if (amount < Integer.parseInt(method[5]) || amount > Integer.parseInt(method[4])) {
            return context("ErrorFO03", "金额须在" + method[5] + "至" + method[4] + "之间", null);
        }
        JsonObject reply = context("OK", "", null);
        reply.getAsJsonObject("result").addProperty("result", "D" + nextId());
        return reply;
    }

    /** The deposit page the app opens in the browser after SSO: records the deposit it asks for. */
    private String deposit(Map<String, String> form) throws Exception {
        String service = URLDecoder.decode(form.get("service"), "UTF-8");
        Map<String, String> q = form(service.substring(service.indexOf('?') + 1));
        IxItemUser.item_user user = userByCustomerNo(q.get("accountNo"));
        if (user == null || !user.getCustomerNo().equals(tokens.get(form.get("token")))) {
            return "<html><body>登录已失效</body></html>";
        }
        IxItemAccount.item_account account = accountIn(user.getId(), q.get("depositCurrency"));
        String pno = q.get("pno") == null || q.get("pno").isEmpty() ? "D" + nextId() : q.get("pno");
        deposits.add(proposal(pno, account.getId(), trade.currency(account), Double.parseDouble(q.get("amount")), "wait",
                System.currentTimeMillis()));
        trade.addDeposit(account.getId(), pno, Double.parseDouble(q.get("amount")));
        message(user.getId(), "FUNDS", "入金申请已提交", "入金申请 " + pno + " 金额 " + q.get("amount") + " 已提交，等待处理。");
        return "<html><body>入金申请 " + pno + " 已提交</body></html>";
    }

    private JsonObject sso(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        Long userId = sessions.get(form.get("_sid"));
        if (userId == null || !customer(userId).customerNo.equals(form.get("loginname"))) {
            reply.addProperty("code", "fail");
            return reply;
        }
        String token = Long.toHexString(random.nextLong());
        tokens.put(token, customer(userId).customerNo);
        reply.addProperty("code", "success");
        reply.addProperty("data", token);
        return reply;
    }

    private JsonObject addWithdraw(JsonObject out) {
        IxItemAccount.item_account account = trade.account(Long.parseLong(str(out, "gts2AccountId")));
        double amount = out.get("payAmount").getAsDouble();
        String error = null;
        if (account == null || !customer(account.getUserid()).customerNo.equals(str(out, "customerNo"))) {
            error = "账户不存在";
        } else if (amount <= 0 || amount > available(account)) {
            error = "可出金额不足";
        } else if (!hasCard(customer(account.getUserid()), str(out, "withdrewBankAccount"))) {
            error = "银行卡未绑定";
        }
        if (error != null) {
            JsonObject message = new JsonObject();
            message.addProperty("message", error);
            JsonObject result = new JsonObject();
            result.addProperty("code", "FAIL");
            result.add("error", message);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", "SUCCESS");
            reply.add("result", result);
            return reply;
        }
        String pno = "W" + nextId();
        JsonObject row = proposal(pno, account.getId(), trade.currency(account), out.get("transAmount").getAsDouble(), "wait",
                System.currentTimeMillis());
        row.addProperty("payAmount", amount);
        row.addProperty("withdrewBankAccount", str(out, "withdrewBankAccount"));
        withdrawals.add(row);
        message(account.getUserid(), "FUNDS", "出金申请已提交", "出金申请 " + pno + " 金额 " + amount + " 已提交，等待处理。");
        return done(null);
    }

    private JsonObject proposals(List<JsonObject> rows, Map<String, String> p) {
        String accountId = json(p.get("param")).get("tradeAccountId").getAsString();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.get("gts2AccountId").getAsString().equals(accountId)) mine.add(0, row);
        }
        return page(mine, p);
    }

    private JsonObject tradeReport(Map<String, String> p) {
        long accountId = json(p.get("reportParam")).get("gts2AccountId").getAsLong();
        IxItemAccount.item_account account = trade.account(accountId);
        List<JsonObject> rows = new ArrayList<>();
        for (IxItemDeal.item_deal deal : trade.deals()) {
            if (deal.getAccountid() != accountId) continue;
            IxItemPosition.item_position position = trade.position(deal.getPositionid());
            JsonObject row = new JsonObject();
            row.addProperty("direction", deal.getDirection() == 2 ? "SELL" : "BUY");
            row.addProperty("symbol", trade.symbolName(deal.getSymbolid()));
            // 成交量以单位计（手数乘合约数量），如持仓历史所示
            row.addProperty("execvolume", deal.getExecVolume() * trade.contractSize(deal.getSymbolid()));
            row.addProperty("execprice", deal.getExecPrice());
            // 平仓成交的 src 价是开仓价，委托价取成交价
            row.addProperty("requestPrice", deal.getExecPrice());
            row.addProperty("reportType", position != null && position.getDirection() == deal.getDirection() ? "OPEN" : "CLOSE");
            row.addProperty("dealId", String.valueOf(deal.getId()));
            row.addProperty("currency", trade.currency(account));
            row.addProperty("profit", deal.getProfit());
            row.add("exectime", timeOf(deal.getExecTime() * 1000));
            rows.add(0, row);
        }
        return page(rows, p);
    }

    private JsonObject subscribe(Map<String, String> p, boolean on) {
        String key = p.get("accountId") + "/" + p.get("symbolCataId");
        if (!on) {
            subscriptions.remove(key);
            return context("OK", "", null);
        }
        if (trade.account(Long.parseLong(p.get("accountId"))) == null) {
            return context("ErrorSU01", "账户不存在", null);
        }
        long limit = System.currentTimeMillis() + 30 * 86400000L;
        subscriptions.put(key, limit);
        JsonObject context = new JsonObject();
        context.addProperty("limitDate", limit);
        return context("OK", "", context);
    }

    // ---- dictionaries, articles, news ----

    private JsonObject codeList(String[][] rows, boolean dict) {
        JsonArray list = new JsonArray();
        for (String[] row : rows) list.add(names(row));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "SUCCESS");
        if (dict) {
            JsonObject context = new JsonObject();
            context.add("dictList", list);
            JsonObject result = context("OK", "", context).getAsJsonObject("result");
            reply.add("result", result);
        } else {
            reply.add("result", list);
        }
        return reply;
    }

    private JsonObject provinces(String country) {
        JsonArray list = new JsonArray();
        for (String[] p : PROVINCES) {
            if (!p[0].equals(country) && country != null && !country.isEmpty()) continue;
            JsonObject province = place(p[1], p[2], p[3]);
            JsonArray cities = new JsonArray();
            for (int i = 4; i < p.length; i += 3) cities.add(place(p[i], p[i + 1], p[i + 2]));
            province.add("subCountryDictParamList", cities);
            list.add(province);
        }
        JsonObject result = new JsonObject();
        result.add("countryList", list);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    private JsonObject countries() {
        JsonObject result = new JsonObject();
        for (int i = 0; i < COUNTRIES.length; i++) {
            String[] c = COUNTRIES[i];
            JsonObject country = new JsonObject();
            country.addProperty("id", i + 1);
            country.addProperty("code", c[0]);
            country.addProperty("countryCode", c[1]);
            country.addProperty("nameCN", c[2]);
            country.addProperty("nameEN", c[3]);
            country.addProperty("nameTW", c[4]);
            result.add(c[0], country);
        }
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return reply;
    }

    private void article(String type, String title, String content) {
        JsonObject a = new JsonObject();
        a.addProperty("id", articles.size() + 1);
        a.addProperty("type", type);
        a.addProperty("title", title);
        a.addProperty("content", content);
        articles.add(a);
    }

    private JsonObject articleList(String type) {
        JsonArray titles = new JsonArray();
        for (JsonObject a : articles) {
            if (a.get("type").getAsString().equals(type)) {
                JsonObject t = new JsonObject();
                t.add("id", a.get("id"));
                t.add("title", a.get("title"));
                titles.add(t);
            }
        }
        JsonObject context = new JsonObject();
        context.add("titleList", titles);
        return context("OK", "", context);
    }

    private JsonObject articleDetail(int id) {
        if (id < 1 || id > articles.size()) return context("ErrorAR01", "文章不存在", null);
        JsonObject view = new JsonObject();
        view.add("content", articles.get(id - 1).get("content"));
        JsonObject context = new JsonObject();
        context.add("contentView", view);
        return context("OK", "", context);
    }

    private JsonObject news(Map<String, String> form) {
        List<JsonObject> sorted = new ArrayList<>(news);
        JsonObject sort = form.containsKey("_sort") ? json(form.get("_sort")) : new JsonObject();
        if (sort.has("createtime")) {
            int order = sort.get("createtime").getAsInt();
            sorted.sort((a, b) -> order * a.get("createtime").getAsString().compareTo(b.get("createtime").getAsString()));
        }
        int skip = form.containsKey("_skip") ? Integer.parseInt(form.get("_skip")) : 0;
        int limit = form.containsKey("_limit") ? Integer.parseInt(form.get("_limit")) : sorted.size();
        int trunc = form.containsKey("_trunc") ? Integer.parseInt(form.get("_trunc")) : -1;
        JsonArray data = new JsonArray();
        for (int i = skip; i < Math.min(sorted.size(), skip + limit); i++) {
            JsonObject item = sorted.get(i).deepCopy();
            String description = item.get("description").getAsString();
            if (trunc >= 0 && description.length() > trunc) item.addProperty("description", description.substring(0, trunc));
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    // ---- message centre ----

    private JsonObject messageTypes() {
        JsonArray results = new JsonArray();
        for (String[] t : MESSAGE_TYPES) results.add(names(t));
        JsonObject reply = context("OK", "", null);
        reply.getAsJsonObject("result").add("results", results);
        return reply;
    }

    private List<Message> messagesOf(Map<String, String> p) {
        Customer c = byGts2Id(p.get("gts2CustomerId"));
        List<Message> mine = new ArrayList<>();
        for (Message m : messages) {
            if (m.userId == c.userId && (p.get("parentType") == null || p.get("parentType").equals(m.type))) mine.add(0, m);
        }
        return mine;
    }

    private JsonObject messagePage(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (Message m : messagesOf(p)) rows.add(messageJson(m));
        return page(rows, p);
    }

    private JsonObject unread(Map<String, String> p) {
        int count = 0;
        for (Message m : messagesOf(p)) {
            if (!m.read) count++;
        }
        JsonObject reply = context("OK", "", null);
        reply.getAsJsonObject("result").addProperty("result", String.valueOf(count));
        return reply;
    }

    private JsonObject messageDetail(Map<String, String> p) {
        JsonArray collection = new JsonArray();
        for (Message m : messagesOf(p)) {
            if (String.valueOf(m.id).equals(p.get("msgId"))) {
                m.read = true;
                collection.add(messageJson(m));
            }
        }
        JsonObject result = new JsonObject();
        result.add("collection", collection);
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return reply;
    }

    private JsonObject readAll(Map<String, String> p) {
        for (Message m : messagesOf(p)) m.read = true;
        return context("OK", "", null);
    }

    private void message(long userId, String type, String title, String content) {
        Message m = new Message();
        m.id = nextId();
        m.userId = userId;
        m.type = type;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
    }

    private JsonObject messageJson(Message m) {
        JsonObject row = new JsonObject();
        row.addProperty("msgId", m.id);
        row.addProperty("msgTitle", m.title);
        row.addProperty("msgContent", m.content);
        row.addProperty("readStatus", m.read ? "YES" : "NO");
        row.add("createDate", timeOf(m.time));
        return row;
    }

    // ---- state helpers ----

    private Customer customer(long userId) {
        Customer c = customers.get(userId);
        if (c == null) {
            IxItemUser.item_user user = null;
            for (IxItemUser.item_user u : trade.users()) {
                if (u.getId() == userId) user = u;
            }
            c = new Customer();
            c.userId = userId;
            c.customerNo = user.getCustomerNo();
            for (String key : new String[]{"province", "city", "nationality", "chineseName", "idDocument", "address", "postalCode"}) {
                c.profile.addProperty(key, "");
            }
            // one record a document type, filled in by /account/updateCustomerFiles
            for (String type : new String[]{"FILE_TYPE_IDCARD_FRONT", "FILE_TYPE_IDCARD_BACK", "FILE_TYPE_ADDRESS"}) {
                JsonObject file = new JsonObject();
                file.addProperty("id", nextId());
                file.addProperty("fileType", type);
                c.files.add(file);
            }
            // the bank-card slots (the app's BANK_BIND_MAX_NUMB): binding fills one, unbinding empties it
            for (int i = 0; i < 3; i++) {
                c.banks.add(bank(nextId(), "", "", ""));
            }
            c.profile.add("idDocumentNumber", new JsonObject());
            c.profile.getAsJsonObject("idDocumentNumber").addProperty("value", "");
            c.profile.addProperty("mobilePhone", user.getPhone());
            c.profile.addProperty("email", user.getEmail());
            customers.put(userId, c);
            message(userId, "SYSTEM", "欢迎", "欢迎使用，您的客户号为 " + c.customerNo + "。");
        }
        return c;
    }

    private IxItemUser.item_user userByCustomerNo(String customerNo) {
        for (IxItemUser.item_user u : trade.users()) {
            if (u.getCustomerNo().equals(customerNo)) return u;
        }
        return null;
    }

    private Customer byGts2Id(String gts2CustomerId) {
        IxItemUser.item_user user = userByCustomerNo(gts2CustomerId);
        if (user == null) throw new IllegalArgumentException("no such customer " + gts2CustomerId);
        return customer(user.getId());
    }

    private IxItemAccount.item_account accountIn(long userId, String currency) {
        List<IxItemAccount.item_account> accounts = trade.accountsOf(userId);
        for (IxItemAccount.item_account a : accounts) {
            if (trade.currency(a).equals(currency)) return a;
        }
        return accounts.get(0);
    }

    /** The account's balance less the withdrawals still waiting. */
    private double available(IxItemAccount.item_account account) {
        double available = account.getBalance();
        for (JsonObject w : withdrawals) {
            if (w.get("gts2AccountId").getAsLong() == account.getId() && w.get("status").getAsString().equals("wait")) {
                available -= w.get("transAmount").getAsDouble();
            }
        }
        return Math.round(available * 100) / 100.0;
    }

    private static boolean hasCard(Customer c, String number) {
        for (JsonElement b : c.banks) {
            if (str(b.getAsJsonObject(), "bankAccountNumber").equals(number)) return true;
        }
        return false;
    }

    /** Replaces the row with this id, keeping the id, or adds row when no row has the id. */
    private static void replace(JsonArray rows, String id, JsonObject row) {
        for (int i = 0; i < rows.size(); i++) {
            if (str(rows.get(i).getAsJsonObject(), "id").equals(id)) {
                row.addProperty("id", Long.parseLong(id));
                rows.set(i, row);
                return;
            }
        }
        rows.add(row);
    }

    private JsonObject proposal(String pno, long accountId, String currency, double amount, String status, long time) {
        JsonObject row = new JsonObject();
        row.addProperty("pno", pno);
        row.addProperty("gts2AccountId", accountId);
        row.addProperty("accountCurrency", currency);
        row.addProperty("transAmount", amount);
        row.addProperty("status", status);
        row.addProperty("agentCode", status);
        row.addProperty("success", status.equals("success"));
        row.add("createDate", timeOf(time));
        if (!status.equals("wait")) row.add("approveDate", timeOf(time));
        return row;
    }

    private static JsonObject bank(long id, String bank, String number, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("bank", bank);
        row.addProperty("bankAccountNumber", number);
        row.addProperty("bankAccountName", name);
        String[] known = code(BANKS, bank);
        row.addProperty("bankNameCN", known == null ? bank : known[1]);
        return row;
    }

    private long nextId() {
        return ++lastId;
    }

    // ---- JSON and transport helpers ----

    private static JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Math.max(1, Integer.parseInt(p.get("pageNo"))) - 1) * size;
        JsonArray collection = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) collection.add(rows.get(i));
        JsonObject result = new JsonObject();
        result.add("collection", collection);
        result.addProperty("total", rows.size());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    /** {code: SUCCESS, result: {newRet, newComment, context}}. */
    private static JsonObject context(String newRet, String comment, JsonObject context) {
        JsonObject result = new JsonObject();
        result.addProperty("newRet", newRet);
        result.addProperty("newComment", comment);
        if (context != null) result.add("context", context);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    /** {code: SUCCESS, result: {code: OK, context}}. */
    private static JsonObject done(JsonObject context) {
        JsonObject result = new JsonObject();
        result.addProperty("code", "OK");
        if (context != null) result.add("context", context);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    private static JsonObject ok(JsonObject result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    private static JsonObject fail(String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "fail");
        reply.addProperty("error", error);
        return reply;
    }

    private static JsonObject names(String[] row) {
        JsonObject item = new JsonObject();
        item.addProperty("code", row[0]);
        item.addProperty("nameCN", row[1]);
        item.addProperty("nameEN", row[2]);
        item.addProperty("nameTW", row[3]);
        return item;
    }

    private static JsonObject place(String code, String nameCN, String nameEN) {
        JsonObject item = new JsonObject();
        item.addProperty("code", code);
        item.addProperty("name", nameCN);
        item.addProperty("nameCN", nameCN);
        item.addProperty("nameEN", nameEN);
        item.addProperty("nameTW", nameCN);
        return item;
    }

    private static String[] code(String[][] rows, String code) {
        for (String[] row : rows) {
            if (row[0].equals(code)) return row;
        }
        return null;
    }

    private static JsonObject timeOf(long ms) {
        JsonObject t = new JsonObject();
        t.addProperty("time", ms);
        return t;
    }

    private static String time(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(ms);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** k=v&k=v, values URL-decoded; a value that was URL-encoded before the joining (`_url`) is decoded twice. */
    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            String key = URLDecoder.decode(pair.substring(0, eq), "UTF-8");
            map.put(key, key.equals("_url") || key.equals("fileStr") ? URLDecoder.decode(value, "UTF-8") : value);
        }
        return map;
    }

    /** RSA/ECB/PKCS1Padding blocks of the key's length, Base64 as a whole, then the k=v& fields. */
    private Map<String, String> decrypt(String param) throws Exception {
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) keys.getPrivate();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.getMimeDecoder().decode(param);
        int block = key.getModulus().bitLength() / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return form(out.toString("UTF-8"));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: HTTP port, trade port, price seed (defaults 10850, 10000, 1); starts its trade stand-in too. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10850;
        int tradePort = args.length > 1 ? Integer.parseInt(args[1]) : 10000;
        long seed = args.length > 2 ? Long.parseLong(args[2]) : 1;
        TradeServer tradeServer = new TradeServer(TradeData.prices(seed));
        tradeServer.start(tradePort);
        BackOfficeServer server = new BackOfficeServer(tradeServer.data());
        System.out.println("back office on 127.0.0.1:" + server.start(port) + ", trade on 127.0.0.1:" + tradePort);
        System.out.println("public key: " + server.publicKey());
    }
}
