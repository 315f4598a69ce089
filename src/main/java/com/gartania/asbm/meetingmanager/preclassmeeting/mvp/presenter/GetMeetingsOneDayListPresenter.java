/*
 * Requests meetings for one day, using the shared DataManager.getMeetingsList call with the
 * parameter map the view provides. The presenter's lifecycle sets the order: onCreate builds the
 * DataManager and the CompositeSubscription, getMeetingsDayList adds its request there, and onStop
 * cancels all pending requests. The request is made on an IO thread and observed on the main
 * thread, where the view's loading state starts before sending and ends on completion or error.
 * Only a reply with status 1 reaches the view.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GetMeetingsOneDayListPresenter extends BasePresenter<IGetMeetingsListView> {
    private Context mContext;
    /**
     * After onStop unsubscribes it, RxJava cancels later additions at once, so onCreate must run
     * again to get a working composite.
     */
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;

    public GetMeetingsOneDayListPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     *会议列表
     */
    public void getMeetingsDayList() {
        // Skips the request entirely when no view is attached, since the parameters come from the
        // view.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription
                .add(manager.getMeetingsList(getView().getRequestHashMap()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseGetMeetingListBean>() {
                            @Override
                            public void onCompleted() {
                                // Each callback rechecks attachment because the view may be gone
                                // by the time the reply is delivered.
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                e.printStackTrace();
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                    // The server's response message is shown only for HTTP errors;
                                    // other failures are silent apart from hiding loading.
                                    if (e instanceof HttpException) {
                                        getView().showToast(((HttpException) e).response().message());
                                    }
                                }
                            }

                            @Override
                            public void onNext(ResponseGetMeetingListBean bean) {
                                if (isViewAttached()) {
                                    // With any status but 1, nothing is shown, though loading is
                                    // still cleared in onCompleted.
                                    if (bean.getStatus() == 1) {
                                        getView().showResponseMeetingList(bean);
                                    }
                                }
                            }
                        }));
    }

}
