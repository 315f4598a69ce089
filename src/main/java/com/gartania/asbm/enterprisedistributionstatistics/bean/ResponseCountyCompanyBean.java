/*
 * Response with the company counts per area at county level. Its rows reuse the emergency card
 * statistics row type, which CountyCompanyActivity shows with that module's adapter.
 */
package com.gartania.asbm.enterprisedistributionstatistics.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

import java.util.List;

/**
 * 企业分布统计
 */
public class ResponseCountyCompanyBean extends ResponseDefaultBean {

    /** 各辖区的企业数：名称和数量 */
    private List<ResponseEmergencyCardStaticalCompanyBean.DataBean> data;

    /**
     * Null if data was never set. CountyCompanyActivity.showRows handles a null list by showing no
     * rows.
     */
    public List<ResponseEmergencyCardStaticalCompanyBean.DataBean> getData() {
        return data;
    }
}
