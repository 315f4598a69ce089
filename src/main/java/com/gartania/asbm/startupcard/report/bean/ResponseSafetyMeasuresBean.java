/*
 * Response for the safety measures of a start-up card report: data is a list of measures, each
 * with a name, a confirmation type, a person and a local selection flag. The measure class is
 * Serializable and fully mutable, so entries can be edited in place and passed on as Serializable
 * values.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 动工卡填报-安措
 */
public class ResponseSafetyMeasuresBean extends ResponseDefaultBean {
    /**
     * Stays null if the response carried no data, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable holds because every field is a String or a boolean; adding a field of a
     * non-serializable type would make serializing any entry fail.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String type; // 确认结果 1是 0否
        private String person;
        private boolean check; // 选中标记

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
