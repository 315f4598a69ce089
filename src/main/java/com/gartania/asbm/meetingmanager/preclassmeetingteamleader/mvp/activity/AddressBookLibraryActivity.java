/*
 * Shows a paged, searchable list of saved addresses. The user can pick an address, which is
 * returned to the caller with result code 2 and its id and text. The user can also add or edit an
 * address through AddOrEditAddressActivity, or delete one after confirming. Every load calls
 * presenter.getAllAddress. The page number, the optional "address" filter in requestHashMap and
 * dataBeanArrayList are shared state, and each trigger (search, clearing the field, refresh,
 * return from add or edit, delete) resets them before loading. showSuccessResult appends each page
 * it receives and marks the list finished when a page comes back shorter than pageNum.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVAddressBookEditAndChooseAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetAllAddresstPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetAllAddressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名:AddressBookLibraryActivity
 * 功能:(地址库列表
 */
public class AddressBookLibraryActivity extends HttpBaseActivity<GetAllAddresstPresenter> implements IGetAllAddressView {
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
    @BindView(R.id.btn_new_address)
    Button btnNewAddress;
    @BindView(R.id.srv_choose_space)
    SwipeRecyclerView srvChooseSpace;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    /**
     * The page number is 1-based. Each reset sets it back to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Sent as listRows, and also used as the end-of-list threshold in showSuccessResult.
     */
    private int pageNum = 20;
    private List<ResponseAddressBean.DataBean.ListBean> dataBeanArrayList;
    private RVAddressBookEditAndChooseAdapter addressBookEditAndChooseAdapter;
    private GetAllAddresstPresenter presenter;
    /**
     * Keeps the "address" search filter between loads. getRequestHashMap rewrites the other keys
     * on every call.
     */
    private Map<String, String> requestHashMap;
    private Intent intent;
    @Override
    public int bindLayout() {
        return R.layout.activity_space_book_library;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("地址簿");
        // The search field is the appcompat SearchView's inner text view. Input is capped at 30
        // characters.
        TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    @Override
    public void initEvent(Context context) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submit starts a new search. Clearing the list first keeps the results from
                // being appended to the old rows.
                page = 1;
                dataBeanArrayList.clear();
                addressBookEditAndChooseAdapter.notifyDataSetChanged();
                requestHashMap.put("address", s);
                presenter.getAllAddress();
                // Returning false lets SearchView carry out its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing does not query anything. Only emptying the field reloads, and it first
                // drops the filter so the full list comes back.
                if (s.equals("")) {
                    requestHashMap.remove("address");
                    dataBeanArrayList.clear();
                    addressBookEditAndChooseAdapter.notifyDataSetChanged();
                    page = 1;
                    presenter.getAllAddress();
                }
                return false;
            }
        });
        srvChooseSpace.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and keeps any current search filter.
                dataBeanArrayList.clear();
                addressBookEditAndChooseAdapter.notifyDataSetChanged();
                page = 1;
                requestHashMap.put("p", String.valueOf(page));
                presenter.getAllAddress();
            }

            @Override
            public void onLoadMore() {
                // For example, after a first page of 20 rows, page becomes 2 and showSuccessResult
                // appends the next rows under the existing ones.
                page++;
                requestHashMap.put("p", String.valueOf(page));
                presenter.getAllAddress();
            }
        });
        // The adapter receives this listener in initData, so initEvent has to run first, or the
        // adapter holds null.
        listener = new RVAddressBookEditAndChooseAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickItem(int position) {
                intent = new Intent(AddressBookLibraryActivity.this, MainChooseAddressActivity.class);
                intent.putExtra("addressID", dataBeanArrayList.get(position).getId());
                intent.putExtra("addressContent", dataBeanArrayList.get(position).getAddress());
                // Result code 2 together with these two extras is what the caller receives for a
                // chosen address.
                setResult(2, intent);
                finish();

            }

            @Override
            public void onClickEditItem(int position) {
                intent = new Intent(AddressBookLibraryActivity.this, AddOrEditAddressActivity.class);
                intent.putExtra("address", dataBeanArrayList.get(position).getAddress());
                intent.putExtra("type", "edit");
                intent.putExtra("addressID", dataBeanArrayList.get(position).getId());
                // Edit and add share one request code. A result of 2 from either one reloads the
                // list in onActivityResult.
                startActivityForResult(intent, REQUESTCODEUPDATA);
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                initAlertDialog("确认删除", position);
                addressBookEditAndChooseAdapter.closeMenu();
            }
        };
    }

    /**
     * The captured position identifies the row that is deleted when the user confirms.
     */
    private void initAlertDialog(String title, int position) {
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(AddressBookLibraryActivity.this, title, "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // showing. Any exception is printed instead of propagated.
                    if (!isFinishing() && alertDialogDefault != null && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The id is read before the list is cleared, because clearing makes the position
                // invalid. The reload follows in showDeleteSuccessResult.
                presenter.deleteAddress(dataBeanArrayList.get(position).getId());
                dataBeanArrayList.clear();
                addressBookEditAndChooseAdapter.notifyDataSetChanged();
                // Reuses the cancel path to dismiss the dialog.
                cancelClick();
            }
        });
        alertDialogDefault.show();
    }

    private RVAddressBookEditAndChooseAdapter.IonSlidingViewClickListener listener;

    @OnClick({R.id.iv_left, R.id.btn_new_address})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_new_address:
                intent = new Intent(AddressBookLibraryActivity.this, AddOrEditAddressActivity.class);
                intent.putExtra("type", "add");
                startActivityForResult(intent, REQUESTCODEUPDATA);
                break;

            default:
                break;
        }
    }

    @Override
    public void initData(Context context) {
        dataBeanArrayList = new ArrayList<>();
        requestHashMap = new HashMap<>();
        // The layout manager is set before the adapter, so the list can lay out rows as soon as
        // data arrives.
        srvChooseSpace.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        addressBookEditAndChooseAdapter = new RVAddressBookEditAndChooseAdapter(this, dataBeanArrayList, listener);
        srvChooseSpace.setAdapter(addressBookEditAndChooseAdapter);
        // The activity is passed both as the context and as the view that receives the results.
        // The first load starts immediately.
        presenter = new GetAllAddresstPresenter(this, this);
        presenter.getAllAddress();
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Company and user ids come from shared preferences, with an empty string when absent.
        // Page and page size are written on every call, so they always reflect the current page.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("listRows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void showSuccessResult(ResponseAddressBean bean) {
        tvSatisfyingConditionsNum.setText(bean.getData().getCount());
        // With pageNum 20, a page of 7 rows is appended and the end marker is shown. A full page
        // of 20 assumes there is more, so if the last page holds exactly 20 rows, the next
        // load-more returns 0 rows and ends the list then.
        if (bean.getData().getList().size() < pageNum) {
            dataBeanArrayList.addAll(bean.getData().getList());
            addressBookEditAndChooseAdapter.notifyDataSetChanged();
            srvChooseSpace.onNoMore("-- the end --");
            srvChooseSpace.complete();
        } else {
            dataBeanArrayList.addAll(bean.getData().getList());
            addressBookEditAndChooseAdapter.notifyDataSetChanged();
            srvChooseSpace.complete();
        }
    }

    @Override
    public void showDeleteSuccessResult(ResponseDefaultBean bean) {
        // Reloads page 1 after 1000 ms. sureClick already emptied the list, so the fresh first
        // page is not appended to stale rows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                presenter.getAllAddress();
            }
        }, 1000);
    }


    /**
     * One request code is shared by the add and edit screens.
     */
    private static final int REQUESTCODEUPDATA = 1;

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both codes match. A screen left with back returns a different result
        // code, so the list is not reloaded.
        if (resultCode == 2 && requestCode == REQUESTCODEUPDATA) {
            dataBeanArrayList.clear();
            addressBookEditAndChooseAdapter.notifyDataSetChanged();
            page = 1;
            presenter.getAllAddress();
        }
    }
}
