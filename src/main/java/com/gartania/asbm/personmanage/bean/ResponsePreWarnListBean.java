/*
 * Pre-warning list response: ResponseDefaultBean supplies the common fields and data.list carries
 * the items. DataBean has no setter for list, so getList returns null whenever the field was never
 * assigned.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 预警提醒列表
 */
public class ResponsePreWarnListBean extends ResponseDefaultBean {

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

        /**
         * Each item implements Serializable, which lets it travel whole through Intent extras or a
         * Bundle. create_time is kept as the raw string and is never parsed here.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String title;
            private String content;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
