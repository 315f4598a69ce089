package com.gartania.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list row that slides left to reveal its action buttons (edit and delete), as LeftSlideView,
 * reporting to a listener that takes this class.
 */
public class LeftSlideViewTwo extends LeftSlideView {
    private IonSlidingButtonListener mIonSlidingButtonListener;

    public LeftSlideViewTwo(Context context) {
        super(context);
    }

    public LeftSlideViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void notifyDownOrMove() {
        if (mIonSlidingButtonListener != null) {
            mIonSlidingButtonListener.onDownOrMove(this);
        }
    }

    @Override
    protected void notifyMenuIsOpen() {
        if (mIonSlidingButtonListener != null) {
            mIonSlidingButtonListener.onMenuIsOpen(this);
        }
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(LeftSlideViewTwo leftSlideView);
    }
}
