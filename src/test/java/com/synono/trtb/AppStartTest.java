/*
 * Tests drive the app's start under Robolectric with the main looper paused, so work the app posts
 * runs only when a helper idles it. Each test seeds the AppHarness server first, and a second
 * start in one test counts as a later run. The click helpers tap, then idle. nextStarted pops
 * MainActivity's queue of started intents, so successive calls read screens in the order they were
 * started.
 */
package com.synono.trtb;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.home.OpenAdvertisingActivity;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, from LaunchActivity to MainActivity and its four tabs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /** First run shows the guide and stores version.json's v; a later run goes straight in; signed out, tabs 2 and 3 ask for login. */
    @Test
    public void firstRunShowsGuideLaterRunDoesNot_signedOutTabsAskForLogin() throws Exception {
        app.start();
        assertTrue("first run shows the guide", app.guideShown);
        // The version string the harness server serves is what LBApp holds after the first start.
        assertEquals(app.server.versionJson, LBApp.getInstance().getVsersionJson());

        // This uses the same harness, so whatever the first start stored makes this a later run.
        MainActivity main = app.start();
        assertFalse("a later run skips the guide", app.guideShown);
        tab(main, R.id.linear_wealth, 1, R.id.fragment_wealth);
        click(main, R.id.linear_share);
        // Signed out, the share tab starts LoginActivity instead of switching. Popping it here
        // leaves the queue empty for the next tap.
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        click(main, R.id.linear_me);
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        // Index 1 is still the wealth tab chosen above, so neither login prompt changed the
        // selection.
        assertEquals("the tab stays", 1, LBDataManage.getInstance().getMainIndex());
    }

    /** Signed in and uncertified: user info with the real-name prompt, the unread badge, the ad; every tab switches. */
    @Test
    public void signedInStartRunsStartUpChecksAndEveryTabSwitches() throws Exception {
        User user = app.signIn("13800000001");
        // The message is added before start so it is already there, unread, when the app starts.
        app.server.addMessage(user.mobile, "系统维护", "今晚系统维护", "系统公告", null);
        MainActivity main = app.start();

        // The badge is compared by the resource id its drawable was created from; red_information
        // marks an unread message.
        assertEquals(R.mipmap.red_information, shadowOf(main.text_left.getBackground()).getCreatedFromResId());
        // The ad screen is first in the queue. VerifyActivity follows only after the prompt's
        // button.
        assertEquals(OpenAdvertisingActivity.class.getName(), nextStarted(main));
        assertEquals(app.server.adImageUrl, LBApp.getInstance().getAdvertisingImageUrl());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("亲，终于等到你，赶紧实名认证吧，更多保障，有惊喜哦！",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button.
        click(prompt.findViewById(android.R.id.button1));
        assertEquals(VerifyActivity.class.getName(), nextStarted(main));

        tab(main, R.id.linear_wealth, 1, R.id.fragment_wealth);
        tab(main, R.id.linear_share, 2, R.id.fragment_share);
        assertEquals("学习", main.text_center.getText().toString());
        tab(main, R.id.linear_me, 3, R.id.fragment_me);
        assertEquals("我的", main.text_center.getText().toString());
        tab(main, R.id.linear_home, 0, R.id.fragment_home);
    }

    /**
     * Taps a tab, then checks the stored index and that the fragment in the given container is not
     * hidden.
     */
    private static void tab(MainActivity main, int tabId, int index, int fragmentId) {
        click(main, tabId);
        assertEquals(index, LBDataManage.getInstance().getMainIndex());
        assertFalse(main.getSupportFragmentManager().findFragmentById(fragmentId).isHidden());
    }

    private static void click(MainActivity main, int id) {
        click(main.findViewById(id));
    }

    private static void click(View v) {
        v.performClick();
        // The looper is paused, so without this idle nothing the click posted would run before the
        // asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static String nextStarted(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null rather than failing when nothing was started, so the caller's assertEquals
        // reports the mismatch.
        return next == null ? null : next.getComponent().getClassName();
    }
}
