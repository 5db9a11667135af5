/*
 * Tests cover screens reached from the me tab of a signed-in user. These include client paging,
 * search and export; client add and edit with their checks; intentions and contact records; the
 * notification centre with read-all and an MQTT push; and H5 pages with bridge, sharing and
 * photos. Data is seeded on the harness server through ClientsApi or addMessage before start. The
 * asserts read back the same server objects the app changed. openFromMe starts the app, keeps
 * MainActivity in main and opens an entry. open pops the next started intent and builds its
 * screen. app.settle follows each action that calls the server.
 */
package com.synono.trtb;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.ClaimActivity;
import com.synono.trtb.baby.activity.me.MyPlanBookActivity;
import com.synono.trtb.baby.activity.me.MyPlanBookDetailActivity;
import com.synono.trtb.baby.activity.me.MyReservationActivity;
import com.synono.trtb.baby.activity.me.collection.CollectionActivity;
import com.synono.trtb.baby.activity.me.notification.CheckInActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.StandInWXAPI;
import java.io.File;
import java.io.FileOutputStream;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.synono.trtb.baby.activity.DateActivity;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.me.AddClientActivity;
import com.synono.trtb.baby.activity.me.ClientIntentionAcitiviy;
import com.synono.trtb.baby.activity.me.MyClientActivity;
import com.synono.trtb.baby.activity.me.team.MyTeamActivity;
import com.synono.trtb.baby.activity.me.TouchCordActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationCenterActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationDetailActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationDetailWebViewActivity;
import com.synono.trtb.baby.activity.me.notification.SystemNotifyActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.mqtt.MqttManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import stub.server.ClientsApi;
import stub.server.Message;
import stub.server.StubServer;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static com.synono.trtb.BridgeTest.text;
import static com.synono.trtb.BridgeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clients, plan books and H5 pages, notifications; from the me tab of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClientsNotificationsTest {
    @Rule
    public final AppHarness app = new AppHarness();
    /**
     * MainActivity from the latest openFromMe or start. reservationCollectionClaimAndCheckInPages
     * taps another me-tab entry through it.
     */
    private MainActivity main;

    /** No open-screen ad: the app may show one whenever it comes back to the front. */
    @Before
    public void noAd() {
        // Turns off the open-screen ad before every test.
        app.server.adFlag = false;
    }

    /** The client list pages by ten, loads more, searches; export asks for an e-mail first, then sends all the clients. */
    @Test
    public void clientsListLoadMoreSearchAndExport() throws Exception {
        User user = app.signIn("13800000031");
        ClientsApi api = ClientsApi.of(app.server);
        for (int i = 1; i <= 12; i++) {
            // Names run 客户01 to 客户12. The phone is "139000000" plus 10+i: i=1 gives 13900000011
            // and i=3 gives 13900000013.
            api.addCustomer(app.server, user.mobile, String.format("客户%02d", i), "139000000" + (10 + i));
        }
        MyClientActivity list = openFromMe(R.id.percentLinerar_client_manager, MyClientActivity.class);
        ListView rows = list.findViewById(R.id.xListView);
        // The first page holds 10 of the 12 clients.
        assertEquals(10, count(rows));
        // Tapping the 查看更多 footer loads page 2 with the last 2 clients.
        click(footerOf(rows));
        app.settle();
        assertEquals("load-more appends page 2", 12, count(rows));
        assertEquals("客户12", text(row(rows, 11), R.id.text_name));

        ((EditText) list.findViewById(R.id.edit_serach)).setText("客户03");
        click(list.findViewById(R.id.img_serach));
        app.settle();
        // The search 客户03 matches one client: i=3, whose phone is 13900000013.
        assertEquals(1, count(rows));
        assertEquals("13900000013", text(row(rows, 0), R.id.text_phone));

        // 没有邮箱：先要邮箱，格式不对只提示
        exportAnswering(list, "not-an-email");
        // The user has no e-mail, so export asks for one. A malformed answer only toasts and
        // leaves the stored e-mail empty.
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.email);
        exportAnswering(list, "agent@example.com");
        assertEquals("邮箱设置成功，请继续导出", ShadowToast.getTextOfLatestToast());
        assertEquals("agent@example.com", user.email);
        // With the e-mail now set, export sends straight away.
        click(list.findViewById(R.id.button_deriving));
        app.settle();
        assertEquals("客户资料已发送至agent@example.com", ShadowToast.getTextOfLatestToast());
        assertEquals(1, api.exports.size());
        assertEquals("agent@example.com", api.exports.get(0).get("email"));
        List<?> sent = (List<?>) api.exports.get(0).get("customers");
        // All 12 clients are sent, not just the one the search left in the list.
        assertEquals(12, sent.size());
        assertEquals("客户12", ((Map<?, ?>) sent.get(11)).get("partyName"));
    }

    /** Add with its checks in order, edit, log an intention, see the contact record. */
    @Test
    public void addEditIntentionAndContactRecords() throws Exception {
        User user = app.signIn("13800000032");
        ClientsApi api = ClientsApi.of(app.server);
        MyClientActivity list = openFromMe(R.id.percentLinerar_client_manager, MyClientActivity.class);
        ListView rows = list.findViewById(R.id.xListView);
        assertEquals(0, count(rows));
        click(list.text_right);
        AddClientActivity add = open(list, AddClientActivity.class);
        assertEquals("添加客户", add.text_center.getText().toString());
        // Each tap on save must give the toast for the first missing field, in order: name, phone,
        // ID number, birthday.
        assertToast(add, "请输入客户姓名");
        type(add, R.id.edit_client_name, "王五");
        assertToast(add, "请输入客户手机号");
        type(add, R.id.edit_client_phone, "13911112222");
        assertToast(add, "请输入客户身份证号");
        type(add, R.id.edit_client_ID, "110101198001010011");
        assertToast(add, "请选择客户生日");
        // A date posted on EventBus tag "10003" reaches the screen as the birthday. 2999-01-01 is
        // later than today and gives the next toast.
        EventBus.getDefault().post("2999-01-01", "10003");
        shadowOf(getMainLooper()).idle();
        assertToast(add, "客户生日不能超过今日");
        click(add.findViewById(R.id.relative_client_brithdate));
        DateActivity date = open(add, DateActivity.class);
        // Confirming the date screen with its default date fills the birthday as yyyy-MM-dd.
        click(date.findViewById(R.id.service_time_confirm_bt));
        String birthday = text(add.getWindow().getDecorView(), R.id.text_client_brithdate);
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        type(add, R.id.edit_licenseNo, "京A12345");
        type(add, R.id.edit_hobby, "钓鱼");
        click(add.findViewById(R.id.button_save));
        app.settle();
        assertEquals("客户添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // saved is the server's own record. The later edit and intention show up in this same map.
        Map<String, Object> saved = api.customers.get(user.mobile).get(0);
        assertEquals("王五", saved.get("partyName"));
        assertEquals(birthday, saved.get("birthday"));
        assertEquals("京A12345", ((Map<?, ?>) saved.get("carInfo")).get("licenseNo"));

        // An empty search reloads the list with the new client.
        click(list.findViewById(R.id.img_serach));
        app.settle();
        assertEquals(1, count(rows));
        click(row(rows, 0).findViewById(R.id.img_edit));
        AddClientActivity edit = open(list, AddClientActivity.class);
        // The row's edit icon opens the same screen in edit mode, filled from the record.
        assertEquals("编辑客户", edit.text_center.getText().toString());
        assertEquals("钓鱼", text(edit.getWindow().getDecorView(), R.id.edit_hobby));
        type(edit, R.id.edit_hobby, "爬山");
        click(edit.findViewById(R.id.button_save));
        app.settle();
        assertEquals("客户修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("爬山", saved.get("hobbies"));
        // The edit leaves the mobile as it was.
        assertEquals("13911112222", saved.get("mobile"));

        click(row(rows, 0).findViewById(R.id.relative_intention));
        ClientIntentionAcitiviy intention = open(list, ClientIntentionAcitiviy.class);
        // The undecided option is stored as 犹豫不决.
        click(intention.findViewById(R.id.text_client_intention_undecided));
        type(intention, R.id.edit_desc, "下周再约");
        click(intention.text_right);
        app.settle();
        assertEquals("意向添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("犹豫不决", saved.get("newIntention"));

        // A reload shows the contact count and the new intention on the row.
        click(list.findViewById(R.id.img_serach));
        app.settle();
        View row = row(rows, 0);
        assertEquals("1", text(row, R.id.text_contact_number));
        assertEquals("犹豫不决", text(row, R.id.text_intention));
        click(row.findViewById(R.id.text_contact_srarch));
        TouchCordActivity cords = open(list, TouchCordActivity.class);
        ListView cordList = cords.findViewById(R.id.listView);
        assertEquals(1, cordList.getAdapter().getCount());
        // The contact record carries the remark typed with the intention.
        assertEquals("下周再约", text(cordList.getAdapter().getView(0, null, cordList), R.id.text_remark));
    }

    /** The bell opens the centre; tabs, system notices, details with their link, read all, a push. */
    @Test
    public void notificationCentreTabsDetailsReadAllAndPush() throws Exception {
        User user = app.signIn("13800000033");
        // This service message has a link. The next one has a jump whose "to" 7 the detail's jump
        // opens as MyTeamActivity, as asserted below.
        Message activity = app.server.addMessage(user.mobile, "新春活动", "点击参加", "活动消息", "http://spa.insurer.example/activity/index.html#!/spring");
        Message policy = app.server.addMessage(user.mobile, "保单到期提醒", "您的客户保单将到期", "保单提醒", null);
        ClientsApi.of(app.server).jumps.put(policy._id, StubServer.map("text", "查看我的团队", "to", 7));
        // A message with no mobile is listed under system notices.
        app.server.addMessage(null, "系统升级公告", "今晚升级", "系统公告", null);
        main = app.start();
        // The test waits for MQTT, so the push near the end reaches the app.
        app.until("MQTT connected", () -> MqttManager.getInstance().isConnected());
        click(main.findViewById(R.id.linear_me));
        app.settle();
        // The bell shows the unread badge.
        assertEquals(R.mipmap.red_information, shadowOf(main.text_left.getBackground()).getCreatedFromResId());
        click(main.text_left);
        app.settle();
        NotificationCenterActivity centre = open(main, NotificationCenterActivity.class);
        app.settle();
        ListView rows = centre.findViewById(R.id.xListView);
        // The first tab lists only the linked activity message.
        assertEquals(1, count(rows));
        assertEquals("新春活动", text(row(rows, 0), R.id.text_title));

        // 服务通知带链接：网页详情，桥接已注册，打开即已读
        click(rows, 0);
        // A message with a link opens the web detail. Opening it marks the message read.
        NotificationDetailWebViewActivity web = open(centre, NotificationDetailWebViewActivity.class);
        app.settle();
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(activity.htmlUrl, shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("Android") instanceof JavaScriptinterface);
        assertTrue(user.readMessages.contains(activity._id));

        // view_right switches to the tab holding the policy message. text_system_notify shows the
        // latest system notice, and img_piont marks unread.
        click(centre.findViewById(R.id.view_right));
        app.settle();
        assertEquals(1, count(rows));
        assertEquals("保单到期提醒", text(row(rows, 0), R.id.text_title));
        assertEquals("系统升级公告", text(centre.getWindow().getDecorView(), R.id.text_system_notify));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.img_piont).getVisibility());
        click(rows, 0);
        NotificationDetailActivity detail = open(centre, NotificationDetailActivity.class);
        app.settle();
        assertEquals("您的客户保单将到期", text(detail.getWindow().getDecorView(), R.id.text_content));
        assertTrue(user.readMessages.contains(policy._id));
        // The jump text comes from the jumps entry seeded above.
        click(detail.findViewById(R.id.text_jump));
        assertEquals(MyTeamActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        click(centre.findViewById(R.id.linear_system_notify));
        SystemNotifyActivity notices = open(centre, SystemNotifyActivity.class);
        app.settle();
        ListView noticeRows = notices.findViewById(R.id.xListView);
        assertEquals(1, count(noticeRows));
        assertEquals("系统升级公告", text(row(noticeRows, 0), R.id.text_title));

        // 一键已读
        click(centre.findViewById(R.id.text_right));
        // Read-all asks for confirmation first.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // This confirm dialog is the platform AlertDialog. The import is the support one, so the
        // platform class is written out.
        click(((android.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE));
        app.settle();
        assertEquals(View.GONE, centre.findViewById(R.id.img_piont).getVisibility());
        // Read-all clears the dot and marks all three messages read.
        assertEquals(3, user.readMessages.size());

        // 推送到达：打开的系统标签刷新，通知点开即详情并标为已读
        Message pushed = app.server.addMessage(user.mobile, "佣金到账", "本月佣金已发放", "佣金通知", null);
        // The open tab refreshes on the push, and the new message comes first.
        app.until("pushed message listed", () -> count(rows) == 2);
        assertEquals("佣金到账", text(row(rows, 0), R.id.text_title));
        // Takes the intent that tapping the first posted notification would send.
        Intent tapped = shadowOf(shadowOf((android.app.NotificationManager) app.app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).contentIntent).getSavedIntent();
        NotificationDetailActivity fromPush = app.build(NotificationDetailActivity.class, tapped);
        app.settle();
        // Opened from the push, the detail shows the title and marks the message read.
        assertEquals("佣金到账", text(fromPush.getWindow().getDecorView(), R.id.text_tilte));
        assertTrue(user.readMessages.contains(pushed._id));
    }

    /** Plan books list and delete; the detail page loads with the bridge, shares to WeChat and picks a photo. */
    @Test
    public void planBooksDeleteDetailShareAndPhoto() throws Exception {
        User user = app.signIn("13800000034");
        ClientsApi api = ClientsApi.of(app.server);
        Map<String, Object> first = api.addPlan(app.server, user.mobile, "安康一生", "PICC");
        Map<String, Object> second = api.addPlan(app.server, user.mobile, "福寿双全", "CPIC");
        MyPlanBookActivity list = openFromMe(R.id.percentLinerar_plan, MyPlanBookActivity.class);
        ListView rows = list.findViewById(R.id.xListView);
        assertEquals(2, count(rows));
        // Long-pressing the first row (position 1, id 0) asks to delete it. The positive button
        // confirms.
        rows.getOnItemLongClickListener().onItemLongClick(rows, row(rows, 0), 1, 0);
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        app.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only the second plan is left on the server, and the list drops to one row.
        assertEquals(List.of(second), api.plans.get(user.mobile));
        assertEquals(1, count(rows));

        click(rows, 0);
        MyPlanBookDetailActivity detail = open(list, MyPlanBookDetailActivity.class);
        WebView page = find(detail.getWindow().getDecorView(), WebView.class);
        // The URL carries the plan's id, its company code and version=3.0.9, with ?v= before the
        // fragment.
        assertEquals("https://spa.insurer.example/panda/index.html?v=" + app.server.versionJson + "#!/life_plan_cover?id="
                + second.get("id") + "&code=CPIC&version=3.0.9", shadowOf(page).getLastLoadedUrl());
        JavaScriptinterface js = (JavaScriptinterface) shadowOf(page).getJavascriptInterface("Android");
        // A lifeplan share with an empty url shares the page's own URL. Its title is productName
        // plus 产品计划书演示.
        js.navChange("{\"titleStyle\":\"3\",\"titleContent\":\"福寿双全计划书\",\"shareData\":{\"sharePage\":\"lifeplan\",\"productName\":\"福寿双全\",\"url\":\"\"}}");
        shadowOf(getMainLooper()).idle();
        assertEquals("福寿双全计划书", detail.text_center.getText().toString());
        assertWeChatShare(detail, "福寿双全产品计划书演示", shadowOf(page).getLastLoadedUrl());

        // The page's file chooser must deliver a gallery image back.
        assertPhotoToPage(detail);
    }

    /** The page picks a file: the photo screen, a gallery image, handed back to the page's callback. */
    private void assertPhotoToPage(Activity screen) throws Exception {
        WebView page = find(screen.getWindow().getDecorView(), WebView.class);
        Uri[][] picked = new Uri[1][];
        // Called directly on the WebChromeClient, as the page would trigger it.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> picked[0] = uris, null);
        UploadPhotosActivity photos = open(screen, UploadPhotosActivity.class);
        assertEquals("usericon", photos.getIntent().getStringExtra("type"));
        pickFromGallery(photos);
        // The Uri comes back after the photo screen's work, hence the wait.
        app.until("photo handed to the page", () -> picked[0] != null);
        assertEquals(1, picked[0].length);
    }

    /** Reservations, favourites, claims and check-in pages load with the bridge; they share and pick photos. */
    @Test
    public void reservationCollectionClaimAndCheckInPages() throws Exception {
        app.signIn("13800000035");
        String v = app.server.versionJson;
        MyReservationActivity reservations = openFromMe(R.id.percentLinerar_reservation, MyReservationActivity.class);
        assertPage(reservations, "https://spa.shop.example/products/index.html?v=" + v + "#!/preOrderList");
        // main was kept by openFromMe, so a second me-tab entry is tapped without restarting.
        click(main.findViewById(R.id.percentLinerar_pandamap_collection));
        CollectionActivity collection = open(main, CollectionActivity.class);
        JavaScriptinterface js = assertPage(collection, "https://spa.insurance-app.example/products/index.html?v=" + v + "#!/myCollection");
        // The experoff share URL ends in sharedKey=, which the app must fill before sending.
        js.navChange("{\"titleStyle\":\"3\",\"titleContent\":\"体验券\",\"shareData\":{\"sharePage\":\"experoff\",\"title\":\"免费体验\",\"content\":\"c\",\"type\":\"product\",\"url\":\"http://spa.insurer.example/exp.html?sharedKey=\"}}");
        shadowOf(getMainLooper()).idle();
        assertEquals("体验券", collection.text_center.getText().toString());
        assertWeChatShare(collection, "免费体验", null);
        assertPhotoToPage(collection);
        // goClaim from the favourites page opens ClaimActivity.
        js.JSCommonCallBack("goClaim", "");
        shadowOf(getMainLooper()).idle();
        ClaimActivity claim = open(collection, ClaimActivity.class);
        js = assertPage(claim, "http://web.insurer.example/claim/index.html?v=" + v + "#!/claim");
        js.navChange("{\"titleStyle\":\"3\",\"titleContent\":\"理赔指南\",\"shareData\":{\"sharePage\":\"default\",\"directShareData\":{\"type\":0,\"url\":\"http://web.insurer.example/claim/guide.html\",\"title\":\"理赔指南\",\"content\":\"c\"}}}");
        shadowOf(getMainLooper()).idle();
        assertWeChatShare(claim, "理赔指南", "http://web.insurer.example/claim/guide.html");

        // 通知里的活动链接：签到页，分享产品先取分享key
        Message m = app.server.addMessage(null, "签到有礼", "每日签到", "活动消息", null);
        // The extra is a AppMessagesBean made by a Gson round trip from a map. Its appJump has
        // "to" 0 and a check-in URL, so text_jump opens CheckInActivity.
        Intent show = new Intent(app.app, NotificationDetailActivity.class).putExtra("appMessagesBean",
                StubServer.GSON.fromJson(StubServer.GSON.toJson(StubServer.map("_id", m._id, "title", m.title, "content", m.content,
                        "sendTime", m.sendTime, "msgType", m.msgType, "appJump", StubServer.map("text", "去签到", "to", 0,
                                "url", "http://spa.insurer.example/activity/index.html#!/checkIn"))),
                        com.synono.trtb.baby.bean.response.ResponseMessageBean.DataBean.AppMessagesBean.class));
        NotificationDetailActivity detail = app.build(NotificationDetailActivity.class, show);
        click(detail.findViewById(R.id.text_jump));
        CheckInActivity checkIn = open(detail, CheckInActivity.class);
        js = assertPage(checkIn, "http://spa.insurer.example/activity/index.html#!/checkIn");
        // A product share URL ending in sharedKey= is filled with a key before sending.
        js.navChange("{\"titleStyle\":\"3\",\"titleContent\":\"签到\",\"shareData\":{\"sharePage\":\"product\",\"productName\":\"意外险\",\"type\":\"product\",\"url\":\"http://spa.insurer.example/products/index.html#!/detail?sharedKey=\"}}");
        shadowOf(getMainLooper()).idle();
        assertEquals("签到", checkIn.text_center.getText().toString());
        assertWeChatShare(checkIn, "意外险", null);
        assertPhotoToPage(checkIn);
    }

    /** The page loaded in the screen's X5 view, with the bridge as "Android". */
    private static JavaScriptinterface assertPage(Activity screen, String url) {
        WebView page = find(screen.getWindow().getDecorView(), WebView.class);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Returns the bridge so the caller can drive the page.
        return (JavaScriptinterface) shadowOf(page).getJavascriptInterface("Android");
    }

    /** Title menu, share row, the share sheet, WeChat chat: the request WeChat got. */
    private void assertWeChatShare(BaseActivity screen, String title, String url) throws Exception {
        click(screen.text_right);
        PopupWindow pop = shadowOf(app.app).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.linear_share));
        // The sheet may start only after a share key arrives, so the test waits for it.
        app.until("share sheet", () -> shadowOf(screen).peekNextStartedActivity() != null);
        ShareActivity sheet = open(screen, ShareActivity.class);
        click(sheet.findViewById(R.id.lienar_wechart));
        SendMessageToWX.Req req = StandInWXAPI.lastRequest();
        assertEquals(title, req.message.title);
        String shared = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        // For url null, the link must carry a non-empty key. "sharedKey=" is 10 characters, so a
        // length greater than its index plus 10 means at least one character follows. Otherwise
        // the link must match url exactly.
        assertTrue(shared, url == null ? shared.contains("sharedKey=") && shared.length() > shared.indexOf("sharedKey=") + 10 : shared.equals(url));
        // WeChat's reply is answered so the next share starts clean.
        app.weChatReply();
    }

    /** Hands the photo screen a JPEG as the gallery would. */
    private static void pickFromGallery(UploadPhotosActivity photos) throws Exception {
        click(photos.findViewById(R.id.button_album));
        // The album button starts a pick for a result, which is also queued as a plain start.
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(pick, shadowOf(photos).getNextStartedActivity()); // 也从已启动列表取走
        File jpg = new File(photos.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers a file Uri for a 4 by 4 JPEG, then idles so the screen handles it.
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        shadowOf(getMainLooper()).idle();
    }

    /** Export, then the e-mail prompt answered with email. */
    private void exportAnswering(MyClientActivity list, String email) throws Exception {
        click(list.findViewById(R.id.button_deriving));
        app.settle();
        // This prompt is the support AlertDialog. Its only EditText takes the answer.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        find(ask.getWindow().getDecorView(), EditText.class).setText(email);
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        app.settle();
    }

    private <T extends Activity> T openFromMe(int entry, Class<T> type) throws Exception {
        // Starts the app afresh, so each call begins from MainActivity.
        main = app.start();
        click(main.findViewById(R.id.linear_me));
        app.settle();
        click(main.findViewById(entry));
        // The screen is built before settle so its first server reply can arrive.
        T screen = open(main, type);
        app.settle();
        return screen;
    }

    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Pops one intent; the class check fails fast when another screen was started.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return app.build(type, next);
    }

    private static int count(ListView list) {
        // Counts the wrapped adapter, leaving out the list's header and the 查看更多 footer.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Row i as the list binds it. */
    private static View row(ListView list, int i) {
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Binds a fresh view for row i, as the adapter currently sees its data.
        return rows.getView(i, null, list);
    }

    /** Taps row i as the list does. */
    private static void click(ListView list, int i) {
        // Adds the header count, since performItemClick takes a position in the full list.
        list.performItemClick(row(list, i), i + list.getHeaderViewsCount(), i);
        shadowOf(getMainLooper()).idle();
    }

    /** The list's "查看更多" footer. */
    private static View footerOf(ListView list) {
        ListAdapter all = list.getAdapter();
        // The footer is the full adapter's last item; its view's first child is the text.
        View footer = ((ViewGroup) all.getView(all.getCount() - 1, null, list)).getChildAt(0);
        // Asserting the footer text makes a list with no more pages fail here.
        assertEquals("查看更多", ((TextView) footer).getText().toString());
        return footer;
    }

    private static void assertToast(Activity a, String toast) {
        // Clears earlier toasts, so a save that shows none fails instead of matching an old one.
        ShadowToast.reset();
        click(a.findViewById(R.id.button_save));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static <V extends View> V find(View v, Class<V> type) {
        // Depth-first search for the first view of the type, or null.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View v) {
        // Unlike BridgeTest.click, this does not idle before the tap.
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
