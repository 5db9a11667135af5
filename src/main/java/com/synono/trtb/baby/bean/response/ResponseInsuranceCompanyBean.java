/*
 * Holds a list of insurance companies: DataBean wraps ListBean entries, each with a code, name,
 * quoting model, logo address, reason text, commission percentage and default-selection flag.
 * Every field, including the percentage and the flag, is a string, so comparisons work on text.
 * ListBean implements Parcelable so an entry can be passed in a Parcel. Its writeToParcel and
 * ListBean(Parcel) must process the seven strings in the same order.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 可选保险公司列表响应结果
 */
public class ResponseInsuranceCompanyBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null or empty; nothing here defaults it to an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 保险公司
         */
        public static class ListBean implements Parcelable {

            /**
             * 保险公司代码
             */
            private String code;
            private String name;
            /**
             * online为线上报价
             */
            private String model;
            /**
             * logo
             */
            private String imageUrl;
            /**
             * 投保理由
             */
            private String remark;
            /**
             * 佣金比例(%)
             */
            private String commission;
            /**
             * 为"true"时默认选中
             */
            private String selected;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Compare with "online".equals(getModel()); per the field comment, any other value or
             * null is not online quoting.
             */
            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * The percentage is text: "12.5" needs Double.parseDouble to become 12.5. That call
             * throws NullPointerException on null and NumberFormatException on other non-numeric
             * text.
             */
            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            /**
             * Per the field comment only "true" means preselected; "true".equals(getSelected())
             * treats null as not selected.
             */
            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            /**
             * No-arg constructor; it is needed because declaring the Parcel constructor removes
             * the implicit default one.
             */
            public ListBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes seven strings in declaration order; null strings are carried as null.
                dest.writeString(this.code);
                dest.writeString(this.name);
                dest.writeString(this.model);
                dest.writeString(this.imageUrl);
                dest.writeString(this.remark);
                dest.writeString(this.commission);
                dest.writeString(this.selected);
            }

            /**
             * Reads the seven strings back in write order. If a field were added after name in
             * only one of the two methods, every later field would shift by one; for example, the
             * commission text would land in selected.
             */
            protected ListBean(Parcel in) {
                this.code = in.readString();
                this.name = in.readString();
                this.model = in.readString();
                this.imageUrl = in.readString();
                this.remark = in.readString();
                this.commission = in.readString();
                this.selected = in.readString();
            }

            /**
             * Android reads this public static CREATOR field to rebuild entries, including
             * elements of typed lists and arrays.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
