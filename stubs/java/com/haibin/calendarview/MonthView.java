/* Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: the base of the app's month
 * views. It lays the month shown by its CalendarView out as a 7-column grid (Sunday first), sets the cell
 * size and paints, and has the subclass draw each day through onDrawSelected / onDrawScheme / onDrawText.
 * A tap selects a day; a horizontal swipe moves to the previous or next month. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class MonthView extends View {

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mCalendarView;

    private final int mDefaultItemHeight;
    private float mDownX;
    private float mDownY;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mDefaultItemHeight = (int) (60 * density + 0.5f);
        // Colours and text sizes are fixed here, while the library's MonthView takes them from the
        // attributes set on its CalendarView.
        setUpTextPaint(mCurMonthTextPaint, 0xFF333333, 15 * density);
        setUpTextPaint(mOtherMonthTextPaint, 0xFFBBBBBB, 15 * density);
        setUpTextPaint(mCurDayTextPaint, 0xFF1E88E5, 15 * density);
        setUpTextPaint(mSchemeTextPaint, 0xFF333333, 15 * density);
        setUpTextPaint(mSelectTextPaint, 0xFF333333, 15 * density);
        setUpTextPaint(mCurMonthLunarTextPaint, 0xFF999999, 10 * density);
        setUpTextPaint(mOtherMonthLunarTextPaint, 0xFFDDDDDD, 10 * density);
        setUpTextPaint(mCurDayLunarTextPaint, 0xFF1E88E5, 10 * density);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x501E88E5);
    }

    /**
     * Draws the selected state of a cell. Returning true lets a marked cell also get onDrawScheme.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private static void setUpTextPaint(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    private int rowCount() {
        return mCalendarView == null ? 6 : Math.max(1, mCalendarView.days.size() / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = rowCount() * mDefaultItemHeight;
        int height;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(wanted, MeasureSpec.getSize(heightMeasureSpec));
                break;
            default:
                height = wanted;
                break;
        }
        setMeasuredDimension(width, height);
    }

    private void computeItemSize() {
        mItemWidth = getWidth() / 7;
        // Row height is this view's height split across the rows the month needs, while the
        // library uses one configured item height for every row.
        mItemHeight = getHeight() / rowCount();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2.0F - (metrics.ascent + metrics.descent) / 2.0F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) {
            return;
        }
        computeItemSize();
        List<Calendar> days = mCalendarView.days;
        Calendar selected = mCalendarView.selected;
        for (int i = 0; i < days.size(); i++) {
            Calendar calendar = days.get(i);
            if (mCalendarView.onlyCurrentMode && !calendar.isCurrentMonth()) {
                continue;
            }
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = calendar.isSameDay(selected);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCalendarView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                computeItemSize();
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                // A swipe wider than one cell swaps the month at once, with no paging animation.
                // In the library, month swipes are handled by the pager that holds the month
                // views, not by MonthView itself.
                if (Math.abs(dx) > mItemWidth && Math.abs(dx) > Math.abs(dy)) {
                    mCalendarView.showAdjacentMonth(dx < 0 ? 1 : -1);
                } else if (mItemWidth > 0 && mItemHeight > 0) {
                    int col = Math.min(6, (int) (event.getX() / mItemWidth));
                    int row = (int) (event.getY() / mItemHeight);
                    int index = row * 7 + col;
                    List<Calendar> days = mCalendarView.days;
                    if (col >= 0 && row >= 0 && index < days.size()) {
                        Calendar calendar = days.get(index);
                        if (!mCalendarView.onlyCurrentMode || calendar.isCurrentMonth()) {
                            mCalendarView.onDayClick(calendar);
                        }
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
