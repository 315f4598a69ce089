/*
 * Displays, read-only, the content items handed over in the intent under "ContentArrBeanList",
 * beneath three fixed column headings. Everything is set up in initView from the intent alone, and
 * the back arrow closes the screen.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.ScollViewListView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalContentLookListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.PhysicalContentPresenter;

import java.util.List;

public class PhysicalContentLookActivity extends HttpBaseActivity<PhysicalContentPresenter> implements View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_job_physical_list)
    ScollViewListView swipeRecyclerView;
    PhysicalContentLookListAdapter adapter;
    @BindView(R.id.tv_text_1)
    TextView tv_text_1;
    @BindView(R.id.tv_text_2)
    TextView tv_text_2;
    @BindView(R.id.tv_text_3)
    TextView tv_text_3;
    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> list;

    @Override
    public int bindLayout() {
        return R.layout.physical_content_look_layout;
    }

    @Override
    public void initView(View view) {
        // Unchecked cast of the serializable extra; it is null when the extra is missing.
        list= (List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean>) getIntent().getSerializableExtra("ContentArrBeanList");
        tvTitle.setText("体检内容");
        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(this);
        tv_text_1.setText("检查项目");
        tv_text_2.setText("检查内容及标准");
        // The embedded newline breaks this heading onto two lines.
        tv_text_3.setText("检查结\n果选项");
        // With a null or empty list no adapter is set, so the list view stays empty.
        if (EmptyUtils.isNotEmpty(list)){
            adapter = new PhysicalContentLookListAdapter(this, list);
            swipeRecyclerView.setAdapter(adapter);
        }

    }

    /**
     * All loading happens in initView from the intent, so nothing is left to do here.
     */
    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void initEvent(Context mContext) {

    }
    /**
     * Closes the screen; the back arrow is the only view given this listener in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }
}
