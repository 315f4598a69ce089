/*
 * Shows a saved hidden-danger record read-only. initData takes the check bean from the bean extra,
 * fills the problem and location texts, and shows the picture addresses in a four-column grid with
 * deletion turned off. A missing extra leaves the screen unfilled.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//隐患记录（查看）
public class ShowHiddenDangerRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_existing_problems)
    TextView tvExistingProblems;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_location_pic)
    RecyclerView rvLocationPic;

    @Override
    public int bindLayout() {
        return R.layout.activity_show_hidden_danger_record;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("隐患记录");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        // The right-hand text is hidden, so only the back icon ever reaches this handler, even
        // though both IDs are bound to it.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        PhysicaCotentlListModel.DataBean.CheckBean bean =
                (PhysicaCotentlListModel.DataBean.CheckBean) getIntent().getSerializableExtra("bean");
        // With no bean, the texts keep their layout defaults and no adapter is set on the grid.
        if (bean == null) {
            return;
        }
        tvExistingProblems.setText(bean.getIssue());
        tvLocation.setText(bean.getLocation());
        List<LocalMedia> pictures = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(bean.getPic())) {
            for (String url : bean.getPic()) {
                // Each address is wrapped as a LocalMedia because the shared grid adapter works on
                // that type.
                LocalMedia media = new LocalMedia();
                media.setPath(url);
                pictures.add(media);
            }
        }
        // No add or delete listener is given, since nothing on this screen changes the pictures.
        GridImageAdapter adapter = new GridImageAdapter(this, null);
        adapter.setList(pictures);
        // The limit equals the picture count, so the limit is already reached when the grid is
        // shown.
        adapter.setSelectMax(pictures.size());
        adapter.isShowDelete(false);
        rvLocationPic.setLayoutManager(new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        rvLocationPic.setAdapter(adapter);
    }
}
