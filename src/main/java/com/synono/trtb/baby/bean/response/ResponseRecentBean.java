/*
 * Models a content-platform article list response: a message plus a list of ResultsBean, where
 * each article carries text fields and two nested lists of image and page-address entries. The
 * article level and its two nested beans implement Parcelable, so a single article can travel in
 * an Intent or Bundle and be rebuilt on the other side; the outer response is a plain holder. Each
 * Parcelable class writes its fields in writeToParcel and reads them back in the same order in its
 * Parcel constructor, and Android reaches that constructor through the class's CREATOR field.
 */
package com.synono.trtb.baby.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 资讯列表响应结果(内容平台，{"message":"ok","results":[..]})
 */
public class ResponseRecentBean extends BaseAutoResponseBean {

    private String message;
    /**
     * Stays null until setResults is called or the field is filled, so code that loops over it
     * should check for null first.
     */
    private List<ResultsBean> results;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * 一篇资讯
     */
    public static class ResultsBean implements Parcelable {

        private String title;
        private String description;
        /**
         * 封面图
         */
        private String cover;
        /**
         * Either list may be null. writeTypedList writes -1 for a null list and
         * createTypedArrayList turns -1 back into null, so null survives the parcel round trip
         * unchanged.
         */
        private List<ImagesBean> images;
        private List<StaticUrlBean> staticUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public List<StaticUrlBean> getStaticUrl() {
            return staticUrl;
        }

        public void setStaticUrl(List<StaticUrlBean> staticUrl) {
            this.staticUrl = staticUrl;
        }

        /**
         * Public no-argument constructor for building an empty article; the protected Parcel
         * constructor below is reached through CREATOR.
         */
        public ResultsBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes title, description, cover, images, then staticUrl. The Parcel constructor
            // must read in exactly this order, so adding, removing or reordering a field here
            // without the same change there shifts every later read. Example: with images holding
            // 2 entries, writeTypedList writes the count 2, then each ImagesBean's url through its
            // own writeToParcel.
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeString(this.cover);
            dest.writeTypedList(this.images);
            dest.writeTypedList(this.staticUrl);
        }

        protected ResultsBean(Parcel in) {
            this.title = in.readString();
            this.description = in.readString();
            this.cover = in.readString();
            // The lists are rebuilt through the nested beans' CREATOR fields, so ImagesBean and
            // StaticUrlBean must also keep their own write and read orders in step.
            this.images = in.createTypedArrayList(ImagesBean.CREATOR);
            this.staticUrl = in.createTypedArrayList(StaticUrlBean.CREATOR);
        }

        /**
         * Android looks up this public static final field by the name CREATOR when unparcelling,
         * so it must keep that name.
         */
        public static final Creator<ResultsBean> CREATOR = new Creator<ResultsBean>() {
            @Override
            public ResultsBean createFromParcel(Parcel source) {
                return new ResultsBean(source);
            }

            @Override
            public ResultsBean[] newArray(int size) {
                // Returns a typed array of the requested size with every slot null.
                return new ResultsBean[size];
            }
        };

        public static class ImagesBean implements Parcelable {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public ImagesBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
            }

            protected ImagesBean(Parcel in) {
                this.url = in.readString();
            }

            public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
                @Override
                public ImagesBean createFromParcel(Parcel source) {
                    return new ImagesBean(source);
                }

                @Override
                public ImagesBean[] newArray(int size) {
                    return new ImagesBean[size];
                }
            };
        }

        /**
         * 页面地址，mode为panda的是本应用用的
         */
        public static class StaticUrlBean implements Parcelable {

            private String mode;
            private String url;

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public StaticUrlBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes mode before url, and the constructor reads them in that order. Both are
                // Strings, so swapping one side without the other would silently put the url into
                // mode and the mode into url.
                dest.writeString(this.mode);
                dest.writeString(this.url);
            }

            protected StaticUrlBean(Parcel in) {
                this.mode = in.readString();
                this.url = in.readString();
            }

            public static final Creator<StaticUrlBean> CREATOR = new Creator<StaticUrlBean>() {
                @Override
                public StaticUrlBean createFromParcel(Parcel source) {
                    return new StaticUrlBean(source);
                }

                @Override
                public StaticUrlBean[] newArray(int size) {
                    return new StaticUrlBean[size];
                }
            };
        }
    }
}
