/*
 * Response model for the list of submitted cards. It adds a data object to ResponseDefaultBean,
 * and data holds entries with a card name, period name and time. All nested classes are
 * Serializable, so entries can be passed in an Intent.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡提报列表
 */
public class ResponseCardListBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the response carries no data object, so callers should check it before reading the
     * list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * May be null as well as empty, depending on the response.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String card_name;
            private String period_name;
            private String time;

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getPeriod_name() {
                return period_name;
            }

            public void setPeriod_name(String period_name) {
                this.period_name = period_name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
