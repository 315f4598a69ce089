/*
 * Response model for the details of a card still waiting to be submitted. It holds the card name
 * and a list of items to check, each with an id, an item name and its content. It carries no
 * result, issue, picture or location, so those must be filled in before building a
 * RequestPhysicalExaminationCardPostBean.checkBean.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 待提报体检卡详情
 */
public class ResponsePhysicalExaminationCardPostInfoBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String card_name;
        /**
         * Null when absent, so callers should check it before iterating.
         */
        private List<ContentArrBean> content_arr;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public List<ContentArrBean> getContent_arr() {
            return content_arr;
        }

        public void setContent_arr(List<ContentArrBean> content_arr) {
            this.content_arr = content_arr;
        }

        public static class ContentArrBean implements Serializable {

            /**
             * A string here but an int in checkBean, so copying it over needs parsing, and a
             * non-numeric value would fail.
             */
            private String id;
            private String item;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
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
