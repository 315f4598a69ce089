/*
 * Shows a 受限空间作业 ticket, whose backup_field_8 holds analysis data rather than text. Its labels
 * skip field 8. showAnalysisData turns that field's obj.juti entries into rows for the analysis
 * list, which the base class keeps hidden until then.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.view.View;

import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceCheckAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:查看受限空间作业作业票, with its analysis rows (backup_field_8.obj.juti).
 **/
public class ConfinedSpaceCheckActivity extends BaseCheckWorkTicketActivity {

    @Override
    protected String getWorkName() {
        return "受限空间作业";
    }

    @Override
    protected String[] getFieldLabels() {
        // The null at index 7 keeps backup_field_8 out of the text rows, so fields 1 to 7 and 9 to
        // 11 give ten rows.
        return new String[]{"受限空间所属单位", "受限空间名称", "原有介质名称", "作业内容", "作业时间", "作业人", "附件", null, "监护人", "作业标识", "作业负责人"};
    }

    @Override
    protected void showAnalysisData(ResponseStartUpCardRecordBean.DataBean.TypeListBean typeListBean) {
        // With no field 8, or an empty obj, the analysis list stays hidden.
        if (typeListBean.getBackup_field_8() == null || EmptyUtils.isEmpty(typeListBean.getBackup_field_8().getObj())) {
            return;
        }
        Gson gson = new Gson();
        // Writing field 8 to JSON and reading it back gives the same data as a
        // ConfinedSpaceWorkAnalysisBean, which exposes obj.juti.
        ConfinedSpaceWorkAnalysisBean bean = gson.fromJson(gson.toJson(typeListBean.getBackup_field_8()), ConfinedSpaceWorkAnalysisBean.class);
        List<WorkAddAnalysisDataBean> list = new ArrayList<>();
        // One row is built per juti entry, copying its six analysis values.
        for (int i = 0; i < bean.getObj().getJuti().size(); i++) {
            ConfinedSpaceWorkAnalysisBean.jutiBean juti = bean.getObj().getJuti().get(i);
            WorkAddAnalysisDataBean row = new WorkAddAnalysisDataBean();
            row.setAnalysisTime(juti.getFenxi_time());
            row.setAnalysisBuwei(juti.getFenxi_buwei());
            row.setAnalysisJieZhi(juti.getFenxi_jiezhi());
            row.setAnalysisKeRanQi(juti.getFenxi_keranqi());
            row.setAnalysisYangQiHanLiang(juti.getFenxi_yanghanliang());
            row.setAnalysisUser(juti.getFenxi_user());
            list.add(row);
        }
        recyclerViewAnalysis.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewAnalysis.setAdapter(new ConfinedSpaceCheckAnalysisDataAdapter(this, list, null));
        // The base hides this list in initView; it is shown only after its adapter is set.
        recyclerViewAnalysis.setVisibility(View.VISIBLE);
    }
}
