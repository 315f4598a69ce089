/*
 * Wraps the card list response: ResponseDefaultBean supplies the shared response fields, and data
 * adds the total and the current page of EmergencyCardBean rows.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 应急处置卡列表，count 为总条数
 */
public class EmergencyCardModel extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so it must be parsed before any numeric use.
         */
        private String count;
        private List<EmergencyCardBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyCardBean> getList() {
            return list;
        }
    }
}
