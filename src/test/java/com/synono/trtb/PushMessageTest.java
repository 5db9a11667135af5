/*
 * Robolectric test that signs a user in, starts the app, waits for MQTT to connect, then has the
 * stub server push messages for two users and checks which become system notifications and which
 * screen each opens. The harness supplies the app, the stub server and the until/settle waits;
 * with the looper paused, work advances only through those helpers.
 */
package com.synono.trtb;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.synono.trtb.baby.activity.me.notification.NotificationDetailActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationDetailWebViewActivity;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNotificationManager;

import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in start connects MQTT; pushes on the user's topic become system notifications. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushMessageTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own harness.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** Another user's message is dropped; a plain one opens NotificationDetailActivity, one with htmlUrl the web view. */
    @Test
    public void ownTopicBecomesNotification_otherUsersTopicDropped() throws Exception {
        User me = app.signIn("13800000003");
        // A second seeded user gives the server another topic to publish on.
        app.server.seedUser("13900000009", "token-other", "mq-other");
        app.start();
        app.until("MQTT connected", () -> MqttManager.getInstance().isConnected());
        ShadowNotificationManager shown = shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE));

        // Sent first on purpose: if it were delivered, it would be notification 1 and the title
        // check below would fail.
        app.server.addMessage("13900000009", "别人的消息", "不该收到", "系统公告", null);
        app.server.addMessage(me.mobile, "保单提醒", "您的保单已生效", "系统公告", null);
        app.until("first notification", () -> shown.size() == 1);
        // MainActivity reuses one Notification.Builder, so each notification is read before the next
        assertOpens(shown.getNotification(1), "保单提醒", NotificationDetailActivity.class);
        // A non-null last argument is the htmlUrl that should route to the web view screen.
        app.server.addMessage(me.mobile, "新活动", "点击查看", "活动消息", "http://spa.insurer.example/activity/index.html");
        app.until("second notification", () -> shown.size() == 2);
        assertOpens(shown.getNotification(2), "新活动", NotificationDetailWebViewActivity.class);
        // Lets pending work drain, so a late delivery of the other user's message would make the
        // count 3.
        app.settle();
        assertEquals("the other user's message is dropped", 2, shown.size());
    }

    private static void assertOpens(Notification n, String title, Class<?> screen) {
        assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        // The shadow exposes the Intent wrapped by the content PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        // The message bean itself travels in the intent, so its title must match the
        // notification's.
        assertEquals(title, open.<ResponseMessageBean.DataBean.AppMessagesBean>getParcelableExtra("appMessagesBean").getTitle());
    }
}
