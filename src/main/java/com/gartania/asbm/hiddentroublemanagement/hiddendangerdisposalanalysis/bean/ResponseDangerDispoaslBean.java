/*
 * Response body for the disposal list: data holds one name and count pair per hazard category,
 * with each count held as text, and HiddenDangerDisposalActivity shows each pair as one row.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 隐患处置清单：每类隐患的处置数
 */
public class ResponseDangerDispoaslBean extends ResponseDefaultBean {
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
