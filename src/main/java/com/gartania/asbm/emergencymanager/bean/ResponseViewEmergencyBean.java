/*
 * Wraps the response for viewing one card: data holds the role id and name, the card name,
 * programme, note, two phone fields, an h5_url and the linked contacts. Each LinkBean shares
 * link_type, is_must and link_user_id with the request linkBean and adds link_man_name,
 * link_user_name and link_phone, but has no nikeName.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 查看应急处置卡
 */
public class ResponseViewEmergencyBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single String, as in RequestEditEmergencyBean, so a viewed card's role can go straight
         * to setRole_id without conversion.
         */
        private String role_id;
        private String role_name;
        private String name;
        private String programme;
        private String note;
        private String lev3_link_phone;
        private String lev4_link_phone;
        private String h5_url;
        private List<LinkBean> link;

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getName() {
            return name;
        }

        public String getProgramme() {
            return programme;
        }

        public String getNote() {
            return note;
        }

        public String getLev3_link_phone() {
            return lev3_link_phone;
        }

        public String getLev4_link_phone() {
            return lev4_link_phone;
        }

        public String getH5_url() {
            return h5_url;
        }

        public List<LinkBean> getLink() {
            return link;
        }

        public static class LinkBean {

            private String link_type;
            private String link_man_name;
            private String link_user_name;
            private String link_phone;
            private String is_must;
            /**
             * The same String key as link_user_id in the requests, so a viewed contact can be
             * copied into an edit request's linkBean together with link_type and is_must.
             */
            private String link_user_id;

            public String getLink_type() {
                return link_type;
            }

            public String getLink_man_name() {
                return link_man_name;
            }

            public String getLink_user_name() {
                return link_user_name;
            }

            public String getLink_phone() {
                return link_phone;
            }

            public String getIs_must() {
                return is_must;
            }

            public String getLink_user_id() {
                return link_user_id;
            }
        }
    }
}
