package com.synono.trtb;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synono.trtb.baby.aclication.LBApp;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import stub.server.ProfileApi;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11-J17: the profile side, from the me tab and the user info screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /** J11: the me tab shows the user info; the eye masks the amounts and the choice is kept. */
    @Test
    public void meTabShowsUserInfoAndEyeMasksAmounts() throws Exception {
        User user = app.signIn("13800000011");
        user.nickName = "李雷";
        user.gold = 1234.5;
        user.thisMonthAmount = 300;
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
        assertTrue(price, price.replace(",", "").startsWith("1234.5"));
        assertEquals("300", text(main, R.id.text_integral).replace(",", "").replaceAll("\\.0+$", ""));
        assertEquals(R.mipmap.vip_orange, shadowOf(main.findViewById(R.id.img_vip).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_edit).getVisibility());

        click(main.findViewById(R.id.text_edit));
        assertEquals("******", text(main, R.id.text_price));
        assertEquals("******", text(main, R.id.text_integral));
        assertFalse("kept", LBApp.getSharedPreferences().getBoolean("ISEYSOPEN", true));
        main = app.build(MainActivity.class, new Intent(app.app, MainActivity.class));
        app.settle();
        click(main.findViewById(R.id.linear_me));
        app.settle();
        assertEquals("still masked when the main screen opens again", "******", text(main, R.id.text_price));
        click(main.findViewById(R.id.text_edit));
        assertEquals(price, text(main, R.id.text_price));
        assertEquals("300", text(main, R.id.text_integral).replace(",", "").replaceAll("\\.0+$", ""));
    }

    /** J16: list, set default, delete, add with its checks, edit, the cap of five, the order picker. */
    @Test
    public void addressesListDefaultDeleteAddEditAndPick() throws Exception {
        User user = app.signIn("13800000016");
        ProfileApi api = ProfileApi.of(app.server);
        api.addAddress(app.server, user.mobile, "张三", "13900000001", "北京市|北京市|东城区", "长安街1号", true);
        Map<String, Object> second = api.addAddress(app.server, user.mobile, "李四", "13900000002", "北京市|北京市|东城区", "王府井2号", false);
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(info.findViewById(R.id.relative_addr));
        MyAddressActivity list = open(info, MyAddressActivity.class);
        app.settle();
        ListView rows = list.findViewById(R.id.listView_address);
        assertEquals(2, rows.getAdapter().getCount());
        View row2 = row(rows, 1);
        assertEquals("李四", text(row2, R.id.text_name));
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
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除地址", text(dialog.getWindow().getDecorView(), android.R.id.message));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        app.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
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
        EventBus.getDefault().register(picked);
        try {
            ResponseDeliveryAddrBean.DataBean.ListBean current = new ResponseDeliveryAddrBean.DataBean.ListBean();
            current.setId((String) second.get("id"));
            MyAddressOfOrderActivity picker = app.build(MyAddressOfOrderActivity.class,
                    new Intent(app.app, MyAddressOfOrderActivity.class).putExtra("data", current));
            app.settle();
            ListView choices = picker.findViewById(R.id.listView_address);
            assertEquals(5, choices.getAdapter().getCount());
            shadowOf(choices).performItemClick(1);
            shadowOf(getMainLooper()).idle();
            assertEquals("西单4号", picked.bean.getAcceptAddress());
            assertTrue(picker.isFinishing());
        } finally {
            EventBus.getDefault().unregister(picked);
        }
    }

    /** J12: a gallery avatar goes up through the ticket and the upload host and is saved with updateUser; nickname, e-mail. */
    @Test
    public void avatarFromGalleryIsUploadedAndSaved() throws Exception {
        User user = app.signIn("13800000012");
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(info.findViewById(R.id.relative_icon));
        pickFromGallery(open(info, UploadPhotosActivity.class));
        app.until("avatar saved", () -> user.headImageUrl.startsWith("http://" + ProfileApi.UPLOAD_HOST + "/"));
        app.settle();
        assertEquals(ProfileApi.of(app.server).uploads, List.of(user.headImageUrl));
        assertTrue(app.server.calls.contains("POST storage.service.example/api/ticket/create"));
        assertEquals(user.headImageUrl, LBApp.getSharedPreferences().getString("userIcon", null));

        click(info.findViewById(R.id.relative_nickname));
        UpdateNickNameActivity nick = open(info, UpdateNickNameActivity.class);
        assertToast(nick.findViewById(R.id.button_save), "请输入昵称");
        type(nick, R.id.edit_nickname, "小韩");
        click(nick.findViewById(R.id.button_save));
        app.settle();
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小韩", user.nickName);

        click(info.findViewById(R.id.relative_email));
        EmailActivity email = open(info, EmailActivity.class);
        assertToast(email.findViewById(R.id.button_save), "请输入邮箱");
        type(email, R.id.edit_email, "han@example.com");
        click(email.findViewById(R.id.button_save));
        app.settle();
        assertEquals("邮箱设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("han@example.com", user.email);
    }

    /** J13: real-name checks in order, region and ID photo, certification; a certified user sees the locked form. */
    @Test
    public void verifyChecksSubmitsAndShowsCertInfo() throws Exception {
        User user = app.signIn("13800000013");
        UserInfoActivity info = app.build(UserInfoActivity.class, new Intent(app.app, UserInfoActivity.class));
        app.settle();
        click(info.findViewById(R.id.relative_verified));
        VerifyActivity verify = open(info, VerifyActivity.class);
        View submit = verify.findViewById(R.id.button_submit);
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
        pickFromGallery(open(verify, UploadPhotosActivity.class));
        click(submit);
        app.until("certification sent", () -> "review".equals(user.certification));
        app.settle();
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());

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

    /** Hands the photo screen a JPEG as the gallery would. */
    private void pickFromGallery(UploadPhotosActivity photos) throws Exception {
        click(photos.findViewById(R.id.button_album));
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File jpg = new File(app.app.getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        shadowOf(getMainLooper()).idle();
    }

    /** Receives the address the picker hands back. */
    public static class Picked {
        ResponseDeliveryAddrBean.DataBean.ListBean bean;

        @Subscriber(tag = "MyAddressOfOrderActivity")
        private void onPicked(ResponseDeliveryAddrBean.DataBean.ListBean bean) {
            this.bean = bean;
        }
    }

    private static View row(ListView list, int i) {
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return app.build(type, next);
    }

    private static void assertToast(View button, String toast) {
        ShadowToast.reset();
        click(button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
