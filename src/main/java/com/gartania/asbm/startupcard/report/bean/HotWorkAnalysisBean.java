/*
 * Plain data holder: a str string and obj, a list of ObjBean entries, each carrying five string
 * fields including status. The type has getters and setters only.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.util.List;

public class HotWorkAnalysisBean {

    private String str;
    /**
     * A list here, unlike ConfinedSpaceWorkAnalysisBean, where obj is a single object that wraps
     * the list.
     */
    private List<ObjBean> obj;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Five of the nine fields held by the juti entries in the other beans, all strings and null
     * until set.
     */
    public static class ObjBean {

        private String fenxi_time;
        private String fenxi_name;
        private String fenxi_data;
        private String fenxi_user;
        private String status;

        public String getFenxi_time() {
            return fenxi_time;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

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

        public String getFenxi_user() {
            return fenxi_user;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
