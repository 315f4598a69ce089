/*
 * A screen with a title, two flow layouts and a back arrow that closes it. Both right-hand header
 * controls are hidden and initData loads nothing, so the flow layouts show only what the layout
 * file gives them.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.BindView;

/**
 * 编辑标签: the labels page with its two flow layouts. Nothing in the app starts it or hands it
 * labels, so it only shows its frame.
 */
public class EditLabelsActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Neither flow layout is given views or tags by this class.
     */
    @BindView(R.id.id_flowlayout)
    FlowLayout idFlowlayout;
    @BindView(R.id.id_flowlayout_two)
    TagFlowLayout idFlowlayoutTwo;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_labels;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("编辑标签");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
        // Back is wired with a plain listener, so this class has no viewClick method.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
    }
}
