package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the clients, plan books and notifications jobs: customers, save/update
 * customer and contact records, export by e-mail, life plan list and delete, message list, read
 * one, read all.
 */
public final class ClientsApi {
    private static final Map<StubServer, ClientsApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String MAIN = "main.service.example";
    private static final String MESSAGE = "message.service.example";

    /** Customers by phone, each as the app reads it (ResponseCustomersBean ListBean). */
    public final Map<String, List<Map<String, Object>>> customers = new ConcurrentHashMap<>();
    /** Plan books by phone (ResponseMyPlanBookBean ListBean). */
    public final Map<String, List<Map<String, Object>>> plans = new ConcurrentHashMap<>();
    /** Customer lists exported, oldest first: {email, customers (the agent's customers sent there)}. */
    public final List<Map<String, Object>> exports = Collections.synchronizedList(new ArrayList<>());
    /** Jump links of messages by message id ({text, to, url}). */
    public final Map<String, Map<String, Object>> jumps = new ConcurrentHashMap<>();

    private ClientsApi() {
    }

    /** The clients state of a running stand-in. */
    public static ClientsApi of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** A customer of phone, as a save would store it. */
    public Map<String, Object> addCustomer(StubServer s, String phone, String name, String mobile) {
        Map<String, Object> c = StubServer.map("id", s.newId(), "partyName", name, "mobile", mobile,
                "identifyNumber", "", "birthday", "1980-01-01", "intention", "", "analysis", "", "industry", "",
                "address", "", "hobbies", "", "newIntention", "", "newTouchTime", "", "touchCord", new ArrayList<>());
        list(customers, phone).add(c);
        return c;
    }

    /** A plan book of phone. */
    public Map<String, Object> addPlan(StubServer s, String phone, String name, String providerCode) {
        Map<String, Object> p = StubServer.map("id", s.newId(), "name", name, "productAbbr", name,
                "productCode", "P" + s.newId(), "providerCode", providerCode, "inputDate", now("yyyy-MM-dd"),
                "premium", 1000.0, "readCount", "0");
        list(plans, phone).add(p);
        return p;
    }

    static void register(StubServer s) {
        ClientsApi a = new ClientsApi();
        BY_SERVER.put(s, a);

        // 客户列表：按姓名或手机号搜索，分页
        s.routeSignedIn(MAIN + "/api/client/customers", (req, user) -> {
            String query = req.param("query") == null ? "" : req.param("query");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : a.list(a.customers, user.mobile)) {
                if (String.valueOf(c.get("partyName")).contains(query) || String.valueOf(c.get("mobile")).contains(query)) {
                    found.add(c);
                }
            }
            return StubServer.map("list", page(found, req.param("page"), req.param("number")));
        });

        // 添加客户
        s.routeSignedIn(MAIN + "/api/client/saveCustomer", (req, user) -> {
            JsonObject d = data(req);
            if (str(d, "partyName").isEmpty() || str(d, "mobile").isEmpty()) {
                return StubServer.reply("001", "客户姓名和手机号不能为空", null);
            }
            Map<String, Object> c = a.addCustomer(s, user.mobile, str(d, "partyName"), str(d, "mobile"));
            fill(c, d);
            return StubServer.map("id", c.get("id"));
        });

        // 修改客户，或带 touchCord 时添加一条联系记录
        s.routeSignedIn(MAIN + "/api/client/updateCustomer", (req, user) -> {
            JsonObject d = data(req);
            Map<String, Object> c = null;
            for (Map<String, Object> each : a.list(a.customers, user.mobile)) {
                if (each.get("id").equals(str(d, "id"))) {
                    c = each;
                }
            }
            if (c == null) {
                return StubServer.reply("001", "客户不存在", null);
            }
            if (d.has("touchCord")) {
                JsonObject t = d.getAsJsonObject("touchCord");
                String time = now("yyyy-MM-dd HH:mm");
                @SuppressWarnings("unchecked")
                List<Object> cords = (List<Object>) c.get("touchCord");
                cords.add(0, StubServer.map("intention", str(t, "intention"), "remark", str(t, "remark"), "createTime", time));
                c.put("newIntention", str(t, "intention"));
                c.put("newTouchTime", time);
            } else {
                fill(c, d);
            }
            return StubServer.map("id", c.get("id"));
        });

        // 导出客户：没有邮箱时 dealFlag 100 要求先设置邮箱，否则发到邮箱
        s.routeSignedIn(MAIN + "/api/client/exportCustom", (req, user) -> {
            if (user.email == null || user.email.isEmpty()) {
                return StubServer.map("dealFlag", "100", "dealMassage", "请先设置邮箱");
            }
            // Nothing is mailed here: the stub only appends the agent's customers to exports and
            // records the address, although the answer tells the app the data was sent to that
            // address.
            a.exports.add(StubServer.map("email", user.email, "customers", new ArrayList<>(a.list(a.customers, user.mobile))));
            return StubServer.map("dealFlag", "200", "dealMassage", "客户资料已发送至" + user.email);
        });

        // 计划书列表与删除
        s.routeSignedIn(MAIN + "/api/product/lifePlan/list", (req, user) ->
                StubServer.map("list", page(a.list(a.plans, user.mobile), req.param("page"), req.param("number"))));
        s.routeSignedIn(MAIN + "/api/product/lifePlan/delete", (req, user) -> {
            String id = req.param("planId");
            boolean removed = a.list(a.plans, user.mobile).removeIf(p -> p.get("id").equals(id));
            return removed ? StubServer.map("message", "删除成功") : StubServer.reply("001", "计划书不存在", null);
        });

        // 消息列表：activity 活动消息；system 带 isAll 为系统公告，否则为个人通知；isRead 按用户
        s.routeSignedIn(MESSAGE + "/api/appmessage/all/list", (req, user) -> {
            String type = req.param("msgType");
            boolean all = "true".equals(req.param("isAll"));
            List<Object> found = new ArrayList<>();
            synchronized (s.messages) {
                for (int i = s.messages.size() - 1; i >= 0; i--) {
                    Message m = s.messages.get(i);
                    boolean activity = "活动消息".equals(m.msgType);
                    boolean notice = "系统公告".equals(m.msgType);
                    if (m.isFor(user) && ("activity".equals(type) ? activity : all ? notice : !activity && !notice)) {
                        JsonObject o = StubServer.GSON.toJsonTree(m).getAsJsonObject();
                        o.addProperty("isRead", user.readMessages.contains(m._id));
                        if (a.jumps.containsKey(m._id)) {
                            o.add("appJump", StubServer.GSON.toJsonTree(a.jumps.get(m._id)));
                        }
                        found.add(o);
                    }
                }
            }
            return StubServer.map("appMessages", page(found, req.param("page"), req.param("limit")));
        });
        s.routeSignedIn(MESSAGE + "/api/appmessage/read/all", (req, user) -> {
            synchronized (s.messages) {
                for (Message m : s.messages) {
                    if (m.isFor(user)) {
                        user.readMessages.add(m._id);
                    }
                }
            }
            return StubServer.map("message", "全部已读");
        });
        s.routeSignedIn(MESSAGE + "/api/appmessage/*/read", (req, user) -> {
            user.readMessages.add(req.segment(2));
            return null;
        });
    }

    private List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> byPhone, String phone) {
        return byPhone.computeIfAbsent(phone, p -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Page p (from 1) of n rows. */
    private static <T> List<T> page(List<T> rows, String p, String n) {
        int size = n == null ? 10 : Integer.parseInt(n);
        int from = Math.min(rows.size(), ((p == null ? 1 : Integer.parseInt(p)) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Copies the customer fields given in d. */
    private static void fill(Map<String, Object> c, JsonObject d) {
        for (String k : new String[]{"partyName", "mobile", "identifyNumber", "birthday", "intention", "analysis",
                "industry", "address", "hobbies"}) {
            if (d.has(k)) c.put(k, str(d, k));
        }
        if (d.has("carInfo")) c.put("carInfo", StubServer.GSON.fromJson(d.get("carInfo"), Map.class));
    }

    private static JsonObject data(StubServer.Req req) {
        return req.json != null && req.json.has("data") ? req.json.getAsJsonObject("data") : new JsonObject();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
