/*
 * Plain holder for one TB_MESSAGE row with ten fields, set together through the full constructor
 * or copyFrom and read through getters; only id has a setter. Every column but id is a String,
 * including the times, the type and the read flag.
 */
package greendao;

/**
 * Entity mapped to table "TB_MESSAGE": one push message kept on the device.
 */
public class Tb_Message {

    /**
     * A boxed Long, so a row can have a null key.
     */
    private Long id;
    private String title;
    private String content;
    private String htmlUrl;
    private String sendTime;
    private String receiveTime;
    private String msgType;
    private String readFlag;
    private String source;
    private String phone;

    /**
     * Leaves every field null.
     */
    public Tb_Message() {
    }

    public Tb_Message(Long id, String title, String content, String htmlUrl, String sendTime,
                      String receiveTime, String msgType, String readFlag, String source,
                      String phone) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.htmlUrl = htmlUrl;
        this.sendTime = sendTime;
        this.receiveTime = receiveTime;
        this.msgType = msgType;
        this.readFlag = readFlag;
        this.source = source;
        this.phone = phone;
    }

    /** Takes every column of another row; the DAO uses it to refresh an entity. */
    void copyFrom(Tb_Message o) {
        // Copies references field by field, id included; the strings are immutable, so sharing
        // them is harmless.
        this.id = o.id;
        this.title = o.title;
        this.content = o.content;
        this.htmlUrl = o.htmlUrl;
        this.sendTime = o.sendTime;
        this.receiveTime = o.receiveTime;
        this.msgType = o.msgType;
        this.readFlag = o.readFlag;
        this.source = o.source;
        this.phone = o.phone;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        // The only field that can change after construction.
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public String getSource() {
        return source;
    }

    public String getPhone() {
        return phone;
    }
}
