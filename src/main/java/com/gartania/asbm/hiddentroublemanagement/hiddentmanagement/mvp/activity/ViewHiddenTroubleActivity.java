/*
 * Read-only screen for a single hazard check: initData takes cardID and checkID from the launching
 * Intent and asks HiddenTroubleRectificationPresenter for the details, sent as id and check_id.
 * showHiddenTroubleInfoResult then fills five text fields from the check record. It adds each
 * non-empty photo path to a three-column picture grid whose items open a preview, and appends the
 * reform history to a list.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleRectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看隐患：隐患信息、照片和整改验收记录，只读
 */
public class ViewHiddenTroubleActivity extends HttpBaseActivity<HiddenTroubleRectificationPresenter> implements IHiddenTroubleRectificationView {

    private TextView tvItem;
    private TextView tvContent;
    private TextView tvIssue;
    private TextView tvLocation;
    private TextView tvResult;
    /**
     * Defaults used until initData reads the launching Intent; checkID stays 0 when the extra is
     * absent.
     */
    private String cardID = "";
    private int checkID = 0;
    /**
     * Photos are added to this same list object, which was handed to the grid adapter in
     * initEvent, and the adapter is then notified.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Likewise handed to the reform list adapter when it is built and filled in place.
     */
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformBeanList = new ArrayList<>();
    private GridImageAdapter adapter;
    private HiddenTroubleRectificationListAdapter reformAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_view_hidden_trouble;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("查看隐患");
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        tvItem = findViewById(R.id.tv_item);
        tvContent = findViewById(R.id.tv_content);
        tvIssue = findViewById(R.id.tv_issue);
        tvLocation = findViewById(R.id.tv_location);
        tvResult = findViewById(R.id.tv_result);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        RecyclerView rvPic = findViewById(R.id.rv_pic);
        rvPic.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, null);
        adapter.setList(selectList);
        adapter.setSelectMax(selectList.size());
        // Delete badges are hidden because this screen only views pictures.
        adapter.isShowDelete(false);
        // Tapping a thumbnail opens PictureSelector's external preview over selectList, starting
        // at the tapped position.
        adapter.setOnItemClickListener((position, v) -> PictureSelector.create(ViewHiddenTroubleActivity.this)
                .themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList));
        rvPic.setAdapter(adapter);
        RecyclerView rvReform = findViewById(R.id.rv_reform);
        rvReform.setLayoutManager(new MyLinearLayoutManager(context));
        reformAdapter = new HiddenTroubleRectificationListAdapter(this, reformBeanList);
        rvReform.setAdapter(reformAdapter);
    }

    @Override
    public void initData(Context context) {
        // The caller must supply cardID as a String extra and checkID as an int extra; checkID
        // falls back to 0.
        Intent intent = getIntent();
        cardID = intent.getStringExtra("cardID");
        checkID = intent.getIntExtra("checkID", 0);
        // The result callback writes to the text views and both adapters, so they must exist
        // before this request returns.
        presenter = new HiddenTroubleRectificationPresenter(this, this);
        presenter.getHiddenTroubleRectificationInfo();
    }

    @Override
    public Map<String, String> getHiddenTroubleInfoRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("id", cardID);
        // check_id goes out as text: checkID 12 becomes "12".
        map.put("check_id", String.valueOf(checkID));
        return map;
    }

    @Override
    public void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseBean) {
        // Expects data and check to be present; only pic and reform are null-checked below.
        ResponseHiddenTroubleInfoBean.DataBean.CheckBean check = responseBean.getData().getCheck();
        tvItem.setText(check.getItem());
        tvContent.setText(check.getContent());
        tvIssue.setText(check.getIssue());
        tvLocation.setText(check.getLocation());
        tvResult.setText(check.getResult());
        if (check.getPic() != null) {
            for (String pic : check.getPic()) {
                // Empty path strings are skipped so no blank thumbnail is added: ["a.jpg", ""]
                // yields one picture.
                if (!pic.equals("")) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(pic);
                    selectList.add(media);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (responseBean.getData().getReform() != null) {
            // Reform entries are appended in the order received and appear once the reform adapter
            // is notified below.
            reformBeanList.addAll(responseBean.getData().getReform());
        }
        reformAdapter.notifyDataSetChanged();
    }

    @Override
    public RequestHiddenTroubleRectificationBean getHiddenTroubleRequest() {
        return null;
    }

    @Override
    public void showOperationSuccess() {

    }
}
