/*
 * Wraps a schedule query result: on top of what ResponseDefaultBean provides, it adds one data map
 * whose values are lists of DateBean entries. Each DateBean repeats the request-side schedule
 * fields (company, class, leader, cycle dates, times, span day and day lists). It also adds a
 * record id, a single date, a current-day value, an editable flag, a list of uneditable dates, and
 * display names for the class and its leader. Nothing here computes or validates; all values are
 * carried as set.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ResponseGetMeetingArrangementsBean extends ResponseDefaultBean implements Serializable {


    /**
     * Keyed by String, with each key mapping to its own list of entries. The map and its lists are
     * stored and returned as given, and data stays null until setData is called.
     */
    private Map<String, List<DateBean>> data;

    public Map<String, List<DateBean>> getData() {
        return data;
    }

    public void setData(Map<String, List<DateBean>> data) {
        this.data = data;
    }

    /**
     * Being static, it needs no outer instance to be created. Implementing Serializable lets
     * DateBean values held in data be serialized along with the outer bean.
     */
    public static class DateBean implements Serializable{

        private String company_id;
        private String create_user_id;
        private String class_id;
        private String class_leader_id;
        private String cycle_date_start;
        private String cycle_date_end;
        private String id;
        private String start_time;
        private String end_time;
        private String date;
        private String span_day;
        /**
         * current_day and date are separate Strings, and nothing here ties one to the other.
         */
        private String current_day;
        /**
         * editable is a String, not a boolean, so any flag test is a string comparison made by
         * whoever reads it.
         */
        private String editable;
        private List<String> circulate_day;
        private List<String> include_date;
        private List<String> exclude_date;
        /**
         * The four list fields use the List interface rather than ArrayList, so any List
         * implementation can be stored. The setters keep the given list object itself.
         */
        private List<String> unEditableDate;

        public List<String> getUnEditableDate() {
            return unEditableDate;
        }

        public void setUnEditableDate(List<String> unEditableDate) {
            this.unEditableDate = unEditableDate;
        }

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }


        public String getCurrent_day() {
            return current_day;
        }

        public void setCurrent_day(String current_day) {
            this.current_day = current_day;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_leader_id() {
            return class_leader_id;
        }

        public void setClass_leader_id(String class_leader_id) {
            this.class_leader_id = class_leader_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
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

        public String getSpan_day() {
            return span_day;
        }

        public void setSpan_day(String span_day) {
            this.span_day = span_day;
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

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        /**
         * These are display names for the class and its leader, held alongside class_id and
         * class_leader_id. Their getters return the stored String typed as Object.
         */
        private String class_name;
        private String class_leader_name;

        public Object getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public Object getClass_leader_name() {
            return class_leader_name;
        }

        public void setClass_leader_name(String class_leader_name) {
            this.class_leader_name = class_leader_name;
        }

        public List<String> getCirculate_day() {
            return circulate_day;
        }

        public void setCirculate_day(List<String> circulate_day) {
            this.circulate_day = circulate_day;
        }

        public List<String> getExclude_date() {
            return exclude_date;
        }

        public void setExclude_date(List<String> exclude_date) {
            this.exclude_date = exclude_date;
        }

        public List<String> getInclude_date() {
            return include_date;
        }

        public void setInclude_date(List<String> include_date) {
            this.include_date = include_date;
        }
    }
}
