/*
 * Parses the user IDs of the lead person and the safety person, both strings inside one data
 * object that is null when the response has none.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 获取负责人信息
 */
public class ResponseLeadPersonInfoBean extends ResponseDefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lead_user_id;
        private String safety_user_id;

        public String getLead_user_id() {
            return lead_user_id;
        }

        public String getSafety_user_id() {
            return safety_user_id;
        }
    }
}
