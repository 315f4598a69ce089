/*
 * Shows a 盲板抽堵作业 ticket using all seventeen backup fields, from 管道名称 in field 1 to 作业负责人 in field
 * 17.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

/**
 * Description:查看盲板抽堵作业作业票
 **/
public class BlindPlateCongestionCheckActivity extends BaseCheckWorkTicketActivity {

    @Override
    protected String getWorkName() {
        return "盲板抽堵作业";
    }

    @Override
    protected String[] getFieldLabels() {
        return new String[]{"管道名称", "介质", "温度", "压力", "盲板材质", "盲板规格", "盲板编号", "附件", "作业方式", "第1作业时间", "第1作业人", "第1监护人", "第2作业时间", "第2作业人", "第2监护人", "作业指挥人", "作业负责人"};
    }
}
