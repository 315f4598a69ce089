/*
 * Shows and prunes the physical examination content library. Loading reads its query map from the
 * view's getRequestHashMap and passes the isRefresh flag to getData's three-argument form.
 * Deletion takes an item id directly and uses the two-argument form. On success, each reports to
 * its own view method. Nothing here reloads the list after a deletion; that is left to the view's
 * result handler.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowPhysicalExaminationCardContentLibraryView;

public class ShowPhysicalExaminationCardContentLibraryPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardContentLibraryView> {
    public ShowPhysicalExaminationCardContentLibraryPresenter(Context context, IShowPhysicalExaminationCardContentLibraryView view) {
        super(context, view);
    }

    /**
     * This presenter does not read isRefresh itself; what the flag does depends entirely on how
     * getData treats it.
     */
    public void showPhysicalExaminationCardContentLibrary(boolean isRefresh) {
        getData(dataManager.showPhysicalExaminationCardContentLibrary(getView().getRequestHashMap()), new BaseDatabridge<ResponsePhysicalExaminationContentLibraryBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationContentLibraryBean responsePhysicalExaminationContentLibraryBean) {
                getView().showPhysicalExaminationCardContentLibraryResult(responsePhysicalExaminationContentLibraryBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, isRefresh);
    }

    /**
     * 删除体检项
     */
    public void deletePhysicalExaminationCardContent(String id) {
        // The id is passed on unchanged, and the whole ResponseDefaultBean goes to the view to
        // judge.
        getData(dataManager.deletePhysicalExaminationCardContent(id), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showDeletePhysicalExaminationCardContentLibraryResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
