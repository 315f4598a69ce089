/*
 * Shows the pre-shift meeting companies for one day as a paged, searchable list that can be
 * filtered by area, and opens a company's monthly meeting list when a row is tapped. initData
 * builds the request bean, starts both presenters and fires the first company and area requests.
 * The search box, pull-to-refresh, load-more and the area dialog all change the shared
 * requestSubCompanyBean and page, clear beanList and ask the presenter again. showSuccessResult
 * appends each returned page to beanList, and showTownSuccessResult collects the areas the dialog
 * offers. onDestroy detaches both presenters.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.GovernmentSide.adapter.RVCompanyAdapter;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubCompanysPresenter;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubTownsPresenter;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubTownsView;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneDayPreMeetingCompanyListActivity extends BaseActivity implements IGetSubCompanysView, IGetSubTownsView {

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
	@BindView(R.id.srv_pre_meeting_business)
	SwipeRecyclerView srvPreMeetingBusiness;
	@BindView(R.id.tv_conditional_screening)
	TextView tvConditionalScreening;
	@BindView(R.id.v_0)
	View v0;
	@BindView(R.id.v)
	View v;
	@BindView(R.id.tv_area)
	TextView tvArea;
	@BindView(R.id.v_2)
	TextView v2;
	@BindView(R.id.v_3)
	View v3;
	@BindView(R.id.tv_satisfying_conditions_num)
	TextView tvSatisfyingConditionsNum;
	private GetSubCompanysPresenter presenter;
	private Intent intent;
	private List<ResponseSubCompanysBean.DataBean.ListBean> beanList;
	private RVCompanyAdapter adapter;
	private RVCompanyAdapter.OnClickCompanyListener listener;
	/**
	 * 1-based page number, reset to 1 whenever the list is rebuilt from scratch.
	 */
	private int page = 1;
	/**
	 * Rows asked for per page; a reply shorter than this marks the last page.
	 */
	private int pageNum = 40;
	private RequestSubCompanyBean requestSubCompanyBean;
	private GetSubTownsPresenter getSubTownsPresenter;
	private String date;
	private AlertDialogChooseTowns alertDialogChooseTowns;
	private List<ResponseGetTownsListBean.DataBean> townBeanList;
	private List<String> townsList=new ArrayList<>();

	/**
	 * Reused across calls; put replaces the old company_id each time.
	 */
	private Map<String,String> requestTownsHashMap=new HashMap<>();
	@Override
	public void initView(View view) {
		ivRight.setVisibility(View.INVISIBLE);
		searchView.setIconifiedByDefault(false);
		setUnderLinetransparent(searchView);

		//限制字符长度为50
		((TextView) searchView.findViewById(R.id.search_src_text)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
		// A stored level of "4" hides the area filter and its separators, so such users cannot
		// open the area dialog.
		if (SpUtils.getString(this,"level","").equals("4")){
			tvArea.setVisibility(View.GONE);
			tvConditionalScreening.setVisibility(View.GONE);
			v3.setVisibility(View.GONE);
			v2.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads SearchView's private mSearchPlate field by reflection and clears its background.
	 * getDeclaredField only looks at the runtime class itself, and if the field is not found the
	 * exception is printed and the plate keeps its look.
	 */
	private void setUnderLinetransparent(SearchView searchView) {
		try {
			Class<?> argClass = searchView.getClass();
			/**
			 * Using the “mSearchPlate” property of the searchView to get the searchPlate
			 */

			Field ownField = argClass .getDeclaredField("mSearchPlate");
			/**
			 * Set private property accessible
			 */
			ownField.setAccessible(true);
			View mView = (View) ownField.get(searchView);
			/**
			 * Set background to transparent
			 */

			mView.setBackgroundColor(Color.TRANSPARENT);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	@OnClick({R.id.iv_left, R.id.tv_conditional_screening})
	public void viewClick(View view) {
		switch (view.getId()) {
			case R.id.iv_left:
				finish();
				break;
			case R.id.tv_conditional_screening:
				this.initSelectTeamAlertDialog("请选择区域");
				break;
			default:
		}
	}
	@Override
	public void initEvent(Context context) {
		// The adapter built in initData takes this listener, so it has to exist before initData
		// runs.
		listener = new RVCompanyAdapter.OnClickCompanyListener() {

			@Override
			public void onClickItem(int position) {
				LoggerUtil.e(beanList.get(position).getName());
				intent = new Intent(OneDayPreMeetingCompanyListActivity.this, OneDayPreMeetingListMonthInActivity.class);
				intent.putExtra("company_id", beanList.get(position).getCompany_id());
				intent.putExtra("companyName", beanList.get(position).getName());
				try {
					// Turns the title date, passed in as "yyyy年MM月dd日", into "yyyy-MM-dd"; if
					// parsing fails, no "date" extra is sent.
					intent.putExtra("date", DateUtil.date2String(DateUtil.string2Date(date, "yyyy年MM月dd日"), "yyyy-MM-dd"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				startActivity(intent);
			}
		};
		srvPreMeetingBusiness.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
			@Override
			public void onRefresh() {
				// Clears the rows first so the reply for page 1 replaces the list instead of being
				// appended to it.
				beanList.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				requestSubCompanyBean.setP(page);
				presenter.getSubCompanys();
			}

			@Override
			public void onLoadMore() {
				// Whatever page arrives is appended by showSuccessResult.
				page++;
				requestSubCompanyBean.setP(page);
				presenter.getSubCompanys();
			}
		});
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Starts again from page 1 with the name filter, which then stays in the request
				// for later pages; returning false lets SearchView handle the submit as usual.
				page=1;
				beanList.clear();
				requestSubCompanyBean.setName(query);
				presenter.getSubCompanys();
				adapter.notifyDataSetChanged();
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Only a cleared box triggers a reload, and it drops the name filter; typing alone
				// does nothing until submit.
				if (newText.equals("")){
					requestSubCompanyBean.setName(newText);
					beanList.clear();
					adapter.notifyDataSetChanged();
					page=1;
					presenter.getSubCompanys();
				}
				return false;
			}
		});

	}

	@Override
	@SuppressLint("SetTextI18n")
	public void initData(Context context) {
		// These lists are created here, so the listeners in initEvent must not fire before this
		// runs.
		beanList = new ArrayList<>();
		townBeanList = new ArrayList<>();
		requestSubCompanyBean = new RequestSubCompanyBean();
		intent = getIntent();
		date = intent.getStringExtra("date");
		tvTitle.setText(date + "班前会");
		presenter = new GetSubCompanysPresenter(context, this);
		presenter.attachView(this);
		presenter.onCreate();
		presenter.getSubCompanys();

		getSubTownsPresenter = new GetSubTownsPresenter(context);
		getSubTownsPresenter.attachView(this);
		getSubTownsPresenter.onCreate();
		//发起请求获取辖区列表
		getSubTownsPresenter.getSubTowns();

		srvPreMeetingBusiness.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
		adapter = new RVCompanyAdapter(context, beanList, listener);
		srvPreMeetingBusiness.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_company_list;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both presenters are detached so their replies no longer reach this activity after it
		// closes.
		presenter.detachView();
		presenter.onStop();
		getSubTownsPresenter.detachView();
		getSubTownsPresenter.onStop();
	}

	@Override
	public RequestSubCompanyBean getRequestCompanyBean() {
		// Rebuilt on every call, so the current page field wins over any earlier setP. The stored
		// company_id must be a decimal integer string, because parseInt throws on anything else,
		// including "".
		requestSubCompanyBean.setCompany_id(Integer.parseInt(SpUtils.getString(this, "company_id", "")));
		requestSubCompanyBean.setP(page);
		requestSubCompanyBean.setList_rows(pageNum);
		return requestSubCompanyBean;
	}

	@Override
	public void showSuccessResult(ResponseSubCompanysBean bean) {
		// Shows the total count from the reply before the rows are handled.
		tvSatisfyingConditionsNum.setText(bean.getData().getCount());
		// A null list means no more rows: load-more is closed and the spinner stops.
		if (bean.getData().getList() == null) {
			adapter.notifyDataSetChanged();
			srvPreMeetingBusiness.onNoMore("-- the end --");
			srvPreMeetingBusiness.complete();
			return;
		}
		// A short page ends paging. For example, 25 rows on page 2 are appended and "-- the end
		// --" is shown, while a full 40 rows leaves load-more open.
		if (bean.getData().getList().size() < pageNum) {
			beanList.addAll(bean.getData().getList());
			adapter.notifyDataSetChanged();
			srvPreMeetingBusiness.onNoMore("-- the end --");
			srvPreMeetingBusiness.complete();
		} else {
			beanList.addAll(bean.getData().getList());
			adapter.notifyDataSetChanged();
			srvPreMeetingBusiness.complete();
		}
	}

	@Override
	public Map<String, String> getCompanyId() {
		requestTownsHashMap.put("company_id", SpUtils.getString(this,"company_id",""));
		return requestTownsHashMap;
	}

	@Override
	public void showTownSuccessResult(ResponseGetTownsListBean bean) {
		// Appends to the same list the area dialog receives, so opening the dialog before this
		// reply arrives shows no areas.
		townBeanList.addAll(bean.getData());

	}
	private void initSelectTeamAlertDialog(String title) {
		// A new dialog is built on each click.
		alertDialogChooseTowns = new AlertDialogChooseTowns(this, title,
				townBeanList);
		alertDialogChooseTowns.setCanceledOnTouchOutside(false);
		alertDialogChooseTowns
				.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {
					@Override
					public void cancelClick() {
						townsList.clear();
					}

					@Override
					public void sureClick(List<String> townsArrayList) {
						// The cast needs the dialog to pass an ArrayList. The chosen ids stay in
						// the request as a filter, and paging restarts from 1.
						requestSubCompanyBean.setSub_company_id((ArrayList<String>) townsArrayList);
						page=1;
						beanList.clear();
						presenter.getSubCompanys();
						dismissDialog();
					}

					@Override
					public void dismissDialog() {
						try {
							// Skips dismissing once the activity is finishing; any other failure
							// is only printed.
							if (isFinishing()) {
								return;
							}
							if (alertDialogChooseTowns != null && alertDialogChooseTowns.isShowing()) {
								alertDialogChooseTowns.dismiss();
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}

					}
				});

		alertDialogChooseTowns.show();
	}
}
