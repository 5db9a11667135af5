/*
 * Models a response whose data section holds a set of quote header values plus two nested
 * breakdown objects: JQXInfoBean, which carries a CarShipTaxBean and a list of
 * SpecialAgreementBean entries, and CommercialInsuranceInfoBean, which carries a list of KindsBean
 * entries. Every Parcelable level writes its fields in a fixed sequence in writeToParcel, and its
 * protected Parcel constructor reads them back in that same sequence. Nested Parcelables go
 * through writeParcelable/readParcelable, and the Serializable list elements go through
 * writeList/readList. The outer bean writes its base-class fields first through super and then
 * DataBean, so writing recurses down the tree. Each CREATOR rebuilds its level from the top down.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds one nested DataBean to the base response fields; its Parcel layout is the base fields
 * followed by that DataBean.
 */
public class ResponseQuoteDetailBean extends BaseAutoResponseBean {

    /**
     * May be null, because writeParcelable records a null marker and readParcelable then returns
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
     * Parcelable so that it can travel on its own or nested inside the outer bean. Its Parcel
     * layout is nine scalar values (strings, one int and one double), followed by JQXInfo and then
     * commercialInsuranceInfo.
     */
    public static class DataBean implements Parcelable {

        private String insurance;
        private String insuranceName;
        private String licenseNo;

        /**
         * Parceled through JQXInfoBean's own CREATOR, so every field of that bean, including its
         * nested tax record and list, travels with it.
         */
        private JQXInfoBean JQXInfo;

        private CommercialInsuranceInfoBean commercialInsuranceInfo;
        private String id;

        public String getIcLogoUrl() {
            return icLogoUrl;
        }

        public void setIcLogoUrl(String icLogoUrl) {
            this.icLogoUrl = icLogoUrl;
        }

        public double getCommissionPrem() {
            return commissionPrem;
        }

        public void setCommissionPrem(double commissionPrem) {
            this.commissionPrem = commissionPrem;
        }

        /**
         * Written with writeInt and read with readInt; changing it to another numeric type means
         * changing both calls together.
         */
        private int quotationType;
        private String icLogoUrl;
        /**
         * A double, so it is parceled with writeDouble/readDouble rather than as an int.
         */
        private double commissionPrem;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHandleText() {
            return handleText;
        }

        public void setHandleText(String handleText) {
            this.handleText = handleText;
        }

        private String handleText;
        private String remark;

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public int getQuotationType() {
            return quotationType;
        }

        public void setQuotationType(int quotationType) {
            this.quotationType = quotationType;
        }

        public String getInsurance() {
            return insurance;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public JQXInfoBean getJQXInfo() {
            return JQXInfo;
        }

        public void setJQXInfo(JQXInfoBean JQXInfo) {
            this.JQXInfo = JQXInfo;
        }

        public CommercialInsuranceInfoBean getCommercialInsuranceInfo() {
            return commercialInsuranceInfo;
        }

        public void setCommercialInsuranceInfo(CommercialInsuranceInfoBean commercialInsuranceInfo) {
            this.commercialInsuranceInfo = commercialInsuranceInfo;
        }

        /**
         * Parcel layout: sumPremium as a double, then benchMarkPremium and sumDiscount as ints,
         * quotationCINo, sumAmount as an int, startDate and commissionRate as strings, then
         * carShipTax and specialAgreement. This write order, not the order the fields are declared
         * in, is the contract with the Parcel constructor.
         */
        public static class JQXInfoBean implements Parcelable {
            private double sumPremium;
            /**
             * An int here, while the matching totals in CommercialInsuranceInfoBean are doubles,
             * so the two classes use different Parcel calls for similar values; a type change must
             * update both writeToParcel and the constructor.
             */
            private int benchMarkPremium;
            private int sumDiscount;
            private String quotationCINo;
            private int sumAmount;

            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            private String commissionRate;

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            private String startDate;

            private CarShipTaxBean carShipTax;
            /**
             * Its elements implement Serializable rather than Parcelable, so writeList stores each
             * element through Java serialization inside the Parcel.
             */
            private List<SpecialAgreementBean> specialAgreement;

            public double getSumPremium() {
                return sumPremium;
            }

            public void setSumPremium(double sumPremium) {
                this.sumPremium = sumPremium;
            }

            public int getBenchMarkPremium() {
                return benchMarkPremium;
            }

            public void setBenchMarkPremium(int benchMarkPremium) {
                this.benchMarkPremium = benchMarkPremium;
            }

            public int getSumDiscount() {
                return sumDiscount;
            }

            public void setSumDiscount(int sumDiscount) {
                this.sumDiscount = sumDiscount;
            }

            public String getQuotationCINo() {
                return quotationCINo;
            }

            public void setQuotationCINo(String quotationCINo) {
                this.quotationCINo = quotationCINo;
            }

            public int getSumAmount() {
                return sumAmount;
            }

            public void setSumAmount(int sumAmount) {
                this.sumAmount = sumAmount;
            }

            public CarShipTaxBean getCarShipTax() {
                return carShipTax;
            }

            public void setCarShipTax(CarShipTaxBean carShipTax) {
                this.carShipTax = carShipTax;
            }

            public List<SpecialAgreementBean> getSpecialAgreement() {
                return specialAgreement;
            }

            public void setSpecialAgreement(List<SpecialAgreementBean> specialAgreement) {
                this.specialAgreement = specialAgreement;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel keeps no field names, so reading is purely by position. If two values
                // of the same type (for example startDate and commissionRate) were swapped on one
                // side only, they would arrive exchanged with no error; a mismatch of types would
                // shift every later read.
                dest.writeDouble(this.sumPremium);
                dest.writeInt(this.benchMarkPremium);
                dest.writeInt(this.sumDiscount);
                dest.writeString(this.quotationCINo);
                dest.writeInt(this.sumAmount);
                dest.writeString(this.startDate);
                dest.writeString(this.commissionRate);
                // The flags are passed through so that the nested bean is written in the same
                // context as its parent.
                dest.writeParcelable(this.carShipTax, flags);
                // A null list is written as a negative length, and readList then adds nothing.
                dest.writeList(this.specialAgreement);
            }

            public JQXInfoBean() {
            }

            /**
             * Protected, so code outside the class and package rebuilds instances through CREATOR;
             * it reads the values in exactly the sequence that writeToParcel produced them.
             */
            protected JQXInfoBean(Parcel in) {
                this.sumPremium = in.readDouble();
                this.benchMarkPremium = in.readInt();
                this.sumDiscount = in.readInt();
                this.quotationCINo = in.readString();
                this.sumAmount = in.readInt();
                this.startDate = in.readString();
                this.commissionRate = in.readString();
                // The class loader lets readParcelable resolve the nested class by the name that
                // writeParcelable stored; a null carShipTax comes back as null.
                this.carShipTax = in.readParcelable(CarShipTaxBean.class.getClassLoader());
                // The list is allocated before readList fills it, so after unparceling
                // specialAgreement is at least an empty list, even if it was null when written.
                this.specialAgreement = new ArrayList<SpecialAgreementBean>();
                in.readList(this.specialAgreement, SpecialAgreementBean.class.getClassLoader());
            }

            /**
             * Android finds this public static field named CREATOR to rebuild the bean; newArray
             * only allocates the array and leaves every slot null.
             */
            public static final Creator<JQXInfoBean> CREATOR = new Creator<JQXInfoBean>() {
                public JQXInfoBean createFromParcel(Parcel source) {
                    return new JQXInfoBean(source);
                }

                public JQXInfoBean[] newArray(int size) {
                    return new JQXInfoBean[size];
                }
            };

            /**
             * Parceled as four fixed-size values: taxActual and previousPay as ints, then lateFee
             * and sumTax as doubles, read back in that same order.
             */
            public static class CarShipTaxBean implements Parcelable {
                private int taxActual;
                private int previousPay;
                private double lateFee;
                private double sumTax;

                public int getTaxActual() {
                    return taxActual;
                }

                public void setTaxActual(int taxActual) {
                    this.taxActual = taxActual;
                }

                public int getPreviousPay() {
                    return previousPay;
                }

                public void setPreviousPay(int previousPay) {
                    this.previousPay = previousPay;
                }

                public double getLateFee() {
                    return lateFee;
                }

                public void setLateFee(double lateFee) {
                    this.lateFee = lateFee;
                }

                public double getSumTax() {
                    return sumTax;
                }

                public void setSumTax(double sumTax) {
                    this.sumTax = sumTax;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.taxActual);
                    dest.writeInt(this.previousPay);
                    dest.writeDouble(this.lateFee);
                    dest.writeDouble(this.sumTax);
                }

                public CarShipTaxBean() {
                }

                /**
                 * Reads the two ints and then the two doubles, mirroring writeToParcel.
                 */
                protected CarShipTaxBean(Parcel in) {
                    this.taxActual = in.readInt();
                    this.previousPay = in.readInt();
                    this.lateFee = in.readDouble();
                    this.sumTax = in.readDouble();
                }

                public static final Creator<CarShipTaxBean> CREATOR = new Creator<CarShipTaxBean>() {
                    public CarShipTaxBean createFromParcel(Parcel source) {
                        return new CarShipTaxBean(source);
                    }

                    public CarShipTaxBean[] newArray(int size) {
                        return new CarShipTaxBean[size];
                    }
                };
            }

            /**
             * Serializable rather than Parcelable, so it travels inside the parent's list through
             * default Java serialization, which includes all four non-transient fields.
             */
            public static class SpecialAgreementBean implements Serializable {
                private String _id;
                private String clauseCode;
                private String clauseName;
                private String clauseDesc;

                public String getClauseCode() {
                    return clauseCode;
                }

                public void setClauseCode(String clauseCode) {
                    this.clauseCode = clauseCode;
                }

                public String getClauseName() {
                    return clauseName;
                }

                public void setClauseName(String clauseName) {
                    this.clauseName = clauseName;
                }

                public String get_id() {
                    return _id;
                }

                public void set_id(String _id) {
                    this._id = _id;
                }

                public String getClauseDesc() {
                    return clauseDesc;
                }

                public void setClauseDesc(String clauseDesc) {
                    this.clauseDesc = clauseDesc;
                }
            }
        }

        /**
         * Follows the same pattern as JQXInfoBean, but every amount is a double, and commission
         * and commissionRate are written between startDate and kinds. That gives eight scalar
         * values followed by the kinds list.
         */
        public static class CommercialInsuranceInfoBean implements Parcelable {
            private double sumPremium;
            private double sumBenchMarkPremium;
            private double sumDiscount;
            private String quotationBINo;
            private double sumAmount;
            private String startDate;
            private double commission;

            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            private String commissionRate;

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Its elements are Serializable, so they pass through writeList/readList by Java
             * serialization rather than by a CREATOR.
             */
            private List<KindsBean> kinds;

            public double getSumPremium() {
                return sumPremium;
            }

            public void setSumPremium(double sumPremium) {
                this.sumPremium = sumPremium;
            }

            public double getSumBenchMarkPremium() {
                return sumBenchMarkPremium;
            }

            public void setSumBenchMarkPremium(double sumBenchMarkPremium) {
                this.sumBenchMarkPremium = sumBenchMarkPremium;
            }

            public double getSumDiscount() {
                return sumDiscount;
            }

            public void setSumDiscount(double sumDiscount) {
                this.sumDiscount = sumDiscount;
            }

            public String getQuotationBINo() {
                return quotationBINo;
            }

            public void setQuotationBINo(String quotationBINo) {
                this.quotationBINo = quotationBINo;
            }

            public double getSumAmount() {
                return sumAmount;
            }

            public void setSumAmount(double sumAmount) {
                this.sumAmount = sumAmount;
            }

            public List<KindsBean> getKinds() {
                return kinds;
            }

            public void setKinds(List<KindsBean> kinds) {
                this.kinds = kinds;
            }

            /**
             * A Serializable element of kinds. Default Java serialization carries all ten instance
             * fields, glassType included, when the parent is parceled.
             */
            public static class KindsBean implements Serializable {
                private String _id;
                private String kindCode;
                private String kindName;
                private double amount;
                private int unitAmount;
                private int quantity;
                private double discountPremium;
                private double premium;
                private double kindType;
                /**
                 * Only a getter is declared for this field within the class.
                 */
                private String glassType;//玻璃类型：1 国产，2 进口

                public String getGlassType() {
                    return glassType;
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

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public int getUnitAmount() {
                    return unitAmount;
                }

                public void setUnitAmount(int unitAmount) {
                    this.unitAmount = unitAmount;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public double getDiscountPremium() {
                    return discountPremium;
                }

                public void setDiscountPremium(double discountPremium) {
                    this.discountPremium = discountPremium;
                }

                public double getPremium() {
                    return premium;
                }

                public void setPremium(double premium) {
                    this.premium = premium;
                }

                public double getKindType() {
                    return kindType;
                }

                public void setKindType(double kindType) {
                    this.kindType = kindType;
                }

                public String get_id() {
                    return _id;
                }

                public void set_id(String _id) {
                    this._id = _id;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.sumPremium);
                dest.writeDouble(this.sumBenchMarkPremium);
                dest.writeDouble(this.sumDiscount);
                dest.writeString(this.quotationBINo);
                dest.writeDouble(this.sumAmount);
                dest.writeString(this.startDate);
                dest.writeDouble(this.commission);
                dest.writeString(this.commissionRate);
                // A null kinds list is written as a negative length, so it comes back empty rather
                // than null.
                dest.writeList(this.kinds);
            }

            public CommercialInsuranceInfoBean() {
            }

            /**
             * Mirrors writeToParcel one value at a time; adding a field means inserting a read at
             * the same position where the write was inserted.
             */
            protected CommercialInsuranceInfoBean(Parcel in) {
                this.sumPremium = in.readDouble();
                this.sumBenchMarkPremium = in.readDouble();
                this.sumDiscount = in.readDouble();
                this.quotationBINo = in.readString();
                this.sumAmount = in.readDouble();
                this.startDate = in.readString();
                this.commission = in.readDouble();
                this.commissionRate = in.readString();
                // The list is allocated before readList, so kinds is never left null after a
                // normal unparcel.
                this.kinds = new ArrayList<KindsBean>();
                in.readList(this.kinds, KindsBean.class.getClassLoader());
            }

            /**
             * Rebuilds this nested bean when the parent's readParcelable looks up the class name
             * it stored.
             */
            public static final Creator<CommercialInsuranceInfoBean> CREATOR = new Creator<CommercialInsuranceInfoBean>() {
                public CommercialInsuranceInfoBean createFromParcel(Parcel source) {
                    return new CommercialInsuranceInfoBean(source);
                }

                public CommercialInsuranceInfoBean[] newArray(int size) {
                    return new CommercialInsuranceInfoBean[size];
                }
            };
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.insurance);
            dest.writeString(this.insuranceName);
            dest.writeString(this.licenseNo);
            dest.writeString(this.id);
            dest.writeInt(this.quotationType);
            dest.writeString(this.icLogoUrl);
            dest.writeDouble(this.commissionPrem);
            dest.writeString(this.remark);
            dest.writeString(this.handleText);
            // Both nested beans are written last. Each writeParcelable stores the class name
            // before the bean's own fields, so readParcelable can choose the right CREATOR.
            dest.writeParcelable(this.JQXInfo, flags);
            dest.writeParcelable(this.commercialInsuranceInfo, flags);
        }

        public DataBean() {
        }

        /**
         * Reads the nine scalars in write order before the two nested beans; a read placed out of
         * step would misalign every value after it.
         */
        protected DataBean(Parcel in) {
            this.insurance = in.readString();
            this.insuranceName = in.readString();
            this.licenseNo = in.readString();
            this.id = in.readString();
            this.quotationType = in.readInt();
            this.icLogoUrl = in.readString();
            this.commissionPrem = in.readDouble();
            this.remark = in.readString();
            this.handleText = in.readString();
            // The class loader is needed to resolve the nested class name; a null JQXInfo or
            // commercialInsuranceInfo stays null.
            this.JQXInfo = in.readParcelable(JQXInfoBean.class.getClassLoader());
            this.commercialInsuranceInfo = in.readParcelable(CommercialInsuranceInfoBean.class.getClassLoader());
        }

        /**
         * Builds DataBean instances when the outer bean calls readParcelable.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            public DataBean[] newArray(int size) {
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
        // Base-class fields must go first, because the Parcel constructor calls super(in) before
        // it reads data.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public ResponseQuoteDetailBean() {
    }

    protected ResponseQuoteDetailBean(Parcel in) {
        // Consumes the base fields first, so the next read lines up with the data written after
        // them.
        super(in);
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Creates this subclass, so that data is read after the base fields instead of being left in
     * the Parcel.
     */
    public static final Parcelable.Creator<ResponseQuoteDetailBean> CREATOR = new Parcelable.Creator<ResponseQuoteDetailBean>() {
        public ResponseQuoteDetailBean createFromParcel(Parcel source) {
            return new ResponseQuoteDetailBean(source);
        }

        public ResponseQuoteDetailBean[] newArray(int size) {
            return new ResponseQuoteDetailBean[size];
        }
    };
}
