/*
 * Request body holding a quote id and the image references for supporting documents, nested as
 * request, DataBean, ExtInfoBean, then two lists of image entries. Every level implements
 * Parcelable, so the whole tree can be passed between Android components. Each writeToParcel
 * writes its fields in a fixed order, and the matching Parcel constructor reads them back in
 * exactly that order; this is the invariant to keep when adding a field. Each document is a pair
 * of strings, an image URL and its osskey, and the field names mirror the keys of the sample JSON
 * in the class comment.
 */
package com.synono.trtb.baby.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Adds one nested DataBean to the base request fields; data is null until setData is called, and a
 * null data parcels and restores as null.
 */
public class RequesUnderwritingBean extends BaseRequestBean {


    /**
     * data : {"id":"报价的ID","extInfo":{"vdlImageUrl":"驾驶证正面照片的URL","vdlOsskey":"驾驶证正面照片的OSSKEY","idImageUrl":"身份证正面照片的URL","idOsskey":"身份证正面照片的OSSKEY","pcImageUrl":"车辆照片的URL","pcOsskey":"车辆照片的OSSKEY","idbackImageUrl":"身份证反面照片的URL","idbackOsskey":"身份证反面照片的OSSKEY","vdlbackImageUrl":"驾驶证反面照片的URL","vdlbackOsskey":"驾驶证反面照片的OSSKEY","vehicleExams":[{"imageUrl":"车辆检测图片的URL","osskey":"车辆检测图片的OSSKEY"}],"otherImages":[{"imageUrl":"其他的URL","osskey":"其他的OSSKEY"}],
     * bidOsskey 车辆行驶证正面OSSKEY
     * bidImageUrl 车辆行驶证正面URL地址
     * bidbackImageUrl 车辆行驶证反面URL
     * bidbackOsskey 车辆行驶证反面OSSKEY
     * blImageUrl 车辆保险正面URL
     * blOsskey 车辆保险正面OSSKEY
     * tidImageUrl 投保委托书正面URL
     * tidOsskey 投保委托书正面OSSKEY
     * tidbackImageUrl 投保委托书反面URL
     * tidbackOsskey 投保委托书反面OSSKEY
     *  }}
     */

    private DataBean data;

    /**
     * Returns the stored object itself, not a copy, so edits made through it change what this
     * request later carries or parcels.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Leaves data null; fill it with setData before the request is used.
     */
    public RequesUnderwritingBean() {
    }

    /**
     * Returns 0 because no file descriptors are among the flattened contents; the nested beans
     * return 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is parent fields first, then data, and the Parcel constructor mirrors it. Reversing
     * only one side would make the base class read DataBean bytes as its own fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first so that super(in) in the Parcel constructor finds the parent's values at
        // the front of the parcel.
        super.writeToParcel(dest, flags);
        // writeParcelable records the concrete class name before the content, so a null data is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reached through CREATOR; it consumes the parcel in the same order writeToParcel produced it.
     */
    protected RequesUnderwritingBean(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the recorded DataBean class name to the
        // app's own class.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unparcelling a
     * RequesUnderwritingBean.
     */
    public static final Parcelable.Creator<RequesUnderwritingBean> CREATOR = new Parcelable.Creator<RequesUnderwritingBean>() {
        @Override
        public RequesUnderwritingBean createFromParcel(Parcel source) {
            return new RequesUnderwritingBean(source);
        }

        @Override
        public RequesUnderwritingBean[] newArray(int size) {
            return new RequesUnderwritingBean[size];
        }
    };

    /**
     * Holds the quote id and the extra document info. It is static, so it can be created without
     * an enclosing request, which its own CREATOR relies on.
     */
    public static class DataBean implements Parcelable {
        /**
         * id : 报价的ID
         * extInfo : {"vdlImageUrl":"驾驶证正面照片的URL","vdlOsskey":"驾驶证正面照片的OSSKEY","idImageUrl":"身份证正面照片的URL","idOsskey":"身份证正面照片的OSSKEY","pcImageUrl":"车辆照片的URL","pcOsskey":"车辆照片的OSSKEY","idbackImageUrl":"身份证反面照片的URL","idbackOsskey":"身份证反面照片的OSSKEY","vdlbackImageUrl":"驾驶证反面照片的URL","vdlbackOsskey":"驾驶证反面照片的OSSKEY","vehicleExams":[{"imageUrl":"车辆检测图片的URL","osskey":"车辆检测图片的OSSKEY"}],"otherImages":[{"imageUrl":"其他的URL","osskey":"其他的OSSKEY"}],
         *
         *  bidOsskey 车辆行驶证正面OSSKEY
         * bidImageUrl 车辆行驶证正面URL地址
         * bidbackImageUrl 车辆行驶证反面URL
         * bidbackOsskey 车辆行驶证反面OSSKEY
         * blImageUrl 车辆保险正面URL
         * blOsskey 车辆保险正面OSSKEY
         * tidImageUrl 投保委托书正面URL
         * tidOsskey 投保委托书正面OSSKEY
         * tidbackImageUrl 投保委托书反面URL
         * tidbackOsskey 投保委托书反面OSSKEY
         * }
         */

        private String id;
        /**
         * Null until set; because it is parcelled with writeParcelable, a null value survives a
         * round trip.
         */
        private ExtInfoBean extInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ExtInfoBean getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(ExtInfoBean extInfo) {
            this.extInfo = extInfo;
        }

        /**
         * Leaves both id and extInfo null.
         */
        public DataBean() {
        }

        /**
         * Returns 0 because there are no file descriptors in this level or below.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id first, then extInfo, and the Parcel constructor reads them in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null id is fine here, because writeString marks nulls and readString returns null
            // for them.
            dest.writeString(this.id);
            // Writes the nested info with its class name, so the reader must pass a loader that
            // can see ExtInfoBean.
            dest.writeParcelable(this.extInfo, flags);
        }

        /**
         * Consumes exactly what writeToParcel wrote: one string, then one parcelable.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            // Uses ExtInfoBean's own class loader to turn the recorded class name back into an app
            // class.
            this.extInfo = in.readParcelable(ExtInfoBean.class.getClassLoader());
        }

        /**
         * Required public static CREATOR so DataBean can be restored by readParcelable in the
         * outer request.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
         * Holds ten string pairs, each an image URL with its osskey, plus two lists of further
         * pairs. Every field, including both lists, starts null and stays null unless a setter or
         * the parcel constructor fills it.
         */
        public static class ExtInfoBean implements Parcelable {
            /**
             * vdlImageUrl : 驾驶证正面照片的URL
             * vdlOsskey : 驾驶证正面照片的OSSKEY
             * idImageUrl : 身份证正面照片的URL
             * idOsskey : 身份证正面照片的OSSKEY
             * pcImageUrl : 车辆照片的URL
             * pcOsskey : 车辆照片的OSSKEY
             * idbackImageUrl : 身份证反面照片的URL
             * idbackOsskey : 身份证反面照片的OSSKEY
             * vdlbackImageUrl : 驾驶证反面照片的URL
             * vdlbackOsskey : 驾驶证反面照片的OSSKEY
             * vehicleExams : [{"imageUrl":"车辆检测图片的URL","osskey":"车辆检测图片的OSSKEY"}]
             * otherImages : [{"imageUrl":"其他的URL","osskey":"其他的OSSKEY"}]
             * bidOsskey 车辆行驶证正面OSSKEY
             * bidImageUrl 车辆行驶证正面URL地址
             * bidbackImageUrl 车辆行驶证反面URL
             * bidbackOsskey 车辆行驶证反面OSSKEY
             * blImageUrl 车辆保险正面URL
             * blOsskey 车辆保险正面OSSKEY
             * tidImageUrl 投保委托书正面URL
             * tidOsskey 投保委托书正面OSSKEY
             * tidbackImageUrl 投保委托书反面URL
             * tidbackOsskey 投保委托书反面OSSKEY
             */



            private String vdlImageUrl;
            /**
             * Pairs with vdlImageUrl above; the two are written and read next to each other in the
             * parcel.
             */
            private String vdlOsskey;
            private String idImageUrl;
            private String idOsskey;
            private String pcImageUrl;
            private String pcOsskey;
            private String idbackImageUrl;
            private String idbackOsskey;
            private String vdlbackImageUrl;
            private String vdlbackOsskey;
            // 车辆行驶证正面OSSKEY
            private String bidOsskey;
            // 车辆行驶证正面URL地址
            private String bidImageUrl;
            // 车辆行驶证反面URL
            private String bidbackImageUrl;
            // 车辆行驶证反面OSSKEY
            private String bidbackOsskey;
            // 车辆保险正面URL
            private String blImageUrl;
            // 车辆保险正面OSSKEY
            private String blOsskey;
            // 投保委托书正面URL
            private String tidImageUrl;
            // 投保委托书正面OSSKEY
            private String tidOsskey;
            // 投保委托书反面URL
            private String tidbackImageUrl;
            // 投保委托书反面OSSKEY
            private String tidbackOsskey;
            /**
             * Lists are stored by reference, so a caller that keeps the list it passed to
             * setVehicleExams and changes it later also changes this bean.
             */
            private List<VehicleExamsBean> vehicleExams;
            /**
             * Rebuilt with OtherImagesBean.CREATOR, not the vehicle-exam one, even though both
             * element classes have the same two fields.
             */
            private List<OtherImagesBean> otherImages;

            /**
             * Getters return the stored value as is, and a field never set returns null, so
             * callers reading a received bean should expect nulls for documents that were not
             * supplied.
             */
            public String getTidbackImageUrl() {
                return tidbackImageUrl;
            }

            public void setTidbackImageUrl(String tidbackImageUrl) {
                this.tidbackImageUrl = tidbackImageUrl;
            }

            public String getTidbackOsskey() {
                return tidbackOsskey;
            }

            /**
             * Stores the key exactly as given, with no trimming or validation; an empty string is
             * kept as empty, not turned into null.
             */
            public void setTidbackOsskey(String tidbackOsskey) {
                this.tidbackOsskey = tidbackOsskey;
            }

            public String getTidImageUrl() {
                return tidImageUrl;
            }

            public void setTidImageUrl(String tidImageUrl) {
                this.tidImageUrl = tidImageUrl;
            }

            public String getTidOsskey() {
                return tidOsskey;
            }

            public void setTidOsskey(String tidOsskey) {
                this.tidOsskey = tidOsskey;
            }

            /**
             * The bid pair is declared key first, then URL, and it is parcelled in that same
             * key-then-URL order.
             */
            public String getBidOsskey() {
                return bidOsskey;
            }

            public void setBidOsskey(String bidOsskey) {
                this.bidOsskey = bidOsskey;
            }

            public String getBidImageUrl() {
                return bidImageUrl;
            }

            public void setBidImageUrl(String bidImageUrl) {
                this.bidImageUrl = bidImageUrl;
            }

            public String getBidbackImageUrl() {
                return bidbackImageUrl;
            }

            public void setBidbackImageUrl(String bidbackImageUrl) {
                this.bidbackImageUrl = bidbackImageUrl;
            }

            public String getBidbackOsskey() {
                return bidbackOsskey;
            }

            public void setBidbackOsskey(String bidbackOsskey) {
                this.bidbackOsskey = bidbackOsskey;
            }

            public String getBlImageUrl() {
                return blImageUrl;
            }

            public void setBlImageUrl(String blImageUrl) {
                this.blImageUrl = blImageUrl;
            }

            public String getBlOsskey() {
                return blOsskey;
            }

            public void setBlOsskey(String blOsskey) {
                this.blOsskey = blOsskey;
            }

            /**
             * Returns the stored list itself; adding an entry to the returned list changes this
             * bean directly.
             */
            public List<OtherImagesBean> getOtherImages() {
                return otherImages;
            }

            /**
             * Keeps the caller's list object; a null argument clears the field, and it will then
             * parcel as null.
             */
            public void setOtherImages(List<OtherImagesBean> otherImages) {
                this.otherImages = otherImages;
            }

            public String getVdlImageUrl() {
                return vdlImageUrl;
            }

            public void setVdlImageUrl(String vdlImageUrl) {
                this.vdlImageUrl = vdlImageUrl;
            }

            public String getVdlOsskey() {
                return vdlOsskey;
            }

            public void setVdlOsskey(String vdlOsskey) {
                this.vdlOsskey = vdlOsskey;
            }

            public String getIdImageUrl() {
                return idImageUrl;
            }

            public void setIdImageUrl(String idImageUrl) {
                this.idImageUrl = idImageUrl;
            }

            public String getIdOsskey() {
                return idOsskey;
            }

            public void setIdOsskey(String idOsskey) {
                this.idOsskey = idOsskey;
            }

            public String getPcImageUrl() {
                return pcImageUrl;
            }

            public void setPcImageUrl(String pcImageUrl) {
                this.pcImageUrl = pcImageUrl;
            }

            public String getPcOsskey() {
                return pcOsskey;
            }

            public void setPcOsskey(String pcOsskey) {
                this.pcOsskey = pcOsskey;
            }

            public String getIdbackImageUrl() {
                return idbackImageUrl;
            }

            public void setIdbackImageUrl(String idbackImageUrl) {
                this.idbackImageUrl = idbackImageUrl;
            }

            public String getIdbackOsskey() {
                return idbackOsskey;
            }

            public void setIdbackOsskey(String idbackOsskey) {
                this.idbackOsskey = idbackOsskey;
            }

            public String getVdlbackImageUrl() {
                return vdlbackImageUrl;
            }

            public void setVdlbackImageUrl(String vdlbackImageUrl) {
                this.vdlbackImageUrl = vdlbackImageUrl;
            }

            public String getVdlbackOsskey() {
                return vdlbackOsskey;
            }

            public void setVdlbackOsskey(String vdlbackOsskey) {
                this.vdlbackOsskey = vdlbackOsskey;
            }

            public List<VehicleExamsBean> getVehicleExams() {
                return vehicleExams;
            }

            /**
             * Same reference rule as setOtherImages: the list is not copied.
             */
            public void setVehicleExams(List<VehicleExamsBean> vehicleExams) {
                this.vehicleExams = vehicleExams;
            }

            /**
             * Leaves every field null; fill in only the pairs that apply, using the setters.
             */
            public ExtInfoBean() {
            }

            /**
             * One extra image as a URL and osskey pair. It has the same layout and parcel order as
             * VehicleExamsBean, but each list is rebuilt with its own CREATOR.
             */
            public static class OtherImagesBean implements Parcelable {
                /**
                 * imageUrl : 其他的URL
                 * osskey : 其他的OSSKEY
                 */

                private String imageUrl;
                private String osskey;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getOsskey() {
                    return osskey;
                }

                public void setOsskey(String osskey) {
                    this.osskey = osskey;
                }

                /**
                 * Returns 0 because the entry holds only two strings.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes imageUrl, then osskey; the Parcel constructor reads the same two strings
                 * in the same order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.imageUrl);
                    dest.writeString(this.osskey);
                }

                public OtherImagesBean() {
                }

                /**
                 * Reached through CREATOR, including once per element when createTypedArrayList
                 * rebuilds otherImages.
                 */
                protected OtherImagesBean(Parcel in) {
                    this.imageUrl = in.readString();
                    this.osskey = in.readString();
                }

                /**
                 * Used by name from ExtInfoBean's parcel constructor to rebuild the otherImages
                 * list.
                 */
                public static final Parcelable.Creator<OtherImagesBean> CREATOR = new Parcelable.Creator<OtherImagesBean>() {
                    @Override
                    public OtherImagesBean createFromParcel(Parcel source) {
                        return new OtherImagesBean(source);
                    }

                    @Override
                    public OtherImagesBean[] newArray(int size) {
                        return new OtherImagesBean[size];
                    }
                };
            }

            /**
             * One vehicle inspection image as a URL and osskey pair, parcelled as two strings.
             */
            public static class VehicleExamsBean implements Parcelable {
                /**
                 * imageUrl : 车辆检测图片的URL
                 * osskey : 车辆检测图片的OSSKEY
                 */

                private String imageUrl;
                private String osskey;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getOsskey() {
                    return osskey;
                }

                public void setOsskey(String osskey) {
                    this.osskey = osskey;
                }

                /**
                 * Leaves both strings null until the setters run.
                 */
                public VehicleExamsBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes imageUrl, then osskey; the reader below must keep this order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.imageUrl);
                    dest.writeString(this.osskey);
                }

                /**
                 * Called once per element when the vehicleExams list is rebuilt from a parcel.
                 */
                protected VehicleExamsBean(Parcel in) {
                    this.imageUrl = in.readString();
                    this.osskey = in.readString();
                }

                /**
                 * Passed to createTypedArrayList in ExtInfoBean's parcel constructor for the
                 * vehicleExams list.
                 */
                public static final Parcelable.Creator<VehicleExamsBean> CREATOR = new Parcelable.Creator<VehicleExamsBean>() {
                    @Override
                    public VehicleExamsBean createFromParcel(Parcel source) {
                        return new VehicleExamsBean(source);
                    }

                    @Override
                    public VehicleExamsBean[] newArray(int size) {
                        return new VehicleExamsBean[size];
                    }
                };
            }

            /**
             * Returns 0 because nothing in this bean or its lists holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all twenty strings in field declaration order, then the two lists. The Parcel
             * constructor below reads in the same sequence, so a new field must go at the same
             * position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The first five pairs go out URL first, then key: vdl, id, pc, idback, vdlback.
                dest.writeString(this.vdlImageUrl);
                dest.writeString(this.vdlOsskey);
                dest.writeString(this.idImageUrl);
                dest.writeString(this.idOsskey);
                dest.writeString(this.pcImageUrl);
                dest.writeString(this.pcOsskey);
                dest.writeString(this.idbackImageUrl);
                dest.writeString(this.idbackOsskey);
                dest.writeString(this.vdlbackImageUrl);
                dest.writeString(this.vdlbackOsskey);
                // The bid pair is written key first, then URL. Swapping the order on only one side
                // would put each value in the other field, for example the osskey would come back
                // as bidImageUrl.
                dest.writeString(this.bidOsskey);
                dest.writeString(this.bidImageUrl);
                dest.writeString(this.bidbackImageUrl);
                dest.writeString(this.bidbackOsskey);
                // The bl, tid and tidback pairs return to URL-then-key order.
                dest.writeString(this.blImageUrl);
                dest.writeString(this.blOsskey);
                dest.writeString(this.tidImageUrl);
                dest.writeString(this.tidOsskey);
                dest.writeString(this.tidbackImageUrl);
                dest.writeString(this.tidbackOsskey);
                // writeTypedList writes the element count, or -1 for a null list, then each
                // element through its own writeToParcel. createTypedArrayList turns -1 back into
                // null and otherwise builds an ArrayList.
                dest.writeTypedList(this.vehicleExams);
                // Written last, so it must also be read last.
                dest.writeTypedList(this.otherImages);
            }

            /**
             * Reached through CREATOR; it reads the same twenty strings and two lists in the same
             * order they were written.
             */
            protected ExtInfoBean(Parcel in) {
                this.vdlImageUrl = in.readString();
                this.vdlOsskey = in.readString();
                this.idImageUrl = in.readString();
                this.idOsskey = in.readString();
                this.pcImageUrl = in.readString();
                this.pcOsskey = in.readString();
                this.idbackImageUrl = in.readString();
                this.idbackOsskey = in.readString();
                this.vdlbackImageUrl = in.readString();
                this.vdlbackOsskey = in.readString();
                // Reads bidOsskey before bidImageUrl, mirroring the write side.
                this.bidOsskey = in.readString();
                this.bidImageUrl = in.readString();
                this.bidbackImageUrl = in.readString();
                this.bidbackOsskey = in.readString();
                this.blImageUrl = in.readString();
                this.blOsskey = in.readString();
                this.tidImageUrl = in.readString();
                this.tidOsskey = in.readString();
                this.tidbackImageUrl = in.readString();
                this.tidbackOsskey = in.readString();
                // The rebuilt list is always an ArrayList or null, whatever List type was set
                // before parcelling. For example, a list of two exams comes back as a new
                // ArrayList holding two new VehicleExamsBean objects.
                this.vehicleExams = in.createTypedArrayList(VehicleExamsBean.CREATOR);
                // Must use OtherImagesBean.CREATOR so each element is built as the right class.
                this.otherImages = in.createTypedArrayList(OtherImagesBean.CREATOR);
            }

            /**
             * The unqualified Creator resolves to Parcelable.Creator, which this class inherits as
             * a member type by implementing Parcelable.
             */
            public static final Creator<ExtInfoBean> CREATOR = new Creator<ExtInfoBean>() {
                @Override
                public ExtInfoBean createFromParcel(Parcel source) {
                    return new ExtInfoBean(source);
                }

                @Override
                public ExtInfoBean[] newArray(int size) {
                    return new ExtInfoBean[size];
                }
            };
        }
    }
}
