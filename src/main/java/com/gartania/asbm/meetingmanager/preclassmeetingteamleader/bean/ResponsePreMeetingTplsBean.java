/*
 * Holds the list of pre-shift meeting templates, each one only an id and a display name.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 班前会模板列表
 */
public class ResponsePreMeetingTplsBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id identifies the template; tpl_name is only for display.
         */
        private String id;
        private String tpl_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTpl_name() {
            return tpl_name;
        }

        public void setTpl_name(String tpl_name) {
            this.tpl_name = tpl_name;
        }
    }
}
