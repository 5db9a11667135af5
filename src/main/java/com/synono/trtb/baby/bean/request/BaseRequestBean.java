package com.synono.trtb.baby.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common base of the request bodies. It carries no fields of its own, so on its own it is sent as
 * an empty JSON object; subclasses parcel their fields after super.writeToParcel.
 */
public class BaseRequestBean implements Parcelable {

    public BaseRequestBean() {
    }

    protected BaseRequestBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<BaseRequestBean> CREATOR = new Parcelable.Creator<BaseRequestBean>() {
        @Override
        public BaseRequestBean createFromParcel(Parcel source) {
            return new BaseRequestBean(source);
        }

        @Override
        public BaseRequestBean[] newArray(int size) {
            return new BaseRequestBean[size];
        }
    };
}
