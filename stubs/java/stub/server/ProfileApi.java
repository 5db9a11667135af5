package stub.server;

import com.google.gson.JsonObject;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the profile jobs: update user, OSS ticket and the upload host it names
 * (which keeps each uploaded file and serves it back at the url it returns),
 * real-name certification, banks and bank card, share key, delivery addresses.
 */
public final class ProfileApi {
    /** The host the OSS ticket sends uploads to (multipart POST). */
    public static final String UPLOAD_HOST = "oss.storage.service.example";
    /** At most this many delivery addresses per user. */
    public static final int MAX_ADDRESSES = 5;

    private static final Map<StubServer, ProfileApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** Delivery addresses by phone, each as the app reads it (id, acceptName, ..., isDefault Y/N). */
    public final Map<String, List<Map<String, Object>>> addresses = new ConcurrentHashMap<>();
    /** Real-name details by phone (identityInfo as submitted). */
    public final Map<String, JsonObject> identities = new ConcurrentHashMap<>();
    /** Share keys handed out: key -> "type url". */
    public final Map<String, String> shares = new ConcurrentHashMap<>();
    /** Urls of the files uploaded to {@link #UPLOAD_HOST}. */
    public final List<String> uploads = Collections.synchronizedList(new ArrayList<>());
    /** The uploaded files by url, with their type, as the upload host serves them back. */
    public final Map<String, StubServer.Raw> files = new ConcurrentHashMap<>();
    /** Banks offered for payout cards. */
    public final List<Map<String, Object>> banks = new ArrayList<>(List.of(
            StubServer.map("bankName", "中国工商银行", "bankCode", "ICBC"),
            StubServer.map("bankName", "中国建设银行", "bankCode", "CCB"),
            StubServer.map("bankName", "招商银行", "bankCode", "CMB")));

    private ProfileApi() {
    }

    /** The profile state of a running stand-in. */
    public static ProfileApi of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** A delivery address of phone, as a save would store it. */
    public Map<String, Object> addAddress(StubServer s, String phone, String name, String tel, String pctName, String detail, boolean isDefault) {
        Map<String, Object> a = StubServer.map("id", s.newId(), "acceptName", name, "acceptTelephone", tel,
                "acceptProvince", "110000", "acceptCity", "110100", "acceptTown", "110101", "pctName", pctName,
                "acceptAddress", detail, "isDefault", "N");
        List<Map<String, Object>> list = addresses.computeIfAbsent(phone, p -> Collections.synchronizedList(new ArrayList<>()));
        list.add(a);
        if (isDefault) {
            makeDefault(list, a);
        }
        return a;
    }

    static void register(StubServer s) {
        ProfileApi p = new ProfileApi();
        BY_SERVER.put(s, p);

        // 修改资料：baseInfo 中给出的字段，cardInfo 整体替换
        s.routeSignedIn("/api/my/updateUser", (req, user) -> {
            JsonObject data = data(req);
            JsonObject base = data.has("baseInfo") ? data.getAsJsonObject("baseInfo") : new JsonObject();
            if (base.has("nickName")) user.nickName = base.get("nickName").getAsString();
            if (base.has("email")) user.email = base.get("email").getAsString();
            if (base.has("headImageUrl")) user.headImageUrl = base.get("headImageUrl").getAsString();
            if (data.has("cardInfo")) user.cardInfo = StubServer.GSON.fromJson(data.get("cardInfo"), Map.class);
            return user;
        });

        // OSS上传凭证：表单直传到 UPLOAD_HOST，目录按用途
        s.routeSignedIn("storage.service.example/api/ticket/create", (req, user) -> {
            String resource = req.param("resource");
            if (resource == null || resource.isEmpty()) {
                return StubServer.reply("001", "缺少上传用途", null);
            }
            String policy = Base64.getEncoder().encodeToString(("{\"expiration\":\"" + java.time.Instant.now().plusSeconds(1800)
                    + "\",\"conditions\":[[\"starts-with\",\"$key\",\"" + resource + "/\"]]}").getBytes(StandardCharsets.UTF_8));
            // The signature is the hex String.hashCode of the policy, not the HMAC over the policy
            // that OSS checks on a form upload, and the upload route below reads neither the
            // policy nor the signature.
            return StubServer.map("host", "http://" + UPLOAD_HOST + "/", "dir", resource + "/", "accessid", "stub-" + user.userId,
                    "policy", policy, "signature", Integer.toHexString(policy.hashCode()), "callback", "");
        });
        s.route(UPLOAD_HOST + "/", req -> {
            if (!"POST".equals(req.method)) {
                return new StubServer.Raw(405, "text/plain", new byte[0]);
            }
            StubServer.Raw file = filePart(req);
            if (file == null) {
                return StubServer.reply("001", "缺少上传文件", null);
            }
            // The file is stored under a new id plus ".jpg" whatever the part's content type, and
            // any key field in the form is ignored, whereas OSS stores a form upload under the
            // object key the form names.
            String fid = s.newId();
            String url = "http://" + UPLOAD_HOST + "/" + fid + ".jpg";
            p.files.put(url, file);
            p.uploads.add(url);
            return StubServer.map("url", url, "fid", fid);
        });
        s.route(UPLOAD_HOST + "/*", req -> {
            StubServer.Raw file = p.files.get("http://" + UPLOAD_HOST + req.path);
            return file != null ? file : new StubServer.Raw(404, "text/plain", new byte[0]);
        });

        // 实名认证：提交后审核中；certInfo 返回提交的内容
        s.routeSignedIn("/api/my/certification", (req, user) -> {
            JsonObject info = data(req).getAsJsonObject("identityInfo");
            if (info == null || !info.has("name") || !info.has("IDNO") || !info.has("idImageUrl")) {
                return StubServer.reply("001", "认证信息不完整", null);
            }
            p.identities.put(user.mobile, info);
            user.certification = "review";
            return null;
        });
        s.routeSignedIn("/api/my/certInfo", (req, user) -> {
            JsonObject info = p.identities.get(user.mobile);
            return info == null ? StubServer.reply("001", "尚未提交实名认证", null) : StubServer.map("identityInfo", info);
        });

        // 开户行、绑卡、卡信息
        s.routeSignedIn("/api/banks", (req, user) -> StubServer.map("banks", p.banks));
        s.routeSignedIn("/api/my/cardbank", (req, user) -> {
            JsonObject bank = data(req).getAsJsonObject("bankInfo");
            if (bank == null || !bank.has("account") || !bank.has("bankCode")) {
                return StubServer.reply("001", "银行卡信息不完整", null);
            }
            user.bankInfo = StubServer.GSON.fromJson(bank, Map.class);
            user.abcuthentication = "review";
            return null;
        });
        s.routeSignedIn("/api/my/bankInfo", (req, user) -> user.bankInfo == null
                ? StubServer.reply("001", "尚未绑定银行卡", null) : StubServer.map("bankInfo", user.bankInfo));

        // 分享：给出页面的 key
        s.routeSignedIn("/api/share", (req, user) -> {
            String key = "k" + s.newId();
            p.shares.put(key, req.param("type") + " " + req.param("url"));
            return StubServer.map("key", key);
        });

        // 收件地址
        s.routeSignedIn("/api/ecar/deliveryAddr", (req, user) -> StubServer.map("list", p.list(user)));
        s.routeSignedIn("/api/ecar/saveDelivery", (req, user) -> {
            List<Map<String, Object>> list = p.list(user);
            if (list.size() >= MAX_ADDRESSES) {
                return StubServer.reply("001", "收件地址最多保存" + MAX_ADDRESSES + "个", null);
            }
            Map<String, Object> a = StubServer.map("id", s.newId(), "isDefault", "N");
            apply(a, data(req));
            list.add(a);
            if ("Y".equals(a.get("isDefault")) || list.size() == 1) {
                makeDefault(list, a);
            }
            return a;
        });
        s.routeSignedIn("/api/ecar/updateDelivery", (req, user) -> {
            List<Map<String, Object>> list = p.list(user);
            Map<String, Object> a = find(list, req.param("id"));
            if (a == null) {
                return StubServer.reply("001", "收件地址不存在", null);
            }
            boolean wasDefault = "Y".equals(a.get("isDefault"));
            apply(a, data(req));
            if ("Y".equals(a.get("isDefault"))) {
                makeDefault(list, a);
            } else if (wasDefault && !list.isEmpty()) {
                makeDefault(list, list.get(0));
            }
            return a;
        });
        s.routeSignedIn("/api/ecar/removeDelivery", (req, user) -> {
            List<Map<String, Object>> list = p.list(user);
            Map<String, Object> a = find(list, req.param("id"));
            if (a == null) {
                return StubServer.reply("001", "收件地址不存在", null);
            }
            list.remove(a);
            if ("Y".equals(a.get("isDefault")) && !list.isEmpty()) {
                makeDefault(list, list.get(0));
            }
            return StubServer.map("message", "删除成功");
        });
    }

    /** The part named "file" of a multipart/form-data body, with its type; null when there is none or it is empty. */
    private static StubServer.Raw filePart(StubServer.Req req) throws IOException {
        String type = req.header("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) {
            return null;
        }
        try {
            for (FileItemIterator parts = new FileUpload().getItemIterator(new RequestContext() {
                public String getCharacterEncoding() { return "UTF-8"; }
                public String getContentType() { return type; }
                public int getContentLength() { return req.body.length; }
                public InputStream getInputStream() { return new ByteArrayInputStream(req.body); }
            }); parts.hasNext(); ) {
                FileItemStream part = parts.next();
                byte[] bytes = part.openStream().readAllBytes();
                if ("file".equals(part.getFieldName()) && bytes.length > 0) {
                    return new StubServer.Raw(200, part.getContentType() == null ? "application/octet-stream" : part.getContentType(), bytes);
                }
            }
        } catch (FileUploadException e) {
            return null;
        }
        return null;
    }

    private List<Map<String, Object>> list(User user) {
        return addresses.computeIfAbsent(user.mobile, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static JsonObject data(StubServer.Req req) {
        return req.json != null && req.json.has("data") && req.json.get("data").isJsonObject()
                ? req.json.getAsJsonObject("data") : new JsonObject();
    }

    /** Copies the given address fields; the id stays. */
    private static void apply(Map<String, Object> a, JsonObject d) {
        for (String k : new String[]{"acceptName", "acceptTelephone", "acceptProvince", "acceptCity", "acceptTown",
                "pctName", "acceptAddress", "isDefault"}) {
            if (d.has(k) && !d.get(k).isJsonNull()) {
                a.put(k, d.get(k).getAsString());
            }
        }
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        synchronized (list) {
            for (Map<String, Object> a : list) {
                if (a.get("id").equals(id)) return a;
            }
        }
        return null;
    }

    private static void makeDefault(List<Map<String, Object>> list, Map<String, Object> chosen) {
        synchronized (list) {
            for (Map<String, Object> a : list) {
                a.put("isDefault", a == chosen ? "Y" : "N");
            }
        }
    }
}
