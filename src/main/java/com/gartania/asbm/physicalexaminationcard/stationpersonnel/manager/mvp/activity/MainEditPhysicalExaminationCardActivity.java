/*
 * Edits an existing physical-examination card. It loads the card's check items through the
 * presenter and shows them in a RecyclerView under a header. Alongside the display list it keeps a
 * matching list of request checkBean objects, and that list is what gets submitted. initData seeds
 * requestBean from the launching Intent and the stored user id, then asks for the card details;
 * showPhysicalExaminationCardEditInfoResult fills both lists. Switch and edit clicks open
 * AddOrEditHiddenDangerRecordActivity for one item, and onActivityResult swaps the returned item
 * into the request list by id before the submit text sends the edit.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVEditCardAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardEditInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardEditInfoPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardEditInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class MainEditPhysicalExaminationCardActivity extends HttpBaseActivity<ShowPhysicalExaminationCardEditInfoPresenter> implements IShowPhysicalExaminationCardEditInfoView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_post_title)
    TextView tvPostTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_post)
    RecyclerView rvPost;
    private RVEditCardAdapter adapter;
    private ShowPhysicalExaminationCardEditInfoPresenter presenter;
    /**
     * Body of the edit submission. Its check list is only set once the card details arrive, so the
     * click handlers and getRequestBean rely on that response having been shown.
     */
    private RequestPhysicalExaminationCardPostBean requestBean;
    private Intent intent;
    /**
     * One Bundle is reused for every launch of the record editor, and each putSerializable
     * overwrites the previous "checkBean" entry.
     */
    private Bundle bundle;
    /**
     * Request-side copy of the check items, built in the same order as dataBeanList from the
     * detail response.
     */
    private List<RequestPhysicalExaminationCardPostBean.checkBean> checkBeanList;
    private RequestPhysicalExaminationCardPostBean.checkBean checkBean;
    private static final int REQUESTCODE = 1;
    /**
     * Display list handed to the adapter. It is filled in place, so the adapter keeps the same
     * reference.
     */
    private List<ResponsePhysicalExaminationCardEditInfoBean.DataBean.CheckBean> dataBeanList;

    private RVEditCardAdapter.onViewClickListener listener;
    private Map<String, String> requestHashMap;
    /**
     * Turns the title bar's right slot into a text submit button by hiding the icon and showing
     * tv_right.
     */
    @Override
    public void initView(View view) {
        tvRight.setText("提交");
        tvTitle.setText("体检卡编辑");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Submission goes through the presenter; getRequestBean below is this view's hook
                // for the body.
                presenter.physicalExaminationCardEdit();
                break;
        }
    }

    @Override
    public void initEvent(final Context context) {
        // initData builds the adapter from this field, so the listener must already exist when
        // initData runs.
        listener = new RVEditCardAdapter.onViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onSwitchClick(boolean isCheck, int position) {
                // A switch turned on stores result 1 and turned off stores 0. Only turning it off
                // opens the editor, so the failed item can get hidden-danger details back through
                // onActivityResult.
                requestBean.getCheck().get(position).setResult(isCheck ? 1 : 0);
                if(!isCheck){
                    intent = new Intent(MainEditPhysicalExaminationCardActivity.this, AddOrEditHiddenDangerRecordActivity.class);
                    bundle.putSerializable("checkBean",requestBean.getCheck().get(position));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUESTCODE);
                }

            }

            @Override
            public void onEditClick(View view, int position) {
                // Editing opens the same editor whatever the item's current result is.
                intent = new Intent(MainEditPhysicalExaminationCardActivity.this, AddOrEditHiddenDangerRecordActivity.class);
                bundle.putSerializable("checkBean", requestBean.getCheck().get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODE);
            }
        };
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        bundle = new Bundle();
        checkBeanList = new ArrayList<>();
        requestHashMap = new HashMap<>();
        dataBeanList = new ArrayList<>();
        requestBean = new RequestPhysicalExaminationCardPostBean();
        checkBean = new RequestPhysicalExaminationCardPostBean.checkBean();
        presenter = new ShowPhysicalExaminationCardEditInfoPresenter(this, this);
        tvDate.setText(intent.getStringExtra("time"));
        requestBean.setCard_time(intent.getStringExtra("time"));
        requestBean.setId(intent.getStringExtra("cardID"));
        // Requires a numeric user_id in SpUtils. With none stored, the empty default makes
        // Integer.parseInt throw NumberFormatException.
        requestBean.setTibao_user_id(Integer.parseInt(SpUtils.getString(MainEditPhysicalExaminationCardActivity.this, "user_id", "")));
        // The detail request is keyed only by the card id from the launching Intent.
        requestHashMap.put("id", intent.getStringExtra("cardID"));
        presenter.physicalExaminationCardEditInfo(requestHashMap);

        //获取RecyclerView的Header View并设置到Adapter中
        rvPost.setLayoutManager(new LinearLayoutManager(MainEditPhysicalExaminationCardActivity.this));
        // Built with the still-empty dataBeanList; rows appear once the response fills that list
        // and notifies the adapter.
        adapter = new RVEditCardAdapter(context, dataBeanList, listener);
        rvPost.setAdapter(adapter);
        setHeaderView(rvPost);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the editor is applied. Any other result leaves the request list
        // as it is.
        if (resultCode == 2 && requestCode == REQUESTCODE) {

            checkBean = (RequestPhysicalExaminationCardPostBean.checkBean) data.getSerializableExtra("checkBean");

            // Every entry whose id equals the returned one is replaced. For example, with ids [5,
            // 7] and a returned id of 7, only index 1 changes; an unknown id changes nothing.
            for (int i = 0; i < checkBeanList.size(); i++) {
                if (checkBeanList.get(i).getId() == checkBean.getId()){
                    checkBeanList.set(i,checkBean);
                }
            }

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_edit_physical_examination_card;
    }

    @Override
    public void showPhysicalExaminationCardEditInfoResult(ResponsePhysicalExaminationCardEditInfoBean bean) {
        tvPostTitle.setText(bean.getData().getCard_name());
        // addAll appends, so a repeated response would add rows after the existing ones instead of
        // replacing them.
        dataBeanList.addAll(bean.getData().getCheck());
        adapter.notifyDataSetChanged();
        for (int i = 0; i < dataBeanList.size(); i++) {
            // A fresh checkBean per item keeps the entries independent. Reusing one instance would
            // put the same object in every slot.
            checkBean = new RequestPhysicalExaminationCardPostBean.checkBean();
            checkBean.setId(dataBeanList.get(i).getId());
            checkBean.setItem(dataBeanList.get(i).getItem());
            checkBean.setContent(dataBeanList.get(i).getContent());
            checkBean.setPic(dataBeanList.get(i).getPic());
            checkBean.setLocation(dataBeanList.get(i).getLocation());
            checkBean.setIssue(dataBeanList.get(i).getIssue());
            // The server's stored result is carried over, so previously failed items stay failed
            // until their switch is changed.
            checkBean.setResult(dataBeanList.get(i).getResult());
            checkBeanList.add(checkBean);
        }

        requestBean.setCheck(checkBeanList);
    }

    @Override
    public RequestPhysicalExaminationCardPostBean getRequestBean() {
        // Items with result 1 passed, so their issue, picture and location are blanked before
        // submitting. With results [1, 0], only the first item is cleared.
        for (int i = 0; i < requestBean.getCheck().size(); i++) {
            if (requestBean.getCheck().get(i).getResult() == 1){
                requestBean.getCheck().get(i).setIssue("");
                requestBean.getCheck().get(i).setPic(null);
                requestBean.getCheck().get(i).setLocation("");
            }
        }
        return requestBean;
    }

    @Override
    public void showPhysicalExaminationCardEditSuccessResult() {
        // new Handler() binds to the calling thread's Looper. The delayed post still fires one
        // second later even though finish() runs at once, and it sends an empty string under the
        // "loading" tag to EventBus subscribers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("", "loading");
            }
        }, 1000);
        finish();
    }

    private void setHeaderView(RecyclerView recyclerView) {
        // Inflating against the RecyclerView gives the header proper layout params, while
        // attachToRoot false leaves adding it to the adapter.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_header_post_physical_examination, recyclerView, false);
        adapter.setHeaderView(headerView);
    }
}
