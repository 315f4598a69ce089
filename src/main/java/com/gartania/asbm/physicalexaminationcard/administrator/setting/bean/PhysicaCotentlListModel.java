/*
 * Carries one check-up card's content for display. It has header strings for the card name and
 * time, device, post, tibao user and time, and update time. It also holds two lists of the same
 * CheckBean type, check and content_arr, which are filled depending on the card's state. Code that
 * shows a card must pick the list to read and may find the other one null. Each CheckBean pairs an
 * item with its content and an int result, and also holds an issue text, a list of picture strings
 * and a location.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡内容（已提报为check，未提报为content_arr）
 */
public class PhysicaCotentlListModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String card_name;
        private String card_time;
        private String device_name;
        /**
         * tibao_user and tibao_time are plain strings; no parsing or formatting is done here.
         */
        private String tibao_user;
        private String tibao_time;
        private String update_time;
        private String role_name;
        /**
         * Because both lists share the CheckBean type, one row binding can handle either list.
         * Whichever list is read still needs a null check, since the other is left null.
         */
        private List<CheckBean> check;
        private List<CheckBean> content_arr;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getCard_time() {
            return card_time;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getTibao_user() {
            return tibao_user;
        }

        public void setTibao_user(String tibao_user) {
            this.tibao_user = tibao_user;
        }

        public String getTibao_time() {
            return tibao_time;
        }

        public void setTibao_time(String tibao_time) {
            this.tibao_time = tibao_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public List<CheckBean> getCheck() {
            return check;
        }

        public void setCheck(List<CheckBean> check) {
            this.check = check;
        }

        public List<CheckBean> getContent_arr() {
            return content_arr;
        }

        public void setContent_arr(List<CheckBean> content_arr) {
            this.content_arr = content_arr;
        }

        public static class CheckBean implements Serializable {

            private String item;
            private String content;
            /**
             * result is a primitive int, so an unset value reads as 0 and cannot be told apart
             * from an actual 0.
             */
            private int result;
            /**
             * issue, pic and location have getters but no setters, so other code can only read
             * them.
             */
            private String issue;
            /**
             * May be null, so check it before iterating the picture strings.
             */
            private List<String> pic;
            private String location;

            public String getIssue() {
                return issue;
            }

            public List<String> getPic() {
                return pic;
            }

            public String getLocation() {
                return location;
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

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }
        }
    }
}
