/*
 * Creates, reads, updates and deletes a post physical examination card on behalf of its view.
 * Create and update pull their request objects from the view when invoked, while detail and delete
 * take the card id as an argument. Every method passes the dataManager call to getData and, on
 * success, forwards the response bean to one view callback. Each operation has its own callback,
 * so the view can tell which one finished.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;

public class AddPostPhysicalExaminationPresenter extends HttpBasePresenter<IAddPostPhysicalExaminationCardView> {

    public AddPostPhysicalExaminationPresenter(Context context, IAddPostPhysicalExaminationCardView view) {
        super(context, view);
    }


    /**
     * 上岗体检卡新增
     */
    public void addPostPhysicalExamination() {
        // The request comes from getRequestAddBean at the moment of the call, so the view must
        // have it ready before this method is invoked.
        getData(dataManager.addPostPhysicalExamination(getView().getRequestAddBean()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showAddPostPhysicalExaminationCardResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 上岗体检卡详情
     */
    public void getPhysicalExaminationCardInfo(String id) {
        // The id goes to dataManager unchecked. The result reaches the view through
        // getPhysicalExaminationCardInfoResult, which receives the data despite its getter-like
        // name.
        getData(dataManager.getPhysicalExaminationCardInfo(id), new BaseDatabridge<ResponsePhysicalExaminationCardInfoBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationCardInfoBean responsePhysicalExaminationCardInfoBean) {
                getView().getPhysicalExaminationCardInfoResult(responsePhysicalExaminationCardInfoBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 上岗体检卡修改
     */
    public void editPhysicalExaminationCard() {
        getData(dataManager.editPhysicalExaminationCard(getView().getRequestEditBean()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().editPhysicalExaminationCardResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Deletion reports back through showDeletePhysicalExaminationCardResult with the whole
     * ResponseDefaultBean, so any check of that response is left to the view.
     */
    public void deletePhysicalExaminationCard(String id) {
        getData(dataManager.deletePhysicalExaminationCard(id), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showDeletePhysicalExaminationCardResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
