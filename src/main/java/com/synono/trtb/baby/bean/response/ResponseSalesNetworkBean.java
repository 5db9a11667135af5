/*
 * Holds a list of service outlets, each with an address and a telephone, nested as data.list.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 服务网点响应结果
 */
public class ResponseSalesNetworkBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set. Neither this class nor ListBean filters or sorts the entries.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 网点
         */
        public static class ListBean {

            /**
             * Both fields are plain Strings with no format check, so telephone may hold any text,
             * including an empty string.
             */
            private String address;
            private String telephone;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }
    }
}
