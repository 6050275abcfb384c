// Part of the stand-in trade server (stubs/servers): the server's state. It starts with a few
// made-up users, accounts, account groups, a company, symbols with their categories, hot list,
// watch lists, trading schedule, holidays and margin settings, and holds the orders, positions
// and deals that trading creates. Every row carries a uuid from one counter, so a client that
// sends the highest uuid it holds per table gets only the newer rows.
package stub.trade;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongConsumer;

import ix.IxItemAccount;
import ix.IxItemAccountBalance;
import ix.IxItemAccountGroup;
import ix.IxItemAccountGroupSymbolCata;
import ix.IxItemCompany;
import ix.IxItemDeal;
import ix.IxItemHoliday;
import ix.IxItemHolidayCata;
import ix.IxItemOrder;
import ix.IxItemPosition;
import ix.IxItemSchedule;
import ix.IxItemScheduleCata;
import ix.IxItemSymbol;
import ix.IxItemSymbolCata;
import ix.IxItemSymbolHot;
import ix.IxItemSymbolMarginSet;
import ix.IxItemSymbolSub;
import ix.IxItemUser;
import stub.quote.PricePath;

public class TradeData {

    public static final long COMPANY_ID = 11001;
    public static final String COMPANY_TOKEN = "CFIX";
    private static final long CREATED = 1700000000L;

    /** id, category, digits, base price, contract size, spread (points), name. */
    private static final Object[][] SYMBOLS = {
            {10001L, 1L, 5, 1.08500, 100000, 12, "EURUSD"},
            {10002L, 1L, 5, 1.27000, 100000, 16, "GBPUSD"},
            {10003L, 1L, 5, 0.66000, 100000, 14, "AUDUSD"},
            {20001L, 2L, 2, 2030.00, 100, 40, "XAUUSD"},
            {20002L, 2L, 3, 23.500, 5000, 30, "XAGUSD"},
            {30001L, 3L, 1, 4750.0, 10, 6, "US500"},
    };

    final Map<Long, IxItemUser.item_user> users = new LinkedHashMap<>();
    /** user id -> MD5 of the password, lower-case hex. */
    final Map<Long, String> passwords = new LinkedHashMap<>();
    final Map<Long, IxItemAccount.item_account> accounts = new LinkedHashMap<>();
    final Map<Long, IxItemAccountGroup.item_account_group> groups = new LinkedHashMap<>();
    final Map<Long, IxItemCompany.item_company> companies = new LinkedHashMap<>();
    final Map<Long, IxItemSymbolCata.item_symbol_cata> catas = new LinkedHashMap<>();
    final Map<Long, IxItemSymbol.item_symbol> symbols = new LinkedHashMap<>();
    final Map<Long, IxItemSymbolHot.item_symbol_hot> hots = new LinkedHashMap<>();
    final Map<Long, IxItemSymbolSub.item_symbol_sub> subs = new LinkedHashMap<>();
    final Map<Long, IxItemAccountGroupSymbolCata.item_account_group_symbol_cata> groupCatas = new LinkedHashMap<>();
    final Map<Long, IxItemSymbolMarginSet.item_symbol_margin_set> marginSets = new LinkedHashMap<>();
    final Map<Long, IxItemScheduleCata.item_schedule_cata> scheduleCatas = new LinkedHashMap<>();
    final Map<Long, IxItemSchedule.item_schedule> schedules = new LinkedHashMap<>();
    final Map<Long, IxItemHolidayCata.item_holiday_cata> holidayCatas = new LinkedHashMap<>();
    final Map<Long, IxItemHoliday.item_holiday> holidays = new LinkedHashMap<>();
    final Map<Long, IxItemAccountBalance.item_account_balance> balances = new LinkedHashMap<>();
    final Map<Long, IxItemOrder.item_order> orders = new LinkedHashMap<>();
    final Map<Long, IxItemPosition.item_position> positions = new LinkedHashMap<>();
    final Map<Long, IxItemDeal.item_deal> deals = new LinkedHashMap<>();
    /** symbol id -> contract size. */
    final Map<Long, Integer> contractSizes = new LinkedHashMap<>();

    /** Set by the trade server: kicks a user's open sessions out (130c, kickoutType 1). */
    LongConsumer kickOut = userId -> { };

    private long lastId = 900000;
    private long lastUuid = 0;

    public long nextId() {
        return ++lastId;
    }

    long nextUuid() {
        return ++lastUuid;
    }

    /** The symbols' prices: each symbol's base price and spread on a path fixed by seed. */
    public static PricePath prices(long seed) {
        PricePath prices = new PricePath(seed);
        for (Object[] s : SYMBOLS) {
            prices.add((Long) s[0], (int) Math.round((Double) s[3] * Math.pow(10, (Integer) s[2])), (Integer) s[5]);
        }
        return prices;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static TradeData seed() {
        TradeData d = new TradeData();
        d.companies.put(COMPANY_ID, IxItemCompany.item_company.newBuilder().setId(COMPANY_ID).setUuid(d.nextUuid())
                .setUutime(CREATED).setName("IX").setCompanyToken(COMPANY_TOKEN).setTimezone(8).build());
        d.group(1, "Standard", IxItemAccountGroup.item_account_group.etype.TYPE_STANDARD);
        d.group(2, "VIP", IxItemAccountGroup.item_account_group.etype.TYPE_VIP);
        d.user(3011, "demo", "demo@mailhost.test", "13800000001", "demo123");
        d.account(5011, 3011, 1, 10000);
        d.account(5012, 3011, 2, 50000);
        d.user(3012, "alice", "alice@mailhost.test", "13800000002", "alice123");
        d.account(5021, 3012, 1, 2000);

        String[] cataNames = {"Forex", "Metals", "Indices"};
        for (int i = 0; i < cataNames.length; i++) {
            long id = i + 1;
            d.catas.put(id, IxItemSymbolCata.item_symbol_cata.newBuilder().setId(id).setUuid(d.nextUuid()).setUutime(CREATED)
                    .setName(cataNames[i]).setSequence(id).setMarketid(i + 1).build());
            for (long groupId : d.groups.keySet()) {
                long rowId = groupId * 100 + id;
                d.groupCatas.put(rowId, IxItemAccountGroupSymbolCata.item_account_group_symbol_cata.newBuilder().setId(rowId)
                        .setUuid(d.nextUuid()).setUutime(CREATED).setAccountGroupid(groupId).setSymbolCataid(id)
                        .setType(IxItemAccountGroupSymbolCata.item_account_group_symbol_cata.etype.symbol_cata).build());
            }
        }
        d.scheduleCatas.put(1L, IxItemScheduleCata.item_schedule_cata.newBuilder().setId(1).setUuid(d.nextUuid())
                .setUutime(CREATED).setName("All week").build());
        for (int day = 0; day < 7; day++) {
            d.schedules.put(101L + day, IxItemSchedule.item_schedule.newBuilder().setId(101 + day).setUuid(d.nextUuid())
                    .setUutime(CREATED).setScheduleCataid(1).setDayOfWeek(day).setStartTime(0).setEndTime(1440)
                    .setEnable(1).build());
        }
        d.holidayCatas.put(1L, IxItemHolidayCata.item_holiday_cata.newBuilder().setId(1).setUuid(d.nextUuid())
                .setUutime(CREATED).setName("Exchange holidays").build());
        d.holiday(201, "New Year", 1577836800L);
        d.holiday(202, "Christmas", 1608854400L);
        int[][] margins = {{0, 10, 1}, {10, 100, 2}, {100, 100000, 5}};
        for (int i = 0; i < margins.length; i++) {
            d.marginSets.put(301L + i, IxItemSymbolMarginSet.item_symbol_margin_set.newBuilder().setId(301 + i)
                    .setUuid(d.nextUuid()).setUutime(CREATED).setMarginType(1).setRangeLeft(margins[i][0])
                    .setRangeRight(margins[i][1]).setPercent(margins[i][2]).build());
        }
        for (Object[] s : SYMBOLS) {
            long id = (Long) s[0];
            String name = (String) s[6];
            d.symbols.put(id, IxItemSymbol.item_symbol.newBuilder().setId(id).setUuid(d.nextUuid()).setUutime(CREATED)
                    .setName(name).setDisplayName(name).setSymbolCataid((Long) s[1]).setScheduleCataid(1)
                    .setHolidayCataid(1).setSequence(id).setEnable(true).setTradable(1).setDigits((Integer) s[2])
                    .setContractSize((Integer) s[4]).setPipsRatio(1).setStopLevel(10).setMaxstopLevel(100000)
                    .setVolumesMin(0.01).setVolumesMax(100).setVolumesStep(0.01).setPositionVolumesMax(500)
                    .setSpread((Integer) s[5]).setMarginType(1).setBaseCurrency(name.substring(0, 3))
                    .setProfitCurrency("USD").setCreateTime(CREATED).build());
            d.contractSizes.put(id, (Integer) s[4]);
        }
        for (long symbolId : new long[]{10001, 20001, 30001}) {
            long id = 400 + symbolId % 100 + symbolId / 10000 * 10;
            d.hots.put(id, IxItemSymbolHot.item_symbol_hot.newBuilder().setId(id).setUuid(d.nextUuid())
                    .setUutime(CREATED).setCompanyid(COMPANY_ID).setSymbolid(symbolId).build());
        }
        d.sub(5011, 10001, CREATED);
        d.sub(5011, 20001, CREATED);
        d.sub(5012, 10002, CREATED);
        d.balances.put(601L, IxItemAccountBalance.item_account_balance.newBuilder().setId(601).setUuid(d.nextUuid())
                .setAccountid(5011).setType(1).setStatus(1).setAmount(10000).setProposalNo("D5011001")
                .setPno("D5011001").setCreatetime(CREATED).setComment("first deposit").build());
        return d;
    }

    void group(long id, String name, IxItemAccountGroup.item_account_group.etype type) {
        groups.put(id, IxItemAccountGroup.item_account_group.newBuilder().setId(id).setUuid(nextUuid()).setUutime(CREATED)
                .setCompanyid(COMPANY_ID).setCompany("IX").setName(name).setType(type).setCurrency("USD")
                .setMarginCallLevel(100).setStopOutLevel(50).setOrderMax(200).setVolumesMax(1000).setEnable(true)
                .setCreateTime(CREATED).build());
    }

    void user(long id, String name, String email, String phone, String password) {
        users.put(id, IxItemUser.item_user.newBuilder().setId(id).setUuid(nextUuid()).setUutime(CREATED)
                .setCompanyid(COMPANY_ID).setCompany("IX").setCompanyToken(COMPANY_TOKEN).setCustomerNo(customerNo(id))
                .setName(name).setEmail(email).setPhone(phone).build());
        passwords.put(id, md5(password));
    }

    /** Registers a user, with one Standard account; null when the name, phone or e-mail is taken. */
    public IxItemUser.item_user addUser(IxItemUser.item_user u, String passwordMd5) {
        for (IxItemUser.item_user other : users.values()) {
            if ((!u.getName().isEmpty() && u.getName().equalsIgnoreCase(other.getName()))
                    || (!u.getPhone().isEmpty() && u.getPhone().equals(other.getPhone()))
                    || (u.getEmail().contains("@") && !u.getEmail().startsWith("@") && u.getEmail().equalsIgnoreCase(other.getEmail()))) {
                return null;
            }
        }
        long id = nextId();
        IxItemUser.item_user user = u.toBuilder().clearPwdMaster().clearPwdPhone().setId(id).setUuid(nextUuid())
                .setUutime(PricePath.now()).setCompanyid(COMPANY_ID).setCompanyToken(COMPANY_TOKEN)
                .setCustomerNo(customerNo(id)).build();
        users.put(id, user);
        passwords.put(id, passwordMd5.toLowerCase());
        account(nextId(), id, 1, 0);
        return user;
    }

    /** The customer number of a user (the back office's customer, a number as the app parses it). */
    static String customerNo(long userId) {
        return String.valueOf(800000 + userId);
    }

    public Iterable<IxItemUser.item_user> users() {
        return users.values();
    }

    public boolean passwordIs(long userId, String passwordMd5) {
        return passwordMd5 != null && passwordMd5.equalsIgnoreCase(passwords.get(userId));
    }

    public void setPassword(long userId, String passwordMd5) {
        passwords.put(userId, passwordMd5.toLowerCase());
    }

    /** A password changed or reset at the back office: the user's open sessions are kicked out, as a password changed elsewhere. */
    public void changePassword(long userId, String passwordMd5) {
        setPassword(userId, passwordMd5);
        kickOut.accept(userId);
    }

    public List<IxItemAccount.item_account> accountsOf(long userId) {
        List<IxItemAccount.item_account> list = new ArrayList<>();
        for (IxItemAccount.item_account a : accounts.values()) {
            if (a.getUserid() == userId) list.add(a);
        }
        return list;
    }

    public IxItemAccount.item_account account(long id) {
        return accounts.get(id);
    }

    public String currency(IxItemAccount.item_account account) {
        return groups.get(account.getAccountGroupid()).getCurrency();
    }

    public Iterable<IxItemDeal.item_deal> deals() {
        return deals.values();
    }

    public IxItemPosition.item_position position(long id) {
        return positions.get(id);
    }

    public String symbolName(long id) {
        return symbols.containsKey(id) ? symbols.get(id).getName() : "";
    }

    public int contractSize(long symbolId) {
        return contractSizes.get(symbolId);
    }

    public IxItemAccount.item_account account(long id, long userId, long groupId, double balance) {
        IxItemAccount.item_account account = IxItemAccount.item_account.newBuilder().setId(id).setUuid(nextUuid())
                .setUutime(CREATED).setUserid(userId).setAccountGroupid(groupId).setType(1).setEnable(1)
                .setBalance(balance).setEquity(balance).setFreeMargin(balance).setAccountNo(String.valueOf(id))
                .setActiveTime(CREATED).setCompanyToken(COMPANY_TOKEN).build();
        accounts.put(id, account);
        return account;
    }

    /** A deposit the back office took: its proposal, waiting (status 3), as the balance query (8914) finds it. */
    public void addDeposit(long accountId, String pno, double amount) {
        long id = nextId();
        balances.put(id, IxItemAccountBalance.item_account_balance.newBuilder().setId(id).setUuid(nextUuid())
                .setAccountid(accountId).setType(1).setStatus(3).setAmount(amount).setProposalNo(pno).setPno(pno)
                .setCreatetime(PricePath.now()).build());
    }

    IxItemSymbolSub.item_symbol_sub sub(long accountId, long symbolId, long time) {
        long id = nextId();
        IxItemSymbolSub.item_symbol_sub sub = IxItemSymbolSub.item_symbol_sub.newBuilder().setId(id).setUuid(nextUuid())
                .setUutime(time).setAccountid(accountId).setSymbolid(symbolId).build();
        subs.put(id, sub);
        return sub;
    }

    private void holiday(long id, String name, long from) {
        holidays.put(id, IxItemHoliday.item_holiday.newBuilder().setId(id).setUuid(nextUuid()).setUutime(CREATED)
                .setHolidayCataid(1).setName(name).setDescription(name).setFromTime(from).setTotime(from + 86400)
                .setEnable(true).setTradable(false).build());
    }
}
