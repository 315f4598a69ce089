/*
 * Holds the parsed monthly meeting-list response, which Gson reads into status and a data map
 * keyed by date string. Each key's value is a list of arrangement entries of type
 * DataBean._$20190701Bean. Each entry carries the arrangement, class and class-leader ids and
 * names, plus a meeting object. DataBean itself serves mainly as the enclosing type of that entry
 * class, since its own field matches only the sample's single date.
 */
package com.gartania.asbm.meetingmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ResponseGetMeetingMonthListBean {


    /**
     * status : 1
     * data : {"2019-07-01":[{"arrangement_id":"734346","meeting":{},"class_id":"717","class_leader_id":"44386","class_leader_name":"11"}]}
     */

    private int status;
    /**
     * Each key is a date such as "2019-07-01" mapped to that day's arrangements. A response
     * without data leaves this null, so callers should check it before iterating.
     */
    private Map<String, List<DataBean._$20190701Bean>> data;

    /**
     * Stays 0 when the JSON has no status field.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Map<String, List<DataBean._$20190701Bean>> getData() {
        return data;
    }

    public void setData(Map<String, List<DataBean._$20190701Bean>> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The sample's one day. data itself maps every date to its list of _$20190701Bean, so
         * Gson fills this field only where such an object is parsed on its own.
         */
        @SerializedName("2019-07-01")
        private List<_$20190701Bean> _$20190701;

        public List<_$20190701Bean> get_$20190701() {
            return _$20190701;
        }

        public void set_$20190701(List<_$20190701Bean> _$20190701) {
            this._$20190701 = _$20190701;
        }

        /**
         * Ids arrive quoted in the sample; Gson also reads a bare JSON number into these String
         * fields as its text.
         */
        public static class _$20190701Bean {
            /**
             * arrangement_id : 734346
             * meeting : {}
             * class_id : 717
             * class_leader_id : 44386
             * class_leader_name : 11
             */

            private String arrangement_id;
            /**
             * MeetingBean declares no fields, so whatever the meeting object holds is discarded.
             * Callers can only tell whether a meeting object was present (non-null) or absent or
             * null.
             */
            private MeetingBean meeting;
            private String class_id;
            private String class_leader_id;
            /**
             * Not in the sample; it remains null when the JSON carries no class_name.
             */
            private String class_name;
            private String class_leader_name;

            public String getArrangement_id() {
                return arrangement_id;
            }

            public void setArrangement_id(String arrangement_id) {
                this.arrangement_id = arrangement_id;
            }

            public MeetingBean getMeeting() {
                return meeting;
            }

            public void setMeeting(MeetingBean meeting) {
                this.meeting = meeting;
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

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getClass_leader_name() {
                return class_leader_name;
            }

            public void setClass_leader_name(String class_leader_name) {
                this.class_leader_name = class_leader_name;
            }

            public static class MeetingBean {
            }
        }
    }
}
