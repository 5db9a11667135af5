package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.data;
import static stub.server.StubServer.num;
import static stub.server.StubServer.obj;
import static stub.server.StubServer.str;

/**
 * Endpoints of the car-insurance quote jobs: baseInfo, allInsurance,
 * selectVehicle, vdleInfo (the OSS ticket and uploads are ProfileApi's), exactQuote, saveInsurancePlan, quoteDetail,
 * quoteResultDetail, salesNetwork, quoteTransfer, carModel/vehicle, saveSCM, ocr ({@link #licence}), icils. Each
 * proposal is kept by id as the app's proposal JSON in the server's one store ({@link StubServer#proposals}, which
 * the order area lists and confirms), so what one step saves the next reads: status 0 初始, 1 待报价 (an inquiry),
 * 3 已报价. Premiums come from a plain per-cover table (no rating engine).
 */
public final class QuoteApi {
    /** Insurers: code, name, model (online quotes at once; offline takes an inquiry). */
    static final String[][] INSURERS = {
            {"PICC", "中国人保", "online"},
            {"CPIC", "太平洋保险", "offline"},
            {"TACX", "天安财险", "online"},
    };

    /** Models offered for any brand: style, gearbox, new price. */
    static final String[][] MODELS = {
            {"舒适型", "1.5L 手动", "89800"},
            {"豪华型", "1.5L 自动", "109800"},
    };

    /** Cards by the picture that shows them, per stand-in: type (6 licence, 2 ID card) + the picture's bytes -> {type, items [{desc, content}]}. */
    private static final Map<StubServer, Map<String, Map<String, Object>>> CARDS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private QuoteApi() {
    }

    /** A driving licence as this picture shows it to OCR. */
    public static void licence(StubServer s, byte[] picture, String brand, String vin, String engine, String date) {
        card(s, picture, "6", "品牌型号", brand, "车辆识别代号", vin, "发动机号码", engine, "注册日期", date);
    }

    /** An ID card as this picture shows it to OCR. */
    public static void idCard(StubServer s, byte[] picture, String name, String idNo) {
        card(s, picture, "2", "姓名", name, "公民身份号码", idNo);
    }

    private static void card(StubServer s, byte[] picture, String type, String... descContent) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i + 1 < descContent.length; i += 2) {
            items.add(StubServer.map("desc", descContent[i], "content", descContent[i + 1]));
        }
        cards(s).put(cardKey(type, picture), StubServer.map("type", type, "items", items));
    }

    private static Map<String, Map<String, Object>> cards(StubServer s) {
        return CARDS.computeIfAbsent(s, k -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    private static String cardKey(String type, byte[] picture) {
        return type + " " + java.util.Base64.getEncoder().encodeToString(picture);
    }

    /** Per-cover premium: base + rate per 10,000 of amount; 不计免赔 adds 15%. */
    static double premium(String kindCode, double amount, boolean deductable) {
        double base;
        double rate;
        switch (String.valueOf(kindCode)) {
            case "63": base = 1200; rate = 0; break;   // 车损
            case "68": base = 500; rate = 15; break;   // 三者
            case "73": base = 30; rate = 40; break;    // 司机
            case "89": base = 20; rate = 25; break;    // 乘客
            case "74": base = 300; rate = 0; break;    // 盗抢
            case "34": base = amount == 2 ? 260 : 160; rate = 0; break; // 玻璃 进口("2")/国产("1")
            case "75": base = 0; rate = 200; break;    // 划痕
            default: base = 80; rate = 0;
        }
        double p = base + rate * amount / 10000;
        return Math.round((deductable ? p * 1.15 : p) * 100) / 100.0;
    }

    /** A new proposal of this agent in the server's store, at status 0 初始. */
    static JsonObject newProposal(StubServer s, User user) {
        String id = s.newId();
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("salemanID", user.userId);
        p.addProperty("proposalStatus", 0);
        p.addProperty("checkFlag", "0");
        p.addProperty("expire", "N");
        p.addProperty("createTime", java.time.LocalDateTime.now().format(OrderApi.TIME));
        s.proposals.put(id, p);
        return p;
    }

    /** The fee block of a quoted proposal, from its own premiums. */
    static JsonObject fee(JsonObject p) {
        JsonObject info = obj(p, "insuranceInfo");
        double bi = num(str(obj(info, "commercialInsuranceInfo"), "sumPremium"), 0);
        double ci = num(str(obj(info, "JQXInfo"), "sumPremium"), 0);
        double tax = num(str(obj(obj(info, "JQXInfo"), "carShipTax"), "sumTax"), 0);
        JsonObject fee = new JsonObject();
        fee.addProperty("commercialInsurancePremium", bi);
        fee.addProperty("JQXPremium", ci);
        fee.addProperty("carShipTaxPremium", tax);
        fee.addProperty("sumPremium", Math.round((bi + ci + tax) * 100) / 100.0);
        return fee;
    }

    static void register(StubServer s) {
        Map<String, JsonObject> proposals = s.proposals;

        // 基本信息：无id新建投保单，有id则更新
        s.routeSignedIn("/api/ecar/baseInfo", (req, user) -> {
            JsonObject d = data(req);
            String id = str(d, "id");
            JsonObject p = id.isEmpty() ? null : proposals.get(id);
            if (p == null) {
                p = newProposal(s, user);
                id = str(p, "id");
            }
            JsonObject main = obj(p, "mainInfo");
            for (String k : new String[]{"provinceName", "provinceCode", "cityName", "cityCode", "townName", "townCode"}) {
                main.addProperty(k, str(d, k));
            }
            JsonObject car = obj(p, "carInfo");
            JsonObject in = d.has("carInfo") ? d.getAsJsonObject("carInfo") : new JsonObject();
            for (String k : new String[]{"licenseNo", "prefix", "usageType"}) {
                car.addProperty(k, str(in, k).toUpperCase());
            }
            p.addProperty("source", str(d, "source"));
            return StubServer.map("id", id);
        });

        // 保险公司列表，已选的标 selected
        s.routeSignedIn("/api/ecar/allInsurance", (req, user) -> {
            JsonObject p = proposals.get(str(data(req), "id"));
            String chosen = p == null ? "" : str(p, "providerCode");
            List<Object> list = new ArrayList<>();
            for (String[] i : INSURERS) {
                list.add(StubServer.map("code", i[0], "name", i[1], "model", i[2], "imageUrl", "",
                        "remark", "online".equals(i[2]) ? "实时报价,极速出单,理赔快捷,全国通赔" : "人工询价,专人服务,理赔快捷,全国通赔",
                        "commission", "15",
                        "selected", String.valueOf(i[0].equals(chosen))));
            }
            return StubServer.map("list", list);
        });

        // 选择保险公司后读取车辆与人员资料
        s.routeSignedIn("/api/ecar/selectVehicle", (req, user) -> {
            JsonObject d = data(req);
            JsonObject p = proposals.get(str(d, "id"));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            p.addProperty("providerCode", str(d, "providerCode"));
            p.addProperty("providerName", str(d, "providerName"));
            for (String[] i : INSURERS) {
                if (i[0].equals(str(d, "providerCode"))) p.addProperty("model", i[2]);
            }
            JsonObject v = new JsonObject();
            for (Map.Entry<String, JsonElement> e : obj(p, "carInfo").entrySet()) {
                v.add(e.getKey(), e.getValue());
            }
            for (String k : new String[]{"appliInfo", "insuredInfo", "extInfo"}) {
                if (p.has(k)) v.add(k, p.get(k));
            }
            return v;
        });

        // 提交车辆资料（被保人、投保人、证件照片）
        s.routeSignedIn("/api/offline/vdleInfo", (req, user) -> {
            JsonObject d = data(req);
            JsonObject p = proposals.get(str(d, "id"));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            for (String k : new String[]{"appliInfo", "insuredInfo", "extInfo"}) {
                if (d.has(k)) p.add(k, d.get(k));
            }
            return null;
        });

        // 精确报价（线上）与保存投保方案（线下询价）
        s.routeSignedIn("/api/ecar/exactQuote", (req, user) -> {
            JsonObject p = plan(proposals, data(req));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            p.addProperty("proposalStatus", 3);
            JsonObject out = quote(p);
            out.addProperty("dealFlag", "quote_success");
            return out;
        });
        s.routeSignedIn("/api/offline/saveInsurancePlan", (req, user) -> {
            JsonObject p = plan(proposals, data(req));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            p.addProperty("proposalStatus", 1); // 待保险公司报价
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            boolean work = now.getDayOfWeek().getValue() <= 5 && now.getHour() >= 9 && now.getHour() < 18;
            return StubServer.map("iswork", work, "worktime", "09:00-18:00");
        });

        // 报价详情
        Handler detail = req -> {
            JsonObject p = proposals.get(str(data(req), "id"));
            return p == null || !p.has("insuranceInfo") ? StubServer.reply("001", "暂无报价", null) : quote(p);
        };
        s.routeSignedIn("/api/ecar/quoteDetail", (req, user) -> detail.handle(req));
        s.routeSignedIn("/api/offline/quoteResultDetail", (req, user) -> detail.handle(req));

        // 报价转投保：投保单连同按其保费算出的费用
        s.routeSignedIn("/api/ecar/quoteTransfer", (req, user) -> {
            JsonObject p = proposals.get(str(data(req), "id"));
            if (p == null || !p.has("insuranceInfo")) {
                return StubServer.reply("001", p == null ? "投保单不存在" : "暂无报价", null);
            }
            p.add("fee", fee(p));
            return p;
        });

        // 车辆资料：存入投保单；线上再按品牌给出可选车型（carModel），线下只存（vehicle）
        StubServer.UserHandler vehicle = (req, user) -> {
            JsonObject d = data(req);
            JsonObject p = proposals.get(str(d, "id"));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            for (String k : new String[]{"providerCode", "providerName", "model"}) {
                p.addProperty(k, str(d, k));
            }
            JsonObject car = obj(p, "carInfo");
            for (String k : new String[]{"carOwner", "carOwnerIdentifyNumber", "carOwnerMobile", "brandName", "engineNo",
                    "frameNo", "enrollDate", "transferFlag", "transferDate"}) {
                car.addProperty(k, str(d, k));
            }
            for (String k : new String[]{"appliInfo", "insuredInfo", "extInfo"}) {
                if (d.has(k)) p.add(k, d.get(k));
            }
            if (!req.path.endsWith("/carModel")) {
                return null;
            }
            String brand = str(d, "brandName");
            List<Object> cars = new ArrayList<>();
            for (int i = 0; i < MODELS.length; i++) {
                String code = "RB" + Math.abs(brand.hashCode() % 10000) + i;
                double price = num(MODELS[i][2], 0);
                cars.add(StubServer.map("brandName", brand, "vehicleStyleDesc", MODELS[i][0] + " " + MODELS[i][1],
                        "carName", brand + " " + MODELS[i][1], "marketDate", "2015", "purchasePrice", price,
                        "actualValue", (int) (price * 0.7), "actualValue74", price * 0.7, "rbCode", code, "hyModelCode", code,
                        "exhaustScale", 1498, "importFlag", "0", "noticeType", brand, "seatCount", 5,
                        "vehicleJingyouDto", StubServer.map("price", price, "vehicleCode", code,
                                "vehicleName", brand + " " + MODELS[i][1], "priceType", "0")));
            }
            return StubServer.map("carList", cars);
        };
        s.routeSignedIn("service.example/api/ecar/carModel", vehicle);
        s.routeSignedIn("service.example/api/offline/vehicle", vehicle);

        // 选定车型
        s.routeSignedIn("main.service.example/api/ecar/saveSCM", (req, user) -> {
            JsonObject d = data(req);
            JsonObject p = proposals.get(str(d, "id"));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            JsonObject car = obj(p, "carInfo");
            for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                if (!"id".equals(e.getKey())) car.add(e.getKey(), e.getValue());
            }
            return null;
        });

        // 证件识别（6 行驶证，2 身份证）：读取 url 处已上传的图片，答出为该图片与类型登记的证件；其他图片识别不出
        s.routeSignedIn("gateway.service.example/apis/ocr", (req, user) -> {
            StubServer.Raw picture = ProfileApi.of(s).files.get(String.valueOf(req.param("url")));
            // Recognition here goes by the exact bytes of the picture: only a picture registered
            // through licence or idCard with the same type yields a card, and any other picture
            // gives an empty cardsinfo list, unlike a real OCR service, which reads the image
            // itself.
            Map<String, Object> card = picture == null ? null : cards(s).get(cardKey(String.valueOf(req.param("type")), picture.body));
            List<Object> cards = new ArrayList<>();
            if (card != null) {
                cards.add(card);
            }
            return StubServer.map("ocrResult", StubServer.map("cardsinfo", cards), "url", req.param("url"));
        });

        // 可比价的保险公司（线上报价的）
        s.routeSignedIn("main.service.example/api/ecar/icils", (req, user) -> {
            List<Object> list = new ArrayList<>();
            for (String[] i : INSURERS) {
                if ("online".equals(i[2])) list.add(StubServer.map("quoteUrl", "exactQuote", "code", i[0], "name", i[1]));
            }
            return list;
        });

        // 销售网点（按城市）
        s.routeSignedIn("/api/ecar/salesNetwork", (req, user) -> {
            String city = String.valueOf(req.param("cityCode"));
            String provider = String.valueOf(req.param("providerCode"));
            List<Object> list = new ArrayList<>();
            list.add(StubServer.map("name", "城区营业部", "address", "人民路1号", "telephone", "010-55501111", "cityCode", city, "providerCode", provider));
            list.add(StubServer.map("name", "开发区营业部", "address", "建设路8号", "telephone", "010-55502222", "cityCode", city, "providerCode", provider));
            return StubServer.map("list", list);
        });
    }

    /** 基本险险别，其余为附加险 */
    private static final java.util.Set<String> BASIC = java.util.Set.of("63", "68", "73", "89", "74");

    private static JsonObject kind(String code, String name, double amount, double premium, int type) {
        JsonObject kind = new JsonObject();
        kind.addProperty("kindCode", code);
        kind.addProperty("kindName", name);
        kind.addProperty("amount", amount);
        kind.addProperty("unitAmount", (int) amount);
        kind.addProperty("quantity", 1);
        kind.addProperty("premium", premium);
        kind.addProperty("discountPremium", premium);
        kind.addProperty("kindType", type);
        return kind;
    }

    private interface Handler {
        Object handle(StubServer.Req req);
    }

    /** Stores the chosen cover on the proposal; null if no such proposal. */
    private static JsonObject plan(Map<String, JsonObject> proposals, JsonObject d) {
        JsonObject p = proposals.get(str(d, "id"));
        if (p == null) {
            return null;
        }
        String type = str(d, "quotationType");
        p.addProperty("quotationType", type);
        p.addProperty("remark", str(d, "remark"));
        JsonObject info = new JsonObject();
        JsonArray kinds = new JsonArray();
        double sum = 0;
        double sumAmount = 0;
        if (d.has("combosList") && d.get("combosList").isJsonArray()) {
            for (JsonElement combo : d.getAsJsonArray("combosList")) {
                JsonArray items = combo.getAsJsonObject().getAsJsonArray("itemKindList");
                for (JsonElement e : items == null ? new JsonArray() : items) {
                    JsonObject k = e.getAsJsonObject();
                    double amount = num(str(k, "amount"), 0);
                    String code = str(k, "kindCode");
                    double prem = premium(code, amount, false);
                    // 玻璃险送来的是玻璃类型（1 国产，2 进口），不是保额
                    boolean glass = "34".equals(code);
                    JsonObject kind = kind(code, str(k, "kindName"), glass ? 0 : amount, prem, BASIC.contains(code) ? 0 : 1);
                    if (glass) kind.addProperty("glassType", str(k, "amount"));
                    kinds.add(kind);
                    sum += prem;
                    if ("1".equals(str(k, "deductableFlag"))) {
                        double extra = Math.round((premium(code, amount, true) - prem) * 100) / 100.0;
                        kinds.add(kind("A" + code, "不计免赔(" + str(k, "kindName") + ")", 0, extra, 1));
                        sum += extra;
                    }
                    sumAmount += glass ? 0 : amount;
                }
            }
        }
        if (!"1".equals(type)) {
            JsonObject bi = new JsonObject();
            bi.addProperty("sumPremium", Math.round(sum * 100) / 100.0);
            bi.addProperty("sumBenchMarkPremium", Math.round(sum * 100) / 100.0);
            bi.addProperty("sumAmount", sumAmount);
            bi.addProperty("startDate", str(d, "vclStartDate"));
            bi.addProperty("sumDiscount", 100);
            bi.addProperty("commissionRate", "15");
            bi.add("kinds", kinds);
            info.add("commercialInsuranceInfo", bi);
        }
        if (!"2".equals(type)) {
            JsonObject ci = new JsonObject();
            ci.addProperty("sumPremium", 950.0);
            ci.addProperty("benchMarkPremium", 950);
            ci.addProperty("sumAmount", 122000);
            ci.addProperty("startDate", str(d, "tclStartDate"));
            ci.addProperty("commissionRate", "4");
            JsonObject tax = new JsonObject();
            tax.addProperty("taxActual", 420);
            tax.addProperty("sumTax", 420.0);
            ci.add("carShipTax", tax);
            info.add("JQXInfo", ci);
        }
        p.add("insuranceInfo", info);
        p.add("fee", fee(p));
        if (!p.has("proposalNo")) p.addProperty("proposalNo", "TDAA" + str(p, "id"));
        obj(p, "mainInfo").addProperty("proposalNo", str(p, "proposalNo"));
        return p;
    }

    /** The quote as QuoteResultsDetail reads it. */
    private static JsonObject quote(JsonObject p) {
        JsonObject info = p.getAsJsonObject("insuranceInfo");
        JsonObject out = new JsonObject();
        out.addProperty("id", str(p, "id"));
        out.addProperty("insurance", str(p, "providerCode"));
        out.addProperty("insuranceName", str(p, "providerName"));
        out.addProperty("licenseNo", str(obj(p, "carInfo"), "licenseNo"));
        out.addProperty("quotationType", (int) num(str(p, "quotationType"), 0));
        out.addProperty("remark", str(p, "remark"));
        // 两类险都给出（未投保的为零），佣金按商业险15%、交强险4%
        JsonObject bi = info.has("commercialInsuranceInfo") ? info.getAsJsonObject("commercialInsuranceInfo") : new JsonObject();
        JsonObject ci = info.has("JQXInfo") ? info.getAsJsonObject("JQXInfo") : new JsonObject();
        if (!bi.has("kinds")) bi.add("kinds", new JsonArray());
        out.add("commercialInsuranceInfo", bi);
        out.add("JQXInfo", ci);
        out.addProperty("commissionPrem", Math.round(num(str(bi, "sumPremium"), 0) * 15 + num(str(ci, "sumPremium"), 0) * 4) / 100.0);
        return out;
    }
}
