package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 设备管理
 */
public class ResponseEquipmentManagerBean extends ResponseDefaultBean {
}
