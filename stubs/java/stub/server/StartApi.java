package stub.server;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.Base64;

/**
 * Endpoints of the start-up jobs (start, app update, push messages' unread badge):
 * version.json, the app version and its download, user info (this month's income from
 * {@link EarningsApi}), unread count, open-screen ad, use, token test.
 */
final class StartApi {
    /** The open-screen ad image: one pixel. */
    private static final byte[] AD_IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP40CUHAAQGAZkxsw28AAAAAElFTkSuQmCC");

    private StartApi() {
    }

    static void register(StubServer s) {
        // H5资源版本（spa.insurer.example/version.json），一个静态文件
        s.route("/version.json", req -> StubServer.Raw.json(StubServer.map("v", s.versionJson)));

        // App版本：低于safey强制更新，低于latest提示更新
        s.route("/api/android/version", req -> StubServer.map(
                "latest", s.latestVersion, "safey", s.safeVersion, "downloadUrl", s.downloadUrl));

        // downloadUrl 指向的安装包（一个小文件）
        s.route("/app/panda.apk", req -> new StubServer.Raw(200, "application/vnd.android.package-archive",
                ("panda stand-in package " + s.latestVersion + "\n").repeat(200).getBytes(StandardCharsets.UTF_8)));

        // 开屏广告
        s.route("/api/android/startup", req -> StubServer.map("adFlag", s.adFlag, "imageUrl", s.adImageUrl,
                "webUrl", s.adWebUrl, "adWidth", s.adWidth, "adHeight", s.adHeight));
        s.route("/ad/startup.png", req -> new StubServer.Raw(200, "image/png", AD_IMAGE));

        // 个人资料：本月收入按收益明细当月合计
        s.routeSignedIn("/api/my/userInfo", (req, user) -> {
            user.thisMonthAmount = EarningsApi.of(s).monthIncome(user.mobile, YearMonth.now());
            return user;
        });

        // 未读消息：hasUnread 任一未读，sFlag 有未读系统公告
        s.routeSignedIn("/api/appmessage/any/unread", (req, user) -> {
            boolean any = false;
            boolean system = false;
            synchronized (s.messages) {
                for (Message m : s.messages) {
                    if (m.isUnreadBy(user)) {
                        any = true;
                        system |= "系统公告".equals(m.msgType);
                    }
                }
            }
            return StubServer.map("hasUnread", any, "sFlag", system);
        });

        // 回到前台时上报使用
        s.routeSignedIn("/api/use", (req, user) -> {
            user.lastUse = System.currentTimeMillis();
            return null;
        });

        // token 是否有效
        s.routeSignedIn("/token/test", (req, user) -> null);
    }
}
