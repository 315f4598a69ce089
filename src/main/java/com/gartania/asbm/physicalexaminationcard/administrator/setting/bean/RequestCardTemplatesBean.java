/*
 * Serializable filter and paging parameters for requesting card templates: a template name, page
 * p, rows per page, an is_common flag, and period, company and group IDs, each accessed through a
 * plain getter and setter.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;

/**
 * 筛选体检卡时数据请求类
 */
public class RequestCardTemplatesBean implements Serializable {
    /**
     * It is read and written through getName and setName, and list_rows through getListRows and
     * setListRows, so the accessor names differ from the field names.
     */
    private String card_template_name;
    /**
     * Every int field reads as 0 unless it is set.
     */
    private int p;
    private int list_rows;
    private int is_common;
    private int period_id;
    private int company_id;
    private int group_id;

    public String getName() {
        return card_template_name;
    }

    public void setName(String card_template_name) {
        this.card_template_name = card_template_name;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getListRows() {
        return list_rows;
    }

    public void setListRows(int list_rows) {
        this.list_rows = list_rows;
    }

    public int getIs_common() {
        return is_common;
    }

    public void setIs_common(int is_common) {
        this.is_common = is_common;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }
}
