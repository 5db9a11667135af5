/*
 * Holds a login reply as Parcelable objects nested four deep. The outer bean holds DataBean, which
 * has a result code, message, token and user. UserBean has an id, password flag, name, key and
 * profile, and UserInfoBean has a head image address. Each level writes its own fields, then
 * passes the next level to writeParcelable. Its Parcel constructor reads in the same order, using
 * readParcelable with that class's loader. The outer bean first lets BaseAutoResponseBean write
 * and read its own part.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录响应结果
 */
public class ResponseLoginBean extends BaseAutoResponseBean {

    /**
     * Null until set; writeParcelable writes a null marker for it, and readParcelable then returns
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No-arg constructor; it is needed because declaring the Parcel constructor removes the
     * implicit default one.
     */
    public ResponseLoginBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first. The Parcel constructor calls super(in) first for the same
        // reason, so the read position lines up before data is read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected ResponseLoginBean(Parcel in) {
        super(in);
        // Passing DataBean's class loader lets readParcelable find DataBean.CREATOR; with a loader
        // that cannot see the app classes, the class lookup would fail.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR on the concrete class, so this field makes a parceled login reply
     * come back as ResponseLoginBean with data restored.
     */
    public static final Creator<ResponseLoginBean> CREATOR = new Creator<ResponseLoginBean>() {
        @Override
        public ResponseLoginBean createFromParcel(Parcel source) {
            return new ResponseLoginBean(source);
        }

        @Override
        public ResponseLoginBean[] newArray(int size) {
            return new ResponseLoginBean[size];
        }
    };

    public static class DataBean implements Parcelable {

        /**
         * 000成功，001需要图形验证码，002验证码错误
         */
        private String code;
        private String msg;
        /**
         * Parceled along with the other fields, so any Parcel made from this bean carries the
         * token too.
         */
        private String token;
        private UserBean user;

        /**
         * Compare with "000", "001" or "002" as strings; parsing to an int would turn "001" into
         * 1.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * No-arg constructor; it is needed because declaring the Parcel constructor removes the
         * implicit default one.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three strings, then the nested user; DataBean(Parcel) mirrors this order.
            dest.writeString(this.code);
            dest.writeString(this.msg);
            dest.writeString(this.token);
            // writeParcelable records the class name before the contents, which is how the reader
            // finds UserBean.CREATOR; a null user is written as a null marker.
            dest.writeParcelable(this.user, flags);
        }

        protected DataBean(Parcel in) {
            this.code = in.readString();
            this.msg = in.readString();
            this.token = in.readString();
            // Reads the user last, matching its position in writeToParcel.
            this.user = in.readParcelable(UserBean.class.getClassLoader());
        }

        /**
         * Used when DataBean is read back through readParcelable.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class UserBean implements Parcelable {

            /**
             * The field name has a leading underscore, and the accessors are named get_id and
             * set_id to match.
             */
            private String _id;
            /**
             * 是否初始密码
             */
            private String defaultPass;
            private String fullName;
            private String mqttKey;
            private UserInfoBean userInfo;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            /**
             * Kept as a string, not a boolean.
             */
            public String getDefaultPass() {
                return defaultPass;
            }

            public void setDefaultPass(String defaultPass) {
                this.defaultPass = defaultPass;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getMqttKey() {
                return mqttKey;
            }

            public void setMqttKey(String mqttKey) {
                this.mqttKey = mqttKey;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public UserBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes four strings, then userInfo; UserBean(Parcel) reads them back in this
                // order.
                dest.writeString(this._id);
                dest.writeString(this.defaultPass);
                dest.writeString(this.fullName);
                dest.writeString(this.mqttKey);
                dest.writeParcelable(this.userInfo, flags);
            }

            protected UserBean(Parcel in) {
                this._id = in.readString();
                this.defaultPass = in.readString();
                this.fullName = in.readString();
                this.mqttKey = in.readString();
                // Reads the profile last, using UserInfoBean's loader so its CREATOR can be found.
                this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
            }

            /**
             * Used when UserBean is read back through readParcelable.
             */
            public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                @Override
                public UserBean createFromParcel(Parcel source) {
                    return new UserBean(source);
                }

                @Override
                public UserBean[] newArray(int size) {
                    return new UserBean[size];
                }
            };

            /**
             * Innermost level, holding only the head image address.
             */
            public static class UserInfoBean implements Parcelable {

                private String headImageUrl;

                public String getHeadImageUrl() {
                    return headImageUrl;
                }

                public void setHeadImageUrl(String headImageUrl) {
                    this.headImageUrl = headImageUrl;
                }

                public UserInfoBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // With a single string, order is trivial here; adding a field still needs
                    // matching changes in both writeToParcel and UserInfoBean(Parcel).
                    dest.writeString(this.headImageUrl);
                }

                protected UserInfoBean(Parcel in) {
                    this.headImageUrl = in.readString();
                }

                /**
                 * Used when UserInfoBean is read back through readParcelable.
                 */
                public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
                    @Override
                    public UserInfoBean createFromParcel(Parcel source) {
                        return new UserInfoBean(source);
                    }

                    @Override
                    public UserInfoBean[] newArray(int size) {
                        return new UserInfoBean[size];
                    }
                };
            }
        }
    }
}
