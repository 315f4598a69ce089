package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 登录成功时返回的首页信息
 */
public class ResponseIndexBean extends ResponseDefaultBean {
}
