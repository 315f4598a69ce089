/*
 * Lists the check content of one meeting record. initData takes the DataBean that
 * PreClassMeetingRecordActivity put under "checkContent" and hands it to
 * RVShowCheckContentResultAdapter, which draws the rows in a vertical RecyclerView. The back arrow
 * closes the screen.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVShowCheckContentResultAdapter;

/**
 * desc   : 显示检查内容的界面
 */
public class ShowCheckContentResultActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_check_content_result)
    RecyclerView rvCheckContentResult;
    private RVShowCheckContentResultAdapter adapter;
    /**
     * Meeting data received through the intent; it can be null if the sender opened this screen
     * before its meeting had loaded.
     */
    private ResponseGetMeetingBean.DataBean dateBean;

    @Override
    public void initView(View view) {
        // Hides the share icon but keeps its space, because INVISIBLE, unlike GONE, still takes
        // part in layout.
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("检查内容");
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        // Only the back arrow has a branch, and it finishes this screen.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
         // getSerializable must use the key the record screen used, "checkContent"; the cast
         // assumes the extra is a DataBean.
         dateBean = (ResponseGetMeetingBean.DataBean) intent.getExtras().getSerializable("checkContent");
        rvCheckContentResult.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVShowCheckContentResultAdapter(context, dateBean);
        rvCheckContentResult.setAdapter(adapter);

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check_content_result;
    }


}
