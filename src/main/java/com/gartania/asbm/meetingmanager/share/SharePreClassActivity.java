/*
 * A screen for sharing a pre-shift meeting. It reads the meeting data and an ID from the launching
 * Intent, pages through the meeting's photo URLs with arrow buttons that wrap around, and shows a
 * tapped photo full size after downloading it on a background thread. It opens a share panel
 * listing WeChat, WeChat Moments and QQ for a web link. The photo-tap listener is created in
 * initEvent and handed to the adapter in initData, so initEvent has to run first, or the adapter
 * gets null. The bitmap field is written by the worker thread and read on the main thread through
 * mHandler.
 */
package com.gartania.asbm.meetingmanager.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.NoScrowViewPage;
import com.gartania.asbm.base.utils.Base64Utils;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

//班前会分享
public class SharePreClassActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;

    @BindView(R.id.viewpager)
    NoScrowViewPage viewPager;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.radio_pic)
    RadioButton radioPic;
    @BindView(R.id.radio_details)
    RadioButton radioDetails;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_setting_water_mark)
    TextView tvSettingWaterMark;

    /**
     * Filled once in initData from the meeting's photo list; the arrow handlers index into it.
     */
    private List<String> picUrl = new ArrayList<>();
    /**
     * Changed only by the arrow clicks in viewClick, which then push it to the ViewPager.
     */
    private int mPosition;
    private ViewPageAdapter ViewPageAdapter;
    private ViewPageAdapter.OnClickListener listener;
    /**
     * Base64-encoded into the shared link's id parameter.
     */
    private String ID;
    private ResponseGetMeetingBean.DataBean dateBean;

    /**
     * Written by the download thread and read when message 1000 is handled, so a later tap can
     * replace it before an earlier message is handled.
     */
    private Bitmap bitmap;
    private AlertDialogSettingWaterMark dialogSettingWaterMark;


    /**
     * Created while the activity is being constructed, so it is bound to the main thread's looper
     * and can show dialogs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A photo that arrives after the screen was left shows nothing.
            if (msg.what == 1000 && !isFinishing()) {
                initCheckBigPictureDialog(bitmap);
            }
        }
    };

    @Override
    public void initView(View view) {
        tvTitle.setText("班前会分享");
        ivRight.setVisibility(View.INVISIBLE);
        // The watermark dialog is built once here and reused each time its button is tapped.
        initWaterMarkSettingDialog();

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_share, R.id.iv_arrow_left, R.id.iv_arrow_right, R.id.viewpager, R.id.tv_setting_water_mark})
    public void viewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_left:
                finish();
                break;

            case R.id.iv_arrow_left:
                // Wraps backwards: with 3 photos, position 0 goes to 2. With no photos, it becomes
                // -1.
                if (mPosition == 0) {
                    mPosition = picUrl.size() - 1;
                } else {
                    mPosition--;
                }
                viewPager.setCurrentItem(mPosition);
                break;

            case R.id.iv_arrow_right:
                // Wraps forwards: with 3 photos, position 2 goes to 0. With no photos, the compare
                // is against -1, so 0 goes to 1.
                if (mPosition == picUrl.size() - 1) {
                    mPosition = 0;
                } else {
                    mPosition++;
                }
                viewPager.setCurrentItem(mPosition);
                break;

            case R.id.tv_setting_water_mark:
                //显示图片水印设置的弹框
                dialogSettingWaterMark.show();
                break;

            case R.id.tv_share:
                if (radioDetails.isChecked()) {
                    // The id and type query values are Base64-encoded, then whitespace and
                    // asterisks are stripped so that line breaks from the encoder cannot split the
                    // URL. Type "2" selects the details view.
                    UMWeb web = new UMWeb("http://meeting-share.example/Classes/Class/shareMeetingDetail?" +
                            "id=" + Base64Utils.encodeToString(ID).replaceAll("[\\s*\t\n\r]",
                            "")
                            + "&type=" + Base64Utils.encodeToString("2").replaceAll("[\\s*\t\n" +
                            "\r]", ""));
                    web.setTitle("一会三卡班前会");
                    // Needs dateBean to be non-null. The text joins the company name, start time,
                    // "至" (to), end time and class name.
                    web.setDescription(SpUtils.getString(this, "company_name", "") +
                            dateBean.getStart_time() + "至" + dateBean.getEnd_time() + dateBean.getClass_name() + "班前会");


                    UMImage umImage = new UMImage(this, R.drawable.icon_share_app);
                    web.setThumb(umImage);
                    // The outcome goes to shareListener, whose callbacks are all empty, so
                    // success, error and cancel are not acted on.
                    new ShareAction(this).
                            withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                            .setCallback(shareListener)
                            .open();
                }
                if (radioPic.isChecked()) {
                    // Same link as the details branch, except the type value is "1".
                    UMWeb web = new UMWeb("http://meeting-share.example/Classes/Class/shareMeetingDetail?" +
                            "id=" + Base64Utils.encodeToString(ID).replaceAll("[\\s*\t\n\r]",
                            "")
                            + "&type=" + Base64Utils.encodeToString("1").replaceAll("[\\s*\t\n" +
                            "\r]", ""));
                    web.setTitle("一会三卡班前会");
                    web.setDescription(SpUtils.getString(this, "company_name", "") +
                            dateBean.getStart_time() + "至" + dateBean.getEnd_time() + dateBean.getClass_name() + "班前会");


                    UMImage umImage = new UMImage(this, R.drawable.icon_share_app);
                    web.setThumb(umImage);
                    new ShareAction(this).
                            withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                            .setCallback(shareListener)
                            .open();

                }
                break;

            default:
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // Each photo tap starts a new thread that downloads that page's picture and then posts
        // message 1000 to show it.
        listener = new ViewPageAdapter.OnClickListener() {
            @Override
            public void viewClick(int position) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //在子线程中加载图片，完成后通知主线程显示
                        bitmap = PictureUtil.returnBitMap(picUrl.get(position));
                        // The handler shows whatever bitmap holds when the message is processed,
                        // which may come from a later tap.
                        mHandler.sendEmptyMessage(1000);
                    }
                }).start();

            }
        };
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // dateBean is used unconditionally from here on, so the launching Intent has to carry
            // the "share" extra.
            dateBean = (ResponseGetMeetingBean.DataBean) extras.getSerializable("share");

        }
        ID = intent.getStringExtra("ID");
        if (dateBean.getPhoto() != null) {
            // A null photo list leaves picUrl empty, and the pager then has no pages.
            picUrl.addAll(dateBean.getPhoto());
        }
        // listener was set in initEvent; the adapter calls it when a page is tapped.
        ViewPageAdapter = new ViewPageAdapter(this, picUrl, listener);
        viewPager.setAdapter(ViewPageAdapter);
        viewPager.setCurrentItem(mPosition);

    }


    //显示大图查看的弹框
    private void initCheckBigPictureDialog(Bitmap bitmap) {

        // A new dialog is created for every tapped photo.
        AlertDialogCheckBigPicture dialog = new AlertDialogCheckBigPicture(this, bitmap);
        dialog.show();
    }

    //显示水印设置的弹框
    private void initWaterMarkSettingDialog() {

        dialogSettingWaterMark = new AlertDialogSettingWaterMark(this);
        // Touching outside does not close the dialog; the back key still can.
        dialogSettingWaterMark.setCanceledOnTouchOutside(false);
        dialogSettingWaterMark.setOnDialogClickLisenter(new AlertDialogSettingWaterMark.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void sureClick(String tag, String criticalPointContent, String criticalPointMethod) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**调用SDK中的onActivityResult*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int bindLayout() {
        // Layout inflated for this screen by HttpBaseActivity.
        return R.layout.activity_share_pre_class;
    }

}
