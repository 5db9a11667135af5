/*
 * Holds reward income detail: a total plus a list of ListBean rows, each with a profitType code,
 * remark, member account, income and creation date. ListBean implements Parcelable so a row can be
 * passed in a Parcel. Its writeToParcel and ListBean(Parcel) must handle the five fields in the
 * same order, with income as the only double among the strings. DataBean itself has no parceling
 * code.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 推荐奖励/津贴收益明细响应结果
 */
public class ResponseIncomeRewardDetailBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 累计收益
         */
        private double totalIncome;
        /**
         * Rows in the order set; the list may be null or empty.
         */
        private List<ListBean> list;

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一条奖励
         */
        public static class ListBean implements Parcelable {

            /**
             * 2/3推荐奖励，5创业补贴，6/7服务津贴，8育成津贴
             */
            private String profitType;
            private String remark;
            /**
             * 成员账号
             */
            private String saleman;
            private double income;
            private String createDate;

            /**
             * Returns the string code, so map it with equals; for example "6" and "7" fall into
             * one group per the field comment, while values such as "1" or "4" are not covered by
             * that comment.
             */
            public String getProfitType() {
                return profitType;
            }

            public void setProfitType(String profitType) {
                this.profitType = profitType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSaleman() {
                return saleman;
            }

            public void setSaleman(String saleman) {
                this.saleman = saleman;
            }

            public double getIncome() {
                return income;
            }

            public void setIncome(double income) {
                this.income = income;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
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
                // Writes in the order string, string, string, double, string, and the reading
                // constructor follows it exactly.
                dest.writeString(this.profitType);
                dest.writeString(this.remark);
                dest.writeString(this.saleman);
                // writeDouble writes eight bytes; reading this slot with readString instead would
                // misalign every field after it.
                dest.writeDouble(this.income);
                dest.writeString(this.createDate);
            }

            /**
             * Field order matters even between like types: swapping the reads of remark and
             * saleman would silently give each row the other's text, because both are strings and
             * no error is raised.
             */
            protected ListBean(Parcel in) {
                this.profitType = in.readString();
                this.remark = in.readString();
                this.saleman = in.readString();
                this.income = in.readDouble();
                this.createDate = in.readString();
            }

            /**
             * Android reads this public static CREATOR field to rebuild rows, including elements
             * of typed lists and arrays.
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
