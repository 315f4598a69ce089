/*
 * Collects the values for editing a post's check-up card: the card id and name, template, post,
 * period, day set, content ids, device, company and editing user. It extends no base response and
 * is not Serializable. Every field is filled through a setter.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.util.ArrayList;

/**
 * 编辑岗位体检卡
 */
public class RequestEditPostPhysicalExaminationCardBean {

    /**
     * id and device_id are strings while the other ids are ints. Values taken from string-typed
     * response fields, such as JobPhysicalBean.role_id, must be parsed before being set here.
     */
    private String id;
    private int card_template_id;
    private String card_name;
    private int role_id;
    private int period_id;
    /**
     * day_set and content are declared as ArrayList<Integer>, not List, so their setters accept
     * only an ArrayList. Lists that are never set stay null.
     */
    private ArrayList<Integer> day_set;
    private ArrayList<Integer> content;
    private String device_id;
    /**
     * int fields such as company_id stay 0 unless set, so a missed setter leaves 0 rather than an
     * absent value.
     */
    private int company_id;
    private int update_user_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCard_template_id() {
        return card_template_id;
    }

    public void setCard_template_id(int card_template_id) {
        this.card_template_id = card_template_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public ArrayList<Integer> getDay_set() {
        return day_set;
    }

    public void setDay_set(ArrayList<Integer> day_set) {
        this.day_set = day_set;
    }

    public ArrayList<Integer> getContent() {
        return content;
    }

    public void setContent(ArrayList<Integer> content) {
        this.content = content;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }
}
