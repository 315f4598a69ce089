/*
 * Response model for the details of a submitted card being edited. It holds the card name and a
 * list of check entries. CheckBean matches RequestPhysicalExaminationCardPostBean.checkBean field
 * for field, so entries can be copied across one to one when resubmitting.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 已提报体检卡详情（编辑）
 */
public class ResponsePhysicalExaminationCardEditInfoBean extends ResponseDefaultBean implements Serializable {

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
         * Null when absent from the response, so callers should check it before iterating.
         */
        private List<CheckBean> check;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public List<CheckBean> getCheck() {
            return check;
        }

        public void setCheck(List<CheckBean> check) {
            this.check = check;
        }

        /**
         * Each entry holds one item's content, its result code, the issue text, picture strings
         * and a location.
         */
        public static class CheckBean implements Serializable {

            /**
             * An int here, while ContentArrBean in the pending-card details uses a string id, so
             * moving between the two needs a conversion.
             */
            private int id;
            private String item;
            private String content;
            /**
             * Stays 0 when the response omits it.
             */
            private int result;
            private String issue;
            /**
             * Null when the response has no pictures for the entry.
             */
            private List<String> pic;
            private String location;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }
    }
}
