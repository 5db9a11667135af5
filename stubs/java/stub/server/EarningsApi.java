package stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Endpoints of the earnings and team jobs: usable gold and withdrawal (one a day, at
 * least {@link #MIN_WITHDRAW}, not above the balance, to the bound card), the month's income by
 * category, withdrawal history, income and reward details, member achievements, the team by level
 * and month, a member's record with reminders and notes. Incomes, withdrawals, achievements and
 * members are kept per agent (by phone); every answer is computed from them for the asked month
 * (memberAchievements' fyc: the month before it).
 */
public final class EarningsApi {
    public static final double MIN_WITHDRAW = 100;
    /** Labels of the team levels (index = level of agentArrs), then the total row. */
    public static final String[] LEVELS = {"一级成员", "二级成员"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<StubServer, EarningsApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** One income: insuranceType 1 life, 2 car, 3 non-car, 0 reward (with profitType, remark, saleman). */
    public static class Income {
        public LocalDate date;
        public String insuranceType;
        public double income;
        public String name;
        public String licenseNo;
        public String policyNo;
        public String profitType;
        public String remark;
        public String saleman;
        /** The month's financial cost this income carries. */
        public double tax;
    }

    /** A team member: level 0 direct, 1 recruited by a direct member (recommender). */
    public static class Member {
        public String salemanID;
        public String agentName;
        public String headImageUrl = "";
        public int level;
        public String recommender;
        public YearMonth joined;
        /** Remark name and target FYC the leader set ("0": none). */
        public String name = "";
        public String targetFYC = "0";
        public String certification = "false";
        /** FYC, standard and received premium by month. */
        public final Map<YearMonth, int[]> months = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> mutuals = Collections.synchronizedList(new ArrayList<>());

        int[] in(YearMonth m) {
            return months.getOrDefault(m, new int[3]);
        }
    }

    public final Map<String, List<Income>> incomes = new ConcurrentHashMap<>();
    /** Withdrawals by phone, each {createDate, amount, remark}, newest last. */
    public final Map<String, List<Map<String, Object>>> withdrawals = new ConcurrentHashMap<>();
    /** Gold not yet settled, by phone. */
    public final Map<String, Double> frozen = new ConcurrentHashMap<>();
    /** Achievements by phone, each {saleman, name, createDate, fyc, commission, profitType}. */
    public final Map<String, List<Map<String, Object>>> achievements = new ConcurrentHashMap<>();
    public final Map<String, List<Member>> teams = new ConcurrentHashMap<>();

    private EarningsApi() {
    }

    public static EarningsApi of(StubServer s) {
        return BY_SERVER.get(s);
    }

    public Income addIncome(String phone, LocalDate date, String insuranceType, double amount, String name, String policyNo) {
        Income i = new Income();
        i.date = date;
        i.insuranceType = insuranceType;
        i.income = amount;
        i.name = name;
        i.policyNo = policyNo;
        list(incomes, phone).add(i);
        return i;
    }

    /** The income of phone in month m (monthIncome of /income). */
    double monthIncome(String phone, YearMonth m) {
        double month = 0;
        for (Income i : list(incomes, phone)) {
            if (YearMonth.from(i.date).equals(m)) month += i.income;
        }
        return month;
    }

    public Map<String, Object> addAchievement(String phone, LocalDate date, String saleman, String name, double fyc, double commission, String profitType) {
        Map<String, Object> a = StubServer.map("saleman", saleman, "name", name, "createDate", date.format(DAY),
                "fyc", fyc, "commission", commission, "profitType", profitType);
        list(achievements, phone).add(a);
        return a;
    }

    public Member addMember(String phone, String salemanID, String agentName, int level, String recommender, YearMonth joined) {
        Member m = new Member();
        m.salemanID = salemanID;
        m.agentName = agentName;
        m.level = level;
        m.recommender = recommender;
        m.joined = joined;
        list(teams, phone).add(m);
        return m;
    }

    static void register(StubServer s) {
        EarningsApi e = new EarningsApi();
        BY_SERVER.put(s, e);
        String my = "main.service.example/api/my/";

        // 可用金币、冻结金币、今日已提现次数
        s.routeSignedIn(my + "usableIncome", (req, user) -> StubServer.map("currentGold", user.gold,
                "settleGold", e.frozen.getOrDefault(user.mobile, 0.0), "withdrawNum", String.valueOf(e.today(user))));

        // 提现：每天一次，不少于100，不超过可用金币，须已绑卡
        s.routeSignedIn(my + "withdraw", (req, user) -> {
            double amount;
            try {
                amount = Double.parseDouble(String.valueOf(req.param("amount")));
            } catch (NumberFormatException ex) {
                return StubServer.reply("001", "提现金额有误", null);
            }
            if (e.today(user) >= 1) return StubServer.reply("001", "一天只能提现一次", null);
            if (amount < MIN_WITHDRAW) return StubServer.reply("001", "提现金额不能少于100", null);
            if (amount > user.gold) return StubServer.reply("001", "可用金币不足", null);
            if (user.bankInfo == null || !"true".equals(user.abcuthentication)) return StubServer.reply("001", "请先绑定银行卡", null);
            String account = String.valueOf(req.param("account"));
            // Only the stored gold is lowered and a row is logged; no transfer to the card
            // follows, although the answer tells the app the money arrives in one to three working
            // days.
            user.gold = Math.round((user.gold - amount) * 100) / 100.0;
            list(e.withdrawals, user.mobile).add(StubServer.map("createDate", LocalDateTime.now().format(TIME), "amount", amount,
                    "remark", "提现至" + req.param("payee") + "尾号" + account.substring(Math.max(0, account.length() - 4))));
            return StubServer.map("message", "提现申请已提交，预计1-3个工作日到账");
        });

        // 当月收入：按险种分类，累计收益与累计提现
        s.routeSignedIn(my + "income", (req, user) -> {
            YearMonth m = month(req.param("goDate"));
            List<Income> all = list(e.incomes, user.mobile);
            double total = 0, month = 0, tax = 0;
            double[] byType = new double[4];
            for (Income i : all) {
                total += i.income;
                if (YearMonth.from(i.date).equals(m)) {
                    month += i.income;
                    tax += i.tax;
                    byType[Integer.parseInt(i.insuranceType)] += i.income;
                }
            }
            return StubServer.map("totalIncome", total, "withdraw", sum(list(e.withdrawals, user.mobile), x -> true),
                    "monthIncome", month, "monthTax", tax, "estate", byType[2], "life", byType[1], "nocar", byType[3], "nominate", byType[0]);
        });

        // 提现明细
        s.routeSignedIn(my + "cashDetail", (req, user) -> {
            YearMonth m = month(req.param("goDate"));
            List<Map<String, Object>> all = list(e.withdrawals, user.mobile);
            Predicate<Map<String, Object>> in = x -> YearMonth.parse(String.valueOf(x.get("createDate")).substring(0, 7)).equals(m);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : all) if (in.test(w)) rows.add(0, w);
            return StubServer.map("total", sum(all, x -> true), "monTotal", sum(all, in), "list", rows);
        });

        // 某险种（或奖励"0"）当月收益明细
        s.routeSignedIn(my + "incomeDetail", (req, user) -> {
            YearMonth m = month(req.param("goDate"));
            String type = req.param("insuranceType");
            List<Map<String, Object>> rows = new ArrayList<>();
            double total = 0;
            for (Income i : list(e.incomes, user.mobile)) {
                if (YearMonth.from(i.date).equals(m) && i.insuranceType.equals(type)) {
                    total += i.income;
                    rows.add(StubServer.map("name", i.name, "createDate", i.date.format(DAY), "income", i.income, "licenseNo", i.licenseNo,
                            "policyNo", i.policyNo, "insuranceType", i.insuranceType, "profitType", i.profitType, "remark", i.remark, "saleman", i.saleman));
                }
            }
            return StubServer.map("totalIncome", total, "list", rows);
        });

        // 成员业绩：按奖励类型或按成员；fyc 为上月FYC
        s.routeSignedIn(my + "memberAchievements", (req, user) -> {
            YearMonth m = month(req.param("goDate"));
            String profitType = req.param("profitType");
            String saleman = req.param("saleman");
            List<Map<String, Object>> rows = new ArrayList<>();
            double commission = 0, fyc = 0;
            for (Map<String, Object> a : list(e.achievements, user.mobile)) {
                YearMonth at = YearMonth.parse(String.valueOf(a.get("createDate")).substring(0, 7));
                if ((profitType == null || profitType.equals(a.get("profitType"))) && (saleman == null || saleman.equals(a.get("saleman")))) {
                    if (at.equals(m)) {
                        rows.add(a);
                        commission += (Double) a.get("commission");
                    }
                    if (at.equals(m.minusMonths(1))) fyc += (Double) a.get("fyc");
                }
            }
            return StubServer.map("totalCommission", commission, "fyc", fyc, "details", rows);
        });

        // 我的团队：各层级与近6个月
        s.routeSignedIn(my + "team", (req, user) -> {
            YearMonth m = month(req.param("goDate"));
            List<Member> team = list(e.teams, user.mobile);
            List<Object> elist = new ArrayList<>();
            List<List<String>> agentArrs = new ArrayList<>();
            int[] all = new int[6];
            for (int level = 0; level <= LEVELS.length; level++) {
                int[] t = new int[6]; // 人数 有效 FYC 标保 实收 新人
                List<String> ids = new ArrayList<>();
                for (Member x : team) {
                    if ((level == LEVELS.length || x.level == level) && !x.joined.isAfter(m)) {
                        int[] v = x.in(m);
                        ids.add(x.salemanID);
                        add(t, 1, v[0] > 0 ? 1 : 0, v[0], v[1], v[2], x.joined.equals(m) ? 1 : 0);
                    }
                }
                if (level < LEVELS.length) agentArrs.add(ids);
                elist.add(StubServer.map("level", level < LEVELS.length ? LEVELS[level] : "总计", "effective", String.valueOf(t[1]),
                        "effort", String.valueOf(t[0]), "fyc", String.valueOf(t[2]), "benchPremium", String.valueOf(t[3]),
                        "receivePremium", String.valueOf(t[4]), "hasNew", t[5] > 0, "newNum", t[5]));
            }
            List<Object> tlist = new ArrayList<>();
            for (int k = 5; k >= 0; k--) {
                YearMonth p = m.minusMonths(k);
                int[] t = new int[4]; // 直属 全部 直属FYC 全部FYC
                int bench = 0, effective = 0;
                for (Member x : team) {
                    if (x.joined.isAfter(p)) continue;
                    int[] v = x.in(p);
                    add(t, x.level == 0 ? 1 : 0, 1, x.level == 0 ? v[0] : 0, v[0]);
                    bench += v[1];
                    effective += v[0] > 0 ? 1 : 0;
                }
                tlist.add(StubServer.map("month", p.getMonthValue() + "月", "direct", String.valueOf(t[0]), "underJuris", String.valueOf(t[1]),
                        "directFyc", String.valueOf(t[2]), "underJurisFyc", String.valueOf(t[3]), "totalNumberT", String.valueOf(effective),
                        "benchPremium", String.valueOf(bench)));
            }
            boolean self = false;
            for (Income i : list(e.incomes, user.mobile)) {
                self |= YearMonth.from(i.date).equals(m) && !"0".equals(i.insuranceType) && i.income > 0;
            }
            return StubServer.map("selfFyc", self, "selfFlag", self, "elist", elist, "tlist", tlist, "agentArrs", agentArrs);
        });

        // 某层级成员（agentArr给出时按它，否则按层级）
        s.routeSignedIn(my + "teamDetail/v2", (req, user) -> {
            YearMonth m = month(req.param("createdAt"));
            int level = Integer.parseInt(String.valueOf(req.param("level")));
            String arr = req.param("agentArr");
            List<Object> rows = new ArrayList<>();
            for (Member x : list(e.teams, user.mobile)) {
                if (x.joined.isAfter(m) || (arr != null ? !arr.contains("\"" + x.salemanID + "\"") : x.level != level)) continue;
                int[] v = x.in(m);
                rows.add(StubServer.map("agentName", x.agentName, "headImageUrl", x.headImageUrl, "fyc", String.valueOf(v[0]),
                        "benchPremium", String.valueOf(v[1]), "receivePremium", String.valueOf(v[2]), "isNew", x.joined.equals(m), "effectFlag", v[0] > 0));
            }
            return StubServer.map("title", (level < LEVELS.length ? LEVELS[level] : "团队成员") + "（" + rows.size() + "人）", "data", rows);
        });

        // 直属成员及其推荐的成员
        s.routeSignedIn(my + "secondTeamDetail", (req, user) -> {
            YearMonth m = month(req.param("goDate"));
            List<Member> team = list(e.teams, user.mobile);
            List<Object> rows = new ArrayList<>();
            for (Member d : team) {
                if (d.level != 0 || d.joined.isAfter(m)) continue;
                rows.add(e.row(d, m, 1));
                for (Member x : team) {
                    if (x.level == 1 && d.salemanID.equals(x.recommender) && !x.joined.isAfter(m)) rows.add(e.row(x, m, 2));
                }
            }
            return StubServer.map("details", rows);
        });

        // 直属成员业绩
        s.routeSignedIn(my + "nvTeamDetail", (req, user) -> {
            YearMonth m = month(req.param("goDate"));
            List<Object> rows = new ArrayList<>();
            for (Member x : list(e.teams, user.mobile)) {
                if (x.level == 0 && !x.joined.isAfter(m)) {
                    rows.add(StubServer.map("name", x.agentName, "salemanID", x.salemanID, "levelNum", 1,
                            "profit", sum(list(e.achievements, user.mobile), a -> x.salemanID.equals(a.get("saleman"))
                                    && String.valueOf(a.get("createDate")).startsWith(m.toString()), "commission")));
                }
            }
            return StubServer.map("details", rows);
        });

        // 成员档案、提醒、备注名与目标FYC
        s.routeSignedIn(my + "teamDetail/*", (req, user) -> {
            Member x = e.member(user, req.segment(3));
            return x == null ? StubServer.reply("001", "该成员不在您的团队中", null) : StubServer.map("name", x.name,
                    "certification", x.certification, "targetFYC", x.targetFYC, "mutuals", x.mutuals);
        });
        s.routeSignedIn(my + "remind", (req, user) -> {
            Member x = e.member(user, req.param("saleman"));
            if (x == null) return StubServer.reply("001", "该成员不在您的团队中", null);
            String type = req.param("type");
            if (!"1".equals(type) && !"2".equals(type)) return StubServer.reply("001", "提醒类型有误", null);
            e.note(x, "1".equals(type) ? "提醒TA完成实名认证" : "提醒TA更换头像");
            return null;
        });
        s.routeSignedIn(my + "smsRemind", (req, user) -> {
            Member x = e.member(user, req.param("mobile"));
            if (x == null) return StubServer.reply("001", "该成员不在您的团队中", null);
            e.note(x, "短信提醒TA开单");
            return null;
        });
        s.routeSignedIn(my + "user/*", (req, user) -> {
            Member x = e.member(user, req.segment(3));
            if (x == null) return StubServer.reply("001", "该成员不在您的团队中", null);
            String name = req.param("name");
            String fyc = req.param("targetFYC");
            if (fyc != null && !fyc.matches("\\d+(\\.\\d+)?")) return StubServer.reply("001", "目标FYC须为数字", null);
            if (name != null) x.name = name;
            if (fyc != null) x.targetFYC = fyc;
            return null;
        });
    }

    private Map<String, Object> row(Member x, YearMonth m, int levelNum) {
        int[] v = x.in(m);
        return StubServer.map("name", x.agentName, "salemanID", x.salemanID, "levelNum", levelNum, "fyc", String.valueOf(v[0]),
                "benchPremium", String.valueOf(v[1]), "isNew", x.joined.equals(m), "effectFlag", v[0] > 0);
    }

    private Member member(User user, String saleman) {
        for (Member x : list(teams, user.mobile)) {
            if (x.salemanID.equals(saleman)) return x;
        }
        return null;
    }

    private void note(Member x, String content) {
        x.mutuals.add(0, StubServer.map("content", content, "createTime", LocalDateTime.now().format(TIME)));
    }

    private int today(User user) {
        String day = LocalDate.now().format(DAY);
        int n = 0;
        for (Map<String, Object> w : list(withdrawals, user.mobile)) {
            if (String.valueOf(w.get("createDate")).startsWith(day)) n++;
        }
        return n;
    }

    /** "2026-3" or "2026-03"; none: this month. */
    private static YearMonth month(String goDate) {
        if (goDate == null || !goDate.contains("-")) return YearMonth.now();
        String[] p = goDate.split("-");
        return YearMonth.of(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()));
    }

    private static double sum(List<Map<String, Object>> rows, Predicate<Map<String, Object>> which) {
        return sum(rows, which, "amount");
    }

    private static double sum(List<Map<String, Object>> rows, Predicate<Map<String, Object>> which, String field) {
        double total = 0;
        synchronized (rows) {
            for (Map<String, Object> r : rows) if (which.test(r)) total += ((Number) r.get(field)).doubleValue();
        }
        return total;
    }

    private static void add(int[] t, int... v) {
        for (int i = 0; i < v.length; i++) t[i] += v[i];
    }

    private static <T> List<T> list(Map<String, List<T>> by, String phone) {
        return by.computeIfAbsent(phone, p -> Collections.synchronizedList(new ArrayList<>()));
    }
}
