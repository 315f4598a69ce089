/*
 * Loads the workers of one department through ChooseApplicantPresenter, shows them in a list the
 * user can narrow by typing, and returns the whole list when the right-hand text button is tapped.
 * initData reads the extras and sends the request, whose parameters come from
 * getDepartmentWorkerRequestHashMap. The answer replaces beanList, which the adapter shares, and
 * marks as checked the worker whose nickname equals the "nickname" extra. The caller receives the
 * beans with their checked flags, not a chosen position.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.ChooseApplicantAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.ChooseApplicantPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IChooseApplicantView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择申请人: lists the workers of the department named by "departmentID" (title "departmentName"),
 * filters them by nickname, and answers with result code 2 and the list under "applicant", the
 * chosen worker checked. The "nickname" extra pre-checks the current applicant.
 */
public class ChooseApplicantActivity extends HttpBaseActivity<ChooseApplicantPresenter> implements IChooseApplicantView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter, so clearing or filling it and then notifying the adapter changes
     * the rows.
     */
    private List<ResponseDepartmentWorkerBean.DataBean> beanList = new ArrayList<>();
    private ChooseApplicantAdapter adapter;
    /**
     * The "" defaults are replaced in initData by the extras, which are null when the caller did
     * not set them.
     */
    private String departmentID = "", nickname = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_applicant;
    }

    @Override
    public void initView(View view) {
        // The title is the department name passed by the caller.
        tvTitle.setText(getIntent().getStringExtra("departmentName"));
        ivRight.setVisibility(View.INVISIBLE);
        // The right-hand text acts as the confirm button handled in viewClick.
        tvRight.setText("确定");
    }

    @Override
    public void initEvent(Context context) {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-runs the adapter's filter with the trimmed text; the matching
                // itself happens in ChooseApplicantAdapter.
                adapter.getFilter().filter(s.toString().trim());
            }
        });
    }

    @Override
    public void initData(Context context) {
        departmentID = getIntent().getStringExtra("departmentID");
        nickname = getIntent().getStringExtra("nickname");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseApplicantAdapter(this, beanList, new ChooseApplicantAdapter.OnClickListener() {
            // The checkbox callback is empty. Confirming reads the checked state only from the
            // beans in beanList.
            @Override
            public void onClickCheckBox(int position) {
            }
        });
        recyclerView.setAdapter(adapter);
        presenter = new ChooseApplicantPresenter(this, this);
        presenter.getDepartmentWorker();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                // Sends the full beanList, not only the filtered rows or the checked one, so the
                // caller must find the checked entry. The cast works because beanList is an
                // ArrayList, which is Serializable.
                intent.putExtra("applicant", (Serializable) beanList);
                // Result code 2 is not RESULT_OK (-1), so the caller must test for 2.
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public Map<String, String> getDepartmentWorkerRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        // company_id comes from the preferences, or "" if it was never stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("department_id", departmentID);
        return map;
    }

    @Override
    public void shoDepartmentWorkerSuccessResult(ResponseDepartmentWorkerBean bean) {
        // Clearing first means a repeated answer replaces the list instead of adding to it. A null
        // data field leaves the list empty.
        beanList.clear();
        if (bean.getData() != null) {
            beanList.addAll(bean.getData());
        }
        for (int i = 0; i < beanList.size(); i++) {
            // A worker with a null nickname never matches. If the "nickname" extra is null, equals
            // returns false for everyone and no worker starts checked.
            beanList.get(i).setCheck(beanList.get(i).getNickname() != null && beanList.get(i).getNickname().equals(nickname));
        }
        adapter.notifyDataSetChanged();
    }
}
