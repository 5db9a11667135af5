package stub.server;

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
 * Endpoints of the content jobs (J04 bridge, J34-J36): the CMS's recent posts (paged, searchable),
 * invite count, the QR service, shared articles, feedback (advice), the task map, PDF files.
 */
public final class ContentApi {
    private static final Map<StubServer, ContentApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** CMS articles, newest first: title, description, cover, staticUrl [{mode, url}]. */
    public final List<Map<String, Object>> posts = Collections.synchronizedList(new ArrayList<>());
    /** Invited members by phone. */
    public final Map<String, Integer> invited = new ConcurrentHashMap<>();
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

        // 已增员人数
        s.routeSignedIn("main.service.example/api/my/inviteReward", (req, user) ->
                StubServer.map("totalMember", c.invited.getOrDefault(user.mobile, 0)));

        // 二维码服务：data 转成 PNG，以 data URL 返回在顶层 qrcodeURL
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

    /** A black and white grid drawn from the data's bytes (the stand-in makes no real QR code). */
    private static byte[] codeImage(String data) throws IOException {
        byte[] bytes = String.valueOf(data).getBytes(StandardCharsets.UTF_8);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                int bit = (y / 4) * 16 + x / 4;
                boolean on = bytes.length > 0 && ((bytes[(bit / 8) % bytes.length] >> (bit % 8)) & 1) == 1;
                img.setRGB(x, y, on ? 0 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
