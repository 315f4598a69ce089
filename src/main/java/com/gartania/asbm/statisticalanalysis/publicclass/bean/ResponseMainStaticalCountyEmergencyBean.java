/*
 * Reply that MainStaticalPresenter.county parses for the 应急卡统计分析 title; its data is a list of
 * shared name and count rows, null when the reply omits it.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

import java.util.List;

/**
 * 乡镇政府端应急卡统计
 */
public class ResponseMainStaticalCountyEmergencyBean extends ResponseDefaultBean {

    /** 统计的各项：名称和数量 */
    private List<ResponseEmergencyCardStaticalCompanyBean.DataBean> data;

    public List<ResponseEmergencyCardStaticalCompanyBean.DataBean> getData() {
        return data;
    }
}
