/*
 * Holds one schedule request as plain mutable fields: company, creating user, class and its
 * leader, cycle start and end dates, daily start and end times, a span-day value, and lists of
 * circulating days plus dates to include and exclude. Every value is stored exactly as given, with
 * no parsing or checks. Each field stays null until its setter runs.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import java.util.ArrayList;

public class RequestMeetingArrangementsBean {

    private String company_id;
    private String create_user_id;
    private String class_id;
    private String class_leader_id;
    private String cycle_date_start;
    private String cycle_date_end;
    private String start_time;
    private String end_time;
    /**
     * Dates, times and span_day stay Strings here, so any format is decided by whoever fills and
     * reads the bean.
     */
    private String span_day;
    /**
     * The three list fields keep the caller's ArrayList object itself, not a copy. A list changed
     * after setCirculate_day, setInclude_date or setExclude_date is seen through this bean, and
     * each getter hands back that same list.
     */
    private ArrayList<String> circulate_day;
    private ArrayList<String> include_date;
    private ArrayList<String> exclude_date;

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

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_leader_id() {
        return class_leader_id;
    }

    public void setClass_leader_id(String class_leader_id) {
        this.class_leader_id = class_leader_id;
    }

    public ArrayList<String> getCirculate_day() {
        return circulate_day;
    }

    public void setCirculate_day(ArrayList<String> circulate_day) {
        this.circulate_day = circulate_day;
    }

    public String getCycle_date_start() {
        return cycle_date_start;
    }

    public void setCycle_date_start(String cycle_date_start) {
        this.cycle_date_start = cycle_date_start;
    }

    public String getCycle_date_end() {
        return cycle_date_end;
    }

    public void setCycle_date_end(String cycle_date_end) {
        this.cycle_date_end = cycle_date_end;
    }

    public ArrayList<String> getInclude_date() {
        return include_date;
    }

    public void setInclude_date(ArrayList<String> include_date) {
        this.include_date = include_date;
    }

    public ArrayList<String> getExclude_date() {
        return exclude_date;
    }

    public void setExclude_date(ArrayList<String> exclude_date) {
        this.exclude_date = exclude_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSpan_day() {
        return span_day;
    }

    public void setSpan_day(String span_day) {
        this.span_day = span_day;
    }
}
