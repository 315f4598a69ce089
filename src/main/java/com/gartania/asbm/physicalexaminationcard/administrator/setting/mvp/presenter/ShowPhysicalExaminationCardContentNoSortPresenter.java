/*
 * Loads physical examination content through dataManager.showPhysicalExaminationCardContentNoSort,
 * with the query map taken from the view's getRequestHashMap when the method is called. The reply
 * uses the same bean type as the content library presenter,
 * ResponsePhysicalExaminationContentLibraryBean, and goes to
 * showPhysicalExaminationCardContentNonSortViewResult. The isRefresh argument is forwarded to
 * getData untouched.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowPhysicalExaminationCardContentNonSortView;

public class ShowPhysicalExaminationCardContentNoSortPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardContentNonSortView> {
    public ShowPhysicalExaminationCardContentNoSortPresenter(Context context, IShowPhysicalExaminationCardContentNonSortView view) {
        super(context, view);
    }

    /**
     * The view interface spells its name NonSort, while this class and the dataManager call spell
     * it NoSort.
     */
    public void showPhysicalExaminationCardContentNoSort(boolean isRefresh) {
        getData(dataManager.showPhysicalExaminationCardContentNoSort(getView().getRequestHashMap()), new BaseDatabridge<ResponsePhysicalExaminationContentLibraryBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationContentLibraryBean responsePhysicalExaminationContentLibraryBean) {
                getView().showPhysicalExaminationCardContentNonSortViewResult(responsePhysicalExaminationContentLibraryBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, isRefresh);
    }
}
