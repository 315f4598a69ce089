/*
 * Draws a horizontal strip of month labels, each followed by 月, with the selected item centred
 * over a rounded highlight and the other items one slot apart. A slot is the view width divided by
 * seeSize, and the text gets smaller with distance from the selection. setData supplies the list
 * and tries to select the current month. Dragging shifts the strip by anOffset and moves index by
 * one each time the finger travels a slot, and setAnLeftOffset and setAnRightOffset move it from
 * code. onDraw recomputes the slot width anInt, which the touch handling reads, and the listener
 * hears of a selection when the finger lifts.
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
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HorizontalMonthSelectView extends View {
    private Context context;
    /**
     * Holds the list passed to setData as is; it starts empty, so nothing is drawn until data
     * arrives.
     */
    private List<String> strings = new ArrayList<>();
    private int index;//当前选择位置
    private float selectedTextSize;
    private Paint selectedPaint;
    private Paint selectedBackgroundPaint;
    /**
     * textSize1 is for items one slot from the selection, textSize2 for items two slots away, and
     * textSize3 for items further out.
     */
    private float textSize1;
    private float textSize2;
    private float textSize3;
    private TextPaint textPaint1;
    private TextPaint textPaint2;
    private TextPaint textPaint3;

    private int selectedColor;
    private int textColor;
    private int seeSize = 5;//自定义默认可见字的个数为5
    private int selectedBackgroundColor;

    private OnSelectListener listener;

    private boolean firstVisible = true;
    /**
     * Slot width in pixels, set in onDraw. It is both the spacing between labels and the drag
     * distance that moves the selection by one.
     */
    private int anInt;
    private int width;
    private int height;
    /**
     * Horizontal shift of the whole strip while dragging; it is reset to 0 at each step, on
     * release and on cancel.
     */
    private float anOffset;

    /**
     * Shared by every text measurement in onDraw, so each getTextBounds call overwrites it.
     */
    private Rect rect = new Rect();
    private int textWidth = 0;
    private int textHeight = 0;
    /**
     * Used as the baseline offset of every side item. It is re-measured each draw from item 0,
     * with the paint that matches item 0's distance.
     */
    private int centerTextHeight = 0;

    public HorizontalMonthSelectView(Context context) {
        this(context, null);
    }

    public HorizontalMonthSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalMonthSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setWillNotDraw(false);// 重写onDraw方法,调用此方法才会生效
        setClickable(true);
        // Attributes are read first because initPaint builds the paints from the sizes and colours
        // that initAttrs sets.
        initAttrs(attrs);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        textPaint1 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint1.setTextSize(textSize1);
        textPaint1.setColor(textColor);

        textPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint2.setTextSize(textSize2);
        textPaint2.setColor(textColor);

        textPaint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint3.setTextSize(textSize3);
        textPaint3.setColor(textColor);

        selectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setTextSize(selectedTextSize);

        selectedBackgroundPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        selectedBackgroundPaint.setColor(selectedBackgroundColor);
    }

    /**
     * 初始化属性
     *
     * @param attrs
     */
    @SuppressLint({"RestrictedApi", "ResourceType"})
    private void initAttrs(@Nullable AttributeSet attrs) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs,
                R.styleable.HorizontalselectedView);
        // The numeric indexes are positions in R.styleable.HorizontalselectedView. Reordering that
        // styleable changes which value each read gets. The styleable has no background
        // attribute, so the selected background keeps its own colour.
        seeSize = a.getInteger(0, 5);
        selectedTextSize = a.getFloat(2, 40);
        selectedColor = a.getColor(1, context.getResources().getColor(R.color.white));
        // The three side sizes read the same attribute, so when it is set they are all equal; only
        // their defaults of 30, 25 and 20 differ.
        textSize1 = a.getFloat(4, 30);
        textSize2 = a.getFloat(4, 25);
        textSize3 = a.getFloat(4, 20);
        textColor = a.getColor(3, context.getResources().getColor(android.R.color.darker_gray));
        selectedBackgroundColor = context.getResources().getColor(R.color.cornflowerblue);
        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {//多指触控
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts a gesture: clears the offset and saves the start x and starting index for
                // the check on release.
                anOffset = 0;
                downX = event.getX();
                downIndex = index;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                // At either end of the list the strip follows the finger at 1/1.5 speed, e.g. a 60
                // px drag shifts it by 40 px.
                if (index == 0 || index == strings.size() - 1) {
                    anOffset = (float) ((moveX - downX) / 1.5);
                } else {
                    anOffset = moveX - downX;
                }

                // Dragging right moves the selection towards earlier items. Example: anInt 200 and
                // a start at 100. A move event at 300 reaches the full slot, so index drops by
                // one, downX becomes 300 and the offset goes back to 0. A later event at 310 then
                // gives an offset of 10. At the first or last item the step is refused, but the
                // offset still follows the finger.
                if (moveX > downX) {
                    if (moveX - downX >= anInt) {
                        if (index > 0) {
                            anOffset = 0;
                            index--;
                            downX = moveX;
                        }
                    }
                } else {
                    if (downX - moveX >= anInt) {
                        if (index < strings.size() - 1) {
                            anOffset = 0;
                            index++;
                            downX = moveX;
                        }
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                anOffset = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                anOffset = 0;
                invalidate();
                if (listener != null) {
                    // The distance is measured from downX, which moves on every step. So this is
                    // the distance since the last step, and a step since ACTION_DOWN is also
                    // reported. A tap or a drag under 10 px without a step reports nothing.
                    if (Math.abs(downX - event.getX()) > 10 || index != downIndex) {
                        listener.onSelect(getSelectedString(), index);
                    }
                }
                break;
            default:
                break;
        }
        // The view is clickable, so the base handler returns true and the view keeps receiving the
        // rest of the gesture.
        return super.onTouchEvent(event);
    }

    /**
     * The x position at gesture start, moved to the current x after each step.
     */
    private float downX;
    private int downIndex;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size and anInt are captured on the first draw, again after setSeeSize changes seeSize and
        // whenever the view is resized.
        if (firstVisible || width != getWidth() || height != getHeight()) {
            width = getWidth();
            height = getHeight();
            // Integer division, e.g. width 1080 and seeSize 5 give 216.
            anInt = width / seeSize;
            firstVisible = false;
        }

        // With an empty list, index 0 is greater than size - 1 (-1), so the draw stops here.
        if (index < 0) {
            return;
        }
        if (index > strings.size() - 1) {
            return;
        }
        String month = strings.get(index) + "月";
        selectedPaint.getTextBounds(month, 0, month.length(), rect);
        int selectedTextWidth = rect.width();
        centerTextHeight = rect.height();
        // One slot wide and centred on the view, e.g. width 1000 and seeSize 5 give x from
        // 500-100=400 to 500+100=600.
        canvas.drawRoundRect(new RectF(getWidth() / 2f - getWidth() / seeSize / 2f + anOffset, 0,
                getWidth() / 2f + getWidth() / seeSize / 2f + anOffset, getHeight()), 120, 120, selectedBackgroundPaint);
        // Baseline sits half the text height below the middle so the glyphs look vertically
        // centred. anOffset is added so the selected label moves with the finger.
        canvas.drawText(month, getWidth() / 2 - selectedTextWidth / 2 + anOffset, getHeight() / 2 + centerTextHeight / 2, selectedPaint);
        // 绘制其余字符串
        for (int i = 0; i < strings.size(); i++) {
            // Each item is drawn (i - index) slots from the centre. For example, i = index + 2
            // with anInt 216 and width 1080 starts at x = 432 + 540 - textWidth / 2, using
            // textPaint2.
            if (index - 1 == i || index + 1 == i) {
                // textWidth is the width of this item's own text, remeasured for every item drawn.
                if (i != index) {
                    String itemText = strings.get(i) + "月";
                    textPaint1.getTextBounds(itemText, 0, itemText.length(), rect);
                    textWidth = rect.width();
                }
                if (i == 0) {
                    String startText = strings.get(0) + "月";
                    textPaint1.getTextBounds(startText, 0, startText.length(), rect);
                    textHeight = rect.height();
                }
                if (i != index) {
                    canvas.drawText(strings.get(i) + "月", (i - index) * anInt + getWidth() / 2 - textWidth / 2 +
                            anOffset, getHeight() / 2 + textHeight / 2, textPaint1);
                }
            } else if (index - 2 == i || index + 2 == i) {
                if (i != index) {
                    String itemText = strings.get(i) + "月";
                    textPaint2.getTextBounds(itemText, 0, itemText.length(), rect);
                    textWidth = rect.width();
                }
                if (i == 0) {
                    String startText = strings.get(0) + "月";
                    textPaint2.getTextBounds(startText, 0, startText.length(), rect);
                    textHeight = rect.height();
                }
                if (i != index) {
                    canvas.drawText(strings.get(i) + "月", (i - index) * anInt + getWidth() / 2 - textWidth / 2 +
                            anOffset, getHeight() / 2 + textHeight / 2, textPaint2);
                }
            } else {
                // Catches items three or more slots away and also index itself, which the i !=
                // index checks skip because it was drawn above. Far items are drawn even when they
                // fall outside the view.
                if (i != index) {
                    String itemText = strings.get(i) + "月";
                    textPaint3.getTextBounds(itemText, 0, itemText.length(), rect);
                    textWidth = rect.width();
                }
                if (i == 0) {
                    String startText = strings.get(0) + "月";
                    textPaint3.getTextBounds(startText, 0, startText.length(), rect);
                    textHeight = rect.height();
                }
                if (i != index) {
                    canvas.drawText(strings.get(i) + "月", (i - index) * anInt + getWidth() / 2 - textWidth / 2 +
                            anOffset, getHeight() / 2 + textHeight / 2, textPaint3);
                }
            }
        }

    }

    /**
     * Non-positive values are ignored, which keeps onDraw's divisions by seeSize from dividing by
     * zero. Setting firstVisible makes the next draw recompute anInt.
     */
    public void setSeeSize(int seeSize) {
        if (seeSize > 0) {
            this.seeSize = seeSize;
            firstVisible = true;
            invalidate();
        }
    }

    /**
     * Moves the selection one item towards the end of the list without calling the listener; at
     * the last item it does nothing.
     */
    public void setAnLeftOffset() {
        if (index < strings.size() - 1) {
            index++;
            invalidate();
        }
    }

    /**
     * Moves the selection one item towards the start of the list without calling the listener; at
     * item 0 it does nothing.
     */
    public void setAnRightOffset() {
        if (index > 0) {
            index--;
            invalidate();
        }
    }

    /**
     * 选择器数据通过此方法灌入
     *
     * @param months
     */
    public void setData(List<String> months) {
        // Only the second half of the list is searched, e.g. from index 12 when there are 24
        // entries. The month from DateUtil.getDateMM is parsed to an int and back, so a leading
        // zero as in 03 is dropped before comparing, and the first match wins.
        this.strings = months;
        for (int i = months.size() / 2; i < months.size(); i++) {
            if (months.get(i).equals(String.valueOf(Integer.valueOf(DateUtil.getDateMM(new Date()))))) {
                LoggerUtil.e("自定义横向滚动：" + months.get(i) + " __ " + DateUtil.getDateMM(new Date()));
                index = i;
                // When nothing matches, index keeps its previous value, limited to the new list.
                break;
            }
        }
        // Example: index 9 with a 5-item list becomes 4, and an empty list gives 0.
        index = Math.min(index, Math.max(months.size() - 1, 0));
        invalidate();
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns null when the list is empty; otherwise returns the item at the current index.
     */
    public String getSelectedString() {
        if (strings.size() == 0) {
            return null;
        }
        return strings.get(index);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called only on ACTION_UP, with the same values getSelectedString and getIndex return at that
     * moment.
     */
    public interface OnSelectListener {
        void onSelect(String str, int pos);
    }
}
