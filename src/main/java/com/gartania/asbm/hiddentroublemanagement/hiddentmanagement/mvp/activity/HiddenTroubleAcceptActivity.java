/*
 * Runs the hidden-trouble acceptance screen. It loads one record by the cardID and checkID intent
 * extras, then shows the record's check details, its existing pictures and its reform list. The
 * user can attach up to three acceptance photos and choose a verdict. The presenter is built with
 * this activity as its view, so the getter and show methods here are the view side of that
 * exchange. Loading uses getHiddenTroubleInfoRequest and showHiddenTroubleInfoResult. Uploads use
 * the shared position index, getRequestPartList and showPostPicSuccessResult, which collects URLs
 * into picUrl. Saving sends getHiddenTroubleRequest, which carries those URLs.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleAcceptBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleAcceptPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * @description: 隐患整改验收
 */
public class HiddenTroubleAcceptActivity extends HttpBaseActivity<HiddenTroubleAcceptPresenter> implements IHiddenTroubleAcceptView {


    /**
     * Views bound from activity_hidden_trouble_accept; of these, only ivLeft and btnSave also
     * route their clicks to viewClick.
     */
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
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rv_reform)
    RecyclerView rvReform;
    @BindView(R.id.et_other_security_measures)
    EditText etOtherSecurityMeasures;
    @BindView(R.id.tv_pic_accept)
    TextView tvPicAccept;
    @BindView(R.id.rv_pic_accept)
    RecyclerView rvPicAccept;
    @BindView(R.id.rb_true)
    RadioButton rbTrue;
    @BindView(R.id.rb_false)
    RadioButton rbFalse;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Adapter for the reform list; it holds the same list object as reformBeanList, so appending
     * to that list and notifying is how rows appear.
     */
    private HiddenTroubleRectificationListAdapter hiddenTroubleRectificationListAdapter;
    private Intent intent;
    /**
     * Handed to the adapter in initData, so it must be filled in place and never replaced.
     */
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformBeanList;
    /**
     * Record id from the intent; sent as "id" both when loading and when submitting the
     * acceptance.
     */
    private String cardID = "";
    /**
     * Check id from the intent; stays 0 when the extra is absent.
     */
    private int checkID = 0;
    /**
     * Reused for every info request; each call to getHiddenTroubleInfoRequest overwrites the same
     * two keys.
     */
    private Map<String, String> requestInfoHashMap;
    /**
     * Index into selectListAdd of the photo that getRequestPartList packs; the upload loop sets it
     * just before each postPicture call.
     */
    private int position = 0;

    /**
     * One request object reused across submits; getHiddenTroubleRequest overwrites each field it
     * sets.
     */
    private RequestHiddenTroubleAcceptBean requestHiddenTroubleAcceptBean;
    /**
     * Cap on acceptance photos; the gallery pick is limited to the slots still free under it.
     */
    private int maxSelectNum = 3;
    /**
     * URLs returned by the uploads, in arrival order; cleared before each upload round and
     * submitted as the accept request's pic list.
     */
    private ArrayList<String> picUrl = new ArrayList<>();
    private PopupWindow pop;

    private GridImageAdapter adapterAdd;//添加图片
    private GridImageAdapter adapter;//展示图片
    /**
     * Pictures already on the loaded record, shown in the read-only grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Acceptance photos the user picked; save requires at least one.
     */
    private List<LocalMedia> selectListAdd = new ArrayList<>();

    /**
     * Builds the editable three-column photo grid; its add slot goes to onAddPicClickListener, and
     * tapping a tile opens a preview that matches the media type.
     */
    @Override
    public void initView(View view) {
        tvTitle.setText("隐患验收");
        ivRight.setVisibility(View.INVISIBLE);
        //添加验收图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvPicAccept.setLayoutManager(manager);
        adapterAdd = new GridImageAdapter(this, onAddPicClickListener);
        adapterAdd.setList(selectListAdd);
        adapterAdd.setSelectMax(maxSelectNum);
        rvPicAccept.setAdapter(adapterAdd);
        adapterAdd.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The tap position indexes selectListAdd, so the list is checked for contents
                // before it is read.
                if (selectListAdd.size() > 0) {
                    LocalMedia media = selectListAdd.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo maps the stored type to TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO;
                    // any other value falls through and nothing opens.
                    switch (PictureMimeType.pictureToVideo(pictureType)) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(HiddenTroubleAcceptActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(position, selectListAdd);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(HiddenTroubleAcceptActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(HiddenTroubleAcceptActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_trouble_accept;
    }


    /**
     * The back icon closes the screen; save checks the form first and, only if it passes, asks the
     * presenter to submit.
     */
    @OnClick({R.id.iv_left, R.id.btn_save})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_save:
                // The text is trimmed, so input made only of spaces counts as empty; the checks
                // run in order and the first failure shows a toast and stops.
                if (etOtherSecurityMeasures.getText().toString().trim().equals("")) {
                    showToast("整改结果不能为空");
                    return;
                }
                if (selectListAdd.size() == 0) {
                    showToast("图片不能为空");
                    return;
                }
                presenter.hiddenTroubleAccept();
                break;
        }
    }

    /**
     * Builds the read-only grid of record pictures: no add listener, delete buttons hidden, and
     * the selection cap set to the list's size at this moment.
     */
    @Override
    public void initEvent(Context context) {
        //展示图片
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvPic.setLayoutManager(manager1);
        adapter = new GridImageAdapter(this, null);
        adapter.setList(selectList);
        adapter.setSelectMax(selectList.size());
        adapter.isShowDelete(false);
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    switch (PictureMimeType.pictureToVideo(pictureType)) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(HiddenTroubleAcceptActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(HiddenTroubleAcceptActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(HiddenTroubleAcceptActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reads the extras and creates the containers before the fetch starts, because the request
     * getter and the result callback both use them.
     */
    @Override
    public void initData(Context context) {
        intent = getIntent();
        cardID = intent.getStringExtra("cardID");
        checkID = intent.getIntExtra("checkID", 0);
        reformBeanList = new ArrayList<>();
        requestInfoHashMap = new HashMap<>();
        requestHiddenTroubleAcceptBean = new RequestHiddenTroubleAcceptBean();
        presenter = new HiddenTroubleAcceptPresenter(this, this);
        presenter.getHiddenTroubleRectificationInfo();
        //设置列表数据
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        rvReform.setLayoutManager(layoutManager);
        hiddenTroubleRectificationListAdapter = new HiddenTroubleRectificationListAdapter(this, reformBeanList);
        rvReform.setAdapter(hiddenTroubleRectificationListAdapter);
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        return null;
    }

    /**
     * Load parameters: "id" is cardID and "check_id" is checkID in decimal text, so a checkID of 7
     * is sent as "7".
     */
    @Override
    public Map<String, String> getHiddenTroubleInfoRequest() {
        requestInfoHashMap.put("id", cardID);
        requestInfoHashMap.put("check_id", String.valueOf(checkID));
        return requestInfoHashMap;
    }

    /**
     * Fills the screen from the response. Reform entries are appended to the shared list, and each
     * non-empty picture string becomes a LocalMedia path in the read-only grid, so ["a.jpg", "",
     * "b.jpg"] gives two tiles.
     */
    @Override
    public void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean mResponseHiddenTroubleInfoBean) {
        // addAll appends, so the rows from a later result would be added after the existing ones.
        reformBeanList.addAll(mResponseHiddenTroubleInfoBean.getData().getReform());
        hiddenTroubleRectificationListAdapter.notifyDataSetChanged();
        tvItem.setText(mResponseHiddenTroubleInfoBean.getData().getCheck().getItem());
        tvContent.setText(mResponseHiddenTroubleInfoBean.getData().getCheck().getContent());
        tvIssue.setText(mResponseHiddenTroubleInfoBean.getData().getCheck().getIssue());
        tvLocation.setText(mResponseHiddenTroubleInfoBean.getData().getCheck().getLocation());
        tvResult.setText(mResponseHiddenTroubleInfoBean.getData().getCheck().getResult());
        for (int i = 0; i < mResponseHiddenTroubleInfoBean.getData().getCheck().getPic().size(); i++) {
            if (!mResponseHiddenTroubleInfoBean.getData().getCheck().getPic().get(i).equals("")) {
                LocalMedia media = new LocalMedia();
                media.setPath(mResponseHiddenTroubleInfoBean.getData().getCheck().getPic().get(i));
                selectList.add(media);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Finishes at once and, 1000 ms later, posts an empty payload tagged "loading" on EventBus;
     * the Handler belongs to the thread that created it, so the post still runs after the screen
     * closes.
     */
    @Override
    public void showOperationSuccess() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                EventBus.getDefault().post("", "loading");
            }
        }, 1000);
        finish();
    }

    @Override
    public void showDeletePicSuccessResult(ResponseDefaultBean mResponseDefaultBean) {

    }

    /**
     * Packs one photo: the compressed file of selectListAdd at position, sent as form field "pic"
     * under its file name, returned as the parts of a one-part form body.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        List<MultipartBody.Part> parts;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // getCompressPath has a value because both pickers are opened with compress(true).
        File file = new File(selectListAdd.get(position).getCompressPath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        MultipartBody body1 = builder.build();
        parts = body1.parts();
        return parts;
    }

    /**
     * Each upload response adds one URL; loading is hidden once picUrl has as many entries as
     * selectListAdd, so with 3 photos it hides on the third response.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean mResponseOnePictureBean) {
        picUrl.add(mResponseOnePictureBean.getData());
        if (picUrl.size() == selectListAdd.size()) {
            hideLoading();
        }
    }

    /**
     * Builds the accept request from the screen: trimmed result text, the picUrl list, and the
     * creator id parsed from the stored "user_id".
     */
    @Override
    public RequestHiddenTroubleAcceptBean getHiddenTroubleRequest() {
        requestHiddenTroubleAcceptBean.setId(cardID);
        requestHiddenTroubleAcceptBean.setCheck_id(checkID);
        requestHiddenTroubleAcceptBean.setMeasure_result(etOtherSecurityMeasures.getText().toString().trim());
        // The verdict is 1 when rbTrue is checked and 0 otherwise; rbFalse itself is not read.
        requestHiddenTroubleAcceptBean.setMeasure_valid(rbTrue.isChecked() ? 1 : 0);
        requestHiddenTroubleAcceptBean.setPic(picUrl);
        // The stored "user_id" must be integer text, or parseInt throws NumberFormatException.
        requestHiddenTroubleAcceptBean.setCreate_user_id(Integer.parseInt(SpUtils.getString(this, "user_id", "")));
        return requestHiddenTroubleAcceptBean;
    }

    /**
     * Add-slot handler: asks for external storage write permission and opens the picker sheet only
     * when it is granted.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // requestEach emits one Permission result for each permission asked for; here that is
            // one.
            new RxPermissions(HiddenTroubleAcceptActivity.this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {// 用户已经同意该权限
                                showPop();
                            } else {
                                showToast("拒绝");
                            }
                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {

        }
    };

    /**
     * Shows a bottom sheet with album, camera and cancel. The window is dimmed to half opacity
     * while it is up, and the dismiss listener restores full opacity.
     */
    private void showPop() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = contentView.findViewById(R.id.tv_album);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background combined with outside-touchable and focusable lets a tap
        // outside or the back key dismiss the sheet.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three entries; cancel matches no case and only closes the sheet.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(HiddenTroubleAcceptActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectListAdd.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .compress(true)// 是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(HiddenTroubleAcceptActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)// 是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }

    // 取消弹窗
    public void closePopupWindow() {
        // Dismissing also triggers the listener that restores window opacity; pop is cleared so
        // the next showPop builds a new sheet.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Handles picker results. Only RESULT_OK with CHOOSE_REQUEST is acted on, and both the album
     * and the camera use that code; a cancelled pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图片选择结果回调
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //添加图片结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    this.selectListAdd.addAll(localMedia);
                    adapterAdd.notifyDataSetChanged();
                    // picUrl is cleared and then every photo in selectListAdd, earlier ones
                    // included, is posted again, so picUrl is rebuilt to match; 2 earlier photos
                    // plus 1 new one means 3 posts.
                    picUrl.clear();
                    //逐张上传已选图片
                    showLoading();
                    for (int i = 0; i < selectListAdd.size(); i++) {
                        // position must be set before each postPicture call, because
                        // getRequestPartList reads the photo at this index.
                        position = i;
                        presenter.postPicture();
                    }
                    break;
            }
        }
    }
}
