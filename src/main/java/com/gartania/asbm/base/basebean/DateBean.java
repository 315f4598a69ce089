/*
 * Holds one week's dates as strings, one field per weekday from Monday to Sunday, plus a date
 * range text, a year and a week-of-year value. Each field is a plain get/set pair with no parsing
 * or checks, so all start as null and their format is whatever the caller stores.
 */
package com.gartania.asbm.base.basebean;

public class DateBean {
    /**
     * The seven day fields are independent strings; nothing here checks that they fall in the same
     * week or agree with dateRange, weekOfyear or year.
     */
    private String mondayOfThisWeek;
    private String tuesdayOfThisWeek;
    private String wednesdayOfThisWeek;
    private String thursdayOfThisWeek;
    private String fridayOfThisWeek;

    private String dateRange;
    private String saturdayOfThisWeek;
    private String sundayOfThisWeek;
    /**
     * Stored as text like the other fields, so any arithmetic on the week number needs the caller
     * to parse it first.
     */
    private String weekOfyear;
    public String getMondayOfThisWeek() {
        return mondayOfThisWeek;
    }

    public void setMondayOfThisWeek(String mondayOfThisWeek) {
        this.mondayOfThisWeek = mondayOfThisWeek;
    }

    public String getTuesdayOfThisWeek() {
        return tuesdayOfThisWeek;
    }

    public void setTuesdayOfThisWeek(String tuesdayOfThisWeek) {
        this.tuesdayOfThisWeek = tuesdayOfThisWeek;
    }

    public String getWednesdayOfThisWeek() {
        return wednesdayOfThisWeek;
    }

    public void setWednesdayOfThisWeek(String wednesdayOfThisWeek) {
        this.wednesdayOfThisWeek = wednesdayOfThisWeek;
    }

    public String getThursdayOfThisWeek() {
        return thursdayOfThisWeek;
    }

    public void setThursdayOfThisWeek(String thursdayOfThisWeek) {
        this.thursdayOfThisWeek = thursdayOfThisWeek;
    }

    public String getFridayOfThisWeek() {
        return fridayOfThisWeek;
    }

    public void setFridayOfThisWeek(String fridayOfThisWeek) {
        this.fridayOfThisWeek = fridayOfThisWeek;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public String getSaturdayOfThisWeek() {
        return saturdayOfThisWeek;
    }

    public void setSaturdayOfThisWeek(String saturdayOfThisWeek) {
        this.saturdayOfThisWeek = saturdayOfThisWeek;
    }

    public String getSundayOfThisWeek() {
        return sundayOfThisWeek;
    }

    public void setSundayOfThisWeek(String sundayOfThisWeek) {
        this.sundayOfThisWeek = sundayOfThisWeek;
    }

    /**
     * An ordinary field like the others despite its position after the accessors; it is null until
     * setYear is called.
     */
    private String year;


    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getWeekOfyear() {
        return weekOfyear;
    }

    public void setWeekOfyear(String weekOfyear) {
        this.weekOfyear = weekOfyear;
    }
}
