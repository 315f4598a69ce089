/*
 * Loads the town list for the company id the view supplies, running the request on an I/O thread
 * and delivering the result on the main thread. Call order matters: onCreate must run before
 * getSubTowns or onStop, because it creates the DataManager and the CompositeSubscription they
 * use. Every request is added to that composite so onStop can cancel whatever is still pending.
 * The view shows a loading state that is hidden on completion or error, and only responses with
 * status 1 reach showTownSuccessResult.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubTownsView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GetSubTownsPresenter extends BasePresenter<IGetSubTownsView> {
    private Context mContext;
    private DataManager manager;
    /**
     * Holds every in-flight request; it is null until onCreate runs.
     */
    private CompositeSubscription mCompositeSubscription;

    public GetSubTownsPresenter(Context mContext) {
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
            // clear() cancels the pending requests but keeps the CompositeSubscription usable, so
            // a request after onStop is still delivered.
            mCompositeSubscription.clear();
        }
    }

    public void getSubTowns() {
        // Without an attached view nothing is requested and no loading state is shown.
        if (!isViewAttached()) return;
        getView().showLoading();
        mCompositeSubscription.add(manager.getSubTowns(getView().getCompanyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseGetTownsListBean>() {
                    @Override
                    public void onCompleted() {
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
                            // Only HTTP errors produce a toast, using the response's status
                            // message; any other failure just hides the loading state.
                            if (e instanceof HttpException) {
                                getView().showToast(((HttpException) e).response().message());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseGetTownsListBean responseBody) {
                        if (isViewAttached()) {
                            // A response with any other status, for example 0, is dropped
                            // silently, and onCompleted still hides the loading state afterwards.
                            if (responseBody.getStatus() == 1)
                                getView().showTownSuccessResult(responseBody);

                        }
                    }
                }));
    }
}
