/*
 * Setter-only request body; being Serializable lets it travel as an Intent extra, which is how
 * EditScheduleActivity receives it.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;

/**
 * 删除某一天排班的请求体
 */
public class DeleteMeetingArrangementsBean implements Serializable {

    private String id; //排班id
    private String date; //删除的日期

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
