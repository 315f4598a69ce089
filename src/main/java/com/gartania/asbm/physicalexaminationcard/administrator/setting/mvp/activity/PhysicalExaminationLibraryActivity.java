/*
 * Shows a paged, selectable list of examination content entries for one card template. The user
 * can edit or delete entries, and submitting posts the checked entries back over EventBus.
 * initData builds the lists and the presenter, starts the first load, and then reads the earlier
 * selection from the launching intent's extras. Pages come back through
 * showPhysicalExaminationCardContentLibraryResult, which appends them to listBeans, the list the
 * adapter shows. page, requestHashMap and listBeans are shared by pull-to-refresh, the REFRESH
 * subscriber and the delete flow, and each full reload clears the list, resets page to 1 and
 * requests again.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationContentLibraryChooseAndEditAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardContentLibraryPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowPhysicalExaminationCardContentLibraryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * function:体检内容库
 */
public class PhysicalExaminationLibraryActivity extends HttpBaseActivity<ShowPhysicalExaminationCardContentLibraryPresenter> implements IShowPhysicalExaminationCardContentLibraryView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.srv_content_library)
    SwipeRecyclerView srvContentLibrary;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    private ShowPhysicalExaminationCardContentLibraryPresenter presenter;
    /**
     * The adapter holds this same list, so every clear or addAll here must be followed by a notify
     * call to redraw.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> listBeans;
    /**
     * The page number starts at 1 and is sent as p. Load-more increments it, and every full reload
     * resets it to 1.
     */
    private int page = 1;
    /**
     * The page size is sent as list_rows. A response with fewer rows than this marks the last
     * page.
     */
    private int pageNum = 15;
    private RVPhysicalExaminationContentLibraryChooseAndEditAdapter adapter;
    /**
     * These parameters persist between requests, so item and content filters set in onRefresh
     * apply to later pages until they are replaced.
     */
    private Map<String, String> requestHashMap;
    private RVPhysicalExaminationContentLibraryChooseAndEditAdapter.IonSlidingViewClickListener listener;
    private Intent intent;
    private Bundle bundle;
    /**
     * Holds the entries known to be selected. Their ids are matched against each new page to
     * re-check rows.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> listBeansSelect;
    private String card_template_id = "";
    /**
     * A String posted under this tag runs onRefresh below.
     */
    public static final String REFRESH = "refresh";

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_library;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(View savedInstanceState) {
        tvRight.setText("提交");
        tvTitle.setText("体检内容库");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.ll_search_view, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_search_view:
                startActivity(new Intent(this, SearchPhysicalExaminationContentActivity.class));
                break;
            // Submit rebuilds the selection from the checked rows only, posts it under the loading
            // tag and closes. If nothing is checked, an empty list is posted.
            case R.id.tv_right:
                listBeansSelect = new ArrayList<>();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck()) {
                        listBeansSelect.add(listBeans.get(i));
                    }
                }
                EventBus.getDefault().post(listBeansSelect, "loading");
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Edit opens the editor with the row's id, item and content. Delete first asks for
        // confirmation, then closes the swiped menu.
        listener = new RVPhysicalExaminationContentLibraryChooseAndEditAdapter.IonSlidingViewClickListener() {

            @Override
            public void onClickEditItem(int position) {
                intent = new Intent(PhysicalExaminationLibraryActivity.this, AddOrEditPhysicalExaminationContentActivity.class);
                intent.putExtra("title", "编辑体检内容");
                intent.putExtra("contentID", listBeans.get(position).getId());
                intent.putExtra("contentItem", listBeans.get(position).getItem());
                intent.putExtra("contentContent", listBeans.get(position).getContent());
                startActivity(intent);
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                initAlertDialog("确认删除", position);
                adapter.closeMenu();
            }
        };
        srvContentLibrary.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request keeps the new page 1 from being appended after stale
                // rows.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.showPhysicalExaminationCardContentLibrary(false);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request because getRequestHashMap sends the
                // current value as p.
                page++;
                presenter.showPhysicalExaminationCardContentLibrary(false);
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        listBeans = new ArrayList<>();
        listBeansSelect = new ArrayList<>();
        requestHashMap = new HashMap<>();
        intent = getIntent();
        bundle = intent.getExtras();
        card_template_id = intent.getStringExtra("card_template_id");
        presenter = new ShowPhysicalExaminationCardContentLibraryPresenter(this, this);
        // The first load is started before the earlier selection is read. The bundle's listBeans
        // entry then replaces the empty selection list created above.
        presenter.showPhysicalExaminationCardContentLibrary(true);
        listBeansSelect = (List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean>) bundle.getSerializable("listBeans");
        srvContentLibrary.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        srvContentLibrary.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter receives listBeans itself, so later changes to that list are what it
        // displays.
        adapter = new RVPhysicalExaminationContentLibraryChooseAndEditAdapter(this, listBeans, listener);
        srvContentLibrary.setAdapter(adapter);
    }

    @Subscriber(tag = REFRESH)
    public void onRefresh(String msg) {
        // A message that is exactly the separator token keeps the current filters and only reloads
        // from page 1. An empty message splits into one empty part, which sets item to an empty
        // string and drops content.
        if (msg.equals("&&#x3x&&")) {
            listBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            presenter.showPhysicalExaminationCardContentLibrary(false);
        } else {
            // Text before the separator becomes the item filter and text after it becomes the
            // content filter. For example, "abc"+token+"xyz" gives item=abc and content=xyz.
            // token+"xyz" gives item="" and content=xyz. "abc"+token splits into one part, so item
            // changes and any earlier content filter is dropped.
            String[] str = msg.split("&&#x3x&&");
            if (str.length == 1) {
                requestHashMap.put("item", str[0]);
                requestHashMap.remove("content");
            }
            if (str.length > 1) {
                requestHashMap.put("item", str[0]);
                requestHashMap.put("content", str[1]);
            }
            listBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            presenter.showPhysicalExaminationCardContentLibrary(false);
        }

    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // This runs for every request. The fixed keys are rewritten each time so p and list_rows
        // track the fields, while item and content keep their last filter values. company_id falls
        // back to an empty string when nothing is stored.
        requestHashMap.put("card_template_id", card_template_id);
        requestHashMap.put("company_id", SpUtils.getString(PhysicalExaminationLibraryActivity.this, "company_id", ""));
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void showPhysicalExaminationCardContentLibraryResult(ResponsePhysicalExaminationContentLibraryBean resultBean) {
        // A nested scan over the selection and the new page marks a row checked when its id
        // matches a selected entry that is itself checked, so checks survive reloads.
        for (int i = 0; i < listBeansSelect.size(); i++) {
            for (int j = 0; j < resultBean.getData().getList().size(); j++) {
                if (listBeansSelect.get(i).getId().equals(resultBean.getData().getList().get(j).getId())) {
                    if (listBeansSelect.get(i).isCheck()) {
                        resultBean.getData().getList().get(j).setCheck(true);
                    }
                }
            }
        }
        // With 15 rows per page, a full page of 15 leaves load-more open. A page of 9 appends the
        // rows and also shows the end marker.
        if (resultBean.getData().getList().size() < pageNum) {
            listBeans.addAll(resultBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvContentLibrary.onNoMore("-- the end --");
            srvContentLibrary.complete();
        } else {
            listBeans.addAll(resultBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvContentLibrary.complete();
        }
        // Every displayed row, checked or not, is added to the selection list, so later pages
        // still rely on the isCheck test above to decide which rows are re-checked.
        listBeansSelect.addAll(listBeans);
    }

    @Override
    public void showDeletePhysicalExaminationCardContentLibraryResult(ResponseDefaultBean resultBean) {
        // Reloads one second after the delete result, starting again from page 1. listBeans was
        // already emptied in sureClick, so the response fills it from scratch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                presenter.showPhysicalExaminationCardContentLibrary(false);
            }
        }, 1000);
    }

    private void initAlertDialog(String message, int position) {
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, message, "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // still showing. Any exception from dismiss is printed and swallowed.
                    if (!isFinishing() && alertDialogDefault != null && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The id is read before the list is cleared, because position indexes into
                // listBeans and reading it after the clear would throw.
                presenter.deletePhysicalExaminationCardContent(listBeans.get(position).getId());
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // The cancel path is reused to close the dialog once the delete request has been
                // sent.
                cancelClick();
            }
        });
        alertDialogDefault.show();
    }

}
