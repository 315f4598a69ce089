/*
 * Wraps the event list that EmergenciesListActivity shows: each entry has a name, programme and
 * note, plus a click flag marking it as picked, and the picked entries themselves are what that
 * screen posts.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 突发事件列表
 */
public class ResponseEmergenciesListBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<EmergencyContentBean> list;

        public List<EmergencyContentBean> getList() {
            return list;
        }

        /**
         * Serializable and fully settable, unlike the bean of the same name in
         * EmergencyContentModel, which has an id but no note and no setters.
         */
        public static class EmergencyContentBean implements Serializable {

            private String name;
            private String programme;
            private String note;
            /**
             * Set to true in showResponseList for the entry whose name equals the card's current
             * event, and read by the confirm button to choose which entries are posted.
             */
            private boolean click;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProgramme() {
                return programme;
            }

            public void setProgramme(String programme) {
                this.programme = programme;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }
    }
}
