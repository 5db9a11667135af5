/*
 * Models an exact-quote response: the parent's fields plus a DataBean with an id, an insurance
 * string, display fields (a deal flag, a deal message and a logo URL) and two premium blocks,
 * CommercialInsuranceInfoBean and JQXInfoBean, the latter holding a CarShipTaxBean. Parceling runs
 * top-down: the outer writeToParcel writes the parent's data and then data, DataBean writes its
 * strings and both blocks through writeParcelable, and each block writes its primitives in a fixed
 * sequence. Each Parcel constructor mirrors its writer's order, and the CREATOR fields let
 * readParcelable rebuild nested objects by class name.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parent's fields precede data in the parcel; see writeToParcel and the Parcel constructor at
 * the end of the class.
 */
public class ResponseExactQuoteBean extends BaseAutoResponseBean {

    /**
     * Null until setData is called or the object is rebuilt from a parcel; a null value
     * round-trips as null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Quote payload; it is created either empty, through the public constructor followed by
     * setters, or from a parcel through CREATOR.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String insurance;
        private CommercialInsuranceInfoBean commercialInsuranceInfo;


        /**
         * Field and accessor keep the capitalised name JQXInfo, so getJQXInfo and setJQXInfo are
         * the accessors.
         */
        private JQXInfoBean JQXInfo;

        private String dealFlag;
        private String dealMassage;

        private String icLogoUrl;


        public String getDealFlag() {
            return dealFlag;
        }

        public void setDealFlag(String dealFlag) {
            this.dealFlag = dealFlag;
        }

        public String getDealMassage() {
            return dealMassage;
        }

        public void setDealMassage(String dealMassage) {
            this.dealMassage = dealMassage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public String getIcLogoUrl() {
            return icLogoUrl;
        }

        public void setIcLogoUrl(String icLogoUrl) {
            this.icLogoUrl = icLogoUrl;
        }

        public CommercialInsuranceInfoBean getCommercialInsuranceInfo() {
            return commercialInsuranceInfo;
        }

        public void setCommercialInsuranceInfo(CommercialInsuranceInfoBean commercialInsuranceInfo) {
            this.commercialInsuranceInfo = commercialInsuranceInfo;
        }

        public JQXInfoBean getJQXInfo() {
            return JQXInfo;
        }

        public void setJQXInfo(JQXInfoBean JQXInfo) {
            this.JQXInfo = JQXInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, insurance, the commercial block, then the JQX block; DataBean(Parcel)
            // reads the same four in this order, so a new field needs a write and a read at the
            // same position on both sides.
            dest.writeString(this.id);
            dest.writeString(this.insurance);
            // A null block becomes a null marker and reads back as null, so
            // getCommercialInsuranceInfo returns null after a round trip if the block was never
            // set.
            dest.writeParcelable(this.commercialInsuranceInfo, flags);
            dest.writeParcelable(this.JQXInfo, flags);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.insurance = in.readString();
            // Each block is read with its own class's loader, so readParcelable can resolve the
            // class name that writeParcelable recorded.
            this.commercialInsuranceInfo = in.readParcelable(CommercialInsuranceInfoBean.class.getClassLoader());
            this.JQXInfo = in.readParcelable(JQXInfoBean.class.getClassLoader());
        }

        /**
         * Looked up by name when a DataBean is read with readParcelable; it delegates to the
         * protected constructor.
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

        /**
         * Commercial premium block. The amounts are doubles, but sumDiscount is a String here
         * while JQXInfoBean keeps its sumDiscount as a double, so the two use different Parcel
         * calls.
         */
        public static class CommercialInsuranceInfoBean implements Parcelable {

            private double sumPremium;
            private double sumBenchMarkPremium;
            private String sumDiscount;
            private String quotationBINo;
            private double sumAmount;

            /**
             * A primitive double; it reads 0.0 until setCommission is called.
             */
            private double commission;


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

            public String getSumDiscount() {
                return sumDiscount;
            }

            public void setSumDiscount(String sumDiscount) {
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

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is double, double, string, string, double. A Parcel holds no field
                // names, so if the reads came in a different sequence, for example a string read
                // where sumBenchMarkPremium's double was written, every later value would shift.
                dest.writeDouble(this.sumPremium);
                dest.writeDouble(this.sumBenchMarkPremium);
                dest.writeString(this.sumDiscount);
                dest.writeString(this.quotationBINo);
                dest.writeDouble(this.sumAmount);
            }

            public CommercialInsuranceInfoBean() {
            }

            protected CommercialInsuranceInfoBean(Parcel in) {
                // Reads mirror writeToParcel: sumPremium, sumBenchMarkPremium, sumDiscount,
                // quotationBINo, sumAmount.
                this.sumPremium = in.readDouble();
                this.sumBenchMarkPremium = in.readDouble();
                this.sumDiscount = in.readString();
                this.quotationBINo = in.readString();
                this.sumAmount = in.readDouble();
            }

            /**
             * Used by readParcelable in DataBean(Parcel) to rebuild this block.
             */
            public static final Creator<CommercialInsuranceInfoBean> CREATOR = new Creator<CommercialInsuranceInfoBean>() {
                @Override
                public CommercialInsuranceInfoBean createFromParcel(Parcel source) {
                    return new CommercialInsuranceInfoBean(source);
                }

                @Override
                public CommercialInsuranceInfoBean[] newArray(int size) {
                    return new CommercialInsuranceInfoBean[size];
                }
            };
        }

        /**
         * Second premium block; its CarShipTaxBean is the first thing it writes, ahead of its
         * numeric fields.
         */
        public static class JQXInfoBean implements Parcelable {

            private CarShipTaxBean carShipTax;
            private double sumPremium;
            private double benchMarkPremium;
            private double sumDiscount;
            private String quotationCINo;
            private double sumAmount;

            private double commission;


            public CarShipTaxBean getCarShipTax() {
                return carShipTax;
            }

            public void setCarShipTax(CarShipTaxBean carShipTax) {
                this.carShipTax = carShipTax;
            }

            public double getSumPremium() {
                return sumPremium;
            }

            public void setSumPremium(double sumPremium) {
                this.sumPremium = sumPremium;
            }

            public double getBenchMarkPremium() {
                return benchMarkPremium;
            }

            public void setBenchMarkPremium(double benchMarkPremium) {
                this.benchMarkPremium = benchMarkPremium;
            }

            public double getSumDiscount() {
                return sumDiscount;
            }

            public void setSumDiscount(double sumDiscount) {
                this.sumDiscount = sumDiscount;
            }

            public String getQuotationCINo() {
                return quotationCINo;
            }

            public void setQuotationCINo(String quotationCINo) {
                this.quotationCINo = quotationCINo;
            }

            public double getSumAmount() {
                return sumAmount;
            }

            public void setSumAmount(double sumAmount) {
                this.sumAmount = sumAmount;
            }

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The sequence is parcelable, double, double, double, string, double, and the
                // constructor below reads it in the same order.
                dest.writeParcelable(this.carShipTax, flags);
                dest.writeDouble(this.sumPremium);
                dest.writeDouble(this.benchMarkPremium);
                dest.writeDouble(this.sumDiscount);
                dest.writeString(this.quotationCINo);
                dest.writeDouble(this.sumAmount);
            }

            public JQXInfoBean() {
            }

            protected JQXInfoBean(Parcel in) {
                // carShipTax must come first, because writeToParcel put it ahead of the doubles.
                this.carShipTax = in.readParcelable(CarShipTaxBean.class.getClassLoader());
                this.sumPremium = in.readDouble();
                this.benchMarkPremium = in.readDouble();
                this.sumDiscount = in.readDouble();
                this.quotationCINo = in.readString();
                this.sumAmount = in.readDouble();
            }


            /**
             * Tax breakdown nested in JQXInfoBean; rebuilt through its own CREATOR when
             * JQXInfoBean(Parcel) reads it.
             */
            public static class CarShipTaxBean implements Parcelable {

                /**
                 * A float keeps about 7 significant digits: for example, 123456.78f is stored as
                 * 123456.78125, whereas lateFee and sumTax below are doubles.
                 */
                private float taxActual;

                private float previousPay;

                private double lateFee;

                private double sumTax;

                public float getTaxActual() {
                    return taxActual;
                }

                public void setTaxActual(float taxActual) {
                    this.taxActual = taxActual;
                }

                public float getPreviousPay() {
                    return previousPay;
                }

                public void setPreviousPay(float previousPay) {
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
                    // writeFloat is used for the two float fields and writeDouble for the two
                    // doubles; changing a field's type needs the matching write and read changed
                    // together.
                    dest.writeFloat(this.taxActual);
                    dest.writeFloat(this.previousPay);
                    dest.writeDouble(this.lateFee);
                    dest.writeDouble(this.sumTax);
                }

                public CarShipTaxBean() {
                }

                protected CarShipTaxBean(Parcel in) {
                    // Reads mirror the writes: float, float, double, double.
                    this.taxActual = in.readFloat();
                    this.previousPay = in.readFloat();
                    this.lateFee = in.readDouble();
                    this.sumTax = in.readDouble();
                }

                /**
                 * Looked up by name when JQXInfoBean(Parcel) reads carShipTax.
                 */
                public static final Creator<CarShipTaxBean> CREATOR = new Creator<CarShipTaxBean>() {
                    @Override
                    public CarShipTaxBean createFromParcel(Parcel source) {
                        return new CarShipTaxBean(source);
                    }

                    @Override
                    public CarShipTaxBean[] newArray(int size) {
                        return new CarShipTaxBean[size];
                    }
                };
            }

        }
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first, matching super(in) as the first step of the constructor below.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public ResponseExactQuoteBean() {
    }

    protected ResponseExactQuoteBean(Parcel in) {
        // Must run before data is read, so the parent consumes exactly what its own writeToParcel
        // produced.
        super(in);
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Looked up by name when a ResponseExactQuoteBean is read from a Parcel; it delegates to the
     * protected constructor.
     */
    public static final Creator<ResponseExactQuoteBean> CREATOR = new Creator<ResponseExactQuoteBean>() {
        @Override
        public ResponseExactQuoteBean createFromParcel(Parcel source) {
            return new ResponseExactQuoteBean(source);
        }

        @Override
        public ResponseExactQuoteBean[] newArray(int size) {
            return new ResponseExactQuoteBean[size];
        }
    };
}
