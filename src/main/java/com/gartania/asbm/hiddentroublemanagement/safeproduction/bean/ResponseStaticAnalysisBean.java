/*
 * Response holding statistic items, each a name and a count kept as a string.
 * StatisticalAnalysisActivity prints them as "name：num" rows and treats a null list as empty.
 */
package com.gartania.asbm.hiddentroublemanagement.safeproduction.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 安全生产分析：每项的数量
 */
public class ResponseStaticAnalysisBean extends ResponseDefaultBean {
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
