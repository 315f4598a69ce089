/*
 * Shows one warning message's title, time and content, taken from the launching Intent. Once they
 * are shown, the message id is sent to the server through ChangeInfoStatusPresenter. The back icon
 * finishes with result code 2.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.mvp.presenter.ChangeInfoStatusPresenter;
import com.gartania.asbm.personmanage.mvp.view.IChangeInfoStatusStateView;

public class PreWarnContentActivity extends HttpBaseActivity<ChangeInfoStatusPresenter> implements IChangeInfoStatusStateView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.item_iv_type)
    ImageView itemIvType;
    @BindView(R.id.tv_pre_warn_title)
    TextView tvPreWarnTitle;
    @BindView(R.id.tv_pre_warn_time)
    TextView tvPreWarnTime;
    @BindView(R.id.tv_pre_warn_content)
    TextView tvPreWarnContent;
    private ResponsePreWarnListBean.DataBean.ListBean dataBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_pre_warn_content;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("消息详情");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_left) {
            // Returns result code 2 with an empty Intent; the caller receives it as an activity
            // result.
            setResult(2, new Intent());
            finish();
        }


    }

    @Override
    public void initData(Context mContext) {
        // The caller must have put a ListBean under the extra "ResponsePreWarnListBean", because
        // this line reads the extras and casts without a check.
        dataBean = (ResponsePreWarnListBean.DataBean.ListBean) getIntent().getExtras().get("ResponsePreWarnListBean");
        // The presenter must exist before the request below uses it.
        presenter = new ChangeInfoStatusPresenter(this, this);
        tvPreWarnTitle.setText(dataBean.getTitle());
        tvPreWarnTime.setText(dataBean.getCreate_time());
        tvPreWarnContent.setText(dataBean.getContent());
        // Sends the message id through changePasswordOneStep; its response goes to
        // onSuccessResult.
        presenter.changePasswordOneStep(dataBean.getId());
    }

    /**
     * The server's response is ignored.
     */
    @Override
    public void onSuccessResult(ResponseDefaultBean responseDefaultBean) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
