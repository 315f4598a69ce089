/*
 * Loads a meeting list for an attached view: getMeetingsList reads the view's parameter map, sends
 * it through DataManager on an IO thread and handles the reply on the Android main thread.
 * onCreate must run before any request, because it builds the DataManager and the
 * CompositeSubscription that getMeetingsList uses. onStop cancels every pending request. The view
 * shows loading while a request runs, gets a list only for status 1, and gets a toast only for
 * HTTP errors.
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

public class GetMeetingsListPresenter extends BasePresenter<IGetMeetingsListView> {
    private Context mContext;
    /**
     * Holds each request's subscription so onStop can cancel them together; once unsubscribed,
     * RxJava cancels any subscription added to it later, so requests work again only after the
     * next onCreate.
     */
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;

    public GetMeetingsListPresenter(Context mContext) {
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
    public void getMeetingsList() {
        // With no view there is neither a parameter map to read nor a place to show results, so
        // nothing is sent.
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
                                // The reply arrives later and the view may have detached
                                // meanwhile, so every callback checks again before using it.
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
                                    // Only HTTP failures carry a server message; other errors,
                                    // such as a lost connection, just end the loading state.
                                    if (e instanceof HttpException) {
                                        getView().showToast(((HttpException) e).response().message());
                                    }
                                }
                            }

                            @Override
                            public void onNext(ResponseGetMeetingListBean bean) {
                                if (isViewAttached()) {
                                    // A status other than 1, e.g. 0, leaves the list untouched,
                                    // while onCompleted still hides loading.
                                    if (bean.getStatus() == 1) {
                                        getView().showResponseMeetingList(bean);
                                    }
                                }
                            }
                        }));
    }

}
