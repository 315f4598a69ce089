/*
 * Builds a list of at most nine images for a meeting, starting from any list the caller passed in
 * and growing with gallery picks. initData copies the incoming list into selectList and gives that
 * list to a three-column grid adapter, whose add callback opens the picture selector. The
 * selector's answer arrives in onActivityResult, is appended to selectList, and the grid is
 * refreshed. Saving hands selectList back, while the back arrow finishes without setting a result,
 * so the caller sees RESULT_CANCELED and no list.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 会议照片: pick the meeting's photos. The caller's "picSelect" list is shown first; saving
 * returns the list under "picSelect" with result code 2, and the caller uploads it.
 */
public class AddPreClassMeetingPicActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_meeting_pic)
    RecyclerView rvMeetingPic;

    /**
     * Cap on the total picture count; the adapter's limit and the selector's remaining allowance
     * are both derived from it.
     */
    private static final int MAXSELECTNUM = 9;
    private GridImageAdapter gridImageAdapter;
    /**
     * The list shown in the grid and returned on save; it is filled in place and never reassigned.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_add_pre_class_meeting_pic;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("会议照片");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // A missing extra yields null, which leaves selectList empty.
        ArrayList<LocalMedia> picSelect = getIntent().getParcelableArrayListExtra("picSelect");
        if (picSelect != null) {
            selectList.addAll(picSelect);
        }
        rvMeetingPic.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Allows only the room left: with four pictures already chosen the gallery accepts
                // 9 - 4 = 5 more, so picks through this path cannot push the total past nine.
                PictureSelector.create(AddPreClassMeetingPicActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(MAXSELECTNUM - selectList.size())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDelPicClick(int position) {
            }
        });
        gridImageAdapter.setSelectMax(MAXSELECTNUM);
        gridImageAdapter.setList(selectList);
        rvMeetingPic.setAdapter(gridImageAdapter);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("picSelect", selectList);
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished selector request is handled; a cancelled gallery or any other request
        // leaves selectList as it was.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : list) {
                // The caller uploads the compressed file; a picked file that was not compressed
                // is uploaded as it is.
                if (media.getCompressPath() == null) {
                    media.setCompressPath(media.getPath());
                }
            }
            // New picks go after the existing ones, so earlier pictures keep their order.
            selectList.addAll(list);
            gridImageAdapter.notifyDataSetChanged();
        }
    }
}
