/*
 * Draws day cells for the haibin CalendarView month grid, with three display modes chosen in
 * onDrawText. The selected day shows its number plus three coloured labels cut from fixed strings,
 * and a marked day shows its number and lunar text. Any other day shows its number, a fixed label
 * and a hairline border. onDrawScheme adds a filled circle near the top right corner, tinted with
 * the day's scheme colour, and writes the scheme text beside it, while onDrawSelected outlines the
 * selected cell. Several inherited paints are changed inside these draw calls, and the changes
 * persist across cells.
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

public class CalendarMonthViewTeamLeader extends MonthView {

    /**
     * Scratch bounds for the selected day number; centerTextHeight is read from its height.
     */
    private Rect rectText = new Rect();
    //日期文本的画笔
    private Paint mTextPaint = new Paint();
    //记录事件1文本的宽高
    private Rect rectEvent1 = new Rect();
    //事件1文本的画笔
    private Paint mSelectedEventTextPaint1 = new Paint();
    //记录事件2文本的宽高
    private Rect rectEvent2 = new Rect();
    //事件2文本的画笔
    private Paint mSelectedEventTextPaint2 = new Paint();
    //记录事件3文本的宽高
    private Rect rectEvent3 = new Rect();
    //事件3文本的画笔
    private Paint mSelectedEventTextPaint3 = new Paint();
    //其他月份的日期上画一个矩形
    private Paint mOtherBackgroundPaint = new Paint();


    //记录事件1文本的宽
    private int centerTextEventWidth1;
    //记录事件2文本的宽
    private int centerTextEventWidth2;
    //记录事件3文本的宽
    private int centerTextEventWidth3;
    //记录日期文本的高
    private int centerTextHeight;

    /**
     * 灯的画笔
     */
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * 灯的半径
     */
    private float mRadio;
    /**
     * 灯的内边距
     */
    private int mPadding;
    /**
     * 灯的y坐标
     */
    private float mSchemeBaseLine;


    /**
     * Builds the paints once and fixes the circle geometry in dp: radius 7 and padding 4.
     */
    public CalendarMonthViewTeamLeader(Context context) {
        super(context);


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

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // The baseline offset from the circle's top is the radius, minus the descent, plus half
        // the font's full height, plus 1 dp. It is taken from the basic paint's metrics at its
        // default text size, since no size is set on that paint.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Mutates the inherited selection paint on each call so the selected cell gets a blue
        // outline instead of a fill.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getResources().getColor(R.color.blue));
        canvas.drawRect(x,
                y,
                x + mItemWidth,
                y + mItemHeight,
                mSelectedPaint);
        // Returning true lets the library also call onDrawScheme for a selected marked day.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The circle colour comes from each day's scheme colour, so it is reset for every cell.
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // The centre is at (x + w - padding - r/2, y + padding + r). With density 2 (r 14, padding
        // 8) and w 100, that is (x + 85, y + 22).
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio, mSchemeBasicPaint);
        // The scheme text starts at x + w - padding - r with the left-aligned white 8 dp
        // mTextPaint. Its baseline uses mSchemeBaseLine from the constructor.
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio, y + mPadding + mSchemeBaseLine, mTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // cy is a sixth of the cell above the top edge, and textHeight, also a sixth of the cell,
        // is the row step for the label lines below.
        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;

        int textHeight = mItemHeight / 6;
        float textSelectedHeight =textHeight;

        if (isSelected) {
            String text = String.valueOf(calendar.getDay());
            //求出数字text的宽高度之类的xxx
            mSelectTextPaint.getTextBounds(text, 0, text.length(), rectText);
            centerTextHeight = rectText.height();
            // Lifts the selected day number by half a row. With mItemHeight 120, cy is y - 20 and
            // textHeight 20, so the number's baseline is mTextBaseLine + y - 30. The three labels
            // follow at mTextBaseLine + y, + 20 and + 40.
            canvas.drawText(text, cx, mTextBaseLine + cy - textSelectedHeight / 2, mSelectTextPaint);
            //事件内容

            String text1 = "\u73ed\u7ec4\u4e8c";
            String text2 = "\u73ed\u7ec4\u73ed\u7ec4\u73ed\u7ec4\u4e09";
            String text3 = "\u73ed\u7ec4\u56db\u73ed\u7ec4";

            // Keeps only the first three characters of each label; each literal above is at least
            // three characters long, as substring requires.
            text1 = text1.substring(0, 3);
            text2 = text2.substring(0, 3);
            text3 = text3.substring(0, 3);

            //求事件1文本的宽
            mSelectedEventTextPaint1.getTextBounds(text1, 0, text1.length(), rectEvent1);
            centerTextEventWidth1 = rectEvent1.width();
            //求事件2文本的宽
            mSelectedEventTextPaint2.getTextBounds(text2, 0, text2.length(), rectEvent2);
            centerTextEventWidth2 = rectEvent2.width();
            //求事件3文本的宽
            mSelectedEventTextPaint3.getTextBounds(text3, 0, text3.length(), rectEvent3);
            centerTextEventWidth3 = rectEvent3.width();

            //计算这一行的基准位置时，前面记得要加上纵坐标
            canvas.drawText(text1, cx - centerTextEventWidth1 / 2, mTextBaseLine + cy + textHeight * 1, mSelectedEventTextPaint1);
            canvas.drawText(text2, cx - centerTextEventWidth2 / 2, mTextBaseLine + cy + textHeight * 2, mSelectedEventTextPaint2);
            canvas.drawText(text3, cx - centerTextEventWidth3 / 2, mTextBaseLine + cy + textHeight * 3, mSelectedEventTextPaint3);

        } else if (hasScheme) {
            // Marked days use the scheme text paint in the current month and the other-month paint
            // otherwise. The lunar text is added a tenth of the cell below the top.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    mCurMonthLunarTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // These inherited lunar paints stay red after this call, so once this branch has run,
            // the lunar text that the marked-day branch draws for later cells is red too.
            mCurMonthLunarTextPaint.setColor(Color.RED);
            mOtherMonthLunarTextPaint.setColor(Color.RED);

            canvas.drawText("\u73ed\u7ec4\u4e00" , cx, mTextBaseLine  + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);

            // Within onDrawText, only unselected, unmarked days get the hairline border.
            canvas.drawRect(x,
                    y,
                    x + mItemWidth,
                    y + mItemHeight,
                    mOtherBackgroundPaint);
        }
    }

    /**
     * Rounds dp to the nearest pixel; for example, 7 dp at density 2 gives 14, and 4 dp gives 8.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
