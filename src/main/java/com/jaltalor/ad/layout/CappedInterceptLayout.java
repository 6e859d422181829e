/*
 * FrameLayout whose onMeasure rewrites the height spec before measuring and whose
 * onInterceptTouchEvent returns true while the flag is set, so those touches go to this layout.
 */
package com.jaltalor.ad.layout;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds an ad view: its height is capped at maxHeight (none by default), and while intercepting it
 * keeps touches from reaching the ad.
 */
public class CappedInterceptLayout extends FrameLayout {
    private int maxHeight = Integer.MAX_VALUE;
    private boolean intercepting;

    public CappedInterceptLayout(Context context) {
        super(context);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setIntercepting(boolean intercepting) {
        this.intercepting = intercepting;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Applies only once a cap is set: an unbounded spec, or a bound above the cap, becomes
        // AT_MOST maxHeight. With EXACTLY 900 and a cap of 600, the layout measures at most 600;
        // EXACTLY 400 stays as it is.
        if (maxHeight < Integer.MAX_VALUE && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || height > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercepting || super.onInterceptTouchEvent(ev);
    }
}
