/*
 * Models the pre-shift meeting list response, whose data maps each date key to the shifts on that
 * day. Each DataBean gives one shift's times, class name, cross-day flag and editable flag, plus a
 * MeetingBean that links the shift to its meeting. Neither DataBean nor MeetingBean implements
 * Serializable, so unlike the detail bean they cannot be put in a Bundle with putSerializable as
 * written.
 */
package com.gartania.asbm.meetingmanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;
import java.util.Map;

/**
 * 班前会列表：data 以日期（yyyy-MM-dd）为键，值为当天的排班及其班前会
 */
public class ResponseGetMeetingListBean extends ResponseDefaultBean {

    /**
     * Null until set; Map.get returns null for a date that has no key, so callers must handle a
     * missing day.
     */
    private Map<String, List<DataBean>> data;

    public Map<String, List<DataBean>> getData() {
        return data;
    }

    public void setData(Map<String, List<DataBean>> data) {
        this.data = data;
    }

    public static class DataBean {

        private String start_time;
        private String end_time;
        /**
         * Compare it with "1" using equals, not ==, because it is a String; a null value means the
         * flag was never set.
         */
        private String span_day; //为1表示跨天
        private String class_name;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int editable;
        private MeetingBean meeting;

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

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getEditable() {
            return editable;
        }

        public void setEditable(int editable) {
            this.editable = editable;
        }

        public MeetingBean getMeeting() {
            return meeting;
        }

        public void setMeeting(MeetingBean meeting) {
            this.meeting = meeting;
        }

        /**
         * 未开会时 id 为空
         */
        public static class MeetingBean {

            private String id;
            private String class_id;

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
        }
    }
}
