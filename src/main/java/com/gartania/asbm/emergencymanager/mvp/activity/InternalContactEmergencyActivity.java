/*
 * Editor for the list of internal emergency contacts; each row holds a contact type and one
 * contact chosen from the company's contacts. initView copies any passed rows and pads the list to
 * at least two. initData needs that list, so it must run after initView: it attaches the adapter
 * with a footer, creates the presenter and requests the contacts. The adapter's callbacks open a
 * single-choice dialog for a row, delete a row or append a row, and each change is followed by
 * notifyDataSetChanged. save checks every row, marks which rows are required, posts the list for
 * the emergency card screen and closes.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.RVChooseContactAdapter;
import com.gartania.asbm.emergencymanager.adapter.RVInternalContactEmergencyAdapter;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.ContactsListPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IContactsListView;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内部应急联系方式：前两行为车间主任、班组长（必填），其余行可添加、删除；每行的联系人从公司联系人中单选。
 * 保存后经 AddEmergencyCardActivity.SELECT_INTERNAL_CONTACT_EMERGENCY 带回。
 */
public class InternalContactEmergencyActivity extends HttpBaseActivity<ContactsListPresenter> implements IContactsListView,
        RVInternalContactEmergencyAdapter.IonSlidingViewClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_internal_contact)
    RecyclerView rvInternalContact;

    /**
     * Rows being edited; indexes 0 and 1 are the required rows.
     */
    private ArrayList<RequestSubmitEmergencyBean.linkBean> linkBeanList;
    /**
     * Filled by showResponseList; until the response arrives it is empty, and the choice dialog
     * lists no contacts.
     */
    private List<ResponseContactsListBean.DataBean.ListBean> contactList;
    private RVInternalContactEmergencyAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_internal_contact_emergency;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("内部应急联系方式");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        linkBeanList = new ArrayList<>();
        // Checking getExtras for null lets the screen start without extras; the "InternalContact"
        // list may also be missing or empty.
        ArrayList<RequestSubmitEmergencyBean.linkBean> passed = getIntent().getExtras() == null ? null
                : (ArrayList<RequestSubmitEmergencyBean.linkBean>) getIntent().getExtras().getSerializable("InternalContact");
        // Example: a passed list of one row gets one blank row appended by the loop below, while a
        // list of three rows is kept as it is.
        if (EmptyUtils.isNotEmpty(passed)) {
            linkBeanList.addAll(passed);
        }
        // The two fixed rows always come first.
        while (linkBeanList.size() < 2) {
            linkBeanList.add(new RequestSubmitEmergencyBean.linkBean());
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                save();
                break;
        }
    }

    private void save() {
        // Stops at the first invalid row with a toast; for example, a row that has a type but no
        // contact shows "请选择" followed by that type.
        for (int i = 0; i < linkBeanList.size(); i++) {
            if (EmptyUtils.isEmpty(linkBeanList.get(i).getLink_type())) {
                showToast("请填写联系人类型");
                return;
            }
            if (EmptyUtils.isEmpty(linkBeanList.get(i).getLink_user_id())) {
                showToast("请选择" + linkBeanList.get(i).getLink_type());
                return;
            }
            // Set again on every save, so after a delete the rows that now sit at index 0 and 1
            // get "1" and all later rows get "0".
            linkBeanList.get(i).setIs_must(i < 2 ? "1" : "0");
        }
        // Posted under the SELECT_INTERNAL_CONTACT_EMERGENCY tag, so only subscribers registered
        // for that tag get the list.
        EventBus.getDefault().post(linkBeanList, AddEmergencyCardActivity.SELECT_INTERNAL_CONTACT_EMERGENCY);
        finish();
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Created before the request goes out, so showResponseList always has a list to fill.
        contactList = new ArrayList<>();
        rvInternalContact.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVInternalContactEmergencyAdapter(context, linkBeanList, this);
        rvInternalContact.setAdapter(adapter);
        // The footer row is inflated with the list as parent but not attached (false), so the
        // adapter can place it.
        adapter.setFooterView(LayoutInflater.from(context).inflate(R.layout.item_internal_contact_footer, rvInternalContact, false));
        presenter = new ContactsListPresenter(context, this);
        presenter.getContactsList();
    }

    @Override
    public void onClickItem(final int position) {
        // Marks as checked only the contact whose id equals the row's current link_user_id and
        // unchecks all others; a contact with a null id is never checked. For example, a row
        // linked to "12" pre-checks only contact "12".
        for (int i = 0; i < contactList.size(); i++) {
            contactList.get(i).setCheck(contactList.get(i).getId() != null
                    && contactList.get(i).getId().equals(linkBeanList.get(position).getLink_user_id()));
        }
        RecyclerView rvContacts = new RecyclerView(this);
        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        // The item listener is empty; the OK button reads each contact's check flag directly.
        final RVChooseContactAdapter contactAdapter = new RVChooseContactAdapter(this, contactList, new RVChooseContactAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {

            }
        });
        rvContacts.setAdapter(contactAdapter);
        new AlertDialog.Builder(this)
                .setTitle("选择联系人")
                .setView(rvContacts)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If several contacts are checked, the last one in list order wins; if
                        // none is checked, the row stays unchanged.
                        for (int i = 0; i < contactList.size(); i++) {
                            if (contactList.get(i).isCheck()) {
                                linkBeanList.get(position).setNikeName(contactList.get(i).getNickname());
                                linkBeanList.get(position).setLink_user_id(contactList.get(i).getId());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // The row is removed through the adapter, and the whole list is then redrawn.
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddItem(int position) {
        // The position argument is not used; a blank row is always appended at the end, and save
        // rejects it until it has a type and a contact.
        linkBeanList.add(new RequestSubmitEmergencyBean.linkBean());
        adapter.notifyDataSetChanged();
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("no_page", "1");
        return map;
    }

    @Override
    public void showResponseList(ResponseContactsListBean data) {
        // Clearing first means a repeated response replaces the contacts instead of adding
        // duplicates; a null data or list leaves the list empty.
        contactList.clear();
        if (data.getData() != null && data.getData().getList() != null) {
            contactList.addAll(data.getData().getList());
        }
    }
}
