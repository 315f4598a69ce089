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
        return new String[]{"工作任务及待停电设备", "工作负责人", "作业部门", "停电原因", "停电日期", "附件", "工作任务描述", "节点标识"};
    }
}
