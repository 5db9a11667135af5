package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the car-insurance quote jobs (J18-J22): baseInfo, proposal, allInsurance,
 * selectVehicle, vdleInfo (the OSS ticket and uploads are ProfileApi's), exactQuote, saveInsurancePlan, quoteDetail,
 * quoteResultDetail, salesNetwork, quoteTransfer, carModel/vehicle, saveSCM, ocr, icils. Each
 * proposal is kept by id as the app's proposal JSON, so what one step saves the next reads.
 * Premiums come from a plain per-cover table (no rating engine).
 */
public final class QuoteApi {
    /** Insurers: code, name, model (online quotes at once; offline takes an inquiry). */
    static final String[][] INSURERS = {
            {"PICC", "中国人保", "online"},
            {"CPIC", "太平洋保险", "offline"},
    };

    private QuoteApi() {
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
            case "34": base = amount > 0 ? 260 : 160; rate = 0; break; // 玻璃 进口/国产
            case "75": base = 0; rate = 200; break;    // 划痕
            default: base = 80; rate = 0;
        }
        double p = base + rate * amount / 10000;
        return Math.round((deductable ? p * 1.15 : p) * 100) / 100.0;
    }

    static void register(StubServer s) {
        Map<String, JsonObject> proposals = new ConcurrentHashMap<>();

        // 基本信息：无id新建投保单，有id则更新
        s.routeSignedIn("/api/ecar/baseInfo", (req, user) -> {
            JsonObject d = data(req);
            String id = str(d, "id");
            JsonObject p = id.isEmpty() ? null : proposals.get(id);
            if (p == null) {
                id = s.newId();
                p = new JsonObject();
                p.addProperty("id", id);
                p.addProperty("salemanID", user.userId);
                proposals.put(id, p);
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

        // 投保单详情
        s.routeSignedIn("/api/ecar/proposal", (req, user) -> {
            JsonObject p = proposals.get(str(data(req), "id"));
            return p == null ? StubServer.reply("001", "投保单不存在", null) : p;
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
            JsonObject out = quote(p);
            out.addProperty("dealFlag", "quote_success");
            return out;
        });
        s.routeSignedIn("/api/offline/saveInsurancePlan", (req, user) -> {
            JsonObject p = plan(proposals, data(req));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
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

        // 报价转投保
        s.routeSignedIn("/api/ecar/quoteTransfer", (req, user) -> {
            JsonObject p = proposals.get(str(data(req), "id"));
            if (p == null) {
                return StubServer.reply("001", "投保单不存在", null);
            }
            p.addProperty("checkFlag", "0");
            return p;
        });

        // 销售网点（按城市）
        s.routeSignedIn("/api/ecar/salesNetwork", (req, user) -> {
            String city = String.valueOf(req.param("cityCode"));
            List<Object> list = new ArrayList<>();
            list.add(StubServer.map("name", "城区营业部", "address", "人民路1号", "phone", "010-55501111", "cityCode", city));
            list.add(StubServer.map("name", "开发区营业部", "address", "建设路8号", "phone", "010-55502222", "cityCode", city));
            return StubServer.map("list", list);
        });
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
                    double amount = num(str(k, "amount"));
                    double prem = premium(str(k, "kindCode"), amount, "1".equals(str(k, "deductableFlag")));
                    JsonObject kind = new JsonObject();
                    kind.addProperty("kindCode", str(k, "kindCode"));
                    kind.addProperty("kindName", str(k, "kindName"));
                    kind.addProperty("amount", amount);
                    kind.addProperty("premium", prem);
                    kind.addProperty("discountPremium", prem);
                    kinds.add(kind);
                    sum += prem;
                    sumAmount += amount;
                }
            }
        }
        if (!"1".equals(type)) {
            JsonObject bi = new JsonObject();
            bi.addProperty("sumPremium", Math.round(sum * 100) / 100.0);
            bi.addProperty("sumBenchMarkPremium", Math.round(sum * 100) / 100.0);
            bi.addProperty("sumAmount", sumAmount);
            bi.addProperty("startDate", str(d, "vclStartDate"));
            bi.add("kinds", kinds);
            info.add("commercialInsuranceInfo", bi);
        }
        if (!"2".equals(type)) {
            JsonObject ci = new JsonObject();
            ci.addProperty("sumPremium", 950.0);
            ci.addProperty("benchMarkPremium", 950);
            ci.addProperty("sumAmount", 122000);
            ci.addProperty("startDate", str(d, "tclStartDate"));
            JsonObject tax = new JsonObject();
            tax.addProperty("taxActual", 420);
            tax.addProperty("sumTax", 420.0);
            ci.add("carShipTax", tax);
            info.add("JQXInfo", ci);
        }
        p.add("insuranceInfo", info);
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
        out.addProperty("quotationType", (int) num(str(p, "quotationType")));
        out.addProperty("remark", str(p, "remark"));
        for (String k : new String[]{"commercialInsuranceInfo", "JQXInfo"}) {
            if (info.has(k)) out.add(k, info.get(k));
        }
        return out;
    }

    private static JsonObject data(StubServer.Req req) {
        JsonObject j = req.json == null ? new JsonObject() : req.json;
        return j.has("data") && j.get("data").isJsonObject() ? j.getAsJsonObject("data") : j;
    }

    private static JsonObject obj(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) {
            o.add(name, new JsonObject());
        }
        return o.getAsJsonObject(name);
    }

    private static String str(JsonObject o, String name) {
        return o == null || !o.has(name) || o.get(name).isJsonNull() ? ""
                : o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : o.get(name).toString();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
