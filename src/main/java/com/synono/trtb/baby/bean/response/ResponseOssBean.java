/*
 * Carries one set of upload-form values returned by the server. host is where the upload is
 * posted, dir is the prefix for object keys, and the access id, policy, signature and callback go
 * into the form fields. No value is checked or combined here; whatever builds the upload request
 * reads them through the getters.
 */
package com.synono.trtb.baby.bean.response;

/**
 * OSS上传凭证(PostObject policy)响应结果
 */
public class ResponseOssBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 上传地址
         */
        private String host;
        /**
         * 对象key前缀
         */
        private String dir;
        /**
         * In a PostObject form the signature is computed over the policy, so these two have to be
         * sent together and unchanged, along with this access id.
         */
        private String accessid;
        private String policy;
        private String signature;
        /**
         * Passed into the upload form as it stands; it is never decoded or altered here.
         */
        private String callback;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getAccessid() {
            return accessid;
        }

        public void setAccessid(String accessid) {
            this.accessid = accessid;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }
    }
}
