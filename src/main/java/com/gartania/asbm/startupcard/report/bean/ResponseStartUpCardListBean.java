/*
 * Response for the start-up card list: data holds a total count and one page of rows, each row a
 * flat set of string fields for one card. Every member here is read-only, and the status field is
 * the only one whose Java name differs from its key, through Gson's @SerializedName.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 动工卡列表
 */
public class ResponseStartUpCardListBean extends ResponseDefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Total taken from the response and independent of list; it stays 0 when absent, so it
         * need not equal list.size().
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String company_id;
            private String type;
            private String type_id;
            private String working_start;
            private String working_end;
            private String report_time;
            private String update_time;
            private String is_reback;
            /**
             * Gson fills this from the key status, not statusX. Renaming the Java field is
             * harmless, but changing the annotation value breaks the mapping. The other fields
             * carry no annotation, so their names must match their keys exactly.
             */
            @SerializedName("status")
            private String statusX;

            public String getId() {
                return id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getType() {
                return type;
            }

            public String getType_id() {
                return type_id;
            }

            public String getWorking_start() {
                return working_start;
            }

            public String getWorking_end() {
                return working_end;
            }

            public String getReport_time() {
                return report_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getIs_reback() {
                return is_reback;
            }

            public String getStatusX() {
                return statusX;
            }
        }
    }
}
