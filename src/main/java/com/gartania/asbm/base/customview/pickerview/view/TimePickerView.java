/*
 * Builds one bottom-anchored Dialog in the constructor and fills it with NumberPicker wheels on
 * each show, according to the fixed Type, the year range and the stored time. The year and month
 * wheels call updateRanges on every change to bound the month, day and week wheels. 确定 calls
 * submit, which reads each wheel or, where the type has none, the stored time. It builds a Date,
 * keeps the choice as the next opening time and calls the Date listener and the listener for the
 * type. Range, time and 12-hour settings are read when the wheels are built, so they belong before
 * show.
 */
package com.gartania.asbm.base.customview.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.listener.OnDismissListener;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Time picker shown at the bottom of the screen, with one wheel per field of its Type. 确定 hands
 * the choice to the listener that fits the type and closes; 取消 only closes.
 * <p>
 * Results: the date types give a Date through OnTimeSelectListener; YEAR_MONTH "yyyy-M", YEAR
 * "yyyy", WEEK "yyyy-week" and SEASON "yyyy-quarter" (quarter 1 to 4) go to their own listeners;
 * WEEK_HOUR_MIN gives "weekday-H:m" (weekday 0 is Sunday), EVERY_MONTH_DAY_HOUR_MIN "day-H:m",
 * EVERY_SEASON_DAY_HOUR_MIN "month-day-H:m" (month of the quarter from 0) and
 * EVERY_YEAR_DAY_HOUR_MIN "month-day-H:m" (month from 1). Hours and minutes are not padded.
 */
public class TimePickerView {

    /**
     * ALL has year, month, day, hour and minute; YEAR_MONTH_DAY, YEAR_MONTH and YEAR keep the
     * leading ones; HOURS_MINS has only the time; WEEK has year and week; SEASON has year and
     * quarter; the remaining types have no year wheel.
     */
    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, YEAR_MONTH, YEAR, WEEK, SEASON,
        WEEK_HOUR_MIN, EVERY_MONTH_DAY_HOUR_MIN, EVERY_SEASON_DAY_HOUR_MIN, EVERY_YEAR_DAY_HOUR_MIN
    }

    private static final int DEFAULT_START_YEAR = 1990;
    private static final int DEFAULT_END_YEAR = 2100;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Indexed by the month's place in its quarter: May, month 5, gives (5 - 1) % 3 = 1, 第二个月.
     */
    private static final String[] SEASON_MONTHS = {"第一个月", "第二个月", "第三个月"};
    /**
     * Indexed by hour / 12, so hours 0 to 11 are 上午.
     */
    private static final String[] AM_PM = {"上午", "下午"};

    private Context context;
    private Type type;
    private Dialog dialog;
    private LinearLayout llTimePicker;

    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    // Earliest month (from 0) and day of startYear, set by the four-argument setRange; -1 for none.
    private int startMonth = -1;
    private int startDay = -1;
    /**
     * Read by setColumnRange, so it applies whenever a wheel's range is set: at show and after
     * each year or month change.
     */
    private boolean cyclic = true;
    private boolean is12Hour = false;
    /**
     * Opening value of every wheel and the source of any field the type has no wheel for; submit
     * replaces it.
     */
    private Calendar time = Calendar.getInstance();

    /**
     * Null when the current type has no such wheel; updateRanges and submit test for that.
     */
    private NumberPicker npYear, npMonth, npDay, npHour, npMin;
    private NumberPicker npWeek, npSeason, npAmPm, npWeekDay, npSeasonMonth;

    private OnTimeSelectListener timeSelectListener;
    private OnYearMonthSelectListener yearMonthSelectListener;
    private OnYearSelectListener yearSelectListener;
    private OnWeekSelectListener weekSelectListener;
    private OnSeasonSelectListener seasonSelectListener;
    private OnEveryWeekHourMinSelectListener everyWeekHourMinSelectListener;
    private OnEveryMonthHourMinSelectListener everyMonthHourMinSelectListener;
    private OnEverySeasonHourMinSelectListener everySeasonHourMinSelectListener;
    private OnEveryYearHourMinSelectListener everyYearHourMinSelectListener;
    private OnDismissListener onDismissListener;

    /**
     * The dialog and its buttons are set up once here; the wheels are added by each show.
     */
    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
        dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setContentView(R.layout.pickerview_time);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width; the height follows the wheels.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        llTimePicker = dialog.findViewById(R.id.timepicker);
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes, so no select listener is called.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is delivered before the dialog closes, so a dismiss listener already
                // sees it.
                submit();
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(TimePickerView.this);
                }
            }
        });
    }

    /**
     * Years offered by the year wheel, both ends included.
     */
    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        // Drops any earliest date set by the four-argument form.
        this.startMonth = -1;
        this.startDay = -1;
    }

    /**
     * Like setRange(startYear, endYear), and no date before startDay of startMonth (from 0) of
     * startYear can be chosen.
     */
    public void setRange(int startYear, int startMonth, int startDay, int endYear) {
        // Example: setRange(2020, 2, 15, 2030) starts the month wheel at 3 when 2020 is chosen,
        // and the day wheel at 15 in March 2020.
        this.startYear = startYear;
        this.endYear = endYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    /**
     * The wheels open on this time.
     */
    public void setTime(Date date) {
        // The caller's Date is read once and not kept.
        time = Calendar.getInstance();
        // A null date resets the wheels to the current moment.
        if (date != null) {
            time.setTime(date);
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * Whether the back key and a tap outside close the picker.
     */
    public void setCancelable(boolean cancelable) {
        // Both the back key and outside taps follow the same flag; a cancel this way still
        // triggers the dismiss listener.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Shows the hour as 上午/下午 and 12, 1 … 11. The results still use the 24-hour value.
     */
    public void setIs12Hour(boolean is12Hour) {
        // Only read by addHourMinColumns, so it applies from the next show.
        this.is12Hour = is12Hour;
    }

    public void show() {
        // Returns early so the wheels are not rebuilt under an open picker.
        if (dialog.isShowing()) {
            return;
        }
        buildColumns();
        dialog.show();
    }

    private void buildColumns() {
        llTimePicker.removeAllViews();
        // Every reference is reset because the old pickers were just removed; a type's unused
        // wheels must read as null.
        npYear = npMonth = npDay = npHour = npMin = null;
        npWeek = npSeason = npAmPm = npWeekDay = npSeasonMonth = null;

        // Only the year is clamped here, e.g. a range of 2000 to 2010 with a stored 2023 opens on
        // 2010; addColumn clamps the others.
        int year = Math.max(startYear, Math.min(endYear, time.get(Calendar.YEAR)));
        int month = time.get(Calendar.MONTH) + 1;
        int day = time.get(Calendar.DAY_OF_MONTH);
        switch (type) {
            case ALL:
                npYear = addColumn(startYear, endYear, labels(startYear, endYear, "", "年"), year);
                npMonth = addColumn(1, 12, labels(1, 12, "", "月"), month);
                // Starts as 1 to 31; updateRanges below narrows it to the chosen month.
                npDay = addColumn(1, 31, labels(1, 31, "", "日"), day);
                addHourMinColumns();
                break;
            case YEAR_MONTH_DAY:
                npYear = addColumn(startYear, endYear, labels(startYear, endYear, "", "年"), year);
                npMonth = addColumn(1, 12, labels(1, 12, "", "月"), month);
                npDay = addColumn(1, 31, labels(1, 31, "", "日"), day);
                break;
            case HOURS_MINS:
                addHourMinColumns();
                break;
            case YEAR_MONTH:
                npYear = addColumn(startYear, endYear, labels(startYear, endYear, "", "年"), year);
                npMonth = addColumn(1, 12, labels(1, 12, "", "月"), month);
                break;
            case YEAR:
                npYear = addColumn(startYear, endYear, labels(startYear, endYear, "", "年"), year);
                break;
            case WEEK: {
                Calendar c = weekCalendar();
                c.setTime(time.getTime());
                int week = c.get(Calendar.WEEK_OF_YEAR);
                int weekYear = c.get(Calendar.YEAR);
                // The first days of January can belong to the last week of the year before, and
                // the last days of December to week 1 of the next year.
                if (c.get(Calendar.MONTH) == Calendar.JANUARY && week > 50) {
                    weekYear--;
                } else if (c.get(Calendar.MONTH) == Calendar.DECEMBER && week == 1) {
                    weekYear++;
                }
                weekYear = Math.max(startYear, Math.min(endYear, weekYear));
                npYear = addColumn(startYear, endYear, labels(startYear, endYear, "", "年"), weekYear);
                // Up to 53 here; updateRanges trims it to the weeks the year has.
                npWeek = addColumn(1, 53, labels(1, 53, "第", "周"), week);
                break;
            }
            case SEASON:
                npYear = addColumn(startYear, endYear, labels(startYear, endYear, "", "年"), year);
                // Quarter of the month: August, 8, gives (8 - 1) / 3 + 1 = 3.
                npSeason = addColumn(1, 4, labels(1, 4, "第", "季度"), (month - 1) / 3 + 1);
                break;
            case WEEK_HOUR_MIN:
                // DAY_OF_WEEK counts Sunday as 1, so Sunday becomes 0.
                npWeekDay = addColumn(0, 6, WEEK_DAYS, time.get(Calendar.DAY_OF_WEEK) - 1);
                addHourMinColumns();
                break;
            case EVERY_MONTH_DAY_HOUR_MIN:
                npDay = addColumn(1, 31, labels(1, 31, "", "日"), day);
                addHourMinColumns();
                break;
            case EVERY_SEASON_DAY_HOUR_MIN:
                npSeasonMonth = addColumn(0, 2, SEASON_MONTHS, (month - 1) % 3);
                npDay = addColumn(1, 31, labels(1, 31, "", "日"), day);
                addHourMinColumns();
                break;
            case EVERY_YEAR_DAY_HOUR_MIN:
                npMonth = addColumn(1, 12, labels(1, 12, "", "月"), month);
                npDay = addColumn(1, 31, labels(1, 31, "", "日"), day);
                addHourMinColumns();
                break;
            default:
                break;
        }

        // Only the year and month wheels bound other wheels, so only they get this listener.
        NumberPicker.OnValueChangeListener rangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        if (npYear != null) {
            npYear.setOnValueChangedListener(rangeListener);
        }
        if (npMonth != null) {
            npMonth.setOnValueChangedListener(rangeListener);
        }
        // Runs once now so the opening day and week fit the opening month and year.
        updateRanges();
    }

    /**
     * 12-hour example: hour 15 opens on 下午 and 3时, hour 0 on 上午 and 12时; the 24-hour wheel pads,
     * so 7 shows as 07时.
     */
    private void addHourMinColumns() {
        int hour = time.get(Calendar.HOUR_OF_DAY);
        if (is12Hour) {
            npAmPm = addColumn(0, 1, AM_PM, hour / 12);
            String[] hours = new String[12];
            hours[0] = "12时";
            for (int i = 1; i < 12; i++) {
                hours[i] = i + "时";
            }
            npHour = addColumn(0, 11, hours, hour % 12);
        } else {
            npHour = addColumn(0, 23, twoDigitLabels(0, 23, "时"), hour);
        }
        // Minutes use the two-digit wheel in either hour mode.
        npMin = addColumn(0, 59, twoDigitLabels(0, 59, "分"), time.get(Calendar.MINUTE));
    }

    /**
     * Keeps the wheels that depend on others in step: the days of the chosen month, the weeks of
     * the chosen year, and the earliest date of the four-argument setRange.
     */
    private void updateRanges() {
        int year = npYear != null ? npYear.getValue() : time.get(Calendar.YEAR);
        // The earliest date applies only with a year wheel, after the four-argument setRange, and
        // while its start year is chosen.
        boolean atStartYear = startMonth >= 0 && npYear != null && year == startYear;
        if (npMonth != null) {
            // startMonth counts from 0 and the wheel from 1: startMonth 2 makes 3 the first month.
            int minMonth = atStartYear ? startMonth + 1 : 1;
            setColumnRange(npMonth, minMonth, 12, labels(minMonth, 12, "", "月"));
        }
        if (npDay != null) {
            int minDay = 1;
            int maxDay = 31;
            // Without a month wheel the day wheel keeps 1 to 31, so a monthly reminder can ask for
            // the 31st.
            if (npMonth != null) {
                // Every year has a 29 February, so the yearly reminder uses a leap year.
                int dayYear = type == Type.EVERY_YEAR_DAY_HOUR_MIN ? 2000 : year;
                // Days in the chosen month, e.g. February 2023 gives 28 and February 2024 gives
                // 29; setColumnRange then pulls a 31 down to the new maximum.
                maxDay = new GregorianCalendar(dayYear, npMonth.getValue() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                if (atStartYear && npMonth.getValue() == startMonth + 1) {
                    // min keeps the range valid: a start day of 31 in a 30-day month becomes 30.
                    minDay = Math.min(startDay, maxDay);
                }
            }
            setColumnRange(npDay, minDay, maxDay, labels(minDay, maxDay, "", "日"));
        }
        if (npWeek != null) {
            Calendar c = weekCalendar();
            // 28 December always lies in the year's last week under these rules, so its week
            // number is the count of weeks: 53 for 2020, 52 for 2021.
            c.set(year, Calendar.DECEMBER, 28);
            int weeks = c.get(Calendar.WEEK_OF_YEAR);
            setColumnRange(npWeek, 1, weeks, labels(1, weeks, "第", "周"));
        }
    }

    private void submit() {
        // Fields without a wheel fall back to the stored time.
        int year = npYear != null ? npYear.getValue() : time.get(Calendar.YEAR);
        int month = npMonth != null ? npMonth.getValue() : time.get(Calendar.MONTH) + 1;
        int day = npDay != null ? npDay.getValue() : time.get(Calendar.DAY_OF_MONTH);
        int hour = time.get(Calendar.HOUR_OF_DAY);
        if (npHour != null) {
            // 12-hour: 下午 (1) and 3 give 15; 上午 (0) and 12时 (0) give 0.
            hour = npAmPm != null ? npAmPm.getValue() * 12 + npHour.getValue() : npHour.getValue();
        }
        int minute = npMin != null ? npMin.getValue() : time.get(Calendar.MINUTE);
        // Not padded: 9 o'clock and 5 minutes give "9:5".
        String hourMin = hour + ":" + minute;

        Calendar chosen = Calendar.getInstance();
        // clear leaves seconds and milliseconds at zero for every type.
        chosen.clear();
        Date date;
        switch (type) {
            case WEEK:
                chosen = weekCalendar();
                chosen.clear();
                chosen.set(Calendar.YEAR, year);
                chosen.set(Calendar.WEEK_OF_YEAR, npWeek.getValue());
                // The Date is the Monday that opens the chosen week, e.g. week 1 of 2021 gives 4
                // January 2021.
                chosen.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                date = chosen.getTime();
                break;
            case SEASON:
                // First day of the quarter: quarter 3 gives month index 6, 1 July.
                chosen.set(year, (npSeason.getValue() - 1) * 3, 1);
                date = chosen.getTime();
                break;
            case YEAR: {
                chosen.set(year, Calendar.JANUARY, 1);
                // The Date is the last day of the year before the chosen one; the callers add one
                // year to it.
                Calendar result = Calendar.getInstance();
                result.clear();
                // The lenient Calendar rolls day 0 back one day, so 2024 gives 31 December 2023.
                result.set(year, Calendar.JANUARY, 0);
                date = result.getTime();
                break;
            }
            case YEAR_MONTH:
                chosen.set(year, month - 1, 1);
                date = chosen.getTime();
                break;
            default:
                // The day is capped at the month's length, e.g. day 31 with a stored April gives
                // 30 April in the Date, while the monthly string still says 31.
                int maxDay = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                chosen.set(year, month - 1, Math.min(day, maxDay), hour, minute, 0);
                date = chosen.getTime();
                break;
        }
        // The wheels open on this choice next time.
        time = chosen;

        // Called for every type, before the type's own listener.
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date);
        }
        switch (type) {
            case YEAR_MONTH:
                if (yearMonthSelectListener != null) {
                    // Month unpadded, e.g. "2024-3".
                    yearMonthSelectListener.onTimeSelect(year + "-" + month);
                }
                break;
            case YEAR:
                if (yearSelectListener != null) {
                    yearSelectListener.onTimeSelect(String.valueOf(year));
                }
                break;
            case WEEK:
                if (weekSelectListener != null) {
                    // The year is the wheel's week year, which can differ from the calendar year
                    // of some of the week's days.
                    weekSelectListener.onTimeSelect(year + "-" + npWeek.getValue());
                }
                break;
            case SEASON:
                if (seasonSelectListener != null) {
                    seasonSelectListener.onTimeSelect(year + "-" + npSeason.getValue());
                }
                break;
            case WEEK_HOUR_MIN:
                if (everyWeekHourMinSelectListener != null) {
                    everyWeekHourMinSelectListener.onTimeSelect(npWeekDay.getValue() + "-" + hourMin);
                }
                break;
            case EVERY_MONTH_DAY_HOUR_MIN:
                if (everyMonthHourMinSelectListener != null) {
                    everyMonthHourMinSelectListener.onTimeSelect(day + "-" + hourMin);
                }
                break;
            case EVERY_SEASON_DAY_HOUR_MIN:
                if (everySeasonHourMinSelectListener != null) {
                    everySeasonHourMinSelectListener.onTimeSelect(npSeasonMonth.getValue() + "-" + day + "-" + hourMin);
                }
                break;
            case EVERY_YEAR_DAY_HOUR_MIN:
                if (everyYearHourMinSelectListener != null) {
                    // The month comes from the month wheel, from 1, e.g. "2-29-8:30" for 29
                    // February at 8:30.
                    everyYearHourMinSelectListener.onTimeSelect(month + "-" + day + "-" + hourMin);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Weeks start on Monday, and week 1 is the one holding the year's first Thursday.
     */
    private Calendar weekCalendar() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(4);
        return c;
    }

    /**
     * Sets the range before the value, then clamps the value into it; each call adds the wheel
     * after the existing ones, so the calls run left to right.
     */
    private NumberPicker addColumn(int min, int max, String[] labels, int value) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the wheel's text field from taking focus, so no keyboard opens while scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setColumnRange(picker, min, max, labels);
        picker.setValue(Math.max(min, Math.min(max, value)));
        // Zero width with weight 1 shares the row equally among the wheels.
        llTimePicker.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void setColumnRange(NumberPicker picker, int min, int max, String[] labels) {
        int value = picker.getValue();
        // The labels are cleared before the range changes, so the old array is never shorter than
        // the new span while min and max move.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
        // Keeps the old choice when it still fits, else the nearest end, e.g. day 30 becomes 28
        // after switching to February 2023.
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(cyclic);
    }

    /**
     * One label per value from min to max, e.g. labels(1, 3, "第", "周") gives 第1周, 第2周, 第3周.
     */
    private static String[] labels(int min, int max, String prefix, String suffix) {
        String[] labels = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            labels[i - min] = prefix + i + suffix;
        }
        return labels;
    }

    private static String[] twoDigitLabels(int min, int max, String suffix) {
        String[] labels = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            // English locale keeps ASCII digits; 5 becomes "05".
            labels[i - min] = String.format(Locale.ENGLISH, "%02d", i) + suffix;
        }
        return labels;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void setOnYearMonthSelectListener(OnYearMonthSelectListener yearMonthSelectListener) {
        this.yearMonthSelectListener = yearMonthSelectListener;
    }

    public void setOnYearSelectListener(OnYearSelectListener yearSelectListener) {
        this.yearSelectListener = yearSelectListener;
    }

    public void setOnWeekSelectListener(OnWeekSelectListener weekSelectListener) {
        this.weekSelectListener = weekSelectListener;
    }

    public void setOnSeasonSelectListener(OnSeasonSelectListener seasonSelectListener) {
        this.seasonSelectListener = seasonSelectListener;
    }

    public void setOnEveryWeekHourMinSelectListener(OnEveryWeekHourMinSelectListener listener) {
        this.everyWeekHourMinSelectListener = listener;
    }

    public void setOnEveryMonthHourMinSelectListener(OnEveryMonthHourMinSelectListener listener) {
        this.everyMonthHourMinSelectListener = listener;
    }

    public void setOnEverySeasonHourMinSelectListener(OnEverySeasonHourMinSelectListener listener) {
        this.everySeasonHourMinSelectListener = listener;
    }

    public void setOnEveryYearHourMinSelectListener(OnEveryYearHourMinSelectListener listener) {
        this.everyYearHourMinSelectListener = listener;
    }

    /**
     * The listener gets this TimePickerView as its argument.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public interface OnYearMonthSelectListener {
        void onTimeSelect(String date);
    }

    public interface OnYearSelectListener {
        void onTimeSelect(String date);
    }

    public interface OnWeekSelectListener {
        void onTimeSelect(String date);
    }

    public interface OnSeasonSelectListener {
        void onTimeSelect(String date);
    }

    public interface OnEveryWeekHourMinSelectListener {
        void onTimeSelect(String result);
    }

    public interface OnEveryMonthHourMinSelectListener {
        void onTimeSelect(String result);
    }

    public interface OnEverySeasonHourMinSelectListener {
        void onTimeSelect(String result);
    }

    public interface OnEveryYearHourMinSelectListener {
        void onTimeSelect(String result);
    }
}
