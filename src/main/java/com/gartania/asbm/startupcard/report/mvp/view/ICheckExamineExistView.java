package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

/**
 * Screen contract for the check that a card of this type may be submitted: it supplies the query
 * and receives the answer when the check passes.
 */
public interface ICheckExamineExistView extends BaseView {
    Map<String, String> requestCheckExamineExistHashMap();

    void successCheckExamineExistResult(ResponseDefaultBean bean);
}
