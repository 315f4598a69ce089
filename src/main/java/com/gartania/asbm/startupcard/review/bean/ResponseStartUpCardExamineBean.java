/*
 * Holds the parsed response of the start-up card examine query: the fields inherited from
 * ResponseDefaultBean plus a nested DataBean with a current users string, an is_reback integer and
 * a status integer. StartUpCardReviewExaminePresenter hands a filled instance to its view.
 */
package com.gartania.asbm.startupcard.review.bean;

import com.google.gson.annotations.SerializedName;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseStartUpCardExamineBean extends ResponseDefaultBean implements Serializable {


    /**
     * data : {"current_users":"...","is_reback":1,"status":0}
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
         * current_users : ...
         * is_reback : 1
         * status : 0
         */

        private String current_users;
        private int is_reback;
        /**
         * Gson maps the JSON key status onto statusX, so getStatusX and setStatusX read and write
         * the value sent as status.
         */
        @SerializedName("status")
        private int statusX;

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getCurrent_users() {
            return current_users;
        }

        public void setCurrent_users(String current_users) {
            this.current_users = current_users;
        }

        public int getIs_reback() {
            return is_reback;
        }

        public void setIs_reback(int is_reback) {
            this.is_reback = is_reback;
        }
    }
}
