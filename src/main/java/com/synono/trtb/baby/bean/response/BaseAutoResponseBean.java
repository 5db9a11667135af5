/*
 * Holds the code and msg that responses share and makes them Parcelable, so a response can travel
 * in a Parcel. writeToParcel writes code and then msg, and the Parcel constructor reads them back
 * in that same order. Subclasses call these first and then add their own fields, so the order has
 * to match on both sides.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseAutoResponseBean 响应结果的公共部分：{"code":"000","msg":..,"data":..}，code为"000"表示成功。
 * Subclasses parcel these fields first through super.writeToParcel and super(in).
 */
public class BaseAutoResponseBean implements Parcelable {

    private String code;
    private String msg;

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

    @Override
    public int describeContents() {
        // 0 means none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
    }

    public BaseAutoResponseBean() {
    }

    /**
     * Subclass constructors begin with super(in), so code and msg are read before any subclass
     * field.
     */
    protected BaseAutoResponseBean(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
    }

    public static final Creator<BaseAutoResponseBean> CREATOR = new Creator<BaseAutoResponseBean>() {
        @Override
        public BaseAutoResponseBean createFromParcel(Parcel source) {
            return new BaseAutoResponseBean(source);
        }

        @Override
        public BaseAutoResponseBean[] newArray(int size) {
            return new BaseAutoResponseBean[size];
        }
    };
}
