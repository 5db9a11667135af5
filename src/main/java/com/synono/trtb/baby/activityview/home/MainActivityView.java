/*
 * Main activity view that switches fragments and backgrounds by number, sets title and menu, and
 * shows or hides a dialog. It also hands out its notification builder and manager.
 */
package com.synono.trtb.baby.activityview.home;

import android.app.Notification;
import android.app.NotificationManager;

import com.synono.trtb.baby.activityview.BaseActivityView;

/**
 * 描述: view <br>
 */

public interface MainActivityView extends BaseActivityView {
    void changeBackground(int number, int color);
    Notification.Builder getBuilder();
    NotificationManager getNotificationManager();
    void goToRootDirectory();
    void setFragmentShowOrHide(int number);
    void setMenuValue();
    void setTextRightCallPhone();
    void setTitleContent(String value);
    void showDialogs(boolean value);

    void textLeftValue();
}
