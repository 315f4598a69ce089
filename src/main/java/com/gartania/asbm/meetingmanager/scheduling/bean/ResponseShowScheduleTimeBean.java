/*
 * Response carrying one start-and-end time, split into separate hour and minute strings inside a
 * single DataBean under data.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 公司端排班时间
 */
public class ResponseShowScheduleTimeBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four parts are Strings, so nothing here parses them, checks their range or checks that
     * the end comes after the start; a caller that needs numbers must parse each one itself.
     */
    public static class DataBean {

        private String hour1; //开始时
        private String minute1; //开始分
        private String hour2; //结束时
        private String minute2; //结束分

        public String getHour1() {
            return hour1;
        }

        public void setHour1(String hour1) {
            this.hour1 = hour1;
        }

        public String getMinute1() {
            return minute1;
        }

        public void setMinute1(String minute1) {
            this.minute1 = minute1;
        }

        public String getHour2() {
            return hour2;
        }

        public void setHour2(String hour2) {
            this.hour2 = hour2;
        }

        public String getMinute2() {
            return minute2;
        }

        public void setMinute2(String minute2) {
            this.minute2 = minute2;
        }
    }
}
