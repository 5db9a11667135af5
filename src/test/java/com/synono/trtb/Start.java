package com.synono.trtb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The app's start: LaunchActivity in LBApp, with the stand-in servers (stub.server) and an MQTT
 * broker up and the proxy setting on; waits out the splash (and the one-time guide), then prints
 * what the main screen shows. -Dstart.phone=<phone> starts it signed in as that agent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Start {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void start() throws Exception {
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            app.signIn(phone);
        }
        app.print(app.start());
    }
}
