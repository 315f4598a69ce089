/*
 * Shows a paged, searchable list of card templates requested with is_common 0 inside
 * MainChooseCardNameActivity, and keeps the user's check marks when the list reloads. initData
 * builds one shared request and the adapter, and starts the first fetch. initEvent wires refresh,
 * load-more and search, and each of these resets or advances page before calling the presenter.
 * Results arrive in showResponseList, which appends them to listBeanList. A tap posts
 * "clear_public" so the sibling list drops its checks, then hands the whole loaded list to the
 * activity; the sibling's "clear_private" post reaches clearPrivate here.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCardNameAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainChooseCardNameActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.GetCardTemplatesPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetCardTemplateslView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PrivateChooseCardNameFragment extends HttpBaseFragment
        <GetCardTemplatesPresenter> implements IGetCardTemplateslView {
    //选择私有体检卡
    public static final String CLEAR_PRIVATE = "clear_private";
    /**
     * Host activity, cast from the attach context; the host must be a MainChooseCardNameActivity,
     * or the casts in onAttach throw ClassCastException.
     */
    private Activity mContext = null;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.srv_card_name)
    SwipeRecyclerView srvCardName;

    //页数据
    private int page = 1;
    /**
     * Page size, sent as listRows; a response shorter than this is treated as the last page.
     */
    private int pageNum = 20;

    private GetCardTemplatesPresenter presenter;
    /**
     * One request object reused for every fetch, so a search name set by the query listener stays
     * in force for later refreshes and load-more calls until it is changed.
     */
    private RequestCardTemplatesBean request;
    /**
     * Rows shown by the adapter, which holds this same list, so it is cleared and appended in
     * place and never replaced.
     */
    private List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList;
    /**
     * Copy of listBeanList taken after each response; its items keep their check flags after a
     * refresh or search clears listBeanList, so showResponseList can re-check matching ids in the
     * reloaded page.
     */
    private List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanListSelect;

    private RVChooseCardNameAdapter adapter;

    /**
     * The host activity as callback target; null after onDetach.
     */
    private privateSendMessageCardNameAndIDListener privateSendMessageCardNameAndIDListener;

    public static PrivateChooseCardNameFragment newInstance() {
        return new PrivateChooseCardNameFragment();
    }
    /**
     * Card id from the host, read once in onAttach; the item with this id is checked while
     * defaultCheck is true.
     */
    private int ID;
    private int  period_id;
    // The initial card is checked by default only until the user makes a choice.
    private boolean defaultCheck = true;
    /**
     * The host ids are read before the interface check, so a host that is not a
     * MainChooseCardNameActivity fails with ClassCastException before the RuntimeException below
     * can be thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
        period_id =  ((MainChooseCardNameActivity)mContext).getPeriodID();
        ID = ((MainChooseCardNameActivity) mContext).getCardID();
        if (context instanceof privateSendMessageCardNameAndIDListener) {
            privateSendMessageCardNameAndIDListener = (privateSendMessageCardNameAndIDListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Dropping the host reference makes the click handler's null check skip callbacks after
     * detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        privateSendMessageCardNameAndIDListener = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_card_private;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
    }

    /**
     * These callbacks use adapter, presenter, request and listBeanList only when they fire, so
     * initData must have run by then; the adapter gets whatever listener holds at the time
     * initData runs.
     */
    @Override
    public void initEvent(final Context context) {
        //item点击
        listener = new RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener() {

            // The position is not used; the whole list, with its current check flags, goes to the
            // host, which must pick out the checked items itself.
            @Override
            public void onClickCheck(int position) {
                //清除公共勾选,私有选中
                EventBus.getDefault().post("", "clear_public");
                // Stops showResponseList from re-checking the initial card once the user has
                // chosen one.
                defaultCheck = false;
                if (privateSendMessageCardNameAndIDListener != null) {
                    privateSendMessageCardNameAndIDListener.privateSend(listBeanList);
                }
            }
        };

        //设置刷新
        srvCardName.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing before the fetch, with page back at 1, makes the response replace the
                // list instead of extending it; check flags survive through listBeanListSelect.
                listBeanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getPhysicalExaminationCardName();
            }

            @Override
            public void onLoadMore() {
                // The list is not cleared here, so the next page's rows are added after the
                // existing ones.
                page++;
                presenter.getPhysicalExaminationCardName();
            }
        });

        //搜索框
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                page = 1;
                listBeanList.clear();
                adapter.notifyDataSetChanged();
                // Stored on the shared request, so this name goes with every later fetch until the
                // box is emptied.
                request.setName(query);
                presenter.getPhysicalExaminationCardName();
                // Returning false leaves SearchView to do its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box reloads, and typing alone fetches nothing; the name is reset
                // so the old search term is no longer sent.
                if (newText.equals("")) {
                    request.setName(newText);
                    listBeanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.getPhysicalExaminationCardName();
                }
                return false;
            }
        });
    }

    /**
     * Assigned in initEvent and handed to the adapter in initData.
     */
    private RVChooseCardNameAdapter.OnClickOfRVChooseCardNameListener listener;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        listBeanList = new ArrayList<>();
        listBeanListSelect = new ArrayList<>();

        // Built once; is_common 0 picks this list's kind of template, and period_id was taken from
        // the host in onAttach.
        request = new RequestCardTemplatesBean();
        request.setListRows(pageNum);
        request.setIs_common(0);
        request.setPeriod_id(period_id);
        // Both stored values must parse as decimal integers, otherwise Integer.parseInt throws
        // NumberFormatException.
        request.setCompany_id(Integer.parseInt(SpUtils.getString(context, "company_id", "")));
        request.setGroup_id(Integer.parseInt(SpUtils.getString(context, "group_id", "")));

        presenter = new GetCardTemplatesPresenter(context, this);

        srvCardName.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        srvCardName.getRecyclerView().addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter shares listBeanList, so clear and addAll elsewhere show up after
        // notifyDataSetChanged.
        adapter = new RVChooseCardNameAdapter(context, listBeanList, listener);
        srvCardName.setAdapter(adapter);

        presenter.getPhysicalExaminationCardName();
    }

    /**
     * Copies the current page into the shared request on each call, so page must already be
     * updated when the presenter asks for the request.
     */
    @Override
    public RequestCardTemplatesBean getRequest() {
        request.setP(page);
        return request;
    }

    /**
     * Marks the new rows before appending them. A row is checked if a checked entry with the same
     * id is in listBeanListSelect, or, while defaultCheck is true, if its id equals the text of
     * ID: with ID 15, the row whose id is "15" is checked. After a refresh, checks from the
     * previous list are carried over this way by id.
     */
    @Override
    public void showResponseList(ResponseCardTemplatesBean bean) {
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            //选中项判断
            for (int j = 0; j < listBeanListSelect.size(); j++) {
                if (listBeanListSelect.get(j).getId().equals(bean.getData().getList().get(i).getId()) &&
                        listBeanListSelect.get(j).isCheck()) {
                    bean.getData().getList().get(i).setCheck(true);
                }
            }
            //默认选中项判断
            if (defaultCheck && String.valueOf(ID).equals(bean.getData().getList().get(i).getId())) {
                bean.getData().getList().get(i).setCheck(true);
            }
        }
        // Emptied before the append, so the copy made at the end holds exactly the list now shown.
        listBeanListSelect.clear();

        //更新recyclerView数据
        if (bean.getData().getList().size() < pageNum) {
            // Fewer rows than pageNum, for example 13 of 20, marks the last page and shows the end
            // text; a page of exactly 20 leaves loading open, and the empty page that may follow
            // then ends it.
            listBeanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCardName.onNoMore("-- the end --");
            srvCardName.complete();
        } else {
            // Full page, so more may follow; only the loading state is finished.
            listBeanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCardName.complete();
        }

        listBeanListSelect.addAll(listBeanList);

    }

    //清除私有勾选
    @Subscriber(tag = CLEAR_PRIVATE)
    public void clearPrivate(String message) {
        // Runs when the other list is tapped; it also turns off the default check so later pages
        // do not re-check the initial card.
        defaultCheck = false;
        for (int i = 0; i < listBeanList.size(); i++) {
            listBeanList.get(i).setCheck(false);
        }
        // The copy is unchecked too, otherwise showResponseList would bring these checks back on
        // the next reload.
        for (int i = 0; i < listBeanListSelect.size(); i++) {
            listBeanListSelect.get(i).setCheck(false);
        }
        adapter.notifyDataSetChanged();
    }

    //fragment与activity交互接口,向activity传id和name
    public interface privateSendMessageCardNameAndIDListener {
        /**
         * Receives the full loaded list, checked and unchecked rows alike.
         */
        void privateSend(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList);
    }
}
