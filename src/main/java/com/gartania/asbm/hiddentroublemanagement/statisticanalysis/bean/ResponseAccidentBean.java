/*
 * Accident statistics response: a list of items, each a name and a count kept as a string.
 * MainStaticAnalysisActivity shows them as "name：num" rows in the accident list.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 事故统计：每项的数量
 */
public class ResponseAccidentBean extends ResponseDefaultBean {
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
