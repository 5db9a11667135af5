/*
 * Robolectric tests drive the profile screens: the me tab summary and its amount masking, the
 * address book, avatar upload from gallery and camera, real-name and ID-card certification, bank
 * card binding, the business card and the qualification page. Users and their data live on the
 * test server, seeded through ProfileApi, EarningsApi and QuoteApi, and tests move a user between
 * states by setting User fields directly. Screens chain together: a click starts an activity,
 * open() takes that intent off the started list, checks its class and builds it. The main looper
 * is PAUSED, so click idles it, and app.settle or app.until are used where a step waits on server
 * work.
 */
package com.synono.trtb;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.home.IDRecognitionActivity;
import com.synono.trtb.baby.activity.me.AboutActivity;
import com.synono.trtb.baby.activity.me.QualificationActivity;
import com.synono.trtb.baby.activity.me.userinfo.BindBankActivity;
import com.synono.trtb.baby.activity.me.userinfo.CertificationActivity;
import com.synono.trtb.baby.activity.me.userinfo.CheckBankActivity;
import com.synono.trtb.baby.activity.me.userinfo.EditCardActivity;
import com.synono.trtb.baby.activity.me.userinfo.EditOrShareCardActivity;
import com.synono.trtb.baby.activity.me.userinfo.MyCardActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.IDRecognitionBean;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.StandInWXAPI;
import com.synono.trtb.baby.activity.CityActivity;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.me.userinfo.EmailActivity;
import com.synono.trtb.baby.activity.me.userinfo.MyAddressActivity;
import com.synono.trtb.baby.activity.me.userinfo.MyAddressOfOrderActivity;
import com.synono.trtb.baby.activity.me.userinfo.SaveOrUpdateAddressActivity;
import com.synono.trtb.baby.activity.me.userinfo.UpdateNickNameActivity;
import com.synono.trtb.baby.activity.me.userinfo.UserInfoActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import stub.server.EarningsApi;
import stub.server.ProfileApi;
import stub.server.QuoteApi;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static com.synono.trtb.BridgeTest.text;
import static com.synono.trtb.BridgeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile side, from the me tab and the user info screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileTest {
    /**
     * Supplies the signed-in user, the test server and the build, settle and until steps that
     * every test here calls.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** The me tab shows the user info (this month's income from the income rows); the eye masks the amounts and the choice is kept. */
    @Test
    public void meTabShowsUserInfoAndEyeMasksAmounts() throws Exception {
        User user = app.signIn("13800000011");
        user.nickName = "李雷";
        user.gold = 1234.5;
        // Income of 300 this month and 50 last month; only the current month's 300 should appear
        // as this month's income.
        EarningsApi.of(app.server).addIncome(user.mobile, LocalDate.now(), "2", 300, "车险保单", "P1");
        EarningsApi.of(app.server).addIncome(user.mobile, LocalDate.now().minusMonths(1), "2", 50, "车险保单", "P0");
        user.positionName = "高级经理";
        user.certification = "true";
        user.isManager = "M";
        user.abcuthentication = "true";
        user.level = 5;
        MainActivity main = app.start();
        click(main.findViewById(R.id.linear_me));
        app.settle();

        assertEquals("李雷", text(main, R.id.text_userName));
        assertEquals("高级经理", text(main, R.id.text_level));
        String price = text(main, R.id.text_price);
        // Commas are removed first, so a grouped amount such as "1,234.50" still starts with
        // 1234.5.
        assertTrue(price, price.replace(",", "").startsWith("1234.5"));
        // The display may group digits or add zeros; removing commas and a trailing dot with zeros
        // turns "300.00" into "300".
        assertEquals("300", text(main, R.id.text_integral).replace(",", "").replaceAll("\\.0+$", ""));
        // The VIP badge must be built from the vip_orange mipmap for this user's fields.
        assertEquals(R.mipmap.vip_orange, shadowOf(main.findViewById(R.id.img_vip).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_edit).getVisibility());
        // 菜单的每一行显示它打开的页面或要做的事
        int[] rows = {R.id.percentLinerar_order, R.id.percentLinerar_client_manager, R.id.percentLinerar_price,
                R.id.percentLinerar_team, R.id.linear_price, R.id.linear_userinfo, R.id.linear_integral,
                R.id.percentLinerar_about, R.id.percentLinerar_plan, R.id.percentLinerar_reservation,
                R.id.percentLinerar_invite, R.id.linear_place_order, R.id.percentLinerar_tutorial};
        // Each menu row's first child is taken as its label TextView, read in the order of the
        // rows array.
        List<String> words = new java.util.ArrayList<>();
        for (int row : rows) {
            words.add(((TextView) ((ViewGroup) main.findViewById(row)).getChildAt(0)).getText().toString());
        }
        assertEquals(List.of("我的订单", "我的客户", "我的报价", "我的团队", "我的金币", "个人信息", "金币明细", "关于我们",
                "我的计划书", "我的预约", "邀请好友", "立即下单", "新手教程"), words);
        assertNotNull(((ImageView) main.findViewById(R.id.img_qrcode)).getDrawable());

        // The eye toggle masks both amounts and stores the choice as false under ISEYSOPEN; the
        // lookup defaults to true, so the test fails if nothing was written.
        click(main.findViewById(R.id.text_edit));
        assertEquals("******", text(main, R.id.text_price));
        assertEquals("******", text(main, R.id.text_integral));
        assertFalse("kept", LBApp.getSharedPreferences().getBoolean("ISEYSOPEN", true));
        // A new MainActivity reads the stored choice, so its amounts start masked without any
        // click.
        main = app.build(MainActivity.class, new Intent(app.app, MainActivity.class));
        app.settle();
        click(main.findViewById(R.id.linear_me));
        app.settle();
        assertEquals("still masked when the main screen opens again", "******", text(main, R.id.text_price));
        // Toggling again restores the unmasked amounts exactly as shown before.
        click(main.findViewById(R.id.text_edit));
        assertEquals(price, text(main, R.id.text_price));
        assertEquals("300", text(main, R.id.text_integral).replace(",", "").replaceAll("\\.0+$", ""));
    }

    /** List, set default, delete, add with its checks, edit, the cap of five, the order picker. */
    @Test
    public void addressesListDefaultDeleteAddEditAndPick() throws Exception {
        User user = app.signIn("13800000016");
        ProfileApi api = ProfileApi.of(app.server);
        // The first address is seeded as the default and the second is not; the second's map is
        // kept to check the server's record later.
        api.addAddress(app.server, user.mobile, "张三", "13900000001", "北京市|北京市|东城区", "长安街1号", true);
        Map<String, Object> second = api.addAddress(app.server, user.mobile, "李四", "13900000002", "北京市|北京市|东城区", "王府井2号", false);
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(info.findViewById(R.id.relative_addr));
        MyAddressActivity list = open(info, MyAddressActivity.class);
        app.settle();
        ListView rows = list.findViewById(R.id.listView_address);
        assertEquals(2, rows.getAdapter().getCount());
        // row() lays out the list's children and returns child index 1, the second address.
        View row2 = row(rows, 1);
        assertEquals("李四", text(row2, R.id.text_name));
        // The region is stored with | between its parts and shown with spaces before the street.
        assertEquals("北京市 北京市 东城区 王府井2号", text(row2, R.id.text_addr_detail));
        assertEquals("设为默认", text(row2, R.id.text_detail));

        // 设为默认
        click(row2.findViewById(R.id.linear_add_detail));
        app.settle();
        assertEquals("Y", second.get("isDefault"));
        assertEquals("默认地址", text(row(rows, 1), R.id.text_detail));
        assertEquals("设为默认", text(row(rows, 0), R.id.text_detail));

        // 删除第一条
        click(row(rows, 0).findViewById(R.id.linear_detele));
        // The delete confirmation is a support-library AlertDialog, and its message is read from
        // android.R.id.message in its window.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除地址", text(dialog.getWindow().getDecorView(), android.R.id.message));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        app.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete one row is left, the second seeded address.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("李四", text(row(rows, 0), R.id.text_name));

        // 新增：依次检查
        click(list.findViewById(R.id.button_address));
        SaveOrUpdateAddressActivity add = open(list, SaveOrUpdateAddressActivity.class);
        View save = add.findViewById(R.id.button_address);
        assertToast(save, "请输入收件人姓名");
        type(add, R.id.edit_name, "王五");
        assertToast(save, "请输入收件人手机号");
        type(add, R.id.edit_phone, "12345678901");
        assertToast(save, "请输入正确的手机号码");
        type(add, R.id.edit_phone, "13700000003");
        assertToast(save, "请选择所在地区");
        click(add.findViewById(R.id.linear_city));
        CityActivity city = open(add, CityActivity.class);
        // Confirming the city picker without choosing still fills a non-empty region on the form.
        click(city.findViewById(R.id.service_time_confirm_bt));
        String region = text(add, R.id.text_city);
        assertFalse(region.isEmpty());
        assertToast(save, "请输入详细地址");
        type(add, R.id.edit_deatil, "西单3号");
        click(save);
        app.settle();
        assertEquals("收件地址添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        List<Map<String, Object>> stored = api.addresses.get(user.mobile);
        // The server now holds two addresses, and the new one at index 1 stores the region with |
        // in place of spaces and is not the default.
        assertEquals(2, stored.size());
        assertEquals("王五", stored.get(1).get("acceptName"));
        assertEquals(region.replace(" ", "|"), stored.get(1).get("pctName"));
        assertEquals("N", stored.get(1).get("isDefault"));

        // 修改刚加的一条
        MyAddressActivity again = app.build(MyAddressActivity.class, new Intent(app.app, MyAddressActivity.class));
        app.settle();
        ListView rows2 = again.findViewById(R.id.listView_address);
        click(row(rows2, 1).findViewById(R.id.linear_edit));
        SaveOrUpdateAddressActivity edit = open(again, SaveOrUpdateAddressActivity.class);
        assertEquals("王五", text(edit, R.id.edit_name));
        assertEquals("西单3号", text(edit, R.id.edit_deatil));
        type(edit, R.id.edit_deatil, "西单4号");
        click(edit.findViewById(R.id.button_address));
        app.settle();
        assertEquals("收件地址修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("西单4号", stored.get(1).get("acceptAddress"));
        // Editing changes the stored record in place, so the count stays 2.
        assertEquals(2, stored.size());

        // 满五个不能再加
        for (int i = 0; i < 3; i++) {
            api.addAddress(app.server, user.mobile, "赵" + i, "1360000000" + i, "北京市|北京市|东城区", "路" + i, false);
        }
        MyAddressActivity full = app.build(MyAddressActivity.class, new Intent(app.app, MyAddressActivity.class));
        app.settle();
        click(full.findViewById(R.id.button_address));
        assertEquals("最多只能添加5个地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(full).getNextStartedActivity());

        // 下单时选择地址
        Picked picked = new Picked();
        // Picked is registered on the default bus so it receives the address the picker posts with
        // its tag.
        EventBus.getDefault().register(picked);
        try {
            // The bean passed in as data carries only the second address's id.
            ResponseDeliveryAddrBean.DataBean.ListBean current = new ResponseDeliveryAddrBean.DataBean.ListBean();
            current.setId((String) second.get("id"));
            MyAddressOfOrderActivity picker = app.build(MyAddressOfOrderActivity.class,
                    new Intent(app.app, MyAddressOfOrderActivity.class).putExtra("data", current));
            app.settle();
            ListView choices = picker.findViewById(R.id.listView_address);
            assertEquals(5, choices.getAdapter().getCount());
            // The server order is 李四, 王五, then the three added, so position 1 is the edited
            // address with 西单4号.
            shadowOf(choices).performItemClick(1);
            shadowOf(getMainLooper()).idle();
            assertEquals("西单4号", picked.bean.getAcceptAddress());
            assertTrue(picker.isFinishing());
        } finally {
            // Unregistering in finally keeps the subscriber off the shared default bus even when
            // an assertion fails.
            EventBus.getDefault().unregister(picked);
        }
    }

    /** A gallery avatar goes up through the ticket and the upload host and is saved with updateUser; nickname, e-mail. */
    @Test
    public void avatarFromGalleryIsUploadedAndSaved() throws Exception {
        User user = app.signIn("13800000012");
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(info.findViewById(R.id.relative_icon));
        byte[] picture = jpeg(Color.RED);
        pickFromGallery(open(info, UploadPhotosActivity.class), picture);
        // The avatar counts as saved once the user's head image URL points at the upload host.
        app.until("avatar saved", () -> user.headImageUrl.startsWith("http://" + ProfileApi.UPLOAD_HOST + "/"));
        app.settle();
        // Exactly one upload happened, and its URL is the one saved on the user and in the
        // userIcon preference.
        assertEquals(ProfileApi.of(app.server).uploads, List.of(user.headImageUrl));
        assertTrue(app.server.calls.contains("POST storage.service.example/api/ticket/create"));
        assertEquals(user.headImageUrl, LBApp.getSharedPreferences().getString("userIcon", null));
        // 头像从存储地址取回并显示：所选的 4x4 红色图片（Robolectric 的解码可能交换红蓝通道）
        ImageView icon = info.findViewById(R.id.img_icon);
        app.until("avatar shown", () -> icon.getDrawable() instanceof BitmapDrawable);
        // The image shown is fetched back from the uploaded URL, so its 4-pixel width confirms it
        // is the picked picture.
        Bitmap shown = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        assertEquals(4, shown.getWidth());
        int pixel = shown.getPixel(1, 1);
        // Only the gap between the red and blue channels is checked, so pure red passes with
        // either channel order, with room for JPEG error; alpha must be full.
        assertTrue(Integer.toHexString(pixel), Color.alpha(pixel) == 0xFF && Math.abs(Color.red(pixel) - Color.blue(pixel)) > 200);

        click(info.findViewById(R.id.relative_nickname));
        UpdateNickNameActivity nick = open(info, UpdateNickNameActivity.class);
        // Saving an empty nickname shows a toast; a filled one is saved on the server's user.
        assertToast(nick.findViewById(R.id.button_save), "请输入昵称");
        type(nick, R.id.edit_nickname, "小韩");
        click(nick.findViewById(R.id.button_save));
        app.settle();
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小韩", user.nickName);

        click(info.findViewById(R.id.relative_email));
        EmailActivity email = open(info, EmailActivity.class);
        // Saving an empty e-mail shows a toast; a filled one is saved on the server's user.
        assertToast(email.findViewById(R.id.button_save), "请输入邮箱");
        type(email, R.id.edit_email, "han@example.com");
        click(email.findViewById(R.id.button_save));
        app.settle();
        assertEquals("邮箱设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("han@example.com", user.email);
    }

    /** The camera choice: the shot written to the output Uri the intent names is uploaded and saved as the avatar. */
    @Test
    public void avatarFromCameraIsUploadedAndSaved() throws Exception {
        User user = app.signIn("13800000112");
        // Camera and storage permissions are granted first so the camera choice goes straight to
        // the capture intent.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(info.findViewById(R.id.relative_icon));
        UploadPhotosActivity photos = open(info, UploadPhotosActivity.class);
        click(photos.findViewById(R.id.button_camera));
        Intent shot = shadowOf(photos).getNextStartedActivityForResult().intent;
        // Removes the same capture request from the started list as well, so a later check of
        // started activities does not see it.
        shadowOf(photos).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The shot is written to the Uri the intent names in EXTRA_OUTPUT, as a camera app would.
        try (OutputStream out = app.app.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data because the picture is already at the output Uri.
        shadowOf(photos).receiveResult(shot, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        app.until("avatar saved", () -> user.headImageUrl.startsWith("http://" + ProfileApi.UPLOAD_HOST + "/"));
        app.settle();
        assertEquals(ProfileApi.of(app.server).uploads, List.of(user.headImageUrl));
        assertEquals(user.headImageUrl, LBApp.getSharedPreferences().getString("userIcon", null));
    }

    /** Real-name checks in order, region and ID photo, certification; a certified user sees the locked form. */
    @Test
    public void verifyChecksSubmitsAndShowsCertInfo() throws Exception {
        User user = app.signIn("13800000013");
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(info.findViewById(R.id.relative_verified));
        VerifyActivity verify = open(info, VerifyActivity.class);
        View submit = verify.findViewById(R.id.button_submit);
        // Each submit press shows one toast: name, ID number, its format, city, then photo; the
        // first ID number is rejected and the second, differing only in its last character,
        // passes.
        assertToast(submit, "请输入真实姓名");
        type(verify, R.id.edit_name, "韩梅梅");
        assertToast(submit, "请输入身份证号码");
        type(verify, R.id.edit_verify_number, "110105194912310021");
        assertToast(submit, "身份证号码不正确");
        type(verify, R.id.edit_verify_number, "11010519491231002X");
        assertToast(submit, "请选择所在城市");
        click(verify.findViewById(R.id.linear_verfiy));
        click(open(verify, CityActivity.class).findViewById(R.id.service_time_confirm_bt));
        assertToast(submit, "请拍摄身份证照片");
        click(verify.findViewById(R.id.img_verify));
        pickFromGallery(open(verify, UploadPhotosActivity.class), jpeg(Color.BLUE));
        click(submit);
        // The submission is done once the server's user certification reads "review".
        app.until("certification sent", () -> "review".equals(user.certification));
        app.settle();
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());

        // Marking the user certified, then reopening from the user info screen, shows the
        // submitted name and ID read-only with the certified label and no submit button.
        user.certification = "true";
        UserInfoActivity back = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(back.findViewById(R.id.relative_verified));
        VerifyActivity done = open(back, VerifyActivity.class);
        app.settle();
        assertEquals("韩梅梅", text(done, R.id.edit_name));
        assertEquals("11010519491231002X", text(done, R.id.edit_verify_number));
        assertFalse(done.findViewById(R.id.edit_name).isEnabled());
        assertEquals("已认证", text(done, R.id.button_verfiy));
        assertEquals(View.GONE, done.findViewById(R.id.button_submit).getVisibility());
    }

    /** From the car form the ID photo is uploaded and read by OCR (failure: manual or retake), then certified; locked once certified. */
    @Test
    public void idRecognitionReadsPhotoAndCertifies() throws Exception {
        User user = app.signIn("13800000113");
        // The user info screen is built before the ID screen; the test does not use it otherwise.
        app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        IDRecognitionActivity id = app.build(IDRecognitionActivity.class, fromCarForm());
        View button = id.findViewById(R.id.button_update_save);
        // Before recognition the button reads 识别 and the result block is hidden; pressing it with
        // no name shows a toast.
        assertEquals("识别", text(id, R.id.button_update_save));
        assertEquals(View.GONE, id.findViewById(R.id.linear_info).getVisibility());
        assertToast(button, "请输入真实姓名");

        // 登记的是这张身份证照片；另一张识别失败，重新拍这张再识别成功
        byte[] card = jpeg(Color.BLUE);
        // Registers the blue card picture with its name and ID number on the server, so
        // recognition succeeds only for that picture.
        QuoteApi.idCard(app.server, card, "韩梅梅", "11010519491231002X");
        click(id.findViewById(R.id.img_photograph_driving_license));
        // The grey picture is not registered, so recognition fails and the dialog offers manual
        // entry or a retake.
        pickFromGallery(open(id, UploadPhotosActivity.class), jpeg(Color.GRAY));
        click(button);
        app.until("ocr failed", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您可以手动输入或者重新拍照识别", text(failed.getWindow().getDecorView(), android.R.id.message));
        assertTrue(app.server.calls.contains("POST storage.service.example/api/ticket/create"));
        // The positive button reopens the photo screen, where the registered picture is picked.
        click(failed.getButton(DialogInterface.BUTTON_POSITIVE));
        pickFromGallery(open(id, UploadPhotosActivity.class), card);
        click(button);
        // Recognition fills the name and ID fields, shows the result block and relabels the button
        // to confirm.
        app.until("ocr read", () -> "韩梅梅".equals(text(id, R.id.edit_name)));
        assertEquals("11010519491231002X", text(id, R.id.edit_id));
        assertEquals(View.VISIBLE, id.findViewById(R.id.linear_info).getVisibility());
        assertEquals("确认无误", text(id, R.id.button_update_save));

        // After recognition the same button checks the ID number and city before submitting.
        type(id, R.id.edit_id, "110105194912310021");
        assertToast(button, "身份证号码不正确");
        type(id, R.id.edit_id, "11010519491231002X");
        assertToast(button, "请选择所在城市");
        click(id.findViewById(R.id.percent_linear_adrr));
        click(open(id, CityActivity.class).findViewById(R.id.service_time_confirm_bt));
        assertFalse(text(id, R.id.text_adrr).isEmpty());
        click(button);
        app.until("certification sent", () -> "review".equals(user.certification));
        app.settle();
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(id.isFinishing());
        List<String> uploads = ProfileApi.of(app.server).uploads;
        // The ID image saved with the identity is the last uploaded URL.
        assertEquals(uploads.get(uploads.size() - 1), ProfileApi.of(app.server).identities.get(user.mobile).get("idImageUrl").getAsString());

        // Certified, the ID screen comes up with the name filled, the button disabled and labelled
        // certified, the ID field locked and the photo slot hidden.
        user.certification = "true";
        app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        IDRecognitionActivity done = app.build(IDRecognitionActivity.class, fromCarForm());
        app.settle();
        assertEquals("韩梅梅", text(done, R.id.edit_name));
        assertEquals("已认证", text(done, R.id.button_update_save));
        assertFalse(done.findViewById(R.id.button_update_save).isEnabled());
        assertFalse(done.findViewById(R.id.edit_id).isEnabled());
        assertEquals(View.GONE, done.findViewById(R.id.img_photograph_driving_license).getVisibility());
    }

    /** The intent CarInformationActivityPresent starts IDRecognitionActivity with. */
    private Intent fromCarForm() {
        IDRecognitionBean bean = new IDRecognitionBean();
        // Empty name and ID number, so the screen opens in its recognize state.
        bean.setName("");
        bean.setIdNumber("");
        return new Intent(app.app, IDRecognitionActivity.class).putExtra("idRecognitionBean", bean);
    }

    /** Bind a card with its checks, the bank picker and the photo; then the certification page; locked under review, rebind when bound. */
    @Test
    public void bindBankCardThenCertificationPage() throws Exception {
        User user = app.signIn("13800000014");
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        // An unbound user's info screen shows 未绑定 for the bank row.
        assertEquals("未绑定", text(info, R.id.text_bank));
        click(info.findViewById(R.id.relative_bank_verified));
        BindBankActivity bind = open(info, BindBankActivity.class);
        assertEquals(View.GONE, bind.findViewById(R.id.button_authenticateing).getVisibility());
        View submit = bind.findViewById(R.id.button_submit);
        // Each submit press shows one toast: holder, card number, its format, bank, then photo;
        // the first card number is rejected and the second, differing in its last digit, passes.
        assertToast(submit, "请输入持卡人姓名");
        type(bind, R.id.edit_name, "韩梅梅");
        assertToast(submit, "请输入银行卡号");
        type(bind, R.id.edit_bank_number, "6222021234567890123");
        assertToast(submit, "银行卡号不正确");
        type(bind, R.id.edit_bank_number, "6222021234567890128");
        assertToast(submit, "请选择开户银行");
        click(bind.findViewById(R.id.linear_bank));
        CheckBankActivity banks = open(bind, CheckBankActivity.class);
        app.settle();
        ListView list = banks.findViewById(R.id.listview);
        // The bank picker lists three banks; picking position 1 closes it and fills 中国建设银行 on the
        // form.
        assertEquals(3, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        shadowOf(getMainLooper()).idle();
        assertTrue(banks.isFinishing());
        assertEquals("中国建设银行", text(bind, R.id.text_bank));
        assertToast(submit, "请拍摄银行卡照片");
        click(bind.findViewById(R.id.img_bank));
        pickFromGallery(open(bind, UploadPhotosActivity.class), jpeg(Color.BLUE));
        click(submit);
        // The card is bound once bankInfo is set on the server's user.
        app.until("card bound", () -> user.bankInfo != null);
        app.settle();
        assertEquals("银行卡绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        Map<?, ?> card = (Map<?, ?>) user.bankInfo;
        assertEquals("6222021234567890128", card.get("account"));
        // The stored bank code is CCB, and the card image URL is on the upload host.
        assertEquals("CCB", card.get("bankCode"));
        assertTrue(String.valueOf(card.get("cardImageUrl")).startsWith("http://" + ProfileApi.UPLOAD_HOST + "/"));

        // 资格未认证：绑卡后打开资格证认证页
        CertificationActivity cert = open(bind, CertificationActivity.class);
        WebView page = web(cert.getWindow().getDecorView());
        // The page URL carries the app's version JSON and the certification route, and the page
        // has the "Android" bridge.
        assertEquals("https://spa.insure-app.example//panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/certification",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("Android") instanceof JavaScriptinterface);

        // 审核中：只读
        UserInfoActivity back = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        assertEquals("审核中", text(back, R.id.text_bank));
        click(back.findViewById(R.id.relative_bank_verified));
        BindBankActivity review = open(back, BindBankActivity.class);
        app.settle();
        assertEquals("审核中", text(review, R.id.button_authenticateing));
        assertEquals(View.GONE, review.findViewById(R.id.button_submit).getVisibility());
        assertEquals("6222021234567890128", text(review, R.id.edit_bank_number));
        assertEquals("中国建设银行", text(review, R.id.text_bank));
        assertFalse(review.findViewById(R.id.edit_name).isEnabled());

        // 已绑定：重新绑定清空表单
        user.abcuthentication = "true";
        app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        BindBankActivity bound = app.build(BindBankActivity.class, new Intent(app.app, BindBankActivity.class));
        app.settle();
        assertEquals("韩梅梅", text(bound, R.id.edit_name));
        // Tapping rebind unlocks the form, clears the card number, shows submit and hides itself.
        click(bound.findViewById(R.id.button_authenticateing));
        assertTrue(bound.findViewById(R.id.edit_name).isEnabled());
        assertEquals("", text(bound, R.id.edit_bank_number));
        assertEquals(View.VISIBLE, bound.findViewById(R.id.button_submit).getVisibility());
        assertEquals(View.GONE, bound.findViewById(R.id.button_authenticateing).getVisibility());
    }

    /** The card page with its share key, editing the card, sharing it to WeChat; a share without a key asks for one. */
    @Test
    public void businessCardEditAndShare() throws Exception {
        User user = app.signIn("13800000015");
        ProfileApi api = ProfileApi.of(app.server);
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(info.findViewById(R.id.relative_card));
        MyCardActivity card = open(info, MyCardActivity.class);
        app.settle();
        String url = shadowOf((WebView) card.findViewById(R.id.webView)).getLastLoadedUrl();
        assertNotNull(url);
        // The share key is everything after "#!/my_card?key=" in the loaded card URL.
        String key = url.substring(url.indexOf("#!/my_card?key=") + "#!/my_card?key=".length());
        // The server maps that key to the text it stored for the share.
        assertEquals("card http://spa.cardshare.example/panda/index.html#!/my_card", api.shares.get(key));

        click(card.findViewById(R.id.text_right));
        EditOrShareCardActivity sheet = open(card, EditOrShareCardActivity.class);
        click(sheet.findViewById(R.id.text_edit_card));
        // Choosing edit closes the sheet before the edit screen opens.
        assertTrue(sheet.isFinishing());
        EditCardActivity edit = open(sheet, EditCardActivity.class);
        type(edit, R.id.edit_job_title, "高级顾问");
        type(edit, R.id.edit_service_address, "北京市朝阳区");
        type(edit, R.id.edit_service_company, "人保北京");
        type(edit, R.id.edit_service_field, "车险");
        type(edit, R.id.edit_service_idea, "用心服务");
        click(edit.findViewById(R.id.button_save));
        app.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // The saved card fields are read from the server's user; a new edit screen shows the saved
        // company.
        Map<?, ?> saved = (Map<?, ?>) user.cardInfo;
        assertEquals("高级顾问", saved.get("jobTitle"));
        assertEquals("北京市朝阳区", saved.get("serRegion"));
        assertEquals("用心服务", saved.get("serPhilosophy"));
        EditCardActivity again = app.build(EditCardActivity.class, new Intent(app.app, EditCardActivity.class));
        assertEquals("人保北京", text(again, R.id.edit_service_company));

        click(card.findViewById(R.id.text_right));
        EditOrShareCardActivity share = open(card, EditOrShareCardActivity.class);
        click(share.findViewById(R.id.text_share_card));
        ShareActivity sheet2 = open(share, ShareActivity.class);
        // Sharing to WeChat records the send request: the page URL is the card URL, the title ends
        // with 的个人名片, and the scene is a chat session.
        click(sheet2.findViewById(R.id.lienar_wechart));
        SendMessageToWX.Req req = StandInWXAPI.lastRequest();
        assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.title, req.message.title.endsWith("的个人名片"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // The reply is sent back so the share flow finishes.
        app.weChatReply();

        // 没有 key 时先取 key 再分享
        EditOrShareCardActivity noKey = app.build(EditOrShareCardActivity.class,
                new Intent(app.app, EditOrShareCardActivity.class).putExtra("shareUrl", (String) null));
        click(noKey.findViewById(R.id.text_share_card));
        app.settle();
        String shared = shadowOf(noKey).getNextStartedActivity().getStringExtra("url");
        // Skips the 5 characters of "?key="; for "…?key=abc" this gives "abc".
        String newKey = shared.substring(shared.indexOf("?key=") + 5);
        assertTrue(api.shares.get(newKey).startsWith("card http://spa.insure-app.example/panda/index.html?v="));
    }

    /** The qualification page from the about screen, with the bridge. */
    @Test
    public void qualificationPageLoadsWithBridge() throws Exception {
        app.signIn("13800000017");
        AboutActivity about = app.build(AboutActivity.class, new Intent(app.app, AboutActivity.class));
        click(about.findViewById(R.id.linear_qualification));
        QualificationActivity q = open(about, QualificationActivity.class);
        WebView page = web(q.getWindow().getDecorView());
        // The qualification page URL carries the app's version JSON, and the page has the
        // "Android" bridge.
        assertEquals("http://spa.insurer.example//panda/qualification.html?v=" + LBApp.getInstance().getVsersionJson(),
                shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("Android") instanceof JavaScriptinterface);
    }

    /** The system WebView under a (X5) web view. */
    private static WebView web(View v) {
        // A depth-first search returning the first WebView at or under v, or null when there is
        // none.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group is
        // skipped.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** Hands the photo screen this JPEG as the gallery would. */
    private void pickFromGallery(UploadPhotosActivity photos, byte[] picture) throws Exception {
        click(photos.findViewById(R.id.button_album));
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        // The pick shows up on both the for-result list and the started list, so it is taken off
        // both.
        shadowOf(photos).getNextStartedActivity(); // the same request, off the started list too
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The same cache file is overwritten on each call, so only the latest picture is kept
        // there.
        File jpg = new File(app.app.getCacheDir(), "picked.jpg");
        Files.write(jpg.toPath(), picture);
        // The gallery answers with RESULT_OK and the file's Uri as its data.
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        shadowOf(getMainLooper()).idle();
    }

    /** A small JPEG photo of one colour. */
    private static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A 4x4 bitmap filled with one colour and compressed at quality 90, so the bytes are the
        // same for the same colour.
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Receives the address the picker hands back. */
    public static class Picked {
        /**
         * Holds the last address posted, or null if none arrived.
         */
        ResponseDeliveryAddrBean.DataBean.ListBean bean;

        /**
         * The tag must match the one the picker posts with, or this method is never called.
         */
        @Subscriber(tag = "MyAddressOfOrderActivity")
        private void onPicked(ResponseDeliveryAddrBean.DataBean.ListBean bean) {
            this.bean = bean;
        }
    }

    private static View row(ListView list, int i) {
        // populateItems lays out the list's children; getChildAt then counts from the first
        // visible child, with no adapter offset applied.
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    private <T extends Activity> T open(Activity from, Class<T> type) {
        // Takes and removes the next started intent; it fails if that intent names another class.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return app.build(type, next);
    }

    private static void assertToast(View button, String toast) {
        // Clearing toasts first makes sure a toast from an earlier step cannot pass the check.
        ShadowToast.reset();
        click(button);
        // If the click shows no toast the latest text is null and the assertion fails.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void click(View v) {
        v.performClick();
        // Idling the paused main looper runs the work the click posted before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }
}
