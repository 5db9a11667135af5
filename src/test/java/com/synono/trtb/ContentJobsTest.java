/*
 * Runs the app's content screens end to end under Robolectric with a paused main looper, against
 * the in-process server held by the AppHarness rule. Each test signs a user in and seeds server or
 * preference state. It then clicks through real activities that the harness builds and checks
 * toasts, dialogs, started intents, loaded web pages and what the server recorded. Because the
 * looper is paused, posted work does not run on its own, so app.settle(), app.until() or idle()
 * sit between a click and the assertion that reads its outcome. Small static helpers count list
 * rows, find the list footer, decode QR bitmaps and check web screens.
 */
package com.synono.trtb;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.BigImgActivity;
import com.synono.trtb.baby.activity.DateNewActivity;
import com.synono.trtb.baby.activity.HtmlPhotoActivity;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.advisory.AdvisoryDetailActivity;
import com.synono.trtb.baby.activity.advisory.QrCodeActivity;
import com.synono.trtb.baby.activity.advisory.RecommendActivity;
import com.synono.trtb.baby.activity.advisory.SearchAdvisoryActivity;
import com.synono.trtb.baby.activity.home.InsureOkActivity;
import com.synono.trtb.baby.activity.home.ProcessAgainActivity;
import com.synono.trtb.baby.activity.login.BirthdayActiveActivity;
import com.synono.trtb.baby.activity.login.ErrorActivity;
import com.synono.trtb.baby.activity.me.AboutActivity;
import com.synono.trtb.baby.activity.me.FeaturesActivity;
import com.synono.trtb.baby.activity.me.OpinionsFeedbackActivity;
import com.synono.trtb.baby.activity.me.team.TeamMemberActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.fragment.AdvisoryFragment;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.StandInWXAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import stub.server.AccountApi;
import stub.server.ContentApi;
import stub.server.User;

import static com.synono.trtb.BridgeTest.click;
import static com.synono.trtb.BridgeTest.idle;
import static com.synono.trtb.BridgeTest.next;
import static com.synono.trtb.BridgeTest.start;
import static com.synono.trtb.BridgeTest.text;
import static com.synono.trtb.BridgeTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite and share, articles, about, feedback, cache, customer service and small screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContentJobsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own harness,
     * server and signed-in user; nothing carries over between tests through this field.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** About (version, features), feedback with its check, clearing the cache, the customer-service call. */
    @Test
    public void aboutFeedbackCacheAndService() throws Exception {
        User user = app.signIn("13800000036");
        // The installed versionCode is read from the package manager. Giving the server that same
        // code as its latest makes the first update check report the app as current; the later
        // code + 1 makes it newer.
        int code = app.app.getPackageManager().getPackageInfo(app.app.getPackageName(), 0).versionCode;
        app.server.setLatestVersion(code, code);
        MainActivity main = start(app);
        click(main.findViewById(R.id.linear_me));
        app.settle();
        click(main.findViewById(R.id.percentLinerar_about));
        AboutActivity about = app.build(AboutActivity.class, next(main, AboutActivity.class));
        // The label joins a fixed prefix with the versionName from LBApp, so it follows whatever
        // version the build declares.
        assertEquals("泰然通保 Version " + LBApp.getInstance().getVersion().versionName, text(about, R.id.text_version));

        // 版本：已是最新；服务端有新版本时提示
        click(about.findViewById(R.id.linear_version_update));
        app.settle();
        // With equal codes, the check ends in a toast rather than a dialog.
        assertEquals(app.app.getString(R.string.string_versionupdate_new_version), ShadowToast.getTextOfLatestToast());
        app.server.setLatestVersion(code + 1, code);
        click(about.findViewById(R.id.linear_version_update));
        app.settle();
        // getLatestDialog returns the most recently shown dialog, here the prompt raised once the
        // server's code is one above the installed one.
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("有新版本，是否更新", text(update.getWindow().getDecorView(), android.R.id.message));
        click(update.getButton(DialogInterface.BUTTON_NEGATIVE));

        click(about.findViewById(R.id.linear_features));
        assertEquals("功能介绍", text(app.build(FeaturesActivity.class, next(about, FeaturesActivity.class)), R.id.text_center));

        // 意见反馈：空内容提示，提交后服务端收到
        click(about.findViewById(R.id.linear_qpinions_feedback));
        OpinionsFeedbackActivity feedback = app.build(OpinionsFeedbackActivity.class, next(about, OpinionsFeedbackActivity.class));
        // A width above zero shows the submit button was laid out before it is clicked.
        assertTrue(feedback.findViewById(R.id.button_next).getWidth() > 0);
        click(feedback.findViewById(R.id.button_next));
        // Submitting with an empty description only shows this toast; the server records nothing
        // until text is entered.
        assertEquals(app.app.getString(R.string.string_qpinions_feedback_desc_no), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edit_desc)).setText("  希望增加夜间模式 ");
        click(feedback.findViewById(R.id.button_next));
        app.settle();
        assertEquals(app.app.getString(R.string.string_qpinions_feedback_submit_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The server keeps each piece of advice as the user's mobile, the 1 as it stands, and the
        // text. The input's leading and trailing spaces are gone in the stored record.
        assertEquals(user.mobile + " 1 希望增加夜间模式", ContentApi.of(app.server).advice.get(0));

        // 清除缓存
        File cached = new File(Environment.getExternalStorageDirectory() + "/hbkj_panda/load/img1.jpg");
        // A 2048-byte file under the load folder gives the cache something to measure and lets the
        // test check that clearing deletes it.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        // The stored ad image URL is set so the test can check that clearing resets it to an empty
        // string rather than removing the key.
        LBApp.getSharedPreferences().edit().putString("openAdvertisingImageUrl", "http://storage.service.example/ad/startup.png").commit();
        click(about.findViewById(R.id.linear_clean_ceshi));
        AlertDialog clean = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the prefix is compared, because the size text after it depends on what is on disk.
        assertTrue(text(clean.getWindow().getDecorView(), android.R.id.message).startsWith("确定清除本地缓存数据？（当前缓存："));
        click(clean.getButton(DialogInterface.BUTTON_POSITIVE));
        // until keeps letting queued work run until the success toast appears, since clearing
        // finishes asynchronously.
        app.until("cache cleared", () -> "数据清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertEquals("", LBApp.getSharedPreferences().getString("openAdvertisingImageUrl", null));

        // 客服弹窗：微信客服未开放；电话客服先申请拨号权限，允许后拨打
        click(about.findViewById(R.id.text_right));
        click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.linear_wx_service));
        assertEquals("此功能暂未开放", ShadowToast.getTextOfLatestToast());
        click(about.findViewById(R.id.text_right));
        click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.linear_call_service));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok));
        // Robolectric records the request but does not answer it, so the test grants the
        // permission and then calls the result callback itself with the same request code.
        assertEquals(10008, shadowOf(about).getLastRequestedPermission().requestCode);
        shadowOf(app.app).grantPermissions(Manifest.permission.CALL_PHONE);
        about.onRequestPermissionsResult(10008, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:010-55501234", shadowOf(app.app).getNextStartedActivity().getDataString());
    }

    /** The error screen as the update service opens it, and the small screens as a caller would. */
    @Test
    public void errorAndSmallScreens() throws Exception {
        app.signIn("13800000037");
        MainActivity main = start(app);
        // CALL_PHONE is granted up front; the call clicks below then expect a tel: intent at once.
        shadowOf(app.app).grantPermissions(Manifest.permission.CALL_PHONE);

        // The isUpdate extra selects the download-failure title and text; the plain intent below
        // shows the generic network error instead.
        Intent failed = new Intent(app.app, ErrorActivity.class).putExtra("isUpdate", true);
        ErrorActivity error = app.build(ErrorActivity.class, failed);
        assertEquals("更新下载失败", text(error, R.id.text_center));
        assertEquals("请检查您的网络设置或者可以在应用市场搜索示例应用进行下载并安转使用", text(error, R.id.text_desc));
        click(error.findViewById(R.id.linear_call));
        assertEquals("tel:010-55550100", shadowOf(app.app).getNextStartedActivity().getDataString());
        error.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // On the update-failure screen, the first back press only shows this toast, while the
        // plain error screen finishes on back.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        ErrorActivity plain = app.build(ErrorActivity.class, new Intent(app.app, ErrorActivity.class));
        assertEquals("出错提示", text(plain, R.id.text_center));
        assertEquals("您的网络可能存在问题，请稍后再试", text(plain, R.id.text_desc));
        plain.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(plain.isFinishing());

        InsureOkActivity ok = app.build(InsureOkActivity.class, new Intent(app.app, InsureOkActivity.class));
        click(ok.findViewById(R.id.text_phone));
        assertEquals("tel:010-12345678", shadowOf(app.app).getNextStartedActivity().getDataString());
        click(ok.findViewById(R.id.button_go_home));
        assertNotNull(next(ok, MainActivity.class));

        BigImgActivity big = app.build(BigImgActivity.class, new Intent(app.app, BigImgActivity.class).putExtra("title", "营业执照"));
        assertEquals("营业执照", text(big, R.id.text_center));

        DateNewActivity date = app.build(DateNewActivity.class, new Intent(app.app, DateNewActivity.class)
                .putExtra("minLong", System.currentTimeMillis()).putExtra("maxLong", System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        click(date.findViewById(R.id.service_time_confirm_bt));
        String picked = ShadowToast.getTextOfLatestToast();
        // Confirming toasts the picked date, which starts at the lower bound and so begins with
        // the current year.
        assertTrue(picked, picked.startsWith(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))));
        click(date.findViewById(R.id.service_time_cancel_bt));
        assertTrue(date.isFinishing());

        // 网页选图：相册 -> 首页网页打开系统选图
        HtmlPhotoActivity photo = app.build(HtmlPhotoActivity.class, new Intent(app.app, HtmlPhotoActivity.class));
        // The gallery choice ends in a chooser started from the home page's activity, so the test
        // reads main's started intents rather than the photo screen's, after idle lets the posted
        // work run.
        click(photo.findViewById(R.id.text_gallery));
        idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an inner intent asking for any image type.
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // The server's versionJson value is appended as the v= query on the web pages below.
        String v = app.server.versionJson;
        BirthdayActiveActivity birthday = app.build(BirthdayActiveActivity.class, new Intent(app.app, BirthdayActiveActivity.class));
        assertWebPage(birthday, "https://web.insurer.example/anniversary/index.html?v=" + v + "#!/slides");
        ProcessAgainActivity again = app.build(ProcessAgainActivity.class, new Intent(app.app, ProcessAgainActivity.class).putExtra("id", "p1"));
        assertWebPage(again, "https://spa.vehicle-portal.example/vehicle/index.html?v=" + v + "#!start?id=p1");
    }

    /** Invite count (a signup naming the agent as referrer), invitation shared to chat and moments, the QR code made by the server. */
    @Test
    public void inviteShareAndQrCode() throws Exception {
        // Setting the nickname on both the server user and the preferences keeps the invitation
        // link and the QR text in agreement.
        User user = app.signIn("13800000034");
        user.nickName = "王小明";
        LBApp.getSharedPreferences().edit().putString("nickName", "王小明").commit();
        // 一位新业务员注册时填了本人为推荐人
        get("http://account.service.example/api/captcha/v2?type=4&mobile=13900000340");
        get("http://account.service.example/api/signup?mobile=13900000340&referrer=" + user.mobile
                + "&captcha=" + AccountApi.of(app.server).code("13900000340"));
        // The captcha and signup requests for another number, naming this user as referrer, go out
        // before the home screen starts, so the invite screen reads a count of one.
        MainActivity main = start(app);
        click(main.findViewById(R.id.text_right));
        RecommendActivity invite = app.build(RecommendActivity.class, next(main, RecommendActivity.class));
        app.settle();
        assertEquals("已成功增员1人", text(invite, R.id.text_recommend_desc));

        // 邀请二维码：经 HTTPS 由服务端按邀请链接生成
        String link = "http://spa\\.panda-insure\\.example/panda/index\\.html\\?v=\\d+#!/invitation/" + user.userId + "/王小明";
        assertTrue(app.server.calls.toString(), app.server.calls.contains("GET esb.panda-insure.example/apis/qrcode/"));
        // The QR image is read back from the view's background bitmap and its text must match the
        // same invitation link pattern used for the share.
        assertTrue(decode(((BitmapDrawable) invite.findViewById(R.id.img_code).getBackground()).getBitmap()).matches(link));
        click(invite.findViewById(R.id.lienar_wechart));
        SendMessageToWX.Req req = StandInWXAPI.lastRequest();
        // The chat button shares to a session, and the moments button below shares to the
        // timeline. Both are read from the last request captured by StandInWXAPI.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.matches(link));
        assertEquals(app.app.getString(R.string.string_recommend_contex_title), req.message.title);
        click(invite.findViewById(R.id.liear_friends));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, StandInWXAPI.lastRequest().scene);
        click(invite.findViewById(R.id.linear_recommend_desc));
        TeamMemberActivity team = app.build(TeamMemberActivity.class, next(invite, TeamMemberActivity.class));
        app.settle();
        // The team screen lists the one signed-up referral, shown by its mobile number.
        assertEquals("一级成员（1人）", team.text_center.getText().toString());
        ListView members = team.findViewById(R.id.listview);
        assertEquals("13900000340", text(members.getAdapter().getView(0, null, members), R.id.text_name));

        // 面对面：二维码由服务端按邀请链接生成
        QrCodeActivity qr = app.build(QrCodeActivity.class, new Intent(invite, QrCodeActivity.class));
        app.settle();
        // The last entry in qrData is the text the server was asked to encode for the face-to-face
        // screen.
        String data = ContentApi.of(app.server).qrData.get(ContentApi.of(app.server).qrData.size() - 1);
        assertTrue(data, data.matches("http://spa\\.insurer\\.example/panda/index\\.html\\?v=\\d+#!/invitation/" + user.userId + "/王小明"));
        assertNotNull(qr.findViewById(R.id.img_qr_code).getBackground());
        click(qr.findViewById(R.id.text_close));
        assertTrue(qr.isFinishing());

        // 保存二维码：没有昵称时以手机号为名，仍存成 .png 图片
        LBApp.getSharedPreferences().edit().putString("nickName", "").commit();
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(invite.findViewById(R.id.linear_img_code_download));
        assertEquals("已保存到手机", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "hbkj_panda/image/138****0034.png").isFile());
    }

    /** The article list with its pages, search, an article and its share (reported to the server). */
    @Test
    public void articlesPagesSearchAndShare() throws Exception {
        User user = app.signIn("13800000035");
        LBApp.getSharedPreferences().edit().putString("nickName", "王小明").commit();
        ContentApi cms = ContentApi.of(app.server);
        // Twelve posts are added; i % 4 == 0 marks 4, 8 and 12 as car-insurance posts and the
        // other nine as life-insurance ones. That is why the search below finds three rows.
        for (int i = 1; i <= 12; i++) {
            cms.addPost((i % 4 == 0 ? "车险" : "寿险") + "知识" + i, "http://spa.insurer.example/news/" + i + ".html");
        }
        start(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // AdvisoryFragment is hosted in a bare FragmentActivity, and commitNow attaches it at once
        // so its views exist before settle runs the load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AdvisoryFragment()).commitNow();
        app.settle();
        ListView list = host.findViewById(R.id.xListView);
        // The first page shows 10 posts; clicking the footer loads the remaining 2, and the footer
        // is hidden once the list holds all 12.
        assertEquals(10, rows(list));
        click(footer(list));
        app.settle();
        assertEquals(12, rows(list));
        assertEquals(View.GONE, footer(list).getVisibility());

        list.performItemClick(null, 2, 0);
        Intent open = shadowOf(host).getNextStartedActivity();
        String url = open.getStringExtra("advisory");
        // The opened URL is the post's address with the version query and the nickname fragment
        // added.
        assertTrue(url, url.matches("http://spa\\.insurer\\.example/news/2\\.html\\?v=\\d+#!nickname=王小明"));
        AdvisoryDetailActivity detail = app.build(AdvisoryDetailActivity.class, open);
        assertWebPage(detail, url);
        click(detail.findViewById(R.id.text_right));
        ShareActivity sheet = app.build(ShareActivity.class, next(detail, ShareActivity.class));
        click(sheet.findViewById(R.id.liear_friends));
        SendMessageToWX.Req req = StandInWXAPI.lastRequest();
        assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("寿险知识2", req.message.title);
        // weChatReply delivers the chat app's answer to the share, and only after that does the
        // server list the user's mobile among shares.
        app.weChatReply();
        assertTrue(cms.shared.contains(user.mobile));

        SearchAdvisoryActivity search = app.build(SearchAdvisoryActivity.class, new Intent(app.app, SearchAdvisoryActivity.class));
        ((EditText) search.findViewById(R.id.edit_serach)).setText("车险");
        click(search.findViewById(R.id.img_serach));
        app.settle();
        ListView found = search.findViewById(R.id.xListView);
        assertEquals(3, rows(found));
        // Row 1 of the search adapter shows the first car-insurance post, number 4.
        assertEquals("车险知识4", ((TextView) ((ViewGroup) found.getAdapter().getView(1, null, found)).findViewById(R.id.text_title)).getText().toString());
    }

    // ---- helpers ----

    /** A request another device sends (through the stand-in, the JVM's proxy). */
    private static void get(String url) throws Exception {
        // Opening and closing the stream is enough to make the request; the response body is
        // ignored.
        new URL(url).openStream().close();
    }

    /** The text of the QR code a bitmap shows. */
    private static String decode(Bitmap b) throws Exception {
        // The bitmap's pixels are copied row by row into one int array of width × height, then
        // binarized and read by ZXing; decode throws if no QR code is found.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    private static int rows(ListView list) {
        // Counts only the wrapped adapter's items, so header and footer views are left out of the
        // row count.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The "查看更多" hint under the list. */
    private static View footer(ListView list) {
        // The footer is the last item of the outer adapter, and its first child is the hint view
        // whose visibility and clicks the tests use.
        ViewGroup f = (ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return f.getChildAt(0);
    }

    private static void assertWebPage(Activity screen, String url) {
        WebView web = web(screen.getWindow().getDecorView());
        // Checks the URL the screen's WebView last loaded and that a JavaScriptinterface is
        // registered under the name "Android".
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("Android") instanceof JavaScriptinterface);
    }
}
