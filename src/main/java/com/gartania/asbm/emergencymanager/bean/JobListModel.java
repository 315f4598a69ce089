/*
 * Wraps the job list response: data holds JobBean rows with an id and name, plus an isSelect flag
 * that setSelect changes in place on the row.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 岗位列表
 */
public class JobListModel extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<JobBean> list;

        public List<JobBean> getList() {
            return list;
        }

        public static class JobBean {

            private String id;
            private String name;
            /**
             * Public, so code can also write it directly; the field and the isSelect and setSelect
             * pair read and write the same value.
             */
            public boolean isSelect;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
