/*
 * Response whose data is a plain list of date strings; getData returns the stored list itself, or
 * null before setData runs.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 不可编辑的日期
 */
public class ResponseGetUnEditableDateBean extends ResponseDefaultBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
