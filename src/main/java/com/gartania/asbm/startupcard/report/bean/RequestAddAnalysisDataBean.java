/*
 * Plain data holder for saving detection data: donggongka_id and type strings plus a data object.
 * That object pairs one BiaoZhunDataBean with a list of JuTiDataBean entries, and all values are
 * strings set through plain setters. The class does no validation, and every field starts out
 * null.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.util.List;

/**
 * 保存检测数据
 */
public class RequestAddAnalysisDataBean {

    /**
     * Stored as a String, not a number, so its format is left to whoever sets it.
     */
    private String donggongka_id;
    private String type;
    /**
     * Null until setData is called; callers must set it before reading biaozhun or juti through
     * it.
     */
    private DataBean data;

    public String getDonggongka_id() {
        return donggongka_id;
    }

    public void setDonggongka_id(String donggongka_id) {
        this.donggongka_id = donggongka_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups one biaozhun object with a list of juti entries.
     */
    public static class DataBean {

        /**
         * One set of values, not a list.
         */
        private BiaoZhunDataBean biaozhun;
        /**
         * Each entry has the nine fields of ConfinedSpaceWorkAnalysisBean.jutiBean; the list is
         * null until set.
         */
        private List<JuTiDataBean> juti;

        public BiaoZhunDataBean getBiaozhun() {
            return biaozhun;
        }

        public void setBiaozhun(BiaoZhunDataBean biaozhun) {
            this.biaozhun = biaozhun;
        }

        public List<JuTiDataBean> getJuti() {
            return juti;
        }

        public void setJuti(List<JuTiDataBean> juti) {
            this.juti = juti;
        }

    }

    /**
     * Four of the nine JuTiDataBean fields: fenxi_yanghanliang, fenxi_jiezhi, fenxi_keranqi and
     * status.
     */
    public static class BiaoZhunDataBean {

        private String fenxi_yanghanliang;
        private String fenxi_jiezhi;
        private String status;
        private String fenxi_keranqi;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Nine string fields, the four shared with BiaoZhunDataBean plus name, data, time, buwei and
     * user.
     */
    public static class JuTiDataBean {

        private String fenxi_name;
        private String fenxi_data;
        private String fenxi_time;
        private String fenxi_buwei;
        private String fenxi_user;
        private String fenxi_jiezhi;
        private String fenxi_keranqi;
        private String fenxi_yanghanliang;
        private String status;

        public String getFenxi_name() {
            return fenxi_name;
        }

        public void setFenxi_name(String fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public String getFenxi_data() {
            return fenxi_data;
        }

        public void setFenxi_data(String fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public String getFenxi_time() {
            return fenxi_time;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public String getFenxi_buwei() {
            return fenxi_buwei;
        }

        public void setFenxi_buwei(String fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        public String getFenxi_user() {
            return fenxi_user;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
