/*
 * Fetches the list of card templates and shows it. getPhysicalExaminationCardName takes the
 * request from the view's getRequest, hands the dataManager call to getData, and on success passes
 * the ResponseCardTemplatesBean to showResponseList. The view is asked for its request each time
 * the method runs, so a repeated call sends the view's current request.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetCardTemplateslView;

public class GetCardTemplatesPresenter extends HttpBasePresenter<IGetCardTemplateslView> {

    public GetCardTemplatesPresenter(Context context, IGetCardTemplateslView view) {
        super(context, view);
    }

    /**
     * 模板list获取
     */
    public void getPhysicalExaminationCardName() {
        getData(dataManager.getPhysicalExaminationCardName(getView().getRequest()), new BaseDatabridge<ResponseCardTemplatesBean>() {
                    @Override
                    public void onSuccess(ResponseCardTemplatesBean responseCardTemplatesBeanListResponseBean) {
                        getView().showResponseList(responseCardTemplatesBeanListResponseBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }

}
