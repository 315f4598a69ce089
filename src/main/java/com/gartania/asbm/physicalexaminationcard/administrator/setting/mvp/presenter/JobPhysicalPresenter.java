/*
 * Loads the job physical examination list. Unlike the presenters that read parameters from their
 * view, getJobPhysicalList takes its query map from the caller and passes it through dataManager
 * and getData. On success it gives the JobPhysicalManagerModel to showResponseJobList. The map is
 * passed on as given, so the caller decides every request parameter.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IJobPhysicalView;

import java.util.Map;

public class JobPhysicalPresenter extends HttpBasePresenter<IJobPhysicalView> {

    public JobPhysicalPresenter(Context context, IJobPhysicalView view) {
        super(context, view);
    }


    public void getJobPhysicalList(Map<String, String> map) {

        getData(dataManager.getJobPhysicalList(map), new BaseDatabridge<JobPhysicalManagerModel>() {
            @Override
            public void onSuccess(JobPhysicalManagerModel jobPhysicalManagerModel) {
                getView().showResponseJobList(jobPhysicalManagerModel);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


}
