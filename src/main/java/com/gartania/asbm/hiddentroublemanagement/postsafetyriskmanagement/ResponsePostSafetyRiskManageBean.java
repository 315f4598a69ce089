package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 创新模块作业流程岗位列表
 */
public class ResponsePostSafetyRiskManageBean extends ResponseDefaultBean {
}
