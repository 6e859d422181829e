/*
 * Shows a template ad centered in a full-screen container found by id, with a mask view below it
 * when visibleType is OPAQUE. render empties the container and lets the SDK show the ad into it.
 * Once the ad is showing, render sizes the ad view and brings the mask and the container to the
 * front. remove takes the ad view out, hides both views and dismisses.
 */
package com.jaltalor.ad.render;

import ad.platform.R;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.util.GameSession;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

public class NativeContainerRenderer extends NativeRenderer {

    private FrameLayout ytContainer;
    private FrameLayout maskView;

    static {
        VMP.classes2Init0(155);
    }

    public NativeContainerRenderer() {
        ytContainer = (FrameLayout) GameSession.getActivity().findViewById(R.id.fl_yscp_container);
        maskView = (FrameLayout) GameSession.getActivity().findViewById(R.id.fl_bg_mask);
    }

    @Override
    public void remove(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        if (ad != null) {
            ytContainer.removeView(ad.first.getAdView());
        }
        hideContainer();
        dismiss();
    }

    @Override
    public void release() {
        // With null, remove only hides the views and dismisses; clearContainer then empties
        // whatever the SDK left in the container.
        remove(null);
        clearContainer();
    }

    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> ad) {
        clearContainer();
        ad.first.showAd(ytContainer, ad.second);
        ready = ad.first.isShowing();
        if (ready) {
            ad.first.getAdView().setLayoutParams(createAdLayoutParams());
            showContainer();
        }
    }

    /** Shows the container over the game, behind it the mask when the ad is opaque. */
    private void showContainer() {
        maskView.setVisibility(visibleType == VisibleType.OPAQUE ? View.VISIBLE : View.GONE);
        // The mask comes to the front before the container, so the container ends up above it.
        maskView.bringToFront();
        ytContainer.setVisibility(View.VISIBLE);
        ytContainer.bringToFront();
    }

    private void clearContainer() {
        ytContainer.removeAllViews();
    }

    private void hideContainer() {
        maskView.setVisibility(View.GONE);
        ytContainer.setVisibility(View.GONE);
    }

    /** The ad in the middle of the screen, four fifths of its width. */
    private FrameLayout.LayoutParams createAdLayoutParams() {
        // Example: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels; integer division
        // drops any fraction.
        int width = ytContainer.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
