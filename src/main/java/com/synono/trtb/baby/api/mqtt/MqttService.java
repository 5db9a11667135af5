package com.synono.trtb.baby.api.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 推送服务: MainActivity starts it for a signed-in user; it opens the MQTT connection.
 */
public class MqttService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MqttManager.getInstance().doConnect();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
