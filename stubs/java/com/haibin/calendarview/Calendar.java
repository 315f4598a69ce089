/* Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: one calendar day with its
 * scheme (marker) texts and colour. toString() is the day's key "yyyyMMdd", the key setSchemeDate maps by. */
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private String scheme2;
    private String scheme3;
    /** Set by CalendarView: the day belongs to the month it shows. */
    boolean currentMonth;

    public Calendar() {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getScheme2() {
        return scheme2;
    }

    public void setScheme2(String scheme2) {
        this.scheme2 = scheme2;
    }

    public String getScheme3() {
        return scheme3;
    }

    public void setScheme3(String scheme3) {
        this.scheme3 = scheme3;
    }

    /** No lunar calendar is kept. */
    public String getLunar() {
        // The library's Calendar carries a computed lunar-date text, while this stub always gives
        // an empty string.
        return "";
    }

    /** 0 = Sunday … 6 = Saturday. */
    public int getWeek() {
        return toJavaCalendar().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public boolean isCurrentDay() {
        // Today is read from the clock on each call, while the library stores a current-day flag
        // when it builds the day.
        java.util.Calendar today = java.util.Calendar.getInstance();
        return year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }

    /** Local midnight at the start of the day. */
    public long getTimeInMillis() {
        return toJavaCalendar().getTimeInMillis();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    boolean isSameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    void copySchemeFrom(Calendar other) {
        schemeColor = other == null ? 0 : other.schemeColor;
        scheme = other == null ? null : other.scheme;
        scheme2 = other == null ? null : other.scheme2;
        scheme3 = other == null ? null : other.scheme3;
    }

    private java.util.Calendar toJavaCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }
}
