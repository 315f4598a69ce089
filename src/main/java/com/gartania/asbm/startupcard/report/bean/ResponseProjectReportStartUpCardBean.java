/*
 * Extends ResponseDefaultBean with a single data object that carries a status code, a
 * current_users string and an is_reback flag, all read through plain accessors.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 *  申报列表 开工申报/申报数量
 */

public class ResponseProjectReportStartUpCardBean extends ResponseDefaultBean implements Serializable{


    /**
     * data : {"status":2,"current_users":"占道申请开工,占道施工开工申报","is_reback":1}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * status : 2
         * current_users : 占道申请开工,占道施工开工申报
         * is_reback : 1
         */
        @SerializedName("status")
        private int statusX;
        private String current_users;
        /**
         * An int here, while the request bean sends is_reback as a string; if the JSON has no such
         * key, Gson leaves it at 0.
         */
        private int is_reback;

        public String getCurrent_users() {
            return current_users;
        }

        public void setCurrent_users(String current_users) {
            this.current_users = current_users;
        }

        /**
         * Through the annotation, Gson fills statusX from the JSON key status. Renaming the field
         * keeps parsing unchanged, but removing the annotation makes Gson look for the key statusX
         * instead.
         */
        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public int getIs_reback() {
            return is_reback;
        }

        public void setIs_reback(int is_reback) {
            this.is_reback = is_reback;
        }
    }


}
