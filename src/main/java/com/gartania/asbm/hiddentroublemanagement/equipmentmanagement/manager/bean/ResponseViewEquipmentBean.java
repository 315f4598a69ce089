/*
 * Response for one piece of equipment. It holds a single data object, not a list, with five text
 * fields that ViewEquipmentActivity shows as labelled lines.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 设备详情
 */
public class ResponseViewEquipmentBean extends ResponseDefaultBean {
    /**
     * Null if the response has no data. In that case the activity shows an empty list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String type;
        private String model;
        private String location;
        private String manager;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getModel() {
            return model;
        }

        public String getLocation() {
            return location;
        }

        public String getManager() {
            return manager;
        }
    }
}
