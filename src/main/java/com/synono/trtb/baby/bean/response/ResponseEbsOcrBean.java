/*
 * Holds a document recognition result in three levels of nesting: DataBean has one OcrResultBean,
 * which lists CardsinfoBean cards, and each card lists ItemsBean label/value pairs. A reader walks
 * data, ocrResult, cardsinfo and items in that order and must null-check each step, since nothing
 * here initializes them. Items carry no fixed key, so a particular value is found by its desc
 * text.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * 证件OCR识别响应结果
 */
public class ResponseEbsOcrBean extends BaseAutoResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private OcrResultBean ocrResult;

        public OcrResultBean getOcrResult() {
            return ocrResult;
        }

        public void setOcrResult(OcrResultBean ocrResult) {
            this.ocrResult = ocrResult;
        }

        public static class OcrResultBean {

            /**
             * Each element is one recognised card; a null or empty list means there is no card to
             * read.
             */
            private List<CardsinfoBean> cardsinfo;

            public List<CardsinfoBean> getCardsinfo() {
                return cardsinfo;
            }

            public void setCardsinfo(List<CardsinfoBean> cardsinfo) {
                this.cardsinfo = cardsinfo;
            }

            /**
             * 一张识别出的证件
             */
            public static class CardsinfoBean {

                /**
                 * Item order is not fixed here, so searching by desc avoids depending on position.
                 */
                private List<ItemsBean> items;

                public List<ItemsBean> getItems() {
                    return items;
                }

                public void setItems(List<ItemsBean> items) {
                    this.items = items;
                }

                /**
                 * 一项识别结果，desc为项名(如"姓名")
                 */
                public static class ItemsBean {

                    private String desc;
                    /**
                     * The recognised value for the label in desc; for example, an item whose desc
                     * is the name label carries the recognised name here.
                     */
                    private String content;

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }
                }
            }
        }
    }
}
