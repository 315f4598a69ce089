/*
 * Request body for saving a reminder setting: a flat set of string fields in which the type code
 * decides which groups matter. Those groups are the pre-shift meeting time, the start-work lead
 * days, or one of five warning periods with its own day and time fields. Every value, numeric
 * codes and times included, is held as a String and passed through plain getters and setters
 * without checks. In the content screen one instance is built in initData, gets its period and
 * content as the user acts, and gets its save type, company and user ids in requestBean just
 * before each save.
 */
package com.gartania.asbm.workearlywarningreminder.bean;

import java.io.Serializable;

/**
 * Nothing here enforces the required-field notes on each field; which fields are filled is left
 * entirely to the caller.
 */
public class RequestWorkEarlyWariningReminderBean implements Serializable {

    /**
     * Also picks which required group applies: 1 needs the class_time fields, 2 the donggong
     * fields, and 9 needs period, that period's own fields and content.
     */
    private String type; //提醒类型 （1：班前会  2：动工作业  9：预警提醒）（必传）
    private String is_on; //是否开启 (1：开  2：关) （必传）
    private String class_time_type; //班前会时间——类型 (1:9:00  2:13:00 3:17:00 )（班前会必传）
    private String class_time_hour; //班前会时间——小时（班前会必传）
    private String class_time_minute; //班前会时间——分钟（班前会必传）
    private String donggong_time_day; //动工时间提前天数 (1:1天 7:7天 15:15天 30:30天 )（动工作业必传）
    private String donggong_time; //动工作业时间提前（动工作业必传）
    /**
     * Only the group of warning fields matching this code is required; for example "3" pairs with
     * month_time_day and month_time, and the day, week, season and year groups are then not
     * needed.
     */
    private String period;//提醒周期类型 (1：日提醒  2：自定义周  3：自定义月 4：自定义季 5：自定义年)（预警必传）
    private String day_time;//日提醒时间（预警-日必传）
    private String week_time_day;//自定义周-1：周一 7：周日（预警-周必传）
    private String week_time;//自定义周-时间（预警-周必传）
    private String month_time_day;//自定义月-日期（预警-月必传）
    private String month_time;//自定义月-时间（预警-月必传）
    private String season_time_season;//自定义季-季度（预警-季必传）
    private String season_time_day;//自定义季-日期（预警-季必传）
    private String season_time;//自定义季-时间（预警-季必传）
    private String year_month;//自定义年-月份（预警-年必传）
    private String year_day;//自定义年-日期（预警-年必传）
    private String year_time;//自定义年-时间（预警-年必传）
    /**
     * The content screen copies text here only when its edit box is non-empty, so clearing the box
     * leaves the previous value, or null if none was ever set.
     */
    private String content;//开关，提醒内容不能为空（预警-必传）
    /**
     * Both owner ids are filled from stored preferences by the content screen's requestBean each
     * time it is read, defaulting to empty strings.
     */
    private String company_id;
    private String create_user_id;
    /**
     * The content screen always writes "3" here.
     */
    private String save_type; //1:编辑  3：设置提醒内容
    /**
     * Set first from the launching intent, then replaced by the id of the loaded stored record, so
     * a later save names that record.
     */
    private String id;//提醒id

    public String getSave_type() {
        return save_type;
    }

    public void setSave_type(String save_type) {
        this.save_type = save_type;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_on() {
        return is_on;
    }

    public void setIs_on(String is_on) {
        this.is_on = is_on;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClass_time_type() {
        return class_time_type;
    }

    public void setClass_time_type(String class_time_type) {
        this.class_time_type = class_time_type;
    }

    public String getClass_time_hour() {
        return class_time_hour;
    }

    public void setClass_time_hour(String class_time_hour) {
        this.class_time_hour = class_time_hour;
    }

    public String getClass_time_minute() {
        return class_time_minute;
    }

    public void setClass_time_minute(String class_time_minute) {
        this.class_time_minute = class_time_minute;
    }

    public String getDonggong_time_day() {
        return donggong_time_day;
    }

    public void setDonggong_time_day(String donggong_time_day) {
        this.donggong_time_day = donggong_time_day;
    }

    public String getDonggong_time() {
        return donggong_time;
    }

    public void setDonggong_time(String donggong_time) {
        this.donggong_time = donggong_time;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getWeek_time_day() {
        return week_time_day;
    }

    public void setWeek_time_day(String week_time_day) {
        this.week_time_day = week_time_day;
    }

    public String getWeek_time() {
        return week_time;
    }

    public void setWeek_time(String week_time) {
        this.week_time = week_time;
    }

    public String getMonth_time_day() {
        return month_time_day;
    }

    public void setMonth_time_day(String month_time_day) {
        this.month_time_day = month_time_day;
    }

    public String getMonth_time() {
        return month_time;
    }

    public void setMonth_time(String month_time) {
        this.month_time = month_time;
    }

    public String getSeason_time_season() {
        return season_time_season;
    }

    public void setSeason_time_season(String season_time_season) {
        this.season_time_season = season_time_season;
    }

    public String getSeason_time_day() {
        return season_time_day;
    }

    public void setSeason_time_day(String season_time_day) {
        this.season_time_day = season_time_day;
    }

    public String getSeason_time() {
        return season_time;
    }

    public void setSeason_time(String season_time) {
        this.season_time = season_time;
    }

    public String getYear_month() {
        return year_month;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }

    public String getYear_day() {
        return year_day;
    }

    public void setYear_day(String year_day) {
        this.year_day = year_day;
    }

    public String getYear_time() {
        return year_time;
    }

    public void setYear_time(String year_time) {
        this.year_time = year_time;
    }
}
