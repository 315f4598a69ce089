/*
 * Runs RxJava observables on the io scheduler and delivers their results on the Android main
 * thread, tracking each subscription in a shared CompositeSubscription so onStop can cancel
 * pending calls and release can end them for good. load shows and hides the view's loading
 * indicator, turns failures into toasts by exception type and HTTP code, and passes a result to
 * the databridge only when its status is 1 or 200. Each callback first checks that a view is
 * attached, so after detachView or release neither the view nor the databridge is called. Both
 * constructors build the DataManager, run the onCreate hook, then attach the view.
 */
package com.gartania.asbm.emergencymanager.http;

import android.content.Context;

import com.google.gson.Gson;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.base.utils.EmptyUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HttpBasePresenter<V extends BaseView> {

    //上下文对象
    protected Context mContext;
    //V 视图接口
    private V mvpView;
    //Rxjava的处理
    protected CompositeSubscription mCompositeSubscription;

    protected DataManager dataManager;


    public HttpBasePresenter(Context context,V view) {
        this.mContext = context;
        mCompositeSubscription = new CompositeSubscription();
        dataManager = new DataManager(context);
        // onCreate runs before attachView, so getView() returns null inside an overriding
        // onCreate.
        onCreate();
        attachView(view);
    }

    public HttpBasePresenter(Context context,V view,String tag) {
        this.mContext = context;
        mCompositeSubscription = new CompositeSubscription();
        dataManager = new DataManager(context,tag);
        onCreate();
        attachView(view);
    }

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        this.mvpView = null;
    }

    public void onStart() {

    }

    public void onCreate() {

    }

    public void onPause() {

    }

    public void onStop() {

        // Clearing cancels requests in flight but keeps the composite usable, so loads started
        // after onStop still deliver.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }

    }


    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getView() {
        return mvpView;
    }

    /**
     * Unlike clear in onStop, unsubscribing leaves the composite unusable, and it is then nulled;
     * later load calls stop early only because mvpView is cleared too.
     */
    public void release() {
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        mCompositeSubscription = null;
        mvpView = null;
        mContext = null;
    }


    protected <T extends ResponseDefaultBean> void getData(Observable<T> observable, BaseDatabridge<T> databridge) {
        // Defaults to showing the loading indicator.
        load(observable, databridge, true);
    }

    protected <T extends ResponseDefaultBean> void getData(Observable<T> observable, BaseDatabridge<T> databridge, boolean isShowDialog) {
        load(observable, databridge, isShowDialog);
    }


    protected <T extends ResponseDefaultBean> void load(Observable<T> observable, final BaseDatabridge<T> databridge, final boolean isShowDialog) {
        // With no view attached the observable is never subscribed.
        if (!isViewAttached()) {
            return;
        }
        if (isShowDialog) {
            getView().showLoading();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {

                    @Override
                    public void onCompleted() {
                        // Hides only an indicator that load showed; onCompleted does not follow
                        // onError, so the error path hides the indicator itself.
                        if (isViewAttached() && isShowDialog) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            getView().hideLoading();

                            if (e instanceof HttpException) {
                                int code = ((HttpException) e).code();
                                // For 504, 404 and 403 the method returns right after the toast,
                                // so databridge.onFailure is not called for these codes.
                                if (code == 504) { //网络异常
                                    getView().showToast("网络异常，请检查您的网络状态");
                                    return;
                                } else if (code == 404) {
                                    getView().showToast("请求的地址不存在");
                                    return;
                                } else if (code == 403) {
                                    getView().showToast("请求被拒绝");
                                    return;
                                }
                                else {
                                    try {
                                        // Other codes are reported from the error body: e.g. a 500
                                        // whose JSON has an error with a non-empty msgsAry shows
                                        // that array's first entry, otherwise the top-level msg.
                                        String errorString = ((HttpException) e).response().errorBody().string();
                                        ResponseDefaultBean bean = new Gson().fromJson(errorString, ResponseDefaultBean.class);
                                        if (bean.getError() != null && EmptyUtils.isNotEmpty(bean.getError().getMsgsAry())){
                                            getView().showToast((String) bean.getError().getMsgsAry().get(0));
                                        }else {
                                            getView().showToast(bean.getMsg());
                                        }

                                    } catch (IOException ex) {
                                        // An unreadable body shows no toast, but onFailure below
                                        // still runs.
                                        ex.printStackTrace();
                                    } catch (RuntimeException ex) {
                                        ex.printStackTrace();
                                        getView().showToast("error:" + e.getMessage());
                                    }
                                }

                            } else if (e instanceof SocketTimeoutException) {

                                getView().showToast("请求超时,请稍后再试");

                            } else if (e instanceof ConnectException) {

                                getView().showToast("网络连接超时,请检查网络状态");
                            }
                            else if (e instanceof SSLHandshakeException) {
                                getView().showToast("安全证书异常");
                            } else if (e instanceof UnknownHostException) {
                                getView().showToast("域名解析失败");
                            } else {

                                getView().showToast("error:" + e.getMessage());
                            }
                            // Reached for every error except the three early-returned HTTP codes,
                            // after its toast.
                            if (databridge != null) {
                                databridge.onFailure(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(T result) {
                        if (isViewAttached()) {
                            // Any other status is dropped without a message, so the databridge
                            // sees neither success nor failure.
                            if (result.getStatus() ==1||result.getStatus() == 200) {
                                if (databridge != null) {
                                    databridge.onSuccess(result);
                                }
                            }
                        }
                    }
                })
        );


    }
}
