/*
 * Touch listener that passes each touch to its ActivityRewardVideoRenderer's handleTouch. It
 * returns that result, which tells Android whether the touch was consumed.
 */
package com.jaltalor.ad.render;

import android.view.MotionEvent;
import android.view.View;

import com.jaltalor.VMP;

public final class TouchHandler implements View.OnTouchListener {
    public final ActivityRewardVideoRenderer owner;

    public TouchHandler(ActivityRewardVideoRenderer owner) {
        this.owner = owner;
    }

    static {
        VMP.classes2Init0(254);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return owner.handleTouch(view, event);
    }
}
