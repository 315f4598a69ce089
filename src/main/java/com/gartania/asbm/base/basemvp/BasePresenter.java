package com.gartania.asbm.base.basemvp;

/**
 * Presenter that keeps its view; the subclass builds what it needs in onCreate and cancels its
 * requests in onStop.
 */
public class BasePresenter<V extends BaseView> {

    private V mvpView;

    public void onCreate() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        this.mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getView() {
        return mvpView;
    }
}
