/*
 * Fetches the dates that cannot be edited. The query comes from the view's requestHashMap and the
 * response goes back through showSuccessResult. An empty onFailure means errors produce no view
 * call.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetUnEditableDateView;

public class GetUnEditableDatePresenter extends HttpBasePresenter<IGetUnEditableDateView> {

    public GetUnEditableDatePresenter(Context context, IGetUnEditableDateView getUnEditableDateView) {
        super(context, getUnEditableDateView);
    }

    /**
     * The map is read from the view at call time, so the view must be able to build it whenever
     * this runs.
     */
    public void getUnEditableDate(){
        getData(dataManager.getUnEditableDate(getView().requestHashMap()), new BaseDatabridge<ResponseGetUnEditableDateBean>() {
            @Override
            public void onSuccess(ResponseGetUnEditableDateBean response) {
                getView().showSuccessResult(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
