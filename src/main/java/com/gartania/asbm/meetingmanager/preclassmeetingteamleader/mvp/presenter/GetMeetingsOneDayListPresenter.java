/*
 * Fetches meetings for a single day on an I/O thread and shows them on the main thread, toggling
 * the view's loading indicator around the request. It shares IGetMeetingsListView and the
 * getMeetingsList call with the list presenters but manages its own DataManager and
 * CompositeSubscription, which onCreate must build before getMeetingsDayList or onStop is called.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * @Desc MVP 获取某一天的会议列表Presenter
 */
public class GetMeetingsOneDayListPresenter extends BasePresenter<IGetMeetingsListView> {
    private DataManager manager;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    public GetMeetingsOneDayListPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        this.manager = new DataManager(mContext);
        this.mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * presenter销毁，生命周期结束
     */
    @Override
    public void onStop() {
        //在适当的时候取消订阅--释放内存
        if (mCompositeSubscription.hasSubscriptions()) {
            // Unsubscribing the composite also cancels any later additions at once, so a request
            // issued after this needs onCreate to have made a new composite.
            mCompositeSubscription.unsubscribe();
        }
    }

    public void getMeetingsDayList() {
        // With no view attached the call returns before showing loading or sending anything.
        if(!isViewAttached()) return;
        getView().showLoading();
        mCompositeSubscription.add(manager.getMeetingsList(getView().getRequestHashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseGetMeetingListBean>() {
                    @Override
                    public void onCompleted() {
                        //请求完成时，让进度圈停止显示
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        e.printStackTrace();
                        // Because onCompleted is skipped after an error, loading is hidden here; a
                        // toast appears only for an HttpException, carrying its response message.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (e instanceof HttpException) {
                                getView().showToast(((HttpException) e).response().message());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseGetMeetingListBean responseMeetingListBean) {
                        // A reply whose status is not 1 never reaches the view, which then just
                        // sees the loading indicator close.
                        if (isViewAttached()&&responseMeetingListBean.getStatus()==1)
                            getView().showResponseMeetingList(responseMeetingListBean);
                    }
                })
        );
    }
}
