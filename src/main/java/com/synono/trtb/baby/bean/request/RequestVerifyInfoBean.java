/*
 * Holds a verification request: a resDate string and a DataBean carrying an id and two image
 * entries, each given as an image URL with a matching Osskey string under the vdl and id prefixes.
 * Getters return what the setters stored, and null for any field never set. The class adds no
 * Parcel support of its own and does no validation.
 */
package com.synono.trtb.baby.bean.request;

public class RequestVerifyInfoBean extends BaseRequestBean {

    private String resDate;
    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public String getResDate() {
        return resDate;
    }

    public void setResDate(String resDate) {
        this.resDate = resDate;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * Stored next to vdlOsskey as a separate string; nothing here ties one value to the other,
         * so both must be set by the caller.
         */
        private String vdlImageUrl;
        private String vdlOsskey;
        /**
         * Stored separately from idOsskey, in the same way as the vdl pair above.
         */
        private String idImageUrl;
        private String idOsskey;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
