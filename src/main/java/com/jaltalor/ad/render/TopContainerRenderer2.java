/*
 * Shows a template ad inside a host frame that is kept in the activity's top container. render
 * first makes sure a host exists, then lets the superclass render into it. If that leaves the
 * renderer ready, it posts an AdHostTask through ExecutorManager. attachContainerTo is the static
 * entry to the private step that moves the host into the top container and shows it. remove hides
 * the top container and takes the host out, and release also empties the top container.
 */
package com.jaltalor.ad.render;

import ad.platform.R;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.util.ExecutorManager;
import com.core.ui.ActivityHolder;
import com.jaltalor.VMP;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

public class TopContainerRenderer2 extends NativeRenderer {

    /**
     * Looked up on the ActivityHolder activity at construction, so the activity's layout must be
     * set by then.
     */
    private FrameLayout topContainer = (FrameLayout) ActivityHolder.getActivity()
            .findViewById(R.id.fl_yshf_top_container);

    static {
        VMP.classes2Init0(135);
    }

    /** Puts the ad's host in the top container and shows it (AdHostTask). */
    private void OQ00QOQ() {
        // ready is read again when this step runs, not when it was posted.
        if (!ready) {
            return;
        }
        // A host already inside the top container is left alone. One in any other parent is
        // detached first, since a view may have only one parent.
        if (container.getParent() != topContainer) {
            detachHost();
            topContainer.addView(container, createLayoutParams());
        }
        showTopContainer();
    }

    public static void attachContainerTo(TopContainerRenderer2 renderer) {
        renderer.OQ00QOQ();
    }

    private void detachHost() {
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    /** The ad's host: the container given, else a frame of its own. */
    private void ensureHost() {
        if (container == null) {
            container = new FrameLayout(topContainer.getContext());
        }
    }

    /**
     * Full width, height of the ad's content, pinned to the top.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
    }

    private void showTopContainer() {
        topContainer.setVisibility(View.VISIBLE);
        topContainer.bringToFront();
    }

    @Override
    public void render(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> pair) {
        ensureHost();
        super.render(pair);
        if (ready) {
            ExecutorManager.post(new AdHostTask(this));
        }
    }

    /** Takes the host off and hides the top container. */
    protected void hideTopContainer() {
        topContainer.setVisibility(View.GONE);
        // container may still be null if no render ever ran, so detaching is skipped then.
        if (container != null) {
            detachHost();
        }
    }

    @Override
    public void remove(Pair<MMTemplateAd, MMTemplateAd.TemplateAdInteractionListener> pair) {
        super.remove(pair);
        hideTopContainer();
    }

    @Override
    public void release() {
        super.release();
        topContainer.removeAllViews();
    }
}
