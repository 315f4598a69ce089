/*
 * Loads check-and-accept content. checkAcceptContent sends the view's requestHashMap through
 * dataManager.checkAcceptContent with the inherited getData, and on success passes the
 * ResponseCheckAcceptContentBean to the view's successResult. The base constructor receives "aqsc"
 * as its third argument.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAcceptContentView;

public class CheckAcceptContentPresenter extends HttpBasePresenter<ICheckAcceptContentView> {
    public CheckAcceptContentPresenter(Context context,ICheckAcceptContentView iCheckAcceptView) {
        super(context, iCheckAcceptView ,"aqsc");
    }

    public void checkAcceptContent() {
        // The map is taken from the view at call time, so the view must have its parameters ready
        // before checkAcceptContent is called.
        getData(dataManager.checkAcceptContent(getView().requestHashMap()), new BaseDatabridge<ResponseCheckAcceptContentBean>() {
            @Override
            public void onSuccess(ResponseCheckAcceptContentBean responseCheckAcceptContentBean) {
                getView().successResult(responseCheckAcceptContentBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

    }
}
