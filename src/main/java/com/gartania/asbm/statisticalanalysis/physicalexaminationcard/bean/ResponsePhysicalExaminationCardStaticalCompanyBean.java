/*
 * Holds the company physical-examination statistics reply: a data object with company-wide totals
 * and a list of per-row figures, which RVPhysicalExaminationCardStaticalCompanyAdapter shows one
 * row per item.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 体检卡统计分析_企业端
 */
public class ResponsePhysicalExaminationCardStaticalCompanyBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The totals are taken as sent; nothing here sums the rows, so ratio_sum stays a string
         * and is never recomputed from has_tibao_sum and should_tibao_sum.
         */
        private String ratio_sum;
        private int has_tibao_sum;
        private int should_tibao_sum;
        private List<ListBean> list;

        public String getRatio_sum() {
            return ratio_sum;
        }

        public void setRatio_sum(String ratio_sum) {
            this.ratio_sum = ratio_sum;
        }

        public int getHas_tibao_sum() {
            return has_tibao_sum;
        }

        public void setHas_tibao_sum(int has_tibao_sum) {
            this.has_tibao_sum = has_tibao_sum;
        }

        public int getShould_tibao_sum() {
            return should_tibao_sum;
        }

        public void setShould_tibao_sum(int should_tibao_sum) {
            this.should_tibao_sum = should_tibao_sum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Row type the adapter reads: a name, the should_tibao and has_tibao counts, and a ratio
         * string. Unlike the outer classes it has getters only, so other code cannot change a row.
         */
        public static class ListBean {

            private String name;
            private int should_tibao;
            private int has_tibao;
            private String ratio;

            public String getName() {
                return name;
            }

            public int getShould_tibao() {
                return should_tibao;
            }

            public int getHas_tibao() {
                return has_tibao;
            }

            public String getRatio() {
                return ratio;
            }
        }
    }
}
