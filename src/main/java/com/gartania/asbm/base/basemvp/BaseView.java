package com.gartania.asbm.base.basemvp;

/**
 * What every screen offers its presenter: messages and the loading indicator.
 */
public interface BaseView {

    void showToast(String msg);

    void showLoading();

    void hideLoading();
}
