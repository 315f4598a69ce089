package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 公司设备列表
 */
public class ResponseCompanyDevicesBean extends ResponseDefaultBean implements Serializable {
}
