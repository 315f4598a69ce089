/*
 * Contract shared by the county and town screens. The presenter takes multipart request parts from
 * the view and returns a list of area rows.
 */
package com.gartania.asbm.enterprisedistributionstatistics.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 企业分布统计
 */
public interface ICompanyDistributionView extends BaseView {

    List<MultipartBody.Part> requestParts();

    void showRows(List<ResponseEmergencyCardStaticalCompanyBean.DataBean> rows);
}
