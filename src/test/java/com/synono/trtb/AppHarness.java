package com.synono.trtb;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.login.LaunchActivity;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stub.server.StubHttps;
import stub.server.StubServer;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app with its stand-ins, as a @Rule: the stand-in server (stub.server, as the JVM's HTTP proxy)
 * and an MQTT broker (setting mqtt.url) are up for each test. It starts the app as the device does
 * and runs what Robolectric only records (started services, looper work, answers).
 */
public class AppHarness extends ExternalResource {
    /** Upper bound for each wait, in real time. */
    private static final long WAIT_MS = 15000;

    public StubServer server;
    public Server broker;
    public Application app;
    /** Whether the last {@link #start()} passed the one-time guide. */
    public boolean guideShown;

    private final List<ActivityController<?>> built = new ArrayList<>();
    private int serviceStarts;

    @Override
    protected void before() throws Exception {
        // PHOTO_PATH 每个JVM只按当时的外部存储定一次：每个测试都用它所在的那一个，先清空
        Path storage = Paths.get(BaseHttpRequestInterface.PHOTO_PATH).getParent().getParent();
        if (Files.exists(storage)) {
            try (Stream<Path> old = Files.walk(storage)) {
                old.filter(f -> !f.equals(storage)).sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        Files.createDirectories(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage);
        server = StubServer.start();
        server.useAsProxy();
        StubHttps.forwardTo(server.getPort());
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
        server.mqttUrl = "tcp://127.0.0.1:" + port;
        System.setProperty("mqtt.url", server.mqttUrl);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void after() {
        // 关掉本次打开的页面，免得它们留在EventBus上收下一个测试的事件
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        MqttManager.getInstance().disConnect();
        // 图片加载器是单例，内存缓存按url留到下一个测试：下一个测试的应用重新建它
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        broker.stopServer();
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("mqtt.url");
    }

    /** Signs an agent in as a login leaves it: the stand-in and the prefs both hold the session. */
    public User signIn(String phone) {
        User user = server.seedUser(phone, "token-" + phone, "mq" + phone);
        LBApp.getSharedPreferences().edit().putString("token", user.token).putString("phone", phone)
                .putString("mqttKey", user.mqttKey).putString("userId", user.userId).commit();
        return user;
    }

    /**
     * Starts the app at LaunchActivity, waits out the splash, passes the guide by the button on its
     * last page when it shows, opens MainActivity from the intent the app built, and settles.
     */
    public MainActivity start() throws Exception {
        LaunchActivity launch = build(LaunchActivity.class, new Intent(app, LaunchActivity.class));
        Intent next = waitForStartedActivity(launch);
        guideShown = next == null;
        if (guideShown) {
            ViewPager pager = launch.findViewById(R.id.viewpager);
            assertEquals("guide pager shown", View.VISIBLE, pager.getVisibility());
            pager.setCurrentItem(2, false);
            shadowOf(getMainLooper()).idle();
            launch.findViewById(R.id.img_try_it_now).performClick();
            next = waitForStartedActivity(launch);
        }
        assertNotNull("no activity after the splash", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = build(MainActivity.class, next);
        settle();
        return main;
    }

    /** Creates, starts and resumes an activity; it is destroyed after the test. */
    public <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    /** WeChat's reply: builds the wxapi screen that WeChat (the stand-in) started last, which Robolectric only records; returns its intent. */
    @SuppressWarnings("unchecked")
    public Intent weChatReply() throws Exception {
        Intent reply = shadowOf(app).getNextStartedActivity();
        assertTrue("no WeChat reply", reply != null && reply.getComponent().getClassName().startsWith("com.synono.trtb.wxapi."));
        build((Class<? extends Activity>) Class.forName(reply.getComponent().getClassName()), reply);
        settle();
        return reply;
    }

    /** Idles the main looper through delayed work until the activity starts another one (null: the guide shows). */
    private Intent waitForStartedActivity(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            View pager = activity.findViewById(R.id.viewpager);
            if (pager != null && pager.getVisibility() == View.VISIBLE) {
                return null;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs started services and delivers answers until the stand-in has been quiet for 1 s. */
    public void settle() throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        long quietSince = System.currentTimeMillis();
        int seen = -1;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1000) {
            runStartedServices();
            shadowOf(getMainLooper()).idle();
            if (server.calls.size() != seen) {
                seen = server.calls.size();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
    }

    /** Runs the app as settle() does until done holds; fails after the wait bound. */
    public void until(String what, BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            runStartedServices();
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Robolectric only records startService: create and start each one (CheckVersionService, MqttService). */
    @SuppressWarnings("unchecked")
    public void runStartedServices() throws ClassNotFoundException {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, ++serviceStarts);
        }
    }

    /** Prints what the main screen shows, its dialog and toast, the push link and the calls seen. */
    public void print(MainActivity main) {
        System.out.println("== 主页 " + main.getClass().getSimpleName());
        System.out.println("标题: " + main.text_center.getText()
                + (main.findViewById(R.id.title).isShown() ? "" : " (标题栏隐藏)"));
        StringBuilder shown = new StringBuilder();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                shown.append(' ').append(f.getClass().getSimpleName());
            }
        }
        System.out.println("当前标签: " + LBDataManage.getInstance().getMainIndex() + shown);
        System.out.println("可见文字:");
        printTexts(main.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("对话框:");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("提示: " + ShadowToast.getTextOfLatestToast());
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        if (opened != null) {
            System.out.println("又打开: " + opened.getComponent().getShortClassName());
        }
        System.out.println("推送连接: " + (MqttManager.getInstance().isConnected() ? "已连接 " : "未连接 ")
                + System.getProperty("mqtt.url"));
        System.out.println("服务端收到: " + server.calls);
    }

    private static void printTexts(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "-";
            try {
                if (v.getId() != View.NO_ID) {
                    id = v.getResources().getResourceEntryName(v.getId());
                }
            } catch (RuntimeException ignored) {
                // 动态id
            }
            System.out.println("  [" + id + "] " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
