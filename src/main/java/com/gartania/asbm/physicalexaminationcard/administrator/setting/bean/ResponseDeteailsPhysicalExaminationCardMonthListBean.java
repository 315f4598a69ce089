/*
 * Carries a response whose data holds a list of rows, each a name plus two int counters,
 * complete_count and no_complete_count. DataBean and ListBean are static nested classes, so each
 * can be serialized without the outer response object. The getters hand back the stored list
 * itself, not a copy.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡月维度统计
 */
public class ResponseDeteailsPhysicalExaminationCardMonthListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Stays null until setList runs, so callers must check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String name;
            /**
             * Both counters read 0 when never set, so an absent value and a real zero look the
             * same.
             */
            private int complete_count;
            private int no_complete_count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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
