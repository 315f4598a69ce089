package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 设备详情
 */
public class ResponseViewEquipmentBean extends ResponseDefaultBean {
}
