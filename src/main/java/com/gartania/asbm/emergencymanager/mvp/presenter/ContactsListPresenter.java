/*
 * Loads the internal contact list. getContactsList takes its parameters from the view and sends
 * them through dataManager.getInternalContact via getData. A successful ResponseContactsListBean
 * goes back to showResponseList.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IContactsListView;

public class ContactsListPresenter extends HttpBasePresenter<IContactsListView> {

    public ContactsListPresenter(Context context, IContactsListView mView) {
        super(context, mView);
    }

    public void getContactsList() {

        // The parameters are read from requestHashMap each time this runs, so the view must be
        // able to build that map before this is called.
        getData(dataManager.getInternalContact(getView().requestHashMap()), new BaseDatabridge<ResponseContactsListBean>() {

            @Override
            public void onSuccess(ResponseContactsListBean result) {

                getView().showResponseList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }

        });

    }

}
