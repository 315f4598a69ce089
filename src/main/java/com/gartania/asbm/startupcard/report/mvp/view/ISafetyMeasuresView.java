/*
 * Safety measures contract. Unlike the other views here, requestHashMap is typed as a concrete
 * HashMap, not Map.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.HashMap;

public interface ISafetyMeasuresView extends BaseView {
    void successResult(ResponseSafetyMeasuresBean bean);

    HashMap<String, String> requestHashMap();
}
