package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 获取验证码
 */
public class ResponseGetVerificationCodeBean extends ResponseDefaultBean {
}
