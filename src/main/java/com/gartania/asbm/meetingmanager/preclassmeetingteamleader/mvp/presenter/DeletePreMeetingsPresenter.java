/*
 * Deletes pre-meetings through an RxJava chain the presenter manages itself. onCreate builds the
 * DataManager and the CompositeSubscription, so it must run before deletePreMeeting, and onStop
 * cancels whatever is still pending. deletePreMeeting shows loading, sends the view's request
 * string on the io scheduler, and handles the reply on the main thread. Every callback first
 * checks that the view is still attached.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteMeetingsView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeletePreMeetingsPresenter extends BasePresenter<IDeleteMeetingsView> {


    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;

    public DeletePreMeetingsPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        // Once unsubscribed, a CompositeSubscription cancels anything added to it later, so after
        // this runs a new delete is dropped until onCreate creates a fresh one.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void deletePreMeeting() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription.add(
                manager.deletePreMeetings(getView().getRequestString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseDefaultBean>() {
                            @Override
                            public void onCompleted() {
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                }
                            }

                            // Only an HttpException produces a message, taken from the HTTP
                            // response; other errors just end the loading state.
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                e.printStackTrace();
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                    if (e instanceof HttpException) {
                                        getView().showToast(((HttpException) e).response().message());

                                    }
                                }
                            }

                            @Override
                            public void onNext(ResponseDefaultBean registerBean) {
                                if (isViewAttached()) {
                                    // Status 1 is the only status treated as success; any other
                                    // status shows nothing, and loading is cleared by onCompleted
                                    // if the stream completes.
                                    if (registerBean.getStatus() == 1) {
                                        getView().showToast("删除成功");
                                        getView().showDeleteSuccessResult();
                                    }
                                }
                            }
                        })
        );
    }
}
