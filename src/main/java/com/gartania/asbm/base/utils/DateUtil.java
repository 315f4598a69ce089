package com.gartania.asbm.base.utils;

import com.gartania.asbm.base.basebean.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date formatting and calendar arithmetic. Weeks run from Sunday to Saturday. Methods that return a
 * Date built from another Date keep its time of day.
 */
public class DateUtil {

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date string2Date(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }

    /**
     * A time stamp in seconds, as the server sends it.
     */
    public static Date timeStamp2Date(String seconds) {
        return new Date(Long.parseLong(seconds) * 1000L);
    }

    /** yyyy年MM月dd日, the form the date pickers show. */
    public static String getDate2YYYYMMDD(Date date) {
        return date2String(date, "yyyy年MM月dd日");
    }

    public static String getDate2YYYYMMDD2(long milliseconds) {
        return date2String(new Date(milliseconds), "yyyy-MM-dd");
    }

    /**
     * A time stamp in seconds; throws NumberFormatException when it is not a number.
     */
    public static String getDate2YYYYMMDD2(String seconds) {
        return date2String(timeStamp2Date(seconds), "yyyy-MM-dd");
    }

    public static String getDate2YYYYMM(long milliseconds) {
        return date2String(new Date(milliseconds), "yyyy-MM");
    }

    public static String getDate2YYYYMMDD4(Date date) {
        return date2String(date, "yyyy-MM-dd");
    }

    /**
     * The same day one year later, yyyy-MM-dd.
     */
    public static String getNextDate2YYYYMMDD4(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, 1);
        return date2String(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * Turns yyyy年M月d日 (month and day with or without a leading zero) into yyyy-MM-dd; text that
     * does not parse is returned unchanged.
     */
    public static String getStrYYYYMMDD3(String date) {
        try {
            return date2String(string2Date(date, "yyyy年M月d日"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    public static String getStrNowYYYYMM2() {
        return date2String(new Date(), "yyyy-MM");
    }

    public static String getStrNowYYYYMMDD2() {
        return date2String(new Date(), "yyyy-MM-dd");
    }

    public static int getIntNowYYYY() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getIntNowMM() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getIntNowDD() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getDateYYYY(Date date) {
        return date2String(date, "yyyy");
    }

    public static String getDateMM(Date date) {
        return date2String(date, "MM");
    }

    public static String getDateDD(Date date) {
        return date2String(date, "dd");
    }

    /**
     * 1 for Sunday through 7 for Saturday.
     */
    public static int getWeekOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * date plus (or minus, for a negative count) the given number of days, yyyy-MM-dd.
     */
    public static String getDateOfPlusOrMinus(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return date2String(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * end minus start for two yyyy-MM-dd dates: in days when type is 0, in months when 1, in years
     * when 2.
     */
    public static int compareDate(String start, String end, int type) throws ParseException {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(string2Date(start, "yyyy-MM-dd"));
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(string2Date(end, "yyyy-MM-dd"));
        int years = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        switch (type) {
            case 1:
                return years * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
            case 2:
                return years;
            default:
                // Rounded so that a daylight-saving hour does not change the count.
                return Math.round((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / (1000f * 60 * 60 * 24));
        }
    }

    private static Calendar dayOfWeek(Date date, int offsetFromSunday) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, offsetFromSunday - (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        return calendar;
    }

    public static String getSundayOfThisWeekYYYYMMDD(Date date) {
        return date2String(dayOfWeek(date, 0).getTime(), "yyyy-MM-dd");
    }

    public static Date getSaturdayOfThisWeekDate(Date date) {
        return dayOfWeek(date, 6).getTime();
    }

    public static Date getSundayOfNextWeekDate(Date date) {
        return dayOfWeek(date, 7).getTime();
    }

    public static Date getSaturdayOfNextWeekDate(Date date) {
        return dayOfWeek(date, 13).getTime();
    }

    public static Date getEndDayThisMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static Date getStartDayNextMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTime();
    }

    public static Date getEndDayNextMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartDayNextMonthDate(date));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * The weeks of the current year, Sunday to Saturday, as yyyy-MM-dd days. The first week is the
     * one holding 1 January and is week 1.
     */
    public static List<DateBean> getWeekInfo() {
        List<DateBean> weeks = new ArrayList<>();
        int year = getIntNowYYYY();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        calendar.add(Calendar.DATE, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        int weekOfYear = 1;
        while (calendar.get(Calendar.YEAR) <= year) {
            String[] days = new String[7];
            for (int i = 0; i < 7; i++) {
                days[i] = date2String(calendar.getTime(), "yyyy-MM-dd");
                calendar.add(Calendar.DATE, 1);
            }
            DateBean dateBean = new DateBean();
            dateBean.setSundayOfThisWeek(days[0]);
            dateBean.setMondayOfThisWeek(days[1]);
            dateBean.setTuesdayOfThisWeek(days[2]);
            dateBean.setWednesdayOfThisWeek(days[3]);
            dateBean.setThursdayOfThisWeek(days[4]);
            dateBean.setFridayOfThisWeek(days[5]);
            dateBean.setSaturdayOfThisWeek(days[6]);
            dateBean.setDateRange(days[0] + "至" + days[6]);
            dateBean.setWeekOfyear(String.valueOf(weekOfYear++));
            dateBean.setYear(String.valueOf(year));
            weeks.add(dateBean);
        }
        return weeks;
    }
}
