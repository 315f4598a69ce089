/*
 * Loads class lists for a view, and both methods pass a successful ResponseClassesBean to
 * showClasses. getClasses builds its query from the view's requestHashMap, while getClassesFuzzy
 * takes a map from the caller. Because both share one result callback, the view cannot tell from
 * the call which request a result came from.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetClassesView;

import java.util.Map;

public class GetClassesPresenter extends HttpBasePresenter<IGetClassesView> {

    private Context mContext;

    public GetClassesPresenter(Context context, IGetClassesView getClassesView) {
        super(context, getClassesView);
    }

    /**
     * The query map is taken from the view when this runs. A failure leaves the view without any
     * callback, so a previous list stays whatever the view last showed.
     */
    public void getClasses(){
        getData(dataManager.getClasses(getView().requestHashMap()), new BaseDatabridge<ResponseClassesBean>() {
            @Override
            public void onSuccess(ResponseClassesBean response) {
                getView().showClasses(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * The caller owns the query map and chooses its keys, and the map goes straight to
     * dataManager.getClassesFuzzy.
     */
    public void getClassesFuzzy(Map<String, String> query){
        getData(dataManager.getClassesFuzzy(query), new BaseDatabridge<ResponseClassesBean>() {
            @Override
            public void onSuccess(ResponseClassesBean response) {
                getView().showClasses(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
