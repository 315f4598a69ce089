package com.gartania.asbm.emergencymanager.http;

import com.gartania.asbm.base.basemvp.BaseFragment;

/**
 * Fragment base for fragments that load through an HttpBasePresenter; the presenter is released
 * with the fragment.
 */
public abstract class HttpBaseFragment<P extends HttpBasePresenter> extends BaseFragment {

    protected P presenter;

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }
}
