/*
 * Parses the staff of a department for filling in a start-up card, each with a nickname and a
 * department name.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 动工卡填报-部门人员
 */
public class ResponseDepartmentWorkerBean extends ResponseDefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so an entry can be put into an Intent or a Bundle.
     */
    public static class DataBean implements Serializable {
        private String nickname;
        private String department_name;
        /**
         * Client-side selection flag, false until set.
         */
        private boolean check; // 选中标记

        public String getNickname() {
            return nickname;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
