/*
 * Models the reply to a schedule conflict check: data lists the existing schedules that clash.
 * Each DataBean holds the class name, start and end times, and the cycle's start and end dates. It
 * also holds two lists of conflict entries: one for the repeating weekdays and one for custom
 * dates. DataBean and both nested types implement Serializable, so an entry can be passed through
 * a Bundle.
 */
package com.gartania.asbm.meetingmanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 排班冲突校验：data 为与新排班冲突的已有排班
 */
public class ResponseVerificationConflictsBean extends ResponseDefaultBean {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String class_name;
        private String start_time;
        private String end_time;
        /**
         * The timestamps stay strings; turning them into numbers needs Long.parseLong, which
         * throws NumberFormatException on an empty or non-numeric value.
         */
        private String cycle_date_start; //循环开始日期（时间戳）
        private String cycle_date_end; //循环结束日期（时间戳）
        private List<CirculateDay> circulate_day; //循环的星期
        private List<IncludeDate> include_date; //自定义的日期

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getCycle_date_start() {
            return cycle_date_start;
        }

        public void setCycle_date_start(String cycle_date_start) {
            this.cycle_date_start = cycle_date_start;
        }

        public String getCycle_date_end() {
            return cycle_date_end;
        }

        public void setCycle_date_end(String cycle_date_end) {
            this.cycle_date_end = cycle_date_end;
        }

        public List<CirculateDay> getCirculate_day() {
            return circulate_day;
        }

        public void setCirculate_day(List<CirculateDay> circulate_day) {
            this.circulate_day = circulate_day;
        }

        public List<IncludeDate> getInclude_date() {
            return include_date;
        }

        public void setInclude_date(List<IncludeDate> include_date) {
            this.include_date = include_date;
        }

        /**
         * Each weekday entry holds only a conflict string; this class keeps no other field beside
         * it.
         */
        public static class CirculateDay implements Serializable {

            private String conflict;

            public String getConflict() {
                return conflict;
            }

            public void setConflict(String conflict) {
                this.conflict = conflict;
            }
        }

        /**
         * Same shape as CirculateDay but a separate type, so lists of the two cannot be mixed
         * without conversion.
         */
        public static class IncludeDate implements Serializable {

            private String conflict;

            public String getConflict() {
                return conflict;
            }

            public void setConflict(String conflict) {
                this.conflict = conflict;
            }
        }
    }
}
