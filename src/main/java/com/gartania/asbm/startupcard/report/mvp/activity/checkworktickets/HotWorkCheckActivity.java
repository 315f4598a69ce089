/*
 * Shows a hot-work ticket through BaseCheckWorkTicketActivity by supplying its work name and field
 * labels as overrides, and fills recyclerViewAnalysis when the record carries analysis rows.
 * showAnalysisData reshapes the record's backup_field_8 into HotWorkAnalysisBean through JSON,
 * copies each entry into a WorkAddAnalysisDataBean and hands the list to
 * HotCheckAnalysisDataAdapter.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.view.View;

import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.adapter.HotCheckAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:查看动火作业作业票, with its gas-analysis rows (backup_field_8.obj, a list of rows).
 **/
public class HotWorkCheckActivity extends BaseCheckWorkTicketActivity {

    @Override
    protected String getWorkName() {
        return "动火作业";
    }

    @Override
    protected String[] getFieldLabels() {
        // Twelve labels in a fixed order; the eighth entry is null.
        return new String[]{"动火等级", "动火地点", "动火方式", "动火日期", "动火负责人", "动火人", "附件", null, "防护标识", "监火人", "审批人", "部门负责人"};
    }

    @Override
    protected void showAnalysisData(ResponseStartUpCardRecordBean.DataBean.TypeListBean typeListBean) {
        // Returns without touching the list, which keeps whatever visibility it had, when
        // backup_field_8 is null or EmptyUtils reports its obj as empty.
        if (typeListBean.getBackup_field_8() == null || EmptyUtils.isEmpty(typeListBean.getBackup_field_8().getObj())) {
            return;
        }
        Gson gson = new Gson();
        // Serializing the field and parsing it back re-reads it as HotWorkAnalysisBean, matching
        // properties by their JSON names.
        HotWorkAnalysisBean bean = gson.fromJson(gson.toJson(typeListBean.getBackup_field_8()), HotWorkAnalysisBean.class);
        List<WorkAddAnalysisDataBean> list = new ArrayList<>();
        // One row per entry in the same order, so three entries give three rows, each carrying its
        // fenxi time, name, data and user.
        for (int i = 0; i < bean.getObj().size(); i++) {
            WorkAddAnalysisDataBean row = new WorkAddAnalysisDataBean();
            row.setAnalysisTime(bean.getObj().get(i).getFenxi_time());
            row.setAnalysisName(bean.getObj().get(i).getFenxi_name());
            row.setAnalysisData(bean.getObj().get(i).getFenxi_data());
            row.setAnalysisUser(bean.getObj().get(i).getFenxi_user());
            list.add(row);
        }
        // Layout manager, adapter and visibility are set only after the guard has passed.
        recyclerViewAnalysis.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewAnalysis.setAdapter(new HotCheckAnalysisDataAdapter(this, list, null));
        recyclerViewAnalysis.setVisibility(View.VISIBLE);
    }
}
