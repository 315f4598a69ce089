/*
 * Response whose data is a list of entries, each holding only a class_id string. The entries have
 * a getter but no setter.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 用户所在班组
 */
public class ResponseGetClassIDByUserBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String class_id;

        public String getClass_id() {
            return class_id;
        }
    }
}
