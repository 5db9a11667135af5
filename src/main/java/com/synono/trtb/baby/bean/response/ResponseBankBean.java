/*
 * Describes the bank list reply: data wraps a list of banks, each a name and code pair. Each bank
 * is Parcelable, so a chosen entry can be put into an Android Intent or Bundle and rebuilt on the
 * other side by CREATOR through the protected Parcel constructor.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 银行列表响应结果
 */
public class ResponseBankBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BanksBean> banks;

        public List<BanksBean> getBanks() {
            return banks;
        }

        public void setBanks(List<BanksBean> banks) {
            this.banks = banks;
        }

        public static class BanksBean implements Parcelable {

            private String bankName;
            private String bankCode;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public BanksBean() {
            }

            @Override
            public int describeContents() {
                // Zero because only strings are written and no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Name is written before code, and the Parcel constructor reads them in that same
                // order; adding a field on one side only would shift every value after it.
                dest.writeString(this.bankName);
                dest.writeString(this.bankCode);
            }

            protected BanksBean(Parcel in) {
                this.bankName = in.readString();
                this.bankCode = in.readString();
            }

            /**
             * Android finds this public static field by name when rebuilding a bank; newArray only
             * sizes an empty array for typed-array reads.
             */
            public static final Creator<BanksBean> CREATOR = new Creator<BanksBean>() {
                @Override
                public BanksBean createFromParcel(Parcel source) {
                    return new BanksBean(source);
                }

                @Override
                public BanksBean[] newArray(int size) {
                    return new BanksBean[size];
                }
            };
        }
    }
}
