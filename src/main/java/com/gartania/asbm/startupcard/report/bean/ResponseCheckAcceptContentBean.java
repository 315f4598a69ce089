/*
 * Parses the stored acceptance of a start-up card: one data object carrying the result code,
 * opinion, photo list, inspector and time as strings, which are the same check fields that
 * RequestCheckAndAcceptBean holds. data stays null when the response has none, and setData lets a
 * caller replace it.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 验收内容
 */
public class ResponseCheckAcceptContentBean extends ResponseDefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String check_result;//验收结果 1合格 2不合格
        private String check_content;//验收意见
        private String check_pic;//验收照片，逗号分隔
        private String check_user;//验收人
        private String check_time;//验收时间

        public String getCheck_result() {
            return check_result;
        }

        public String getCheck_content() {
            return check_content;
        }

        public String getCheck_pic() {
            return check_pic;
        }

        public String getCheck_user() {
            return check_user;
        }

        public String getCheck_time() {
            return check_time;
        }
    }
}
