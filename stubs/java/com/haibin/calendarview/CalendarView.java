/* Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: shows one month through the
 * MonthView subclass the layout names with app:month_view (fully-qualified class name, built with its
 * (Context) constructor), keeps the selected day and the scheme (marker) days, and reports selections. */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub is never called here because it keeps no minimum or maximum date, while the
         * library calls it for a day outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * This stub has no setter for this listener or OnYearChangeListener, so neither is ever
     * called; the library registers them through setOnCalendarRangeSelectListener and
     * setOnYearChangeListener.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** The cells of the month shown, whole weeks from Sunday; read by MonthView. */
    final List<Calendar> days = new ArrayList<>();
    Calendar selected;
    boolean onlyCurrentMode;

    private final Map<String, Calendar> schemes = new HashMap<>();
    private final MonthView monthView;
    private OnCalendarSelectListener onCalendarSelectListener;
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only month_view is read from the layout, while the library also reads its colours, sizes
        // and display modes from CalendarView attributes.
        monthView = createMonthView(context, attrs);
        monthView.mCalendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showMonth(getCurYear(), getCurMonth());
        selected = findDay(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        int attrId = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        if (attrId != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            className = a.getString(0);
            a.recycle();
        }
        if (TextUtils.isEmpty(className)) {
            return new PlainMonthView(context);
        }
        try {
            Class<?> type = Class.forName(className, true, context.getClassLoader());
            return (MonthView) type.getConstructor(Context.class).newInstance(context);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("month_view " + className + " could not be built", cause);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("month_view " + className + " is not a MonthView with a (Context) constructor", e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored and the month is swapped at once, while the library pages its
        // month pager, animated when smoothScroll is true.
        select(year, month, day, false);
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes.clear();
        if (mSchemeDates != null) {
            schemes.putAll(mSchemeDates);
        }
        applySchemes();
    }

    public void clearSchemeDate() {
        schemes.clear();
        applySchemes();
    }

    /** Only the days of the month shown are drawn and can be tapped. */
    public void setOnlyCurrentMode() {
        onlyCurrentMode = true;
        monthView.invalidate();
    }

    void onDayClick(Calendar calendar) {
        select(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
    }

    /** Moves by one month; the new month selects today when it is today's month, else its first day. */
    void showAdjacentMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1 + delta, 1);
        int year = c.get(java.util.Calendar.YEAR);
        int month = c.get(java.util.Calendar.MONTH) + 1;
        int day = year == getCurYear() && month == getCurMonth()
                ? java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) : 1;
        select(year, month, day, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        if (year != shownYear || month != shownMonth) {
            showMonth(year, month);
        }
        selected = findDay(day);
        monthView.invalidate();
        if (onCalendarSelectListener != null && selected != null) {
            onCalendarSelectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** The cell of the month shown for that day, clamped to the month's length. */
    private Calendar findDay(int day) {
        Calendar last = null;
        for (Calendar c : days) {
            if (c.isCurrentMonth()) {
                if (c.getDay() == day) {
                    return c;
                }
                last = c;
            }
        }
        return day < 1 ? findDay(1) : last;
    }

    private void showMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        shownYear = c.get(java.util.Calendar.YEAR);
        shownMonth = c.get(java.util.Calendar.MONTH) + 1;
        int leading = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        // The month is rounded up to whole weeks, so the grid has four to six rows. For a 31-day
        // month starting on Saturday, leading is 6 and (6 + 31 + 6) / 7 * 7 = 42 cells. A 28-day
        // February starting on Sunday gives 28 cells. The library's default mode always shows six
        // rows.
        int cells = (leading + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -leading);
        days.clear();
        for (int i = 0; i < cells; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = day.getYear() == shownYear && day.getMonth() == shownMonth;
            day.copySchemeFrom(schemes.get(day.toString()));
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.requestLayout();
        monthView.invalidate();
    }

    private void applySchemes() {
        for (Calendar day : days) {
            day.copySchemeFrom(schemes.get(day.toString()));
        }
        monthView.invalidate();
    }

    /** Used when the layout names no month_view: day numbers, a tinted selected cell and a scheme dot. */
    private static final class PlainMonthView extends MonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            mSchemeTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawCircle(x + mItemWidth / 2.0F, y + mItemHeight * 0.85F, mItemHeight / 20.0F, mSchemeTextPaint);
            mSchemeTextPaint.setColor(0xFF333333);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2.0F, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
