/*
 * Describes the customer list reply and lets each customer be passed between Android components.
 * Data wraps a list of customers, each with contact and identity text, profile notes, an optional
 * vehicle record and a list of contact records. The customer, its vehicle and each contact record
 * are Parcelable. In each class, writeToParcel and the protected Parcel constructor must visit the
 * fields in the same order, and the customer hands its nested parts to the vehicle's and the
 * contact record's own parcel code. A Parcel stores no field names, so any change in order or
 * count on one side corrupts every later value.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 我的客户列表响应结果
 */
public class ResponseCustomersBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null if the reply omits it; DataBean itself is not Parcelable, so only single
         * customers can be parcelled.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 客户
         */
        public static class ListBean implements Parcelable {

            private String id;
            /**
             * 姓名
             */
            private String partyName;
            private String mobile;
            /**
             * 身份证号
             */
            private String identifyNumber;
            private String birthday;
            /**
             * An optional nested vehicle record, parcelled with writeParcelable so that a null
             * value survives the round trip as null.
             */
            private CarInfoBean carInfo;
            /**
             * 客户意向
             */
            private String intention;
            /**
             * 客户标签
             */
            private String analysis;
            /**
             * 客户行业
             */
            private String industry;
            private String address;
            /**
             * 客户爱好
             */
            private String hobbies;
            /**
             * 最新意向
             */
            private String newIntention;
            /**
             * 最新联系时间
             */
            private String newTouchTime;
            /**
             * 联系记录
             */
            private List<TouchCordBean> touchCord;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPartyName() {
                return partyName;
            }

            public void setPartyName(String partyName) {
                this.partyName = partyName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIdentifyNumber() {
                return identifyNumber;
            }

            public void setIdentifyNumber(String identifyNumber) {
                this.identifyNumber = identifyNumber;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public CarInfoBean getCarInfo() {
                return carInfo;
            }

            public void setCarInfo(CarInfoBean carInfo) {
                this.carInfo = carInfo;
            }

            public String getIntention() {
                return intention;
            }

            public void setIntention(String intention) {
                this.intention = intention;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getHobbies() {
                return hobbies;
            }

            public void setHobbies(String hobbies) {
                this.hobbies = hobbies;
            }

            /**
             * Delivered as its own field, not derived from touchCord, and nothing here keeps it
             * equal to the intention of the newest record in that list.
             */
            public String getNewIntention() {
                return newIntention;
            }

            public void setNewIntention(String newIntention) {
                this.newIntention = newIntention;
            }

            public String getNewTouchTime() {
                return newTouchTime;
            }

            public void setNewTouchTime(String newTouchTime) {
                this.newTouchTime = newTouchTime;
            }

            public List<TouchCordBean> getTouchCord() {
                return touchCord;
            }

            public void setTouchCord(List<TouchCordBean> touchCord) {
                this.touchCord = touchCord;
            }

            /**
             * The no-argument constructor builds instances field by field through the setters; the
             * Parcel constructor below is reached only through CREATOR.
             */
            public ListBean() {
            }

            /**
             * Zero because nothing written holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fields are written in this order: id, name, mobile, ID number, birthday,
                // vehicle, five profile strings, latest intention, latest contact time, then
                // contact records. The constructor below reads them back in exactly that order.
                dest.writeString(this.id);
                dest.writeString(this.partyName);
                dest.writeString(this.mobile);
                dest.writeString(this.identifyNumber);
                dest.writeString(this.birthday);
                // Writes the vehicle's class name followed by its own fields and passes flags on,
                // or writes only a null marker when carInfo is null.
                dest.writeParcelable(this.carInfo, flags);
                dest.writeString(this.intention);
                dest.writeString(this.analysis);
                dest.writeString(this.industry);
                dest.writeString(this.address);
                dest.writeString(this.hobbies);
                dest.writeString(this.newIntention);
                dest.writeString(this.newTouchTime);
                // writeTypedList writes the size, or -1 for a null list, then a presence marker
                // and the fields of each element, so a null list or a null element comes back as
                // null.
                dest.writeTypedList(this.touchCord);
            }

            /**
             * Must read exactly what writeToParcel wrote, in the same order, because a Parcel
             * keeps only a read position and no field names.
             */
            protected ListBean(Parcel in) {
                this.id = in.readString();
                this.partyName = in.readString();
                this.mobile = in.readString();
                this.identifyNumber = in.readString();
                this.birthday = in.readString();
                // An explicit class loader is passed so the vehicle class can be found; the
                // framework's default loader may not see app classes and then fails with
                // BadParcelableException.
                this.carInfo = in.readParcelable(CarInfoBean.class.getClassLoader());
                this.intention = in.readString();
                this.analysis = in.readString();
                this.industry = in.readString();
                this.address = in.readString();
                this.hobbies = in.readString();
                this.newIntention = in.readString();
                this.newTouchTime = in.readString();
                // Reads the list written by writeTypedList through TouchCordBean.CREATOR; a stored
                // size of -1 gives a null list rather than an empty one.
                this.touchCord = in.createTypedArrayList(TouchCordBean.CREATOR);
            }

            /**
             * Android reads this public static field by name to rebuild customers from a Parcel,
             * for example one taken from an Intent extra.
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

            /**
             * Vehicle details for one customer, parcelled inside the customer as a nested
             * Parcelable, so its class name is stored along with its fields.
             */
            public static class CarInfoBean implements Parcelable {

                private String licenseNo;
                /**
                 * 车架号
                 */
                private String frameNo;
                private String engineNo;
                private String brandName;
                /**
                 * 初登日期
                 */
                private String enrollDate;

                public String getLicenseNo() {
                    return licenseNo;
                }

                public void setLicenseNo(String licenseNo) {
                    this.licenseNo = licenseNo;
                }

                public String getFrameNo() {
                    return frameNo;
                }

                public void setFrameNo(String frameNo) {
                    this.frameNo = frameNo;
                }

                public String getEngineNo() {
                    return engineNo;
                }

                public void setEngineNo(String engineNo) {
                    this.engineNo = engineNo;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                /**
                 * The registration date is kept as text in the reply's format; parse it before
                 * comparing dates.
                 */
                public String getEnrollDate() {
                    return enrollDate;
                }

                public void setEnrollDate(String enrollDate) {
                    this.enrollDate = enrollDate;
                }

                public CarInfoBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Five strings are written in this order and read back in the same order by
                    // the constructor below; readString returns null for any field written as
                    // null.
                    dest.writeString(this.licenseNo);
                    dest.writeString(this.frameNo);
                    dest.writeString(this.engineNo);
                    dest.writeString(this.brandName);
                    dest.writeString(this.enrollDate);
                }

                protected CarInfoBean(Parcel in) {
                    this.licenseNo = in.readString();
                    this.frameNo = in.readString();
                    this.engineNo = in.readString();
                    this.brandName = in.readString();
                    this.enrollDate = in.readString();
                }

                /**
                 * readParcelable in the customer finds this field through the stored class name
                 * and calls it to rebuild the vehicle.
                 */
                public static final Creator<CarInfoBean> CREATOR = new Creator<CarInfoBean>() {
                    @Override
                    public CarInfoBean createFromParcel(Parcel source) {
                        return new CarInfoBean(source);
                    }

                    @Override
                    public CarInfoBean[] newArray(int size) {
                        return new CarInfoBean[size];
                    }
                };
            }

            /**
             * 一条联系记录
             */
            public static class TouchCordBean implements Parcelable {

                /**
                 * The intention recorded for this one contact, separate from the customer's own
                 * intention and newIntention fields.
                 */
                private String intention;
                private String remark;
                /**
                 * Creation time is kept as text; the list order is whatever the reply gives, and
                 * nothing here sorts by this field.
                 */
                private String createTime;

                public String getIntention() {
                    return intention;
                }

                public void setIntention(String intention) {
                    this.intention = intention;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public TouchCordBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Three strings are written in the order intention, remark, time, and the
                    // constructor below reads them in the same order; writeTypedList in the
                    // customer writes a presence marker before each element.
                    dest.writeString(this.intention);
                    dest.writeString(this.remark);
                    dest.writeString(this.createTime);
                }

                protected TouchCordBean(Parcel in) {
                    this.intention = in.readString();
                    this.remark = in.readString();
                    this.createTime = in.readString();
                }

                /**
                 * Passed directly to createTypedArrayList in the customer's Parcel constructor, so
                 * no class name is stored per contact record and no class loader is needed.
                 */
                public static final Creator<TouchCordBean> CREATOR = new Creator<TouchCordBean>() {
                    @Override
                    public TouchCordBean createFromParcel(Parcel source) {
                        return new TouchCordBean(source);
                    }

                    @Override
                    public TouchCordBean[] newArray(int size) {
                        return new TouchCordBean[size];
                    }
                };
            }
        }
    }
}
