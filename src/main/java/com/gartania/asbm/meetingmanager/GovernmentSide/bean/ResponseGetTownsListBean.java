/*
 * Carries the list of sub-towns, each with company_id and company_name, plus a local click flag.
 * The flag starts false for every town, and RVChooseTownsAdapter flips it on tap, so the chosen
 * towns are the ones whose isClick returns true.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 下属乡镇列表
 */
public class ResponseGetTownsListBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String company_id;
        private String company_name;
        /**
         * 选中标记，不是接口返回的字段
         */
        private boolean click;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
