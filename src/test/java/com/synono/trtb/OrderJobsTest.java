/*
 * Robolectric tests drive the quote and order screens reached from the me tab, using quotes and
 * orders seeded on the test server through OrderApi. Each test signs in a user, seeds its records,
 * and opens a list with open(). It then follows each started intent with next() and builds the
 * target screen with app.build. The looper is PAUSED, so every click is followed by idling the
 * main looper or by app.settle() before anything is asserted. The seeded JsonObjects are the
 * server's own records, so state the app changes through its requests can be read back from them
 * directly.
 */
package com.synono.trtb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.PayActivity;
import com.synono.trtb.baby.activity.PayOkActivity;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.home.OrderPayActivity;
import com.synono.trtb.baby.activity.home.PaySuccessActivity;
import com.synono.trtb.baby.activity.home.ChooseInsuranceCompanyActivity;
import com.synono.trtb.baby.activity.home.ProcessHomeActivity;
import com.synono.trtb.baby.activity.home.QuoteResultsDetailActivity;
import com.synono.trtb.baby.activity.me.DeliveryDetailsActivity;
import com.synono.trtb.baby.activity.me.InsurancePolicyDetailOfOederActivity;
import com.synono.trtb.baby.activity.me.InsurancePolicyDetailActivity;
import com.synono.trtb.baby.activity.me.LifeInsurancePolicyOfDetailActivity;
import com.synono.trtb.baby.activity.me.order.MyOrderActivity;
import com.synono.trtb.baby.activity.me.order.OrderListDetailActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.activity.me.order.OrderDetailOfWebViewActivity;
import com.synono.trtb.baby.activity.me.quotedprice.MyQuotedPriceActivity;
import com.synono.trtb.baby.activity.me.quotedprice.QuotedPriceActivity;
import com.synono.trtb.baby.activity.me.quotedprice.SubmitUnderwritingInfoActivity;
import com.synono.trtb.baby.activity.me.quotedprice.SubmitUnderwritingOkActivity;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stub.server.OrderApi;
import stub.server.User;

import static com.synono.trtb.BridgeTest.next;
import static com.synono.trtb.BridgeTest.text;
import static com.synono.trtb.BridgeTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quotes, orders, payment and delivery from the me tab, against the stand-in's order endpoints. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderJobsTest {
    /**
     * Supplies the signed-in user, the test server and the start, build, settle and until steps
     * that every test here calls.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** The quote list from the me tab: list, search, delete, re-quote, one quote and its buttons by status. */
    @Test
    public void myQuotes_listSearchDeleteRequoteAndDetail() throws Exception {
        User user = app.signIn("13800000025");
        OrderApi orders = OrderApi.of(app.server);
        // Three quotes are seeded with different status codes and channels; the first and third
        // are kept so their ids can still be found after searching and deleting change the row
        // order.
        JsonObject quoted = orders.seedProposal(user, "京A11111", "张三", 3, "offline", "1");
        orders.seedProposal(user, "京B22222", "李四", 7, "online", "0");
        JsonObject initial = orders.seedProposal(user, "京C33333", "王五", 0, "online", "0");
        MyQuotedPriceActivity list = open(MyQuotedPriceActivity.class, R.id.percentLinerar_price);
        ListView lv = list.findViewById(R.id.xListView);
        // rows() counts the adapter wrapped under the list's header adapter, so header views are
        // not counted and three seeded quotes give 3.
        assertEquals(3, rows(lv).getCount());

        // The search matches the plate fragment, and only 京B22222 contains B22222, so a single row
        // remains at adapter index 0.
        search(list, "B22222");
        assertEquals(1, rows(lv).getCount());
        // row() takes an adapter index with no header offset, unlike the positions passed to the
        // list's listeners.
        View row = row(lv, 0);
        assertEquals("京B22222", text(row, R.id.text_car_number));
        assertEquals("核保通过", text(row, R.id.img_status));
        assertEquals("去支付", text(row, R.id.text_carry_on));

        // Clearing the search brings back all three rows, so indexOf can find the third quote
        // before it is deleted.
        search(list, "");
        // indexOf returns a list position that already includes the header count, which is what
        // the long-click listener is given.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, indexOf(lv, initial.get("id").getAsString()), 0);
        // answer checks the dialog's message before tapping, so a wrong dialog fails here rather
        // than at the toast.
        answer("是否删除报价单", AlertDialog.BUTTON_POSITIVE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(lv).getCount());

        // at is taken after the delete, so it points at the first seeded quote in the two-row
        // list.
        int at = indexOf(lv, quoted.get("id").getAsString());
        // The header count is subtracted to turn the list position into an adapter index; for
        // example, with one header and the quote in slot 0, at is 1 and row() gets 0.
        row(lv, at - lv.getHeaderViewsCount()).findViewById(R.id.text_carry_agin).performClick();
        app.settle();
        // The re-quote starts ProcessHomeActivity with a new quote id, and the data manager holds
        // that same id as its current one.
        Intent requote = next(list, ProcessHomeActivity.class);
        String id = requote.getStringExtra("id");
        assertEquals(LBDataManage.getInstance().getPnoId(), id);
        assertTrue(!quoted.get("id").getAsString().equals(id));
        ProcessHomeActivity home = app.build(ProcessHomeActivity.class, requote); // goes on with the new quote
        app.settle();
        // The new quote's form shows only the plate prefix, not the old plate.
        assertEquals("京", text(home, R.id.text_car_number));
        click(home, R.id.button_direct_quotes);
        app.settle();
        next(home, ChooseInsuranceCompanyActivity.class);
        // Going on to choose an insurer keeps the re-quote's id as the current one rather than
        // creating another quote.
        assertEquals(id, LBDataManage.getInstance().getPnoId());
        // The test expects three quotes on the server: three seeded, one deleted, one added by the
        // re-quote.
        assertEquals(3, app.server.proposals.size());

        // Opening the old quote's detail from the same list position.
        lv.performItemClick(null, at, 0);
        QuotedPriceActivity detail = app.build(QuotedPriceActivity.class, next(list, QuotedPriceActivity.class));
        app.settle();
        assertEquals("京A11111", text(detail, R.id.text_car_number));
        assertEquals("去投保", text(detail, R.id.text_carry_on));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.text_carry_agin).getVisibility());
        click(detail, R.id.text_carry_on);
        next(detail, QuoteResultsDetailActivity.class);
        // Carrying on from the old quote's detail makes its id the current one again, replacing
        // the re-quote's id.
        assertEquals(quoted.get("id").getAsString(), LBDataManage.getInstance().getPnoId());
    }

    /** An offline quote asking for photos: the required-photo checks, the uploads, underwriting, the ok screen. */
    @Test
    public void underwritingPhotos_checksThenUploadsAndSubmits() throws Exception {
        User user = app.signIn("13800000125");
        JsonObject quoted = OrderApi.of(app.server).seedProposal(user, "京A11111", "张三", 3, "offline", "1");
        MyQuotedPriceActivity list = open(MyQuotedPriceActivity.class, R.id.percentLinerar_price);
        QuoteResultsDetailActivity result = toQuoteResult(list);
        // toQuoteResult clicks the result's next button, which starts the underwriting screen this
        // line builds.
        SubmitUnderwritingInfoActivity uw = app.build(SubmitUnderwritingInfoActivity.class, next(result, SubmitUnderwritingInfoActivity.class));

        // Each press of next step with a required photo still missing shows a toast naming the
        // first missing one; filling slot 1 and then slot 3 lets the third press submit.
        click(uw, R.id.button_choose_insurance_nextstep);
        assertEquals("投保人身份证正面是必传项，请提交图片哦~", ShadowToast.getTextOfLatestToast());
        pickPhoto(uw, R.id.img_view1);
        click(uw, R.id.button_choose_insurance_nextstep);
        assertEquals("行驶证是必传项，请提交图片哦~", ShadowToast.getTextOfLatestToast());
        pickPhoto(uw, R.id.img_view3);
        click(uw, R.id.button_choose_insurance_nextstep);
        // The condition drops started intents with no component, which are the album requests
        // pickPhoto already answered, and holds once the next started intent names the ok screen.
        app.until("SubmitUnderwritingOkActivity", () -> {
            Intent i = shadowOf(uw).peekNextStartedActivity();
            if (i != null && i.getComponent() == null) {
                shadowOf(uw).getNextStartedActivity(); // the album pick, answered already
                return false;
            }
            return i != null && SubmitUnderwritingOkActivity.class.getName().equals(i.getComponent().getClassName());
        });
        assertEquals("图片上传成功！", ShadowToast.getTextOfLatestToast());
        // After the upload the server record's status is 6 and its extra info holds at least one
        // http link, both read back from the seeded object.
        assertEquals(6, quoted.get("proposalStatus").getAsInt());
        assertTrue(quoted.get("extInfo").toString().contains("http"));
    }

    /** Unpaid orders: the proposal detail and its pay page, delete, re-quote. */
    @Test
    public void unpaidOrders_detailDeleteAndRequote() throws Exception {
        User user = app.signIn("13800000026");
        OrderApi orders = OrderApi.of(app.server);
        // Both orders are seeded unpaid; one comes from an online quote and one from an offline
        // quote.
        JsonObject online = orders.seedOrder(user, orders.seedProposal(user, "京D44444", "赵六", 7, "online", "0"), false, "1");
        JsonObject offline = orders.seedOrder(user, orders.seedProposal(user, "京E55555", "钱七", 7, "offline", "0"), false, "1");
        MyOrderActivity list = open(MyOrderActivity.class, R.id.percentLinerar_order);
        ListView lv = list.findViewById(R.id.xListView);
        assertEquals(2, rows(lv).getCount());

        int at = indexOf(lv, online.get("id").getAsString());
        lv.performItemClick(null, at, 0);
        InsurancePolicyDetailOfOederActivity detail = app.build(InsurancePolicyDetailOfOederActivity.class,
                next(list, InsurancePolicyDetailOfOederActivity.class));
        app.settle();
        assertEquals("赵六", text(detail, R.id.text_name));
        click(detail, R.id.button_pay);
        Intent pay = next(detail, OrderPayActivity.class);
        // The pay page URL must end with the order's proposal number, insurance type 1 and client
        // 2, in that order.
        assertTrue(pay.getStringExtra("payUrl").endsWith("?proposalNo=" + online.get("proposalNo").getAsString() + "&insuranceType=1&client=2"));

        // The list still holds both orders, so at is still the online order's position for the
        // delete.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, at, 0);
        answer("是否删除订单", AlertDialog.BUTTON_POSITIVE);
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(lv).getCount());

        // After the delete only the offline order is left at adapter index 0; its status button
        // offers a re-quote behind a confirmation.
        row(lv, 0).findViewById(R.id.text_status).performClick();
        answer("重新投保后原订单将被取消，重新生成新报价单，是否继续操作？", AlertDialog.BUTTON_POSITIVE);
        Intent process = next(list, ProcessHomeActivity.class);
        // The re-quote opens the process screen with isHome false; the extra defaults to true, so
        // the assertion fails if the extra is missing.
        assertEquals(false, process.getBooleanExtra("isHome", true));
        // Confirming the re-quote removes the offline order from the server.
        assertEquals(null, orders.find("id", offline.get("id").getAsString()));
    }

    /**
     * An unpaid order paid from its detail, then 查看订单 on the pay-success screen; paid orders: no
     * delete, the detail page, the delivery track with remind and sign-for.
     */
    @Test
    public void paidOrders_detailAndDeliveryRemindAndSign() throws Exception {
        User user = app.signIn("13800000126");
        OrderApi orders = OrderApi.of(app.server);
        // One order is seeded paid and one unpaid; the first row opened below is expected to be
        // the unpaid one, since it is paid from its detail.
        JsonObject paid = orders.seedOrder(user, orders.seedProposal(user, "京F66666", "孙八", 7, "online", "0"), true, "3");
        JsonObject unpaid = orders.seedOrder(user, orders.seedProposal(user, "京G77777", "周九", 7, "online", "0"), false, "1");
        MyOrderActivity list = open(MyOrderActivity.class, R.id.percentLinerar_order);
        ListView lv = list.findViewById(R.id.xListView);
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        InsurancePolicyDetailOfOederActivity order = app.build(InsurancePolicyDetailOfOederActivity.class,
                next(list, InsurancePolicyDetailOfOederActivity.class));
        app.settle();
        click(order, R.id.button_pay);
        OrderPayActivity pay = app.build(OrderPayActivity.class, next(order, OrderPayActivity.class));
        // 收银台在应用之外：测试里记为已付，再像页面那样调用 paySuccess
        orders.setPaid(unpaid);
        ((JavaScriptinterface) shadowOf(web(pay.getWindow().getDecorView())).getJavascriptInterface("Android")).paySuccess();
        PaySuccessActivity done = app.build(PaySuccessActivity.class, next(pay, PaySuccessActivity.class));
        app.settle();
        // The success screen shows the paid order's id after a PDAA prefix.
        assertEquals("PDAA" + unpaid.get("id").getAsString(), text(done, R.id.text_business_insurance_number));
        click(done, R.id.button_detail);
        OrderDetailOfWebViewActivity page = app.build(OrderDetailOfWebViewActivity.class, next(done, OrderDetailOfWebViewActivity.class));
        assertEquals("保单详情", page.text_center.getText().toString());
        assertTrue(shadowOf(web(page.getWindow().getDecorView())).getLastLoadedUrl()
                .endsWith("#!/insurance?proposalNo=" + unpaid.get("proposalNo").getAsString()));
        click(page, R.id.text_right);
        app.settle();
        // The share text carries the order's total premium formatted by PandaTools.getPriceFormat,
        // so both sides use the same formatting.
        assertTrue(next(page, ShareActivity.class).getStringExtra("content")
                .contains("总保费：" + PandaTools.getPriceFormat(unpaid.get("account").getAsDouble())));

        // Switching the list to paid orders reloads it; both seeded orders are paid by now, so 2
        // rows.
        click(list, R.id.text_pay_ok);
        app.settle();
        assertEquals(2, rows(lv).getCount());
        int at = indexOf(lv, paid.get("id").getAsString());
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, at, 0);
        // A paid order cannot be deleted: the long-click only shows a notice, and the negative
        // button closes it.
        answer("只能删除待支付订单", AlertDialog.BUTTON_NEGATIVE);

        lv.performItemClick(null, at, 0);
        Intent detail = next(list, OrderDetailOfWebViewActivity.class);
        assertEquals(paid.get("policyNo").getAsString(), detail.getStringExtra("policyNo"));
        app.build(OrderDetailOfWebViewActivity.class, detail);

        // The paid row's status button opens the delivery track.
        row(lv, at - lv.getHeaderViewsCount()).findViewById(R.id.text_status).performClick();
        DeliveryDetailsActivity track = app.build(DeliveryDetailsActivity.class, next(list, DeliveryDetailsActivity.class));
        app.settle();
        assertEquals("孙八", text(track, R.id.text_name));
        assertEquals(paid.get("policyNo").getAsString(), text(track, R.id.text_policyno));
        click(track, R.id.text_reminders);
        // Confirming the reminder shows a toast and leaves the sign-for button visible.
        answer("确定要催促保单配送吗？", AlertDialog.BUTTON_POSITIVE);
        assertEquals("已通知配送员尽快配送", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, track.findViewById(R.id.text_receipt).getVisibility());
        click(track, R.id.text_receipt);
        answer("确定已收到保单并签收吗？", AlertDialog.BUTTON_POSITIVE);
        assertEquals("签收成功", ShadowToast.getTextOfLatestToast());
        // After sign-for the reminder and receipt block is hidden, and the server record's
        // delivery status becomes "4".
        assertEquals(View.GONE, track.findViewById(R.id.relative_reminders_receipt).getVisibility());
        assertEquals("4", paid.get("deliveryStatus").getAsString());
    }

    /** An H5 product order opens its page; a policy number opens the car and life policy details. */
    @Test
    public void orderAndPolicyDetails_h5PageAndPolicyScreens() throws Exception {
        User user = app.signIn("13800000226");
        OrderApi orders = OrderApi.of(app.server);
        JsonObject paid = orders.seedOrder(user, orders.seedProposal(user, "京J99999", "郑一", 7, "online", "0"), true, "1");
        // An order with an empty plate is turned into an H5 product order by setting productType
        // and carPay on the server record before the list loads.
        JsonObject h5 = orders.seedOrder(user, orders.seedProposal(user, "", "郑一", 7, "online", "0"), true, "1");
        h5.addProperty("productType", "101");
        h5.addProperty("carPay", "0");
        MyOrderActivity list = open(MyOrderActivity.class, R.id.percentLinerar_order);
        // Switching to the paid-orders tab is needed because both orders here are seeded paid.
        click(list, R.id.text_pay_ok);
        app.settle();
        ListView lv = list.findViewById(R.id.xListView);
        lv.performItemClick(null, indexOf(lv, h5.get("id").getAsString()), 0);
        Intent page = next(list, OrderListDetailActivity.class);
        // The item opens the H5 confirm page for type 101 with the order id and hideFloat=1; the
        // URL is the assertion's message so a mismatch prints it.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url")
                .endsWith("#!/commonConfirm?source=1&type=101&orderId=" + h5.get("id").getAsString() + "&hideFloat=1"));
        app.build(OrderListDetailActivity.class, page);

        String policyNo = paid.get("policyNo").getAsString();
        // The policy screens are opened directly from an intent with the policy number and a
        // commission amount.
        Intent car = new Intent(app.app, InsurancePolicyDetailActivity.class).putExtra("policyNo", policyNo).putExtra("commission", 120.0);
        InsurancePolicyDetailActivity carPolicy = app.build(InsurancePolicyDetailActivity.class, car);
        app.settle();
        assertEquals(policyNo, text(carPolicy, R.id.text_insurancepolicy_number));
        // The car policy screen shows the order id after a PDZA prefix.
        assertEquals("PDZA" + paid.get("id").getAsString(), text(carPolicy, R.id.text_insurancehigh_number));
        assertEquals("京J99999", text(carPolicy, R.id.text_car_number));
        // 仅交强险的保单：投保单没有商业险部分
        JsonObject force = orders.seedProposal(user, "京J88888", "郑一", 7, "online", "0");
        // The order is seeded before the quote is edited; the edits are made on the server's
        // record, so the policy screen built afterwards reads a quote with no commercial part.
        JsonObject forceOrder = orders.seedOrder(user, force, true, "1");
        force.addProperty("quotationType", "1");
        force.getAsJsonObject("insuranceInfo").remove("commercialInsuranceInfo");
        InsurancePolicyDetailActivity forcePolicy = app.build(InsurancePolicyDetailActivity.class, new Intent(app.app,
                InsurancePolicyDetailActivity.class).putExtra("policyNo", forceOrder.get("policyNo").getAsString()).putExtra("commission", 38.0));
        app.settle();
        assertEquals("PDZA" + forceOrder.get("id").getAsString(), text(forcePolicy, R.id.text_insurancehigh_number));
        // With no commercial section the business block is hidden, while the plate is still shown.
        assertEquals(View.GONE, forcePolicy.findViewById(R.id.relative_bussiness).getVisibility());
        assertEquals("京J88888", text(forcePolicy, R.id.text_car_number));
        Intent life = new Intent(app.app, LifeInsurancePolicyOfDetailActivity.class).putExtra("policyNo", policyNo).putExtra("commission", 120.0);
        LifeInsurancePolicyOfDetailActivity lifePolicy = app.build(LifeInsurancePolicyOfDetailActivity.class, life);
        app.settle();
        assertEquals(policyNo, text(lifePolicy, R.id.text_policy_number));
        // The life policy screen shows the policy number and the quote's proposal number in
        // separate fields.
        assertEquals(paid.get("proposalNo").getAsString(), text(lifePolicy, R.id.text_policty_no));
    }

    /**
     * An unpaid order's pay button: no Alipay app, WeChat refuses to pay (the stand-in's reply
     * through WXPayEntryActivity), the "未支付成功" dialog and its two ways on; then, paid (set in test code only), PayOkActivity and its share.
     */
    @Test
    public void payOrder_unpaidDialogThenPaidActivityOrderShares() throws Exception {
        User user = app.signIn("13800000024");
        OrderApi orders = OrderApi.of(app.server);
        JsonObject order = orders.seedOrder(user, orders.seedProposal(user, "京G77777", "周九", 7, "offline", "0"), false, "1");
        MyOrderActivity list = open(MyOrderActivity.class, R.id.percentLinerar_order);
        // The second status button on the only unpaid row opens PayActivity with activityFlag set.
        row(list.findViewById(R.id.xListView), 0).findViewById(R.id.text_status2).performClick();
        Intent payIntent = next(list, PayActivity.class);
        assertTrue(payIntent.getBooleanExtra("activityFlag", false));
        PayActivity pay = app.build(PayActivity.class, payIntent);

        click(pay, R.id.relative_pay_ali);
        click(pay, R.id.button_pay_submit);
        // With Alipay chosen and no Alipay app present, submitting only shows the string
        // resource's toast.
        assertEquals(pay.getString(R.string.string_share_no_alipay), ShadowToast.getTextOfLatestToast());

        click(pay, R.id.relative_pay_wx);
        click(pay, R.id.button_pay_submit);
        app.settle();
        // Choosing WeChat and submitting posts to the pay-start endpoint, which the server records
        // in its call list.
        assertTrue(app.server.calls.contains("POST pay.service.example/api/pay/start"));
        // weChatReply returns the reply intent; it is kept so it can be replayed below with a
        // success code.
        Intent unpaid = app.weChatReply();
        AlertDialog error = answer("很抱歉，您投保的车险未支付成功，谢谢！", AlertDialog.BUTTON_NEGATIVE);
        // The negative button closes the dialog and leaves the pay screen open.
        assertTrue(!error.isShowing() && !pay.isFinishing());

        // 已支付只能在测试里设定：服务端记为已付，微信的回调页收到支付成功（errCode 0）
        orders.setPaid(order);
        // Copying the reply intent keeps its other extras and changes only the error code to 0,
        // which WXPayEntryActivity handles as a success.
        app.build(WXPayEntryActivity.class, new Intent(unpaid).putExtra("_wxapi_baseresp_errcode", 0));
        app.settle();
        Intent okIntent = next(pay, PayOkActivity.class);
        // A successful payment starts PayOkActivity and finishes the pay screen.
        assertTrue(pay.isFinishing());
        PayOkActivity ok = app.build(PayOkActivity.class, okIntent);
        String commission = text(ok, R.id.text_price);
        // The commission text must end with 元 and must not start with 0; the text is the
        // assertion's message.
        assertTrue(commission, commission.endsWith("元") && !commission.startsWith("0"));
        click(ok, R.id.img_share);
        app.settle();
        Intent share = next(ok, ShareActivity.class);
        assertTrue(share.getStringExtra("url").contains("#!/shareMainPage?sharedKey="));
        // Sharing posts the share call to the server, and the order record is marked shared.
        assertTrue(app.server.calls.contains("POST main.service.example/api/my/sharecharm"));
        assertTrue(order.get("shared").getAsBoolean());
    }

    /** The H5 page's pandaAppPay opens the pay screen going back to main; unpaid → "查看订单" opens my orders. */
    @Test
    public void h5Pay_unpaidDialogOpensMyOrders() throws Exception {
        User user = app.signIn("13800000124");
        OrderApi orders = OrderApi.of(app.server);
        JsonObject order = orders.seedOrder(user, orders.seedProposal(user, "", "周九", 7, "offline", "0"), false, "1");
        MainActivity main = app.start();
        // The JSON is the payload the H5 page passes to pandaAppPay; activityFlag false and the
        // order's oid and id select this order.
        new JavaScriptinterface(main).pandaAppPay("{\"activityFlag\":false,\"oid\":\"" + order.get("oid").getAsString()
                + "\",\"orderId\":\"" + order.get("id").getAsString() + "\",\"productName\":\"驾乘意外险\",\"providerName\":\"太平洋保险\",\"sumPremium\":\"100.00\"}");
        Intent payIntent = next(main, PayActivity.class);
        // Started from the bridge, the pay screen carries isToMain.
        assertTrue(payIntent.getBooleanExtra("isToMain", false));
        PayActivity pay = app.build(PayActivity.class, payIntent);
        // Submitting is done without choosing a payment method, and the reply comes back through
        // weChatReply.
        click(pay, R.id.button_pay_submit);
        app.settle();
        app.weChatReply();
        answer("很抱歉，您投保的驾乘意外险未支付成功，谢谢！", AlertDialog.BUTTON_POSITIVE);
        // The positive button opens my orders and passes isToMain on.
        assertTrue(next(pay, MyOrderActivity.class).getBooleanExtra("isToMain", false));
    }

    // ---- steps ----

    /** The me tab of MainActivity, then one of its rows. */
    private <T extends Activity> T open(Class<T> type, int rowId) throws Exception {
        // Starts MainActivity afresh, so each call opens a new main screen.
        MainActivity main = app.start();
        click(main, R.id.linear_me);
        app.settle();
        // Clicking the menu row starts the target screen, which next() checks and returns.
        click(main, rowId);
        T screen = app.build(type, next(main, type));
        app.settle();
        return screen;
    }

    /** The first quote of the list → QuotedPriceActivity → 去投保 → QuoteResultsDetailActivity → its next button. */
    private QuoteResultsDetailActivity toQuoteResult(MyQuotedPriceActivity list) throws Exception {
        ListView lv = list.findViewById(R.id.xListView);
        // Position equal to the header count is the first data row.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        QuotedPriceActivity detail = app.build(QuotedPriceActivity.class, next(list, QuotedPriceActivity.class));
        app.settle();
        click(detail, R.id.text_carry_on);
        QuoteResultsDetailActivity result = app.build(QuoteResultsDetailActivity.class, next(detail, QuoteResultsDetailActivity.class));
        app.settle();
        // The click on the next button is left to the caller to follow with next().
        click(result, R.id.button_next);
        app.settle();
        return result;
    }

    private void search(MyQuotedPriceActivity list, String query) throws Exception {
        ((EditText) list.findViewById(R.id.edit_serach)).setText(query);
        click(list, R.id.img_serach);
        app.settle();
    }

    /** The open dialog shows message; taps one of its buttons. */
    private AlertDialog answer(String message, int button) throws Exception {
        // Takes the most recent alert dialog, so this works only right after the action that
        // opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage());
        // The tap is followed by settle so the dialog's effects, such as the toast, are in place
        // when this returns.
        dialog.getButton(button).performClick();
        app.settle();
        return dialog;
    }

    /** A slot → UploadPhotosActivity → album → a picked image file. */
    private void pickPhoto(Activity screen, int slot) throws Exception {
        click(screen, slot);
        // Tapping a photo slot opens UploadPhotosActivity, whose album button starts a pick for
        // result.
        UploadPhotosActivity upload = app.build(UploadPhotosActivity.class, next(screen, UploadPhotosActivity.class));
        click(upload, R.id.button_album);
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        // A temp file with a few bytes and a .jpg name is handed back as the album's result.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // receiveResult delivers RESULT_OK with the file Uri to the upload screen as the album
        // would.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle();
    }

    private static ListAdapter rows(ListView lv) {
        // Casts to HeaderViewListAdapter, so this throws ClassCastException if the list has no
        // header or footer wrapper.
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
    }

    private static View row(ListView lv, int i) {
        // Builds a new view for adapter index i with no convertView, so it is not the view on
        // screen.
        return rows(lv).getView(i, null, lv);
    }

    /** The list position (header included) of the quote with this id. */
    private static int indexOf(ListView lv, String id) {
        // A linear scan over the wrapped adapter, comparing each item's getId result with the id.
        for (int i = 0; i < rows(lv).getCount(); i++) {
            if (id.equals(idOf(rows(lv).getItem(i)))) {
                return i + lv.getHeaderViewsCount();
            }
        }
        // A missing id fails the test here instead of returning a bad position.
        throw new AssertionError("no row " + id);
    }

    private static String idOf(Object bean) {
        try {
            // Calls getId by reflection; an item with no such method gives null, and a null id
            // becomes the string "null".
            return String.valueOf(bean.getClass().getMethod("getId").invoke(bean));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void click(Activity a, int id) {
        // The click is followed by an idle of the paused main looper, so work it posted has run
        // before the caller asserts.
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
