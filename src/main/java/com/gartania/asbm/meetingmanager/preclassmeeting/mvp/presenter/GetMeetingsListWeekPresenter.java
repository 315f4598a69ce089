/*
 * Fetches a meeting list through the same DataManager.getMeetingsList request, driven by whatever
 * parameters the view supplies, so which meetings return depends only on that map. onCreate must
 * come before getMeetingsList, since it creates the DataManager and the CompositeSubscription;
 * onStop unsubscribes everything held there. Work runs on an IO thread and results come back on
 * the main thread, where loading is hidden on completion or error. A list reaches the view only
 * when the reply's status is 1.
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

public class GetMeetingsListWeekPresenter extends BasePresenter<IGetMeetingsListView> {
    private Context mContext;
    /**
     * Once onStop unsubscribes this composite, RxJava cancels anything added afterward, so a fresh
     * onCreate is needed before new requests.
     */
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;

    public GetMeetingsListWeekPresenter(Context mContext) {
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
        // Returns early before showing loading, so an unattached view never gets a loading state
        // it would need to clear.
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
                                // The view can detach while the request is in flight, hence the
                                // repeated attachment checks in each callback.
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
                                    // Only an HttpException has a response whose message can be
                                    // shown; any other error only hides loading.
                                    if (e instanceof HttpException) {
                                        getView().showToast(((HttpException) e).response().message());
                                    }
                                }
                            }

                            @Override
                            public void onNext(ResponseGetMeetingListBean bean) {
                                if (isViewAttached()) {
                                    // Replies with another status are dropped without informing
                                    // the view.
                                    if (bean.getStatus() == 1) {
                                        getView().showResponseMeetingList(bean);
                                    }
                                }
                            }
                        }));
    }

}
