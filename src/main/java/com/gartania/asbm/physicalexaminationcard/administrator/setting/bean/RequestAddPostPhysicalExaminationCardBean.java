/*
 * Serializable carrier for the fields of a request to add a post physical-examination card: the
 * template and card IDs, the card name, the role, period, day-set and content lists, and the
 * device, company and user IDs. It has no logic, and each accessor reads or writes exactly one
 * field.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 添加岗位体检卡
 */
public class RequestAddPostPhysicalExaminationCardBean implements Serializable {
    /**
     * The int fields read as 0 and the String and list fields as null until they are set.
     */
    private int card_template_id;
    private String id;
    private String card_name;
    /**
     * This is a raw ArrayList, so the element type is unchecked, and the getter returns the same
     * list object that was set.
     */
    private ArrayList role_id;
    private String period_id;
    private ArrayList day_set;
    private ArrayList content; // 指标内容
    private String device_id;
    private int company_id;
    private int create_user_id;
    /**
     * The update user ID is a String, while the create user ID is an int.
     */
    private String update_user_id;

    public int getCard_template_id() {
        return card_template_id;
    }

    public void setCard_template_id(int card_template_id) {
        this.card_template_id = card_template_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public ArrayList getRole_id() {
        return role_id;
    }

    public void setRole_id(ArrayList role_id) {
        this.role_id = role_id;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public ArrayList getDay_set() {
        return day_set;
    }

    public void setDay_set(ArrayList day_set) {
        this.day_set = day_set;
    }

    public ArrayList getContent() {
        return content;
    }

    public void setContent(ArrayList content) {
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

    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }
}
