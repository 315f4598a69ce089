/*
 * Request body for creating a card: unlike the edit request it has no card id and takes role_id as
 * a list of Integers, and each contact is a linkBean that can also be read back through getters.
 */
package com.gartania.asbm.emergencymanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新增应急处置卡，可带多个岗位
 */
public class RequestSubmitEmergencyBean {

    private String company_id;
    /**
     * Integers here but a single String in the edit request, so job ids held as Strings must be
     * parsed before they are added; for example "7" becomes 7.
     */
    private List<Integer> role_id;
    private String create_user_id;
    private String name;
    private String programme;
    private String note;
    private List<linkBean> link;

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setRole_id(List<Integer> role_id) {
        this.role_id = role_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgramme(String programme) {
        this.programme = programme;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLink(List<linkBean> link) {
        this.link = link;
    }

    /**
     * 内部应急联系人
     */
    public static class linkBean implements Serializable {

        /**
         * Serializable and readable through getters, so a contact list can travel in an Intent and
         * be read again on the receiving screen before it is set on the request.
         */
        private String nikeName;
        private String link_type;
        private String is_must;
        private String link_user_id;

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getIs_must() {
            return is_must;
        }

        public void setIs_must(String is_must) {
            this.is_must = is_must;
        }

        public String getLink_user_id() {
            return link_user_id;
        }

        public void setLink_user_id(String link_user_id) {
            this.link_user_id = link_user_id;
        }
    }
}
