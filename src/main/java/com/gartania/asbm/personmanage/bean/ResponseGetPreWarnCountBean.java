/*
 * Response with a single count inside data. count is a primitive int, so it reads as 0 until it is
 * set.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 预警数量
 */
public class ResponseGetPreWarnCountBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
