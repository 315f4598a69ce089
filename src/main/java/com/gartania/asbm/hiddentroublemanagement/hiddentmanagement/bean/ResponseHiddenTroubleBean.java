/*
 * Response body for the hazard list: data wraps a total count plus a list of hazard records. Each
 * record carries its id, card and device names, a report time and its list of check items. Each
 * check item holds the item text, content, issue found, a numeric reform_status with its display
 * name, and an update time.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 隐患列表
 */
public class ResponseHiddenTroubleBean extends ResponseDefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is sent by the server alongside list and is not derived from the list's size.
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
            /**
             * id is a String here while CheckBean.id is an int, matching the request beans, which
             * take id as a String and check_id as an int.
             */
            private String id;
            private String card_name;
            private String device_name;
            private String tibao_time;
            private List<CheckBean> check;

            public String getId() {
                return id;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getDevice_name() {
                return device_name;
            }

            public String getTibao_time() {
                return tibao_time;
            }

            public List<CheckBean> getCheck() {
                return check;
            }

            public static class CheckBean {
                private int id;
                private String item;
                private String content;
                private String issue;
                /**
                 * reform_status is the numeric state and reform_status_name its text label, both
                 * supplied by the server; nothing in this class maps one to the other.
                 */
                private int reform_status;
                private String reform_status_name;
                private String update_time;

                public int getId() {
                    return id;
                }

                public String getItem() {
                    return item;
                }

                public String getContent() {
                    return content;
                }

                public String getIssue() {
                    return issue;
                }

                public int getReform_status() {
                    return reform_status;
                }

                public String getReform_status_name() {
                    return reform_status_name;
                }

                public String getUpdate_time() {
                    return update_time;
                }
            }
        }
    }
}
