/*
 * Parses the audit history of a start-up card. data is a list with one entry per audit step,
 * giving the department, reviewer nickname, creation time, remark and status as strings. There are
 * getters only, so parsing fills the fields directly.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 动工卡审核详情
 */
public class ResponseAuditDetailsBean extends ResponseDefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String department_name;
        private String nickname;
        private String created_at;
        private String remark;
        /**
         * This annotation maps the JSON key status into statusX.
         */
        @SerializedName("status")
        private String statusX;

        public String getDepartment_name() {
            return department_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatusX() {
            return statusX;
        }
    }
}
