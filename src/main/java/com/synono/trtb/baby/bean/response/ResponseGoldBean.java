/*
 * Holds the gold-coin statistics from a response: a wrapper that extends BaseAutoResponseBean and
 * adds one DataBean of eight double amounts. Both levels follow Android's Parcelable contract, so
 * an instance can be passed through a Parcel. Writing puts the base fields first and then the
 * DataBean as a nested parcelable. The Parcel constructors read in exactly that order, so the
 * write and read sides must always be changed together.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ResponseGoldBean 金币统计响应结果
 */

public class ResponseGoldBean extends BaseAutoResponseBean {
    /**
     * @title 字段保存
     */
    private DataBean data;

    /**
     * @return 字段获取
     */
    public DataBean getData() {
        // Returns null when nothing has set data, because object fields default to null, so
        // callers should check before reading amounts.
        return data;
    }

    /**
     * @param data 字段设置
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Amounts are plain doubles, so a missing value reads as 0.0 rather than null, and no rounding
     * is applied here.
     */
    public static class DataBean implements Parcelable {
        /**
         * 累计收益
         */
        private double totalIncome;
        /**
         * 可用金币
         */
        private double withdraw;
        /**
         * 当月收益
         */
        private double monthIncome;
        /**
         * 未来国民提名费（万）
         */
        private double estate;
        /**
         * 未来个人国民年金（万）
         */
        private double life;
        /**
         * 未来国民创业金（万）
         */
        private double nocar;
        /**
         * 未来提名累计收益（万）
         */
        private double nominate;
        /**
         * 当月个税（元）
         */
        private double monthTax;

        /**
         * @return 字段获取
         */
        public double getTotalIncome() {
            return totalIncome;
        }

        /**
         * @param totalIncome 字段设置
         */
        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }

        /**
         * @return 字段获取
         */
        public double getWithdraw() {
            return withdraw;
        }

        /**
         * @param withdraw 字段设置
         */
        public void setWithdraw(double withdraw) {
            this.withdraw = withdraw;
        }

        /**
         * @return 字段获取
         */
        public double getMonthIncome() {
            return monthIncome;
        }

        /**
         * @param monthIncome 字段设置
         */
        public void setMonthIncome(double monthIncome) {
            this.monthIncome = monthIncome;
        }

        /**
         * @return 字段获取
         */
        public double getEstate() {
            return estate;
        }

        /**
         * @param estate 字段设置
         */
        public void setEstate(double estate) {
            this.estate = estate;
        }

        /**
         * @return 字段获取
         */
        public double getLife() {
            return life;
        }

        /**
         * @param life 字段设置
         */
        public void setLife(double life) {
            this.life = life;
        }

        /**
         * @return 字段获取
         */
        public double getNocar() {
            return nocar;
        }

        /**
         * @param nocar 字段设置
         */
        public void setNocar(double nocar) {
            this.nocar = nocar;
        }

        /**
         * @return 字段获取
         */
        public double getNominate() {
            return nominate;
        }

        /**
         * @param nominate 字段设置
         */
        public void setNominate(double nominate) {
            this.nominate = nominate;
        }

        /**
         * @return 字段获取
         */
        public double getMonthTax() {
            return monthTax;
        }

        /**
         * @param monthTax 字段设置
         */
        public void setMonthTax(double monthTax) {
            this.monthTax = monthTax;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            // Zero means the contents hold no file descriptors, which fits because only doubles
            // are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Doubles are written by position with no keys, totalIncome first and monthTax eighth.
            // The Parcel constructor must read them in the same order, or values land in the wrong
            // fields; swapping the first two writes, for example, would put withdraw into
            // totalIncome.
            dest.writeDouble(this.totalIncome);
            dest.writeDouble(this.withdraw);
            dest.writeDouble(this.monthIncome);
            dest.writeDouble(this.estate);
            dest.writeDouble(this.life);
            dest.writeDouble(this.nocar);
            dest.writeDouble(this.nominate);
            dest.writeDouble(this.monthTax);
        }

        /**
         * Reads the eight doubles back in the order writeToParcel wrote them, and each readDouble
         * advances the Parcel by one value.
         */
        protected DataBean(Parcel in) {
            this.totalIncome = in.readDouble();
            this.withdraw = in.readDouble();
            this.monthIncome = in.readDouble();
            this.estate = in.readDouble();
            this.life = in.readDouble();
            this.nocar = in.readDouble();
            this.nominate = in.readDouble();
            this.monthTax = in.readDouble();
        }

        /**
         * Android finds this field by the exact name CREATOR when it rebuilds a DataBean from a
         * Parcel, so it must stay public static final.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested length, which the framework then
                // fills.
                return new DataBean[size];
            }
        };
    }

    public ResponseGoldBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first, and the Parcel constructor mirrors this by calling
        // super(in) before it reads data.
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the contents and also accepts a null data,
        // which reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected ResponseGoldBean(Parcel in) {
        super(in);
        // The DataBean class loader lets the Parcel resolve the class name that writeParcelable
        // wrote.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<ResponseGoldBean> CREATOR = new Creator<ResponseGoldBean>() {
        @Override
        public ResponseGoldBean createFromParcel(Parcel source) {
            return new ResponseGoldBean(source);
        }

        @Override
        public ResponseGoldBean[] newArray(int size) {
            return new ResponseGoldBean[size];
        }
    };
}
