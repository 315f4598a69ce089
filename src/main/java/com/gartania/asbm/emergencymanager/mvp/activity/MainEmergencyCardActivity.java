/*
 * Hosts an emergency-management screen with a bottom tab bar of four fragments and a separate home
 * button that opens MainActivity. initView reads the company and card extras from the launching
 * Intent, sets the tab-change listener, builds the tabs through setupTabView and then switches to
 * a start tab chosen from the "id" extra. Every tab gets the same Bundle of company id, company
 * name and area, so all four fragments read the same company context. The tab position lives in a
 * static field, so all instances share it and it keeps its value after this activity closes.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.CustomTabHost;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyRecordFragment;
import com.gartania.asbm.personmanage.mvp.activity.MainActivity;

//主页
public class MainEmergencyCardActivity extends BaseActivity {
    //记录当前位置
    public static int CURRENT_HOST_POSITION = 0;
    public static boolean NEED_GOTO_PAGE_ONE = false;
    public static boolean NEED_GOTO_PAGE_CATEGORY = false;
    public static boolean NEED_GOTO_PAGE_ORDER = false;
    public static boolean NEED_GOTO_PAGE_USER = false;
    ImageView iv_icon;
    TextView tv_icon;
    View ll_home;
    // 定义数组来存放Fragment界面
    private Class[] fragmentArray = new Class[]{
            EmergencyManagerFragment.class,
            EmergencyPlanFragment.class,
            EmergencyRecordFragment.class,
            EmergencyMaterialFragment.class};

    // 定义数组来存放按钮图片
    private int[] iconArray = new int[]{
            R.drawable.select_1,
            R.drawable.select_2,
            R.drawable.select_3,
            R.drawable.select_4,
            R.drawable.back_home};
    // Tab选项卡的文字
    private String[] titleArray;

    public String id;
    public String title;
    /**
     * Both company fields start as empty strings, but initView replaces them with getStringExtra
     * results, which are null when the Intent lacks the extra; getCompanyID and getCompanyName
     * then return null.
     */
    private String company_id = "";
    private String company_name = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_main_emergency_card;
    }

    @Override
    public void initView(View view) {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        company_id = getIntent().getStringExtra("company_id");
        company_name = getIntent().getStringExtra("company_name");
        iv_icon = view.findViewById(R.id.iv_icon);
        tv_icon = view.findViewById(R.id.tv_icon);
        tv_icon.setText("首页");

        ll_home = view.findViewById(R.id.ll_home);
        iv_icon.setImageResource(R.drawable.back_home);
        // Opens MainActivity on top without finishing this activity, so this screen stays in the
        // back stack.
        ll_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainEmergencyCardActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // The titles double as tab tags, so the listener below and getCurrentFragment both depend
        // on them being distinct; with two equal titles the first match wins.
        titleArray = getResources().getStringArray(R.array.main_tab_title);
        mTabHost = findViewById(R.id.tabhost);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (tabId.equals(titleArray[0])) {
                    CURRENT_HOST_POSITION = 0;
                } else if (tabId.equals(titleArray[1])) {
                    CURRENT_HOST_POSITION = 1;
                } else if (tabId.equals(titleArray[2])) {
                    CURRENT_HOST_POSITION = 2;
                } else if (tabId.equals(titleArray[3])) {
                    CURRENT_HOST_POSITION = 3;
                } else if (tabId.equals(titleArray[4])) {
                    CURRENT_HOST_POSITION = 4;
                }
            }
        });

        setupTabView();
        // The id extra picks the starting tab: "2017" gives 0, "2021" gives 1, "2020" gives 2,
        // "2019" gives 3. Any other value, including null, keeps whatever CURRENT_HOST_POSITION
        // already holds, which can be left over from an earlier instance because the field is
        // static.
        if ("2017".equals(id)) {
            CURRENT_HOST_POSITION = 0;
        } else if ("2021".equals(id)) {
            CURRENT_HOST_POSITION = 1;
        } else if ("2020".equals(id)) {
            CURRENT_HOST_POSITION = 2;
        } else if ("2019".equals(id)) {
            CURRENT_HOST_POSITION = 3;
        }

        setTab(CURRENT_HOST_POSITION);
    }

    private CustomTabHost mTabHost;
    /**
     * 添加底部导航
     */
    private void setupTabView() {

        // setup must run before any addTab; fragments go into the android.R.id.tabcontent
        // container under the support fragment manager.
        mTabHost.setup(getApplicationContext(), getSupportFragmentManager(), android.R.id.tabcontent);
        //去掉tab间的竖线
        mTabHost.getTabWidget().setDividerDrawable(null);

        int count = fragmentArray.length;
        // The area value is read straight from the Intent and is not kept in a field.
        Bundle args = new Bundle();
        args.putString("company_id", company_id);
        args.putString("company_name", company_name);
        args.putString("area", getIntent().getStringExtra("area"));
        // The loop runs to fragmentArray's length, so only the first four titles and icons are
        // used; tab i takes titleArray[i] as tag and label and iconArray[i] as icon.
        for (int i = 0; i < count; i++) {

            //为每一个Tab按钮设置图标、文字和内容
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(titleArray[i]).setIndicator(getTabItemView(i));

            //将Tab按钮添加进Tab选项卡中，最后的args为每个Fragment的参数：所看企业的id、名称和区域
            mTabHost.addTab(tabSpec, fragmentArray[i], args);

        }
    }

    /**
     * 获得每一个tab的view
     *
     * @param index tab的位置
     * @return tab的view
     */
    private View getTabItemView(int index) {
        // Inflated with no parent, so the tab host supplies the layout params when it attaches the
        // indicator.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_bottom_nav, null);
        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(iconArray[index]);
        TextView tv_icon = (TextView) view.findViewById(R.id.tv_icon);
        tv_icon.setText(titleArray[index]);
        return view;
    }

    //切换到指定位置的tab
    public void setTab(int index) {
        mTabHost.setCurrentTab(index);// 切换
    }

    //获取当前fragment
    public Fragment getCurrentFragment() {
        // The current tag is the tab title; findFragmentByTag returns null when no fragment with
        // that tag has been added yet.
        String currentTabTag = mTabHost.getCurrentTabTag();
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(currentTabTag);
        return currentFragment;
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
    }

    public String getCompanyID() {
        return company_id;
    }

    public String getCompanyName() {
        return company_name;
    }

}
