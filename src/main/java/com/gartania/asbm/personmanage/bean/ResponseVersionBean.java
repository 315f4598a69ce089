package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 获取版本信息
 */
public class ResponseVersionBean extends ResponseDefaultBean {
}
