/*
 * Tests call the JavaScriptinterface registered as "Android" directly, as a page would, and assert
 * what the app does in response. The checks cover title and bottom bars, tab icons, started
 * screens and their extras, WeChat requests read back through StandInWXAPI.lastRequest, popups,
 * toasts and downloaded files. bridge finds a tab fragment's WebView by walking its view tree and
 * takes the interface from that view's shadow. next pops one started intent and checks its class,
 * so calls consume intents in start order. The helpers are package-visible;
 * ClientsNotificationsTest reuses text and type.
 */
package com.synono.trtb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.PayActivity;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.advisory.InviteRuleActivity;
import com.synono.trtb.baby.activity.home.PandaMapActivity;
import com.synono.trtb.baby.activity.home.PandaMapNewActivity;
import com.synono.trtb.baby.activity.home.PandaMapWebViewActivity;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activity.me.ClaimActivity;
import com.synono.trtb.baby.activity.me.order.MyOrderActivity;
import com.synono.trtb.baby.activity.me.team.TeamMemberActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.StandInWXAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;

import stub.server.ContentApi;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web tabs' pages call window.Android; the app does its part. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BridgeTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /** getToken, isPrivateMode, navChange, tab switches, pay, lottery rule, customer service, calls, PDF. */
    @Test
    public void pageDrivesTitleTabsAndScreens() throws Exception {
        // signIn returns the user whose token getToken must hand the page.
        User user = app.signIn("13800000041");
        MainActivity main = start(app);
        JavaScriptinterface js = bridge(main, R.id.fragment_home);
        assertEquals(user.token, js.getToken(true));
        assertFalse(js.isPrivateMode());
        // commit writes at once, so the next call already sees ISEYSOPEN false. With it false,
        // isPrivateMode turns true.
        LBApp.getSharedPreferences().edit().putBoolean("ISEYSOPEN", false).commit();
        assertTrue(js.isPrivateMode());

        // 子页面：标题栏换成页面给的标题，底部菜单隐藏；回到根页面再出现
        js.navChange("{\"titleStyle\":\"3\",\"titleContent\":\"产品详情\",\"flushFlag\":\"0\"}");
        // navChange's effect is posted to the main looper, so the test idles before reading the
        // title.
        idle();
        assertEquals("产品详情", main.text_center.getText().toString());
        // titleStyle 3 hides the bottom bar. titleStyle 1, sent below by name through
        // JSCommonCallBack, shows it again.
        assertEquals(View.GONE, main.findViewById(R.id.main_include_bt).getVisibility());
        js.JSCommonCallBack("navChange", "{\"titleStyle\":\"1\",\"titleContent\":\"首页\"}");
        idle();
        assertEquals("首页", main.text_center.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_include_bt).getVisibility());

        // 切换标签：产品、学习
        js.goProduct("7");
        // A selected tab is read from its button's drawable resource: the orange icon.
        idle();
        assertTab(main, R.id.tab_bt_wealth, R.mipmap.wealth_orange);
        js.JSCommonCallBack("goNoviceGuide", "");
        idle();
        assertTab(main, R.id.tab_bt_share, R.mipmap.share_orange);

        // 快捷入口（已登录）
        js.goMyOrders();
        // goMyOrders passes isTitlePay true. Each gated shortcut below starts its screen because
        // the user is signed in.
        assertTrue(next(main, MyOrderActivity.class).getBooleanExtra("isTitlePay", false));
        js.JSCommonCallBack("goFirstTeam", "");
        next(main, TeamMemberActivity.class);
        js.JSCommonCallBack("goClaim", "");
        next(main, ClaimActivity.class);
        js.JSCommonCallBack("goHome", "");
        // goHome starts MainActivity again, rather than only switching tabs.
        next(main, MainActivity.class);

        // 支付、抽奖规则
        js.pandaAppPay("{\"oid\":\"o1\",\"orderId\":\"88\",\"productName\":\"意外险\",\"sumPremium\":\"100\"}");
        // The orderId and sumPremium from the pay JSON reach PayActivity as extras of the same
        // names.
        Intent pay = next(main, PayActivity.class);
        assertEquals("88", pay.getStringExtra("orderId"));
        assertEquals("100", pay.getStringExtra("sumPremium"));
        js.JSCommonCallBack("getLotteryRule", "activity/rule.html");
        Intent rule = next(main, InviteRuleActivity.class);
        InviteRuleActivity ruleScreen = app.build(InviteRuleActivity.class, rule);
        // The relative path from the page is joined to a base URL and given ?v= with the served
        // version string.
        assertEquals("http://spa.insurance-h5.example/activity/rule.html?v=" + app.server.versionJson,
                shadowOf(web(ruleScreen.getWindow().getDecorView())).getLastLoadedUrl());
        // The rule screen's own web view gets the bridge too, so its page can call back.
        assertTrue(shadowOf(web(ruleScreen.getWindow().getDecorView())).getJavascriptInterface("Android") instanceof JavaScriptinterface);

        // 客服：弹窗 -> 电话客服 -> 拨打
        shadowOf(app.app).grantPermissions(Manifest.permission.CALL_PHONE);
        // CALL_PHONE was granted just above, so the call path ends in a started dial intent
        // instead of asking for the permission.
        js.JSCommonCallBack("showCustomerService", "");
        idle();
        PopupWindow pop = shadowOf(app.app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(R.id.linear_wx_service));
        // The WeChat service row only shows this toast.
        assertEquals("此功能暂未开放", ShadowToast.getTextOfLatestToast());
        // A new popup is opened for the phone row and read as the latest popup.
        js.JSCommonCallBack("showCustomerService", "");
        idle();
        click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.linear_call_service));
        // text_ok confirms the call dialog; the dial intent then carries the service number.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok));
        assertEquals("tel:000-00000000", shadowOf(app.app).getNextStartedActivity().getDataString());
        // callPhone dials the number the page gives, with no confirm dialog.
        js.callPhone("010-12345678");
        idle();
        assertEquals("tel:010-12345678", shadowOf(app.app).getNextStartedActivity().getDataString());

        // PDF：从服务端下载到本地后打开
        js.JSCommonCallBack("downLoadUrl", "{\"url\":\"http://storage.service.example/files/policy.pdf\",\"fileName\":\"保单41\"}");
        // The PDF is fetched before it is opened, so the test waits until something has been
        // started.
        app.until("pdf opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        File pdf = new File(view.getData().getPath());
        // The saved name is the page's fileName plus .pdf.
        assertTrue(pdf.getName(), pdf.getName().equals("保单41.pdf"));
        // The file holds the downloaded bytes, which begin with the PDF header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
        // A fileName made of parent-directory steps does not open a viewer. The failure toast is
        // shown at once, without any wait.
        js.JSCommonCallBack("downLoadUrl", "{\"url\":\"http://storage.service.example/files/a.pdf\",\"fileName\":\"../../x\"}");
        assertEquals("文件下载失败，请重新下载！", ShadowToast.getTextOfLatestToast());
    }

    /** pandaAppShare, pandaAppGetShareKey, pandaAppImgShare reach WeChat through the share sheet. */
    @Test
    public void pageSharesToWeChat() throws Exception {
        app.signIn("13800000042");
        MainActivity main = start(app);
        JavaScriptinterface js = bridge(main, R.id.fragment_wealth);

        // A type 1 share opens the ShareActivity sheet. lienar_wechart sends to a chat (session
        // scene).
        js.JSCommonCallBack("pandaAppShare", "{\"title\":\"好产品\",\"content\":\"快来看\",\"url\":\"http://spa.insurer.example/p.html\",\"type\":1}");
        ShareActivity sheet = app.build(ShareActivity.class, next(main, ShareActivity.class));
        click(sheet.findViewById(R.id.lienar_wechart));
        SendMessageToWX.Req req = StandInWXAPI.lastRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("http://spa.insurer.example/p.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("好产品", req.message.title);
        // The sheet finishes itself once the request is sent.
        assertTrue(sheet.isFinishing());
        // The harness answers the WeChat request before the next share starts.
        app.weChatReply();

        // shareKeyData makes the app get a share key from the server before the sheet opens, hence
        // the wait below.
        js.JSCommonCallBack("pandaAppGetShareKey", "{\"title\":\"计划书\",\"content\":\"c\",\"type\":1,"
                + "\"shareKeyData\":{\"url\":\"http://spa.insurer.example/panda/index.html#!/plan/\",\"type\":\"1\",\"businessNo\":\"B1\",\"businessType\":\"2\"}}");
        app.until("share sheet", () -> shadowOf(main).peekNextStartedActivity() != null);
        sheet = app.build(ShareActivity.class, next(main, ShareActivity.class));
        click(sheet.findViewById(R.id.liear_friends));
        req = StandInWXAPI.lastRequest();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        String url = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        // The shared URL gets ?v=digits before the #! fragment, and the key, made of word
        // characters, after #!/plan/.
        assertTrue(url, url.matches("http://spa\\.insurer\\.example/panda/index\\.html\\?v=\\d+#!/plan/\\w+"));

        // A 20 by 30 PNG is Base64-encoded as imgData. With shareType 0 it goes straight to a chat
        // as an image, with no sheet.
        Bitmap shot = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        js.JSCommonCallBack("pandaAppImgShare", "{\"shareType\":\"0\",\"imgData\":\"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}");
        req = StandInWXAPI.lastRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
    }

    /** A sub-page of the learning tab: its title bar's menu shares the article, the name row toggles, the share is reported. */
    @Test
    public void subPageMenuSharesArticle() throws Exception {
        User user = app.signIn("13800000044");
        // The stored nickName is used below as the shared link's name parameter.
        LBApp.getSharedPreferences().edit().putString("nickName", "王小明").commit();
        MainActivity main = start(app);
        JavaScriptinterface js = bridge(main, R.id.fragment_share);
        // This switches to the learning tab first, so the sub-page belongs to it.
        js.JSCommonCallBack("goNoviceGuide", "");
        idle();
        js.navChange("{\"titleStyle\":\"3\",\"titleContent\":\"资讯详情\",\"shareData\":{\"sharePage\":\"default\","
                + "\"directShareData\":{\"type\":0,\"url\":\"http://spa.insurer.example/news/9.html\",\"title\":\"车险常识\",\"content\":\"c\"}}}");
        idle();
        assertEquals("资讯详情", main.text_center.getText().toString());
        // text_right opens the title menu popup, and its linear_share row opens the share sheet.
        click(main.findViewById(R.id.text_right));
        click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.linear_share));
        ShareActivity sheet = app.build(ShareActivity.class, next(main, ShareActivity.class));
        click(sheet.findViewById(R.id.lienar_wechart));
        // The default share appends name (王小明, URL-encoded as UTF-8), the user's mobile and an
        // empty headUrl to the page's URL.
        assertEquals("http://spa.insurer.example/news/9.html?name=%E7%8E%8B%E5%B0%8F%E6%98%8E&mobile=" + user.mobile + "&headUrl=",
                ((WXWebpageObject) StandInWXAPI.lastRequest().message.mediaObject).webpageUrl);
        // A fresh sheet is built from the same intent. Toggling linear_name_visible drops the
        // appended parameters, leaving the bare URL.
        sheet = app.build(ShareActivity.class, sheet.getIntent());
        click(sheet.findViewById(R.id.linear_name_visible));
        click(sheet.findViewById(R.id.liear_friends));
        assertEquals("http://spa.insurer.example/news/9.html", ((WXWebpageObject) StandInWXAPI.lastRequest().message.mediaObject).webpageUrl);
        app.weChatReply();
        // After WeChat's reply the share is reported, and ContentApi records the user's mobile.
        assertTrue(ContentApi.of(app.server).shared.contains(user.mobile));
    }

    /** Signed out, the page's gated shortcuts and appLogin open the login; getToken is empty. */
    @Test
    public void signedOutPageAsksLogin() throws Exception {
        MainActivity main = start(app);
        JavaScriptinterface js = bridge(main, R.id.fragment_home);
        // Signed out, getToken gives an empty string, not null.
        assertEquals("", js.getToken(true));
        // next pops one intent per function, so each shortcut must start its own LoginActivity.
        for (String fun : new String[]{"appLogin", "goMyOrders", "goMyCustomers", "goFeedback", "goCertification", "goMyTeam", "goGold"}) {
            js.JSCommonCallBack(fun, "");
            assertNotNull(fun, next(main, LoginActivity.class));
        }
        // goInvite is not gated and opens RecommendActivity even when signed out.
        js.JSCommonCallBack("goInvite", "");
        assertEquals("com.synono.trtb.baby.activity.advisory.RecommendActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The task map: tasks coloured from the server, a task page, its callbacks (share tab, verify). */
    @Test
    public void pandaMapTasks() throws Exception {
        User user = app.signIn("13800000043");
        // Completion flags are indexed by task, and tasks 1 and 6 are done. ContentApi serves them
        // for this mobile, and the map colours its icons from them.
        boolean[] done = new boolean[10];
        done[1] = true;
        done[6] = true;
        ContentApi.of(app.server).tasks.put(user.mobile, done);
        MainActivity main = start(app);
        bridge(main, R.id.fragment_home).JSCommonCallBack("pandaMap", "");
        PandaMapNewActivity map = app.build(PandaMapNewActivity.class, next(main, PandaMapNewActivity.class));
        // settle lets the task reply arrive before the icons are compared by resource id.
        app.settle();
        assertEquals(R.mipmap.panda_map_verify, bg(map, R.id.img_verify));
        assertEquals(R.mipmap.panda_map_bank_gray, bg(map, R.id.img_bank));
        assertEquals(R.mipmap.panda_map_plan_book, bg(map, R.id.img_plan_book));

        click(map.findViewById(R.id.img_plan_book));
        PandaMapWebViewActivity page = app.build(PandaMapWebViewActivity.class, next(map, PandaMapWebViewActivity.class));
        WebView web = web(page.getWindow().getDecorView());
        // The plan-book task opens panda_map/5 with isDown. ?v= goes before the #! fragment.
        assertEquals("https://spa.insurer.example/panda/index.html?v=" + app.server.versionJson + "#!/panda_map/5?isDown",
                shadowOf(web).getLastLoadedUrl());
        JavaScriptinterface js = (JavaScriptinterface) shadowOf(web).getJavascriptInterface("Android");
        // Item 0 leads to VerifyActivity once the reply has settled.
        js.JSCommonCallBack("mapItemDidSelected", "{\"currentItem\":0}");
        app.settle();
        assertNotNull(next(page, VerifyActivity.class));
        // Item 6 with itemUrl #!/learn finishes both the task page and the map, and selects the
        // learning tab in MainActivity.
        js.JSCommonCallBack("mapItemDidSelected", "{\"currentItem\":6,\"itemUrl\":\"#!/learn\"}");
        idle();
        assertTrue(page.isFinishing());
        assertTrue(map.isFinishing());
        assertTab(main, R.id.tab_bt_share, R.mipmap.share_orange);

        // 旧菜单（无入口）：产品、分享切换标签
        click(app.build(PandaMapActivity.class, new Intent(app.app, PandaMapActivity.class)).findViewById(R.id.linear_product));
        // The old map menu is built on its own. Its product and share rows switch MainActivity's
        // tab, and the title bar stays visible.
        assertTab(main, R.id.tab_bt_wealth, R.mipmap.wealth_orange);
        click(app.build(PandaMapActivity.class, new Intent(app.app, PandaMapActivity.class)).findViewById(R.id.linear_share));
        assertTab(main, R.id.tab_bt_share, R.mipmap.share_orange);
        assertEquals(View.VISIBLE, main.findViewById(R.id.title).getVisibility());
    }

    /** The web tabs' file chooser: the photo screen; a gallery image goes back to the page, a cancel hands it null. */
    @Test
    public void tabPagesPickPhotos() throws Exception {
        MainActivity main = start(app);
        WebView home = web(main.getSupportFragmentManager().findFragmentById(R.id.fragment_home).getView());
        Uri[][] picked = new Uri[1][];
        // The file chooser is called directly on the tab's WebChromeClient. The callback keeps the
        // Uri array the app hands back.
        shadowOf(home).getWebChromeClient().onShowFileChooser(home, uris -> picked[0] = uris, null);
        UploadPhotosActivity photos = app.build(UploadPhotosActivity.class, next(main, UploadPhotosActivity.class));
        // The photo screen is opened in usericon mode.
        assertEquals("usericon", photos.getIntent().getStringExtra("type"));
        click(photos.findViewById(R.id.button_album));
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(pick, shadowOf(photos).getNextStartedActivity()); // 也从已启动列表取走
        File jpg = new File(app.app.getCacheDir(), "tab.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The gallery result is delivered as RESULT_OK with a file Uri for the JPEG just written.
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        app.until("photo handed to the page", () -> picked[0] != null);
        // One picked image gives one Uri for the page.
        assertEquals(1, picked[0].length);

        WebView wealth = web(main.getSupportFragmentManager().findFragmentById(R.id.fragment_wealth).getView());
        boolean[] cancelled = new boolean[1];
        // Cancelling hands the page's callback null, and the flag records that.
        shadowOf(wealth).getWebChromeClient().onShowFileChooser(wealth, uris -> cancelled[0] = uris == null, null);
        photos = app.build(UploadPhotosActivity.class, next(main, UploadPhotosActivity.class));
        click(photos.findViewById(R.id.button_cancel));
        assertTrue(cancelled[0]);
        assertTrue(photos.isFinishing());
    }

    /** A link to another site opens without the bridge, one on the page's own site with it; the product tab keeps its page when shown again. */
    @Test
    public void tabPagesKeepBridgeToOwnSiteAndPlace() throws Exception {
        MainActivity main = start(app);
        WebView home = web(main.getSupportFragmentManager().findFragmentById(R.id.fragment_home).getView());
        // A link to another host loads without the bridge.
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "http://other.example/page.html");
        assertNull(shadowOf(home).getJavascriptInterface("Android"));
        // A link back on spa.example registers the bridge again.
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "http://spa.example/products/index.html#!/detail");
        assertTrue(shadowOf(home).getJavascriptInterface("Android") instanceof JavaScriptinterface);

        // 产品页进了详情，切到别的标签再回来，仍在详情
        click(main.findViewById(R.id.linear_wealth));
        WebView wealth = web(main.getSupportFragmentManager().findFragmentById(R.id.fragment_wealth).getView());
        // This is a detail page inside the product tab.
        String detail = "http://spa.insurer.example/products/index.html?v=2017121200002#!/detail/1";
        shadowOf(wealth).getWebViewClient().shouldOverrideUrlLoading(wealth, detail);
        click(main.findViewById(R.id.linear_home));
        click(main.findViewById(R.id.linear_wealth));
        idle();
        // After switching to home and back, the product tab's last URL is still the detail, not a
        // reload of its first page.
        assertEquals(detail, shadowOf(wealth).getLastLoadedUrl());
    }

    // ---- helpers ----

    /** The app from its start, without the open-screen ad (it would open on top at random times). */
    static MainActivity start(AppHarness app) throws Exception {
        // Turns the ad off before start, since the ad screen could open at any moment.
        app.server.adFlag = false;
        return app.start();
    }

    private static JavaScriptinterface bridge(MainActivity main, int fragmentId) {
        // The fragment is found by its container id; its view tree holds the WebView.
        Fragment f = main.getSupportFragmentManager().findFragmentById(fragmentId);
        return (JavaScriptinterface) shadowOf(web(f.getView())).getJavascriptInterface("Android");
    }

    static WebView web(View v) {
        // A depth-first search returns the first WebView found, or null when the tree has none.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    static Intent next(Activity from, Class<?> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Fails with the expected class's name when nothing was started, rather than with a
        // NullPointerException.
        assertNotNull("nothing started, expected " + type.getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Reads the text of a TextView found by id under any view, such as a list row or a decor view.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static int bg(Activity a, int id) {
        // Drawables are compared by the resource id they were created from, since the test has no
        // other handle on which icon is shown.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static void assertTab(MainActivity main, int tab, int icon) {
        // A tab button is treated as selected when it shows the given icon.
        assertEquals(icon, bg(main, tab));
    }

    /** Clicks as a user does; the looper runs between taps (ButterKnife ignores a second tap before it). */
    static void click(View v) {
        // Idles first, so a tap right after another is not dropped.
        idle();
        v.performClick();
        idle();
    }

    static void idle() {
        // Runs everything posted to the paused main looper.
        shadowOf(getMainLooper()).idle();
    }
}
