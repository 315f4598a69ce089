/*
 * Shows a 高处作业 ticket using backup fields 1 to 10; field 8, 监护人, is read through the object's
 * getStr.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

/**
 * Description:查看高处作业作业票
 **/
public class HighWorkCheckActivity extends BaseCheckWorkTicketActivity {

    @Override
    protected String getWorkName() {
        return "高处作业";
    }

    @Override
    protected String[] getFieldLabels() {
        return new String[]{"作业开始、结束时间", "作业地点", "作业人", "作业内容", "附件", "作业高度", "作业类型", "监护人", "编号", "作业单位"};
    }
}
