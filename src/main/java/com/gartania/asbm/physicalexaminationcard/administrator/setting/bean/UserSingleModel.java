/*
 * Carries a response whose data holds an int is_multi and a role_id string. DataBean is a static
 * Serializable class, so it serializes without the outer response.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 当前用户的岗位（是否多岗位）
 */
public class UserSingleModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Reads 0 if never set, so 0 cannot be told apart from absent.
         */
        private int is_multi;
        private String role_id;

        public int getIs_multi() {
            return is_multi;
        }

        public void setIs_multi(int is_multi) {
            this.is_multi = is_multi;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }
    }
}
