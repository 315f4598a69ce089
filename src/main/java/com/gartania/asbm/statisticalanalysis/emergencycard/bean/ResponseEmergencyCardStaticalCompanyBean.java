/*
 * Holds a statistics reply as a list of name and count rows. Its DataBean is also the row type of
 * the county and town statistics beans that MainStaticalPresenter reads, and lists of it are
 * passed to showRows.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 应急卡统计分析_企业端
 */
public class ResponseEmergencyCardStaticalCompanyBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private int num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
