package stub.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Endpoints of the account jobs: the image captcha with its session cookie, the SMS code
 * (captcha/v2, types 1 login, 3 forgotten password, 4 signup, 5 reset), login/v2 (1 SMS code,
 * 2 password, 3 forgotten password), signup (keeping the referrer, in whose team the new agent
 * joins the first level), password set and reset, logout.
 * Users are the server's (by phone); a code it "sent" is the one it accepts, once; the captchas it
 * drew (their text in the picture) and the codes it sent stay readable here ({@link #of}).
 */
public final class AccountApi {
    /** Wrong passwords after which a password sign-in needs the image captcha. */
    public static final int FREE_PASSWORD_TRIES = 3;
    private static final String PHONE = "^(13|14|15|17|18)\\d{9}$";
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final Map<StubServer, AccountApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    /** Captcha text by session id (cookie JSESSIONID). */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** The last code sent to each phone: {type, code}. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** Wrong passwords by phone since the last sign-in. */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private volatile String lastCaptcha;

    private AccountApi(StubServer s) {
        this.s = s;
    }

    public static AccountApi of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** The text of the captcha image served last. */
    public String captcha() {
        return lastCaptcha;
    }

    /** The SMS code last sent to this phone, or null. */
    public String code(String phone) {
        String[] sent = codes.get(phone);
        return sent == null ? null : sent[1];
    }

    static void register(StubServer s) {
        AccountApi a = new AccountApi(s);
        BY_SERVER.put(s, a);

        // 图形验证码（各页面的验证码域名不同，路径相同）：按会话Cookie保存文字
        s.route("/api/captcha/captcha.png", req -> {
            String session = a.session(req);
            if (session == null) {
                session = "S" + s.newId() + a.random.nextInt(1000000);
                req.setHeader("Set-Cookie", "JSESSIONID=" + session + "; Path=/; HttpOnly");
            }
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                text.append(CAPTCHA_CHARS.charAt(a.random.nextInt(CAPTCHA_CHARS.length())));
            }
            a.captchas.put(session, text.toString());
            a.lastCaptcha = text.toString();
            return new StubServer.Raw(200, "image/png", image(text.toString()));
        });

        // 短信验证码：再次获取须带图形验证码
        s.route("account.service.example/api/captcha/v2", req -> {
            String phone = String.valueOf(req.param("mobile"));
            String type = req.param("type");
            String img = req.param("verifycode");
            if (!phone.matches(PHONE)) {
                return StubServer.reply("001", "请输入正确的手机号码", null);
            }
            boolean known = s.users.containsKey(phone);
            if ("4".equals(type) && known) {
                return StubServer.reply("001", "该手机号已注册，请直接登录", null);
            }
            if (("3".equals(type) || "5".equals(type)) && !known) {
                return StubServer.reply("001", "该手机号未注册", null);
            }
            if (img == null || img.isEmpty()) {
                if (a.codes.containsKey(phone)) {
                    return StubServer.map("codeFlag", "true", "code", "001", "msg", "请输入图形验证码");
                }
            } else if (!a.captchaOk(req, img)) {
                return StubServer.map("codeFlag", "true", "code", "002", "msg", "图形验证码错误");
            }
            a.codes.put(phone, new String[]{type, String.format("%06d", a.random.nextInt(1000000))});
            return StubServer.map("codeFlag", "true", "code", "000", "msg", "验证码已发送");
        });

        // 登录：1 短信验证码（新号码即开户，初始密码）、2 密码、3 忘记密码
        s.route("account.service.example/api/login/v2", req -> {
            String phone = String.valueOf(req.param("mobile"));
            String type = req.param("type");
            User user = s.users.get(phone);
            if ("2".equals(type)) {
                if (user == null) {
                    return StubServer.reply("001", "该手机号未注册", null);
                }
                int failed = a.failures.getOrDefault(phone, 0);
                String img = req.param("verifycode");
                if (img == null || img.isEmpty()) {
                    if (failed >= FREE_PASSWORD_TRIES) {
                        return StubServer.map("code", "001", "msg", "请输入图形验证码");
                    }
                } else if (!a.captchaOk(req, img)) {
                    return StubServer.map("code", "002", "msg", "图形验证码错误");
                }
                if (user.password == null || !user.password.equals(req.param("password"))) {
                    a.failures.put(phone, failed + 1);
                    return StubServer.map("code", "002", "msg",
                            user.password == null ? "您还未设置密码，请使用验证码登录" : "密码错误，请重新输入");
                }
                a.failures.remove(phone);
                return a.signIn(user);
            }
            if (!"1".equals(type) && !"3".equals(type)) {
                return StubServer.reply("001", "不支持的登录方式", null);
            }
            if (user == null && "3".equals(type)) {
                return StubServer.reply("001", "该手机号未注册", null);
            }
            if (!a.takeCode(phone, type, req.param("captcha"))) {
                return StubServer.reply("001", "验证码错误或已失效", null);
            }
            return a.signIn(user != null ? user : s.users.computeIfAbsent(phone, p -> new User(p, s.newId())));
        });

        // 注册：短信验证码类型4，推荐人须是已注册的业务员
        s.route("account.service.example/api/signup", req -> {
            String phone = String.valueOf(req.param("mobile"));
            if (s.users.containsKey(phone)) {
                return StubServer.reply("001", "该手机号已注册，请直接登录", null);
            }
            if (!a.takeCode(phone, "4", req.param("captcha"))) {
                return StubServer.reply("001", "验证码错误或已失效", null);
            }
            String referrer = String.valueOf(req.param("referrer"));
            if (!s.users.containsKey(referrer)) {
                return StubServer.reply("001", "推荐人不存在", null);
            }
            User user = s.users.computeIfAbsent(phone, p -> new User(p, s.newId()));
            user.referrer = referrer;
            // 新人进入推荐人团队的一级成员
            EarningsApi.of(s).addMember(referrer, user.userId, phone, 0, null, YearMonth.now());
            return a.signIn(user);
        });

        // 设置密码（注册、初始密码、忘记密码之后）
        s.routeSignedIn("account.service.example/api/password/set", (req, user) -> {
            String password = req.param("password");
            if (password == null || password.length() < 6) {
                return StubServer.reply("001", "密码不能少于6位", null);
            }
            user.password = password;
            return null;
        });

        // 修改密码：短信验证码类型5
        s.routeSignedIn("account.service.example/api/password/reset", (req, user) -> {
            if (!a.takeCode(user.mobile, "5", req.param("captcha"))) {
                return StubServer.reply("001", "验证码错误或已失效", null);
            }
            user.password = req.param("password");
            return null;
        });

        // 退出登录：token作废
        s.route("account.service.example/api/logout", req -> {
            User user = s.userByToken(req.header("token"));
            if (user != null) {
                user.token = null;
            }
            return null;
        });
    }

    /** A success answer with a new token; defaultPass is "true" while no password was set. */
    private Object signIn(User user) {
        user.token = "tk" + s.newId() + Integer.toHexString(random.nextInt());
        if (user.mqttKey == null) {
            user.mqttKey = "mq" + user.userId;
        }
        return StubServer.map("code", "000", "msg", "登录成功", "token", user.token, "user", StubServer.map(
                "_id", user.userId, "defaultPass", String.valueOf(user.password == null), "fullName", user.nickName,
                "mqttKey", user.mqttKey, "userInfo", StubServer.map("headImageUrl", user.headImageUrl)));
    }

    /** The captcha picture: its text drawn in black on white, 80x30. */
    private static byte[] image(String text) throws IOException {
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
        g.drawString(text, 8, 23);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Uses up the code sent to this phone for this type. */
    private boolean takeCode(String phone, String type, String code) {
        String[] sent = codes.get(phone);
        return sent != null && sent[0].equals(type) && sent[1].equals(code) && codes.remove(phone, sent);
    }

    /** Checks (and uses up) the captcha of the request's session. */
    private boolean captchaOk(StubServer.Req req, String text) {
        String session = session(req);
        String drawn = session == null ? null : captchas.remove(session);
        return drawn != null && drawn.equalsIgnoreCase(text.trim());
    }

    private String session(StubServer.Req req) {
        String cookie = req.header("Cookie");
        if (cookie != null) {
            for (String pair : cookie.split(";")) {
                if (pair.trim().startsWith("JSESSIONID=")) {
                    return pair.trim().substring("JSESSIONID=".length());
                }
            }
        }
        return null;
    }
}
