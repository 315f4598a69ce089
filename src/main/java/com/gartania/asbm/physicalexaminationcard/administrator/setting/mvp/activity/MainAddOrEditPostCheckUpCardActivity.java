/*
 * Runs one screen that adds, edits or shows a post's physical examination card. initView reads the
 * intent extras and sets the mode: view when isLook is true, edit when a card ID is present, add
 * otherwise. In edit and view mode the presenter fetches the card, and
 * getPhysicalExaminationCardInfoResult fills the text views and the state lists. The cycle, card
 * name and device pickers return through onActivityResult; roles, content and template values
 * arrive as EventBus events. On submit the presenter reads getRequestAddBean or
 * getRequestEditBean, and every success callback finishes the screen and posts a delayed LOADING
 * event.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestAddPostPhysicalExaminationCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestEditPostPhysicalExaminationCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 添加/编辑/查看岗位体检卡
 */
public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter> implements IAddPostPhysicalExaminationCardView {

    /**
     * Extra keys and EventBus tags for the card template; viewClick puts these same literal
     * strings on the intent for the content screen.
     */
    public static final String CARDTEMPLATEID = "card_template_id";
    public static final String CARDTEMPLATENAME = "card_template_name";
    /**
     * Request codes for startActivityForResult; onActivityResult matches them against requestCode.
     */
    private static final int REQUESTCODECYCLE = 2;
    private static final int REQUESTCODEDEVICES = 3;
    /**
     * EventBus tag used two ways: onLoading receives the chosen content list under it, and the
     * success callbacks post an empty string under it.
     */
    public static final String LOADING = "loading";
    /**
     * EventBus tag under which onGetRoles receives the selected posts.
     */
    public static final String ROLES = "roles";
    //是否查看体检卡详情
    private boolean isLook;
    //体检卡ID
    private String physicalExaminationCardID = "";
    /**
     * Card template ID that is sent as card_template_id; a new cycle selection resets it to 0.
     */
    private int cardID;
    /**
     * ID of the last clicked cycle from the cycle picker, passed to the card-name picker so it can
     * list templates for that cycle.
     */
    private int period_id;
    private static final int REQUESTCODEJOB = 1;
    private static final int REQUESTCODECARDNAME = 4;
    //传递公司设备id
    private String companyDevicesID = "";
    private String companyDevicesName = "";
    private String cardName = "";

    /**
     * Selected examination content items; submit requires this to be non-empty, and its IDs become
     * the request's content list.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> listBeans;
    /**
     * Selected posts, filled by onGetRoles or, in edit mode, with the single role from the fetched
     * card.
     */
    private ArrayList<ResponseShowRolesListBean.DataBean> listBeansSelectRoles;
    //已选择完成的周期类型
    private ArrayList<CycleTypeBean> cycleChooseBeanArrayList;
    /**
     * Week days from the cycle picker; only entries with isClick set end up in day_set.
     */
    private ArrayList<CycleTypeBean> weekChooseBeanArrayList;
    private Intent intent;
    /**
     * Content items of the fetched card, kept only to hand to the view-mode content screen.
     */
    List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> lookList;
    /**
     * One Bundle created in initData and reused for every launch, so keys put for an earlier
     * screen stay in it for later ones.
     */
    private Bundle bundle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_arrow_cycle_show)
    ImageView ivArrowCycleShow;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow5)
    ImageView ivArrow5;
    @BindView(R.id.ll_select_cycle)
    LinearLayout llSelectCycle;
    @BindView(R.id.tv_cycle_show)
    TextView tvCycleShow;
    @BindView(R.id.tv_post_show)
    TextView tvPostShow;
    @BindView(R.id.tv_associated_equipment)
    TextView tvAssociatedEquipment;
    @BindView(R.id.tv_physical_examination_content)
    TextView tvPhysicalExaminationContent;
    @BindView(R.id.ll_post)
    LinearLayout llPost;
    /**
     * Request beans created once and refilled by the getters each time the presenter asks for
     * them.
     */
    private RequestAddPostPhysicalExaminationCardBean requestAddCardBean;
    private RequestEditPostPhysicalExaminationCardBean requestEditCardBean;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    private String rolesID;
    private String rolesName;
    @BindView(R.id.ll_post_card_name)
    LinearLayout llPostCardName;
    @BindView(R.id.ll_associated_equipment)
    LinearLayout llAssociatedEquipment;
    @BindView(R.id.ll_physical_examination_content)
    LinearLayout llPhysicalExaminationContent;
    @BindView(R.id.tv_post_card_name)
    TextView tvPostCardName;
    @BindView(R.id.iv_arrow_post_card_name)
    ImageView ivArrowPostCardName;

    /**
     * One click handler for all clickable rows; in view mode the cycle, post and device rows
     * return at once, while the card-name row is disabled in initView instead.
     */
    @OnClick({R.id.ll_select_cycle, R.id.tv_right, R.id.ll_post, R.id.ll_associated_equipment, R.id.ll_physical_examination_content, R.id.btn_delete, R.id.tv_close, R.id.ll_post_card_name, R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_close:
                finish();
                break;
            case R.id.ll_select_cycle://周期
                if (isLook){
                    return;
                }
                intent = new Intent(this, ChooseCycleActivity.class);
                // Passes the current cycle and week selections so the picker can show them
                // pre-checked.
                bundle.putSerializable("cycleChooseBeanArrayList",cycleChooseBeanArrayList);
                bundle.putSerializable("weekChooseBeanArrayList",weekChooseBeanArrayList);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODECYCLE);
                break;
            case R.id.tv_right://提交

                // Stops at the first missing field and shows a toast; otherwise the card ID
                // decides between edit and add.
                if (isEmptyContent()) {
                    return;
                } else {
                    if (EmptyUtils.isNotEmpty(physicalExaminationCardID)) {
                        requestEditCardBean.setId(physicalExaminationCardID);
                        // Parses the stored user_id; with the empty-string default, a missing
                        // value makes Integer.valueOf throw NumberFormatException.
                        requestEditCardBean.setUpdate_user_id(Integer.valueOf(SpUtils.getString(this, "user_id", "")));
                        presenter.editPhysicalExaminationCard();
                    } else {
                        // Same user_id parse for a new card, stored as the creator instead of the
                        // updater.
                        requestAddCardBean.setCreate_user_id(Integer.parseInt(SpUtils.getString(this, "user_id", "")));
                        presenter.addPostPhysicalExamination();
                    }
                }
                break;
            case R.id.ll_post:
                if (isLook){
                    return;
                }
                // Edit mode opens a single-post picker because the edit request carries one
                // role_id; add mode allows many posts.
                if (EmptyUtils.isNotEmpty(physicalExaminationCardID)) {
                    //编辑体检卡（单选）
                    intent = new Intent(this, ChooseSingleJobActivity.class);
                } else {
                    //添加体检卡（多选）
                    intent = new Intent(this, ChooseMultipleJobActivity.class);
                }
                // Both pickers get the current selection and answer through the ROLES event, not
                // an activity result, so startActivity is enough here.
                intent.putExtra("type", "PostCheckUpCard");
                bundle.putSerializable("chooseJobList",listBeansSelectRoles);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_physical_examination_content:
                // Content depends on the card template, and the template on the cycle, so both
                // must be chosen first.
                if (EmptyUtils.isEmpty(tvCycleShow.getText().toString().trim())) {
                    showToast("请选择周期");
                    return;
                } else if (tvPostCardName.getText().toString().trim().equals("")) {
                    showToast("请选择体检卡名称");
                    return;
                } else {
                    // View mode shows the fetched content read-only; other modes open the
                    // selector, which reports back through the LOADING event.
                    if (isLook) {
                        intent = new Intent(this, PhysicalContentLookActivity.class);
                        bundle.putSerializable("ContentArrBeanList", (Serializable) lookList);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, MainPhysicalExaminationActivity.class);
                        bundle.putSerializable("listBeans", (Serializable) listBeans);
                        // Template ID and name go to the selector as strings; card_template_id and
                        // card_template_name below accept values back under the same tags.
                        intent.putExtra("card_template_id", String.valueOf(cardID));
                        intent.putExtra("card_template_name", String.valueOf(cardName));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            // A template can only be chosen after a cycle, because the picker is filtered by
            // period_id.
            case R.id.ll_post_card_name:
                if (EmptyUtils.isEmpty(tvCycleShow.getText().toString().trim())) {
                    showToast("请选择周期");
                    return;
                } else {
                    intent = new Intent(this, MainChooseCardNameActivity.class);
                    // Current cardID and cardName let the picker mark the existing choice.
                    intent.putExtra("period_id", period_id);
                    intent.putExtra("cardID", cardID);
                    intent.putExtra("cardName", cardName);
                    startActivityForResult(intent, REQUESTCODECARDNAME);
                }

                break;
            case R.id.ll_associated_equipment:
                if (isLook){
                    return;
                }
                // Sends the current device selection; the result comes back under
                // REQUESTCODEDEVICES.
                intent = new Intent(this, ChooseCompanyDevicesActivity.class);
                intent.putExtra("companyDevicesID", companyDevicesID);
                intent.putExtra("companyDevicesName", companyDevicesName);
                startActivityForResult(intent, REQUESTCODEDEVICES);
                break;
            case R.id.btn_delete:
                // The delete button is visible only in edit mode, so physicalExaminationCardID is
                // non-empty here.
                presenter.deletePhysicalExaminationCard(physicalExaminationCardID);
                break;
        }
    }

    /**
     * Returns true and shows a toast for the first missing item, in display order: cycle, card
     * name, post, content.
     */
    private boolean isEmptyContent() {
        if (EmptyUtils.isEmpty(tvCycleShow.getText().toString().trim())) {
            showToast("请选择周期");
            return true;
        } else if (tvPostCardName.getText().toString().trim().equals("")) {
            showToast("请选择体检卡名称");
            return true;
        } else if (EmptyUtils.isEmpty(tvPostShow.getText().toString().trim())) {
            showToast("请选择岗位");
            return true;
        } else if (EmptyUtils.isEmpty(listBeans)) {
            showToast("请选择体检内容");
            return true;
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch below runs only when the child returned result code 2 (the value of
        // REQUESTCODECYCLE); requestCode then says which picker answered.
        if (resultCode == REQUESTCODECYCLE) {
            if (requestCode == REQUESTCODECYCLE) {
                // A new cycle drops the template and content, since both were chosen for the old
                // cycle.
                cycleChooseBeanArrayList.clear();
                weekChooseBeanArrayList.clear();
                cardID = 0;
                cardName = "";
                listBeans.clear();
                tvPostCardName.setText("");
                tvPhysicalExaminationContent.setText("");
                // The lists cleared just above are replaced by the picker's returned lists.
                cycleChooseBeanArrayList = (ArrayList<CycleTypeBean>) data.getSerializableExtra("cycleChooseBeanArrayList");
                weekChooseBeanArrayList = (ArrayList<CycleTypeBean>) data.getSerializableExtra("weekChooseBeanArrayList");
                StringBuffer buffer = new StringBuffer();
                // period_id and the leading text come from clicked cycles; if several were
                // clicked, the last one's ID wins and all their names are joined.
                for (int i = 0; i < cycleChooseBeanArrayList.size(); i++) {
                    if (cycleChooseBeanArrayList.get(i).isClick()) {
                        period_id = cycleChooseBeanArrayList.get(i).getCycleID();
                        buffer.append(cycleChooseBeanArrayList.get(i).getCycleType());
                    }
                }
                // Trace: a clicked cycle "每周" with clicked days "一" and "三" builds "每周(一、三、"; the
                // last '、' is removed and ")" added, giving "每周(一、三)".
                if (weekChooseBeanArrayList.size() != 0) {
                    buffer.append("(");
                }
                for (int j = 0; j < weekChooseBeanArrayList.size(); j++) {
                    if (weekChooseBeanArrayList.get(j).isClick()) {
                        buffer.append(weekChooseBeanArrayList.get(j).getCycleType());
                        buffer.append("、");
                    }
                }
                if (weekChooseBeanArrayList.size() != 0) {
                    // If the week list is non-empty but no day is clicked, the last character is
                    // '(', so it is deleted and no ')' is added, leaving "每周".
                    boolean hasWeek = buffer.charAt(buffer.length() - 1) == '、';
                    buffer.delete(buffer.length() - 1, buffer.length());
                    if (hasWeek) {
                        buffer.append(")");
                    }
                }
                tvCycleShow.setText(buffer.toString());
            }
            // A new template invalidates the chosen content, so the list and its summary are
            // cleared before the new name is shown.
            if (requestCode == REQUESTCODECARDNAME) {
                listBeans.clear();
                tvPhysicalExaminationContent.setText("");
                // The picker returns the ID as a string; a non-numeric value makes parseInt throw.
                cardID = Integer.parseInt(data.getStringExtra("ID"));
                cardName = data.getStringExtra("name");
                tvPostCardName.setText(cardName);
            }
            // Stores both device ID and name so a later visit to the device picker shows the
            // current choice.
            if (requestCode == REQUESTCODEDEVICES) {
                companyDevicesID = data.getStringExtra("companyDevicesID");
                companyDevicesName = data.getStringExtra("companyDevicesName");
                tvAssociatedEquipment.setText(companyDevicesName);
            }
        }
    }

    /**
     * 返回布局
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_main_add_post_check_up_card;
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData(Context savedInstanceState) {
        // Collections and request beans are created here, so the click handlers and getters depend
        // on this having run first.
        bundle = new Bundle();
        listBeans = new ArrayList<>();
        listBeansSelectRoles = new ArrayList<>();
        cycleChooseBeanArrayList = new ArrayList<>();
        weekChooseBeanArrayList = new ArrayList<>();
        requestAddCardBean = new RequestAddPostPhysicalExaminationCardBean();
        requestEditCardBean = new RequestEditPostPhysicalExaminationCardBean();
        presenter = new AddPostPhysicalExaminationPresenter(this, this);
        // The detail fetch happens only when the card ID is non-empty; that field is filled from
        // the intent in initView.
        if (EmptyUtils.isNotEmpty(physicalExaminationCardID)) {
            presenter.getPhysicalExaminationCardInfo(physicalExaminationCardID);
        }
    }

    /**
     * 初始化控件事件
     */
    @Override
    public void initEvent(Context baseContext) {

    }

    /**
     * 初始化控件
     */
    @Override
    public void initView(View view) {
        tvTitle.setText("添加岗位体检卡");
        ivRight.setVisibility(View.GONE);
        tvRight.setText("提交");
        tvRight.setVisibility(View.VISIBLE);
        // Reads the mode: isLook defaults to false, and physicalExaminationCardID is null when
        // absent, which counts as add mode.
        intent = this.getIntent();
        isLook = intent.getBooleanExtra("isLook", false);
        physicalExaminationCardID = intent.getStringExtra("physicalExaminationCardID");
        // View mode hides arrows and submit, disables the cycle and card-name rows, and shows a
        // close button.
        if (isLook) {
            tvPostCardName.setHint("");
            tvPostCardName.setFocusable(false);
            tvPostCardName.setFocusableInTouchMode(false);
            tvClose.setVisibility(View.VISIBLE);
            ivArrow2.setVisibility(View.INVISIBLE);
            ivArrowCycleShow.setVisibility(View.INVISIBLE);
            ivArrow5.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.GONE);
            ivArrowPostCardName.setVisibility(View.INVISIBLE);
            llSelectCycle.setEnabled(false);
            llPostCardName.setEnabled(false);
            tvTitle.setText("查看岗位体检卡设置");
        }
        // Edit mode keeps cycle and template fixed but still allows post, device and content
        // changes, and shows delete.
        if (EmptyUtils.isNotEmpty(physicalExaminationCardID) && !isLook) {
            tvTitle.setText("编辑岗位体检卡");
            btnDelete.setVisibility(View.VISIBLE);
            ivArrowCycleShow.setVisibility(View.INVISIBLE);
            ivArrowPostCardName.setVisibility(View.INVISIBLE);
            llSelectCycle.setEnabled(false);
            llPostCardName.setEnabled(false);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the presenter for an add; rebuilds every field from current state on each call.
     */
    @Override
    public RequestAddPostPhysicalExaminationCardBean getRequestAddBean() {
        // The company ID is parsed from the stored string on the next line; an empty stored value
        // would throw NumberFormatException.
        requestAddCardBean.setCard_template_id(cardID);
        requestAddCardBean.setCard_name(tvPostCardName.getText().toString().trim());
        //体检卡留着公司ID
        requestAddCardBean.setCompany_id(Integer.parseInt(SpUtils.getString(this, "company_id", "")));
        //体检卡留着岗位
        ArrayList<String> rolesIDList = new ArrayList<>();
        // All selected posts are sent as a list of string IDs, matching the multi-select picker
        // used when adding.
        for (int r = 0; r < listBeansSelectRoles.size(); r++) {
            rolesIDList.add(listBeansSelectRoles.get(r).getId());
        }
        requestAddCardBean.setRole_id(rolesIDList);
        //体检卡留着周期
        ArrayList<String> weekList = new ArrayList<>();
        // Only one period_id is kept; with several clicked cycles, the last clicked one is sent.
        for (int i = 0; i < cycleChooseBeanArrayList.size(); i++) {
            if (cycleChooseBeanArrayList.get(i).isClick()) {
                requestAddCardBean.setPeriod_id(String.valueOf(cycleChooseBeanArrayList.get(i).getCycleID()));
            }
        }
        // day_set holds the IDs of clicked week days as strings, empty when none.
        for (int j = 0; j < weekChooseBeanArrayList.size(); j++) {
            if (weekChooseBeanArrayList.get(j).isClick()) {
                weekList.add(String.valueOf(weekChooseBeanArrayList.get(j).getCycleID()));
            }
        }
        requestAddCardBean.setDay_set(weekList);
        //体检卡留着体检内容
        ArrayList<String> physicalExaminationContents = new ArrayList<>();
        // Content IDs are sent as strings here, unlike the edit request, which parses them to
        // Integer.
        for (int i = 0; i < listBeans.size(); i++) {
            physicalExaminationContents.add(listBeans.get(i).getId());
        }
        //设备id
        requestAddCardBean.setDevice_id(companyDevicesID);
        requestAddCardBean.setContent(physicalExaminationContents);

        return requestAddCardBean;
    }

    /**
     * Edit counterpart of getRequestAddBean, with the same fields but numeric IDs.
     */
    @Override
    public RequestEditPostPhysicalExaminationCardBean getRequestEditBean() {
        //体检卡模板ID
        requestEditCardBean.setCard_template_id(cardID);
        // Card name is taken from the text view, which edit mode filled from the fetched card.
        requestEditCardBean.setCard_name(tvPostCardName.getText().toString().trim());
        //体检卡留着公司ID
        requestEditCardBean.setCompany_id(Integer.parseInt(SpUtils.getString(this, "company_id", "")));
        //体检卡留着岗位
        for (int r = 0; r < listBeansSelectRoles.size(); r++) {
            // setRole_id takes one value, so with several posts the last one wins; edit mode
            // normally holds one from the single picker or the fetched card.
            requestEditCardBean.setRole_id(Integer.parseInt(listBeansSelectRoles.get(r).getId()));
        }
        //体检卡留着周期
        ArrayList<Integer> weekList = new ArrayList<>();
        // Period and days use the same last-clicked and clicked-only rules as the add request, but
        // as integers.
        for (int i = 0; i < cycleChooseBeanArrayList.size(); i++) {
            if (cycleChooseBeanArrayList.get(i).isClick()) {
                requestEditCardBean.setPeriod_id(cycleChooseBeanArrayList.get(i).getCycleID());
            }
        }
        for (int j = 0; j < weekChooseBeanArrayList.size(); j++) {
            if (weekChooseBeanArrayList.get(j).isClick()) {
                weekList.add(weekChooseBeanArrayList.get(j).getCycleID());
            }
        }
        // A day list rebuilt from fetched data lists only non-blank days, so unchanged edits
        // resend them.
        requestEditCardBean.setDay_set(weekList);
        //体检卡留着体检内容
        ArrayList<Integer> physicalExaminationContents = new ArrayList<>();
        // Each content ID is parsed to Integer; a non-numeric ID throws NumberFormatException.
        for (int i = 0; i < listBeans.size(); i++) {
            physicalExaminationContents.add(Integer.valueOf(listBeans.get(i).getId()));
        }
        //设备id
        requestEditCardBean.setDevice_id(companyDevicesID);
        requestEditCardBean.setContent(physicalExaminationContents);

        return requestEditCardBean;
    }

    @Override
    public void showAddPostPhysicalExaminationCardResult(ResponseDefaultBean responseDefaultBean) {
        // Posts an empty string under LOADING after 2000 ms; finish() runs straight away, so the
        // post happens after this screen is closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //发送通知
                EventBus.getDefault().post("", LOADING);

            }
        }, 2000);
        // Closes the screen right after a successful add.
        finish();
    }

    /**
     * 获取体检卡详情
     *
     * @param responsePhysicalExaminationCardInfoBean
     */
    @Override
    public void getPhysicalExaminationCardInfoResult(ResponsePhysicalExaminationCardInfoBean responsePhysicalExaminationCardInfoBean) {
        // Rebuilds edit and view state from the server card so that a submit without changes still
        // sends full values.
        cardID = responsePhysicalExaminationCardInfoBean.getData().getCard_template_id();//体检卡模板ID
        companyDevicesID = responsePhysicalExaminationCardInfoBean.getData().getDevice_id();
        tvAssociatedEquipment.setText(responsePhysicalExaminationCardInfoBean.getData().getDevice_name());
        tvPostCardName.setText(responsePhysicalExaminationCardInfoBean.getData().getCard_name());
        tvCycleShow.setText(responsePhysicalExaminationCardInfoBean.getData().getPeriod_name());
        tvPostShow.setText(responsePhysicalExaminationCardInfoBean.getData().getRole_name());
        tvPhysicalExaminationContent.setText(responsePhysicalExaminationCardInfoBean.getData().getContent_name());
        CycleTypeBean cycleTypeBean = new CycleTypeBean();
        // Blank day entries are skipped; each remaining one becomes a clicked CycleTypeBean
        // holding only its ID, with no display text.
        for (int d = 0; d < responsePhysicalExaminationCardInfoBean.getData().getDay_set().size(); d++) {
            if (!responsePhysicalExaminationCardInfoBean.getData().getDay_set().get(d).equals("")) {
                CycleTypeBean cycleTypeBean2 = new CycleTypeBean();
                cycleTypeBean2.setClick(true);
                cycleTypeBean2.setCycleID(Integer.valueOf(responsePhysicalExaminationCardInfoBean.getData().getDay_set().get(d)));
                weekChooseBeanArrayList.add(cycleTypeBean2);
            }
        }
        // The fetched period becomes the one clicked cycle, read back by the request getters; a
        // non-numeric period_id throws.
        CycleTypeBean cycleTypeBean3 = new CycleTypeBean();
        cycleTypeBean3.setClick(true);
        cycleTypeBean3.setCycleID(Integer.parseInt(responsePhysicalExaminationCardInfoBean.getData().getPeriod_id()));
        cycleChooseBeanArrayList.add(cycleTypeBean3);

        // Raw content items are kept for view mode, separate from the converted list used for
        // edits.
        lookList = responsePhysicalExaminationCardInfoBean.getData().getContent_arr();

        // Each fetched content item is copied into a checked content-library bean, so the selector
        // opens with them ticked and submit finds them.
        for (int e = 0; e < responsePhysicalExaminationCardInfoBean.getData().getContent_arr().size(); e++) {
            ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean listBean = new ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean();
            listBean.setCheck(true);
            listBean.setItem(responsePhysicalExaminationCardInfoBean.getData().getContent_arr().get(e).getItem());
            listBean.setContent(responsePhysicalExaminationCardInfoBean.getData().getContent_arr().get(e).getContent());
            listBean.setId(responsePhysicalExaminationCardInfoBean.getData().getContent_arr().get(e).getId());
            listBeans.add(listBean);
        }
        // The card's single role is stored as one selected post, with ID only and no name.
        ResponseShowRolesListBean.DataBean dataBean = new ResponseShowRolesListBean.DataBean();
        dataBean.setClick(true);
        dataBean.setId(responsePhysicalExaminationCardInfoBean.getData().getRole_id());
        listBeansSelectRoles.add(dataBean);
    }

    @Override
    public void editPhysicalExaminationCardResult(ResponseDefaultBean responseDefaultBean) {
        // Same delayed LOADING post and immediate finish as after an add.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //发送通知
                EventBus.getDefault().post("", LOADING);

            }
        }, 2000);
        finish();
    }

    @Override
    public void showDeletePhysicalExaminationCardResult(ResponseDefaultBean responseDefaultBean) {
        // Same delayed LOADING post and immediate finish after a delete.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //发送通知
                EventBus.getDefault().post("", LOADING);

            }
        }, 2000);
        finish();
    }

    /**
     * 回调体检内容
     */
    @Subscriber(tag = LOADING)
    public void onLoading(ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> listBeans) {
        // The field is cleared and refilled rather than replaced; the summary shows only the first
        // item's name and stays unchanged when the list is empty.
        this.listBeans.clear();
        this.listBeans.addAll(listBeans);
        if (EmptyUtils.isNotEmpty(listBeans)) {
            tvPhysicalExaminationContent.setText(listBeans.get(0).getItem());
        }
    }

    /**
     * Accepted only while the title still reads the add-mode text, so edit and view screens ignore
     * template events.
     */
    @Subscriber(tag = "card_template_name")
    public void card_template_name(String card_template_name) {
        if (tvTitle.getText().toString().trim().equals("添加岗位体检卡")) {
            this.cardName = card_template_name;
            tvPostCardName.setText(this.cardName);
        }

    }

    /**
     * Same add-mode guard as the name event; the ID arrives as a string and is parsed to int.
     */
    @Subscriber(tag = "card_template_id")
    public void card_template_id(String card_template_id) {
        if (tvTitle.getText().toString().trim().equals("添加岗位体检卡")) {
            cardID = Integer.parseInt(card_template_id);
        }
    }
    /**
     * 回调选中的岗位
     */
    @Subscriber(tag = ROLES)
    public void onGetRoles(ArrayList<ResponseShowRolesListBean.DataBean> listBeansSelectRoles) {
        // Copies into the existing list, so the reference passed to pickers through the bundle
        // stays valid.
        this.listBeansSelectRoles.clear();
        this.listBeansSelectRoles.addAll(listBeansSelectRoles);
        if (EmptyUtils.isNotEmpty(listBeansSelectRoles)) {
            // Joins post names with commas, then drops the trailing one: names "A" and "B" give
            // "A,B".
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < listBeansSelectRoles.size(); i++) {
                buffer.append(listBeansSelectRoles.get(i).getName());
                buffer.append(",");
            }
            // The list is non-empty in this branch, so at least one comma exists to delete.
            buffer.delete(buffer.length() - 1, buffer.length());
            tvPostShow.setText(buffer);

        } else {
            tvPostShow.setText("");
        }
    }
}
