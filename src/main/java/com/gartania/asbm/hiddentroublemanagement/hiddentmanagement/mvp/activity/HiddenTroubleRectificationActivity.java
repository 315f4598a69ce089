/*
 * Shows one hidden-trouble check with its reform history and pictures, and lets the user either
 * save chosen rectification measures or accept the trouble. initData reads cardID and checkID from
 * the launching Intent and asks the presenter for details, which arrive in
 * showHiddenTroubleInfoResult. Both buttons record the action in type and call the same presenter
 * method, and getHiddenTroubleRequest builds the body from the checkboxes. showOperationSuccess
 * then branches on type: it either signals the list screen to reload or opens the accept screen
 * with the same two ids.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.SpUtils;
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

import org.simple.eventbus.EventBus;

/**
 * 隐患整改
 */
public class HiddenTroubleRectificationActivity extends HttpBaseActivity<HiddenTroubleRectificationPresenter> implements IHiddenTroubleRectificationView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_measurese1)
    TextView tvMeasurese1;
    @BindView(R.id.tv_measurese2)
    TextView tvMeasurese2;
    @BindView(R.id.tv_measurese3)
    TextView tvMeasurese3;
    @BindView(R.id.tv_measurese4)
    TextView tvMeasurese4;
    @BindView(R.id.rv_reform)
    RecyclerView rvReform;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.et_other_security_measures)
    EditText etOtherSecurityMeasures;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_accept)
    Button btnAccept;


    /**
     * Read-only picture grid over selectList; tapping an item opens a preview rather than an
     * editor.
     */
    private GridImageAdapter adapter;
    /**
     * The grid adapter is given this list directly and the info response fills it, so it must not
     * be reassigned.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private HiddenTroubleRectificationListAdapter hiddenTroubleRectificationListAdapter;
    private Intent intent;
    /**
     * Taken from the Intent and sent in the info request, in the save request and in the handoff
     * to the accept screen.
     */
    private String cardID = "";
    /**
     * Falls back to 0 when the Intent has no "checkID".
     */
    private int checkID = 0;
    private Map<String, String> requestInfoHashMap;
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformBeanList;
    /**
     * Reused for every submit; getHiddenTroubleRequest overwrites each field it sets.
     */
    private RequestHiddenTroubleRectificationBean requestHiddenTroubleRectificationBean;
    /**
     * Records which button started the pending request: 1 for save, 2 for accept, 0 before any
     * click. showOperationSuccess reads it.
     */
    private int type;


    @Override
    public void initView(View view) {
        tvTitle.setText("隐患整改");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.btn_accept, R.id.btn_save,R.id.checkbox4})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_accept:
                // 接收隐患
                type = 2;
                presenter.hiddenTroubleRectification();
                break;
            case R.id.btn_save:
                // 保存提交
                type = 1;
                presenter.hiddenTroubleRectification();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.checkbox4:
                // 其它措施
                if (checkbox4.isChecked()){
                    etOtherSecurityMeasures.setVisibility(View.VISIBLE);
                }else {
                    etOtherSecurityMeasures.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // 这里使用的是FullyGridLayoutManager，而不是GridLayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                RecyclerView.VERTICAL, false);
        rvPic.setLayoutManager(manager);
        adapter =
                new GridImageAdapter(this, null);
        adapter.setList(selectList);
        // The adapter holds selectList itself, so pictures added in showHiddenTroubleInfoResult
        // appear after its notifyDataSetChanged. That call needs the adapter created here.
        adapter.setSelectMax(selectList.size());
        // 隐藏删除图标
        adapter.isShowDelete(false);
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty list; the media type decides which preview opens, and
                // any value other than 1 to 3 opens nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(HiddenTroubleRectificationActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(HiddenTroubleRectificationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(HiddenTroubleRectificationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        cardID = intent.getStringExtra("cardID");
        // Missing extras leave cardID null and checkID 0, and these values are sent unchanged.
        checkID = intent.getIntExtra("checkID", 0);
        reformBeanList = new ArrayList<>();
        requestInfoHashMap = new HashMap<>();
        requestHiddenTroubleRectificationBean = new RequestHiddenTroubleRectificationBean();

        // 隐患信息
        presenter = new HiddenTroubleRectificationPresenter(this, this);
        presenter.getHiddenTroubleRectificationInfo();

        // 整改列表
        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        rvReform.setLayoutManager(manager);
        hiddenTroubleRectificationListAdapter = new HiddenTroubleRectificationListAdapter(this, reformBeanList);
        rvReform.setAdapter(hiddenTroubleRectificationListAdapter);
    }

    @Override
    public Map<String, String> getHiddenTroubleInfoRequest() {
        // The "id" and "check_id" keys carry cardID and checkID as strings.
        requestInfoHashMap.put("id", cardID);
        requestInfoHashMap.put("check_id", String.valueOf(checkID));
        return requestInfoHashMap;
    }

    @Override
    public void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseBean) {
        // Reform entries are appended to the adapter's list. The check fields fill the detail
        // texts, and the config entries _$1 to _$4 fill the four measure labels.
        reformBeanList.addAll(responseBean.getData().getReform());
        hiddenTroubleRectificationListAdapter.notifyDataSetChanged();
        tvItem.setText(responseBean.getData().getCheck().getItem());
        tvContent.setText(responseBean.getData().getCheck().getContent());
        tvIssue.setText(responseBean.getData().getCheck().getIssue());
        tvLocation.setText(responseBean.getData().getCheck().getLocation());
        tvResult.setText(responseBean.getData().getCheck().getResult());
        tvMeasurese1.setText(responseBean.getData().getConfig().get_$1());
        tvMeasurese2.setText(responseBean.getData().getConfig().get_$2());
        tvMeasurese3.setText(responseBean.getData().getConfig().get_$3());
        tvMeasurese4.setText(responseBean.getData().getConfig().get_$4());
        // Picture paths are copied until the first empty string; for ["a.jpg", "", "b.jpg"] only
        // a.jpg is added.
        int size = responseBean.getData().getCheck().getPic().size();
        for (int i = 0; i < size; i++) {
            if (responseBean.getData().getCheck().getPic().get(i).equals("")) {
                break;
            } else {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(responseBean.getData().getCheck().getPic().get(i));
                selectList.add(localMedia);
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public RequestHiddenTroubleRectificationBean getHiddenTroubleRequest() {
        requestHiddenTroubleRectificationBean.setId(cardID);
        requestHiddenTroubleRectificationBean.setCheck_id(checkID);
        // user_id must be stored as a decimal integer string; an absent or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        requestHiddenTroubleRectificationBean.setCreate_user_id(Integer.parseInt(SpUtils.getString(this, "user_id", "")));
        // The trimmed other-measure text is sent only while checkbox4 is checked. Otherwise
        // measure_content is set to null, so text left in the reused bean is not sent again.
        if (checkbox4.isChecked()){
            requestHiddenTroubleRectificationBean.setMeasure_content(etOtherSecurityMeasures.getText().toString().trim());
        } else {
            requestHiddenTroubleRectificationBean.setMeasure_content(null);
        }
        // Each checked box adds its number in order; boxes 1 and 4 checked give ["1", "4"], and
        // none checked gives an empty list.
        ArrayList<String> measure = new ArrayList<>();
        if (checkbox1.isChecked()) {
            measure.add("1");
        }
        if (checkbox2.isChecked()) {
            measure.add("2");
        }
        if (checkbox3.isChecked()) {
            measure.add("3");
        }
        if (checkbox4.isChecked()) {
            measure.add("4");
        }
        requestHiddenTroubleRectificationBean.setMeasure(measure);
        return requestHiddenTroubleRectificationBean;
    }

    @Override
    public void showOperationSuccess() {
        // Type 1 finishes at once and posts the LOADING event one second later, so
        // HiddenTroubleActivity.onLoading reloads from page 1. Type 2 waits one second, opens
        // HiddenTroubleAcceptActivity with the same ids and then finishes. Any other type does
        // nothing.
        switch (type) {
            case 1:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 通知刷新
                        EventBus.getDefault().post("", HiddenTroubleActivity.LOADING);
                    }
                }, 1000);
                finish();
                break;

            case 2:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 接收隐患
                        intent = new Intent(HiddenTroubleRectificationActivity.this, HiddenTroubleAcceptActivity.class);
                        intent.putExtra("cardID", cardID);
                        intent.putExtra("checkID", checkID);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
                break;

            default:
                break;

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_trouble_rectification;
    }
}
