/*
 * Shows a 临时用电作业 ticket using backup fields 1 to 9, with 作业证号 in field 8 and 用电标识 in field 9.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

/**
 * Description:查看临时用电作业作业票
 **/
public class ElectricCheckActivity extends BaseCheckWorkTicketActivity {

    @Override
    protected String getWorkName() {
        return "临时用电作业";
    }

    @Override
    protected String[] getFieldLabels() {
        return new String[]{"作业地点", "作业时间", "电源接入点", "工作电压", "用电设备及功率", "附件", "作业人", "作业证号", "用电标识"};
    }
}
