/*
 * Edits one hidden-danger check item. The record arrives as the checkBean extra; its issue,
 * location and saved picture addresses fill the form, and Save writes them back into the same bean
 * and returns it with result code 2. selectList holds the grid's pictures, and picUrl holds their
 * server addresses at the same positions, with newly picked pictures getting an empty address
 * first. Uploads run one at a time: onActivityResult queues pictures in uploading,
 * getRequestPartList sends the head of the queue, showPostPicSuccessResult stores the answer at
 * that picture's grid slot, and hideLoading drops the head and starts the next. Save is refused
 * while the queue is not empty.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//新增或编辑隐患记录：存在问题、位置、图片，保存后以结果码2把 checkBean 带回
public class AddOrEditHiddenDangerRecordActivity extends HttpBaseActivity<SendPicturePresenter> implements IPostOnePictureView, View.OnClickListener {

    /**
     * Grid limit. The picker is opened for only the places left, so with 3 pictures shown it lets
     * 6 more be picked.
     */
    private static final int MAX_PICTURES = 9;

    private EditText etExistingProblems;
    private EditText etLocation;
    private RequestPhysicalExaminationCardPostBean.checkBean checkBean;
    /**
     * Pictures shown by the grid. The adapter is given this same list, so additions here appear
     * after notifyDataSetChanged.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server address for each entry of selectList at the same index, or an empty string while its
     * upload is pending or after it failed.
     */
    private List<String> picUrl = new ArrayList<>();
    // Picked pictures still to upload, in grid order. They are sent one at a time, the first
    // one now, so each answer belongs to the first picture here.
    private List<LocalMedia> uploading = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_hidden_danger_record;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("隐患记录");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        findViewById(R.id.iv_left).setOnClickListener(this);
        etExistingProblems = findViewById(R.id.et_existing_problems);
        etLocation = findViewById(R.id.et_location);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // The caller must pass checkBean; without it the next line throws a NullPointerException.
        checkBean = (RequestPhysicalExaminationCardPostBean.checkBean) getIntent().getSerializableExtra("checkBean");
        ((TextView) findViewById(R.id.tv_check_item)).setText(checkBean.getItem());
        etExistingProblems.setText(checkBean.getIssue());
        etLocation.setText(checkBean.getLocation());
        // Saved pictures are already on the server, so each address goes into both lists and
        // nothing is uploaded for them.
        if (EmptyUtils.isNotEmpty(checkBean.getPic())) {
            for (String url : checkBean.getPic()) {
                picUrl.add(url);
                LocalMedia media = new LocalMedia();
                media.setPath(url);
                selectList.add(media);
            }
        }
        // Created before the grid so that an upload can start as soon as pictures come back from
        // the picker.
        presenter = new SendPicturePresenter(this, this);
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(AddOrEditHiddenDangerRecordActivity.this).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(MAX_PICTURES - selectList.size())
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDelPicClick(int position) {
                // Keeps picUrl aligned with the grid by position; the index is checked so a
                // position beyond picUrl removes nothing.
                if (position < picUrl.size()) {
                    picUrl.remove(position);
                }
            }
        });
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(MAX_PICTURES);
        RecyclerView rvLocationPic = findViewById(R.id.rv_location_pic);
        rvLocationPic.setLayoutManager(new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        rvLocationPic.setAdapter(gridImageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Read before the new pictures are queued. If uploads were already running, the chain
            // in hideLoading will reach the new ones, and a second postPicture must not start.
            boolean idle = uploading.isEmpty();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                selectList.add(media);
                // The picture's place in picUrl stays empty until its upload answers.
                picUrl.add("");
                uploading.add(media);
            }
            gridImageAdapter.notifyDataSetChanged();
            if (idle && !uploading.isEmpty()) {
                presenter.postPicture();
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        LocalMedia media = uploading.get(0);
        // Sends the compressed file when the picker produced one, and the original path otherwise.
        File file = new File(EmptyUtils.isNotEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // The slot is looked up again rather than remembered, because positions can shift while
        // the file is sending. A picture no longer in selectList gives -1, and its address is
        // dropped.
        int slot = selectList.indexOf(uploading.get(0));
        if (slot >= 0) {
            picUrl.set(slot, bean.getData());
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Each picture upload ends with one hideLoading, success or failure; the next one starts
        // then, while the screen lives.
        if (!uploading.isEmpty()) {
            // The head is the picture this finished upload was for, whatever its outcome.
            uploading.remove(0);
            if (!uploading.isEmpty() && !isDestroyed()) {
                presenter.postPicture();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.tv_right) {
            // A record needs a problem text; location and pictures may stay empty.
            if (EmptyUtils.isEmpty(etExistingProblems.getText().toString().trim())) {
                showToast("请输入存在问题");
                return;
            }
            if (!uploading.isEmpty()) {
                showToast("图片上传中，请稍候");
                return;
            }
            // Every saved record gets result 0, overwriting whatever value it arrived with.
            checkBean.setResult(0);
            checkBean.setIssue(etExistingProblems.getText().toString().trim());
            checkBean.setLocation(etLocation.getText().toString().trim());
            // The filtering works on a copy so that picUrl keeps its positions for the grid.
            List<String> pics = new ArrayList<>(picUrl);
            // A picture whose upload failed has no address.
            pics.removeAll(Collections.singleton(""));
            checkBean.setPic(pics);
            Intent intent = new Intent();
            intent.putExtra("checkBean", checkBean);
            // The caller reads the edited bean from the checkBean extra under result code 2.
            setResult(2, intent);
            finish();
        }
    }
}
