/*
 * Draws each day cell of a month grid for the haibin CalendarView library by overriding the
 * MonthView hooks that the library calls per cell: onDrawText for the day number, onDrawScheme for
 * marked days and onDrawSelected for the selected day. A marked day gets two stacked colour bands
 * in the lower half of its cell, each carrying one of the calendar's two scheme strings. The first
 * band's tint depends on whether the day belongs to the shown month. The paints and Rect buffers
 * are fields shared by every cell and every call, so each draw recolours or re-measures them
 * before use.
 */
package com.gartania.asbm.base.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.DateBean;

import java.util.List;

public class CalendarMonthViewPreMeeting extends MonthView {
    //记录当前月份日期的矩形

    private Rect rectText = new Rect();
    //日期文本的画笔
    private Paint mTextPaint = new Paint();
    /**
     * 绘制选中的日期时的样式（这里是一个矩形边框）
     */
    private Paint mSelectedSchemeBackGroundPaint = new Paint();

    //记录事件1文本的宽高
    private Rect rectEvent1 = new Rect();
    //事件1文本的画笔
    private Paint mSelectedEventTextPaint1 = new Paint();
    //记录事件2文本的宽高
    private Rect rectEvent2 = new Rect();
    //事件2文本的画笔
    private Paint mSelectedEventTextPaint2 = new Paint();
    /**
     * 第一个色块画笔
     */
    private Paint mSchemeBlockPaint1 = new Paint();
    /**
     * 第二个色块画笔
     */
    private Paint mSchemeBlockPaint2 = new Paint();

    //其他月份画笔(当前日期的矩形)
    private Paint mOtherBackgroundPaint = new Paint();

    //记录事件1文本的宽
    private int centerTextEventWidth1;
    //记录事件2文本的宽
    private int centerTextEventWidth2;

    //记录周日日期文本的宽高
    private Rect rectEventRed = new Rect();
    //周日日期文本的画笔
    private Paint mSelectedEventTextPaintRed = new Paint();

    //记录周六日期文本的宽高
    private Rect rectEventBlue = new Rect();
    //周六日期文本的画笔
    private Paint mSelectedEventTextPaintBlue = new Paint();


    /**
     * Configures every paint once per view. Sizes go through dipToPx, so a 10 dp event label is 28
     * px at density 2.75.
     */
    public CalendarMonthViewPreMeeting(Context context) {
        super(context);

        //在这里实例化画笔并设置其样式和颜色
        mSelectTextPaint.setColor(getResources().getColor(R.color.black));
        // This gives an outline rather than a fill. The stroke width is in raw pixels, not dp, so
        // it does not scale with density.
        mSelectedSchemeBackGroundPaint.setStyle(Paint.Style.STROKE);
        mSelectedSchemeBackGroundPaint.setStrokeWidth(4);
        mSelectedSchemeBackGroundPaint.setColor(getResources().getColor(R.color.blue));

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(getResources().getColor(R.color.white));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBlockPaint1.setStyle(Paint.Style.FILL);
        mSchemeBlockPaint1.setColor(getResources().getColor(R.color.deepskyblue));

        mSchemeBlockPaint2.setStyle(Paint.Style.FILL);
        // This crimson is replaced by lightcoral in both branches of onDrawScheme before this
        // paint is ever drawn with.
        mSchemeBlockPaint2.setColor(getResources().getColor(R.color.crimson));


        mSelectedEventTextPaint1.setColor(getResources().getColor(R.color.white));
        mSelectedEventTextPaint1.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint1.setAntiAlias(true);

        mSelectedEventTextPaint2.setColor(getResources().getColor(R.color.white));
        mSelectedEventTextPaint2.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint2.setAntiAlias(true);

        // Stroke style with the default width gives a hairline border; this paint outlines cells
        // in both onDrawScheme and onDrawText.
        mOtherBackgroundPaint.setStyle(Paint.Style.STROKE);
        mOtherBackgroundPaint.setColor(getResources().getColor(R.color.gainsboro));

        // The red and blue 14 dp paints are the ones onDrawText uses for week values 0 and 6.
        mSelectedEventTextPaintRed.setColor(getResources().getColor(R.color.red));
        mSelectedEventTextPaintRed.setTextSize(dipToPx(context, 14));
        mSelectedEventTextPaintRed.setAntiAlias(true);

        mSelectedEventTextPaintBlue.setColor(getResources().getColor(R.color.blue));
        mSelectedEventTextPaintBlue.setTextSize(dipToPx(context, 14));
        mSelectedEventTextPaintBlue.setAntiAlias(true);

    }

    /**
     * 绘制选中的日期时的样式（这里是画可以表示时间段的矩形）
     *
     * @param canvas    canvas
     * @param calendar  日历日期
     * @param x         日历Card x起点坐标
     * @param y         日历Card y起点坐标
     * @param hasScheme 是否是标记的日期
     * @return true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The rectangle spans the whole cell from (x, y) to (x + mItemWidth, y + mItemHeight), and
        // because the paint is stroke-only, just the outline is drawn.
        canvas.drawRect(x,
                y,
                x + mItemWidth,
                y + mItemHeight,
                mSelectedSchemeBackGroundPaint);
        // Returning true tells the library to still call onDrawScheme for a selected marked day,
        // so the outline and the event bands appear together.
        return true;
    }

    /**
     * 绘制标记的事件日期
     *
     * @param canvas   canvas
     * @param calendar 日历日期
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // cy sits a sixth of the cell above the top edge, and adding mTextBaseLine plus
        // quarter-cell steps places each label. With mItemHeight 120, cy is y - 20, label 1 sits
        // at mTextBaseLine + y + 10 and label 2 at mTextBaseLine + y + 40.
        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;
        // These offsets use integer division, so heights not divisible by 4 or 6 lose the
        // remainder here. The band edges below use float division instead.
        int textHeightEvent = mItemHeight / 4;
        //事件内容
        String text1 = calendar.getScheme();
        // Both scheme strings must be non-null, since their length() is taken to measure them.
        String text2 = calendar.getScheme2();
        //求事件1文本的宽
        mSelectedEventTextPaint1.getTextBounds(text1, 0, text1.length(), rectEvent1);
        // The measured widths let each label be centred on cx by drawing it from cx minus half its
        // width.
        centerTextEventWidth1 = rectEvent1.width();
        //求事件2文本的宽
        mSelectedEventTextPaint2.getTextBounds(text2, 0, text2.length(), rectEvent2);
        centerTextEventWidth2 = rectEvent2.width();
        // The two branches differ only in the first band colour and the colour given to
        // mSelectTextPaint. The paints are shared, so colours are set on every call rather than
        // once.
        if (calendar.isCurrentMonth() ) {//绘制当前月份的日期的事件方框

            //先画事件1的方框
            mSchemeBlockPaint1.setColor(getResources().getColor(R.color.deepskyblue));
            // Band 1 covers the third quarter of the cell height, from y + h/2 to y + 3h/4; with h
            // 120 that is y + 60 to y + 90.
            canvas.drawRect(x,
                    y + mItemHeight / 2.0F,
                    x + mItemWidth,
                    y + mItemHeight / 4.0F * 3.0F,
                    mSchemeBlockPaint1);
            //画事件1的内容
            //计算这一行的基准位置时，前面记得要加上纵坐标
            canvas.drawText(text1, cx - centerTextEventWidth1 / 2.0F, mTextBaseLine + cy + textHeightEvent * 1, mSelectedEventTextPaint1);

            //先画事件2的方框
            mSchemeBlockPaint2.setColor(getResources().getColor(R.color.lightcoral));
            // Band 2 fills the last quarter, from y + 3h/4 to the bottom edge, directly below band
            // 1.
            canvas.drawRect(x,
                    y + mItemHeight / 4.0F * 3.0F,
                    x + mItemWidth,
                    y + mItemHeight,
                    mSchemeBlockPaint2);
            //画事件2的内容
            //计算这一行的基准位置时，前面记得要加上纵坐标
            canvas.drawText(text2, cx - centerTextEventWidth2 / 2.0F, mTextBaseLine + cy + textHeightEvent * 2, mSelectedEventTextPaint2);

            //下面这段代码纯粹是为了画当前日历方框的边框
            mSelectTextPaint.setColor(getResources().getColor(R.color.black));
            String text = String.valueOf(calendar.getDay());
            //求出数字text的宽高度之类的xxx
            mSelectTextPaint.getTextBounds(text, 0, text.length(), rectText);
            // Outlines the cell with the same hairline paint that onDrawText uses for every cell.
            canvas.drawRect(x,
                    y,
                    x + mItemWidth,
                    y + mItemHeight,
                    mOtherBackgroundPaint);
        } else {//绘制其他月份的日期的事件方框,操作跟上面的差不多，就把配色改变一下

            //先画事件1的方框
            mSchemeBlockPaint1.setColor(getResources().getColor(R.color.cornflowerblue));
            // Other-month days get cornflowerblue for band 1 instead of deepskyblue; band 2 and
            // the label layout match the branch above.
            canvas.drawRect(x,
                    y + mItemHeight / 2.0F,
                    x + mItemWidth,
                    y + mItemHeight / 4.0F * 3.0F,
                    mSchemeBlockPaint1);
            //画事件1的内容
            //计算这一行的基准位置时，前面记得要加上纵坐标
            canvas.drawText(text1, cx - centerTextEventWidth1 / 2.0F, mTextBaseLine + cy + textHeightEvent * 1, mSelectedEventTextPaint1);

            //先画事件2的方框
            mSchemeBlockPaint2.setColor(getResources().getColor(R.color.lightcoral));
            canvas.drawRect(x,
                    y + mItemHeight / 4.0F * 3.0F,
                    x + mItemWidth,
                    y + mItemHeight,
                    mSchemeBlockPaint2);
            //画事件2的内容
            //计算这一行的基准位置时，前面记得要加上纵坐标
            canvas.drawText(text2, cx - centerTextEventWidth2 / 2.0F, mTextBaseLine + cy + textHeightEvent * 2, mSelectedEventTextPaint2);

            //下面这段代码纯粹是为了画当前日历方框的边框
            mSelectTextPaint.setColor(getResources().getColor(R.color.dagrey));
            String text = String.valueOf(calendar.getDay());
            //求出数字text的宽高度之类的xxx
            mSelectTextPaint.getTextBounds(text, 0, text.length(), rectText);
            canvas.drawRect(x,
                    y,
                    x + mItemWidth,
                    y + mItemHeight,
                    mOtherBackgroundPaint);
        }
    }


    //绘制日期（这个方法不用管）
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Uses the same cy as onDrawScheme, so the day number and the event labels share one
        // mTextBaseLine reference.
        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;
        String str = String.valueOf(calendar.getDay());
        //获取今天是星期几
        String weekText = String.valueOf(calendar.getWeek());
        // getWeek is turned into a string and matched against "0" and "6"; any other value takes
        // the default branch.
        switch (weekText){
            // Week 0 uses the red 14 dp paint. The text is centred by measuring it, because that
            // paint keeps Paint's default left alignment.
            case "0" :
                //求出文本的宽高度之类的xxx
                mSelectedEventTextPaintRed.getTextBounds(str, 0, str.length(), rectEventRed);
                canvas.drawText(str, cx-rectEventRed.width()/2.0F, mTextBaseLine + cy, mSelectedEventTextPaintRed);
                break;
            case "6" :
                //求出文本的宽高度之类的xxx
                mSelectedEventTextPaintBlue.getTextBounds(str, 0, str.length(), rectEventBlue);
                canvas.drawText(str, cx-rectEventBlue.width()/2.0F, mTextBaseLine + cy, mSelectedEventTextPaintBlue);
                break;
            // Other weekdays pick an inherited paint by priority: today first, then the current
            // month, otherwise the other-month paint. Here x is cx itself, with no width offset.
            default:
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                        calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                break;
        }

        //在这个day的格子画一个边框
        canvas.drawRect(x,
                y,
                x + mItemWidth,
                y + mItemHeight,
                mOtherBackgroundPaint);
    }
    /**
     * Only schedules a redraw through invalidate. The cells then repaint from the Calendar objects
     * the library passes to the hooks.
     */
    public void setData(List<DateBean> dateBeanList){
        invalidate();
    }

    /**
     * Converts dp to pixels rounded to the nearest whole number: adding 0.5 before the int cast
     * turns 8 dp at density 2.75 (22.0) into 22 and 10 dp (27.5) into 28.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
