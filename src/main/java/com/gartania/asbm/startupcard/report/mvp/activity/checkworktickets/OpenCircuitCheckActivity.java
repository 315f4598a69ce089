/*
 * Supplies the work name and eight field labels that BaseCheckWorkTicketActivity asks for through
 * its overrides, and overrides nothing else.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

/**
 * Description:查看断路作业作业票
 **/
public class OpenCircuitCheckActivity extends BaseCheckWorkTicketActivity {

    @Override
    protected String getWorkName() {
        return "断路作业";
    }

    @Override
    protected String[] getFieldLabels() {
        return new String[]{"作业单位", "作业单位负责人", "涉及相关部门", "断路原因", "作业时间", "附件", "断路地段说明", "节点标识"};
    }
}
