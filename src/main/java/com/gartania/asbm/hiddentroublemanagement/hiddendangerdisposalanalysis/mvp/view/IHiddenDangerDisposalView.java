/*
 * Contract used by the disposal presenter: the view supplies request parameters as string maps and
 * receives the overview or disposal list result on success.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseOverviewBean;

import java.util.Map;

/**
 * 隐患处理分析概览
 */
public interface IHiddenDangerDisposalView extends BaseView {
    //隐患概况成功返回
    void showOverviewInfoResult(ResponseOverviewBean responseOverviewBean);

    //隐患处置清单成功返回数据
    void showHiddentInfoResult(ResponseDangerDispoaslBean responseDangerDispoaslBean);

    /**
     * Read once per showOverview call and passed unchanged to dataManager.showOverview.
     */
    Map<String,String> getOverviewRequest();
    Map<String,String> getHiddentRequest();
}
