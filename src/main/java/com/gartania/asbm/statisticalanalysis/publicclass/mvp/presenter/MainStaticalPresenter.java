/*
 * Turns a statistics title into one request and delivers its rows to the view. town and county
 * each match the title against the same four strings and choose the data manager call and reply
 * bean for it. They pass both to show with a getData reference that pulls the rows out of that
 * bean, so every reply type reaches showRows as the same list of name and count rows.
 */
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
        // Built once and shared by whichever case runs.
        Map<String, String> params = getView().requestHashMap();
        // A title matching none of the four cases makes no request, so showRows is not called and
        // the screen keeps its current rows.
        switch (title) {
            case "体检卡统计分析":
                show(dataManager.mainStaticalTownPhysicalExamination(params), ResponseMainStaticalTownPhysicalBean::getData);
                break;
            case "应急卡统计分析":
                show(dataManager.mainStaticalTownEmergencyCard(params), ResponseMainStaticalTownEmergencyCardBean::getData);
                break;
            case "班前会统计分析":
                show(dataManager.mainStaticalTownMeeting(params), ResponseMainStaticalTownMeetingCardBean::getData);
                break;
            case "动工卡统计分析":
                show(dataManager.mainStaticalTownStartCard(params), ResponseMainStaticalTownStartCardBean::getData);
                break;
        }
    }

    /**
     * Same four titles as town, each mapped to the county variant of the data manager call and the
     * county reply bean.
     */
    public void county(String title) {
        Map<String, String> params = getView().requestHashMap();
        switch (title) {
            case "体检卡统计分析":
                show(dataManager.mainStaticalCountyPhysicalExamination(params), ResponseMainStaticalCountyPhysicalBean::getData);
                break;
            case "应急卡统计分析":
                show(dataManager.mainStaticalCountyEmergencyCard(params), ResponseMainStaticalCountyEmergencyBean::getData);
                break;
            case "班前会统计分析":
                show(dataManager.mainStaticalCountyMeeting(params), ResponseMainStaticalCountyMeetingBean::getData);
                break;
            case "动工卡统计分析":
                show(dataManager.mainStaticalCountyStartCard(params), ResponseMainStaticalCountyStartUpCardBean::getData);
                break;
        }
    }

    /**
     * Extractor that lets show take any reply bean yet give the view a single row type.
     */
    private interface Rows<T> {
        List<ResponseEmergencyCardStaticalCompanyBean.DataBean> of(T bean);
    }

    /**
     * T ties the request's reply type to the extractor's input, so pairing a call with the wrong
     * bean's getData does not compile. For 体检卡统计分析 in town,
     * ResponseMainStaticalTownPhysicalBean::getData supplies the rows.
     */
    private <T extends ResponseDefaultBean> void show(Observable<T> observable, Rows<T> rows) {
        getData(observable, new BaseDatabridge<T>() {
            @Override
            public void onSuccess(T bean) {
                // Whatever the extractor returns, null included, goes to showRows unchanged.
                getView().showRows(rows.of(bean));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
