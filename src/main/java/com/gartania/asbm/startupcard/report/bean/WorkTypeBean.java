/*
 * Option for one work type in the chooser: an id, a display name and a click flag, plain mutable
 * fields that stay null, null and false until set.
 */
package com.gartania.asbm.startupcard.report.bean;

/**
 * 作业类型选项
 */
public class WorkTypeBean {
    private String workID;
    private String workType;
    private boolean click;

    public String getWorkID() {
        return workID;
    }

    public void setWorkID(String workID) {
        this.workID = workID;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
