/*
 * Response whose data holds the package URL, version_code and version name as three strings, all
 * exposed through getters only.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 版本信息：安装包地址、版本号（数字，字符串形式）和版本名
 */
public class ResponseGetVersionBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String apk_url;
        /**
         * Kept as a string, so any numeric comparison needs parsing first; string comparison would
         * rank "10" below "9".
         */
        private String version_code;
        private String version;

        public String getApk_url() {
            return apk_url;
        }

        public String getVersion_code() {
            return version_code;
        }

        public String getVersion() {
            return version;
        }
    }
}
