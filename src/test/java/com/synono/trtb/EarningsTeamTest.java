/*
 * Robolectric tests that drive the me tab's gold, withdrawal, income, reward and team screens by
 * clicking real views, checking both what each screen shows and what reaches the stub server. Each
 * test first seeds state on the harness's server through the signed-in User and EarningsApi, then
 * walks screens one after another. To move between screens, the test takes the next started Intent
 * with started or open and builds the target activity from that same Intent. Because the looper is
 * paused, click idles the main looper itself, and app.settle() is called after any step that loads
 * data before its results are asserted.
 */
package com.synono.trtb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.YearOrMonthActivity;
import com.synono.trtb.baby.activity.me.gold.GoldDetailActivity;
import com.synono.trtb.baby.activity.me.gold.MyGoldActivity;
import com.synono.trtb.baby.activity.me.gold.WithdrawActivity;
import com.synono.trtb.baby.activity.advisory.RecommendActivity;
import com.synono.trtb.baby.activity.me.MyIntegralActivity;
import com.synono.trtb.baby.activity.me.PerformanceDetailActivity;
import com.synono.trtb.baby.activity.me.gold.AllowanceDetailActivity;
import com.synono.trtb.baby.activity.me.gold.QAActivity;
import com.synono.trtb.baby.activity.me.gold.RecommendedRewardActivity;
import com.synono.trtb.baby.activity.me.gold.RecommendedRewardTamActivity;
import com.synono.trtb.baby.activity.me.gold.RewardolicyDetailsActivity;
import com.synono.trtb.baby.activity.me.gold.TeamHumanAllowanceActivity;
import com.synono.trtb.baby.activity.me.gold.VentureSubsidyDetailActivity;
import com.synono.trtb.baby.activity.me.team.MyTeamActivity;
import com.synono.trtb.baby.activity.me.team.TeamMemberActivity;
import com.synono.trtb.baby.activity.me.team.TeamMemberRecordActivity;
import com.synono.trtb.baby.activity.me.team.TeamTwoLevelActivity;
import com.synono.trtb.baby.activity.me.team.UpdateTeamMemberActivity;
import com.synono.trtb.baby.bean.response.RespnseTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseNVTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseSecondTeamDetailBean;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.widget.wheel.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import stub.server.EarningsApi;
import stub.server.StubServer;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static com.synono.trtb.BridgeTest.text;
import static com.synono.trtb.BridgeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gold and withdrawal, income and withdrawal history, rewards, the team; from the me tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EarningsTeamTest {
    /**
     * Every seeded date and every picker choice is relative to these two values, so the tests need
     * no fixed calendar month; in January, LAST is December of the previous year.
     */
    private static final YearMonth NOW = YearMonth.now();
    private static final YearMonth LAST = NOW.minusMonths(1);

    /**
     * Each test gets its own harness. The tests use its server, app, signIn, start, build and
     * settle.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** The real-name gate, then MyGold's balance and WithdrawActivity's checks up to one withdrawal a day. */
    @Test
    public void goldIsGatedAndWithdrawalChecked() throws Exception {
        // The returned User is changed directly below, and the screens are expected to show those
        // changes, so the stub server reads this object.
        User user = app.signIn("13800000027");
        user.gold = 500;
        // The frozen amount is keyed by mobile number and is shown later as the frozen-gold line,
        // 80.00.
        EarningsApi.of(app.server).frozen.put(user.mobile, 80.0);
        MainActivity main = meTab(app.start());
        // The user is not yet certified, so tapping the balance row shows a dialog instead of
        // opening MyGold.
        click(main.findViewById(R.id.linear_price));
        assertTrue(dialogSays("提现或兑换需要先实名，现在去认证吧！"));
        // button1 is the dialog's positive button, and confirming it must start the verification
        // screen.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(VerifyActivity.class.getName(), started(main).getComponent().getClassName());

        // After certification and a bound card are set, MainActivity is built again so the me tab
        // loads the changed user.
        user.certification = "true";
        user.abcuthentication = "true";
        user.bankInfo = StubServer.map("accountName", "王小明", "account", "6222020200112233", "bankName", "工商银行");
        main = meTab(app.build(MainActivity.class, new Intent(app.app, MainActivity.class)));
        click(main.findViewById(R.id.linear_price));
        // settle runs after open so the balance request has finished before its 500.00 and 80.00
        // are read.
        MyGoldActivity gold = open(main, MyGoldActivity.class);
        app.settle();
        assertEquals("500.00", text(gold, R.id.text_gold_price));
        assertEquals("冻结中金币80.00", text(gold, R.id.text_price_desc));
        // Once the user is certified with a bank card, the authenticate prompt is hidden.
        assertEquals(View.GONE, gold.findViewById(R.id.text_authenticate).getVisibility());
        click(gold.findViewById(R.id.button_next));
        WithdrawActivity withdraw = open(gold, WithdrawActivity.class);
        assertEquals("王小明", text(withdraw, R.id.text_name));
        assertEquals("6222020200112233", text(withdraw, R.id.text_bank_number));
        // No withdrawals exist yet, so today's count reads 0.
        assertEquals("0", text(withdraw, R.id.text_frequency));

        View go = withdraw.findViewById(R.id.button_direct_quotes);
        // 键盘打的字母进不了金额框，为空时提示输入金额
        ((EditText) withdraw.findViewById(R.id.edit_price)).onCreateInputConnection(new EditorInfo()).commitText("abc", 1);
        // A null amount makes assertToast type nothing, so the field stays as the committed
        // letters left it, and the empty-amount toast is expected.
        assertToast(withdraw, go, null, withdraw.getString(R.string.string_mygold_null));
        // Against the 500 balance, 50 gets the less-than message and 600 gets the more-than
        // message. Both 100.123 and a lone dot get the format message.
        assertToast(withdraw, go, "50", withdraw.getString(R.string.string_mygold_less_than));
        assertToast(withdraw, go, "600", withdraw.getString(R.string.string_mygold_more_than));
        assertToast(withdraw, go, "100.123", withdraw.getString(R.string.string_mygold_gold_error));
        assertToast(withdraw, go, ".", withdraw.getString(R.string.string_mygold_gold_error));
        // None of the rejected amounts reached the server. getOrDefault is used because no
        // withdrawal list exists for this user yet.
        assertEquals(0, EarningsApi.of(app.server).withdrawals.getOrDefault(user.mobile, List.of()).size());
        // 200 is accepted. The activity finishes, and gold drops from 500 to 300.
        type(withdraw, R.id.edit_price, "200");
        click(go);
        app.settle();
        assertEquals("提现申请已提交，预计1-3个工作日到账", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());
        assertEquals(300, user.gold, 0.001);
        assertEquals(1, EarningsApi.of(app.server).withdrawals.get(user.mobile).size());

        // A new MyGold is built and must read the 300 balance back from the server.
        gold = app.build(MyGoldActivity.class, new Intent(app.app, MyGoldActivity.class));
        app.settle();
        assertEquals("300.00", text(gold, R.id.text_gold_price));
        click(gold.findViewById(R.id.button_next));
        withdraw = open(gold, WithdrawActivity.class);
        // One withdrawal today makes the count 1, so a second request for 100 only gets the
        // once-a-day toast, and the server still holds one withdrawal.
        assertEquals("1", text(withdraw, R.id.text_frequency));
        assertToast(withdraw, withdraw.findViewById(R.id.button_direct_quotes), "100",
                "按照规则，一天只能提取一次哦，如果您有急需，请致电我们的客服电话4000000000");
        assertEquals(1, EarningsApi.of(app.server).withdrawals.get(user.mobile).size());

        // 未绑卡：提示去绑卡，不能提现
        user.abcuthentication = "false";
        // With the card flag cleared, the me tab is rebuilt again so MyGold sees the unbound
        // state.
        main = meTab(app.build(MainActivity.class, new Intent(app.app, MainActivity.class)));
        click(main.findViewById(R.id.linear_price));
        gold = open(main, MyGoldActivity.class);
        // Anything MyGold started while loading is discarded, so the final null check only sees
        // what button_next would start.
        drain(gold);
        assertEquals(gold.getString(R.string.string_mygold_bind_bank), text(gold, R.id.text_authenticate));
        assertToast(gold, gold.findViewById(R.id.button_next), null, gold.getString(R.string.string_mygold_bank_error));
        assertEquals(null, shadowOf(gold).getNextStartedActivity());
    }

    /** The month's income with its pie, the withdrawals; each tab's picker changes its month. */
    @Test
    public void incomePieAndWithdrawalsByMonth() throws Exception {
        User user = app.signIn("13800000028");
        EarningsApi api = EarningsApi.of(app.server);
        // Two incomes are added this month, 300 of type "2" with 12 tax and 100 of type "1", plus
        // 200 of type "3" last month. The assertions below map these types to car, life and
        // non-car.
        api.addIncome(user.mobile, NOW.atDay(1), "2", 300, "车险保单", "P1").tax = 12;
        api.addIncome(user.mobile, NOW.atDay(1), "1", 100, "寿险保单", "P2");
        api.addIncome(user.mobile, LAST.atDay(2), "3", 200, "非车保单", "P3");
        // Each month gets one withdrawal, 100 last month and 150 this month. The list must be
        // mutable, since withdrawals add to it.
        api.withdrawals.put(user.mobile, new ArrayList<>(List.of(
                StubServer.map("createDate", LAST.atDay(3) + " 10:00:00", "amount", 100.0, "remark", "提现至王小明尾号2233"),
                StubServer.map("createDate", NOW.atDay(1) + " 10:00:00", "amount", 150.0, "remark", "提现至王小明尾号2233"))));
        MainActivity main = meTab(app.start());
        click(main.findViewById(R.id.linear_integral));
        GoldDetailActivity detail = open(main, GoldDetailActivity.class);
        app.settle();
        View income = fragment(detail, R.id.fragment_IncomeFragment).getView();
        // The month's income is 300 + 100 = 400, and the total across months is 400 + 200 = 600.
        // Withdrawals 100 + 150 = 250 are summed over both months.
        assertEquals("400.00", text(income, R.id.text_price));
        assertEquals("600.00", text(income, R.id.text_totalIncome));
        assertEquals("250.00", text(income, R.id.text_withdraw));
        assertEquals("12.00", text(income, R.id.text_monthtax));
        assertEquals("300.00", text(income, R.id.text_car_price));
        // The shares are 300 / 400 = 75% for car, 100 / 400 = 25% for life, and 0 / 400 = 0% for
        // non-car.
        assertEquals("车险75%", text(income, R.id.text_car));
        assertEquals("寿险25%", text(income, R.id.text_property_percentage));
        assertEquals("非车险0%", text(income, R.id.text_life_insurance_percentage));
        PieChart pie = income.findViewById(R.id.pieChart);
        PieDataSet slices = pie.getData().getDataSet();
        // The zero non-car share adds no slice, so only the car slice (0.75) and the life slice
        // (0.25) remain, in that order.
        assertEquals(2, slices.getYVals().size());
        assertEquals(0.75f, slices.getYVals().get(0).getVal(), 0.001f);
        assertEquals(0.25f, slices.getYVals().get(1).getVal(), 0.001f);
        assertEquals(detail.getResources().getColor(R.color.color_F86C6C), slices.getColor(0));
        // When the month has income, the pie's center text is empty.
        assertEquals("", pie.getCenterText());

        pickMonth(detail, income.findViewById(R.id.linear_month), LAST);
        // The month label may carry a leading zero, which is stripped before it is compared with
        // the plain month number.
        assertEquals(String.valueOf(LAST.getMonthValue()), text(income, R.id.text_month).replaceFirst("^0", ""));
        assertEquals("200.00", text(income, R.id.text_price));
        assertEquals("非车险100%", text(income, R.id.text_life_insurance_percentage));
        assertEquals("车险0%", text(income, R.id.text_car));
        // Last month only has the 200 non-car income, so it shows 100% non-car and a single slice.
        assertEquals(1, pie.getData().getDataSet().getYVals().size());

        click(detail.findViewById(R.id.linear_expenditure));
        View out = fragment(detail, R.id.fragment_ExpenditureFragment).getView();
        // The expenditure tab shows the 250 sum over both months and this month's 150. Picking
        // last month changes the month figure to 100.
        assertEquals("250.00", text(out, R.id.text_sum_price));
        assertEquals("150.00", text(out, R.id.text_price));
        pickMonth(detail, out.findViewById(R.id.linear_month), LAST);
        assertEquals("100.00", text(out, R.id.text_price));
        ListView rows = out.findViewById(R.id.xListView);
        assertTrue(texts(rows).contains("提现至王小明尾号2233"));
        // Each tab has its own picker, so changing the expenditure month must leave the income tab
        // on last month.
        assertEquals("income kept its month", "200.00", text(income, R.id.text_price));

        // 没有收入的月份
        pickMonth(detail, out.findViewById(R.id.linear_month), NOW.minusMonths(2));
        // The tab is switched back to income before its row is used for the picker, because the
        // rows belong to separate fragments.
        click(detail.findViewById(R.id.linear_income));
        pickMonth(detail, income.findViewById(R.id.linear_month), NOW.minusMonths(2));
        assertEquals("0.00", text(income, R.id.text_price));
        // A month with no income shows 0.00, and the pie's center shows the no-income message.
        assertEquals("本月没有收入\n要加油哦~", pie.getCenterText());
        assertEquals("0.00", text(out, R.id.text_price));
    }

    /** The team by level and month, a level's members with the three-state FYC sort. */
    @Test
    public void teamLevelsMembersAndSort() throws Exception {
        User user = app.signIn("13800000030");
        EarningsApi api = EarningsApi.of(app.server);
        // Level 0 members are direct members and appear under the first level. Level 1 (李四) names
        // 张一 as referrer. 张二 joins this month and the others join last month.
        member(api, user, "13900000001", "张一", 0, null, LAST, 300);
        member(api, user, "13900000002", "张二", 0, null, NOW, 0);
        member(api, user, "13900000003", "张三", 0, null, LAST, 100);
        member(api, user, "13900000004", "李四", 1, "13900000001", LAST, 500);
        // This income gives the current month some earnings of the user's own.
        api.addIncome(user.mobile, NOW.atDay(1), "2", 50, "车险保单", "P1");
        MainActivity main = meTab(app.start());
        click(main.findViewById(R.id.percentLinerar_team));
        MyTeamActivity team = open(main, MyTeamActivity.class);
        app.settle();
        ListView levels = team.findViewById(R.id.listview_level);
        // The level list has three rows, for first level, second level and the total.
        assertEquals(3, levels.getAdapter().getCount());
        assertEquals(View.VISIBLE, team.findViewById(R.id.img_seal).getVisibility());
        assertTrue(texts(levels).containsAll(List.of("一级成员", "二级成员", "总计", "2", "3", "4")));
        // The month list is expected to hold six rows.
        assertEquals(6, ((ListView) team.findViewById(R.id.listview_month)).getAdapter().getCount());

        // Row 0 is the first level, so it opens the member list for the three direct members.
        shadowOf(levels).performItemClick(0);
        TeamMemberActivity members = open(team, TeamMemberActivity.class);
        app.settle();
        assertEquals("一级成员（3人）", members.text_center.getText().toString());
        ListView list = members.findViewById(R.id.listview);
        assertEquals(List.of("张一", "张二", "张三"), names(list));
        // The first FYC tap sorts high to low by this month's FYC, which gives 300 (张一), 100 (张三),
        // 0 (张二). The second tap sorts low to high.
        click(members.findViewById(R.id.linear_fyc));
        assertEquals(List.of("张一", "张三", "张二"), names(list));
        click(members.findViewById(R.id.linear_fyc));
        assertEquals(List.of("张二", "张三", "张一"), names(list));
        // The third tap returns to the unsorted order. settle runs before the check so any pending
        // load finishes.
        click(members.findViewById(R.id.linear_fyc));
        app.settle();
        assertEquals(List.of("张一", "张二", "张三"), names(list));

        // 上个月：张二尚未加入，没有业绩
        pickMonth(team, team.findViewById(R.id.linear_year), LAST);
        // Last month, 张二 has not yet joined. That leaves 2 first-level members and a total of 3,
        // so "4" is gone, and the seal is hidden.
        assertTrue(texts(levels).contains("2"));
        assertFalse(texts(levels).contains("4"));
        assertEquals(View.GONE, team.findViewById(R.id.img_seal).getVisibility());
        shadowOf(levels).performItemClick(1);
        members = open(team, TeamMemberActivity.class);
        app.settle();
        // Row 1 is the second level, which holds only 李四.
        assertEquals("二级成员（1人）", members.text_center.getText().toString());
        assertEquals(List.of("李四"), names(members.findViewById(R.id.listview)));

        // 两个月前：还没有成员，列表清空
        pickMonth(members, members.findViewById(R.id.linear_year), NOW.minusMonths(2));
        // Two months back, before anyone joined, the count is 0 and the member list is empty.
        assertEquals("二级成员（0人）", members.text_center.getText().toString());
        assertEquals(List.of(), names(members.findViewById(R.id.listview)));
    }

    /** A member's record (reminders, remark name, target FYC), the second level, a member's performance, the invite shortcut. */
    @Test
    public void memberRecordSecondLevelPerformanceAndShortcut() throws Exception {
        User user = app.signIn("13800000031");
        EarningsApi api = EarningsApi.of(app.server);
        member(api, user, "13900000001", "张一", 0, null, LAST, 300);
        // The second member is kept so its salemanID can be passed to the record screen and its
        // mutuals checked afterwards.
        EarningsApi.Member two = member(api, user, "13900000002", "张二", 0, null, NOW, 0);
        member(api, user, "13900000004", "李四", 1, "13900000001", LAST, 500);
        // The record screen takes this bean as the "userInfo" extra. Only the ID and a zero FYC
        // are filled in.
        RespnseTeamDetailBean.DataBean.ListBean info = new RespnseTeamDetailBean.DataBean.ListBean();
        info.setSalemanID(two.salemanID);
        info.setFyc("0");
        TeamMemberRecordActivity record = app.build(TeamMemberRecordActivity.class,
                new Intent(app.app, TeamMemberRecordActivity.class).putExtra("userInfo", info));
        app.settle();
        // With no remark name and no target set, the placeholder strings are shown.
        assertEquals(record.getString(R.string.string_team_member_record_name_mark), text(record, R.id.text_name));
        assertEquals(record.getString(R.string.string_team_member_record_no_setting), text(record, R.id.text_aims_fyc));
        click(record.findViewById(R.id.img_verified));
        app.settle();
        assertTrue(dialogSays("提醒发送成功！"));
        click(record.findViewById(R.id.img_icon));
        app.settle();
        assertTrue(dialogSays("已经通知TA去换头像啦！"));
        // The avatar reminder was sent second but comes first, so mutuals lists the later reminder
        // first.
        assertEquals(List.of("提醒TA更换头像", "提醒TA完成实名认证"), List.of(
                two.mutuals.get(0).get("content"), two.mutuals.get(1).get("content")));
        assertTrue(texts(record.findViewById(R.id.listview_interactiv)).contains("提醒TA更换头像"));

        // Anything started earlier is discarded, so open must see the edit screen opened by
        // img_edit_name.
        drain(record);
        click(record.findViewById(R.id.img_edit_name));
        UpdateTeamMemberActivity update = open(record, UpdateTeamMemberActivity.class);
        View save = update.findViewById(R.id.button_save);
        // Saving an empty remark name only shows a prompt.
        assertToast(update, R.id.edit_value, save, "", "请输入备注名");
        type(update, R.id.edit_value, "小二");
        click(save);
        app.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(update.isFinishing());
        click(record.findViewById(R.id.img_aims_fyc));
        update = open(record, UpdateTeamMemberActivity.class);
        type(update, R.id.edit_value, "8000");
        click(update.findViewById(R.id.button_save));
        app.settle();
        // The record is rebuilt from the same bean and shows both edits, so they were stored on
        // the server, not only on the old screen.
        record = app.build(TeamMemberRecordActivity.class, new Intent(app.app, TeamMemberRecordActivity.class).putExtra("userInfo", info));
        app.settle();
        assertEquals("小二", text(record, R.id.text_name));
        assertEquals("8000", text(record, R.id.text_aims_fyc));

        // 二级团队：直属成员后跟其推荐的成员
        String month = String.format("%02d", NOW.getMonthValue());
        TeamTwoLevelActivity second = app.build(TeamTwoLevelActivity.class, new Intent(app.app, TeamTwoLevelActivity.class)
                .putExtra("year", String.valueOf(NOW.getYear())).putExtra("month", month));
        app.settle();
        ListView rows = second.findViewById(R.id.listview);
        List<String> order = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            ResponseSecondTeamDetailBean.DataBean.DetailsBean d = (ResponseSecondTeamDetailBean.DataBean.DetailsBean) rows.getAdapter().getItem(i);
            order.add(d.getName() + d.getLevelNum());
        }
        // Each direct member is followed by the members they referred, so 李四 (level 2) comes after
        // 张一 and before 张二.
        assertEquals(List.of("张一1", "李四2", "张二1"), order);

        // 成员业绩，换月重查
        api.addAchievement(user.mobile, NOW.atDay(1), "13900000001", "张一", 300, 90, "2");
        api.addAchievement(user.mobile, LAST.atDay(1), "13900000001", "张一", 100, 30, "2");
        ResponseNVTeamDetailBean.DataBean.DetailsBean who = new ResponseNVTeamDetailBean.DataBean.DetailsBean();
        who.setName("张一");
        who.setSalemanID("13900000001");
        PerformanceDetailActivity perf = app.build(PerformanceDetailActivity.class, new Intent(app.app, PerformanceDetailActivity.class)
                .putExtra("detailsBean", who).putExtra("year", String.valueOf(NOW.getYear())).putExtra("month", month));
        app.settle();
        assertEquals("张一的业绩明细一览表", text(perf, R.id.text_name));
        assertEquals("90.00", text(perf, R.id.text_price));
        drain(perf);
        // Picking last month reloads the data, and the figure changes from 90.00 to 30.00.
        pickMonth(perf, perf.findViewById(R.id.linear_month), LAST);
        assertEquals("30.00", text(perf, R.id.text_price));

        // 邀请页的“已增员”入口不带层级，也未先进我的团队：按直属成员打开
        LBDataManage.getInstance().setResponseTeamBean(null);
        RecommendActivity invite = app.build(RecommendActivity.class, new Intent(app.app, RecommendActivity.class));
        app.settle();
        drain(invite);
        click(invite.findViewById(R.id.linear_recommend_desc));
        TeamMemberActivity members = open(invite, TeamMemberActivity.class);
        app.settle();
        // Only the two direct members are listed, and 李四 from the second level is left out.
        assertEquals("一级成员（2人）", members.text_center.getText().toString());
        assertEquals(List.of("张一", "张二"), names(members.findViewById(R.id.listview)));
    }

    /** The category and reward lists from the month's income, their detail screens, QA and points. */
    @Test
    public void rewardListsAndDetails() throws Exception {
        User user = app.signIn("13800000029");
        user.certification = "true";
        user.integral = 30;
        EarningsApi api = EarningsApi.of(app.server);
        // This is the only car-type income, so the car detail screen shows 300.00 and lists its
        // remark.
        api.addIncome(user.mobile, NOW.atDay(1), "2", 300, "车险保单", "P1").licenseNo = "京A12345";
        // Rewards are incomes whose profitType values are "6", "2", "5" and "8". The one with type
        // "2" names 张一 as its saleman.
        reward(api, user, "6", 80, "直属服务津贴");
        reward(api, user, "2", 50, "张一").saleman = "13900000001";
        reward(api, user, "5", 40, "创业补贴");
        reward(api, user, "8", 60, "团队育成津贴");
        // Achievements are grouped by their last argument, which matches the reward types above.
        // One last-month achievement of type "5" feeds the last-month FYC line.
        api.addAchievement(user.mobile, NOW.atDay(1), "13900000001", "张一", 300, 80, "6");
        api.addAchievement(user.mobile, NOW.atDay(1), "13900000001", "张一", 300, 50, "2");
        api.addAchievement(user.mobile, NOW.atDay(1), "13900000002", "张二", 100, 20, "6");
        api.addAchievement(user.mobile, NOW.atDay(1), "13900000003", "张三", 200, 40, "5");
        api.addAchievement(user.mobile, NOW.atDay(1), "13900000004", "李四", 400, 60, "8");
        api.addAchievement(user.mobile, LAST.atDay(1), "13900000003", "张三", 150, 30, "5");
        MainActivity main = meTab(app.start());
        click(main.findViewById(R.id.linear_integral));
        GoldDetailActivity detail = open(main, GoldDetailActivity.class);
        app.settle();
        View income = fragment(detail, R.id.fragment_IncomeFragment).getView();
        // Anything started while the detail screen loaded is discarded before the category rows
        // are tapped.
        drain(detail);
        click(income.findViewById(R.id.relative_car));
        RewardolicyDetailsActivity cars = open(detail, RewardolicyDetailsActivity.class);
        app.settle();
        assertEquals("300.00", text(cars, R.id.text_price));
        assertTrue(texts(cars.findViewById(R.id.xListView)).contains("车险保单"));

        click(income.findViewById(R.id.relative_recommend));
        RecommendedRewardActivity rewards = open(detail, RecommendedRewardActivity.class);
        app.settle();
        ListView rows = rewards.findViewById(R.id.xListView);
        assertTrue(texts(rows).containsAll(List.of("直属服务津贴", "张一")));
        shadowOf(rows).performItemClick(1);
        AllowanceDetailActivity allowances = open(rewards, AllowanceDetailActivity.class);
        app.settle();
        // The allowance screen sums this month's type "6" achievements: 80 + 20 = 100.
        assertEquals("100.00", text(allowances, R.id.text_price));
        shadowOf(rows).performItemClick(2);
        RecommendedRewardTamActivity tam = open(rewards, RecommendedRewardTamActivity.class);
        app.settle();
        assertTrue(texts(tam.getWindow().getDecorView()).contains("张一的业绩明细一览表"));
        // 张一's screen adds both of 张一's achievements this month, 80 + 50 = 130.
        assertTrue(texts(tam.getWindow().getDecorView()).contains("130.00"));
        // 创业补贴、团队育成津贴：该类收益的成员业绩
        List<Class<? extends Activity>> screens = List.of(VentureSubsidyDetailActivity.class, TeamHumanAllowanceActivity.class);
        // Rows 3 and 4 open the type "5" and type "8" screens in that order. Each shows only its
        // own type's member and never 张一.
        for (int i = 0; i < screens.size(); i++) {
            shadowOf(rows).performItemClick(3 + i);
            Activity screen = open(rewards, screens.get(i));
            app.settle();
            assertEquals(i == 0 ? "40.00" : "60.00", text(screen, R.id.text_price));
            if (i == 0) {
                // Only the type "5" screen has the last-month line, which takes 150 from last
                // month's 张三 achievement.
                assertEquals("上月FYC：150.00", text(screen, R.id.text_last_month_price));
            }
            List<String> shown = texts(screen.findViewById(R.id.xListView));
            assertTrue(shown.contains(i == 0 ? "张三" : "李四") && !shown.contains(i == 0 ? "李四" : "张三") && !shown.contains("张一"));
        }

        main = meTab(app.build(MainActivity.class, new Intent(app.app, MainActivity.class)));
        // Intents left over from building main are discarded before the balance row is tapped.
        drain(main);
        click(main.findViewById(R.id.linear_price));
        MyGoldActivity gold = open(main, MyGoldActivity.class);
        click(gold.findViewById(R.id.linear_qa));
        QAActivity qa = open(gold, QAActivity.class);
        assertEquals(qa.getString(R.string.string_myqa_title), qa.text_center.getText().toString());
        // Both page addresses carry the app's version string as their v parameter.
        String v = LBApp.getInstance().getVsersionJson();
        assertEquals("http://spa.insurer.example/panda/index.html?v=" + v + "#!/myDoubt",
                shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) qa.findViewById(R.id.webView)).getView()).getLastLoadedUrl());
        // 积分页没有入口：直接打开，带上我的积分
        MyIntegralActivity points = app.build(MyIntegralActivity.class, new Intent(app.app, MyIntegralActivity.class));
        assertEquals(points.getString(R.string.string_integral_title), points.text_center.getText().toString());
        assertEquals("http://spa.app-host.example//panda/index.html?v=" + v + "#!/integral_exchange?integral=30",
                shadowOf((WebView) points.findViewById(R.id.webView)).getLastLoadedUrl());
        WebView pointsPage = points.findViewById(R.id.webView);
        // The WebViewClient is called directly to act as if the page navigated to another site.
        shadowOf(pointsPage).getWebViewClient().shouldOverrideUrlLoading(pointsPage, "http://other.example/page.html");
        assertNull(shadowOf(pointsPage).getJavascriptInterface("Android")); // 别的站点的页面拿不到原生桥
    }

    // ---- helpers ----

    private static boolean dialogSays(String text) {
        // This scans every dialog shown so far, not just the latest, so a match from an earlier
        // dialog also returns true.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * started() removes one Intent on each call, from the activity or the application, so this
     * loop empties both queues and then stops.
     */
    private static void drain(Activity a) {
        while (started(a) != null) {
            // 丢弃之前打开的页面
        }
    }

    /**
     * A reward is an income on day 2 of this month with type "0" and no remark or policy. The
     * caller's profitType and remark are then set on it.
     */
    private static EarningsApi.Income reward(EarningsApi api, User user, String profitType, double amount, String remark) {
        EarningsApi.Income i = api.addIncome(user.mobile, NOW.atDay(2), "0", amount, null, null);
        i.profitType = profitType;
        i.remark = remark;
        return i;
    }

    /**
     * Only the current month gets figures, so other months show no performance for this member.
     * For fyc 300, the array is {300, 600, 900}.
     */
    private static EarningsApi.Member member(EarningsApi api, User user, String id, String name, int level, String by, YearMonth joined, int fyc) {
        EarningsApi.Member m = api.addMember(user.mobile, id, name, level, by, joined);
        m.months.put(NOW, new int[]{fyc, fyc * 2, fyc * 3});
        return m;
    }

    /** Opens the picker from a year or month row, picks the month and confirms. */
    private void pickMonth(Activity from, View row, YearMonth month) throws Exception {
        // Tapping the row must start the year-and-month picker from the given activity.
        click(row);
        YearOrMonthActivity picker = open(from, YearOrMonthActivity.class);
        ((WheelView) picker.findViewById(R.id.wheel_year)).setSelection(NOW.getYear() - month.getYear());
        ((WheelView) picker.findViewById(R.id.wheel_month)).setSelection(month.getMonthValue() - 1);
        click(picker.findViewById(R.id.service_time_confirm_bt));
        // settle lets the screen load data for the chosen month before the caller asserts.
        app.settle();
    }

    private MainActivity meTab(MainActivity main) throws Exception {
        // settle runs before and after the tab click so the activity's start-up work and the me
        // tab's load both finish.
        app.settle();
        click(main.findViewById(R.id.linear_me));
        app.settle();
        return main;
    }

    /**
     * The income and expenditure screens are support fragments found by their container ID.
     */
    private static Fragment fragment(GoldDetailActivity a, int id) {
        return a.getSupportFragmentManager().findFragmentById(id);
    }

    private static Intent started(Activity from) {
        // An activity started through the application context is queued on the application's
        // shadow, so that queue is checked when the activity's own queue is empty.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(from.getApplication()).getNextStartedActivity();
    }

    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = started(from);
        // The next started Intent must target the expected class, and the same Intent is then used
        // to build it, so its extras reach the new screen.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return app.build(type, next);
    }

    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh through the adapter with no recycled view, and its name is
            // read from text_name.
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text_name)).getText().toString());
        }
        return out;
    }

    /** Every text shown under v, list rows included. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // ListView is checked before ViewGroup because its child views hold only the rows that are
        // laid out. The adapter is asked for every row instead. A ListView without an adapter
        // falls through to the ViewGroup branch.
        if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
            ListView list = (ListView) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.addAll(texts(list.getAdapter().getView(i, null, list)));
            }
        } else if (v instanceof TextView) {
            // Any TextView subclass counts here, including edit fields and buttons.
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static void assertToast(Activity a, View button, String amount, String toast) {
        // Amount checks always type into the withdrawal amount field.
        assertToast(a, R.id.edit_price, button, amount, toast);
    }

    private static void assertToast(Activity a, int field, View button, String value, String toast) {
        // A null value leaves the field as it is, while an empty string clears it.
        if (value != null) {
            type(a, field, value);
        }
        // Toasts are reset before the click so an older toast cannot pass for the expected one.
        ShadowToast.reset();
        click(button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void click(View v) {
        v.performClick();
        // Under the paused looper mode, idling runs the tasks that the click posted to the main
        // thread before the test goes on.
        shadowOf(getMainLooper()).idle();
    }
}
