/*
 * Shows a splash ad view at full size inside a container. That container is the one given through
 * setContainer, or else the activity's fl_kp_container. render moves the view out of any old
 * parent, makes the container visible and on top, adds the view and marks the renderer ready.
 * remove empties and hides the container. release does the same and then forgets the container, so
 * the next render falls back to fl_kp_container.
 */
package com.jaltalor.ad.render;

import ad.platform.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.core.ui.ActivityHolder;
import com.jaltalor.VMP;

public class KpContainerRenderer extends BaseAdRenderer<View> {

    private ViewGroup parentView;
    /**
     * Looked up on the ActivityHolder activity when the renderer is built, so that activity's
     * layout must already hold the view by then.
     */
    private FrameLayout kpContainer = (FrameLayout) ActivityHolder.getActivity().findViewById(R.id.fl_kp_container);

    static {
        VMP.classes2Init0(27);
    }

    /** Shows the splash's container above the screen. */
    private void showContainer() {
        if (parentView == null) {
            parentView = kpContainer;
        }
        parentView.setVisibility(View.VISIBLE);
        parentView.bringToFront();
    }

    /** Empties and hides the splash's container. */
    private void hideContainer() {
        if (parentView != null) {
            parentView.removeAllViews();
            parentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void remove(View adView) {
        hideContainer();
        dismiss();
    }

    /** The container the splash shows in instead of the screen's fl_kp_container. */
    @Override
    public void setContainer(ViewGroup container) {
        parentView = container;
    }

    @Override
    public void render(View adView) {
        // A view can have only one parent, and addView throws for a child that is still attached
        // elsewhere.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        showContainer();
        parentView.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ready = true;
    }

    @Override
    public void release() {
        remove(null);
        parentView = null;
    }
}
