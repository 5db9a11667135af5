/*
 * Tests of the version check MainActivity runs at start. The harness server's latest and safey
 * values decide between no dialog, an optional offer and a forced one. Each update test taps the
 * positive button and follows the download to one of two ends. One end is an install dialog and an
 * ACTION_VIEW intent on the saved file; the other is ErrorActivity when the download fails.
 * Results of the download are awaited with app.until before anything is asserted.
 */
package com.synono.trtb;

import android.app.AlertDialog;
import android.content.Intent;

import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.login.ErrorActivity;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CheckVersionService, as MainActivity starts it, against the installed versionCode 113. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppUpdateTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /** A newer latest: the optional dialog; 立即更新 downloads downloadUrl into PHOTO_PATH and offers to install it. */
    @Test
    public void optionalUpdateDownloadsThePackageAndOffersInstall() throws Exception {
        // Latest 114 is above the installed 113 and safey 100 is below it, so the update is
        // offered, not forced.
        app.server.setLatestVersion(114, 100);
        MainActivity main = app.start();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新版本，是否更新", shadowOf(offer).getMessage().toString());
        assertEquals("下次更新", offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Taps 立即更新, which starts the download.
        click(offer);

        // String.valueOf turns a missing title into "null", so the wait goes on until the install
        // dialog is the latest one.
        app.until("install offer", () -> "安装信息".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        File apk = new File(BaseHttpRequestInterface.PHOTO_PATH, "panda.apk");
        // The saved file holds the body the server returned for version 114.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("panda stand-in package 114"));
        // Taps 立即安装 on the install dialog.
        click(ShadowAlertDialog.getLatestAlertDialog());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent points at the exact file just downloaded.
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    /** safey above the installed version: the forced dialog; a failed download opens ErrorActivity in update mode. */
    @Test
    public void forcedUpdateBelowSafey_failedDownloadOpensErrorActivity() throws Exception {
        // Safey 120 is above the installed 113, so the forced dialog appears. Its negative button
        // exits rather than postponing.
        app.server.setLatestVersion(120, 120);
        // The download URL is pointed at a file this test expects to fail.
        app.server.downloadUrl = "http://storage.service.example/app/gone.apk";
        app.start();
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前版本过低，请更新版本", shadowOf(forced).getMessage().toString());
        assertEquals("退出", forced.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(forced);

        // ErrorActivity is started from the application context, not from MainActivity, so the
        // application's queue is watched. peek leaves the intent there for the next line.
        app.until("error screen", () -> shadowOf(app.app).peekNextStartedActivity() != null);
        Intent error = shadowOf(app.app).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        // Built from that intent, ErrorActivity shows 更新下载失败 as its title, which is its update
        // mode.
        assertEquals("更新下载失败", app.build(ErrorActivity.class, error).text_center.getText().toString());
    }

    @Test
    public void upToDateShowsNoDialog() throws Exception {
        app.start();
        // Without setLatestVersion the check still calls the version endpoint and then shows
        // nothing.
        assertTrue(app.server.calls.contains("GET main.service.example/api/android/version"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Taps the dialog's positive button (立即更新, 立即安装). */
    private static void click(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the work the button posted runs.
        shadowOf(getMainLooper()).idle();
    }
}
