/*
 * Screen that shows the saved acceptance result of one start-up card. initData reads the card and
 * company ids from the Intent and asks the presenter for the content; requestHashMap sends them as
 * donggongka_id and company_id, and successResult fills the result, text, person, time and a
 * three-column picture grid from the response.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.CheckAcceptContentPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAcceptContentView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:验收内容。Shows the acceptance saved for the card the list row's ID names.
 **/
public class CheckAcceptContentActivity extends HttpBaseActivity<CheckAcceptContentPresenter> implements ICheckAcceptContentView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_check_people)
    TextView tvCheckPeople;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;

    private String ID;
    private String company_id;
    /**
     * Filled from the comma-separated picture string in successResult and handed to the picture
     * adapter as its list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_check_accept_content;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("验收内容");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Either extra is null if the launching Intent did not set it, and that null then goes
        // into the request map.
        ID = getIntent().getStringExtra("ID");
        company_id = getIntent().getStringExtra("company_id");
        presenter = new CheckAcceptContentPresenter(this, this);
        presenter.checkAcceptContent();
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("donggongka_id", ID);
        map.put("company_id", company_id);
        return map;
    }

    @Override
    public void successResult(ResponseCheckAcceptContentBean bean) {
        ResponseCheckAcceptContentBean.DataBean data = bean.getData();
        // With no data the method returns early, leaving the views as the layout shows them and
        // the picture grid without an adapter.
        if (data == null) {
            return;
        }
        // Only the exact string "1" shows 合格; any other value, null included, shows 不合格, since
        // "1".equals never throws on null.
        tvResult.setText("1".equals(data.getCheck_result()) ? "合格" : "不合格");
        tvContent.setText(data.getCheck_content());
        tvCheckPeople.setText(data.getCheck_user());
        tvCheckTime.setText(data.getCheck_time());
        if (EmptyUtils.isNotEmpty(data.getCheck_pic())) {
            // Example: "a.jpg,,b.jpg" splits into a.jpg, an empty string and b.jpg; the empty
            // piece is skipped, giving two pictures. split also drops trailing empty pieces on its
            // own.
            for (String path : data.getCheck_pic().split(",")) {
                if (!path.equals("")) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    selectList.add(media);
                }
            }
        }
        // The grid is set up even when no pictures were found.
        recyclerViewPic.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        GridImageAdapter adapterPic = new GridImageAdapter(this, null);
        adapterPic.setList(selectList);
        // The picture limit equals the count loaded: two paths give a limit of 2, and none gives
        // 0.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
    }
}
