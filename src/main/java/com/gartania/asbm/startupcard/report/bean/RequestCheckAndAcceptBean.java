/*
 * Holds one acceptance of a start-up card: the card and work type it belongs to, the result, the
 * opinion, the photos, the inspector and the time. Every value is a String, including the result
 * code and the comma-joined photo list, so callers convert numbers and join addresses before
 * setting them. Any field left unset stays null.
 */
package com.gartania.asbm.startupcard.report.bean;

/**
 * 验收
 */
public class RequestCheckAndAcceptBean {
    private String donggongka_id;//动工卡ID
    private String type;//作业类型ID
    private String check_result;//验收结果 1合格 2不合格
    private String check_content;//验收意见
    private String check_pic;//验收照片，逗号分隔
    private String check_user;//验收人
    private String check_time;//验收时间

    public String getDonggongka_id() {
        return donggongka_id;
    }

    public void setDonggongka_id(String donggongka_id) {
        this.donggongka_id = donggongka_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCheck_result() {
        return check_result;
    }

    public void setCheck_result(String check_result) {
        this.check_result = check_result;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public String getCheck_pic() {
        return check_pic;
    }

    public void setCheck_pic(String check_pic) {
        this.check_pic = check_pic;
    }

    public String getCheck_user() {
        return check_user;
    }

    public void setCheck_user(String check_user) {
        this.check_user = check_user;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }
}
