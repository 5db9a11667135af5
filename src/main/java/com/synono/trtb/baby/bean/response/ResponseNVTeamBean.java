/*
 * Holds the shared VIP team figures from a response: a wrapper extending BaseAutoResponseBean with
 * one Parcelable DataBean of member counts and profit amounts. Counts are kept as Strings, while
 * profit and commission amounts are doubles. writeToParcel writes the base fields and then the
 * DataBean, and the Parcel constructors read them back in that same order, so the write and read
 * sides must change together.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ResponseNVTeamBean  获取分享VIP团队信息的响应结果体
 */

public class ResponseNVTeamBean extends BaseAutoResponseBean {

    /**
     * @title 字段保存
     */
    private DataBean data;

    /**
     * @return 字段获取
     */
    public DataBean getData() {
        // Null until something sets it, since object fields default to null.
        return data;
    }

    /**
     * @param data 字段设置
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes Strings and doubles, so parcel order matters by type as well: reading a double where a
     * String was written would shift every later value.
     */
    public static class DataBean implements Parcelable {
        /**
         * 团队总数
         */
        private String totalMember;
        /**
         * 累计收益
         */
        private double totalProfit;
        /**
         * 直属团队
         */
        private String directEffective;
        /**
         * 组织总数
         */
        private String teamEffective;
        /**
         * These two doubles are the last values written to and read from the parcel, after
         * teamEffective.
         */
        private double directLifeCommission;
        private double teamLifeCommission;

        /**
         * @return 字段获取
         */
        public String getTotalMember() {
            return totalMember;
        }

        /**
         * @param totalMember 字段设置
         */
        public void setTotalMember(String totalMember) {
            this.totalMember = totalMember;
        }

        /**
         * @return 字段获取
         */
        public double getTotalProfit() {
            return totalProfit;
        }

        /**
         * @param totalProfit 字段设置
         */
        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }

        /**
         * @return 字段获取
         */
        public String getDirectEffective() {
            return directEffective;
        }

        /**
         * @param directEffective 字段设置
         */
        public void setDirectEffective(String directEffective) {
            this.directEffective = directEffective;
        }

        /**
         * @return 字段获取
         */
        public String getTeamEffective() {
            return teamEffective;
        }

        /**
         * @param teamEffective 字段设置
         */
        public void setTeamEffective(String teamEffective) {
            this.teamEffective = teamEffective;
        }

        /**
         * @return 字段获取
         */
        public double getDirectLifeCommission() {
            return directLifeCommission;
        }

        /**
         * @param directLifeCommission 字段设置
         */
        public void setDirectLifeCommission(double directLifeCommission) {
            this.directLifeCommission = directLifeCommission;
        }

        /**
         * @return 字段获取
         */
        public double getTeamLifeCommission() {
            return teamLifeCommission;
        }

        /**
         * @param teamLifeCommission 字段设置
         */
        public void setTeamLifeCommission(double teamLifeCommission) {
            this.teamLifeCommission = teamLifeCommission;
        }

        @Override
        public int describeContents() {
            // Zero, because only Strings and doubles are written and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is String, double, String, String, double, double, and the Parcel
            // constructor reads the same sequence. writeString accepts null and readString returns
            // null for it, so a missing count survives a round trip.
            dest.writeString(this.totalMember);
            dest.writeDouble(this.totalProfit);
            dest.writeString(this.directEffective);
            dest.writeString(this.teamEffective);
            dest.writeDouble(this.directLifeCommission);
            dest.writeDouble(this.teamLifeCommission);
        }

        public DataBean() {
        }

        /**
         * Mirrors writeToParcel field for field. Adding a field means inserting its write and its
         * read at the same position.
         */
        protected DataBean(Parcel in) {
            this.totalMember = in.readString();
            this.totalProfit = in.readDouble();
            this.directEffective = in.readString();
            this.teamEffective = in.readString();
            this.directLifeCommission = in.readDouble();
            this.teamLifeCommission = in.readDouble();
        }

        /**
         * Android finds this field by the name CREATOR when it rebuilds a DataBean from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested length for the framework to fill.
                return new DataBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // A null data is written as a null marker and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public ResponseNVTeamBean() {
    }

    protected ResponseNVTeamBean(Parcel in) {
        super(in);
        // DataBean's class loader resolves the class name that writeParcelable wrote.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to rebuild a ResponseNVTeamBean from a Parcel.
     */
    public static final Creator<ResponseNVTeamBean> CREATOR = new Creator<ResponseNVTeamBean>() {
        @Override
        public ResponseNVTeamBean createFromParcel(Parcel source) {
            return new ResponseNVTeamBean(source);
        }

        @Override
        public ResponseNVTeamBean[] newArray(int size) {
            return new ResponseNVTeamBean[size];
        }
    };
}
