/*
 * Carries the quote-list reply as a DataBean holding a list of ListBean quotes, each of which may
 * hold a list of UnderwriteItemBean document slots. Both item types are Parcelable. A quote writes
 * its slots with writeTypedList and reads them back with createTypedArrayList through
 * UnderwriteItemBean.CREATOR, so no class names are stored for the nested items. In each type the
 * write order and the read order in the Parcel constructor must stay identical, or every later
 * field reads the wrong bytes.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 我的报价列表响应结果
 */
public class ResponseQuoteListBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned by reference without a copy, so edits through getList change this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 报价单
         */
        public static class ListBean implements Parcelable {

            private String id;
            /**
             * Raw time text, never parsed here.
             */
            private String createTime;
            private String carOwner;
            private String licenseNo;
            private String providerName;
            private String providerCode;
            /**
             * online/offline
             */
            private String model;
            /**
             * Y为已过期
             */
            private String expire;
            /**
             * 核保说明
             */
            private String handleText;
            /**
             * 报价状态
             */
            private int proposalStatus;
            /**
             * 1为需补充核保资料
             */
            private String checkFlag;
            /**
             * 核保资料项，固定8项
             */
            private List<UnderwriteItemBean> underwriteItem;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCarOwner() {
                return carOwner;
            }

            public void setCarOwner(String carOwner) {
                this.carOwner = carOwner;
            }

            public String getLicenseNo() {
                return licenseNo;
            }

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }

            public String getProviderName() {
                return providerName;
            }

            public void setProviderName(String providerName) {
                this.providerName = providerName;
            }

            public String getProviderCode() {
                return providerCode;
            }

            public void setProviderCode(String providerCode) {
                this.providerCode = providerCode;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getExpire() {
                return expire;
            }

            public void setExpire(String expire) {
                this.expire = expire;
            }

            public String getHandleText() {
                return handleText;
            }

            public void setHandleText(String handleText) {
                this.handleText = handleText;
            }

            public int getProposalStatus() {
                return proposalStatus;
            }

            public void setProposalStatus(int proposalStatus) {
                this.proposalStatus = proposalStatus;
            }

            public String getCheckFlag() {
                return checkFlag;
            }

            public void setCheckFlag(String checkFlag) {
                this.checkFlag = checkFlag;
            }

            public List<UnderwriteItemBean> getUnderwriteItem() {
                return underwriteItem;
            }

            public void setUnderwriteItem(List<UnderwriteItemBean> underwriteItem) {
                this.underwriteItem = underwriteItem;
            }

            /**
             * The no-arg constructor lets code build an empty quote and fill it through the
             * setters.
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
                dest.writeString(this.id);
                dest.writeString(this.createTime);
                dest.writeString(this.carOwner);
                dest.writeString(this.licenseNo);
                dest.writeString(this.providerName);
                dest.writeString(this.providerCode);
                dest.writeString(this.model);
                dest.writeString(this.expire);
                dest.writeString(this.handleText);
                dest.writeInt(this.proposalStatus);
                dest.writeString(this.checkFlag);
                // Writes the list size and then each item's own fields, with no class names. A
                // null list is written as size -1 and comes back as null.
                dest.writeTypedList(this.underwriteItem);
            }

            /**
             * Mirrors the write order exactly; moving the int read up one place would make it
             * consume the start of handleText.
             */
            protected ListBean(Parcel in) {
                this.id = in.readString();
                this.createTime = in.readString();
                this.carOwner = in.readString();
                this.licenseNo = in.readString();
                this.providerName = in.readString();
                this.providerCode = in.readString();
                this.model = in.readString();
                this.expire = in.readString();
                this.handleText = in.readString();
                this.proposalStatus = in.readInt();
                this.checkFlag = in.readString();
                // The CREATOR fixes the element type, since the parcel stores no class names for
                // these items. The result is a new ArrayList, or null when a null list was
                // written.
                this.underwriteItem = in.createTypedArrayList(UnderwriteItemBean.CREATOR);
            }

            /**
             * Android finds this field by the name CREATOR when it unparcels a quote.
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
             * Each slot holds a show flag, a display name and a maximum picture count, and it
             * parcels in the order show, value, imgCount.
             */
            public static class UnderwriteItemBean implements Parcelable {

                /**
                 * 是否需要
                 */
                private boolean show;
                /**
                 * 资料名称
                 */
                private String value;
                /**
                 * 最多图片数
                 */
                private int imgCount;

                public boolean isShow() {
                    return show;
                }

                public void setShow(boolean show) {
                    this.show = show;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * An unset value reads 0.
                 */
                public int getImgCount() {
                    return imgCount;
                }

                public void setImgCount(int imgCount) {
                    this.imgCount = imgCount;
                }

                public UnderwriteItemBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The boolean is stored as one byte, 1 or 0, and read back as true when
                    // non-zero.
                    dest.writeByte(this.show ? (byte) 1 : (byte) 0);
                    dest.writeString(this.value);
                    dest.writeInt(this.imgCount);
                }

                /**
                 * Reads the values in the order they were written: byte, string, int.
                 */
                protected UnderwriteItemBean(Parcel in) {
                    this.show = in.readByte() != 0;
                    this.value = in.readString();
                    this.imgCount = in.readInt();
                }

                /**
                 * ListBean's constructor passes this CREATOR to createTypedArrayList to rebuild
                 * each slot.
                 */
                public static final Creator<UnderwriteItemBean> CREATOR = new Creator<UnderwriteItemBean>() {
                    @Override
                    public UnderwriteItemBean createFromParcel(Parcel source) {
                        return new UnderwriteItemBean(source);
                    }

                    @Override
                    public UnderwriteItemBean[] newArray(int size) {
                        return new UnderwriteItemBean[size];
                    }
                };
            }
        }
    }
}
