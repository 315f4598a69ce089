/*
 * Draws a horizontal strip of week entries, each with its month or month range above and its
 * Sunday-to-Saturday day range below, with the selected week centred on a rounded highlight.
 * setData supplies the list and selects the current week. onTouchEvent turns a horizontal drag
 * into a shared offset and moves index by one each time the drag passes one item width. onDraw
 * places every entry relative to index and that offset. Sizes and colours come from XML attributes
 * in initAttrs, which must run before initPaint copies them into paints, and a listener receives
 * the selected entry and its position when a finger lifts.
 */
package com.gartania.asbm.base.customview.horizontalsrcollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.DateBean;
import com.gartania.asbm.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HorizontalWeekSelectView extends View {
    /**
     * Entries in display order; setData replaces it and every other method reads it through index.
     */
    private List<DateBean> dateBeanList = new ArrayList<>();
    /**
     * Position of the selected entry; the touch handler and both step methods keep it between 0
     * and size-1, and setData clamps it when the new list is shorter.
     */
    private int index;
    /**
     * Number of entries that fit across the view; onDraw divides the width by it, so setSeeSize
     * refuses zero or negative values.
     */
    private int seeSize = 5;
    private int width,height;
    private int itemWidth;
    /**
     * X of the drag reference point; it moves to the finger's position each time the selection
     * steps, so the next step needs another full item width of travel.
     */
    private float downX;
    /**
     * Horizontal shift in pixels added to the highlight and to every label while dragging; it
     * returns to 0 on lift or cancel.
     */
    private float offset;
    private boolean firstVisible = true;

    private int textWidth = 0;
    private int textHeight = 0;
    private Rect rectText = new Rect();
    private Rect rectTextMonth = new Rect();

    private int centerTextHeight = 0;
    private int centerTextMonthHeight;
    private int centerTextMonthWidth;

    private float selectedDayTextSize;
    private int selectedDayColor;
    private float selectedMonthTextSize;
    private int selectedMonthColor;

    /**
     * Set 1 styles the two neighbours of the selected entry; set 2 styles every entry farther
     * away.
     */
    private float unSelectDayTextSize1;
    private int unSelectDayTextColor1;
    private float unSelectMonthTextSize1;
    private int unSelectMonthTextColor1;

    private float unSelectDayTextSize2;
    private int unSelectDayTextColor2;
    private float unSelectMonthTextSize2;
    private int unSelectMonthTextColor2;

    private int selectedBackgroundColor;

    private Paint selectedDayPaint;
    private Paint selectedMonthPaint;

    private TextPaint unSelectDayTextPaint1;
    private TextPaint unSelectMonthTextPaint1;

    private TextPaint unSelectDayTextPaint2;
    private TextPaint unSelectMonthTextPaint2;

    private Paint selectedBackgroundPaint;

    private OnSelectListener listener;

    private Context context;

    public HorizontalWeekSelectView(Context context) {
        this(context, null);
    }

    public HorizontalWeekSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initPaint, because the paints copy the sizes and colours that
     * initAttrs stores in fields. setClickable(true) lets super.onTouchEvent consume the gesture,
     * so MOVE and UP events keep arriving.
     */
    public HorizontalWeekSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setWillNotDraw(false);
        setClickable(true);
        initAttrs(attrs);
        initPaint();
    }

    /**
     * Only this method reads the size and colour fields, so changing a field later does not reach
     * the paint built from it.
     */
    private void initPaint() {
        selectedDayPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        selectedDayPaint.setColor(selectedDayColor);
        selectedDayPaint.setTextSize(selectedDayTextSize);
        selectedMonthPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        selectedMonthPaint.setColor(selectedMonthColor);
        selectedMonthPaint.setTextSize(selectedMonthTextSize);
        selectedBackgroundPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        selectedBackgroundPaint.setColor(selectedBackgroundColor);

        unSelectMonthTextPaint1 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        unSelectMonthTextPaint1.setColor(unSelectMonthTextColor1);
        unSelectMonthTextPaint1.setTextSize(unSelectMonthTextSize1);
        unSelectDayTextPaint1 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        unSelectDayTextPaint1.setTextSize(unSelectDayTextSize1);
        unSelectDayTextPaint1.setColor(unSelectDayTextColor1);

        unSelectMonthTextPaint2 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        unSelectMonthTextPaint2.setColor(unSelectMonthTextColor2);
        unSelectMonthTextPaint2.setTextSize(unSelectMonthTextSize2);
        unSelectDayTextPaint2 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        unSelectDayTextPaint2.setTextSize(unSelectDayTextSize2);
        unSelectDayTextPaint2.setColor(unSelectDayTextColor2);
    }

    @SuppressLint({"RestrictedApi", "ResourceType"})
    private void initAttrs(AttributeSet attrs){
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.HorizontalselectedView);
        // Styleable entries are read by position, and several fields share one position, such as 2
        // for most text sizes. One XML value therefore sets all of them, and the separate defaults
        // apply only when that attribute is absent. The styleable has no background attribute, so
        // the selected background keeps its own colour.
        seeSize = array.getInteger(0, 5);
        selectedMonthTextSize = array.getFloat(2, 30F);
        selectedMonthColor = array.getColor(1,context.getResources().getColor(R.color.whitesmoke));
        selectedDayTextSize = array.getFloat(2, 35F);
        selectedDayColor = array.getColor(1, context.getResources().getColor(R.color.whitesmoke));
        unSelectMonthTextSize1 = array.getFloat(2, 20F);
        unSelectMonthTextSize2 = array.getFloat(2, 15F);
        unSelectDayTextSize1 = array.getFloat(4, 25F);
        unSelectDayTextSize2 = array.getFloat(4, 20F);
        unSelectDayTextColor1 = array.getColor(3, context.getResources().getColor(R.color.gray));
        unSelectDayTextColor2 = array.getColor(3, context.getResources().getColor(R.color.gray));
        unSelectMonthTextColor1 = array.getColor(3, context.getResources().getColor(R.color.gray));
        unSelectMonthTextColor2 = array.getColor(3, context.getResources().getColor(R.color.gray));
        selectedBackgroundColor = context.getResources().getColor(R.color.cornflowerblue);
        // Returns the typed array to its pool; it must not be read after this call.
        array.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A second finger makes this event return false, so multi-touch never moves the selection.
        if (event.getPointerCount() > 1) {
            return false;
        }
        // offsetT is a fresh local for each event, so in ACTION_UP it is still 0 and the strip
        // snaps back to centre.
        float offsetT = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // 首尾项拖动时偏移减缓
                float moveX = event.getX();
                // For example, a 90px drag at the first or last entry shifts the strip by only
                // 60px, while the step check below still measures the raw 90px.
                if (index == 0 || index == dateBeanList.size() - 1) {
                    offsetT = (float) ((moveX - downX)/1.5);
                } else {
                    offsetT = moveX - downX;
                }
                offset = offsetT;
                // Dragging right brings the previous entry to the centre, dragging left the next.
                // With itemWidth 216, a 216px drag steps once, zeroes the offset and restarts
                // measuring from the current x, so a 500px drag steps twice if move events arrive
                // along the way.
                if (moveX > downX) {
                    if (moveX - downX >= itemWidth && index>0) {
                        offset = 0;
                        index--;
                        downX = moveX;
                    }
                } else {
                    if (downX - moveX >= itemWidth
                            && index < dateBeanList.size() - 1) {
                        offset = 0;
                        index++;
                        downX = moveX;
                    }
                }
                invalidate();
                break;
            // A cancelled gesture clears the shift without notifying the listener.
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                offset = offsetT;
                invalidate();
                // The listener fires on every lift, including a tap or a drag that left index
                // unchanged, and it receives null when the list is empty.
                if (listener != null) {
                    listener.onSelect(getSelectedDateBean(),index);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size and item width are captured on the first draw and whenever they change. For example,
        // 1080px wide with seeSize 5 gives itemWidth 216.
        if (firstVisible || width != getWidth() || height != getHeight()
                || itemWidth != getWidth()/seeSize) {
            width = this.getWidth();
            height = this.getHeight();
            itemWidth = width/seeSize;
            firstVisible = false;
        }
        // An empty list makes size-1 equal -1, so nothing is drawn. An index out of range also
        // skips drawing.
        if (!(index < 0 || index>(dateBeanList.size()-1)))
        {// 画当前项主要
            // Characters 5-6 of the Sunday and Saturday strings are read as the month. When both
            // match, one month is shown, so 03 becomes 3月; otherwise a range such as 3月-4月 is
            // shown. parseInt drops the leading zero.
            String dateT,dayT;
            if(dateBeanList.get(index).getSundayOfThisWeek().substring(5, 7).equals(dateBeanList.get(index).getSaturdayOfThisWeek().substring(5, 7)))
                dateT = Integer.parseInt(dateBeanList.get(index).getSaturdayOfThisWeek().substring(5, 7))+"月";
            else
                dateT = Integer.parseInt(dateBeanList.get(index).getSundayOfThisWeek().substring(5, 7)) +"月-"
                +Integer.parseInt(dateBeanList.get(index).getSaturdayOfThisWeek().substring(5, 7))+"月";
            // Day label joins characters 8-9 of the Sunday and Saturday strings and keeps any
            // leading zero.
            dayT = dateBeanList.get(index).getSundayOfThisWeek().substring(8, 10) +"-"+dateBeanList.get(index).getSaturdayOfThisWeek().substring(8, 10);
            selectedDayPaint.getTextBounds(dayT, 0,
                    dayT.length(), rectText);

            selectedMonthPaint.getTextBounds(dateT, 0,
                    dateT.length(), rectTextMonth);

            // These bounds centre the selected labels horizontally on the view.
            int dayWidth = rectText.width();
            centerTextHeight = rectText.height();
            centerTextMonthWidth = rectTextMonth.width();
            centerTextMonthHeight = rectTextMonth.height();

            // The highlight is one item wide and centred on the view. With 1080px and seeSize 5, it
            // spans 540-108=432 to 540+108=648, shifted by the drag offset.
            canvas.drawRoundRect(new RectF(
                    offset+getWidth()/2f-getWidth()/seeSize/2f,0,
                    offset+getWidth()/2f+getWidth()/seeSize/2f,getHeight()),
                    120,120,selectedBackgroundPaint);
            // Month baselines sit at one third of the height and day baselines at four fifths. The
            // centring uses integer division before the float offset is added.
            canvas.drawText(dateT,
                    getWidth()/2-centerTextMonthWidth/2+offset,
                    getHeight()/3,selectedMonthPaint);
            canvas.drawText(dayT, getWidth()/2-dayWidth/2+offset,
                    getHeight()/5*4,selectedDayPaint);
            // 画其他项
            for (int i = 0; i < dateBeanList.size(); i++) {
                // Entries not next to the selection, and the selection itself, take this branch
                // with paint set 2; the i!=index checks skip the selected entry, which was already
                // drawn above.
                if(i!=(index+1)&&i!=(index-1))
                {   String date,day;
                    if(dateBeanList.get(i).getSundayOfThisWeek().substring(5, 7).equals(dateBeanList.get(i).getSaturdayOfThisWeek().substring(5, 7)))
                        date = Integer.parseInt(dateBeanList.get(i).getSaturdayOfThisWeek().substring(5, 7))+"月";
                    else
                        date = Integer.parseInt(dateBeanList.get(i).getSundayOfThisWeek().substring(5, 7)) +"月-"
                                +Integer.parseInt(dateBeanList.get(i).getSaturdayOfThisWeek().substring(5, 7))+"月";
                    day = dateBeanList.get(i).getSundayOfThisWeek().substring(8, 10) +"-"+dateBeanList.get(i).getSaturdayOfThisWeek().substring(8, 10);
                    // Text widths are remeasured for every item that is drawn below.
                    if(i!=index)
                    {
                        unSelectDayTextPaint2.getTextBounds(day, 0,
                                day.length(), rectText);
                        unSelectMonthTextPaint2.getTextBounds(date, 0,
                                date.length(), rectTextMonth);
                        textWidth = rectText.width();
                        centerTextMonthWidth = rectTextMonth.width();
                        centerTextMonthHeight = rectTextMonth.height();
                    }

                    if(i==0)
                    {
                        unSelectDayTextPaint1.getTextBounds(dateBeanList.get(0).getSundayOfThisWeek().substring(8, 10) +
                                        "-"+dateBeanList.get(0).getSaturdayOfThisWeek().substring(8, 10),0,
                                (dateBeanList.get(0).getSundayOfThisWeek().substring(8, 10) +
                                        "-"+dateBeanList.get(0).getSaturdayOfThisWeek().substring(8, 10)).length(), rectText);
                        textHeight = rectText.height();
                    }

                    // 画不相邻的项
                    if(i!=index)
                    {
                        // centerTextMonthWidth and textWidth now hold the widths just measured for
                        // this entry, not those of the selected entry.
                        canvas.drawText(date,
                                (i-index)*itemWidth + getWidth()/2-centerTextMonthWidth/2+offset,getHeight()/3,unSelectMonthTextPaint2);
                        canvas.drawText(day, (i-index)*itemWidth + getWidth()/2-textWidth/2+offset,
                                getHeight()/5*4,unSelectDayTextPaint2);
                    }
                }
                else
                {
                    // Only index-1 and index+1 reach this branch, so i never equals index here,
                    // every i!=index check passes, and these neighbours use paint set 1.
                    String date,day;
                    if(dateBeanList.get(i).getSundayOfThisWeek().substring(5, 7).equals(dateBeanList.get(i).getSaturdayOfThisWeek().substring(5, 7)))
                        date = Integer.parseInt(dateBeanList.get(i).getSaturdayOfThisWeek().substring(5, 7))+"月";
                    else
                        date = Integer.parseInt(dateBeanList.get(i).getSundayOfThisWeek().substring(5, 7)) +"月-"
                                +Integer.parseInt(dateBeanList.get(i).getSaturdayOfThisWeek().substring(5, 7))+"月";
                    day = dateBeanList.get(i).getSundayOfThisWeek().substring(8, 10) +"-"+dateBeanList.get(i).getSaturdayOfThisWeek().substring(8, 10);
                    if(i!=index)
                    {
                        unSelectDayTextPaint1.getTextBounds(day, 0,
                                day.length(), rectText);
                        unSelectMonthTextPaint1.getTextBounds(date, 0,
                                date.length(), rectTextMonth);
                        textWidth = rectText.width();
                        centerTextMonthWidth = rectTextMonth.width();
                        centerTextMonthHeight = rectTextMonth.height();
                    }

                    if(i==0)
                    {
                        unSelectDayTextPaint1.getTextBounds(dateBeanList.get(0).getSundayOfThisWeek().substring(8, 10) +
                                        "-"+dateBeanList.get(0).getSaturdayOfThisWeek().substring(8, 10),0,
                                (dateBeanList.get(0).getSundayOfThisWeek().substring(8, 10) +
                                        "-"+dateBeanList.get(0).getSaturdayOfThisWeek().substring(8, 10)).length(), rectText);
                        textHeight = rectText.height();
                    }

                    // 画相邻的项
                    if(i!=index)
                    {
                        canvas.drawText(date,
                                (i-index)*itemWidth + getWidth()/2-centerTextMonthWidth/2+offset,getHeight()/3,unSelectMonthTextPaint1);
                        canvas.drawText(day, (i-index)*itemWidth + getWidth()/2-textWidth/2+offset,
                                getHeight()/5*4,unSelectDayTextPaint1);
                    }
                }
            }
        }
    }


    // 设置可见的项数
    public void setSeeSize(int size) {
        // Ignoring non-positive sizes keeps the width division in onDraw from dividing by zero.
        if (size > 0) {
            seeSize = size;
            invalidate();
        }
    }

    /**
     * Moves the selection to the next entry unless it is already the last; the listener is not
     * called.
     */
    public void setAnLeftOffset() {
        if (index < dateBeanList.size() - 1) {
            index++;
            invalidate();
        }
    }

    /**
     * Moves the selection to the previous entry unless it is already the first; the listener is
     * not called.
     */
    public void setAnRightOffset() {
        if (index > 0) {
            index--;
            invalidate();
        }
    }

    // 设置数据源，并选中本周
    public void setData(List<DateBean> dateBeanList) {
        // The caller's list object itself is kept, so later changes to it are read by the next
        // draw.
        this.dateBeanList = dateBeanList;
        for (int i = 0; i < dateBeanList.size(); i++) {
            // Selects the last entry whose Sunday matches the current week's Sunday. If none
            // matches, the previous index, clamped to the new list, and the drag offset are kept.
            if (dateBeanList.get(i).getSundayOfThisWeek().equals(
                    DateUtil.getSundayOfThisWeekYYYYMMDD(new Date()))) {
                index = i;
            }
        }
        // An empty list sets index to 0, which onDraw treats as nothing to draw and
        // getSelectedDateBean answers with null.
        if (index > dateBeanList.size() - 1) {
            index = Math.max(0, dateBeanList.size() - 1);
        }
        invalidate();
    }

    /**
     * Returns null for an empty list; otherwise the entry at index, which the other methods keep
     * in range.
     */
    public DateBean getSelectedDateBean() {
        if(dateBeanList.size()==0)
            return null;
        else
            return dateBeanList.get(index);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called on each lifted finger; position is the selected entry's index in the list passed to
     * setData.
     */
    public interface OnSelectListener {
        void onSelect(DateBean dateBean,int position);
    }
}
