/*
 * Saves edits to check content through an RxJava chain the presenter manages itself. onCreate
 * creates the DataManager and the CompositeSubscription and must come before editCheckContent, and
 * onStop cancels pending requests. editCheckContent shows loading and sends the view's edit map on
 * the io scheduler. Back on the main thread it reports success when the status is 1, and hides
 * loading on both completion and error.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditCheckContentView;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditCheckContentPresenter extends BasePresenter<IEditCheckContentView> {


    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;

    public EditCheckContentPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        // After this unsubscribe the composite cancels any subscription added to it, so
        // editCheckContent needs onCreate to run again before it can send.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void editCheckContent() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription.add(
                manager.editCheckContent(getView().getRequestEditHashMap())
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
                                e.printStackTrace();
                                // For HTTP errors the error body is read and parsed with Gson as a
                                // ResponseDefaultBean, and no toast is shown. Every other error
                                // shows a generic failure toast. The error body can be read only
                                // once, and a failed read is caught as IOException.
                                if (isViewAttached() && e instanceof HttpException) {
                                    try {
                                        ResponseDefaultBean defaultBean = new Gson().
                                                fromJson(((HttpException) e).response().errorBody().string(), ResponseDefaultBean.class);

                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }

                                } else if (isViewAttached()) {
                                    getView().showToast("请求失败");
                                }
                                // Loading is cleared after the error branch, so it ends whether or
                                // not a toast was shown.
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                }
                            }

                            @Override
                            public void onNext(ResponseDefaultBean registerBean) {
                                if (isViewAttached()) {
                                    // Only status 1 shows the success toast and calls
                                    // showSuccessResult; other statuses end silently once
                                    // onCompleted hides loading.
                                    if (registerBean.getStatus() == 1) {
                                        getView().showToast("修改成功");
                                        getView().showSuccessResult();
                                    }
                                }
                            }
                        })
        );
    }
}
