/*
 * Request body for saving an edited card: callers fill the card id, company, creator, name,
 * programme, note, a single role_id String and the linked contacts through setters, then hand the
 * object on as it is.
 */
package com.gartania.asbm.emergencymanager.bean;

import java.util.List;

/**
 * 编辑应急处置卡，只带一个岗位
 */
public class RequestEditEmergencyBean {

    private String id;
    private String company_id;
    private String create_user_id;
    private String name;
    private String programme;
    private String note;
    private String role_id;
    /**
     * Each entry names a contact user, with a link type and an is_must flag.
     */
    private List<linkBean> link;

    public void setId(String id) {
        this.id = id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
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

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setLink(List<linkBean> link) {
        this.link = link;
    }

    /**
     * Has the same four fields as RequestSubmitEmergencyBean.linkBean, but is a distinct,
     * setter-only type, so contacts held as the create request's linkBean must be copied field by
     * field.
     */
    public static class linkBean {

        private String nikeName;
        private String link_type;
        private String is_must;
        private String link_user_id;

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public void setIs_must(String is_must) {
            this.is_must = is_must;
        }

        public void setLink_user_id(String link_user_id) {
            this.link_user_id = link_user_id;
        }
    }
}
