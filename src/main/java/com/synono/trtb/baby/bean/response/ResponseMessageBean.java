/*
 * Carries a message-list reply in which DataBean wraps a list of AppMessagesBean, and each message
 * may hold one AppJumpBean. The message and jump types implement Parcelable so they can travel
 * through a Parcel, for example inside an Intent. Each writeToParcel writes its fields in a fixed
 * order, and the matching protected Parcel constructor reads them back in exactly that order. Each
 * CREATOR hands Android that constructor. A message writes its jump with writeParcelable, which
 * records the class so that readParcelable can rebuild it through AppJumpBean's CREATOR.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 消息列表响应结果
 */
public class ResponseMessageBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned by reference without a copy, so edits through the getter change this bean.
         */
        private List<AppMessagesBean> appMessages;

        public List<AppMessagesBean> getAppMessages() {
            return appMessages;
        }

        public void setAppMessages(List<AppMessagesBean> appMessages) {
            this.appMessages = appMessages;
        }

        /**
         * 一条消息，也是MQTT推送的消息体
         */
        public static class AppMessagesBean implements Parcelable {

            private String _id;
            private String title;
            private String content;
            /**
             * yyyy-MM-dd HH:mm:ss
             */
            private String sendTime;
            /**
             * 系统公告/活动消息等
             */
            private String msgType;
            /**
             * 有值时用网页显示
             */
            private String htmlUrl;
            private String imgUrl;
            /**
             * 已读
             */
            private boolean isRead;
            /**
             * 是否群发
             */
            private boolean isAll;
            /**
             * 消息里的跳转
             */
            private AppJumpBean appJump;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public String getHtmlUrl() {
                return htmlUrl;
            }

            public void setHtmlUrl(String htmlUrl) {
                this.htmlUrl = htmlUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * The getter name is built from the whole field name, giving isIsRead rather than
             * isRead, and callers must use it as it stands.
             */
            public boolean isIsRead() {
                return isRead;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }

            public boolean isIsAll() {
                return isAll;
            }

            public void setIsAll(boolean isAll) {
                this.isAll = isAll;
            }

            public AppJumpBean getAppJump() {
                return appJump;
            }

            public void setAppJump(AppJumpBean appJump) {
                this.appJump = appJump;
            }

            /**
             * The no-arg constructor lets code build an empty message and fill it through the
             * setters, separate from the Parcel path.
             */
            public AppMessagesBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this._id);
                dest.writeString(this.title);
                dest.writeString(this.content);
                dest.writeString(this.sendTime);
                dest.writeString(this.msgType);
                dest.writeString(this.htmlUrl);
                dest.writeString(this.imgUrl);
                // Each boolean takes one byte, 1 for true and 0 for false, and the constructor
                // maps any non-zero byte back to true.
                dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isAll ? (byte) 1 : (byte) 0);
                // The caller's flags are passed on to the nested jump. A null jump is allowed,
                // because writeParcelable writes a null marker that readParcelable turns back into
                // null.
                dest.writeParcelable(this.appJump, flags);
            }

            /**
             * Parcel strings carry no field names, so order is the only link. If the title and
             * content reads were swapped, a message written with title "A" and content "B" would
             * come back with the two reversed.
             */
            protected AppMessagesBean(Parcel in) {
                this._id = in.readString();
                this.title = in.readString();
                this.content = in.readString();
                this.sendTime = in.readString();
                this.msgType = in.readString();
                this.htmlUrl = in.readString();
                this.imgUrl = in.readString();
                this.isRead = in.readByte() != 0;
                this.isAll = in.readByte() != 0;
                // AppJumpBean's class loader lets readParcelable resolve the class name stored in
                // the parcel and find its CREATOR.
                this.appJump = in.readParcelable(AppJumpBean.class.getClassLoader());
            }

            /**
             * Android looks this public static final field up by the name CREATOR when it
             * unparcels a message, so it must keep that name.
             */
            public static final Creator<AppMessagesBean> CREATOR = new Creator<AppMessagesBean>() {
                @Override
                public AppMessagesBean createFromParcel(Parcel source) {
                    return new AppMessagesBean(source);
                }

                @Override
                public AppMessagesBean[] newArray(int size) {
                    // Returns an array of the requested size filled with nulls, which Parcel uses
                    // when it reads typed arrays.
                    return new AppMessagesBean[size];
                }
            };

            /**
             * The jump is parcelled on its own, with three values in the order text, to, url, and
             * can be written alone or nested inside a message.
             */
            public static class AppJumpBean implements Parcelable {

                /**
                 * 跳转文字
                 */
                private String text;
                /**
                 * 跳转目标0-9
                 */
                private int to;
                private String url;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public int getTo() {
                    return to;
                }

                public void setTo(int to) {
                    this.to = to;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public AppJumpBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // This write order must match the reads in the Parcel constructor below:
                    // string, int, string.
                    dest.writeString(this.text);
                    dest.writeInt(this.to);
                    dest.writeString(this.url);
                }

                /**
                 * Reads the values back in the same order they were written; an int read out of
                 * place would take the bytes of a neighbouring string.
                 */
                protected AppJumpBean(Parcel in) {
                    this.text = in.readString();
                    this.to = in.readInt();
                    this.url = in.readString();
                }

                /**
                 * Used both when a jump is unparcelled directly and, through readParcelable, when
                 * it is nested in a message.
                 */
                public static final Creator<AppJumpBean> CREATOR = new Creator<AppJumpBean>() {
                    @Override
                    public AppJumpBean createFromParcel(Parcel source) {
                        return new AppJumpBean(source);
                    }

                    @Override
                    public AppJumpBean[] newArray(int size) {
                        return new AppJumpBean[size];
                    }
                };
            }
        }
    }
}
