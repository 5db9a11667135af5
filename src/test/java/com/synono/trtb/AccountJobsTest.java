/*
 * Runs account flows under Robolectric with a paused main looper. Each test starts the app through
 * AppHarness, taps through the login, registration and password screens' real views, and checks
 * toasts, started intents, SharedPreferences and the stub server's recorded calls, codes and
 * captchas. The helpers drive each step: open and started turn a recorded startActivity into a
 * built screen, getCode waits for a fresh SMS code and its countdown, assertRefused expects a
 * local check's toast with no new request, and assertAnswer waits for a toast caused by a server
 * answer. Because the looper is paused, queued work only runs inside idle() or app.until.
 */
package com.synono.trtb;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.login.ForgetPassActivity;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activity.login.LoginForPassActivity;
import com.synono.trtb.baby.activity.login.RegisteredActivity;
import com.synono.trtb.baby.activity.login.ResetPassWordActivity;
import com.synono.trtb.baby.activity.login.ServiceProvisionActivity;
import com.synono.trtb.baby.activity.login.SetPassWordActivity;
import com.synono.trtb.baby.activity.me.userinfo.UserInfoActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.api.mqtt.MqttManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import stub.server.AccountApi;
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

/**
 * Account jobs as a user runs them: from the app's start, through the screens' own views,
 * against the stand-in (stub.server.AccountApi), which keeps the codes it sent and the captchas it drew.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobsTest {
    /**
     * AGENT is seeded as an existing user by agent(). NEW is never seeded, so the server treats it
     * as unregistered until a test registers it. SENT is the toast every successful code request
     * must show.
     */
    private static final String AGENT = "13800138000";
    private static final String NEW = "13900139000";
    private static final String SENT = "验证码已发送，请注意查收";

    /**
     * Gives each test a new stub server, MQTT broker and app state; its after() destroys every
     * activity built through it.
     */
    @Rule
    public final AppHarness app = new AppHarness();
    /**
     * View on the same stub server, used to read back the last SMS code per phone and the current
     * captcha text.
     */
    private AccountApi account;

    @Before
    public void up() {
        account = AccountApi.of(app.server);
        // 不弹开屏广告，登录后的主页只做登录要做的事
        app.server.adFlag = false;
    }

    @After
    public void down() throws Exception {
        // 等完在途的请求，免得加载框（DialogUtil单例）留给下一个测试
        app.settle();
    }

    /**
     * Existing agent signs in by SMS code; the session saved to prefs must match the server's
     * user.
     */
    @Test
    public void smsCodeSignIn() throws Exception {
        User agent = agent();
        LoginActivity login = openLogin(app.start());
        type(login, R.id.edit_login_username, AGENT);
        getCode(login, AGENT);
        // While the countdown runs, the get-code view stays unclickable.
        assertFalse(login.findViewById(R.id.text_get_code).isClickable());
        type(login, R.id.edit_code, account.code(AGENT));
        login.findViewById(R.id.button_login).performClick();
        open(login, MainActivity.class);
        assertSignedIn(agent);
    }

    /**
     * An unregistered number that signs in by code is sent to SetPassWordActivity with its phone
     * in the "phone" extra.
     */
    @Test
    public void firstSignInWithInitialPasswordSetsOne() throws Exception {
        LoginActivity login = openLogin(app.start());
        type(login, R.id.edit_login_username, NEW);
        getCode(login, NEW);
        type(login, R.id.edit_code, account.code(NEW));
        login.findViewById(R.id.button_login).performClick();
        SetPassWordActivity set = open(login, SetPassWordActivity.class);
        assertEquals(NEW, set.getIntent().getStringExtra("phone"));
        // No token is stored before a password is set; the session is saved only after
        // setPassword.
        assertEquals("", prefs().getString("token", ""));
        setPassword(set, "abc123");
        assertSignedIn(app.server.users.get(NEW));
    }

    /** LoginActivityPresent's checks, and the captcha row the stand-in asks for on a second request. */
    @Test
    public void loginChecksAndCaptchaRow() throws Exception {
        LoginActivity login = openLogin(app.start());
        View getCode = login.findViewById(R.id.text_get_code);
        View button = login.findViewById(R.id.button_login);
        // Ten digits, one short, fails the phone check for both buttons, and no request is sent.
        type(login, R.id.edit_login_username, "1380013800");
        assertRefused(getCode, "请输入正确的手机号码");
        assertRefused(button, "请输入正确的手机号码");
        // With a valid phone but no code, the login tap is refused on the code instead.
        type(login, R.id.edit_login_username, AGENT);
        assertRefused(button, "请输入验证码");

        View row = login.findViewById(R.id.linear_img_code);
        assertEquals(View.GONE, row.getVisibility());
        getCode(login, AGENT);
        // Advancing looper time 61 seconds runs the countdown out, so the view shows its idle text
        // and can be tapped again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(login, R.id.text_get_code));
        // Count of captcha image fetches before this request, so awaitCaptcha waits for a newer
        // one.
        int images = images();
        // A second code request for the same phone makes the stub demand a captcha, which shows
        // the captcha row.
        getCode.performClick();
        awaitCaptcha(images);
        assertEquals(View.VISIBLE, row.getVisibility());
        ImageView captcha = login.findViewById(R.id.img_code_img);
        // Waits for a decoded bitmap wider than one pixel, so an empty or non-bitmap drawable does
        // not count.
        app.until("captcha drawn", () -> captcha.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) captcha.getDrawable()).getBitmap().getWidth() > 1);
        assertRefused(getCode, "请输入图形验证码");
        type(login, R.id.edit_code_img, account.captcha());
        // With the captcha from the stub typed in, the code request now succeeds.
        getCode(login, AGENT);
    }

    @Test
    public void passwordSignIn() throws Exception {
        User agent = agent();
        LoginForPassActivity pass = open(openLogin(app.start()), R.id.text_login_codes, LoginForPassActivity.class);
        type(pass, R.id.edit_login_phone, AGENT);
        // The padded password must still sign in as "abc123".
        type(pass, R.id.edit_pass, " abc123 ");
        pass.findViewById(R.id.button_login).performClick();
        open(pass, MainActivity.class);
        assertSignedIn(agent);
    }

    /** LoginForPassActivity's checks and the stand-in's answers: outer code, data.code 002 and 001. */
    @Test
    public void passwordSignInChecksAndAnswers() throws Exception {
        agent();
        LoginForPassActivity pass = open(openLogin(app.start()), R.id.text_login_codes, LoginForPassActivity.class);
        View button = pass.findViewById(R.id.button_login);
        // Five digits fails the phone check; a valid phone with an empty password fails the
        // password check.
        type(pass, R.id.edit_login_phone, "12345");
        assertRefused(button, "请输入正确的手机号码");
        type(pass, R.id.edit_login_phone, AGENT);
        assertRefused(button, "请输入密码");

        // NEW is not seeded, so the server answers that the number is not registered.
        type(pass, R.id.edit_login_phone, NEW);
        type(pass, R.id.edit_pass, "abc123");
        assertAnswer(button, "该手机号未注册");
        type(pass, R.id.edit_login_phone, AGENT);
        type(pass, R.id.edit_pass, "wrong1");
        // Each of the free wrong tries gets the wrong-password answer without the captcha row.
        for (int i = 0; i < AccountApi.FREE_PASSWORD_TRIES; i++) {
            assertAnswer(button, "密码错误，请重新输入");
        }
        View row = pass.findViewById(R.id.linear_code_img);
        assertEquals(View.GONE, row.getVisibility());
        // One more wrong try makes the captcha row appear.
        button.performClick();
        app.until("captcha row", () -> row.getVisibility() == View.VISIBLE);
        app.settle(); // 每次答错都换了图，等最后一张
        type(pass, R.id.edit_pass, "abc123");
        // Once the row is shown, an empty captcha blocks the request even with the right password.
        assertRefused(button, "请输入图形验证码");
        type(pass, R.id.edit_code_img, account.captcha());
        button.performClick();
        open(pass, MainActivity.class);
        // The prefs token must be the server's token for AGENT.
        assertEquals(app.server.users.get(AGENT).token, prefs().getString("token", ""));
    }

    @Test
    public void register() throws Exception {
        agent();
        LoginActivity login = openLogin(app.start());
        // 注册入口（标题栏右侧文字）被代码设为不可见：按其调用方的方式打开注册页
        assertEquals(View.INVISIBLE, login.findViewById(R.id.text_right).getVisibility());
        int images = images();
        // Builds the screen with the intent its caller would send, then waits for the captcha it
        // loads on start.
        RegisteredActivity reg = app.build(RegisteredActivity.class, new Intent(login, RegisteredActivity.class));
        awaitCaptcha(images);

        CheckBox agree = reg.findViewById(R.id.chaeck_service);
        View next = reg.findViewById(R.id.button_next);
        // The agreement box starts checked; unchecking it disables next, and checking it again
        // re-enables next.
        assertTrue(agree.isChecked());
        agree.performClick();
        assertFalse(next.isEnabled());
        agree.performClick();
        assertTrue(next.isEnabled());
        ServiceProvisionActivity terms = open(reg, R.id.text_service_agreement, ServiceProvisionActivity.class);
        WebView page = find(terms.getWindow().getDecorView(), WebView.class);
        // The terms screen's WebView must have loaded the contract page.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://spa.provider.example/panda/contract.html?v="));

        type(reg, R.id.edit_phone, NEW);
        type(reg, R.id.edit_code_img, account.captcha());
        getCode(reg, NEW);
        type(reg, R.id.edit_code, account.code(NEW));
        // Phone, captcha and SMS code are valid, so the empty referrer field is what refuses the
        // tap.
        assertRefused(next, "请输入正确的推荐人手机号码");
        type(reg, R.id.edit_recommended, AGENT);
        next.performClick();
        setPassword(open(reg, SetPassWordActivity.class), "abc123");
        User user = app.server.users.get(NEW);
        // The server stored the password set on the final screen.
        assertEquals("abc123", user.password);
        assertSignedIn(user);
    }

    /** Forgotten password, with SetPassWordActivity's checks (empty, short, unequal). */
    @Test
    public void forgottenPassword() throws Exception {
        User agent = agent();
        // In this layout the view with id text_registered opens ForgetPassActivity.
        ForgetPassActivity forget = open(openLogin(app.start()), R.id.text_registered, ForgetPassActivity.class);
        type(forget, R.id.edit_login_username, AGENT);
        getCode(forget, AGENT);
        type(forget, R.id.edit_code, account.code(AGENT));
        forget.findViewById(R.id.button_login).performClick();
        SetPassWordActivity set = open(forget, SetPassWordActivity.class);

        View done = set.findViewById(R.id.button_set_pass_complete);
        // Checks run in order: empty, under six characters, then the two fields unequal.
        assertRefused(done, "请输入密码");
        type(set, R.id.edit_login_password_description, "abc12");
        type(set, R.id.edit_password_description, "abc12");
        assertRefused(done, "密码不能少于6位");
        type(set, R.id.edit_login_password_description, "abc123");
        assertRefused(done, "两次输入的密码不一致");
        setPassword(set, "new456");
        // agent is the server's own User, so this reads the password the server now holds.
        assertEquals("new456", agent.password);
        assertSignedIn(agent);
    }

    /** Change password, with ResetPassWordActivity's checks and a wrong code refused by the stand-in. */
    @Test
    public void changePassword() throws Exception {
        // Seeds a signed-in session directly, with no login screens.
        User agent = signedIn();
        UserInfoActivity info = openUserInfo(app.start());
        int images = images();
        ResetPassWordActivity reset = open(info, R.id.relative_pass, ResetPassWordActivity.class);
        // The phone field is prefilled with the signed-in number.
        assertEquals(AGENT, text(reset, R.id.edit_phone));
        awaitCaptcha(images);
        type(reset, R.id.edit_code_img, account.captcha());
        getCode(reset, AGENT);

        View next = reset.findViewById(R.id.button_next);
        assertRefused(next, "请输入新密码");
        type(reset, R.id.edit_new_pass, "abcdef");
        // Letters only fails the rule that requires both letters and digits.
        assertRefused(next, "密码须为6-16位字母和数字组合");
        type(reset, R.id.edit_new_pass, "abc789");
        type(reset, R.id.edit_confirm_pass, "abc788");
        assertRefused(next, "两次输入的密码不一致");
        type(reset, R.id.edit_confirm_pass, "abc789");
        assertRefused(next, "请输入验证码");
        // Always differs from the sent code: if the code is 000000 it types 111111, otherwise
        // 000000.
        type(reset, R.id.edit_code, "000000".equals(account.code(AGENT)) ? "111111" : "000000");
        assertAnswer(next, "验证码错误或已失效");
        // The refused code must leave the stored password unchanged.
        assertEquals("abc123", agent.password);
        type(reset, R.id.edit_code, account.code(AGENT));
        assertAnswer(next, "密码修改成功");
        assertTrue(reset.isFinishing());
        assertEquals("abc789", agent.password);
    }

    @Test
    public void signOutButton() throws Exception {
        User agent = signedIn();
        MainActivity main = app.start();
        // Waits for the MQTT connection so assertSignedOut can show that sign-out disconnects it.
        app.until("MQTT connected", () -> MqttManager.getInstance().isConnected());
        UserInfoActivity info = openUserInfo(main);
        // Lets the screen's own user-info request finish before the tap, so a late answer cannot
        // refill what sign-out clears.
        app.settle(); // the screen's own userInfo answer has arrived
        info.findViewById(R.id.button_out_login).performClick();
        // Sign-out starts MainActivity, shows its toast and calls the logout endpoint.
        assertEquals(MainActivity.class.getName(), started(info).getComponent().getClassName());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.calls.contains("GET account.service.example/api/logout"));
        // The server cleared the agent's token.
        assertNull(agent.token);
        assertSignedOut();
        // The me tab opens login again, which only happens when signed out.
        openLogin(main);
    }

    @Test
    public void pageLogout() throws Exception {
        signedIn();
        MainActivity main = app.start();
        app.until("MQTT connected", () -> MqttManager.getInstance().isConnected());
        // Calls the page's JavaScript bridge registered as "Android" directly, with the logout
        // command a page would send.
        WebView home = find(main.getWindow().getDecorView(), WebView.class);
        ((JavaScriptinterface) shadowOf(home).getJavascriptInterface("Android")).JSCommonCallBack("pandaAppLogout", "");
        assertEquals("您的账号已退出，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertSignedOut();
    }

    // ---- the user's steps ----

    /** An agent with a password, signed out. */
    private User agent() {
        // Seeded with a null token, so the agent exists but is signed out.
        User user = app.server.seedUser(AGENT, null, "mq" + AGENT);
        user.password = "abc123";
        user.nickName = "王小明";
        user.headImageUrl = "http://storage.service.example/head/1.png";
        return user;
    }

    private User signedIn() {
        agent();
        return app.signIn(AGENT);
    }

    /** The me tab, signed out, opens the login screen. */
    private LoginActivity openLogin(MainActivity main) throws Exception {
        // Signed out, the me tab opens LoginActivity directly.
        return open(main, R.id.linear_me, LoginActivity.class);
    }

    private UserInfoActivity openUserInfo(MainActivity main) throws Exception {
        // The me tab comes first; only then is the user-info row there to tap.
        main.findViewById(R.id.linear_me).performClick();
        return open(main, R.id.linear_userinfo, UserInfoActivity.class);
    }

    /** Taps 获取验证码 and waits for the countdown of a code the stand-in sent. */
    private void getCode(Activity screen, String phone) throws Exception {
        // Remembers the previous code so the wait needs a new one, and resets toasts so the
        // checked toast comes from this tap.
        String before = account.code(phone);
        ShadowToast.reset();
        screen.findViewById(R.id.text_get_code).performClick();
        // Waits for both the server to hold a new code and the view to show the countdown.
        app.until("code sent", () -> account.code(phone) != null && !account.code(phone).equals(before)
                && text(screen, R.id.text_get_code).startsWith("剩余"));
        assertEquals(SENT, ShadowToast.getTextOfLatestToast());
    }

    private void setPassword(SetPassWordActivity set, String password) throws Exception {
        // Types the same password in both fields, then expects MainActivity, the success toast and
        // the set screen finishing.
        type(set, R.id.edit_login_password_description, password);
        type(set, R.id.edit_password_description, password);
        set.findViewById(R.id.button_set_pass_complete).performClick();
        open(set, MainActivity.class);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
    }

    /** A tap that a check refuses: its message, and nothing sent. */
    private void assertRefused(View view, String message) {
        // Records the call count first; an unchanged count afterwards proves the check refused the
        // tap before any request.
        int calls = app.server.calls.size();
        ShadowToast.reset();
        // Runs queued work before the reset takes effect, so the toast read afterwards comes from
        // this tap.
        idle();
        view.performClick();
        idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(calls, app.server.calls.size());
    }

    /** A tap whose request the stand-in answers with this message. */
    private void assertAnswer(View view, String message) throws Exception {
        ShadowToast.reset();
        idle();
        view.performClick();
        // Waits on real requests, so it polls through app.until instead of a single idle.
        app.until(message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void assertSignedIn(User user) {
        SharedPreferences p = prefs();
        // A null token would let an empty pref look signed-out; requiring a token makes the
        // session checks meaningful.
        assertNotNull(user.token);
        assertEquals(user.token, p.getString("token", ""));
        assertEquals(user.mobile, p.getString("phone", ""));
        assertEquals(user.userId, p.getString("userId", ""));
        assertEquals(user.nickName, p.getString("nickName", ""));
        assertEquals(user.mqttKey, p.getString("mqttKey", ""));
        assertEquals(user.headImageUrl, p.getString("userIcon", ""));
    }

    private void assertSignedOut() {
        // Each listed key must read back as the empty default.
        for (String key : new String[]{"token", "phone", "nickName", "mqttKey"}) {
            assertEquals(key, "", prefs().getString(key, ""));
        }
        assertNull(LBDataManage.getInstance().getResponseUserInfoBean());
        assertFalse(MqttManager.getInstance().isConnected());
    }

    /** Waits for a new captcha image: the stand-in drew it and the app kept its cookie. */
    private void awaitCaptcha(int imagesBefore) throws Exception {
        // Requires both a newer image fetch and a stored image cookie.
        app.until("captcha image", () -> images() > imagesBefore && LBDataManage.getInstance().getImgCookie() != null);
    }

    private int images() {
        // Counts captcha image requests on a copy of the call list rather than on the live list.
        return (int) new ArrayList<>(app.server.calls).stream().filter(c -> c.endsWith("/api/captcha/captcha.png")).count();
    }

    private static SharedPreferences prefs() {
        return LBApp.getSharedPreferences();
    }

    // ---- screens ----

    private <A extends Activity> A open(Activity from, int clickId, Class<A> type) throws Exception {
        // Runs pending work first so the source screen is ready for the tap.
        idle();
        from.findViewById(clickId).performClick();
        return open(from, type);
    }

    /** Opens the screen that from started, as the system would. */
    private <A extends Activity> A open(Activity from, Class<A> type) throws Exception {
        // Builds the started screen from the recorded intent so its extras reach it, after
        // checking the target class.
        Intent next = started(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        A screen = app.build(type, next);
        idle();
        return screen;
    }

    private Intent started(Activity from) throws Exception {
        // getNextStartedActivity consumes the recorded intent, so the lambda stores it in this
        // one-element array instead of reading it twice.
        Intent[] next = new Intent[1];
        app.until("a started activity", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first match in child order, or null when none.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        // For a view that is not a ViewGroup the loop condition fails at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
