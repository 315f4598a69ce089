/*
 * Response whose data is the list of teams, each DataBean holding a team id, its name and the
 * recorder names, plus a local selection flag.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 会议管理-班组列表
 */
public class ResponseClassesBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The accessors store and return references as given, with no copying, validation or defaults
     * beyond Java's own.
     */
    public static class DataBean {

        private String sys_investment_workplace_id; //班组id
        private String investment_workplace_name; //班组名称
        /**
         * getRecorder hands back this same list object, so editing it changes the bean; it is null
         * until setRecorder is called.
         */
        private List<String> recorder; //记录人
        /**
         * 选中标记，不是接口返回的字段
         */
        private boolean select;

        public String getSys_investment_workplace_id() {
            return sys_investment_workplace_id;
        }

        public void setSys_investment_workplace_id(String sys_investment_workplace_id) {
            this.sys_investment_workplace_id = sys_investment_workplace_id;
        }

        public String getInvestment_workplace_name() {
            return investment_workplace_name;
        }

        public void setInvestment_workplace_name(String investment_workplace_name) {
            this.investment_workplace_name = investment_workplace_name;
        }

        public List<String> getRecorder() {
            return recorder;
        }

        public void setRecorder(List<String> recorder) {
            this.recorder = recorder;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * select starts false on every new DataBean, and only setSelect changes it.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
