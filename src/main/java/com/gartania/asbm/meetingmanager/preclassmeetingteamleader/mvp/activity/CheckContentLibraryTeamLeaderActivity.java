/*
 * Shows a paged, searchable list of check-content entries and lets the user tick, edit, add or
 * delete them, then hands the ticked entries back to the calling screen. The presenter reads its
 * query through getRequestHashMap, which writes the current page and page size onto the shared
 * requestHashMap, and it answers through showSuccessResult or showDeleteSuccessResult. listBeans
 * holds the rows on screen now. listBeansCache starts from the caller's earlier selection and
 * collects copies of every row seen, so ticks survive searches and reloads. Each reload path
 * clears listBeans, resets page to 1 and requests again, while load-more only advances page and
 * appends.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVCheckContentLibraryChooseAndEditAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetCheckContentPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetCheckContentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckContentLibraryTeamLeaderActivity extends HttpBaseActivity<GetCheckContentPresenter> implements IGetCheckContentView {

    private Intent intent;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.tv_full_selection)
    TextView tvFullSelection;

    @BindView(R.id.tv_anti_selection)
    TextView tvAntiSelection;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.btn_new_check_content)
    Button btnNewCheckContent;

    @BindView(R.id.srv_choose_check_content)
    SwipeRecyclerView srvChooseCheckContent;

    @BindView(R.id.tv_count)
    TextView tvCount;

    private RVCheckContentLibraryChooseAndEditAdapter adapter;

    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeans;//数据源
    /**
     * One id can appear here several times; wherever copies are compared, the later copy's tick
     * state wins.
     */
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeansCache;//缓存数据源
    private Map<String, String> requestHashMap;//请求参数
    private GetCheckContentPresenter getCheckContentPresenter;

    /**
     * Both the edit and the add screen are started with this code, and onActivityResult reloads
     * only when it comes back with result code 2.
     */
    private static final int REQUESTCODEUPDATA = 0x1;//修改后返回刷新请求码

    //当前页数为1，默认每页显示20条
    private int page = 1;
    /**
     * Also the threshold for the end of the list: a page shorter than this means there is nothing
     * more to load.
     */
    private int pageNum = 20;
    /**
     * The item being deleted. Once the delete succeeds, it is dropped from the cache.
     */
    private String deletingId;

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("检查内容库");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        //设置可输入的最大值
        TextView autoCompleteTextView =
                searchView.findViewById(R.id.search_src_text);
        // LengthFilter keeps the search text at 30 characters at most, and longer typed or pasted
        // input is cut off there.
        InputFilter[] inputFilters = {new InputFilter.LengthFilter(30)};
        autoCompleteTextView.setFilters(inputFilters);
    }

    @Override
    public void initEvent(Context context) {
        // The adapter is handed this field when it is built in initData, so the field must be
        // assigned before that happens or the adapter gets no listener.
        listener = new RVCheckContentLibraryChooseAndEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickEditItem(int position) {
                Intent intent = new Intent(CheckContentLibraryTeamLeaderActivity.this, AddOrEditCheckContentActivity.class);
                intent.putExtra("checkContentID", listBeans.get(position).getId());
                intent.putExtra("checkContent", listBeans.get(position).getContent());
                // Joins the option names with commas and then drops the trailing comma. For
                // example, options A and B build "A,B," and the result sent is "A,B".
                StringBuffer stringBuffer = new StringBuffer();
                for (int j = 0; j < listBeans.get(position).getItem_option().size(); j++) {
                    stringBuffer.append(listBeans.get(position).getItem_option().get(j).getName() + ",");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                intent.putExtra("checkContentOption", stringBuffer.toString());
                intent.putExtra("title", "编辑检查内容");
                startActivityForResult(intent, REQUESTCODEUPDATA);
            }

            @Override
            public void onDeleteBtnCilck(View view, final int position) {
                //删除
                initAlertDialog("确认删除", position);
                // Closes the open swipe menu so the row is not left slid open behind the dialog.
                adapter.closeMenu();
            }
        };
        srvChooseCheckContent.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over. The shared list is emptied and redrawn before page
                // 1 is requested, so the new rows are not appended to the old ones.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getCheckContentPresenter.getcheckContent();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, and showSuccessResult appends it below the
                // rows already shown.
                page++;
                getCheckContentPresenter.getcheckContent();
            }
        });
        //监听搜索框
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                //每次搜索之前，先将选中的数据放在内存中，防止重新请求后丢失，再请求
                listBeansCache.addAll(listBeans);
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                // With an empty query the content filter is removed, so the next request returns
                // the unfiltered list.
                if (s.equals("")) {
                    //如果是空，则移除content参数
                    requestHashMap.remove("content");
                } else {
                    requestHashMap.put("content", s);
                }
                // A request still in flight for the earlier text is cancelled, so only this
                // query's rows fill the list.
                getCheckContentPresenter.onStop();
                getCheckContentPresenter.getcheckContent();
                return false;
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check_content_library;
    }

    @OnClick({R.id.btn_new_check_content,
            R.id.tv_full_selection,
            R.id.tv_anti_selection,
            R.id.tv_empty,
            R.id.iv_left,
            R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                //返回
                finish();
                break;
            case R.id.tv_right:
                // The latest copy of each id holds its current tick state, so the cache is rebuilt
                // from those ticked copies and the caller receives the whole selection.
                Map<Object, ResponseCheckContentLibraryChooseBean.DataBean.ListBean> latestById = new LinkedHashMap<>();
                for (ResponseCheckContentLibraryChooseBean.DataBean.ListBean bean : listBeansCache) {
                    latestById.put(bean.getId(), bean);
                }
                for (ResponseCheckContentLibraryChooseBean.DataBean.ListBean bean : listBeans) {
                    latestById.put(bean.getId(), bean);
                }
                // The cache is rebuilt with only the ticked copies, one per id, in the order each
                // id was first seen. For example, if the cache holds id 5 ticked and the screen
                // holds id 5 unticked, the screen copy wins and id 5 is not returned.
                listBeansCache.clear();
                intent = new Intent();
                //将选中的数据存入到intent中一起返回上一级页面
                for (ResponseCheckContentLibraryChooseBean.DataBean.ListBean bean : latestById.values()) {
                    if (bean.isChecked()) {
                        listBeansCache.add(bean);
                    }
                }
                intent.putExtra("checkContentListBeansCache", (Serializable) listBeansCache);
                // 2 is the same result code this screen itself checks for when the add or edit
                // screen returns.
                setResult(2, intent);
                finish();
                break;
            case R.id.btn_new_check_content:
                //前往新增检查内容页面
                Intent intentAddCheckContent = new Intent(this, AddOrEditCheckContentActivity.class);
                intentAddCheckContent.putExtra("title", "新增检查内容");
                startActivityForResult(intentAddCheckContent, REQUESTCODEUPDATA);
                break;
            case R.id.tv_full_selection:
                //全选
                adapter.checkedAll();
                break;
            case R.id.tv_anti_selection:
                //取消选择
                adapter.unCheckedAll();
                break;
            case R.id.tv_empty:
                //清空
                adapter.checkedEmpty();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // The adapter is given this same list instance, so it must only be changed in place
        // (clear, addAll) and never reassigned.
        listBeans = new ArrayList<>();
        listBeansCache = new ArrayList<>();
        requestHashMap = new HashMap<>();
        srvChooseCheckContent.getRecyclerView().setLayoutManager(new LinearLayoutManager(CheckContentLibraryTeamLeaderActivity.this));
        srvChooseCheckContent.getRecyclerView().addItemDecoration(new DividerItemDecoration(CheckContentLibraryTeamLeaderActivity.this, DividerItemDecoration.VERTICAL));
        adapter = new RVCheckContentLibraryChooseAndEditAdapter(this, listBeans, listener);
        srvChooseCheckContent.setAdapter(adapter);
        intent = getIntent();
        // The caller's list replaces the empty cache created above, so the intent must carry
        // extras with this key. That list is then mutated directly as the cache.
        listBeansCache = (List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) intent.getExtras().getSerializable("checkContentListBeansCache");
        getCheckContentPresenter = new GetCheckContentPresenter(this, this);
        // Loads the first page with the default request parameters.
        getCheckContentPresenter.getcheckContent();
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Rebuilt on every request, so changes to page, or a content key added or removed by the
        // search box, take effect on the next getcheckContent call.
        requestHashMap.put("company_id", SpUtils.getString(CheckContentLibraryTeamLeaderActivity.this, "company_id", ""));
        requestHashMap.put("create_user_id", SpUtils.getString(CheckContentLibraryTeamLeaderActivity.this, "user_id", ""));
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        return requestHashMap;
    }

    /**
     * Puts the cached tick states onto the incoming rows, shows the match count, appends the rows,
     * and then copies every shown row into the cache.
     */
    @Override
    public void showSuccessResult(ResponseCheckContentLibraryChooseBean responseCheckContentLibraryChooseBean) {
        //如果缓存的有数据，检查缓存中的数据是否在总的数据源中存在，有则应该设置为选中状态
        for (int i = 0; i < listBeansCache.size(); i++) {
            // Rows are matched by id, and the tick state of the latest cached copy is the one
            // that remains.
            for (int j = 0; j < responseCheckContentLibraryChooseBean.getData().getList().size(); j++) {
                if (listBeansCache.get(i).getId().equals(responseCheckContentLibraryChooseBean.getData().getList().get(j).getId())) {
                    responseCheckContentLibraryChooseBean.getData().getList().get(j).setChecked(listBeansCache.get(i).isChecked());
                }
            }
        }
        //显示符合条件条数
        SpannableStringBuilder countSpanBuider = new SpannableStringBuilder(responseCheckContentLibraryChooseBean.getData().getCount());
        ForegroundColorSpan red = new ForegroundColorSpan(0xffff0000);
        countSpanBuider.setSpan(red, 0, countSpanBuider.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        countSpanBuider.append("\t条信息满足条件");
        tvCount.setText(countSpanBuider);

        //如果返回的结果不满一页，则显示没有更多
        if (responseCheckContentLibraryChooseBean.getData().getList().size() < pageNum) {
            listBeans.addAll(responseCheckContentLibraryChooseBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvChooseCheckContent.onNoMore("-- the end --");
            srvChooseCheckContent.complete();
        } else {
            listBeans.addAll(responseCheckContentLibraryChooseBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvChooseCheckContent.complete();
        }
        // Every row on screen is added again after each page, and this is why the cache holds
        // repeated ids that are resolved by taking the later copy.
        listBeansCache.addAll(listBeans);
    }

    @Override
    public void showDeleteSuccessResult(ResponseDefaultBean defaultBean) {
        // A deleted item must not come back from the cache as a selection.
        for (int i = listBeansCache.size() - 1; i >= 0; i--) {
            if (listBeansCache.get(i).getId().equals(deletingId)) {
                listBeansCache.remove(i);
            }
        }
        // Reloads from page 1 one second after a successful delete. listBeans was already
        // cleared in sureClick.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                getCheckContentPresenter.getcheckContent();
            }
        }, 1000);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 2 from the add or edit screen reloads the list. Backing out of those
        // screens leaves the list as it is.
        if ((resultCode == 2) && (requestCode == REQUESTCODEUPDATA)) {
            //相当于数据列表刷新
            listBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getCheckContentPresenter.getcheckContent();
        }
    }

    private RVCheckContentLibraryChooseAndEditAdapter.IonSlidingViewClickListener listener;

    private void initAlertDialog(String title, final int pos) {
        // Two-button confirmation dialog. Cancel only dismisses it, while confirm deletes the row
        // at pos and then dismisses through cancelClick.
        final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(CheckContentLibraryTeamLeaderActivity.this, title, "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    //activity未结束且对话框仍在显示时才关闭
                    if (!isFinishing() && alertDialogDefault != null) {
                        if (alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The id must be read before the list is cleared. Clearing first would index into
                // an empty list.
                deletingId = listBeans.get(pos).getId();
                // The presenter answers a successful delete through showDeleteSuccessResult, which
                // uses deletingId to purge the cache and then reloads.
                getCheckContentPresenter.deleteCheckContent(deletingId);
                listBeans.clear();
                adapter.notifyDataSetChanged();
                cancelClick();
            }
        });
        alertDialogDefault.show();
    }


}
