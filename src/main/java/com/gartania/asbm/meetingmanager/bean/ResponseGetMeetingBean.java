/*
 * Holds the detail of one pre-shift meeting. The data field carries a DataBean with the shift
 * arrangement and class, the time span and place, five attendance counts, the recorder, the photo
 * list, and three nested lists: specific matters, check items with their options, and training
 * plans. DataBean and every nested bean implement Serializable, so a viewer screen can receive the
 * whole DataBean through Bundle.getSerializable and cast it back. Every value except an option's
 * checked flag is kept as a string. Every member is a plain getter or setter with no checks.
 */
package com.gartania.asbm.meetingmanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班前会详情
 */
public class ResponseGetMeetingBean extends ResponseDefaultBean {

    /**
     * Starts as null, as any object field does, until setData is called; getData returns that same
     * reference, so callers must handle a null detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable is required because the detail screens read this object with getSerializable
     * under keys such as showMeetingPic, showTrainingProgramList and specificMatters. If any
     * field's value stops being serializable, writing the object throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String arrangement_id;
        private String class_id;
        private String class_name;
        private String class_leader_id;
        /**
         * Times are stored as given; nothing here parses them or checks that the end comes after
         * the start.
         */
        private String start_time;
        private String end_time;
        private String address_str; //地点
        private String address_geo; //定位
        /**
         * The five attendance figures are strings rather than numbers, so they can go straight
         * into TextView.setText, as MeetingAttendanceActivity does with extras of the same names.
         * Arithmetic on them needs Integer.parseInt, which throws NumberFormatException on empty
         * or non-numeric text.
         */
        private String should; //应到
        private String actual; //实到
        private String leave; //请假
        private String late; //迟到
        private String absent; //缺席
        private String recorder; //记录人id
        /**
         * Set independently of recorder; nothing here keeps the id and the name in step.
         */
        private String recorder_name;
        /**
         * Each photo entry is a plain string, and the list stays null if it is never set, so code
         * that iterates it should check for null first.
         */
        private List<String> photo;
        /**
         * Serializing this DataBean also serializes every element of these lists, so each element
         * type and each List implementation stored here must stay serializable.
         */
        private List<ItemBean> item; //具体事项
        private List<CheckItemBean> check_item; //检查内容
        private List<TeachingPlanBean> teaching_plan; //培训教案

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

        public String getAddress_str() {
            return address_str;
        }

        public void setAddress_str(String address_str) {
            this.address_str = address_str;
        }

        public String getAddress_geo() {
            return address_geo;
        }

        public void setAddress_geo(String address_geo) {
            this.address_geo = address_geo;
        }

        public String getShould() {
            return should;
        }

        public void setShould(String should) {
            this.should = should;
        }

        public String getActual() {
            return actual;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public String getLeave() {
            return leave;
        }

        public void setLeave(String leave) {
            this.leave = leave;
        }

        public String getLate() {
            return late;
        }

        public void setLate(String late) {
            this.late = late;
        }

        public String getAbsent() {
            return absent;
        }

        public void setAbsent(String absent) {
            this.absent = absent;
        }

        public String getRecorder() {
            return recorder;
        }

        public void setRecorder(String recorder) {
            this.recorder = recorder;
        }

        public String getRecorder_name() {
            return recorder_name;
        }

        public void setRecorder_name(String recorder_name) {
            this.recorder_name = recorder_name;
        }

        public List<String> getPhoto() {
            return photo;
        }

        public void setPhoto(List<String> photo) {
            this.photo = photo;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public List<CheckItemBean> getCheck_item() {
            return check_item;
        }

        public void setCheck_item(List<CheckItemBean> check_item) {
            this.check_item = check_item;
        }

        public List<TeachingPlanBean> getTeaching_plan() {
            return teaching_plan;
        }

        public void setTeaching_plan(List<TeachingPlanBean> teaching_plan) {
            this.teaching_plan = teaching_plan;
        }

        /**
         * One specific matter, made of an id and its text content.
         */
        public static class ItemBean implements Serializable {

            private String id;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * A check item: its text, plus the options offered for it in item_option, each of which
         * carries its own checked flag.
         */
        public static class CheckItemBean implements Serializable {

            private String id;
            private String content;
            private List<ItemOptionBean> item_option;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<ItemOptionBean> getItem_option() {
                return item_option;
            }

            public void setItem_option(List<ItemOptionBean> item_option) {
                this.item_option = item_option;
            }

            /**
             * One selectable option of a check item, nested as
             * ResponseGetMeetingBean.DataBean.CheckItemBean.ItemOptionBean.
             */
            public static class ItemOptionBean implements Serializable {

                private String id;
                private String name;
                /**
                 * As a primitive int this is 0, not null, when never set, so a test of checked ==
                 * 1 treats an unset option as not chosen.
                 */
                private int checked; //1为选中

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getChecked() {
                    return checked;
                }

                public void setChecked(int checked) {
                    this.checked = checked;
                }
            }
        }

        /**
         * One training plan entry, with its title, icon, uploader, upload time and detail all kept
         * as strings.
         */
        public static class TeachingPlanBean implements Serializable {

            private String id;
            private String title;
            private String icon;
            private String upload_user;
            /**
             * Kept as a string; any conversion to a date happens outside this bean.
             */
            private String upload_time;
            private String detail;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUpload_user() {
                return upload_user;
            }

            public void setUpload_user(String upload_user) {
                this.upload_user = upload_user;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
