/*
 * Response wrapper for the notice request: the common response fields come from
 * ResponseDefaultBean, and the payload sits in a nested DataBean read through getData. Among the
 * payload fields, only company_id has a setter, so it is the one value the client writes back
 * after parsing. type, start_time and end_time are read-only.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 系统迁移公告。type 1 预告、2 暂停使用、3 延时、4 修复、5 迁移完成；start_time 和 end_time 为秒级时间戳。
 * company_id 由客户端填入当前企业，用来记住哪家企业关闭过哪次预告。
 */
public class ResponseNoticeBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String company_id;
        private int type;
        private long start_time;
        private long end_time;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getType() {
            return type;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }
    }
}
