/*
 * Login response with user_id, company_id and level, all strings under data. Only getters are
 * declared, so nothing in this class sets them, data included.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 登录返回信息
 */
public class ResponseLoginBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_id;
        private String company_id;
        private String level;

        public String getUser_id() {
            return user_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getLevel() {
            return level;
        }
    }
}
