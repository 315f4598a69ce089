/*
 * Pairs each view creation with one teardown. Event bus registration and view binding start in
 * onCreateView and end in onDestroyView, so a fragment whose view is rebuilt registers again
 * without doubling up. The init hooks receive the context stored in onAttach, which runs before
 * onCreateView. The loading dialog is built lazily on the host activity and reused across calls.
 */
package com.gartania.asbm.base.basemvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: inflates bindLayout(), binds the views, then runs initView, initEvent and
 * initData in that order; it is on the event bus while its view exists.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Set in onAttach and never cleared, so it still holds the last attached context after detach.
     */
    protected Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the view without a parent; the fragment manager adds it to the
        // container itself.
        View view = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView(view);
        initEvent(mContext);
        initData(mContext);
        return view;
    }

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void initEvent(Context context);

    public abstract void initData(Context context);

    public void viewClick(View view) {

    }

    /**
     * Shows a list screen's search field opened, with its submit arrow, instead of as an icon.
     */
    public void initSearchView(SearchView searchView) {
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);
    }

    @Override
    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        // Skipped when the fragment is detached or the host is finishing, since the dialog needs a
        // live activity window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("加载中...");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing first means no dialog outlives the view it belongs to.
        hideLoading();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
