/*
 * Wraps the internal contact list response: each ListBean has a user id, a nickname and department
 * names, plus a check flag that setCheck changes on the row itself.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 内部联系人列表
 */
public class ResponseContactsListBean extends ResponseDefaultBean {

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

            private String id;
            private String nickname;
            /**
             * A list because one contact can belong to several departments; a display has to join
             * the names itself.
             */
            private List<String> department_name;
            /**
             * Writable through setCheck, so the row object itself carries whether it is picked.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public List<String> getDepartment_name() {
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
}
