/*
 * Carries a company ID and a list of user IDs; it has setters only, so nothing here reads the
 * values back.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.util.List;

/**
 * 获取昵称
 */
public class RequestNickNameBean {
    private String company_id;
    private List<String> user_id;

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setUser_id(List<String> user_id) {
        this.user_id = user_id;
    }
}
