/*
 * Holds one rectification status option: its label text and whether it is currently checked, both
 * readable and writable by callers.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

/**
 * 整改状态选项
 */
public class RectificationBean {
    private String string;
    private boolean check;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
