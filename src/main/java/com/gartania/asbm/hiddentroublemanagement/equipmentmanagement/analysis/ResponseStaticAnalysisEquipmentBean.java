/*
 * Response with one row per equipment category, giving its name and count. The count arrives as a
 * string, and the activity joins the two fields for display.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 设备统计分析：每类设备的数量
 */
public class ResponseStaticAnalysisEquipmentBean extends ResponseDefaultBean {
    /**
     * Null if the response has no data. showResult checks for this before reading the list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String num;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }
}
