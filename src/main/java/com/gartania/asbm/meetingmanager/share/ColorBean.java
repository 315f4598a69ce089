/*
 * Holds one colour option by its name string and whether it is selected; the boolean starts false.
 */
package com.gartania.asbm.meetingmanager.share;

/**
 * 水印颜色选项
 */
public class ColorBean {

    private String color; //颜色名，如 "black"
    private boolean check; //是否选中

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
