package com.synono.trtb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.synono.trtb.baby.activity.BusinessModelActivity;
import com.synono.trtb.baby.activity.CityActivity;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.home.ChooseInsuranceCompanyActivity;
import com.synono.trtb.baby.activity.home.CityAbbreviationActivity;
import com.synono.trtb.baby.activity.home.PremiumsActivity;
import com.synono.trtb.baby.activity.home.ProcessHomeActivity;
import com.synono.trtb.baby.activity.home.VdleInfoActivity;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.JavaScriptinterface;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stub.server.ProfileApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18-J20: a car-insurance quote from the home page's goAuto, against the stand-in's quote endpoints. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuoteTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @After
    public void clearLocation() {
        System.clearProperty("baidu.location.province");
        System.clearProperty("baidu.location.city");
        System.clearProperty("baidu.location.district");
    }

    /** J18: region from CityActivity, prefix, plate via the custom keyboard, usage, the three checks, baseInfo. */
    @Test
    public void startQuote_checksThenBaseInfoOpensInsurerChoice() throws Exception {
        app.signIn("13800000018");
        ProcessHomeActivity home = openProcessHome();

        click(home, R.id.button_direct_quotes);
        assertEquals("请选择投保城市", ShadowToast.getTextOfLatestToast());

        click(home, R.id.percent_linear_adrr);
        CityActivity city = app.build(CityActivity.class, next(home, CityActivity.class));
        click(city, R.id.service_time_confirm_bt);
        app.settle();
        assertEquals("北京市 北京市 东城区", text(home, R.id.text_adrr));
        assertEquals("京", text(home, R.id.text_car_number));

        click(home, R.id.button_direct_quotes);
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        EditText plate = home.findViewById(R.id.edit_car_number);
        plate.setText("A12");
        click(home, R.id.button_direct_quotes);
        assertEquals("车牌号格式不正确", ShadowToast.getTextOfLatestToast());

        click(home, R.id.linear_car_number);
        CityAbbreviationActivity abbr = app.build(CityAbbreviationActivity.class, next(home, CityAbbreviationActivity.class));
        GridView grid = abbr.findViewById(R.id.grid_abbreviation);
        grid.performItemClick(null, 2, 2);
        app.settle();
        assertEquals("沪", text(home, R.id.text_car_number));

        click(home, R.id.percent_linear_nature_of_use);
        BusinessModelActivity usage = app.build(BusinessModelActivity.class, next(home, BusinessModelActivity.class));
        click(usage, R.id.text_business_model_ok);
        app.settle();
        assertEquals("家庭自用", text(home, R.id.text_nature_of_use));

        plate.setText("A12345");
        click(home, R.id.button_direct_quotes);
        app.settle();
        Intent choose = next(home, ChooseInsuranceCompanyActivity.class);
        assertEquals("1", choose.getStringExtra("usageType"));
        String id = LBDataManage.getInstance().getPnoId();
        assertNotNull(id);
        assertTrue(app.server.calls.contains("POST main.service.example/api/ecar/baseInfo"));
    }

    /** J19: the photo and insured checks; uploads and vdleInfo open PremiumsActivity. */
    @Test
    public void insurerAndDocuments_checksThenUploadsOpenPremiums() throws Exception {
        app.signIn("13800000019");
        Intent chooseIntent = quoteToInsurerChoice();
        ChooseInsuranceCompanyActivity choose = app.build(ChooseInsuranceCompanyActivity.class, chooseIntent);
        app.settle();
        ListView list = choose.findViewById(R.id.listviw_insurancecompanys);
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.layout).performClick();
        click(choose, R.id.button_choose_insurance_nextstep);
        assertTrue(LBDataManage.getInstance().isModelOnline());

        VdleInfoActivity vdle = app.build(VdleInfoActivity.class, next(choose, VdleInfoActivity.class));
        app.settle();
        click(vdle, R.id.button_choose_insurance_nextstep);
        assertEquals("营业执照是必传项，请提交图片哦~", ShadowToast.getTextOfLatestToast());
        int[] slots = {R.id.img_view1, R.id.img_view2, R.id.img_view3};
        for (int slot : slots) {
            pickPhoto(vdle, slot);
        }
        click(vdle, R.id.switchbutton_insured_with_owners);
        ((EditText) vdle.findViewById(R.id.edit_insured_with_owners_name)).setText("王小明");
        ((EditText) vdle.findViewById(R.id.edit_insured_with_owners_car_ID_number)).setText("123");
        click(vdle, R.id.button_choose_insurance_nextstep);
        assertEquals("请输入被保人正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) vdle.findViewById(R.id.edit_insured_with_owners_car_ID_number)).setText("11010519491231002X");
        ((EditText) vdle.findViewById(R.id.edit_insured_with_owners_phone)).setText("13800000019");
        click(vdle, R.id.button_choose_insurance_nextstep);
        app.until("PremiumsActivity", () -> peekNext(vdle, PremiumsActivity.class));
        long uploads = app.server.calls.stream().filter(c -> c.equals("POST " + ProfileApi.UPLOAD_HOST + "/")).count();
        assertEquals(3, uploads);
        assertTrue(app.server.calls.contains("POST main.service.example/api/offline/vdleInfo"));
    }

    // ---- steps ----

    private ProcessHomeActivity openProcessHome() throws Exception {
        MainActivity main = app.start();
        new JavaScriptinterface(main).goAuto();
        return app.build(ProcessHomeActivity.class, next(main, ProcessHomeActivity.class));
    }

    /** J18 with the region from the location stand-in; returns the intent for ChooseInsuranceCompanyActivity. */
    private Intent quoteToInsurerChoice() throws Exception {
        System.setProperty("baidu.location.province", "北京市");
        System.setProperty("baidu.location.city", "北京市");
        System.setProperty("baidu.location.district", "海淀区");
        ProcessHomeActivity home = openProcessHome();
        app.until("location prefix", () -> "京".equals(text(home, R.id.text_car_number)));
        ((EditText) home.findViewById(R.id.edit_car_number)).setText("B12345");
        click(home, R.id.button_direct_quotes);
        app.settle();
        return next(home, ChooseInsuranceCompanyActivity.class);
    }

    /** A slot → UploadPhotosActivity → album → a picked image file. */
    private void pickPhoto(Activity screen, int slot) throws Exception {
        click(screen, slot);
        UploadPhotosActivity upload = app.build(UploadPhotosActivity.class, next(screen, UploadPhotosActivity.class));
        click(upload, R.id.button_album);
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static boolean peekNext(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).peekNextStartedActivity();
        if (i != null && i.getComponent() == null) {
            shadowOf(a).getNextStartedActivity(); // the album pick, answered already
            return false;
        }
        return i != null && expected.getName().equals(i.getComponent().getClassName());
    }
}
