/*
 * Carries a quote request as a tree of Parcelable beans. The outer bean appends one DataBean after
 * the base class's parcel data. DataBean holds an id, a car count, several strings and a list of
 * combos; each combo holds a number and a list of item kinds, and each item kind holds four
 * strings. Every writeToParcel is mirrored field for field by its Parcel constructor, and every
 * class keeps a public CREATOR for the framework to rebuild it. The two list levels use different
 * Parcel list methods, which changes what a null list becomes after a round trip.
 */
package com.synono.trtb.baby.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RequestExactQuoteBean extends BaseRequestBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        public DataBean() {
        }

        private String id;
        /**
         * Primitive, so it is 0 when never set and can't be null; it is written with writeInt
         * between id and isHaveGps.
         */
        private int familyCarCount;
        private String isHaveGps;
        private String quotationType;
        private String vclStartDate;
        private String tclStartDate;
        private String remark;
        /**
         * May be null: writeTypedList writes a -1 length for a null list and createTypedArrayList
         * returns null for it, so null survives a round trip while an empty list comes back as an
         * empty ArrayList.
         */
        private List<CombosListBean> combosList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getFamilyCarCount() {
            return familyCarCount;
        }

        public void setFamilyCarCount(int familyCarCount) {
            this.familyCarCount = familyCarCount;
        }

        public String getIsHaveGps() {
            return isHaveGps;
        }

        public void setIsHaveGps(String isHaveGps) {
            this.isHaveGps = isHaveGps;
        }

        public String getQuotationType() {
            return quotationType;
        }

        public void setQuotationType(String quotationType) {
            this.quotationType = quotationType;
        }

        public String getVclStartDate() {
            return vclStartDate;
        }

        public void setVclStartDate(String vclStartDate) {
            this.vclStartDate = vclStartDate;
        }

        public String getTclStartDate() {
            return tclStartDate;
        }

        public void setTclStartDate(String tclStartDate) {
            this.tclStartDate = tclStartDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<CombosListBean> getCombosList() {
            return combosList;
        }

        public void setCombosList(List<CombosListBean> combosList) {
            this.combosList = combosList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence id, familyCarCount, the five strings, then combosList is the layout the
            // Parcel constructor below reads back.
            dest.writeString(this.id);
            dest.writeInt(this.familyCarCount);
            dest.writeString(this.isHaveGps);
            dest.writeString(this.quotationType);
            dest.writeString(this.vclStartDate);
            dest.writeString(this.tclStartDate);
            dest.writeString(this.remark);
            // writeTypedList writes each element's fields without a per-element class name, so the
            // reader must supply CombosListBean.CREATOR and every element must be a
            // CombosListBean.
            dest.writeTypedList(this.combosList);
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.familyCarCount = in.readInt();
            this.isHaveGps = in.readString();
            this.quotationType = in.readString();
            this.vclStartDate = in.readString();
            this.tclStartDate = in.readString();
            this.remark = in.readString();
            // Calls CombosListBean.CREATOR once per element; a list of three combos comes back as
            // a new ArrayList of three new CombosListBean objects, not the instance that was
            // written.
            this.combosList = in.createTypedArrayList(CombosListBean.CREATOR);
        }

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

        public static class CombosListBean implements Parcelable {

            private String comboNo;
            private List<ItemKindListBean> itemKindList;

            public String getComboNo() {
                return comboNo;
            }

            public void setComboNo(String comboNo) {
                this.comboNo = comboNo;
            }

            public List<ItemKindListBean> getItemKindList() {
                return itemKindList;
            }

            public void setItemKindList(List<ItemKindListBean> itemKindList) {
                this.itemKindList = itemKindList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.comboNo);
                // writeList tags each element with its type and, for Parcelable elements, its
                // class name, so the reader needs a class loader that can find ItemKindListBean
                // rather than a CREATOR.
                dest.writeList(this.itemKindList);
            }

            public CombosListBean() {
            }

            protected CombosListBean(Parcel in) {
                this.comboNo = in.readString();
                // readList appends into an existing list, so a fresh ArrayList is created first; a
                // null itemKindList on the writing side is written as a -1 length and comes back
                // as this empty list, unlike combosList one level up.
                this.itemKindList = new ArrayList<ItemKindListBean>();
                in.readList(this.itemKindList, ItemKindListBean.class.getClassLoader());
            }

            public static final Creator<CombosListBean> CREATOR = new Creator<CombosListBean>() {
                @Override
                public CombosListBean createFromParcel(Parcel source) {
                    return new CombosListBean(source);
                }

                @Override
                public CombosListBean[] newArray(int size) {
                    return new CombosListBean[size];
                }
            };

            public static class ItemKindListBean implements Parcelable {

                private String amount;
                private String deductableFlag;
                private String kindCode;
                private String kindName;

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getDeductableFlag() {
                    return deductableFlag;
                }

                public void setDeductableFlag(String deductableFlag) {
                    this.deductableFlag = deductableFlag;
                }

                public String getKindCode() {
                    return kindCode;
                }

                public void setKindCode(String kindCode) {
                    this.kindCode = kindCode;
                }

                public String getKindName() {
                    return kindName;
                }

                public void setKindName(String kindName) {
                    this.kindName = kindName;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Order amount, deductableFlag, kindCode, kindName is mirrored by the
                    // constructor below; amount stays a string and is never parsed here.
                    dest.writeString(this.amount);
                    dest.writeString(this.deductableFlag);
                    dest.writeString(this.kindCode);
                    dest.writeString(this.kindName);
                }

                public ItemKindListBean() {
                }

                protected ItemKindListBean(Parcel in) {
                    this.amount = in.readString();
                    this.deductableFlag = in.readString();
                    this.kindCode = in.readString();
                    this.kindName = in.readString();
                }

                public static final Creator<ItemKindListBean> CREATOR = new Creator<ItemKindListBean>() {
                    @Override
                    public ItemKindListBean createFromParcel(Parcel source) {
                        return new ItemKindListBean(source);
                    }

                    @Override
                    public ItemKindListBean[] newArray(int size) {
                        return new ItemKindListBean[size];
                    }
                };
            }
        }
    }

    /**
     * Rebuilds the outer request from a Parcel; newArray only allocates an empty typed array of
     * the requested size.
     */
    public static final Creator<RequestExactQuoteBean> CREATOR = new Creator<RequestExactQuoteBean>() {
        @Override
        public RequestExactQuoteBean createFromParcel(Parcel source) {
            return new RequestExactQuoteBean(source);
        }

        @Override
        public RequestExactQuoteBean[] newArray(int size) {
            return new RequestExactQuoteBean[size];
        }
    };

    public RequestExactQuoteBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields are written before data, matching super(in) in the Parcel constructor;
        // data goes through writeParcelable, so it may be null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected RequestExactQuoteBean(Parcel in) {
        super(in);
        // DataBean's class loader lets readParcelable find the nested class named in the parcel,
        // and DataBean.CREATOR then reads its fields in writer order.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }
}
