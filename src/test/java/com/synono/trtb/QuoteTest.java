/*
 * Robolectric tests that walk the car-insurance quote flow screen by screen, from the home page's
 * goAuto through to order payment and the quote results list. Each test signs in through the
 * harness, then reads the next started intent with next, builds that activity with app.build,
 * clicks views and idles the main looper, and checks toasts, view text and the request log in
 * app.server.calls. The helpers chain: openProcessHome feeds quoteToInsurerChoice, which feeds
 * premiums, so later tests reuse the earlier steps. State crosses screens through the LBDataManage
 * singleton (the pno id and the online flag) and through the location system properties, which
 * clearLocation removes after each test.
 */
package com.synono.trtb;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.synono.trtb.baby.activity.BusinessModelActivity;
import com.synono.trtb.baby.activity.CityActivity;
import com.synono.trtb.baby.activity.DateActivity;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.home.CarInfoListActivity;
import com.synono.trtb.baby.activity.home.CarInformationActivity;
import com.synono.trtb.baby.activity.home.ChooseInsuranceCompanyActivity;
import com.synono.trtb.baby.activity.home.DrivingLicenseRecognitionActivity;
import com.synono.trtb.baby.activity.home.CityAbbreviationActivity;
import com.synono.trtb.baby.activity.home.ItemKindActivity;
import com.synono.trtb.baby.activity.home.OrderConfirmActivity;
import com.synono.trtb.baby.activity.home.OrderPayActivity;
import com.synono.trtb.baby.activity.home.PaySuccessActivity;
import com.synono.trtb.baby.activity.home.PremiumsActivity;
import com.synono.trtb.baby.activity.home.ProcessHomeActivity;
import com.synono.trtb.baby.activity.home.QuoteResultsActivity;
import com.synono.trtb.baby.activity.home.QuoteResultsDetailActivity;
import com.synono.trtb.baby.activity.home.SubmitSucessActivity;
import com.synono.trtb.baby.activity.home.VdleInfoActivity;
import com.synono.trtb.baby.activity.me.quotedprice.MyQuotedPriceActivity;
import com.synono.trtb.baby.activity.me.userinfo.MyAddressOfOrderActivity;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.request.RequestExactQuoteBean;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.StandInWXAPI;

import org.junit.After;
import org.simple.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import stub.server.OrderApi;
import stub.server.ProfileApi;
import stub.server.QuoteApi;
import stub.server.User;

import static com.synono.trtb.BridgeTest.next;
import static com.synono.trtb.BridgeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A car-insurance quote from the home page's goAuto, against the stand-in's quote endpoints. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuoteTest {
    /**
     * A JUnit rule field, so each test method gets a new harness; it supplies the app, its server
     * with the calls log, signIn, start, build, settle and until.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /**
     * Runs after every test, passed or failed. System properties are JVM-wide, so a location set
     * by quoteToInsurerChoice or locatedDistrictNotListed would otherwise fill the region in a
     * later test that expects none, such as the first one, whose opening toast asks for a city.
     */
    @After
    public void clearLocation() {
        // All three keys are cleared because any one left behind could still yield a partial
        // location.
        System.clearProperty("baidu.location.province");
        System.clearProperty("baidu.location.city");
        System.clearProperty("baidu.location.district");
    }

    /** Region from CityActivity, prefix, plate via the custom keyboard, usage, the three checks, baseInfo. */
    @Test
    public void startQuote_checksThenBaseInfoOpensInsurerChoice() throws Exception {
        // Signs in before openProcessHome calls app.start, so the main screen opens as this agent.
        app.signIn("13800000018");
        ProcessHomeActivity home = openProcessHome();

        // No location property is set here, so the region is empty, and the region check fires
        // before the plate check.
        click(home, R.id.button_direct_quotes);
        assertEquals("请选择投保城市", ShadowToast.getTextOfLatestToast());

        // Confirming CityActivity without touching a picker returns its default region; the result
        // reaches the home only after app.settle.
        click(home, R.id.percent_linear_adrr);
        CityActivity city = app.build(CityActivity.class, next(home, CityActivity.class));
        click(city, R.id.service_time_confirm_bt);
        app.settle();
        // The plate prefix follows the chosen province, so the region pick also sets the prefix.
        assertEquals("北京市 北京市 东城区", text(home, R.id.text_adrr));
        assertEquals("京", text(home, R.id.text_car_number));

        // With a region set, the next failing check is the empty plate.
        click(home, R.id.button_direct_quotes);
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        EditText plate = home.findViewById(R.id.edit_car_number);
        // typePlate goes through the app's own KeyboardView instead of setText, so the keyboard's
        // key handling is exercised too.
        typePlate(home, "A12");
        assertEquals("A12", plate.getText().toString());
        // Three characters are too short for a plate, so the format check rejects them.
        click(home, R.id.button_direct_quotes);
        assertEquals("车牌号格式不正确", ShadowToast.getTextOfLatestToast());

        // The prefix can also be changed on its own, without touching the region.
        click(home, R.id.linear_car_number);
        CityAbbreviationActivity abbr = app.build(CityAbbreviationActivity.class, next(home, CityAbbreviationActivity.class));
        GridView grid = abbr.findViewById(R.id.grid_abbreviation);
        // Taps grid position 2 (id 2); the abbreviation screen returns that prefix and closes, and
        // settle delivers it to the home.
        grid.performItemClick(null, 2, 2);
        app.settle();
        assertEquals("沪", text(home, R.id.text_car_number));

        assertEquals("家庭自用", text(home, R.id.text_nature_of_use)); // 未选时按家庭自用
        // Confirming the usage screen without a pick keeps the default usage.
        click(home, R.id.percent_linear_nature_of_use);
        BusinessModelActivity usage = app.build(BusinessModelActivity.class, next(home, BusinessModelActivity.class));
        click(usage, R.id.text_business_model_ok);
        app.settle();
        assertEquals("家庭自用", text(home, R.id.text_nature_of_use));

        // The touch in typePlate lands at the right edge, so the cursor sits at the end and the
        // new keys append: "A12" plus "345" gives "A12345".
        typePlate(home, "345");
        assertEquals("A12345", plate.getText().toString());
        // Region, prefix, plate and usage now all pass, so baseInfo is posted, and settle lets its
        // reply open the insurer choice.
        click(home, R.id.button_direct_quotes);
        app.settle();
        Intent choose = next(home, ChooseInsuranceCompanyActivity.class);
        // The default usage travels to the insurer choice as usageType "1".
        assertEquals("1", choose.getStringExtra("usageType"));
        // The baseInfo reply leaves a pno id in LBDataManage; later screens read it from there.
        String id = LBDataManage.getInstance().getPnoId();
        assertNotNull(id);
        assertTrue(app.server.calls.contains("POST main.service.example/api/ecar/baseInfo"));
    }

    /** A located district that the region list lacks leaves no half address: quoting asks for the city. */
    @Test
    public void locatedDistrictNotListed_asksForCity() throws Exception {
        app.signIn("13800000050");
        // The location has to be set before openProcessHome so the home screen can fill the region
        // from it.
        System.setProperty("baidu.location.province", "北京市");
        System.setProperty("baidu.location.city", "北京市");
        System.setProperty("baidu.location.district", "新城区");
        ProcessHomeActivity home = openProcessHome();
        // Waits for the location callback to write the located text; until polls instead of
        // settling once because the location arrives later.
        app.until("location shown", () -> "北京市 北京市 新城区".equals(text(home, R.id.text_adrr)));
        // settle drains whatever the location callback queued before the plate is typed.
        app.settle();
        ((EditText) home.findViewById(R.id.edit_car_number)).setText("B12345");
        // The district shows on screen but is missing from the region list, so the region is not
        // complete and quoting still asks for a city.
        click(home, R.id.button_direct_quotes);
        assertEquals("请选择投保城市", ShadowToast.getTextOfLatestToast());
    }

    /** The photo and insured checks; uploads and vdleInfo open PremiumsActivity. */
    @Test
    public void insurerAndDocuments_checksThenUploadsOpenPremiums() throws Exception {
        app.signIn("13800000019");
        // Runs the region, plate and checks with a located region and returns the intent that
        // opens the insurer list.
        Intent chooseIntent = quoteToInsurerChoice();
        ChooseInsuranceCompanyActivity choose = app.build(ChooseInsuranceCompanyActivity.class, chooseIntent);
        app.settle();
        ListView list = choose.findViewById(R.id.listviw_insurancecompanys);
        // Three insurers come back from the server for this region.
        assertEquals(3, list.getAdapter().getCount());
        // Clicks a freshly inflated row 0 from the adapter rather than a laid-out child; this
        // relies on getView attaching the row's click listener.
        list.getAdapter().getView(0, null, list).findViewById(R.id.layout).performClick();
        click(choose, R.id.button_choose_insurance_nextstep);
        // Row 0 is an online insurer, so the model-online flag is set when next step is pressed.
        assertTrue(LBDataManage.getInstance().isModelOnline());

        VdleInfoActivity vdle = app.build(VdleInfoActivity.class, next(choose, VdleInfoActivity.class));
        app.settle();
        click(vdle, R.id.button_choose_insurance_nextstep);
        assertEquals("车主身份证正面是必传项，请提交图片哦~", ShadowToast.getTextOfLatestToast()); // 家庭自用车
        // Each of the four document slots goes through pickPhoto, which means UploadPhotosActivity
        // and an album pick.
        int[] slots = {R.id.img_view1, R.id.img_view2, R.id.img_view3, R.id.img_view4};
        for (int slot : slots) {
            pickPhoto(vdle, slot, PHOTO);
        }
        // Turning the switch asks for a separate insured person, which brings the name, ID number
        // and phone fields into the check.
        click(vdle, R.id.switchbutton_insured_with_owners);
        ((EditText) vdle.findViewById(R.id.edit_insured_with_owners_name)).setText("王小明");
        ((EditText) vdle.findViewById(R.id.edit_insured_with_owners_car_ID_number)).setText("123");
        click(vdle, R.id.button_choose_insurance_nextstep);
        // An ID number of three digits fails the insured check before any upload starts.
        assertEquals("请输入被保人正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) vdle.findViewById(R.id.edit_insured_with_owners_car_ID_number)).setText("11010519491231002X");
        ((EditText) vdle.findViewById(R.id.edit_insured_with_owners_phone)).setText("13800000019");
        click(vdle, R.id.button_choose_insurance_nextstep);
        // Uploads run in the background, so this polls; peekNext throws away the album pick
        // intents that are already answered until PremiumsActivity turns up.
        app.until("PremiumsActivity", () -> peekNext(vdle, PremiumsActivity.class));
        // One upload per slot: four slots give four POSTs to the upload host.
        long uploads = app.server.calls.stream().filter(c -> c.equals("POST " + ProfileApi.UPLOAD_HOST + "/")).count();
        assertEquals(4, uploads);
        assertTrue(app.server.calls.contains("POST main.service.example/api/offline/vdleInfo"));
    }

    /** Nothing chosen, amounts from ItemKindActivity, dates from DateActivity, range check, exactQuote. */
    @Test
    public void cover_checksThenExactQuoteOpensDetail() throws Exception {
        app.signIn("13800000020");
        // Row 0 is online, so the cross-supplier fragment with its switches is the one in use.
        PremiumsActivity premiums = premiums(0);
        View cross = premiums.getSupportFragmentManager().findFragmentById(R.id.fragment_cross_suppliers).getView();
        assertEquals("确认", ((TextView) cross.findViewById(R.id.button_premiums_next)).getText().toString());
        // With every switch off, the basic-cover check rejects the plan.
        click(cross, R.id.button_premiums_next); // the switches start off
        assertEquals("请至少选择一项基本险", ShadowToast.getTextOfLatestToast());
        // Two clicks leave the deductible switch off again, and a deductible on its own is not
        // basic cover, so the same toast comes back.
        click(cross, R.id.switch_premiums_insurance_deductible);
        click(cross, R.id.switch_premiums_insurance_deductible);
        click(cross, R.id.button_premiums_next);
        assertEquals("请至少选择一项基本险", ShadowToast.getTextOfLatestToast());

        click(cross, R.id.switch_third_party);
        // Turning third party on, then tapping its amount row, opens ItemKindActivity to pick a
        // sum.
        click(cross, R.id.linear_insurance_third_party_price);
        ItemKindActivity kinds = app.build(ItemKindActivity.class, next(premiums, ItemKindActivity.class));
        ListView amounts = kinds.findViewById(R.id.listView);
        // Item 0 of the amount list is the largest sum; idling the looper delivers the picked
        // result to the fragment.
        amounts.performItemClick(null, 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("200万", ((TextView) cross.findViewById(R.id.text_third_party)).getText().toString());

        // The fragment takes the start date from this EventBus tag, so posting on it sets an
        // out-of-range date without opening the picker.
        EventBus.getDefault().post("2099-01-01", "10002"); // 商业险起期: a picked date beyond the year
        click(cross, R.id.button_premiums_next);
        assertEquals("商业险起期只能在未来一年内", ShadowToast.getTextOfLatestToast());
        click(cross, R.id.relative_business_insurance_start_date);
        DateActivity date = app.build(DateActivity.class, next(premiums, DateActivity.class));
        // Confirming the date picker without a pick writes its default date, which replaces the
        // out-of-range one.
        click(date, R.id.service_time_confirm_bt);
        String picked = ((TextView) cross.findViewById(R.id.text_business_insurance_start_date)).getText().toString();
        assertTrue(picked, picked.matches("\\d{4}-\\d{2}-\\d{2}") && !picked.startsWith("2099"));

        // With a basic cover and a valid start date, exactQuote is posted and its reply opens the
        // quote detail.
        click(cross, R.id.button_premiums_next);
        app.settle();
        next(premiums, QuoteResultsDetailActivity.class);
        assertTrue(app.server.calls.contains("POST main.service.example/api/ecar/exactQuote"));
    }

    /** An offline insurer, compulsory only (SinglesPaulFragment): saveInsurancePlan opens SubmitSucessActivity. */
    @Test
    public void compulsoryOnlyOffline_savesPlanAndShowsSubmitted() throws Exception {
        app.signIn("13800000021");
        // Row 1 is the offline insurer (see the check in premiums), which brings up the
        // compulsory-only tab.
        PremiumsActivity premiums = premiums(1);
        // Switches to the singles-paul fragment, where a remark replaces the cover switches.
        click(premiums, R.id.text_premiums_singles_paul);
        View singles = premiums.getSupportFragmentManager().findFragmentById(R.id.fragment_singles_paul).getView();
        ((EditText) singles.findViewById(R.id.edit_remark_desc)).setText("只买交强险");
        // For an offline insurer the plan is saved through saveInsurancePlan rather than quoted,
        // and the submitted screen gets a workTime extra.
        click(singles, R.id.button_premiums_next);
        app.settle();
        Intent done = next(premiums, SubmitSucessActivity.class);
        assertNotNull(done.getStringExtra("workTime"));
        SubmitSucessActivity submitted = app.build(SubmitSucessActivity.class, done);
        assertTrue(app.server.calls.contains("POST main.service.example/api/offline/saveInsurancePlan"));

        click(submitted, R.id.text_my_price); // the inquiry waits in my quotes
        MyQuotedPriceActivity mine = app.build(MyQuotedPriceActivity.class, next(submitted, MyQuotedPriceActivity.class));
        app.settle();
        ListView rows = mine.findViewById(R.id.xListView);
        // Header and footer rows are counted by the adapter too, so they are subtracted: with one
        // header and one footer, a count of 3 means one inquiry.
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        // The first data row sits right after the headers, at position getHeaderViewsCount().
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        // The prefix comes from the located region and the rest from the text typed in
        // quoteToInsurerChoice.
        assertEquals("京B12345", text(row, R.id.text_car_number));
        assertEquals("待报价", text(row, R.id.img_status));
    }

    /** The price, service and shop tabs of an online quote; share carries its text; next → quoteTransfer → OrderConfirmActivity. */
    @Test
    public void review_tabsShareAndNextToOrderConfirm() throws Exception {
        app.signIn("13800000022");
        PremiumsActivity premiums = premiums(0);
        View cross = premiums.getSupportFragmentManager().findFragmentById(R.id.fragment_cross_suppliers).getView();
        // One click on each switch turns it on; the three switches together give compulsory cover,
        // damage and third party, each with its deductible.
        for (int s : new int[]{R.id.switch_high_insurance, R.id.switch_premiums_insurance_deductible, R.id.switch_third_party}) {
            click(cross, s); // 交强险, 车损 and 三者 100万, both with 不计免赔
        }
        click(cross, R.id.button_premiums_next);
        app.settle();
        QuoteResultsDetailActivity detail = app.build(QuoteResultsDetailActivity.class, next(premiums, QuoteResultsDetailActivity.class));
        app.settle();

        View price = detail.getSupportFragmentManager().findFragmentById(R.id.fragment_price).getView();
        assertEquals("3,680.00", text(price, R.id.text_business_insurance)); // 1200+180 + 2000+300
        assertEquals("5,050.00", text(price, R.id.text_sum_price));          // + 950 交强险 + 420 车船税
        // The two base covers and their two deductible lines fill separate lists.
        assertEquals(2, ((ListView) price.findViewById(R.id.listView_base_insurance)).getAdapter().getCount());
        assertEquals(2, ((ListView) price.findViewById(R.id.listView_deductible_insurance)).getAdapter().getCount());
        View commission = price.findViewById(R.id.text_price1);
        assertFalse(commission.isShown()); // 眼睛闭着，佣金不显示
        // The eye toggle shows the commission field.
        click(price, R.id.relative_eye);
        assertTrue(commission.isShown());

        click(detail, R.id.text_quote_service);
        // Opening the service tab loads a web page whose route ends in the insurer's
        // special-service code.
        WebView page = detail.getSupportFragmentManager().findFragmentById(R.id.fragment_service).getView().findViewById(R.id.webView_pay);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("#!/specialService/PICC"));
        click(detail, R.id.text_shop);
        View shop = detail.getSupportFragmentManager().findFragmentById(R.id.fragment_shop).getView();
        // The shop tab uses the quote's city and lists two outlets for it.
        assertEquals("北京市", text(shop, R.id.text_city));
        assertEquals(2, ((ListView) shop.findViewById(R.id.list_qutlets)).getAdapter().getCount());

        // Goes back to the price tab before sharing; text_right is the share action in the title
        // bar.
        click(detail, R.id.text_premiums_price);
        click(detail, R.id.text_right);
        Intent share = next(detail, ShareActivity.class);
        assertEquals("您的爱车（京B12345）报价", share.getStringExtra("title"));
        // The share body ends with the total from the price tab and the insurer's name, so both
        // figures have to match the quote.
        assertTrue(share.getStringExtra("content"), share.getStringExtra("content").endsWith("报价总金额：5,050.00\n保险公司：中国人保"));
        ShareActivity sheet = app.build(ShareActivity.class, share);
        // Picking the messaging row hands a request to the messaging API; its title is the share
        // title.
        click(sheet, R.id.lienar_wechart);
        assertEquals("您的爱车（京B12345）报价", StandInWXAPI.lastRequest().message.title);
        // Sends the messaging app's reply back, so the share screen finishes before the flow goes
        // on.
        app.weChatReply();

        // Next posts quoteTransfer and opens the order confirmation with the same figures.
        click(price, R.id.button_next);
        app.settle();
        OrderConfirmActivity confirm = app.build(OrderConfirmActivity.class, next(detail, OrderConfirmActivity.class));
        app.settle();
        assertTrue(app.server.calls.contains("POST main.service.example/api/ecar/quoteTransfer"));
        assertEquals("3,680.00", text(confirm, R.id.text_business_price));
        // The compulsory premium and the vehicle tax are shown together, split by a slash.
        assertEquals("950.00/420.00", text(confirm, R.id.text_high_ship_price));
        assertEquals("5,050.00", text(confirm, R.id.text_compent_price));
    }

    /**
     * A TACX quote made here to the order confirmation: no address, the TACX province rule, the
     * address picker, insureConfirm into an unpaid order, the insurer's pay page and its paySuccess.
     */
    @Test
    public void confirmOrder_addressChecksThenPayPageAndPolicyNumbers() throws Exception {
        // Keeps the signed-in user so addresses can be added under that mobile number.
        User user = app.signIn("13800000123");
        // Row 2 is online, so the cross-supplier fragment is used.
        PremiumsActivity premiums = premiums(2);
        View cross = premiums.getSupportFragmentManager().findFragmentById(R.id.fragment_cross_suppliers).getView();
        // Only compulsory and third-party cover are chosen, with no damage cover, which gives the
        // 3670 account further down.
        click(cross, R.id.switch_high_insurance);
        click(cross, R.id.switch_third_party);
        click(cross, R.id.button_premiums_next);
        app.settle();
        QuoteResultsDetailActivity detail = app.build(QuoteResultsDetailActivity.class, next(premiums, QuoteResultsDetailActivity.class));
        app.settle();
        click(detail.getSupportFragmentManager().findFragmentById(R.id.fragment_price).getView(), R.id.button_next);
        app.settle();
        OrderConfirmActivity confirm = app.build(OrderConfirmActivity.class, next(detail, OrderConfirmActivity.class));
        app.settle();
        assertEquals("京B12345", text(confirm, R.id.text_order_car_number));
        assertEquals("天安财险", text(confirm, R.id.text_compent));
        // Without a delivery address the confirmation stops at its address-city check.
        click(confirm, R.id.button_next);
        assertEquals(confirm.getString(R.string.string_order_delivery_adrr_city), ShadowToast.getTextOfLatestToast());

        ProfileApi addresses = ProfileApi.of(app.server);
        // This address is the default and lies in the first city, so it passes the province rule
        // later on.
        addresses.addAddress(app.server, user.mobile, "张三", "13900000001", "北京市|北京市|东城区", "长安街1号", true);
        // The second address's province code is overwritten, so that choosing it trips the
        // province rule for this insurer.
        addresses.addAddress(app.server, user.mobile, "李四", "13900000002", "上海市|上海市|黄浦区", "南京东路2号", false)
                .put("acceptProvince", "310000");
        // The check-address opener is used first; it picks row 1, the address that fails the rule.
        pickAddress(confirm, R.id.relative_check_addr, 1);
        assertEquals("李四", text(confirm, R.id.text_name));
        click(confirm, R.id.button_next);
        assertEquals(confirm.getString(R.string.string_order_delivery_adrr_city_error), ShadowToast.getTextOfLatestToast());
        // Once an address is shown, the address row opens the same picker; row 0 is the one that
        // passes.
        pickAddress(confirm, R.id.linear_address, 0);
        // The stored pipe-separated region is shown with spaces and followed by the street.
        assertEquals("北京市 北京市 东城区 长安街1号", text(confirm, R.id.text_address));
        click(confirm, R.id.button_next);
        // insureConfirm creates the order and opens the pay screen with the insurer's pay URL.
        app.settle();
        Intent payIntent = next(confirm, OrderPayActivity.class);
        OrderApi orders = OrderApi.of(app.server);
        // The server keeps proposals by pno id; the proposal number links the quote to its order.
        String no = app.server.proposals.get(LBDataManage.getInstance().getPnoId()).get("proposalNo").getAsString();
        JsonObject order = orders.find("proposalNo", no);
        // payFlag "0" marks the order unpaid before the pay page is used.
        assertEquals("0", order.get("payFlag").getAsString());
        assertEquals(3670.0, order.get("account").getAsDouble(), 0.001); // 三者 2000+300 不计免赔, 交强险 950, 车船税 420
        // The pay URL holds the proposal number, the insurance type and the client code as query
        // parameters.
        assertEquals("https://pay.insurer.example/api/ecar/forwardPay?proposalNo=" + no + "&insuranceType=1&client=2",
                payIntent.getStringExtra("payUrl"));
        OrderPayActivity pay = app.build(OrderPayActivity.class, payIntent);
        WebView page = pay.findViewById(R.id.webView);
        // The pay screen loads exactly the URL it was given.
        assertEquals(payIntent.getStringExtra("payUrl"), shadowOf(page).getLastLoadedUrl());

        // 收银台在应用之外：测试里记为已付，再像页面那样调用 paySuccess
        orders.setPaid(order);
        ((JavaScriptinterface) shadowOf(page).getJavascriptInterface("Android")).paySuccess();
        // paySuccess opens the success screen, which reads the paid order back from the server.
        PaySuccessActivity done = app.build(PaySuccessActivity.class, next(pay, PaySuccessActivity.class));
        app.settle();
        // Both policy numbers are built from a prefix plus the order id, one for compulsory and
        // one for commercial cover.
        assertEquals("PDZA" + order.get("id").getAsString(), text(done, R.id.text_high_insurance_number));
        assertEquals("PDAA" + order.get("id").getAsString(), text(done, R.id.text_business_insurance_number));
        // The success screen shows the name from the chosen delivery address.
        assertEquals("张三", text(done, R.id.text_name));
    }

    /** The vehicle form as the insurer choice opens it, its checks, licence OCR, carModel → CarInfoListActivity → saveSCM. */
    @Test
    public void vehicleForm_checksOcrAndModelOpenPremiums() throws Exception {
        app.signIn("13800000023");
        ChooseInsuranceCompanyActivity choose = app.build(ChooseInsuranceCompanyActivity.class, quoteToInsurerChoice());
        app.settle();
        // Row 0 is taken by default, so next step works without a row click.
        click(choose, R.id.button_choose_insurance_nextstep); // row 0, online
        // Reuses the extras that the insurer choice set, moves the intent to the vehicle form and
        // adds the plate as licenseNo.
        Intent form = next(choose, VdleInfoActivity.class).setClass(app.app, CarInformationActivity.class).putExtra("licenseNo", "京B12345");
        CarInformationActivity car = app.build(CarInformationActivity.class, form);
        app.settle();
        // The form checks in this order: owner name, then ID number, then brand model.
        click(car, R.id.button_next);
        assertEquals("请输入车主姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) car.findViewById(R.id.edit_car_person_name)).setText("王小明");
        ((EditText) car.findViewById(R.id.edit_car_ID_number)).setText("123");
        click(car, R.id.button_next);
        assertEquals("车主身份证号码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) car.findViewById(R.id.edit_car_ID_number)).setText("11010519491231002X");
        click(car, R.id.button_next);
        assertEquals("请输入品牌型号", ShadowToast.getTextOfLatestToast());

        click(car, R.id.linear_camera_branm);
        DrivingLicenseRecognitionActivity licence = app.build(DrivingLicenseRecognitionActivity.class, next(car, DrivingLicenseRecognitionActivity.class));
        // Saving with no photo is refused before any OCR request is made.
        click(licence, R.id.button_update_save);
        assertEquals("请拍行驶证", ShadowToast.getTextOfLatestToast());
        // 登记的是这张行驶证照片：另一张识别失败，拍这张再识别成功
        byte[] card = {(byte) 0xFF, (byte) 0xD8, 6, 6, 6};
        // Records an OCR answer on the server for these bytes only; any other image fails
        // recognition.
        QuoteApi.licence(app.server, card, "大众FV7152", "LSVAU2180N2123456", "E123456", "2015-06-01");
        // PHOTO is not the recorded image, so recognition fails with the retry toast.
        pickPhoto(licence, R.id.img_photograph_driving_license, PHOTO);
        click(licence, R.id.button_update_save);
        app.settle();
        assertEquals("识别失败，请重新拍摄或手动输入", ShadowToast.getTextOfLatestToast());
        // The recorded image succeeds: the OCR call is logged and the frame number field is
        // filled.
        pickPhoto(licence, R.id.img_photograph_driving_license, card);
        click(licence, R.id.button_update_save);
        app.settle();
        assertTrue(app.server.calls.contains("POST gateway.service.example/apis/ocr"));
        assertEquals("LSVAU2180N2123456", text(licence, R.id.edit_frangm));
        // The second save carries the recognised brand model and registration date back to the
        // form.
        click(licence, R.id.button_update_save);
        assertEquals("大众FV7152", text(car, R.id.edit_car_brand_model_number));
        assertEquals("2015-06-01", text(car, R.id.text_date));

        // With a brand model present, next posts carModel and opens the model list.
        click(car, R.id.button_next);
        app.settle();
        CarInfoListActivity models = app.build(CarInfoListActivity.class, next(car, CarInfoListActivity.class));
        click(models, R.id.button_determine);
        // Confirming without a selected model is refused.
        assertEquals("请选择一辆车", ShadowToast.getTextOfLatestToast());
        ListView list = models.findViewById(R.id.listView_car_info);
        assertEquals(2, list.getAdapter().getCount());
        // getChildAt needs the rows laid out; row 1 is the second of the two models.
        click(list.getChildAt(1), R.id.layout);
        // Confirming posts saveSCM and opens PremiumsActivity.
        click(models, R.id.button_determine);
        app.settle();
        next(models, PremiumsActivity.class);
        assertTrue(app.server.calls.contains("POST service.example/api/ecar/carModel"));
        assertTrue(app.server.calls.contains("POST main.service.example/api/ecar/saveSCM"));
    }

    /** QuoteResultsActivity quotes the plan at each insurer icils names; a row opens the detail. */
    @Test
    public void quoteResults_listsIcilsQuotes() throws Exception {
        app.signIn("13800000024");
        ChooseInsuranceCompanyActivity choose = app.build(ChooseInsuranceCompanyActivity.class, quoteToInsurerChoice());
        app.settle();
        // Next step with row 0, which sets up the online state that the results screen reads.
        click(choose, R.id.button_choose_insurance_nextstep);
        app.settle();
        // Builds the plan by hand: one combo with third-party cover of 1,000,000 and deductible
        // flag "0".
        RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean third = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
        third.setKindCode("68");
        third.setKindName("第三者责任险");
        third.setAmount("1000000");
        third.setDeductableFlag("0");
        RequestExactQuoteBean.DataBean.CombosListBean combo = new RequestExactQuoteBean.DataBean.CombosListBean();
        combo.setComboNo("000101");
        combo.setItemKindList(new java.util.ArrayList<>(java.util.List.of(third)));
        RequestExactQuoteBean.DataBean plan = new RequestExactQuoteBean.DataBean();
        // The plan is tied to the pno id that baseInfo stored.
        plan.setId(LBDataManage.getInstance().getPnoId());
        plan.setQuotationType("3");
        plan.setCombosList(new java.util.ArrayList<>(java.util.List.of(combo)));
        RequestExactQuoteBean request = new RequestExactQuoteBean();
        request.setData(plan);
        // QuoteResultsActivity gets the plan as an intent extra, fetches the insurer list from
        // icils and posts exactQuote to a separate quote host.
        QuoteResultsActivity results = app.build(QuoteResultsActivity.class,
                new Intent(app.app, QuoteResultsActivity.class).putExtra("requestExactQuoteBean", request));
        app.settle();
        assertTrue(app.server.calls.contains("GET main.service.example/api/ecar/icils"));
        assertTrue(app.server.calls.contains("POST quote.example/api/ecar/exactQuote"));
        // Two insurers answer, and the shared compulsory premium and vehicle tax appear once above
        // the list.
        assertEquals("2", text(results, R.id.text_number));
        assertEquals("950.00", text(results, R.id.text_premiums_high_insurance));
        assertEquals("420.00", text(results, R.id.text_travel_tax));
        ListView list = results.findViewById(R.id.listView_company);
        // Clicking the first row opens its quote detail.
        list.performItemClick(list.getChildAt(0), 0, 0);
        next(results, QuoteResultsDetailActivity.class);
    }

    // ---- steps ----

    private ProcessHomeActivity openProcessHome() throws Exception {
        // app.start brings up MainActivity; the quote home is opened from there.
        MainActivity main = app.start();
        // Calls goAuto on the JavaScript bridge directly, as the home page's script would, which
        // starts ProcessHomeActivity.
        new JavaScriptinterface(main).goAuto();
        return app.build(ProcessHomeActivity.class, next(main, ProcessHomeActivity.class));
    }

    /** The region, plate and checks with the region from the location stand-in; returns the intent for ChooseInsuranceCompanyActivity. */
    private Intent quoteToInsurerChoice() throws Exception {
        // The location is set before the home opens, so it fills the region and the prefix by
        // itself.
        System.setProperty("baidu.location.province", "北京市");
        System.setProperty("baidu.location.city", "北京市");
        System.setProperty("baidu.location.district", "海淀区");
        ProcessHomeActivity home = openProcessHome();
        // Waits until the location has set the prefix; the plate typed next only makes sense after
        // it.
        app.until("location prefix", () -> "京".equals(text(home, R.id.text_car_number)));
        ((EditText) home.findViewById(R.id.edit_car_number)).setText("B12345");
        click(home, R.id.button_direct_quotes);
        app.settle();
        return next(home, ChooseInsuranceCompanyActivity.class);
    }

    /** The region, plate, photos and insured with the insurer of the given row, clicked once the list is drawn; returns PremiumsActivity. */
    private PremiumsActivity premiums(int row) throws Exception {
        // Every caller starts from a new insurer choice screen built from quoteToInsurerChoice.
        ChooseInsuranceCompanyActivity choose = app.build(ChooseInsuranceCompanyActivity.class, quoteToInsurerChoice());
        app.settle();
        ListView list = choose.findViewById(R.id.listviw_insurancecompanys);
        // Rows beyond the screen have no child view, so the list is scrolled first.
        list.setSelection(row); // scrolled to the row, as a user would
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Child indexes count from the first visible row: for row 2 with first visible position 2,
        // getChildAt(0) is clicked.
        click(list.getChildAt(row - list.getFirstVisiblePosition()), R.id.layout);
        click(choose, R.id.button_choose_insurance_nextstep);
        // Only row 1 is offline, so every other row sets the online flag.
        assertEquals(row != 1, LBDataManage.getInstance().isModelOnline());
        VdleInfoActivity vdle = app.build(VdleInfoActivity.class, next(choose, VdleInfoActivity.class));
        app.settle();
        // All four slots must hold a photo before next step goes on.
        for (int slot : new int[]{R.id.img_view1, R.id.img_view2, R.id.img_view3, R.id.img_view4}) {
            pickPhoto(vdle, slot, PHOTO);
        }
        click(vdle, R.id.button_choose_insurance_nextstep);
        // The uploads finish in the background, so this polls; peekNext drops album intents while
        // it waits.
        app.until("PremiumsActivity", () -> peekNext(vdle, PremiumsActivity.class));
        return app.build(PremiumsActivity.class, next(vdle, PremiumsActivity.class));
    }

    /** Opens the address picker from the confirmation and taps row i. */
    private void pickAddress(OrderConfirmActivity confirm, int opener, int i) throws Exception {
        click(confirm, opener);
        MyAddressOfOrderActivity picker = app.build(MyAddressOfOrderActivity.class, next(confirm, MyAddressOfOrderActivity.class));
        app.settle();
        ListView lv = picker.findViewById(R.id.listView_address);
        // The picker list has header rows, so the address index is shifted by their count: with
        // one header, address 1 is list position 2.
        lv.performItemClick(null, i + lv.getHeaderViewsCount(), 0);
        app.settle();
    }

    /** Touches the plate field, which shows the app's KeyboardView, then taps its keys: press, key, release. */
    private static void typePlate(ProcessHomeActivity home, String keys) throws Exception {
        EditText plate = home.findViewById(R.id.edit_car_number);
        // Focus has to move from a touch for the view to act as a user focused it.
        plate.requestFocusFromTouch();
        shadowOf(home).setCurrentFocus(plate); // ShadowActivity answers getCurrentFocus() from this, not from the window
        float x = plate.getWidth() - 1, y = plate.getHeight() / 2f; // right of the text: the cursor goes to the end
        long t = SystemClock.uptimeMillis();
        // Touch down, then up 50 ms later, at the same point, makes a tap that shows the keyboard
        // panel.
        plate.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        plate.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the panel become visible before it is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        KeyboardView board = findKeyboard(home.findViewById(R.id.linear_boardView));
        assertTrue(board.isShown());
        // getOnKeyboardActionListener is protected in KeyboardView, so it is called by reflection
        // to reach the app's key handler.
        Method get = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        get.setAccessible(true);
        KeyboardView.OnKeyboardActionListener keyListener = (KeyboardView.OnKeyboardActionListener) get.invoke(board);
        for (char c : keys.toCharArray()) {
            // Finds the key whose label matches the character; orElseThrow fails the test when the
            // layout has no such key.
            Keyboard.Key key = board.getKeyboard().getKeys().stream()
                    .filter(k -> String.valueOf(c).contentEquals(k.label)).findFirst().orElseThrow();
            // Press, key, release in that order, as the keyboard view itself reports a tap; onKey
            // gets the first code together with the key's full code list.
            keyListener.onPress(key.codes[0]);
            keyListener.onKey(key.codes[0], key.codes);
            keyListener.onRelease(key.codes[0]);
        }
    }

    /**
     * Searches only the panel's direct children and returns the first KeyboardView; a keyboard
     * nested deeper is not found.
     */
    private static KeyboardView findKeyboard(View panel) {
        ViewGroup group = (ViewGroup) panel;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof KeyboardView) {
                return (KeyboardView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no KeyboardView in the keyboard panel");
    }

    /** The photo picked for the document slots (a JPEG's first bytes). */
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};

    /** A slot → UploadPhotosActivity → album → a picked image file. */
    private void pickPhoto(Activity screen, int slot, byte[] picture) throws Exception {
        // The slot opens UploadPhotosActivity; the album button then starts a pick for a result.
        click(screen, slot);
        UploadPhotosActivity upload = app.build(UploadPhotosActivity.class, next(screen, UploadPhotosActivity.class));
        click(upload, R.id.button_album);
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        // The album answer needs a real file URI, so the bytes are written to a temp file.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), picture);
        // Delivers RESULT_OK with the file URI to the pending album request, as the gallery would.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // settle lets the screen read the picked image and go back.
        app.settle();
    }

    private static void click(Activity a, int id) {
        // Searches the whole window from the decor view, so views inside fragments are found too.
        click(a.getWindow().getDecorView(), id);
    }

    private static void click(View v, int id) {
        v.findViewById(id).performClick();
        // Idles the looper after each click so that toasts and started intents are ready to check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean peekNext(Activity a, Class<?> expected) {
        // Peeks without consuming, so a later next() still returns this intent.
        Intent i = shadowOf(a).peekNextStartedActivity();
        // An intent with no component is the implicit album pick, already answered by pickPhoto;
        // it is consumed so the next peek sees what follows, and false makes until try again.
        if (i != null && i.getComponent() == null) {
            shadowOf(a).getNextStartedActivity(); // the album pick, answered already
            return false;
        }
        // Matches by class name on the component; a null intent means nothing has started yet.
        return i != null && expected.getName().equals(i.getComponent().getClassName());
    }
}
