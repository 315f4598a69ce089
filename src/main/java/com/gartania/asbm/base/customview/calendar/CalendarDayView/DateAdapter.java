package com.gartania.asbm.base.customview.calendar.CalendarDayView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartania.asbm.R;

import java.util.Calendar;

/**
 * The seven days, Sunday to Saturday, of one week of a month, for a seven-column GridView. Week 1
 * is the week holding the month's first day, so its first cells can belong to the month before
 * (and the last week's last cells to the month after). Each cell shows its weekday and day number;
 * the selected cell is highlighted.
 */
public class DateAdapter extends BaseAdapter {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private Context context;
    private int month;
    private String[] dayNumbers = new String[7];
    private int[] years = new int[7];
    private int[] months = new int[7];
    private int todayPosition = 0;
    private int selectPosition = -1;

    /**
     * @param month   month from 1 to 12
     * @param week    week of the month, from 1
     * @param isStart whether this is the month's first week; each cell works out its own month,
     *                so the cells come out the same either way
     */
    public DateAdapter(Context context, int year, int month, int week, boolean isStart) {
        this.context = context;
        this.month = month;

        Calendar today = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        // Back to the Sunday that opens week 1, then forward to the asked week.
        cal.add(Calendar.DAY_OF_MONTH, -(cal.get(Calendar.DAY_OF_WEEK) - 1) + (week - 1) * 7);
        for (int i = 0; i < 7; i++) {
            years[i] = cal.get(Calendar.YEAR);
            months[i] = cal.get(Calendar.MONTH) + 1;
            dayNumbers[i] = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            if (cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                todayPosition = i;
                selectPosition = i;
            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public String[] getDayNumbers() {
        return dayNumbers;
    }

    public int getCurrentYear(int position) {
        return years[position];
    }

    public int getCurrentMonth(int position) {
        return months[position];
    }

    /**
     * Weekday name of the cell, e.g. "星期三".
     */
    public String getWeekName2(int position) {
        return "星期" + WEEK_NAMES[position];
    }

    /**
     * Cell of today, or 0 when today is not in this week.
     */
    public int getTodayPosition() {
        return todayPosition;
    }

    public void setSeclection(int position) {
        selectPosition = position;
    }

    @Override
    public int getCount() {
        return dayNumbers.length;
    }

    @Override
    public Object getItem(int position) {
        return dayNumbers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar_day, parent, false);
        }
        TextView tvWeek = convertView.findViewById(R.id.tv_calendar_week);
        TextView tvDay = convertView.findViewById(R.id.tv_calendar_day);
        tvWeek.setText(WEEK_NAMES[position]);
        tvDay.setText(dayNumbers[position]);

        if (position == selectPosition) {
            tvDay.setBackgroundResource(R.drawable.corner_textview_cornflowerblue);
            tvDay.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvDay.setBackgroundColor(context.getResources().getColor(R.color.white));
            // Days of the month before or after are greyed.
            tvDay.setTextColor(context.getResources().getColor(months[position] != month ? R.color.dagrey : R.color.black));
        }
        return convertView;
    }
}
