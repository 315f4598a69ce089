/*
 * Shows one emergency card. initData asks ViewEmergencyPresenter for the card named by the
 * EmergencyCardID extra and sets up the contact list, and the presenter answers through
 * showResponseEmergencyList. That callback fills the text views, appends link entries to the list
 * the adapter already holds, draws the card's H5 URL as a QR code into ivContent and saves that
 * image to a file. The saved file becomes a LocalMedia in selectPicList, which a click on
 * ivContent previews full screen; the back icon and close text finish the activity.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.adapter.ViewEmergencyAdapter;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.ViewEmergencyPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IViewEmergencyView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewEmergencyActivity extends HttpBaseActivity<ViewEmergencyPresenter> implements IViewEmergencyView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_role_name)
    TextView tvRoleName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_programme)
    TextView tvProgramme;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_level_3_people)
    TextView tvLevel3People;
    @BindView(R.id.tv_level_3_tel)
    TextView tvLevel3Tel;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.tv_level_4_people)
    TextView tvLevel4People;
    @BindView(R.id.tv_level_4_tel)
    TextView tvLevel4Tel;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.ll_8)
    LinearLayout ll8;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ViewEmergencyAdapter adapter;
    private List<ResponseViewEmergencyBean.DataBean.LinkBean> linkBeanList;
    /**
     * Holds the saved QR image for preview; it stays empty until a response with a non-empty H5
     * URL has been saved.
     */
    private List<LocalMedia> selectPicList = new ArrayList<>();

    @Override
    public void initView(View view) {
        tvTitle.setText("查看应急处置卡");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.iv_content, R.id.tv_close})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_close:
                finish();
                break;
            case R.id.iv_content:
                // Nothing to preview until showResponseEmergencyList has saved the QR image.
                if (selectPicList.size() == 0)
                    return;
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(0, selectPicList);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_view_emergency;
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        // The adapter is given this same list object, so showResponseEmergencyList updates the
        // rows by adding to it and notifying, never by swapping the reference.
        linkBeanList = new ArrayList<>();

        presenter = new ViewEmergencyPresenter(this, this);

        String shebeiid = intent.getStringExtra("EmergencyCardID");
        // The extra is passed as is; a missing extra sends null to the presenter.
        presenter.getViewEmergency(shebeiid);

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must exist before showResponseEmergencyList runs, because that callback
        // calls notifyDataSetChanged on it.
        adapter = new ViewEmergencyAdapter(this,linkBeanList);
        recyclerView.setAdapter(adapter);



    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void showResponseEmergencyList(ResponseViewEmergencyBean emergencyBean) {
        // A response with no data leaves every view as laid out.
        if (emergencyBean.getData() == null) {
            return;
        }
        tvRoleName.setText(emergencyBean.getData().getRole_name());
        tvName.setText(emergencyBean.getData().getName());
        tvProgramme.setText(emergencyBean.getData().getProgramme());
        tvNote.setText(emergencyBean.getData().getNote());
        tvLevel3Tel.setText(emergencyBean.getData().getLev3_link_phone());
        tvLevel4Tel.setText(emergencyBean.getData().getLev4_link_phone());

        // Links are appended, so a second response adds its links after the first set instead of
        // replacing them.
        if (emergencyBean.getData().getLink() != null)
            linkBeanList.addAll(emergencyBean.getData().getLink());
        adapter.notifyDataSetChanged();

        // The QR is drawn only for a non-empty H5 URL; otherwise ivContent gets a null bitmap,
        // which clears the image.
        Bitmap mBitmap = EmptyUtils.isNotEmpty(emergencyBean.getData().getH5_url())
                ? generateBitmap(emergencyBean.getData().getH5_url(), 600, 600) : null;
        ivContent.setImageBitmap(mBitmap);
        if(EmptyUtils.isNotEmpty(emergencyBean.getData().getH5_url())){
            LocalMedia local = new LocalMedia();
            File file = null;
            // The name is the current time in milliseconds plus a fixed constant, with a .png
            // suffix, so each save gets a new name unless two happen in the same millisecond.
            String fileName = System.currentTimeMillis() + 2131755053L + ".png";
            try {
                file = PictureUtil.saveFile(mBitmap, fileName);
            } catch (IOException e) {
            }
            // If saving failed, the method stops here and selectPicList gets no entry, so the
            // preview click stays inactive.
            if (file == null)
                return;
            local.setCompressPath(file.getPath());//压缩地址
            local.setPath(file.getPath());
            selectPicList.add(local);
        }
    }
    /**
     * Encodes content as a QR code of width by height pixels and turns each module into one pixel;
     * returns null when encoding fails.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
        // Sets the character set to UTF-8, so non-ASCII characters in the URL are encoded the same
        // way on every device.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            // Row-major buffer: pixel (x, y) sits at y * width + x, so x = 5, y = 2 at width 600
            // is index 1205, and 600 by 600 needs 360000 entries.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become 0x00000000, which shows as black because RGB_565 has no
                    // alpha; unset modules become white.
                    if (encode.get(x, y))
                        pixels[y * width + x] = 0x00000000;
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            // The stride equals width because rows are packed with no padding.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
