/*
 * Holds the parameters of the sub-company list request. It has only setters, so values are set
 * field by field. Unset int fields stay 0, and an unset name or sub_company_id stays null.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.bean;

import java.util.List;

/**
 * 获取下属企业列表的请求体
 */
public class RequestSubCompanyBean {

    private int company_id;
    private int p;
    private int list_rows;
    private String name; //企业名称（搜索）
    private List<String> sub_company_id; //选中的乡镇

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setList_rows(int list_rows) {
        this.list_rows = list_rows;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_company_id(List<String> sub_company_id) {
        this.sub_company_id = sub_company_id;
    }
}
