/*
 * Lets an administrator assemble the content items of an examination card template and send them
 * back to the screen that opened it. The starting items come from the serializable "listBeans"
 * extra; only when that is empty does the presenter fetch the template's content, which arrives
 * marked as checked. One list object, created in initData, is shared by the adapter, the delete
 * callback, the EventBus subscriber and the fetch callback; each changes it in place and then
 * refreshes the adapter. Submitting posts the list, template id and template name under separate
 * EventBus tags and closes the screen.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVMainPhysicalExaminationAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardContentNoSortPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowPhysicalExaminationCardContentNonSortView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 主要功能：选择体检卡内容
 * 1.点击返回按钮关闭当前界面
 * 2.点击‘内容库’进入内容库列表界面
 * 3.点击‘提交’按钮 将所选内容发回体检卡添加界面并关闭当前界面
 * 4.点击新增体检内容按钮，进入新增体检内容界面
 *
 */
public class MainPhysicalExaminationActivity extends HttpBaseActivity<ShowPhysicalExaminationCardContentNoSortPresenter> implements IShowPhysicalExaminationCardContentNonSortView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_content_library)
    TextView tvContentLibrary;
    @BindView(R.id.rv_choose_content)
    RecyclerView rvChooseContent;//选择的内容列表
    @BindView(R.id.btn_add_content)
    Button btnAddContent;
    /**
     * Overwritten in initData by the intent extra, so it becomes null rather than empty when the
     * opener supplies none.
     */
    private String card_template_id = "";
    private String card_template_name = "";
    /**
     * Rows shown by the adapter; after initData it is only mutated, never reassigned, so the
     * adapter keeps seeing every change.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> listBeans;
    private RVMainPhysicalExaminationAdapter adapter;
    private Intent intent;
    /**
     * Extras of the launching intent, reused so the content library screen receives them again
     * together with the current list.
     */
    private Bundle bundle;
    /**
     * Tag used both for posting the selected list on submit and for receiving a replacement list
     * in onLoading.
     */
    public static final String LOADING = "loading";
    private RVMainPhysicalExaminationAdapter.IonSlidingViewClickListener listener;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_physical_examination;
    }

    @Override
    public void initView(View view) {
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setText("提交");
        tvTitle.setText("体检内容");
    }

    @OnClick({R.id.btn_add_content, R.id.iv_left, R.id.tv_right, R.id.tv_content_library})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_content://新增体检内容
                intent = new Intent(this, AddOrEditPhysicalExaminationContentActivity.class);
                intent.putExtra("title", "新增体检内容");
                startActivity(intent);
                break;
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.tv_content_library://点击内容库，跳转到内容库界面
                intent = new Intent(this, PhysicalExaminationLibraryActivity.class);
                // Overwrites the original "listBeans" entry in the reused extras with the current
                // selection; the cast holds because the list is either a new ArrayList or the one
                // deserialized from this same key.
                bundle.putSerializable("listBeans", (Serializable) listBeans);
                intent.putExtra("card_template_id", card_template_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_right://提交，返回体检卡界面
                // The three values go out as separate events, so a receiver must subscribe to each
                // tag: the list under LOADING, then the template id, then the template name.
                EventBus.getDefault().post(listBeans, LOADING);
                EventBus.getDefault().post(card_template_id, "card_template_id");
                EventBus.getDefault().post(card_template_name, "card_template_name");
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        listener = new RVMainPhysicalExaminationAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {


            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // The position comes from the tapped row; removing it shifts every later row up by
                // one, so the whole list is redrawn rather than a single row.
                listBeans.remove(position);//删除
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onClickEditItem(int position) {//编辑
                intent = new Intent(MainPhysicalExaminationActivity.this, AddOrEditPhysicalExaminationContentActivity.class);
                intent.putExtra("title", "编辑体检内容");
                startActivity(intent);
            }
        };
    }

    @Override
    public void initData(Context context) {
        listBeans = new ArrayList<>();
        intent = getIntent();
        bundle = intent.getExtras();
        // Keeps the incoming list only if it is non-empty; otherwise the fresh empty ArrayList
        // stays, which later triggers the fetch.
        if (EmptyUtils.isNotEmpty((List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean>) bundle.getSerializable("listBeans"))) {
            listBeans = (List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean>) bundle.getSerializable("listBeans");
        }
        card_template_id = intent.getStringExtra("card_template_id");
        card_template_name = intent.getStringExtra("card_template_name");
        rvChooseContent.setLayoutManager(new LinearLayoutManager(this));//创建默认的线性LayoutManager
        rvChooseContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));// 添加分割线
        // The adapter receives whatever listener holds at this moment, so delete and edit only
        // reach it if initEvent has already run.
        adapter = new RVMainPhysicalExaminationAdapter(this, listBeans, listener);
        rvChooseContent.setAdapter(adapter);
        rvChooseContent.setItemAnimator(new DefaultItemAnimator());
        // Created after the adapter because its result callback appends to listBeans and refreshes
        // the adapter.
        presenter = new ShowPhysicalExaminationCardContentNoSortPresenter(MainPhysicalExaminationActivity.this, this);
        // Opened with three items, no request is made; opened with none, the template's content is
        // loaded.
        if (listBeans.size() == 0) {
            presenter.showPhysicalExaminationCardContentNoSort(true);
        }
    }

    @Subscriber(tag = LOADING)
    public void onLoading(ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> listBeans) {
        this.listBeans.clear();
        this.listBeans.addAll(listBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("card_template_id", card_template_id);
        // Asks for up to 10000 rows in one page, so the template content arrives in a single
        // response.
        map.put("list_rows", "10000");
        return map;
    }

    @Override
    public void showPhysicalExaminationCardContentNonSortViewResult(ResponsePhysicalExaminationContentLibraryBean responsePhysicalExaminationContentLibraryBean) {
        // Marks every returned item as checked, then appends them after any rows already present
        // instead of replacing them.
        for (int i = 0; i < responsePhysicalExaminationContentLibraryBean.getData().getList().size(); i++) {
            responsePhysicalExaminationContentLibraryBean.getData().getList().get(i).setCheck(true);
        }
        listBeans.addAll(responsePhysicalExaminationContentLibraryBean.getData().getList());
        adapter.notifyDataSetChanged();
    }
}
