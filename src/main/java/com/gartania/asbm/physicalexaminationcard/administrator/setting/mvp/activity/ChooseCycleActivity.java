/*
 * Lets the user pick one cycle type (day, week, month, quarter, year) and, for the day type, one
 * or more weekdays, then returns the choices to the calling screen. initData builds both fixed
 * option lists, marks as clicked every option whose ID matches one passed in the extras, and hands
 * the lists to two RecyclerView adapters. initEvent supplies the listener that the type adapter
 * uses to show the weekday list only for the first row. On save, viewClick copies the clicked
 * beans into the two selection lists and returns them with result code 2.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCycleTypeAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCycleWeekAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.ArrayList;

/**
 *  体检卡设置-周期选择页
 */

public class ChooseCycleActivity extends HttpBaseActivity {

    /**
     * Holds the launching intent after initData; on save it is replaced by a new intent that
     * carries the result.
     */
    private Intent intent;
    private Bundle bundle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_cycle_type)
    RecyclerView rvCycleType;
    @BindView(R.id.rv_cycle_week)
    RecyclerView rvCycleWeek;

    private CycleTypeBean cycleTypeBean;
    /**
     * Full option lists shown by the two adapters; each bean's click flag records whether its row
     * is ticked.
     */
    private ArrayList<CycleTypeBean> cycleChooseBeanArrayList,weekChooseBeanArrayList;
    /**
     * Selections read from the extras in initData, which may replace these lists with the passed
     * ones; viewClick clears and refills them on save.
     */
    private ArrayList<CycleTypeBean> cycleChooseBeanArrayListSelect,weekChooseBeanArrayListSelect;

    private RVChooseCycleTypeAdapter rvChooseCycleTypeAdapter;
    private RVChooseCycleWeekAdapter rvChooseCycleWeekAdapter;

    /**
     * Set in initEvent and handed to the type adapter in initData, so initEvent must run first or
     * the adapter receives null.
     */
    private RVChooseCycleTypeAdapter.onCheckBoxViewClickListener listener;//适配器点击事件

    @Override
    public void initView(View view) {
        tvTitle.setText("周期选择");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://退出
                finish();
                break;
            case R.id.tv_right://保存
                intent = new Intent();
                cycleChooseBeanArrayListSelect.clear();
                weekChooseBeanArrayListSelect.clear();
                // If the first option (day) is clicked, the first pass adds it, collects the
                // clicked weekdays and breaks, so no other clicked type is returned with it.
                // Otherwise every clicked type is collected and the week selection stays empty.
                // Example: day and month clicked with Monday ticked gives [day] and [Monday].
                for (int i = 0; i < cycleChooseBeanArrayList.size(); i++) {
                    if (cycleChooseBeanArrayList.get(i).isClick()){
                        cycleChooseBeanArrayListSelect.add(cycleChooseBeanArrayList.get(i));
                    }
                    if (cycleChooseBeanArrayList.get(0).isClick()){
                        for (int j = 0; j < weekChooseBeanArrayList.size(); j++) {
                            if (weekChooseBeanArrayList.get(j).isClick()){
                                weekChooseBeanArrayListSelect.add(weekChooseBeanArrayList.get(j));
                            }
                        }
                        // Day with no weekday is refused: the toast shows and return skips
                        // setResult and finish, so the page stays open.
                        if (weekChooseBeanArrayListSelect.size() == 0){
                            showToast("日维度还需要选择具体周期（多选）");
                            return;
                        }
                        break;
                    }
                }
                intent.putExtra("cycleChooseBeanArrayList",cycleChooseBeanArrayListSelect);
                intent.putExtra("weekChooseBeanArrayList",weekChooseBeanArrayListSelect);
                // The two keys match the incoming extra keys, so reopening the page with these
                // results restores the same ticks.
                setResult(2,intent);
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_cycle;
    }

    @Override
    public void initEvent(Context context) {
        listener = new RVChooseCycleTypeAdapter.onCheckBoxViewClickListener() {
            @Override
            public void onItemCheckBoxClick(View view, int position) {
                // Row 0 is the day option, the only type with weekday choices. Any other row hides
                // the week list but keeps its space, because it uses INVISIBLE rather than GONE.
                if (position == 0){
                    rvCycleWeek.setVisibility(View.VISIBLE);
                }else {
                    rvCycleWeek.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        bundle = intent.getExtras();
        cycleChooseBeanArrayList = new ArrayList<>();
        cycleChooseBeanArrayListSelect = new ArrayList<>();
        weekChooseBeanArrayList = new ArrayList<>();
        weekChooseBeanArrayListSelect = new ArrayList<>();
        // cycleTypeBean is reused as a scratch reference, and each bean is appended before the
        // next one replaces it. IDs 1 to 5 follow list order, so ID 1 sits at index 0, which
        // viewClick and the listener treat as day.
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(1);
        cycleTypeBean.setCycleType("日");
        cycleChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(2);
        cycleTypeBean.setCycleType("周");
        cycleChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(3);
        cycleTypeBean.setCycleType("月");
        cycleChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(4);
        cycleTypeBean.setCycleType("季");
        cycleChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(5);
        cycleTypeBean.setCycleType("年");
        cycleChooseBeanArrayList.add(cycleTypeBean);

        // Weekday IDs run from 0 for Sunday to 6 for Saturday, in list order.
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(0);
        cycleTypeBean.setCycleType("每周日");
        weekChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(1);
        cycleTypeBean.setCycleType("每周一");
        weekChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(2);
        cycleTypeBean.setCycleType("每周二");
        weekChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(3);
        cycleTypeBean.setCycleType("每周三");
        weekChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(4);
        cycleTypeBean.setCycleType("每周四");
        weekChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(5);
        cycleTypeBean.setCycleType("每周五");
        weekChooseBeanArrayList.add(cycleTypeBean);
        cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setCycleID(6);
        cycleTypeBean.setCycleType("每周六");
        weekChooseBeanArrayList.add(cycleTypeBean);

        // Passed selections are matched to the fixed options by ID, so the click flag is set on
        // the beans the adapters show, not on the passed beans.
        if (EmptyUtils.isNotEmpty(bundle.getSerializable("cycleChooseBeanArrayList"))){
            cycleChooseBeanArrayListSelect = (ArrayList<CycleTypeBean>) bundle.getSerializable("cycleChooseBeanArrayList");
            // Only the first passed selection decides whether the week list shows: ID 1 (day)
            // shows it. A day save returns only [day], so this lines up with what viewClick sends
            // back.
            if (cycleChooseBeanArrayListSelect.get(0).getCycleID() == 1){
                rvCycleWeek.setVisibility(View.VISIBLE);
            }else {
                rvCycleWeek.setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < cycleChooseBeanArrayListSelect.size(); i++) {
                for (int j = 0; j < cycleChooseBeanArrayList.size(); j++) {
                    if (cycleChooseBeanArrayListSelect.get(i).getCycleID() == cycleChooseBeanArrayList.get(j).getCycleID()){
                        cycleChooseBeanArrayList.get(j).setClick(true);
                    }
                }
            }
        }

        if (EmptyUtils.isNotEmpty(bundle.getSerializable("weekChooseBeanArrayList"))){
            weekChooseBeanArrayListSelect = (ArrayList<CycleTypeBean>) bundle.getSerializable("weekChooseBeanArrayList");
            for (int i = 0; i < weekChooseBeanArrayListSelect.size(); i++) {
                for (int j = 0; j < weekChooseBeanArrayList.size(); j++) {
                    if (weekChooseBeanArrayListSelect.get(i).getCycleID() == weekChooseBeanArrayList.get(j).getCycleID()){
                        weekChooseBeanArrayList.get(j).setClick(true);
                    }
                }
            }
        }

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);//设置是否可以滑动
        MyLinearLayoutManager layoutManager2 = new MyLinearLayoutManager(context);
        layoutManager2.setScrollEnabled(false);//设置是否可以滑动
        rvCycleType.setLayoutManager(layoutManager);
        rvCycleWeek.setLayoutManager(layoutManager2);

        // The adapters get the same list references that viewClick later scans, so the click flags
        // it reads belong to the beans shown on screen.
        rvChooseCycleTypeAdapter = new RVChooseCycleTypeAdapter(this,cycleChooseBeanArrayList,listener);
        rvChooseCycleWeekAdapter = new RVChooseCycleWeekAdapter(this,weekChooseBeanArrayList);

        rvCycleType.setAdapter(rvChooseCycleTypeAdapter);
        rvCycleWeek.setAdapter(rvChooseCycleWeekAdapter);
        rvChooseCycleTypeAdapter.notifyDataSetChanged();
        rvChooseCycleWeekAdapter.notifyDataSetChanged();
    }
}
