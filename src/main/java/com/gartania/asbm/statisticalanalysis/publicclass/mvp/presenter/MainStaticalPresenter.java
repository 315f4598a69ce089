package com.gartania.asbm.statisticalanalysis.publicclass.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownStartCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalView;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 乡镇端（level 4）和县级端（level 3）的统计分析，按标题选择体检卡、应急卡、班前会或动工卡的统计
 */
public class MainStaticalPresenter extends HttpBasePresenter<IMainStaticalView> {

    public MainStaticalPresenter(Context context, IMainStaticalView baseView) {
        super(context, baseView);
    }

    public void town(String title) {
        Map<String, String> params = getView().requestHashMap();
        switch (title) {
            case "体检卡统计分析":
                show(dataManager.mainStaticalTownPhysicalExamination(params), bean -> ((ResponseMainStaticalTownPhysicalBean) bean).getData());
                break;
            case "应急卡统计分析":
                show(dataManager.mainStaticalTownEmergencyCard(params), bean -> ((ResponseMainStaticalTownEmergencyCardBean) bean).getData());
                break;
            case "班前会统计分析":
                show(dataManager.mainStaticalTownMeeting(params), bean -> ((ResponseMainStaticalTownMeetingCardBean) bean).getData());
                break;
            case "动工卡统计分析":
                show(dataManager.mainStaticalTownStartCard(params), bean -> ((ResponseMainStaticalTownStartCardBean) bean).getData());
                break;
        }
    }

    public void county(String title) {
        Map<String, String> params = getView().requestHashMap();
        switch (title) {
            case "体检卡统计分析":
                show(dataManager.mainStaticalCountyPhysicalExamination(params), bean -> ((ResponseMainStaticalCountyPhysicalBean) bean).getData());
                break;
            case "应急卡统计分析":
                show(dataManager.mainStaticalCountyEmergencyCard(params), bean -> ((ResponseMainStaticalCountyEmergencyBean) bean).getData());
                break;
            case "班前会统计分析":
                show(dataManager.mainStaticalCountyMeeting(params), bean -> ((ResponseMainStaticalCountyMeetingBean) bean).getData());
                break;
            case "动工卡统计分析":
                show(dataManager.mainStaticalCountyStartCard(params), bean -> ((ResponseMainStaticalCountyStartUpCardBean) bean).getData());
                break;
        }
    }

    private interface Rows {
        List<ResponseEmergencyCardStaticalCompanyBean.DataBean> of(ResponseDefaultBean bean);
    }

    @SuppressWarnings("unchecked")
    private void show(Observable<? extends ResponseDefaultBean> observable, Rows rows) {
        getData((Observable<ResponseDefaultBean>) observable, new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().showRows(rows.of(bean));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
