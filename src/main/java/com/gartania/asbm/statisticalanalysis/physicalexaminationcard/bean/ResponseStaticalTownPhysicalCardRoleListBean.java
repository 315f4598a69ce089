package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 体检卡模块角色
 */
public class ResponseStaticalTownPhysicalCardRoleListBean extends ResponseDefaultBean {
}
