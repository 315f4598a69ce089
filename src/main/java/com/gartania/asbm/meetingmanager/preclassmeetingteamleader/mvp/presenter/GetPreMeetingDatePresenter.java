/*
 * Requests date data built from the view's getRequestDateHashMap on an I/O thread and reports it
 * through showSuccessDateResult on the main thread, with loading shown while the request runs. The
 * DataManager and CompositeSubscription are created in onCreate, so that call must precede
 * getPreMeetingAddDate and onStop.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingDateView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/*
 * @Desc 获取班前会日期
 */
public class GetPreMeetingDatePresenter extends BasePresenter<IGetPreMeetingDateView> {
    private DataManager manager;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    public GetPreMeetingDatePresenter(Context context) {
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
            // After this the composite stays unsubscribed and would cancel any request added later
            // on the spot, unless onCreate replaces it first; with no subscriptions the composite
            // is left untouched.
            mCompositeSubscription.unsubscribe();
        }
    }

    public void getPreMeetingAddDate() {
        if(!isViewAttached()) return;
        getView().showLoading();
        // This presenter reads the view's date map, not getRequestHashMap like the other
        // presenters here.
        mCompositeSubscription.add(manager.getPreMeetingAddDate(getView().getRequestDateHashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseGetPreMeetingDateBean>() {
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
                        // The view is checked again because it may have detached while the request
                        // ran; HTTP errors also show a toast with the server's response message.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (e instanceof HttpException) {
                                getView().showToast(((HttpException) e).response().message());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseGetPreMeetingDateBean responseGetPreMeetingDateBean) {
                        // Status 1 is the only value that is forwarded; other replies end with
                        // just the loading indicator hidden by onCompleted.
                        if (isViewAttached()&&responseGetPreMeetingDateBean.getStatus()==1)
                            getView().showSuccessDateResult(responseGetPreMeetingDateBean);
                    }
                })
        );
    }
}
