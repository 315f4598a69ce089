/*
 * Serializable holder for one examination-cycle choice, made of a label, an int ID and a click
 * flag that the accessors read and write directly.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;

/**
 * 体检周期类型
 **/
public class CycleTypeBean implements Serializable {
    /**
     * Defaults to false until setClick is called; it marks whether this cycle option is selected.
     */
    private boolean click;
    private String cycleType;
    private int cycleID;
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }
    public int getCycleID() {
        return cycleID;
    }

    public void setCycleID(int cycleID) {
        this.cycleID = cycleID;
    }
}
