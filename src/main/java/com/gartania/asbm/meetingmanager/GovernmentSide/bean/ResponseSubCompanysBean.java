/*
 * Carries the sub-company result: data holds count, the number of matching records, and list, the
 * companies returned, each with company_id and name. RVCompanyAdapter shows each ListBean's name.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 下属企业列表
 */
public class ResponseSubCompanysBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * count is kept as a String and must be parsed before it is used as a number.
         */
        private String count; //满足条件的条数
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each ListBean is one company row, and RVCompanyAdapter displays its name.
         */
        public static class ListBean {

            private String company_id;
            private String name;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
