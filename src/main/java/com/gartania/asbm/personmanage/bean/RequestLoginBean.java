/*
 * Carries an account and a password fixed at construction; the class declares no getters or
 * setters.
 */
package com.gartania.asbm.personmanage.bean;

/**
 * 登录
 */
public class RequestLoginBean {

    private String account;
    private String password;

    public RequestLoginBean(String account, String password) {
        this.account = account;
        this.password = password;
    }
}
