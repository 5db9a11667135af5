/*
 * Carries the home page carousel reply: data wraps a list of entries, each holding only an image
 * address, kept in the order the reply gives them.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 首页轮播图响应结果
 */
public class ResponseCarouselBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            /**
             * The only field per entry; a null or empty address is passed on unchanged.
             */
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
