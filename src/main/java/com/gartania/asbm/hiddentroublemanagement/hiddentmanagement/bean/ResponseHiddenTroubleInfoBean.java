/*
 * Response body for one hazard's details: data combines the original check record and its photos,
 * a config block of four strings, and the list of reform entries. ViewHiddenTroubleActivity fills
 * its text fields from check, turns each non-empty pic path into a preview item, and feeds reform
 * to its record list.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import com.google.gson.annotations.SerializedName;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 隐患信息详情
 */
public class ResponseHiddenTroubleInfoBean extends ResponseDefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CheckBean check;
        private ConfigBean config;
        private List<ReformBean> reform;

        public CheckBean getCheck() {
            return check;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public List<ReformBean> getReform() {
            return reform;
        }

        public static class CheckBean {
            private String item;
            private String content;
            private String issue;
            private String location;
            private String result;
            /**
             * ViewHiddenTroubleActivity skips a null list here and any entry that is an empty
             * string.
             */
            private List<String> pic;

            public String getItem() {
                return item;
            }

            public String getContent() {
                return content;
            }

            public String getIssue() {
                return issue;
            }

            public String getLocation() {
                return location;
            }

            public String getResult() {
                return result;
            }

            public List<String> getPic() {
                return pic;
            }
        }

        public static class ConfigBean {
            /**
             * The JSON keys of this block are the digits 1 to 4, which cannot be Java identifiers,
             * so SerializedName maps each key onto a _$-prefixed field.
             */
            @SerializedName("1")
            private String _$1;
            @SerializedName("2")
            private String _$2;
            @SerializedName("3")
            private String _$3;
            @SerializedName("4")
            private String _$4;

            public String get_$1() {
                return _$1;
            }

            public String get_$2() {
                return _$2;
            }

            public String get_$3() {
                return _$3;
            }

            public String get_$4() {
                return _$4;
            }
        }

        /**
         * measure_valid is read as a String here while RequestHiddenTroubleAcceptBean sends it as
         * an int, so code comparing the two must convert between them.
         */
        public static class ReformBean {
            private int type;
            private String measure;
            private String measure_result;
            private String measure_valid;
            private String create_time;
            private String create_user;
            private List<String> pic;

            public int getType() {
                return type;
            }

            public String getMeasure() {
                return measure;
            }

            public String getMeasure_result() {
                return measure_result;
            }

            public String getMeasure_valid() {
                return measure_valid;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_user() {
                return create_user;
            }

            public List<String> getPic() {
                return pic;
            }
        }
    }
}
