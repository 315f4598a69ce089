/*
 * Requests the overview figures and the disposal list for an IHiddenDangerDisposalView. Each
 * request takes its parameters from the view, and the parsed result goes back to the view. Each
 * method pairs a dataManager call with a BaseDatabridge callback passed to getData. The view is
 * called back only from onSuccess, because both onFailure bodies are empty.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseOverviewBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.view.IHiddenDangerDisposalView;

/**
 * 隐患处理分析概况
 */
public class HiddenDangerDisposalPresenter extends HttpBasePresenter<IHiddenDangerDisposalView> {
    public HiddenDangerDisposalPresenter(Context context, IHiddenDangerDisposalView view) {
        super(context, view);
    }

    /**
     * 隐患处理分析概况
     */
    public void showOverview() {
        // The request map is read from the view when this call is made, so the view must already
        // hold the wanted filters at that moment.
        getData(dataManager.showOverview(getView().getOverviewRequest()), new BaseDatabridge<ResponseOverviewBean>() {
            @Override
            public void onSuccess(ResponseOverviewBean data) {
                getView().showOverviewInfoResult(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 查询隐患处置清单
     */
    public void showHiddenDanagerDisposal() {
        // Same pattern as showOverview: getHiddentRequest supplies the parameters, and
        // showHiddentInfoResult receives the list on success.
        getData(dataManager.showHiddenDanagerDisposal(getView().getHiddentRequest()), new BaseDatabridge<ResponseDangerDispoaslBean>() {
            @Override
            public void onSuccess(ResponseDangerDispoaslBean data) {
                getView().showHiddentInfoResult(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
