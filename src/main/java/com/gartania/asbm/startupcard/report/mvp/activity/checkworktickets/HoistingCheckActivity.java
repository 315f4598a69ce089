/*
 * Shows a 吊装作业 ticket using backup fields 1 to 12, from 吊装内容 through 作业标识; field 8 is 吊装人员作业证号.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

/**
 * Description:查看吊装作业作业票
 **/
public class HoistingCheckActivity extends BaseCheckWorkTicketActivity {

    @Override
    protected String getWorkName() {
        return "吊装作业";
    }

    @Override
    protected String[] getFieldLabels() {
        return new String[]{"吊装内容", "吊装质量", "吊装地点", "吊装工具", "作业时间", "附件", "吊装人员", "吊装人员作业证号", "指挥人员", "指挥人员作业证号", "监护人", "作业标识"};
    }
}
