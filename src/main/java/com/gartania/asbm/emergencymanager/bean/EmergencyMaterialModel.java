/*
 * Wraps the material list response: data holds the total and material rows with name,
 * model_number, number, unit, year_limit, use_descript and use_status. Every value, the numeric
 * ones included, arrives as a String.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急物资列表，count 为总条数；use_status 1 完好、2 一般、3 较差
 */
public class EmergencyMaterialModel extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String count;
        private List<EmergencyMaterialBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyMaterialBean> getList() {
            return list;
        }

        /**
         * Serializable, so a row can travel whole in an Intent or Bundle.
         */
        public static class EmergencyMaterialBean implements Serializable {

            private String id;
            private String name;
            private String model_number;
            /**
             * Kept as a String, so it must be parsed before any arithmetic.
             */
            private String number;
            private String unit;
            private String year_limit;
            private String use_descript;
            /**
             * Compared as text: "1".equals(getUse_status()) holds for a row in good condition,
             * while a value outside 1 to 3 matches none of the three codes.
             */
            private String use_status;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getModel_number() {
                return model_number;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }

            public String getYear_limit() {
                return year_limit;
            }

            public String getUse_descript() {
                return use_descript;
            }

            public String getUse_status() {
                return use_status;
            }
        }
    }
}
