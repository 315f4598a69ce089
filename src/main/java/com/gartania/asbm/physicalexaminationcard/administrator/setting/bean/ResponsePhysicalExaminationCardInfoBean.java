/*
 * Carries one card's details: template id, card name, and paired id and name strings for period,
 * role and device. It also holds a list of day strings and a list of content entries. The role
 * pair has the same id and name shape as ResponseShowRolesListBean.DataBean. The device pair
 * matches the companyDevicesID and companyDevicesName that ChooseCompanyDevicesActivity returns.
 * Every nested type is a static Serializable class, so the whole tree can travel through Java
 * serialization.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位体检卡详情
 */
public class ResponsePhysicalExaminationCardInfoBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The only numeric field; it reads 0 if never set, while the string ids read null.
         */
        private int card_template_id;
        private String card_name;
        /**
         * Each id is stored next to its name with nothing tying them together, so a setter must
         * update both of a pair to keep them consistent.
         */
        private String period_id;
        private String period_name;
        /**
         * Null until set; the strings are kept as given, with no parsing or check for duplicates.
         */
        private List<String> day_set;
        private String role_id;
        private String role_name;
        private String device_id;
        private String device_name;
        private String content_name;
        /**
         * Null until set; getContent_arr returns this same list, so edits through it change the
         * bean.
         */
        private List<ContentArrBean> content_arr;

        public int getCard_template_id() {
            return card_template_id;
        }

        public void setCard_template_id(int card_template_id) {
            this.card_template_id = card_template_id;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getPeriod_id() {
            return period_id;
        }

        public void setPeriod_id(String period_id) {
            this.period_id = period_id;
        }

        public String getPeriod_name() {
            return period_name;
        }

        public void setPeriod_name(String period_name) {
            this.period_name = period_name;
        }

        public List<String> getDay_set() {
            return day_set;
        }

        public void setDay_set(List<String> day_set) {
            this.day_set = day_set;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getContent_name() {
            return content_name;
        }

        public void setContent_name(String content_name) {
            this.content_name = content_name;
        }

        public List<ContentArrBean> getContent_arr() {
            return content_arr;
        }

        public void setContent_arr(List<ContentArrBean> content_arr) {
            this.content_arr = content_arr;
        }

        /**
         * Has the same id, item and content strings as a content library entry, and item and
         * content are the keys AddOrEditPhysicalExaminationContentActivity sends.
         */
        public static class ContentArrBean implements Serializable {

            private String id;
            private String item;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
