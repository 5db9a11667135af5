/*
 * Handles MQTT client events. When the connection is lost, it asks MqttManager to reconnect. When
 * a message arrives on the public topic or on this user's own topic, it parses the JSON payload
 * into a message bean and posts it on the EventBus under tag "100001". Delivery confirmations are
 * ignored. A private helper builds a database row from a message, deletes one existing row when
 * the table already holds fifteen or more, then inserts the new row and posts it when the row's
 * source matches one of the same two topics.
 */
package com.synono.trtb.baby.api.mqtt;

import com.google.gson.Gson;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.widget.PandaTools;

import greendao.Tb_Message;
import greendao.Tb_MessageDao;

import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.simple.eventbus.EventBus;

public class MqttCallbackBus implements MqttCallback {

    public MqttCallbackBus() {

    }

    /**
     * 连接断开后调用 可以做一些连接断开后的操作 比如 重新连接到服务端
     *
     * @param cause 断开的原因
     */
    @Override
    public void connectionLost(Throwable cause) {
        // 如果连接断开了 执行重新连接
        MqttManager.getInstance().doConnect();
    }

    /**
     * MQTT 通过三个特性来保证消息传递的可靠性Qos 0 发送者发送的消息，最多一次会被接收者执行，也有可能一次都不被接收。 Qos 1
     * 发送者发送的消息，最少一次会被接收者执行。 Qos 2 发送者发送的消息，而且只被接收者执行一次。
     *
     * @param topic   主题
     * @param message 内容
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // Only the broadcast topic and the per-user topic are handled, and any other topic is
        // dropped silently. The per-user topic is built from the stored MQTT key: with key "k1" it
        // is "panda/usr/k1".
        if (topic.equals("panda/pub") || topic.equals("panda/usr/"
                + LBApp.getInstance().getMqttKey())) {
            Gson gson = new Gson();
            // The payload's string form is parsed as JSON, and malformed JSON makes Gson throw out
            // of this callback.
            ResponseMessageBean.DataBean.AppMessagesBean appMessagesBean =
                    gson.fromJson(message.toString(), ResponseMessageBean
                            .DataBean.AppMessagesBean.class);
            // Subscribers registered for tag "100001" receive the parsed bean; addNote reuses the
            // same tag.
            EventBus.getDefault().post(appMessagesBean,
                    "100001");
        }
    }

    /**
     * 当用publish(String topic, String messageContext,int qos,boolean retained)
     * 方法发送消息时就会执行
     *
     * @param token
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    /**
     * 添加和删除对象都是由数据库操作的
     *
     * @param message
     * @param flag
     */
    private void addNote(Tb_Message message, String flag) {
        // The row gets a null id and an empty string in its fourth slot. The current date comes
        // from PandaTools and the phone from the application instance.
        Tb_Message messageBean = new Tb_Message(null, message.getTitle(),
                message.getContent(), "", message.getSendTime(),
                PandaTools.getDate(), message.getMsgType(),
                message.getReadFlag(), flag, LBApp.getInstance().getPhone());
        // 查询所有数据库中的数据 判断数据库中的条数大于等于 15 条删除第一条
        List<Tb_Message> list_tb = getMessageDao().queryBuilder().build().list();
        // With 15 rows already stored, one is removed first, so an insert below keeps the count at
        // 15. The query sets no ordering, and the delete runs even if the source check below skips
        // the insert.
        if (list_tb.size() >= 15) {
            getMessageDao().deleteByKey(list_tb.get(0).getId());
        }
        // Both topic strings must match exactly, as in messageArrived; rows with any other source
        // are neither stored nor posted.
        if (messageBean.getSource().equals("panda/pub")
                || messageBean.getSource().equals("panda/usr/" + LBApp
                .getInstance().getMqttKey())) {
            getMessageDao().insert(messageBean);
            // Posts the stored row on the same tag used for live messages.
            EventBus.getDefault().post(messageBean,
                    "100001");
        }
    }

    private Tb_MessageDao getMessageDao() {
        // Fetches the DAO from the application's shared daoSession on every call rather than
        // caching it.
        return LBApp.getInstance().daoSession.getTb_MessageDao();
    }

}
