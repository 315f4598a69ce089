/*
 * Lets the user pick one card template from either a private or a public list and returns the pick
 * to the caller. Each list lives in its own fragment, and both are stacked in the same container.
 * Both fragments are added once and then toggled with show and hide, so each keeps its state while
 * hidden. The fragments report their item lists through the two listener callbacks, and choose
 * keeps the checked entry's ID and name. Saving with no pick shows a toast. Otherwise result code
 * 2 is returned with "ID" as a string and "name".
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.PrivateChooseCardNameFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.PublicChooseCardNameFragment;

import java.util.List;

//体检卡名称选择：私有、公共两页，保存后以结果码2带回所选卡的 ID 和 name
public class MainChooseCardNameActivity extends BaseActivity implements View.OnClickListener,
        PrivateChooseCardNameFragment.privateSendMessageCardNameAndIDListener,
        PublicChooseCardNameFragment.publicSendMessageCardNameAndIDListener {

    /**
     * Taken from the "period_id" extra (default 0) and only exposed through getPeriodID.
     */
    private int periodID;
    /**
     * Zero means nothing is chosen, and save refuses it. The field starts from the "cardID" extra,
     * so an existing pick can be saved unchanged.
     */
    private int cardID;
    private String cardName = "";
    private Fragment privateFragment;
    private Fragment publicFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_choose_card_name;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        periodID = intent.getIntExtra("period_id", 0);
        cardID = intent.getIntExtra("cardID", 0);
        if (intent.getStringExtra("cardName") != null) {
            cardName = intent.getStringExtra("cardName");
        }
        ((TextView) findViewById(R.id.tv_title)).setText("体检卡名称");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_private).setOnClickListener(this);
        findViewById(R.id.tv_public).setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {
        privateFragment = PrivateChooseCardNameFragment.newInstance();
        publicFragment = PublicChooseCardNameFragment.newInstance();
        // Both fragments are added in one synchronous transaction, so both exist before showPage
        // shows one and hides the other.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_card_name, privateFragment)
                .add(R.id.fl_card_name, publicFragment)
                .commitNow();
        showPage(true);
    }

    /**
     * Shows one page, hides the other, and marks the active tab as selected with blue text.
     */
    private void showPage(boolean showPrivate) {
        getSupportFragmentManager().beginTransaction()
                .show(showPrivate ? privateFragment : publicFragment)
                .hide(showPrivate ? publicFragment : privateFragment)
                .commitNow();
        findViewById(R.id.tv_private).setSelected(showPrivate);
        findViewById(R.id.tv_public).setSelected(!showPrivate);
        ((TextView) findViewById(R.id.tv_private)).setTextColor(getResources().getColor(showPrivate ? R.color.cornflowerblue : R.color.black));
        ((TextView) findViewById(R.id.tv_public)).setTextColor(getResources().getColor(showPrivate ? R.color.black : R.color.cornflowerblue));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_private) {
            showPage(true);
        } else if (id == R.id.tv_public) {
            showPage(false);
        } else if (id == R.id.tv_right) {
            // Blocks saving until a card is chosen, whether from the intent or from a fragment
            // callback.
            if (cardID == 0) {
                showToast("请选择体检卡名称");
                return;
            }
            Intent intent = new Intent();
            // The ID is stored as an int but returned as a string, so the caller must read it as a
            // string extra.
            intent.putExtra("ID", String.valueOf(cardID));
            intent.putExtra("name", cardName);
            // Uses result code 2 rather than RESULT_OK, so the caller has to test for 2.
            setResult(2, intent);
            finish();
        }
    }

    @Override
    public void privateSend(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList) {
        choose(listBeanList);
    }

    @Override
    public void publicSend(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList) {
        choose(listBeanList);
    }

    /** The checked card of the page the user chose from (the other page's checks were cleared). */
    private void choose(List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList) {
        // Resets first, so a callback with nothing checked clears the earlier choice and save then
        // rejects.
        cardID = 0;
        cardName = "";
        // When several entries are checked the last one wins. For example, with A(id "5", checked)
        // and B(id "9", checked), cardID ends as 9 and the name is B's.
        for (ResponseCardTemplatesBean.DataBean.ListBean bean : listBeanList) {
            if (bean.isCheck()) {
                // A non-numeric id makes parseInt throw NumberFormatException.
                cardID = Integer.parseInt(bean.getId());
                cardName = bean.getCard_template_name();
            }
        }
    }

    public int getPeriodID() {
        return periodID;
    }

    public int getCardID() {
        return cardID;
    }
}
