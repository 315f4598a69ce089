/*
 * Renders day cells for a settings month grid. Every cell gets a light gray outline, days with a
 * scheme get a filled band behind the scheme string, and the selected day gets a blue outline. The
 * day number is drawn red for week value 0, blue for week value 6, and otherwise with the
 * inherited current-day, current-month or other-month paints. All paints are configured once in
 * the constructor and reused by the draw callbacks, along with the cell size and baseline
 * inherited from MonthView.
 */
package com.gartania.asbm.base.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.gartania.asbm.R;

/**
 * 项目月视图
 */
public class CalendarMonthViewCustomSetting extends MonthView {

    /**
     * Reusable bounds for measuring the scheme string, so centering it allocates nothing per draw.
     */
    private Rect rectEvent = new Rect();
    private Paint mSelectedEventTextPaint = new Paint();


    private Paint mOtherBackgroundPaint = new Paint();

    /**
     * Band fills behind the scheme string: khaki for the current day or month, beige for days
     * outside the current month.
     */
    private Paint mCurMonthTextBackgroundPaint = new Paint();
    private Paint mNextMonthTextBackgroundPaint = new Paint();

    /**
     * Larger 14 dp paints for week values 0 and 6, each with its own Rect for measuring the day
     * number.
     */
    private Rect rectEventRed = new Rect();
    private Paint mSelectedEventTextPaintRed = new Paint();

    private Rect rectEventBlue = new Rect();
    private Paint mSelectedEventTextPaintBlue = new Paint();



    public CalendarMonthViewCustomSetting(Context context) {
        super(context);


        mSelectedEventTextPaint.setColor(getResources().getColor(R.color.black));
        mSelectedEventTextPaint.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint.setAntiAlias(true);


        mOtherBackgroundPaint.setStyle(Paint.Style.STROKE);
        mOtherBackgroundPaint.setColor(getResources().getColor(R.color.gainsboro));

        mCurMonthTextBackgroundPaint.setStyle(Paint.Style.FILL);
        mCurMonthTextBackgroundPaint.setColor(getResources().getColor(R.color.khaki));

        mNextMonthTextBackgroundPaint.setStyle(Paint.Style.FILL);
        mNextMonthTextBackgroundPaint.setColor(getResources().getColor(R.color.beige));

        mSelectedEventTextPaintRed.setColor(getResources().getColor(R.color.red));
        mSelectedEventTextPaintRed.setTextSize(dipToPx(context, 14));
        mSelectedEventTextPaintRed.setAntiAlias(true);

        mSelectedEventTextPaintBlue.setColor(getResources().getColor(R.color.blue));
        mSelectedEventTextPaintBlue.setTextSize(dipToPx(context, 14));
        mSelectedEventTextPaintBlue.setAntiAlias(true);

    }

    //选中后的效果，边框的效果
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Stroke style turns the inherited selection paint into a blue outline rather than a
        // filled cell.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getResources().getColor(R.color.blue));
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }
    /**
     * 作用：用于绘制日设置的内容
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mOtherBackgroundPaint);
        mSelectedEventTextPaint.getTextBounds(calendar.getScheme(), 0, calendar.getScheme().length(), rectEvent);
        // The band runs from a tenth of the cell height above mTextBaseLine to a fifth below it,
        // inset 1 px on each side; e.g. height 100 and baseline 40 give y + 30 to y + 60, with the
        // text baseline at y + 50.
        canvas.drawRect(x+1, y + mTextBaseLine-mItemHeight/10.0F, x+ mItemWidth-1, y + mTextBaseLine+mItemHeight/5.0F,
                calendar.isCurrentDay() ? mCurMonthTextBackgroundPaint :
                        calendar.isCurrentMonth() ? mCurMonthTextBackgroundPaint : mNextMonthTextBackgroundPaint);
        // With the paint's default left alignment, x is cx minus half the measured width; float
        // division keeps the half pixel.
        canvas.drawText(calendar.getScheme(), x+mItemWidth/2.0F-rectEvent.width()/2.0F, y + mTextBaseLine+mItemHeight/10.0F, mSelectedEventTextPaint);

        // The outline is drawn again after the band and text, so it is the last thing painted in
        // the cell.
        canvas.drawRect(x, y, x+ mItemWidth, y + mItemHeight, mOtherBackgroundPaint);


    }

    //平常显示的样式
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // cy is one sixth of the cell height above the cell top; e.g. height 120 puts the day
        // number's baseline 20 px above y + mTextBaseLine, higher than the band's top at 12 px
        // above it.
        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;

        String text = String.valueOf(calendar.getDay());

        // Week values 0 and 6 measure the number and shift it left by half its width because these
        // paints are left aligned; the default branch draws at cx and relies on the inherited
        // paint's own alignment.
        switch (calendar.getWeek()){
            case 0:
                mSelectedEventTextPaintRed.getTextBounds(text, 0, text.length(), rectEventRed);
                canvas.drawText(text, cx-rectEventRed.width()/2.0F, mTextBaseLine + cy,
                    mSelectedEventTextPaintRed);
                break;
            case 6:
                mSelectedEventTextPaintBlue.getTextBounds(text, 0, text.length(), rectEventBlue);
                canvas.drawText(text, cx-rectEventBlue.width()/2.0F, mTextBaseLine + cy,
                        mSelectedEventTextPaintBlue);
                break;
            default:
                canvas.drawText(text, cx, mTextBaseLine + cy    ,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                break;

        }



        //绘制方框
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mOtherBackgroundPaint);

    }

    /**
     * Uses the same dip-to-pixel rounding as the other month views: dip times density plus 0.5,
     * truncated by the int cast.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
