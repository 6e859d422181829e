/*
 * Watches the activity's content view for RewardVideoActivityRenderer. Each added child goes to
 * handleChildAdded, and removing the child recorded as owner.video posts a RewardVideoStopTask
 * that ends the video.
 */
package com.jaltalor.ad.render;

import android.view.View;
import android.view.ViewGroup;

import com.adsdk.util.ExecutorManager;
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
    public void onChildViewAdded(final View parent, final View child) {
        owner.handleChildAdded(child);
    }

    @Override
    public void onChildViewRemoved(final View parent, final View child) {
        // Removals of any other child are ignored.
        if (child == owner.video) {
            ExecutorManager.post(new RewardVideoStopTask(owner));
        }
    }
}
