/*
 * Plain data holder: a str string and an obj whose juti list holds jutiBean entries, each a record
 * of nine string fields that includes a status. There is no logic, only getter and setter pairs.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, while both nested classes do.
 */
public class ConfinedSpaceWorkAnalysisBean {

    private String str;
    /**
     * Null until set; callers reach the entries through getObj().getJuti().
     */
    private objBean obj;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public objBean getObj() {
        return obj;
    }

    public void setObj(objBean obj) {
        this.obj = obj;
    }

    public static class objBean implements Serializable {


        /**
         * Null until set; there is no empty-list default.
         */
        private List<jutiBean> juti;

        public List<jutiBean> getJuti() {
            return juti;
        }

        public void setJuti(List<jutiBean> juti) {
            this.juti = juti;
        }

    }

    /**
     * Same nine string fields as RequestAddAnalysisDataBean.JuTiDataBean, with no validation or
     * conversion; each starts out null.
     */
    public static class jutiBean implements Serializable {

        private String fenxi_data;
        private String fenxi_name;
        private String fenxi_user;
        private String fenxi_buwei;
        private String fenxi_jiezhi;
        private String fenxi_keranqi;
        private String fenxi_yanghanliang;
        private String status;
        private String fenxi_time;

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public String getFenxi_buwei() {
            return fenxi_buwei;
        }

        public void setFenxi_buwei(String fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFenxi_data() {
            return fenxi_data;
        }

        public void setFenxi_data(String fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public String getFenxi_name() {
            return fenxi_name;
        }

        public void setFenxi_name(String fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public String getFenxi_time() {
            return fenxi_time;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public String getFenxi_user() {
            return fenxi_user;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }
    }
}
