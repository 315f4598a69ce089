/*
 * Parses the departments offered when a start-up card is submitted, each with an ID and a name.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 动工卡提交时的部门数据
 */
public class ResponseDepartmentBean extends ResponseDefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * Selection state kept on the client. It is false after parsing unless the response
         * carries a check value.
         */
        private boolean check; // 选中标记

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
