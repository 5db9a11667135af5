package stub.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Endpoints of the content jobs (the bridge, invite, articles, about): the CMS's recent posts (paged, searchable),
 * invite count (the users who signed up naming the agent as referrer), the QR service (a real QR
 * code, zxing), shared articles, feedback (advice), the task map, PDF files.
 */
public final class ContentApi {
    private static final Map<StubServer, ContentApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** CMS articles, newest first: title, description, cover, staticUrl [{mode, url}]. */
    public final List<Map<String, Object>> posts = Collections.synchronizedList(new ArrayList<>());
    /** Done tasks by phone (1..9). */
    public final Map<String, boolean[]> tasks = new ConcurrentHashMap<>();
    /** Feedback received: "phone type content". */
    public final List<String> advice = Collections.synchronizedList(new ArrayList<>());
    /** The data each QR code was made for. */
    public final List<String> qrData = Collections.synchronizedList(new ArrayList<>());
    /** Articles reported as shared, by phone. */
    public final List<String> shared = Collections.synchronizedList(new ArrayList<>());

    private ContentApi() {
    }

    public static ContentApi of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** Adds an article that opens in the app (mode "panda"). */
    public Map<String, Object> addPost(String title, String url) {
        Map<String, Object> p = StubServer.map("title", title, "description", title + "的摘要",
                "cover", "", "staticUrl", List.of(StubServer.map("mode", "panda", "url", url)));
        posts.add(p);
        return p;
    }

    static void register(StubServer s) {
        ContentApi c = new ContentApi();
        BY_SERVER.put(s, c);

        // 文章列表：page从1起，count条，search按标题筛选；CMS的应答 {message:"ok", results}
        StubServer.Handler recent = req -> {
            int page = Integer.parseInt(req.param("page"));
            int count = Integer.parseInt(req.param("count"));
            String search = req.param("search");
            List<Map<String, Object>> hits = new ArrayList<>();
            synchronized (c.posts) {
                for (Map<String, Object> p : c.posts) {
                    if (search == null || search.isEmpty() || ((String) p.get("title")).contains(search)) {
                        hits.add(p);
                    }
                }
            }
            int from = Math.min(hits.size(), (page - 1) * count);
            return StubServer.Raw.json(StubServer.map("message", "ok",
                    "results", hits.subList(from, Math.min(hits.size(), from + count))));
        };
        s.route("cms.petal-insure.example/apis/panda/getRecentPosts", recent);
        s.route("cms.panda.example/apis/panda/getRecentPosts", recent);

        // 已增员人数：注册时填了本人为推荐人的用户
        s.routeSignedIn("main.service.example/api/my/inviteReward", (req, user) ->
                StubServer.map("totalMember", s.users.values().stream().filter(u -> user.mobile.equals(u.referrer)).count()));

        // 二维码服务：data 编成二维码 PNG，以 data URL 返回在顶层 qrcodeURL
        StubServer.Handler qr = req -> {
            String data = req.param("data");
            c.qrData.add(data);
            return StubServer.Raw.json(StubServer.map("code", "000", "msg", "成功",
                    "qrcodeURL", "data:image/png;base64," + Base64.getEncoder().encodeToString(codeImage(data))));
        };
        s.route("esb.insurer.example/apis/qrcode", qr);
        s.route("esb.panda-insure.example/apis/qrcode/", qr);

        // 文章分享记录
        s.routeSignedIn("main.service.example/api/my/shareInformation", (req, user) -> {
            c.shared.add(user.mobile);
            return null;
        });

        // 意见反馈
        s.routeSignedIn("main.service.example/api/my/advice", (req, user) -> {
            c.advice.add(user.mobile + " " + req.param("type") + " " + req.param("content"));
            return null;
        });

        // 熊猫地图任务
        s.routeSignedIn("main.service.example/api/my/tasks", (req, user) -> {
            boolean[] done = c.tasks.getOrDefault(user.mobile, new boolean[10]);
            Map<String, Object> task = StubServer.map();
            boolean all = true;
            for (int i = 1; i <= 9; i++) {
                task.put("task" + i, done[i]);
                all &= done[i];
            }
            task.put("allDone", all);
            return StubServer.map("task", task);
        });

        // H5页面给出的PDF附件
        s.route("storage.service.example/files/*", req -> new StubServer.Raw(200, "application/pdf",
                ("%PDF-1.4\n% " + req.path + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8)));
    }

    /** The QR code of the data (UTF-8), 200 px square. */
    private static byte[] codeImage(String data) throws IOException {
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(String.valueOf(data), BarcodeFormat.QR_CODE, 200, 200,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage img = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                img.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
