/*
 * Holds the schedule slots for which a pre-shift meeting record can be added. The data is a plain
 * list with no count wrapper. Each slot names its arrangement, its team and team leader, and its
 * start and end times, plus a checked flag used for selection on the client.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 可添加班前会记录的排班日期
 */
public class ResponseGetPreMeetingDateBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable so that a chosen slot can be handed to another screen as a single object.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as the string from the response; nothing here checks that it is present.
         */
        private String arrangement_id;
        private String class_id;
        private String class_name;
        private String class_leader_id;
        /**
         * The start and end times are raw strings and are neither parsed nor compared here.
         */
        private String start_time;
        private String end_time;
        /**
         * 选中标记，不是接口返回的字段
         */
        private boolean checked;

        public String getArrangement_id() {
            return arrangement_id;
        }

        public void setArrangement_id(String arrangement_id) {
            this.arrangement_id = arrangement_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getClass_leader_id() {
            return class_leader_id;
        }

        public void setClass_leader_id(String class_leader_id) {
            this.class_leader_id = class_leader_id;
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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
