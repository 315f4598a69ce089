/*
 * Shows a centred dialog that lists the workers of a third-party company under a search box. It is
 * 70% of the screen width and the full screen height. onCreate inflates the layout, binds the
 * annotated views, sizes the window, styles the search box and wires the query listener. It then
 * builds the adapter over the worker list passed to the constructor. Typing filters the list
 * through the adapter. Reset unchecks every worker, and sure returns the same list object through
 * OnDailogClickLisenter.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpChooseWorkerAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.lang.reflect.Field;
import java.util.List;

public class AlertDialogChooseThirdCompanyWorker extends Dialog implements View.OnClickListener {
    /**
     * While this is null, the reset and sure buttons have no effect.
     */
    private OnDailogClickLisenter onDailogClickLisenter;
    private Context mContext;
    private String alertContent = "";
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    @BindView(R.id.tv_dialog_reset)
    TextView tvDialogReset;

    @BindView(R.id.dialog_rv)
    RecyclerView dialogRv;
    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * Created in initDate; the query listener and the reset branch rely on it, so they must not
     * run before onCreate finishes.
     */
    private RVStartUpChooseWorkerAdapter rvStartUpChooseThirdCompanyWorkerAdapter;
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean;

    public AlertDialogChooseThirdCompanyWorker(Context context, String _alertContent, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> _startUpThirdCompanyWorkerListBean) {
        super(context, R.style.alert_dialog);
        mContext = context;
        alertContent = _alertContent;
        startUpThirdCompanyWorkerListBean = _startUpThirdCompanyWorkerListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_company_worker);
        // Must come after setContentView so the annotated ids can be found.
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        // The query listener installed here only dereferences the adapter when text changes, by
        // which time initDate has set it.
        initEvent();
        initDate();
    }

    private void initEvent() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // false lets the SearchView run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change, including a change to empty text, is passed to the adapter's
                // Filter.
                rvStartUpChooseThirdCompanyWorkerAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    private void initDate() {
        // A single-column grid shows the workers as a plain vertical list.
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvStartUpChooseThirdCompanyWorkerAdapter = new RVStartUpChooseWorkerAdapter(getContext(), startUpThirdCompanyWorkerListBean);
        dialogRv.setAdapter(rvStartUpChooseThirdCompanyWorkerAdapter);
        dialogRv.setFocusableInTouchMode(true);
    }

    private void initWindowParams() {
        Window window = getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Example: a 720 by 1280 pixel display gives a 504 by 1280 pixel window; the int cast
        // truncates any fraction.
        p.width = (int) (d.getWidth() * 0.7); //宽度设置为屏幕的0.7
        p.height = d.getHeight(); //高度设置为屏幕高度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        // Keeps the search field expanded instead of shown as an icon.
        searchView.setIconifiedByDefault(false);

        //设置下划线透明
        setUnderLinetransparent(searchView);
    }

    private void setUnderLinetransparent(final SearchView searchView) {
        try {
            final Class<?> argClass = searchView.getClass();
            // Reaches the private mSearchPlate field by reflection; if it cannot be found or read,
            // the stack trace is printed and the default background stays.
            final Field ownField = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            final View mView = (View) ownField.get(searchView);
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (final NoSuchFieldException e) {
            e.printStackTrace();
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter != null) {
                    // Unchecks each worker in place; the search query is left as it is, so a
                    // filtered view stays filtered after reset.
                    for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
                        startUpThirdCompanyWorkerListBean.get(i).setChecked(false);
                    }
                    rvStartUpChooseThirdCompanyWorkerAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // A null list ends the click before sureClick is called.
                    if (startUpThirdCompanyWorkerListBean == null) {
                        return;
                    }
                    // Hands back the full list, checked or not; choosing the checked workers is
                    // the receiver's job, and the dialog stays open.
                    onDailogClickLisenter.sureClick(startUpThirdCompanyWorkerListBean);
                }
                break;
            default:
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Callback contract for the dialog's buttons; this class calls only sureClick.
     */
    public interface OnDailogClickLisenter {
        void cancelClick();

        void dismissDialog();

        void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean);
    }
}
