/*
 * Deletes one training plan on the server, identified by the string the view returns from
 * getRequestString, running the call on an IO thread and delivering results on the main thread.
 * Callers must call onCreate first, because it builds the DataManager and the
 * CompositeSubscription that deleteTeachingPlans and onStop use. onStop cancels a delete still in
 * flight. The view sees showLoading, then hideLoading on completion or failure, and
 * showDeleteSuccessResult only when the server reports status 1.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteTeachingPlansView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Deletes one training plan via Rx, showing and hiding the view's loading state.
 */
public class DeleteTeachingPlansPresenter extends BasePresenter<IDeleteTeachingPlansView> {

    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;

    public DeleteTeachingPlansPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        // Skipping an empty set keeps it from being unsubscribed, so it can still take later
        // requests. Once unsubscribed, any request added to it is cancelled on arrival.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void deleteTeachingPlans() {
        // Without a view there is no id to send and nowhere to report, so the call is dropped
        // before loading is shown.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription.add(
                manager.deleteTeachingPlans(getView().getRequestString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseDefaultBean>() {
                            @Override
                            public void onCompleted() {
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The stack trace is only printed; the user sees a generic
                                // request-failed toast.
                                e.printStackTrace();
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                    getView().showToast("请求失败");
                                }
                            }

                            @Override
                            public void onNext(ResponseDefaultBean responseDefaultBean) {
                                // A response with any status other than 1 produces no toast and no
                                // success callback, so the view's data stays as it was.
                                if (isViewAttached() && responseDefaultBean.getStatus() == 1) {
                                    getView().showToast("删除成功");
                                    getView().showDeleteSuccessResult();
                                }
                            }
                        })
        );
    }
}
