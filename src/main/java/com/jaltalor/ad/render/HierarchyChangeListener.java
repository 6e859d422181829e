package com.jaltalor.ad.render;

import android.view.View;
import android.view.ViewGroup;

import com.jaltalor.VMP;

class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    final RewardVideoActivityRenderer owner;

    static {
        VMP.classes2Init0(207);
    }

    HierarchyChangeListener(final RewardVideoActivityRenderer owner) {
        this.owner = owner;
    }

    @Override
    public native void onChildViewAdded(final View view, final View view2);

    @Override
    public native void onChildViewRemoved(final View view, final View view2);
}
