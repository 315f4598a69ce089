/*
 * Response for the start-up card company statistics; it adds a data list to ResponseDefaultBean
 * and reuses the emergency card row type, so one row adapter can display both.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

import java.util.List;

/**
 * 开工报备——统计_被检查企业
 */
public class ResponseStartCardStaticalCompanyBean extends ResponseDefaultBean {

    /** 统计的各项：名称和数量 */
    private List<ResponseEmergencyCardStaticalCompanyBean.DataBean> data;

    /**
     * Returns the field as held; it stays null unless the response filled it.
     */
    public List<ResponseEmergencyCardStaticalCompanyBean.DataBean> getData() {
        return data;
    }
}
