/*
 * Holds per-day check-up card counts. The base response wraps a data block whose own data map goes
 * from a date key to a ListBean holding the completed and not-completed counts. Readers look up
 * one date string and get both counts from a single entry.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.Map;

/**
 * 体检卡日维度统计，按日期（yyyy-MM-dd）取值
 */
public class ResponseDeteailsPhysicalExaminationCardDayListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Because this map sits inside an outer data block, it is reached as getData().getData().
         * A date with no entry makes get return null, so check the result before reading the
         * counts.
         */
        private Map<String, ListBean> data;

        public Map<String, ListBean> getData() {
            return data;
        }

        public void setData(Map<String, ListBean> data) {
            this.data = data;
        }

        public static class ListBean implements Serializable {

            private int complete_count;
            private int no_complete_count;

            public int getComplete_count() {
                return complete_count;
            }

            public void setComplete_count(int complete_count) {
                this.complete_count = complete_count;
            }

            public int getNo_complete_count() {
                return no_complete_count;
            }

            public void setNo_complete_count(int no_complete_count) {
                this.no_complete_count = no_complete_count;
            }
        }
    }
}
