/*
 * Shows an administrator's paged list of post physical examination cards, with a name search, a
 * period filter and swipe actions to view, edit or delete a card. All query state lives in
 * requestHashMap: the name and period_id filters stay until removed, while getListHashMap
 * overwrites company_id, p and list_rows on each call. Each reload clears dataBeanList, notifies
 * the adapter, resets page to 1 and calls presenter.getAdminPhysicalExaminationCards.
 * showGetAdminPhysicalExaminationCardListResult then appends the returned rows. Deletion stores
 * the chosen id for getPhysicalExaminationCardID, and after success posts an EventBus event tagged
 * LOADING that onLoading answers with the same reload.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseCycleType;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPostPhysicalExaminationCardsAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ListOfPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetListOfPostPhysicalExaminationCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ListOfPostPhysicalExaminationCardsActivity extends HttpBaseActivity<ListOfPostPhysicalExaminationPresenter>
        implements IGetListOfPostPhysicalExaminationCardView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_satisfying_conditions_num)//符合条件的数量
            TextView tvSatisfyingConditionsNum;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.srv_physical_examination_card)
    SwipeRecyclerView srvPhysicalExaminationCard;
    /**
     * EventBus tag shared by the post in showDeletePhysicalExaminationCardSuccess and the
     * onLoading subscriber, so both sides must use this same string.
     */
    public static final String LOADING = "loading";
    private List<CycleTypeBean> cycleTypeBeanList;//获取周期类型的集合
    private List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> dataBeanList;//填充数据的内容集合
    private RVPostPhysicalExaminationCardsAdapter adapter;
    /**
     * 1-based page to request next; every reload resets it to 1 and only onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Rows per page, sent as list_rows and also used as the threshold that detects the last page.
     */
    private int pageNum = 15;
    /**
     * Id of the last row opened for viewing or editing; it is written only to be sent as an intent
     * extra.
     */
    private String physicalExaminationCardID = "";
    /**
     * Query parameters shared by every request; the search and period filters stay in it across
     * reloads until they are explicitly removed.
     */
    private Map<String, String> requestHashMap;
    /**
     * Row callbacks built in initEvent and handed to the adapter in initData, so initEvent must
     * have run first or the adapter receives null.
     */
    private RVPostPhysicalExaminationCardsAdapter.IonSlidingViewClickListener listener;

    private AlertDialogDefault alertDialogDefault;
    /**
     * Id of the card awaiting deletion, set in the confirm dialog and returned by
     * getPhysicalExaminationCardID.
     */
    private String adminPhysicalExaminationCardsID;
    private Intent intent;
    private AlertDialogChooseCycleType dialogChooseCycle;

    @Override
    public int bindLayout() {
        return R.layout.activity_list_of_post_physical_examination_cards;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("岗位体检卡设置");
        initSearchView(searchView);
        searchView.setQueryHint("请输入岗位名称");

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_conditional_screening})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Opens the add/edit screen without a card id or isLook extra, unlike the row
            // callbacks below.
            case R.id.iv_right:
                //添加岗位体检卡
                intent = new Intent(this, MainAddOrEditPostCheckUpCardActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_conditional_screening:
                //周期选择
                initSelectAlertDialog("周期选择");
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        //搜索
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting starts a fresh search: name is set, page goes back to 1 and old rows
                // are dropped, so the response replaces the list instead of appending to it.
                page = 1;
                requestHashMap.put("name", query);
                dataBeanList.clear();//清空所有的list
                presenter.getAdminPhysicalExaminationCards();
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the box reloads, and other edits wait for submit; removing name
                // brings back the list without the name filter.
                if (newText.equals("")) {
                    requestHashMap.remove("name");
                    dataBeanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.getAdminPhysicalExaminationCards();
                }
                return false;
            }
        });
        srvPhysicalExaminationCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the standard reload and keeps the current name and
                // period filters.
                dataBeanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getAdminPhysicalExaminationCards();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page and appends its rows; for example, after two loads page
                // becomes 3, so the request carries p=3 and list_rows=15.
                page++;
                presenter.getAdminPhysicalExaminationCards();

            }
        });
        listener = new RVPostPhysicalExaminationCardsAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //查看
                intent = new Intent(ListOfPostPhysicalExaminationCardsActivity.this, MainAddOrEditPostCheckUpCardActivity.class);
                // position indexes dataBeanList directly, which is the same list object the
                // adapter was given in initData.
                physicalExaminationCardID = dataBeanList.get(position).getId();
                intent.putExtra("physicalExaminationCardID", physicalExaminationCardID);
                // Only the view callback sets isLook; the edit callback sends the id alone.
                intent.putExtra("isLook", true);
                startActivity(intent);
            }

            @Override
            public void onEditClick(View view, int position) {
                //编辑
                intent = new Intent(ListOfPostPhysicalExaminationCardsActivity.this, MainAddOrEditPostCheckUpCardActivity.class);
                physicalExaminationCardID = dataBeanList.get(position).getId();
                intent.putExtra("physicalExaminationCardID", physicalExaminationCardID);
                startActivity(intent);
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                //删除

                initAlertDialog("确认删除", position);
            }
        };
    }

    @Override
    public void initData(Context mContext) {
        //添加周期选择里的list
        cycleTypeBeanList = new ArrayList<>();
        CycleTypeBean cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(0);
        cycleTypeBean.setCycleType("不限");
        // Only this entry starts with click set; sureClick sends the first entry whose flag is
        // true, so choosing it sends period_id "0".
        cycleTypeBean.setClick(true);
        cycleTypeBeanList.add(cycleTypeBean);
        CycleTypeBean cycleTypeBean2 = new CycleTypeBean();
        cycleTypeBean2.setCycleID(1);
        cycleTypeBean2.setCycleType("日");
        cycleTypeBeanList.add(cycleTypeBean2);
        CycleTypeBean cycleTypeBean3 = new CycleTypeBean();
        cycleTypeBean3.setCycleID(2);
        cycleTypeBean3.setCycleType("周");
        cycleTypeBeanList.add(cycleTypeBean3);
        CycleTypeBean cycleTypeBean4 = new CycleTypeBean();
        cycleTypeBean4.setCycleID(3);
        cycleTypeBean4.setCycleType("月");
        cycleTypeBeanList.add(cycleTypeBean4);
        CycleTypeBean cycleTypeBean5 = new CycleTypeBean();
        cycleTypeBean5.setCycleID(4);
        cycleTypeBean5.setCycleType("季");
        cycleTypeBeanList.add(cycleTypeBean5);
        CycleTypeBean cycleTypeBean6 = new CycleTypeBean();
        cycleTypeBean6.setCycleID(5);
        cycleTypeBean6.setCycleType("年");
        cycleTypeBeanList.add(cycleTypeBean6);
        // The list, map and adapter are created here, so the search, refresh and dialog callbacks
        // depend on initData having run.
        dataBeanList = new ArrayList<>();
        requestHashMap = new HashMap<>();
        srvPhysicalExaminationCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        srvPhysicalExaminationCard.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        srvPhysicalExaminationCard.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter holds this same dataBeanList, which is why every change to the list is
        // followed by notifyDataSetChanged.
        adapter = new RVPostPhysicalExaminationCardsAdapter(this, dataBeanList, listener);
        srvPhysicalExaminationCard.setAdapter(adapter);
        // The presenter is created here, just before the first fetch.
        presenter = new ListOfPostPhysicalExaminationPresenter(this, this);
        //请求获取管理员看到的体检卡列表
        presenter.getAdminPhysicalExaminationCards();
    }

    //周期类型选择弹窗
    private void initSelectAlertDialog(String title) {
        dialogChooseCycle = new AlertDialogChooseCycleType(this, cycleTypeBeanList, title);
        dialogChooseCycle.setCanceledOnTouchOutside(false);
        dialogChooseCycle.setOnDialogClickLisenter(new AlertDialogChooseCycleType.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // This drops the period filter and reloads the list from page 1.
                requestHashMap.remove("period_id");
                dataBeanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getAdminPhysicalExaminationCards();
            }

            @Override
            public void sureClick(List<CycleTypeBean> cycleTypeBeanList) {
                dataBeanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                //获取周期类型
                for (int j = 0; j < cycleTypeBeanList.size(); j++) {
                    if (cycleTypeBeanList.get(j).isClick()) {
                        requestHashMap.put("period_id", String.valueOf(cycleTypeBeanList.get(j).getCycleID()));
                        break;
                    }
                }
                //重新请求获取管理员看到的体检卡列表这个方法
                presenter.getAdminPhysicalExaminationCards();
                // Dismisses only after the request has started; dismissDialog skips the dismiss
                // when the activity is finishing.
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Skips dismissing while the activity is finishing, and any exception thrown
                    // during dismissal is only printed.
                    if (!isFinishing()) {
                        if (dialogChooseCycle != null && dialogChooseCycle.isShowing()) {
                            dialogChooseCycle.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseCycle.show();
    }

    @Override
    public Map<String, String> getListHashMap() {
        // Overwrites the paging keys on every call and leaves name and period_id as they are;
        // company_id comes from stored preferences and defaults to an empty string.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));

        return requestHashMap;
    }

    @Override
    public void showGetAdminPhysicalExaminationCardListResult(ResponseAdminPhysicalExaminationCardsBean bean) {
        //总数量，返回筛选之后的数量
        tvSatisfyingConditionsNum.setText(String.valueOf(bean.getData().getCount()));
        //判断加载更多，如果返回的数量，页面的显示数量，那么就在底部显示
        if (bean.getData().getList().size() < pageNum) {
            // With pageNum 15, a reply of 7 rows is appended and the end marker is shown. A reply
            // of exactly 15 keeps load-more enabled, so a total that is a multiple of 15 needs one
            // more empty reply to reach the end.
            dataBeanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPhysicalExaminationCard.onNoMore("-- the end --");
            srvPhysicalExaminationCard.complete();
        } else {
            dataBeanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPhysicalExaminationCard.complete();
        }
    }

    @Override
    public String getPhysicalExaminationCardID() {
        // Holds the id picked in the confirm dialog's sureClick, and stays null until a deletion
        // is confirmed.
        return adminPhysicalExaminationCardsID;
    }

    @Override
    public void showDeletePhysicalExaminationCardSuccess() {
        showToast("删除成功");
        //1s发送刷新数据的广播
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The empty payload is not used; the LOADING tag routes it to onLoading, which
                // reloads from page 1.
                EventBus.getDefault().post("", LOADING);
            }
        }, 1000);
    }


    /**
     * position is the row index at the moment the swipe action fired.
     */
    private void initAlertDialog(String title, int position) {
        alertDialogDefault = new AlertDialogDefault(this, title, "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (alertDialogDefault != null && alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Stores the id before calling the presenter, because getPhysicalExaminationCardID
                // is what exposes it.
                adminPhysicalExaminationCardsID = dataBeanList.get(position).getId();
                //删除岗位体检卡
                presenter.deleteAdminPhysicalExaminationCards();
                // Reuses cancelClick to dismiss the dialog with the same finishing check.
                cancelClick();
            }
        });
        alertDialogDefault.show();
    }

    @Subscriber(tag = LOADING)
    public void onLoading(String loading) {
        dataBeanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.getAdminPhysicalExaminationCards();
    }
}
