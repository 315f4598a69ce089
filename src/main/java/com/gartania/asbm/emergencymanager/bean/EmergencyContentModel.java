/*
 * Wraps the content library response: data holds the total as a String and the entries, each with
 * an id, a name and its programme text.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急处置内容库，count 为总条数
 */
public class EmergencyContentModel extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String count;
        private List<EmergencyContentBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyContentBean> getList() {
            return list;
        }

        /**
         * Serializable, so an entry can be put into an Intent or Bundle whole; it shares its name
         * with a bean in ResponseEmergenciesListBean, but the two are different types.
         */
        public static class EmergencyContentBean implements Serializable {

            private String id;
            private String name;
            private String programme;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getProgramme() {
                return programme;
            }
        }
    }
}
