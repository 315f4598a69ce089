/*
 * Wraps the plan list response: data holds the total as a String and plan rows with an id, name,
 * type and creation and update times.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 应急预案列表，count 为总条数；type 1 综合应急预案、2 专项应急预案、3 现场处置方案
 */
public class EmergencyPlanModel extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String count;
        private List<EmergencyPlanBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyPlanBean> getList() {
            return list;
        }

        public static class EmergencyPlanBean {

            private String id;
            private String name;
            /**
             * A String holding the code from the class comment, so a label lookup compares text:
             * "2".equals(getType()) picks out a special plan, and a value outside 1 to 3 matches
             * no label.
             */
            private String type;
            private String create_time;
            private String update_time;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
