/*
 * Renders day cells for a schedule month grid. Each cell shows its day number near the top, up to
 * three black scheme lines below it and a light gray outline, plus a blue outline when selected.
 * onDrawScheme reads the scheme, scheme2 and scheme3 strings from the Calendar. onDrawText colors
 * the number red for week value 0, blue for week value 6, and uses inherited paints otherwise.
 * Both text callbacks use the same row grid of one sixth of the cell height, so their positions
 * line up as one stack. Paints are configured once in the constructor and reused on every draw.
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
 * Main，主 Schedule，日程意思是安排，其字面意思是“主要的计划”，“要点”。也有说作为课程名表示“课表”，作为考试的表格表示“一览表”。
 */
public class CalendarMonthViewMainSchedule extends MonthView {


    private Rect rectText = new Rect();
    private Paint mTextPaint = new Paint();

    private Rect rectEvent1 = new Rect();
    /**
     * Three black 10 dp paints, one per scheme line, each paired with a Rect for measuring that
     * line's width.
     */
    private Paint mSelectedEventTextPaint1 = new Paint();

    private Rect rectEvent2 = new Rect();
    private Paint mSelectedEventTextPaint2 = new Paint();

    private Rect rectEvent3 = new Rect();
    private Paint mSelectedEventTextPaint3 = new Paint();

    private Rect rectEventRed = new Rect();
    /**
     * 14 dp red and blue paints for the day number on week values 0 and 6.
     */
    private Paint mSelectedEventTextPaintRed = new Paint();

    private Rect rectEventBlue = new Rect();
    private Paint mSelectedEventTextPaintBlue = new Paint();

    /**
     * Gray stroke for the outline that onDrawText draws around every cell.
     */
    private Paint mOtherBackgroundPaint = new Paint();



    public CalendarMonthViewMainSchedule(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(getResources().getColor(R.color.white));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSelectedEventTextPaint1.setColor(getResources().getColor(R.color.black));
        mSelectedEventTextPaint1.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint1.setAntiAlias(true);

        mSelectedEventTextPaint2.setColor(getResources().getColor(R.color.black));
        mSelectedEventTextPaint2.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint2.setAntiAlias(true);

        mSelectedEventTextPaint3.setColor(getResources().getColor(R.color.black));
        mSelectedEventTextPaint3.setTextSize(dipToPx(context, 10));
        mSelectedEventTextPaint3.setAntiAlias(true);

        mSelectedEventTextPaintRed.setColor(getResources().getColor(R.color.red));
        mSelectedEventTextPaintRed.setTextSize(dipToPx(context, 14));
        mSelectedEventTextPaintRed.setAntiAlias(true);


        mSelectedEventTextPaintBlue.setColor(getResources().getColor(R.color.blue));
        mSelectedEventTextPaintBlue.setTextSize(dipToPx(context, 14));
        mSelectedEventTextPaintBlue.setAntiAlias(true);

        mOtherBackgroundPaint.setStyle(Paint.Style.STROKE);
        mOtherBackgroundPaint.setColor(getResources().getColor(R.color.gainsboro));


    }

    //选中后的效果，边框的效果
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Stroke style gives the selected cell a blue border only, so the scheme lines and day
        // number inside the cell stay visible.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getResources().getColor(R.color.blue));
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }
    /**
     * 作用：用于绘制日设置的内容(已安排好的排班类型)
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // Uses the same grid as onDrawText: line k lands at mTextBaseLine + y + (k - 1) * cyLevel.
        // With height 120 the lines sit 0, 20 and 40 px past y + mTextBaseLine, while the day
        // number sits 30 px above it.
        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;
        int cyLevel = mItemHeight / 6;

        // A missing scheme becomes an empty string, which measures zero width and draws nothing,
        // so a day may fill only some of its three lines.
        String line1 = calendar.getScheme()==null?"":calendar.getScheme();
        String line2 = calendar.getScheme2()==null?"":calendar.getScheme2();
        String line3 = calendar.getScheme3()==null?"":calendar.getScheme3();

        // These paints are left aligned, so each line is moved left by half its measured width to
        // center on cx, with float division keeping the half pixel.
        mSelectedEventTextPaint1.getTextBounds(line1, 0, line1.length(), rectEvent1);
        int centerTextEventWidth1 = rectEvent1.width();

        mSelectedEventTextPaint2.getTextBounds(line2, 0, line2.length(), rectEvent2);
        int centerTextEventWidth2 = rectEvent2.width();

        mSelectedEventTextPaint3.getTextBounds(line3, 0, line3.length(), rectEvent3);
        int centerTextEventWidth3 = rectEvent3.width();

        canvas.drawText(line1, cx-centerTextEventWidth1/2.0F, mTextBaseLine + cy + cyLevel * 1, mSelectedEventTextPaint1);
        canvas.drawText(line2, cx-centerTextEventWidth2/2.0F, mTextBaseLine + cy + cyLevel * 2, mSelectedEventTextPaint2);
        canvas.drawText(line3, cx-centerTextEventWidth3/2.0F, mTextBaseLine + cy + cyLevel * 3, mSelectedEventTextPaint3);

    }

    //平常显示的样式
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        int cy = y - mItemHeight / 6;
        int cyLevel = mItemHeight / 6;

        String text = String.valueOf(calendar.getDay());

        // The red and blue branches center by measured width because their paints are left
        // aligned. The default branch draws at cx and relies on the inherited paint's alignment,
        // using the selected-text paint for non-current days of the current month.
        switch (calendar.getWeek()){
            case 0:
                mSelectedEventTextPaintRed.getTextBounds(text, 0, text.length(), rectEventRed);
                canvas.drawText(text, cx-rectEventRed.width()/2.0F, mTextBaseLine + cy - cyLevel / 2.0F,
                    mSelectedEventTextPaintRed);
                break;
            case 6:
                mSelectedEventTextPaintBlue.getTextBounds(text, 0, text.length(), rectEventBlue);
                canvas.drawText(text, cx-rectEventBlue.width()/2.0F, mTextBaseLine + cy - cyLevel / 2.0F,
                        mSelectedEventTextPaintBlue);
                break;
            default:
                canvas.drawText(text, cx, mTextBaseLine + cy - cyLevel / 2.0F,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mSelectTextPaint : mOtherMonthTextPaint);
                break;

        }

        mSelectTextPaint.getTextBounds(text, 0, text.length(), rectText);


        //绘制方框
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mOtherBackgroundPaint);

    }

    /**
     * Rounds dip times density to the nearest pixel by adding 0.5 before the int cast; e.g. 14 dip
     * at density 3 gives 42.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
