/*
 * Save response for a start-up card: data carries only the saved card's id, and both getters
 * return null until the fields are filled.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 动工卡保存
 */
public class ResponsePostStartUpCardBean extends ResponseDefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
