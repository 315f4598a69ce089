/*
 * Holds the specific-matters library. Each entry has an id, content text, an is_common flag, and a
 * checkbox_checked flag that only the client uses. The main specific-matters adapter shows the
 * content of each entry.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 具体事项库
 */
public class ResponseGetItemBean extends ResponseDefaultBean {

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

        /**
         * Serializable so that the chosen entries can be passed between screens as they are.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String content;
            private String is_common; //"0"时可编辑、删除
            /**
             * 选中标记，不是接口返回的字段
             */
            private boolean checkbox_checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIs_common() {
                return is_common;
            }

            public void setIs_common(String is_common) {
                this.is_common = is_common;
            }

            /**
             * Starts false after parsing, because the response never sets this field.
             */
            public boolean isCheckbox_checked() {
                return checkbox_checked;
            }

            public void setCheckbox_checked(boolean checkbox_checked) {
                this.checkbox_checked = checkbox_checked;
            }
        }
    }
}
