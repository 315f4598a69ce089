package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 验证验证码
 */
public class ResponseVerficationVerificationCodeBean extends ResponseDefaultBean {
}
