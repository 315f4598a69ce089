package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 体检卡列表
 */
public class ResponsePhysicalExaminationCardListBean extends ResponseDefaultBean implements Serializable {
}
