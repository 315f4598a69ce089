/*
 * Requests company distribution counts at county or town level. Both methods build the request
 * from the view's multipart parts and pass it with a callback to the inherited getData. On
 * success, each passes the response's row list, which may be null, to the same showRows.
 */
package com.gartania.asbm.enterprisedistributionstatistics.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseCountyCompanyBean;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseTwonCompanyBean;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.view.ICompanyDistributionView;

/**
 * 企业分布统计：县级和乡镇辖区内的企业数
 */
public class CompanyDistributionPresenter extends HttpBasePresenter<ICompanyDistributionView> {

    public CompanyDistributionPresenter(Context context, ICompanyDistributionView baseView) {
        super(context, baseView);
    }

    public void county() {
        getData(dataManager.countyCompanyDistributionStatical(getView().requestParts()), new BaseDatabridge<ResponseCountyCompanyBean>() {
            @Override
            public void onSuccess(ResponseCountyCompanyBean bean) {
                // getData() is passed on without a null check, because showRows already handles a
                // null list.
                getView().showRows(bean.getData());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Same flow as county(), but with the town data manager call and the response parsed as
     * ResponseTwonCompanyBean.
     */
    public void town() {
        getData(dataManager.townCompanyDistributionStatical(getView().requestParts()), new BaseDatabridge<ResponseTwonCompanyBean>() {
            @Override
            public void onSuccess(ResponseTwonCompanyBean bean) {
                getView().showRows(bean.getData());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
