/*
 * Carries a response whose data holds a list of rows, each with a name, begin_month, end_month and
 * day strings and two int counters. ResponseDefaultBean supplies whatever else the response
 * carries; this class adds only data. DataBean and ListBean are static nested classes, so each
 * serializes without pulling in its outer object. Getters return the stored list itself.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡周维度统计
 */
public class ResponseDeteailsPhysicalExaminationCardWeekListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until setList runs; an empty list and a null one must be told apart by callers.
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
             * begin_month, end_month and day are stored as given; no parsing, format check or
             * ordering check happens here.
             */
            private String begin_month;
            private String end_month;
            private String day;
            /**
             * Unset counters read 0.
             */
            private int complete_count;
            private int no_complete_count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBegin_month() {
                return begin_month;
            }

            public void setBegin_month(String begin_month) {
                this.begin_month = begin_month;
            }

            public String getEnd_month() {
                return end_month;
            }

            public void setEnd_month(String end_month) {
                this.end_month = end_month;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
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
