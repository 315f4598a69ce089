/*
 * Response listing a company's equipment, one row per item with an id, name and type.
 * EquipmentManagerActivity shows the name and type, and keeps the id to open the detail screen.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 设备管理
 */
public class ResponseEquipmentManagerBean extends ResponseDefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
