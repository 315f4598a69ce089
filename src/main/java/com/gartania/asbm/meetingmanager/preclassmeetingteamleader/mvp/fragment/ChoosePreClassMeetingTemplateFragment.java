/*
 * Shows the user's saved templates in a list and, on a tap, fetches that template's full content
 * for the host activity. initData builds the adapter over dataBeanList, then creates the presenter
 * and asks it for the list. The presenter calls showPreMeetingTpls on success, which refills the
 * same list the adapter holds, and later calls showPreMeetingTplByID after a tap.
 * getRequestHashMap supplies the company and user ids read from stored preferences for the list
 * request.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVChoosePreMeetingTemplateAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetPreMeetingTplsPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingTplsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The template page of adding a meeting record: the templates the user saved with earlier
 * records. A tapped template fills the new-record page.
 */
public class ChoosePreClassMeetingTemplateFragment extends HttpBaseFragment<GetPreMeetingTplsPresenter> implements IGetPreMeetingTplsView {

    private RecyclerView rvTemplate;
    private TextView tvEmpty;
    private RVChoosePreMeetingTemplateAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<ResponsePreMeetingTplsBean.DataBean> dataBeanList = new ArrayList<>();
    private Map<String, String> requestHashMap = new HashMap<>();

    public static ChoosePreClassMeetingTemplateFragment newInstance() {
        return new ChoosePreClassMeetingTemplateFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_pre_class_meeting_template;
    }

    @Override
    public void initView(View view) {
        rvTemplate = view.findViewById(R.id.rv_pre_meeting_template);
        tvEmpty = view.findViewById(R.id.tv_empty);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        rvTemplate.setLayoutManager(new LinearLayoutManager(context));
        // The click callback uses presenter, which is assigned a few lines below; this works
        // because a tap can only come after initData has finished.
        adapter = new RVChoosePreMeetingTemplateAdapter(context, dataBeanList, new RVChoosePreMeetingTemplateAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                // The position indexes dataBeanList, the same list the adapter displays, so the id
                // sent matches the tapped row.
                presenter.getPreMeetingTplsByID(dataBeanList.get(position).getId());
            }
        });
        rvTemplate.setAdapter(adapter);
        presenter = new GetPreMeetingTplsPresenter(context, this);
        presenter.getPreMeetingTpls();
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Re-read on every call, so changed preferences show up in the next request; a missing
        // value is sent as an empty string.
        requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        requestHashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        return requestHashMap;
    }

    @Override
    public void showPreMeetingTpls(ResponsePreMeetingTplsBean bean) {
        dataBeanList.clear();
        // A null data field is treated like an empty list, which makes the empty-state text
        // visible.
        if (bean.getData() != null) {
            dataBeanList.addAll(bean.getData());
        }
        tvEmpty.setVisibility(dataBeanList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requires the fragment to be hosted by AddPreMeetingRecordActivity, because mContext is cast
     * to it; any other host would throw ClassCastException here.
     */
    @Override
    public void showPreMeetingTplByID(ResopnsePreMeetingTplsByIDBean bean) {
        ((AddPreMeetingRecordActivity) mContext).showTemplate(bean.getData());
    }
}
