package com.gartania.asbm.emergencymanager.http;

import com.gartania.asbm.base.basemvp.BaseActivity;

/**
 * Screen base for screens that load through an HttpBasePresenter; the presenter is released with
 * the screen.
 */
public abstract class HttpBaseActivity<P extends HttpBasePresenter> extends BaseActivity {

    protected P presenter;

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }
}
