/*
 * Renders each day cell of a month grid for the CalendarView library's MonthView. Selected days
 * get a blue outline; days with a scheme get a colored dot carrying the scheme string at the
 * top-right corner; the cell body holds the day number and extra text lines. The constructor sets
 * up all paints and the dot geometry once, and the draw callbacks reuse them together with the
 * cell size and baseline inherited from MonthView. A selected cell shows its day number shifted
 * up, with three fixed colored text lines below it. An unselected cell shows its day number with
 * either the lunar text or a fixed label, and an unselected cell without a scheme also gets a
 * light gray outline.
 */
package com.gartania.asbm.base.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.gartania.asbm.R;

/**
 * 示例月视图
 */
public class CalendarMonthView extends MonthView {

    /**
     * Pixel height of the last selected day number, refreshed by onDrawText each time a selected
     * cell is drawn.
     */
    private int centerTextHeight;

    /**
     * Measured widths of the three event lines of the selected cell; each line is shifted left by
     * half its width so it centers on the cell's midline.
     */
    private int centerTextEventWidth1,centerTextEventWidth2,centerTextEventWidth3;

    private Rect rectText = new Rect();
    /**
     * Small bold white paint, used by onDrawScheme for the scheme text drawn over the corner dot.
     */
    private Paint mTextPaint = new Paint();

    /**
     * Each event paint is paired with a reusable Rect, so measuring text while drawing allocates
     * nothing; paints 1 to 3 draw the selected cell's first, second and third lines in red, green
     * and blue.
     */
    private Rect rectEvent1 = new Rect();
    private Paint mSelectedEventTextPaint1 = new Paint();

    private Rect rectEvent2 = new Rect();
    private Paint mSelectedEventTextPaint2 = new Paint();

    private Rect rectEvent3 = new Rect();
    private Paint mSelectedEventTextPaint3 = new Paint();



    /**
     * Stroke paint for the thin gray outline of unselected days that have no scheme.
     */
    private Paint mOtherBackgroundPaint = new Paint();

    private float mRadio;//圆点半径
    private int mPadding;//圆点与右边的padding
    /**
     * Vertical offset from the dot's top edge to the scheme text baseline, computed once in the
     * constructor.
     */
    private float mSchemeBaseLine;
    private Paint mSchemeBasicPaint = new Paint();//初始化画笔

    public CalendarMonthView(Context context) {
        super(context);

        //标记文字的样式
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(getResources().getColor(R.color.white));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSelectedEventTextPaint1.setColor(getResources().getColor(R.color.red));
        mSelectedEventTextPaint1.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint1.setAntiAlias(true);

        mSelectedEventTextPaint2.setColor(getResources().getColor(R.color.green));
        mSelectedEventTextPaint2.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint2.setAntiAlias(true);

        mSelectedEventTextPaint3.setColor(getResources().getColor(R.color.blue));
        mSelectedEventTextPaint3.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint3.setAntiAlias(true);

        mOtherBackgroundPaint.setStyle(Paint.Style.STROKE);
        mOtherBackgroundPaint.setColor(getResources().getColor(R.color.gainsboro));


        //右上角的标记的画笔初始化
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        // dipToPx rounds to whole pixels, so the radius and padding are always integers; e.g. at
        // density 2 the radius is 14 px and the padding 8 px.
        mRadio = CalendarMonthView.dipToPx(getContext(), 7);
        mPadding = CalendarMonthView.dipToPx(getContext(), 4);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Centers the text in the dot: radius minus descent plus half the line height, nudged down
        // by 1 dp. E.g. radius 14, descent 3, top -15 and bottom 4 at density 2 give 14 - 3 + 9.5
        // + 2 = 22.5. The metrics come from this paint's default text size, not from mTextPaint.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + CalendarMonthView.dipToPx(getContext(), 1);
    }

    /**
     * 选中日期的绘制
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The inherited selection paint is switched to stroke, so the selected cell gets a blue
        // outline over its full width and height instead of a fill.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getResources().getColor(R.color.blue));
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }
    /**
     * 作用：用于绘制日历标记
     * 如果需要修改默认样式，建议直接修改该方法，仿造改代码即可，注意性能问题
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // The dot's center sits mPadding plus one radius below the cell top, and mPadding plus
        // half a radius left of the cell's right edge.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio, mSchemeBasicPaint);
        String text = calendar.getScheme();
        // The scheme text starts one radius left of the right padding and uses mSchemeBaseLine, so
        // it sits vertically inside the dot.
        canvas.drawText(text, (x + mItemWidth - mPadding - mRadio), y + mPadding + mSchemeBaseLine, mTextPaint);
    }

    /**
     * 日历的文字绘制
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // cy lifts the base position one sixth of the cell height above the top, and cyLevel is
        // the row step; e.g. with height 120, cyLevel is 20 and the text rows fall at
        // mTextBaseLine plus y - 30, y, y + 20 and y + 40.
        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;
        int cyLevel = mItemHeight / 6;
        //先判断是否是选中状态
        if (isSelected) {
            String text = String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(text, 0, text.length(), rectText);
            centerTextHeight = rectText.height();

            // The selected day number sits half a row above the first event line; all three
            // branches of the paint choice pick the same inherited selected-text paint.
            canvas.drawText(text, cx, mTextBaseLine + cy - cyLevel / 2.0F,
                    calendar.isCurrentDay() ? mSelectTextPaint :
                            calendar.isCurrentMonth() ? mSelectTextPaint : mSelectTextPaint);

            String line1="班组二";
            String line2="班组班组班组三";
            String line3="班组四班组";

            // Each label is cut to its first three characters; substring throws if a label is
            // shorter than three, so every literal here must keep at least that length.
            line1 = line1.substring(0,3);
            line2 = line2.substring(0,3);
            line3 = line3.substring(0,3);

            // These paints keep Paint's default left alignment, so each width is measured and half
            // of it is subtracted from cx to center the line; the integer division drops any odd
            // pixel.
            mSelectedEventTextPaint1.getTextBounds(line1, 0, line1.length(), rectEvent1);
            centerTextEventWidth1 = rectEvent1.width();

            mSelectedEventTextPaint2.getTextBounds(line2, 0, line2.length(), rectEvent2);
            centerTextEventWidth2 = rectEvent2.width();

            mSelectedEventTextPaint3.getTextBounds(line3, 0, line3.length(), rectEvent3);
            centerTextEventWidth3 = rectEvent3.width();

            canvas.drawText(line1, cx-centerTextEventWidth1/2, mTextBaseLine + cy + cyLevel * 1, mSelectedEventTextPaint1);
            canvas.drawText(line2, cx-centerTextEventWidth2/2, mTextBaseLine + cy + cyLevel * 2, mSelectedEventTextPaint2);
            canvas.drawText(line3, cx-centerTextEventWidth3/2, mTextBaseLine + cy + cyLevel * 3, mSelectedEventTextPaint3);
        } else {
            //不是选中状态
            if (hasScheme) {
                //有标记
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                        calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
                // The lunar text is placed relative to the cell top, one tenth of the height below
                // y, rather than relative to cy.
                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, mCurMonthLunarTextPaint);
            } else {
                //没标记
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                // These two inherited lunar paints are set to red on every draw of a cell without
                // a scheme, and the change persists, so later lunar text drawn with them,
                // including in the scheme branch above, also comes out red.
                mCurMonthLunarTextPaint.setColor(Color.RED);
                mOtherMonthLunarTextPaint.setColor(Color.RED);
                canvas.drawText("班组一", cx, mTextBaseLine + y + mItemHeight / 10,
                        calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);

                //绘制方框
                canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mOtherBackgroundPaint);
            }
        }
    }

    /**
     * Converts dip to pixels using the screen density and rounds half up through the int cast;
     * e.g. 8 dip at density 1.5 gives 12 + 0.5, truncated to 12, and 10 dip at density 2.75 gives
     * 28.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
