/*
 * Submits a new report for a physical-examination card. It requests the card's item template using
 * the card id from the Intent, lists the items under a header, and builds one request checkBean
 * per item, each starting as passed. Switching an item off marks it failed and opens
 * AddOrEditHiddenDangerRecordActivity; that activity's result replaces the item by id in the
 * request list. The submit text triggers the presenter's post action, and getRequestBean supplies
 * the body, filling in the reporting user and stripping issue details from passed items.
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
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVPostCardAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardPostInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardPostInfoPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class MainPostPhysicalExaminationCardActivity extends HttpBaseActivity<ShowPhysicalExaminationCardPostInfoPresenter> implements IShowPhysicalExaminationCardPostInfoView {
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
    private RVPostCardAdapter adapter;
    private ShowPhysicalExaminationCardPostInfoPresenter presenter;
    /**
     * The card id goes into rel_id here and no record id is set. The user id is added only at
     * submit time.
     */
    private RequestPhysicalExaminationCardPostBean requestBean;
    private Intent intent;
    private Bundle bundle;
    /**
     * Request-side copy of the template items, built in the same order as dataBeanList.
     */
    private List<RequestPhysicalExaminationCardPostBean.checkBean> checkBeanList;
    private RequestPhysicalExaminationCardPostBean.checkBean checkBean;
    private static final int REQUESTCODE = 1;
    private List<ResponsePhysicalExaminationCardPostInfoBean.DataBean.ContentArrBean> dataBeanList;
    /**
     * Created empty in initData and handed out by getHashMap; nothing here puts entries into it.
     */
    private Map<String, String> requestHashMap;
    private RVPostCardAdapter.onViewClickListener listener;

    @Override
    public void initView(View view) {
        tvRight.setText("提交");
        tvTitle.setText("体检卡提报");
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
                // Submission runs through the presenter, with getRequestBean providing the body
                // and showPostSuccess closing the screen.
                presenter.physicalExaminationCardPost();
                break;
        }
    }

    @Override
    public void initEvent(final Context context) {
        listener = new RVPostCardAdapter.onViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onSwitchClick(boolean isCheck, int position) {
                // Turning a switch on only records a pass. Turning it off records 0 first, so the
                // bean serialized into the Bundle already carries the failed state when the editor
                // opens.
                if (isCheck) {
                    requestBean.getCheck().get(position).setResult(1);
                } else {
                    intent = new Intent(MainPostPhysicalExaminationCardActivity.this, AddOrEditHiddenDangerRecordActivity.class);
                    requestBean.getCheck().get(position).setResult(0);
                    bundle.putSerializable("checkBean", requestBean.getCheck().get(position));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUESTCODE);
                }

            }

            @Override
            public void onEditClick(View view, int position) {
                // Editing opens the editor for the item with whatever result it has now.
                intent = new Intent(MainPostPhysicalExaminationCardActivity.this, AddOrEditHiddenDangerRecordActivity.class);
                bundle.putSerializable("checkBean", requestBean.getCheck().get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODE);
            }
        };
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is applied, and the returned bean replaces every request entry with
        // the same id. For example, a returned id of 12 replaces the entry built from item id
        // "12".
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            checkBean = (RequestPhysicalExaminationCardPostBean.checkBean) data.getSerializableExtra("checkBean");
            for (int i = 0; i < checkBeanList.size(); i++) {
                if (checkBeanList.get(i).getId() == checkBean.getId()) {
                    checkBeanList.set(i, checkBean);
                }
            }

        }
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
        presenter = new ShowPhysicalExaminationCardPostInfoPresenter(this, this);
        tvDate.setText(intent.getStringExtra("time"));
        requestBean.setCard_time(intent.getStringExtra("time"));
        requestBean.setRel_id(intent.getStringExtra("cardID"));
        // The response arrives in showPhysicalExaminationCardPostResult, which fills the lists the
        // adapter below is built on.
        presenter.physicalExaminationCardInfo(intent.getStringExtra("cardID"));

        //获取RecyclerView的Header View并设置到Adapter中
        rvPost.setLayoutManager(new LinearLayoutManager(MainPostPhysicalExaminationCardActivity.this));
        // Constructed from the listener field, so initEvent must already have set it. The list
        // stays empty until the response fills it.
        adapter = new RVPostCardAdapter(context, dataBeanList, listener);
        rvPost.setAdapter(adapter);
        setHeaderView(rvPost);

    }

    private void setHeaderView(RecyclerView recyclerView) {
        // Inflating against the RecyclerView gives the header proper layout params, while
        // attachToRoot false leaves adding it to the adapter.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_header_post_physical_examination, recyclerView, false);
        adapter.setHeaderView(headerView);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mian_post_physical_examination_card;
    }

    @Override
    public Map<String, String> getHashMap() {
        return requestHashMap;
    }

    @Override
    public void showPhysicalExaminationCardPostResult(ResponsePhysicalExaminationCardPostInfoBean bean) {
        tvPostTitle.setText(bean.getData().getCard_name());
        // addAll appends, so a repeated response would add rows after the existing ones.
        dataBeanList.addAll(bean.getData().getContent_arr());
        adapter.notifyDataSetChanged();
        for (int i = 0; i < dataBeanList.size(); i++) {
            checkBean = new RequestPhysicalExaminationCardPostBean.checkBean();
            // Item ids arrive as strings and are parsed to int. A non-numeric id makes
            // Integer.parseInt throw NumberFormatException.
            checkBean.setId(Integer.parseInt(dataBeanList.get(i).getId()));
            checkBean.setItem(dataBeanList.get(i).getItem());
            checkBean.setContent(dataBeanList.get(i).getContent());
            // Every item starts as passed (1) until its switch is turned off.
            checkBean.setResult(1);
            checkBeanList.add(checkBean);
        }

        requestBean.setCheck(checkBeanList);
    }

    @Override
    public RequestPhysicalExaminationCardPostBean getRequestBean() {
        // The user id is read at submit time. If user_id is missing, the empty default makes
        // Integer.parseInt throw NumberFormatException.
        requestBean.setTibao_user_id(Integer.parseInt(SpUtils.getString(MainPostPhysicalExaminationCardActivity.this, "user_id", "")));
        // The null check covers a submit tapped before the template response has set the check
        // list; the body then goes out with check still null.
        if (requestBean.getCheck() != null) {
            for (int i = 0; i < requestBean.getCheck().size(); i++) {
                // Passed items lose issue, picture and location. With results [1, 0, 1], only the
                // middle item keeps its hidden-danger details.
                if (requestBean.getCheck().get(i).getResult() == 1) {
                    requestBean.getCheck().get(i).setIssue("");
                    requestBean.getCheck().get(i).setPic(null);
                    requestBean.getCheck().get(i).setLocation("");
                }
            }
        }
        return requestBean;
    }

    @Override
    public void showPostSuccess() {
        // The delayed "loading" event still fires one second after finish(), because the Handler
        // is bound to the Looper, not to the activity's lifecycle.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("", "loading");
            }
        }, 1000);
        finish();
    }
}
