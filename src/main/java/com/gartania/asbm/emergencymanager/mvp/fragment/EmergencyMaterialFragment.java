/*
 * Shows a paged, searchable list of emergency materials for one company and lets rows be deleted.
 * initView reads the newInstance arguments and creates the shared list and the presenter, which
 * initData then needs to build the adapter and start the first fetch. Every fetch goes through
 * loadData, which checks a permission, builds the query map from company_id, page, listRows and
 * the optional name filter, and hands it to the presenter. Results come back through
 * showEmergencyMaterialList, which appends rows and records the total count. Load-more, search,
 * refresh events and successful deletes all lead back into loadData.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyMaterialListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyMaterialPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class EmergencyMaterialFragment extends HttpBaseFragment<EmergencyMaterialPresenter> implements EmergencyMaterialListAdapter.EmergencyClickListener, IEmergencyMaterialView, View.OnClickListener {
    /**
     * Event bus tag: posting an event with this tag runs refresh, which clears the rows and
     * reloads from page 1.
     */
    public static final String IS_REFRESH = "EmergencyMaterialFragmentRefresh";
    SwipeRecyclerView rvEmergencyMaterialList;
    ImageView ivLeft;
    ImageView ivRight;
    TextView tvTitle;
    SearchView searchView;
    LinearLayout llSearchView;
    TextView tv_count;
    LinearLayout llGov;
    TextView tv_xian;
    TextView tv_area;
    TextView tvNoAuth;
    /**
     * When this is empty or missing, loadData falls back to the company_id saved in SpUtils.
     */
    private String company_id;
    private String company_name;
    private String area;
    /**
     * Search filter set by the SearchView; it is sent only when non-empty.
     */
    private String name;
    /**
     * Total row count reported by the server. Zero means not yet known, and both paging guards are
     * skipped while it is zero.
     */
    private int count;
    /**
     * 1-based page index sent with each request; listRows is the page size.
     */
    private int page = 1;
    private int listRows = 10;

    EmergencyMaterialListAdapter adapter;
    /**
     * The adapter holds this same instance, so rows are added or cleared in place and the adapter
     * notified. It stays null until initView assigns it.
     */
    private List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> list;

    /**
     * Arguments go into a Bundle so initView can read them back; null values are allowed and lead
     * to the fallbacks there.
     */
    public static EmergencyMaterialFragment newInstance(String company_id,String company_name,String area){
        EmergencyMaterialFragment fragment = new EmergencyMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_id",company_id);
        bundle.putString("company_name",company_name);
        bundle.putString("area",area); 
        fragment.setArguments(bundle);
        return fragment;
    }
  
    @Override
    public void initEvent(Context context) {
        rvEmergencyMaterialList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {
                // Once every page has been fetched, load-more ends here instead of advancing.
                if (count != 0 && page * listRows >= count) {
                    rvEmergencyMaterialList.onNoMore("-- the end --");
                    rvEmergencyMaterialList.complete();
                    return;
                }
                page++;
                loadData();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the query and restarts from page 1. Returning false leaves the
                // SearchView to do its default handling.
                name = query;
                refresh("s");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the text reloads, which brings back the unfiltered list. Typing
                // alone sends nothing until the query is submitted.
                if (newText.equals("")) {
                    name = newText;
                    refresh("s");
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) { 
        // Relies on initView having run first, because list and presenter are created there.
        rvEmergencyMaterialList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new EmergencyMaterialListAdapter(context, list, this);
        rvEmergencyMaterialList.setAdapter(adapter);
        rvEmergencyMaterialList.setRefreshEnable(false);//禁止下拉刷新
        loadData(); 
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_material;
    }
 
    public void findView(View view){
        rvEmergencyMaterialList = view.findViewById(R.id.rv_emergency_material_list);
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        searchView = (SearchView) view.findViewById(R.id.search_view);
        llSearchView = (LinearLayout) view.findViewById(R.id.ll_search_view);
        tv_count=  (TextView) view.findViewById(R.id.tv_count);
        llGov = (LinearLayout) view.findViewById(R.id.ll_gov);
        tv_xian  = (TextView) view.findViewById(R.id.tv_xian);
        tv_area  = (TextView) view.findViewById(R.id.tv_area);
        tvNoAuth  = (TextView) view.findViewById(R.id.tv_no_auth);
    }
    
    
    @Override
    public void initView(View view) {
        findView(view);
        initSearchView(searchView);
        searchView.setQueryHint("请输入应急物资名称");
        Bundle bundle = getArguments();
        if (bundle != null) {
            company_id = bundle.getString("company_id");
            company_name = bundle.getString("company_name");
            area = bundle.getString("area");
        }
        // The company header appears only when a company name was passed. The area line inside it
        // also needs a non-empty area.
        if(EmptyUtils.isNotEmpty(company_name)){
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(company_name);
            if(EmptyUtils.isNotEmpty(area)){
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(area);
            }
            else
            {
                tv_area.setVisibility(View.GONE);
            }
        }
        else
        {
            llGov.setVisibility(View.GONE);
        }
        list = new ArrayList<>();
        presenter = new EmergencyMaterialPresenter(mContext,this);
        
        ivLeft.setOnClickListener(this);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("应急物资管理"); 
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Moves focus onto the search container each time the fragment resumes; any exception
            // is only printed.
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData(){
        // Stops requests past the end. With count 25 and listRows 10, page 4 starts at row 30 >=
        // 25, so nothing is sent.
        if (count != 0) {
            if ((page - 1) * listRows >= count) {
                return;
            }
        }
        // Without this permission no request is made; the list is hidden and the no-permission
        // text is shown instead.
        if(QxUserPermissionUtil.getPermission(mContext.getApplicationContext(),"EMERGENCY_EMERGENCYSUPPLIES_INDEX")){
            Map<String,String> map = new HashMap<>();
            if(EmptyUtils.isEmpty(company_id)){
                map.put("company_id", SpUtils.getString(mContext,"company_id",""));
            }
            else
            {
                map.put("company_id", company_id);
            }
            // All parameters are sent as strings. name is left out when empty, so the server
            // receives no filter.
            map.put("page",String.valueOf(page));
            if(EmptyUtils.isNotEmpty(name))
            {
                map.put("name",name);
            }
            map.put("listRows", listRows+"");
            presenter.getEmergencyMaterialList(map);
        }
        else
        {
            rvEmergencyMaterialList.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
        
    }

    /**
     * Runs on an IS_REFRESH event and after a delete. count is not reset, but page 1 starts at row
     * 0, so the loadData guard cannot block it while count is positive.
     */
    @Subscriber(tag = IS_REFRESH)
    private void refresh(String s) {
        // The old rows are dropped and the adapter notified before the fetch, so the screen
        // empties before the new page arrives.
        rvEmergencyMaterialList.onLoadingMore();
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    @Override
    public void onDelete(Map<String, String> map) {
        // Delete requests raised by the adapter go to the presenter; a successful one comes back
        // to onDeleteSuccess, which reloads from page 1.
        presenter.deleteEmergencyMaterial(map);
    }

    @Override
    public void showEmergencyMaterialList(EmergencyMaterialModel response) {
        if (response.getData() != null) {
            // The count text is shown as received. If it does not parse as an integer, count keeps
            // its previous value and only the stack trace is printed.
            tv_count.setText(response.getData().getCount() );
            try {
                count = Integer.parseInt(response.getData().getCount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (response.getData() != null && response.getData().getList() != null) {
            list.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            // A page with fewer than 10 rows is treated as the last one, and the footer shows the
            // end marker.
            if (response.getData().getList().size() < 10)
            {
                rvEmergencyMaterialList.onNoMore("-- the end --");
            }
        }
        // complete runs whatever the response held, so the loading state also ends for an empty or
        // data-less result.
        rvEmergencyMaterialList.complete();
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean response) {
        refresh("");
    }

    /**
     * An edit triggers no reload here.
     */
    @Override
    public void onEditSuccess(ResponseDefaultBean response) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // The back arrow closes the host screen; the cast requires mContext to be an Activity.
            case R.id.iv_left:
                ((Activity)mContext).finish();
                break;
        }
    }
}
