package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 登录返回信息
 */
public class ResponseLoginBean extends ResponseDefaultBean {
}
