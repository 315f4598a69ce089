/*
 * Response listing company staff for the start-up card report form, each person carrying
 * certificate details plus page state set on the client: the position of their third-party unit,
 * an is_third flag and a selection flag. The person class is mutable and Serializable, so entries
 * can be marked and passed on whole as Serializable values.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 动工卡填报-公司人员
 */
public class ResponseStartUpThirdCompanyWorkerBean extends ResponseDefaultBean {
    /**
     * Null when the response has no data; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable holds because every field is a String or a boolean. type_id, company_id,
     * third_part_id and is_third have setters but no getters, so outside code can write them but
     * only reflection can read them back.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String type_id;
        private String company_id;
        private String third_part_id;
        private String third_part_name;
        private String certificate_type;
        private String certificate_no;
        private String certificate_deadline;
        /**
         * Has a getter but no setter, so only reflective filling gives it a value; otherwise it
         * stays null.
         */
        private String is_expired;
        /**
         * Kept as a String, so it must go through Integer.parseInt before it can index a list; a
         * non-numeric value throws NumberFormatException there.
         */
        private String position; // 所属第三方单位在列表中的位置
        /**
         * Starts false; in this class only setIs_third changes it.
         */
        private boolean is_third;
        private boolean checked; // 选中标记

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

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setThird_part_id(String third_part_id) {
            this.third_part_id = third_part_id;
        }

        public String getThird_part_name() {
            return third_part_name;
        }

        public void setThird_part_name(String third_part_name) {
            this.third_part_name = third_part_name;
        }

        public String getCertificate_type() {
            return certificate_type;
        }

        public void setCertificate_type(String certificate_type) {
            this.certificate_type = certificate_type;
        }

        public String getCertificate_no() {
            return certificate_no;
        }

        public void setCertificate_no(String certificate_no) {
            this.certificate_no = certificate_no;
        }

        public String getCertificate_deadline() {
            return certificate_deadline;
        }

        public void setCertificate_deadline(String certificate_deadline) {
            this.certificate_deadline = certificate_deadline;
        }

        public String getIs_expired() {
            return is_expired;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setIs_third(boolean is_third) {
            this.is_third = is_third;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
