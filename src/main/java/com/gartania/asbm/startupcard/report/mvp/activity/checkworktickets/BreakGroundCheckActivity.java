/*
 * Shows a 动土作业 ticket using backup fields 1 to 7, from 作业时间 to 作业标识.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

/**
 * Description:查看动土作业作业票
 **/
public class BreakGroundCheckActivity extends BaseCheckWorkTicketActivity {

    @Override
    protected String getWorkName() {
        return "动土作业";
    }

    @Override
    protected String[] getFieldLabels() {
        return new String[]{"作业时间", "作业地点", "作业单位", "作业内容", "附件", "监护人", "作业标识"};
    }
}
