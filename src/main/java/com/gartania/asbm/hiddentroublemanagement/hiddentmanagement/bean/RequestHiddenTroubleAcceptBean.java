/*
 * Request body for submitting a hazard acceptance: callers set the hazard record id as a String,
 * the integer check_id, the measure_result text, the integer measure_valid, the pic list and
 * create_user_id; the class has setters only, no getters.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import java.util.List;

/**
 * 隐患整改验收
 */
public class RequestHiddenTroubleAcceptBean {
    private String id;
    private int check_id;
    private String measure_result;
    private int measure_valid;
    private List<String> pic;
    private int create_user_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setCheck_id(int check_id) {
        this.check_id = check_id;
    }

    public void setMeasure_result(String measure_result) {
        this.measure_result = measure_result;
    }

    public void setMeasure_valid(int measure_valid) {
        this.measure_valid = measure_valid;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }
}
