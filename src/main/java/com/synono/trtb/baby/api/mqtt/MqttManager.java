package com.synono.trtb.baby.api.mqtt;

import android.util.Log;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * 推送连接: keeps the app's one MQTT connection. It connects with Paho to the broker, subscribes
 * to the public topic and this user's own topic, and lets MqttCallbackBus handle what arrives.
 */
public class MqttManager {
    private static final String TAG = "MqttManager";
    private static MqttManager mInstance;
    private MqttClient client;

    public static synchronized MqttManager getInstance() {
        if (mInstance == null) {
            mInstance = new MqttManager();
        }
        return mInstance;
    }

    /**
     * The broker's address: the setting "mqtt.url" (a system property), by default MQTT_URL.
     */
    public static String getBrokerUrl() {
        return System.getProperty("mqtt.url", BaseHttpRequestInterface.MQTT_URL);
    }

    /**
     * Connects in the background, unless a connection is already up.
     */
    public void doConnect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }, TAG).start();
    }

    private synchronized void connect() {
        if (client != null && client.isConnected()) {
            return;
        }
        String mqttKey = LBApp.getInstance().getMqttKey();
        try {
            disConnect();
            client = new MqttClient(getBrokerUrl(), "panda_" + mqttKey, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setUserName(LBApp.getInstance().getPhone());
            options.setPassword(BaseHttpRequestInterface.MQTT_PASSWORD.toCharArray());
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(20);
            client.setCallback(new MqttCallbackBus());
            client.connect(options);
            client.subscribe(new String[]{"panda/pub", "panda/usr/" + mqttKey}, new int[]{1, 1});
        } catch (MqttException e) {
            Log.e(TAG, "connect " + getBrokerUrl(), e);
        }
    }

    /**
     * Closes the connection, if there is one.
     */
    public synchronized void disConnect() {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        } catch (MqttException e) {
            Log.e(TAG, "disconnect", e);
        }
        client = null;
    }

    public synchronized boolean isConnected() {
        return client != null && client.isConnected();
    }
}
