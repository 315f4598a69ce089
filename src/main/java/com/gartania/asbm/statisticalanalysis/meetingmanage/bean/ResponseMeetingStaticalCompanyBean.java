/*
 * Holds a meeting statistics reply as a list of rows, each with a name, two counts and a ratio,
 * with a getter and setter for every field.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 班前会统计分析_企业端（每个班组一行）
 */
public class ResponseMeetingStaticalCompanyBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * The counts are ints, so a row whose reply omits one reads as 0 rather than null.
         */
        private int arrangements;
        private int meetings;
        /**
         * The ratio stays a string as sent; nothing here parses it or recomputes it from the two
         * counts.
         */
        private String ratio;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getArrangements() {
            return arrangements;
        }

        public void setArrangements(int arrangements) {
            this.arrangements = arrangements;
        }

        public int getMeetings() {
            return meetings;
        }

        public void setMeetings(int meetings) {
            this.meetings = meetings;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }
}
