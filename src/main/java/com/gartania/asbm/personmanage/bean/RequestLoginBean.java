package com.gartania.asbm.personmanage.bean;

/**
 * 登录
 */
public class RequestLoginBean {
}
