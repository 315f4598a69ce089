/*
 * Response body for the rectification overview: data is a list of name and count pairs, one per
 * overview item, with each count held as text and shown as one row.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 隐患整改概览：每项的数量
 */
public class ResponseOverviewBean extends ResponseDefaultBean {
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
