/*
 * Registers signed-in routes on a StubServer for quote lists, proposals, underwriting, order
 * confirmation, order listing, delivery tracking, payment start and commission. It works on two
 * stores: the server's shared proposals map and an orders list kept for each server. The instance
 * is created and stored by server in a weak, synchronized map, so register must run before of
 * returns anything but null. The private order method builds each order from a proposal with
 * payFlag "0". setPaid sets payFlag to "1", writes policy numbers into the order and its proposal,
 * and starts delivery at status 1. signFor completes delivery only from status 3. Both listings
 * return newest first, ten rows per page by default.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static stub.server.StubServer.data;
import static stub.server.StubServer.num;
import static stub.server.StubServer.obj;
import static stub.server.StubServer.str;

/**
 * Endpoints of the order, payment and quote-list jobs: quoteList, delProposal,
 * anewQuote, proposal (by id or proposalNo), policy, underwriting, insureConfirm, quotationConfirm,
 * orders, delOrder, dispatchDetail, reminder, signFor, pay/start, order/new, issuecharm, sharecharm.
 * Proposals (the server's one store, which the quote area fills) and orders are kept in memory per
 * stand-in; they enter by the app's own steps or by {@link #seedProposal} / {@link #seedOrder}, as
 * earlier quotes and purchases would have left them. It takes no payment: an order is paid only by
 * {@link #setPaid}.
 */
public final class OrderApi {
    private static final Map<StubServer, OrderApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Underwriting photo items as the list sends them (underwriteItem 0..7). */
    private static final String[] UW_ITEMS = {"投保人身份证正面", "投保人身份证反面", "被保人身份证正面", "被保人身份证反面",
            "行驶证", "理赔记录", "车辆查勘照片", "其他照片"};

    private final StubServer s;
    /** Orders, newest last, in the order list's shape plus owner and delivery track. */
    final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());

    private OrderApi(StubServer s) {
        this.s = s;
    }

    /** The order stand-in of a running server. */
    public static OrderApi of(StubServer s) {
        return BY_SERVER.get(s);
    }

    static void register(StubServer s) {
        OrderApi o = new OrderApi(s);
        BY_SERVER.put(s, o);
        String main = "main.service.example";

        // 报价单列表：按车牌或车主搜索，10条一页，新的在前
        s.routeSignedIn(main + "/api/ecar/quoteList", (req, user) -> {
            String query = str(data(req), "query");
            List<Object> list = new ArrayList<>();
            for (JsonObject p : o.sorted(user)) {
                JsonObject car = obj(p, "carInfo");
                if (query.isEmpty() || str(car, "licenseNo").contains(query.toUpperCase()) || str(car, "carOwner").contains(query)) {
                    list.add(listItem(p));
                }
            }
            return StubServer.map("list", page(list, data(req)));
        });

        s.routeSignedIn(main + "/api/ecar/delProposal", (req, user) ->
                s.proposals.remove(str(data(req), "id")) == null ? StubServer.reply("001", "报价单不存在", null)
                        : StubServer.map("message", "删除成功"));

        // 重新报价：复制车辆与地区生成新报价单；type 1 来自订单，原订单取消
        s.routeSignedIn(main + "/api/ecar/anewQuote", (req, user) -> {
            JsonObject d = data(req);
            JsonObject old = s.proposals.get(str(d, "proposalId"));
            if (old == null) {
                return StubServer.reply("001", "报价单不存在", null);
            }
            JsonObject p = QuoteApi.newProposal(s, user);
            String id = str(p, "id");
            p.add("mainInfo", copy(old.getAsJsonObject("mainInfo")));
            p.add("carInfo", copy(old.getAsJsonObject("carInfo")));
            if ("1".equals(str(d, "type"))) {
                o.orders.removeIf(x -> str(d, "proposalId").equals(str(x, "proposalID")) && !"1".equals(str(x, "payFlag")));
            }
            return StubServer.map("id", id);
        });

        // 投保单详情：按id或投保单号
        s.routeSignedIn(main + "/api/ecar/proposal", (req, user) -> {
            JsonObject d = data(req);
            JsonObject p = s.proposals.get(str(d, "id"));
            if (p == null && !str(d, "proposalNo").isEmpty()) {
                p = s.proposals.values().stream().filter(x -> str(d, "proposalNo").equals(str(x, "proposalNo"))).findFirst().orElse(null);
            }
            return p == null ? StubServer.reply("001", "投保单不存在", null) : p;
        });

        // 保单详情：按保单号
        s.routeSignedIn(main + "/api/ecar/policy", (req, user) -> {
            JsonObject x = o.find("policyNo", str(data(req), "policyNo"));
            JsonObject p = x == null ? null : s.proposals.get(str(x, "proposalID"));
            return p == null ? StubServer.reply("001", "保单不存在", null) : p;
        });

        // 核保资料：照片地址存到投保单，状态转待核保
        s.routeSignedIn(main + "/api/offline/underwriting", (req, user) -> {
            JsonObject d = data(req);
            JsonObject p = s.proposals.get(str(d, "id"));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            if (d.has("extInfo")) p.add("extInfo", d.get("extInfo"));
            p.addProperty("proposalStatus", 6);
            p.addProperty("handleText", "核保资料已提交，等待核保");
            return null;
        });

        // 确认投保（线上）：记下配送地址，生成待支付订单，返回投保单与支付地址
        s.routeSignedIn(main + "/api/ecar/insureConfirm", (req, user) -> {
            JsonObject d = data(req);
            JsonObject p = s.proposals.get(str(d, "id"));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            p.add("deliveryInfo", d.get("deliveryDto"));
            p.addProperty("proposalStatus", 7);
            JsonObject order = o.order(user, p, "online");
            JsonObject out = copy(p);
            out.addProperty("proposalStatus", "7");
            out.addProperty("payUrl", str(order, "payUrl"));
            return out;
        });

        // 确认投保（线下）：生成待支付订单
        s.routeSignedIn(main + "/api/offline/quotationConfirm", (req, user) -> {
            JsonObject d = data(req);
            JsonObject p = s.proposals.get(str(d, "id"));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            p.add("deliveryInfo", d.get("deliveryDto"));
            JsonObject order = o.order(user, p, "offline");
            return StubServer.map("oid", str(order, "oid"), "orderId", str(order, "id"),
                    "proposalNo", str(p, "proposalNo"), "activityFlag", "1".equals(str(order, "activityFlag")) ? "Y" : "N");
        });

        // 订单列表：payFlag 1 已支付（含已退款），0 待支付
        s.routeSignedIn(main + "/api/ecar/orders", (req, user) -> {
            boolean paid = "1".equals(str(data(req), "payFlag"));
            List<Object> list = new ArrayList<>();
            synchronized (o.orders) {
                for (int i = o.orders.size() - 1; i >= 0; i--) {
                    JsonObject x = o.orders.get(i);
                    String flag = str(x, "payFlag");
                    if (user.userId.equals(str(x, "salemanID")) && paid == (flag.equals("1") || flag.equals("10"))) {
                        list.add(x);
                    }
                }
            }
            return StubServer.map("list", page(list, data(req)));
        });

        s.routeSignedIn(main + "/api/ecar/delOrder", (req, user) -> {
            JsonObject x = o.find("id", str(data(req), "id"));
            if (x == null) {
                return StubServer.reply("001", "订单不存在", null);
            }
            if (!str(x, "payFlag").startsWith("0")) {
                return StubServer.reply("001", "只能删除待支付订单", null);
            }
            o.orders.remove(x);
            return StubServer.map("message", "订单删除成功");
        });

        // 保单配送：状态 1 已出单 2 已寄出 3 配送中 4 已签收
        s.routeSignedIn(main + "/api/ecar/dispatchDetail", (req, user) -> {
            JsonObject x = o.find("policyNo", str(data(req), "policyNo"));
            if (x == null) {
                return StubServer.reply("001", "保单不存在", null);
            }
            return StubServer.map("carOwner", str(x, "appliName"), "policyNo", str(x, "policyNo"),
                    "licenseNo", str(x, "licenseNo"), "startDate", str(x, "startDate"),
                    "sumPremium", x.get("account").getAsDouble(), "status", str(x, "deliveryStatus"), "accepts", x.get("accepts"));
        });
        s.routeSignedIn(main + "/api/my/reminder", (req, user) -> {
            JsonObject x = o.find("policyNo", str(data(req), "policyNo"));
            if (x == null || "4".equals(str(x, "deliveryStatus"))) {
                return StubServer.reply("001", x == null ? "保单不存在" : "保单已签收", null);
            }
            x.addProperty("reminders", x.has("reminders") ? x.get("reminders").getAsInt() + 1 : 1);
            return StubServer.map("message", "已通知配送员尽快配送");
        });
        s.routeSignedIn(main + "/api/my/signFor", (req, user) -> {
            JsonObject x = o.find("policyNo", str(data(req), "policyNo"));
            if (x == null || !"3".equals(str(x, "deliveryStatus"))) {
                return StubServer.reply("001", x == null ? "保单不存在" : "保单尚未送达", null);
            }
            x.addProperty("deliveryStatus", "4");
            x.getAsJsonArray("accepts").add(accept("4", "已签收"));
            return StubServer.map("message", "签收成功");
        });

        // 发起支付：微信给预支付单，支付宝给收银台地址；付款与否只由 setPaid 决定
        s.routeSignedIn("pay.service.example/api/pay/start", (req, user) -> {
            JsonObject x = o.find("oid", str(data(req), "oid"));
            if (x == null) {
                return StubServer.reply("001", "订单不存在", null);
            }
            if ("1".equals(str(x, "payFlag"))) {
                return StubServer.reply("001", "订单已支付", null);
            }
            if ("1".equals(str(data(req), "channel"))) {
                return StubServer.map("url", "https://mapi.alipay.example/gateway.do?out_trade_no=" + str(x, "oid"));
            }
            return StubServer.map("appid", "wx-stand-in", "partnerid", "1900000001", "prepayid", "wx" + str(x, "oid"),
                    "package", "Sign=WXPay", "noncestr", s.newId(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "stand-in");
        });
        s.routeSignedIn("pay.service.example/api/order/new", (req, user) -> {
            JsonObject x = o.find("oid", req.param("oid"));
            return x == null ? StubServer.reply("001", "订单不存在", null) : x;
        });

        // 活动订单的佣金与魅力值，分享后记下
        s.routeSignedIn(main + "/api/my/issuecharm", (req, user) -> {
            JsonObject x = o.find("id", str(data(req), "orderId"));
            if (x == null || !"1".equals(str(x, "payFlag"))) {
                return StubServer.reply("001", x == null ? "订单不存在" : "订单未支付", null);
            }
            double commission = Math.round(x.get("account").getAsDouble() * 15) / 100.0;
            return StubServer.map("commission", String.valueOf(commission), "charmValue", String.valueOf((int) commission),
                    "ranking", "1", "beat", "100%", "title", "我刚刚出了一单" + str(x, "productName"),
                    "content", "获得佣金" + commission + "元，快来一起赚钱吧！");
        });
        s.routeSignedIn(main + "/api/my/sharecharm", (req, user) -> {
            JsonObject x = o.find("id", str(data(req), "orderId"));
            if (x == null) {
                return StubServer.reply("001", "订单不存在", null);
            }
            x.addProperty("shared", true);
            return null;
        });
    }

    // ---- state ----

    /**
     * A car quote as an earlier quote would leave it: status 0 初始 .. 3 已报价, 7 核保通过; model
     * online/offline; checkFlag "1" asks for underwriting photos (items 0 and 4 required).
     */
    public JsonObject seedProposal(User user, String licenseNo, String carOwner, int status, String model, String checkFlag) {
        JsonObject p = QuoteApi.newProposal(s, user);
        String id = str(p, "id");
        p.addProperty("proposalNo", "TDAA" + id);
        p.addProperty("providerCode", "online".equals(model) ? "PICC" : "CPIC");
        p.addProperty("providerName", "online".equals(model) ? "中国人保" : "太平洋保险");
        p.addProperty("model", model);
        p.addProperty("quotationType", "3");
        p.addProperty("proposalStatus", status);
        p.addProperty("checkFlag", checkFlag);
        p.addProperty("handleText", status == 7 ? "核保通过，请尽快支付" : "");
        JsonObject main = obj(p, "mainInfo");
        main.addProperty("provinceName", "北京市");
        main.addProperty("provinceCode", "110000");
        main.addProperty("cityName", "北京市");
        main.addProperty("cityCode", "110100");
        main.addProperty("townName", "东城区");
        main.addProperty("townCode", "110101");
        main.addProperty("proposalNo", "TDAA" + id);
        main.addProperty("remark", "");
        main.addProperty("handleText", str(p, "handleText"));
        JsonObject car = obj(p, "carInfo");
        car.addProperty("licenseNo", licenseNo);
        car.addProperty("carOwner", carOwner);
        car.addProperty("carOwnerIdentifyNumber", "11010519491231002X");
        car.addProperty("usageType", "1");
        car.addProperty("engineNo", "E" + id);
        car.addProperty("frameNo", "LSVAU2180N2" + id);
        car.addProperty("brandName", "大众FV7152");
        car.addProperty("enrollDate", "2015-06-01");
        car.addProperty("transferFlag", "0");
        String start = LocalDate.now().plusDays(1).toString();
        JsonObject bi = new JsonObject();
        JsonArray kinds = new JsonArray();
        kinds.add(kind("A", "机动车损失保险", "0", 100000, QuoteApi.premium("63", 0, false)));
        kinds.add(kind("B", "第三者责任保险", "0", 500000, QuoteApi.premium("68", 500000, false)));
        kinds.add(kind("F", "玻璃单独破碎险", "1", 0, QuoteApi.premium("34", 0, false)));
        double sum = 0;
        for (JsonElement k : kinds) sum += k.getAsJsonObject().get("premium").getAsDouble();
        bi.addProperty("sumPremium", sum);
        bi.addProperty("startDate", start);
        bi.add("kinds", kinds);
        JsonObject ci = new JsonObject();
        ci.addProperty("sumPremium", 950.0);
        ci.addProperty("startDate", start);
        JsonObject tax = new JsonObject();
        tax.addProperty("sumTax", 420.0);
        ci.add("carShipTax", tax);
        JsonObject info = new JsonObject();
        info.add("commercialInsuranceInfo", bi);
        info.add("JQXInfo", ci);
        p.add("insuranceInfo", info);
        JsonObject appli = obj(p, "appliInfo");
        appli.addProperty("asoFlag", "1");
        appli.addProperty("appliName", carOwner);
        JsonObject insured = obj(p, "insuredInfo");
        insured.addProperty("isoFlag", "1");
        insured.addProperty("insuredName", carOwner);
        insured.addProperty("telephone", user.mobile);
        insured.addProperty("identifyNo", str(car, "carOwnerIdentifyNumber"));
        p.add("fee", QuoteApi.fee(p));
        JsonArray items = new JsonArray();
        for (int i = 0; i < UW_ITEMS.length; i++) {
            JsonObject it = new JsonObject();
            it.addProperty("show", i == 0 || i == 4);
            it.addProperty("value", UW_ITEMS[i]);
            it.addProperty("imgCount", i == 6 ? 2 : 1);
            items.add(it);
        }
        p.add("underwriteItem", items);
        return p;
    }

    /**
     * A car order for a proposal, with the delivery address a confirmation records (the car owner's,
     * when the proposal has none); paid ones carry a policy whose delivery is at deliveryStatus 1-4.
     */
    public JsonObject seedOrder(User user, JsonObject proposal, boolean paid, String deliveryStatus) {
        if (!proposal.has("deliveryInfo")) {
            proposal.add("deliveryInfo", StubServer.GSON.toJsonTree(StubServer.map("acceptName", str(obj(proposal, "carInfo"), "carOwner"),
                    "acceptTelephone", user.mobile, "acceptProvince", "110000", "acceptCity", "110100", "acceptTown", "110101",
                    "pctName", "北京市|北京市|东城区", "acceptAddress", "长安街1号")));
        }
        JsonObject x = order(user, proposal, str(proposal, "model"));
        if (paid) {
            setPaid(x);
            x.addProperty("deliveryStatus", deliveryStatus);
            for (int t = 2; t <= Integer.parseInt(deliveryStatus); t++) {
                x.getAsJsonArray("accepts").add(accept(String.valueOf(t), t == 2 ? "保单已寄出" : t == 3 ? "配送中" : "已签收"));
            }
        }
        return x;
    }

    /** Marks an order paid, as the payment's notice would: the policy is issued and its delivery starts. */
    public void setPaid(JsonObject order) {
        order.addProperty("payFlag", "1");
        order.addProperty("payType", "1");
        order.addProperty("policyNo", "PDAA" + str(order, "id"));
        order.addProperty("deliveryStatus", "1");
        JsonArray accepts = new JsonArray();
        accepts.add(accept("1", "保单已出单"));
        order.add("accepts", accepts);
        JsonObject p = s.proposals.get(str(order, "proposalID"));
        if (p != null) {
            JsonObject info = obj(p, "insuranceInfo");
            obj(info, "JQXInfo").addProperty("forcePolicyNo", "PDZA" + str(order, "id"));
            obj(info, "commercialInsuranceInfo").addProperty("busPolicyNo", "PDAA" + str(order, "id"));
            p.addProperty("proposalStatus", 10);
            JsonObject main = obj(p, "mainInfo");
            String start = str(obj(info, "commercialInsuranceInfo"), "startDate");
            main.addProperty("policyNo", str(order, "policyNo"));
            main.addProperty("sumPremium", order.get("account").getAsDouble());
            main.addProperty("startDate", start);
            main.addProperty("endDate", start.isEmpty() ? "" : LocalDate.parse(start).plusYears(1).minusDays(1).toString());
        }
    }

    public JsonObject find(String field, String value) {
        synchronized (orders) {
            for (JsonObject x : orders) {
                if (value != null && value.equals(str(x, field))) return x;
            }
        }
        return null;
    }

    private JsonObject order(User user, JsonObject p, String model) {
        String id = s.newId();
        JsonObject x = new JsonObject();
        x.addProperty("id", id);
        x.addProperty("oid", "O" + id);
        x.addProperty("salemanID", user.userId);
        x.addProperty("proposalID", str(p, "id"));
        x.addProperty("proposalNo", str(p, "proposalNo"));
        x.addProperty("policyNo", "");
        x.addProperty("appliName", str(obj(p, "carInfo"), "carOwner"));
        x.addProperty("providerName", str(p, "providerName"));
        x.addProperty("startDate", str(obj(obj(p, "insuranceInfo"), "commercialInsuranceInfo"), "startDate"));
        x.addProperty("account", obj(p, "fee").get("sumPremium").getAsDouble());
        x.addProperty("createdAt", LocalDateTime.now().format(TIME));
        x.addProperty("payFlag", "0");
        x.addProperty("payType", "online".equals(model) ? "1" : "0");
        x.addProperty("payUrl", "https://pay.insurer.example/api/ecar/forwardPay");
        x.addProperty("carPay", "1");
        x.addProperty("licenseNo", str(obj(p, "carInfo"), "licenseNo"));
        x.addProperty("productName", "车险");
        x.addProperty("productType", "");
        x.addProperty("source", "1");
        x.addProperty("model", model);
        x.addProperty("activityFlag", "offline".equals(model) ? "1" : "0");
        x.add("accepts", new JsonArray());
        orders.add(x);
        return x;
    }

    private List<JsonObject> sorted(User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.proposals.values()) {
            if (user.userId.equals(str(p, "salemanID"))) list.add(p);
        }
        list.sort((a, b) -> Integer.parseInt(str(b, "id")) - Integer.parseInt(str(a, "id")));
        return list;
    }

    /** The list row of a proposal (ResponseQuoteListBean.ListBean). */
    private static JsonObject listItem(JsonObject p) {
        JsonObject car = obj(p, "carInfo");
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "createTime", "providerName", "providerCode", "model", "expire", "handleText", "checkFlag"}) {
            row.addProperty(k, str(p, k));
        }
        row.addProperty("carOwner", str(car, "carOwner"));
        row.addProperty("licenseNo", str(car, "licenseNo"));
        row.add("proposalStatus", p.get("proposalStatus"));
        if (p.has("underwriteItem")) row.add("underwriteItem", p.get("underwriteItem"));
        return row;
    }

    private static List<Object> page(List<Object> all, JsonObject d) {
        int number = Math.max(1, (int) num(str(d, "number"), 10));
        int from = Math.max(0, ((int) num(str(d, "page"), 1) - 1) * number);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + number, all.size())));
    }

    private static JsonObject kind(String code, String name, String type, double amount, double premium) {
        JsonObject k = new JsonObject();
        k.addProperty("kindCode", code);
        k.addProperty("kindName", name);
        k.addProperty("kindType", type);
        k.addProperty("amount", amount);
        k.addProperty("premium", premium);
        k.addProperty("discountPremium", premium);
        return k;
    }

    private static JsonObject accept(String type, String remark) {
        JsonObject a = new JsonObject();
        a.addProperty("operatorTime", LocalDateTime.now().format(TIME));
        a.addProperty("operatorType", type);
        a.addProperty("remark", remark);
        return a;
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }
}
