/*
 * Holds the post list reply for managing post check-up cards. It has the base response fields plus
 * a data block with a company id, two int values (count and listRows) and the post rows. Each row
 * carries a post id, post name and update time as strings. Every level implements Serializable, so
 * the whole object graph can be serialised together.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位体检卡管理：岗位列表
 */
public class JobPhysicalManagerModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String company_id;
        /**
         * count and listRows are primitives, so they stay 0 unless set.
         */
        private int count;
        private int listRows;
        /**
         * May be null when no list was set, so callers must check before iterating.
         */
        private List<JobPhysicalBean> list;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public List<JobPhysicalBean> getList() {
            return list;
        }

        public void setList(List<JobPhysicalBean> list) {
            this.list = list;
        }

        public static class JobPhysicalBean implements Serializable {

            /**
             * role_id is a string here, while the edit request holds role_id as an int. Moving a
             * value from this bean into that request therefore needs a parse.
             */
            private String role_id;
            private String role_name;
            private String update_time;

            public String getRole_id() {
                return role_id;
            }

            public void setRole_id(String role_id) {
                this.role_id = role_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
