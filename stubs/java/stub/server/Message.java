package stub.server;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An in-app message, in the shape the app reads (ResponseMessageBean AppMessagesBean); the same
 * JSON is the MQTT payload. isRead stays false here; a listing sets it per user.
 */
public class Message {
    public final String _id;
    public final String title;
    public final String content;
    public final String sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    /** 系统公告/活动消息等 */
    public final String msgType;
    public final String htmlUrl;
    public String imgUrl;
    public boolean isRead;
    public final boolean isAll;
    /** The addressee's phone; null for everyone. */
    public final transient String phone;

    Message(String id, String phone, String title, String content, String msgType, String htmlUrl) {
        this._id = id;
        this.phone = phone;
        this.title = title;
        this.content = content;
        this.msgType = msgType;
        this.htmlUrl = htmlUrl;
        this.isAll = phone == null;
    }

    public boolean isFor(User user) {
        return isAll || user.mobile.equals(phone);
    }

    public boolean isUnreadBy(User user) {
        return isFor(user) && !user.readMessages.contains(_id);
    }
}
