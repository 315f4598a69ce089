/*
 * Wraps the company list response, whose data holds company rows with an id, area and name. There
 * is no total count, so EmergencyCompanyListActivity detects the last page from a page shorter
 * than its page size.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 企业列表
 */
public class EmergencyCompanysModel extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Passed on as the chosen company's id when EmergencyCompanyListActivity opens a row.
             */
            private String id;
            private String area;
            private String name;

            public String getId() {
                return id;
            }

            public String getArea() {
                return area;
            }

            public String getName() {
                return name;
            }
        }
    }
}
