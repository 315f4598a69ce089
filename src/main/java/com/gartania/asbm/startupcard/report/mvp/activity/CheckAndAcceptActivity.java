/*
 * Collects an acceptance result (qualified by default), a required opinion text and up to nine
 * pictures, then sends them through CheckAndAcceptPresenter. Picked pictures are queued in
 * selectListRequest and SendPicturePresenter uploads them one after another. onActivityResult
 * starts the first upload, getRequestPartList builds each body from the head of the queue,
 * showPostPicSuccessResult stores the returned address, and hideLoading drops the head and starts
 * the next upload. These steps share selectList, picUrl and the counter uploadsInFlight. Submit is
 * refused until that counter is back at zero; request() then assembles the bean, and successResult
 * closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.CheckAndAcceptPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAndAcceptView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * Description:验收。Records the acceptance of a finished card: result, opinion and pictures. Each
 * picked picture is uploaded at once; the submit sends their addresses.
 **/
public class CheckAndAcceptActivity extends HttpBaseActivity<CheckAndAcceptPresenter> implements ICheckAndAcceptView, IPostOnePictureView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.radio_qualified)
    RadioButton radioQualified;
    @BindView(R.id.radio_unqualified)
    RadioButton radioUnqualified;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Card id taken from the "ID" extra; request() sends it back as donggongka_id.
     */
    private String ID;
    /**
     * Taken from the "type_id" extra and sent as the type field of the accept request.
     */
    private String type_id;
    private SendPicturePresenter sendPicturePresenter;
    private GridImageAdapter gridImageAdapter;
    /**
     * Pictures shown in the grid. initData hands this same list to the adapter, so adding to it
     * and calling notifyDataSetChanged updates the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    // Picked pictures still to upload, in grid order. They are sent one at a time, the first
    // one now, so each answer belongs to the first picture here.
    private List<LocalMedia> selectListRequest = new ArrayList<>();
    /**
     * One slot per picture, in the same order as selectList, because onActivityResult appends to
     * both together. A slot holds "" until that picture's upload succeeds.
     */
    private List<String> picUrl = new ArrayList<>();
    /**
     * Counts pictures picked but not yet answered, both the running upload and the queued ones.
     * Example: picking 3 pictures sets it to 3; each of the three hideLoading calls lowers it by
     * one, and at 0 submit is allowed.
     */
    private int uploadsInFlight;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_and_accept;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("验收");
        ivRight.setVisibility(View.INVISIBLE);
        // The screen starts on the qualified result, so request() sends "1" unless the user picks
        // the other button.
        radioQualified.setChecked(true);
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // The opinion is checked before the uploads. Pictures are optional: with none
                // picked, picUrl is empty and check_pic is sent as "".
                if (EmptyUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请输入验收意见");
                    return;
                }
                if (uploadsInFlight > 0) {
                    showToast("图片上传中，请稍候");
                    return;
                }
                presenter.checkAndAccept();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        ID = getIntent().getStringExtra("ID");
        type_id = getIntent().getStringExtra("type_id");
        // The grid has three columns, and its limit of 9 matches the 9 used in onAddPicClick.
        recyclerViewPic.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(9);
        recyclerViewPic.setAdapter(gridImageAdapter);
        // presenter is the field inherited from HttpBaseActivity. Both presenters are created
        // here, before a click or a gallery result can use them.
        presenter = new CheckAndAcceptPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(CheckAndAcceptActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9 - selectList.size())
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void onDelPicClick(int position) {
            // Removes the address at the grid position so that picUrl follows the grid order. The
            // size check skips any position that picUrl has no slot for.
            if (position < picUrl.size()) {
                picUrl.remove(position);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // If the queue was empty, no upload is running and one must be started here. If it was
            // not empty, the running chain reaches the new pictures through hideLoading, and
            // starting another upload would send the head picture twice.
            boolean idle = selectListRequest.isEmpty();
            selectListRequest.addAll(picked);
            selectList.addAll(picked);
            gridImageAdapter.notifyDataSetChanged();
            for (int i = 0; i < picked.size(); i++) {
                // The picture's place in picUrl stays empty until its upload answers.
                picUrl.add("");
                uploadsInFlight++;
            }
            // The isEmpty check covers an empty result from the gallery, which leaves nothing to
            // upload.
            if (idle && !selectListRequest.isEmpty()) {
                sendPicturePresenter.postPicture();
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // This class calls postPicture only while selectListRequest is non-empty, and the head is
        // removed only in hideLoading. The head here is therefore the picture whose upload is
        // running.
        LocalMedia media = selectListRequest.get(0);
        // Sends the compressed file when the gallery produced one, and the original otherwise.
        File file = new File(media.getCompressPath() != null ? media.getCompressPath() : media.getPath());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // The slot is found by the picture's place in selectList, not by its place in the queue,
        // because earlier pictures have already left the queue. If the picture is no longer in
        // selectList, indexOf gives -1 and the address is dropped.
        int slot = selectList.indexOf(selectListRequest.get(0));
        if (slot >= 0) {
            picUrl.set(slot, bean.getData());
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Each picture upload ends with one hideLoading, success or failure. Submit is refused
        // while uploads are in flight, so the accept request does not end one of them. The next
        // picture's upload starts then, while the screen lives.
        if (uploadsInFlight > 0) {
            uploadsInFlight--;
            // Removing the head only after the answer keeps get(0) in getRequestPartList and in
            // showPostPicSuccessResult pointing at the picture in flight.
            selectListRequest.remove(0);
            if (!selectListRequest.isEmpty() && !isDestroyed()) {
                sendPicturePresenter.postPicture();
            }
        }
    }

    @Override
    public RequestCheckAndAcceptBean request() {
        RequestCheckAndAcceptBean bean = new RequestCheckAndAcceptBean();
        bean.setDonggongka_id(ID);
        bean.setType(type_id);
        // The qualified button maps to "1"; any other state maps to "2".
        bean.setCheck_result(radioQualified.isChecked() ? "1" : "2");
        bean.setCheck_content(etContent.getText().toString().trim());
        StringBuilder pics = new StringBuilder();
        // A picture whose upload failed has no address and is left out.
        for (int i = 0; i < picUrl.size(); i++) {
            if (!picUrl.get(i).isEmpty()) {
                pics.append(pics.length() == 0 ? "" : ",").append(picUrl.get(i));
            }
        }
        bean.setCheck_pic(pics.toString());
        // The checker name comes from the "user_name" preference, or "" when none is stored.
        bean.setCheck_user(SpUtils.getString(this, "user_name", ""));
        // The submission time is stamped to the minute, with no seconds.
        bean.setCheck_time(DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm"));
        return bean;
    }

    @Override
    public void successResult(ResponseDefaultBean bean) {
        showToast("验收成功");
        // Notifies subscribers registered under the IS_REFRESH tag so they reload; the empty
        // string is only the event payload.
        EventBus.getDefault().post("", MainStartUpCardActivity.IS_REFRESH);
        finish();
    }
}
