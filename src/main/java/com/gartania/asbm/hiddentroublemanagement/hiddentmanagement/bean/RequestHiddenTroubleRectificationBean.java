/*
 * Request body for submitting rectification of one check item: setters fill the record id,
 * check_id, create_user_id, the free-text measure_content and the list of chosen measure strings;
 * the class offers no getters.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import java.util.List;

/**
 * 隐患整改
 */
public class RequestHiddenTroubleRectificationBean {
    private String id;
    private int check_id;
    private int create_user_id;
    private String measure_content;
    private List<String> measure;

    public void setId(String id) {
        this.id = id;
    }

    public void setCheck_id(int check_id) {
        this.check_id = check_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setMeasure_content(String measure_content) {
        this.measure_content = measure_content;
    }

    public void setMeasure(List<String> measure) {
        this.measure = measure;
    }
}
