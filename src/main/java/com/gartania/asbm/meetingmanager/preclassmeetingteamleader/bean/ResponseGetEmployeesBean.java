/*
 * Holds the company employee list used to pick a recorder. Each employee has a nickname, the teams
 * they belong to, and a checked flag that only the client sets.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 企业员工列表（选择记录人）
 */
public class ResponseGetEmployeesBean extends ResponseDefaultBean {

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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String nickname;
            /**
             * Gson maps the JSON key "class" to this field, because class is a reserved word in
             * Java and cannot be used as a field name.
             */
            @SerializedName("class")
            private List<ClassBean> classX; //所在班组
            /**
             * 选中标记，不是接口返回的字段
             */
            private boolean checked;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public List<ClassBean> getClassX() {
                return classX;
            }

            public void setClassX(List<ClassBean> classX) {
                this.classX = classX;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Holds only a team name; an employee may have several teams, or none.
             */
            public static class ClassBean {

                private String class_name;

                public String getClass_name() {
                    return class_name;
                }

                public void setClass_name(String class_name) {
                    this.class_name = class_name;
                }
            }
        }
    }
}
